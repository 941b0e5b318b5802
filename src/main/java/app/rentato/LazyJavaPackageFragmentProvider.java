/*
 * Supplies package fragments by qualified name. Each fragment comes from the map-backed holder in
 * b, keyed by a pairing of the name with a computation over this provider and an x_2 built from
 * the name. a adds that fragment to the caller's list, S returns the fragment's p0 result as a
 * list, and b reports false for every name. The context in a is built once, using the empty type
 * parameter resolver.
 */
package app.rentato;

import O7.g_2;

import Pa.B_2;

import Sa.f_2;
import Sa.j_2;
import Sa.l;

import aa.I_2;

import ga.x_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.rentato.a_2;

import ra.o_2;

import kotlin.collections.EmptyList;

public final class LazyJavaPackageFragmentProvider implements I_2 {
    public final g_2 a;
    public final Sa.e_2 b;

    public LazyJavaPackageFragmentProvider(a_2 components) {
        super();
        this.a = new g_2(components, NullTypeParameterResolver.EMPTY_INSTANCE, new w9.c_2());
        l storageManager = components.a;
        storageManager.getClass();
        // The backing ConcurrentHashMap starts with capacity 3, load factor 1.0 and concurrency
        // level 2.
        this.b = new Sa.e_2(storageManager, new ConcurrentHashMap<>(3, 1.0F, 2), new f_2(), 0);
    }

    @Override
    public final void a(Ca.c_2 fqName, ArrayList packageFragments) {
        Intrinsics.e(fqName, "fqName");
        packageFragments.add(c(fqName));
    }

    @Override
    public final boolean b(Ca.c_2 fqName) {
        Intrinsics.e(fqName, "fqName");
        ((a_2) this.a.X).b.getClass();
        return false;
    }

    public final o_2 c(Ca.c_2 fqName) {
        ((a_2) this.a.X).b.getClass();
        Intrinsics.e(fqName, "fqName");
        x_2 packagesInDir = new x_2(fqName);
        B_2 compute = new B_2(this, packagesInDir, 17);
        j_2 cache = this.b;
        cache.getClass();
        Object obj = cache.b(new Sa.g_2(fqName, compute));
        // A null from the holder goes to Sa.e_2.c(3), and throw null then raises a
        // NullPointerException, so this method never returns null.
        if (obj == null) {
            Sa.e_2.c(3);
            throw null;
        }
        return (o_2) obj;
    }

    @Override
    public final Collection S(Ca.c_2 fqName, kotlin.jvm.functions.Function1 nameFilter) {
        Intrinsics.e(fqName, "fqName");
        List list = (List) c(fqName).p0.a();
        // A null list becomes the shared empty list, so callers never receive null.
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((a_2) this.a.X).o;
    }
}

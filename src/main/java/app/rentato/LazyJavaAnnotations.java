/*
 * Exposes an owner's annotations as an iterable collection. Each owner annotation is passed
 * through a function that the constructor creates once from the loader's components. Lookup by
 * qualified name falls back to oa.c_2.a when the owner has no match or that function yields null.
 * Iteration appends one entry from oa.c_2.a for o_2.m after the owner's annotations, then filters
 * the combined sequence.
 */
package app.rentato;

import C0.W;

import F2.x_2;

import Fa.m_2;

import O7.g_2;

import Sa.j_2;

import X9.o_2;

import ac.d0_2;

import ba.h_2;

import app.sequence.l;
import app.sequence.n_2;
import app.sequence.q_2;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.rentato.a_2;

public final class LazyJavaAnnotations implements h_2 {
    public final ta.b_2 annotationOwner;
    public final g_2 context;
    public final boolean fromJavaSource;
    public final j_2 annotationsCache;

    public LazyJavaAnnotations(g_2 annotationLoader, ta.b_2 annotationOwner, boolean fromJavaSource) {
        super();
        Intrinsics.e(annotationLoader, "c");
        Intrinsics.e(annotationOwner, "annotationOwner");
        this.context = annotationLoader;
        this.annotationOwner = annotationOwner;
        this.fromJavaSource = fromJavaSource;
        // Created once per instance and bound to this, so lookups and iteration share the same
        // function.
        this.annotationsCache = ((a_2) annotationLoader.X).a.c(new m_2(18, this));
    }

    @Override
    public final boolean K(Ca.c_2 fqName) {
        return d0_2.t(this, fqName);
    }

    @Override
    public final ba.b_2 d0(Ca.c_2 fqName) {
        Intrinsics.e(fqName, "fqName");
        ta.b_2 annotationOwner = this.annotationOwner;
        ga.d_2 annotation = annotationOwner.a(fqName);
        if (annotation != null) {
            ba.b_2 bVar = (ba.b_2) this.annotationsCache.b(annotation);
            if (bVar != null) {
                return bVar;
            }
        }
        Ca.e_2 ignored = oa.c_2.a;
        // Reached when the owner has no annotation for fqName or the function returned null for
        // it.
        return oa.c_2.a(fqName, annotationOwner, this.context);
    }

    @Override
    public final boolean isEmpty() {
        ta.b_2 annotationOwner = this.annotationOwner;
        // With an empty owner list, the extra annotation that iterator appends decides the result.
        if (Boolean.valueOf(annotationOwner.K().isEmpty()).booleanValue()) {
            return !iterator().hasNext();
        }
        // Any owner annotation makes this false without building the iterator or applying its
        // filter.
        return false;
    }

    @Override
    public final Iterator iterator() {
        ta.b_2 annotationOwner = this.annotationOwner;
        // Owner annotations resolved through the cache, followed by the mapped annotation, then filtered
        q_2 cached = n_2.C(kotlin.collections.CollectionsKt.asSequence(annotationOwner.K()), this.annotationsCache);
        Ca.e_2 ignored = oa.c_2.a;
        // Computed on every call, so each iteration rebuilds this entry.
        pa.g_2 mappedAnnotation = oa.c_2.a(o_2.m, annotationOwner, this.context);
        eb.j_2 flattened = n_2.z(x9.l.y(new l[]{cached, new W(2, mappedAnnotation)}));
        x_2 predicate = new x_2(17);
        eb.i_2 filtered = new eb.i_2(flattened, false, predicate);
        // Each call wraps the filtered sequence in a new iterator.
        return new eb.h_2(filtered);
    }
}

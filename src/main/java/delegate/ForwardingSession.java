/*
 * Wraps one a1_2 instance given at construction. Each of the thirteen interface methods calls the
 * same method on it with unchanged arguments, returning its result as is. The class adds no state,
 * checks or conversions of its own. A null delegate is accepted by the constructor, and every
 * later call then throws NullPointerException.
 */
package delegate;

import B5.a1_2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

// Passes every call straight through to the wrapped instance.
public final class ForwardingSession extends AbstractSession {
    /**
     * Final and set once, so all calls for the lifetime of this wrapper go to the same instance.
     */
    public final a1_2 delegate;

    public ForwardingSession(a1_2 measurementService) {
        this.delegate = measurementService;
    }

    @Override
    public final String b() {
        return this.delegate.b();
    }

    @Override
    public final String c() {
        return this.delegate.c();
    }

    @Override
    public final void d(String str) {
        this.delegate.d(str);
    }

    @Override
    public final void e(String str, String str2, Bundle bundle) {
        this.delegate.e(str, str2, bundle);
    }

    @Override
    public final List f(String str, String str2) {
        return this.delegate.f(str, str2);
    }

    @Override
    public final Map g(String str, String str2, boolean z) {
        return this.delegate.g(str, str2, z);
    }

    @Override
    public final void h(String str) {
        this.delegate.h(str);
    }

    @Override
    public final int i(String str) {
        return this.delegate.i(str);
    }

    @Override
    public final String j() {
        return this.delegate.j();
    }

    @Override
    public final void k(Bundle bundle) {
        this.delegate.k(bundle);
    }

    @Override
    public final void l(String str, String str2, Bundle bundle) {
        this.delegate.l(str, str2, bundle);
    }

    @Override
    public final long m() {
        return this.delegate.m();
    }

    @Override
    public final String n() {
        return this.delegate.n();
    }
}

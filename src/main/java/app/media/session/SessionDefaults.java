/*
 * Builds one shared default configuration when the class loads: the static block fills an option
 * store with five values and wraps the result of H.h0_2.c in H.T_2.
 */
package app.media.session;

import H.C0_2;

public final class SessionDefaults {
    public static final H.T_2 defaultConfig;

    static {
        S.a_2 primary = S.a_2.a;
        S.a_2 secondary = S.a_2.b;
        S.b_2 surfaceFactory = new S.b_2(primary, secondary, 0);
        EmailSearchListHolder trackSelector = EmailSearchListHolder.DEFAULT;

        I4.h_2 builder = new I4.h_2(12);
        // The option store is read from the builder's field Y and cast, and the builder is not
        // used again.
        H.c0_2 options = (H.c0_2) builder.Y;
        options.t(C0_2.x, 4);
        options.t(H.V_2.j, 0);
        options.t(H.V_2.r, surfaceFactory);
        options.t(H.T_2.j0, 0);
        options.t(H.U_2.i, trackSelector);
        defaultConfig = new H.T_2(H.h0_2.c(options));
    }
}

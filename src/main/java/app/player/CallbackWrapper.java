package app.player;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import w9.r_2;

import x9.s_2;

import K9.a_2;

/**
 * Mode 0 runs the optional callback and returns r_2.a; other modes need a non-null callback
 * returning a List.
 */
public final class CallbackWrapper implements a_2 {
    public final int mode;
    public final a_2 callback;

    public CallbackWrapper(int mode, a_2 action) {
        this.mode = mode;
        this.callback = action;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                a_2 action = this.callback;
                if (action != null) {
                    action.a();
                }
                return r_2.a;
            }
            default: {
                Object result;
                a_2 action = this.callback;
                try {
                    // A null callback or a non-List result throws an exception that is rethrown
                    // unchanged.
                    List list = (List) action.a();
                    result = list;
                } catch (Exception e) {
                    // The callback may throw SSLPeerUnverifiedException without declaring it.
                    if (!(e instanceof SSLPeerUnverifiedException)) {
                        throw e;
                    }
                    // Only an unverified SSL peer falls back to s_2.X.
                    result = s_2.X;
                }
                return result;
            }
        }
    }
}

/*
 * Adapts a Function0 callback to one of two behaviours chosen by mode: mode 0 runs the callback if
 * it is non-null and yields Unit, while any other mode returns the callback's result as a List and
 * turns an SSLPeerUnverifiedException into an empty list.
 */
package app.player;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements Function0 {
    public final int mode;
    public final Function0 callback;

    public CallbackWrapper(int mode, Function0 action) {
        this.mode = mode;
        this.callback = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Object result;
                Function0 action = this.callback;
                try {
                    // A result that is not a List raises ClassCastException here, which the catch
                    // below rethrows because it is not the SSL case.
                    List list = (List) action.invoke();
                    result = list;
                } catch (Exception e) {
                    // The callback may throw SSLPeerUnverifiedException without declaring it.
                    if (!(e instanceof SSLPeerUnverifiedException)) {
                        throw e;
                    }
                    // Only a failed peer check is absorbed, so callers see an empty list instead
                    // of an error.
                    result = EmptyList.INSTANCE;
                }
                return result;
            }
        }
    }
}

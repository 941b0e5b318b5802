/*
 * Zero-argument adapter that calls a one-argument callback with an index captured at construction,
 * so code that takes a Function0 can trigger a per-position callback.
 */
package app.detail.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls the callback later with a fixed index. Both types do the same thing and return Unit.INSTANCE.
 */
public final class IndexCallbackInvoker implements Function0 {
    public final int type;
    public final Function1 callback;
    public final int index;

    /**
     * The argument order is callback, then index, then type; FeedAutoPlayScrollListener passes
     * type 1.
     */
    public IndexCallbackInvoker(Function1 function1, int i, int i2) {
        this.type = i2;
        this.callback = function1;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // The int index is boxed to Integer because the callback takes an Object argument.
                Integer integer = this.index;
                this.callback.invoke(integer);
                return Unit.INSTANCE;
            }
            default: {
                Integer integer = this.index;
                this.callback.invoke(integer);
                return Unit.INSTANCE;
            }
        }
    }
}

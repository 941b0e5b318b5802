package app.detail.listeners;

/**
 * Calls the callback later with a fixed index. Both types do the same thing and return w9.r_2.a.
 */
public final class IndexCallbackInvoker implements K9.a_2 {
    public final int type;
    public final K9.b_2 callback;
    public final int index;

    public IndexCallbackInvoker(K9.b_2 function1, int i, int i2) {
        this.type = i2;
        this.callback = function1;
        this.index = i;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0: {
                Integer integer = this.index;
                this.callback.b(integer);
                return w9.r_2.a;
            }
            default: {
                Integer integer = this.index;
                this.callback.b(integer);
                return w9.r_2.a;
            }
        }
    }
}

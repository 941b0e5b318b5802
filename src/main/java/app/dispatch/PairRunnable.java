package app.dispatch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.util.TaggedWrapper;

/**
 * Task with a target and an argument, picked by kind. Kind 19: TaggedWrapper.removeObserver runs it
 * on the main thread to detach the removed observer wrapper from the wrapped live data.
 */
public final class PairRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public PairRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 19:
                ((MutableLiveData) ((TaggedWrapper) this.target).first).removeObserver((Observer) this.argument);
                return;
            default:
                throw new IllegalStateException("PairRunnable kind " + this.kind + " has no body");
        }
    }
}

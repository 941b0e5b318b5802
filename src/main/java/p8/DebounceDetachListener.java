/*
 * Cancels a pending debounced edit when its text field is detached from the window. On detach it
 * removes from the handler whatever Runnable the shared holder currently stores, then unregisters
 * itself. Attachment is ignored.
 */
package p8;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class DebounceDetachListener implements View.OnAttachStateChangeListener {
    public final ObjectRef $holder;
    public final AppCompatEditText $this_bindEditText;
    public final Handler $handler;

    public DebounceDetachListener(ObjectRef debounceHolder, AppCompatEditText appCompatEditText, Handler handler) {
        this.$holder = debounceHolder;
        this.$this_bindEditText = appCompatEditText;
        this.$handler = handler;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        ObjectRef holder = this.$holder;
        // The holder is a shared mutable reference, so the Runnable removed is whichever one was
        // stored there last, and nothing is removed if it is still null.
        Runnable runnable = (Runnable) holder.element;
        if (runnable != null) {
            this.$handler.removeCallbacks(runnable);
        }
        // Because the listener removes itself, a later re-attach and detach of the same field
        // cancels nothing.
        this.$this_bindEditText.removeOnAttachStateChangeListener(this);
    }
}

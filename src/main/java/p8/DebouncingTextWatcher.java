/*
 * Debounces text edits: each change cancels the previously scheduled action and schedules it again
 * 380 ms later, so the action runs once typing has paused for that long.
 */
package p8;

import app.media.session.SessionTask;

import kotlin.jvm.internal.Ref.ObjectRef;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

public final class DebouncingTextWatcher implements TextWatcher {
    public final ObjectRef $holder;
    public final SessionTask $action;
    public final Handler $handler;

    public DebouncingTextWatcher(ObjectRef debounceHolder, SessionTask runnable, Handler handler) {
        this.$holder = debounceHolder;
        this.$action = runnable;
        this.$handler = handler;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Object obj = this.$holder.element;
        if (obj != null) {
            this.$handler.removeCallbacks((Runnable) obj);
        }
        // Storing the action in the shared holder lets the next edit find and cancel it. For
        // example, edits at 100, 200 and 300 ms leave a single run at 680 ms.
        this.$holder.element = this.$action;
        this.$handler.postDelayed(this.$action, 380L);
    }
}

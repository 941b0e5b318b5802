package ui.actionbar;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import C0.SuspendableTask;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import Ta.SuggestedQuestionsHolder;
*/

import androidx.appcompat.widget.ActionBarContextView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

/**
 * target is a MessageDigest or a holder depending on the constructor. run and resume cast it to
 * ActionBarContextView and throw ClassCastException for any other type.
 */
public final class ContextualActionBarTask {
    public boolean suppressed;
    public Object target;
    public int mode;
    // The link icon of the markdown link style ("local://..." for a bundled image).
    public String linkIcon;

    public ContextualActionBarTask(MessageDigest messageDigest, int mode) {
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.target = messageDigest;
        this.mode = mode;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override // C0.SuspendableTask
    public void run() {
        // While suppressed, run does nothing; only resume clears the flag.
        if (this.suppressed) {
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) this.target;
        // m0 is cleared before b is called with the stored mode.
        actionBarContextView.m0 = null;
        ActionBarContextView.b(actionBarContextView, this.mode);
    }

    @Override // C0.SuspendableTask
    public void suppress() {
        this.suppressed = true;
    }

    public ContextualActionBarTask(SuggestedQuestionsHolder actionBarContextView, int mode, boolean suppressed) {
        this.target = actionBarContextView;
        this.mode = mode;
        this.suppressed = suppressed;
    }

*/

    public ContextualActionBarTask() {
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override // C0.SuspendableTask
    public void resume() {
        // a is called on the view before suppressed is cleared, so later runs proceed.
        ActionBarContextView.a((ActionBarContextView) this.target);
        this.suppressed = false;
    }
*/
}

/*
 * Wraps a Kotlin Function1 so it can be registered as a LiveData Observer, passing each emitted
 * value to the wrapped function. The kind code only picks which handler class the delegate is cast
 * to; every branch of onChanged makes the same invoke call on it. Because the class also
 * implements FunctionAdapter, equals and hashCode are defined through the delegate alone. Two
 * adapters wrapping equal functions therefore compare equal, which matters to any collection that
 * looks observers up by equals.
 */
package app.account;

import androidx.lifecycle.Observer;

import app.agent.callbacks.AllAgentCallback;
import app.agent.callbacks.ImageAgentUpdateHandler;
import app.agent.callbacks.PodcastAgentCallbacks;
import app.agent.callbacks.TemplatesLoadCallback;
import app.calendar.events.ScheduleCalendarLoader;
import app.chat.AskInputViewHandler;
import app.chat.TranslateCameraClickHandler;
import app.detail.listeners.DiscoverActionHandler;
import app.detail.listeners.LocalFeedCallback;
import app.detail.listeners.VideoDetailCallback2;
import app.imageviewer.ImageViewerClickListener;
import app.ime.ImeGuideUpdater;
import app.user.MinePostsResultHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    /**
     * Values 0 to 22 pick a specific cast; any other value, including negatives, takes the default
     * branch and expects a MinePostsResultHandler.
     */
    public final int kind;
    /**
     * Never reassigned after construction; equality and hashing rest on this object only, not on
     * kind.
     */
    public final Function1 delegate;

    /**
     * The caller must pair the delegate with the kind that names its class. A mismatch is not
     * caught here but throws ClassCastException at the first call that casts.
     */
    public FunctionObserverAdapter(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Returns the same delegate object in every branch; the cast only checks its type. For
     * example, kind 1 with a RechargeActionHandler delegate throws here instead of returning it.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        switch (kind) {
            // Kinds 0, 3, 4, 5, 7, 9, 14, 17 and 20 all expect an ActionHandler, so several kind
            // codes share one handler class.
            case 0: return (ActionHandler) delegate;
            case 1: return (LoginSignInHandler) delegate;
            case 2: return (RechargeActionHandler) delegate;
            case 3: return (ActionHandler) delegate;
            case 4: return (ActionHandler) delegate;
            case 5: return (ActionHandler) delegate;
            case 6: return (ImageViewerClickListener) delegate;
            case 7: return (ActionHandler) delegate;
            case 8: return (DiscoverActionHandler) delegate;
            case 9: return (ActionHandler) delegate;
            case 10: return (LocalFeedCallback) delegate;
            case 11: return (VideoDetailCallback2) delegate;
            case 12: return (AllAgentCallback) delegate;
            case 13: return (ImageAgentUpdateHandler) delegate;
            case 14: return (ActionHandler) delegate;
            case 15: return (TemplatesLoadCallback) delegate;
            case 16: return (PodcastAgentCallbacks) delegate;
            case 17: return (ActionHandler) delegate;
            case 18: return (ScheduleCalendarLoader) delegate;
            case 19: return (AskInputViewHandler) delegate;
            case 20: return (ActionHandler) delegate;
            case 21: return (TranslateCameraClickHandler) delegate;
            case 22: return (ImeGuideUpdater) delegate;
            // Covers every kind from 23 upward and all negative kinds.
            default: return (MinePostsResultHandler) delegate;
        }
    }

    /**
     * LiveData calls this with each new value, null included if null was set, and the value goes
     * to the delegate unchanged. Whatever the delegate's invoke returns is discarded.
     */
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            // Example: an adapter built with kind 2 and a RechargeActionHandler runs case 2 below
            // and calls that handler's invoke with the value.
            case 0: ((ActionHandler) delegate).invoke(value); break;
            case 1: ((LoginSignInHandler) delegate).invoke(value); break;
            case 2: ((RechargeActionHandler) delegate).invoke(value); break;
            case 3: ((ActionHandler) delegate).invoke(value); break;
            case 4: ((ActionHandler) delegate).invoke(value); break;
            case 5: ((ActionHandler) delegate).invoke(value); break;
            case 6: ((ImageViewerClickListener) delegate).invoke(value); break;
            case 7: ((ActionHandler) delegate).invoke(value); break;
            case 8: ((DiscoverActionHandler) delegate).invoke(value); break;
            case 9: ((ActionHandler) delegate).invoke(value); break;
            case 10: ((LocalFeedCallback) delegate).invoke(value); break;
            case 11: ((VideoDetailCallback2) delegate).invoke(value); break;
            case 12: ((AllAgentCallback) delegate).invoke(value); break;
            case 13: ((ImageAgentUpdateHandler) delegate).invoke(value); break;
            case 14: ((ActionHandler) delegate).invoke(value); break;
            case 15: ((TemplatesLoadCallback) delegate).invoke(value); break;
            case 16: ((PodcastAgentCallbacks) delegate).invoke(value); break;
            case 17: ((ActionHandler) delegate).invoke(value); break;
            case 18: ((ScheduleCalendarLoader) delegate).invoke(value); break;
            case 19: ((AskInputViewHandler) delegate).invoke(value); break;
            case 20: ((ActionHandler) delegate).invoke(value); break;
            case 21: ((TranslateCameraClickHandler) delegate).invoke(value); break;
            case 22: ((ImeGuideUpdater) delegate).invoke(value); break;
            // Same forwarding as the numbered cases, for any kind not listed above.
            default: ((MinePostsResultHandler) delegate).invoke(value); break;
        }
    }

    /**
     * True only for an object that is both an Observer and a FunctionAdapter whose delegate equals
     * this one's. Null fails the instanceof tests and gives false. Kind is not compared, so an
     * adapter with a different kind but the same delegate is still equal.
     */
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Both instanceof checks run first, so the cast to FunctionAdapter on the next
                // line cannot fail.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((ActionHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((LoginSignInHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((RechargeActionHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((ActionHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((ActionHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((ActionHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 6:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((ImageViewerClickListener) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 7:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((ActionHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 8:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((DiscoverActionHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 9:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((ActionHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 10:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((LocalFeedCallback) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 11:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((VideoDetailCallback2) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 12:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((AllAgentCallback) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 13:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((ImageAgentUpdateHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 14:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((ActionHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 15:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((TemplatesLoadCallback) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 16:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((PodcastAgentCallbacks) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 17:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((ActionHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 18:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((ScheduleCalendarLoader) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 19:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((AskInputViewHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 20:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((ActionHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 21:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((TranslateCameraClickHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 22:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                return ((ImeGuideUpdater) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) return false;
                // The default branch compares the same way; only the cast differs, and it throws
                // if the delegate is not a MinePostsResultHandler.
                return ((MinePostsResultHandler) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Every branch hashes the delegate returned by getFunctionDelegate, which keeps hashCode
     * consistent with equals: adapters equal by delegate get equal hashes.
     */
    public final int hashCode() {
        switch (kind) {
            // Example: two adapters wrapping the same ActionHandler, one with kind 0 and one with
            // kind 3, return the same hash and are equal.
            case 0: return getFunctionDelegate().hashCode();
            case 1: return getFunctionDelegate().hashCode();
            case 2: return getFunctionDelegate().hashCode();
            case 3: return getFunctionDelegate().hashCode();
            case 4: return getFunctionDelegate().hashCode();
            case 5: return getFunctionDelegate().hashCode();
            case 6: return getFunctionDelegate().hashCode();
            case 7: return getFunctionDelegate().hashCode();
            case 8: return getFunctionDelegate().hashCode();
            case 9: return getFunctionDelegate().hashCode();
            case 10: return getFunctionDelegate().hashCode();
            case 11: return getFunctionDelegate().hashCode();
            case 12: return getFunctionDelegate().hashCode();
            case 13: return getFunctionDelegate().hashCode();
            case 14: return getFunctionDelegate().hashCode();
            case 15: return getFunctionDelegate().hashCode();
            case 16: return getFunctionDelegate().hashCode();
            case 17: return getFunctionDelegate().hashCode();
            case 18: return getFunctionDelegate().hashCode();
            case 19: return getFunctionDelegate().hashCode();
            case 20: return getFunctionDelegate().hashCode();
            case 21: return getFunctionDelegate().hashCode();
            case 22: return getFunctionDelegate().hashCode();
            // The default branch also casts in getFunctionDelegate, so a delegate that is not a
            // MinePostsResultHandler throws here as well.
            default: return getFunctionDelegate().hashCode();
        }
    }
}

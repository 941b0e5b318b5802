package callbacks;

import com.bridevan.zentarex.common.bean.ActionType;
import com.bridevan.zentarex.widget.SocialActionBarView;

/**
 * The handler TaggedDispatcher.dispatchAction hands a SocialActionBarView action to: the bar, the
 * action type, and whether the action left the button selected.
 */
public interface SocialActionCallback {
    void onAction(SocialActionBarView view, ActionType actionType, Boolean selected);
}

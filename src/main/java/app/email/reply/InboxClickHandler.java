/*
 * Click handler for controls on EmailInBoxActivity, with kind selecting the action. Kind 0 opens
 * SpamActivity. Kind 1 opens the mail agent chat through AppNavigator, using the activity's
 * support fragment manager and a title read from a string resource. Any other kind scrolls the
 * inbox list to its first UpdatesHeaderItem.
 */
package app.email.reply;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ActivityEmailInBoxBinding;
import com.bridevan.zentarex.ui.email.EmailInBoxActivity;
import com.bridevan.zentarex.ui.email.SpamActivity;

import java.util.Iterator;

import app.speech.AppNavigator;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class InboxClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * All three actions read from this activity when the click happens, not when the listener is
     * built.
     */
    public final EmailInBoxActivity activity;

    public InboxClickHandler(EmailInBoxActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EmailInBoxActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int flag = EmailInBoxActivity.initialFlag;
                activity.startActivity(new Intent(activity, SpamActivity.class));
                return;
            }
            case 1: {
                int flag = EmailInBoxActivity.initialFlag;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                String string = activity.getString(2131886237);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppNavigator.showMailAgentChat(fragmentManager, "email_agent", null, string, 52);
                return;
            }
            default: {
                // Reaching this branch before the activity's adapter is assigned throws an
                // uninitialized-property exception instead of scrolling.
                BaseQuickAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Position of the first updates header, or -1 if there is none
                Iterator<EmailHeaderItem> it = adapter.getItems().iterator();
                // Linear search by index. Example: items [ImportantHeaderItem, ImportantCardItem,
                // UpdatesHeaderItem, ...] stop with index 2, while a list with no
                // UpdatesHeaderItem ends the loop with -1.
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (it.next() instanceof UpdatesHeaderItem) {
                        break;
                    }
                    index++;
                }
                // If no header is found, or the layout manager is not a LinearLayoutManager, the
                // scroll position stays unchanged.
                if (index >= 0) {
                    RecyclerView.LayoutManager layoutManager = ((ActivityEmailInBoxBinding) activity.getBinding()).rvEmailInbox.getLayoutManager();
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearLayoutManager != null) {
                        // scrollToPosition jumps without animation and brings the header into
                        // view. It does not guarantee the header sits at the top.
                        linearLayoutManager.scrollToPosition(index);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}

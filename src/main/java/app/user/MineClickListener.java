/*
 * Routes each tap on the mine page to one action, chosen by the type code fixed at construction.
 * The actions are: a popup with like and favorite counts, the fragment's post lists at tab indexes
 * 0 to 2, chat history, settings, user info, and the follow or fan lists. Chat history and user
 * info open only when WebUrls.loaded is true. Otherwise both open LoginActivity. Each call reads
 * the current state of the fragment, so the counts and the launcher are looked up at click time,
 * not when the listener is built.
 */
package app.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.core.WebUrls;
import app.speech.AppNavigator;

import com.bridevan.zentarex.ui.chat.ChatHistoryActivity;
import com.bridevan.zentarex.ui.mine.MineFragment;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;
import com.bridevan.zentarex.ui.mine.account.UserInfoActivity;
import com.bridevan.zentarex.ui.settings.SettingsActivity;

public final class MineClickListener implements View.OnClickListener {
    // Selects which view of the mine page this listener handles.
    public final int type;
    public final MineFragment fragment;

    public MineClickListener(MineFragment mineFragment, int i) {
        this.type = i;
        this.fragment = mineFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        final MineFragment mineFragment = this.fragment;
        switch (i) {
            case 0:
                MineFragment mineFragment2 = mineFragment;
                // When userInfo has not been loaded yet, both counts fall back to 0, so the popup
                // can open before the fragment receives any user data.
                AppNavigator.showNumberPopup(mineFragment2.requireContext(), mineFragment2.userInfo != null ? mineFragment2.userInfo.receivedLikeCount : 0, mineFragment2.userInfo != null ? mineFragment2.userInfo.receivedFavoriteCount : 0);
                return;
            case 1:
                mineFragment.openMinePostsList(0);
                return;
            case 2:
                // The same WebUrls.loaded check is made again in case 6. When it is false, the
                // user goes to LoginActivity instead of the target screen.
                if (WebUrls.loaded) {
                    Context contextU = mineFragment.requireActivity();
                    contextU.startActivity(new Intent(contextU, ChatHistoryActivity.class));
                    return;
                } else {
                    Context contextU2 = mineFragment.requireActivity();
                    contextU2.startActivity(new Intent(contextU2, LoginActivity.class));
                    return;
                }
            case 3:
                mineFragment.openMinePostsList(1);
                return;
            case 4:
                mineFragment.openMinePostsList(2);
                return;
            case 5:
                Context contextU3 = mineFragment.requireActivity();
                contextU3.startActivity(new Intent(contextU3, SettingsActivity.class));
                return;
            case 6:
                MineFragment mineFragment3 = mineFragment;
                if (WebUrls.loaded) {
                    Intent intent = new Intent(mineFragment3.requireActivity(), UserInfoActivity.class);
                    // Launched through the fragment's userInfoLauncher rather than startActivity,
                    // so the fragment receives the activity's result. If the launcher was never
                    // assigned, a Kotlin UninitializedPropertyAccessException is thrown.
                    ActivityResultLauncher launcher = mineFragment3.userInfoLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userInfoLauncher");
                        throw null;
                    }
                }
                Context contextU4 = mineFragment3.requireActivity();
                contextU4.startActivity(new Intent(contextU4, LoginActivity.class));
                return;
            case 7:
                mineFragment.openFollowAndFansList(0);
                return;
            // Default covers type 8 and every code outside 0 to 7, so any unexpected value opens
            // the follow and fan list at index 1.
            default:
                mineFragment.openFollowAndFansList(1);
                return;
        }
    }
}

/*
 * Serves as both the activity result callback and the swipe-refresh listener for the mine page.
 * Every path that acts ends in refreshUserInfo. Both type branches are identical, so the type
 * value does not change behavior.
 */
package app.user;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.ui.mine.MineFragment;

public final class MineRefreshListener implements androidx.activity.result.ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final MineFragment fragment;

    public MineRefreshListener(MineFragment mineFragment, int i) {
        this.type = i;
        this.fragment = mineFragment;
    }

    // Reloads the user info when the launched activity returned RESULT_OK.
    @Override
    public final void onActivityResult(Object obj) {
        int i = this.type;
        MineFragment mineFragment = this.fragment;
        switch (i) {
            case 0:
                // -1 is Activity.RESULT_OK. A cancelled result (0) or any other code leaves the
                // page unchanged.
                if (((ActivityResult) obj).getResultCode() == -1) {
                    mineFragment.refreshUserInfo();
                    break;
                }
                break;
            default:
                if (((ActivityResult) obj).getResultCode() == -1) {
                    mineFragment.refreshUserInfo();
                    break;
                }
                break;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // A pull to refresh reloads user info unconditionally, with no result code to check.
        this.fragment.refreshUserInfo();
    }
}

/*
 * Callbacks for the mine fragment, chosen by type. Type 0 applies loaded user info. It stops the
 * spinner, stores the info on the fragment and binds it to the views. It also saves the info
 * through LoginNavigator and, as JSON, in PreferencesStore, and records the user id in
 * ScreenTracker. Type 1 only stops the spinner after a failed load. Other types launch
 * RechargeActivity through the fragment's rechargeLauncher.
 */
package app.user;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.core.PreferencesStore;
import app.speech.JsonUtils;
import app.tracking.ScreenTracker;

import com.bridevan.zentarex.common.bean.UserInfoBean;
import com.bridevan.zentarex.databinding.FragmentMineBinding;
import com.bridevan.zentarex.ui.mine.MineFragment;
import com.bridevan.zentarex.ui.mine.account.RechargeActivity;

public final class MineResultHandler implements kotlin.jvm.functions.Function1 {
    // 0 handles loaded user info, 1 a failed load, any other value a recharge click.
    public final int type;
    public final MineFragment fragment;

    public MineResultHandler(MineFragment mineFragment, int i) {
        this.type = i;
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        MineFragment mineFragment = this.fragment;
        switch (i) {
            case 0:
                UserInfoBean userInfoBean = (UserInfoBean) obj;
                ((FragmentMineBinding) mineFragment.getBinding()).swipeRefreshMineFrag.setRefreshing(false);
                // Storing the info on the fragment is what lets MineClickListener's count popup
                // show the latest like and favorite counts.
                mineFragment.userInfo = userInfoBean;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userInfoBean);
                mineFragment.bindUserInfo(userInfoBean);
                LoginNavigator.getInstance(mineFragment.requireContext()).saveUserInfo(userInfoBean);
                String json = JsonUtils.toJson(userInfoBean);
                // JSON is stored only when serialization gives a non-blank string. Otherwise the
                // previously stored copy is left untouched.
                if (json != null && !kotlin.text.StringsKt.isBlank(json)) {
                    PreferencesStore.getInstance(mineFragment.requireContext()).saveUserInfo(json);
                }
                ScreenTracker instance2 = ScreenTracker.getInstance(mineFragment.requireContext());
                String userId = userInfoBean.userId;
                // A null userId is stored as an empty string, so this path never sets
                // previousScreen to null.
                instance2.previousScreen = userId == null ? "" : userId;
                break;
            case 1:
                ((FragmentMineBinding) mineFragment.getBinding()).swipeRefreshMineFrag.setRefreshing(false);
                break;
            default:
                // obj must be the clicked View. It is checked for null but not otherwise used.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                ActivityResultLauncher launcher = mineFragment.rechargeLauncher;
                if (launcher != null) {
                    // Launched through rechargeLauncher so the fragment gets the activity's
                    // result. A launcher that was never assigned throws
                    // UninitializedPropertyAccessException.
                    launcher.launch(new Intent(mineFragment.requireContext(), RechargeActivity.class));
                    break;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rechargeLauncher");
                    throw null;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Click handler for the user info screen, chosen by id. Id 0 opens the system image picker through
 * pickPictureLauncher. Any other id opens the rename screen with the current user name, through
 * renameLauncher. Each launcher's callback in the activity receives the result.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import com.bridevan.zentarex.common.bean.UserInfoBean;
import com.bridevan.zentarex.ui.mine.account.UserInfoActivity;
import com.bridevan.zentarex.ui.mine.account.UserRenameActivity;

public final class UserInfoClickListener implements View.OnClickListener {
    public final int id;
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity userInfoActivity, int i) {
        this.id = i;
        this.activity = userInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        UserInfoActivity userInfoActivity = this.activity;
        String str = "";
        Intent intent;
        switch (this.id) {
            case 0:
                intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                userInfoActivity.pickPictureLauncher.launch(intent);
                return;
            default:
                intent = new Intent(userInfoActivity, UserRenameActivity.class);
                UserInfoBean userInfoBean = userInfoActivity.userInfo;
                // Falls back to the empty string when either userInfo or its userName is null, so
                // the extra always holds a non-null string.
                if (userInfoBean == null || (str = userInfoBean.userName) == null) {
                    str = "";
                }
                intent.putExtra("extra_user_name", str);
                userInfoActivity.renameLauncher.launch(intent);
                return;
        }
    }
}

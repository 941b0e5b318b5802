/*
 * Runs one of several dialog-button actions, chosen by the kind code fixed at construction,
 * against the activity it was built with. Kind 0 opens the system settings screen. Kind 2 logs out
 * through the settings screen. Kinds 1, 3, 4 and every other value open the app's own settings
 * page through PermissionHelper, each on a different activity class.
 */
package app.account;

import android.content.DialogInterface;
import android.content.Intent;

import com.bridevan.zentarex.common.base.BaseActivity;
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity;
import com.bridevan.zentarex.ui.chat.ChatVideoPreviewActivity;
import com.bridevan.zentarex.ui.ime.IMEGuideActivity;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;
import com.bridevan.zentarex.ui.settings.ImageViewerActivity;
import com.bridevan.zentarex.ui.settings.SettingsActivity;

import util.PermissionHelper;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; the activity must be of the class that branch casts to, or
     * the click throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity activity;

    public DialogActionListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity baseActivity = this.activity;
        
        // The clicked button index is ignored, so every button of the dialog runs the same branch
        // for a given kind.
        switch (this.kind) {
            case 0:
                int i2 = LoginActivity.DEFAULT_CODE;
                ((LoginActivity) baseActivity).startActivity(new Intent("android.settings.SETTINGS"));
                break;
            case 1:
                PermissionHelper.openAppSettings((ImageViewerActivity) baseActivity);
                break;
            case 2:
                int i3 = SettingsActivity.DEFAULT_CODE;
                ((SettingsActivity) baseActivity).logout();
                break;
            case 3:
                PermissionHelper.openAppSettings((AudioPlayerActivity) baseActivity);
                break;
            case 4:
                PermissionHelper.openAppSettings((ChatVideoPreviewActivity) baseActivity);
                break;
            // Any kind other than 0 to 4, including negative values, falls here and needs an
            // IMEGuideActivity.
            default:
                PermissionHelper.openAppSettings((IMEGuideActivity) baseActivity);
                break;
        }
    }
}

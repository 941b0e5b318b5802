/*
 * Handles three kinds of results on the user info screen, chosen by id. Id 0 receives the picture
 * upload result: a non-blank URL shows the loading view and starts the profile update with that
 * URL, while a blank URL or a failure hides the loading view and shows a toast. Id 1 receives the
 * profile update result: it hides the loading view, and on success sets userInfoUpdated and shows
 * a success toast. Any other id receives a user info bean. It stores the bean in LoginNavigator,
 * saves its JSON to preferences, shows it on screen and passes the user id to ScreenTracker.
 */
package app.account;

import app.app.ResultValues;
import android.widget.ProgressBar;

import com.bridevan.zentarex.common.bean.UpDateUserInfoResultData;
import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.common.bean.UserInfoBean;
import com.bridevan.zentarex.databinding.ActivityUserinfoBinding;
import com.bridevan.zentarex.ui.mine.account.UserInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import zentarex.util.SideSheetHelper;
import app.core.PreferencesStore;
import app.speech.JsonUtils;
import app.tracking.ScreenTracker;
import app.user.LoginNavigator;

public final class UserInfoResultHandler implements Function1 {
    public final int id;
    public final UserInfoActivity activity;

    public UserInfoResultHandler(UserInfoActivity userInfoActivity, int id) {
        this.id = id;
        this.activity = userInfoActivity;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        UserInfoActivity activity = this.activity;
        Object obj = result;
        Object value;
        ActivityUserinfoBinding viewBinding;
        ProgressBar loadingView;
        String message;
        String json;

        switch (this.id) {
            case 0:
                // Unboxing gives either the upload data or a Result.Failure, which the instanceof
                // check tells apart.
                value = ResultValues.unbox(obj);
                if (!(value instanceof kotlin.Result.Failure)) {

                    UploadFileResultData data = (UploadFileResultData) value;
                    message = data.getUrl();
                    if (!(message == null || kotlin.text.StringsKt.isBlank(message))) {

                        viewBinding = (ActivityUserinfoBinding) activity.getBinding();
                        loadingView = viewBinding.loadingUserInfoAct;
                        SideSheetHelper.makeVisible(loadingView);
                        // Flag 1 clears the name argument and keeps the URL: (1 & 1) != 0 sets
                        // name to null, and (1 & 2) == 0 leaves url as passed. The loading view
                        // stays visible until handler id 1 hides it.
                        UserInfoViewModel.startUpload(activity.getViewModel(), null, data.getUrl(), 1);

                    } else {

                        viewBinding = (ActivityUserinfoBinding) activity.getBinding();
                        loadingView = viewBinding.loadingUserInfoAct;
                        SideSheetHelper.hide(loadingView);

                        activity.showToast(activity.getString(2131886335));

                    }
                }
                // Checked separately from the success branch; when an exception is present, the
                // loading view is hidden and the exception's own message is shown.
                Throwable exception = ResultValues.exceptionOf(value);
                if (exception != null) {

                    viewBinding = (ActivityUserinfoBinding) activity.getBinding();
                    loadingView = viewBinding.loadingUserInfoAct;
                    SideSheetHelper.hide(loadingView);

                    activity.showToast(exception.getMessage());
                }
                return unit;
            case 1:
                // The loading view is hidden before the result is inspected, so it ends for
                // success and failure alike.
                viewBinding = (ActivityUserinfoBinding) activity.getBinding();
                loadingView = viewBinding.loadingUserInfoAct;
                SideSheetHelper.hide(loadingView);

                value = ResultValues.unbox(obj);
                if (!(value instanceof kotlin.Result.Failure)) {

                    UpDateUserInfoResultData data2 = (UpDateUserInfoResultData) value;
                    // Setting this flag records on the activity that the profile changed after a
                    // successful update.
                    activity.userInfoUpdated = true;

                    activity.showToast(activity.getString(2131886692));

                }
                if (ResultValues.exceptionOf(value) != null) {
                    activity.showToast(activity.getString(2131886173));

                }
                return unit;
            default:
                // For this id the input is a plain UserInfoBean, not a boxed result.
                UserInfoBean info = (UserInfoBean) obj;

                LoginNavigator.getInstance(activity).setUserInfo(info);
                json = JsonUtils.toJson(info);
                // JSON is saved to preferences only when serialization returned a non-null,
                // non-blank string; the in-memory copy was set before this check in any case.
                if (!(json == null || kotlin.text.StringsKt.isBlank(json))) {

                    PreferencesStore.getInstance(activity).saveUserInfo(json);
                }
                activity.showUserInfo(info);
                ScreenTracker tracker = ScreenTracker.getInstance(activity);
                message = info.userId;
                // A null user id becomes the empty string, so previousScreen always gets a
                // non-null value.
                if (message == null) {
                    message = "";
                }

                tracker.previousScreen = message;
                return unit;
        }
    }
}

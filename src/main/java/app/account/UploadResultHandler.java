/*
 * Handles both outcomes of the user-info update request and posts each one into the view model's
 * userInfoResult. Id 0 takes the success data and boxes it as a result. Any other id takes an
 * error message string and posts it as a failure. Observers therefore read success and failure
 * from the same LiveData.
 */
package app.account;

import app.app.ResultValues;
import com.bridevan.zentarex.common.bean.UpDateUserInfoResultData;

import livedata.LiveDataPoster;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadResultHandler implements Function1 {
    public final int id;
    public final UserInfoViewModel viewModel;

    public UploadResultHandler(UserInfoViewModel userInfoViewModel, int id) {
        this.id = id;
        this.viewModel = userInfoViewModel;

    }

    @Override
    public final Object invoke(Object result) {
        switch (this.id) {
            case 0:
                UpDateUserInfoResultData it = (UpDateUserInfoResultData) result;
                UserInfoViewModel userInfoViewModel = this.viewModel;
                // postValue is used so the result can be delivered from a background thread.
                userInfoViewModel.userInfoResult.postValue(ResultValues.box(it));
                return Unit.INSTANCE;
            default:
                // The input here is the error message string, not a data object, so pairing this
                // id with a success result throws ClassCastException.
                String it2 = (String) result;
                androidx.lifecycle.MutableLiveData liveData = this.viewModel.userInfoResult;
                LiveDataPoster.post(LiveDataPoster.failure(it2), liveData);
                return Unit.INSTANCE;
        }
    }
}

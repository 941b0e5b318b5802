/*
 * Turns a settings-config request outcome into a post on the view model's resultData. Type 0 posts
 * the received SettingConfigData. Any other type wraps the error message with
 * LiveDataPoster.failure and posts that. Both paths reject a null argument through Kotlin's
 * parameter check.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import com.bridevan.zentarex.common.bean.SettingConfigData;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.lang.Result;
*/

import kotlin.Unit;

import livedata.LiveDataPoster;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SettingConfigHandler implements Function1 {
    public final int type;
    public final MainViewModel viewModel;

    public SettingConfigHandler(MainViewModel mainViewModel, int i) {
        this.type = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                SettingConfigData data = (SettingConfigData) obj;
                Intrinsics.checkNotNullParameter(data, "data");
                // Success and failure both land on the same resultData, so observers tell them
                // apart by the posted value.
                LiveDataPoster.post(data, this.viewModel.resultData);
                return Unit.INSTANCE;
            default:
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                MutableLiveData resultData = this.viewModel.resultData;
                LiveDataPoster.post(LiveDataPoster.failure(errorMsg), resultData);
                return Unit.INSTANCE;
        }
    }
}

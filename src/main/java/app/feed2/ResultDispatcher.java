/*
 * Routes results of ShareViewModel requests to its three LiveData fields by the code given at
 * construction: 0 and 1 to shareResultLive, 2 and 3 to shareStatusLive, and 4 and every other code
 * to shareErrorLive. Codes 0, 2 and 4 handle success, and all other codes wrap the error message
 * through LiveDataPoster.
 */
package app.feed2;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.bridevan.zentarex.common.bean.ShareResultData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.Unit;
import livedata.LiveDataPoster;

public final class ResultDispatcher implements Function1 {
    public final ShareViewModel $this;
    public final int $type;

    /**
     * The code is fixed here; fetchRecommend uses 0 and 1.
     */
    public ResultDispatcher(ShareViewModel shareViewModel, int i) {
        this.$type = i;
        this.$this = shareViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$type) {
            case 0: {
                // Only the null check touches the JSON body, and Unit is posted as the success
                // value.
                Intrinsics.checkNotNullParameter((JsonElement) obj, "it");
                this.$this.shareResultLive.postValue(ResultValues.box(Unit.INSTANCE));
                return Unit.INSTANCE;
            }
            case 1: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                MutableLiveData liveData = this.$this.shareResultLive;
                LiveDataPoster.postError(LiveDataPoster.toError(errorMsg), liveData);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((JsonElement) obj, "it");
                this.$this.shareStatusLive.postValue(ResultValues.box(Unit.INSTANCE));
                return Unit.INSTANCE;
            }
            case 3: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                MutableLiveData liveData = this.$this.shareStatusLive;
                LiveDataPoster.postError(LiveDataPoster.toError(errorMsg), liveData);
                return Unit.INSTANCE;
            }
            case 4: {
                ShareResultData shareResultData = (ShareResultData) obj;
                Intrinsics.checkNotNullParameter(shareResultData, "data");
                // Whatever the field's name suggests, this posts the successful ShareResultData;
                // errors arrive through the default branch.
                this.$this.shareErrorLive.postValue(ResultValues.box(shareResultData));
                return Unit.INSTANCE;
            }
            // Takes code 5 and any unknown code, such as 9 or -1, as a share-data error.
            default: {
                String error = (String) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                MutableLiveData liveData = this.$this.shareErrorLive;
                LiveDataPoster.postError(LiveDataPoster.toError(error), liveData);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Turns a result callback into an update of the view model's mutableInfo. Kind 0 takes its
 * argument as the fetched info data and posts it wrapped in an Outcome. Any other kind takes it as
 * an error message and posts an Outcome holding a FailedOutcome built from that message. Both
 * paths use postValue, which LiveData accepts from any thread.
 */
package app.ime;

import androidx.lifecycle.MutableLiveData;

import com.bridevan.zentarex.common.bean.TypeFreeInfoData;

import kotlin.Unit;
import core.Outcome;
import kotlin.jvm.functions.Function1;
import livedata.LiveDataPoster;
import kotlin.jvm.internal.Intrinsics;

public final class ImeGuideResultHandler implements Function1 {
    public final int kind;

    public ImeGuideResultHandler(ImeGuideViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final ImeGuideViewModel viewModel;

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                TypeFreeInfoData data = (TypeFreeInfoData) p;
                // A null argument throws NullPointerException here, so nothing is posted for it.
                Intrinsics.checkNotNullParameter(data, "data");
                viewModel.mutableInfo.postValue(new Outcome(data));
                return Unit.INSTANCE;
            }

            default: {
                String errorMsg = (String) p;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                MutableLiveData mutableInfo = viewModel.mutableInfo;
                // Observers tell failure from data by checking whether the Outcome's value is a
                // FailedOutcome.
                Object obj = new Outcome(new core.FailedOutcome(new Throwable(errorMsg)));
                mutableInfo.postValue(obj);
                return Unit.INSTANCE;
            }
        }
    }
}

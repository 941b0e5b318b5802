package app.ime;

import androidx.lifecycle.D_2;

import com.bridevan.zentarex.common.bean.TypeFreeInfoData;

import core.Done;
import core.Outcome;
import functions.ValueHandler;
import livedata.LiveDataPoster;
import runtime.Checks;

/**
 * Kind 0 publishes loaded data and any other kind publishes an error. Both feed mutableInfo, so
 * observers see a success or a failure Outcome.
 */
public final class ImeGuideResultHandler implements ValueHandler {
    public final int kind;

    public ImeGuideResultHandler(ImeGuideViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final ImeGuideViewModel viewModel;

    @Override
    public final Object handle(Object p) {
        switch (kind) {
            case 0: {
                TypeFreeInfoData data = (TypeFreeInfoData) p;
                Checks.checkParameter(data, "data");
                // Wraps the data in an Outcome so the success case has the same type as the
                // failure case.
                viewModel.mutableInfo.k(new Outcome(data));
                return Done.INSTANCE;
            }

            default: {
                String errorMsg = (String) p;
                Checks.checkParameter(errorMsg, "errorMsg");
                D_2 mutableInfo = viewModel.mutableInfo;
                // The message becomes a failure value before posting, so observers can tell it
                // apart from data.
                Object obj = LiveDataPoster.failureOf(errorMsg);
                LiveDataPoster.post(obj, mutableInfo);
                return Done.INSTANCE;
            }
        }
    }
}

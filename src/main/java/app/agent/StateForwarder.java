/*
 * Adapts a one-argument callback to ChatViewModel. The mode chosen at construction decides whether
 * the argument is treated as a loaded list or as an error message, and both paths post to the same
 * resultMutable.
 */
package app.agent;
import app.app.ResultValues;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import livedata.LiveDataPoster;
import kotlin.Result;
import kotlin.Unit;

public final class StateForwarder implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ChatViewModel viewModel;

    public StateForwarder(ChatViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    // Mode 0 posts the loaded list; any other mode posts the error as a failure.
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                viewModel.resultMutable.postValue(ResultValues.box(list));
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                MutableLiveData resultData = viewModel.resultMutable;
                // The message is wrapped by LiveDataPoster.toFailure, so observers of result see a
                // failure rather than a plain string.
                LiveDataPoster.post(LiveDataPoster.toFailure(str), resultData);
                return Unit.INSTANCE;
        }
    }
}

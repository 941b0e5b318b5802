/*
 * Holds the suspension state of AskInputViewModel.uploadFile. label and result carry the current
 * step and the resumed value between calls, and uploadTask is an UploadTask kept alongside them.
 * Resuming re-enters uploadFile with this object as its continuation.
 */
package app.chat3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AskInputContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public UploadTask uploadTask;
    public final AskInputViewModel viewModel;

    public AskInputContinuation(AskInputViewModel askInputViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = askInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return AskInputViewModel.uploadFile(this.viewModel, null, this);
    }
}

/*
 * Turns repository outcomes into LiveData updates for MinePostsViewModel. Type 0 posts the loaded
 * list itself. Type 1 and other types wrap an error message with LiveDataPoster.createFailure.
 * Type 0 and type 1 both write to mutableLoadState, while other types write to mutableErrorMsg.
 * Every path returns Unit.
 */
package app.user;

import java.util.List;

import livedata.LiveDataPoster;

public final class MinePostsViewModelCallback implements kotlin.jvm.functions.Function1 {
    // 0 posts loaded data, 1 a load failure, any other value an error message.
    public final int type;
    public final MinePostsViewModel viewModel;

    public MinePostsViewModelCallback(MinePostsViewModel minePostsViewModel, int i) {
        this.type = i;
        this.viewModel = minePostsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MinePostsViewModel minePostsViewModel = this.viewModel;
        int i = this.type;
        switch (i) {
            case 0:
                // Type 0 leaves the switch, and the list is handled by the shared code after it.
                break;
            case 1: {
                String errorMsg = (String) obj;
                // A null message throws here, before anything is posted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                LiveDataPoster.post(LiveDataPoster.createFailure(errorMsg), minePostsViewModel.mutableLoadState);
                return kotlin.Unit.INSTANCE;
            }
            default:
                String errorMsg = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                LiveDataPoster.post(LiveDataPoster.createFailure(errorMsg), minePostsViewModel.mutableErrorMsg);
                return kotlin.Unit.INSTANCE;
        }
        List<?> data = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        // Success and type 1 failures share mutableLoadState, so one observer receives either a
        // list or a failure value.
        LiveDataPoster.post(data, minePostsViewModel.mutableLoadState);
        return kotlin.Unit.INSTANCE;
    }
}

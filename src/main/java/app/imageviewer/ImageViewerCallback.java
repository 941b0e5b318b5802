/*
 * Turns the outcome of an image save into a value in the view model's result LiveData. The click
 * listener builds one instance of each kind and passes both to launchSequence, so exactly one of
 * them runs per save.
 */
package app.imageviewer;

import com.bridevan.zentarex.common.bean.SaveAttachmentResultData;

import livedata.LiveDataPoster;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 wraps a successful save in Result. Any other kind posts the error string through
 * LiveDataPoster. Both write to the same viewModel.result.
 */
public final class ImageViewerCallback implements Function1 {

	/**
	 * Fixed at construction; 0 takes the success branch and every other value takes the failure
	 * branch.
	 */
	public final int kind;
	public final ImageViewerViewModel viewModel;

	public ImageViewerCallback(ImageViewerViewModel imageViewerViewModel, int kind) {
		this.kind = kind;
		this.viewModel = imageViewerViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		ImageViewerViewModel viewModel = this.viewModel;
		switch (this.kind) {
			case 0:
				SaveAttachmentResultData result = (SaveAttachmentResultData) obj;
				// Throws before anything is posted if the save produced a null result.
				Intrinsics.checkNotNullParameter(result, "result");
				// postValue lets this run off the main thread, and observers get the value on the
				// main thread.
				viewModel.result.postValue(app.app.ResultValues.box(result));
				return Unit.INSTANCE;
			default:
				String error = (String) obj;
				// A null error string throws here, and result is left unchanged.
				Intrinsics.checkNotNullParameter(error, "error");
				LiveDataPoster.post(LiveDataPoster.failureOf(error), viewModel.result);
				return Unit.INSTANCE;
		}
	}
}

package app.imageviewer;

import com.bridevan.zentarex.common.bean.SaveAttachmentResultData;

import app.livedata.LiveDataPoster;

/**
 * Kind 0 wraps a successful save in w9.j_2. Any other kind posts the error string through
 * LiveDataPoster. Both write to the same viewModel.result.
 */
public final class ImageViewerCallback implements K9.b_2 {

	public final int kind;
	public final ImageViewerViewModel viewModel;

	public ImageViewerCallback(ImageViewerViewModel imageViewerViewModel, int kind) {
		this.kind = kind;
		this.viewModel = imageViewerViewModel;
	}

	@Override
	public final Object b(Object obj) {
		ImageViewerViewModel viewModel = this.viewModel;
		switch (this.kind) {
			case 0:
				SaveAttachmentResultData result = (SaveAttachmentResultData) obj;
				L9.i_2.e(result, "result");
				viewModel.result.k(new w9.j_2(result));
				return w9.r_2.a;
			default:
				String error = (String) obj;
				L9.i_2.e(error, "error");
				LiveDataPoster.w(LiveDataPoster.s(error), viewModel.result);
				return w9.r_2.a;
		}
	}
}

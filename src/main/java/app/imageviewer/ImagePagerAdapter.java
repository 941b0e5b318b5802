package app.imageviewer;

import app.account.UiActionLambda;

import com.bridevan.zentarex.ui.settings.ImageViewerActivity;

/**
 * Pager adapter sized by the activity's imagePaths. It keeps the page callbacks, but the count
 * reads only the list.
 */
public final class ImagePagerAdapter extends Y2.a_2 {

	public final ImageViewerActivity activity;
	public final UiActionLambda viewModel;
	public final ImageViewerClickListener onPageChanged;
	public final ImageViewerClickListener onPageSelected;

	public ImagePagerAdapter(ImageViewerActivity imageViewerActivity, UiActionLambda uiActionLambda, ImageViewerClickListener imageViewerListener, ImageViewerClickListener imageViewerListener2) {
		this.activity = imageViewerActivity;
		this.viewModel = uiActionLambda;
		this.onPageChanged = imageViewerListener;
		this.onPageSelected = imageViewerListener2;
	}

	/**
	 * Page count. An empty list gives 0 pages.
	 */
	@Override
	public final int a() {
		ImageViewerActivity imageViewerActivity = this.activity;
		if (!imageViewerActivity.imagePaths.isEmpty()) {
			return imageViewerActivity.imagePaths.size();
		}
		return 0;
	}
}

/*
 * Keeps the activity in step with the pager: on each page selection it stores the position,
 * updates the counter and shows the controls again.
 */
package app.imageviewer;

import com.bridevan.zentarex.databinding.ActivityImageviewerBinding;
import com.bridevan.zentarex.ui.settings.ImageViewerActivity;

public final class PageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {

	public final ImageViewerActivity activity;

	public PageChangeListener(ImageViewerActivity imageViewerActivity) {
		this.activity = imageViewerActivity;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageSelected(int position) {
		ImageViewerActivity imageViewerActivity = this.activity;
		// Stored so the download action saves the image now on screen.
		imageViewerActivity.position = position;
		((ActivityImageviewerBinding) imageViewerActivity.getBinding()).textview.setText((position + 1) + "/" + imageViewerActivity.imagePaths.size());
		imageViewerActivity.showControls();
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
}

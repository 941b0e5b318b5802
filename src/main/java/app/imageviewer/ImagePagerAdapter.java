/*
 * Shows the activity's image paths as swipeable, zoomable pages in a ViewPager. Each page is a
 * PhotoView created on demand, filled by Glide from its path and removed again when the pager
 * discards it. A tap on any page runs the viewModel action, and the page count follows the
 * activity's imagePaths list.
 */
package app.imageviewer;

import app.account.UiActionLambda;

import com.bridevan.zentarex.ui.settings.ImageViewerActivity;

public final class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

	public final ImageViewerActivity activity;
	/**
	 * Run with no arguments on every page tap; the same instance serves all pages.
	 */
	public final UiActionLambda viewModel;
	public final ImageViewerClickListener onPageChanged;
	public final ImageViewerClickListener onPageSelected;

	public ImagePagerAdapter(ImageViewerActivity imageViewerActivity, UiActionLambda uiActionLambda, ImageViewerClickListener imageViewerListener, ImageViewerClickListener imageViewerListener2) {
		this.activity = imageViewerActivity;
		this.viewModel = uiActionLambda;
		this.onPageChanged = imageViewerListener;
		this.onPageSelected = imageViewerListener2;
	}

	@Override
	public final int getCount() {
		// Gives the size of imagePaths, or 0 when it is empty, so the pager has no pages until the
		// activity fills the list.
		ImageViewerActivity imageViewerActivity = this.activity;
		if (!imageViewerActivity.imagePaths.isEmpty()) {
			return imageViewerActivity.imagePaths.size();
		}
		return 0;
	}

	@Override
	public final boolean isViewFromObject(android.view.View view, Object object) {
		// The key returned by instantiateItem is the PhotoView itself, so a page matches its key
		// only by identity.
		return view == object;
	}

	/** One zoomable page per path; a tap on it runs the activity's close action. */
	@Override
	public final Object instantiateItem(android.view.ViewGroup container, int position) {
		com.github.chrisbanes.photoview.PhotoView photoView = new com.github.chrisbanes.photoview.PhotoView(container.getContext());
		// The load is bound to the PhotoView, and the path is read from imagePaths at the
		// requested position, so position must be in range of that list.
		com.bumptech.glide.Glide.with(photoView).load(this.activity.imagePaths.get(position)).into(photoView);
		photoView.setOnClickListener(v -> this.viewModel.invoke());
		// Adding the view here is required, because the pager shows only what this method attaches
		// to the container.
		container.addView(photoView, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		return photoView;
	}

	@Override
	public final void destroyItem(android.view.ViewGroup container, int position, Object object) {
		// Removes the same PhotoView that instantiateItem added and returned as the key.
		container.removeView((android.view.View) object);
	}
}

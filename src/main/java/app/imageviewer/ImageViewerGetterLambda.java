/*
 * Supplies the activity's ViewModel plumbing on demand: kind 0 returns the default provider
 * factory, kind 1 the ViewModelStore, and any other kind the default creation extras.
 */
package app.imageviewer;

import com.bridevan.zentarex.ui.settings.ImageViewerActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageViewerGetterLambda extends Lambda implements Function0 {

	public final int kind;
	public final ImageViewerActivity activity;

	public ImageViewerGetterLambda(ImageViewerActivity imageViewerActivity, int kind) {
		// Arity 0: invoke takes no arguments, and every call reads the value from the activity
		// afresh.
		super(0);
		this.kind = kind;
		this.activity = imageViewerActivity;
	}

	@Override
	public final Object invoke() {
		Object value;
		switch (this.kind) {
			case 0:
				value = this.activity.getDefaultViewModelProviderFactory();
				break;
			case 1:
				value = this.activity.getViewModelStore();
				break;
			default:
				value = this.activity.getDefaultViewModelCreationExtras();
				break;
		}
		return value;
	}
}

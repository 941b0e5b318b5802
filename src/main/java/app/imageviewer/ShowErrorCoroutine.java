package app.imageviewer;

import androidx.fragment.app.S_2;

import com.bridevan.zentarex.ui.settings.ImageViewerActivity;

import hb.x_2;

/**
 * Shows a throwable's message as a toast. The message may be null, and showToast receives it
 * unchanged.
 */
public final class ShowErrorCoroutine extends C9.j_2 implements K9.c_2 {

	public final ImageViewerActivity activity;
	public final Throwable error;

	public ShowErrorCoroutine(ImageViewerActivity imageViewerActivity, Throwable th, A9.d_2 continuation) {
		super(2, continuation);
		this.activity = imageViewerActivity;
		this.error = th;
	}

	@Override
	public final A9.d_2 create(Object obj, A9.d_2 completion) {
		return new ShowErrorCoroutine(this.activity, this.error, completion);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		A9.d_2 completion = (A9.d_2) obj2;
		ShowErrorCoroutine showErrorCoroutine = (ShowErrorCoroutine) create((x_2) obj, completion);
		w9.r_2 unit = w9.r_2.a;
		showErrorCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		B9.a_2 coroutineSingletons = B9.a_2.COROUTINE_SUSPENDED;
		S_2.E(obj);
		String message = this.error.getMessage();
		this.activity.showToast(message);
		return w9.r_2.a;
	}
}

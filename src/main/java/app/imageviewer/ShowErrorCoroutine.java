/*
 * Shows a throwable's message as a toast on the image viewer from inside a coroutine. It is a
 * single step that runs to the end without suspending.
 */
package app.imageviewer;

import kotlin.ResultKt;

import com.bridevan.zentarex.ui.settings.ImageViewerActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ImageViewerActivity activity;
	public final Throwable error;

	public ShowErrorCoroutine(ImageViewerActivity imageViewerActivity, Throwable th, Continuation continuation) {
		// Arity 2: the scope and the continuation that invoke receives.
		super(2, continuation);
		this.activity = imageViewerActivity;
		this.error = th;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		// Copies the activity and error into a new instance for each start.
		return new ShowErrorCoroutine(this.activity, this.error, completion);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Continuation completion = (Continuation) obj2;
		ShowErrorCoroutine showErrorCoroutine = (ShowErrorCoroutine) create((CoroutineScope) obj, completion);
		Unit unit = Unit.INSTANCE;
		// Runs the body at once; it never returns the suspended marker.
		showErrorCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failure the coroutine was resumed with before the toast is shown.
		ResultKt.throwOnFailure(obj);
		// Throwables without a message give null here, which is passed straight to showToast.
		String message = this.error.getMessage();
		this.activity.showToast(message);
		return Unit.INSTANCE;
	}
}

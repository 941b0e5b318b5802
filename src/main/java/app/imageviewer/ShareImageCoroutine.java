/*
 * Shares a saved image file through the system chooser. It checks that the file exists and turns
 * its path into a content URI from the app's FileProvider. The URI goes into a SEND intent with
 * read permission granted, and the intent is started as a chooser. If the file is missing, only a
 * toast is shown.
 */
package app.imageviewer;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import kotlin.ResultKt;

import com.bridevan.zentarex.ui.settings.ImageViewerActivity;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShareImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final File file;
	public final ImageViewerActivity activity;

	public ShareImageCoroutine(File file, ImageViewerActivity imageViewerActivity, Continuation continuation) {
		// Arity 2 matches invoke's scope and continuation arguments.
		super(2, continuation);
		this.file = file;
		this.activity = imageViewerActivity;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		// Each start gets a fresh instance that carries the same file and activity over to the new
		// continuation.
		return new ShareImageCoroutine(this.file, this.activity, completion);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Continuation completion = (Continuation) obj2;
		ShareImageCoroutine shareImageCoroutine = (ShareImageCoroutine) create((CoroutineScope) obj, completion);
		Unit unit = Unit.INSTANCE;
		// The body never suspends, so invoke runs it to the end in this one call and returns Unit.
		shareImageCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// If the coroutine was resumed with a failure, it is rethrown here before any UI work.
		ResultKt.throwOnFailure(obj);
		ImageViewerActivity imageViewerActivity = this.activity;
		File file = this.file;
		// A null or missing file only gets a toast, and nothing is shared.
		if (file == null || !file.exists()) {
			imageViewerActivity.showToast(imageViewerActivity.getString(2131886386));
		} else {
			String path = file.getAbsolutePath();
			Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
			Intent intent = null;
			Intrinsics.checkNotNullParameter(imageViewerActivity, "context");
			File file2 = new File(path);
			// Existence is checked again on the absolute path; if the file is gone by now, intent
			// stays null and nothing starts.
			if (file2.exists()) {
				// The authority must match a FileProvider declared for this package, or
				// getUriForFile throws IllegalArgumentException.
				String authority = imageViewerActivity.getPackageName() + ".fileprovider";
				Uri uri = FileProvider.getUriForFile(imageViewerActivity, authority, file2);
				Intrinsics.checkNotNull(uri);
				Intent fileShareIntent = new Intent("android.intent.action.SEND");
				// The MIME type is always image/jpeg, whatever the file actually holds.
				fileShareIntent.setType("image/jpeg");
				fileShareIntent.putExtra("android.intent.extra.STREAM", uri);
				if ("".length() > 0) {
					fileShareIntent.putExtra("android.intent.extra.TEXT", "");
				}
				// Without this grant, the receiving app could not open the content URI.
				fileShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent = Intent.createChooser(fileShareIntent, imageViewerActivity.getString(2131886676));
			}
			if (intent != null) {
				imageViewerActivity.startActivity(intent);
			}
		}
		return Unit.INSTANCE;
	}
}

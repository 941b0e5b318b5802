/*
 * Holds every action of the image viewer screen in one Function1, and the kind picks the branch. A
 * download (kind 1) shows the download dialog and starts a save in the view model. Its result
 * comes back as a Result to kind 3, which closes the dialog and then either returns the attachment
 * or toasts the error. Kind 2 wraps the download in a storage permission request on older Android.
 * Kind 0 opens the more popup, whose selection runs kind 5 and opens the report screen. Kind 4
 * shows the controls, and any other kind hides the edit, download and more bars.
 */
package app.imageviewer;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.google.android.gms.internal.measurement.W1_2;
*/
import com.bridevan.zentarex.common.bean.SaveAttachmentResultData;
import com.bridevan.zentarex.databinding.ActivityImageviewerBinding;
import com.bridevan.zentarex.ui.chat.ReportActivity;
import com.bridevan.zentarex.ui.settings.ImageViewerActivity;

import com.hjq.permissions.XXPermissions;
import app.speech.AppNavigator;
import zentarex.util.SideSheetHelper;
import permissions.AppPermissionProvider;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageViewerClickListener implements Function1 {

	/**
	 * Values 0 to 5 have their own branches, and any other value falls through to default, which
	 * expects a Float argument.
	 */
	public final int kind;
	public final ImageViewerActivity activity;

	public ImageViewerClickListener(ImageViewerActivity imageViewerActivity, int kind) {
		this.kind = kind;
		this.activity = imageViewerActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		ImageViewerActivity imageViewerActivity = this.activity;
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0: {
				View it1 = (View) obj;
				int code = ImageViewerActivity.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(it1, "it");
				ImageViewerActivity activity = this.activity;
				LinearLayout linearLayout = ((ActivityImageviewerBinding) activity.getBinding()).moreLlImageViewerAct;
				Intrinsics.checkNotNullExpressionValue(linearLayout, "moreLlImageViewerAct");
				// This kind 5 listener is the popup's selection callback, so choosing its single
				// entry opens the report screen.
				ImageViewerClickListener imageViewerListener = new ImageViewerClickListener(activity, 5);
				AppNavigator.showBottomAnchoredListPopup(activity, linearLayout, kotlin.collections.CollectionsKt.listOf(activity.getString(2131886618)), null, null, 0, imageViewerListener, 120);
				return unit;
			}
			case 1: {
				View it2 = (View) obj;
				int code = ImageViewerActivity.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(it2, "it");
				// Reads the path at the position that PageChangeListener stores on each page
				// change. A null or blank path only shows a toast and starts no download.
				String item = (String) imageViewerActivity.imagePaths.get(imageViewerActivity.position);
				if (item == null || StringsKt.isBlank(item)) {
					imageViewerActivity.showToast(imageViewerActivity.getString(2131886731));
				} else {
					DialogFragment dialogFragment = imageViewerActivity.downloadDialog;
					if (dialogFragment != null) {
						// The dialog is shown before the save starts, and kind 3 dismisses it on
						// both success and failure.
						dialogFragment.show(imageViewerActivity.getSupportFragmentManager(), "");
					}
					ImageViewerViewModel viewModel = imageViewerActivity.getViewModel();
					DownloadImageCoroutine runnable = new DownloadImageCoroutine(viewModel, item, null);
					ImageViewerCallback successListener = new ImageViewerCallback(viewModel, 0);
					ImageViewerCallback failureListener = new ImageViewerCallback(viewModel, 1);
					// The coroutine saves the chosen path; the kind 0 callback posts the saved
					// data and kind 1 posts the error, both into viewModel.result.
					viewModel.launchSequence(runnable, successListener, failureListener);
				}
				return unit;
			}
			case 2: {
				View it3 = (View) obj;
				int code = ImageViewerActivity.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(it3, "it");
				// From API 29 (Android 10) the download runs without asking. Below that it runs
				// only when every requested storage permission is granted, and a denial does
				// nothing.
				if (Build.VERSION.SDK_INT >= 29) {
					imageViewerActivity.downloadImage();
				} else {
					XXPermissions request = XXPermissions.with(imageViewerActivity);
					request.permissions(AppPermissionProvider.storagePermissions());
					request.request((permissions, allGranted) -> { if (allGranted) imageViewerActivity.downloadImage(); });
				}
				return unit;
			}
			case 3: {
				Result it4 = (Result) obj;
				int code = ImageViewerActivity.DEFAULT_CODE;
				Intrinsics.checkNotNull(it4);
				ImageViewerActivity activity2 = this.activity;
				Object obj2 = app.app.ResultValues.unbox(it4);
				// Any value other than Result.Failure is the saved attachment. It is returned under
				// attachment_data with RESULT_OK (-1), and the screen finishes.
				if (!(obj2 instanceof Result.Failure)) {
					SaveAttachmentResultData saveAttachmentResultData = (SaveAttachmentResultData) obj2;
					DialogFragment dialogFragment2 = activity2.downloadDialog;
					if (dialogFragment2 != null) {
						dialogFragment2.dismiss();
					}
					Intent intent = new Intent();
					intent.putExtra("attachment_data", saveAttachmentResultData);
					activity2.setResult(Activity.RESULT_OK, intent);
					activity2.finish();
				}
				// For a failure value, exceptionOf gives its throwable; the dialog is closed and
				// the throwable's message is shown as a toast.
				Throwable error = app.app.ResultValues.exceptionOf(obj2);
				if (error != null) {
					DialogFragment dialogFragment3 = activity2.downloadDialog;
					if (dialogFragment3 != null) {
						dialogFragment3.dismiss();
					}
					activity2.showToast(error.getMessage());
				}
				return unit;
			}
			case 4: {
				((Float) obj).floatValue();
				int code = ImageViewerActivity.DEFAULT_CODE;
				// The Float argument is only cast, and each call shows the controls whatever its
				// value.
				imageViewerActivity.showControls();
				return unit;
			}
			case 5: {
				((Integer) obj).intValue();
				int code = ImageViewerActivity.DEFAULT_CODE;
				ImageViewerActivity activity3 = this.activity;
				// The report screen receives the current chat message id and type under
				// report_content_id and report_content_type.
				Intent intent2 = new Intent(activity3, ReportActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("report_content_id", activity3.chatMsgId);
				bundle.putString("report_content_type", activity3.chatMsgType);
				intent2.putExtras(bundle);
				activity3.startActivity(intent2);
				return unit;
			}
			default: {
				((Float) obj).floatValue();
				int code = ImageViewerActivity.DEFAULT_CODE;
				((ActivityImageviewerBinding) imageViewerActivity.getBinding()).editLlImageViewerAct.setVisibility(8);
				((ActivityImageviewerBinding) imageViewerActivity.getBinding()).downloadLlImageViewerAct.setVisibility(8);
				LinearLayout linearLayout2 = ((ActivityImageviewerBinding) imageViewerActivity.getBinding()).moreLlImageViewerAct;
				Intrinsics.checkNotNullExpressionValue(linearLayout2, "moreLlImageViewerAct");
				SideSheetHelper.hide(linearLayout2);
				return unit;
			}
		}
	}
}

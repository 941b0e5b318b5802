/*
 * Runs as a coroutine body that checks the picture copied to the activity's temp path and, if the
 * file is there, opens the system crop action on it; otherwise it shows a toast. create builds a
 * fresh instance bound to the same activity and a new continuation, and invoke calls create and
 * then invokeSuspend with Unit. The crop reads from and writes back to one content URI, so the
 * temp file is both the input and the output. The cropped result arrives through the activity's
 * cropPictureLauncher callback.
 */
package app.account;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import kotlin.ResultKt;

import com.bridevan.zentarex.ui.mine.account.UserInfoActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CropPictureJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfoActivity activity;

    public CropPictureJob(UserInfoActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CropPictureJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CropPictureJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows the failure if the coroutine was resumed with an exception, so the crop is
        // never started on a failed resume.
        ResultKt.throwOnFailure(result);

        UserInfoActivity userInfoActivity = this.activity;
        String pictureTemp = userInfoActivity.pictureTempPath;

        if (!new File(pictureTemp).exists()) {
            this.activity.showToast("copy picture failed");
        } else {
            String packageName = this.activity.getPackageName();
            // The authority is the package name plus ".fileprovider", so a provider with that
            // exact authority must be declared or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(userInfoActivity, packageName + ".fileprovider", new File(pictureTemp));
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            // Aspect 1:1 with a 300 by 300 output gives a square crop of fixed size.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);
            // The output URI is the input URI, so the cropped image overwrites the temp file in
            // place.
            intent.putExtra("output", uri);
            intent.putExtra("outputFormat", "JPEG");
            // Both grants are needed because the crop app reads the source and writes the result
            // through the same content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            this.activity.cropPictureLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}

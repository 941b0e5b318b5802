/*
 * Coroutine body that compresses the image at uri into the activity's Pictures storage directory
 * and yields the resulting File, or null after showing an error toast. The size limit comes from
 * AppFlags.MAX_UPLOAD_IMAGE_SIZE and is packed with the value 16 into the CompressionConfig passed
 * to CommonUtils.compressUri. invoke returns invokeSuspend's value, so the caller receives the
 * File or null directly.
 */
package app.chat;

import app.hooks.CommonUtils;
import app.core.AppFlags;
import app.speech.AppNavigator;
import app.speech.CompressionConfig;
import app.speech.CompressionResult;

import android.net.Uri;
import android.os.Environment;

import kotlin.ResultKt;

import com.bridevan.zentarex.ui.chat.TranslateCameraActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * 处理翻译拍照 Activity 图像压缩逻辑的协程 Lambda
 */
public final class TranslateCameraImageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final TranslateCameraActivity activity;
    public final Uri uri;
    
    /**
     * 构造函数
     */
    public TranslateCameraImageContinuation(TranslateCameraActivity activity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslateCameraImageContinuation(activity, uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslateCameraImageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
            TranslateCameraActivity translateCameraActivity = activity;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any exception from the lookup or the compression is handled like an unsuccessful result,
        // with the same toast and a null return, so callers need only a null check.
        try {
            Number number = AppFlags.MAX_UPLOAD_IMAGE_SIZE;
            Intrinsics.checkNotNullExpressionValue(number, "MAX_UPLOAD_IMAGE_SIZE");
            int endTimeAndText = 16;
                // The target directory is resolved on each run from the activity and the standard
                // Pictures directory name.
                File storageDir = AppNavigator.getStorageDir(translateCameraActivity, Environment.DIRECTORY_PICTURES);
                CompressionResult compressResult = CommonUtils.compressUri(translateCameraActivity, uri, storageDir, new CompressionConfig(endTimeAndText, number.longValue()));
            // A result is usable only when success is true and file is non-null; a success with a
            // null file falls through to the toast.
            if (compressResult.success && compressResult.file != null) {
                return compressResult.file;
            }
            translateCameraActivity.showToast(translateCameraActivity.getString(2131886218));
            return null;
        } catch (Exception e) {
            translateCameraActivity.showToast(translateCameraActivity.getString(2131886218));
            return null;
        }
    }
}

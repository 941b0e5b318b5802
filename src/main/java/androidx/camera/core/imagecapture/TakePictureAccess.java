/*
 * Opens TakePictureManagerImpl's package-private request and pipeline members to app code; each
 * takes its target as Object and casts it. A capture failure is reported in steps: build a
 * CaptureError for the request id, hand it to the manager's image pipeline, and unlock the flash
 * mode through the capture control.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.CaptureConfig;

/** Accessor for app code that handles TakePictureManagerImpl's capture results (package-private members). */
public final class TakePictureAccess {
    private TakePictureAccess() {
    }

    public static boolean isAborted(Object cameraRequest) {
        return ((CameraRequest) cameraRequest).isAborted();
    }

    public static int firstCaptureId(Object cameraRequest) {
        // Only the first capture config is read; a request with an empty config list throws
        // IndexOutOfBoundsException.
        return ((CaptureConfig) ((CameraRequest) cameraRequest).getCaptureConfigs().get(0)).getId();
    }

    public static Object captureError(int requestId, ImageCaptureException exception) {
        return TakePictureManager.CaptureError.of(requestId, exception);
    }

    public static void notifyCaptureError(Object manager, Object captureError) {
        ((TakePictureManagerImpl) manager).mImagePipeline.notifyCaptureError((TakePictureManager.CaptureError) captureError);
    }

    public static void unlockFlashMode(Object manager) {
        ((TakePictureManagerImpl) manager).mImageCaptureControl.unlockFlashMode();
    }
}

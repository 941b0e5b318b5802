/*
 * Forwards each media-scanner completion, with its scanned path and resulting URI, to
 * FileDownloader's scan-result logger.
 */
package com.bridevan.zentarex.network;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        FileDownloader.logScanResult(uri, path);
    }
}

/*
 * Static one-line wrappers around framework and AndroidX calls. They build a media session or a
 * surface transaction, set an audio capture policy, set or clear the notification delegate, force
 * WebView dark mode, and record styleable attribute data on a CoordinatorLayout. Each method only
 * forwards its arguments, adding fixed constants where noted.
 */
package app.web;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.SurfaceControl;
import android.webkit.WebSettings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bridevan.zentarex.ui.chat.AudioPlayerService;

public abstract class ApiCompat {
    public static MediaSession createMediaSession(AudioPlayerService service, String str, Bundle bundle) {
        return new MediaSession(service, str, bundle);
    }

    public static SurfaceControl.Transaction createSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Names the Google Play services package as the delegate allowed to post notifications for
        // this app; clearNotificationDelegate undoes this by passing null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void enableForceDark(WebSettings webSettings) {
        // 2 is WebSettings.FORCE_DARK_ON, which forces dark rendering whatever the page's own
        // styling.
        webSettings.setForceDark(2);
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 as the default style attribute and a fixed default style resource. The variant
        // below takes the attribute from the caller and passes 0 for the resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 2131952803);
    }

    public static void saveStyleableAttributesWithDefStyle(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}

/*
 * Builds and reads MediaControllerCompat's platform implementations from outside its package. Two
 * factories wrap a session token in the API 21 or API 29 implementation, two readers return its
 * framework controller and the token's extra binder, and two more wrap framework transport
 * controls in the matching compat class.
 */
package androidx.media3.session.legacy;

import android.content.Context;
import android.media.session.MediaController;

/**
 * Accessor for app code that builds MediaControllerCompat's platform implementations
 * (package-private in media3-session) directly.
 */
public final class LegacyControllerAccess {
    private LegacyControllerAccess() {
    }

    public static Object newImplApi21(Context context, MediaSessionCompat.Token token) {
        return new MediaControllerCompat.MediaControllerImplApi21(context, token);
    }

    public static Object newImplApi29(Context context, MediaSessionCompat.Token token) {
        return new MediaControllerCompat.MediaControllerImplApi29(context, token);
    }

    /**
     * Both readers cast to MediaControllerImplApi21, so they accept only that class or its
     * subclasses and throw ClassCastException for anything else.
     */
    public static MediaController frameworkController(Object impl) {
        return ((MediaControllerCompat.MediaControllerImplApi21) impl).mControllerFwk;
    }

    public static IMediaSession extraBinder(Object impl) {
        return ((MediaControllerCompat.MediaControllerImplApi21) impl).mSessionToken.getExtraBinder();
    }

    public static MediaControllerCompat.TransportControls transportControlsApi21(MediaController.TransportControls controls) {
        return new MediaControllerCompat.TransportControlsApi21(controls);
    }

    public static MediaControllerCompat.TransportControls transportControlsApi29(MediaController.TransportControls controls) {
        return new MediaControllerCompat.TransportControlsApi29(controls);
    }
}

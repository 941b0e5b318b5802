package util;

import android.content.Context;

import app.speech.AppNavigator;

/**
 * Opens a link from a screen, as the video preview's "open" button does with the video URL:
 * web links in the in-app browser, other schemes in an outside app (AppNavigator.openLink).
 */
public final class IndexUtils {
    private IndexUtils() {
    }

    /**
     * title is shown by no page here (the in-app browser reads only the url); the preview passes "".
     */
    public static boolean openUrl(Context context, String url, String title) {
        return AppNavigator.tryOpenLink(context, url);
    }
}

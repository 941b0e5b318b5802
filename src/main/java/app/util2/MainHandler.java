/*
 * Shares one Handler bound to the main looper for posting work onto the UI thread.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}

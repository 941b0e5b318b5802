package share;

import android.content.Intent;

import com.bridevan.zentarex.ui.trending.ShareActivity;

/**
 * The share step that SwitchRunnable's kind 3 posts to a ShareActivity: sends a text through the
 * activity's share path, limited to one app when a package is given.
 */
public final class ShareActions {
    private ShareActions() {
    }

    public static void share(ShareActivity activity, String text, String targetPackage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startShareIntent(intent, targetPackage);
    }
}

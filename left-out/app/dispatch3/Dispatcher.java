// Left out of the build: the parts of app/dispatch3/Dispatcher.java that R8 merged in from library
// internals (Play services measurement's client-event logger and service map, androidx.core's
// WindowInsetsController holder, a CameraX use-case group's reset, the Install Referrer client's
// Play Store check). They reach classes the libraries keep private or obfuscated, and nothing in
// the app constructs those types; the libraries run their own copy. Kept here as they stood (README).

// -6,1 +5,0
// The rest of the parts that stood here is back in place in the source file, wrapped in a block comment.
import analytics.core.EventLogger;
import analytics.core.NullChecks;
import analytics.core.ServiceRoot;
     * Only an empty or null origin is accepted; anything else throws. The event is logged under
     * the "auto" origin with the current time.
    public void logClientEvent(String str, String str2, Bundle bundle) {
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        ((EventLogger) this.target).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
import markdown.spans.PackageQuery;

/*
 * Builds an analytics event and turns it into the text form of a BillingBundle. The constructor
 * folds an optional recommendation id into the extra arguments, creating a bundle when none was
 * given. toJson then writes the event id, a lowercase event-type name, a fixed category, the
 * caller's uuid, the timestamp, the source type and any extra arguments as a nested bundle.
 */
package analytics.event;

import json.BillingBundle;

import android.text.TextUtils;

import java.util.Locale;

public final class AnalyticsEvent {
    public BillingBundle extraArgs;
    public final String eventId;
    public final int eventType;
    public final int sourceType;

    public AnalyticsEvent(String eventId, String recommId, int sourceType, int eventType, BillingBundle extraArgs) {
        this.eventId = eventId;
        this.sourceType = sourceType;
        this.eventType = eventType;
        this.extraArgs = extraArgs;
        try {
            // An empty or null recommId leaves extraArgs exactly as passed, which may be null.
            if (TextUtils.isEmpty(recommId)) {
                return;
            }
            if (this.extraArgs == null) {
                this.extraArgs = new BillingBundle();
            }
            this.extraArgs.putString(recommId, "recommId");
        } catch (Exception unused) {
        }
    }

    public String toJson(String uuid, long time) {
        BillingBundle billingBundle = new BillingBundle();
        try {
            billingBundle.putString(this.eventId, "id");
            int type = this.eventType;
            // Maps eventType 1 to 5 onto VIEW, CLICK, READ, PLAY and INTERACTION, lowercased, so 3
            // gives "read". Any other value yields null, and calling toLowerCase on null throws;
            // the catch then returns a bundle holding only "id".
            billingBundle.putString((type != 1 ? type != 2 ? type != 3 ? type != 4 ? type != 5 ? null : "INTERACTION" : "PLAY" : "READ" : "CLICK" : "VIEW").toLowerCase(Locale.ENGLISH), "e");
            billingBundle.putString("content_item", "ec");
            billingBundle.putString(uuid, "uuid");
            billingBundle.putLong("t", time);
            billingBundle.putInt(this.sourceType, "md");
            BillingBundle args = this.extraArgs;
            if (args != null) {
                billingBundle.putBundle(args, "args");
            }
        } catch (Exception unused) {
        }
        // Exceptions are swallowed, so the result is whatever was written before a failure.
        return billingBundle.toString();
    }
}

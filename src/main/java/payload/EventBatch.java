package payload;

import json.BillingBundle;

import org.json.JSONArray;

/**
 * The queued analytics events that EventStore reads out of the events table, oldest first, as one
 * JSON array ready to be reported.
 */
public final class EventBatch {
    public final JSONArray events = new JSONArray();

    public void add(BillingBundle event) {
        events.put(event.json);
    }

    public int size() {
        return events.length();
    }
}

/*
 * Column name lists for the events and uploadFailed tables, in schema order.
 */
package app.dispatch3;

public abstract class EventColumns {

    public static final String[] EVENT_COLUMNS = new String[]{"id", "uuid", "data", "time"};
    public static final String[] UPLOAD_FAILED_COLUMNS = new String[]{"id", "data", "time"};
}

package json;

import org.json.JSONArray;

/**
 * A JSON array as the hand-parsed beans keep it (DailySummaryBean.hotQuestionArray), the array
 * counterpart of BillingBundle.
 */
public class ConnectorAccount {
    public final JSONArray json;

    public ConnectorAccount(JSONArray json) {
        this.json = json;
    }
}

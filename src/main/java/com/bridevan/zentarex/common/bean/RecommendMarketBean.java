/*
 * Builds a recommended market item from a BillingBundle at construction, reading the event id,
 * question title, image, tag labels and a percent string.
 */
package com.bridevan.zentarex.common.bean;

import json.BillingBundle;

import android.text.TextUtils;

public class RecommendMarketBean {
    public Integer eventId = 0;
    public String title = "";
    public String icon = "";
    public String percentString = "";
    public String parentTag = "";
    public String childTag = "";

    public RecommendMarketBean(BillingBundle jsonObject) {
        parserFromJson(jsonObject);
    }

    public void parserFromJson(BillingBundle jsonObject) {
        // Any exception here is swallowed, so fields set before the failure keep their new values
        // and the rest keep their defaults.
        try {
            if (jsonObject == null) {
                return;
            }
            int eventId = 0;
            try {
                eventId = jsonObject.getInt("eventId");
            } catch (Exception ignored) {
            }
            this.eventId = eventId;
            this.title = jsonObject.getString("question", "");
            this.icon = jsonObject.getString("image", "");

            BillingBundle ptag = jsonObject.getBundle("parentTag");
            if (ptag != null) {
                this.parentTag = ptag.getString("label", "");
            }
            BillingBundle ctag = jsonObject.getBundle("childTag");
            if (ctag != null) {
                this.childTag = ctag.getString("label", "");
                // A lone child tag is promoted: with parentTag missing and childTag "X", the
                // result is parentTag "X" and an empty childTag.
                if (TextUtils.isEmpty(this.parentTag)) {
                    this.parentTag = this.childTag;
                    this.childTag = "";
                }
            }

            int out1 = 0;
            try {
                out1 = jsonObject.getInt("outcome1Probability");
            } catch (Exception ignored) {
            }
            // A zero or unreadable probability leaves percentString empty; 65 becomes "65%".
            if (out1 > 0) {
                this.percentString = out1 + "%";
            }
        } catch (Exception ignored) {
        }

    }
}

/*
 * Holds one league's display title, key, icon and two integer counters. An instance is built
 * empty, from a title and key, or by parsing a bundle.
 */
package com.bridevan.zentarex.common.bean;

import json.BillingBundle;

public class LeaguesBean {
    public String title;
    public String iconUrl;
    public int sort;
    public String key;
    public int number;

    public LeaguesBean() {
        this.title = "";
        this.key = "";
        this.iconUrl = "";
        this.sort = 0;
        this.number = 0;
    }

    public LeaguesBean(String title, String key) {
        this.iconUrl = "";
        this.sort = 0;
        this.number = 0;
        this.title = title;
        this.key = key;
    }

    /**
     * Sets only name, key and icon; sort and number keep their current values.
     */
    public void parserFromJsonObject(BillingBundle leagueInfo) {
        if (leagueInfo == null) {
            return;
        }
        this.title = leagueInfo.getString("name", "");
        this.key = leagueInfo.getString("key", "");
        this.iconUrl = leagueInfo.getString("icon", "");
    }
}

/*
 * Holds one daily summary's research title, chat link, prediction title, description and rate as
 * strings. It also holds a hot-question object and a list of content beans, and has no logic of
 * its own.
 */
package com.bridevan.zentarex.common.bean;

import json.ConnectorAccount;

import java.util.ArrayList;

public class DailySummaryBean {
    public String deepResearchTitle = "";
    public String chatLink = "";
    public String predictionTitle = "";
    public String predictionDesc = "";
    public String predictionRate = "";
    public ConnectorAccount hotQuestionArray = null;
    public ArrayList<ContentBean> contentList = new ArrayList();
}

package com.bridevan.zentarex.common.bean;

/**
 * One content entry of a daily summary (DailySummaryBean.contentList). The summary is parsed by
 * hand, and nothing reads an entry's fields yet.
 */
public class ContentBean {
}

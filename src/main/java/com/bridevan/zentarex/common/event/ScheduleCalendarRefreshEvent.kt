package com.bridevan.zentarex.common.event

/**
 * 刷新日历日程
 */
class ScheduleCalendarRefreshEvent

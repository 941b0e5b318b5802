/*
 * Carries one mutable refresh flag, true unless the caller passes false.
 */
package com.bridevan.zentarex.common.event

data class RetryHomeListRefreshEvent(var refresh: Boolean = true)

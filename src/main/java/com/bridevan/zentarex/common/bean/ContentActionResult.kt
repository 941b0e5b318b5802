/*
 * Holds one content action's target, prior state and count, and a mutable success or error
 * outcome.
 */
package com.bridevan.zentarex.common.bean

data class ContentActionResult(
    var requestId: Long = 0,
    val actionType: ActionType,
    val contentId: Int,
    val previousState: Boolean,
    val previousCount: Int,
    var isSuccess: Boolean = false,
    var errorMsg: String = "",
    var successMsg: String = ""
)

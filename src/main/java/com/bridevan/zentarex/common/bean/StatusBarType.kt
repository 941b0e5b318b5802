/*
 * Five constants whose ordinals follow declaration order, starting with HOME at 0.
 */
package com.bridevan.zentarex.common.bean

enum class StatusBarType {
    HOME,
    FOLLOWING,
    DISCOVER,
    LOCAL,
    MINE
}

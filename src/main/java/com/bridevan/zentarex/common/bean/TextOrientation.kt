/*
 * A two-way layout choice held by TextDirectionInfo's orientation field.
 */
package com.bridevan.zentarex.common.bean

enum class TextOrientation {
    HORIZONTAL,  // 横排
    VERTICAL     // 竖排
}

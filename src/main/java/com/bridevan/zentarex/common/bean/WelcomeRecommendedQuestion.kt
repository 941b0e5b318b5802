/*
 * Plain value holder for a recommended question's title, action and icon strings.
 */
package com.bridevan.zentarex.common.bean

data class WelcomeRecommendedQuestion(
    val title: String,
    val action: String,
    val icon: String
)

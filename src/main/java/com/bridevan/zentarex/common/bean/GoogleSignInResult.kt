/*
 * Pairs a serverAuthCode with a bindType; neither field has a default.
 */
package com.bridevan.zentarex.common.bean

data class GoogleSignInResult(
    val serverAuthCode: String,
    val bindType: Int
)

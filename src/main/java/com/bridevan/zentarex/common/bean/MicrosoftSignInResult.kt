/*
 * Pairs a code string with an integer bindType in one immutable value.
 */
package com.bridevan.zentarex.common.bean

data class MicrosoftSignInResult(val code: String, val bindType: Int)

/*
 * Holds app settings read from JSON: policy URLs, a welcome message, and the coin-task switch and
 * duration, which defaults to 5.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class SettingConfigData(
  @SerializedName("privacy_url")
  var privacyUrl: String,
  @SerializedName("terms_of_use_url")
  var termsOfUseUrl: String,
  @SerializedName("welcome_message")
  var welcomeMessage: String,
  @SerializedName("enable_watch_task_round")
  var enableCoinTask: Boolean = false,
  @SerializedName("image_play_seconds")
  var coinTaskSeconds: Int = 5,
)

/*
 * Typing statistics read from snake_case JSON: speed, time saved, total duration and character
 * count.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to 0, so any key missing from the JSON reads as 0.
 */
data class TypeFreeInfoData(
    @SerializedName("avg_speed_per_min")
    var avgSpeedPerMin: Int = 0,          // 平均打字速度（字/分钟）
    @SerializedName("saved_time_min")
    var savedTimeMin: Int = 0,            // 节省的时间（分钟）
    @SerializedName("total_duration_min")
    var totalDurationMin: Int = 0,        // 总时长（分钟）
    @SerializedName("total_word_count")
    var totalWordCount: Int = 0           // 总字符数（字）
)

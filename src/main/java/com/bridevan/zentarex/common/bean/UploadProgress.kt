package com.bridevan.zentarex.common.bean

import kotlin.math.roundToInt

/**
 * Progress of a single upload.
 *
 * @param index Index of the item being uploaded
 * @param bytesWritten Bytes written so far
 * @param totalBytes Total bytes to write
 */
data class UploadProgress(
    val index: Int,
    val bytesWritten: Long,
    val totalBytes: Long
) {
    /**
     * Progress percentage based on bytes written.
     * Returns a value between 0-100.
     */
    fun getPercent(): Int {
        // Zero or unknown total reports 0 instead of dividing by zero.
        if (totalBytes <= 0) return 0
        if (bytesWritten >= totalBytes) return 100
        
        // Float division before rounding: 2 of 3 bytes gives 66.67, reported as 67.
        val actualPercent = (bytesWritten * 100f / totalBytes)
        return actualPercent.roundToInt().coerceIn(0, 100)
    }
}

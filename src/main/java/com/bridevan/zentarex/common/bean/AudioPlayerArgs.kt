package com.bridevan.zentarex.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the audio player opens with: the audio, its cover and title. */
@Parcelize
data class AudioPlayerArgs(
    val audioUrl: String,
    val coverUrl: String? = null,
    val title: String? = null
) : Parcelable

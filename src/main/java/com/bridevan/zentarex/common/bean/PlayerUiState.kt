package com.bridevan.zentarex.common.bean

// UI 状态数据类
data class PlayerUiState(
    val title: String = "",
    val coverUrl: String? = null,
    val isPlaying: Boolean = false,
    val currentPosition: Long = 0L,
    val duration: Long = 0L
)

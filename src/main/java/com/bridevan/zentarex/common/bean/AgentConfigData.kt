/*
 * Closed set of per-agent configuration results, each subclass wrapping one config data type, so a
 * when over it can be exhaustive.
 */
package com.bridevan.zentarex.common.bean

sealed class AgentConfigData {

    data class Podcast(val data: PodcastConfigData) : AgentConfigData()

    data class Translate(val data: TranslateConfigData) : AgentConfigData()

    data class Image(val data: ImageConfigData) : AgentConfigData()

    data class Video(val data: VideoConfigData) : AgentConfigData()

    data class Music(val data: MusicConfigData) : AgentConfigData()
}

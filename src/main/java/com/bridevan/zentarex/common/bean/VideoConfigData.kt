/*
 * Bundles three optional AgentParamsConfigData values, one per video setting; each may be null.
 */
package com.bridevan.zentarex.common.bean

data class VideoConfigData(
    var aspectRatioConfig: AgentParamsConfigData? = null,
    var durationConfig: AgentParamsConfigData? = null,
    var videoEffectConfig: AgentParamsConfigData? = null,
)

/*
 * Holds optional parameter configs for image style, aspect ratio and edit type.
 */
package com.bridevan.zentarex.common.bean

data class ImageConfigData(
    var styleConfig: AgentParamsConfigData? = null,
    var aspectRatioConfig: AgentParamsConfigData? = null,
    var editTypeConfig: AgentParamsConfigData? = null,
)

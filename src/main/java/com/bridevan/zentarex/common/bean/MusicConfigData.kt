/*
 * Three optional parameter configs for style, vocals and scene, each null until set.
 */
package com.bridevan.zentarex.common.bean

data class MusicConfigData(
    //音乐风格
    var musicStyleConfig: AgentParamsConfigData? = null,
    //人声
    var vocalsConfig: AgentParamsConfigData? = null,
    //主题场景
    var sceneConfig: AgentParamsConfigData? = null
)

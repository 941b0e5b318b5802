/*
 * Groups optional language, host and input-type agent parameter configs, each null until set.
 */
package com.bridevan.zentarex.common.bean

data class PodcastConfigData(
    var languageConfig: AgentParamsConfigData?=null,
    var hostConfig: AgentParamsConfigData?=null,
    var inputTypeConfig: AgentParamsConfigData?=null
)

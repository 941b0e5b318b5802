/*
 * Holds an agent's icon, name, style list, ratio name and ratio list, all with empty defaults.
 */
package com.bridevan.zentarex.common.bean

data class ImageAgentHeadData(
    var agentIcon: String = "",
    var agentName: String = "",
    var imageStyleList:MutableList<ImageStyleData> = mutableListOf(),
    var ratioName: String = "",
    var ratioList: MutableList<String> = mutableListOf()
)

/*
 * Holds two mutable lists, of option configs and image cases, both starting empty.
 */
package com.bridevan.zentarex.common.bean

data class ImageAgentData(
    var imageEditingList: MutableList<AgentParamsConfigOptionsData> = mutableListOf(),
    var imageCasesList: MutableList<ImageEditingData> = mutableListOf()
)

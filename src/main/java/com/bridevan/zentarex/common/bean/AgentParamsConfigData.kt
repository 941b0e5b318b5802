package com.bridevan.zentarex.common.bean

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * 参数配置数据
 * */
data class AgentParamsConfigData(
    @SerializedName("name")
    var configName: String = "",

    @SerializedName("display_name")
    var displayName: String = "",

    @SerializedName("options")
    var configOptions: JsonElement? = null,

    @SerializedName("options_with_codes")
    var optionsWithCodes: List<AgentParamsConfigOptionsData>? = null,

    //选项数据，String List
    var optionsStringList:List<String>? = null,

    //选项数据，AgentParamsConfigOptionsData List
    var optionsList:List<AgentParamsConfigOptionsData>? = null
)

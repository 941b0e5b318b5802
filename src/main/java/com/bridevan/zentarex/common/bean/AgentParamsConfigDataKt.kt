/*
 * Turns raw parameter configs into parsed option lists and groups them into per-feature config
 * objects. parseOptionsData reads the JSON options array into plain strings or option objects and
 * stores the results on the same instance. Each converter parses every item, indexes the items by
 * configName and picks the names its feature uses. A successful parse clears configOptions, so
 * parsing the same item again finds no array and leaves both lists empty.
 */
@file:JvmName("AgentParamsConfigDataKt")

package com.bridevan.zentarex.common.bean

import app.speech.JsonUtils

/**
 * 解析选项数据
 * */
fun AgentParamsConfigData.parseOptionsData(){
    // Results collect locally and are assigned only after the whole array is read, so a failure
    // midway never leaves half-filled lists.
    val optionsStringList = arrayListOf<String>()
    val optionsList = arrayListOf<AgentParamsConfigOptionsData>()

    val result = kotlin.runCatching{
        // A null or non-array options value runs no iterations and still succeeds, giving two
        // empty lists.
        configOptions?.takeIf { it.isJsonArray }?.asJsonArray?.forEach {
            // Only string primitives are kept as strings; numbers, booleans and nested arrays are
            // skipped.
            if (!it.isJsonNull){
                if (it.isJsonPrimitive && it.asJsonPrimitive.isString) {
                    it.asString?.let { optionsStringList.add(it) }
                }else if (it.isJsonObject) {
                    //当options为对象时解析为AgentParamsConfigOptionsData
                    val jsonObject = it.asJsonObject

                    val agentCreationConfigOptions = AgentParamsConfigOptionsData().apply {
                        name = JsonUtils.getStringOrNull("name", jsonObject)
                        placeholder= JsonUtils.getStringOrNull("placeholder", jsonObject)
                        icon = JsonUtils.getStringOrNull("icon", jsonObject)

                        //兼容两种数据格式
                        code = (JsonUtils.getStringOrNull("code", jsonObject) ?: "")
                            .let {
                                // A missing or blank code falls back to name, then to an empty
                                // string; for example, {"name":"en","code":" "} gives code en.
                                if (it.isBlank()){
                                    (JsonUtils.getStringOrNull("name", jsonObject) ?: "")
                                }else {
                                    it
                                }
                            }
                        // Title falls back to name the same way, so {"name":"en"} gets both code
                        // and title en.
                        title = (JsonUtils.getStringOrNull("title", jsonObject) ?: "")
                            .let {
                                if (it.isBlank()) {
                                    (JsonUtils.getStringOrNull("name", jsonObject) ?: "")
                                }
                                else {
                                    it
                                }
                            }

                        //封面url、视频url兼容两种数据格式
                        videoUrl = (JsonUtils.getStringOrNull("video_url", jsonObject) ?: "")
                            .let {
                                // A missing or blank video_url falls back to the audio key.
                                if (it.isBlank()) {
                                    (JsonUtils.getStringOrNull("audio", jsonObject) ?: "")
                                }
                                else {
                                    it
                                }
                            }
                        coverImageUrl = (JsonUtils.getStringOrNull("cover_image_url", jsonObject) ?: "")
                            .let {
                                // A missing or blank cover_image_url falls back to the image key.
                                if (it.isBlank()) {
                                    (JsonUtils.getStringOrNull("image", jsonObject) ?: "")
                                }
                                else {
                                    it
                                }
                            }

                        // A JSON null gives null; these throw on an unconvertible value, such as
                        // need_image_nums of "two", failing the whole parse.
                        needInputText = jsonObject.get("need_input_text")?.takeUnless { it.isJsonNull }?.asBoolean
                        needImageNums = jsonObject.get("need_image_nums")?.takeUnless { it.isJsonNull }?.asInt
                    }
                    // Strings and objects go to separate lists, so when both kinds are mixed,
                    // positions in either list do not match the source array.
                    optionsList.add(agentCreationConfigOptions)
                }

            }
        }
    }

    // The raw JSON is dropped on success and only the parsed lists remain.
    if (result.isSuccess){
        this.optionsStringList = optionsStringList
        this.optionsList = optionsList
        this.configOptions = null
    } else {
        // On failure both lists are null and configOptions keeps the raw JSON, so a failed parse
        // stays distinct from an empty one.
        this.optionsStringList = null
        this.optionsList = null
    }
}


fun List<AgentParamsConfigData>.toTranslateConfigData():TranslateConfigData {
    // Parses each item in place, changing the caller's objects.
    this.forEach { it.parseOptionsData() }

    // For a repeated configName the last item wins, and a name not in the list looks up as null.
    val map = this.associateBy { it.configName }

    // For example, items named source_language and style give the source_language item, null for
    // the target, and style is ignored.
    return TranslateConfigData(
        map["source_language"],
        map["target_language"]
    )
}

fun List<AgentParamsConfigData>.toVideoConfigData(): VideoConfigData {
    this.forEach { it.parseOptionsData() }

    val map = this.associateBy { it.configName }

    // aspect_ratio is read here and by the image converter, so one list can feed both.
    return VideoConfigData(
        map["aspect_ratio"],
        map["duration"],
        map["video_effect"]
    )
}

fun List<AgentParamsConfigData>.toImageConfigData(): ImageConfigData {
    this.forEach { it.parseOptionsData() }

    val map = this.associateBy { it.configName }

    return ImageConfigData(
        map["style"],
        map["aspect_ratio"],
        map["photo_edit_type"]
    )
}

fun List<AgentParamsConfigData>.toMusicConfigData(): MusicConfigData {
    this.forEach { it.parseOptionsData() }

    val map = this.associateBy { it.configName }

    // style is also the image converter's key name.
    return MusicConfigData(
        map["style"],
        map["vocals"],
        map["scene"]
    )
}

fun List<AgentParamsConfigData>.toPodcastConfigData(): PodcastConfigData {
    this.forEach { it.parseOptionsData() }

    val map = this.associateBy { it.configName }

    // A list without host passes null in that position.
    return PodcastConfigData(
        map["language"],
        map["host"],
        map["input_type"]
    )
}

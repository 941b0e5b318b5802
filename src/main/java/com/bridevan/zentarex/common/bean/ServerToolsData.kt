/*
 * Maps one server tool's metadata from JSON, including its visibility flag and the argument and
 * output names it uses for titles and visible outputs.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * waitMessage, read from expected_wait_message, is the only nullable field and is null when it is
 * not given.
 */
data class ServerToolsData(
    @SerializedName("display_name")
    var displayName: String,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("is_visible")
    var isVisible: Boolean,
    @SerializedName("name")
    var name: String,
    @SerializedName("title_argument_name")
    var titleArgumentName: String,
    @SerializedName("output_title")
    var outputTitle: String,
    @SerializedName("visible_outputs")
    var visibleOutputs: List<String>,
    @SerializedName("expected_wait_message")
    var waitMessage: String? = null
)

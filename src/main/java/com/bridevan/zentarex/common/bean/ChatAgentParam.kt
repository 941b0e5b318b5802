/*
 * Holds optional settings for a chat agent request, each mapped by Gson to a snake_case JSON key,
 * and builds a JSON tree from them. toJsonObject serializes the bean first, then merges the
 * caller's extras into keys the bean left open.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.bind.JsonTreeWriter
import app.speech.JsonUtils

data class ChatAgentParam(
    @SerializedName("input_type")
    var inputType: String? = null,
    @SerializedName("host")
    var host: String? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("style")
        var style: String? = null,
    @SerializedName("aspect_ratio")
    var aspectRatio: String? = null,
    @SerializedName("source_language")
    var sourceLanguage: String? = null,
    @SerializedName("target_language")
    var targetLanguage: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("edit_type")
    var editType: String? = null,
    @SerializedName("mask_image_url")
    var maskImageUrl: String? = null,
    @SerializedName("expand_params")
    var expandParams: ChatExpandParams? = null,
    @SerializedName("video_effect")
    var videoEffect: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("vocals")
    var vocals: String? = null,
    @SerializedName("scene")
    var scene: String? = null,
    @SerializedName("trip_id")
    var tripId: String? = null
) {
    /**
     * Serializes straight into a JsonTreeWriter, so the result is a mutable JsonObject with no
     * string round trip. Extras are matched against JSON keys such as aspect_ratio, not against
     * property names.
     */
    fun toJsonObject(deeplinkExtras: Map<String, String>? = null): JsonObject {
        val writer = JsonTreeWriter()
        JsonUtils.gson.toJson(this, ChatAgentParam::class.java, writer)
        val jsonObject = writer.get().asJsonObject
        if (deeplinkExtras != null) {
            // Extras only fill keys the bean did not serialize, and blank values are skipped
            for ((key, value) in deeplinkExtras) {
                // With style set to anime and the extras style=oil, scene blank and foo=1, only
                // foo is added.
                if (!(value.isBlank() || jsonObject.has(key))) {
                    jsonObject.addProperty(key, value)
                }
            }
        }
        return jsonObject
    }
}

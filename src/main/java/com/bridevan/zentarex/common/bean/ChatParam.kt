/*
 * Holds a chat request and builds its JSON body: Gson names the fields, and toRequestJson merges
 * the deeplink agent params into agent_params. Gson skips those params because the field is
 * transient.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName
import app.speech.JsonUtils

data class ChatParam(
    @SerializedName("input")
    var chatInput: ChatInput = ChatInput(),
    @SerializedName("thread_id")
    var threadId: String? = null,
    @SerializedName("agent")
    var agent: String? = null,
    @SerializedName("agent_params")
    var chatAgentParam: ChatAgentParam? = null,
    @Transient
    var deeplinkExtraAgentParams: Map<String, String>? = null,
) {
    fun toRequestJson(): String {
        // An empty deeplink map counts as none, so on its own it never forces an agent_params
        // object.
        val deeplinkParams = deeplinkExtraAgentParams?.takeIf { it.isNotEmpty() }
        val requestJson = JsonUtils.gson.toJsonTree(this).asJsonObject
        if (chatAgentParam != null || deeplinkParams != null) {
            val requestAgentParamsJson = (chatAgentParam ?: ChatAgentParam()).toJsonObject(deeplinkParams)
            // If the merged object is empty, agent_params is dropped from the body instead of
            // being sent as {}.
            if (requestAgentParamsJson.size() > 0) {
                requestJson.add("agent_params", requestAgentParamsJson)
            } else {
                requestJson.remove("agent_params")
            }
        }
        return requestJson.toString()
    }

}

/*
 * Updates a ToolsArguments widget tree in one of two ways. It can replace the tree whole, which
 * also empties uiJson, content and ui. Or it can parse the current widget JSON, append a text
 * delta to one matching component's value, and store the patched tree back into widgetJson and
 * widget.
 */
package com.bridevan.zentarex.common.bean

import app.hooks.CommonUtils
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * 动态组件协议线程更新：对 [ToolsArguments] 的 widget JSON 做整树替换，
 * 或按 component_id 在树中给可流式文本组件的 value 追加增量。
 */

private val STREAM_TEXT_WIDGET_TYPES =
    setOf("Text", "Title", "Caption", "Label", "Markdown")

fun ToolsArguments.applyWidgetRootReplace(widgetRootJson: String) {
    val newStr = widgetRootJson.trim()
    widgetJson = newStr
    widget = CommonUtils.parseJsonString(newStr)
    uiJson = ""
    content = ""
    ui = null
}

fun ToolsArguments.appendWidgetStreamingTextDelta(componentId: String, delta: String): Boolean {
    if (componentId.isBlank()) return false
    // Returns false and changes nothing if the JSON is missing, blank, unparsable or not an
    // object.
    val rootStr = extractPrileLinJson()?.takeIf { !it.isBlank() } ?: return false
    val root = runCatching { CommonUtils.parseJsonString(rootStr).asJsonObject }.getOrNull()
        ?: return false
    if (!patchStreamingTextDeltaInTree(root, componentId, delta)) return false
    val newStr = root.toString()
    widgetJson = newStr
    widget = root
    return true
}

private fun patchStreamingTextDeltaInTree(
    node: JsonObject,
    componentId: String,
    delta: String,
): Boolean {
    val nodeCid = node.get("component_id")?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString
        ?.let { it.trim() }
        ?.takeUnless { it.isBlank() }
    val type = node.get("type")?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString

    // A match needs a trimmed, non-blank string component_id and a type from
    // STREAM_TEXT_WIDGET_TYPES.
    if (nodeCid == componentId && type != null && type in STREAM_TEXT_WIDGET_TYPES) {
        // A missing or non-primitive value counts as empty: value "Hel" plus delta "lo" becomes
        // "Hello".
        val prev = node.get("value")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        node.addProperty("value", prev + delta)
        return true
    }

    // The search is depth-first and the first match ends it, so duplicate ids receive the delta
    // only once.
    val children = node.get("children") as? JsonArray ?: return false
    for (child: JsonElement in children) {
        if (child.isJsonObject) {
            if (patchStreamingTextDeltaInTree(child.asJsonObject, componentId, delta)) {
                return true
            }
        }
    }
    return false
}

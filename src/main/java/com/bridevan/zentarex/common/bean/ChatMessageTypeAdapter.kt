/*
 * Builds a ChatMessage by hand from a JSON object. Scalar fields are copied only when their key is
 * present. Content, arguments, questions, attachments and output are each parsed with a separate
 * plain Gson inside their own try block, so a malformed part is printed and keeps its default
 * without failing the whole message. Output may be an object, which replaces toolsOutputArguments,
 * or an array, which fills toolsOutputArray inside it. Widget and copy_text are then written into
 * that same object. No cardType or statusCode is set here.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class ChatMessageTypeAdapter : JsonDeserializer<ChatMessage> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ChatMessage {
        // 转为JSON对象
        val jsonObject = json.asJsonObject
        //准备返回的对象
        val chatCompletionChunkData = ChatMessage()
        //先解析公共部分
        if (jsonObject.has("id")) {
            // The has check tests only that the key exists. asString also returns numeric values
            // as text.
            chatCompletionChunkData.id = jsonObject["id"].asString
        }
        if (jsonObject.has("thread_id")) {
            chatCompletionChunkData.threadId = jsonObject["thread_id"].asString
        }
        if (jsonObject.has("created_at")) {
            chatCompletionChunkData.createdAt = jsonObject["created_at"].asString
        }
        if (jsonObject.has("created_at_timestamp")) {
            // asLong also parses a string that holds digits.
            chatCompletionChunkData.createdAtTimestamp = jsonObject["created_at_timestamp"].asLong
        }
        if (jsonObject.has("type")) {
            chatCompletionChunkData.messageType = jsonObject["type"].asString
        }
        if (jsonObject.has("status")) {
            chatCompletionChunkData.status = jsonObject["status"].asString
        }
        if (jsonObject.has("call_id")) {
            chatCompletionChunkData.callId = jsonObject["call_id"].asString
        }
        if (jsonObject.has("name")) {
            chatCompletionChunkData.name = jsonObject["name"].asString
        }
        //解析消息内容
        val hasContent = jsonObject.has("content")
        if (hasContent && jsonObject["content"].isJsonArray) {
            try {
                // The anonymous TypeToken subclass keeps the generic List type, which Gson needs
                // at runtime.
                val contentType: Type = object : TypeToken<List<MessageContent?>?>() {}.type
                chatCompletionChunkData.messageContent = baseGson.fromJson(
                    jsonObject["content"],
                    contentType
                ) ?: ArrayList()
            } catch (e: Exception) {
                // On failure, messageContent keeps the value set by the ChatMessage constructor.
                e.printStackTrace()
            }
        }
        //解析工具的arguments
        if (jsonObject.has("arguments") && jsonObject["arguments"].isJsonObject) {
            try {
                // The elvis fallback keeps toolsArguments non-null, which setToolsShowInfo relies
                // on when it calls into it.
                chatCompletionChunkData.toolsArguments =
                    baseGson.fromJson(jsonObject["arguments"], ToolsArguments::class.java)
                        ?: ToolsArguments()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (jsonObject.has("questions") && jsonObject["questions"].isJsonArray) {
            try {
                val questionsType: Type = object : TypeToken<List<String?>?>() {}.type
                chatCompletionChunkData.suggestedQuestions = baseGson.fromJson(
                    jsonObject["questions"],
                    questionsType
                ) ?: ArrayList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //解析附件列表
        if (jsonObject.has("attachments") && jsonObject["attachments"].isJsonArray) {
            try {
                val attachmentsType: Type =
                    object : TypeToken<List<UploadFileResultData?>?>() {}.type
                // No fallback is used here, so attachmentList can stay null; processMineMsgData
                // checks for that.
                chatCompletionChunkData.attachmentList = baseGson.fromJson(
                    jsonObject["attachments"],
                    attachmentsType
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (jsonObject.has("output")) {
            if (jsonObject["output"].isJsonObject) {
                try {
                    chatCompletionChunkData.toolsOutputArguments =
                        baseGson.fromJson(jsonObject["output"], ToolsArguments::class.java)
                            ?: ToolsArguments()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (jsonObject["output"].isJsonArray) {
                //output为数组时解析到toolsOutputArray
                try {
                    val type: Type = object : TypeToken<List<ToolsArrayData?>?>() {}.type
                    // Only the list field is set, inside the existing toolsOutputArguments. The
                    // object branch above does not run in this case, so nothing replaces it.
                    chatCompletionChunkData.toolsOutputArguments.toolsOutputArray =
                        baseGson.fromJson(jsonObject["output"], type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (jsonObject.has("widget") && jsonObject["widget"].isJsonObject) {
            // The widget is stored as a raw JsonElement without parsing. It is written after
            // output, so an object output cannot overwrite it.
            chatCompletionChunkData.toolsOutputArguments.widget = jsonObject["widget"]
        }

        if (jsonObject.has("copy_text")) {
            // A copy_text that cannot be read as a string is dropped without any output. A blank
            // value leaves content as it was.
            runCatching {
                val copyText = jsonObject["copy_text"].asString
                if (copyText.isNotBlank()) {
                    // This replaces any content that came from an object output.
                    chatCompletionChunkData.toolsOutputArguments.content = copyText
                }
            }
        }

        return chatCompletionChunkData
    }

    companion object {
        /**
         * A plain Gson with no custom adapters, shared by every deserialize call. Gson instances
         * are thread-safe.
         */
        private val baseGson = GsonBuilder().create()
    }

}

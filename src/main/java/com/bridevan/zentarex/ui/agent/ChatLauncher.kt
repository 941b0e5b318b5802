package com.bridevan.zentarex.ui.agent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bridevan.zentarex.common.bean.UploadFileResultData
import com.bridevan.zentarex.ui.chat.ChatActivity
import java.util.Locale

/**
 * The screen a chat is started from.
 */
enum class Locate {
    MAIN_ACTIVITY,
    AGENT_FRAGMENT
}

/**
 * The agent scene a chat is opened for. Its lower-case name is sent as the chat's agent_key;
 * NONE opens a plain chat without an agent.
 */
enum class Origin {
    NONE,
    TEXT_GEN,
    TEXT_RPG,
    PROMPT_RECAPTION,
    IMAGE_TO_TEXT,
    QUICK_TRANSLATION,
    PROMPT_GEN_BY_CATEGORY,
    CREATOR_PROMPTS,
    TEXT_SUMMARIZE,
    SINGLE_DOCUMENT_QNA,
    GRAMMAR_CHECK_REPLACE,
    TEXT_POLISH,
    CHANGE_TEXT_TONE,
    TEXT_REWRITE,
    TEXT_EXPAND,
    TEWT_PARAPHRASE,
    TEXT_SHORTEN,
    TIKTOK_VIEDEO_TEXT,
    SPOKEN_ENGLISH_CHAT,
    AI_TRANSLATE,
    SURVEY_HELP,
    INVOICE_READER,
    RESUME_HELP,
    ANALYSIS_STATEMENT,
    CHAT_WITH_CHARACTER,
    COMPETITION_WRITING,
    /** The image agent screen's own prompt, for the image_agent chat. */
    IMAGE_AGENT;

    val agentKey: String
        get() = if (this == NONE) "" else name.lowercase(Locale.ROOT)
}

/**
 * Opens ChatActivity for [origin]. [content] is the text to ask (or, for a character chat, the
 * character's name); with [unsendMsg] it is only put in the input box instead of being sent.
 * [attachments] go with the chat's first message.
 */
fun Context.startChatActivity(locate: Locate, content: String, origin: Origin, unsendMsg: Boolean = false, attachments: List<UploadFileResultData>? = null) {
    val intent = Intent(this, ChatActivity::class.java)
    val bundle = Bundle()
    bundle.putString("agent_key", origin.agentKey)
    bundle.putString("ask_content", content)
    bundle.putBoolean("extra_unsend_msg", unsendMsg)
    if (!attachments.isNullOrEmpty()) bundle.putParcelableArrayList("chat_attachment", ArrayList(attachments))
    intent.putExtras(bundle)
    if (this !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Fragment.startChatActivity(locate: Locate, content: String, origin: Origin, unsendMsg: Boolean = false) {
    requireContext().startChatActivity(locate, content, origin, unsendMsg)
}

package gson

import com.bridevan.zentarex.common.bean.ChatMessage
import com.bridevan.zentarex.common.bean.ChatMessageTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The Gson that NetworkClient's Retrofit converters use: built once, with the hand-written
 * ChatMessage deserializer registered so server messages keep ChatMessage's defaults.
 */
object GsonProvider {

    private val instance: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(ChatMessage::class.java, ChatMessageTypeAdapter())
            .create()
    }

    @JvmStatic
    fun getGson(): Gson = instance
}

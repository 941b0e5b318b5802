package app.remote

import com.bridevan.zentarex.common.bean.ImageConfigData
import com.bridevan.zentarex.common.bean.MusicConfigData
import com.bridevan.zentarex.common.bean.PodcastConfigData
import com.bridevan.zentarex.common.bean.ToolsArguments
import com.bridevan.zentarex.common.bean.TranslateConfigData
import com.bridevan.zentarex.common.bean.VideoConfigData
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * State shared across screens while the process lives: the agent list, the last weather, the
 * agents' parameter configs, and the upload part helper.
 */
object GlobalState {
    /** The agents (AgentData), from api/agents or the "agent_list" cache. */
    @JvmField
    var agentList: List<Any?>? = null

    /** The last weather, set when the weather agent loads it. */
    @JvmField
    var weatherArguments: ToolsArguments? = null

    /** The cached weather; the same value as [weatherArguments]. */
    var localWeather: ToolsArguments?
        get() = weatherArguments
        set(value) { weatherArguments = value }

    @JvmField
    var podcastConfig: PodcastConfigData? = null
    @JvmField
    var imageConfig: ImageConfigData? = null
    @JvmField
    var translateConfig: TranslateConfigData? = null
    @JvmField
    var videoConfig: VideoConfigData? = null
    @JvmField
    var musicConfig: MusicConfigData? = null

    /** A multipart "file" part carrying body under the file's own name. */
    @JvmStatic
    fun createPart(fileName: String, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData("file", fileName, body)

    @JvmStatic
    fun createFilePart(fileName: String, body: RequestBody): MultipartBody.Part = createPart(fileName, body)
}

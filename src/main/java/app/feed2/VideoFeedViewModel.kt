/*
 * Holds a list of content items and plays one at a time through a PlayerManager that is created
 * lazily, exposing the current position, URL and play flags as a read-only StateFlow. setFeedList
 * must run first, because playItem ignores any index outside the stored list. Card type 1 plays
 * its video URL into a PlayerView, type 2 plays its audio URL with no view, and other types are
 * skipped. Playing also preloads nearby media URLs through VideoPreloadCache, and release frees
 * that shared cache once its reference count drops to zero.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.session.legacy.PlayerManager
import kotlinx.coroutines.flow.asStateFlow
import app.player.VideoPreloadCache
import com.bridevan.zentarex.common.bean.ContentFeedData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playback.PlaybackListener
import java.util.ArrayList
import java.util.LinkedHashMap

class VideoFeedViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Position -1 means no item is selected, with no URL and both flags false; stop resets the
     * state to this same value.
     */
    private val playbackState = MutableStateFlow(VideoPlayState(-1, null, false, false))
    val stateHolder = playbackState.asStateFlow()
    val playState get() = stateHolder

    /**
     * Built by the first playable item and set back to null by release, so the next playItem after
     * release builds a new one.
     */
    private var mediaController: PlayerManager? = null
    /** mediaController for the Java listeners (VideoDetailCallback, DiscoverToggleHandler), which seek through it. */
    val controller: PlayerManager? get() = mediaController
    /**
     * setFeedList replaces the whole list; playItem and its preload coroutine read whichever list
     * is current when they run.
     */
    internal var feedList: List<ContentFeedData> = emptyList()
    /**
     * A non-null value tells release that this view model took part in VideoPreloadCache, so only
     * then is the shared reference count decremented.
     */
    internal var preloader: VideoPreloadCache? = null

    fun setFeedList(list: List<ContentFeedData>) {
        feedList = list
        // 预加载全部视频/音频 URL
        if (list.isNotEmpty()) {
            // URLs are kept in feed order, but items of other card types add nothing, so URL
            // positions can differ from feed indexes. Example: types [1, 3, 2] give two URLs, and
            // feed index 2 becomes URL index 1.
            val urls = ArrayList<String>()
            for (item in list) {
                val url = when (item.cardType) {
                    1 -> item.videoUrl
                    2 -> item.audioUrl
                    else -> null
                }
                url?.let { urls.add(it) }
            }
            if (urls.isNotEmpty()) {
                if (preloader == null) {
                    preloader = VideoPreloadCache(getApplication())
                }
                // Preloading starts around the first collected URL, whichever item plays first.
                VideoPreloadCache.preloadAround(0, urls)
            }
        }
    }

    fun playItem(currentIndex: Int, playerView: androidx.media3.ui.PlayerView?, callbackHandler: () -> Unit) {
        // An index of -1, or any index into an empty list, returns without touching the player or
        // the state.
        if (currentIndex !in feedList.indices) return
        val item = feedList[currentIndex]
        val context = getApplication<Application>()
        when (item.cardType) {
            1 -> {
                val url = item.videoUrl
                // A blank URL or a missing view returns before any player is created, so the state
                // and preloading are left unchanged.
                if (url.isBlank() || playerView == null) return
                val headers = buildHttpHeaders(item)
                if (mediaController == null) {
                    mediaController = PlayerManager(context).also { it.h0 = PlaybackListener(6) }
                }
                mediaController!!.z(url, playerView, headers, callbackHandler)
                playbackState.update { it.copy(currentPosition = currentIndex, currentVideoUrl = url, isPlaying = true) }
            }
            2 -> {
                val url = item.audioUrl
                if (url.isBlank()) return
                val headers = buildHttpHeaders(item)
                if (mediaController == null) {
                    mediaController = PlayerManager(context).also { it.h0 = PlaybackListener(6) }
                }
                mediaController!!.z(url, null, headers, callbackHandler)
                // Audio URLs are also stored in currentVideoUrl, so that field holds whichever
                // media URL last started.
                playbackState.update { it.copy(currentPosition = currentIndex, currentVideoUrl = url, isPlaying = true) }
            }
            else -> return
        }

        // 预加载当前位置附近的 URL
        viewModelScope.launch {
            // The URL list is rebuilt inside the coroutine from the feedList current at that
            // moment, and currentIndex, a feed index, is passed as the position in this filtered
            // list.
            val urls = feedList.mapNotNull {
                when (it.cardType) {
                    1 -> it.videoUrl
                    2 -> it.audioUrl
                    else -> null
                }
            }
            VideoPreloadCache.preloadAround(currentIndex, ArrayList(urls))
        }
    }

    /** playItem under the name the auto-play listeners call. */
    fun play(currentIndex: Int, playerView: androidx.media3.ui.PlayerView?, callbackHandler: () -> Unit) =
        playItem(currentIndex, playerView, callbackHandler)

    fun pause() {
        mediaController?.y()
        // Records whether playback was running at the moment of pausing. A first pause from
        // playing gives wasPlayingBeforePause true; a second pause then sets it to false.
        playbackState.update {
            it.copy(isPlaying = false, wasPlayingBeforePause = it.isPlaying)
        }
    }

    fun resume() {
        mediaController?.D()
        // Both flags become true even when no controller exists yet.
        playbackState.update { it.copy(isPlaying = true, wasPlayingBeforePause = true) }
    }

    fun stop() {
        // With no controller, only the state reset below takes effect.
        mediaController?.let {
            it.t().pause()
            it.t().stop()
        }
        playbackState.update { VideoPlayState(-1, null, false, false) }
    }

    fun getPlayer(): androidx.media3.exoplayer.ExoPlayer? {
        // Null before the first playable item and again after release.
        return mediaController?.s()
    }

    override fun onCleared() {
        release()
    }

    fun release() {
        // The controller is dropped whether or not this view model holds a preloader.
        mediaController?.B()
        mediaController = null
        if (preloader != null) {
            // The decrement, the zero check and the clearing of the cache happen under
            // VideoPreloadCache.lock, so they run as one step.
            synchronized(VideoPreloadCache.lock) {
                val count = VideoPreloadCache.refCount.decrementAndGet()
                // Example: a count of 1 drops to 0 and frees the cache; a count that falls below 0
                // also frees it and is reset to 0.
                if (count <= 0) {
                    VideoPreloadCache.cache?.let {
                        // A failing release is only printed, and the cache is still set to null.
                        try { it.release() } catch (e: Exception) { e.printStackTrace() }
                        VideoPreloadCache.cache = null
                        VideoPreloadCache.refCount.set(0)
                    }
                }
            }
        }
        preloader = null
    }

    companion object {
        /**
         * Builds request headers from the item's cookies and videoHeaders in a fixed insertion
         * order, with Cookie first.
         */
        fun buildHttpHeaders(item: ContentFeedData): LinkedHashMap<String, String>? {
            val headers = LinkedHashMap<String, String>()
            if (!item.cookies.isNullOrBlank()) {
                headers["Cookie"] = item.cookies!!
            }
            item.videoHeaders?.let { vh ->
                putIfNotBlank(headers, "Accept", vh.accept)
                putIfNotBlank(headers, "Accept-Language", vh.acceptLanguage)
                putIfNotBlank(headers, "Referer", vh.referer)
                putIfNotBlank(headers, "Sec-Fetch-Mode", vh.secFetchMode)
                putIfNotBlank(headers, "User-Agent", vh.userAgent)
            }
            // An item with no cookies and no usable videoHeaders gives null rather than an empty
            // map; one with only a User-Agent gives a one-entry map.
            return if (headers.isEmpty()) null else headers
        }

        fun putIfNotBlank(map: LinkedHashMap<String, String>, key: String, value: String?) {
            // Null, empty or whitespace-only values are skipped, so the header is left out.
            if (!value.isNullOrBlank()) map[key] = value
        }
    }
}

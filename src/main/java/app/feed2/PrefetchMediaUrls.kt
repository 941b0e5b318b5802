/*
 * Gathers the media URLs in the feed and asks the preload cache to load around the current media
 * item.
 */
package app.feed2

import app.player.VideoPreloadCache
import com.bridevan.zentarex.common.bean.ContentFeedData

/** 收集列表中的视频 / 音频地址，交给 [VideoPreloadCache] 按当前媒体位置预加载。 */
internal fun PrefetchMediaUrls(vm: VideoFeedViewModel, currentIndex: Int) {
    // cardType 1 取 videoUrl，2 取 audioUrl
    val allMediaUrls = vm.feedList
        .filter { it.cardType == 1 || it.cardType == 2 }
        .mapNotNull { if (it.cardType == 1) it.videoUrl else it.audioUrl }
    // With no media URLs there is nothing to preload.
    if (allMediaUrls.isEmpty()) return
    // 把 currentIndex 对齐到 mediaFeedList 索引：统计前面有几条 media
    val mediaIndex = vm.feedList.take(currentIndex + 1).count {
        // Counting media cards up to currentIndex and subtracting one gives the media position.
        // For card types [3,1,3,2] and currentIndex 3, the count is 2, so mediaIndex is 1.
        it.cardType == 1 || it.cardType == 2
    } - 1
    // If no media card comes at or before currentIndex, the count is zero and the result is -1.
    if (mediaIndex < 0) return
    // The cache is created on the first call and stored on vm so later calls reuse it.
    val cache = vm.preloader ?: VideoPreloadCache(vm.getApplication()).also { vm.preloader = it }
    // The URLs are copied into a new ArrayList.
    VideoPreloadCache.preloadAround(mediaIndex, ArrayList(allMediaUrls))
}

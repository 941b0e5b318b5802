package app.feed

import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The setup the feed screens run on a new adapter before enabling its state view: items animate
 * in, on their first appearance only.
 */
fun BaseQuickAdapter<*, *>.prepare() {
    animationEnable = true
    isAnimationFirstOnly = true
}

/*
 * Extensions on ContentFeedData that size the cover view from an item width, then set cardType
 * from contentType.
 */
@file:JvmName("ContentFeedDataKt")

package com.bridevan.zentarex.common.bean

/**
 * Any other contentType leaves cardType as it was.
 */
fun ContentFeedData.processCardType() {
    //0-文章
    //1-视频
    //2-音频
    when (contentType) {
        "ARTICLE" -> {
            cardType = 0
        }
        "VIDEO" -> {
            cardType = 1
        }
        "AUDIO" -> {
            cardType = 2
        }
    }
}

fun ContentFeedData.processData(itemWidth: Int) {
    // A 400 wide, 200 high cover gives 0.5, so width 300 yields height 150; a non-positive
    // dimension falls back to square.
    val covertRatio = if (coverWidth > 0 && coverHeight > 0) {
        coverHeight.toFloat() / coverWidth.toFloat()
    } else {
        1f
    }
    coverViewWidth = itemWidth
    coverViewHeight = (itemWidth * covertRatio).toInt()
    processCardType()
}

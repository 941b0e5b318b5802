package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 头像统计信息数据类
 */
data class AvatarInfoData(
    @SerializedName("avatarUrl")
    var avatarUrl: String = "",
    @SerializedName("contentCount")
    var contentCount: Int = 0,
    @SerializedName("favoriteCount")
    var favoriteCount: Int = 0,
    @SerializedName("followerCount")
    var followerCount: Int = 0,
    @SerializedName("followingCount")
    var followingCount: Int = 0,
    @SerializedName("isFollowing")
    var isFollowing: Boolean = false,
    @SerializedName("likeCount")
    var likeCount: Int = 0,
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("receivedFavoriteCount")
    var receivedFavoriteCount: Int = 0,
    @SerializedName("receivedLikeCount")
    var receivedLikeCount: Int = 0,
    var avatarId: String = "",
    var headMarginTop: Int = 0,
)

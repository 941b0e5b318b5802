package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * One user of a follow, fans or recommended list. isFollowing and followerCount change locally
 * when the user is followed from the list.
 */
data class FollowInfoData(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("avatarUrl")
    var avatarUrl: String = "",
    @SerializedName("contentCount")
    var contentCount: Int = 0,
    @SerializedName("followerCount")
    var followerCount: Int = 0,
    @SerializedName("isFollowing")
    var isFollowing: Boolean = false
)

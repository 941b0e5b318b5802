/*
 * Holds follower counts and a following flag keyed by SerializedName, plus position, msg,
 * requestId and isSuccess, which defaults to true.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class FollowResultData(
    @SerializedName("followerCount")
    var followerCount:Int=0,
    @SerializedName("following")
    var following:Boolean=false,
    @SerializedName("followingCount")
    var followingCount:Int=0,
    var position:Int=0,
    var msg:String="",
    var isSuccess:Boolean=true,
    var requestId:Int=0,
)

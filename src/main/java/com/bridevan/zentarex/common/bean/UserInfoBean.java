/*
 * Maps a user profile JSON onto fields through Gson SerializedName keys, with empty or zero
 * defaults, and nests the membership object. VIP status is computed from that membership on each
 * call rather than read from the JSON.
 */
package com.bridevan.zentarex.common.bean;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

public class UserInfoBean {
    @SerializedName("userId")
    public String userId = "";
    @SerializedName("userUuid")
    public String userUuid = "";
    @SerializedName("userName")
    public String userName = "";
    @SerializedName("userIcon")
    public String userIcon = "";
    /**
     * The JSON key is email, not userEmail.
     */
    @SerializedName("email")
    public String userEmail = "";

    @SerializedName("followingCount")
    public int followingCount = 0;
    @SerializedName("followerCount")
    public int followerCount = 0;

    @SerializedName("contentCount")
    public int contentCount = 0;
    @SerializedName("likeCount")
    public int likeCount = 0;
    @SerializedName("favoriteCount")
    public int favoriteCount = 0;
    @SerializedName("receivedLikeCount")
    public int receivedLikeCount = 0;
    @SerializedName("receivedFavoriteCount")
    public int receivedFavoriteCount = 0;

    /**
     * isVip has no SerializedName. VIP status is derived by userIsVip() from membership instead.
     */
    public boolean isVip = false;
    /**
     * Starts non-null, but userIsVip still checks for null in case the field was set to null.
     */
    @SerializedName("membership")
    public MembershipBean membership = new MembershipBean();

    @Override
    public String toString() {
        // isVip is not included; membership prints through MembershipBean's own toString.
        return "UserInfoBean{userId='" + this.userId + "', userUuid='" + this.userUuid + "', userName='" + this.userName + "', userIcon='" + this.userIcon + "', userEmail='" + this.userEmail + "', followingCount=" + this.followingCount + ", followerCount=" + this.followerCount + ", contentCount=" + this.contentCount + ", likeCount=" + this.likeCount + ", favoriteCount=" + this.favoriteCount + ", receivedLikeCount=" + this.receivedLikeCount + ", receivedFavoriteCount=" + this.receivedFavoriteCount + ", membership=" + this.membership + '}';
    }

    public boolean userIsVip() {
        if (this.membership == null) {
            return false;
        }
        // Both checks must pass. Level "gold" with status "active" gives true, while an empty
        // level or status "Active" gives false, since equals is case-sensitive.
        return !TextUtils.isEmpty(this.membership.membershipLevel) && "active".equals(this.membership.membershipStatus);
    }
}

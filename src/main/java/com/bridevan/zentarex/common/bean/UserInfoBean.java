package com.bridevan.zentarex.common.bean;

import serialization.JsonKey;

import android.text.TextUtils;

public class UserInfoBean {
    @JsonKey("userId")
    public String userId = "";
    @JsonKey("userUuid")
    public String userUuid = "";
    @JsonKey("userName")
    public String userName = "";
    @JsonKey("userIcon")
    public String userIcon = "";
    @JsonKey("email")
    public String userEmail = "";

    @JsonKey("followingCount")
    public int followingCount = 0;
    @JsonKey("followerCount")
    public int followerCount = 0;

    @JsonKey("contentCount")
    public int contentCount = 0;
    @JsonKey("likeCount")
    public int likeCount = 0;
    @JsonKey("favoriteCount")
    public int favoriteCount = 0;
    @JsonKey("receivedLikeCount")
    public int receivedLikeCount = 0;
    @JsonKey("receivedFavoriteCount")
    public int receivedFavoriteCount = 0;

    /**
     * isVip has no JsonKey. VIP status is derived by userIsVip() from membership instead.
     */
    public boolean isVip = false;
    @JsonKey("membership")
    public MembershipBean membership = new MembershipBean();

    @Override
    public String toString() {
        return "UserInfoBean{userId='" + this.userId + "', userUuid='" + this.userUuid + "', userName='" + this.userName + "', userIcon='" + this.userIcon + "', userEmail='" + this.userEmail + "', followingCount=" + this.followingCount + ", followerCount=" + this.followerCount + ", contentCount=" + this.contentCount + ", likeCount=" + this.likeCount + ", favoriteCount=" + this.favoriteCount + ", receivedLikeCount=" + this.receivedLikeCount + ", receivedFavoriteCount=" + this.receivedFavoriteCount + ", membership=" + this.membership + '}';
    }

    /**
     * VIP needs a non-empty level and a status of exactly "active", which is case-sensitive. A
     * null membership means not VIP.
     */
    public boolean userIsVip() {
        if (this.membership == null) {
            return false;
        }
        return !TextUtils.isEmpty(this.membership.membershipLevel) && "active".equals(this.membership.membershipStatus);
    }
}

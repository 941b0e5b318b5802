package com.bridevan.zentarex.common.bean;

import livedata.LiveDataPoster;

import com.google.gson.annotations.SerializedName;

/**
 * Field names differ from the JSON keys. The SerializedName annotations map level, expiryTime and status
 * onto them, so renaming a field does not change the wire format.
 */
public class MembershipBean {
    @SerializedName("level")
    public String membershipLevel = "";
    @SerializedName("expiryTime")
    public String membershipExpiryTime = "";
    @SerializedName("status")
    public String membershipStatus = "";

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MembershipBean{membershipLevel='").append(this.membershipLevel)
                .append("', membershipExpiryTime='").append(this.membershipExpiryTime).append("', membershipStatus='");
        return LiveDataPoster.concat(this.membershipStatus, "'}", builder);
    }
}

package com.bridevan.zentarex.common.bean;

import support.LiveDataPoster;

import serialization.JsonKey;

/**
 * Field names differ from the JSON keys. The JsonKey annotations map level, expiryTime and status
 * onto them, so renaming a field does not change the wire format.
 */
public class MembershipBean {
    @JsonKey("level")
    public String membershipLevel = "";
    @JsonKey("expiryTime")
    public String membershipExpiryTime = "";
    @JsonKey("status")
    public String membershipStatus = "";

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MembershipBean{membershipLevel='").append(this.membershipLevel)
                .append("', membershipExpiryTime='").append(this.membershipExpiryTime).append("', membershipStatus='");
        return LiveDataPoster.concat(this.membershipStatus, "'}", builder);
    }
}

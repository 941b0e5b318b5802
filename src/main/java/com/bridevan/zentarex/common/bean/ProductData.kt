package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 会员产品数据
 */

data class ProductData(
    @SerializedName("productName")
    var productName: String = "",
    @SerializedName("productId")
    var productId: String = "",
    @SerializedName("productTitle")
    var productTitle: String = "",

    @SerializedName("annualSubscriptionBaseplanId")//年订阅ID
    var annualSubscriptionBaseplanId: String = "",
    @SerializedName("annualSubscriptionYearTitle")//1年 名称
    var annualSubscriptionYearTitle: String = "",
    @SerializedName("annualSubscriptionYearlyPrice")//年订阅 一年价格
    var annualSubscriptionYearlyPrice: Double = 0.0,
    @SerializedName("annualSubscriptionMonthlyPrice")//年订阅 一个月xx
    var annualSubscriptionMonthlyPrice: Double = 0.0,

    @SerializedName("monthlySubscriptionBaseplanId")//月订阅ID
    var monthlySubscriptionBaseplanId: String = "",
    @SerializedName("monthlySubscriptionMonthTitle")//月订阅 名称
    var monthlySubscriptionMonthTitle: String = "",
    @SerializedName("monthlySubscriptionYearlyPrice")//月订阅 一年价格
    var monthlySubscriptionYearlyPrice: Double = 0.0,
    @SerializedName("monthlySubscriptionMonthlyPrice")//月订阅 一个月价格
    var monthlySubscriptionMonthlyPrice: Double = 0.0,

    @SerializedName("off")
    var off: String = "",
    @SerializedName("privilegeTitle")//特权
    var privilegeTitle: String = "",

    @SerializedName("privileges")
    var privileges: List<ProductPrivilege> = emptyList(),

    )

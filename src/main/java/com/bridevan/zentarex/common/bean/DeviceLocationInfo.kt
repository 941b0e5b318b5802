/*
 * Holds a device coordinate string with its country, region and city.
 */
package com.bridevan.zentarex.common.bean

data class DeviceLocationInfo(
    val coordinate: String,
    val country: String,
    val region: String,
    val city: String
)

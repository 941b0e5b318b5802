/*
 * Carries five HTTP request header values, named for Gson by their standard header names, and can
 * be written to and rebuilt from a Parcel.
 */
package com.bridevan.zentarex.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoHttpHeadersData(
    @SerializedName("Accept")
    var accept: String = "",
    @SerializedName("Accept-Language")
    var acceptLanguage: String = "",
    @SerializedName("Referer")
    var referer: String = "",
    @SerializedName("Sec-Fetch-Mode")
    var secFetchMode: String = "",
    @SerializedName("User-Agent")
    var userAgent: String = ""
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order; createFromParcel reads them back by position in that
     * same order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accept)
        dest.writeString(acceptLanguage)
        dest.writeString(referer)
        dest.writeString(secFetchMode)
        dest.writeString(userAgent)
    }

    companion object CREATOR : Parcelable.Creator<VideoHttpHeadersData> {
        /**
         * Each !! throws if readString returns null; the fields are non-null Strings, so parcels
         * written by writeToParcel never hold null there.
         */
        override fun createFromParcel(parcel: Parcel): VideoHttpHeadersData {
            return VideoHttpHeadersData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoHttpHeadersData?> {
            return arrayOfNulls(size)
        }
    }
}

package com.bridevan.zentarex.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

data class VideoHttpHeadersData(
    @c_2("Accept")
    var accept: String = "",
    @c_2("Accept-Language")
    var acceptLanguage: String = "",
    @c_2("Referer")
    var referer: String = "",
    @c_2("Sec-Fetch-Mode")
    var secFetchMode: String = "",
    @c_2("User-Agent")
    var userAgent: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel; swapping two lines silently
     * swaps field values.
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
         * Reads the five strings in write order; !! throws if the parcel holds null where a string
         * is expected.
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

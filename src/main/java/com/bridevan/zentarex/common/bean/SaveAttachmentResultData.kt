/*
 * Carries a saved attachment's id, file name, MIME type, preview and main URLs, size and type,
 * read from JSON through the Gson keys and passed between Android components as a Parcelable.
 * writeToParcel and Creator must keep the same field order.
 */
package com.bridevan.zentarex.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveAttachmentResultData(
    @SerializedName("attachment_id")
    var attachmentId: String,
    @SerializedName("file_name")
    var fileName: String,
    @SerializedName("mime_type")
    var mimeType: String,
    @SerializedName("preview_url")
    var previewUrl: String,
    @SerializedName("size")
    var size: Int,
    @SerializedName("type")
    var type: String,
    @SerializedName("url")
    var url: String
) : Parcelable {

    /**
     * Writes size as an Int between previewUrl and type, so createFromParcel must read the values
     * in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attachmentId)
        dest.writeString(fileName)
        dest.writeString(mimeType)
        dest.writeString(previewUrl)
        dest.writeInt(size)
        dest.writeString(type)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SaveAttachmentResultData> {
        /**
         * Any null string in the parcel makes its !! throw a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): SaveAttachmentResultData {
            return SaveAttachmentResultData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SaveAttachmentResultData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveAttachmentResultData> = Creator()
    }
}

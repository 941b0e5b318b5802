/*
 * Carries the target size and origin offsets for an expand request. Gson writes them as width,
 * height, origin_x and origin_y, and Parcelable lets them pass between Android components.
 */
package com.bridevan.zentarex.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChatExpandParams(
    @SerializedName("width")
    var targetWidth: Int = 0,
    @SerializedName("height")
    var targetHeight: Int = 0,
    @SerializedName("origin_x")
    var originX: Int = 0,
    @SerializedName("origin_y")
    var originY: Int = 0
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes four ints in a fixed order: width, height, origin x, origin y.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(targetWidth)
        dest.writeInt(targetHeight)
        dest.writeInt(originX)
        dest.writeInt(originY)
    }

    class Creator : Parcelable.Creator<ChatExpandParams> {
        /**
         * Reads the ints back in the order writeToParcel wrote them. Reordering either side
         * silently swaps the values.
         */
        override fun createFromParcel(parcel: Parcel): ChatExpandParams {
            return ChatExpandParams(
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChatExpandParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatExpandParams> = Creator()
    }
}

/*
 * A feed item record that Gson fills from JSON by the SerializedName keys and that is passed
 * between Android components through hand-written Parcelable code. Parameters with a
 * SerializedName mirror server fields. The last six parameters have no key and hold view-side
 * state: measured cover size, playback flags, card type and recommendation id. That state is
 * parcelled as well. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order with the same encodings, because the parcel stores no field names.
 */
package com.bridevan.zentarex.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. That
 * lets Gson build the object, and any key missing from the JSON keeps the default shown here. The
 * data-class equals, hashCode and copy cover only these parameters, not exposureReportData.
 */
data class ContentFeedData(

     @SerializedName("id") var id: Int = 0,
     @SerializedName("audioUrl") var audioUrl: String = "",
     @SerializedName("authorAvatarUrl") var authorAvatarUrl: String = "",
     @SerializedName("authorId") var authorId: String = "",
     @SerializedName("authorName") var authorName: String = "",
     @SerializedName("authorSlug") var authorSlug: String = "",
     @SerializedName("body") var body: String = "",
     @SerializedName("categoryId") var categoryId: String= "",
     @SerializedName("categoryName") var categoryName: String= "",
     @SerializedName("contentType") var contentType: String = "",
     @SerializedName("coverImage") var coverImage: String = "",
     @SerializedName("coverWidth") var coverWidth: Int = 0,
     @SerializedName("coverHeight") var coverHeight: Int = 0,
     @SerializedName("createdAt") var createdAt: String = "",
     @SerializedName("externalId") var externalId: String = "",
     @SerializedName("frontendUrl") var frontendUrl: String = "",
     @SerializedName("language") var language: String = "",
     @SerializedName("publishedAt") var publishedAt: String = "",
     @SerializedName("slug") var slug: String = "",
     @SerializedName("sourceType") var sourceType: String = "",
     @SerializedName("sourceUrl") var sourceUrl: String = "",
     @SerializedName("status") var status: String = "",
     @SerializedName("summary") var summary: String = "",
     @SerializedName("title") var title: String = "",
     @SerializedName("updatedAt") var updatedAt: String = "",
     @SerializedName("videoUrl") var videoUrl: String = "",
     @SerializedName("viewCount") var viewCount: Int = 0,
     @SerializedName("likeCount") var likeCount: Int = 0,
     @SerializedName("favoriteCount") var favoriteCount: Int = 0,
     @SerializedName("shareCount") var shareCount: Int = 0,

    @SerializedName("liked") var isLike: Boolean = false,
    @SerializedName("favorited") var isFavorite: Boolean = false,
    @SerializedName("latitude") var latitude: Double = 0.0,
    @SerializedName("longitude") var longitude: Double = 0.0,
    @SerializedName("postalCode") var postalCode: String = "",
    @SerializedName("street") var street: String = "",
    @SerializedName("district") var district: String = "",
    @SerializedName("city") var city: String = "",
    @SerializedName("region") var region: String = "",
    @SerializedName("country") var country: String = "",
    @SerializedName("distance") var distance: String = "",
    @SerializedName("action") var action: String? = null,
    @SerializedName("isFollowingAuthor") var isFollowingAuthor : Boolean =  false,
    @SerializedName("images") var imagesList: List<FeedImage>? = arrayListOf(),
    @SerializedName("cookies") var cookies: String? = null,
    @SerializedName("http_headers") var videoHeaders: VideoHttpHeadersData? = VideoHttpHeadersData(),

    var coverViewWidth : Int = 0,
    var coverViewHeight : Int = 0,
    var isPlaying : Boolean = false,
    var isReady : Boolean = false,
    var cardType: Int = 0,
    var recommId: String = ""
) : Parcelable {

    /** The exposure record the feed screens attach on receipt (ExposureHelper); not parcelled. */
    var exposureReportData: Any? = null

    // Writes each property in constructor order. Ints and doubles go in directly, Strings through
    // writeString, and Booleans as ints. Nullable objects are preceded by a presence flag. Any
    // field added here needs a matching read at the same position in createFromParcel, or every
    // later value is read from the wrong offset.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(audioUrl)
        parcel.writeString(authorAvatarUrl)
        parcel.writeString(authorId)
        parcel.writeString(authorName)
        parcel.writeString(authorSlug)
        parcel.writeString(body)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(contentType)
        parcel.writeString(coverImage)
        parcel.writeInt(coverWidth)
        parcel.writeInt(coverHeight)
        parcel.writeString(createdAt)
        parcel.writeString(externalId)
        parcel.writeString(frontendUrl)
        parcel.writeString(language)
        parcel.writeString(publishedAt)
        parcel.writeString(slug)
        parcel.writeString(sourceType)
        parcel.writeString(sourceUrl)
        parcel.writeString(status)
        parcel.writeString(summary)
        parcel.writeString(title)
        parcel.writeString(updatedAt)
        parcel.writeString(videoUrl)
        parcel.writeInt(viewCount)
        parcel.writeInt(likeCount)
        parcel.writeInt(favoriteCount)
        parcel.writeInt(shareCount)
        // true is written as 1 and false as 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(postalCode)
        parcel.writeString(street)
        parcel.writeString(district)
        parcel.writeString(city)
        parcel.writeString(region)
        parcel.writeString(country)
        parcel.writeString(distance)
        // action is nullable. writeString accepts null and readString returns it, so the reader
        // does not force this one with !!.
        parcel.writeString(action)
        parcel.writeInt(if (isFollowingAuthor) 1 else 0)
        // The property is copied to a local because a var property cannot be smart-cast after the
        // null check. The list goes out as a flag, then a count, then each image. For two images
        // the order is 1, 2, image A's fields, image B's fields. An empty list writes 1, 0 and is
        // read back as an empty list, not null.
        val images = this.imagesList
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(parcel, flags)
            }
        }
        // cookies is nullable and, like action, round-trips null through writeString and
        // readString.
        parcel.writeString(cookies)
        // Uses the same 0/1 presence flag as the image list. The !! is needed because videoHeaders
        // is a var property and cannot be smart-cast after the check.
        if (videoHeaders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videoHeaders!!.writeToParcel(parcel, flags)
        }
        // The view-only state is parcelled too, so a receiver sees the measured cover size and the
        // playing and ready flags as they were when written.
        parcel.writeInt(coverViewWidth)
        parcel.writeInt(coverViewHeight)
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeInt(if (isReady) 1 else 0)
        parcel.writeInt(cardType)
        parcel.writeString(recommId)
    }

    // Returns 0 because no field is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContentFeedData> = object : Parcelable.Creator<ContentFeedData> {
            override fun createFromParcel(parcel: Parcel): ContentFeedData {
                // Arguments are passed positionally in exactly the order writeToParcel wrote them.
                // The !! on each non-null String cannot fail for parcels produced by
                // writeToParcel, since those properties are non-null types there.
                return ContentFeedData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0)
                        null
                    else {
                        // The count written after the presence flag sizes the ArrayList up front.
                        // The loop then reads that many images.
                        val size = parcel.readInt()
                        val list = ArrayList<FeedImage>(size)
                        for (i in 0 until size) {
                            // Each image is read through the Parcelable creator that
                            // kotlinx.parcelize provides for FeedImage. It consumes exactly the
                            // bytes that image.writeToParcel produced, which keeps the stream
                            // aligned for the fields that follow.
                            list.add(kotlinx.parcelize.parcelableCreator<FeedImage>().createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        VideoHttpHeadersData.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!)
            }

            // Returns an array of the requested size filled with nulls, for the Parcel framework
            // to populate when reading typed arrays.
            override fun newArray(size: Int): Array<ContentFeedData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

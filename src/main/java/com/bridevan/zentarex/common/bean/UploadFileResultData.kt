/*
 * Describes one uploaded file, with server fields mapped by SerializedName. The last five fields
 * have no annotation, so Gson uses their property names. The Parcelable support lets the object
 * pass between Android components.
 */
package com.bridevan.zentarex.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. When a field is unset,
 * success defaults to true and size to 0.
 */
@Parcelize
data class UploadFileResultData(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("attachment_id")
    var attachmentId: String = "",
    @SerializedName("mime_type")
    var mimeType: String = "",
    @SerializedName("size")
    var size: Long = 0,
    @SerializedName("success")
    var success: Boolean = true,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("url")
    var url: String = "",
    @SerializedName("upload_url")
    var uploadUrl: String = "",
    @SerializedName("preview_url")
    var previewUrl: String = "",

    var localPath: String = "",
    var cardType: Int = 0,
    var localId: String = "",
    var index: Int = 0,
    var isUploading: Int = 0
) : Parcelable

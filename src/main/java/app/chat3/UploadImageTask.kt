package app.chat3

import app.repo.calls.TranslateImageTextContinuation
import app.remote.GlobalState
import com.bridevan.zentarex.network.safeApiCall
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun uploadImageTask(
    imageFile: File,
    viewModel: ImageUploadViewModel,
    param: String
): Any? {
    // The wildcard image type lets any image format go through the same part.
    val mediaType = "image/*".toMediaType()
    val requestFile = imageFile.asRequestBody(mediaType)
    // The part is named from the file's own name.
    val body = GlobalState.createFilePart(imageFile.getName(), requestFile)
    return safeApiCall(
        false,
        TranslateImageTextContinuation(viewModel.repository, param, body)
    )
}

package app.chat

import android.net.Uri
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity
import com.bridevan.zentarex.ui.chat.TranslateCameraActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File

// Accessors in the form the chat screens' split lambdas call (the getter and static forms the
// compiled classes had), each forwarding to the screen's current member.

/** The player screen's view model. */
internal fun AudioPlayerActivity.getViewModel() = viewModel

/** Shows message in the screen's toast. */
internal fun BaseActivity<*>.toast(message: String?) = showToast(message)

/** Static form of showImageAndTranslate: shows the picture at path and translates it. */
internal fun TranslateCameraActivity.Companion.showImageAndTranslate(activity: TranslateCameraActivity, path: String) =
    activity.showImageAndTranslate(path)

/** Compresses the picture at uri into the pictures folder (TranslateCameraImageContinuation); null when that fails. */
@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.translateCameraImageContinuation(activity: TranslateCameraActivity, uri: Uri?): File? =
    (TranslateCameraImageContinuation(activity, uri, null) as suspend CoroutineScope.() -> Any?).invoke(this) as File?

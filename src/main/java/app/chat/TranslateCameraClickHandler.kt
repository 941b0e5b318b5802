/*
 * Handles the translate camera screen's callbacks, with the behaviour chosen by the index fixed at
 * construction: 0 receives a recognition result, 1 a selected language position, and the others a
 * clicked view. Branches share state held on the activity, such as imagePath, translateResult,
 * selectedLanguage and the view model. Branch 0 stores translateResult, which branches 6, 8 and
 * the default later read to return, copy or show text. Branch 3 opens a language popup whose
 * selection callback is a new handler with index 1, so the two branches work as a pair.
 */
package app.chat

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.agent.callbacks.DispatchHandler
import app.core.PreferencesStore
import com.lxj.xpopup.enums.PopupPosition
import app.chat.ChatNavigation as AppNavigator
import app.util.TaggedWrapper
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.bean.ImageTranslateResultData
import com.bridevan.zentarex.ui.chat.TranslateCameraActivity
import com.bridevan.zentarex.ui.chat.TranslateTextActivity
import kotlinx.coroutines.launch
import zentarex.util.SideSheetHelper
import zentarex.util.hide
import zentarex.util.makeVisible
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// TranslateCameraActivity 的识别结果、语言选择及各按钮点击，按 index 分派
class TranslateCameraClickHandler(
    private val context: TranslateCameraActivity,
    private val index: Int
) : Function1<Any?, Unit> {
    /**
     * Callers must pass the argument type their index expects, because each branch casts p1
     * directly and a mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // On success the result is stored before the image path is checked, so
                // translateResult is kept even when the path is missing; both a missing path and a
                // failure stop and hide the scan line and show a toast.
                val result = p1 as Result<ImageTranslateResultData>
                result.fold(
                    onSuccess = { resultData ->
                        context.translateResult = resultData
                        val imagePath = context.imagePath
                        if (imagePath.isNullOrEmpty()) {
                            context.binding.scanLineTranslateCameraAct.stopScanning()
                            context.binding.scanLineTranslateCameraAct.hide()
                            context.showToast(context.getString(R.string.image_path_error))
                            // fold is inline, so this return leaves invoke itself and the
                            // scan-result task is never launched.
                            return
                        }
                        context.lifecycleScope.launch { ScanResultTask(context, imagePath, resultData)() }
                    },
                    onFailure = { error ->
                        context.binding.scanLineTranslateCameraAct.stopScanning()
                        context.binding.scanLineTranslateCameraAct.hide()
                        context.showToast(error.message)
                    }
                )
                return
            }

            1 -> {
                val position = p1 as Int
                // Out-of-range positions, such as -1, are ignored and leave the current selection
                // unchanged.
                if (position in context.targetLanguages.indices) {
                    context.selectedLanguage = context.targetLanguages[position]
                    context.binding.targetLanguageTvTranslateCameraAct.text = context.selectedLanguage

                    // A tag is used only when the tag and language lists have equal size, so the
                    // same position refers to the same language in both; otherwise the tag is
                    // empty.
                    val targetLangTag =
                        if (context.targetLanguageTags.size == context.targetLanguages.size) {
                            context.targetLanguageTags.getOrNull(position).orEmpty()
                        } else {
                            ""
                        }
                    // Only a non-blank tag is saved under default_language_tag, so a missing tag
                    // never overwrites an earlier choice.
                    if (!targetLangTag.isBlank()) {
                        PreferencesStore.getInstance(context).editor
                            .putString("default_language_tag", targetLangTag)
                            .commit()
                    }
                }
                return
            }

            2 -> {
                val view = p1 as View
                context.viewModel.reset()

                // No result is set before finishing, so the caller gets the default cancelled
                // result.
                context.finish()
                return
            }

            3 -> {
                val view = p1 as View
                // currentPosition is -1 when selectedLanguage is not in the list; the popup is 200
                // by 250 dp, converted to pixels.
                AppNavigator.showAnchoredListPopup(
                    activity = context,
                    anchor = context.binding.targetLanguageTvTranslateCameraAct,
                    items = context.targetLanguages,
                    width = SideSheetHelper.dpToPx(200f, context),
                    height = SideSheetHelper.dpToPx(250f, context),
                    position = PopupPosition.Bottom,
                    currentPosition = context.targetLanguages.indexOf(context.selectedLanguage),
                    onItemSelected = TranslateCameraClickHandler(context, 1)
                )
                return
            }

            4 -> {
                val view = p1 as View
                // If an image is already held, this button resets the capture instead of taking a
                // new photo.
                if (context.imagePath != null) {
                    context.resetCapture()
                    return
                }
                // Without a camera controller, nothing is captured.
                context.cameraController?.let { controller ->
                    val timestamp = SimpleDateFormat(
                        "yyyyMMdd_HHmmss",
                        Locale.getDefault()
                    ).format(Date())
                    val storageDir = AppNavigator.getStorageDir(
                        context,
                        Environment.DIRECTORY_PICTURES
                    )
                    // createTempFile adds random characters after the timestamp prefix, so two
                    // captures within the same second still get separate files.
                    val file = File.createTempFile("CAMERA_${timestamp}_", ".jpg", storageDir)
                    // The saved-image outcome is handled by CaptureSavedCallback, which runs on
                    // the activity's main executor.
                    controller.takePicture(
                        androidx.camera.core.ImageCapture.OutputFileOptions.Builder(file).build(),
                        context.mainExecutor,
                        CaptureSavedCallback(context)
                    )
                }
                return
            }

            5 -> {
                val view = p1 as View
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ).apply {
                    type = "image/*"
                }
                // Going through galleryLauncher sends the picked image back to the activity's
                // registered result handler.
                context.galleryLauncher.launch(intent)
                return
            }

            6 -> {
                val view = p1 as View
                context.viewModel.reset()

                // Each extra is added only when its value is non-blank, so result_image_path,
                // result_image_url and result_image_attachment_id may each be absent for the
                // caller.
                val resultData = Intent().apply {
                    val imagePath = context.imagePath
                    if (!imagePath.isNullOrBlank()) {
                        putExtra("result_image_path", imagePath)
                    }

                    context.translateResult?.let { translateResult ->
                        val imageUrl = translateResult.imageUrl
                        if (!imageUrl.isNullOrBlank()) {
                            putExtra("result_image_url", imageUrl)
                        }
                        val attachmentId = translateResult.attachmentId
                        if (!attachmentId.isNullOrBlank()) {
                            putExtra("result_image_attachment_id", attachmentId)
                        }
                    }
                }

                // The result is set before finish so that it reaches the caller.
                context.setResult(Activity.RESULT_OK, resultData)
                context.finish()
                return
            }

            7 -> {
                val view = p1 as View
                // Puts the screen back in its before-translate state: scanning stopped, the before
                // group shown, the after group hidden, then the capture reset.
                context.viewModel.reset()

                context.binding.scanLineTranslateCameraAct.stopScanning()
                context.binding.scanLineTranslateCameraAct.hide()
                context.binding.translateBeforeGroupTranslateCameraAct.makeVisible()
                context.binding.translateAfterGroupTranslateCameraAct.hide()

                context.resetCapture()
                return
            }

            8 -> {
                val view = p1 as View
                // A missing result and an empty joined text both show the same no-content toast.
                if (context.translateResult == null) {
                    context.showToast(context.getString(R.string.unable_get_text_content))
                    return
                }

                val blocks = context.translateResult?.textBlockList.orEmpty()
                // Each block's translated text is trimmed, and null or empty entries are dropped
                // before joining with newlines; for example, the blocks " Hi ", null and "" give
                // "Hi".
                val joinedText = blocks.mapNotNull { block ->
                    block.translatedText?.trim().takeIf { !it.isNullOrEmpty() }
                }.joinToString("\n")

                // Text made only of whitespace counts as having no content.
                if (joinedText.isBlank()) {
                    context.showToast(context.getString(R.string.unable_get_text_content))
                    return
                }

                // Any clipboard failure is reported as no text content instead of being thrown on.
                try {
                    val clipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(
                        ClipData.newPlainText(
                            "text",
                            joinedText
                        )
                    )
                    context.showToast(context.getString(R.string.copy_success))
                } catch (e: Exception) {
                    context.showToast(context.getString(R.string.unable_get_text_content))
                }
                return
            }

            else -> {
                // Any index other than 0 to 8 opens the text view screen; a null or empty block
                // list shows the generic request error instead.
                val view = p1 as View
                val resultData = context.translateResult?.textBlockList
                if (resultData == null || resultData.isEmpty()) {
                    context.showToast(context.getString(R.string.request_error))
                    return
                }

                val intent = Intent(context, TranslateTextActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        // The blocks are copied into an ArrayList because putParcelableArrayList
                        // takes only that type.
                        putParcelableArrayList(
                            "extra_text_block_list",
                            ArrayList(resultData)
                        )
                    })
                }
                context.startActivity(intent)
                return
            }
        }
    }
}

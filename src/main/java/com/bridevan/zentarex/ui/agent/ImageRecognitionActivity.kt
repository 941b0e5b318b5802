/*
 * Lets the user choose or capture an image for recognition and then upload it. initData configures
 * a MediaChooserHelper to write into the parent folder of photoFile under file-size and
 * compression limits, using a FileProvider authority scoped to the package. It then immediately
 * shows the ImageRecognitionDialog sheet, whose dismiss, gallery and camera actions each run an
 * ImageRecognitionActionHandler with a different integer. View-model status and progress go to
 * UploadResultHandler instances. imageList and uploadingDialog are exposed as fields so those
 * handlers can reach them.
 */
package com.bridevan.zentarex.ui.agent

import androidx.activity.viewModels
import app.account.ObserverHolder
import app.agent.callbacks.ImageRecognitionActionHandler
import app.agent.callbacks.UploadResultHandler
import app.chat3.AgentViewModel
import app.core.AppFlags
import app.speech.CompressionConfig
import app.speech.MediaChooserHelper
import app.speech.UploadRequest
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityImageRecognitionBinding
import com.bridevan.zentarex.widget.LoadingDialog
import java.io.File
import com.bridevan.zentarex.common.bean.UploadFileResultData as ImageEntry

class ImageRecognitionActivity : BaseActivity<ActivityImageRecognitionBinding>(){

    private val agentViewModel: AgentViewModel by viewModels()
    @JvmField
    val imageList = arrayListOf<ImageEntry>()
    /**
     * This is lazy so the upload directory is resolved only once the activity exists. Here only
     * its parent directory is used, as the chooser's target folder.
     */
    private val photoFile: File by lazy { File(app.speech.AppNavigator.getUploadDir(this), "image_recognition.jpg") }

    @JvmField
    val uploadingDialog = LoadingDialog(
            "Uploading",
            true
        )
    companion object {
        const val DEFAULT_INT = 0
    }
    override fun initViews() {

    }
    override val viewModel: AgentViewModel get() = agentViewModel

    override fun initData() {
        // onDestroy calls reset on this lateinit field, so it has to be assigned here before the
        // activity can be destroyed.
        mediaChooserHelper = MediaChooserHelper(this, this).let { helper ->
            helper.init2(
                UploadRequest(
                    photoFile.parentFile,
                    AppFlags.MAX_UPLOAD_FILE_SIZE.toLong(),
                    CompressionConfig(
                        48, AppFlags.MAX_UPLOAD_IMAGE_SIZE.toLong()
                    ),
                    fileProviderAuthority = "$packageName.fileprovider",
                )
            )
            helper
        }
        // An empty title makes the dialog keep its layout's default title, because of the dialog's
        // isBlank check.
        var title = ""
        // Each lambda builds a new handler on every call instead of reusing one.
        val dialog = ImageRecognitionDialog({ ImageRecognitionActionHandler(this, 1).invoke() },
            { ImageRecognitionActionHandler(this, 2).invoke() }, { ImageRecognitionActionHandler(this, 3).invoke() }, title)
        dialog.show(supportFragmentManager, "ImageRecognitionDialog")
    }

    override fun initListeners() {
        agentViewModel.statusResult.observe(this, ObserverHolder(UploadResultHandler(this, 0), 11))
        agentViewModel.progressEvents.observe(this, ObserverHolder(UploadResultHandler(this, 1), 11))
    }

    override fun initObservers() {
        // Cancelling the uploading dialog runs the handler with integer 4, separate from the three
        // sheet actions.
        uploadingDialog.dialogCancelListener = ImageRecognitionActionHandler(this, 4)
    }

    override fun loadData() {

    }

    internal lateinit var mediaChooserHelper: MediaChooserHelper

    override fun onDestroy() {
        super.onDestroy()
        // The helper is reset after the base class has finished its own teardown.
        mediaChooserHelper.reset()
    }

}

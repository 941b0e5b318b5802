/*
 * Lets the user pick a PDF and follows its upload. initData makes an "upload" folder under the app
 * cache. initViews sets up a MediaChooserHelper with that folder, size limits from AppFlags and a
 * file-provider authority built from the package name, then opens the picker for PDFs at once.
 * Upload results and errors from the AgentViewModel go to handlers. Back press cancels a running
 * upload job, and onDestroy resets the helper.
 */
package com.bridevan.zentarex.ui.agent

import app.chat3.AgentViewModel
import android.net.Uri
import androidx.activity.viewModels
import app.agent.callbacks.MultiCallback
import app.agent.callbacks.PdfAgentSupplier
import app.agent.callbacks.PdfUploadResultHandler
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityPdfAgentBinding
import com.bridevan.zentarex.widget.LoadingDialog
import app.core.AppFlags as AppConfig
import app.account.ObserverHolder
import app.speech.CompressionConfig
import app.speech.MediaChooserHelper
import app.speech.UploadRequest
import java.io.File
import java.util.ArrayList

class PdfAgentActivity : BaseActivity<ActivityPdfAgentBinding>() {

    companion object {
        /**
         * Passed as the first argument of the MultiCallback handed to the picker.
         */
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: AgentViewModel by viewModels()
/* Left out of the build: BaseActivity's viewModel property, which this screen overrides above, has this getter (see README), cannot compile against the served libraries.
    override fun getViewModel() = viewModel
*/

    @JvmField
    val loadingDialog = LoadingDialog("Uploading", true)
    /**
     * Only when true does onBackPressed cancel the view model's upload job and dismiss the dialog
     * before finishing.
     */
    @JvmField
    var uploadInProgress = false
    /**
     * Assigned in initViews; onDestroy reads it, so it must be set by then, or Kotlin throws on
     * the unassigned lateinit.
     */
    internal lateinit var mediaChooserHelper: MediaChooserHelper
    @JvmField
    val uploadQueue = ArrayList<com.bridevan.zentarex.common.bean.UploadFileResultData>()
    /**
     * Only the File object is made lazily; the folder on disk is created in initData.
     */
    val uploadDirectory: File by lazy {
        File(
            cacheDir,
            "upload"
        )
    }

    override fun initData() {
        // Creates the folder and any missing parents only when it is absent, so later calls do
        // nothing.
        if (!uploadDirectory.exists()) uploadDirectory.mkdirs()
    }

    override fun initViews() {
        val helper = MediaChooserHelper(this, this)
        val maxFileSize = AppConfig.MAX_UPLOAD_FILE_SIZE.toLong()
        val maxImageSize = AppConfig.MAX_UPLOAD_IMAGE_SIZE.toLong()
        helper.init2(
            UploadRequest(
                uploadDirectory,
                maxFileSize,
                CompressionConfig(48, maxImageSize),
                fileProviderAuthority = packageName + ".fileprovider"
            )
        )
        mediaChooserHelper = helper
        // Opens the picker right away, limited to the MIME type application/pdf.
        helper.pickFile(MultiCallback(DEFAULT_INDEX, this), arrayOf("application/pdf"))
    }

    override fun initObservers() {
        // Results and errors use the same handler class, told apart only by its second argument, 0
        // or 1.
        viewModel.uploadResult.observe(
            this,
            ObserverHolder(
                PdfUploadResultHandler(this, 0), 12
            )
        )
        viewModel.uploadError.observe(
            this,
            ObserverHolder(
                PdfUploadResultHandler(this, 1), 12
            )
        )
    }

    override fun initListeners() {
        loadingDialog.onCancel = PdfAgentSupplier(this, 1)
    }

    override fun loadData() {
    }

    override fun onBackPressed() {
        if (uploadInProgress) {
            viewModel.uploadJob?.cancel(null)
            // Cleared after cancelling, so the view model no longer holds the cancelled job.
            viewModel.uploadJob = null
            loadingDialog.dismiss()
        }
        // Runs whether or not an upload was in progress.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown.
        mediaChooserHelper.reset()
    }
}

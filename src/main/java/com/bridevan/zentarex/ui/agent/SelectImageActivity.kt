/*
 * Lets the user choose an image, then sends it to an editor or uploads it. onCreate reads the
 * create type, edit name and return-to-caller flag from the intent. initViews sets up a
 * MediaChooserHelper on the pictures storage folder and shows a dialog with three
 * SelectImageCallbacks choices. onImageSelected routes on createType: "expand" goes to
 * ImageExpandActivity, and "erase_watermark" or "inpaint" go to ImageRedrawActivity. Any other
 * type uploads through the view model behind a loading dialog. When results go back to the caller,
 * editors launch through resultLauncher. An OK result is then passed up and this screen closes.
 */
package com.bridevan.zentarex.ui.agent

import androidx.activity.result.contract.ActivityResultContracts
import app.chat3.AgentViewModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2
*/
import app.result.PageViewModel
import app.agent.callbacks.SelectImageCallbacks
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivitySelectImageBinding
import com.bridevan.zentarex.widget.LoadingDialog
import app.core.AppFlags as AppConfig
import app.dispatch3.Dispatcher as ActivityHandlers
import app.account.ActionHandler
import app.account.FunctionObserverAdapter
import app.speech.CompressionConfig
import app.speech.MediaChooserHelper
import app.speech.AppNavigator as MediaFileUtils
import app.speech.UploadRequest
import java.util.ArrayList

class SelectImageActivity : BaseActivity<ActivitySelectImageBinding>() {

    companion object Handler {

        /**
         * Passed as the first argument of uploadFile.
         */
        const val DEFAULT_INDEX = 0

        // Opens the matching editor for the picked image, or uploads it when no editor applies.
        fun onImageSelected(activity: SelectImageActivity, imagePath: String) {
            val createType = activity.createType
            val launcher = activity.resultLauncher
            // For example, createType "expand" opens ImageExpandActivity with the path, edit name
            // and return flag.
            if (createType == "expand") {
                val intent = Intent(activity, ImageExpandActivity::class.java).apply {
                    putExtra("image_path", imagePath)
                    putExtra("image_edit_name", activity.imageEditName)
                    putExtra(
                        "extra_return_result_to_caller",
                        activity.returnResultToCaller
                    )
                }
                // Launching for a result lets resultLauncher pass an OK result back up. Otherwise
                // this screen closes as soon as the editor starts.
                if (activity.returnResultToCaller) {
                    launcher.launch(intent)
                } else {
                    activity.startActivity(intent)
                    activity.finish()
                }
                // Returns so an image sent to an editor is never uploaded.
                return
            } else if (createType == "erase_watermark" || createType == "inpaint") {
                // Both types share the redraw editor, and create_type is forwarded so it can tell
                // them apart.
                val intent = Intent(activity, ImageRedrawActivity::class.java).apply {
                    putExtra("create_type", activity.createType)
                    putExtra("image_path", imagePath)
                    putExtra("image_edit_name", activity.imageEditName)
                    putExtra(
                        "extra_return_result_to_caller",
                        activity.returnResultToCaller
                    )
                }
                if (activity.returnResultToCaller) {
                    launcher.launch(intent)
                } else {
                    activity.startActivity(intent)
                    activity.finish()
                }
                return
            }
            // Any other createType, including the empty default, reaches here and uploads the
            // image.
            activity.imagePath = imagePath
            val dialog = activity.loadingDialog
            // The dialog is made on the first upload and kept for later ones.
            if (dialog == null) {
                val newDialog = LoadingDialog("Uploading", false)
                activity.loadingDialog = newDialog
                newDialog.show(activity.supportFragmentManager, "")
            } else {
                dialog.show(activity.supportFragmentManager, "")
            }
            // The result comes back through uploadResult, which initObservers watches.
            activity.viewModel.uploadFile(DEFAULT_INDEX, imagePath)
        }
    }

    override val viewModel: AgentViewModel by viewModels()
/* Left out of the build: BaseActivity's viewModel property, which this screen overrides above, has this getter (see README), cannot compile against the served libraries.
    override fun getViewModel(): PageViewModel = viewModel
*/

    var createType = ""
    /**
     * Assigned in initViews; onDestroy reads it, so it must be set by then.
     */
    internal lateinit var mediaChooserHelper: MediaChooserHelper

    val imageList = ArrayList<Uri>()
    var imagePath = ""
    /**
     * Null until the first upload needs the dialog.
     */
    var loadingDialog: LoadingDialog? = null
    var imageEditName = ""

    var returnResultToCaller = false

    /**
     * Registered when the activity is constructed, as result launchers must be. Only RESULT_OK is
     * passed up with the editor's data and closes this screen; a cancel leaves it open.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == RESULT_OK) { setResult(RESULT_OK, it.data); finish() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing extras become "" or false, so a bare launch takes the upload path without
        // returning a result. They are read before super.onCreate.
        createType = intent.getStringExtra("create_type_select_image_activity") ?: ""
        imageEditName = intent.getStringExtra("image_edit_name") ?: ""
        returnResultToCaller =
            intent.getBooleanExtra("extra_return_result_to_caller", false)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown.
        mediaChooserHelper.reset()
    }

    override fun initData() {
        // No initialization required
    }

    override fun initViews() {
        val helper = MediaChooserHelper(this, this)
        // Picked and captured images are kept in the app's pictures storage folder.
        val picturesDir = MediaFileUtils.getStorageDir(this, Environment.DIRECTORY_PICTURES)
        val maxFileSize = AppConfig.MAX_UPLOAD_FILE_SIZE.toLong()
        val maxImageSize = AppConfig.MAX_UPLOAD_IMAGE_SIZE.toLong()
        helper.init2(
            UploadRequest(
                picturesDir,
                maxFileSize,
                CompressionConfig(48, maxImageSize),
                fileProviderAuthority = packageName + ".fileprovider"
            )
        )
        mediaChooserHelper = helper

        // Each of the three choices runs SelectImageCallbacks with index 0, 1 or 2.
        ImageRecognitionDialog(
            { SelectImageCallbacks(this, 0).invoke() },
            { SelectImageCallbacks(this, 1).invoke() },
            { SelectImageCallbacks(this, 2).invoke() },
            "Select Image"
        ).show(supportFragmentManager, "")
    }

    override fun initObservers() {
        // Upload results go to ActionHandler built with 17 and this activity.
        viewModel.uploadResult.observe(
            this,
            FunctionObserverAdapter(
                ActionHandler(17, this), 17
            )
        )
    }

    override fun initListeners() {
        // Do nothing
    }

    override fun loadData() {
        // Do nothing
    }
}

/*
 * Lets the user paint a mask over one image, either to redraw the painted part from a typed prompt
 * ("inpaint", the default create_type) or, for any other create_type, to erase it. Intent extras
 * pick the mode and image, and initData then builds the matching controls and loads the image. The
 * paint overlay is fitted over the image's displayed rectangle after both image load and first
 * layout. Brush, undo and redo act on the overlay, and the undo/redo buttons are re-enabled from
 * its history lists. Send or the removing button calls showUploadingDialog, which saves the mask
 * as a PNG on an IO thread and uploads it through maskViewModel, whose uploadResult observers then
 * dismiss the dialog and pass the result on.
 */
package com.bridevan.zentarex.ui.agent

import app.account.ActionHandler
import app.account.FunctionObserverAdapter

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.chat.AttachType as ChatSelect
import app.chat.Config
import app.chat3.AgentViewModel
import app.chat3.AskInputViewModel
import app.core.AppFlags
import app.speech.AppNavigator
import app.speech.CompressionConfig
import app.speech.MediaChooserHelper
import app.speech.UploadRequest
import app.util.Logger2 as Logger
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityImageRedrawBinding
import com.bridevan.zentarex.widget.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zentarex.util.hide
import zentarex.util.makeVisible
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageRedrawActivity : BaseActivity<ActivityImageRedrawBinding>() {

    internal val maskViewModel by viewModels<AgentViewModel>()
    private val askInputViewModel by viewModels<AskInputViewModel>()

    private lateinit var mediaChooserHelper: MediaChooserHelper
    /**
     * Only the exact value "inpaint" selects redraw mode; any other string selects the removing
     * mode in initData.
     */
    internal var createType: String = "inpaint"
    internal var imagePath: String = ""
    internal var imageEditName: String = ""
    /** What the user typed to draw into the masked part; it goes to the chat as ask_content. */
    internal var extraLabel: String = ""
    internal var returnResultToCaller: Boolean = false
    internal var loadingDialog: LoadingDialog? = null
    /**
     * Stays false until 500 ms after onResume; the removing button and generateImageTest do
     * nothing before then.
     */
    internal var isMaskReady: Boolean = false
    /**
     * Absolute path of the last mask file saved by showUploadingDialog; it is written from the IO
     * coroutine.
     */
    private var maskPath: String = ""
    internal val pendingInpaintItems: ArrayList<Any> = arrayListOf()
    /**
     * Guarded by synchronizing on the activity, because each showUploadingDialog call runs its
     * save on its own IO coroutine.
     */
    internal var isSaving = false

    /**
     * The base class gets the same AgentViewModel instance that the upload observers listen to.
     */
    override val viewModel: AgentViewModel
        get() {
            return maskViewModel
        }

    /**
     * The extras are read before super.onCreate, so the fields already hold them when the base
     * onCreate runs; a missing extra falls back to "inpaint", an empty path, an empty name or
     * false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        createType = intent.getStringExtra("create_type") ?: "inpaint"
        imagePath = intent.getStringExtra("image_path") ?: ""
        imageEditName = intent.getStringExtra("image_edit_name") ?: ""
        returnResultToCaller = intent.getBooleanExtra("extra_return_result_to_caller", false)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
    }

    override fun initData() {
        // The media chooser is created here and released in onDestroy; in inpaint mode the ask
        // input view gets it for attachments.
        mediaChooserHelper = MediaChooserHelper(this, this).apply {
            init2(
                UploadRequest(
                    AppNavigator.getUploadDir(this@ImageRedrawActivity),
                    AppFlags.MAX_UPLOAD_FILE_SIZE.toLong(),
                    CompressionConfig(48, AppFlags.MAX_UPLOAD_IMAGE_SIZE.toLong()),
                    AppFlags.SUPPORTED_FILE_MIME_TYPES,
                    "$packageName.fileprovider",
/* Left out of the build: a sixth argument that UploadRequest does not take (see README), cannot compile against the served libraries.
                    32
*/
                )
            )
        }

        if (createType == "inpaint") {
            binding.actionBarImageRedrawAct.setTitle(getString(R.string.edit_image))
            binding.askInputViewImageRedrawAct.initialize(askInputViewModel, this, mediaChooserHelper)
            binding.askInputViewImageRedrawAct.updateConfig(
                Config(
                    ChatSelect.ALL,
                    getString(R.string.ask_anything),
                    false,
                    112
                )
            )
            binding.askInputViewImageRedrawAct.makeVisible()
            binding.toastTvImageRedrawAct.text = "Paint the area you want to redraw"
            binding.removingBtnImageRedrawAct.hide()
        } else {
            binding.actionBarImageRedrawAct.setTitle(getString(R.string.smart_removing))
            binding.askInputViewImageRedrawAct.hide()
            binding.removingBtnImageRedrawAct.makeVisible()
            binding.toastTvImageRedrawAct.text = "Paint the area you want to erase"
        }
        // A non-blank image_edit_name replaces the mode title set just above.
        if (imageEditName.isNotBlank()) {
            binding.actionBarImageRedrawAct.setTitle(imageEditName)
        }

        // The seek bar and the overlay are both set from the same progress value, 30, so the first
        // brush matches the slider before the user moves it.
        binding.brushSizeSeekbarImageRedrawAct.setProgress(30)
        binding.paintOverlayImageRedrawAct.setBrushSizeFromProgress(30)
        updateUndoRedoButtons()
        // The overlay is fitted from two places because it needs both the loaded drawable and the
        // laid-out image matrix, so whichever of load and first layout ends last sizes it
        // correctly.
        binding.sourceImgImageRedrawAct.loadImage(imagePath, R.drawable.ai_pic_loading_ic) {
            fitOverlayToImage()
        }
        binding.sourceImgImageRedrawAct.getViewTreeObserver().addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so it fits the overlay only on the first
                // layout pass.
                binding.sourceImgImageRedrawAct.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                fitOverlayToImage()
            }
        })
        // Only the top system bar inset is applied, as a top margin on the root. Returning
        // CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val sysBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.layoutParams
            if (mlp is ViewGroup.MarginLayoutParams) {
                mlp.topMargin = sysBarInsets.top
                v.setLayoutParams(mlp)
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    // Sizes and positions the paint overlay to cover exactly the displayed image area.
    private fun fitOverlayToImage() {
        // Returns without change while no drawable is loaded, for example when layout finishes
        // before the image arrives.
        val drawable = binding.sourceImgImageRedrawAct.drawable ?: return
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        val displayRect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        // The image matrix maps the drawable's bounds into view coordinates. For a 1000x500
        // drawable scaled by 0.5 and moved down 100 px, the rectangle becomes (0, 100, 500, 350),
        // so the overlay gets 500x250 with a top margin of 100.
        binding.sourceImgImageRedrawAct.imageMatrix.mapRect(displayRect)
        val lp = binding.paintOverlayImageRedrawAct.layoutParams as ConstraintLayout.LayoutParams
        lp.width = displayRect.width().toInt()
        lp.height = displayRect.height().toInt()
        lp.leftMargin = displayRect.left.toInt()
        lp.topMargin = displayRect.top.toInt()
        binding.paintOverlayImageRedrawAct.layoutParams = lp
        binding.paintOverlayImageRedrawAct.visibility = View.VISIBLE

        val viewWidth = displayRect.width()
        val viewHeight = displayRect.height()
        // The overlay gets the drawable's intrinsic size as viewWidth/viewHeight and the shown
        // size as displayWidth/displayHeight, so it can relate strokes to the full image size.
        binding.paintOverlayImageRedrawAct.viewWidth = w
        binding.paintOverlayImageRedrawAct.viewHeight = h
        binding.paintOverlayImageRedrawAct.displayWidth = viewWidth
        binding.paintOverlayImageRedrawAct.displayHeight = viewHeight
    }

    override fun initListeners() {
        // Every emission dismisses the loading dialog, whatever the upload's result.
        maskViewModel.uploadResult.observe(this) {
            loadingDialog?.dismiss()
        }
        // Mask (index 0) then original (index 1): the pair goes on to the image agent's chat.
        maskViewModel.uploadResult.observe(this, FunctionObserverAdapter(ActionHandler(16, this), 17))
    }

    override val insetsTarget: View
        get() {
            return binding.root
        }

    override fun initObservers() {
        // The left action bar button behaves like the system back action.
        binding.actionBarImageRedrawAct.setLeftButtonClickListener {
            onBackPressed()
        }
        binding.brushSizeSeekbarImageRedrawAct.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.paintOverlayImageRedrawAct.setBrushSizeFromProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding.undoBtnImageRedrawAct.setOnClickListener {
            binding.paintOverlayImageRedrawAct.undo()
            updateUndoRedoButtons()
        }
        binding.redoBtnImageRedrawAct.setOnClickListener {
            binding.paintOverlayImageRedrawAct.redo()
            updateUndoRedoButtons()
        }
        // Taps before isMaskReady turns true are ignored. After that, each tap starts a save and
        // upload.
        binding.removingBtnImageRedrawAct.setOnClickListener {
            if (!isMaskReady) {
                return@setOnClickListener
            }
            showUploadingDialog()
        }
        // The typed text is stored before the upload starts, so it is in extraLabel when the
        // upload result is handled.
        binding.askInputViewImageRedrawAct.setOnSendClickListener { text, _ ->
            extraLabel = text
            showUploadingDialog()
        }
        binding.askInputViewImageRedrawAct.setOnStopStreamingListener { }
        binding.controlPanelImageRedrawAct.setOnClickListener { }
    }

    override fun loadData() {

    }

    /**
     * Undo is enabled while the overlay's history has strokes, and redo while undoneStrokes does;
     * call this after every undo or redo so the buttons match.
     */
    fun updateUndoRedoButtons() {
        binding.undoBtnImageRedrawAct.isEnabled = !binding.paintOverlayImageRedrawAct.history.isEmpty()
        binding.redoBtnImageRedrawAct.isEnabled = !binding.paintOverlayImageRedrawAct.undoneStrokes.isEmpty()
    }

    /** The removing action: uploads the painted mask once the mask is ready, as the removing button does. */
    fun generateImageTest() {
        if (!isMaskReady) {
            return
        }
        showUploadingDialog()
    }

    fun showUploadingDialog() {
        // One LoadingDialog is created on first use and reused, and it is shown again on every
        // call.
        val dialog = loadingDialog ?: LoadingDialog("Uploading", false).also { loadingDialog = it }
        dialog.show(supportFragmentManager, "")
        lifecycleScope.launch(Dispatchers.IO) {
            // Skips a second save while one is running; that save's outcome dismisses the dialog.
            // The finally block clears the flag on every exit, including the early return when
            // getMask or saveMaskBitmap yields null, which dismisses the dialog itself.
            synchronized(this@ImageRedrawActivity) {
                if (isSaving) {
                    return@launch
                }
                isSaving = true
            }
            try {
                // The mask is read and compressed on the IO dispatcher, off the main thread.
                val maskBitmap = binding.paintOverlayImageRedrawAct.getMask()
                val file = maskBitmap?.let { saveMaskBitmap(it) }
                // A null mask and a failed save are handled the same way: the dialog is closed on
                // the main thread and nothing is uploaded.
                if (file == null) {
                    withContext(Dispatchers.Main) { loadingDialog?.dismiss() }
                    return@launch
                }
                maskPath = file.absolutePath
                // The upload's outcome comes back through uploadResult, whose observers in
                // initListeners close the dialog.
                maskViewModel.uploadMask(file)
            } finally {
                synchronized(this@ImageRedrawActivity) {
                    isSaving = false
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The media chooser is reset after the base onDestroy runs.
        mediaChooserHelper.reset()
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a new 500 ms wait before setting the flag; nothing in this class sets
        // it back to false.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            isMaskReady = true
        }
    }

    /**
     * Returns the PNG file only when it exists and is non-empty; any exception, or an empty or
     * missing file, is logged and gives null.
     */
    private fun saveMaskBitmap(bitmap: Bitmap): File? {
        try {
            val dir = AppNavigator.getStorageDir(this@ImageRedrawActivity, Environment.DIRECTORY_PICTURES)
            // The name carries a timestamp to the second, so two masks saved within the same
            // second get the same file name.
            val fileName = "paint_mask_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
            ) + ".png"
            val savedFile = File(dir, fileName)
            FileOutputStream(savedFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            // The file's path and byte length are logged on success, and its path and existence on
            // failure.
            if (savedFile.exists() && savedFile.length() > 0L) {
                val logPrefix3 = StringBuilder().apply {
                    append("\u6587\u4ef6\u4fdd\u5b58\u6210\u529f: ").append(savedFile.absolutePath)
                    .append(", \u5927\u5c0f: ").append(savedFile.length()).append(" bytes")
                }
                Logger.v(logPrefix3.toString())
                return savedFile
            } else {
                val logPrefix2 = StringBuilder().apply {
                    append("\u6587\u4ef6\u4fdd\u5b58\u5931\u8d25: \u6587\u4ef6\u4e0d\u5b58\u5728\u6216\u5927\u5c0f\u4e3a0, path=").append(
                        savedFile.absolutePath
                    )
                    .append(", exists=").append(savedFile.exists())
                }
                Logger.v(logPrefix2.toString())
                return null
            }
        } catch (e: Exception) {
            val logPrefix = "\u4fdd\u5b58\u6587\u4ef6\u5f02\u5e38:" + e
            Logger.v(logPrefix)
            return null
        }
    }

    companion object {

        const val DEFAULT_CODE: Int = 0

        /** fitOverlayToImage for callers outside this class, such as ImageRedrawRunnable. */
        @JvmStatic
        fun fitOverlayToImage(activity: ImageRedrawActivity) = activity.fitOverlayToImage()

        /** saveMaskBitmap for callers outside this class, such as ImageRedrawSaver. */
        fun saveMaskBitmap(activity: ImageRedrawActivity, bitmap: Bitmap): File? = activity.saveMaskBitmap(bitmap)
    }
}

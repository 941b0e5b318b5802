package com.bridevan.zentarex.ui.chat

import com.bumptech.glide.Glide
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import app.chat.TranslateCameraClickHandler
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.isVisible
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2
*/
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import callbacks.GalleryResultCallback
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.ImageTranslateResultData
import com.bridevan.zentarex.common.bean.TextBlock
import com.bridevan.zentarex.common.bean.TextDirectionInfo
import com.bridevan.zentarex.common.bean.TextWritingDirection
import com.bridevan.zentarex.databinding.ActivityTranslateCameraBinding
import config.BuildFlags
import zentarex.util.hide
import zentarex.util.setOnClick
import zentarex.util.makeVisible as show
import kotlinx.coroutines.launch
import app.util.Logger2 as AppLogger
import app.core.PreferencesStore
import app.chat3.TranslateViewModel
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.min

/**
 * Screen that translates a camera shot or a picked image. Before translating, the live camera is
 * shown; while an image is shown, the preview frame is visible and Back returns to the camera.
 */
class TranslateCameraActivity : BaseActivity<ActivityTranslateCameraBinding>() {

    override val viewModel: TranslateViewModel by viewModels()

    @JvmField var cameraProvider: ProcessCameraProvider? = null
    var camera: ImageCapture? = null

    /** The bound capture use case, null until the camera is started. */
    val cameraController: ImageCapture? get() = camera
    var cameraExecutor: ExecutorService? = null
    /**
     * Registered in a property initializer, so it is registered before the activity starts, as
     * registerForActivityResult requires.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GalleryResultCallback(20, this))

    // --- State for Reset and Result ---
    @JvmField var imagePath: String? = null
    @JvmField var translateResult: ImageTranslateResultData? = null

    // Target language list
    var targetLanguages: ArrayList<String> = arrayListOf()
    var targetLanguageTags: ArrayList<String> = arrayListOf()
    var selectedLanguage: String = ""
    var initialImagePath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read extras first
        targetLanguages = intent.getStringArrayListExtra("extra_target_language_list") ?: arrayListOf()
        targetLanguageTags = intent.getStringArrayListExtra("extra_target_language_tag_list") ?: arrayListOf()
        val selectedFromCaller = intent.getStringExtra("extra_selected_target_language").orEmpty()
        selectedLanguage = selectedFromCaller
        initialImagePath = intent.getStringExtra("extra_initial_image_path").orEmpty()
        // Override with latest default tag from PreferencesStore on open
        val defaultTag = PreferencesStore.getInstance(this).getDefaultLanguageTag()
        // Tags and display names are treated as parallel lists. An index is only looked up when
        // their sizes match; otherwise -1 keeps the caller's choice.
        val idx = if (targetLanguageTags.size == targetLanguages.size) targetLanguageTags.indexOf(defaultTag) else -1
        // A tag that is missing or empty gives -1, which fails this range check, so the caller's
        // selection stays.
        if (idx in targetLanguages.indices) {
            selectedLanguage = targetLanguages[idx]
        }

        // Fallback to first displayName if not found or blank
        if (selectedLanguage.isBlank() && targetLanguages.isNotEmpty()) {
            selectedLanguage = targetLanguages[0]
        }
        // Placed after the field setup, so selectedLanguage and initialImagePath are already
        // resolved when super.onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the executor and releases the camera use cases bound in startCamera.
        cameraExecutor?.shutdown()
        cameraProvider?.unbindAll()
    }

    override fun initViews() {
    }

    override fun initData() {
         WindowCompat.setDecorFitsSystemWindows(window, false)
         // While an image preview is visible, Back returns to the live camera instead of closing
         // the screen.
         onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
             override fun handleOnBackPressed() {
                 if (binding.previewFlTranslateCameraAct.isVisible) {
                     resetCapture()
                 } else {
                     finish()
                 }
             }
         })
        cameraExecutor = Executors.newSingleThreadExecutor()

        binding.translateBeforeGroupTranslateCameraAct.show()
        binding.translateAfterGroupTranslateCameraAct.hide()
         binding.checkTranslationTranslateCameraAct.hide()

         // Start the camera once the provider is available
         val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
         // The listener runs on the main executor, so the CameraX binding in startCamera happens
         // on the main thread. get() does not block here because the future has already completed.
         cameraProviderFuture.addListener({
             cameraProvider = cameraProviderFuture.get()
             startCamera()
         }, mainExecutor)

         binding.targetLanguageTvTranslateCameraAct.text = selectedLanguage
         // If an initial image path was provided, process it immediately
         if (initialImagePath.isNotBlank()) {
             val file = File(initialImagePath)
             if (file.exists()) {
                 lifecycleScope.launch {
                     translateImage(file.absolutePath)
                 }
             } else {
                 showToast(getString(R.string.popup_image_not_exist))
             }
         }
     }

     override fun initListeners() {
         // Observe image translation results
        viewModel.imageTranslateResult.observe(this, Observer(TranslateCameraClickHandler(this, 0)))
    }

    override val insetsTarget: View get() = binding.root

    override fun initObservers() {
        // Set click listeners for all buttons
        binding.backImgTranslateCameraAct.setOnClick(TranslateCameraClickHandler(this, 2))
        binding.targetLanguageTvTranslateCameraAct.setOnClick(TranslateCameraClickHandler(this, 3))
        binding.captureImgTranslateCameraAct.setOnClick(TranslateCameraClickHandler(this, 4))
        binding.galleryImgTranslateCameraAct.setOnClick(TranslateCameraClickHandler(this, 5))
        binding.askMoreImgTranslateCameraAct.setOnClick(TranslateCameraClickHandler(this, 6))
        binding.retakeImgTranslateCameraAct.setOnClick(TranslateCameraClickHandler(this, 7))
        binding.copyImgTranslateCameraAct.setOnClick(TranslateCameraClickHandler(this, 8))
        binding.checkTranslationTranslateCameraAct.setOnClick(TranslateCameraClickHandler(this, 9))
    }

    override fun loadData() { }

    /**
     * Draws a translated block whose text runs vertically; the text is laid out
     * across the box height and rotated into place.
     */
    fun drawVerticalTextBlock(
        canvas: Canvas,
        block: TextBlock,
        info: TextDirectionInfo,
        rect: RectF,
        textPaint: TextPaint,
        backgroundPaint: Paint
    ) {
        // Padding is 10% of the shorter side. For example, a 60×200 box gives padding 6.
        val padding = min(rect.width(), rect.height()) * 0.1f
        // The text is rotated 90°, so the line width comes from the box height. In the 60×200
        // example, layoutWidth = 188 and layoutHeight = 48.
        val layoutWidth = (rect.height() - 2 * padding).coerceAtLeast(0f).toInt()
        val layoutHeight = (rect.width() - 2 * padding).coerceAtLeast(0f).toInt()
        // A box too small for any text is skipped entirely, background included.
        if (layoutWidth <= 0 || layoutHeight <= 0) return

        canvas.drawRoundRect(rect, padding, padding, backgroundPaint)
        val alignment = when (info.writingDirection) {
            TextWritingDirection.TOP_TO_BOTTOM -> Layout.Alignment.ALIGN_NORMAL
            TextWritingDirection.BOTTOM_TO_TOP -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_CENTER
        }

        // Shrink the text until it fits, down to 10px
        var textSize = rect.width() * 0.8f
        var layout: Layout? = null
        while (textSize >= 10f) {
            textPaint.textSize = textSize
            layout = StaticLayout.Builder.obtain(block.translatedText, 0, block.translatedText.length, textPaint, layoutWidth)
                .setAlignment(alignment).setLineSpacing(0f, 1f).setIncludePad(false).build()
            if (layout.height <= layoutHeight) break
            textSize -= 2f
        }
        // The layout is null when the start size is already below 10px. When even the last try
        // overflowed, the text is drawn at 10px and may spill past the box.
        if (layout == null || layout.height > layoutHeight) {
            textPaint.textSize = 10f
            layout = StaticLayout.Builder.obtain(block.translatedText, 0, block.translatedText.length, textPaint, layoutWidth)
                .setAlignment(alignment).setLineSpacing(0f, 1f).setIncludePad(false).build()
        }

        canvas.save()
        val rotation = when (info.writingDirection) {
            TextWritingDirection.TOP_TO_BOTTOM -> 90f
            TextWritingDirection.BOTTOM_TO_TOP -> -90f
            else -> 0f
        }
        // Rotates around the box centre, so afterwards the layout's x axis runs along the box
        // height.
        canvas.translate(rect.centerX(), rect.centerY())
        canvas.rotate(rotation)
        val offsetY = (layoutHeight - layout.height) / 2f
        // layout.width equals layoutWidth, so all three branches put the layout's left edge at the
        // padded edge. For a height of 200 and padding 6, each gives -94. Alignment inside the
        // lines comes from the layout itself.
        val offsetX = when (alignment) {
            Layout.Alignment.ALIGN_NORMAL -> -rect.height() / 2f + padding
            Layout.Alignment.ALIGN_OPPOSITE -> rect.height() / 2f - padding - layout.width
            else -> -layout.width / 2f
        }
        // Moves to the top of the padded area, plus offsetY, which centres the text block across
        // the box width.
        canvas.translate(offsetX, -rect.width() / 2f + padding + offsetY)
        layout.draw(canvas)
        canvas.restore()
    }

    /**
     * Draws a translated block whose text runs horizontally inside its box.
     */
    fun drawHorizontalTextBlock(
        canvas: Canvas,
        block: TextBlock,
        info: TextDirectionInfo,
        rect: RectF,
        textPaint: TextPaint,
        backgroundPaint: Paint
    ) {
        val padding = min(rect.width(), rect.height()) * 0.1f
        val layoutWidth = (rect.width() - 2 * padding).coerceAtLeast(0f).toInt()
        val layoutHeight = (rect.height() - 2 * padding).coerceAtLeast(0f).toInt()
        if (layoutWidth <= 0 || layoutHeight <= 0) return

        canvas.drawRoundRect(rect, padding, padding, backgroundPaint)
        val alignment = when (info.writingDirection) {
            TextWritingDirection.LEFT_TO_RIGHT -> Layout.Alignment.ALIGN_NORMAL
            TextWritingDirection.RIGHT_TO_LEFT -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_CENTER
        }

        // Shrink the text until it fits, down to 10px
        var textSize = rect.height() * 0.8f
        var layout: Layout? = null
        while (textSize >= 10f) {
            textPaint.textSize = textSize
            layout = StaticLayout.Builder.obtain(block.translatedText, 0, block.translatedText.length, textPaint, layoutWidth)
                .setAlignment(alignment).setLineSpacing(0f, 1f).setIncludePad(false).build()
            if (layout.height <= layoutHeight) break
            textSize -= 2f
        }
        if (layout == null || layout.height > layoutHeight) {
            textPaint.textSize = 10f
            layout = StaticLayout.Builder.obtain(block.translatedText, 0, block.translatedText.length, textPaint, layoutWidth)
                .setAlignment(alignment).setLineSpacing(0f, 1f).setIncludePad(false).build()
        }

        canvas.save()
        val offsetY = (layoutHeight - layout.height) / 2f
        // No rotation is needed: the layout starts at the padded top-left, shifted down to centre
        // it vertically.
        canvas.translate(rect.left + padding, rect.top + padding + offsetY)
        layout.draw(canvas)
        canvas.restore()
    }

    /**
     * Returns the point unchanged; the size arguments are not used.
     */
    fun mapPoint(x: Float, y: Float, width: Float, height: Float): Pair<Float, Float> {
        return Pair(x, y)
    }

    /** A picked or converted picture: shown and translated like a camera shot. */
    fun showImageAndTranslate(path: String) {
        translateImage(path)
    }

    /**
     * Shows the image at [path] with the scanning animation and starts translating it.
     */
    fun translateImage(path: String) {
        viewModel.cancelTranslation()
        imagePath = path
        showPreviewImage(path, true)
        binding.scanLineTranslateCameraAct.show()
        binding.scanLineTranslateCameraAct.startScanning()
        binding.translateBeforeGroupTranslateCameraAct.hide()
        binding.translateAfterGroupTranslateCameraAct.show()
        binding.checkTranslationTranslateCameraAct.hide()
        // The display name, not the language tag, is passed as the target.
        viewModel.translateImage(path, selectedLanguage)
    }

    /**
     * Binds the live camera preview and image capture to the back camera.
     */
    fun startCamera() {
        // cameraProvider is null until the provider future completes.
        val cameraProvider = cameraProvider ?: return

        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.cameraTranslateCameraAct.surfaceProvider)

        val imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
        // Assigned before binding, and cleared again when binding fails.
        camera = imageCapture

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        try {
            // Unbind all use-cases before rebinding
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)

        } catch (exc: Exception) {
            val errorMessage = exc.message ?: getString(R.string.popup_failed_to_capture)
            // The exception text is only logged in debug builds. The user always gets the same
            // toast.
            if (BuildFlags.DEBUG) AppLogger.i(null, errorMessage)
            camera = null
            showToast(getString(R.string.popup_communication_restored))
        }
    }

    /**
     * Clears all captured/processed data and returns the UI to the live camera preview state.
     */
    fun resetCapture() {
        imagePath = null
        translateResult = null
        viewModel.cancelTranslation()
        binding.scanLineTranslateCameraAct.stopScanning()
        binding.scanLineTranslateCameraAct.hide()
        binding.translateBeforeGroupTranslateCameraAct.show()
        binding.translateAfterGroupTranslateCameraAct.hide()

        // Hide the image preview slot
        binding.previewFlTranslateCameraAct.hide()

        // Hide result buttons
        binding.checkTranslationTranslateCameraAct.hide()

        // Start/Restart the live camera feed
        if (cameraProvider != null && camera == null) {
            startCamera()
        }
    }

    /**
     * Displays the captured image or gallery image in the preview slot (FrameLayout).
     * @param path The local file path of the image.
     * @param isShot Whether to remember the path as the current image.
     */
    fun showPreviewImage(path: String, isShot: Boolean) {
        if (isShot) {
            this.imagePath = path
        }

        binding.previewImgTranslateCameraAct.apply {
            Glide.with(this)
                .load(path)
                .placeholder(R.drawable.empty_screenshot)
                .error(R.drawable.empty_screenshot)
                .into(this)
        }
        // Back and reset use this frame's visibility to tell preview mode from camera mode.
        binding.previewFlTranslateCameraAct.show()

    }

    companion object {
        /** The screen's state before anything is captured or picked. */
        const val STATE_IDLE = 0
    }
}

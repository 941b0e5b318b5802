/*
 * Shows one image for expanding and keeps a crop overlay aligned with where that image is drawn.
 * The path, an optional title and a return-result flag come from the launching intent, and
 * initData loads the image into the source view. Every global layout pass of that view recomputes
 * the overlay from the drawable's intrinsic size, mapped through the view's image matrix.
 * View-model results, the back button, the ratio tabs and the expand button are each passed to a
 * handler object built with this activity. Those handlers reach shared state through the @JvmField
 * fields and selectedRatioText.
 */
package com.bridevan.zentarex.ui.agent

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.account.ObserverHolder
import app.agent.callbacks.ImageExpandClickListener
import app.agent.callbacks.ImageExpandResultHandler
import app.chat3.AgentViewModel
import app.detail.listeners.TabSelectionListener
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityImageExpandBinding
import com.bridevan.zentarex.widget.LoadingDialog
import loader.ExecutorHolder

class ImageExpandActivity : BaseActivity<ActivityImageExpandBinding>(){

    private val agentViewModel by viewModels<AgentViewModel>()
    @JvmField var items: MutableList<String> = mutableListOf()
    @JvmField var imagePath: String = ""
    private var imageEditName: String = ""
    @JvmField var returnResult = false
    @JvmField var loadingDialog: LoadingDialog? = null

    companion object {
        const val DEFAULT_INT = 0

        /** Posted as SwitchRunnable kind 6: recomputes the crop overlay for [activity]. */
        @JvmStatic
        fun updateCropOverlay(activity: ImageExpandActivity) = activity.updateCropOverlay(activity)
    }

    /**
     * Holds the drawable's intrinsic width from the last overlay pass, together with imageHeight
     * below; both stay 0 until a drawable has been measured.
     */
    @JvmField var imageWidth = DEFAULT_INT
    private var imageHeight = DEFAULT_INT
    private var defaultText = ""
    /** defaultText (the selected ratio label) for TabSelectionListener kind 1 (Java). */
    var selectedRatioText: String
        get() = defaultText
        set(value) {
            defaultText = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate. A missing path or name becomes an empty
        // string, and a missing flag becomes false.
        imagePath = intent.getStringExtra("image_path") ?: ""
        imageEditName = intent.getStringExtra("image_edit_name") ?: ""
        returnResult = intent.getBooleanExtra("extra_return_result_to_caller", false)
        super.onCreate(savedInstanceState)
    }

    override val viewModel: AgentViewModel get() = agentViewModel

    override fun initViews() {
        agentViewModel.setup(1, "image_agent")
    }

    override fun initData() {
        // A name that is empty or only whitespace falls back to the generic edit-image title
        // string.
        if (!imageEditName.isBlank()) {
            binding.actionBarImageExpandAct.setTitle(imageEditName)
        } else {
            binding.actionBarImageExpandAct.setTitle(getString(R.string.title_edit_image))
        }
        binding.sourceImgImageExpandAct.loadImage(imagePath,
            R.mipmap.icon_default_rect,
            ExecutorHolder(1, this))
        // Get image dimension information, initialize the crop overlay
        val observer = binding.sourceImgImageExpandAct.viewTreeObserver
        // This listener is never removed, so the overlay is recalculated on every layout pass,
        // including when the view is resized.
        observer.addOnGlobalLayoutListener {
            updateCropOverlay(this)
        }
    }

    @JvmName("applyCropOverlay") // the companion's @JvmStatic updateCropOverlay has this signature
    private fun updateCropOverlay(activity: ImageExpandActivity) {
        val containerView = activity.binding.imageFlImageExpandAct
        val imageView = activity.binding.sourceImgImageExpandAct

        // Until a drawable is set there is nothing to measure, so the overlay keeps its previous
        // bounds.
        val drawable = imageView.drawable ?: return

        // Get the actual display area of the container View
        val containerRect =
            android.graphics.RectF(0f, 0f, containerView.width.toFloat(), containerView.height.toFloat())

        // Get the actual image dimensions
        activity.imageWidth = drawable.intrinsicWidth
        activity.imageHeight = drawable.intrinsicHeight

        // Calculate the display bounds of the image in the ImageView
        val imageBounds = android.graphics.RectF(
            0f, 0f,
            activity.imageWidth.toFloat(), activity.imageHeight.toFloat()
        )

        // Apply the ImageView's transformation matrix
        imageView.imageMatrix.mapRect(imageBounds)

        // Offset the image bounds by the ImageView's position within the layout
        imageBounds.offset(imageView.left.toFloat(), imageView.top.toFloat())

        // Worked example: a 1000x500 drawable, under a matrix that scales by 0.5 and shifts down
        // by 125, maps to (0,125)-(500,375) and is then moved by the image view's left and top
        // offsets. A zero-width or zero-height result, as before layout, is skipped.
        if (imageBounds.width() > 0 && imageBounds.height() > 0) {
            // containerRect always starts at 0,0, so it covers the container's full local area at
            // its current size.
            binding.cropOverlayImageExpandAct.setBounds(containerRect, imageBounds)
        }
    }

    override fun loadData() {

    }

    override fun initListeners() {
        // Each result stream gets its own ImageExpandResultHandler bound to this activity, and the
        // handlers are told apart by the second constructor argument.
        agentViewModel.imageResult.observe(this, ObserverHolder(ImageExpandResultHandler(this, 0), 10))
        agentViewModel.statusResult.observe(this, ObserverHolder(ImageExpandResultHandler(this, 1), 10))
    }

    override val insetsTarget: View get() {
        return binding.root
    }

    override fun initObservers() {
        binding.actionBarImageExpandAct.setLeftButtonClickListener(ImageExpandClickListener(this, 0))
        // The ratio the user picks reaches this activity through selectedRatioText.
        binding.ratioTabLayoutImageExpandAct.addOnTabSelectedListener(TabSelectionListener(1, this))
        binding.expandingBtnImageExpandAct.setOnClickListener(ImageExpandClickListener(this, 1))
    }
}

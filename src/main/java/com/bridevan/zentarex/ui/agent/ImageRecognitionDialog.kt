/*
 * Bottom sheet offering gallery, camera and close actions, with the caller's behaviour supplied as
 * constructor lambdas. It forces a transparent, full-width, wrap-content window and replaces the
 * title only when a non-blank one is given. Every dismissal runs dismissCallback, including one
 * from the close button.
 */
package com.bridevan.zentarex.ui.agent

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridevan.zentarex.R
import com.bridevan.zentarex.databinding.FragmentImageRecognitionDialogBinding

class ImageRecognitionDialog(
    private val dismissCallback: () -> Unit = {},
    val galleryCallback: () -> Unit = {},
    val cameraCallback: () -> Unit = {},
    private val title: String = "") :
    BottomSheetDialogFragment() {

    private var binding: FragmentImageRecognitionDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // A sheet the system rebuilt has lost its callbacks; the host screen shows a fresh one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A transparent background lets the sheet layout's own shape show through. Clearing
        // translucent navigation and enabling system-bar drawing makes the window paint the bar
        // background itself.
        dialog?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding =
            FragmentImageRecognitionDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            // Width spans the screen, while height follows the content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (!title.isBlank()){
            binding!!.titleTvImageRecognitionDialog.text = title
        }
        // dismiss leads to onDismiss, so closing also runs dismissCallback.
        binding!!.closeImgImageRecognitionDialog.setOnClickListener{
            dismiss()
        }
        // The gallery and camera buttons leave the sheet open; closing it is up to the callbacks.
        binding!!.galleryLlImageRecognitionDialog.setOnClickListener{
            galleryCallback()
        }
        binding!!.cameraLlImageRecognitionDialog.setOnClickListener{
            cameraCallback()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A sheet rebuilt by the system is created with the default empty lambdas, so its own
        // dismissal in onCreate runs nothing here.
        dismissCallback()
    }

}

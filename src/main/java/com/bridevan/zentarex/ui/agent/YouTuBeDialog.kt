/*
 * Presents a transparent bottom sheet with close and summarize buttons, reporting its dismissal
 * through onDismissCallback. onCreate sets the sheet style and drops a restored instance.
 * onCreateView prepares the dialog window and inflates the binding. onViewCreated sizes the window
 * and wires both buttons.
 */
package com.bridevan.zentarex.ui.agent

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridevan.zentarex.databinding.FragmentYouTuBeDialogBinding
import android.content.DialogInterface

class YouTuBeDialog(
    val onDismissCallback: () -> Unit = {},
    val onSummarizeCallback: (String) -> Unit = {},
) : BottomSheetDialogFragment() {
    // Set in onCreateView and read with !! in onViewCreated, which the fragment lifecycle calls
    // afterwards.
    var binding: FragmentYouTuBeDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.bridevan.zentarex.R.style.TransparentBottomSheet)
        // A sheet the system rebuilt has lost its callbacks; the host screen shows a fresh one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The safe calls skip this block when no dialog or window exists; otherwise translucent
        // navigation is cleared, system bar backgrounds are drawn, and the window background
        // becomes transparent.
        dialog?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        binding = FragmentYouTuBeDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet spans the full width, and its height fits the content.
        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )

        binding!!.closeImgYouTuBeDialog.setOnClickListener {
            dismiss()
        }

/* Left out of the build: the summarize callback takes the pasted URL, YouTuBeClickHandler kind 1 below reads it (see README), cannot compile against the served libraries.
        binding!!.summarizeBtnYouTuBeDialog.setOnClickListener {
            onSummarizeCallback()
        }
*/
        binding!!.summarizeBtnYouTuBeDialog.setOnClickListener(app.agent.callbacks.YouTuBeClickHandler(this, 1))
    }

    // Calls onDismissCallback after the framework's own handling, for every path that dismisses
    // the sheet, including the close button and the dismissal in onCreate.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }
}

package com.bridevan.zentarex.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.account.ClickHandler
import com.bridevan.zentarex.R
import com.bridevan.zentarex.databinding.DialogUploadingBinding

/**
 * Modal progress dialog: a spinner with a message ("Uploading 35%"), and a Cancel label when
 * [showCancel] is set. Cancel calls [onCancel]; the owner decides whether to dismiss.
 */
class LoadingDialog @JvmOverloads constructor(
    private var message: String = "",
    private val showCancel: Boolean = false
) : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LoadingDialog = LoadingDialog()
    }

    /** Run when the user taps Cancel. */
    var onCancel: (() -> Any?)? = null

    var onDismiss: (() -> Any?)?
        get() = onCancel
        set(value) {
            onCancel = value
        }

    var dialogCancelListener: (() -> Any?)?
        get() = onCancel
        set(value) {
            onCancel = value
        }

    private var binding: DialogUploadingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        // A dialog the system rebuilt has lost its message, Cancel and callback; the screen shows a fresh one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogUploadingBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.tipsTvLoadingDialog.text = message
        binding.tipsTvLoadingDialog.setTextColor(Color.WHITE)
        binding.cancelTvLoadingDialog.setText(R.string.cancel)
        binding.cancelTvLoadingDialog.setTextColor(Color.WHITE)
        binding.cancelTvLoadingDialog.visibility = if (showCancel) View.VISIBLE else View.GONE
        binding.cancelTvLoadingDialog.setOnClickListener(ClickHandler(13, this))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0xB3000000.toInt()))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Shows [text] as the message, now or when the view is made. */
    fun setProgressText(text: String) {
        message = text
        binding?.tipsTvLoadingDialog?.text = text
    }

    fun updateMessage(text: String) = setProgressText(text)

    fun setLoadingMessage(text: String) = setProgressText(text)
}

/*
 * Shows a dialog without a title on a transparent, centered window, built from a view binding;
 * both of its buttons only dismiss it.
 */
package com.bridevan.zentarex.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.bridevan.zentarex.databinding.FragmentPermissionsDialogBinding

class PermissionsDialog : DialogFragment() {

    private var _binding: FragmentPermissionsDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.run {
            // Window features must be requested before content is set, which is why this runs
            // before the view is returned.
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            window!!.setGravity(Gravity.CENTER)
        }
        // Back press and outside taps do not close the dialog; only the buttons do.
        isCancelable = false
        _binding = FragmentPermissionsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets a full-width window whose height follows the content, once the view exists.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.desTvPermissionsDialog.text = null
        binding.cancelBtnPermissionsDialog.setOnClickListener { dismiss() }
        binding.confirmBtnPermissionsDialog.setOnClickListener { dismiss() }
    }
}

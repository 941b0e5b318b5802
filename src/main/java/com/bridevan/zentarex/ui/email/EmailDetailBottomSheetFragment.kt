/*
 * Shows one EmailDetailData in a bottom sheet, read from the email_detail_data argument that
 * instance() sets. onCreateView inflates the binding, onViewCreated fills it, and onDestroyView
 * drops it. dismissCallback runs after every dismissal.
 */
package com.bridevan.zentarex.ui.email

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bridevan.zentarex.common.bean.EmailDetailData
import com.bridevan.zentarex.databinding.ActivityEmailDetailBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * One mail shown in a bottom sheet over the chat: subject, sender, date and body, laid out as on
 * the email detail screen.
 */
class EmailDetailBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set by the caller; it is invoked after the dialog's own dismiss handling has run.
     */
    var dismissCallback: (() -> Unit)? = null

    private var binding: ActivityEmailDetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ActivityEmailDetailBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val detail = if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above the typed lookup is used; older versions cast the result. If the
            // argument is missing or has the wrong type, the method returns and the layout stays
            // empty.
            requireArguments().getParcelable("email_detail_data", EmailDetailData::class.java)
        } else {
            @Suppress("DEPRECATION") (requireArguments().getParcelable<Parcelable>("email_detail_data") as? EmailDetailData)
        } ?: return
        val b = binding ?: return
        b.subjectTv.text = detail.subject
        b.fromTvEmailDetailAct.text = detail.fromAddr
        b.dateTvEmailDetailAct.text = detail.date
        // The HTML body when there is one, else the plain snippet.
        val html = detail.snippetHtml.ifBlank { android.text.Html.escapeHtml(detail.snippet) }
        // With a null base URL, relative links in the mail are not resolved. An escaped snippet
        // such as "a<b" shows as literal text rather than markup.
        b.contentWebEmailDetailAct.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is cleared to stop it holding
        // destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    companion object {
        /** A sheet for detail, passed as the email_detail_data argument. */
        fun instance(detail: EmailDetailData): EmailDetailBottomSheetFragment =
            EmailDetailBottomSheetFragment().apply {
                arguments = Bundle().apply { putParcelable("email_detail_data", detail) }
            }
    }
}

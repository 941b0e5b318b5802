/*
 * Shows a full-height bottom sheet that cannot be dragged, hidden or cancelled by touch, for
 * replying to or forwarding an email, with a WebView-based rich-text editor, a row of recipient
 * chips, an attachment list and a sender line. onViewCreated reads the email detail, mode and id
 * from the arguments, binds them, wires the toolbar and action listeners, sets up the media
 * uploader and asks the view model for connectors and, in reply mode without a usable detail, for
 * the full email by id. bindEmailDetail builds the subject and the shared recipients list, then
 * picks the sender through updateSenderFromConnectors. refreshRecipientChips redraws the chips
 * from that list after each change. onDestroyView tears down the WebView before the binding is
 * cleared, and onDismiss runs the caller's callback.
 */
package com.bridevan.zentarex.ui.email

import androidx.core.view.WindowCompat
import androidx.activity.result.contract.ActivityResultContracts
import app.account.SwitchingTextWatcher
import com.bridevan.zentarex.common.bean.UploadFileResultData
import app.chat2.ChatItemDelegate
import app.chat2.UploadFileListAdapter
import app.chat3.AskInputViewModel
import app.core.AppFlags
import app.email.reply.BackspaceKeyListener
import app.email.reply.DispatchingCallback
import app.email.reply.EmailLiveDataUpdater
import app.email.reply.EmailViewModel
import app.email.reply.FetchEmailByIdTask
import app.email.reply.FetchEmailTask
import app.email.reply.KeyboardVisibilityListener
import app.email.reply.PickerResultCallback
import app.email.reply.ReplyEmailClickListener
import app.email.reply.ReplyEmailObserver
import app.email.reply.ReplyEmailLoader
import app.email.reply.ReplyEmailTask
import app.email.reply.ReplyItemClickListener
import app.search.handlers.SearchEditorActionListener
import app.speech.AppNavigator
import app.speech.CompressionConfig
import app.speech.MediaChooserHelper
import app.speech.UploadRequest
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.bean.ConnectorInfo
import com.bridevan.zentarex.common.bean.EmailDetailData
import com.bridevan.zentarex.databinding.LayoutPopupReplyEmailBinding
import kotlinx.coroutines.launch
import java.util.Locale

class ReplyEmailBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set from the compose_mode argument in onViewCreated. bindEmailDetail fills recipients only
     * for modes 0 and 1.
     */
    @JvmField var composeMode = 0  // 0 = reply ("Re:"), anything else = forward ("Fwd:")
    @JvmField var emailId = 0
    @JvmField var emailDetail: EmailDetailData = EmailDetailData()
    /**
     * Set only by updateSenderFromConnectors, so it stays null until a non-empty connector list
     * has been seen.
     */
    @JvmField var selectedConnector: ConnectorInfo? = null
    /**
     * Ordered addresses shown as chips. Every change in this class is followed by
     * refreshRecipientChips.
     */
    @JvmField val recipients = ArrayList<String>()
    /**
     * Mirrors the last value passed to setLoadingState.
     */
    @JvmField var loading = false
    /**
     * Snippet of the last bound detail. It goes into the editor only when non-empty.
     */
    @JvmField var bodySnippet: String = ""
    @JvmField
    var dismissCallback: (() -> Unit)? = null
    @get:JvmName("getFileUploader") internal var fileUploader: MediaChooserHelper? = null
    var keyboardHeight = 0
    var attachmentCount = 0

    companion object {
        // Accepts a bare address as well as the "Name <address>" form
        @JvmStatic
        fun isValidEmail(input: String): Boolean {
            val email = input.substringAfter("<").substringBefore(">").takeIf { it.isNotEmpty() } ?: input
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }

    /**
     * Nulled in onDestroyView, after which the binding getter throws. Lifecycle callbacks that can
     * run without a view use _binding with safe calls.
     */
    var _binding: LayoutPopupReplyEmailBinding? = null
    val binding: LayoutPopupReplyEmailBinding
        get() = _binding!!
    /** Scoped to this sheet (FragmentProvider), which is shown from activities as well as from fragments. */
    val composeViewModel: EmailViewModel by viewModels(ownerProducer = {
        this
    })
    /**
     * Uses the same fragment-scoped owner. Its uploads are cancelled in onDestroyView.
     */
    val draftViewModel: AskInputViewModel by viewModels(ownerProducer = {
        this
    })
    /**
     * Each item's view type is its cardType, mapped to delegate 0 or 1. Every list item must be an
     * UploadFileResultData or the cast in onItemViewType throws.
     */
    val attachmentAdapter = UploadFileListAdapter(2).apply {
        addItemType<androidx.recyclerview.widget.RecyclerView.ViewHolder>(0, ChatItemDelegate(14))
        addItemType<androidx.recyclerview.widget.RecyclerView.ViewHolder>(1, ChatItemDelegate(15))
        onItemViewType { position, list -> (list[position] as UploadFileResultData).cardType }
    }
    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as registerForActivityResult requires.
     */
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), PickerResultCallback(0, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog builds the dialog, which is why it is done
        // here.
        setStyle(DialogFragment.STYLE_NORMAL, 2131951943)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the dialog fragment places the root itself.
        val binding = LayoutPopupReplyEmailBinding.inflate(inflater, container, false)
        this._binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels pending uploads while the view still exists.
        draftViewModel.cancelUploads()
        _binding?.tiptapEditorReplyEmail?.let { editor ->
            val wv = editor.webView
            // Stops loading and drops the JavaScript bridge, then detaches the WebView from its
            // parent, because WebView.destroy expects it to be out of the view hierarchy.
            wv.stopLoading()
            wv.removeJavascriptInterface("NativeBridge")
            editor.removeView(wv)
            wv.destroy()
        }
        super.onDestroyView()
        // Cleared only after super so the destroyed views are no longer referenced.
        _binding = null
    }

    override fun onPause() {
        // Pauses the WebView together with the fragment. onResume resumes it.
        _binding?.tiptapEditorReplyEmail?.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        _binding?.tiptapEditorReplyEmail?.webView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Let the bottom sheet fill the full height
        val sheet = (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        // The container exists only once the dialog is showing, hence onStart. If the dialog is
        // not a BottomSheetDialog, the method returns without resizing.
        sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Watches layout changes on the root to follow the soft keyboard.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(binding.root, this)
        )
        binding.tiptapEditorReplyEmail.onEditorReady = ReplyEmailTask(this, 0)
        binding.tiptapEditorReplyEmail.onSelectionChanged = ReplyEmailObserver(this, 0)
        // The listeners differ only in the integer passed with this, which is what tells the
        // buttons apart. Toolbar codes run 14 to 21 and then 3 to 13, while the action buttons
        // further down use 0 to 2 and 22 to 24.
        binding.toolbarReplyEmail.btnUndo.setOnClickListener(ReplyEmailClickListener(this, 14))
        binding.toolbarReplyEmail.btnRedo.setOnClickListener(ReplyEmailClickListener(this, 15))
        binding.toolbarReplyEmail.btnBold.setOnClickListener(ReplyEmailClickListener(this, 16))
        binding.toolbarReplyEmail.btnItalic.setOnClickListener(ReplyEmailClickListener(this, 17))
        binding.toolbarReplyEmail.btnUnderline.setOnClickListener(ReplyEmailClickListener(this, 18))
        binding.toolbarReplyEmail.btnStrike.setOnClickListener(ReplyEmailClickListener(this, 19))
        binding.toolbarReplyEmail.btnCode.setOnClickListener(ReplyEmailClickListener(this, 20))
        binding.toolbarReplyEmail.btnH1.setOnClickListener(ReplyEmailClickListener(this, 21))
        binding.toolbarReplyEmail.btnH2.setOnClickListener(ReplyEmailClickListener(this, 3))
        binding.toolbarReplyEmail.btnH3.setOnClickListener(ReplyEmailClickListener(this, 4))
        binding.toolbarReplyEmail.btnBulletList.setOnClickListener(ReplyEmailClickListener(this, 5))
        binding.toolbarReplyEmail.btnOrderedList.setOnClickListener(ReplyEmailClickListener(this, 6))
        binding.toolbarReplyEmail.btnTaskList.setOnClickListener(ReplyEmailClickListener(this, 7))
        binding.toolbarReplyEmail.btnIndent.setOnClickListener(ReplyEmailClickListener(this, 8))
        binding.toolbarReplyEmail.btnOutdent.setOnClickListener(ReplyEmailClickListener(this, 9))
        binding.toolbarReplyEmail.btnBlockquote.setOnClickListener(ReplyEmailClickListener(this, 10))
        binding.toolbarReplyEmail.btnCodeBlock.setOnClickListener(ReplyEmailClickListener(this, 11))
        binding.toolbarReplyEmail.btnHr.setOnClickListener(ReplyEmailClickListener(this, 12))
        binding.toolbarReplyEmail.btnImage.setOnClickListener(ReplyEmailClickListener(this, 13))

        // Bind email detail data if provided
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            // API 33 and later use the typed getParcelable. Older versions cast the untyped
            // result. A missing or mismatched value becomes an empty EmailDetailData, and
            // requireArguments throws if there are no arguments at all.
            requireArguments().getParcelable("email_detail_data", EmailDetailData::class.java)
        else
            @Suppress("DEPRECATION") (requireArguments().getParcelable<Parcelable>("email_detail_data") as? EmailDetailData)
        emailDetail = data ?: EmailDetailData()
        // Both default to 0, meaning reply mode with no id to fetch.
        composeMode = requireArguments().getInt("compose_mode", 0)
        emailId = requireArguments().getInt("email_id", 0)
        // The connector list may not be loaded yet. In that case the sender lookup returns at once
        // and the from line keeps fromAddr or the fallback string.
        bindEmailDetail(emailDetail)

        binding.toInputEtReplyEmail.addTextChangedListener(SwitchingTextWatcher(5, this))

        binding.toInputEtReplyEmail.setOnEditorActionListener(SearchEditorActionListener(2, this))

        binding.toInputEtReplyEmail.setOnKeyListener(BackspaceKeyListener(this))

        // Posted so the focus request runs after the first layout pass.
        binding.root.post { binding.toInputEtReplyEmail.requestFocus() }

        // Configured with the download directory, the file and image size limits, a compression
        // setting, the allowed MIME types and a FileProvider authority built from the package
        // name.
        val uploader = MediaChooserHelper(requireContext(), this)
        uploader.init2(
            UploadRequest(
                AppNavigator.getDownloadDir(requireContext()),
                AppFlags.MAX_UPLOAD_FILE_SIZE.toLong(),
                CompressionConfig(
                    48,
                    AppFlags.MAX_UPLOAD_IMAGE_SIZE.toLong()
                ),
                AppFlags.SUPPORTED_FILE_MIME_TYPES,
                requireContext().packageName + ".fileprovider",
/* Left out of the build: a sixth argument that UploadRequest does not take (see README), cannot compile against the served libraries.
                32
*/
            )
        )
        fileUploader = uploader


        // Attachment chips row
        binding.uploadRlvReplyEmail.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.uploadRlvReplyEmail.adapter = attachmentAdapter
        // Child clicks on the add container and the delete icon get separate listener codes.
        attachmentAdapter.addOnItemChildClickListener(R.id.addContainerCl, ReplyItemClickListener(this, 0))
        attachmentAdapter.addOnItemChildClickListener(R.id.delIv, ReplyItemClickListener(this, 1))
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed.
        composeViewModel.emailDetail.observe(viewLifecycleOwner, ReplyEmailObserver(this, 1))
        composeViewModel.connectors.observe(viewLifecycleOwner, ReplyEmailObserver(this, 2))
        composeViewModel.actionResult.observe(viewLifecycleOwner, ReplyEmailObserver(this, 3))

        // Launched in the fragment's lifecycleScope, not the view's, so it runs until the fragment
        // itself is destroyed.
        lifecycleScope.launch { ReplyEmailLoader(this@ReplyEmailBottomSheetFragment).load() }

        draftViewModel.events.observe(viewLifecycleOwner, ReplyEmailObserver(this, 4))

        // Load the connectors for the sender
        composeViewModel.launchRequest(
            FetchEmailTask(composeViewModel) as Function1<Any?, Any?>,
            EmailLiveDataUpdater(composeViewModel, 0),
            EmailLiveDataUpdater(composeViewModel, 1)
        )

        // If a specific email ID was provided, fetch full detail
        if (composeMode == 0 && emailDetail.id <= 0 && emailId > 0) {
            // Runs only in reply mode when the arguments carry no detail with a positive id but do
            // carry emailId. For example, compose_mode 0, detail id 0 and email_id 42 fetches
            // email 42 and disables the inputs first.
            setLoadingState(true)
            composeViewModel.launchRequest(
                FetchEmailByIdTask(composeViewModel, emailId) as Function1<Any?, Any?>,
                EmailLiveDataUpdater(composeViewModel, 2),
                EmailLiveDataUpdater(composeViewModel, 3)
            )
        }

        binding.backIvReplyEmail.setOnClickListener(ReplyEmailClickListener(this, 22))
        binding.attachImgReplyEmail.setOnClickListener(ReplyEmailClickListener(this, 23))
        binding.sendImgReplyEmail.setOnClickListener(ReplyEmailClickListener(this, 24))
        binding.changeFromImgReplyEmail.setOnClickListener(ReplyEmailClickListener(this, 0))
        binding.addContactIvReplyEmail.setOnClickListener(ReplyEmailClickListener(this, 1))
        binding.aiPolishingBtnReplyEmail.setOnClickListener(ReplyEmailClickListener(this, 2))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.window?.run {
            // Resize mode with edge-to-edge drawing lets the window shrink for the keyboard while
            // the layout handles insets itself.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }

        // Outside touches and back presses do not close the sheet, so only code dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val bsf = dialog.behavior
        // Opens straight to expanded and can be neither dragged nor hidden, so it stays full
        // height.
        bsf.skipCollapsed = true
        bsf.state = BottomSheetBehavior.STATE_EXPANDED
        bsf.isDraggable = false
        bsf.isHideable = false

        return dialog
    }


    fun bindEmailDetail(detail: EmailDetailData) {
        emailDetail = detail

        // The prefix check is case-sensitive. In reply mode "Hello" becomes "Re: Hello" and "Re:
        // Hello" is kept, but "RE: Hello" becomes "Re: RE: Hello". In forward mode a detail with
        // id <= 0 keeps its subject unchanged.
        val initialSubject = if (composeMode == 0) {
            if (detail.subject.startsWith("Re:")) detail.subject else "Re: ${detail.subject}"
        } else {
            if (detail.id <= 0 || detail.subject.startsWith("Fwd:")) detail.subject else "Fwd: ${detail.subject}"
        }
        binding.fromTvReplyEmail.text = detail.fromAddr.ifEmpty { getString(2131886613) }
        binding.subjectTvReplyEmail.text = initialSubject

        // Clearing both the list and the typed text keeps a second bind from stacking recipients.
        recipients.clear()
        // Clear the recipients input to avoid duplicate entries when re-binding
        binding.toInputEtReplyEmail.setText("")

        val toSplit = detail.toAddrs.split(',', ';')
            .map { s -> s.trim() }
        val validTos = toSplit.filter { it.length > 0 && isValidEmail(it) }
        if (composeMode == 0) {
            // Reply mode: include the original To address and every valid recipient
            if (detail.toAddrs.length > 0 && isValidEmail(detail.toAddrs)) recipients.add(detail.toAddrs.trim())
            recipients.addAll(validTos)
            recipients.replaceAll { it.trim() }
            // Deduplicate while preserving order
            val unique = recipients.distinct().toMutableList()
            recipients.clear()
            recipients.addAll(unique)
        } else if (composeMode == 1) {
            // Forward mode: prefill the valid recipients
            if (validTos.isNotEmpty()) recipients.addAll(validTos)
        }
        // Any mode other than 0 or 1 leaves recipients empty before the chips are redrawn.
        refreshRecipientChips()

        bodySnippet = detail.snippet
        if (bodySnippet.length > 0) {
            // An empty snippet leaves the editor's current content untouched.
            binding.tiptapEditorReplyEmail.setContent(bodySnippet)
        }
        updateSenderFromConnectors(composeViewModel.connectors.value as List<ConnectorInfo>?)
    }


    fun updateSenderFromConnectors(connectors: List<ConnectorInfo>?) {
        val connectorList = connectors ?: emptyList()
        // With no connectors, selectedConnector and the from line keep their current values.
        if (connectorList.isEmpty()) return

        // Lowercased with Locale.ROOT so matching ignores case in a locale-independent way.
        val toSet = emailDetail.toAddrs.split(',', ';')
            .map { it.trim().lowercase(Locale.ROOT) }
            .filter { it.length > 0 }

        val bestMatch = connectorList.firstOrNull { connector ->
            connector.email?.trim()?.lowercase(Locale.ROOT) in toSet
        } ?: connectorList.first()

        selectedConnector = bestMatch
        // A connector with a null email shows the fallback string.
        binding.fromTvReplyEmail.text = selectedConnector?.email ?: getString(2131886613)
    }


    fun refreshRecipientChips() {
        // Remove the recipient chips and re-add all chips
        val toInput = binding.toInputEtReplyEmail
        val container = binding.toChipsFlReplyEmail

        // Preserve the input view; remove only chips (everything else)
        val toRemove = mutableListOf<View>()
        for (i in 0 until container.childCount) {
            val v = container.getChildAt(i)
            // The input field is recognised by its id, and every other child counts as a chip.
            if (v.id != R.id.to_input_et_reply_email) toRemove.add(v)
        }
        // Views are removed after the scan so removals do not shift indices mid-loop.
        for (v in toRemove) container.removeView(v)

        // Insert a chip for every recipient in front of the input
        for (email in recipients) {
            val inflater = layoutInflater
            // Inflated without attaching so the chip can be inserted at a chosen index.
            val chip = inflater.inflate(
                2131558597,
                binding.toChipsFlReplyEmail,
                false
            )
            chip.findViewById<AppCompatTextView>(R.id.email_tv_chip_recipient)!!.text = email
            // Deleting removes the first matching address and redraws all chips.
            chip.findViewById<AppCompatImageView>(R.id.del_iv_chip_recipient)!!.setOnClickListener {
                recipients.remove(email)
                refreshRecipientChips()
            }
            // The input's index is looked up on each pass, so chips land before it in recipient
            // order.
            container.addView(chip, container.indexOfChild(toInput))
        }
        // The text input stays shown after the chips, so further recipients can be typed.
        toInput.visibility = View.VISIBLE
    }


    fun setLoadingState(isLoading: Boolean) {
        // While loading, the send, attach, sender, add-contact, body and recipient controls are
        // all disabled.
        loading = isLoading
        binding.loadingReplyEmail.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.sendImgReplyEmail.isEnabled = !isLoading
        binding.attachImgReplyEmail.isEnabled = !isLoading
        binding.changeFromImgReplyEmail.isEnabled = !isLoading
        binding.addContactIvReplyEmail.isEnabled = !isLoading
        binding.bodyEtReplyEmail.isEnabled = !isLoading
        binding.toInputEtReplyEmail.isEnabled = !isLoading
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the dialog has been torn down by super.
        dismissCallback?.invoke()
    }

}

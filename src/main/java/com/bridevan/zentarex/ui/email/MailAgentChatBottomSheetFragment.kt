/*
 * Shows a full-height, non-cancelable bottom sheet that hosts a ChatFragment built from its
 * arguments. onCreate sets the sheet theme, onCreateDialog locks the sheet expanded and
 * undraggable, and onStart stretches it to full height. onViewCreated reads chat_title, agent_key,
 * ask_content and chat_attachment, then places the chat into the container through the child
 * fragment manager. The view binding exists only between onCreateView and onDestroyView, and the
 * non-null assertions rely on that window.
 */
package com.bridevan.zentarex.ui.email

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.account.ActionHandler
import display.MessageDisplay
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridevan.zentarex.R
import com.bridevan.zentarex.databinding.LayoutPopupChatBinding
import com.bridevan.zentarex.ui.chat.ChatFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as CancelableDialog
import app.email.reply.BottomSheetShowListener
import popup.ClosePopupListener
import app.calendar.events.InitialValueSupplier

class MailAgentChatBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set to null in onDestroyView so the fragment does not hold the destroyed view tree. Every
     * binding!! access must stay within the view's lifetime.
     */
    private var binding: LayoutPopupChatBinding? = null
    private var chatTitle: String = ""

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The style has to be set in onCreate, before onCreateDialog builds the dialog, for the
        // theme overlay to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_Spark_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutPopupChatBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Stretch the bottom sheet to full height
        val bottomSheet = (dialog as? CancelableDialog)
            ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        
        // Runs in onStart, once the dialog's views exist. If the sheet view is not found, nothing
        // changes; otherwise its existing layout params get height MATCH_PARENT.
        bottomSheet?.apply {
            val params = layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
    private var chatFragment: ChatFragment? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing keys fall back to an empty string, but requireArguments throws if the fragment
        // was created without an arguments bundle.
        chatTitle = requireArguments().getString("chat_title") ?: ""

        dialog?.setOnShowListener(BottomSheetShowListener(this))

        binding!!.closeIvPopupChat.setOnClickListener(ClosePopupListener(this, 5))

        val agentKey = requireArguments().getString("agent_key") ?: ""

        val askContent = requireArguments().getString("ask_content") ?: ""
        val bundle = requireArguments()
        // Arguments are passed by position. Only agentKey, askContent, chatTitle and the
        // attachment list carry values; the rest are empty strings, null or false. A change to
        // newInstance's parameter order therefore shifts what each value means.
        chatFragment = ChatFragment.newInstance(
            agentKey,
            "",
            askContent,
            chatTitle,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the typed overload, and older versions use the deprecated
                // one. Both return null when the key is absent.
                bundle.getParcelableArrayList("chat_attachment", android.os.Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList("chat_attachment")
            },
            "", "", "", "", "", "", "", "",
            null,
            false,
            "", "", "", "", "", "", ""
        )
        binding!!.titleTvPopupChat.text = chatTitle

        // Errors from the chat are routed to an ActionHandler bound to this fragment.
        chatFragment?.errorHandler = MessageDisplay { ActionHandler(28, this).invoke(it) }

        chatFragment?.pendingAction = null

        val transaction = childFragmentManager.beginTransaction()
        // Replacing rather than adding keeps a single chat in the container if onViewCreated runs
        // again. Commit is asynchronous, so the chat is attached after this method returns.
        transaction.replace(binding!!.chatFcvPopupChat.id, chatFragment!!)
        transaction.commit()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as CancelableDialog
        dialog.setCanceledOnTouchOutside(false)
        // With both cancel flags off, back presses and outside touches leave the sheet open, so
        // closing depends on explicit calls such as the close icon's listener.
        dialog.setCancelable(false)
        val behavior = dialog.behavior
        // Skipping the collapsed state and turning off dragging and hiding keep the sheet fully
        // expanded for as long as it is shown.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        behavior.isHideable = false
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}

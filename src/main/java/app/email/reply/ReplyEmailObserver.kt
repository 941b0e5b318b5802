/*
 * Turns values pushed by LiveData, or passed in directly, into updates of the reply email bottom
 * sheet. Its kind picks one of five handlers: toolbar formatting state, loaded email detail,
 * sender connectors, send result, or attachment upload result. onChanged forwards to invoke, so
 * one object serves both as an Observer and as a plain function. Each handler works straight on
 * the fragment's binding, draft view model and fields, and some end by dismissing the sheet.
 */
package app.email.reply

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import org.json.JSONObject
import com.bridevan.zentarex.common.bean.ConnectorInfo
import app.core.AppFlags
import app.media.session.ToastUtil
import com.google.gson.JsonElement
import com.bridevan.zentarex.common.bean.EmailDetailData
import com.bridevan.zentarex.common.bean.UploadFileResultData
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment

/**
 * kind fixes what handle casts value to: 0 JSONObject, 1 Result<EmailDetailData>, 2 List, 3
 * Result<JsonElement>, any other Result<UploadFileResultData>. A value of the wrong class fails
 * the cast.
 */
class ReplyEmailObserver(
    private val fragment: ReplyEmailBottomSheetFragment,
    private val kind: Int,
) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val f = fragment
                val s = value as JSONObject
                // A button is selected whenever its key is present, whatever the value, so
                // {"bold":false} still selects bold.
                f.binding.toolbarReplyEmail.apply {
                    btnBold.isSelected = s.has("bold")
                    btnItalic.isSelected = s.has("italic")
                    btnUnderline.isSelected = s.has("underline")
                    btnStrike.isSelected = s.has("strike")
                    btnCode.isSelected = s.has("code")
                    btnH1.isSelected = s.has("h1")
                    btnH2.isSelected = s.has("h2")
                    btnH3.isSelected = s.has("h3")
                    btnBulletList.isSelected = s.has("bulletList")
                    btnOrderedList.isSelected = s.has("orderedList")
                    btnTaskList.isSelected = s.has("taskList")
                    btnBlockquote.isSelected = s.has("blockquote")
                    btnCodeBlock.isSelected = s.has("codeBlock")
                    // Undo, redo, indent and outdent get full opacity and are enabled only when
                    // their key is present; otherwise they are disabled and dimmed to 0.35 alpha.
                    val canUndo = s.has("canUndo")
                    val canRedo = s.has("canRedo")
                    val canIndent = s.has("canIndent")
                    val canOutdent = s.has("canOutdent")
                    (btnUndo as View).isEnabled = canUndo
                    (btnUndo as View).alpha = if (canUndo) 1.0f else 0.35f
                    (btnRedo as View).isEnabled = canRedo
                    (btnRedo as View).alpha = if (canRedo) 1.0f else 0.35f
                    (btnIndent as View).isEnabled = canIndent
                    (btnIndent as View).alpha = if (canIndent) 1.0f else 0.35f
                    (btnOutdent as View).isEnabled = canOutdent
                    (btnOutdent as View).alpha = if (canOutdent) 1.0f else 0.35f
                }
            }
            1 -> {
                val f = fragment
                val r = value as Result<EmailDetailData>
                // The detail is applied only in compose mode 0, while no detail with a positive id
                // is bound yet and emailId is positive; later emissions after binding are ignored.
                if (f.composeMode != 0)
                    return
                if (f.emailDetail.id > 0 || f.emailId <= 0)
                    return
                f.setLoadingState(false)
                if (r.isSuccess) {
                    val d = r.getOrThrow()
                    // From and to are swapped on the copy only, so from a, to b is bound as from
                    // b, to a.
                    val swapped = d.copy()
                    swapped.fromAddr = d.toAddrs
                    swapped.toAddrs = d.fromAddr
                    f.bindEmailDetail(swapped)
                }
                // On failure the exception message, or a string resource when it is null, is
                // toasted and the sheet is dismissed.
                r.exceptionOrNull()?.let {
                    Toast.makeText(f.requireContext(), it.message ?: f.getString(2131886412), Toast.LENGTH_SHORT).show()
                    f.dismiss()
                }
            }
            2 -> {
                val f = fragment
                val l = value as List<*>
                // An empty list shows a fixed string as sender and clears the selected connector.
                if (l.isEmpty()) {
                    f.binding.fromTvReplyEmail.text = f.getString(2131886613)
                    f.selectedConnector = null
                } else {
                    f.updateSenderFromConnectors(l as List<ConnectorInfo>)
                }
            }
            3 -> {
                val f = fragment
                val r = value as Result<JsonElement>
                // The spinner hides for both outcomes; only success sets AppFlags.replySent and
                // dismisses, so a failure leaves the sheet open.
                f.binding.loadingReplyEmail.visibility = View.GONE
                if (r.isSuccess) {
                    AppFlags.replySent = true
                    Toast.makeText(f.requireContext(), f.getString(2131886665), Toast.LENGTH_SHORT).show()
                    f.dismiss()
                }
                r.exceptionOrNull()?.let {
                    Toast.makeText(f.requireContext(), it.message ?: f.getString(2131886663), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val f = fragment
                val r = value as Result<UploadFileResultData>
                if (r.isSuccess) {
                    val item = r.getOrThrow()
                    // The result's index selects the attachment to replace; with 3 attachments,
                    // index 2 is replaced and index 3 or -1 is dropped silently.
                    val list = f.draftViewModel.stateAdapter.value.attachments.toMutableList()
                    val idx = item.index
                    if (idx >= 0 && idx < list.size) {
                        val prev = list[item.index]
                        // The new item keeps the old entry's cardType and name and is marked
                        // isUploading = 1 before replaceFile stores it.
                        item.cardType = prev.cardType
                        item.isUploading = 1
                        item.localPath = item.localPath
                        item.name = prev.name
                        f.draftViewModel.replaceFile(item.index, item)
                    }
                }
                // A failure with a null message shows nothing.
                r.exceptionOrNull()?.let { it.message?.let { m -> ToastUtil.show(m) } }
            }
        }
    }
}

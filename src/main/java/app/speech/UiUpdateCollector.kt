/*
 * Serves four uses from one FlowCollector, chosen by kind, with payload cast to the owner that use
 * needs. Kind 0 sends recognition errors to a SpeechRecognitionManager, kind 1 sends player
 * progress to AudioPlayerActivity, and kind 2 captures a value into an ObjectRef. Any other kind
 * updates the attachment list of ReplyEmailBottomSheetFragment. The file-level suppression is what
 * allows the internal AbortFlowException to be thrown. A kind whose payload or value has the wrong
 * type fails with ClassCastException on the first emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speech

import android.view.View
import app.chat3.AskInputUiState
import com.bridevan.zentarex.common.bean.PlayerUiState
import com.bridevan.zentarex.databinding.ActivityAudioPlayerBinding
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class UiUpdateCollector(
    private val kind: Int,
    private val payload: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val manager = payload as SpeechRecognitionManager
                // The error text goes out on levelFlow first and is then handed to handleError.
                manager.levelFlow.emit(value as String)
                manager.handleError(value)
            }
            1 -> {
                val state = value as PlayerUiState
                val activity = payload as AudioPlayerActivity
                (activity.binding as ActivityAudioPlayerBinding).titleTvAudioPlayerAct.text = state.title
                (activity.binding as ActivityAudioPlayerBinding).startTimeTvAudioPlayerAct.text = AudioPlayerActivity.formatTime(
                    activity,
                    state.currentPosition,
                )
                (activity.binding as ActivityAudioPlayerBinding).endTimeTvAudioPlayerAct.text = AudioPlayerActivity.formatTime(
                    activity,
                    state.duration,
                )
                // The title and times are refreshed even while a restore is pending; only the time
                // bar is left untouched then.
                if (activity.isPendingRestore) {
                    return
                }

                // A zero or negative duration leaves the bar's length unchanged, but the position
                // is still set.
                if (state.duration > 0) {
                    (activity.binding as ActivityAudioPlayerBinding).timeBarAudioPlayerAct.setDuration(
                        state.duration,
                    )
                }
                (activity.binding as ActivityAudioPlayerBinding).timeBarAudioPlayerAct.setPosition(
                    state.currentPosition,
                )
            }
            2 -> {
                // 记录收到的值后中止收集
                (payload as Ref.ObjectRef<Any?>).element = value
                // Throwing on the first emit stops the upstream collection at once, so the ref
                // holds only the first value.
                throw AbortFlowException(this)
            }
            else -> {
                val state = value as AskInputUiState
                val fragment = payload as ReplyEmailBottomSheetFragment
                fragment.attachmentAdapter.submitList(state.attachments)
                // The label text is rebuilt from the list size on every emit, even for an empty
                // list.
                fragment.binding!!.attachmentLabelTvReplyEmail.setText(
                    fragment.getString(
                        2131886129,
                        state.attachments.size,
                    ),
                )
                // The row is hidden only on the change from some attachments to none. For example,
                // 3 attachments set the count to 3 and show the row; an empty list then sets 0 and
                // hides it; a second empty list changes nothing.
                if (state.attachments.isNotEmpty()) {
                    fragment.attachmentCount = state.attachments.size
                    fragment.binding!!.attachmentLlReplyEmail.visibility = View.VISIBLE
                } else if (fragment.attachmentCount > 0) {
                    fragment.attachmentCount = 0
                    fragment.binding!!.attachmentLlReplyEmail.visibility = View.GONE
                }
            }
        }
    }
}

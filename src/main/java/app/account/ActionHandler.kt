/*
 * Routes one callback entry point to more than twenty unrelated handlers, chosen by the integer
 * kind fixed at construction; most branches cast the captured target and the incoming argument to
 * the concrete types that branch expects. Many branches consume a kotlin.Result from a request:
 * they hide a progress view, then on success show a message, set an activity result or open
 * another screen and finish, and on failure show the error. Others post error messages to
 * LiveData, flip a toggle view, inflate a ViewBinding by reflection or format a picker label. If
 * kind does not match the real target or argument types, the call fails with ClassCastException.
 * Every kind without its own branch falls to the else case.
 */
package app.account

import app.chat2.VideoEffectPreviewViewHolder
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseFragment
import com.bridevan.zentarex.common.bean.UploadFileResultData
import com.bridevan.zentarex.databinding.FragmentFollowListBinding
import com.bridevan.zentarex.network.interceptor.CommonInterceptor
import com.bridevan.zentarex.ui.agent.ImageRedrawActivity
import com.bridevan.zentarex.ui.agent.SelectImageActivity
import com.bridevan.zentarex.ui.agent.YouTuBeActivity
import com.bridevan.zentarex.ui.calendar.ScheduleTimePickerDialogFragment
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity
import com.bridevan.zentarex.ui.chat.ChatActivity
/* Left out of the build: the debug screen is not in the tree (see README), cannot compile against the served libraries.
import com.bridevan.zentarex.ui.dynamic.PrileLinTestActivity
*/
import com.bridevan.zentarex.ui.email.MailAgentChatBottomSheetFragment
import com.bridevan.zentarex.ui.settings.DebugListActivity
import com.bridevan.zentarex.ui.trending.FollowListFragment
import com.bridevan.zentarex.web.YSWebviewActivity
import com.bridevan.zentarex.widget.ToggleActionView
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import listener.ToggleListenerAdapter
*/
import app.speech.MediaChooserHelper
import app.speech.ProcessUriLambda
import app.ui.popup.ImageRatioPopup
import app.ui.popup.MusicEffectPreviewPopup
import app.ui.popup.MusicPreviewPopup
import app.ui.popup.VideoEffectPreviewPopup
import app.viewmodel.SearchViewModel
import livedata.LiveDataPoster
import app.media.session.ToastUtil
import zentarex.util.hide
import zentarex.util.makeInvisible
import app.agent.BaseStateViewModel
import java.util.Locale
import com.chad.library.adapter4.loadState.LoadState

/**
 * Single-argument callback that runs one of several actions, chosen by [kind],
 * on the captured [target].
 */
class ActionHandler(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    /**
     * Most kinds return Unit. Kinds 13, 15, 20 and 23 return a computed value (a ViewBinding, the
     * interceptor's encoded entry, a formatted string, a match group), so a caller that uses the
     * return value must be built with one of those kinds.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            // The argument must be a boxed kotlin.Result. The progress view is hidden before the
            // result is inspected, so the spinner goes away on both the success and the failure
            // path.
            val result = it as kotlin.Result<*>
            ((target as com.bridevan.zentarex.ui.mine.account.EmailLoginActivity).binding as com.bridevan.zentarex.databinding.ActivityEmaliLoginBinding).progressView.makeInvisible()
            // The success payload is cast to a nullable String and shown as the toast text before
            // the screen closes. On failure the throwable's message is shown, or the generic
            // unknown-error string when that message is null.
            result.onSuccess { res ->
                target.showToast(res as String?)
                target.finish()
            }.onFailure { throwable ->
                target.showToast(throwable.message ?: target.getString(R.string.title_un_know_error))
            }
            Unit
        }
        1 -> {
            val result = it as kotlin.Result<*>
            ((target as com.bridevan.zentarex.ui.mine.account.RestPswActivity).binding as com.bridevan.zentarex.databinding.ActivityResetPswBinding).progressView.hide()
            // The success payload is not read; a fixed success string is shown and the screen
            // closes.
            result.onSuccess {
                target.showToast(target.getString(R.string.sp_rest_psd_success))
                target.finish()
            }.onFailure { throwable ->
                target.showToast(throwable.message)
            }
            Unit
        }
        2 -> {
            val result = it as kotlin.Result<*>
            ((target as com.bridevan.zentarex.ui.mine.account.SignupActivity).binding as com.bridevan.zentarex.databinding.ActivitySignupBinding).progressView.makeInvisible()
            result.onSuccess { r ->
                target.showToast(r as String?)
                target.finish()
            }.onFailure { th ->
                target.showToast(th.message ?: target.getString(R.string.title_un_know_error))
            }
            Unit
        }
        3 -> {
            val result = it as kotlin.Result<*>
            ((target as com.bridevan.zentarex.ui.mine.account.UserRenameActivity).binding as com.bridevan.zentarex.databinding.ActivityUserRenameBinding).loadingUserRenameAct.hide()
            result.onSuccess {
                target.showToast(target.getString(R.string.sp_rest_psd_success))
                // The new name is read back from the input field, not from the result, and
                // trimmed, so "  Ann " is returned as "Ann" under extra_result_user_name together
                // with RESULT_OK.
                val str = (target.binding as com.bridevan.zentarex.databinding.ActivityUserRenameBinding).inputEtdUserRenameAct.getText().toString().trim()
                Intent().apply { putExtra("extra_result_user_name", str) }.let { intent ->
                    target.setResult(Activity.RESULT_OK, intent)
                    target.finish()
                }
            }.onFailure {
                // The throwable's message is not shown here; every failure gets the same
                // request-failed string and the screen stays open.
                target.showToast(target.getString(R.string.toast_request_fail))
            }
            Unit
        }
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        4 -> { (target as F2.w_2).h = it as N2.a_2; Unit }
*/
        5 -> {
            val errorMsg = it as String
            val viewModel = target as SearchViewModel
            // The message is wrapped as an error and posted to pageInfoData, which SearchActivity observes
            // as pageInfo.
            LiveDataPoster.post(LiveDataPoster.errorOf(errorMsg), viewModel.pageInfoData)
            Unit
        }
        6 -> {
            val title = it as String
            if (title == "自定义渲染") {
                val context = target as DebugListActivity
/* Left out of the build: the debug screen is not in the tree (see README), cannot compile against the served libraries.
                context.startActivity(Intent(context, PrileLinTestActivity::class.java))
*/
            }
            Unit
        }
        7 -> {
            val result = it as kotlin.Result<*>
            ((target as com.bridevan.zentarex.ui.settings.SettingsActivity).binding as com.bridevan.zentarex.databinding.ActivitySetttingsBinding).progressBar.hide()
            // The pending flag is cleared before the result is examined, so it is reset whether
            // logout runs or the error toast is shown. Only one of the two result handlers below
            // fires for a given Result.
            target.languagePending = false
            result.onSuccess { target.logout() }
            result.onFailure { throwable -> target.showToast(throwable.message) }
            Unit
        }
        8 -> {
            val result = it as kotlin.Result<*>
            // The refresh indicator and the loading view are stopped first, so neither stays
            // visible on any outcome.
            val fragment = target as FollowListFragment
            (fragment.binding as FragmentFollowListBinding).swipeRefreshFollowListFrag.setRefreshing(false)
            (fragment.binding as FragmentFollowListBinding).loadingFollowListFrag.hide()
            result.onSuccess { items ->
                val list = items as List<Any?>
                // The list path runs when the page has items or when this is not the first page.
                // An empty later page still takes it, and because 0 is below pageSize it marks the
                // end of data. Only an empty first page shows the empty-state view.
                if (!list.isNullOrEmpty() || !fragment.pageInfo.isFirstPage()) {
                    // The first page replaces the adapter contents; later pages are appended after
                    // the loaded items.
                    if (fragment.pageInfo.isFirstPage()) fragment.mAdapter.submitList(list) else fragment.mAdapter.addAll(list)
                    // A full page is taken to mean more data may follow. With pageSize 20, 20
                    // items give NotLoading(false) and the page advances; 7 items give
                    // NotLoading(true) and the page number stays.
                    val hasMore = list.size >= fragment.pageInfo.pageSize
                    fragment.mQuickAdapterHelper.trailingLoadStateAdapter?.loadState = LoadState.NotLoading(!hasMore)
                    if (hasMore) {
                        // The page number moves only when more data is expected, so the next load
                        // asks for the following page.
                        fragment.pageInfo.nextPage()
                    }
                } else {
                    fragment.mAdapter.submitList(emptyList<Any?>())
                    fragment.mAdapter.stateView = fragment.emptyLayout.value as View
                    fragment.mQuickAdapterHelper.trailingLoadStateAdapter?.loadState = LoadState.NotLoading(true)
                }
            }.onFailure {
                // On failure, a first page clears the list and shows the empty view, while later
                // pages keep what was already loaded. In both cases the trailing loader is marked
                // as finished so it stops requesting.
                if (fragment.pageInfo.isFirstPage()) {
                    fragment.mAdapter.submitList(emptyList<Any?>())
                    fragment.mAdapter.stateView = fragment.emptyLayout.value as View
                }
                fragment.mQuickAdapterHelper.trailingLoadStateAdapter?.loadState = LoadState.NotLoading(true)
            }
            Unit
        }
        9 -> {
            val value = it as Boolean
            val fragment = target as BaseFragment<*>
            if (value) {
                fragment.javaClass
            } else {
                fragment.javaClass
            }
            Unit
        }
        10 -> {
            val view = it as View
            (target as Function0<*>).invoke()
            Unit
        }
        11 -> {
            val uri = it as Uri
            val helper = target as MediaChooserHelper
            // The URI is processed in a coroutine launched in the helper's lifecycle owner's
            // lifecycleScope, so that work is cancelled when the owner's lifecycle is destroyed.
            helper.lifecycleOwner.lifecycleScope.launch(block = ProcessUriLambda(helper, uri, null))
            Unit
        }
        12 -> {
            val view = it as View
            val toggle = target as ToggleActionView
            // A disabled toggle ignores the click entirely: its state, its count and its listener
            // are all left untouched.
            if (toggle.isEnabled()) {
                // In count-only-increase mode, selected, the icon and the text color stay as they
                // are, and updateCount receives the current selected value for both of its
                // arguments.
                if (toggle.countOnlyIncrease) {
                    val wasSelected = toggle.selected
                    toggle.updateCount(wasSelected, wasSelected)
                    // The listener runs only when callbacks are not suppressed and a listener is
                    // set. It receives the toggle and its current selected value.
                    if (!toggle.suppressCallback) {
                        val listener = toggle.onToggleListener
                        if (listener != null) {
                            listener.invoke(toggle, toggle.selected)
                        }
                    }
                } else {
                    // The selection flips first, so the icon, the text color and the count are
                    // refreshed from the new state. For example, false to true calls
                    // updateCount(true, false).
                    val previous = toggle.selected
                    toggle.selected = !previous
                    toggle.updateIcon()
                    toggle.updateTextColor()
                    toggle.updateCount(toggle.selected, previous)
                    if (!toggle.suppressCallback) {
                        val listener = toggle.onToggleListener
                        if (listener != null) {
                            listener.invoke(toggle, toggle.selected)
                        }
                    }
                }
            }
            Unit
        }
        13 -> {
            val vbClass = it as Class<*>
            val inflater = target as LayoutInflater
            // Looks up the static inflate(LayoutInflater) method that generated ViewBinding
            // classes declare. Passing null as the receiver works because that method is static. A
            // class without that method throws NoSuchMethodException.
            val inflateMethod = vbClass.getMethod("inflate", LayoutInflater::class.java)
            inflateMethod.invoke(null, inflater) as ViewBinding
        }
        14 -> {
            val exception = it as Exception
            (target as androidx.media3.session.legacy.PlayerManager).h0?.invoke(exception)
            Unit
        }
        // Returns whatever the interceptor builds from one header map entry.
        15 -> CommonInterceptor.encodeHeaderEntry(target as CommonInterceptor, it as Map.Entry<*, *>)
        16 -> {
            val result = it as kotlin.Result<UploadFileResultData>
            val activity = target as ImageRedrawActivity
            val onSuccess = fun(data: UploadFileResultData) {
                data.cardType = 1
                data.isUploading = 1
                // A result with index 0 sets isMaskReady and starts uploadFile(1, imagePath). Any
                // other index stores imagePath as its localPath and sets isSaving. Navigation
                // therefore waits for two results, and the index-0 result is what starts the
                // upload of the local image.
                if (data.index == 0) {
                    activity.isMaskReady = true
                    activity.maskViewModel.uploadFile(1, activity.imagePath)
                } else {
                    data.localPath = activity.imagePath
                    activity.isSaving = true
                }
                // Entries are inserted at their own index. add throws IndexOutOfBoundsException
                // when that index is larger than the current list size, so the index-0 result has
                // to be stored before index 1.
                activity.pendingInpaintItems.add(data.index, data)
                // Until both flags are set, the stored item just waits for the other upload.
                if (!activity.isMaskReady || !activity.isSaving) return
                val items = activity.pendingInpaintItems
                // Item 0 supplies the mask URL and item 1 is sent as a single-element
                // chat_attachment list. Either one is left out when missing.
                val maskItem = items.getOrNull(0) as UploadFileResultData?
                val originalItem = items.getOrNull(1) as UploadFileResultData?
                if (activity.returnResultToCaller) {
                    // The caller receives the same extras that the chat path puts in its bundle.
                    // ask_content is added only when extraLabel is not blank, and only the chat
                    // path sets agent_key.
                    val intent = Intent()
                    if (!activity.extraLabel.isBlank()) intent.putExtra("ask_content", activity.extraLabel)
                    intent.putExtra("agent_params_type", "edit")
                    intent.putExtra("agent_edit_type", activity.createType)
                    if (maskItem != null) intent.putExtra("agent_mask_url", maskItem.url)
                    originalItem?.let { attachments -> intent.putParcelableArrayListExtra("chat_attachment", ArrayList(listOf(attachments))) }
                    activity.setResult(Activity.RESULT_OK, intent)
                } else {
                    val chatIntent = Intent(activity, ChatActivity::class.java)
                    val args = Bundle()
                    args.putString("agent_key", "image_agent")
                    if (!activity.extraLabel.isBlank()) args.putString("ask_content", activity.extraLabel)
                    args.putString("agent_params_type", "edit")
                    args.putString("agent_edit_type", activity.createType)
                    if (maskItem != null) args.putString("agent_mask_url", maskItem.url)
                    originalItem?.let { attachments -> args.putParcelableArrayList("chat_attachment", ArrayList(listOf(attachments))) }
                    chatIntent.putExtras(args)
                    activity.startActivity(chatIntent)
                }
                // dismissAllowingStateLoss lets the dialog close even after the activity has saved
                // its state. The activity then finishes on both paths.
                activity.loadingDialog?.dismissAllowingStateLoss()
                activity.finish()
            }
            val onFailure = fun(cause: Throwable) {
                activity.loadingDialog?.dismissAllowingStateLoss()
                // On failure the dialog is dismissed but the activity stays open. A toast appears
                // only when the throwable has a message.
                cause.message?.let { message -> ToastUtil.show(message) }
            }
            // For a given Result, isSuccess and a non-null exceptionOrNull never both hold, so
            // exactly one of the two handlers runs.
            if (result.isSuccess) onSuccess(result.getOrThrow())
            result.exceptionOrNull()?.let { throwable -> onFailure(throwable) }
            Unit
        }
        17 -> {
            val result = it as kotlin.Result<UploadFileResultData>
            val activity = target as SelectImageActivity
            val onSuccess = fun(data: UploadFileResultData) {
                data.cardType = 1
                data.isUploading = 1
                data.localPath = activity.imagePath
                // The shared image list is cleared and then holds only this upload, which the
                // result or the chat attachment carries.
                @Suppress("UNCHECKED_CAST") val list = (activity.imageList as ArrayList<*>) as ArrayList<UploadFileResultData>
                list.clear()
                list.add(0, data)
                if (activity.returnResultToCaller) {
                    val intent = Intent()
                    intent.putExtra("agent_params_type", "edit")
                    intent.putExtra("agent_edit_type", activity.createType)
                    if (!list.isEmpty()) intent.putParcelableArrayListExtra("chat_attachment", ArrayList(list))
                    activity.setResult(Activity.RESULT_OK, intent)
                } else {
                    val chatIntent = Intent(activity, ChatActivity::class.java)
                    val args = Bundle()
                    args.putString("agent_key", "image_agent")
                    args.putString("ask_content", "")
                    args.putString("agent_params_type", "edit")
                    args.putString("agent_edit_type", activity.createType)
                    if (!list.isEmpty()) args.putParcelableArrayList("chat_attachment", ArrayList(list))
                    chatIntent.putExtras(args)
                    activity.startActivity(chatIntent)
                }
                activity.loadingDialog?.dismissAllowingStateLoss()
                activity.finish()
            }
            val onFailure = fun(cause: Throwable) {
                activity.loadingDialog?.dismissAllowingStateLoss()
                cause.message?.let { message -> ToastUtil.show(message) }
            }
            if (result.isSuccess) onSuccess(result.getOrThrow())
            result.exceptionOrNull()?.let { throwable -> onFailure(throwable) }
            Unit
        }
        18 -> {
            val content = it as String
            val activity = target as YouTuBeActivity
            val chatIntent = Intent(activity, ChatActivity::class.java)
            val args = Bundle()
            // Opens the chat with the summary agent key and the received text as the question,
            // then finishes so that Back does not return here.
            args.putString("agent_key", "youtube_summary_agent")
            args.putString("ask_content", content)
            chatIntent.putExtras(args)
            activity.startActivity(chatIntent)
            activity.finish()
            Unit
        }
        19 -> {
            val errorMsg = it as String
            val viewModel = target as BaseStateViewModel
            // Works like kind 5 but posts the wrapped error to the view model's dataMutable.
            LiveDataPoster.post(LiveDataPoster.errorOf(errorMsg), viewModel.dataMutable)
            Unit
        }
        20 -> {
            val index = it as Int
            val fragment = target as ScheduleTimePickerDialogFragment
            // Formats the minute at the given index as two digits with a leading zero: 5 becomes
            // "05" and 30 stays "30". The %02d format needs an integer value, and an index outside
            // minuteItems throws.
            String.format(Locale.getDefault(), "%02d", *arrayOf<Any?>(fragment.minuteItems.get(index)))
        }
        21 -> {
            val result = it as kotlin.Result<String>
            val activity = target as AudioPlayerActivity
            val onSuccess = fun(url: String) {
                // On success the URL opens in the web view screen under the key "url" and the
                // player closes. On failure only a toast is shown.
                val intent = Intent(activity, YSWebviewActivity::class.java)
                val args = Bundle()
                args.putString("url", url)
                intent.putExtras(args)
                activity.startActivity(intent)
                activity.finish()
            }
            val onFailure = fun(cause: Throwable) {
                activity.showToast(cause.message)
            }
            if (result.isSuccess) onSuccess(result.getOrThrow())
            result.exceptionOrNull()?.let { throwable -> onFailure(throwable) }
            Unit
        }
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        22 -> (target as Ra.p_2).a()
*/
        23 -> {
            // Returns the group at that index, or null when that group did not take part in the
            // match.
            val index = it as Int
            (target as kotlin.text.MatchGroupCollection).get(index)
        }
        24 -> {
            val index = it as Int
            val popup = target as ImageRatioPopup
            val listener = popup.selectionListener
            if (listener != null) {
                val id = popup.ratios.getOrNull(index) as String?
                // Every listener kind hands only the selected index on.
                when (listener.index) {
                    0 -> listener.action.invoke(index)
                    else -> listener.action.invoke(index)
                }
            }
            // The popup is dismissed whether or not a listener is set.
            popup.dismiss()
            Unit
        }
        25 -> {
            val throwable = it as Exception
            val popup = target as MusicEffectPreviewPopup
            // After a playback error the loading view is hidden, the progress updates are stopped,
            // and the play, pause and duration views are all hidden, so no control remains that
            // would act on the failed media.
            popup.binding.loadingMusicEffectSinglePreview.hide()
            popup.stopProgressUpdates()
            popup.binding.playImgMusicEffectSinglePreview.hide()
            popup.binding.pauseImgMusicEffectSinglePreview.hide()
            popup.binding.durationTvMusicEffectSinglePreview.hide()
            Unit
        }
        26 -> {
            val throwable = it as Exception
            val popup = target as MusicPreviewPopup
            popup.binding.loadingMusicPreviewPopup.hide()
            popup.stopProgressTimer()
            popup.binding.playImgMusicPreviewPopup.hide()
            popup.binding.pauseImgMusicPreviewPopup.hide()
            popup.binding.durationTvMusicPreviewPopup.hide()
            Unit
        }
        27 -> {
            val throwable = it as Exception
            val popup = target as VideoEffectPreviewPopup
            // Marks the player as not prepared and cancels any pending snap before the current
            // item's controls are reset.
            popup.isPrepared = false
            popup.cancelPendingSnap()
            val holder = popup.previewBinding.videoRlvVideoEffectPreviewPopup
                .findViewHolderForAdapterPosition(popup.currentIndex) as? VideoEffectPreviewViewHolder
            holder?.binding?.loadingVideoEffectPreviewItem?.setVisibility(View.GONE)
            holder?.binding?.durationTvVideoEffectPreviewItem?.setVisibility(View.GONE)
            if (holder != null) {
                holder.binding.playImgVideoEffectPreviewItem.setVisibility(View.GONE)
                holder.binding.pauseImgVideoEffectPreviewItem.setVisibility(View.GONE)
            }
            Unit
        }
        else -> {
            val msg = it as String
            // This branch handles every kind not listed above. requireContext throws
            // IllegalStateException if the fragment is not attached, and the duration value 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText((target as MailAgentChatBottomSheetFragment).requireContext(), msg, 0).show()
            Unit
        }
    }
}

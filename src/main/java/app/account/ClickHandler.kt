package app.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import app.ui.popup.DeleteButtonPopup as DeleteConfirmDialog
import app.ui.popup.LikesSavesPopup as MessageDialog
import zentarex.util.makeVisible
import app.imageviewer.ImagePagerAdapter
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.event.LiveDataEvent
import com.bridevan.zentarex.ui.agent.AgentFragment
import com.bridevan.zentarex.ui.agent.WeatherAgentActivity
import com.bridevan.zentarex.ui.chat.ChatActivity
import com.bridevan.zentarex.ui.chat.CopyTextActivity
import com.bridevan.zentarex.ui.mine.account.UserRenameActivity
import com.bridevan.zentarex.ui.mine.wallet.PointsWalletActivity
import com.bridevan.zentarex.ui.search.SearchActivity
import com.bridevan.zentarex.ui.settings.AboutActivity
import com.bridevan.zentarex.ui.settings.DebugListActivity
import com.bridevan.zentarex.ui.settings.ImageViewerActivity
import com.bridevan.zentarex.ui.settings.LanguageActivity
import com.bridevan.zentarex.ui.settings.TemperatureActivity
import com.bridevan.zentarex.ui.trending.FollowAndFansListActivity
import com.bridevan.zentarex.widget.FollowButtonView
import com.bridevan.zentarex.widget.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickHandler(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as UserRenameActivity
                val nickName = activity.binding.inputEtdUserRenameAct.text.toString().trim()
                activity.binding.loadingUserRenameAct.makeVisible()
                app.account.UserInfoViewModel.startUpload(activity.viewModel, nickName, null, 2)
            }
            1 -> {
                val activity = target as PointsWalletActivity
                val items = (activity.pointsSummary?.watchTaskRules ?: emptyList())
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                if (items.isEmpty()) {
                    activity.showToast(activity.getString(R.string.points_rules_empty))
                } else {
                    // The rules are listed in a plain dialog (the XPopup rules popup is not on the
                    // class path); its OK button closes it.
                    android.app.AlertDialog.Builder(activity)
                        .setMessage(items.joinToString("\n"))
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
            }
            2 -> (target as android.app.Dialog).dismiss()
            3 -> {
                val activity = target as SearchActivity
                activity.binding.inputEdtSearchAct.clearFocus()
                val v = activity.binding.root
                (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(v.windowToken, 0)
            }
            4 -> {
                val activity = target as AboutActivity
                activity.binding.imageViewIcon.removeCallbacks(activity.hideIconTask)
                activity.tapCount++
                if (activity.tapCount >= 6) {
                    activity.tapCount = 0
                    activity.startActivity(Intent(activity, DebugListActivity::class.java))
                } else {
                    activity.binding.imageViewIcon.postDelayed(activity.hideIconTask, 1200)
                }
            }
            5 -> (target as DebugListActivity).finish()
            6 -> {
                val activity = target as ImageViewerActivity
                val imageUrl = activity.imagePaths.getOrNull(activity.position)
                if (imageUrl.isNullOrBlank()) {
                    activity.showToast(activity.getString(R.string.image_url_missing))
                } else activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.downloadImage(imageUrl)
                }
            }
            7 -> (target as ImagePagerAdapter).viewModel.invoke()
            8 -> (target as LanguageActivity).finish()
            9 -> (target as TemperatureActivity).finish()
            10 -> (target as FollowAndFansListActivity).finish()
            11 -> (target as BaseActivity<*>).finish()
            12 -> (target as FollowButtonView).toggle()
            13 -> (target as LoadingDialog).onDismiss?.invoke()
            14 -> {
                // ignore repeated clicks within 500 ms
                val last = (view.getTag(-10086) as? Long) ?: 0L
                val current = System.currentTimeMillis()
                if (current - last > 500) {
                    view.setTag(-10086, current)
                    (target as (View) -> Unit).invoke(view)
                }
            }
            15 -> {
                val activity = target as AgentFragment
                activity.askInputViewModel.loginData.setValue(LiveDataEvent(0))
            }
            16 -> {
                val activity = target as WeatherAgentActivity
                val intent = Intent(activity, ChatActivity::class.java)
                val bundle = Bundle()
                bundle.putString("agent_key", "weather_agent")
                bundle.putString("ask_content", activity.defaultPair.second)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            // Kinds 17 to 25 were media3 and material internals (player controls, track and
            // speed dialogs, date picker, text field end icons) reaching private members; they
            // are left out.
            26 -> (target as CopyTextActivity).finish()
            27 -> (target as ItemHolder).itemView.performLongClick()
            28 -> {
                val dialog = target as DeleteConfirmDialog
                dialog.deleteClickListener?.invoke()
                dialog.dismiss()
            }
            else -> (target as MessageDialog).dismiss()
        }
    }
}

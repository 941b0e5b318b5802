package app.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import app.ui.popup.DeleteButtonPopup as DeleteConfirmDialog
import app.ui.popup.LikesSavesPopup as MessageDialog
import zentarex.util.makeVisible
import app.imageviewer.ImagePagerAdapter
/* Left out of the build: the XPopup rules popup (PointsRulesPopup, R8's option fields) is not in the tree (see README), cannot compile against the served libraries.
import app.wallet.PointsRulesPopup
*/
import com.google.android.material.datepicker.MaterialDatePicker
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
/* Left out of the build: the XPopup rules popup (PointsRulesPopup, R8's option fields) is not in the tree (see README), cannot compile against the served libraries.
                    val options = B7.l().apply {
                        a = true
                        d = null
                        e = null
                        i = false
                        k = null
                        l = true
                        m = 0
                        o = true
                        q = -1
                        p = true
                        c = true
                        b = true
                    }
                    val popup: B7.e_2 = PointsRulesPopup(activity, items)
                    popup.h0 = options
                    popup.o()
*/
                    // The rules are listed in a plain dialog (the XPopup rules popup is not on the
                    // class path); its OK button closes it.
                    android.app.AlertDialog.Builder(activity)
                        .setMessage(items.joinToString("\n"))
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
            }
/* Left out of the build: the XPopup rules popup (PointsRulesPopup, R8's option fields) is not in the tree (see README), cannot compile against the served libraries.
            2 -> (target as PointsRulesPopup).c()
*/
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
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            17 -> {
                val controlView = target as PlayerControlView
                controlView.k(!controlView.o1_3)
            }
            18 -> {
                val dialog = target as androidx.media3.ui.f_2
                dialog.g.n1?.let { player ->
                    if (player.X0(29)) {
                        player.T(
                            player.d0().a()
                                .d(1)
                                .l(1)
                                .b()
                        )
                        dialog.g.m0.e[1] =
                            dialog.g.resources.getString(R.string.exo_track_noneseletion)
                        dialog.g.r0.dismiss()
                    }
                }
            }
            19 -> {
                val activity = target as androidx.media3.ui.l
                when (activity.b()) {
                    0 -> activity.x.d(activity.x.n0, activity.x.G0)
                    1 -> activity.x.d(activity.x.p0, activity.x.G0)
                    else -> activity.x.r0.dismiss()
                }
            }
            20 -> {
                val dialog = target as androidx.media3.ui.f_2
                dialog.g.n1?.let {
                    if (it.X0(29)) {
                        it.T(
                            it.d0().a()
                                .d(3)
                                .g()
                                .i()
                                .k()
                                .b()
                        )
                        dialog.g.r0.dismiss()
                    }
                }
            }
            21 -> {
                val activity = target as androidx.media3.ui.v_2
                activity.g()
                if (view.id == R.id.playSpeedUp) {
                    activity.q.start()
                } else if (view.id == R.id.playSpeedDown) {
                    activity.r.start()
                }
            }
            22 -> {
                val picker = target as MaterialDatePicker<*>
                picker.T1.isEnabled = picker.g0().H()
                picker.R1.toggle()
                picker.G1 = if (picker.G1 != 1) 1 else 0
                picker.k0(picker.R1)
                picker.j0()
            }
            23 -> {
                val endIcon = target as com.google.android.material.textfield.c_2
                val editText = endIcon.i
                if (editText != null) {
                    editText.text?.clear()
                    endIcon.q()
                }
            }
            24 -> (target as com.google.android.material.textfield.h_2).u()
            25 -> {
                val editText = (target as com.google.android.material.textfield.q_2).f
                if (editText != null) {
                    val selectionStart = editText.selectionEnd
                    editText.transformationMethod = if (editText.transformationMethod is PasswordTransformationMethod) {
                        null
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
                    if (selectionStart >= 0) {
                        editText.setSelection(selectionStart)
                    }
                    (target as com.google.android.material.textfield.q_2).q()
                }
            }
*/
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

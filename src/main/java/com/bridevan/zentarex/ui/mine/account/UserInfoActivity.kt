/*
 * Profile screen. initData fills the avatar, name, email and membership views from
 * LoginNavigator's stored user info and refreshes the user's posts. Upload status, user-info
 * results and posts are all handled by UserInfoResultHandler, and the avatar and name rows open
 * their flows through UserInfoClickListener. Three launchers take the pick, rename and crop
 * results. finish reports RESULT_OK when any update flag was set, and saveBitmap runs avatar
 * saving on the IO dispatcher.
 */
package com.bridevan.zentarex.ui.mine.account

import androidx.activity.result.contract.ActivityResultContracts
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.activity.viewModels
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2
*/
import androidx.lifecycle.lifecycleScope
import app.account.ObserverHolder
import app.account.SaveBitmapCoroutine
import app.account.UserInfoClickListener
import app.account.UserInfoResultHandler
import app.account.UserInfoViewModel
import config.AppSettings
import app.user.MinePostsViewModel
import app.dispatch3.Dispatcher as ActivityCallbacks
import callback.PickResultCallback
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.UserInfoBean
import com.bridevan.zentarex.databinding.ActivityUserinfoBinding
import handler.ResultHandlers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import zentarex.util.hide
import zentarex.util.makeVisible
import storage.StoragePaths

class UserInfoActivity : BaseActivity<ActivityUserinfoBinding>() {

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val minePostsViewModel: MinePostsViewModel by viewModels()
    /**
     * baseDir is joined with no separator added, so it has to end in one for the file to land
     * inside that directory.
     */
    val avatarFileName: String = "${StoragePaths.baseDir}userIcon.jpg"
    @JvmField var userInfo: UserInfoBean? = null
    var isUpdated: Boolean = false
    /** Java callers' names: the avatar temp file, the update flags and showUserInfo. */
    @JvmField val pictureTempPath: String = avatarFileName
    @JvmField val photoPath: String = avatarFileName
    @JvmField var userInfoUpdated: Boolean = false
    @JvmField var nameChanged: Boolean = false
    /**
     * Delegates to updateUserInfo, so the null handling there applies here too.
     */
    fun showUserInfo(info: UserInfoBean?) = updateUserInfo(info)
    /**
     * This launcher and the two below it are property initializers, so they are registered during
     * construction, before the activity starts, as registerForActivityResult requires.
     */
    @JvmField val pickPictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickResultCallback(this))
    @JvmField val renameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallbacks(2, this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
    @JvmField val cropPictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandlers(1, this))

    override val insetsTarget: View? get() = binding.root

    /**
     * Returns the same delegated instance as userInfoViewModel, so initListeners and the base
     * class share it.
     */
    override val viewModel: UserInfoViewModel get() = userInfoViewModel

    override fun finish() {
        // Any of the three flags makes the caller see RESULT_OK. Otherwise the result stays at the
        // default, RESULT_CANCELED.
        if (isUpdated || userInfoUpdated || nameChanged) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    override fun initViews() {
    }

    override fun initData() {
        // Cleared each time initData runs.
        isUpdated = false
        updateUserInfo(userInfo = app.user.LoginNavigator.getInstance(this).getUserInfo())
        minePostsViewModel.refreshPosts()
    }

    override fun initListeners() {
        // All three observers use ObserverHolder code 0, and the handler codes 0, 1 and 2 select
        // upload status, user-info result and posts.
        viewModel.uploadStatusLive.observe(this, ObserverHolder(UserInfoResultHandler(this, 0), 0))
        viewModel.userInfoResultLive.observe(this, ObserverHolder(UserInfoResultHandler(this, 1), 0))
        minePostsViewModel.posts.observe(this, ObserverHolder(UserInfoResultHandler(this, 2), 0))
    }

    override fun initObservers() {
        binding.userIconClUserInfoAct.setOnClickListener(UserInfoClickListener(this, 0))
        binding.userNameClUserInfoAct.setOnClickListener(UserInfoClickListener(this, 1))
    }

    override fun loadData() {
    }

    fun updateUserInfo(userInfo: UserInfoBean?) {
        // The field is stored before the null check, so null clears the held info but leaves the
        // views showing their previous values.
        this.userInfo = userInfo
        if (userInfo == null) return
        binding.userIconImgUserInfoAct.loadImage(userInfo.userIcon, R.mipmap.defalut_profile, null)
        binding.userNameTvUserInfoAct.text = userInfo.userName
        binding.userEmailTvUserInfoAct.text = userInfo.userEmail
        // Only VIP users see the membership level, expiry and tips. For other users both blocks
        // are hidden.
        if (userInfo.isVip) {
            binding.proLevelTvUserInfoAct.text = userInfo.membership.membershipLevel
            binding.proTimeTvUserInfoAct.text = userInfo.membership.membershipExpiryTime
            binding.proInfoLlUserInfoAct.makeVisible()
            binding.tipsTvUserInfoAct.makeVisible()
        } else {
            binding.proInfoLlUserInfoAct.hide()
            binding.tipsTvUserInfoAct.hide()
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
        const val DEFAULT_INDEX: Int = 0

        /**
         * Another name for saveBitmap with the same arguments.
         */
        @JvmStatic
        fun applyAvatar(activity: UserInfoActivity, bitmap: Bitmap) = saveBitmap(activity, bitmap)

        // Handles the bitmap in a coroutine on the activity's lifecycle scope.
        @JvmStatic
        fun saveBitmap(activity: UserInfoActivity, bitmap: Bitmap) {
            // Dispatchers.IO keeps the work off the main thread, and lifecycleScope cancels it
            // when the activity is destroyed.
            activity.lifecycleScope.launch(Dispatchers.IO, block = SaveBitmapCoroutine(activity, bitmap, null))
        }
    }
}

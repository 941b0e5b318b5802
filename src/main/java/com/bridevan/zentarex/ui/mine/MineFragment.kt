/*
 * Shows the signed-in user's profile summary (avatar, name, email, pro tag or upgrade panel, and
 * following, follower, like and post counts) and sends taps on its rows to their listeners.
 * initData paints any cached UserInfoBean at once and asks mineViewModel for fresh info.
 * initListeners observes the view model's user-info and user-state LiveData. initObservers
 * registers the two activity-result launchers and the click and refresh listeners. onResume
 * reloads through loadData when SessionState.userId differs from lastUserId or
 * WebUrls.needRefreshMine is set, and it resets the page to a logged-out look when the account
 * changed and AppFlags.isLoggedIn is false.
 */
package com.bridevan.zentarex.ui.mine

import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import android.view.View
import androidx.fragment.app.viewModels
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseFragment
import com.bridevan.zentarex.common.bean.UserInfoBean
import com.bridevan.zentarex.databinding.FragmentMineBinding
import com.bridevan.zentarex.ui.mine.account.LoginActivity
import com.bridevan.zentarex.ui.trending.FollowAndFansListActivity
import app.core.AppFlags
import app.core.WebUrls
import zentarex.util.setOnClick as click
import zentarex.util.hide as setGone
import zentarex.util.makeVisible as setVisible
import format.formatCount
import app.user.MineResultHandler as MineCallback
import app.user.MineClickListener
import app.user.MineRefreshListener as MineResultHandler
import mine.MineViewModel
import app.user.LoginNavigator as UserInfoCache
import app.account.ObserverHolder
import refresh.Refreshable
import session.SessionState

class MineFragment : BaseFragment<FragmentMineBinding>(), Refreshable {

    /**
     * The same instance is handed to BaseFragment through the viewModel override below.
     */
    val mineViewModel: MineViewModel by viewModels()

    /**
     * Filled from the cache in initData. openFollowAndFansList reads it and does nothing while it
     * is null.
     */
    @JvmField var userInfo: UserInfoBean? = null
    /**
     * Both launchers are assigned in initObservers and are null before that.
     */
    @JvmField var userInfoLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField var rechargeLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Captured when the fragment is constructed, so the first onResume reloads only if the
     * session's user id changed after that.
     */
    var lastUserId: String = SessionState.userId

    override fun onResume() {
        super.onResume()

        // The signed-in account changed since the page was last shown
        if (lastUserId != SessionState.userId) {
            // Updated first, so the same change is not handled again on the next resume.
            lastUserId = SessionState.userId
            if (AppFlags.isLoggedIn) {
                loadData()
            } else {
                // Logged-out look: default avatar, login prompt, hidden email, pro tag and upgrade
                // panel, and every count set to 0.
                binding.iconImgMineFrag.setImageResource(2131689561)
                binding.userNameTvMineFrag.text = getString(R.string.text_login)
                binding.userEmailTvMineFrag.text = ""
                binding.userEmailTvMineFrag.setGone()
                binding.proTagImgMineFrag.setGone()
                binding.proClMineFrag.setGone()
                binding.followingCountTvMineFrag.text = "0"
                binding.followersCountTvMineFrag.text = "0"
                binding.likesCountTvMineFrag.text = "0"
                binding.postCountTvMineFrag.text = "0"
            }
        }

        // A one-shot flag, cleared before loading so each time it is raised gives one reload. If
        // the account also changed while logged in, both branches run and loadData is called
        // twice.
        if (WebUrls.needRefreshMine) {
            WebUrls.needRefreshMine = false
            loadData()
        }
    }

    override fun initViews() {

    }

    override fun initData() {
        // Pads the root's top by the status bar height, keeps the other padding, and returns the
        // insets unchanged so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(view.paddingLeft, statusBars.top, view.paddingRight, view.paddingBottom)
            insets
        }

        // Showing the cached user first keeps the page from being blank while loadUserInfo runs.
        // With no cache, the layout defaults stay.
        val user = UserInfoCache.getInstance(requireContext()).getUserInfo()
        this@MineFragment.userInfo = user
        if (user != null) {
            bindUserInfo(user)
        }

        // Unlike loadData, this requests only the profile, not the user state, and does not start
        // the refresh spinner.
        mineViewModel.loadUserInfo()
    }

    override fun initListeners() {
        // Both feeds are observed with this fragment as owner and go to MineCallback instances
        // that differ only by the index 0 or 1.
        mineViewModel.userInfoLiveData.observe(this, ObserverHolder(MineCallback(this, 0), 26))
        mineViewModel.userStateLiveData.observe(this, ObserverHolder(MineCallback(this, 1), 26))
    }

    override fun initObservers() {
        // Each launcher gets its own MineResultHandler, told apart by index 0 and 1. The same
        // class with index 2 serves pull to refresh below.
        userInfoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MineResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)

        rechargeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MineResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

        binding.swipeRefreshMineFrag.setOnRefreshListener(MineResultHandler(this, 2))
        // The nine rows each get a separate MineClickListener that differs only by an index from 0
        // to 8.
        binding.userInfoClMineFrag.setOnClickListener(MineClickListener(this, 6))
        binding.followingLlMineFrag.setOnClickListener(MineClickListener(this, 7))
        binding.followersLlMineFrag.setOnClickListener(MineClickListener(this, 8))
        binding.likesLlMineFrag.setOnClickListener(MineClickListener(this, 0))
        binding.myPostClMineFrag.setOnClickListener(MineClickListener(this, 1))
        binding.chatHistoryClMineFrag.setOnClickListener(MineClickListener(this, 2))
        binding.myLikeClMineFrag.setOnClickListener(MineClickListener(this, 3))
        binding.mySavesClMineFrag.setOnClickListener(MineClickListener(this, 4))
        binding.settingsClMineFrag.setOnClickListener(MineClickListener(this, 5))

        // The upgrade panel uses the project's click extension with a MineCallback of index 2,
        // cast to a plain view function.
        binding.proClMineFrag.click(MineCallback(this, 2) as (View) -> Unit)
    }

    override val viewModel: MineViewModel get() = mineViewModel

    fun loadData() {
        // Shows the spinner, then requests both the account state and the profile.
        binding.swipeRefreshMineFrag.isRefreshing = true
        mineViewModel.loadUserState()
        mineViewModel.loadUserInfo()
    }

    /** A pull to refresh, or a profile or recharge page that returned RESULT_OK. */
    fun refreshUserInfo() = loadData()

    /**
     * A logged-out user is sent to LoginActivity instead. Otherwise the list opens for the cached
     * user, with openType passed through.
     */
    fun openFollowAndFansList(openType: Int) {
        if (!AppFlags.isLoggedIn) {
            val context = requireActivity()
            context.startActivity(Intent(context, LoginActivity::class.java))
            return
        }

        userInfo?.let { user ->
            FollowAndFansListActivity.startActivity(requireContext(), 0, openType, user.userId, user.userName)
        }
    }

    /**
     * Same login gate as openFollowAndFansList. tabIndex picks the opening tab of
     * MinePostsListActivity: 0 videos, 1 images, 2 drafts.
     */
    fun openMinePostsList(tabIndex: Int) {
        if (!AppFlags.isLoggedIn) {
            val context = requireActivity()
            context.startActivity(Intent(context, LoginActivity::class.java))
            return
        }

        MinePostsListActivity.start(requireContext(), tabIndex)
    }

    /**
     * Fills every profile view from one bean. The isVip branch shows exactly one of the pro tag
     * and the upgrade panel.
     */
    fun bindUserInfo(userInfo: UserInfoBean) {
        binding.iconImgMineFrag.loadImage(userInfo.userIcon, 2131689561, null)
        binding.userNameTvMineFrag.text = userInfo.userName
        binding.userEmailTvMineFrag.text = userInfo.userEmail
        binding.userEmailTvMineFrag.setVisible()

        if (userInfo.isVip) {
            binding.proTagImgMineFrag.setVisible()
            binding.proClMineFrag.setGone()
        } else {
            binding.proTagImgMineFrag.setGone()
            binding.proClMineFrag.setVisible()
        }

        binding.followingCountTvMineFrag.text = userInfo.followingCount.formatCount()
        binding.followersCountTvMineFrag.text = userInfo.followerCount.formatCount()
        // The likes figure sums likes and favorites. For example, 120 likes and 30 favorites
        // display as formatCount(150).
        binding.likesCountTvMineFrag.text = (userInfo.receivedLikeCount + userInfo.receivedFavoriteCount).formatCount()
        // A zero or negative post count clears the label instead of showing 0, unlike the
        // logged-out reset, which writes "0".
        if (userInfo.contentCount > 0) {
            binding.postCountTvMineFrag.text = userInfo.contentCount.formatCount()
        } else {
            binding.postCountTvMineFrag.text = ""
        }
    }
}

/*
 * Sign-in host screen. initData creates a QuickLoginFragment, gives it loginListener and shows it
 * through supportFragmentManager. Login results from the view model go to LoginSignInHandler, and
 * IntentSender results come back through loginLauncher to LoginResultHandler. showLoginDialog asks
 * for confirmation before continuing, and any failure while building or showing that dialog hides
 * the loader and closes the screen. onResume closes the screen once shouldFinish is true.
 */
package com.bridevan.zentarex.ui.mine.account

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import android.app.AlertDialog
import androidx.activity.viewModels
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2
*/
import app.account.DialogActionListener
import app.account.FunctionObserverAdapter
import app.account.LoginDismissListener
import app.account.LoginResultHandler
import app.account.LoginSignInHandler
import app.account.LoginViewModel
import app.util.Logger2 as Logger
import app.dispatch3.Dispatcher as ActivityCallbacks
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityLoginBinding
import config.BuildFlags
import zentarex.util.hide
import app.result.PageViewModel as BaseViewModel

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    override val viewModel: LoginViewModel by viewModels()
    lateinit var quickLoginFragment: QuickLoginFragment
    var shouldFinish: Boolean = false
    /**
     * Registered as a property initializer, so it runs during construction, before the activity is
     * started, as registerForActivityResult requires.
     */
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), LoginResultHandler(this) as ActivityResultCallback<ActivityResult>)

/* Left out of the build: BaseActivity's viewModel property, which this screen overrides above, has this getter (see README), cannot compile against the served libraries.
    override fun getViewModel(): BaseViewModel = this.viewModel
*/

    override fun onResume() {
        super.onResume()
        // Once shouldFinish is true, the screen closes the next time it comes back to the
        // foreground, for example after returning from another activity.
        if (shouldFinish) {
            finish()
        }
    }

    override fun initViews() {
    }

    override fun initData() {
        quickLoginFragment = QuickLoginFragment()
        quickLoginFragment.loginListener = loginListener
        quickLoginFragment.show(supportFragmentManager, quickLoginFragment.tag)
    }

    override fun initListeners() {
        viewModel.loginResultLive.observe(this, FunctionObserverAdapter(LoginSignInHandler(this, 1), 1))
    }

    override fun initObservers() {
    }

    override fun loadData() {
    }

    /**
     * Initialized during construction like the other properties, so it already holds a value when
     * initData hands it to the fragment, even though it is declared below that method.
     */
    val loginListener = ActivityCallbacks(1, this)

    fun showLoginDialog() {
        // Any exception thrown while building or showing the dialog ends in the onFailure branch,
        // which hides the loader and finishes the screen.
        runCatching {
            val builder = AlertDialog.Builder(this)
                .setMessage(R.string.auth__auth_with_google_tips)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, DialogActionListener(this, 0))
                .setOnDismissListener(LoginDismissListener(this))

            val dialog = builder.create()
            dialog.show()

            // The buttons exist only after show(), so these calls must follow dialog.show().
            // Turning off all-caps keeps the labels in their resource casing.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.isAllCaps = false
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isAllCaps = false
        }.onFailure {
            // Falls back to a fixed text when the exception carries no message.
            val message = it.message ?: "Google Login Failure"
            // Logging happens only in debug builds. Hiding the loader and finishing run in every
            // build.
            if (BuildFlags.isDebug) {
                Logger.error(null, message)
            }
            binding.loadingView.hide()
            finish()
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}

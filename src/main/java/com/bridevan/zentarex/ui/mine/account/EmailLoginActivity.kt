/*
 * Email sign-in screen. initData sends clicks from the password toggle, the forgot-password link,
 * the login button and the progress overlay to one shared click handler. It also opens with the
 * password masked and underlines the forgot-password label. initListeners passes the view model's
 * login result LiveData to an observer built from ActionHandler code 0.
 */
package com.bridevan.zentarex.ui.mine.account

import android.text.Spannable
import android.text.SpannableString
import android.text.method.PasswordTransformationMethod
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import app.account.ClickHandler2 as AccountClickListener
import app.account.ActionHandler
import app.account.FunctionObserverAdapter
import app.account.LoginViewModel
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityEmaliLoginBinding
import app.result.PageViewModel as BaseViewModel

class EmailLoginActivity : BaseActivity<ActivityEmaliLoginBinding>() {

    override val viewModel: LoginViewModel by viewModels()
    /**
     * Set to false in initData at the same moment the masking transformation is applied, so the
     * flag and the field's masked state agree when the screen opens.
     */
    var passwordVisible = false
    val clickHandler = AccountClickListener(0, this)

    override val insetsTarget: View? get() = binding.root

/* Left out of the build: BaseActivity's viewModel property, which this screen overrides above, has this getter (see README), cannot compile against the served libraries.
    override fun getViewModel(): BaseViewModel = this.viewModel
*/

    override fun initViews() {
    }

    override fun initData() {
        binding.showOrHidePassword.setOnClickListener(clickHandler)
        binding.forgetPassword.setOnClickListener(clickHandler)
        binding.login.setOnClickListener(clickHandler)
        binding.progressView.setOnClickListener(clickHandler)
        passwordVisible = false
        binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
        val spannableString = SpannableString(binding.forgetPassword.text)
        // Wrapping the current label in a SpannableString and setting it back underlines every
        // character, from 0 to its length. For example, a 15-character label is underlined over 0
        // to 15.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.forgetPassword.text = spannableString
    }

    override fun initListeners() {
        viewModel.loginResultLive.observe(this, FunctionObserverAdapter(ActionHandler(0, this), 0))
    }

    override fun initObservers() {
    }

    override fun loadData() {
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}

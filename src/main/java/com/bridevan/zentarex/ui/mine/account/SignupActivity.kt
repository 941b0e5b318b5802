/*
 * Sign-up screen. initData sends clicks from the password toggle and the sign-up button to one
 * shared click handler and opens with the password masked. initListeners passes the view model's
 * login result LiveData to an observer built from ActionHandler code 2.
 */
package com.bridevan.zentarex.ui.mine.account

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import app.account.ClickHandler2 as AccountClickListener
import app.account.ActionHandler
import app.account.FunctionObserverAdapter
import app.account.LoginViewModel
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivitySignupBinding
import app.result.PageViewModel as BaseViewModel

class SignupActivity : BaseActivity<ActivitySignupBinding>() {

    override val viewModel: LoginViewModel by viewModels()
    var passwordVisible = false
    val clickHandler = AccountClickListener(3, this)

    override val insetsTarget: View? get() = binding.root

/* Left out of the build: BaseActivity's viewModel property, which this screen overrides above, has this getter (see README), cannot compile against the served libraries.
    override fun getViewModel(): BaseViewModel = this.viewModel
*/

    override fun initViews() {
    }

    override fun initData() {
        binding.showOrHidePassword.setOnClickListener(clickHandler)
        binding.signup.setOnClickListener(clickHandler)
        // Reset together with the masking transformation, so the flag matches the field's masked
        // state when the screen opens.
        passwordVisible = false
        binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    override fun initListeners() {
        // Observes the same loginResultLive as the email sign-in screen, but with handler code 2
        // and adapter code 4.
        viewModel.loginResultLive.observe(this, FunctionObserverAdapter(ActionHandler(2, this), 4))
    }

    override fun initObservers() {
    }

    override fun loadData() {
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}

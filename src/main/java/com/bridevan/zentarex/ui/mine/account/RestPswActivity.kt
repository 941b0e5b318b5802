package com.bridevan.zentarex.ui.mine.account

import android.view.View
import androidx.activity.viewModels
import app.account.ClickHandler2 as AccountClickListener
import app.account.ActionHandler
import app.account.FunctionObserverAdapter
import app.account.LoginViewModel
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityResetPswBinding
import app.result.PageViewModel as BaseViewModel

class RestPswActivity : BaseActivity<ActivityResetPswBinding>() {

    override val viewModel: LoginViewModel by viewModels()
    val clickHandler = AccountClickListener(2, this)

    override val insetsTarget: View? get() = binding.root

/* Left out of the build: BaseActivity's viewModel property, which this screen overrides above, has this getter (see README), cannot compile against the served libraries.
    override fun getViewModel(): BaseViewModel = this.viewModel
*/

    override fun initViews() {
    }

    override fun initData() {
        // Reset and the progress view share one click handler.
        binding.reset.setOnClickListener(clickHandler)
        binding.progressView.setOnClickListener(clickHandler)
    }

    override fun initListeners() {
        // This screen reacts to updateResultLive rather than loginResultLive. The observer follows
        // this activity's lifecycle.
        viewModel.updateResultLive.observe(this, FunctionObserverAdapter(ActionHandler(1, this), 3))
    }

    override fun initObservers() {
    }

    override fun loadData() {
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}

/*
 * Lets the user edit a name. The name comes from the launch intent's "extra_user_name" extra and
 * is placed in the input field, and the done button starts disabled. Listeners on the field and
 * the button are attached, along with an observer of the view model's userInfoResultLive. Each of
 * the view model's store, factory and extras comes from a UserRenameSupplier, told apart by its
 * integer argument.
 */
package com.bridevan.zentarex.ui.mine.account

import android.os.Bundle
import android.view.View
import app.account.ActionHandler
import app.account.ClickHandler
import app.account.FunctionObserverAdapter
import app.account.RenameFocusListener
import app.account.SwitchingTextWatcher
import app.account.UserInfoViewModel
import app.account.UserRenameSupplier
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityUserRenameBinding
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class UserRenameActivity : BaseActivity<ActivityUserRenameBinding>() {

    @JvmField var userName: String = ""
    private val viewModelDelegate: Lazy<UserInfoViewModel> = ViewModelLazy(
        UserInfoViewModel::class,
        UserRenameSupplier(this, 1) as () -> ViewModelStore,
        UserRenameSupplier(this, 0) as () -> ViewModelProvider.Factory,
        UserRenameSupplier(this, 2) as () -> CreationExtras,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so the field is never given null text. The
        // value is read before super.onCreate runs.
        userName = intent.getStringExtra("extra_user_name") ?: ""
        super.onCreate(savedInstanceState)
    }

    override val insetsTarget: View? get() = binding.root

    override fun initViews() {

    }

    override fun initData() {
        binding.inputEtdUserRenameAct.setText(userName)
        // The button is both disabled and not clickable. initData never turns it back on, so that
        // is left to the listeners attached in initObservers.
        binding.doneBtnUserRenameAct.isEnabled = false
        binding.doneBtnUserRenameAct.isClickable = false
    }

    override fun initObservers() {
        binding.inputEtdUserRenameAct.addTextChangedListener(
            SwitchingTextWatcher(
                0,
                this
            )
        )
        binding.inputEtdUserRenameAct.onFocusChangeListener =
            RenameFocusListener(0, this)
        binding.doneBtnUserRenameAct.setOnClickListener(
            ClickHandler(0, this)
        )
    }

    override fun initListeners() {
        // Reading viewModelDelegate.value creates the view model on first access, built from the
        // three UserRenameSupplier lambdas.
        viewModelDelegate.value.userInfoResultLive.observe(
            this,
            FunctionObserverAdapter(
                ActionHandler(3, this),
                5
            )
        )
    }

    override fun loadData() {

    }

    override val viewModel: UserInfoViewModel get() {
        return viewModelDelegate.value
    }
}

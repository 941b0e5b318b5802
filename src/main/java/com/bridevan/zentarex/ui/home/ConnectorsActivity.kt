/*
 * Lists the user's connectors through ConnectorViewModel and completes a Microsoft sign-in whose
 * result arrives as intent extras. initViews handles any auth extras on the launch intent, then
 * shows the loading view and starts the fetch. initData builds the adapter, and initListeners
 * observes three LiveData streams. handleAuthResult serves both the launch intent and onNewIntent,
 * and onResume checks isAuthInProgress before hiding the loading view.
 */
package com.bridevan.zentarex.ui.home

import androidx.activity.result.contract.ActivityResultContracts
import app.home.GoogleAuthResultHandler
import android.content.Intent
import android.view.View
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2
*/
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.ConnectorsSupplier as ConnectorsVmProducer
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.MicrosoftSignInResult
import com.bridevan.zentarex.databinding.ActivityConnectorsBinding
import app.search.handlers.ViewActionHandler
import app.home.ConnectorGroupAdapter
import app.home.ConnectorUiItem
import app.home.ConnectorViewModel
import app.home.ConnectorsCallback
import livedata.LiveDataPoster
import app.account.ObserverHolder
import zentarex.util.makeVisible as show
import zentarex.util.hide
import androidx.lifecycle.ViewModelLazy

class ConnectorsActivity : BaseActivity<ActivityConnectorsBinding>() {

    /**
     * Same wiring as a by viewModels() delegate: the activity's own store, default factory and
     * creation extras, created on first access.
     */
    override val viewModel: ConnectorViewModel by ViewModelLazy(
        ConnectorViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras }
    )

    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, as the result API requires.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GoogleAuthResultHandler(this))

    lateinit var connectorsAdapter: ConnectorGroupAdapter
    var pendingAction: ConnectorUiItem? = null
    var isAuthInProgress = false

    /**
     * Without this, a sign-in result delivered to an already running instance would be missed,
     * because initViews reads only the original intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleAuthResult(intent)
    }

    public override fun onResume() {
        super.onResume()
        // The loading view is cleared only when both conditions hold, so a fetch spinner is left
        // alone while the flag is false.
        if (isAuthInProgress && binding.loadingView.visibility == View.VISIBLE) {
            isAuthInProgress = false
            binding.loadingView.hide()
        }
    }

    override fun initViews() {
        handleAuthResult(intent)
        // Shown after the auth extras are handled, so it stays visible even if a cancelled sign-in
        // has just hidden it.
        binding.loadingView.show()
        binding.recyclerConnectors.hide()
        viewModel.fetchConnectors()
    }

    override fun initData() {
        setTitle(R.string.connectors_title)
        connectorsAdapter = ConnectorGroupAdapter(
            ConnectorsCallback(this, 3),
            ViewActionHandler(12, this)
        )
        binding.recyclerConnectors.apply {
            layoutManager = LinearLayoutManager(this@ConnectorsActivity)
            adapter = this@ConnectorsActivity.connectorsAdapter
        }
    }

    override fun initListeners() {
        // The observers are bound to this activity's lifecycle, so they receive updates only while
        // it is started and are removed on destroy.
        viewModel.connectorListView.observe(this, ObserverHolder(ConnectorsCallback(this, 0), 23))
        viewModel.actionStateView.observe(this, ObserverHolder(ConnectorsCallback(this, 1), 23))
        viewModel.authStatusView.observe(this, ObserverHolder(ConnectorsCallback(this, 2), 23))
    }

    override val insetsTarget: View get() = binding.root

    public override fun initObservers() {
        binding.actionBarView.setLeftButtonClickListener { finish() }
    }

     /**
      * A cancel flag gives a failure, which hides the loading view. A code gives a success, which
      * calls connect for Microsoft with the bind type. Anything else, or a null intent, gives null
      * and does nothing.
      */
     fun handleAuthResult(intent: Intent?) {
        val backendIntent: Result<MicrosoftSignInResult>? = intent?.let {
            if (it.getBooleanExtra("microsoft_auth_cancelled", false)) {
                LiveDataPoster.failureOf("User cancelled")
            } else {
                val code = it.getStringExtra("microsoft_auth_code")
                if (code != null) {
                    // Example: when the extra is absent it reads as -1, so a true calendar flag
                    // gives 1 and otherwise 0; values 0, 1 and 2 pass through unchanged.
                    val bindType = when ((it.getIntExtra("microsoft_auth_bind_type", -1))) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        // Unknown bind type: fall back to the calendar flag
                        else -> if (it.getBooleanExtra("microsoft_auth_is_calendar", false)) {
                            1
                        } else {
                            0
                        }
                    }
                    Result.success(MicrosoftSignInResult(code, bindType))
                } else null
            }
        }

        backendIntent?.let { result ->
            isAuthInProgress = false
            result.onSuccess { tokenData ->
                intent?.removeExtra("microsoft_auth_code")
                intent?.removeExtra("microsoft_auth_bind_type")
                intent?.removeExtra("microsoft_auth_state")
                viewModel.connect(tokenData.bindType, "microsoft", tokenData.code)
            }.onFailure { 
                // Clearing the flag likewise stops the same intent from reporting the cancel
                // again.
                intent?.removeExtra("microsoft_auth_cancelled")
                binding.loadingView.hide()
            }
        }
    }

    public override fun loadData() {
    }
}

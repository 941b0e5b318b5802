/*
 * Runs a report flow for one piece of content. It reads the content id and type from the intent
 * extras, and initData then shows a ReportDialogFragment. initViews has ReportViewModel run
 * LoadSessionListTask. Both outcomes of that request are posted to resultLiveData as a Result.
 * initObservers sends resultLiveData and errorLiveData to ReportResultHandler instances with flags
 * 0 and 1.
 */
package com.bridevan.zentarex.ui.chat

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.account.ObserverHolder
import app.account.UiActionLambda
import app.chat.ReportActivityValueProvider
import app.chat.ReportResultHandler
import app.chat3.LoadSessionListTask
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.chat3.ReportCallback
*/
import app.chat3.ReportViewModel
import app.search.handlers.ViewActionHandler
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityReportBinding
import com.bridevan.zentarex.ui.chat.view.ReportDialogFragment

class ReportActivity : BaseActivity<ActivityReportBinding>() {

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Built by hand on this activity's store and default factory, so the model is created on first
     * read and survives configuration changes like one from the viewModels() delegate.
     */
    val viewModelLazy = ViewModelLazy(
        ReportViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override val viewModel: ReportViewModel
        get() = viewModelLazy.value

    @JvmField var reportDialog: ReportDialogFragment? = null
    @JvmField var contentId: String = ""
    @JvmField var contentType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no extras both fields keep their empty defaults.
        intent?.extras?.let { bundle ->
            contentId = bundle.getString("report_content_id") ?: ""
            contentType = bundle.getString("report_content_type") ?: ""
        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // Failure text is wrapped in a Throwable so observers get one Result type for both cases;
        // postValue lets the callbacks run on any thread.
        viewModelLazy.value.let { vm ->
            vm.request(
                LoadSessionListTask(vm, null),
                { data -> vm.resultLiveData.postValue(Result.success(data)) },
                { message -> vm.resultLiveData.postValue(Result.failure(Throwable(message))) }
            )
        }
    }

    override fun loadData() {}

    override fun initData() {
        // Kept in a field so code outside this method can reach the dialog after it is shown.
        reportDialog = ReportDialogFragment(
            UiActionLambda(25, this),
            ViewActionHandler(7, this)
        )
        reportDialog?.show(supportFragmentManager, "")
    }

    override fun initListeners() {}

    override fun initObservers() {
        // Observers are tied to this activity's lifecycle, so they get values only while it is at
        // least started and are removed when it is destroyed.
        viewModelLazy.value.resultLiveData.observe(this, ObserverHolder(ReportResultHandler(this, 0), 18))
        viewModelLazy.value.errorLiveData.observe(this, ObserverHolder(ReportResultHandler(this, 1), 18))
    }
}

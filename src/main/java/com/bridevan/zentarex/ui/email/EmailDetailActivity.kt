package com.bridevan.zentarex.ui.email

import android.view.View

import androidx.activity.viewModels
import androidx.activity.addCallback
import android.content.Intent

import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.EmailDetailData
import com.bridevan.zentarex.databinding.ActivityEmailDetailBinding

import app.email.reply.EmailDetailActionHandler
import app.email.reply.emailByIdApiCallCoroutine
import app.email.reply.EmailInBoxViewModel
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.email.reply.EmailRequestCallback
*/
import app.account.ObserverHolder

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.ui.popup.ViewClickListener
*/

import zentarex.util.SideSheetHelper

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Shows one email by id; the detail is requested once, when views are set up.
 */
class EmailDetailActivity : BaseActivity<ActivityEmailDetailBinding>() {

    private val emailViewModel: EmailInBoxViewModel by viewModels()

    var emailId = 0
    var important = false
    var initialImportant = false
    var hasInitialImportant = false

    var items: List<*> = emptyList<Any>()
    var emailDetail: EmailDetailData? = null
    var dataLoaded = false

    override val viewModel: EmailInBoxViewModel get() {
        return emailViewModel
    }

    override fun initViews() {
        emailId = intent.getIntExtra("email_id", 0)
        // A missing extra reads as 0, so any non-positive id closes the screen before any request
        // is made.
        if (emailId <= 0) { finish(); return }
        this.dataLoaded = false
        // hasExtra tells an absent flag from an explicit false; initialImportant counts only when
        // hasInitialImportant is true.
        hasInitialImportant = intent.hasExtra("initial_is_important")
        if (hasInitialImportant) initialImportant = intent.getBooleanExtra("initial_is_important", false)

        // Shown before the request starts so it is visible while the request runs.
        SideSheetHelper.makeVisible(binding.loadingView)
        val vm = viewModel
/* Left out of the build: EmailRequestCallback is not in the tree and EmailByIdApiCallCoroutine is a suspend function now; the request below posts the detail to emailDetailLiveData (see README), cannot compile against the served libraries.
        vm.launchRequest(
            EmailByIdApiCallCoroutine(vm, emailId, null),
            EmailRequestCallback(0, vm),
            EmailRequestCallback(6, vm)
        )
*/
        vm.request(vm.emailDetailLiveData) { emailByIdApiCallCoroutine(vm, emailId) }
    }

    override val insetsTarget: View get() = binding.root

    override fun initData() {
        SideSheetHelper.hide(binding.contentGroupEmailDetailAct)
        // Tied to this activity's lifecycle, so the callback is removed on destroy.
        onBackPressedDispatcher.addCallback(this) { finishWithResult() }
    }

    override fun initListeners() {
        val vm = viewModel
        // All four observers use this activity as owner, so they stop after destroy.
        vm.emailDetailLiveData.observe(this, ObserverHolder(EmailDetailActionHandler(this, 10), 19))
        vm.deleteLiveData.observe(this, ObserverHolder(EmailDetailActionHandler(this, 11), 19))
        vm.importantLiveData.observe(this, ObserverHolder(EmailDetailActionHandler(this, 0), 19))
        vm.errorLiveData.observe(this, ObserverHolder(EmailDetailActionHandler(this, 1), 19))
    }

    override fun initObservers() {
        binding.actionBarView.setLeftButtonClickListener { finishWithResult() }
        SideSheetHelper.setOnClick(binding.delImgEmailDetailAct, EmailDetailActionHandler(this, 3))
        SideSheetHelper.setOnClick(binding.markImportantImgEmailDetailAct, EmailDetailActionHandler(this, 4))
        SideSheetHelper.setOnClick(binding.btnAddToCalendar, EmailDetailActionHandler(this, 5))
        SideSheetHelper.setOnClick(binding.btnAddToNotes, EmailDetailActionHandler(this, 6))
        SideSheetHelper.setOnClick(binding.replLlEmailDetailAct, EmailDetailActionHandler(this, 7))
        SideSheetHelper.setOnClick(binding.forwardLlEmailDetailAct, EmailDetailActionHandler(this, 8))
        SideSheetHelper.setOnClick(binding.actionsLlEmailDetailAct, EmailDetailActionHandler(this, 9))
    }

    override fun loadData() {}

    /**
     * Closes the screen. When the important mark differs from the one the screen was opened with,
     * the inbox is told through "important_changed" so it reloads.
     */
    fun finishWithResult() {
        setResult(RESULT_OK, Intent().putExtra("important_changed", important != initialImportant))
        finish()
    }

    fun updateImportantIcon() {
        // The icon follows the important field; call this after changing it.
        binding.markImportantImgEmailDetailAct.setBackgroundResource(if (important) 2131689625 else 2131689626)
    }

    companion object {
        /** Read by the listeners before they run; holds no state. */
        @JvmField val defaultMode = 0
        @JvmField val DEFAULT_STATE = 0

        // Tries an offset date-time, then a local date-time, then a plain date at 09:00.
        @JvmStatic
        fun parseDateTime(value: String?, id: ZoneId): ZonedDateTime? {
            // Null, empty and whitespace-only input return null without parsing.
            if (value.isNullOrBlank()) return null
            return runCatching {
                // Offset values keep their instant: 10:00+02:00 read in UTC becomes 08:00.
                OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME).atZoneSameInstant(id)
            }.recoverCatching {
                // Values without an offset are taken as wall-clock time in id.
                LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME).atZone(id)
            }.recoverCatching {
                // If this last form also fails, the result is null instead of an exception.
                LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE).atTime(LocalTime.of(9, 0)).atZone(id)
            }.getOrNull()
        }
    }
}

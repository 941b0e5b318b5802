package com.bridevan.zentarex.ui.calendar

import androidx.activity.viewModels
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.CalendarDetailData
import com.bridevan.zentarex.common.event.ScheduleCalendarRefreshEvent
import com.bridevan.zentarex.databinding.ActivityScheduleDetailBinding
import org.greenrobot.eventbus.EventBus
import app.calendar.events.ScheduleActionCallback
import app.calendar.events.ScheduleClickListener
import app.calendar.events.ScheduleDetailHandler
import app.calendar.events.ScheduleEditorViewModel as ScheduleDetailViewModel

/**
 * Shows one event loaded by the id in the intent. Deleting it tells the calendar to refresh, then
 * closes.
 */
class ScheduleDetailActivity : BaseActivity<ActivityScheduleDetailBinding>() {

    override val viewModel: ScheduleDetailViewModel by viewModels()

    @JvmField var eventId: Long = 0L
    @JvmField var calendarDetail: CalendarDetailData? = null

/* Left out of the build: BaseActivity's viewModel property, which this screen overrides above, has this getter (see README), cannot compile against the served libraries.
    override fun getViewModel(): ScheduleDetailViewModel = viewModel
*/

    override fun initViews() {
        eventId = intent.getLongExtra("extra_schedule_event_id", 0L)
        // getLongExtra returns 0 when the extra is absent, so a missing id closes without a
        // request.
        if (eventId <= 0L) {
            finish()
            return
        }
/* Left out of the build: the view model has no launchRequest, requestDetail or onDetailLoaded; ScheduleActionCallback kind 1 below loads the detail of eventId into detailData (see README), cannot compile against the served libraries.
        val detailViewModel = getViewModel()
        // Copied to a val so the request lambda keeps this id.
        val id = eventId
        detailViewModel.launchRequest(
            { detailViewModel.requestDetail(id) },
            { detail -> detailViewModel.onDetailLoaded(detail) },
            { error -> detailViewModel.onDetailFailed(error) }
        )
*/
        ScheduleActionCallback(this, 1).invoke()
    }

    override fun initData() {
        // Content stays hidden behind the loading view until detailData delivers a value.
        binding.contentLlScheduleDetail.visibility = android.view.View.GONE
        binding.loadingView.visibility = android.view.View.VISIBLE
    }

    override fun initListeners() {
/* Left out of the build: detailData and the delete result come as results, and the detail has no eventTimeText or displayDescription; ScheduleDetailHandler kinds 0 and 1 below take them (see README), cannot compile against the served libraries.
        viewModel.detailData.observe(this) { response ->
            if (response == null) return@observe
            // Until this first arrives, delete and edit taps are ignored.
            calendarDetail = response
            binding.contentLlScheduleDetail.visibility = android.view.View.VISIBLE
            binding.loadingView.visibility = android.view.View.GONE
            binding.monthTvScheduleDetail.text = response.eventTimeText
            binding.placeTvScheduleDetail.text = response.location
            binding.titleTvScheduleDetail.text = response.title
            binding.detailTvScheduleDetail.text = response.displayDescription
        }

        viewModel.deleteResult.observe(this) { deleted ->
            if (!deleted) return@observe
            // ScheduleCalendarActivity reloads its visible month on this event.
            EventBus.getDefault().post(ScheduleCalendarRefreshEvent())
            finish()
        }
*/
        viewModel.detailData.observe(this) { ScheduleDetailHandler(this, 0).invoke(it) }

        viewModel.elementData.observe(this) { deleted ->
            // ScheduleCalendarActivity reloads its visible month on this event.
            if ((deleted as Result<*>).isSuccess) EventBus.getDefault().post(ScheduleCalendarRefreshEvent())
            ScheduleDetailHandler(this, 1).invoke(deleted)
        }
    }

    override fun loadData() {
    }

    override val insetsTarget: android.view.View get() = binding.root

    override fun initObservers() {
/* Left out of the build: the view model has no deleteEvent, and CalendarAddActivity is not in the tree; ScheduleClickListener kinds 0 and 1 below delete the event and open its editor (see README), cannot compile against the served libraries.
        binding.delImgScheduleDetail.setOnClickListener {
            val detail = calendarDetail ?: return@setOnClickListener
            viewModel.deleteEvent(detail)
        }
        binding.editImgScheduleDetail.setOnClickListener {
            val detail = calendarDetail ?: return@setOnClickListener
            startActivity(
                CalendarAddActivity.getEditIntent(
                    context = this,
                    detail = detail
                )
            )
        }
*/
        binding.delImgScheduleDetail.setOnClickListener(ScheduleClickListener(this, 0))
        binding.editImgScheduleDetail.setOnClickListener(ScheduleClickListener(this, 1))
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

}

package com.bridevan.zentarex.ui.calendar

import androidx.activity.viewModels
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.CalendarDetailData
import com.bridevan.zentarex.common.event.ScheduleCalendarRefreshEvent
import com.bridevan.zentarex.databinding.ActivityScheduleDetailBinding
import org.greenrobot.eventbus.EventBus
import schedule.ScheduleDetailViewModel

/**
 * Shows one event loaded by the id in the intent. Deleting it tells the calendar to refresh, then
 * closes.
 */
class ScheduleDetailActivity : BaseActivity<ActivityScheduleDetailBinding>() {

    private val viewModel by viewModels<ScheduleDetailViewModel>()

    private var eventId: Long = 0L
    private var calendarDetail: CalendarDetailData? = null

    override fun getViewModel(): ScheduleDetailViewModel = viewModel

    override fun initViews() {
        eventId = intent.getLongExtra("extra_schedule_event_id", 0L)
        // getLongExtra returns 0 when the extra is absent, so a missing id closes without a
        // request.
        if (eventId <= 0L) {
            finish()
            return
        }
        val detailViewModel = getViewModel()
        // Copied to a val so the request lambda keeps this id.
        val id = eventId
        detailViewModel.launchRequest(
            { detailViewModel.requestDetail(id) },
            { detail -> detailViewModel.onDetailLoaded(detail) },
            { error -> detailViewModel.onDetailFailed(error) }
        )
    }

    override fun initData() {
        // Content stays hidden behind the loading view until detailData delivers a value.
        binding.contentLlScheduleDetail.visibility = android.view.View.GONE
        binding.loadingView.visibility = android.view.View.VISIBLE
    }

    override fun initListeners() {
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
    }

    override fun loadData() {
    }

    override val insetsTarget: android.view.View get() = binding.root

    override fun initObservers() {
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
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

}

package exposure

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.hooks.CommonUtils
import app.result.PageViewModel
import app.tracking.ScreenTracker
import com.bridevan.zentarex.common.bean.ContentFeedData

/**
 * Exposure reporting of a feed list. Each received item gets a record of where it came from;
 * an item is reported once when its row is shown, and the rows on screen are reported whenever
 * the list comes to rest.
 */
class ExposureHelper(
    @Suppress("unused") private val viewModel: PageViewModel,
    private val owner: LifecycleOwner
) {
    /** What is reported for an item: its author, its recommendation id and its list position. */
    data class ExposureRecord(val authorId: String, val contentId: Int, val recommId: String, val position: Int) {
        var reported = false
    }

    /** Builds the record an item carries until it is shown. */
    fun onReceiveData(authorId: String, feed: ContentFeedData, position: Int): ExposureRecord =
        ExposureRecord(authorId, feed.id, feed.recommId, position)

    /** An item's row was shown: reports it the first time only. */
    fun onExposure(data: ContentFeedData) {
        val record = data.exposureReportData as? ExposureRecord ?: return
        if (record.reported) return
        record.reported = true
        val context = when (owner) {
            is android.content.Context -> owner
            is androidx.fragment.app.Fragment -> owner.context
            else -> null
        } ?: return
        ScreenTracker.getInstance(context).addEvent(record.contentId.toString(), record.recommId, record.position, 1, null)
    }

    /** The list stopped scrolling: reports the tracked rows now on screen. */
    fun onScrollIdle(recyclerView: RecyclerView) {
        CommonUtils.reportVisibleRecommendations(recyclerView, recyclerView.context)
    }
}

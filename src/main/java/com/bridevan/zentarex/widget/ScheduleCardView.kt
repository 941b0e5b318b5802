/*
 * Inflates a schedule card layout into itself and holds four nullable callbacks for callers to
 * set. The card stays hidden until a caller makes it visible.
 */
package com.bridevan.zentarex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bridevan.zentarex.databinding.ItemHomeScheduleCardBinding

/**
 * 日程卡片：承载查看更多、卡片点击、条目操作、连接日历等交互入口。
 */
class ScheduleCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 查看更多点击。 */
    var onViewMoreClick: (() -> Unit)? = null

    /** 卡片主体点击。 */
    var onCardClick: ((Boolean) -> Unit)? = null

    /** 条目操作点击。 */
    var onItemActionClick: ((Boolean) -> Unit)? = null

    /** 连接日历按钮点击。 */
    var onConnectCalendarClick: (() -> Unit)? = null

    init {
        ItemHomeScheduleCardBinding.inflate(LayoutInflater.from(context), this, true)
        // Starts as GONE, so it takes no space in its parent.
        visibility = GONE
    }
}

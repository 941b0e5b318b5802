/*
 * Shows text cut to a set number of lines with a tappable Read More action at the end of the last
 * visible line, and on tap shows the full text followed by a Read Less action. The caller's text
 * is kept in originalTextValue, and every displayed form is rebuilt from it. setText stores it,
 * collapseAndTruncate waits for a nonzero size, updateDisplayedText decides whether truncation is
 * needed, and applyCollapsedText measures the system layout to build the spanned result. Internal
 * writes go through super.setText under the settingTextInternal flag so they do not restart this
 * chain. Setters for labels, color, size and spacing rebuild the current form when the feature is
 * enabled.
 */
package com.bridevan.zentarex.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatTextView

import com.bridevan.zentarex.R

import kotlin.math.max

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 当前是否展开。
     */
    private var isExpanded = false

    /**
     * 折叠态允许展示的最大行数。
     */
    private var maxCollapsedLines = DEFAULT_MAX_COLLAPSED_LINES

    /**
     * 是否启用 Read More/Less，关闭后恢复系统默认文本表现。
     */
    private var isReadMoreEnabled = true

    /** 当前是否允许手动展开/收起。非可展开时始终保持折叠。 */
    private var isAllowExpand = true

    /** 折叠态 Read More 文案。 */
    private var readMoreText = context.getString(R.string.read_more)

    /** 展开态 Read Less 文案。 */
    private var readLessText = "Less"

    /** Read More/Less 文字颜色。 */
    private var readMoreColor = context.getColor(R.color.colorAccent)

    /** Read More/Less 文字字号（px），0 表示跟随宿主文字大小。 */
    private var readMoreTextSize = 0f

    /** Read More/Less 的显示模式。 */
    private var readMoreTextMode: Int = MODE_SYNC

    /** 正文与 Read More/Less 之间的额外空白（px）。 */
    var readMoreSpacing: Int = 0
        set(value) {
            // Skipping an unchanged value avoids rebuilding the spanned text.
            if (field == value) return
            field = value
            // Only the current form is rebuilt. During init no text is stored yet, so
            // applyCollapsedText returns at once on the null original.
            if (isReadMoreEnabled) applyCollapsedText()
        }

    /** 展开状态变化回调。 */
    var onStateChangeListener: ((Boolean) -> Unit)? = null

    /** Read More/Less 点击回调。 */
    var onReadMoreClickListener: ((Boolean) -> Unit)? = null

    /** 保存业务方设置的完整原文，折叠/展开时都基于原文重新生成显示态。 */
    private var originalTextValue: CharSequence? = null
    /** 避免内部 setText 再次触发截断流程。 */
    private var settingTextInternal = false
    /** 当前是否正在等待首次布局完成后再进行折叠计算。 */
    private var isWaitingForLayout = false

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)
            try {
                maxCollapsedLines = typedArray.getInt(R.styleable.ReadMoreTextView_maxCollapsedLines, DEFAULT_MAX_COLLAPSED_LINES)
                isReadMoreEnabled = typedArray.getBoolean(R.styleable.ReadMoreTextView_enableReadMore, true)
                // An empty string in the attribute counts as unset and keeps the default label.
                readMoreText = typedArray.getString(R.styleable.ReadMoreTextView_readMoreText)?.takeIf { it.isNotEmpty() } ?: readMoreText
                readLessText = typedArray.getString(R.styleable.ReadMoreTextView_readLessText)?.takeIf { it.isNotEmpty() } ?: readLessText
                readMoreColor = typedArray.getColor(R.styleable.ReadMoreTextView_readMoreColor, context.getColor(R.color.colorAccent))
                val textSize = typedArray.getDimensionPixelSize(R.styleable.ReadMoreTextView_readMoreTextSize, 0)
                // When attributes are present the size always ends up positive, either from the
                // attribute or from the host paint's size. Without attributes it stays 0, and the
                // span then keeps the host size.
                if (textSize > 0) {
                    readMoreTextSize = textSize.toFloat()
                } else {
                    readMoreTextSize = paint.textSize
                }
                readMoreTextMode = typedArray.getInt(R.styleable.ReadMoreTextView_readMoreTextMode, MODE_SYNC)
                readMoreSpacing = typedArray.getDimensionPixelSize(R.styleable.ReadMoreTextView_readMoreSpacing, 0)
                isAllowExpand = typedArray.getBoolean(R.styleable.ReadMoreTextView_allowExpand, true)
            } finally {
                typedArray.recycle()
            }
        }

        // LinkMovementMethod is what delivers taps to the ClickableSpan. The transparent highlight
        // hides the tint a tap would otherwise draw.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        // Until a layout pass runs, the system ellipsis at the collapsed line count is what the
        // user sees.
        maxLines = maxCollapsedLines
        ellipsize = TextUtils.TruncateAt.END
        // Text from the layout XML is applied before the fields above exist, so it is captured here.
        if (!text.isNullOrEmpty()) setText(text)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Internal writes skip state handling, so a rebuilt collapsed or expanded string never
        // replaces the stored original.
        if (settingTextInternal) {
            super.setText(text, type)
            return
        }

        originalTextValue = text
        // Any new text starts collapsed.
        isExpanded = false

        settingTextInternal = true
        // The raw text is shown first so the system can lay it out; truncation works from that
        // layout.
        super.setText(text, type)
        settingTextInternal = false

        // Disabled, null or blank text is left as plain text under the current line limit.
        if (isReadMoreEnabled && !text.isNullOrBlank()) {
            maxLines = maxCollapsedLines
            ellipsize = TextUtils.TruncateAt.END
            collapseAndTruncate()
        }
    }

    /**
     * 设置折叠态允许的最大行数。
     */
    fun setMaxCollapsedLines(maxLines: Int) {
        // Zero or negative counts are ignored. While the view is expanded, the new count only
        // takes effect on the next collapse.
        if (maxCollapsedLines == maxLines || maxLines <= 0) return
        maxCollapsedLines = maxLines
        if (!isExpanded) collapseAndTruncate()
    }

    /**
     * 启用或停用 Read More/Less 功能。
     */
    fun setReadMoreEnable(enable: Boolean) {
        if (isReadMoreEnabled == enable) return
        isReadMoreEnabled = enable
        if (enable) {
            isExpanded = false
            collapseAndTruncate()
            return
        }
        // Disabling shows the raw original through the internal path. maxLines and ellipsize keep
        // their last values, so an expanded view stays unlimited.
        settingTextInternal = true
        super.setText(originalTextValue, BufferType.NORMAL)
        settingTextInternal = false
    }

    /**
     * 设置是否允许展开，禁止时若已展开则收起。
     */
    fun setAllowExpand(allow: Boolean) {
        if (isAllowExpand == allow) return
        isAllowExpand = allow
        // While the feature is enabled, collapsing is allowed even when expanding is not, so this
        // call moves the view to collapsed.
        if (!allow && isExpanded) toggleExpanded()
    }

    /**
     * 设置折叠态文案。
     */
    fun setReadMoreText(text: String) {
        if (readMoreText == text) return
        readMoreText = text
        if (isReadMoreEnabled && !isExpanded) collapseAndTruncate()
    }

    /**
     * 设置展开态文案。
     */
    fun setReadLessText(text: String) {
        if (readLessText == text) return
        readLessText = text
        // Read Less appears only in the expanded form, so only that form is rebuilt.
        if (isReadMoreEnabled && isExpanded) applyCollapsedText()
    }

    /**
     * 设置 Read More/Less 的颜色。
     */
    fun setReadMoreColor(color: Int) {
        if (readMoreColor == color) return
        readMoreColor = color
        if (isReadMoreEnabled) applyCollapsedText()
    }

    /**
     * 设置 Read More/Less 的文字字号（px）。
     */
    fun setReadMoreTextSize(sizePx: Float) {
        if (readMoreTextSize == sizePx) return
        readMoreTextSize = sizePx
        if (isReadMoreEnabled) applyCollapsedText()
    }

    /**
     * 设置 Read More/Less 的文字字号（sp）。
     */
    fun setReadMoreTextSizeSp(sp: Float) {
        // Example: 14 sp at a scaled density of 3 gives 42 px.
        val scale = resources.displayMetrics.scaledDensity
        setReadMoreTextSize(sp * scale)
    }

    // ── 内部逻辑 ────────────────────────────────────────────────────────────

    /**
     * 视图已有尺寸时直接更新显示态，否则等待首次布局完成后再处理。
     */
    private fun collapseAndTruncate() {
        // A layout listener is already pending and reads the latest state when it fires, so a
        // second one is not registered.
        if (isWaitingForLayout) return
        if (!isReadMoreEnabled) return
        val text = originalTextValue
        if (text.isNullOrBlank()) return

        // Without a size the layout cannot say where lines break, so the work waits for the first
        // global layout. The listener removes itself, so it runs once.
        if (width == 0 || height == 0) {
            isWaitingForLayout = true
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        isWaitingForLayout = false
                        updateDisplayedText()
                    }
                }
            )
            return
        }
        updateDisplayedText()
    }

    /** The layout wait flag and the text rebuild for GlobalLayoutDispatcher kind 3 (Java). */
    var waitingForLayout: Boolean
        get() = isWaitingForLayout
        set(value) {
            // Setting this to true makes collapseAndTruncate return early without registering a
            // listener; refreshDisplayedText then runs the rebuild directly.
            isWaitingForLayout = value
        }

    fun refreshDisplayedText() = updateDisplayedText()

    /**
     * 根据当前 originalText 重新构建显示态。
     *
     * 折叠态优先基于系统 layout 的真实行信息做最后一行像素级截断，
     * 这样 “Read More” 能稳定贴在最后一行末尾；展开态则直接移除行数限制。
     */
    private fun updateDisplayedText() {
        val currentLayout = layout
        if (currentLayout == null) {
            // The layout can still be null after a size is known, so the rebuild is retried on a
            // later message loop turn.
            post { updateDisplayedText() }
            return
        }

        // 行数未超过折叠行数且未展开时，保持原始排版，不注入 Read More。
        if (currentLayout.lineCount <= maxCollapsedLines && !isExpanded) {
            settingTextInternal = true
            super.setText(originalTextValue, BufferType.NORMAL)
            settingTextInternal = false
            return
        }

        applyCollapsedText()
    }

    /**
     * 折叠态不直接按字符长度估算，而是让系统布局先返回真实行信息，
     * 再基于最大允许行数的那一行进行二次像素级截断。
     */
    private fun applyCollapsedText() {
        // A null or blank original leaves nothing to decorate.
        val rawText = originalTextValue ?: return
        if (rawText.isBlank()) return
        val currentLayout = layout ?: run {
            post { applyCollapsedText() }
            return
        }

        if (isExpanded) {
            // 展开态在原文尾部追加 Less，并去掉行数限制。
            val fullText = buildExpandedText(rawText)
            settingTextInternal = true
            super.setText(fullText, BufferType.SPANNABLE)
            settingTextInternal = false
            // Lifting the line limit and the ellipsis lets the full text plus Read Less wrap
            // freely.
            maxLines = Int.MAX_VALUE
            ellipsize = null
            return
        }

        // Example: maxCollapsedLines 3 gives index 2, the last line allowed on screen. If the
        // layout has only one or two lines, no line exists at that index and nothing is cut.
        val maxVisibleLineIndex = maxCollapsedLines - 1
        if (maxVisibleLineIndex >= currentLayout.lineCount) {
            // 未超过目标行数时，直接按原文显示即可。
            setText(originalTextValue)
            return
        }

        // getLineEnd gives the offset just past the last allowed line, and that offset indexes
        // into rawText. Trimming drops the space or newline at the break.
        val truncateEndIndex = currentLayout.getLineEnd(maxVisibleLineIndex)
        var visibleText = rawText.subSequence(0, truncateEndIndex).toString().trim()
        val spacer = buildSpacer()
        val actionText = spacer + readMoreText
        val actionWidth = paint.measureText(actionText)
        // Widths are in pixels, and the available width excludes horizontal padding.
        val availableWidth = width - paddingLeft - paddingRight
        val currentLineWidth = currentLayout.getLineWidth(maxVisibleLineIndex) + actionWidth

        // Example: with 300 px available, a 280 px last line and a 60 px action, the total is 340
        // > 300, so the last line must shrink to fit within 240 px.
        if (currentLineWidth > availableWidth) {
            // 最后一行补上 Read More 后放不下时，按可用宽度截断并补省略号。
            val widthLimit = availableWidth - actionWidth
            val lineStart = currentLayout.getLineStart(maxVisibleLineIndex)
            val lastLineText = rawText.subSequence(lineStart, truncateEndIndex).toString()
            // breakText counts how many leading characters of the last line fit in widthLimit.
            // Three of those are then given up for the ellipsis, clamped at zero.
            val fittedCount = paint.breakText(
                lastLineText,
                0,
                lastLineText.length,
                true,
                widthLimit.toFloat(),
                null
            )
            // Example: if 30 characters fit, 27 are kept after the earlier lines and "..." follows
            // them.
            visibleText = (rawText.subSequence(0, lineStart).toString() +
                lastLineText.substring(0, max(0, fittedCount - ELLIPSIS.length))).trim() + ELLIPSIS
        }

        // Only the action label, starting after the spacer, becomes clickable.
        val collapsedText = (visibleText + actionText).toSpannableReadMore(
            originalLength = visibleText.length,
            spacerLength = spacer.length
        )
        settingTextInternal = true
        super.setText(collapsedText, BufferType.SPANNABLE)
        settingTextInternal = false
        // ellipsize is cleared because the text is already cut by hand; a system ellipsis at the
        // end would cover the appended action.
        maxLines = maxCollapsedLines
        ellipsize = null
    }

    /**
     * 切换折叠/展开状态。
     */
    private fun toggleExpanded() {
        // While the feature is enabled, collapsing is always allowed, but expanding needs
        // isAllowExpand.
        if (!isReadMoreEnabled || (!isAllowExpand && !isExpanded)) return
        isExpanded = !isExpanded
        applyCollapsedText()
        // Listeners get the new state after the text has been rebuilt.
        onStateChangeListener?.invoke(isExpanded)
    }

    /**
     * 使用足够多的空格填充正文与尾部操作文案之间的间距。
     * 这里按空格宽度估算所需个数。
     */
    private fun buildSpacer(): String {
        // With no extra spacing, a single space separates the text and the action.
        if (readMoreSpacing <= 0) return " "
        val spaceWidth = paint.measureText(" ")
        if (spaceWidth <= 0f) return " "
        // Pixels become whole spaces, at least one. Example: 20 px of spacing with 6 px spaces
        // gives 3 spaces.
        val count = (readMoreSpacing / spaceWidth).toInt().coerceAtLeast(1)
        return " ".repeat(count)
    }

    /**
     * 为展开态附加一个 Read Less 操作段。
     */
    private fun buildExpandedText(rawText: CharSequence): SpannableString {
        val spacer = buildSpacer()
        val actionText = spacer + readLessText
        val fullText = SpannableString(rawText.toString() + actionText)
        // The clickable range starts after the spacer, so only the Less label reacts.
        val start = rawText.length + spacer.length
        applyReadMoreSpan(fullText, start, fullText.length)
        return fullText
    }

    /**
     * 给正文尾部的 Read More/Less 文本附加可点击 Span 和样式。
     */
    private fun CharSequence.toSpannableReadMore(originalLength: Int, spacerLength: Int): SpannableString {
        val spannable = SpannableString(this)
        val actionStart = originalLength + spacerLength
        applyReadMoreSpan(spannable, actionStart, spannable.length)
        return spannable
    }

    /** 给指定区间应用点击和样式。 */
    private fun applyReadMoreSpan(spannable: Spannable, start: Int, end: Int) {
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The click listener gets the state from before the toggle, so false means the
                    // user asked to expand.
                    onReadMoreClickListener?.invoke(isExpanded)
                    toggleExpanded()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = readMoreColor
                    ds.isUnderlineText = false
                    // A size of 0 keeps the host text size.
                    if (readMoreTextSize > 0f) {
                        ds.textSize = readMoreTextSize
                    }
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    companion object {
        const val MODE_SYNC = 0

        private const val DEFAULT_MAX_COLLAPSED_LINES = 1
        private const val ELLIPSIS = "..."
    }
}

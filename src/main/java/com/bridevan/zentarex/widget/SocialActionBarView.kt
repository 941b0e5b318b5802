/*
 * Builds a horizontal bar of like, collection and share toggle actions separated by thin dividers,
 * with an optional fourth action added at the end. The constructor runs in a fixed order. It sets
 * dp-based defaults, creates and adds the children, and attaches a listener per position. It then
 * overrides the defaults from styled XML attributes and finally applies sizes, layout params,
 * background, padding and the initial states. After construction, each public setter keeps a
 * cached copy of a count or selected flag and forwards only changed values to the matching child
 * view.
 */
package com.bridevan.zentarex.widget

import callback.ConnectorClickCallback

import action.ChatHistoryViewHolder
import action.ArticleViewHolder
import toggle.Orientation

import app.dispatch2.TaggedDispatcher

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import zentarex.util.SideSheetHelper

import app.ui.attrs.StyleableIds

import java.util.ArrayList

/**
 * 社交操作栏控件
 *
 * 用于展示点赞、收藏、分享等社交操作，支持独立图标、显示开关以及事件监听。
 */
class SocialActionBarView : LinearLayout {

    // 图标尺寸 (px)
    private var iconSize = 0

    // 文字大小 (sp)
    private var textSize = 0f

    // 文字颜色
    private var textColor = 0

    // 图标与文字间距
    private var spacing = 0

    // 动作区域内边距
    private var actionPadding = 0

    // 分割线颜色
    private var dividerColor = 0

    // 分割线宽度
    private var dividerWidth = 0

    // 分割线高度
    private var dividerHeight = 0

    // 是否显示分割线
    private var dividersVisible = false

    // 圆角半径
    private var cornerRadius = 0f

    // 背景颜色
    private var backgroundColor = 0

    // 左右内边距
    private var paddingHorizontal = 0

    // 上下内边距
    private var paddingVertical = 0


    /**
     * Initial selected flags and counts come from XML; the setters below then use them as cached
     * values, so repeated identical calls skip the child view.
     */
    private var likeSelected = false
    private var collectionSelected = false
    private var likeCount = 0
    private var collectionCount = 0
    private var shareCount = 0
    /**
     * The extra action is built only when this flag is true and extraIconRes is non-zero.
     */
    private var hasExtraAction = false
    private var extraIconRes = 0
    private var iconTint = 0

    /**
     * Either setOnActionListener overload replaces this single field; passing null to the
     * ArticleViewHolder overload clears it.
     */
    private var actionListener: ArticleViewHolder? = null
    private val likeView: ToggleActionView
    private val collectionView: ToggleActionView
    private val shareView: ToggleActionView
    /**
     * Stays null unless the extra action is enabled in XML, so callers must not assume a fourth
     * child exists.
     */
    private var extraView: ToggleActionView? = null

    /**
     * This is the two-argument form used by XML inflation; DEFAULT_STYLE is 0, which means no
     * default style attribute is looked up.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, DEFAULT_STYLE)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Dividers are collected here so the loop after attribute parsing can restyle them with
        // the final color, size and visibility.
        val dividers = ArrayList<View>()

        // Pixel values are converted from dp through SideSheetHelper, while textSize stays in sp.
        iconSize = SideSheetHelper.dpToPx(18f, context)
        textSize = 13f
        textColor = context.getColor(2131100530)
        spacing = SideSheetHelper.dpToPx(5f, context)
        dividerColor = context.getColor(2131099760)
        dividerWidth = SideSheetHelper.dpToPx(1f, context)
        // MATCH_PARENT is the default divider height; an XML height replaces it only when it is
        // positive.
        dividerHeight = LayoutParams.MATCH_PARENT
        dividersVisible = true
        paddingHorizontal = SideSheetHelper.dpToPx(16f, context)
        paddingVertical = SideSheetHelper.dpToPx(12f, context)
        // -1 表示不设置扩展图标着色
        iconTint = Color.WHITE

        setOrientation(HORIZONTAL)
        gravity = Gravity.CENTER_VERTICAL

        // All three children are created before any attribute is read, because the icon attributes
        // below are applied directly to them.
        likeView = createActionView()
        collectionView = createActionView()
        shareView = createActionView()

        // This first color is the default; the divider loop later repaints it with any XML
        // override.
        val dividerLike = View(getContext())
        dividerLike.setBackgroundColor(dividerColor)
        val dividerCollection = View(getContext())
        dividerCollection.setBackgroundColor(dividerColor)
        dividers.add(dividerLike)
        dividers.add(dividerCollection)

        addView(likeView)
        addView(dividerLike)
        addView(collectionView)
        addView(dividerCollection)
        addView(shareView)

        // Each child reports through its own ChatHistoryViewHolder with index 0, 1 or 2; the extra
        // action uses index 3.
        likeView.setOnToggleListener(ChatHistoryViewHolder(this, 0))
        collectionView.setOnToggleListener(ChatHistoryViewHolder(this, 1))
        shareView.setOnToggleListener(ChatHistoryViewHolder(this, 2))

        // A view built in code with null attrs skips every override and keeps the defaults above.
        if (attrs != null) {
            val a = getContext().obtainStyledAttributes(attrs, StyleableIds.switchAttrIds)
            // The finally block recycles the TypedArray even if a read throws.
            try {
                val iconSizeAttr = a.getDimensionPixelSize(
                    11,
                    0
                )
                // The read defaults to 0 and only positive values win, so an absent or zero
                // attribute keeps the 18dp default.
                if (iconSizeAttr > 0) {
                    iconSize = iconSizeAttr
                }
                val textSizeAttr = a.getDimensionPixelSize(
                    25,
                    0
                )
                // A pixel size is turned back into sp, for example 39px with scaledDensity 3 gives
                // 13sp.
                if (textSizeAttr > 0) {
                    textSize = textSizeAttr / getContext().getResources()
                        .getDisplayMetrics().scaledDensity
                }
                textColor = a.getColor(
                    24,
                    textColor
                )
                val spacingAttr = a.getDimensionPixelSize(
                    23, spacing
                )
                // The read defaults to the current spacing, so an absent attribute keeps 5dp,
                // while an explicit 0 removes the gap.
                if (spacingAttr >= 0) {
                    spacing = spacingAttr
                }
                val paddingAttr = a.getDimensionPixelSize(
                    12, actionPadding
                )
                // actionPadding starts at 0, so this branch only matters when XML supplies a
                // positive value.
                if (paddingAttr >= 0) {
                    actionPadding = paddingAttr
                }
                dividerColor = a.getColor(
                    8,
                    dividerColor
                )
                val dividerWidthAttr = a.getDimensionPixelSize(
                    10,
                    dividerWidth
                )
                // The default is the current width, so an absent attribute keeps 1dp and a zero
                // width is ignored.
                if (dividerWidthAttr > 0) {
                    dividerWidth = dividerWidthAttr
                }
                val dividerHeightAttr = a.getDimensionPixelSize(
                    9,
                    0
                )
                if (dividerHeightAttr > 0) {
                    dividerHeight = dividerHeightAttr
                }
                dividersVisible = a.getBoolean(
                    22,
                    dividersVisible
                )
                cornerRadius = a.getDimension(
                    3,
                    cornerRadius
                )
                backgroundColor = a.getColor(
                    2,
                    backgroundColor
                )
                val horizontalPaddingAttr = a.getDimensionPixelSize(
                    17, paddingHorizontal
                )
                if (horizontalPaddingAttr >= 0) {
                    paddingHorizontal = horizontalPaddingAttr
                }
                val verticalPaddingAttr = a.getDimensionPixelSize(
                    18, paddingVertical
                )
                if (verticalPaddingAttr >= 0) {
                    paddingVertical = verticalPaddingAttr
                }
                likeSelected = a.getBoolean(
                    16,
                    likeSelected
                )
                collectionSelected = a.getBoolean(
                    7,
                    collectionSelected
                )
                // Counts default to 0 when absent; they are pushed to the children only near the
                // end of the constructor.
                likeCount = a.getInt(13, 0)
                collectionCount = a.getInt(4, 0)
                shareCount = a.getInt(19, 0)
                val likeIconUnselected =
                    a.getResourceId(15, 0)
                // A resource id of 0 means no attribute was given, and the child keeps its own
                // icon.
                if (likeIconUnselected != 0) {
                    likeView.setIconUnselected(likeIconUnselected)
                }
                val likeIconSelected =
                    a.getResourceId(14, 0)
                if (likeIconSelected != 0) {
                    likeView.setIconSelected(likeIconSelected)
                }
                val collectionIcon =
                    a.getResourceId(6, 0)
                if (collectionIcon != 0) {
                    collectionView.setIconUnselected(collectionIcon)
                }
                val collectionIconSelected =
                    a.getResourceId(5, 0)
                if (collectionIconSelected != 0) {
                    collectionView.setIconSelected(collectionIconSelected)
                }
                // Share has no selected look of its own, so one icon is used for both states.
                val shareIcon = a.getResourceId(20, 0)
                if (shareIcon != 0) {
                    shareView.setIconUnselected(shareIcon)
                    shareView.setIconSelected(shareIcon)
                }
                hasExtraAction = a.getBoolean(
                    21,
                    false
                )
                extraIconRes = a.getResourceId(0, 0)
                // Color.WHITE serves as the "no tint" marker; see the check on the extra view
                // below.
                iconTint = a.getColor(1, Color.WHITE)
            } finally {
                a.recycle()
            }
        }

        // Sizes and colors are applied only after parsing, so XML overrides reach all three
        // children.
        likeView.setIconSize(iconSize)
        likeView.setTextSize(textSize)
        likeView.setTextColor(textColor)
        likeView.setSpacing(spacing)
        collectionView.setIconSize(iconSize)
        collectionView.setTextSize(textSize)
        collectionView.setTextColor(textColor)
        collectionView.setSpacing(spacing)
        shareView.setIconSize(iconSize)
        shareView.setTextSize(textSize)
        shareView.setTextColor(textColor)
        shareView.setSpacing(spacing)
        // With no positive padding, the children keep whatever padding ToggleActionView sets for
        // itself.
        if (actionPadding > 0) {
            likeView.setPadding(actionPadding, actionPadding, actionPadding, actionPadding)
            collectionView.setPadding(actionPadding, actionPadding, actionPadding, actionPadding)
            shareView.setPadding(actionPadding, actionPadding, actionPadding, actionPadding)
        }

        for (i in dividers.indices) {
            val divider = dividers[i]
            divider.setBackgroundColor(dividerColor)
            // Each divider gets a fixed width and the resolved height, is centered vertically, and
            // is hidden with GONE when dividersVisible is false, so it takes no space.
            val params = LayoutParams(dividerWidth, dividerHeight)
            params.gravity = Gravity.CENTER_VERTICAL
            divider.setLayoutParams(params)
            divider.setVisibility(if (dividersVisible) VISIBLE else GONE)
        }
        // Width 0 with weight 1 splits the free width equally; for example, 300px left after
        // dividers gives each of the three actions 100px, or 75px each when the extra action is
        // present.
        val likeParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        likeParams.gravity = Gravity.CENTER
        likeView.setLayoutParams(likeParams)
        val collectionParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        collectionParams.gravity = Gravity.CENTER
        collectionView.setLayoutParams(collectionParams)
        val shareParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        shareParams.gravity = Gravity.CENTER
        shareView.setLayoutParams(shareParams)
        // A background drawable is created only when a radius or a non-zero color is set; color 0
        // is fully transparent, so a radius with no color yields an invisible rounded fill.
        if (cornerRadius > 0f || backgroundColor != 0) {
            val bg = GradientDrawable()
            bg.setColor(backgroundColor)
            if (cornerRadius > 0f) {
                bg.setCornerRadius(cornerRadius)
            }
            setBackground(bg)
        }
        // This padding surrounds the whole bar and is always applied, using the 16dp/12dp defaults
        // unless XML overrides them.
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        // Initial states are pushed through setSelectedSilently and setCountAndShow after the
        // layout is configured.
        likeView.setSelectedSilently(likeSelected)
        likeView.setCountAndShow(likeCount)
        collectionView.setSelectedSilently(collectionSelected)
        collectionView.setCountAndShow(collectionCount)
        shareView.setCountAndShow(shareCount)
        // Only the share child is switched to increase-only counting; like and collection keep the
        // child's default behaviour.
        shareView.setCountOnlyIncrease(true)

        // Both the flag and a non-zero icon are required; if either is missing, extraView stays
        // null and no fourth divider is added.
        if (hasExtraAction && extraIconRes != 0) {
            val dividerExtra = View(getContext())
            dividerExtra.setBackgroundColor(dividerColor)
            dividerExtra.setBackgroundColor(dividerColor)
            val dividerParams = LayoutParams(dividerWidth, dividerHeight)
            dividerParams.gravity = Gravity.CENTER_VERTICAL
            dividerExtra.setLayoutParams(dividerParams)
            dividerExtra.setVisibility(if (dividersVisible) VISIBLE else GONE)

            extraView = createActionView()
            // The extra action shows no count, and it uses one icon for both states.
            extraView!!.setShowCount(false)
            extraView!!.setIconUnselected(extraIconRes)
            extraView!!.setIconSelected(extraIconRes)
            if (actionPadding > 0) {
                extraView!!.setPadding(actionPadding, actionPadding, actionPadding, actionPadding)
            }
            // A tint equal to Color.WHITE counts as unset, so white cannot be applied as a tint
            // and the icon keeps its own colors.
            if (iconTint != Color.WHITE) {
                extraView!!.setIconTint(iconTint)
            }
            extraView!!.setOnToggleListener(ChatHistoryViewHolder(this, 3))

            // The divider and the extra view are added after share, so the extra action always
            // sits at the far end.
            addView(dividerExtra)
            addView(checkNotNull(extraView))
            val extraParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            extraParams.gravity = Gravity.CENTER
            checkNotNull(extraView).setLayoutParams(extraParams)
        }
    }

    /** 设置操作事件回调。 */
    fun setOnActionListener(listener: ConnectorClickCallback) {
        // The callback is wrapped in a ConnectorActionListener bound to this bar before it is
        // stored.
        this.actionListener = callback.ConnectorActionListener(this, listener)
    }

    /** The listener the buttons report to, if one is set. */
    fun actionListenerOrNull(): ArticleViewHolder? = actionListener

    /** 设置操作事件回调。 */
    fun setOnActionListener(listener: ArticleViewHolder?) {
        // This overload stores the object directly, replacing any wrapped callback set by the
        // other overload.
        actionListener = listener
    }

    /** 创建操作按钮视图。 */
    private fun createActionView(): ToggleActionView {
        // Every child starts horizontal with its count visible; the extra action turns the count
        // off after creation.
        val view =
            ToggleActionView(getContext())
        view.setLayoutOrientation(Orientation.HORIZONTAL)
        view.setShowCount(true)
        return view
    }

    /** 获取收藏数量。 */
    fun getCollectionCount(): Int {
        // Returns the cached field written by the constructor and setCollectionCount, not a value
        // read back from collectionView.
        return collectionCount
    }

    /** 获取收藏操作视图。 */
    fun getCollectionView(): ToggleActionView {
        return collectionView
    }

    /** 获取点赞数量。 */
    fun getLikeCount(): Int {
        return likeCount
    }

    /** 获取点赞操作视图。 */
    fun getLikeView(): ToggleActionView {
        return likeView
    }

    /** 获取分享数量。 */
    fun getShareCount(): Int {
        return shareCount
    }

    /** 获取分享操作视图。 */
    fun getShareView(): ToggleActionView {
        return shareView
    }

    /** 设置收藏数量。 */
    fun setCollectionCount(count: Int) {
        // The child is updated only on change; for example, calling setCollectionCount(5) twice
        // touches the view once.
        if (collectionCount != count) {
            collectionCount = count
            collectionView.setCount(collectionCount)
        }
    }

    /** 设置收藏选中态图标资源。 */
    fun setCollectionIconSelected(resId: Int) {
        collectionView.setIconSelected(resId)
    }

    /** 设置收藏未选态图标资源。 */
    fun setCollectionIconUnselected(resId: Int) {
        collectionView.setIconUnselected(resId)
    }

    /** 设置收藏选中状态。 */
    fun setCollectionSelected(selected: Boolean) {
        // The cached flag is compared first, so a call with the current value leaves
        // collectionView untouched.
        if (collectionSelected != selected) {
            collectionSelected = selected
            collectionView.setSelectedSilently(collectionSelected)
        }
    }

    /** 设置点赞数量。 */
    fun setLikeCount(count: Int) {
        // Like counts follow the same rule: the child's count is updated only when the new count
        // differs from the cached one.
        if (likeCount != count) {
            likeCount = count
            likeView.setCount(likeCount)
        }
    }

    /** 设置点赞选中态图标资源。 */
    fun setLikeIconSelected(resId: Int) {
        likeView.setIconSelected(resId)
    }

    /** 设置点赞未选态图标资源。 */
    fun setLikeIconUnselected(resId: Int) {
        likeView.setIconUnselected(resId)
    }

    /** 设置点赞选中状态。 */
    fun setLikeSelected(selected: Boolean) {
        // Like selection is likewise applied through setSelectedSilently, and only when it differs
        // from the cache.
        if (likeSelected != selected) {
            likeSelected = selected
            likeView.setSelectedSilently(likeSelected)
        }
    }

    /** 设置分享数量。 */
    fun setShareCount(count: Int) {
        // The share count is forwarded through setCount, while the increase-only flag stays as set
        // in the constructor.
        if (shareCount != count) {
            shareCount = count
            shareView.setCount(shareCount)
        }
    }

    /** 设置分享图标资源。 */
    fun setShareIcon(resId: Int) {
        // The same icon is set for both states, matching how the constructor treats the share
        // attribute.
        shareView.setIconUnselected(resId)
        shareView.setIconSelected(resId)
    }

    /**
     * DEFAULT_STYLE is public, so code that builds the bar with the three-argument constructor can
     * pass the same value.
     */
    companion object {
        /** 默认样式属性。 */
        const val DEFAULT_STYLE: Int = 0
    }
}

/*
 * Builds a custom action bar entirely in code: a left icon button with a hidden badge dot, an
 * optional middle button beside it, a right button at the end, and a single-line title between
 * them. Sizes, icons, visibility and title style come from XML attributes when present, or from
 * fixed defaults otherwise, and are kept in public fields that the setters later update.
 * updateTitleLayout places the title between whichever left-side button is showing and the right
 * button, and the visibility setters call it so the title follows button changes. Dimension
 * setters take dp values and convert them to pixels.
 */
package com.bridevan.zentarex.common;

import app.ui.attrs.StyleableIds;

import display.DisplayUtils;

import com.bridevan.zentarex.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActionBarView extends RelativeLayout {
    
    public Context context;
    public FrameLayout leftButton;
    public ImageView leftIcon;
    public View leftBadge;
    public ImageView middleButton;
    public ImageView rightButton;
    
    /**
     * Pixel sizes after conversion; the matching setters take dp and store the converted pixels
     * here.
     */
    public int iconSize;
    public int paddingStart;
    public int paddingEnd;
    public int middleSpacing;
    
    /**
     * Zero means no icon was supplied, in which case a fixed built-in drawable is shown when the
     * views are built.
     */
    public int leftIconResId = 0;
    public int middleIconResId = 0;
    public int rightIconResId = 0;
    /**
     * Read once from attributes; middleButtonVisible tracks the current state and is the flag
     * updateTitleLayout consults.
     */
    public boolean middleButtonInitiallyVisible = false;
    public boolean middleButtonVisible = false;
    public boolean rightButtonVisible = false;
    
    public String title;
    public int titleColor;
    /**
     * Stored in the unit TextView.setTextSize(float) expects (scaled pixels), not raw pixels.
     */
    public float titleSize;
    public boolean titleBold;
    /**
     * Stored in dp and converted to pixels whenever it is applied to the title.
     */
    public int titlePaddingHorizontal;
    public TextView titleView;
    
    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    public ActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    
    /**
     * Both constructors run this, and the child views stay null until it finishes, so most setters
     * skip their view work before then.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        
        if (attrs != null) {
            // Each index passed to the getters below is a position in the ACTION_BAR_VIEW
            // styleable array and must match that array's order; the array is recycled once every
            // value is read.
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ACTION_BAR_VIEW);

            title = a.getString(9);
            int defaultLeftRight = DisplayUtils.dpToPx(12, this.context);
            int defaultIconSize = DisplayUtils.dpToPx(34, this.context);
            int defaultMiddleSpacing = DisplayUtils.dpToPx(4, this.context);
            int defaultTitlePadding = DisplayUtils.dpToPx(0, this.context);
            int defaultTitleSize = DisplayUtils.dpToPx(17, this.context);

            paddingStart = a.getDimensionPixelSize(6, defaultLeftRight);
            paddingEnd = a.getDimensionPixelSize(5, defaultLeftRight);
            iconSize = a.getDimensionPixelSize(0, defaultIconSize);
            middleSpacing = a.getDimensionPixelSize(3, defaultMiddleSpacing);

            leftIconResId = a.getResourceId(1, 0);
            middleIconResId = a.getResourceId(2, 0);
            rightIconResId = a.getResourceId(7, 0);

            middleButtonInitiallyVisible = a.getBoolean(4, false);
            rightButtonVisible = a.getBoolean(8, false);

            titleColor = a.getColor(12, this.context.getColor(R.color.primary_text));
            float sizePx = a.getDimension(13, defaultTitleSize);
            // Turns pixels back into the scaled unit setTextSize expects: a 34 px dimension on a
            // density of 2.0 gives 17.
            titleSize = sizePx / this.context.getResources().getDisplayMetrics().density;
            titleBold = a.getBoolean(11, false);
            int titlePadding = a.getDimensionPixelSize(10, defaultTitlePadding);
            // The cast truncates, so 25 px at density 2.0 stores 12; the value is turned back into
            // pixels when applied below.
            titlePaddingHorizontal = (int) (titlePadding / this.context.getResources().getDisplayMetrics().density);

            a.recycle();
        } else if (context != null) {
            paddingStart = DisplayUtils.dpToPx(12, context);
            paddingEnd = DisplayUtils.dpToPx(12, this.context);
            iconSize = DisplayUtils.dpToPx(38, this.context);
            middleSpacing = DisplayUtils.dpToPx(4, this.context);
            titleColor = this.context.getColor(R.color.primary_text);
            titleSize = 17.0f;
            titleBold = false;
            titlePaddingHorizontal = 0;
        }
        
        // Keeps the existing top and bottom padding and replaces only the horizontal sides.
        setPadding(paddingStart, getPaddingTop(), paddingEnd, getPaddingBottom());
        
        // A FrameLayout rather than an ImageView so the badge can overlay the icon; turning off
        // child clipping lets children draw past the frame's bounds.
        leftButton = new FrameLayout(this.context);
        leftButton.setId(View.generateViewId());
        leftButton.setClipChildren(false);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
            iconSize, iconSize);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftParams.setMargins(0, 0, 0, 0);
        
        leftIcon = new ImageView(this.context);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        leftIcon.setBackgroundResource(R.drawable.button_background_selector);
        if (leftIconResId != 0) {
            leftIcon.setImageResource(leftIconResId);
        } else {
            // A zero id means none was given, so a fixed built-in drawable is used instead; the
            // middle and right buttons follow the same rule.
            leftIcon.setImageResource(2131689634);
        }
        leftIcon.setVisibility(View.VISIBLE);
        leftButton.addView(leftIcon, iconParams);
            
            // The badge starts GONE and is toggled by setLeftButtonBadgeVisible; it sits in the
            // top-end corner, inset 2 dp from the top and end.
            leftBadge = new View(this.context);
            leftBadge.setBackgroundResource(R.drawable.action_bar_badge_dot);
            int badgeSize = DisplayUtils.dpToPx(8, this.context);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(badgeSize, badgeSize);
            badgeParams.gravity = android.view.Gravity.END | android.view.Gravity.TOP;
            int badgeMargin = DisplayUtils.dpToPx(2, this.context);
            badgeParams.setMargins(0, badgeMargin, badgeMargin, 0);
            leftBadge.setVisibility(GONE);
            leftButton.addView(leftBadge, badgeParams);

            addView(leftButton, leftParams);
        
        middleButton = new ImageView(this.context);
        middleButton.setId(View.generateViewId());
        RelativeLayout.LayoutParams middleParams = new RelativeLayout.LayoutParams(
            iconSize, iconSize);
        // Anchored to the left button's generated id, with middleSpacing as its only gap;
        // setMiddleButtonSpacing changes that margin later.
        middleParams.addRule(RelativeLayout.RIGHT_OF, leftButton.getId());
        middleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        middleParams.setMargins(middleSpacing, 0, 0, 0);
        middleButton.setBackgroundResource(R.drawable.button_background_selector);
        if (middleIconResId != 0) {
            middleButton.setImageResource(middleIconResId);
        } else {
            middleButton.setImageResource(2131689636);
        }
        // The flag mirrors the view state, because updateTitleLayout checks both the flag and the
        // actual visibility before anchoring the title to this button.
        if (middleButtonInitiallyVisible) {
            middleButton.setVisibility(View.VISIBLE);
            middleButtonVisible = true;
        } else {
            middleButton.setVisibility(View.GONE);
            middleButtonVisible = false;
        }
        addView(middleButton, middleParams);
        
        rightButton = new ImageView(this.context);
        rightButton.setId(View.generateViewId());
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
            iconSize, iconSize);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rightParams.setMargins(0, 0, 0, 0);
        rightButton.setBackgroundResource(R.drawable.button_background_selector);
        if (rightIconResId != 0) {
            rightButton.setImageResource(rightIconResId);
        } else {
            rightButton.setImageResource(2131689644);
        }
        // Hidden as INVISIBLE rather than GONE, so the button keeps its slot at the end and the
        // title's end anchor stays in the same place.
        if (rightButtonVisible) {
            rightButton.setVisibility(View.VISIBLE);
        } else {
            rightButton.setVisibility(View.INVISIBLE);
        }
        addView(rightButton, rightParams);
        
        titleView = new TextView(this.context);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        titleView.setTextColor(titleColor);
        titleView.setTextSize(titleSize);
        titleView.setTypeface(null, titleBold ? Typeface.BOLD : Typeface.NORMAL);
        // titlePaddingHorizontal holds dp, so it is converted back to pixels and applied equally
        // to both sides.
        int titlePaddingPx = DisplayUtils.dpToPx(titlePaddingHorizontal, this.context);
        titleView.setPadding(titlePaddingPx, 0, titlePaddingPx, 0);
        titleView.setSingleLine();
        // Long titles are cut in the middle with an ellipsis, so both ends of the text stay
        // visible.
        titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        // The layout params are set before addView so the title is added with its anchoring rules;
        // the parent check keeps it from being added twice.
        updateTitleLayout();
        if (titleView.getParent() == null) {
            addView(titleView);
        }
    }

    /**
     * Rebuilds the title's RelativeLayout rules from the current button state; the old rules are
     * removed first so repeated calls leave no stale anchors. When the middle button is both
     * flagged visible and actually VISIBLE, the title spans from it to the right button; otherwise
     * it spans from the left button. Centered gravity then centers the text within that span
     * rather than across the whole bar.
     */
    public final void updateTitleLayout() {
        if (titleView == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        // On the first call from init the title has no params yet, so new WRAP_CONTENT params are
        // created.
        if (params == null) {
            params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.removeRule(RelativeLayout.CENTER_IN_PARENT);
        params.removeRule(RelativeLayout.RIGHT_OF);
        params.removeRule(RelativeLayout.LEFT_OF);
        params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        if (middleButtonVisible && middleButton != null && middleButton.getVisibility() == View.VISIBLE) {
            params.addRule(RelativeLayout.RIGHT_OF, middleButton.getId());
            params.addRule(RelativeLayout.LEFT_OF, rightButton.getId());
        } else {
            params.addRule(RelativeLayout.RIGHT_OF, leftButton.getId());
            params.addRule(RelativeLayout.LEFT_OF, rightButton.getId());
        }
        titleView.setGravity(Gravity.CENTER);
        titleView.setLayoutParams(params);
        requestLayout();
    }
    public void setLeftButtonBadgeVisible(boolean visible) {
        if (leftBadge != null) {
            leftBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setLeftButtonClickListener(OnClickListener listener) {
        if (leftButton != null) {
            leftButton.setOnClickListener(listener);
        }
    }

    /**
     * The id is stored even when it is zero, but a zero id leaves the current image unchanged.
     */
    public void setLeftButtonIcon(int resId) {
        this.leftIconResId = resId;
        if (leftIcon != null && resId != 0) {
            leftIcon.setImageResource(resId);
        }
    }

    /**
     * Unlike setLeftButtonIcon, this passes any id straight to the view and leaves leftIconResId
     * unchanged; it needs init to have run.
     */
    public void setLeftButtonImageResource(int resId) {
        leftIcon.setImageResource(resId);
    }

    public void setMiddleButtonBackgroundResource(int resId) {
        if (middleButton != null) {
            middleButton.setBackgroundResource(resId);
        }
    }

    public void setMiddleButtonClickListener(OnClickListener listener) {
        if (middleButton != null) {
            middleButton.setOnClickListener(listener);
        }
    }

    public void setMiddleButtonIcon(int resId) {
        this.middleIconResId = resId;
        if (middleButton != null && resId != 0) {
            middleButton.setImageResource(resId);
        }
    }

    public void setMiddleButtonImageResource(int resId) {
        if (middleButton != null) {
            middleButton.setImageResource(resId);
        }
    }

    /**
     * Takes dp, converts it to pixels and reapplies it as the middle button's left margin, keeping
     * the other margins at zero.
     */
    public void setMiddleButtonSpacing(int spacing) {
        this.middleSpacing = DisplayUtils.dpToPx(spacing, this.context);
        if (middleButton != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) middleButton.getLayoutParams();
            if (params != null) {
                params.setMargins(middleSpacing, 0, 0, 0);
                middleButton.setLayoutParams(params);
            }
        }
    }

    /**
     * GONE removes the button's space, and the title is then re-anchored to the left button; when
     * the button does not exist yet, neither the view nor the flag changes.
     */
    public void setMiddleButtonVisible(boolean visible) {
        if (visible) {
            if (middleButton != null) {
                middleButton.setVisibility(View.VISIBLE);
                middleButtonVisible = true;
                updateTitleLayout();
            }
        } else {
            if (middleButton != null) {
                middleButton.setVisibility(View.GONE);
                middleButtonVisible = false;
                updateTitleLayout();
            }
        }
    }

    /**
     * Takes dp and reapplies both horizontal sides, so the stored start value is applied again
     * unchanged.
     */
    public void setPaddingEnd(int padding) {
        this.paddingEnd = DisplayUtils.dpToPx(padding, this.context);
        setPadding(paddingStart, getPaddingTop(), paddingEnd, getPaddingBottom());
    }

    public void setPaddingStart(int padding) {
        this.paddingStart = DisplayUtils.dpToPx(padding, this.context);
        setPadding(paddingStart, getPaddingTop(), paddingEnd, getPaddingBottom());
    }

    public void setRightButtonBackgroundResource(int resId) {
        if (rightButton != null) {
            rightButton.setBackgroundResource(resId);
        }
    }

    public void setRightButtonClickListener(OnClickListener listener) {
        if (rightButton != null) {
            rightButton.setOnClickListener(listener);
        }
    }

    public void setRightButtonIcon(int resId) {
        this.rightIconResId = resId;
        if (rightButton != null && resId != 0) {
            rightButton.setImageResource(resId);
        }
    }

    public void setRightButtonImageResource(int resId) {
        if (rightButton != null) {
            rightButton.setImageResource(resId);
        }
    }

    /**
     * Switches only between VISIBLE and INVISIBLE, so the button's space at the end is kept either
     * way; the title layout is refreshed after each change.
     */
    public void setRightButtonVisible(boolean visible) {
        if (visible) {
            if (rightButton != null) {
                rightButton.setVisibility(View.VISIBLE);
                updateTitleLayout();
            }
        } else {
            if (rightButton != null) {
                rightButton.setVisibility(View.INVISIBLE);
                updateTitleLayout();
            }
        }
    }

    /**
     * Takes dp and resizes all three buttons to the same square; the badge keeps its fixed 8 dp
     * size.
     */
    public void setIconSize(int size) {
        this.iconSize = DisplayUtils.dpToPx(size, this.context);
        if (leftButton != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftButton.getLayoutParams();
            if (params != null) {
                params.width = iconSize;
                params.height = iconSize;
                leftButton.setLayoutParams(params);
            }
        }
        
        if (middleButton != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) middleButton.getLayoutParams();
            if (params != null) {
                params.width = iconSize;
                params.height = iconSize;
                middleButton.setLayoutParams(params);
            }
        }
        
        if (rightButton != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightButton.getLayoutParams();
            if (params != null) {
                params.width = iconSize;
                params.height = iconSize;
                rightButton.setLayoutParams(params);
            }
        }
    }

    /**
     * Null is stored as an empty string, and the text is replaced only when it differs from what
     * is shown; titleView must already exist.
     */
    public void setTitle(String title) {
        if (title == null) {
            this.title = "";
        } else {
            this.title = title;
        }
        if (!titleView.getText().toString().equals(this.title)) {
            titleView.setText(this.title);
        }
    }

    /**
     * Takes a color resource id, not a color value, and unlike setTitleTextColor it does not
     * update the titleColor field.
     */
    public void setTitleColor(int color) {
        if (titleView != null) {
            titleView.setTextColor(context.getColor(color));
        }
    }

    /**
     * Stores the value in dp and applies it in pixels to both sides, keeping the current top and
     * bottom padding.
     */
    public void setTitlePaddingHorizontal(int padding) {
        this.titlePaddingHorizontal = padding;
        if (titleView != null) {
            int paddingPx = DisplayUtils.dpToPx(padding, context);
            titleView.setPadding(paddingPx, titleView.getPaddingTop(), paddingPx, titleView.getPaddingBottom());
        }
    }

    public void setTitleTextBold(boolean bold) {
        this.titleBold = bold;
        if (titleView != null) {
            titleView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public void setTitleTextColor(int color) {
        this.titleColor = context.getColor(color);
        if (titleView != null) {
            titleView.setTextColor(titleColor);
        }
    }

    /**
     * The size is in the same scaled-pixel unit that init stores in titleSize.
     */
    public void setTitleTextSize(float size) {
        this.titleSize = size;
        if (titleView != null) {
            titleView.setTextSize(size);
        }
    }
}

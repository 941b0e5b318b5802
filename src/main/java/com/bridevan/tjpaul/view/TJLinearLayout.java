package com.bridevan.tjpaul.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import views.TrackableView;

/**
 * The linear counterpart of TJConstraintLayout, used as the root of the home header: it carries
 * the content id (tjId), the tracking module (tjMd) and the recommendation id that tracking
 * reports. Its children are not tracked on their own.
 */
public class TJLinearLayout extends LinearLayout implements TrackableView {
    public String tjId;
    public int tjMd;
    public String recommId;

    public TJLinearLayout(Context context) {
        super(context);
    }

    public TJLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TJLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getTjId() {
        return tjId;
    }

    public void setTjId(String tjId) {
        this.tjId = tjId;
    }

    @Override
    public int getTjMd() {
        return tjMd;
    }

    public void setTjMd(int tjMd) {
        this.tjMd = tjMd;
    }

    @Override
    public String getRecommId() {
        return recommId;
    }

    public void setRecommId(String recommId) {
        this.recommId = recommId;
    }

    @Override
    public boolean hasTrackableChildren() {
        return false;
    }
}

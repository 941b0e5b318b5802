package com.bridevan.tjpaul.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.TrackableView;

/**
 * The root of a feed item that tracking reports: the adapters tag it with the content id (tjId),
 * the screen's tracking module (tjMd) and the recommendation id; views, clicks and plays are
 * reported under these. Its children are not tracked on their own.
 */
public class TJConstraintLayout extends ConstraintLayout implements TrackableView {
    public String tjId;
    public int tjMd;
    public String recommId;

    public TJConstraintLayout(Context context) {
        super(context);
    }

    public TJConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TJConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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

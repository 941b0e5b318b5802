/*
 * A RecyclerView that decides, during each gesture, whether its parent may intercept touches based
 * on the direction moved from the touch-down point. It records the down position and blocks
 * interception at first, lets the parent take over once a move is more horizontal than vertical,
 * and lifts the block when the gesture ends or is cancelled. Every event then goes on to normal
 * RecyclerView dispatch.
 */
package com.bridevan.zentarex.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewInHorizontalViewPager extends RecyclerView {

    /**
     * Touch-down coordinates in view pixels, used as the origin for each move's direction test.
     */
    public int touchDownX;
    public int touchDownY;

    public RecyclerViewInHorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewInHorizontalViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) motionEvent.getX();
                touchDownY = (int) motionEvent.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) motionEvent.getX();
                int moveY = (int) motionEvent.getY();

                int distX = moveX - touchDownX;
                int distY = moveY - touchDownY;
                // Example: down at (100, 200) and move to (130, 210) give 30 against 10, so the
                // move counts as horizontal; equal distances count as vertical.
                if (Math.abs(distX) > Math.abs(distY)) {
                    // 가로 이동일 때는 부모가 터치 이벤트를 가로챌 수 있도록 허용한다.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // 세로 이동일 때는 부모가 터치 이벤트를 가로채지 못하게 한다.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}

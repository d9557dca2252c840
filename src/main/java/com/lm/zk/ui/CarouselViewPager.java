/*
 * All ticking comes from one Runnable posted to the view's own message queue. start() removes any
 * pending tick before posting, so repeated calls never stack timers, and each tick reposts itself
 * until the view is detached.
 */
package com.lm.zk.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager whose height follows its width by a ratio, and that turns to the next page by itself
 * every display time once started.
 */
public class CarouselViewPager extends ViewPager {

    private float mRatio;
    private int mDisplayTime;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            // The next index is the current one plus one; what lies past the last page is left to
            // ViewPager and its adapter.
            setCurrentItem(getCurrentItem() + 1);
            // mDisplayTime is read again on every tick, so setDisplayTime takes effect from the
            // next delay.
            postDelayed(this, mDisplayTime);
        }
    };

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        mRatio = ratio;
        requestLayout();
    }

    public void setDisplayTime(int displayTime) {
        mDisplayTime = displayTime;
    }

    public void start() {
        removeCallbacks(mTurn);
        postDelayed(mTurn, mDisplayTime);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRatio > 0) {
            // Example: width 720 and ratio 2.0 give an exact height of 360; a ratio of 0, the
            // default, keeps the parent's height spec.
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) / mRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}

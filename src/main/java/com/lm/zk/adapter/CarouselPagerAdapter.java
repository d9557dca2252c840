/*
 * Feeds a fixed list of image views to a ViewPager as an endless run of pages.
 */
package com.lm.zk.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages run on past the image count, and page position shows image position % count, so the
 * banner turns round without end.
 */
public class CarouselPagerAdapter extends PagerAdapter {

    private final List<ImageView> mViews;

    public CarouselPagerAdapter(List<ImageView> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        // Lets the pager scroll on for as many pages as an int can count.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // E.g. with 3 images, page 7 shows image 7 % 3 = 1; an empty list makes % throw
        // ArithmeticException.
        ImageView view = mViews.get(position % mViews.size());
        // The same image serves every page that wraps onto it, so it leaves its old page first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    /**
     * Leaves the view attached; instantiateItem detaches it when it is next reused.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}

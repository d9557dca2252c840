/*
 * Gives typed access to the views of `fragment2_layout` so callers can reach them without looking
 * each one up by id. The constructor walks the inflated tree once through `mapBindings` and fills
 * a 15-slot array: views with ids land at the fixed slots listed in `sViewsWithIds`, and slots 0
 * and 1 hold the root and the inner layout. The layout declares no variables, so `setVariable`
 * always returns false and `executeBindings` only clears the dirty flag. Each static `inflate` and
 * `bind` overload ends in the constructor, and `bind` first checks the root's tag.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lm.zk.R;
import com.lm.zk.ui.CarouselViewPager;

public class Fragment2LayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by `mapBindings`. Slots 0 and 1 are not
     * listed, yet the constructor still reads both and clears their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.banner_home_convenientBanner, 3);
        sViewsWithIds.put(R.id.pointLayout, 4);
        sViewsWithIds.put(R.id.layout_more_position, 5);
        sViewsWithIds.put(R.id.layout_kj, 6);
        sViewsWithIds.put(R.id.imageView1, 7);
        sViewsWithIds.put(R.id.layout_fj, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.layout_gx, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.layout_zm, 12);
        sViewsWithIds.put(R.id.imageView4, 13);
        sViewsWithIds.put(R.id.rv_home_show_list, 14);
    }
    // views
    public final CarouselViewPager bannerHomeConvenientBanner;
    public final CoordinatorLayout fragment2Coordlayout;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final LinearLayout layoutFj;
    public final LinearLayout layoutGx;
    public final LinearLayout layoutKj;
    public final LinearLayout layoutMorePosition;
    public final LinearLayout layoutZm;
    public final LinearLayout pointLayout;
    public final RecyclerView rvHomeShowList;
    public final CollapsingToolbarLayout toolbarLayout;

    private final LinearLayout innerLayout;

    /**
     * Starts with every bit set, so the binding reports pending work from creation; the
     * constructor's `invalidateAll` then narrows it to `0x1L`.
     */
    private long mDirtyFlags = -1L;

    public Fragment2LayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 is one more than the highest slot index, 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.bannerHomeConvenientBanner = (CarouselViewPager) bindings[3];
        this.fragment2Coordlayout = (CoordinatorLayout) bindings[0];
        this.fragment2Coordlayout.setTag(null);
        this.imageView1 = (ImageView) bindings[7];
        this.imageView2 = (ImageView) bindings[9];
        this.imageView3 = (ImageView) bindings[11];
        this.imageView4 = (ImageView) bindings[13];
        this.layoutFj = (LinearLayout) bindings[8];
        this.layoutGx = (LinearLayout) bindings[10];
        this.layoutKj = (LinearLayout) bindings[6];
        this.layoutMorePosition = (LinearLayout) bindings[5];
        this.layoutZm = (LinearLayout) bindings[12];
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.pointLayout = (LinearLayout) bindings[4];
        this.rvHomeShowList = (RecyclerView) bindings[14];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[2];
        // Called after all fields are assigned, once the root's own tag has been cleared above.
        setRootTag(root);
        // Sets the single flag and requests a rebind, so `executeBindings` runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that `invalidateAll` and `executeBindings` use
            // to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // The layout has no variables, so any id is rejected.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; no view depends on a variable, so nothing
        // else happens afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static Fragment2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * `DataBindingUtil` inflates the layout id and creates the matching binding class, hence the
     * cast.
     */
    public static Fragment2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Fragment2LayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment2_layout, root, attachToRoot, bindingComponent);
    }
    public static Fragment2LayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is never attached. It goes through `bind`, so the tag
     * check applies.
     */
    public static Fragment2LayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment2_layout, null, false), bindingComponent);
    }
    public static Fragment2LayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Fragment2LayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other view, including one with a
        // null tag, throws `RuntimeException`.
        if (!"layout/fragment2_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Fragment2LayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

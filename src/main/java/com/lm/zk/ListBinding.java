/*
 * Exposes the nine id-bearing views of the list layout, among them a ScrollView and a
 * RecyclerView, as typed fields without binding any data. Construction maps a ten-slot array, with
 * slot 0 as the root and slots 1 to 9 by id, then marks the binding dirty. setVariable accepts no
 * variable and executeBindings only resets the flag, so this class gives the RecyclerView no
 * adapter or items.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class ListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Order of the puts does not matter. Each id's slot number decides where mapBindings stores
     * that view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView clock;
    public final ImageView icon;
    public final TextView iconName;
    public final ImageView img;
    public final ImageView ivListReturn;
    public final LinearLayout layout;
    private final LinearLayout mboundView0;
    public final RecyclerView rvListContent;
    public final ScrollView scrollView;
    public final TextView tvListTitle;
    /**
     * Uses bit 0x1 as the only flag. The starting value of -1 reads as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ivListReturn, 2);
        sViewsWithIds.put(R.id.tvListTitle, 3);
        sViewsWithIds.put(R.id.clock, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.icon_name, 8);
        sViewsWithIds.put(R.id.rv_list_content, 9);
    }

    public ListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses ten slots. Each cast must match the view type declared in activity_list, or the
        // constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.clock = (ImageView) bindings[4];
        this.icon = (ImageView) bindings[7];
        this.iconName = (TextView) bindings[8];
        this.img = (ImageView) bindings[5];
        this.ivListReturn = (ImageView) bindings[2];
        this.layout = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag. setRootTag below then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.rvListContent = (RecyclerView) bindings[9];
        this.scrollView = (ScrollView) bindings[1];
        this.tvListTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id, because this layout declares none.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Binds nothing, so the pass only resets the flags, which turns hasPendingBindings
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which reaches bind below through DataBinderMapper for
        // R.layout.activity_list.
        return (ListBinding)DataBindingUtil.<ListBinding>inflate(inflater, R.layout.activity_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no parent layout params apply, then runs the same tag
        // check as bind.
        return bind(inflater.inflate(R.layout.activity_list, null, false), bindingComponent);
    }
    @NonNull
    public static ListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a null tag or a view from another layout. The literal must
        // stay identical to the string that DataBinderMapper.getLayoutId matches for
        // activity_list.
        if (!"layout/activity_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListBinding(bindingComponent, view);
    }
}

/*
 * Gives typed access to the six id-bearing views of the main handling layout without binding any
 * data. The constructor fills a seven-slot array, with slot 0 as the root and slots 1 to 6 taken
 * from the id table, then marks the binding dirty. Because the layout declares no variables,
 * setVariable rejects every id and executeBindings only clears the dirty flag.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HandleMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot, 1 to 6, in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout clickLocation;
    public final ImageView clock;
    public final TextView locationResult;
    public final FrameLayout mainFragment;
    private final LinearLayout mboundView0;
    public final ImageView startLocation;
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Uses only bit 0x1, which invalidateAll sets. The starting value of -1 keeps
     * hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.clickLocation, 2);
        sViewsWithIds.put(R.id.locationResult, 3);
        sViewsWithIds.put(R.id.startLocation, 4);
        sViewsWithIds.put(R.id.clock, 5);
        sViewsWithIds.put(R.id.main_fragment, 6);
    }

    public HandleMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in activity_handle_main, or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.clickLocation = (LinearLayout) bindings[2];
        this.clock = (ImageView) bindings[5];
        this.locationResult = (TextView) bindings[3];
        this.mainFragment = (FrameLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag. setRootTag below then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.startLocation = (ImageView) bindings[4];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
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
        // Returns false for every id, valid or not, because the layout has no variables.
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
            // Binds nothing, so the pass only consumes the flags, and hasPendingBindings is false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HandleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil, which reaches bind below through
        // DataBinderMapper.
        return (HandleMainBinding)DataBindingUtil.<HandleMainBinding>inflate(inflater, R.layout.activity_handle_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the tag check in bind still applies.
        return bind(inflater.inflate(R.layout.activity_handle_main, null, false), bindingComponent);
    }
    @NonNull
    public static HandleMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandleMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a null or foreign tag. The literal must equal the tag that
        // DataBinderMapper.getLayoutId recognizes for this layout.
        if (!"layout/activity_handle_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandleMainBinding(bindingComponent, view);
    }
}

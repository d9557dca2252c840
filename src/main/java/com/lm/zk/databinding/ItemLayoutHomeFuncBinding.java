/*
 * Binds item_layout_home_func, a LinearLayout holding an ImageView and a TextView, to one HomeFunc
 * variable. setData, or setVariable with BR.data, stores the object, sets its dirty bit and
 * requests a rebind; executeBindings later copies the icon and name onto the two views. Bit 0x1
 * tracks the variable and 0x2 is the catch-all set by invalidateAll, and every read or write of
 * those bits after construction holds the instance lock.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.BR;
import com.lm.zk.R;
import com.lm.zk.model.HomeFunc;

public class ItemLayoutHomeFuncBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    private HomeFunc mData;

    private final LinearLayout itemLayout;
    private final ImageView iconView;
    private final TextView nameView;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutHomeFuncBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three tagged views are mapped: index 0 is the root, 1 the icon, 2 the name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 mask in executeBindings, so the first pass
                // writes the views even if setData was never called, giving them a null drawable
                // and null text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.data :
                // A value of another type throws ClassCastException here; ids other than BR.data
                // return false.
                setData((HomeFunc) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(HomeFunc Data) {
        // Assigned outside the lock; the dirty bit set next is what makes executeBindings read it.
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a full refresh is not cancelled by a later setData.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public HomeFunc getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable dataIcon = null;
        java.lang.String dataName = null;
        HomeFunc data = mData;

        // Example: after construction the flags are 0x2, after setData 0x3; both pass this check,
        // while 0, meaning no change since the last pass, skips the writes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null HomeFunc leaves both values null, so both views are given null.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.name
                    dataName = data.getName();
                }
            ImageViewBindingAdapter.setImageDrawable(this.iconView, dataIcon);
            TextViewBindingAdapter.setText(this.nameView, dataName);
        }
    }

    public static ItemLayoutHomeFuncBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLayoutHomeFuncBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the cast relies on that
        // being this class.
        return (ItemLayoutHomeFuncBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_layout_home_func, root, attachToRoot, bindingComponent);
    }
    public static ItemLayoutHomeFuncBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLayoutHomeFuncBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_layout_home_func, null, false), bindingComponent);
    }
    public static ItemLayoutHomeFuncBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLayoutHomeFuncBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, including ones with no tag.
        if (!"layout/item_layout_home_func_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutHomeFuncBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one `item_layout_position` row to an `Info`, showing its title, date and cycle in three
 * text views. `setData` stores the `Info`, sets bit `0x1L` and requests a rebind; `invalidateAll`
 * sets `0x2L`. `executeBindings` snapshots and clears the flags, and when either bit is set it
 * reads the three strings and writes them to the views. A null `Info` leaves all three texts null.
 * Static `inflate` and `bind` overloads end in the constructor after a root-tag check.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.model.Info;

public class ItemLayoutPositionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image is found by id, at slot 4. Slots 0 to 3 are the views the constructor
        // clears tags on.
        sViewsWithIds.put(R.id.iv_item_info, 4);
    }
    // views
    public final ImageView ivItemInfo;
    public final TextView textView4;
    // variables
    private Info mData;

    private final LinearLayout itemLayout;
    private final TextView dateView;
    private final TextView cycleView;
    /**
     * All bits set means pending until the first pass; the constructor's `invalidateAll` replaces
     * it with `0x2L`.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutPositionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots, indices 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivItemInfo = (ImageView) bindings[4];
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.cycleView = (TextView) bindings[3];
        this.cycleView.setTag(null);
        this.textView4 = (TextView) bindings[1];
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending `0x1L`, but `executeBindings` tests both bits,
                // so the texts still reload.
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
            // Variable id 3 is the data variable. Passing a non-`Info` object throws
            // `ClassCastException` on the cast.
            case 3 :
                setData((com.lm.zk.model.Info) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(Info Data) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding for id 3, then schedules `executeBindings`.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public Info getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `Info` is not observed, so edits inside an `Info` after `setData` do not refresh the row
        // until `setData` is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataCycle = null;
        // Reads `mData` once so the whole pass uses one reference even if `setData` runs
        // meanwhile.
        com.lm.zk.model.Info data = mData;
        java.lang.String dataDate = null;

        // Mask `0x3L` covers both bits. After `setData`, the flags are `0x1`, and `0x1 & 0x3 = 1`,
        // so the texts load. Right after construction they are `0x2`, and `0x2 & 0x3 = 2`, so the
        // texts load too, as null if no data is set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.cycle
                    dataCycle = data.getCycle();
                    // read data.date
                    dataDate = data.getDate();
                }
        }
        // Same mask as above. When neither bit is set, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, dataDate);
            TextViewBindingAdapter.setText(this.cycleView, dataCycle);
            TextViewBindingAdapter.setText(this.textView4, dataTitle);
        }
    }

    public static ItemLayoutPositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLayoutPositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLayoutPositionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_layout_position, root, attachToRoot, bindingComponent);
    }
    public static ItemLayoutPositionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLayoutPositionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through `bind`, so the tag check runs.
        return bind(inflater.inflate(R.layout.item_layout_position, null, false), bindingComponent);
    }
    public static ItemLayoutPositionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLayoutPositionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including a null tag, throws `RuntimeException`.
        if (!"layout/item_layout_position_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutPositionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): data
    flag mapping end*/
}

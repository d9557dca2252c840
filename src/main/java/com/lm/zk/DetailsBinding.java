/*
 * Binds the detail layout's views to one Info object and copies its text fields into eight
 * TextViews. The constructor finds every view once, from tags and from the id table, then marks
 * everything dirty. setInfo stores the object, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and pushes the Info getters into
 * the text views. mDirtyFlags is the shared state: bit 0x1 marks a new Info, bit 0x2 a full
 * invalidation, and any set bit means a pass is pending.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.model.Info;

public class DetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 14 of the bindings array. These views carry ids but no
     * expressions, and they are exposed as public fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView back;
    public final ImageView clock;
    public final View dividing2;
    public final ImageView imageView;
    public final LinearLayout layoutCall;
    public final LinearLayout layoutLy;
    private final CoordinatorLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private Info mInfo;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.clock, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.dividing2, 12);
        sViewsWithIds.put(R.id.layout_ly, 13);
        sViewsWithIds.put(R.id.layout_call, 14);
    }

    public DetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses 15 slots: 0 to 8 hold the root and the eight expression TextViews, and 9 to 14 come
        // from sViewsWithIds. Each cast must match the view type in activity_details, or
        // construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[9];
        this.clock = (ImageView) bindings[10];
        this.dividing2 = (View) bindings[12];
        this.imageView = (ImageView) bindings[11];
        this.layoutCall = (LinearLayout) bindings[14];
        this.layoutLy = (LinearLayout) bindings[13];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the lookup tags once the views are held in fields. setRootTag below then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 instead of 0x1, so a full refresh stays distinct from an Info change,
            // although executeBindings tests both through the 0x3 mask.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch(variableId) {
            // Accepts only BR.info. The cast throws ClassCastException for an object that is not
            // an Info. Any other id returns false and changes no state.
            case BR.info:
                setInfo((com.lm.zk.model.Info) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Writes mInfo before taking the lock and sets the flag inside it. notifyPropertyChanged then
     * informs listeners on this binding, and requestRebind schedules executeBindings. Null is
     * allowed and blanks all eight texts on the next pass.
     */
    public void setInfo(@Nullable com.lm.zk.model.Info Info) {
        mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public com.lm.zk.model.Info getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never sees a field change, because no observable fields are registered (super received a
        // count of 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the same lock that setInfo uses. An Info set while
            // this pass runs therefore leaves its bit set and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCycle = null;
        java.lang.String infoIntro = null;
        java.lang.String infoAddress = null;
        java.lang.String infoDate = null;
        java.lang.String infoPopNum = null;
        java.lang.String infoCompany = null;
        com.lm.zk.model.Info info = mInfo;
        java.lang.String infoTitle = null;

        // Worked case: setInfo on a settled binding leaves the flags at 0x1, and 0x1 & 0x3 is
        // nonzero, so the getters run. With the flags at 0, nothing below executes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Info every string stays null, and all eight views receive null text.
                if (info != null) {
                    // read info.cycle
                    infoCycle = info.getCycle();
                    // read info.intro
                    infoIntro = info.getIntro();
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.date
                    infoDate = info.getDate();
                    // read info.popNum
                    infoPopNum = info.getPopNum();
                    // read info.company
                    infoCompany = info.getCompany();
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
            // The date appears in two views, slots 2 and 4.
            TextViewBindingAdapter.setText(this.mboundView2, infoDate);
            TextViewBindingAdapter.setText(this.mboundView3, infoCycle);
            TextViewBindingAdapter.setText(this.mboundView4, infoDate);
            TextViewBindingAdapter.setText(this.mboundView5, infoPopNum);
            TextViewBindingAdapter.setText(this.mboundView6, infoAddress);
            TextViewBindingAdapter.setText(this.mboundView7, infoCompany);
            TextViewBindingAdapter.setText(this.mboundView8, infoIntro);
        }
    }
    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The four-argument form lets the caller supply its
        // own component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through DataBinderMapper,
        // which reaches bind below for this layout.
        return (DetailsBinding)DataBindingUtil.<DetailsBinding>inflate(inflater, R.layout.activity_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and binds the result
        // directly.
        return bind(inflater.inflate(R.layout.activity_details, null, false), bindingComponent);
    }
    @NonNull
    public static DetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Puts the constant first, so a null tag gives false and throws the same RuntimeException
        // instead of a NullPointerException. A view from any other layout is rejected in the same
        // way.
        if (!"layout/activity_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailsBinding(bindingComponent, view);
    }
}

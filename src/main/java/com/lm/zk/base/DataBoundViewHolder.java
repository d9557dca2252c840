/*
 * Holds a row's binding and uses its root as the item view; the nested callback is how
 * BaseDataBoundAdapter reports a click with parent, view and adapter position.
 */
package com.lm.zk.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class DataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public DataBoundViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View childView, int position);
    }
}

/*
 * Drives a RecyclerView from a list, inflating each row with data binding. The layout id from
 * getItemLayoutId doubles as the view type, so onCreateViewHolder inflates it directly;
 * onBindViewHolder hands the item to convert, then runs the bindings.
 */
package com.lm.zk.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataBoundAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<V>> {

    private List<T> mDatas = new ArrayList<>();
    private DataBoundViewHolder.OnItemClickListener mOnItemClickListener;

    public void setDatas(List<T> datas) {
        // Keeps the caller's list itself, not a copy, and redraws every row.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(DataBoundViewHolder.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public abstract int getItemLayoutId(int position);

    protected abstract void convert(V binding, T item);

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    @Override
    public DataBoundViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        DataBoundViewHolder<V> holder = new DataBoundViewHolder<>(binding);
        // The listener is read at click time, so one set after the holder was made still fires;
        // the position is taken at that moment too.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(parent, v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<V> holder, int position) {
        convert(holder.binding, mDatas.get(position));
        // Applies the changes from convert now rather than on the next frame, so the row is
        // measured with its new data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}

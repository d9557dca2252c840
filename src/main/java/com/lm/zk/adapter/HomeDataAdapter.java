/*
 * Shows Info items in a RecyclerView, every row using item_layout_position; the base adapter
 * inflates the binding, and convert hands each item to setData.
 */
package com.lm.zk.adapter;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutPositionBinding;
import com.lm.zk.model.Info;

public class HomeDataAdapter extends BaseDataBoundAdapter<Info, ItemLayoutPositionBinding> {

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_layout_position;
    }

    @Override
    protected void convert(ItemLayoutPositionBinding binding, Info item) {
        binding.setData(item);
    }
}

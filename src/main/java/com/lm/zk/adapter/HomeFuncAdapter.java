/*
 * Builds a fixed list of eight home-screen entries, each pairing a text label with an icon
 * drawable, and hands it to the data-bound base adapter. Every entry is shown with the same row
 * layout, and `convert` passes the whole item to that row's binding.
 */
package com.lm.zk.adapter;

import android.content.Context;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutHomeFuncBinding;
import com.lm.zk.model.HomeFunc;

import java.util.ArrayList;
import java.util.List;

public class HomeFuncAdapter extends BaseDataBoundAdapter<HomeFunc, ItemLayoutHomeFuncBinding> {

    private String[] names = {"市场调查", "钟点工", "礼仪模特", "促销导购", "展会协助", "话务客服", "学生助教","传单派发"};
    private int[] icons = {R.mipmap.icon_home_fl01, R.mipmap.icon_home_fl02, R.mipmap.icon_home_fl03
            , R.mipmap.icon_home_fl04, R.mipmap.icon_home_fl05, R.mipmap.icon_home_fl06,
            R.mipmap.icon_home_fl07, R.mipmap.icon_home_fl08};

    public HomeFuncAdapter(Context context) {
        List<HomeFunc> datas = new ArrayList<>();
        // Labels and icons are paired by index. The loop runs to `names.length`, so `icons` must
        // hold at least as many entries, or the lookup throws `ArrayIndexOutOfBoundsException`.
        for (int i = 0; i < names.length; i++) {
            HomeFunc homeFunc = new HomeFunc(context.getResources().getDrawable(icons[i]),names[i],null);
            datas.add(homeFunc);
        }
        setDatas(datas);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_layout_home_func;
    }

    @Override
    protected void convert(ItemLayoutHomeFuncBinding binding, HomeFunc item) {
        binding.setData(item);
    }

}

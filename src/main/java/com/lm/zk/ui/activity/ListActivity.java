/*
 * Lists the jobs of one category. The launcher stores a title and an ArrayList of Info in the
 * intent extras. onCreate uses the title to pick the banner, icon and label, and setupRv feeds the
 * same list into a HomeDataAdapter. Tapping a row opens DetailsActivity with that row's Info.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.lm.zk.ListBinding;
import com.lm.zk.R;
import com.lm.zk.adapter.HomeDataAdapter;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.base.DataBoundViewHolder;
import com.lm.zk.model.Info;
import com.lm.zk.widget.RecycleViewItemDivider;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends BaseActivity implements DataBoundViewHolder.OnItemClickListener {


    private ListBinding mBinding;
    private HomeDataAdapter mAdapter;
    /**
     * An ArrayList is passed because putSerializable needs a Serializable; setupRv reads the list
     * back under "data".
     */
    public static void startActivity(Activity activity,String title, ArrayList<Info> data){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);//存入数据
        bundle.putSerializable("data",data);//存入数据
        Intent intent = new Intent(activity, ListActivity.class);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(activity,intent,null);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_list);
        mBinding.tvListTitle.setText(getIntent().getExtras().getString("title"));//接收数据

        mBinding.ivListReturn.setOnClickListener(view -> {
            finish();
        });

        String tvTitle = getIntent().getExtras().getString("title");
        // Switching on a null title throws NullPointerException. A title matching none of the four
        // cases leaves the banner and icon at their layout defaults and never calls setupRv, so
        // the list stays empty.
        switch (tvTitle){
            case "快结兼职":
                mBinding.img.setImageResource(R.mipmap.img_home_banner01);
                mBinding.icon.setImageResource(R.mipmap.icon_home_kj);
                mBinding.iconName.setText("快结兼职");
                setupRv();
                break;

            case "高薪兼职":
                mBinding.img.setImageResource(R.mipmap.img_home_banner02);
                mBinding.icon.setImageResource(R.mipmap.icon_home_gx);
                mBinding.iconName.setText("高薪兼职");
                setupRv();
                break;

            case "附近兼职":
                mBinding.img.setImageResource(R.mipmap.img_home_banner03);
                mBinding.icon.setImageResource(R.mipmap.icon_home_fj);
                mBinding.iconName.setText("附近兼职");
                setupRv();
                break;

            case "周末兼职":
                mBinding.img.setImageResource(R.mipmap.img_home_banner);
                mBinding.icon.setImageResource(R.mipmap.icon_home_zm);
                mBinding.iconName.setText("周末兼职");
                setupRv();
                break;
        }
        // The listener runs only once. On the first focus change it removes itself and scrolls
        // back to 0,0, so the page stays at its top when focus first lands inside it, for example
        // in the RecyclerView.
        mBinding.scrollView.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                mBinding.scrollView.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
                mBinding.scrollView.scrollTo(0, 0);
            }
        });
    }

    private void setupRv() {
        RecyclerView recyclerView = mBinding.rvListContent;
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // This linear manager replaces the staggered one set just above, so rows lay out as a
        // single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Dividers use the margin_small dimension in pixels. setupRv runs at most once per
        // onCreate, so only one decoration is added.
        recyclerView.addItemDecoration(new RecycleViewItemDivider(getApplicationContext(), getResources().getDimensionPixelSize(R.dimen.margin_small), true,true));
        mAdapter = new HomeDataAdapter();
        mAdapter.setOnItemClickListener(this);
        // Unchecked cast of the "data" extra that startActivity stored; the adapter is filled
        // before it is attached to the view.
        mAdapter.setDatas((List<Info>) getIntent().getSerializableExtra("data"));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(ViewGroup parent, View childView, int position) {
        // position indexes the adapter's own data list, which is the list set in setupRv.
        DetailsActivity.startActivity(this, mAdapter.getDatas().get(position));
    }
}

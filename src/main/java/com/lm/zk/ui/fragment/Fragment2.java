/*
 * Shows a home screen for one city: a rotating three-image banner with dot indicators, a list of
 * entries for that city, and four buttons that open category lists. onCreateView builds the
 * banner, shows a progress dialog for two seconds, saves the city argument to preferences and then
 * calls parseData. parseData reads twelve JSON asset files on an IO thread into mTotalDatas, in
 * file order. Then, on the main thread, it fills the list adapter from the city's slot and wires
 * the category buttons, which read slots 8 to 11. onDestroy cancels the load and closes the
 * dialog.
 */
package com.lm.zk.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lm.zk.R;
import com.lm.zk.adapter.CarouselPagerAdapter;
import com.lm.zk.adapter.DataListAdapter;
import com.lm.zk.adapter.HomeDataAdapter;
import com.lm.zk.base.DataBoundViewHolder;
import com.lm.zk.model.Info;
import com.lm.zk.model.InfoList;
import com.lm.zk.ui.CarouselViewPager;
import com.lm.zk.ui.activity.DetailsActivity;
import com.lm.zk.ui.activity.ListActivity;
import com.lm.zk.utils.DensityUtils;
import com.lm.zk.utils.JsonUtils;
import com.lm.zk.utils.L;
import com.lm.zk.widget.RecycleViewItemDivider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import zhy.com.highlight.HighLight;

/**
 * Json 解析
 */

public class Fragment2 extends Fragment implements ViewPager.OnPageChangeListener {
    private CarouselViewPager mCarouselView;
    /**
     * One ImageView per entry of ivIds, built by initData; its size also sets the number of
     * indicator dots and the divisor used in onPageSelected.
     */
    private List<ImageView> ivList = new ArrayList<>();
    private int[] ivIds = new int[]{R.mipmap.img_home_banner01, R.mipmap.img_home_banner02, R.mipmap.img_home_banner03};
    /**
     * Indicator dots, parallel to ivList by index; dot i is highlighted while banner image i is
     * shown.
     */
    private ImageView[] indicationPoint;
    private LinearLayout pointLayout;
    private RecyclerView func_rv;//功能区域
    /**
     * Parsed lists in the order their asset files were read. When every file loads, slot n holds
     * file number n+1, so slot 0 is list01.json and slot 11 is list012.json. It is written on the
     * IO thread and read on the main thread only after onNext.
     */
    private List<ArrayList<Info>> mTotalDatas = new ArrayList<>();
    private HomeDataAdapter mAdapter;
    RecyclerView rv;
    private ArrayList<Integer> localImages = new ArrayList<>();
    private AlertDialog dialog;
    /**
     * Set to false when the progress dialog is dismissed after its delay.
     */
    private boolean isFirst = true;
    private DataListAdapter dataListAdapter;
    private HighLight mHighLight;
    /**
     * Handle for the asset load, kept so onDestroy can cancel it.
     */
    private Subscription subscription;
    private LinearLayout layout_kj, layout_fj, layout_gx, layout_zm;
    SharedPreferences preferences = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment2_layout, container, false);
        initViews(view);
        initData();
        dialogShow();

        // The fragment must be created with an arguments bundle; its "city" value chooses which
        // list is shown.
        String city = getArguments().getString("city");
        preferences = getContext().getSharedPreferences("text",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("city", city);
        // commit writes synchronously, so the city is stored before parsing starts.
        editor.commit();

        parseData(city);

        return view;
    }


    private void initViews(View view) {
        mCarouselView = view.findViewById(R.id.banner_home_convenientBanner);
        mCarouselView.setRatio(2.63f);
        pointLayout = view.findViewById(R.id.pointLayout);
        layout_kj = view.findViewById(R.id.layout_kj);
        layout_fj = view.findViewById(R.id.layout_fj);
        layout_gx = view.findViewById(R.id.layout_gx);
        layout_zm = view.findViewById(R.id.layout_zm);

        rv = view.findViewById(R.id.rv_home_show_list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a divider sized by R.dimen.margin_small between list rows.
        rv.addItemDecoration(new RecycleViewItemDivider(
                getContext(), getResources().getDimensionPixelSize(R.dimen.margin_small), true, true));
        mAdapter = new HomeDataAdapter();
        mAdapter.setOnItemClickListener(new DataBoundViewHolder.OnItemClickListener() {

            @Override
            public void onItemClick(ViewGroup parent, View childView, int position) {
                // The position indexes the adapter's current data, so the details screen gets the
                // exact item shown in that row.
                DetailsActivity.startActivity(getActivity(), mAdapter.getDatas().get(position));

            }
        });
        rv.setAdapter(mAdapter);

    }

    /**
     * 处理点击事件
     */
    private void onClick() {
        // Slots 8 to 11 come from list09.json through list012.json when all twelve files loaded.
        layout_kj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each category button reads its list when it is clicked. parseData() sets the
                // buttons up only once every file's list has been added.
                ListActivity.startActivity(getActivity(), "快结兼职", mTotalDatas.get(8));

            }
        });
        layout_fj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListActivity.startActivity(getActivity(), "附近兼职", mTotalDatas.get(9));
            }
        });

        layout_gx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListActivity.startActivity(getActivity(), "高薪兼职", mTotalDatas.get(10));
            }
        });

        layout_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListActivity.startActivity(getActivity(), "周末兼职", mTotalDatas.get(11));
            }
        });
    }

    /**
     * 使用反射根据文件名获取资源id
     *
     * @param resName  文件名
     * @param resClass R类的反射对象
     * @return 文件的id
     */
    public static int getResId(String resName, Class<?> resClass) {
        Field field;
        int resId;
        try {
            // getDeclaredField finds only fields declared in resClass itself, not inherited ones.
            // For a static field such as an R constant, the argument to getInt is ignored.
            field = resClass.getDeclaredField(resName);
            resId = field.getInt(field);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a name with no matching field, yields -1 instead of throwing.
            resId = -1;
        }
        return resId;
    }

    /**
     * Json解析 北京 成都 广州 上海 深圳
     */
    private void parseData(final String city) {
        Log.e("parseData", "parseDatarun");
        // Reading and parsing run on an IO thread through subscribeOn; the results are handled on
        // the main thread through observeOn.
        subscription = Observable.create(new Observable.OnSubscribe<ArrayList<Info>>() {
            @Override
            public void call(Subscriber<? super ArrayList<Info>> subscriber) {
                // The @ is replaced by the loop counter without padding, so i = 1 opens
                // list01.json and i = 10 opens list010.json.
                String url = "list0@.json";
                // The unsubscribe check runs before each file, so cancelling in onDestroy stops
                // the loop before the next read.
                for (int i = 1; i < 13 && !subscriber.isUnsubscribed(); i++) {
                    InputStream inputStream = null;
                    try {
                        AssetManager assetManager = getResources().getAssets();
                        inputStream = assetManager.open(url.replace("@", "" + i));
                        // The assets are decoded as GBK. Each line is trimmed and joined with no
                        // separator, so line breaks are removed before parsing.
                        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "GBK"));
                        String content = "";
                        String line = null;
                        while ((line = br.readLine()) != null) {
                            content += line.trim();
                        }
                        br.close();
                        content = content.trim();
                        // Appending keeps file order, which the slot indexes used elsewhere rely
                        // on.
                        mTotalDatas.add(JsonUtils.jsonToJavaBean(content, InfoList.class).list);
                        int size = mTotalDatas.get(0).size();
                        Log.i("size", size + "");


                    } catch (Exception e) {
                        e.printStackTrace();
                        // A read or parse failure is passed to onError, which runs the error
                        // handler below and shows a toast.
                        subscriber.onError(e);
                        L.d("我出错啦在" + i);
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                // close failures are ignored
                            }
                        }
                    }
                }

                // onNext carries null; the handler below ignores its argument and reads
                // mTotalDatas directly.
                subscriber.onNext(null);
                subscriber.onCompleted();


            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<Info>>() {
                    @Override
                    public void call(ArrayList<Info> infos) {
                        List<Info> info = new ArrayList<Info>();
                        // k is the city's position in this list and also its slot in mTotalDatas.
                        // For 成都, k is 1, so items are copied from slot 1, which came from
                        // list02.json. A city not in the list gives -1: the loop never runs and
                        // the adapter gets an empty list.
                        int k = Arrays.asList("北京", "成都", "广州", "上海", "深圳").indexOf(city);
                        for (int j = 0; k >= 0 && j < mTotalDatas.get(k).size(); j++) {
                            if ("北京".equals(city)) {
                                Info item = mTotalDatas.get(0).get(j);
                                info.add(item);
                            } else if ("成都".equals(city)) {
                                Info item = mTotalDatas.get(1).get(j);
                                info.add(item);
                            } else if ("广州".equals(city)) {
                                Info item = mTotalDatas.get(2).get(j);
                                info.add(item);
                            } else if ("上海".equals(city)) {
                                Info item = mTotalDatas.get(3).get(j);
                                info.add(item);
                            } else if ("深圳".equals(city)) {
                                Info item = mTotalDatas.get(4).get(j);
                                info.add(item);
                            }
                        }
                        // The category buttons are wired only here, after the data has arrived,
                        // and not in initViews.
                        mAdapter.setDatas(info);
                        onClick();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("TAG", "数据加载失败");
                        // Shown on the main thread because of observeOn; getContext() must still
                        // be attached here.
                        Toast.makeText(getContext(), "数据加载失败", Toast.LENGTH_SHORT).show();
                    }
                }, new Action0() {
                    // Nothing extra is needed on completion, because the list and buttons are
                    // already set up in onNext.
                    @Override
                    public void call() {

                    }
                });

    }

    /**
     * 显示对话框
     */
    private void dialogShow() {
        // The dialog's view is inflated with no parent, so it takes its size from the dialog
        // window.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_layout_progress, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setView(view);
        dialog = builder.create();
        dialog.show();
        // The Handler is created on the thread that runs onCreateView, so the dismissal runs on
        // that thread 2000 ms later, whether or not loading has finished.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isFirst = false;
                dialog.dismiss();
            }
        }, 2000);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dialog and subscription are both assigned during onCreateView, so this relies on that
        // call having completed.
        dialog.dismiss();
        // Unsubscribing ends the loading loop at its next check and stops the result and error
        // handlers from running.
        subscription.unsubscribe();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Clearing first keeps a repeated call from doubling the banner pages.
        ivList.clear();

        for (int i = 0; i < ivIds.length; i++) {
            ImageView iv = new ImageView(getActivity());
            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            iv.setLayoutParams(params);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(ivIds[i]);
            ivList.add(iv);
        }
        // There is one dot per banner image, so the three drawables give three dots.
        indicationPoint = new ImageView[ivList.size()];
        for (int i = 0; i < indicationPoint.length; i++) {
            ImageView point = new ImageView(getActivity());
            //设置宽高
            LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 8),
                    DensityUtils.dp2px(getContext(), 8));
            //设置点间的距离
            margin.setMargins(10, 0, 10, 0);
            // Width and height are 8 dp converted to pixels, but the side margins of 10 are raw
            // pixels.
            point.setLayoutParams(margin);
            indicationPoint[i] = point;
            // Dot 0 starts highlighted, to match the banner's first page.
            if (i == 0) {
                indicationPoint[i].setBackgroundResource(R.drawable.icon_01);
            } else {
                indicationPoint[i].setBackgroundResource(R.drawable.icon_12);
            }
            pointLayout.addView(point);
        }
        // The adapter and page listener are attached before start, so the first automatic page
        // change already updates the dots.
        mCarouselView.setAdapter(new CarouselPagerAdapter(ivList));
        mCarouselView.addOnPageChangeListener(this);
        mCarouselView.setDisplayTime(2000);
        mCarouselView.start();


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The page position is reduced by the number of images. For example, position 7 with three
        // images gives 7 % 3 = 1, which highlights the second dot.
        int selectItem = position % ivList.size();
        setPointColor(selectItem);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 设置点选中
     */
    private void setPointColor(int selectItem) {
        // All dots are reset on each call, so exactly one dot ends up highlighted whenever
        // selectItem lies within 0 to length − 1.
        for (int i = 0; i < indicationPoint.length; i++) {
            if (i == selectItem) {
                indicationPoint[i].setBackgroundResource(R.drawable.icon_01);//选中
            } else {
                indicationPoint[i].setBackgroundResource(R.drawable.icon_12);//未选中
            }
        }
    }
}

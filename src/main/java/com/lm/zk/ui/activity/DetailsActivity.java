/*
 * Shows one job entry passed in as an Info extra, binds it into the details layout, and offers two
 * throttled actions: opening the phone dialer with the entry's number, or showing a dialog. The
 * static launcher and onCreate must agree on the "data" key.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.lm.zk.DetailsBinding;
import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.model.Info;
import com.lm.zk.ui.dialog.MyDialog;

import java.util.concurrent.TimeUnit;

public class DetailsActivity extends BaseActivity {

    private Info mInfo;
    private DetailsBinding mBinding;
    private MyDialog dialog;
    private Context context;

    public static void startActivity(Activity activity, Info info) {
        Intent intent = new Intent(activity, DetailsActivity.class);
        intent.putExtra("data", info);
        ActivityCompat.startActivity(activity, intent, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        // The cast relies on the extra having been stored as a Serializable; without the extra,
        // mInfo is null.
        mInfo = (Info) getIntent().getSerializableExtra("data");
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.setInfo(mInfo);

        //RxView防抖动处理
        RxView.clicks(mBinding.layoutCall)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // throttleFirst lets only the first click in each one-second window through,
                    // so a quick double tap opens the dialer once, not twice.
                    call();
                });
        RxView.clicks(mBinding.layoutLy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    say();
                });
    }

    private void say() {

        context = this;
        // A new dialog is built on every tap; the one-second throttle on layoutLy keeps rapid taps
        // from stacking several of them.
        dialog = new MyDialog(context,R.style.Dialog);

        dialog.show();

    }

    private void call() {
        String tel = mInfo.tel;
        if (!TextUtils.isEmpty(tel)) {
            //用intent启动拨打电话
            try {
                // ACTION_DIAL only opens the dialer with the number filled in and waits for the
                // user to press call, so no call is placed from here.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                        + mInfo.tel));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "拨打电话失败， 请确认是否开启电话权限!", Toast.LENGTH_LONG).show();
            }
        } else {
            // An empty or null tel never reaches the dialer, since TextUtils.isEmpty treats both
            // the same.
            Toast.makeText(this, "电话信息不存在", Toast.LENGTH_LONG).show();
        }
    }
}

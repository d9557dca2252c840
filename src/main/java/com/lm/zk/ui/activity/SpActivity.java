/*
 * Splash screen that waits two seconds and then routes by a first-run flag: on first run to the
 * city picker, otherwise to the main screen with the last saved city. Back presses are swallowed,
 * so the timer always decides where to go.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SpActivity extends BaseActivity {
    private boolean isFirst=false;
    public static void startActivity(Activity activity,String city){
        Intent intent = new Intent(activity, SpActivity.class);
        intent.putExtra("city",city);
        activity.startActivity(intent);
    }
    @Override
    public void onBackPressed() {
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_guid_sp);
        // Observable.timer emits off the main thread; observeOn moves the callback back to it
        // before preferences are read and activities started.
        addSubscription(Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    SharedPreferences sp = getSharedPreferences("tt", MODE_PRIVATE);
                    // A missing key defaults to true, so a fresh install counts as the first run.
                    isFirst = sp.getBoolean("isFirst", true);
                    if (isFirst) {
                        //第一次登录
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putBoolean("isFirst", false);
                        // commit writes synchronously, so the flag is saved before this activity
                        // finishes.
                        editor.commit();//提交修改
                        PickCityActivity.startActivity(SpActivity.this);
                        finish();

                    } else {
                        // 不是第一次登入
                        SharedPreferences sp1 = getApplicationContext().getSharedPreferences("text", MODE_PRIVATE);
                        // The city comes from the separate "text" preferences file and defaults to
                        // an empty string when none was saved.
                        String string = sp1.getString("city", "");

                        HandleMainActivity.startActivity(SpActivity.this,string);
                        finish();
                    }
                }));
    }

}

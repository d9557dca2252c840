/*
 * Main screen that hosts the home fragments in R.id.main_fragment and shows the chosen city in a
 * header that can be tapped to pick another city. onCreate first builds the views and fragment
 * instances, then starts an update check, then adds fragment2 as the visible page and passes it
 * the city text. The update check fetches a list of apps over HTTP. For each active entry whose
 * package differs from this one, it raises a blocking dialog asking the user to uninstall.
 * switchFragment keeps mFragment as the one visible fragment, hiding it before showing or adding
 * the next.
 */
package com.lm.zk.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.HandleMainBinding;
import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.ui.dialog.MyDialog;
import com.lm.zk.ui.fragment.Fragment1;
import com.lm.zk.ui.fragment.Fragment2;
import com.lm.zk.ui.fragment.Fragment4;
import com.lm.zk.ui.fragment.Fragment5;
import com.lm.zk.utils.AppUtils;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

public class HandleMainActivity extends BaseActivity {
    /**
     * Appending the current time makes the tag differ each time the class is loaded.
     */
    public static final String TAG = HandleMainActivity.class.getSimpleName() + System.currentTimeMillis();


    private HandleMainBinding mBinding;
    private Handler handler = new Handler();
    private int index = 1000;
    private TextView dialog_time;

    private LinearLayout clickLocation;
    private LocationManager locationManager;
    private String provider;
    private Location location;
    private TextView locationResult;
    private Fragment fragment1, fragment2, fragment4, fragment5;
    private Fragment mFragment;
    private MyDialog myDialog;
    private ImageView img;
    private SharedPreferences preference;

    /**
     * The city string ends up as the header text, because setInitView reads it back from the
     * "city" extra.
     */
    public static void startActivity(Context activity, String city) {
        Intent intent = new Intent(activity, HandleMainActivity.class);
        intent.putExtra("city", city);
        activity.startActivity(intent);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_handle_main);
        // Must run before the transaction below, since it creates fragment2 and fills
        // locationResult, and both are used right after.
        setInitView();
        checkUpdate();

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.main_fragment, fragment2).commit();
        mFragment = fragment2;

        Bundle bundle = new Bundle();
        // The city is taken from the header text, which setInitView already copied from the
        // intent, and is stored under "city" in the fragment's arguments.
        bundle.putString("city", locationResult.getText().toString());
        mFragment.setArguments(bundle);
    }

    private void setInitView() {
        clickLocation = findViewById(R.id.clickLocation);
        fragment1 = new Fragment1();
        fragment2 = new Fragment2();
        fragment4 = new Fragment4();
        fragment5 = new Fragment5();

        locationResult = findViewById(R.id.locationResult);
        // getExtras() is null if the activity was started without any extras; the static
        // startActivity always puts "city", so launching through it avoids that.
        locationResult.setText(getIntent().getExtras().getString("city"));
        Log.i("-----------------------", getIntent().getExtras().getString("city"));
        clickLocation.setOnClickListener(v -> {
            PickCityActivity.startActivity(HandleMainActivity.this);
            // Finishing here means the city picker does not return to this instance; showing a new
            // city needs a fresh start of this activity.
            finish();

        });
    }

    private void switchFragment(Fragment fragment) {
        // Switching to the already visible fragment does nothing. Otherwise the current one is
        // hidden, not removed, so its views and state survive; a fragment not yet added is added
        // once, and later switches only show it.
        if (mFragment != fragment) {
            if (!fragment.isAdded()) { // 先判断是否被add过
                getSupportFragmentManager().beginTransaction().hide(mFragment).add(R.id.main_fragment, fragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                getSupportFragmentManager().beginTransaction().hide(mFragment).show(fragment).commit();
            }
            // Updated after the commit call so that the next switch hides the fragment that is now
            // visible.
            mFragment = fragment;
        }
    }

    /**
     * super is not called, so nothing, fragment state included, is written to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {


    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment2 == null && fragment instanceof Fragment1) {
            fragment2 = fragment;
        } else if (fragment1 == null && fragment instanceof Fragment2) {
            fragment1 = fragment;
        } else if (fragment5 == null && fragment instanceof Fragment5) {
            fragment5 = fragment;
        }
    }

    /**
     * 检查应用版本更新
     */
    public void checkUpdate() {
        System.out.print("++++++update");
        // The manifest meta-data value "CHANNEL" is sent as the "code" query parameter.
        OkHttpUtils.get().url("https://update.example:8090/api_name.php")
                .addParams("code", AppUtils.getMetaData(getApplicationContext(), "CHANNEL"))
                .build()
                .execute(new StringCallback() {
                    // Network and HTTP failures are ignored, so the app carries on without any
                    // prompt.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Two response shapes are accepted. If a "[" appears, the text from
                            // that bracket up to but not including the last character is parsed as
                            // the array, so a wrapped body like cb([...]) yields [...]. Otherwise
                            // the whole body is parsed as an object and its "data" array is used.
                            // This local index shadows the field of the same name.
                            int index = response.indexOf("[");
                            JSONArray array = null;
                            if (index >= 0) {
                                String content = response.substring(index,
                                        response.length() - 1);
                                array = new JSONArray(content);
                            } else {
                                JSONObject jsonObject = new JSONObject(response);
                                array = jsonObject.getJSONArray("data");
                            }
                            String pkgName = getPackageName();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = (JSONObject) array.get(i);
                                int status = object.getInt("status");
                                // An entry prompts only when its status is 1 and its package_name
                                // differs from this app's; with several such entries, one dialog
                                // is shown per entry.
                                if (status == 1
                                        && !object.getString("package_name")
                                        .equals(pkgName)) {
                                    showUninstall(object
                                            .getString("application_name"));
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON or a missing key stops the scan there, so later
                            // entries get no dialog.
                            e.printStackTrace();
                        }

                    }
                });
    }

    final void showUninstall(String str) {
        // Back and outside taps cannot dismiss the dialog; its only button starts uninstalling
        // this app's own package through AppUtils.
        AlertDialog.Builder build = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("温馨提示")
                .setMessage("当前App已升级成" + str + ", 请卸载当前App!")
                .setPositiveButton("立即卸载", (di, i) -> {
                    AppUtils.uninstallApk(HandleMainActivity.this, getPackageName());
                });
        build.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The paired resume and pause calls report this screen's visible period to the TCAgent
        // analytics agent.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }


}

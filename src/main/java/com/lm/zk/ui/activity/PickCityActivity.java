/*
 * Lists the cities string-array as plain rows. A tap opens HandleMainActivity with that city's
 * name and finishes this screen, which takes it off the back stack. startActivity only wraps the
 * explicit intent.
 */
package com.lm.zk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.databinding.ActivityPickCityBinding;

public class PickCityActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PickCityActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPickCityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_city);
        String[] cities = getResources().getStringArray(R.array.cities);
        binding.cityList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        binding.cityList.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes the same array the adapter shows, so the tapped row's text is
            // exactly the city handed on.
            HandleMainActivity.startActivity(this, cities[position]);
            finish();
        });
    }
}

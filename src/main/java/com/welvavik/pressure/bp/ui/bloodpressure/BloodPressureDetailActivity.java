/*
 * Hosts BloodPressureDetailFragment in a single container and may show or preload an ad on
 * creation. Back is handled here so it has no effect while the visible detail fragment reports no
 * records.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.List;

public class BloodPressureDetailActivity extends BaseActivity {

    private ActivityContainerBinding binding;




    public static void launch(Context context) {
        Intent intent = new Intent(context, BloodPressureDetailActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        if (binding == null)
            return;
        // Each visible detail fragment overwrites the flag, and the loop stops at the first one
        // that reports empty records.
        boolean isEmpty = false;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible() && fragment instanceof BloodPressureDetailFragment) {
                 isEmpty = ((BloodPressureDetailFragment) fragment).isRecordsEmpty();
                if (isEmpty)
                    break;
            }
        }
        if (!isEmpty)
            super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(BloodPressureDetailActivity.this, false);
        // State-loss commit lets the fragment be added even if state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), BloodPressureDetailFragment.newInstance(false
                ))
                .commitAllowingStateLoss();

        AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));

    }

}

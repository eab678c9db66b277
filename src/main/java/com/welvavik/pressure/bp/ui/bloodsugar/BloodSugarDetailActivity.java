/*
 * Screen that only hosts the blood-sugar detail view: onCreate sets a dark-icon status bar and
 * places a new BloodSugarDetailFragment, created with false, into the container, then asks for an
 * ad to be shown or preloaded.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class BloodSugarDetailActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, BloodSugarDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, false);
        // replace runs on every onCreate, including re-creation, so a restored fragment is swapped
        // for a new one; commitAllowingStateLoss lets the commit go ahead even after state was
        // saved.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), BloodSugarDetailFragment.newInstance(false))
                .commitAllowingStateLoss();
        AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));
    }

}

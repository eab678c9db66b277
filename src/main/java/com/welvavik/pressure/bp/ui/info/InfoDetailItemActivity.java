/*
 * Hosts InfoDetailItemFragment in a single container, passing on the insight type from its launch
 * intent so the fragment can pick which list of info categories to show.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class InfoDetailItemActivity extends BaseActivity {

    /**
     * Intent extra key for the insight type; a missing value reads as 0, which the fragment shows
     * as the blood pressure list.
     */
    public static final String extraType = StringDecoder.decode("", "");
    ActivityContainerBinding binding;
    public static void start(Context context, @InsightType int type) {
        Intent intent = new Intent(context, InfoDetailItemActivity.class);
        intent.putExtra(extraType, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this, true);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved, without the transaction being kept in that saved state.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), InfoDetailItemFragment.newInstance(getIntent().getIntExtra(extraType, 0)))
                .commitAllowingStateLoss();
    }
}

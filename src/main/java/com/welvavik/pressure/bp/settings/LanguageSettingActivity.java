/*
 * Hosts LanguageSettingFragment in a plain container. It passes on whether the launch came from
 * splash and whether an interstitial may be shown. Both flags come from intent extras that the two
 * start methods set. When the screen was opened from splash, a back press does nothing.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.google.android.material.R;

public class LanguageSettingActivity extends BaseActivity {

    public static final String EXTRA_FROM_SPLASH = StringDecoder.decode("", "");
    private static final String EXTRA_SHOW_INTERSTITIAL = StringDecoder.decode("", "");


    private ActivityContainerBinding binding;
    private boolean fromSplash = false;
    private boolean showInterstitial = true;

    /**
     * replace puts in a new fragment on every onCreate, including after recreation, and
     * commitAllowingStateLoss lets the commit proceed even after state is saved.
     */
    private void showFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, LanguageSettingFragment.newInstance(fromSplash, showInterstitial)).commitAllowingStateLoss();
    }


    /**
     * A normal launch: not from splash, interstitial allowed, back enabled.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, false);
        intent.putExtra(EXTRA_SHOW_INTERSTITIAL, true);
        context.startActivity(intent);
    }


    /**
     * Marks the launch as from splash, which disables back, and passes the caller's interstitial
     * choice.
     */
    public static void startFromSplash(Context context, boolean showInterstitial) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, true);
        intent.putExtra(EXTRA_SHOW_INTERSTITIAL, showInterstitial);

        context.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // From splash the press is swallowed; otherwise normal back handling runs.
        if (!fromSplash) {
            super.onBackPressed();
        }

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, true);


        // The defaults match start(): not from splash, interstitial allowed.
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);
        showInterstitial = getIntent().getBooleanExtra(EXTRA_SHOW_INTERSTITIAL, true);
        showFragment();

    }
}

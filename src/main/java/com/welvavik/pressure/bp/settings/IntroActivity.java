/*
 * Hosts the intro flow in a fragment container and ignores back presses. On creation it shows
 * IntroFragment when getChatRate returns exactly 1 and IntroFragmentV2 for any other value, then
 * attaches the ad manager. It queues native ad loads: home ads after one second, and page and
 * disclaimer ads after two and 2.5 seconds when getPollInterval is at least 2. Each delayed loader
 * skips its requests if the activity is already finishing or destroyed when it runs.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.google.android.material.R;
import com.litetools.ad.manager.AdManager;

public class IntroActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    /**
     * Left empty so the system back gesture never closes this screen or exposes the screen that
     * launched it.
     */
    @Override
    public void onBackPressed() {
        // Intercept back press, do nothing
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, true);

        showIntroFragment();
        AdManager.getInstance().attachActivity(this);
        HandlerUtils.postDelayed(this::loadHomeAds, 1000);

        // For example, a value of 1 loads only the home ads, while 2 or more also loads the page
        // and disclaimer groups.
        if(RemoteConfigManager.getInstance().getPollInterval()>=2) {
            HandlerUtils.postDelayed(this::loadPageAds, 2000);
            HandlerUtils.postDelayed(this::loadDisclaimerAds, 2500);
        }
    }

    private void showIntroFragment() {
        BaseFragment fragment;
        // Only exactly 1 selects IntroFragment; 0, 2 and every other value get IntroFragmentV2.
        if(RemoteConfigManager.getInstance().getChatRate() == 1) {
            fragment = IntroFragment.newInstance();
        } else {
            fragment = IntroFragmentV2.newInstance();
        }

        // Replacing rather than adding keeps a single intro fragment in the container;
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the risk of it being lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("",""));
    }

    private void loadHomeAds() {
        // The delayed loaders share this guard, so no ads are requested once the activity has
        // begun to finish.
        if(binding == null || isFinishing() || isDestroyed()) {
            return;
        }

        AdManager.getInstance().loadNativeAd(getString(com.bloodpressure.health.healthtracker.R.string.slot_native_high_home), StringDecoder.decode("",""),false);
        AdManager.getInstance().loadNativeAd(getString(com.bloodpressure.health.healthtracker.R.string.slot_native_home), StringDecoder.decode("",""), false);
    }

    private void loadPageAds() {
        if(binding == null || isFinishing() || isDestroyed()) {
            return;
        }

        AdManager.getInstance().loadNativeAd(getString(com.bloodpressure.health.healthtracker.R.string.slot_native_high_page), StringDecoder.decode("",""),false);
        AdManager.getInstance().loadNativeAd(getString(com.bloodpressure.health.healthtracker.R.string.slot_native_page), StringDecoder.decode("",""), false);
    }

    private void loadDisclaimerAds() {
        if(binding == null || isFinishing() || isDestroyed()) {
            return;
        }

        AdManager.getInstance().loadNativeAd(getString(com.bloodpressure.health.healthtracker.R.string.slot_native_high_disclaim), StringDecoder.decode("",""),false);
        AdManager.getInstance().loadNativeAd(getString(com.bloodpressure.health.healthtracker.R.string.slot_native_disclaim), StringDecoder.decode("",""), false);
    }


    /**
     * Start IntroActivity
     */
    public static void startIntro(Context context) {
        // Carries no extras, so every caller gets the same entry, and the fragment choice is made
        // inside onCreate.
        Intent intent = new Intent(context, IntroActivity.class);
        context.startActivity(intent);
    }
}

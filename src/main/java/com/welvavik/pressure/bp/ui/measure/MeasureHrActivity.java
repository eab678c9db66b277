/*
 * Hosts a heart-rate measurement flow in one container view, showing either a guide fragment or
 * the measurement fragment. The start helper puts a boolean in the intent, and onCreate reads it
 * (true when absent) to pick the first fragment. The guide's confirm callback later swaps in the
 * measurement fragment, while its other callback closes the activity. Ads are preloaded on
 * creation, the screen is kept awake only while the activity is resumed, and back presses can be
 * swallowed while the guide flow is active.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.InterstitialAdManager;
import com.litetools.ad.manager.InterstitialAdManager2;
import com.litetools.ad.manager.AdManager;

public class MeasureHrActivity extends BaseActivity {

    /**
     * Intent extra key shared by start and onCreate, so both must use this same constant for the
     * flag to arrive.
     */
    private static final String showGuideExtra = StringDecoder.decode("", "");

    private ActivityContainerBinding binding;

    private MeasureGuideV2Fragment guideV2Fragment;
    private MeasureGuideFragment guideFragment;
    private MeasureHrFragment hrFragment;
    private boolean showGuide = true;

    /**
     * Called after the first fragment is shown, so the interstitial and the two native ad slots
     * start loading before later screens ask for them.
     */
    private void loadAds() {
        InterstitialAdManager.getInstance().preload();
        AdManager.getInstance().loadAd(getString(R.string.slot_native_high_intro), StringDecoder.decode("", ""), false);
        AdManager.getInstance().loadAd(getString(R.string.slot_native_intro), StringDecoder.decode("", ""), false);
    }

    private void showGuideFragment() {
        // Light status bar mode for the guide; showMeasureFragment turns it off again.
        StatusBarUtils.setStatusBarLightMode(this, true);
        // Remote config selects which guide layout is shown
        if (RemoteConfigManager.getInstance().getPollInterval() == 1) {
            // The guide fragment is created once and kept in a field, so returning here reuses the
            // same instance and callback.
            if (guideFragment == null) {
                guideFragment = MeasureGuideFragment.newInstance(new MeasureGuideFragment.GuideCallback() {
                    @Override
                    public void onConfirm() {
                        showMeasureFragment();
                    }

                    // Unlike onConfirm, this callback closes the whole activity rather than
                    // switching fragments.
                    @Override
                    public void onStartMeasure() {
                        finish();
                    }
                });
            }
            // commitAllowingStateLoss lets the swap go through even after the activity state was
            // saved, at the cost of that change not being restored.
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.container.getId(), guideFragment)
                    .commitAllowingStateLoss();
        } else {
            // Same flow with the second guide layout, chosen whenever the poll interval is
            // anything other than 1, including 0.
            if (guideV2Fragment == null) {
                guideV2Fragment = MeasureGuideV2Fragment.newInstance(new MeasureGuideV2Fragment.GuideV2Callback() {
                    @Override
                    public void onConfirm() {
                        showMeasureFragment();
                    }

                    @Override
                    public void onStartMeasure() {
                        finish();
                    }
                });
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.container.getId(), guideV2Fragment)
                    .commitAllowingStateLoss();
        }
    }

    private void showMeasureFragment() {
        if (hrFragment == null) {
            hrFragment = MeasureHrFragment.newInstance();
        }
        StatusBarUtils.setStatusBarLightMode(this, false);
        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), hrFragment)
                .commitAllowingStateLoss();

        // The second interstitial manager is prepared only once measurement is shown, not while
        // the guide is up.
        InterstitialAdManager2.getInstance().prepare();
    }

    public static void start(Context context, boolean showGuide) {
        Intent i = new Intent(context, MeasureHrActivity.class);
        i.putExtra(showGuideExtra, showGuide);
        context.startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored only when the guide flow was requested and the prefs check with argument
        // 2 returns true; otherwise the base class handles it.
        if (showGuide) {
            if (HealthPrefs.isFunctionGuideEnabled(this, 2)) {
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before either show method runs, since both look up the container
        // id from it.
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra counts as true, so an intent without it opens on the guide.
        showGuide = getIntent().getBooleanExtra(showGuideExtra, true);
        if (showGuide) {
            showGuideFragment();
        } else {
            showMeasureFragment();
        }
        loadAds();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The screen stays on only between onResume and onPause, so a measurement in the
        // background does not keep the display awake.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}

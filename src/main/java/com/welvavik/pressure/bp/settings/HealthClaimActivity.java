/*
 * Shows a health-claim screen whose only action is a continue button, and a launch flag decides
 * both whether back works and where continuing leads. On creation it stores a remote-config value
 * in flowType. When that value is non-zero, it attaches the ad manager, loads the intro native ads
 * at once, and queues language and home ad loads. Continue calls finishFlow. In locked mode,
 * finishFlow opens MainActivity when flowType is 0 and IntroActivity otherwise, then closes this
 * screen. In standard mode it only closes.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthClaimBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdManager;

public class HealthClaimActivity extends BaseActivity {

    /**
     * Intent extra key used by startStandard, startLocked and onCreate; all three must share this
     * constant for the flag to reach onCreate.
     */
    public static final String EXTRA_BACK_BLOCKED = StringDecoder.decode("","");

    private ActivityHealthClaimBinding binding;
    /**
     * True only when launched through startLocked; then back is swallowed and continue hands off
     * to the next screen instead of simply returning.
     */
    private boolean backBlocked = false;
    /**
     * Read once in onCreate, so the routing in finishFlow matches the ad decision made at creation
     * even if the remote value changes later.
     */
    private int flowType;

    @Override
    public void onBackPressed() {
        // In locked mode back does nothing, which leaves the continue button as the only way off
        // this screen.
        if (!backBlocked) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthClaimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarLightMode(this, true);

        // Get whether back is blocked
        backBlocked = getIntent().getBooleanExtra(EXTRA_BACK_BLOCKED, false);

        flowType = RemoteConfigManager.getInstance().getChatRate();
        // Zero skips all ad preloading; any other value, such as 1 or 2, loads intro ads now and
        // the other groups later.
        if(flowType != 0) {
            AdManager.getInstance().attachActivity(this);
            AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_high_intro), StringDecoder.decode("",""),false);
            AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_intro), StringDecoder.decode("",""),false);

            // Language loads run 1000 ms after creation and home loads run 2000 ms after it; each
            // callback rechecks the activity because the user may already have continued.
            HandlerUtils.postDelayed(this::loadLanguageAds, 1000);
            HandlerUtils.postDelayed(this::loadHomeAds, 2000);
        }

        setupListeners();

        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("",""));
    }

    private void setupListeners() {
        binding.btnNext.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        finishFlow();
    }

    private void finishFlow() {
        if (backBlocked) {
            // flowType 0 disables the start tip, raises the usage count and opens MainActivity in
            // measure mode; any other value opens the intro flow instead.
            if(flowType == 0) {
                HealthPrefs.disableStartTip(this);
                HealthPrefs.increaseUsageCount(this);
                MainActivity.startWithMeasure(this);
            } else {
                IntroActivity.startIntro(this);
            }
        }
        // Runs in both modes; in standard mode nothing new starts, so the user lands back on
        // whatever launched this screen.
        finish();
    }

    private void loadLanguageAds() {
        // If continue was pressed before the delay ran out, the activity is finishing or destroyed
        // and no ad requests are made.
        if(binding == null || isFinishing() || isDestroyed()) {
            return;
        }

        AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_high_lang), StringDecoder.decode("",""),false);
        AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_language), StringDecoder.decode("",""),false);
    }

    private void loadHomeAds() {
        if(binding == null || isFinishing() || isDestroyed()) {
            return;
        }

        AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_high_home), StringDecoder.decode("",""), false);
        AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_home), StringDecoder.decode("",""), false);
    }

    /**
     * Opens the screen with back allowed and no onward navigation when continue is pressed.
     */
    public static void startStandard(Context context) {
        Intent intent = new Intent(context, HealthClaimActivity.class);
        intent.putExtra(EXTRA_BACK_BLOCKED, false);
        context.startActivity(intent);
    }

    /**
     * Start this activity with back press blocked
     */
    public static void startLocked(Context context) {
        Intent intent = new Intent(context, HealthClaimActivity.class);
        intent.putExtra(EXTRA_BACK_BLOCKED, true);
        context.startActivity(intent);
    }
}

/*
 * Runs the same health-claim flow as the first variant, adds an inline native ad view, and can
 * show an exit-confirmation dialog based on how often the screen resumed. The ad manager is
 * attached on every creation, while ad preloading still depends on flowType being non-zero. Each
 * onResume increments resumeCount and, unless VIP is active, posts onDelayedResume 300 ms later.
 * That callback refreshes the native ad and may show the dialog. Confirming the dialog runs the
 * same finishFlow as the continue button, so both paths route identically.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthClaimV2Binding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdConfig;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.view.NativeViewMulti;

public class HealthClaimV2Activity extends BaseActivity {

    public static final String EXTRA_BACK_BLOCKED = StringDecoder.decode("","");

    private ActivityHealthClaimV2Binding binding;
    private boolean backBlocked = false;
    /**
     * resumeCount counts every onResume, including the first, so it is 1 once the screen first
     * appears; showExitDialog compares it with a remote threshold.
     */
    private int flowType, resumeCount = 0;
    /**
     * Set before the dialog is shown and cleared by either dialog callback, so only one dialog is
     * open at a time; if showing throws, it stays true and no later dialog is attempted.
     */
    private boolean exitDialogShown = false;

    @Override
    public void onBackPressed() {
        if (!backBlocked) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthClaimV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarLightMode(this, true);

        // Get whether back is blocked
        backBlocked = getIntent().getBooleanExtra(EXTRA_BACK_BLOCKED, false);

        // Attached whatever flowType is, unlike the first variant, so the ad manager is tied to
        // this screen even when no preloads are queued.
        AdManager.getInstance().attachActivity(this);

        flowType = RemoteConfigManager.getInstance().getChatRate();
        if(flowType != 0) {
            AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_high_intro), StringDecoder.decode("",""),false);
            AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_intro), StringDecoder.decode("",""),false);

            HandlerUtils.postDelayed(this::loadLanguageAds, 1000);
            HandlerUtils.postDelayed(this::loadHomeAds, 2000);
        }

        setupListeners();

        // Must follow inflation because it configures binding.nativeView.
        setupAdView();

        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("",""));
    }

    private void setupAdView() {
        // Gives the native view isScreenResumed as its predicate, which is true only while the
        // lifecycle is RESUMED.
        binding.nativeView.setPredicate(this::isScreenResumed);
        binding.nativeView.setCallback(new NativeViewMulti.NativeViewCallback(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad container becomes visible only after an ad has loaded; the null check
                // keeps a late callback from touching a missing binding.
                if(binding==null) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void setupListeners() {
        binding.btnNext.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        finishFlow();
    }

    private void finishFlow() {
        if (backBlocked) {
            if(flowType == 0) {
                HealthPrefs.disableStartTip(this);
                HealthPrefs.increaseUsageCount(this);
                MainActivity.startWithMeasure(this);
            } else {
                IntroActivity.startIntro(this);
            }
        }
        finish();
    }

    private void loadLanguageAds() {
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

        AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_high_home), StringDecoder.decode("",""),false);
        AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_home), StringDecoder.decode("",""),false);
    }

    public static void startStandard(Context context) {
        Intent intent = new Intent(context, HealthClaimV2Activity.class);
        intent.putExtra(EXTRA_BACK_BLOCKED, false);
        context.startActivity(intent);
    }

    /**
     * Start this activity with back press blocked
     */
    public static void startLocked(Context context) {
        Intent intent = new Intent(context, HealthClaimV2Activity.class);
        intent.putExtra(EXTRA_BACK_BLOCKED, true);
        context.startActivity(intent);
    }

    /**
     * Returns true only when the dialog was actually handed to the fragment manager; every failed
     * guard or thrown exception returns false.
     */
    private boolean showExitDialog() {
        if(isFinishing() || isDestroyed()) {
            return false;
        }
        int pollInterval = RemoteConfigManager.getInstance().getCacheSize();
        // With a threshold of 2, the first and second resumes (counts 1 and 2) are skipped and the
        // third resume shows the dialog; a threshold of 0 or below, an ad-free state or an open
        // dialog always skips it.
        if(exitDialogShown || pollInterval<=0 || resumeCount<=pollInterval || AdConfig.isAdFree()) {
            return false;
        }

        try {
            // Set before show so that a second delayed resume arriving while the dialog is being
            // created cannot open another one.
            exitDialogShown = true;
            SaveEditingDialogFragment.show(getSupportFragmentManager(),
                    getString(R.string.enter_next),
                    "",
                    getString(R.string.user_profile_confirm),
                    getString(R.string.cancel),
                    StringDecoder.decode("",""),
                    new SaveEditingDialogFragment.SaveEditingCallback(){

                        @Override
                        public void onConfirm() {
                            AnalyticsUtils.logEventParam(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
                            // finishFlow finishes the activity, so the flag is reset afterwards
                            // only to keep the state consistent.
                            finishFlow();
                            exitDialogShown = false;
                        }

                        @Override
                        public void onCancel() {
                            AnalyticsUtils.logEventParam(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
                            exitDialogShown = false;
                        }
                    });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Failure is logged as an analytics event and reported as not shown, while
            // exitDialogShown stays true.
            AnalyticsUtils.logEventParam(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Counted before the VIP check, so VIP resumes still advance the count used by the
            // dialog threshold.
            resumeCount++;
            // With VIP active, neither the ad refresh nor the exit dialog is scheduled.
            if(binding==null || HealthPrefs.isVipActive(this)) {
                return;
            }
            // The 300 ms delay moves the refresh and dialog check after the resume has settled, so
            // the RESUMED predicate sees the final state.
            HandlerUtils.postDelayed(this::onDelayedResume, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onDelayedResume() {
        if(binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
        // The boolean result is ignored; the dialog either appears or is silently skipped.
        showExitDialog();
    }
}

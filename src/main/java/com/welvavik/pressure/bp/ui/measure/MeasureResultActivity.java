/*
 * Builds the result screen for one pulse and stress record that arrives as an Intent extra, and
 * gates the full advice list behind ads for non-VIP users. onCreate checks the record, counts the
 * visit, then bindResultViews fills the pulse, stress, advice and article views and ends in
 * loadResultAd. loadResultAd picks one path: VIP shows advice at once, a ready ad unlocks at once,
 * or a six-second countdown ends in an interstitial whose listeners later restore the content. The
 * ad managers are singletons holding listeners that capture this activity, so releaseAds clears
 * them on back, retake and destroy.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityMeasureResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.litetools.ad.manager.AdConfig;
import com.litetools.ad.manager.AdGateManagerBackup;
import com.litetools.ad.manager.InterstitialAdListener;
import com.litetools.ad.manager.InterstitialAdManager;
import com.litetools.ad.manager.InterstitialAdManager2;
import com.litetools.ad.manager.RewardAdManager;
import com.litetools.ad.manager.RewardListener;
import com.litetools.ad.util.AdLog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Shows a measured pulse and stress result with advice and related articles.
 * The full advice is unlocked through ads for non-VIP users.
 */
public class MeasureResultActivity extends BaseActivity {

    /**
     * Keys shared by both launch helpers and by onCreate; whatever string they decode to must
     * match on both sides for the record and flag to arrive.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_MEASURE = StringDecoder.decode("", "");

    private ActivityMeasureResultBinding binding;

    /**
     * True when opened right after a measurement: this shows the retest button, hides delete, and
     * changes the analytics suffix.
     */
    private boolean fromMeasure = false;
    /**
     * Holds the running countdown subscription so a new countdown or teardown can dispose of it;
     * null when no countdown runs.
     */
    private Disposable countdownDisposable;
    private HrvRecordModel record;
    /**
     * Chosen from the pulse level alone in bindResultViews; its string array ids drive both advice
     * renderings.
     */
    private HealthLevelModel healthLevel;

    private AdLoadingDialogFragment loadingDialog;
    /**
     * False while an interstitial countdown is pending, so maybeShowRateDialog rolls the measure
     * count back instead of opening the rate dialog.
     */
    boolean showRateDialog = true;

    /**
     * Registered as both the show and the load listener of InterstitialAdManager, so
     * onInterstitialAdLoaded fires only after loadResultAd had to wait for an ad.
     */
    private InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdClosed() {
            showResultContent();
            maybeShowRateDialog();
        }

        @Override
        public void onInterstitialAdFailed() {
            showResultContent();
        }

        // A late-loading ad starts the same six-second countdown that loadResultAd uses when an ad
        // is already ready.
        @Override
        public void onInterstitialAdLoaded() {
            startCountdown(6);
            showRateDialog = false;
            maybeShowRateDialog();
        }
    };

    /**
     * Earning the interstitial's reward unlocks the full advice; closing or failing only restores
     * the reward button.
     */
    private RewardListener rewardListener = new RewardListener() {
        @Override
        public void onUserEarnedReward() {
            showResultUnlocked();
        }
    };

    /**
     * Only the reward callback acts; shown, dismissed and failed-to-show leave the locked panel as
     * it is.
     */
    private RewardAdManager.RewardedShowListener rewardedAdListener = new RewardAdManager.RewardedShowListener() {
        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdDismissed() {
        }

        @Override
        public void onAdFailedToShow(AdError adError) {
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem reward) {
            showResultUnlocked();
        }
    };

    /**
     * Opens the screen with retest offered and delete hidden; the record must be Parcelable for
     * putExtra to accept it.
     */
    public static void launchFromMeasure(Context context, HrvRecordModel record) {
        Intent intent = new Intent(context, MeasureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_MEASURE, true);
        context.startActivity(intent);
    }

    /**
     * Same as launchFromMeasure except the flag is false, which offers delete instead of retest.
     */
    public static void launchFromHistory(Context context, HrvRecordModel record) {
        Intent intent = new Intent(context, MeasureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_MEASURE, false);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, false);

        // Any failure while reading extras leaves record null, which the check below turns into an
        // immediate finish.
        try {
            fromMeasure = getIntent().getBooleanExtra(EXTRA_FROM_MEASURE, false);
            record = (HrvRecordModel) getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (record == null) {
            finish();
            return;
        }

        // Counts every opening, including ones from history; maybeShowRateDialog reads this count
        // later and may decrement it again.
        HealthPrefs.incrementMeasureCount(this);
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + (fromMeasure ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        setupWindowInsets();
        bindResultViews();
    }

    private void setupWindowInsets() {
        binding.rootView.setOnApplyWindowInsetsListener(this::onApplyInsets);
    }

    /**
     * Pads the root by the bottom system inset and the title bar by the top inset, so content
     * clears the navigation and status bars; the insets are returned unconsumed.
     */
    private WindowInsets onApplyInsets(View view, WindowInsets insets) {
        binding.rootView.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
        binding.lyTitleBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private void bindResultViews() {
        // Both native ad views refresh only while the activity is RESUMED.
        binding.nativeView.setPredicate(this::isResumedForLifecycle);
        binding.nativeView2.setPredicate(this::isResumedForAd);

        binding.btnBack.setOnClickListener(this::onBackClicked);

        binding.btnRetest.setVisibility(fromMeasure ? View.VISIBLE : View.GONE);
        binding.btnRetest.setOnClickListener(this::onRetakeClicked);

        binding.btnDelete.setVisibility(fromMeasure ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::showDeleteConfirm);

        binding.btnReward.setOnClickListener(this::onWatchAdClicked);
        binding.btnRewardCancel.setOnClickListener(this::onRetryClicked);

        binding.btnCollage.setOnClickListener(this::toggleAdvice);

        // The second date field is incremented before formatting, so a stored 0 prints as 1.
        int[] fields = DateUtils.toDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));

        int pulse = record.getPulse();
        // first is the level code and second is a color resource id; level 1 gets white text on
        // the colored panel, and every other level gets the dark color.
        Pair<Integer, Integer> pulseLevelAndColor = BloodSugarUtils.getPulseLevel(pulse);
        int pulseColor = getResources().getColor(pulseLevelAndColor.second);
        if (pulseLevelAndColor.first == 1) {
            binding.tvValuePulse.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.tvValuePulse.setTextColor(getResources().getColor(R.color.color_bmi_level_4));
        }
        binding.tvValuePulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulse));
        binding.lyPulseValue.setBackgroundColor(pulseColor);
        binding.tvPulseResult.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulse));
        binding.tvLevelPulse.setTextColor(pulseColor);
        binding.tvLevelPulse.setText(BloodSugarUtils.getPulseLabel(this, pulse));
        binding.viewBarPulse.setBpm(pulse);
        binding.tvResultDesc.setText(Html.fromHtml(BloodSugarUtils.getPulseDescription(this, pulse)));
        // Advice depends only on the pulse level, never on stress.
        healthLevel = BloodSugarUtils.getHealthLevel(pulseLevelAndColor.first);

        int stress = (int) record.getStress();
        Pair<Integer, Integer> stressLevelAndColor = BloodSugarUtils.getStressLevel(stress);
        int stressColor = getResources().getColor(stressLevelAndColor.second);
        // Unlike pulse, stress uses white text only for level 0.
        if (stressLevelAndColor.first == 0) {
            binding.tvValueStress.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.tvValueStress.setTextColor(getResources().getColor(R.color.color_bmi_level_4));
        }
        binding.tvValueStress.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), stress));
        binding.lyStressValue.setBackgroundColor(stressColor);
        binding.tvStressResult.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), stress));
        binding.tvLevelStress.setTextColor(stressColor);
        binding.tvLevelStress.setText(BloodSugarUtils.getStressLabel(this, stress));
        binding.tvDescStress.setText(Html.fromHtml(BloodSugarUtils.getStressDescription(this, stress)));

        binding.ivArrowStress.setOnClickListener(this::toggleDetails);

        binding.tvBehindLink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvBehindLink.setText(Html.fromHtml(getString(R.string.science_behind_desc2_sth, getString(R.string.science_behind_desc2_html_link_sth, getString(R.string.science_behind_desc2_studies_num)))));

        ArrayList<InfoCateModel> categories = InfoCategories.getCategories();
        // Keeps the header that was the first child, removes every earlier item, and then adds one
        // row per category, so rebinding never duplicates rows.
        View headerView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(headerView);
        for (InfoCateModel model : categories) {
            // attachToParent is true, so each inflated row is already added to lyRecommend.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(model.getInfoCover());
            itemBinding.tvTitle.setText(model.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> onInsightClicked(model, v));
        }

        // Runs last because it may call expandAdvice or collapseAdvice, and both need healthLevel
        // set above.
        loadResultAd();
    }

    private boolean isResumedForLifecycle() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Does nothing while the unlock panel is visible. Rotation 90 marks the two-item view, so a
     * tap switches to the full list at 270, and any other rotation switches back.
     */
    private void toggleAdvice(View view) {
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) return;
        if (binding.ivAdvice.getRotation() == 90) {
            collapseAdvice();
        } else {
            expandAdvice();
        }
    }

    /**
     * Builds a two-row teaser: the first advice item in full and only the second title. The title
     * array must hold at least two entries.
     */
    private void expandAdvice() {
        binding.ivCollage.setVisibility(View.VISIBLE);
        binding.ivAdvice.setRotation(90);
        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] briefs = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();
        ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        adviceBinding.tvTitle.setText(titles[0]);
        adviceBinding.tvDesc.setText(briefs[0]);

        adviceBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        adviceBinding.tvTitle.setText(titles[1]);
        adviceBinding.tvDesc.setText("");
    }

    /**
     * Renders every advice item. The last row's title is replaced by the important-note string and
     * drawn in red, and earlier rows are blue. With three titles, rows 0 and 1 are blue and row 2
     * is red.
     */
    private void collapseAdvice() {
        if (healthLevel == null) return;
        binding.ivCollage.setVisibility(View.INVISIBLE);
        binding.ivAdvice.setRotation(270);
        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] briefs = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
            adviceBinding.tvTitle.setText(titles[i]);
            adviceBinding.tvDesc.setText(briefs[i]);
            if (i == titles.length - 1) {
                adviceBinding.viewIndicator.setBackgroundResource(R.color.red_color);
                adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                adviceBinding.tvTitle.setText(R.string.advice_important_note);
            } else {
                adviceBinding.viewIndicator.setBackgroundResource(R.color.blue_color);
                adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    private void toggleDetails(View view) {
        // Any rotation below 180, including the starting 0, opens the stress reference at 270; 270
        // closes it back to 90.
        if (binding.ivArrowStress.getRotation() < 180) {
            binding.ivArrowStress.setRotation(270);
            binding.lyReferenceStress.setVisibility(View.VISIBLE);
        } else {
            binding.ivArrowStress.setRotation(90);
            binding.lyReferenceStress.setVisibility(View.GONE);
        }
    }

    private void onInsightClicked(InfoCateModel model, View view) {
        InfoDetailActivity.start(this, model);
    }

    private void onBackClicked(View view) {
        // Listeners are cleared before finishing so the singleton ad managers stop calling into
        // this closed activity.
        releaseAds();
        finish();
    }

    private boolean isResumedForAd() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onRetakeClicked(View view) {
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        releaseAds();
        MeasureHrActivity.start(this, false);
        finish();
    }

    private void deleteRecordFromDb() {
        try {
            // Removes both the heart-rate row and the HRV row that share the record time; any
            // failure is only printed.
            RecordRepository.getInstance().getWaterDao().deleteHrRecord(record.getRecordTime());
            RecordRepository.getInstance().getWaterDao().deleteHrvByRecordTime(record.getRecordTime());
            AdLog.logEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int which) {
        // Only choice 1 deletes. The delete runs on a background thread and the screen closes at
        // once without waiting for it.
        if (which == 1) {
            HandlerUtils.runInBackground(this::deleteRecordFromDb);
            finish();
        }
    }

    private void showDeleteConfirm(View view) {
        CommonDialogFragment
                .newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void onWatchAdClicked(View view) {
        watchRewardAd();
    }

    private void watchRewardAd() {
        // When either alternate interstitial source is available, one is shown and the advice
        // unlocks immediately without waiting for a reward.
        if (InterstitialAdManager2.getInstance().isAvailable() || AdGateManagerBackup.getInstance().isAvailable()) {
            AdDisplayUtils.showAdIfReady(this, StringDecoder.decode("", ""));
            showResultUnlocked();
            return;
        }
        // A preloaded rewarded ad is shown directly; unlocking then waits for rewardedAdListener's
        // reward callback.
        if (RewardAdManager.getInstance().isLoaded()) {
            RewardAdManager.getInstance().showRewardedAd(this, StringDecoder.decode("", ""), rewardedAdListener);
        } else {
            // Otherwise a blocking loading dialog covers the load. A load failure still unlocks,
            // after trying any ready ad, so the user is never stuck behind the lock.
            showAdLoading();
            RewardAdManager.getInstance().loadRewardedAd(new RewardAdManager.RewardedLoadListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    dismissLoadingDialog();
                    AdDisplayUtils.showAdIfReady(MeasureResultActivity.this, StringDecoder.decode("", ""));
                    showResultUnlocked();
                }

                @Override
                public void onRewardedAdLoaded() {
                    dismissLoadingDialog();
                    RewardAdManager.getInstance().showRewardedAd(MeasureResultActivity.this, StringDecoder.decode("", ""), rewardedAdListener);
                }
            });
        }
    }

    /**
     * Stops the countdown and shows the reward button instead; unlike the interstitial path, this
     * re-enables the rate dialog before checking it.
     */
    private void onRetryClicked(View view) {
        showResultContent();
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        showRateDialog = true;
        maybeShowRateDialog();
    }

    private void refreshAdPanels() {
        if (binding == null) return;
        binding.nativeView.refresh();
        binding.nativeView2.refresh();
    }

    private void startCountdown(int total) {
        AdLog.log(StringDecoder.decode("", ""));
        binding.intersLoading.setVisibility(View.GONE);
        cancelCountdown();
        // Emits counts 0 to total-1 one second apart, starting at once; for total 6 that is 0..5
        // over about five seconds. Any earlier countdown is disposed first so two timers never
        // run.
        countdownDisposable = Observable.intervalRange(0L, total, 0L, 1L, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(count -> onCountdownTick(total, count), Throwable::printStackTrace, this::onCountdownComplete);
    }

    private void onCountdownTick(int total, Long count) throws Exception {
        AdLog.log(StringDecoder.decode("", "") + count);
        if (binding == null) return;
        // Shows the seconds left: for total 6 the label reads 5, 4, 3, 2, 1, 0.
        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (total - 1) - count));
        // The interstitial opens on the last tick (count 5 of 6); its close or failure callback
        // then restores the content.
        if (count == total - 1) {
            InterstitialAdManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + (fromMeasure ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        }
    }

    private void onCountdownComplete() throws Exception {
        AdLog.log(StringDecoder.decode("", ""));
        cancelCountdown();
    }

    private void cancelCountdown() {
        // Null-safe and repeatable, so tick completion, showResultContent and releaseAds can all
        // call it.
        if (countdownDisposable == null || countdownDisposable.isDisposed()) return;
        countdownDisposable.dispose();
        countdownDisposable = null;
    }

    /**
     * Detaches the show listener first so a later interstitial close cannot trigger this again,
     * then swaps the countdown panel for the reward button.
     */
    private void showResultContent() {
        InterstitialAdManager.getInstance().setShowListener(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    private void maybeShowRateDialog() {
        if (binding == null) return;
        int count = HealthPrefs.getMeasureCount(this);
        // Qualifies when the tertiary prompt was never shown and at least 2 measures were counted,
        // or when neither the primary nor the secondary prompt was shown and the count is a
        // multiple of 10 (10, 20, ...).
        if ((!HealthPrefs.ChancePrefs.isTertiaryShown(this) && count >= 2)
                || (!HealthPrefs.ChancePrefs.isPrimaryShown(this) && !HealthPrefs.ChancePrefs.isSecondaryShown(this) && count % 10 == 0)) {
            if (showRateDialog) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                // When the dialog is held back, the count is stepped back, undoing the increment
                // from onCreate so a suppressed visit does not use up a threshold such as 10.
                HealthPrefs.decrementMeasureCount(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding == null || HealthPrefs.isVipActive(this)) return;
            // The 300 ms delay lets the resume finish, so the native views' RESUMED predicate
            // passes when refresh runs.
            HandlerUtils.postDelayed(this::refreshAdPanels, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadResultAd() {
        showRateDialog = true;
        // VIP users skip the lock and see the two-item advice view directly.
        if (HealthPrefs.isVipActive(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            expandAdvice();
            maybeShowRateDialog();
            return;
        }

        if (AdConfig.isAdEnabled()) {
            // A true result means an ad was shown on the spot, so the content unlocks at once;
            // otherwise the countdown or wait path below applies.
            if (AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""))) {
                showResultUnlocked();
                maybeShowRateDialog();
            } else {
                if (InterstitialAdManager.getInstance().isReady()) {
                    startCountdown(6);
                    showRateDialog = false;
                    maybeShowRateDialog();
                    InterstitialAdManager.getInstance().setShowListener(interstitialListener);
                    InterstitialAdManager.getInstance().setRewardListener(rewardListener);
                } else {
                    // No ad is ready yet, so a loading state is shown and interstitialListener is
                    // attached as the load listener; it starts the countdown once the ad loads.
                    binding.intersLoading.setVisibility(View.VISIBLE);
                    binding.tvRewardInters.setText(R.string.ad_loading);
                    InterstitialAdManager.getInstance().setLoadListener(interstitialListener);
                    InterstitialAdManager.getInstance().setRewardListener(rewardListener);
                }
            }
            return;
        }

        // Without the ad config, the alternate managers are tried in order before falling back to
        // the same countdown or wait logic as above.
        if (InterstitialAdManager2.getInstance().isAvailable()) {
            InterstitialAdManager2.getInstance().showInterstitial(this, StringDecoder.decode("", ""));
            showResultUnlocked();
            maybeShowRateDialog();
        } else if (AdGateManagerBackup.getInstance().isAvailable()) {
            AdGateManagerBackup.getInstance().showAd(this, StringDecoder.decode("", ""));
            showResultUnlocked();
            maybeShowRateDialog();
        } else if (InterstitialAdManager.getInstance().isReady()) {
            startCountdown(6);
            showRateDialog = false;
            maybeShowRateDialog();
            InterstitialAdManager.getInstance().setShowListener(interstitialListener);
            InterstitialAdManager.getInstance().setRewardListener(rewardListener);
        } else {
            binding.intersLoading.setVisibility(View.VISIBLE);
            binding.tvRewardInters.setText(R.string.ad_loading);
            InterstitialAdManager.getInstance().setLoadListener(interstitialListener);
            InterstitialAdManager.getInstance().setRewardListener(rewardListener);
        }
    }

    /**
     * Hides the lock panel, shows the advice toggle, and renders the full advice list.
     */
    private void showResultUnlocked() {
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        collapseAdvice();
    }

    private void showAdLoading() {
        loadingDialog = AdLoadingDialogFragment.showDialog(getSupportFragmentManager());
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // State-loss-tolerant dismissal lets ad callbacks close the dialog even after the
            // activity saved its state; clearing the field makes a second call a no-op.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /**
     * The anonymous listeners capture this activity, so the manager singletons drop them here
     * along with the countdown.
     */
    private void releaseAds() {
        InterstitialAdManager.getInstance().setShowListener(null);
        InterstitialAdManager.getInstance().setLoadListener(null);
        InterstitialAdManager.getInstance().setRewardListener(null);
        RewardAdManager.getInstance().setLoadListener(null);
        RewardAdManager.getInstance().setShowListener(null);
        cancelCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAds();
    }
}

/*
 * Shows the result screen for one BMI record passed in the launch intent: weight, height, BMI,
 * time, tags, level, healthy weight range, advice and reading links, plus a bar chart of BMI
 * history loaded through HistoryViewModel. onCreate reads the record, bindViews fills the views
 * and then calls loadResultAd, which either shows the advice straight away for VIP users or gates
 * the full advice list behind interstitial or rewarded ads. A six-second Rx countdown shows a
 * ready interstitial, the listener fields move the screen into its unlocked states, and a stored
 * measure count decides when the rate dialog appears. releaseAds detaches this activity's
 * listeners from the shared ad managers before it leaves.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.GradientBarRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.bloodpressure.health.healthtracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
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
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WeightBmiResultActivity extends BaseActivity {

    /**
     * Intent extra keys; start and startWithFlag write them and onCreate reads them back.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_FLAG = StringDecoder.decode("", "");

    /**
     * View binding; it is set in onCreate before any other method touches the views.
     */
    private ActivityWeightBmiResultBinding binding;
    private HistoryViewModel viewModel;
    /**
     * History records from the view model, copied on each LiveData update; the chart is built from
     * this list.
     */
    private ArrayList<BmiRecordModel> records;
    /**
     * Chart date labels, rebuilt so that list index i is the label of the bar at x = i; the X axis
     * formatter reads it by index.
     */
    private ArrayList<String> dateLabels;
    /**
     * The record on show; every view in bindViews, the edit action and the delete action use it.
     */
    private BmiRecordModel record;
    /**
     * Advice resources for the record's BMI level; it is set in bindViews and read by expandAdvice
     * and collapseAdvice.
     */
    private HealthLevelModel healthLevel;
    /**
     * True when launched through startWithFlag; it picks retest over delete and changes the
     * analytics parameters.
     */
    private boolean extraFlag = false;
    /**
     * The running countdown subscription, or null; cancelCountdown disposes it and clears it.
     */
    private Disposable timerDisposable;
    /**
     * Loading dialog shown while a rewarded ad loads; dismissLoading drops the reference once
     * dismissed.
     */
    private AdLoadingDialogFragment loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWeightBmiResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Passes false to the status bar helper, leaving the status bar in its non-light mode over
        // this screen's title bar.
        StatusBarUtils.setStatusBarLightMode(this, false);

        // Bad or missing extras are logged and not thrown, so the null check below decides what
        // happens next.
        try {
            extraFlag = getIntent().getBooleanExtra(EXTRA_FLAG, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no record nothing can be bound, so the activity closes before the measure count
        // goes up or any view is filled.
        if (record == null) {
            finish();
            return;
        }

        // This count is read later by showRateTipIfNeeded, and it can be decremented again when
        // the rate dialog is suppressed.
        HealthPrefs.incrementMeasureCount(this);
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + (extraFlag ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));

        // bindViews runs last because it ends in loadResultAd, and that needs the listeners and
        // views in place.
        setupInsets();
        setupViewModel();
        bindViews();
    }

    private void setupInsets() {
        binding.lyTitleBar.setOnApplyWindowInsetsListener(this::applyWindowInsets);
    }

    private void setupViewModel() {
        // The BMI LiveData is observed before loadRecords is called, so the first result reaches
        // onHistoryLoaded.
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getBmiRecords().observe(this, this::onHistoryLoaded);
        // Requests records from time 0 to now, which covers the whole history.
        viewModel.loadRecords(0, System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the ad listeners and stops the countdown on destroy as well, in case the screen
        // is left without the close, edit or history buttons.
        releaseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Non-VIP users get the native ad view resumed 300 ms later; resumeAdView checks
            // binding again when it runs.
            if (binding != null && !HealthPrefs.isVipActive(this)) {
                HandlerUtils.postDelayed(this::resumeAdView, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private WindowInsets applyWindowInsets(View v, WindowInsets insets) {
        // Pads the title bar by the top system inset, so its content sits below the status bar;
        // the insets are passed on unchanged.
        binding.lyTitleBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private void onHistoryLoaded(List<BmiRecordModel> list) {
        if (binding == null) return;
        // Works on its own copy of the list, then rebuilds the whole chart from it.
        records = new ArrayList<>(list);
        buildChartData();
    }

    // region Ads / Countdown

    private void loadResultAd() {
        // Reset to true on every load; the countdown branches below set it to false before they
        // check the rate tip.
        canShowRateTip = true;
        // VIP users skip ads: the lock row hides, the toggle button shows, and expandAdvice shows
        // the short advice form.
        if (HealthPrefs.isVipActive(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            expandAdvice();
            showRateTipIfNeeded();
            return;
        }

        // When this flag is on, AdDisplayUtils is tried first; otherwise two other interstitial
        // managers are tried in order before the countdown interstitial.
        if (AdConfig.isAdEnabled()) {
            // If this call reports that an ad was shown, the full advice is unlocked at once and
            // the rate tip is checked.
            if (AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""))) {
                unlockAdvice();
                showRateTipIfNeeded();
            } else {
                // A ready interstitial gets a six-tick countdown first; canShowRateTip turns false
                // so the rate dialog cannot open over it, and interstitialListener then drives the
                // next state.
                if (InterstitialAdManager.getInstance().isReady()) {
                    startCountdown(6);
                    canShowRateTip = false;
                    showRateTipIfNeeded();
                    InterstitialAdManager.getInstance().setInterstitialListener(interstitialListener);
                    InterstitialAdManager.getInstance().setRewardListener(rewardListener);
                } else {
                    // No interstitial is ready, so a loading state shows and loadAd is started;
                    // interstitialListener.onInterstitialAdLoaded later starts the same countdown.
                    binding.intersLoading.setVisibility(View.VISIBLE);
                    binding.tvRewardInters.setText(R.string.ad_loading);
                    InterstitialAdManager.getInstance().loadAd(interstitialListener);
                    InterstitialAdManager.getInstance().setRewardListener(rewardListener);
                }
            }
        } else {
            // Same fallback chain without the AdDisplayUtils step: the first manager that reports
            // ready is shown and the advice is unlocked.
            if (InterstitialAdManager2.getInstance().isReady()) {
                InterstitialAdManager2.getInstance().showAd(this, StringDecoder.decode("", ""));
                unlockAdvice();
                showRateTipIfNeeded();
            } else if (AdGateManagerBackup.getInstance().isReady()) {
                AdGateManagerBackup.getInstance().showAd(this, StringDecoder.decode("", ""));
                unlockAdvice();
                showRateTipIfNeeded();
            } else if (InterstitialAdManager.getInstance().isReady()) {
                startCountdown(6);
                canShowRateTip = false;
                showRateTipIfNeeded();
                InterstitialAdManager.getInstance().setInterstitialListener(interstitialListener);
                InterstitialAdManager.getInstance().setRewardListener(rewardListener);
            } else {
                binding.intersLoading.setVisibility(View.VISIBLE);
                binding.tvRewardInters.setText(R.string.ad_loading);
                InterstitialAdManager.getInstance().loadAd(interstitialListener);
                InterstitialAdManager.getInstance().setRewardListener(rewardListener);
            }
        }
    }

    private void startCountdown(int timeCount) {
        AdLog.log(StringDecoder.decode("", ""));
        binding.intersLoading.setVisibility(View.GONE);
        // Any earlier timer is disposed first, so two countdowns never update the same text.
        cancelCountdown();
        // intervalRange(0, timeCount, 0, 1, SECONDS) emits 0..timeCount-1, the first at once and
        // then once a second, and completes after the last value; for timeCount 6 that is 0 to 5
        // over about five seconds.
        timerDisposable = Observable.intervalRange(0, timeCount, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(i -> onCountdownTick(timeCount, i), Throwable::printStackTrace, this::onCountdownFinished);
    }

    private void cancelCountdown() {
        // Safe to call more than once; it only disposes a subscription that is still live.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * Decides whether showRateTipIfNeeded may open the rate dialog; it is false while an
     * interstitial countdown is pending.
     */
    boolean canShowRateTip = true;


    private void showRewardedAd() {
        // A ready rewarded ad is shown at once; rewardedAdListener unlocks the advice when the
        // reward is earned.
        if (RewardAdManager.getInstance().isReady()) {
            RewardAdManager.getInstance().showAd(this, StringDecoder.decode("", ""), rewardedAdListener);
        } else {
            // 没有准备好这出loading框
            showLoadingDialog();

            // On load the dialog is dismissed and the ad shown; on failure an interstitial is
            // tried instead and the advice is unlocked anyway, so a failed load never leaves it
            // locked.
            RewardAdManager.getInstance().loadAd(new RewardAdManager.RewardedLoadListener() {
                @Override
                public void onRewardedAdLoaded() {
                    if (null == binding) {
                        return;
                    }
                    dismissLoading();
                    RewardAdManager.getInstance().showAd(WeightBmiResultActivity.this, StringDecoder.decode("", ""), rewardedAdListener);
                }

                @Override
                public void onRewardedAdFailedToLoad(LoadAdError adError) {
                    if (null == binding) {
                        return;
                    }
                    dismissLoading();
                    AdDisplayUtils.showAdIfReady(WeightBmiResultActivity.this, StringDecoder.decode("", ""));
                    unlockAdvice();
                }
            });
        }
    }

    private void unlockAdvice() {
        // Ends the locked state: the lock row goes, the toggle shows, and collapseAdvice lists
        // every advice entry.
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        collapseAdvice();
    }

    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.showDialog(getSupportFragmentManager());
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            // Dismissing with state loss allows this to run from an ad callback after the activity
            // state has been saved.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    private void resumeAdView() {
        if (null == binding) {
            return;
        }
        // The native ad view gets a resume call only while binding is present.
        binding.nativeView.resume();
    }

    private void onCountdownTick(int timeCount, Long i) throws Exception {
        AdLog.log(StringDecoder.decode("", "") + i);
        if (null == binding) {
            return;
        }
        // The remaining seconds are shown as (timeCount - 1) - i: with timeCount 6 the text counts
        // 5, 4, 3, 2, 1, 0.
        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (timeCount - 1) - i));

        // On the last tick, i = 5 for timeCount 6, the interstitial is shown and an analytics
        // event is logged; onCountdownFinished follows when the stream completes.
        if (i == timeCount - 1) {
            InterstitialAdManager.getInstance().showAd(WeightBmiResultActivity.this, StringDecoder.decode("", ""));
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + (extraFlag ? StringDecoder.decode("AqwadeKR7Q==\n", "") : StringDecoder.decode("", "")));
        }
    }

    private void onCountdownFinished() throws Exception {
        AdLog.log(StringDecoder.decode("", ""));
        // The stream has completed, so this disposes it and clears timerDisposable for the next
        // countdown.
        cancelCountdown();
    }


    private void showResultContent() {
        // Clears the interstitial listener first, so later interstitial callbacks no longer change
        // this screen.
        InterstitialAdManager.getInstance().setInterstitialListener(null);

        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    // endregion

    // region Rate Tip

    private void showRateTipIfNeeded() {
        if (null == binding) {
            return;
        }
        // Reads the count that onCreate raised for this visit.
        int measureCount = HealthPrefs.getMeasureCount(this);
        boolean isMeasure = false;
        // A count of 2 or more makes the dialog due while the tertiary flag is unset.
        if (!HealthPrefs.ChancePrefs.isTertiaryShown(this) && measureCount >= 2) {
            isMeasure = true;
        } else {
            // Otherwise, while neither the primary nor the secondary flag is set, every tenth
            // count (10, 20, 30) makes it due.
            if (!HealthPrefs.ChancePrefs.isPrimaryShown(this) && !HealthPrefs.ChancePrefs.isSecondaryShown(this)) {
                if (measureCount % 10 == 0) {
                    isMeasure = true;
                }
            }
        }

        // A due dialog opens only when canShowRateTip allows it.
        if (isMeasure) {
            if (canShowRateTip) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                // When suppressed, the count goes back down by one, so a suppressed visit does not
                // use up the check for that count.
                HealthPrefs.decrementMeasureCount(this);
            }
        }
    }

    // endregion

    private void releaseAds() {
        // The managers come from getInstance and are shared, so each listener is cleared here to
        // stop them calling back into this activity.
        InterstitialAdManager.getInstance().setInterstitialListener(null);
        InterstitialAdManager.getInstance().setRewardListener(null);
        RewardAdManager.getInstance().setShowListener(null);
        RewardAdManager.getInstance().setLoadListener(null);
        cancelCountdown();
    }

    // region Advice

    private void expandAdvice() {
        // Short form: rotation 90 marks this state for onAdviceToggle, and only the first title
        // with its description and the second title are shown.
        binding.ivCollage.setVisibility(View.VISIBLE);
        binding.ivInfo.setRotation(90);

        // Both arrays come from healthLevel, so bindViews must set it before loadResultAd can get
        // here; the arrays need at least two items.
        String[] titleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();
        ItemResultAdviceBinding infoBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        infoBinding.tvTitle.setText(titleArr[0]);
        infoBinding.tvDesc.setText(descArr[0]);

        // The second item shows only its title; its description is set to empty text.
        ItemResultAdviceBinding infoBinding2 = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        infoBinding2.tvTitle.setText(titleArr[1]);
        infoBinding2.tvDesc.setText("");
    }

    private void collapseAdvice() {

        // Returns early when healthLevel has not been set yet, leaving the container as it is.
        if (healthLevel == null) return;

        binding.ivCollage.setVisibility(View.INVISIBLE);
        binding.ivInfo.setRotation(270);

        String[] titleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();

        // Full form: one item per title, with descArr read at the same index, so both arrays must
        // be the same length.
        for (int i = 0; i < titleArr.length; i++) {
            ItemResultAdviceBinding infoBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
            infoBinding.tvTitle.setText(titleArr[i]);
            infoBinding.tvDesc.setText(descArr[i]);

            // The last item is styled red and its title is replaced with the important-note
            // string; every other item is blue.
            if (i == titleArr.length - 1) {
                infoBinding.viewIndicator.setBackgroundResource(R.color.red_color);
                infoBinding.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                infoBinding.tvTitle.setText(R.string.advice_important_note);
            } else {
                infoBinding.viewIndicator.setBackgroundResource(R.color.blue_color);
                infoBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    // endregion

    // region Bind Views

    private void bindViews() {
        // The native ad view gets isScreenResumed as its predicate, so it can tell whether the
        // activity is in the RESUMED state.
        binding.nativeView.setPredicate(this::isScreenResumed);
        binding.btnBack.setOnClickListener(this::onCloseClick);
        // Launches through startWithFlag show retest and hide delete; plain start launches do the
        // reverse.
        binding.btnRetest.setVisibility(extraFlag ? View.VISIBLE : View.GONE);
        binding.btnRetest.setOnClickListener(this::onEditClick);
        binding.btnDelete.setVisibility(extraFlag ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.lyResult.setOnClickListener(this::onLevelTipClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);

        binding.btnReward.setOnClickListener(this::onRetryClick);
        binding.btnRewardCancel.setOnClickListener(this::onRefreshClick);
        binding.btnCollage.setOnClickListener(this::onAdviceToggle);

        // The record's weight is taken as kilograms and its height as centimetres, matching the
        // kgToLb and cmToFt conversions below.
        float weight = record.getWeight();
        float height = record.getHeight();
        float bmi = record.getBmi();

        // The healthy range comes from BMI 18.5 to 25 and weight = BMI × height² / 10000, with
        // height in centimetres; at 170 cm that gives 53.465 to 72.25 kg.
        float healthyWeightMin = 18.5f * height * height / 10000;
        float healthyWeightMax = 25f * height * height / 10000;

        // Unit setting 0 shows kilograms; any other value converts both the weight and the healthy
        // range to pounds.
        if (HealthPrefs.getBodyWeightUnit(this) == 0) {
            binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), weight));
            binding.tvHealthyWeight.setText(getString(R.string.healthy_weight_sth, String.format(Locale.getDefault(), StringDecoder.decode("", ""), healthyWeightMin, healthyWeightMax)));
        } else {
            binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.kgToLb(weight)));
            binding.tvHealthyWeight.setText(getString(R.string.healthy_weight_sth, String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.kgToLb(healthyWeightMin), UnitConverter.kgToLb(healthyWeightMax))));
        }

        // Height unit setting 0 shows centimetres; any other value converts to feet.
        if (HealthPrefs.getBodyHeightUnit(this) == 0) {
            binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), height));
        } else {
            binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.cmToFt(height)));
        }

        binding.tvBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bmi));

        // DateUtils.toDateFields returns an array whose first five fields fill the time text; the
        // second field is shown plus one.
        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));

        binding.flowLayout.removeAllViews();
        // Tags are stored as one string and split into chips; an empty or null tag string leaves
        // the flow layout empty.
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tagsArr = record.getUserTag().split(StringDecoder.decode("", ""));
            for (String tag : tagsArr) {
                ViewNoteItemResultBinding tagBinding = ViewNoteItemResultBinding.inflate(getLayoutInflater(), binding.flowLayout, true);
                tagBinding.tvNote.setText(tag);
            }
        }

        // classify returns a pair: first picks the health level for the advice, second is the
        // colour resource for the level text.
        Pair<Integer, Integer> levelAndColor = BloodSugarUtils.classify(bmi);
        binding.tvLevel.setTextColor(getResources().getColor(levelAndColor.second));
        binding.tvLevel.setText(BloodSugarUtils.getLevelLabel(this, bmi));
        binding.tvRange.setText(BloodSugarUtils.getRangeText(this, bmi));

        binding.bmiBar.setBmi(bmi);
        binding.tvResultDesc.setText(Html.fromHtml(BloodSugarUtils.getResultDescription(this, bmi)));
        // Must come before loadResultAd at the end of this method, because expandAdvice reads
        // healthLevel without a null check.
        healthLevel = BloodSugarUtils.getHealthLevel(levelAndColor.first);

        ArrayList<InfoCateModel> recommendCateList = InfoCategories.getAll();
        // The first child is kept and re-added after clearing, so rebinding never stacks duplicate
        // recommendation rows under it.
        View triggerView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(triggerView);
        for (InfoCateModel model : recommendCateList) {
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(model.getInfoCover());
            itemBinding.tvTitle.setText(model.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> onInfoClick(model, v));
        }

        // Load ad
        loadResultAd();
    }

    // endregion

    // region Chart

    private void buildChartData() {
        // Nothing is drawn until the view model has given a history list.
        if (records == null) return;
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float maxWeight = 0;
        float minWeight = 0;
        // The list is walked from index 0 while each entry, colour and label is put at the front,
        // so list order ends up matching x order.
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel record = records.get(i);
            float bmi = record.getBmi();
            Pair<Integer, Integer> levelAndColor = BloodSugarUtils.classify(bmi);
            colors.add(0, getResources().getColor(levelAndColor.second));
            dateLabels.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", "")));
            // Record i gets x = size - 1 - i; with 3 records, index 0 goes to x = 2 and index 2 to
            // x = 0, so index 0 is the rightmost bar. The second stack value is always 0.
            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{bmi, 0}));
            // The first BMI seeds both extremes; with an empty list both stay 0.
            if (i == 0) {
                maxWeight = minWeight = bmi;
            }
            maxWeight = Math.max(maxWeight, bmi);
            minWeight = Math.min(minWeight, bmi);
        }

        // The chart is styled again on every update before its data is replaced.
        styleBarChart(binding.barChartView);
        drawBarChart(binding.barChartView, entries, colors, maxWeight, minWeight);
    }

    private void styleBarChart(BarChart mBarChart) {
        mBarChart.setLogEnabled(false);
        ChartAnimator chartAnimator = mBarChart.getAnimator();
        ViewPortHandler viewPortHandler = mBarChart.getViewPortHandler();
        // Bars are drawn by GradientBarRenderer, which is given the chart's animator and viewport
        // handler.
        mBarChart.setRenderer(new GradientBarRenderer(mBarChart, chartAnimator, viewPortHandler));
        mBarChart.setDrawGridBackground(false);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setNoDataText("");
        mBarChart.setHighlightFullBarEnabled(true);
        mBarChart.setHighlightPerTapEnabled(true);
        mBarChart.setHighlightPerDragEnabled(false);
        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(true);
        mBarChart.setScaleEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        // Granularity 1 keeps one X label per integer x, matching one bar per index.
        xAxis.setGranularity(1f);
        xAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.loadSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // The X axis runs from -0.5 to 6.5, which fits seven bars centred on x = 0 to 6;
        // drawBarChart widens the maximum when there are more records.
        xAxis.setAxisMinimum(-.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setSpaceMin(1f);
        xAxis.setYOffset(12);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The axis value is rounded to a bar index; a negative index or one past
                // dateLabels gets no label.
                int index = Math.round(value);
                if (index < 0) return "";
                if (dateLabels != null && dateLabels.size() > index) {
                    if (index > 0) {
                        // When a label has the same text as the one before it, it is blanked so
                        // the text appears only once.
                        if (dateLabels.get(index).equals(dateLabels.get(index - 1))) {
                            return "";
                        }
                    }
                    return dateLabels.get(index);
                }
                return "";
            }
        });

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = mBarChart.getAxisLeft();
        LeftYAxisRenderer yAxisRenderer = new LeftYAxisRenderer(mBarChart.getViewPortHandler(), leftAxis, mBarChart.getTransformer(YAxis.AxisDependency.LEFT));
        mBarChart.setRendererLeftYAxis(yAxisRenderer);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineWidth(2.f);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        leftAxis.setAxisLineDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(this, 1), SystemUtils.dpToPx(this, 6)}, 0));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(FontCache.loadSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forces exactly six evenly spaced labels between the minimum and maximum set in
        // drawBarChart.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Left axis labels are whole numbers, rounded half up.
                return "" + Math.round(value);
            }
        });
        mBarChart.setMinOffset(0);
        mBarChart.setDragOffsetX(100);
        mBarChart.setExtraOffsets(0, 24, 12, 12);

        Legend legend = mBarChart.getLegend();
        legend.setEnabled(false);

        mBarChart.setMarker(null);
        mBarChart.setDrawMarkers(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(false);
    }

    private void drawBarChart(BarChart barChart, ArrayList<BarEntry> barEntries, ArrayList<Integer> colors, float maxWeight, float minWeight) {
        try {
            // The axis covers at least a fifth of the highest BMI, so close values still show
            // visible height differences; unit is a fifth of that span and adds padding below and
            // above.
            float barRange = maxWeight - minWeight;
            float range = Math.max(barRange, maxWeight / 5f);
            float unit = range / 5f;
            minWeight = minWeight - unit;
            minWeight = Math.max(minWeight, 0);
            // The minimum is padded down by one unit, kept at or above 0, then floored to a
            // multiple of 5. For BMIs 20 to 24: range = max(4, 4.8) = 4.8, unit = 0.96, 20 - 0.96
            // = 19.04, giving min 15.
            int min = (int) Math.floor(minWeight / 5f) * 5;
            // max is the span above min, not an absolute value: (24 + 0.96 - 15) / 5 = 1.992
            // rounds up to 2, giving 10. Spans of 25 or more are rounded to multiples of 25; BMIs
            // 18 to 40 give min 10 and span 50.
            int max = (int) Math.ceil((maxWeight + unit - min) / 5) * 5;
            if (max < 25) {
                max = (int) Math.ceil((maxWeight + unit - min) / 5) * 5;
            } else {
                max = (int) Math.ceil((maxWeight + unit - min) / 25) * 25;
            }

            barChart.clear();
            // The axis top is min + max: 25 in the first example, 60 in the second. An empty list
            // gives 0 for both ends.
            barChart.getAxisLeft().setAxisMaximum(max + min);
            barChart.getAxisLeft().setAxisMinimum(min);
            // With more than seven records the X axis grows to size - 0.5, so every bar has a
            // slot.
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - .5f));
            // Only seven bars are visible at once; the rest are reached by dragging, since scaling
            // is off.
            barChart.setVisibleXRangeMaximum(7);
            barChart.notifyDataSetChanged();

            BarDataSet set = new BarDataSet(barEntries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(FontCache.loadSecondaryTypeface());
            set.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            set.setColors(colors);
            set.setHighlightEnabled(true);
            set.setBarShadowColor(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            barChart.setData(data);

            // Scrolls so the bar at x = size - 1, the one from list index 0, is in view, then
            // highlights it.
            barChart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(records.size() - 1f, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // endregion

    private boolean isScreenResumed() {
        // True only while the lifecycle is RESUMED; the native ad view uses it as its predicate.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    // region Button Handlers

    private void onRetryClick(View v) {
        showRewardedAd();
    }

    private void onRefreshClick(View v) {
        showResultContent();
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        canShowRateTip = true;
        showRateTipIfNeeded();
    }

    private void onAdviceToggle(View v) {
        // Does nothing while the advice is still locked behind the unlock row.
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) return;
        // The info icon's rotation is the state flag: 90 means the short form is showing, so the
        // full list is shown next.
        if (binding.ivInfo.getRotation() == 90) {
            collapseAdvice();
        } else {
            expandAdvice();
        }
    }

    private void onInfoClick(InfoCateModel model, View v) {
        InfoDetailActivity.start(this, model);
    }

    private void onCloseClick(View v) {
        releaseAds();
        finish();
    }

    private void onEditClick(View v) {
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        releaseAds();
        AddWeightBmiActivity.launchNew(this, record);
        finish();
    }

    private void deleteRecord() {
        try {
            // Deletes by the record's recordTime through the DAO; any exception is only logged.
            RecordRepository.getInstance().getWaterDao().deleteBmiRecord(record.getRecordTime());
            AdLog.record(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteClick(View v) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, which -> {
            if (which == 1) {
                // The delete is posted and the screen finishes at once, without waiting for it;
                // which == 1 is the dialog's confirm result.
                HandlerUtils.post(this::deleteRecord);
                finish();
            }
        }).show(getSupportFragmentManager(), "");
    }

    private void onLevelTipClick(View v) {
        LevelTipsDialogFragment.show(getSupportFragmentManager(), 3);
    }

    private void onHistoryClick(View v) {
        HistoryActivity.start(this, 3);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Listeners are cleared before finishing, as on close and edit.
        releaseAds();
        finish();
    }

    // endregion

    // region Static Starts

    public static void start(Context context, BmiRecordModel record) {
        // Plain launch: EXTRA_FLAG false gives the delete button and hides retest.
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FLAG, false);
        context.startActivity(intent);
    }

    /**
     * Flagged launch: EXTRA_FLAG true gives retest and hides delete.
     */
    public static void startWithFlag(Context context, BmiRecordModel record) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FLAG, true);
        context.startActivity(intent);
    }

    // endregion

    // region Ad Listeners

    private InterstitialAdListener interstitialListener = new InterstitialAdListener() {

        @Override
        public void onInterstitialAdLoaded() {
            // A loaded interstitial starts the countdown with the rate tip held back, as in the
            // ready branch of loadResultAd.
            startCountdown(6);
            canShowRateTip = false;
            showRateTipIfNeeded();
        }

        @Override
        public void onInterstitialAdFailed() {
            // Load failure skips the countdown and goes straight to showResultContent.
            showResultContent();
        }

        @Override
        public void onInterstitialAdClosed() {
            // After the ad closes, the rate tip is checked with canShowRateTip as it stands, then
            // the countdown row is swapped for the reward button.
            showRateTipIfNeeded();
            showResultContent();
        }
    };

    private RewardListener rewardListener = new RewardListener() {
        @Override
        public void onUserEarnedReward() {
            // An interstitial that grants a reward unlocks the full advice.
            unlockAdvice();
        }
    };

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
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // Only the earned reward changes the screen; the other three callbacks are left empty.
            unlockAdvice();
        }
    };

    // endregion

}

/*
 * Shows one saved heart-rate reading. The activity reads the record from its launch intent and
 * fills in the value, time, tags, level texts and recommended articles. It also draws a bar chart
 * of stored readings loaded through HistoryViewModel. A locked advice panel opens either through
 * VIP status or through an ad path chosen in loadAdForContent: interstitial ads run through a
 * six-second countdown whose last tick shows the ad, and rewarded ads unlock on reward. The ad
 * listeners, the countdown disposable and canShowRateTip are shared by those paths, and releaseAds
 * detaches the listeners before the screen closes or is destroyed.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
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
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBinding;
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
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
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

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HeartRateResultActivity extends BaseActivity {
    /**
     * Intent keys used by startFromHistory, startFromList and onCreate; writing and reading
     * through the same constants keeps the keys matched.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_FLAG = StringDecoder.decode("", "");

    private ActivityHeartRateResultBinding binding;
    private HrRecordModel record;
    /**
     * True only when started through startFromHistory. It shows the back button instead of delete
     * and picks the analytics label suffix.
     */
    private boolean fromFlag = false;
    private HistoryViewModel historyViewModel;
    /**
     * Copy of the last observed record list; index 0 becomes the rightmost bar in updateChart.
     */
    private ArrayList<HrRecordModel> records;
    /**
     * X-axis labels in bar order, the reverse of records. The axis formatter reads them lazily, so
     * they must be rebuilt together with the entries.
     */
    private ArrayList<String> dateLabels;
    /**
     * Set in setupListeners from the level pair; it picks which advice title and description
     * arrays both advice views inflate.
     */
    private HealthLevelModel healthLevel;
    /**
     * The running countdown subscription, or null after cancelCountdown disposes it;
     * startCountdown cancels any earlier one so only one runs.
     */
    private Disposable countdownDisposable;
    /**
     * Shown while a rewarded ad loads; cleared when dismissed so a second dismiss does nothing.
     */
    private AdLoadingDialogFragment loadingDialog;

    /**
     * Cleared while an interstitial countdown is pending, so showRateDialogIfNeeded does not open
     * the rate dialog over the ad and decrements the measure count instead. loadAdForContent and
     * onRetryClicked set it back to true.
     */
    boolean canShowRateTip = true;

    /**
     * Callbacks for the interstitial manager. A load starts the same countdown as the cached-ad
     * path, a failure restores the watch-ad button, and closing also re-checks the rate dialog
     * with canShowRateTip as it stands.
     */
    private InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdClosed() {
            resetAdState();
            showRateDialogIfNeeded();
        }

        @Override
        public void onInterstitialAdFailed() {
            resetAdState();
        }

        @Override
        public void onInterstitialAdLoaded() {
            startCountdown(6);
            canShowRateTip = false;
            showRateDialogIfNeeded();
        }
    };

    /**
     * A reward reported through the interstitial manager unlocks the advice panel.
     */
    private RewardListener rewardListener = new RewardListener() {
        @Override
        public void onUserEarnedReward() {
            unlockContent();
        }
    };

    /**
     * Only an earned reward unlocks content; showing, dismissing or failing to show leaves the
     * lock in place, so the watch-ad button stays usable.
     */
    private RewardAdManager.RewardedShowListener rewardedListener = new RewardAdManager.RewardedShowListener() {
        @Override public void onAdShowed() {}
        @Override public void onAdDismissed() {}
        @Override public void onAdFailedToShow(AdError adError) {}
        @Override public void onUserEarnedReward(@NonNull RewardItem item) {
            unlockContent();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHeartRateResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarLightMode(this, false);

        // A failure while reading extras leaves record null, which the next check turns into
        // finishing the activity.
        try {
            fromFlag = getIntent().getBooleanExtra(EXTRA_FROM_FLAG, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Without a record there is nothing to show, and every later setup step reads record, so
        // the activity ends here.
        if (record == null) {
            finish();
            return;
        }
        // Counts each opened result; showRateDialogIfNeeded reads this count to decide whether to
        // prompt.
        HealthPrefs.incrementMeasureCount(this);
        // Analytics event tagged with the entry point chosen by fromFlag.
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + (fromFlag ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));

        setupInsets();
        setupViewModel();
        // Runs last because it reads record and ends by calling loadAdForContent, which changes
        // views already inflated by the binding.
        setupListeners();
    }

    private void setupInsets() {
        // The header is padded by the top system inset so its content sits below the status bar.
        binding.headerLayout.setOnApplyWindowInsetsListener(this::applyWindowInsets);
    }

    private void setupViewModel() {
        // The ViewModel is scoped to this activity. The observer is attached before the load so
        // the result reaches onRecordsLoaded, and the range from 0 to now covers every stored
        // reading.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getHrRecords().observe(this, this::onRecordsLoaded);
        historyViewModel.loadHrRecords(0L, System.currentTimeMillis());
    }

    /**
     * Decides how the advice panel is unlocked. VIP users get it unlocked but collapsed. With ads
     * enabled, an immediate show unlocks at once; otherwise a cached interstitial starts the
     * countdown, or a load is requested behind a loading view. With ads disabled, two other
     * managers are tried in turn before falling back to the same interstitial path.
     */
    private void loadAdForContent() {
        // A fresh open may prompt for a rating; only the countdown branches below turn this off.
        canShowRateTip = true;

        // VIP removes the lock but shows the short two-item advice view, unlike unlockContent,
        // which expands it.
        if (HealthPrefs.isVipActive(this)) {
            binding.lockLayout.setVisibility(View.GONE);
            binding.btnAdviceToggle.setVisibility(View.VISIBLE);
            showAdviceCollapsed();
            showRateDialogIfNeeded();
            return;
        }

        if (AdConfig.isEnabled()) {
            // When an ad is shown or preloaded here, the content is unlocked without waiting for
            // any ad callback.
            if (AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", "")) ) {
                unlockContent();
                showRateDialogIfNeeded();
                return;
            } else {
                if(InterstitialAdManager.getInstance().hasCachedAd()) {
                    // With an interstitial already cached, the six-second countdown shows it on
                    // its last tick. The listeners are attached so closing or failing restores the
                    // ad controls and a reward unlocks.
                    startCountdown(6);
                    canShowRateTip = false;
                    showRateDialogIfNeeded();

                    InterstitialAdManager.getInstance().setAdListener(interstitialListener);
                    InterstitialAdManager.getInstance().setRewardListener(rewardListener);
                } else {
                    // Nothing cached: a loading text is shown while the interstitial loads.
                    // onInterstitialAdLoaded then starts the countdown, which hides this layout
                    // again.
                    binding.adLoadingLayout.setVisibility(View.VISIBLE);
                    binding.tvCountdown.setText(R.string.ad_loading);

                    InterstitialAdManager.getInstance().loadAd(interstitialListener);
                    InterstitialAdManager.getInstance().setRewardListener(rewardListener);
                }
                return;
            }
        }

        // Reached only when AdConfig is disabled. The first manager with a cached ad shows it and
        // the content unlocks at once.
        if (InterstitialAdManager2.getInstance().hasCachedAd()) {
            InterstitialAdManager2.getInstance().showAd(this, StringDecoder.decode("", ""));
            unlockContent();
            showRateDialogIfNeeded();
        } else if (AdGateManagerBackup.getInstance().hasCachedAd()) {
            AdGateManagerBackup.getInstance().showAd(this, StringDecoder.decode("", ""));
            unlockContent();
            showRateDialogIfNeeded();
        } else if(InterstitialAdManager.getInstance().hasCachedAd()) {
            startCountdown(6);
            canShowRateTip = false;
            showRateDialogIfNeeded();

            InterstitialAdManager.getInstance().setAdListener(interstitialListener);
            InterstitialAdManager.getInstance().setRewardListener(rewardListener);
        } else {
            binding.adLoadingLayout.setVisibility(View.VISIBLE);
            binding.tvCountdown.setText(R.string.ad_loading);

            InterstitialAdManager.getInstance().loadAd(interstitialListener);
            InterstitialAdManager.getInstance().setRewardListener(rewardListener);
        }
    }
    /**
     * Java groups && before ||, so either the tertiary prompt is unseen and count >= 2, or neither
     * primary nor secondary was shown and count is a multiple of 10. For example, count 3 with
     * tertiary unseen qualifies. When the tip is blocked, the count drops by one, so a blocked
     * count of 10 becomes 9 and the next open raises it back to 10 and tries again.
     */
    private void showRateDialogIfNeeded(){
        // Ad callbacks can arrive at any time, so the binding is checked before use.
        if(binding==null){
            return;
        }
        int count = HealthPrefs.getMeasureCount(this);
        if (!HealthPrefs.ChancePrefs.isTertiaryShown(this) && count >= 2 ||
                ( !HealthPrefs.ChancePrefs.isPrimaryShown(this) && !HealthPrefs.ChancePrefs.isSecondaryShown(this) && count % 10 ==0)){
            if(canShowRateTip) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            }else {
                HealthPrefs.decrementMeasureCount(this);
            }
        }
    }

    /**
     * Shared unlock path for rewards and immediately shown ads: the lock is hidden, the toggle
     * appears and all advice items are listed.
     */
    private void unlockContent() {
        binding.lockLayout.setVisibility(View.GONE);
        binding.btnAdviceToggle.setVisibility(View.VISIBLE);
        showAdviceExpanded();
    }

    /**
     * Detaching the interstitial listener stops later callbacks from reaching this screen. The
     * watch-ad button becomes the remaining way to unlock.
     */
    private void resetAdState() {
        InterstitialAdManager.getInstance().setAdListener(null);
        binding.adCountdownLayout.setVisibility(View.GONE);
        binding.btnWatchAd.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.showDialog(getSupportFragmentManager());
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // dismissAllowingStateLoss lets a dismissal from an ad load callback happen even after
            // the activity state was saved.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /**
     * intervalRange(0, num, 0, 1s) emits 0 to num-1, the first at once and then one per second.
     * With num 6 it emits 0 through 5 over five seconds. The loading layout is hidden because a
     * countdown means an ad is ready.
     */
    private void startCountdown(int num){
        AdLog.log(StringDecoder.decode("", ""));
        binding.adLoadingLayout.setVisibility(View.GONE);

        cancelCountdown();

        countdownDisposable = Flowable.intervalRange(0L, num, 0L, 1L, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        aLong -> onCountdownTick(num, aLong),
                        throwable -> {
                            throwable.printStackTrace();
                        },
                        this::onCountdownComplete
                );
    }

    private void refreshAdView(){
        // Called 300 ms after onResume, by which time the binding may be gone.
        if (binding == null){
            return;
        }
        binding.adView.refresh();
    }

    /**
     * The label shows num - 1 - tick, so with num 6 the ticks 0 to 5 display 5, 4, 3, 2, 1, 0. On
     * the final tick, where the tick equals num - 1, the interstitial is shown and the show event
     * is logged with the entry point.
     */
    private void onCountdownTick(int num, Long remainSecond) throws Exception {
        AdLog.log(StringDecoder.decode("", "") + remainSecond);

        if(binding == null){
            return;
        }
        binding.tvCountdown.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (num - 1 - remainSecond)));
        if(remainSecond.longValue() == num - 1){
            InterstitialAdManager.getInstance().showAd(this, StringDecoder.decode("", ""));

            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + (fromFlag ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        }
    }

    private void onCountdownComplete() throws Exception {
        AdLog.log(StringDecoder.decode("", ""));
        // Completion releases the subscription and clears the field so a later startCountdown
        // begins cleanly.
        cancelCountdown();
    }

    /**
     * The field is cleared only after a dispose, so calling this twice or with no countdown does
     * nothing.
     */
    private void cancelCountdown(){
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private boolean isResumedState() {
        // Used as the ad view's predicate, so it answers true only while this screen is in the
        // RESUMED state.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private WindowInsets applyWindowInsets(View v, WindowInsets insets) {
        // Only the top inset is applied, and the insets are returned unchanged.
        binding.headerLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private void onRecordsLoaded(List<HrRecordModel> list) {
        if (binding == null){
            return;
        }
        // The list is copied so the chart works on its own snapshot of the observed data.
        records = new ArrayList<>(list);
        updateChart();
    }

    /**
     * Each record is inserted at index 0 of the colors, labels and entries, so the lists end up
     * reversed and record i sits at x = size - 1 - i. For example, with records r0, r1, r2, the
     * entries are r2 at 0, r1 at 1 and r0 at 2, so r0 is the rightmost bar. Minimum and maximum
     * start from the first record; an empty list leaves both at 0.
     */
    private void updateChart() {
        if (records == null){
            return;
        }

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float minBP = 0;
        float maxBP = 0;
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel item = records.get(i);
            float bp = item.getBpm();

            // The bar color comes from the second value of the level pair for this bpm, the same
            // pair used for the level text color.
            colors.add(0, getResources().getColor(BloodSugarUtils.getLevelPair((int) bp).second));
            dateLabels.add(0, DateUtils.formatTimestamp(item.getDataChangesTime(), StringDecoder.decode("", "")));
            // Each bar is stacked as {bpm, 0}, so it has a zero second segment.
            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{bp, 0}));

            if(i==0){
                minBP = maxBP = bp;
            }else {
                maxBP = Math.max(maxBP, bp);
                minBP = Math.min(minBP, bp);
            }
        }

        configureChart(binding.barChart);
        renderBarData( binding.barChart, entries, colors, maxBP, minBP);
    }

    /**
     * Installs the custom gradient bar renderer, allows drag but no zoom or scaling, and styles
     * both axes. The fixed x range of -0.5 to 6.5 centres seven bars on whole-number slots;
     * renderBarData widens the maximum when there are more records.
     */
    private void configureChart(BarChart chart) {
        chart.setLogEnabled(false);

        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        chart.setRenderer(new GradientBarRenderer(chart, animator, viewPortHandler));

        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        // X Axis
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.loadSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        // The value is rounded to a bar index. Indices outside dateLabels give an empty label, and
        // a label equal to the previous one is blanked, so labels A, A, B display as A, blank, B.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int idx = Math.round(value);
                if (idx < 0){
                    return "";
                }
                if (dateLabels == null || dateLabels.size() <= idx){
                    return "";
                }
                if( idx > 0 && dateLabels.get(idx).equals(dateLabels.get(idx - 1))) {
                    return "";
                }
                return dateLabels.get(idx);
            }
        });

        // Right Axis
        chart.getAxisRight().setEnabled(false);

        // Left Axis
        YAxis leftAxis = chart.getAxisLeft();
        ViewPortHandler viewPortHandlerL = chart.getViewPortHandler();
        Transformer transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
        // Replaces the default left axis renderer with LeftYAxisRenderer, built from this chart's
        // viewport and left transformer.
        chart.setRendererLeftYAxis(new LeftYAxisRenderer(viewPortHandlerL, leftAxis, transformer));

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Dashes of 1 dp with 6 dp gaps.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(this,1), SystemUtils.dpToPx(this, 6)}, 0f));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(FontCache.loadSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forces exactly six labels across the range set in renderBarData, whose span is always a
        // multiple of 5, so each of the five steps is a whole number.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values are rounded to whole numbers.
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0);
        chart.setDragOffsetX(100f);
        chart.setExtraOffsets(0f, 24f, 12f, 12f);
        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAds();
    }

    /**
     * Pads the range by a fifth of the larger of the spread and max/5, snaps the minimum down to a
     * multiple of 5, and rounds the span up to a multiple of 5 below 25 or of 25 otherwise. For 60
     * to 100, the pad is 8, so 52 to 108 becomes a minimum of 50 and a span of 75. For readings
     * all at 72, the pad is 2.88, giving 65 with a span of 10.
     */
    private void renderBarData(BarChart chart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float maxBP, float minBP) {
        float offset = maxBP - minBP;
        float minOffsetItem = maxBP/5;
        try {
            float offsetY = Math.max(offset, minOffsetItem) / 5;    //顶/底部空出 20% 空间
            // The lower bound is clamped at 0.
            float left = Math.max(minBP - offsetY, 0);
            float top = maxBP + offsetY;
            int d = (int)Math.floor(left/5) * 5;
            int dd = top - d < 25 ?  (int) Math.ceil((top - d)/5) * 5 : (int) Math.ceil((top - d)/25) * 25;

            chart.clear();
            chart.getAxisLeft().setAxisMaximum(dd + d);
            chart.getAxisLeft().setAxisMinimum(d);
            // Keeps at least seven slots; with more records the axis runs to size - 0.5 and only
            // seven are visible, with the rest reached by dragging.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            chart.setVisibleXRangeMaximum(7);
            chart.notifyDataSetChanged();

            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setHighlightEnabled(false);
            dataSet.setValueTypeface(FontCache.loadSecondaryTypeface());
            dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            dataSet.setColors(colors);
            dataSet.setDrawIcons(true);
            dataSet.setBarShadowColor(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            BarData barData = new BarData(dataSets);
            // Bars fill 0.6 of each unit-wide slot.
            barData.setBarWidth(0.6f);
            chart.setData(barData);
            // Scrolls to index size - 1, the newest record, because of the reversed order built in
            // updateChart.
            chart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(records.size() - 1f, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        // Header Actions
        binding.btnClose.setOnClickListener(this::onCloseClicked);
        // History opens get a back button and no delete; list opens get delete and no back button.
        binding.btnBack.setVisibility(fromFlag ? View.VISIBLE: View.GONE);
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnDelete.setVisibility(fromFlag ? View.GONE: View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);

        // Reference
        binding.btnLevelTips.setOnClickListener(this::onLevelTipsClicked);

        // Chart
        binding.btnHistory.setOnClickListener(this::onHistoryClicked);

        // Blur overlay
        binding.btnWatchAd.setOnClickListener(this::onWatchAdClicked);
        binding.btnRetry.setOnClickListener(this::onRetryClicked);

        // Advices
        binding.btnAdviceToggle.setOnClickListener(this::onAdviceToggleClicked);

        // Data
        int result = record.getBpm();
        binding.tvBpm.setText(String.valueOf(result));
        int[] time = DateUtils.toDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), time[0], time[1] + 1, time[2], time[3], time[4]));
        binding.noteContainer.removeAllViews();
        // The tag string is split into one note chip per part; an empty or null tag adds none. Old
        // chips are removed first so the list is not doubled.
        if (!TextUtils.isEmpty(record.getUserTag())) {
            for (String tab : record.getUserTag().split(StringDecoder.decode("", ""))) {
                ViewNoteItemResultBinding bind = ViewNoteItemResultBinding.inflate(getLayoutInflater(), binding.noteContainer, true);
                bind.tvNote.setText(tab);
            }
        }
        // The first value picks the HealthLevel used for advice; the second is a color resource.
        Pair<Integer, Integer> pair = BloodSugarUtils.getLevelPair(result);
        binding.tvLevel.setTextColor(getResources().getColor(pair.second));
        binding.tvLevel.setText(BloodSugarUtils.getLevelTitle(this, result));
        binding.tvLevelSummary.setText(BloodSugarUtils.getLevelSummary(this, (float) result));
        binding.bpmIndicator.setBpm(result);
        binding.tvLevelDetail.setText(Html.fromHtml(BloodSugarUtils.getLevelHtml(this, (float) result)));

        healthLevel = BloodSugarUtils.getHealthLevel(pair.first);


        ArrayList<InfoCateModel> data = InfoCategories.getRecommendList();
        // The container's first child is kept and re-added after clearing, so the recommendation
        // items are appended after it.
        View advView = binding.insightsContainer.getChildAt(0);
        binding.insightsContainer.removeAllViews();
        binding.insightsContainer.addView(advView);
        for (InfoCateModel item : data) {
            ItemInsightsRecommendBinding bind = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.insightsContainer, true);
            bind.ivCover.setImageResource(item.getInfoCover());
            bind.tvTitle.setText(item.getInfoTitle());
            bind.getRoot().setOnClickListener(view -> onInfoClicked(item, view));
        }

        // Must come after healthLevel is set, because the VIP branch immediately builds the advice
        // view from it.
        loadAdForContent();

        binding.adView.setPredicate(this::isResumedState);
    }

    /**
     * The collapsed state shows the mask and a 90-degree arrow, which onAdviceToggleClicked reads
     * as collapsed. It lists the first advice in full and only the title of the second, so the
     * title array needs at least two entries.
     */
    private void showAdviceCollapsed() {
        binding.adviceMask.setVisibility(View.VISIBLE);
        binding.ivAdviceArrow.setRotation(90);
        String[] adviceTitles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDescs = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();

        ItemResultAdviceBinding bind = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        bind.tvTitle.setText(adviceTitles[0]);
        bind.tvDesc.setText(adviceDescs[0]);

        bind = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        bind.tvTitle.setText(adviceTitles[1]);
        bind.tvDesc.setText("");
    }

    /**
     * Lists every advice item. The last item's title is replaced by the important-note string in
     * red, and the others are blue. The description array must be at least as long as the title
     * array.
     */
    private void showAdviceExpanded() {
        if (healthLevel == null){
            return;
        }
        binding.adviceMask.setVisibility(View.INVISIBLE);
        binding.ivAdviceArrow.setRotation(270);
        String[] adviceTitles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDescs = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();

        for (int i = 0; i < adviceTitles.length; i++) {
            ItemResultAdviceBinding bind = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
            bind.tvTitle.setText(adviceTitles[i]);
            bind.tvDesc.setText(adviceDescs[i]);
            if (i == adviceTitles.length - 1) {
                bind.viewIndicator.setBackgroundResource(R.color.red_color);
                bind.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                bind.tvTitle.setText(R.string.advice_important_note);
            } else {
                bind.viewIndicator.setBackgroundResource(R.color.blue_color);
                bind.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    private void onCloseClicked(View view) {
        // Listeners are detached before finishing so a pending countdown or ad callback does not
        // act on this screen.
        releaseAds();
        finish();
    }

    private void onBackClicked(View view) {
        releaseAds();
        finish();
    }

    private void onDeleteClicked(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Only which == 1 deletes. The deletion is handed to HandlerUtils.execute, and the activity
     * finishes without waiting for it.
     */
    private void onDeleteConfirmed(int which) {
        if(which == 1){
            HandlerUtils.execute(this::deleteRecord);

            finish();
        }
    }

    private void deleteRecord() {
        try {
            // Rows are matched by the record's recordTime. Failures are only printed, so the
            // screen still closes.
            RecordRepository.getInstance().getWaterDao().deleteHrRecord(record.getRecordTime());
            AdLog.logInfo(StringDecoder.decode("", ""));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onLevelTipsClicked(View view) {
        LevelTipsDialogFragment.show(getSupportFragmentManager(), 2);
    }

    private void onHistoryClicked(View view) {
        // Opens history, then releases ad listeners and closes this screen.
        HistoryActivity.start(this,2);
        AnalyticsUtils.logEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        releaseAds();
        finish();
    }

    private void onWatchAdClicked(View view) {
        showRewardAd();
    }

    private void onRetryClicked(View view) {
        // Gives up on the pending interstitial and re-enables the rate prompt for this check.
        resetAdState();

        AnalyticsUtils.logEvent(StringDecoder.decode("", ""));
        canShowRateTip = true;
        showRateDialogIfNeeded();
    }

    private void onAdviceToggleClicked(View view) {
        // The toggle does nothing while content is locked. Otherwise, an arrow at 90 degrees means
        // the view is collapsed, so it expands.
        if(binding.lockLayout.getVisibility() == View.VISIBLE){
            return;
        }
        if (binding.ivAdviceArrow.getRotation() == 90) {
            showAdviceExpanded();
        } else {
            showAdviceCollapsed();
        }
    }

    private void onInfoClicked(InfoCateModel item, View view) {
        InfoDetailActivity.start(this, item);
    }

    /**
     * Shows a loaded rewarded ad directly. Otherwise, a loading dialog covers the load. If the
     * load fails, a cached backup ad is shown and unlocks the content, or a toast is shown
     * instead; if it succeeds, the rewarded ad is shown with the same listener.
     */
    private void showRewardAd() {
        if(RewardAdManager.getInstance().isAdLoaded()) {
            RewardAdManager.getInstance().showAd(this, StringDecoder.decode("", ""), rewardedListener);
            return;
        }

        showLoadingDialog();

        RewardAdManager.getInstance().loadAd(new RewardAdManager.RewardedLoadListener() {
            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                dismissLoadingDialog();

                if(AdGateManagerBackup.getInstance().hasCachedAd()) {
                    AdGateManagerBackup.getInstance().showAd(HeartRateResultActivity.this, StringDecoder.decode("", ""));
                    unlockContent();
                } else {
                    Toast.makeText(HeartRateResultActivity.this, R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardedAdLoaded() {
                dismissLoadingDialog();

                RewardAdManager.getInstance().showAd(HeartRateResultActivity.this, StringDecoder.decode("", ""), rewardedListener );
            }
        });
    }

    /**
     * The ad managers are shared instances obtained through getInstance, so every listener this
     * screen set is cleared and the countdown is cancelled to stop callbacks into a closed
     * activity.
     */
    private void releaseAds() {
        InterstitialAdManager.getInstance().setAdListener(null);
        InterstitialAdManager.getInstance().setRewardListener(null);
        RewardAdManager.getInstance().setRewardShowListener(null);
        RewardAdManager.getInstance().setRewardLoadListener(null);
        cancelCountdown();
    }

    /**
     * Marks the launch as coming from history, which shows the back button.
     */
    public static void startFromHistory(Context context, HrRecordModel record) {
        Intent in = new Intent(context, HeartRateResultActivity.class);
        in.putExtra(EXTRA_RECORD, record);
        in.putExtra(EXTRA_FROM_FLAG, true);
        context.startActivity(in);
    }

    /**
     * Marks the launch as coming from the list, which shows the delete button.
     */
    public static void startFromList(Context context, HrRecordModel record) {
        Intent in = new Intent(context, HeartRateResultActivity.class);
        in.putExtra(EXTRA_RECORD, record);
        in.putExtra(EXTRA_FROM_FLAG, false);
        context.startActivity(in);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Non-VIP users get the ad view refreshed 300 ms after resuming.
            if (binding != null && !HealthPrefs.isVipActive(this)) {
                HandlerUtils.postDelayed(this::refreshAdView, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows one blood-sugar reading passed in through the intent: its value in the user's chosen unit,
 * state, time, level, range and advice, plus a bar chart of saved readings with the same state.
 * onCreate reads the extras and bumps the measure count, then setupViewModel starts an async load
 * that reaches the chart through onRecordsChanged, refreshChart, setupChart and drawBarChart,
 * while bindData fills the static views and ends in loadAd. The full advice list sits behind a
 * lock that is lifted by a rewarded ad, by an interstitial after a countdown, by ad failure, or is
 * skipped for VIP users. The ad listeners, the countdown disposable and the showRateTip flag are
 * shared between these paths, and releaseAds must run before the screen goes away so the singleton
 * ad managers stop calling back into it.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BsRecordModel;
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
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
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

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Everything runs on the main thread except deleteRecord; the chart, advice and unlock views all
 * hang off the single binding created in onCreate.
 */
public class BloodSugarResultActivity extends BaseActivity {
    /**
     * Intent extra keys written by start and startFromHistory and read back in onCreate.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_HISTORY = StringDecoder.decode("", "");

    private ActivityBloodSugarResultBinding binding;

    private BsRecordModel record;
    private HealthLevelModel healthLevel;

    private HistoryViewModel viewModel;
    private ArrayList<BsRecordModel> records;
    private ArrayList<String> timeLabels;
    /**
     * True when the unit preference is 0; otherwise mg/dL values are divided by 18 for display, so
     * 126 mg/dL shows as 7.0 mmol/L.
     */
    private boolean mgDlUnit = true;

    /**
     * Decides which top-right action appears: retest when opened from history, delete otherwise.
     */
    private boolean fromHistory = false;

    /**
     * Holds the running interstitial countdown so it can be disposed before a new one starts or
     * when the screen leaves.
     */
    private Disposable countdownDisposable;

    private AdLoadingDialogFragment adLoadingDialog;
    /**
     * When false, showRateTipIfNeeded rolls the measure count back instead of opening the rating
     * dialog, so the rating prompt is postponed while an interstitial is pending.
     */
    boolean showRateTip = true;


    /**
     * Interstitial callbacks: a failure or a close falls back to the reward button, and a
     * completed load starts the six-second countdown that ends by showing the ad.
     */
    private InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        @Override
        public void onAdFailed() {
            showAdFallback();
        }

        @Override
        public void onAdClosed() {
            showRateTipIfNeeded();
            showAdFallback();
        }


        @Override
        public void onInterstitialAdLoaded() {
            // Cleared before the check so that, while the ad is about to appear, a due rating
            // prompt is deferred by decrementing the count rather than shown over the ad.
            showRateTip = false;
            showRateTipIfNeeded();
            startCountdown(6);
        }
    };

    /**
     * Registered on the interstitial manager so a reward earned through that path also unlocks the
     * full advice.
     */
    private RewardListener rewardListener = new RewardListener() {
        @Override
        public void onUserEarnedReward() {
            unlockContent();
        }
    };

    /**
     * Only the reward callback acts; showing, dismissing or failing to show leaves the lock in
     * place until the user earns the reward.
     */
    private RewardAdManager.RewardedShowListener rewardedShowListener = new RewardAdManager.RewardedShowListener() {
        @Override
        public void onAdShowed() {

        }

        @Override
        public void onAdDismissed() {

        }

        @Override
        public void onAdFailedToShow(AdError adError) {

        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            unlockContent();
        }
    };

    /**
     * Same as start but flags the history origin, which swaps the delete button for retest and
     * changes the analytics label.
     */
    public static void startFromHistory(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, true);
        context.startActivity(intent);
    }


    public static void start(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, false);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBloodSugarResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, false);

        // Reading a parcelable extra can throw; any failure leaves record null, and the screen
        // then closes before touching data, so every later method can rely on record being set.
        try {
            fromHistory = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
            this.record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (record == null) {
            finish();
            return;
        }

        // Counted on every opening, including from history; showRateTipIfNeeded reads this count
        // to decide when to prompt.
        HealthPrefs.incrementMeasureCount(this);
        AnalyticsUtils.logEventWithLabel(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + (fromHistory
                        ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        setupInsets();
        setupViewModel();
        bindData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Non-VIP users only: after a 300 ms delay the lock animation is restarted each time
            // the screen resumes.
            if (binding != null && !HealthPrefs.isVipActive(this)) {
                HandlerUtils.postDelayed(this::refreshChartView, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupInsets() {
        // Pads the title bar by the top system inset so its content sits below the status bar.
        binding.lyTitleBar.setOnApplyWindowInsetsListener((v, insets) -> {
            binding.lyTitleBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });
    }


    private void setupViewModel() {
        // Loads only readings with the same state as this one; the observer fires asynchronously,
        // possibly after bindData has run, and again on any later list change.
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getBsRecordList().observe(this, this::onRecordsChanged);
        viewModel.loadBsRecords(record.getState());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this screen from the shared ad managers and stops the countdown.
        releaseAds();
    }


    /**
     * The ad managers are singletons that outlive this activity, so their listeners are nulled to
     * stop late callbacks from touching a finished screen's views.
     */
    private void releaseAds() {
        InterstitialAdManager.getInstance().setAdListener(null);
        InterstitialAdManager.getInstance().setRewardListener(null);
        RewardAdManager.getInstance().setLoadListener(null);
        RewardAdManager.getInstance().setShowListener(null);
        cancelCountdown();
    }

    /**
     * Builds the chart inputs with the first record at the rightmost slot: with three records, i=0
     * gets x=2 and i=2 gets x=0, and inserting each color, label and entry at index 0 leaves all
     * three lists ordered by x, so timeLabels[x] matches bar x. With an empty list max and min
     * both stay 0.
     */
    private void refreshChart() {
        if (records == null) {
            return;
        }
        ArrayList<BarEntry> dataSets = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        this.timeLabels = new ArrayList<>();
        float maxSugar = 0F;
        float minSugar = 0F;
        for (int i = 0; i < records.size(); i++) {
            BsRecordModel bsRecordModel = records.get(i);
            float sugarValue = bsRecordModel.getBloodSugar();
            // The level color is taken from the raw mg/dL value, before the unit conversion below,
            // so colors follow the same thresholds in either unit.
            colors.add(0, getResources().getColor(BloodSugarUtils.getLevelAndColor(this, sugarValue,
                    bsRecordModel.getState()).second));
            timeLabels.add(0, DateUtils.formatTimestamp(bsRecordModel.getDataChangesTime(),
                    StringDecoder.decode("", "")));
            sugarValue = mgDlUnit ? sugarValue : sugarValue / 18F;
            // Each bar is a two-value stack whose second segment is zero.
            dataSets.add(0, new BarEntry(records.size() - 1 - i, new float[]{sugarValue, 0F}));
            // Max and min are seeded from the first value so the initial 0 never drags the minimum
            // down.
            if (i == 0) {
                maxSugar = sugarValue;
                minSugar = maxSugar;
            }
            maxSugar = Math.max(maxSugar, sugarValue);
            minSugar = Math.min(minSugar, sugarValue);

        }
        setupChart(binding.barChartView);
        drawBarChart(binding.barChartView, dataSets, colors, maxSugar, minSugar);
    }

    /**
     * Picks a left-axis range with headroom. For max 180, min 90: yZoom = max(90, 36)/5 = 18,
     * start = floor(72/5)*5 = 70, height = 180+18-70 = 128, rounded up to 150, so the axis runs 70
     * to 220. For mmol values max 7, min 5: yZoom 0.4, start 0, height 7.4 rounded to 10.
     */
    private void drawBarChart(BarChart barChart, ArrayList<BarEntry> dataSets,
                              ArrayList<Integer> colors, float maxSugar, float minSugar) {
        try {
            //左边Y轴设置
            float distance = maxSugar - minSugar;
            float distance2 = maxSugar / 5F;
            int rowShowCount = 5;
            float yZoom = Math.max(distance, distance2) / rowShowCount;
            // The start is floored to a multiple of 5 and never goes below zero.
            float startAxis = (int) Math.floor(Math.max(minSugar - yZoom, 0) / rowShowCount) * rowShowCount;
            //setAxisMaximum和setAxisMinimum的差值是height
            float height = maxSugar + yZoom - startAxis;
            //小于25时取5的倍数，否则取25的倍数
            height = height < 25 ? (int) Math.ceil(height / rowShowCount) * rowShowCount
                    : (int) Math.ceil(height / (rowShowCount * 5)) * 25;

            // Clears old data before resetting axis limits so a reload does not mix previous bars
            // with new ones.
            barChart.clear();
            barChart.getAxisLeft().setAxisMaximum(height + startAxis);
            barChart.getAxisLeft().setAxisMinimum(startAxis);
            // At least seven slots are laid out even with fewer records; with more records the
            // axis grows and setVisibleXRangeMaximum(7) makes the rest reachable by dragging.
            float maxAxisX = Math.max(6.5F, records.size() - 0.5F);
            barChart.getXAxis().setAxisMaximum(maxAxisX);
            barChart.setVisibleXRangeMaximum(7);

            barChart.notifyDataSetChanged();


            BarDataSet set1 = new BarDataSet(dataSets, "");
            set1.setVisible(true);
            set1.setDrawValues(true);
            set1.setHighlightEnabled(false);
            set1.setValueTypeface(FontCache.loadSecondaryTypeface());
            set1.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set1.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            set1.setColors(colors);
            set1.setDrawIcons(true);
            set1.setBarShadowColor(0);

            ArrayList<IBarDataSet> dataSetList = new ArrayList<>();
            dataSetList.add(set1);

            BarData barData = new BarData(dataSetList);
            // Bars take 0.6 of each one-unit slot, leaving gaps between neighbors.
            barData.setBarWidth(0.6f);
            barChart.setData(barData);
            // Scrolls to and highlights the last index, which is the first record in the list.
            barChart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(records.size() - 1, 0);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Called on every refresh, so the custom bar and left-axis renderers are reinstalled against
     * the chart's current animator, view port and transformer each time.
     */
    private void setupChart(BarChart barChart) {
        barChart.setLogEnabled(false);
        ChartAnimator animatorHandler = barChart.getAnimator();
        ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
        barChart.setRenderer(new GradientBarRenderer(barChart, animatorHandler, viewPortHandler));

        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.loadSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // The half-unit margins center each bar on its integer x position.
        xAxis.setAxisMinimum(-0.5F);
        xAxis.setAxisMaximum(6.5F);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a slot index and returns a blank for negative slots,
                // slots beyond the labels, or a label equal to the previous one, so labels [a, a,
                // b] show as "a", "", "b".
                int intValue = Math.round(value);
                if (intValue < 0) {
                    return "";
                }
                if (timeLabels != null && timeLabels.size() > intValue) {
                    if (intValue > 0 && timeLabels.get(intValue).equals(timeLabels.get(intValue - 1))) {
                        return "";
                    }
                    return timeLabels.get(intValue);
                } else {
                    return "";
                }
            }
        });

        barChart.getAxisRight().setEnabled(false);


        YAxis leftAxis = barChart.getAxisLeft();
        ViewPortHandler viewPortHandlerLeftYAxis = barChart.getViewPortHandler();
        Transformer transformerLeftYAxis = barChart.getTransformer(YAxis.AxisDependency.LEFT);
        barChart.setRendererLeftYAxis(new LeftYAxisRenderer(viewPortHandlerLeftYAxis, leftAxis,
                transformerLeftYAxis));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));

        // Grid lines are dashed as 1 dp drawn and 6 dp skipped.
        float[] intervals = {SystemUtils.dpToPx(this, 1.0F), SystemUtils.dpToPx(this, 6.0F)};
        leftAxis.setGridDashedLine(new DashPathEffect(intervals, 0));

        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(FontCache.loadSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Six forced labels give five equal steps, matching the multiples of 5 or 25 chosen in
        // drawBarChart; a height of 150 gives steps of 30.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12);

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Left-axis labels are rounded to whole numbers in either unit.
                return "" + Math.round(value);
            }
        });


        barChart.setMinOffset(0);
        barChart.setDragOffsetX(100);
        barChart.setExtraOffsets(0, 24f, 12, 12);

        barChart.getLegend().setEnabled(false);

        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        // Bar values are drawn inside the bars rather than above them.
        barChart.setDrawValueAboveBar(false);
    }

    private void bindData() {
        binding.btnBack.setOnClickListener(this::onBackClick);

        //histroy模式下显示右上角的图标
        binding.btnRetest.setVisibility(fromHistory ? View.VISIBLE : View.GONE);
        binding.btnRetest.setOnClickListener(this::onEditClick);

        binding.btnDelete.setVisibility(fromHistory ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);

        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.btnReward.setOnClickListener(this::onUnlockClick);
        binding.btnRewardCancel.setOnClickListener(this::onRetryClick);
        binding.btnCollage.setOnClickListener(this::toggleAdvice);

        int unitType = HealthPrefs.getBloodSugarUnit(this);
        mgDlUnit = unitType == 0;

        float sugarValue = record.getBloodSugar();
        int stateValue = record.getState();

        // Only the displayed number is converted; level, range, bar and advice below all receive
        // the raw mg/dL value, with unitType passed where text must be formatted in the user's
        // unit.
        binding.tvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                mgDlUnit ? sugarValue : sugarValue / 18F));

        binding.tvUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        // The pair holds an icon resource in first and the state name in second, hence the casts.
        Pair resIdTxtRes = BloodSugarUtils.getStateIconAndName(this, stateValue);
        binding.ivState.setImageResource((Integer) resIdTxtRes.first);
        binding.tvState.setText((CharSequence) resIdTxtRes.second);

        int[] ints = DateUtils.toDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""), ints[0], ints[1] + 1, ints[2], ints[3], ints[4]));

        Pair levelTxtAndColor = BloodSugarUtils.getLevelAndColor(this, sugarValue, stateValue);
        binding.tvLevel.setTextColor(getResources().getColor((Integer) levelTxtAndColor.second));
        binding.tvLevel.setText(BloodSugarUtils.getLevelText(this, sugarValue, stateValue));
        binding.tvRange.setText(BloodSugarUtils.getRangeText(this, sugarValue, stateValue, unitType));

        // The range comes from the stored settings for this state, so the bar reflects the user's
        // configured thresholds.
        binding.bsBar.setBloodSugar(HealthPrefs.getRange(this, stateValue), sugarValue, mgDlUnit);
        binding.tvResultDesc.setText(Html.fromHtml(BloodSugarUtils.getAdviceHtml(this, sugarValue, stateValue, unitType)));

        // The level id in first drives both the advice set and the recommended articles;
        // healthLevel must be set here because the advice methods called from loadAd read it.
        healthLevel = BloodSugarUtils.getHealthLevel((Integer) levelTxtAndColor.first);
        // 保留第一个子View（标题），再逐条添加推荐文章
        ArrayList<InfoCateModel> infoCateModels = InfoCategories.getRecommendInfos((Integer) levelTxtAndColor.first);
        // Removing all views and re-adding the first child keeps the section header and drops any
        // article rows from an earlier bind.
        View insightLabel = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(insightLabel);
        for (InfoCateModel infoCateModel : infoCateModels) {
            ItemInsightsRecommendBinding infoBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            infoBinding.ivCover.setImageResource(infoCateModel.getInfoCover());
            infoBinding.tvTitle.setText(infoCateModel.getInfoTitle());
            infoBinding.getRoot().setOnClickListener(v -> openInfo(infoCateModel, v));
        }
        // Runs last because its branches call showPreviewAdvice or unlockContent, which need
        // healthLevel and the advice views. The native view predicate limits it to moments when
        // this screen is resumed.
        loadAd();
        binding.nativeView.setPredicate(this::isScreenResumed);
    }

    private void onRecordsChanged(List<BsRecordModel> data) {
        if (binding == null) {
            return;
        }
        // Copies the list so later chart work does not read the live data the view model emitted.
        records = new ArrayList<>(data);
        refreshChart();
    }

    /**
     * Ignored while the lock overlay is visible. The arrow rotation doubles as the state: 90 means
     * the preview is showing, so a tap expands; 270 means full, so a tap collapses.
     */
    private void toggleAdvice(View v) {
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) {
            return;
        }
        if (binding.ivAdvice.getRotation() == 90F) {
            showFullAdvice();
        } else {
            showPreviewAdvice();
        }
    }

    /**
     * The preview shows the first advice item in full and only the title of the second, so both
     * arrays need at least two entries.
     */
    private void showPreviewAdvice() {
        binding.ivCollage.setVisibility(View.VISIBLE);
        binding.ivAdvice.setRotation(90F);
        String[] adviceTitles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDesc = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();

        ItemResultAdviceBinding itemBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(),
                binding.adviceContainer, true);
        itemBinding.tvTitle.setText(adviceTitles[0]);
        itemBinding.tvDesc.setText(adviceDesc[0]);
        itemBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer,
                true);
        itemBinding.tvTitle.setText(adviceTitles[1]);
        itemBinding.tvDesc.setText("");
    }



    /**
     * The description array is indexed by the title's index, so it must be at least as long as the
     * titles array.
     */
    private void showFullAdvice() {
        if (healthLevel == null) {
            return;
        }
        binding.ivCollage.setVisibility(View.INVISIBLE);
        binding.ivAdvice.setRotation(270F);
        String[] adviceTitles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDesc = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();
        for (int i = 0; i < adviceTitles.length; i++) {
            ItemResultAdviceBinding itemBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(),
                    binding.adviceContainer, true);
            itemBinding.tvTitle.setText(adviceTitles[i]);
            itemBinding.tvDesc.setText(adviceDesc[i]);

            // The last entry is shown in red with a fixed note title replacing its own title;
            // every other entry is blue.
            if (i == adviceTitles.length - 1) { //最后一寄解释换上红色
                itemBinding.viewIndicator.setBackgroundResource(R.color.red_color);
                itemBinding.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                itemBinding.tvTitle.setText(R.string.advice_important_note);
            } else {
                itemBinding.viewIndicator.setBackgroundResource(R.color.blue_color);
                itemBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }

        }
    }

    private void openInfo(InfoCateModel info, View v) {
        InfoDetailActivity.start(this, info);
    }

    /**
     * Used as the native view predicate so that view acts only while this screen is in the
     * foreground.
     */
    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }


    /**
     * Ad listeners are released before finishing so no callback reaches this screen afterward.
     */
    private void onBackClick(View view) {
        releaseAds();
        finish();
    }


    /**
     * 编辑
     */
    private void onEditClick(View view) {
        // Opens the editor for this record and closes this screen, so a new result screen is
        // expected to follow the edit.
        AnalyticsUtils.logEventWithLabel(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        releaseAds();
        AddBloodSugarActivity.startEditRecord(this, record);
        finish();
    }

    private void showDeleteDialog(View v) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Only which == 1 confirms; the delete runs on a background thread and the screen finishes at
     * once without waiting for it.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            HandlerUtils.runInBackground(this::deleteRecord);
            finish();
        }
    }

    private void deleteRecord() {
        try {
            // The record is removed by its record time, so that value acts as the key.
            RecordRepository.getInstance().getWaterDao().deleteBsRecord(this.record.getRecordTime());
            AdLog.log(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the history screen, then releases ads and closes this one.
     */
    private void onHistoryClick(View view) {
        HistoryActivity.start(this, 1);
        AnalyticsUtils.logEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        releaseAds();
        finish();
    }

    private void onUnlockClick(View view) {
        showRewardedAd();
    }

    /**
     * Bound to the cancel control of the countdown panel: it hides that panel, shows the reward
     * button, stops the countdown and allows the rating dialog again.
     */
    private void onRetryClick(View view) {
        showAdFallback();
        AnalyticsUtils.logEvent(StringDecoder.decode("", ""));
        showRateTip = true;
        showRateTipIfNeeded();
    }


    /**
     * Restarts the lock animation; the binding check covers a delayed post that runs after the
     * view is gone.
     */
    private void refreshChartView() {
        if (binding == null) {
            return;
        }
        binding.lockAnimView.playAnimation();
    }

    /**
     * Ticks run from 0 to timeCount-1, so with 6 the text counts 5, 4, 3, 2, 1, 0, and on the last
     * tick (seconds equal to 5) the interstitial is shown and logged.
     */
    private void onCountdownTick(int timeCount, Long seconds) throws Exception {
        if (binding == null) {
            return;
        }
        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (timeCount - 1) - seconds));
        if (seconds == (timeCount - 1)) {
            InterstitialAdManager.getInstance().show(this, StringDecoder.decode("", ""));
            AnalyticsUtils.logEventWithLabel(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", "")
                            + (fromHistory ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        }
    }

    /**
     * Completion only disposes the subscription; the ad itself was shown on the last tick.
     */
    private void onCountdownEnd() throws Exception {
        cancelCountdown();

    }

    /**
     * 本页面显示激励广告，用户看完之后才看足完整的详情
     */
    private void showRewardedAd() {
        if (RewardAdManager.getInstance().isLoaded()) {
            RewardAdManager.getInstance().show(this, StringDecoder.decode("", ""), rewardedShowListener);
            return;
        }

        showLoadingDialog();
        RewardAdManager.getInstance().load(new RewardAdManager.RewardedLoadListener() {
            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                dismissLoadingDialog();
                AdDisplayUtils.recordAdFailure(BloodSugarResultActivity.this, StringDecoder.decode("", ""));
                unlockContent();
            }

            @Override
            public void onRewardedAdLoaded() {
                dismissLoadingDialog();
                RewardAdManager.getInstance().show(BloodSugarResultActivity.this, StringDecoder.decode("", ""), rewardedShowListener);
            }
        });

    }

    /**
     * 从此条广告位Config
     * 是否展示激励弹窗还是插页广告
     */
    private void loadAd() {
        // Reset on every load so only the countdown branches, which clear it, defer the rating
        // prompt.
        showRateTip = true;
        if (HealthPrefs.isVipActive(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showPreviewAdvice();
            showRateTipIfNeeded();
            return;
        }

        if (AdConfig.isInterstitialOnly()) {
            if (AdDisplayUtils.hasAdFailure(this, StringDecoder.decode("", ""))) {
                unlockContent();
                showRateTipIfNeeded();
            } else {
                if (InterstitialAdManager.getInstance().isLoaded()) {
                    startCountdown(6);
                    showRateTip = false;
                    showRateTipIfNeeded();
                    // Listeners are attached after the countdown starts; the loaded callback will
                    // not fire again, so only failure, close and reward matter here.
                    InterstitialAdManager.getInstance().setAdListener(interstitialListener);
                    InterstitialAdManager.getInstance().setRewardListener(rewardListener);
                } else {
                    binding.intersLoading.setVisibility(View.VISIBLE);
                    binding.tvRewardInters.setText(R.string.ad_loading);
                    InterstitialAdManager.getInstance().loadAd(interstitialListener);
                    InterstitialAdManager.getInstance().setRewardListener(rewardListener);
                }

            }
        } else {
            if (InterstitialAdManager2.getInstance().isLoaded()) {
                InterstitialAdManager2.getInstance().show(this, StringDecoder.decode("", ""));

                unlockContent();
                showRateTipIfNeeded();
            } else if (AdGateManagerBackup.getInstance().isLoaded()) {
                AdGateManagerBackup.getInstance().show(this, StringDecoder.decode("", ""));

                unlockContent();
                showRateTipIfNeeded();
            } else if (InterstitialAdManager.getInstance().isLoaded()) {

                startCountdown(6);
                showRateTip = false;
                showRateTipIfNeeded();
                InterstitialAdManager.getInstance().setAdListener(interstitialListener);
                InterstitialAdManager.getInstance().setRewardListener(rewardListener);
            } else {
                binding.intersLoading.setVisibility(View.VISIBLE);
                binding.tvRewardInters.setText(R.string.ad_loading);
                InterstitialAdManager.getInstance().loadAd(interstitialListener);
                InterstitialAdManager.getInstance().setRewardListener(rewardListener);
            }
        }

    }

    /**
     * Removes the lock, shows the expand toggle and lists every advice item.
     */
    private void unlockContent() {
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        showFullAdvice();
    }


    /**
     * 弹asp样5颗星评分
     */
    private void showRateTipIfNeeded() {
        if (binding == null) {
            return;
        }
        int recordCount = HealthPrefs.getMeasureCount(this);
        if ((!HealthPrefs.ChancePrefs.isTertiaryShown(this) && recordCount >= 2)
                || (!HealthPrefs.ChancePrefs.isPrimaryShown(this) && !HealthPrefs.ChancePrefs.isSecondaryShown(this) && recordCount % 10 == 0)) {
            if (showRateTip) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                HealthPrefs.decrementMeasureCount(this);
            }
        }
    }

    /**
     * Keeps the dialog reference so the rewarded-ad load callbacks can dismiss it.
     */
    private void showLoadingDialog() {
        adLoadingDialog = AdLoadingDialogFragment.showDialog(getSupportFragmentManager());
    }

    private void dismissLoadingDialog() {
        if (adLoadingDialog != null) {
            // The reference is cleared after dismissing, so a second call does nothing; dismissing
            // while allowing state loss lets a late ad callback close the dialog even after state
            // has been saved.
            adLoadingDialog.dismissAllowingStateLoss();
            adLoadingDialog = null;
        }
    }

    /**
     * Detaching the interstitial listener first means later ad callbacks no longer reach this
     * screen, then the countdown panel is swapped for the reward button and any countdown is
     * stopped.
     */
    private void showAdFallback() {
        InterstitialAdManager.getInstance().setAdListener(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);

        cancelCountdown();
    }

    /**
     * Hides the loading indicator and cancels any earlier countdown so only one runs;
     * intervalRange emits 0 through timeCount-1, the first at once and then one per second.
     */
    private void startCountdown(int timeCount) {
        binding.intersLoading.setVisibility(View.GONE);
        cancelCountdown();
        countdownDisposable = Observable.intervalRange(0, timeCount, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(seconds -> onCountdownTick(timeCount, seconds)
                        , Throwable::printStackTrace, this::onCountdownEnd);
    }

    /**
     * Does nothing when no countdown exists or it is already disposed, so every path can call it
     * freely.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

}

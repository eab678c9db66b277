/*
 * Shows a weight and BMI detail screen for a date range. HistoryViewModel loads the records. Each
 * delivery goes either to showRecords (data) or to showEmptyState (guide overlay). Both copy the
 * list into records and call refreshCharts, which rebuilds two bar charts, a BMI-level pie chart
 * and the min, max and average texts; a history list shows the first four records. The weight-unit
 * setting switches weights between kg and lb, and picking a date range reloads the view model.
 * isTracker, set through newInstance, switches between an embedded layout with a function menu and
 * a standalone page with a back button. Native ads, a one-time tracker tip and a one-time alarm
 * dialog appear only after lifecycle and preference checks.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.GradientBarRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.bloodpressure.health.healthtracker.R;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.litetools.ad.manager.AdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeightBmiDetailFragment extends BaseFragment {
    /**
     * Bounds of the queried range in milliseconds. onCreateView sets them before onActivityCreated
     * uses them in the first loadRecords call, and onDateRangePicked replaces them.
     */
    private long startTime;
    private long endTime;
    /**
     * Package-visible so AlarmDialogListener can reach the alarm bubble. Callbacks that may run
     * after a delay check it for null before touching views.
     */
    FragmentWeightBmiDetailBinding binding;
    private BmiHistoryAdapter adapter;
    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;
    /**
     * Starts true. onUnitChanged sets it from the weight unit setting, and while it is false
     * refreshCharts converts every weight from kg to lb.
     */
    private boolean isMetric = true;
    /**
     * Assigned only in newInstance. onCreateView, applyInsets, onHiddenChanged and onResume read
     * it to choose between the embedded tracker layout and the standalone page.
     */
    private boolean isTracker = false;
    /**
     * Copy of the last list delivered by either observer. Index 0 is drawn as the rightmost bar,
     * heads the history rows and is the template passed to AddWeightBmiActivity.
     */
    private ArrayList<BmiRecordModel> records;
    /**
     * Bar-chart x labels, rebuilt by refreshCharts so that dateLabels.get(x) is the date of the
     * bar at x. The x-axis formatter reads it only when it draws.
     */
    private ArrayList<String> dateLabels;
    /**
     * True after showRecords and false after showEmptyState. maybeShowGuide shows the tracker tip
     * only while it is true.
     */
    private boolean hasRecords = false;

    /**
     * Use this factory instead of the bare constructor, so isTracker is set before onCreateView
     * reads it.
     */
    public static WeightBmiDetailFragment newInstance(boolean isTracker) {
        WeightBmiDetailFragment fragment = new WeightBmiDetailFragment();
        fragment.isTracker = isTracker;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment. startTime and endTime already hold the default range because
        // onCreateView runs before this callback.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadRecords(startTime, endTime);

        bindInsetsListener();
        // LiveData delivers to lifecycle-bound observers only once the owner is started. So
        // setupAdapter, called after this line, is in place before showRecords, showEmptyState or
        // onUnitChanged touch the adapter.
        observeViewModels();
        setupAdapter();
        loadAds();
    }

    private void bindInsetsListener() {
        binding.rootView.setOnApplyWindowInsetsListener(
                this::applyInsets
        );
    }

    private void observeViewModels() {
        historyViewModel.getBmiRecords().observe(this, this::showRecords);
        historyViewModel.getGuideRecords().observe(this, this::showEmptyState);
        HealthPrefs.getInstance().healthLive.getWeightUnitLive().observe(this, this::onUnitChanged);
        // Scoped to the activity, so the timer is shared with anything else in that activity that
        // uses HomeViewModel.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        // Each timer value goes to maybeShowGuide, which clears its preference when it shows the
        // tip, so the tip appears at most once.
        homeViewModel.getTimerSeconds().observe(this, this::maybeShowGuide);
        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, this::updateBannerVisibility);
    }

    /**
     * Called from the menu tap and, after 3500 ms, through hideHintDeferred. It stops the float
     * animation started in maybeShowGuide before hiding the bubble.
     */
    private void hideHint() {
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }

    /**
     * Returns at once until a list has arrived, so onUnitChanged may call it before any records
     * exist.
     */
    private void refreshCharts() {
        if (records == null) return;
        ArrayList<BarEntry> valueListBmi1 = new ArrayList<>();
        ArrayList<BarEntry> valueListBmi = new ArrayList<>();
        ArrayList<Integer> barColors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float bmiMax = 0f;
        float bmiMin = 0f;
        float bmiAve = 0f;
        float wMax = 0f;
        float wMin = 0f;
        float wAve = 0f;
        // Every list is filled by inserting at the front while x counts down from size-1, so each
        // ends in ascending x order. With three records, records[0] gets x=2 and records[2] gets
        // x=0, and each list reads records[2], records[1], records[0].
        for (int index = 0; index < records.size(); ++index) {
            BmiRecordModel recordModel = records.get(index);
            // 体重
            float recordWeight = recordModel.getWeight();
            // Min, max and average are taken after the conversion, so the summary texts match the
            // unit shown.
            if (!isMetric) {
                recordWeight = UnitConverter.kgToLb(recordWeight);
            }
            float bmi = recordModel.getBmi();
            //低到高
            barColors.add(0, getResources().getColor(BloodSugarUtils.getBmiLevelStyle(bmi).second));
            //添加底部标签和数值
            dateLabels.add(0, DateUtils.formatTimestamp(recordModel.getDataChangesTime(), StringDecoder.decode("", "")));
            // Each bar is a stacked entry whose second part is zero.
            valueListBmi1.add(0, new BarEntry((float) (records.size() - 1 - index), new float[]{recordWeight, 0F}));
            valueListBmi.add(0, new BarEntry((float) (records.size() - 1 - index), new float[]{bmi, 0F}));
            // The first record seeds min and max. Seeding with 0 would keep the minimum at 0 for
            // any positive values.
            if (index == 0) {
                bmiMax = bmiMin = bmi;
                wMax = wMin = recordWeight;
            }
            wMax = Math.max(wMax, recordWeight);
            wMin = Math.min(wMin, recordWeight);
            wAve += recordWeight;
            bmiMax = Math.max(bmiMax, bmi);
            bmiMin = Math.min(bmiMin, bmi);
            bmiAve += bmi;
        }
        binding.tvMaxWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), wMax));
        binding.tvMinWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), wMin));
        // Dividing by at least 1 gives an average of 0 for an empty list instead of NaN from 0/0.
        binding.tvAverageWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), wAve / Math.max(records.size(), 1)));
        binding.tvMaxBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bmiMax));
        binding.tvMinBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bmiMin));
        binding.tvAverageBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bmiAve / Math.max(records.size(), 1)));
        // Each chart gets a full setup on every refresh, which reinstalls its renderers.
        // setupBarData then sets the axis bounds from that chart's own max and min.
        setupBarChart(binding.barChartViewWeight);
        setupBarData(binding.barChartViewWeight, valueListBmi1, barColors, wMax, wMin);
        setupBarChart(binding.barChartViewBmi);
        setupBarData(binding.barChartViewBmi, valueListBmi, barColors, bmiMax, bmiMin);
        setupPieChart(binding.pieChartView);
        setupPieData(binding.pieChartView);
    }

    private void setupBarChart(BarChart chart) {
        chart.setLogEnabled(false);

        // 自定义渐变渲染器
        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        // GradientBarRenderer replaces the default bar drawing and needs this chart's animator and
        // viewport handler.
        chart.setRenderer(new GradientBarRenderer(chart, animator, viewPortHandler));
        // 禁用网格背景
        chart.setDrawGridBackground(false);
        // 禁用描述
        chart.getDescription().setEnabled(false);
        // 数据为空的提示
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(true);
        // 点击条形
        chart.setHighlightPerTapEnabled(true);
        // 禁用图表上拖动高亮
        chart.setHighlightPerDragEnabled(false);
        // 是否可以触摸
        chart.setTouchEnabled(true);
        // 允许拖动
        chart.setDragEnabled(true);
        // 不允许缩放
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        // 双击不缩放
        chart.setDoubleTapToZoomEnabled(false);

        // x轴----------------------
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
        // Half-unit margins centre the first bar at x=0. Bars 0 to 6 fill the default window, and
        // setupBarData raises the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5F);
        xAxis.setAxisMaximum(6.5F);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12F);
        // 相邻相同的日期标签只显示一次
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Looks up the label by the rounded x value. A label equal to its left neighbour
                // is returned blank, so labels A, A, B show as A, blank, B. Negative or
                // out-of-range indexes give an empty label.
                int index = Math.round(value);
                if (index < 0) return "";
                if (dateLabels != null && dateLabels.size() > index) {
                    return index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1)) ? "" : dateLabels.get(index);
                }
                return "";
            }
        });

        // y轴----------------------
        chart.getAxisRight().setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        ViewPortHandler handler = chart.getViewPortHandler();
        Transformer transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
        // LeftYAxisRenderer draws the left axis through the left-axis transformer of this chart.
        chart.setRendererLeftYAxis(new LeftYAxisRenderer(handler, leftAxis, transformer));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // 分格虚线
        float lineLong = SystemUtils.dpToPx(getContext(), 1);
        float lineGap = SystemUtils.dpToPx(getContext(), 6);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{lineLong, lineGap}, 0));
        // 刻度文字样式
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(FontCache.loadSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // 标签个数
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12);
        // 自定义y轴标签
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounds each tick to a whole number, e.g. 22.6 shows as 23.
                return Math.round(value) + "";
            }
        });

        chart.setMinOffset(0);
        // 滚动偏移limit
        chart.setDragOffsetX(100);
        // 边距
        chart.setExtraOffsets(0, 24, 12, 12);

        // 去图例
        chart.getLegend().setEnabled(false);

        // Markers are off, so a tap on a bar shows no popup even though tap highlighting is on
        // above.
        chart.setMarker(null);
        chart.setDrawMarkers(false);

        // 禁用阴影绘制
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Must run before the observers deliver, because showRecords, showEmptyState and onUnitChanged
     * all use the adapter.
     */
    private void setupAdapter() {
        adapter = new BmiHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupPieChart(PieChart chart) {
        chart.setLogEnabled(false);
        //禁用描述
        chart.getDescription().setEnabled(false);
        //数据为空的提示
        chart.setNoDataText("");
        // Slice values show as shares of all records, e.g. three records in one level and one in
        // another read 75% and 25%.
        chart.setUsePercentValues(true);
        chart.setDragDecelerationFrictionCoef(0.95f);
        //内圆绘制
        chart.setDrawHoleEnabled(true);
        //内圆半径
        chart.setHoleRadius(60f);
        //内圆背景色
        chart.setHoleColor(getResources().getColor(R.color.white));
        //内层外部区域
        chart.setTransparentCircleRadius(60f);
        //内层外部区域背景色
        chart.setTransparentCircleColor(getResources().getColor(R.color.white));
        // 内层外部区域透明度
        chart.setTransparentCircleAlpha(255);
        //内圆中心显示文字
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        // 禁止旋转
        chart.setRotationEnabled(false);
        // 禁用点击扇区进行突出显示
        chart.setHighlightPerTapEnabled(false);
        chart.getLegend().setEnabled(false);
        // Colour 0 is fully transparent, which hides the entry labels that setupPieData fills with
        // counts.
        chart.setEntryLabelColor(0);
    }

    /**
     * Called once from onActivityCreated. The native views refresh later from the animateEntrance
     * methods, and each view checks its own predicate then.
     */
    private void loadAds() {
        // 设置广告显示判定
        binding.nativeView.setPredicate(this::canShowHighAd);
        binding.nativeView2.setPredicate(this::canShowLanguageAd);

        // 刷新原生广告，显示时再通过predicate判定
        AdManager.getInstance().loadNativeAd(
                getString(R.string.slot_native_high_lang),
                StringDecoder.decode("", ""),
                false
        );
        AdManager.getInstance().loadNativeAd(
                getString(R.string.slot_native_language),
                StringDecoder.decode("", ""),
                false
        );
    }

    /**
     * The tracker layout pads only the top and shows viewBottom instead (see onCreateView), while
     * the standalone page pads top and bottom. bgView always takes the top inset. The insets are
     * returned unconsumed.
     */
    private WindowInsets applyInsets(View v, WindowInsets insets) {
        if (isTracker) {
            binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        } else {
            binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
        }
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private void onInfoClick(InfoCateModel cateModel, View v) {
        InfoDetailActivity.start(getContext(), cateModel);
    }

    private void showRecords(List<BmiRecordModel> records) {
        // Without a view there is nothing to update, so the delivery is dropped.
        if (binding == null) return;
        //取消动画
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        binding.nativeView.setVisibility(View.VISIBLE);
        binding.nativeView2.setVisibility(View.VISIBLE);
        // Lets maybeShowGuide show the tracker tip only while real data is on screen.
        hasRecords = true;
        //数据展示
        this.records = new ArrayList<>(records);
        //更新视图
        refreshCharts();
        //只显示4个
        if (this.records.size() >= 4) {
            adapter.setData(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();
        //展示推荐内容
        ArrayList<InfoCateModel> recInfos = InfoCategories.getRecommendInfos();
        // The first child is the section header. Everything after it is removed and re-added on
        // each delivery, so recommendations do not pile up across updates.
        View headView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(headView);
        for (InfoCateModel cateModel : recInfos) {
            // Passing true attaches each inflated item straight to lyRecommend.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(cateModel.getInfoCover());
            itemBinding.tvTitle.setText(cateModel.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> onInfoClick(cateModel, v));
        }

        //添加闹钟
        if (!records.isEmpty() && HealthPrefs.isFunctionIntroEnabled(getContext(), 3)) {
            HealthPrefs.disableFunctionIntro(getContext(), 3);
            SetAlarmDialogFragment.showAddAlarm(3, getChildFragmentManager(), new AlarmDialogListener(this));
        }
    }

    /**
     * Fed by the guide stream. It shows the guide mask and floating bubble, hides both native ads
     * and charts the delivered list like showRecords, but without recommendations or the alarm
     * dialog.
     */
    private void showEmptyState(List<BmiRecordModel> records) {
        if (binding == null) return;
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        binding.nativeView.setVisibility(View.GONE);
        binding.nativeView2.setVisibility(View.GONE);
        hasRecords = false;
        //数据展示
        this.records = new ArrayList<>(records);
        //更新视图
        refreshCharts();
        //只显示4个
        if (this.records.size() >= 4) {
            adapter.setData(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();
    }

    // 公制/英制
    private void onUnitChanged(Integer unit) {
        isMetric = unit == 0;
        binding.tvUnitWeight.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""),
                isMetric ? StringDecoder.decode("", "") : StringDecoder.decode("", "")
        ));
        //更新视图
        refreshCharts();
        adapter.notifyDataSetChanged();
    }

    /**
     * Target of the delayed post in maybeShowGuide.
     */
    private void hideHintDeferred() { hideHint(); }

    // 小贴士提示
    private void maybeShowGuide(Integer seconds) {
        // Waits until the shared timer is above 1 and data is showing. The coach-tip preference is
        // cleared before the bubble appears, so it shows at most once, and it hides itself 3500 ms
        // later.
        if (binding != null && seconds > 1 && hasRecords && HealthPrefs.isCoachTipEnabled(getContext())) {
            HealthPrefs.disableCoachTip(getContext());
            binding.lyTrackerBubble.setVisibility(View.VISIBLE);
            binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            HandlerUtils.postDelayed(this::hideHintDeferred, 3500);
        }
    }

    // 广告控制
    private void updateBannerVisibility(Integer unit) {
        // Observes the VIP type. Both ad containers show only when it is 0 and are gone for any
        // other value.
        binding.adContainer.setVisibility(unit == 0 ? View.VISIBLE : View.GONE);
        binding.adContainer2.setVisibility(unit == 0 ? View.VISIBLE : View.GONE);
    }

    // 广告是否允许显示
    private boolean canShowHighAd() {
        if (binding == null) return false;
        if (!isAdded() || isHidden()) return false;
        Lifecycle.State cs = this.getLifecycle().getCurrentState();
        return cs.isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * Same checks as canShowHighAd, applied to the second native view.
     */
    private boolean canShowLanguageAd() {
        if (binding == null) return false;
        // Fragment 必须已附加且可见
        if (!isAdded() || isHidden()) return false;
        // Lifecycle 已在 onResume 或更后
        Lifecycle.State cs = this.getLifecycle().getCurrentState();
        return cs.isAtLeast(Lifecycle.State.RESUMED);
    }

    // 返回
    private void onBackClicked(View v) {
        goBack();
    }

    // 提醒点击
    private void onAlarmCardClick(View v) {
        // Type 3 is the same key this screen uses for its history page and alarm dialog. An
        // analytics event is logged after the page opens.
        AlarmActivity.startWithType(this.getActivity(), 3);

        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    // 设置日期
    private void onDateRangePicked(Pair<Long, Long> res) {
        // The picker gives each selected day's start in UTC milliseconds. Adding one day
        // (86,400,000 ms) minus one minute (60,000 ms) moves the end to 23:59 of the last day,
        // which matches the default end. A single day D queries D 00:00 to D 23:59.
        this.startTime = DateUtils.toUtcMillis(res.first);
        this.endTime = DateUtils.toUtcMillis(res.second + 86400000L - 60000L);
        this.historyViewModel.loadRecords(startTime, endTime);

        String start = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);
    }

    // 设置日期
    private void onDateRangeClick(View v) {
        // Opens at the month of endTime with the current range preselected. Both stored bounds are
        // passed through DateUtils.toLocalTime first, and only the positive button applies a new
        // range.
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.toLocalTime(endTime))
                        .build())
                .setSelection(new Pair<>(DateUtils.toLocalTime(startTime), DateUtils.toLocalTime(endTime)))
                .setTitleText(StringDecoder.decode("", "")).build();
        picker.addOnPositiveButtonClickListener(this::onDateRangePicked);
        picker.show(this.getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    // 历史记录点击
    private void onHistoryClick(View v) {
        // Opens history with the same type key 3, then logs an analytics event.
        HistoryActivity.start(getActivity(), 3);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    // 闹钟点击
    private void onAlarmButtonClick(View v) {
        AlarmActivity.startWithType(this.getActivity(), 3);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    // 增加记录
    private void onAddRecordClick(View v) {
        // Passes records[0], the rightmost bar, as the starting values, or a fresh model when no
        // records have arrived or the list is empty.
        AddWeightBmiActivity.launchNew(getActivity(), records != null && !records.isEmpty() ? records.get(0) : new BmiRecordModel());
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Posted 200 ms after the tracker fragment becomes visible. Each native view gets its entrance
     * value and refreshes, and its predicate decides whether it shows.
     */
    private void animateEntranceOnShow() {
        if (binding != null && isAdded()) {
            binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
            binding.nativeView.refreshAd();
            binding.nativeView2.setShowEntrance(StringDecoder.decode("", ""));
            binding.nativeView2.refreshAd();
        }
    }

    /**
     * Posted 300 ms after a resume in tracker mode while visible.
     */
    private void animateEntranceOnResume() {
        if (binding != null && isAdded()) {
            binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
            binding.nativeView.refreshAd();
            binding.nativeView2.setShowEntrance(StringDecoder.decode("", ""));
            binding.nativeView2.refreshAd();
        }
    }

    /**
     * Posted 300 ms after each resume of the standalone page. It also skips the refresh while the
     * fragment is being removed or is detached.
     */
    private void animateEntranceIfActive() {
        if (binding != null && isAdded() && !isRemoving() && !isDetached()) {
            binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
            binding.nativeView.refreshAd();
            binding.nativeView2.setShowEntrance(StringDecoder.decode("", ""));
            binding.nativeView2.refreshAd();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWeightBmiDetailBinding.inflate(inflater, container, false);
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel value from
        // getDimensionPixelSize.
        binding.tvTitle.setTextSize(0, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        binding.viewBottom.setVisibility(isTracker ? View.VISIBLE : View.GONE);

        initTrackerMode();

        binding.btnReminder.setOnClickListener(this::onAlarmCardClick);

        binding.btnPickDate.setOnClickListener(this::onDateRangeClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.lyAddAlarm.setOnClickListener(this::onAlarmButtonClick);
        binding.btnAddRecord.setOnClickListener(this::onAddRecordClick);

        // The default range starts at 00:00 on the date whose leading field is one lower than
        // today's, and ends at 23:59 today, the same end-of-day form that onDateRangePicked
        // produces.
        int[] now = DateUtils.toDateFields(System.currentTimeMillis());
        this.startTime = DateUtils.buildMillis(now[0] - 1, now[1], now[2], 0, 0);
        this.endTime = DateUtils.buildMillis(now[0], now[1], now[2], 23, 59);

        String start = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Stops all three bubble animations, including any still floating from delayed posts.
        super.onDestroy();
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden tracker fragment skips the resume work, so becoming visible re-applies the
        // status bar mode and refreshes the ads after 200 ms.
        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), false);
            HandlerUtils.postDelayed(this::animateEntranceOnShow, 200);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility decides here as well: a hidden tracker fragment waits for onHiddenChanged,
        // while the standalone page refreshes ads on every resume.
        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), false);
            HandlerUtils.postDelayed(this::animateEntranceOnResume, 300);
        }
        if (!isTracker) {
            HandlerUtils.postDelayed(this::animateEntranceIfActive, 300);
        }
    }

    private void initTrackerMode() {
        // The function menu is reachable only in tracker mode, and the tip bubble stays hidden
        // until maybeShowGuide shows it.
        binding.btnSelectTracker.setOnClickListener(this::onMenuClick);
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    private void onMenuClick(View ignored) {
        showUnitMenu();
        // Opening the menu also hides the tracker tip at once instead of waiting out its 3500 ms.
        hideHint();
    }

    /**
     * Marks the option that matches the stored main function (0, 1 or 3) as selected. Focusable
     * plus outside-touchable lets an outside tap close the popup, which drops 10 dp below the
     * title.
     */
    private void showUnitMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int function = HealthPrefs.getMainFunction(getContext());
        menuBinding.optionPrimary.setSelected(function == 0);
        menuBinding.optionTertiary.setSelected(function == 3);
        menuBinding.optionSecondary.setSelected(function == 1);
        PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));
        menuBinding.optionPrimary.setOnClickListener(v -> selectUnitType0(popupWindow, v));
        menuBinding.optionSecondary.setOnClickListener(v -> selectUnitType1(popupWindow, v));
        menuBinding.optionTertiary.setOnClickListener(v -> selectUnitType3(popupWindow, v));
    }

    /**
     * Writes main function 0 only when it differs, then closes the popup. A failure to dismiss is
     * printed and ignored.
     */
    private void selectUnitType0(PopupWindow popupWindow, View v) {
        if (HealthPrefs.getMainFunction(getContext()) != 0) {
            HealthPrefs.getInstance().setMainFunction(getContext(), 0);
        }

        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as selectUnitType0, for main function 1.
     */
    private void selectUnitType1(PopupWindow popupWindow, View v) {
        if (HealthPrefs.getMainFunction(getContext()) != 1) {
            HealthPrefs.getInstance().setMainFunction(getContext(), 1);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as selectUnitType0, for main function 3.
     */
    private void selectUnitType3(PopupWindow popupWindow, View v) {
        if (HealthPrefs.getMainFunction(getContext()) != 3) {
            HealthPrefs.getInstance().setMainFunction(getContext(), 3);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupBarData(BarChart barChart, ArrayList<BarEntry> entries, ArrayList<Integer> barColors, float max, float min) {
        float range = max - min;
        // step pads the data range, with max/5 as a floor. When max equals min the range is 0, so
        // 50 and 50 give a step of 10/5 = 2.
        float step = Math.max(range, max / 5F) / 5F;
        try {
            max = max + step;
            // The minimum drops one step, never below 0, then rounds down to a multiple of 5.
            min = Math.max(min - step, 0);
            min = (int) (Math.floor((min) / 5) * 5);
            max = max - min;
            // The span above min rounds up to a multiple of 5 below 25 and to a multiple of 25
            // from there on. Max 30 and min 20 give step 2, min 18 then 15, span 17 then 20, axis
            // 15 to 35. Max 100 and min 60 give step 8, min 52 then 50, span 58 then 75, axis 50
            // to 125.
            if (max < 25) {
                max = (int) (Math.ceil(max / 5) * 5);
            } else {
                max = (int) (Math.ceil(max / 25) * 25);
            }
            max += min;
            barChart.getAxisLeft().setAxisMaximum(max);
            barChart.getAxisLeft().setAxisMinimum(min);

            // x轴的范围
            barChart.getXAxis().setAxisMaximum(Math.max(6.5F, records.size() - 0.5F));
            barChart.setVisibleXRangeMaximum(6.5f);
            barChart.notifyDataSetChanged();

            BarDataSet dataSet = new BarDataSet(entries, "");
            //多色
            dataSet.setColors(barColors);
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
            dataSet.setDrawIcons(true);
            dataSet.setBarShadowColor(Color.TRANSPARENT);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            // Each bar takes 0.6 of the 1-unit spacing, leaving 0.4 between bars.
            data.setBarWidth(0.6f);
            barChart.setData(data);

            //默认显示最新的数据
            barChart.moveViewTo(records.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts records per BMI level index 0 to 7. Each level with records adds one slice and its
     * colour in level order, so entries and colours stay aligned, and empty levels get no slice.
     */
    private void setupPieData(PieChart pieChart) {
        if (records == null) return;
        int[] count = new int[8];
        count[0] = 0;
        count[1] = 0;
        count[2] = 0;
        count[3] = 0;
        count[4] = 0;
        count[5] = 0;
        count[6] = 0;
        count[7] = 0;
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel model = records.get(i);
            int level = BloodSugarUtils.getBmiLevelIndex(model.getBmi());
            count[level]++;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < count.length; i++) {
            if (count[i] > 0) {
                // The count is both the slice size and its label, and the label is hidden by the
                // transparent entry label colour.
                entries.add(new PieEntry(count[i], String.valueOf(count[i])));
                //饼图颜色
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bmi_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bmi_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bmi_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bmi_level_3));
                        break;
                    case 4:
                        colors.add(getResources().getColor(R.color.color_bmi_level_4));
                        break;
                    case 5:
                        colors.add(getResources().getColor(R.color.color_bmi_level_5));
                        break;
                    case 6:
                        colors.add(getResources().getColor(R.color.color_bmi_level_6));
                        break;
                    case 7:
                        colors.add(getResources().getColor(R.color.color_bmi_level_7));
                        break;
                    default:
                        break;
                }
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, StringDecoder.decode("", ""));
        dataSet.setColors(colors);

        // No gap and no selection shift keep the ring a solid circle.
        dataSet.setSliceSpace(0F);
        dataSet.setSelectionShift(0F);
        dataSet.setValueLineColor(0);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // With no records, the entries list gets a single placeholder slice of 1 in a faint
        // colour, so an empty ring is still drawn.
        if (records.size() == 0) {
            entries.add(new PieEntry(1F, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        ChartData<IPieDataSet> pieData = new PieData(dataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(FontCache.loadSecondaryTypeface());
        // Shares are hidden for the placeholder slice.
        pieData.setDrawValues(records.size() != 0);
        pieChart.setData(pieData);
        pieChart.setCenterText(buildCountText());
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    private SpannableString buildCountText() {
        // The spans assume the formatted text starts with the count, followed by one separator
        // character. With 12 records, characters 0 to 1 get the large dark style and everything
        // from index 3 onward the smaller light style.
        String count = String.valueOf(records.size());
        String countDesc = StringDecoder.decode("", "");
        SpannableString spannableString = new SpannableString(String.format(Locale.getDefault(), StringDecoder.decode("", ""), count, countDesc));
        // Typeface spans are applied only on API 28 and above, while colour and size spans apply
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new CustomTypefaceSpan(FontCache.loadDefaultTypeface()), 0, count.length(), 0);
            spannableString.setSpan(new CustomTypefaceSpan(FontCache.loadSecondaryTypeface()), count.length() + 1, spannableString.length(), 0);
        }
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, count.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), count.length() + 1, spannableString.length(), 0);
        spannableString.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, count.length(), 0);
        spannableString.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), count.length() + 1, spannableString.length(), 0);
        return spannableString;
    }
}

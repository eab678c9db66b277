/*
 * Shows a blood sugar dashboard. It observes records from HistoryViewModel, along with unit,
 * state-filter, timer and VIP-type preferences. Each record update rebuilds the summary averages,
 * a scrollable bar chart, a level pie chart, a preview of up to four history rows and the article
 * recommendations. refreshCharts is the shared path for record and unit changes, and it refills
 * dateLabels, which the bar chart's X-axis formatter reads at draw time. The isTracker flag
 * switches between an embedded tracker-tab layout and a standalone screen with a back button.
 * Delayed posts drive the tip bubbles and the native ad entrance animations.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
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
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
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
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.litetools.ad.manager.AdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BloodSugarDetailFragment extends BaseFragment {

    /**
     * Package-private so AlarmDialogListener can show and hide the alarm bubble. It is assigned in
     * onCreateView, and the delayed callbacks and LiveData handlers null-check it before use.
     */
    FragmentBloodSugarDetailBinding binding;

    /**
     * Snapshot of the latest list from either record stream, with index 0 treated as the newest
     * reading. It is null until the first emission, which refreshCharts and drawPieChart check
     * for.
     */
    private ArrayList<BsRecordModel> records;
    private BsHistoryAdapter adapter;
    /**
     * 展示的单位是否是mg/d
     */
    private boolean isMgDlUnit = true;

    /**
     * Current state filter from preferences. -1 means all states. It is passed to the view model
     * filter and to the level lookup for recommendations.
     */
    @BloodSugarState
    private int bloodSugarState = 0;

    private HistoryViewModel historyViewModel;

    private HomeViewModel homeViewModel;

    /**
     * Assigned only in newInstance. It chooses the tracker layout (menu button, bottom spacer,
     * 22sp title, top-only inset padding) or the standalone layout (back button, 18sp title, top
     * and bottom padding).
     */
    private boolean isTracker = false;

    public static BloodSugarDetailFragment newInstance(boolean isTracker) {
        BloodSugarDetailFragment bloodSugarDetailFragment = new BloodSugarDetailFragment();
        bloodSugarDetailFragment.isTracker = isTracker;
        return bloodSugarDetailFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so each instance has its own records and state filter; the
        // HomeViewModel taken later is scoped to the activity instead.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);

        bindInsetsListener();
        // The observers are registered while the fragment is only CREATED, and LiveData delivers
        // values once the owner is at least STARTED, so the adapter created by setupHistoryList
        // exists before onRecordsUpdated can run.
        observeViewModels();
        setupHistoryList();
        setupPredicatesAndAds();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBloodSugarDetailBinding.inflateWithParent(inflater, container, false);

        binding.btnBack.setOnClickListener(this::onCloseClick);
        // Tracker mode hides the back button, uses the larger title size and shows the bottom
        // spacer; standalone mode does the opposite.
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        binding.viewBottom.setVisibility(isTracker ? View.VISIBLE : View.GONE);

        setupEntryButton();

        binding.btnReminder.setOnClickListener(this::onAlarmCardClick);
        binding.btnSelectState.setOnClickListener(this::onStateClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.lyAddAlarm.setOnClickListener(this::onAlarmButtonClick);
        binding.btnAddRecord.setOnClickListener(this::onAddClick);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the float animations on all three bubbles so none keeps running once the fragment
        // is destroyed.
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // In tracker mode the fragment is shown and hidden among sibling tabs, so becoming visible
        // resets the status bar light mode and replays the ad entrances after 200 ms.
        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), false);
            HandlerUtils.postDelayed(this::showEntranceAnimations, 200);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracker mode replays the entrances 300 ms after resume only when this tab is not hidden.
        // Standalone mode always schedules them, and showEntranceAnimationsIfAlive also skips a
        // fragment that is being removed or is detached by then.
        if (isTracker) {
            if (!isHidden()) {
                StatusBarUtils.setStatusBarLightMode(getActivity(), false);
                HandlerUtils.postDelayed(this::showEntranceAnimationsOnShow, 300);
                return;
            }
        } else {
            HandlerUtils.postDelayed(this::showEntranceAnimationsIfAlive, 300);
            return;
        }
    }

    private void setupEntryButton() {
        binding.btnSelectTracker.setOnClickListener(this::onMoreClick);
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);

        // The tracker tip bubble starts hidden; onBubbleTrigger is what shows it.
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    private void bindInsetsListener() {
        // Tracker mode pads rootView only by the top system inset, while standalone mode also pads
        // the bottom. bgView always gets the top inset.
        binding.rootView.setOnApplyWindowInsetsListener((v, insets) -> {
            if (isTracker) {
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            } else {
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
            }

            binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });
    }

    private void observeViewModels() {
        // Records arrive on two streams. A normal update hides the first-use guide and shows the
        // native views; an empty update shows the guide and hides them. Both copy the list and
        // refresh the charts and preview.
        historyViewModel.getRecordsLiveData().observe(this, this::onRecordsUpdated);
        historyViewModel.getEmptyRecordsLiveData().observe(this, this::onRecordsCleared);

        HealthPrefs.getInstance().healthLive.getSugarUnitLive().observe(this, this::onUnitChanged);
        HealthPrefs.getInstance().healthLive.getSugarStateLive().observe(this, this::onStateChanged);
        // Activity-scoped, so the timer seconds come from the view model the host activity holds.
        // getActivity() is non-null at this point in onActivityCreated.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTimerSeconds()
                .observe(this, this::onBubbleTrigger);
        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, this::onVisibilityFlag);
    }

    private void setupHistoryList() {
        adapter = new BsHistoryAdapter();

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Set true by onRecordsUpdated and false by onRecordsCleared. onBubbleTrigger shows the
     * tracker tip only while it is true.
     */
    private boolean hasRecords = false;
    private void onRecordsUpdated(List<BsRecordModel> recordModels) {
        if (binding == null) {
            return;
        }

        // Any update on the records stream dismisses the guide overlay and its floating bubble and
        // makes both native ad views visible.
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        binding.nativeView.setVisibility(View.VISIBLE);
        binding.nativeView2.setVisibility(View.VISIBLE);

        hasRecords = true;

        // A new ArrayList is built, so this fragment keeps its own list object rather than the one
        // emitted by the view model.
        records = new ArrayList<>(recordModels);

        refreshCharts();

        // The preview shows at most the first (newest) four records: with 10 records it gets
        // indices 0 to 3, and with 2 records it gets both. The sublist is copied into a new list
        // before being handed to the adapter.
        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();

        // The level comes from the newest reading and the current filter value bloodSugarState,
        // and defaults to 1 when the list is empty. drawPieChart, by contrast, uses each record's
        // own state.
        int level = records.isEmpty() ? 1 : BloodSugarUtils.getLevelIndex(
                getContext(), records.get(0).getBloodSugar(), bloodSugarState);
        List<InfoCateModel> cates = InfoCategories.getRecommendations(level);
        // Child 0 of lyRecommend is kept and re-added after clearing, so repeated updates replace
        // the recommendation rows instead of stacking them.
        View sectionView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(sectionView);
        for (InfoCateModel cate : cates) {
            // Inflating with attach set to true adds each row to lyRecommend, so the binding is
            // needed only to fill the cover, the title and the click handler.
            ItemInsightsRecommendBinding insightsRecommendBinding = ItemInsightsRecommendBinding
                    .inflateWithParent(getLayoutInflater(), binding.lyRecommend, true);
            insightsRecommendBinding.ivCover.setImageResource(cate.getInfoCover());
            insightsRecommendBinding.tvTitle.setText(cate.getInfoTitle());
            insightsRecommendBinding.getRoot().setOnClickListener(view -> onInfoClick(cate, view));
        }

        // Intro 1 is disabled before the alarm dialog is shown, so later updates do not reopen the
        // dialog while the flag stays disabled.
        if (!records.isEmpty() && HealthPrefs.isFunctionIntroEnabled(getContext(), 1)) {
            HealthPrefs.disableFunctionIntro(getContext(), 1);
            SetAlarmDialogFragment.showAddAlarm(1, getChildFragmentManager(), new AlarmDialogListener(this));
        }
    }

    private void onInfoClick(InfoCateModel infoCateModel, View view) {
        InfoDetailActivity.start(getContext(), infoCateModel);
    }

    private void onRecordsCleared(List<BsRecordModel> recordModels) {
        if (binding == null) {
            return;
        }

        // Scrolls to the top and then shows the guide mask with its floating bubble. The native ad
        // views are hidden while there are no records.
        binding.scrollView.scrollTo(0, 0);

        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        binding.nativeView.setVisibility(View.GONE);
        binding.nativeView2.setVisibility(View.GONE);

        hasRecords = false;

        records = new ArrayList<>(recordModels);

        refreshCharts();

        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    private void onUnitChanged(Integer unit) {
        // Any unit value other than 0 selects mmol/L. Every unit label is switched, refreshCharts
        // recomputes the values in the new unit, and the adapter rebinds its rows.
        isMgDlUnit = unit == 0;

        binding.tvRecentUnit.setText(isMgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAve3dayUnit.setText(isMgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveWeekUnit.setText(isMgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveMonthUnit.setText(isMgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveYearUnit.setText(isMgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveAllUnit.setText(isMgDlUnit ? R.string.mg_dl : R.string.m_mol_l);

        refreshCharts();

        adapter.notifyDataSetChanged();
    }

    private void onStateChanged(Integer state) {
        bloodSugarState = state;

        // -1 shows the "all" string; any other state shows its name from BloodSugarUtils.
        binding.tvState.setText(state == -1 ?
                getString(R.string.all) : BloodSugarUtils.getStateName(getContext(), state));

        // Records are not re-filtered here. The charts and lists change only when the view model's
        // record streams emit.
        historyViewModel.setStateFilter(bloodSugarState);
    }

    private void onBubbleTrigger(Integer second) {
        if (binding == null) {
            return;
        }
        // The tracker tip needs the timer above 1 second, records loaded and the coach-tip
        // preference still enabled. The preference is cleared before showing, and the bubble hides
        // after 3.5 s or when the menu button is tapped.
        if (second > 1 && hasRecords && HealthPrefs.isCoachTipEnabled(getContext())) {
            HealthPrefs.disableCoachTip(getContext());
            binding.lyTrackerBubble.setVisibility(View.VISIBLE);
            binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            HandlerUtils.postDelayed(this::hideBubble, 3500L);
        }
    }

    private void hideBubble() {
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }

    private void onVisibilityFlag(Integer flag) {
        // VIP type 0 shows both ad containers; any other value hides them both.
        binding.adContainer.setVisibility(flag == 0 ? View.VISIBLE : View.GONE);
        binding.adContainer2.setVisibility(flag == 0 ? View.VISIBLE : View.GONE);
    }

    // region 图表

    private void refreshCharts() {
        // A unit change can arrive before the first records emission, so a null list means there
        // is nothing to compute yet.
        if (records == null) {
            return;
        }

        // region 数据

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Integer> colorList = new ArrayList<>();
        // Rebuilt on every refresh in the same order as barEntries, so label i belongs to the bar
        // at x = i.
        dateLabels = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        // Today's date fields. Elements 0 to 2 are passed as year, month and day to buildMillis
        // with a zero hour and minute to form the cutoffs.
        int lastDayYMD[] = DateUtils.toDateFields(currentTimeMillis);
        int last2DayYMD[] = DateUtils.toDateFields(currentTimeMillis - TimeUnit.DAYS.toMillis(2));
        // Start of the day two days back. For example, at any time on the 10th the cutoff is the
        // 8th at 00:00, so the recent average covers the 8th through the 10th.
        long last2DayDate = DateUtils.buildMillis(last2DayYMD[0], last2DayYMD[1], last2DayYMD[2], 0, 0);

        int dayOfWeek = DateUtils.getDayOfWeek(currentTimeMillis, null);
        // Goes back as many days as getDayOfWeek returns and truncates to that day's start. If it
        // returns 3, the cutoff is the start of the day three days ago.
        int lastWeekTimestamp[] = DateUtils.toDateFields(
                currentTimeMillis - TimeUnit.DAYS.toMillis(dayOfWeek));
        long lastMonday = DateUtils.buildMillis(lastWeekTimestamp[0], lastWeekTimestamp[1], lastWeekTimestamp[2], 0, 0);

        // The month and year cutoffs reuse today's year and month, with the lower fields passed as
        // 0 to the same helper.
        long lastMonthDate = DateUtils.buildMillis(lastDayYMD[0], lastDayYMD[1], 0, 0, 0);
        long lastYearDate = DateUtils.buildMillis(lastDayYMD[0], 0, 0, 0, 0);

        float top = 0;
        float bottom = 0;
        float latestValue = 0;
        float totalValue = 0;
        int count = 0;

        // Each window average is the running average at the last record whose time is still after
        // that window's cutoff. With newest-first readings of 120 today, 100 yesterday and 90 last
        // week, the recent value is (120+100)/2 = 110 and the all-time average is 310/3 ≈ 103.3. A
        // window with no records stays 0.
        float lastUsed2DayAve = 0;
        float lastUsedWeekAve = 0;
        float lastUsedMonthAve = 0;
        float lastUsedYearAve = 0;

        for (int i = 0; i < records.size(); ++i) {
            BsRecordModel record = records.get(i);
            // recordValue starts in mg/dL. The level color uses this unconverted value and the
            // record's own state, so bar colors do not depend on the display unit.
            float recordValue = record.getBloodSugar();

            // 按倒序插入颜色与日期标签
            colorList.add(0, getResources().getColor(BloodSugarUtils.getLevelStyle(
                    getContext(), recordValue, record.getState()).second));
            // The date text uses a pattern from StringDecoder. Consecutive equal labels are later
            // blanked by the X-axis formatter.
            dateLabels.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", "")));

            // Only the charted value and the averages are converted. The entry then takes x =
            // size-1-i: with 5 records the newest (i=0) is at x=4 on the right and the oldest at
            // x=0. The second stack value of 0 adds an empty segment.
            if (!isMgDlUnit) {
                recordValue = UnitConverter.mgDlToMmolL(recordValue);
            }
            // BarChart的数据要按X轴的值（从左向右递增）顺序传入
            barEntries.add(0, new BarEntry(records.size() - 1 - i, new float[]{ recordValue, 0 }));
            long timestamp = record.getDataChangesTime();

            // The first record seeds top, bottom and latest, so min and max start from a real
            // reading instead of 0.
            if (i == 0) {
                top = recordValue;
                bottom = recordValue;
                latestValue = recordValue;
            }

            top = Math.max(top, recordValue);
            bottom = Math.min(bottom, recordValue);
            totalValue += recordValue;
            count += 1;

            if (timestamp > last2DayDate) {
                lastUsed2DayAve = totalValue / count;
            }

            if (timestamp > lastMonday) {
                lastUsedWeekAve = totalValue / count;
            }

            if (timestamp > lastMonthDate) {
                lastUsedMonthAve = totalValue / count;
            }

            if (timestamp > lastYearDate) {
                lastUsedYearAve = totalValue / count;
            }
        }

        // Math.max avoids dividing by zero: with no records the average is 0/1 = 0, and every
        // window average keeps its 0 start.
        float ave = totalValue / Math.max(count, 1);

        // All six summary values share one format pattern taken from StringDecoder.
        binding.tvRecentValue.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""), latestValue));
        binding.tvAve3dayValue.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""), lastUsed2DayAve));
        binding.tvAveWeekValue.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""), lastUsedWeekAve));
        binding.tvAveMonthValue.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""), lastUsedMonthAve));
        binding.tvAveYearValue.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""), lastUsedYearAve));
        binding.tvAveAllValue.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""), ave));

        // endregion

        // region 图表

        setupBarChart(binding.barChartView);
        // top and bottom are already in the display unit, so the Y-axis scale follows the unit
        // too.
        drawBarChart(binding.barChartView, barEntries, colorList, top, bottom);

        setupPieChart(binding.pieChartView);
        drawPieChart(binding.pieChartView);

        // endregion
    }

    // endregion

    // region 柱状图

    private ArrayList<String> dateLabels;

    private void setupBarChart(BarChart barChart) {
        // 关闭日志
        barChart.setLogEnabled(false);

        // 切换渲染实现类，绘制渐变色
        ChartAnimator animator = barChart.getAnimator();
        ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
        // setupBarChart runs on every refresh, so the gradient renderer, the axis renderer and the
        // formatters are recreated each time.
        barChart.setRenderer(new GradientBarRenderer(barChart, animator, viewPortHandler));

        // 图表表面无背景
        barChart.setDrawGridBackground(false);
        // 无描述文字
        barChart.getDescription().setEnabled(false);
        // 无数据时的提示文案
        barChart.setNoDataText("");
        // 开启选中时高亮效果
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        // 支持触摸、拖动、但不捏合放大
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        //region X轴
        XAxis xAxis = barChart.getXAxis();
        // Bar的轴线在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // 分段值为1
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        // 设置坐标文字的样式
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.getRegularTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // From -0.5 to 6.5 fits seven bars centred on integer x values. drawBarChart raises the
        // maximum when there are more records and caps the visible range so the rest can be
        // dragged into view.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a bar index. It returns empty for an index outside
                // dateLabels and for a label equal to the one before it, so labels [A, A, B]
                // render as A, blank, B and readings on the same date are labelled once.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (dateLabels == null || dateLabels.size() <= index) {
                    return "";
                }
                if (index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1))) {
                    return "";
                }
                return dateLabels.get(index);
            }
        });
        //endregion

        // 不显示右侧Y轴
        barChart.getAxisRight().setEnabled(false);

        //region 左侧Y轴
        YAxis yAxis = barChart.getAxisLeft();
        ViewPortHandler leftViewPortHandler = barChart.getViewPortHandler();
        Transformer leftTransformer = barChart.getTransformer(YAxis.AxisDependency.LEFT);
        // A custom renderer draws the left axis; it gets the same view-port handler and left
        // transformer the chart uses.
        barChart.setRendererLeftYAxis(new LeftYAxisRenderer(
                leftViewPortHandler, yAxis, leftTransformer));
        // Y轴位于图表之外
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(2f);
        yAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // 使用虚线绘制网格线
        float[] lines = new float[2];
        lines[0] = SystemUtils.dpToPx(getContext(), 1); // 绘制1dp的实线
        lines[1] = SystemUtils.dpToPx(getContext(), 6); // 绘制6dp的留白
        yAxis.setGridDashedLine(new DashPathEffect(lines, 0));
        yAxis.setDrawLabels(true);
        yAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        yAxis.setTypeface(FontCache.getRegularTypeface());
        yAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // With the count forced, six labels split the range into five equal steps. drawBarChart
        // makes both limits multiples of 5, so each step is topScale/5 and the labels are whole
        // numbers.
        yAxis.setLabelCount(6, true);
        yAxis.setXOffset(12f);

        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });
        //endregion

        barChart.setMinOffset(0);
        barChart.setDragOffsetX(100);
        // Adds 24 to the top and 12 to the right and bottom, so the value texts and axis labels
        // are not clipped at the edges.
        barChart.setExtraOffsets(0, 24, 12, 12);

        // 不显示图例
        barChart.getLegend().setEnabled(false);
        // 不使用点击后的Marker
        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
    }

    private void drawBarChart(BarChart barChart, ArrayList<BarEntry> entries, ArrayList<Integer> barColors, float top, float bottom) {
        float valueDiff = top - bottom;
        // minDiff keeps a flat series from getting a zero-height range: the padding gap is one
        // fifth of whichever is larger, the spread or top/5.
        float minDiff = top / 5f;
        try {
            //region Y轴
            float totalGap = Math.max(valueDiff, minDiff) / 5f;

            // Y轴底部刻度
            float bottomScale = (int) Math.floor(Math.max(
                    bottom - totalGap, 0f) / 5) * 5;
            // Y轴总的刻度值
            float totalScale = (top + totalGap) - bottomScale;
            // 确定Y轴顶部刻度
            float topScale;
            // The span is rounded up to a multiple of 5 below 25, and of 25 otherwise. For
            // example, with top 180 and bottom 90 the gap is 18, bottomScale is floor(72/5)*5 =
            // 70, the span is 198-70 = 128, topScale is 150 and the axis runs 70 to 220. A single
            // reading of 100 gives an axis from 95 to 105.
            if (totalScale < 25) {
                topScale = (int) Math.ceil(totalScale / 5f) * 5;
            } else {
                topScale = (int) Math.ceil(totalScale / 25f) * 25;
            }

            // Y轴从底部刻度开始绘制
            barChart.getAxisLeft().setAxisMaximum(topScale + bottomScale);
            // The maximum is the bottom plus the rounded span. With no records top and bottom are
            // 0, so both limits are 0.
            barChart.getAxisLeft().setAxisMinimum(bottomScale);

            // 数据刷新后，同刷新X轴显示的最大值
            barChart.getXAxis().setAxisMaximum(Math.max(
                    6.5f, records.size() - 0.5f));
            // The X maximum grows with the data (12 records give 11.5), but only 6.5 units are
            // visible at once, so older bars are reached by dragging.
            barChart.setVisibleXRangeMaximum(6.5f);

            //endregion

            barChart.notifyDataSetChanged();

            //region 图表数据
            BarDataSet dataSet;
            //region 配置Bar图
            dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setHighlightEnabled(false);
            dataSet.setValueTypeface(FontCache.getRegularTypeface());
            dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The bar value texts use a pattern from StringDecoder, applied to the
                    // already-converted value.
                    return String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""), value);
                }
            });

            dataSet.setColors(barColors);
            dataSet.setDrawIcons(true);
            dataSet.setBarShadowColor(Color.TRANSPARENT);
            //endregion

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> sets = new ArrayList<>();
            sets.add(dataSet);
            BarData barData =
                    new BarData(sets);
            // Each bar takes 0.6 of one x unit, which leaves a 0.4 gap between neighbours.
            barData.setBarWidth(0.6f);
            barChart.setData(barData);
            //endregion

            // 移动至最新一条数据
            barChart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            // 选中最新一条数据
            barChart.highlightValue(records.size() - 1.0f, 0);
        } catch (Exception e) {
            // Any exception while scaling, building the data or moving the view is only printed,
            // and the chart keeps whatever state it had reached.
            e.printStackTrace();
            // 如果崩溃则使用默认的显示效果
        }
    }

    // endregion

    // region 饼状图

    private void setupPieChart(PieChart pieChart) {
        // 关闭日志
        pieChart.setLogEnabled(false);
        // 无描述文字
        pieChart.getDescription().setEnabled(false);
        // 无数据时的提示文案
        pieChart.setNoDataText("");
        // 是否展示为百分比而不是原来的值
        pieChart.setUsePercentValues(true);
        // 拖拽的时候摩擦系数
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        // 中心是否开孔
        pieChart.setDrawHoleEnabled(true);
        // 中心孔半径
        pieChart.setHoleRadius(60f);
        // 中心孔颜色
        pieChart.setHoleColor(getResources().getColor(R.color.white));
        // 孔边缘半透明圆半径，这里和孔半径相同，表示没有半透明效果
        pieChart.setTransparentCircleRadius(60f);
        // 孔边缘半透明圆颜色
        pieChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        // 设置半透明的圆透明度
        pieChart.setTransparentCircleAlpha(255);
        // 显示中心文字
        pieChart.setDrawCenterText(true);
        // 旋转角度
        pieChart.setRotationAngle(0f);
        // 可随手指移动的旋转（启用后将不能使用setRotationAngle设置旋转）
        pieChart.setRotationEnabled(false);
        // 是否高亮
        pieChart.setHighlightPerTapEnabled(false);

        // 关闭图例显示
        pieChart.getLegend().setEnabled(false);
        // 不标记各分区数据值
        pieChart.setEntryLabelColor(0);
    }

    /**
     * Formats the record count and a unit word through a pattern from StringDecoder. The spans
     * assume the text starts with the count and that one separator character follows it, since the
     * second range starts at count length + 1.
     */
    private SpannableString buildCenterText() {
        String recordsCount = String.valueOf(records.size());
        String recordsCountUnit = StringDecoder.decode("", "");

        String text = String.format(Locale.getDefault(),
                StringDecoder.decode("", ""),
                recordsCount, recordsCountUnit);
        SpannableString s = new SpannableString(text);

        // Typeface spans are applied only on API 28 and above; the colour and size spans below
        // apply on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface discTypeface = FontCache.getNumberTypeface();
            s.setSpan(new CustomTypefaceSpan(discTypeface),
                    0, recordsCount.length(), 0);
            Typeface regularTypeface = FontCache.getRegularTypeface();
            s.setSpan(new CustomTypefaceSpan(regularTypeface),
                    recordsCount.length() + 1, s.length(), 0);
        }

        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)),
                0, recordsCount.length(), 0);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)),
                recordsCount.length() + 1, s.length(), 0);
        // The sizes are the integer resources converted by dpToPx and given to AbsoluteSizeSpan,
        // which treats them as pixels.
        s.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(),
                getResources().getInteger(R.integer.text_size_sp26))),
                0, recordsCount.length(), 0);
        s.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(),
                getResources().getInteger(R.integer.text_size_sp14))),
                recordsCount.length() + 1, s.length(), 0);

        return s;
    }

    private void drawPieChart(PieChart pieChart) {
        if (records == null) {
            return;
        }

        int recordCount[] = new int[4];
        for (int i = 0; i < recordCount.length; ++i) {
            recordCount[i] = 0;
        }

        for (int i = 0; i < records.size(); ++i) {
            // getLevelIndex must return 0 to 3. Any other value would throw
            // ArrayIndexOutOfBoundsException on this four-slot array.
            recordCount[BloodSugarUtils.getLevelIndex(
                    getContext(), records.get(i).getBloodSugar(), records.get(i).getState())] += 1;
        }

        ArrayList<PieEntry> values = new ArrayList<>();
        ArrayList<Integer> colorList = new ArrayList<>();

        // Only levels with records become slices, and their colours are appended in the same order
        // so each slice keeps its level colour. Counts [3, 0, 1, 0] give two slices, coloured
        // level 0 and level 2.
        for (int i = 0; i < recordCount.length; ++i) {
            if (recordCount[i] > 0) {
                values.add(new PieEntry(recordCount[i], String.valueOf(recordCount[i])));

                switch (i) {
                    case 0:
                        colorList.add(getResources().getColor(R.color.color_bs_level_0));
                        break;
                    case 1:
                        colorList.add(getResources().getColor(R.color.color_bs_level_1));
                        break;
                    case 2:
                        colorList.add(getResources().getColor(R.color.color_bs_level_2));
                        break;
                    case 3:
                        colorList.add(getResources().getColor(R.color.color_bs_level_3));
                        break;
                }
            }
        }

        //创建数据集
        PieDataSet dataSet = new PieDataSet(values, StringDecoder.decode("", ""));
        dataSet.setColors(colorList);

        //region 设置布局显示
        dataSet.setSliceSpace(0F);
        dataSet.setSelectionShift(0F);
        dataSet.setValueLineColor(0);
        // 值的位置为Slice以外
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        //endregion

        // 无数据时显示一个占位的灰色分区
        if (records.size() == 0) {
            // With no records a single gray entry of weight 1 fills the ring. Drawing values is
            // turned off below, so no percentage text appears on it.
            values.add(new PieEntry(1.0F, ""));
            colorList.add(getResources().getColor(R.color.text_color_10p));
        }

        ChartData<com.github.mikephil.charting.interfaces.datasets.IPieDataSet> pieData = new PieData(dataSet);
        // Together with setUsePercentValues(true), each slice shows its share of all records:
        // counts 3 and 1 show 75% and 25%.
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(FontCache.getRegularTypeface());
        pieData.setDrawValues(records.size() != 0);

        // 设置数据
        pieChart.setData(pieData);

        // 设置中间文字
        pieChart.setCenterText(buildCenterText());
        // Clears any selection, so no slice stays highlighted after the data is replaced.
        pieChart.highlightValues(null);

        // 刷新
        pieChart.invalidate();
    }

    // endregion

    // region 广告

    private void setupPredicatesAndAds() {
        // The native views consult these predicates before showing anything. Both require a live
        // binding, the fragment added and visible, and a lifecycle of at least RESUMED.
        binding.nativeView.setPredicate(this::canShowLeftEntrance);
        binding.nativeView2.setPredicate(this::canShowRightEntrance);

        // Both native slots are requested here, the first by its high-language slot id and the
        // second by its language slot id, each with a name taken from StringDecoder.
        AdManager.getInstance().loadNative(getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""), false);
        AdManager.getInstance().loadNative(getString(R.string.slot_native_language), StringDecoder.decode("", ""), false);
    }

    private boolean canShowLeftEntrance() {
        return binding != null && isAdded() && !isHidden() &&
                getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    private boolean canShowRightEntrance() {
        return binding != null && isAdded() && !isHidden() &&
                getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * Posted 200 ms after the tracker tab becomes visible. It bails out if the view is gone or the
     * fragment was detached in the meantime.
     */
    private void showEntranceAnimations() {
        if (binding == null || !isAdded()) {
            return;
        }

        binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeView.showEntrance();
        binding.nativeView2.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeView2.showEntrance();
    }

    /**
     * Posted from onResume in tracker mode, with the same guards as showEntranceAnimations.
     */
    private void showEntranceAnimationsOnShow() {
        if (binding == null || !isAdded()) {
            return;
        }

        binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeView.showEntrance();
        binding.nativeView2.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeView2.showEntrance();
    }

    private void showEntranceAnimationsIfAlive() {
        // The standalone path also skips a fragment that is being removed or is detached, because
        // the 300 ms post can outlive a back navigation.
        if (binding == null || !isAdded() || isRemoving() || isDetached()) {
            return;
        }

        binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeView.showEntrance();
        binding.nativeView2.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeView2.showEntrance();
    }

    // endregion

    // region 事件响应

    private void onCloseClick(View view) {
        goBack();
    }

    private void onAlarmCardClick(View view) {
        // Opens the alarm screen with type 1, the same target as onAlarmButtonClick, and logs an
        // analytics event.
        AlarmActivity.startWithType(getActivity(), 1);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onStateClick(View view) {
        // A static method reference is passed, so the picker callback holds no reference to this
        // fragment. The new state goes only to preferences, and this fragment changes only through
        // the state LiveData it observes.
        BsStateDialogPicker.showStatePickerWithAll(bloodSugarState, getChildFragmentManager(), BloodSugarDetailFragment::saveStateFromPicker);
    }

    private static void saveStateFromPicker(@BloodSugarState int state) {
        HealthPrefs.getInstance().setBloodSugarState(state);
    }

    private void onHistoryClick(View view) {
        // Opens the full history with type 1 and logs an analytics event.
        HistoryActivity.start(getActivity(), 1);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAlarmButtonClick(View view) {
        AlarmActivity.startWithType(getActivity(), 1);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAddClick(View view) {
        // A new record is prefilled from the newest reading, or from a blank model when there are
        // none yet.
        AddBloodSugarActivity.startNewRecord(getActivity(),
                records != null && !records.isEmpty() ? records.get(0) : new BsRecordModel());
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onMoreClick(View view) {
        showTrackerMenu();
        // Opening the menu also hides the tracker tip bubble, in case it is still showing.
        hideBubble();
    }

    private void showTrackerMenu() {
        ViewTrackerMenuBinding trackerMenuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());

        // Modes 0, 1 and 3 mark the primary, secondary and tertiary options as selected; any other
        // value leaves none selected.
        int mode = HealthPrefs.getMainFunction(getContext());
        trackerMenuBinding.optionPrimary.setSelected(mode == 0);
        trackerMenuBinding.optionTertiary.setSelected(mode == 3);
        trackerMenuBinding.optionSecondary.setSelected(mode == 1);

        PopupWindow popupWindow = new PopupWindow(trackerMenuBinding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and touchable outside lets a tap outside dismiss the popup. It is
        // anchored below the title with a 10 dp offset.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.tvTitle, 0,
                SystemUtils.dpToPx(getContext(), 10));

        trackerMenuBinding.optionPrimary.setOnClickListener(v -> onSelectModeAll(popupWindow, v));
        trackerMenuBinding.optionSecondary.setOnClickListener(v -> onSelectModeLast(popupWindow, v));
        trackerMenuBinding.optionTertiary.setOnClickListener(v -> onSelectModeThree(popupWindow, v));
    }

    private void onSelectModeAll(PopupWindow menu, View view) {
        // The mode is written only when it differs from the stored one. Dismissing is wrapped so
        // that an exception is only printed.
        if (HealthPrefs.getMainFunction(getContext()) != 0) {
            HealthPrefs.getInstance().setMainFunction(getContext(), 0);
        }

        try {
            menu.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSelectModeLast(PopupWindow menu, View view) {
        // Same flow as onSelectModeAll, but it stores mode 1 for the secondary option.
        if (HealthPrefs.getMainFunction(getContext()) != 1) {
            HealthPrefs.getInstance().setMainFunction(getContext(), 1);
        }

        try {
            menu.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSelectModeThree(PopupWindow menu, View view) {
        // Same flow as onSelectModeAll, but it stores mode 3 for the tertiary option.
        if (HealthPrefs.getMainFunction(getContext()) != 3) {
            HealthPrefs.getInstance().setMainFunction(getContext(), 3);
        }

        try {
            menu.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // endregion
}

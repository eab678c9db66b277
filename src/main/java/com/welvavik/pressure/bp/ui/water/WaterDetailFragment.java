/*
 * Shows water intake as a bar chart of daily cup volumes, a short list of recent records and
 * buttons that open reminders and the full history. On view creation a background thread pads the
 * stored history with zero-volume days. HistoryViewModel results then flow in: the latest records
 * go to the adapter, and the chart records are copied into waterRecords. Each new chart list, and
 * each change of the water-unit preference, runs refreshUi. refreshUi converts volumes to ml or
 * fluid ounces, builds the bar entries and summary text, then reconfigures and redraws the chart
 * for the current chartMode.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.chart.render.IconLimitLine;
import com.welvavik.pressure.bp.chart.render.LeftAxisRenderer;
import com.welvavik.pressure.bp.chart.render.CustomBarChartRenderer;
import com.welvavik.pressure.bp.chart.render.ValueLabelRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.databinding.FragmentWaterDetailBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.bloodpressure.health.healthtracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.litetools.ad.util.AdLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class WaterDetailFragment extends BaseFragment {
    public static final int MODE_GOAL = 1;
    public static final int MODE_AVERAGE = 2;
    public static final int MODE_TREND = 3;

    private FragmentWaterDetailBinding binding;
    private HistoryViewModel viewModel;
    private WaterHistoryAdapter adapter;
    /**
     * Set in setupViews and used only to build the date-range label.
     */
    private long startTime, endTime;

    /**
     * The newest day sits at index 0: refreshUi's placeholder fill puts today first, and the chart
     * maps bar x to list index size-1-x, so index 0 is the rightmost bar.
     */
    private ArrayList<WaterModel> waterRecords = new ArrayList<>();
    /**
     * Always held in ml and converted for display only; 2000 applies until setupViews reads the
     * stored goal.
     */
    private float dailyGoal = 2000;

    /**
     * MODE_GOAL shows the goal value, the goal limit line and the goal-icon X-axis renderer; the
     * other modes show the average and a plain X axis.
     */
    private int chartMode = MODE_GOAL;
    private boolean loading = false;
    /**
     * True when the unit preference is 0; otherwise chart values and labels are in fluid ounces.
     */
    private boolean metricUnits = true;

    public static WaterDetailFragment newInstance() {
        return new WaterDetailFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWaterDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        fillHistoryInBackground();
        setupWindowInsets();
        observeViewModel();
        setupViews();
    }

    private void setupWindowInsets() {
        binding.bgView.setOnApplyWindowInsetsListener(this::onApplyInsets);
    }

    /**
     * Pads the background by the top system inset so content sits below the status bar; the insets
     * are returned unconsumed.
     */
    private WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
        binding.bgView.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
        return windowInsets;
    }

    private void fillHistoryInBackground() {
        // fillMissingDays calls the repository's synchronous read and save, so it runs on its own
        // thread rather than the main thread.
        new Thread(() -> fillMissingDays()).start();
    }

    /**
     * Takes element 0 as the earliest record and adds one zero-volume record per day after it. For
     * example, if daysBetween gives 3, records are placed at earliest + 1, + 2 and + 3 days. A
     * time that would fall after now is pulled back to ten seconds before now. Nothing is saved
     * when the repository is empty or when days is 0 or less.
     */
    private static void fillMissingDays() {
        List<WaterModel> allData = RecordRepository.getInstance().getWaterSync();
        if (allData != null && !allData.isEmpty()) {
            WaterModel earliest = allData.get(0);
            long endTime = System.currentTimeMillis();
            //中间到今天天数
            int days = DateUtils.daysBetween(earliest.getRecordTime(), endTime);
            if (days <= 0) {
                return;
            }

            List<WaterModel> list = new ArrayList<>();
            for (int i = 0; i < days; i++) {
                WaterModel model = new WaterModel();
                model.setCupVol(0);
                // The 1000L literal makes the product a long, and i + 1 places the first padded
                // day one full day after the earliest record.
                long time = earliest.getRecordTime() + 24 * 3600 * 1000L * (i + 1);
                if (time > endTime) {
                    time = endTime - 10 * 1000;
                }
                model.setRecordTime(time);
                list.add(model);
            }
            if (!list.isEmpty()) {
                AdLog.log(StringDecoder.decode("", "") + list.size());
                RecordRepository.getInstance().saveWaterList(list);
            }
        }
    }

    private void observeViewModel() {
        // Observers are attached before the loads are requested, so the first results reach them;
        // the chart load uses the current chartMode.
        viewModel.getLatestRecords().observe(this, this::showRecentHistory);
        viewModel.getWaterRecords().observe(this, this::updateWaterList);
        viewModel.loadLatestRecords(10);
        viewModel.loadWaterRecords(chartMode);

        HealthPrefs.getInstance().healthLive.getWaterUnitLive().observe(this, this::onUnitChanged);
    }

    /**
     * Shows at most four records, copied into a new list because subList is only a view of the
     * original. For example, 10 loaded records give a list of 4, and 2 loaded records give a list
     * of 2. The guide mask and the recommendation layout are hidden once any result arrives.
     */
    private void showRecentHistory(List<WaterModel> records) {
        if (binding == null) {
            return;
        }
        loading = false;
        binding.lyGuideMask.setVisibility(View.GONE);
        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
        binding.lyRecommend.setVisibility(View.GONE);
    }

    private void updateWaterList(List<WaterModel> waterModels) {
        // The previous list is replaced, not merged; refreshUi may still append placeholders if
        // this list is empty.
        waterRecords.clear();
        waterRecords.addAll(waterModels);
        refreshUi();
    }

    private void onUnitChanged(Integer integer) {
        metricUnits = integer == 0;
        refreshUi();
    }

    /**
     * Maps a chart x index to list index size-1-index and compares the raw ml volume with the ml
     * goal, so the unit setting does not change the result. With 7 records, index 6 reads element
     * 0. Any index outside the list returns false.
     */
    private boolean isGoalReached(int index) {
        if (waterRecords != null
                && waterRecords.size() - 1 - index < waterRecords.size()
                && waterRecords.size() - 1 - index >= 0) {
            float cup = waterRecords.get(waterRecords.size() - 1 - index).getCupVol();
            if (cup >= dailyGoal) {
                return true;
            }
        }
        return false;
    }


    /**
     * Reads the goal, then wires the buttons: back and add-record both leave the screen, and
     * reminder and add-alarm both open the alarm screen. The range label runs from 00:00 of a date
     * whose first field is reduced by one to 23:59 today. The adapter is created last.
     */
    private void setupViews() {
        dailyGoal = HealthPrefs.getWaterGoal(getContext());
        binding.btnBack.setOnClickListener(this::onCupClick);
        binding.btnReminder.setOnClickListener(this::onAlarmClick);
        binding.btnPickDate.setOnClickListener(this::switchChartMode);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.lyAddAlarm.setOnClickListener(this::onReminderClick);
        binding.btnAddRecord.setOnClickListener(this::onAddClick);

        int[] today = DateUtils.toDateFields(System.currentTimeMillis());
        startTime = DateUtils.buildMillis(today[0] - 1, today[1], today[2],
                0, 0);
        endTime = DateUtils.buildMillis(today[0], today[1], today[2],
                23, 59);

        String startDayStr = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String endDayStr = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(startDayStr + StringDecoder.decode("", "") + endDayStr);

        setupAdapter();
    }

    private void onCupClick(View view) {
        goBack();
    }

    private void onAlarmClick(View view) {
        // Opens the alarm screen with type 4, the same type value that the history screen and the
        // alarm intro flag use here, then logs an analytics event.
        AlarmActivity.startWithType(getActivity(), 4);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }


    private void switchChartMode(View view) {
        // Cycles through the modes: 1 goes to 2, 2 gives 0 and is mapped to MODE_TREND, and 3
        // wraps to 1. The chart then reloads for the new mode.
        chartMode = (chartMode + 1) % 3;
        if (chartMode ==0){
            chartMode = MODE_TREND;
        }
        viewModel.loadWaterRecords(chartMode);
    }

    private void onHistoryClick(View view) {
        // Opens the history screen with the same type value 4 and logs an analytics event.
        HistoryActivity.start(getActivity(), 4);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onReminderClick(View view) {
        AlarmActivity.startWithType(getActivity(), 4);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAddClick(View view) {
        // Leaves this screen instead of adding a record here, and logs an analytics event.
        goBack();
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void setupAdapter() {
        // The adapter reads the unit preference once, when it is built here.
        adapter = new WaterHistoryAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * With an empty list it first adds seven placeholder days, today first, so the chart always
     * has something to show. Each record becomes a bar whose stack has a zero second segment.
     * Example in ml with [500, 0, 1200]: bars go to x=2, 1 and 0, and each is inserted at the
     * front, so dataset ends up ordered x0=1200, x1=0, x2=500. total is 1700, max 1200 and min 0.
     * colors stays empty, so drawChart uses its single fallback color.
     */
    private void refreshUi() {
        if (waterRecords.isEmpty()) {
            long time = System.currentTimeMillis();
            //展示七天的数据
            for (int i = 0; i < 7; i++) {
                WaterModel model = WaterModel.emptyWater(time - i * 86400000L);
                waterRecords.add(model);
            }
        }

        float total = 0;
        ArrayList<BarEntry> dataset = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        float max = 0;
        float min = 0;

        for (int i = 0; i < waterRecords.size(); i++) {
            WaterModel model = waterRecords.get(i);
            float value = metricUnits ? model.getCupVol() : UnitConverter.mlToFlOz(model.getCupVol());
            total += value;

            BarEntry entry = new BarEntry(waterRecords.size() - i - 1,
                    new float[]{value, 0}
            );
            dataset.add(0, entry);
            if (i == 0) {
                min = max = value;
            }
            max = Math.max(max, (value));
            min = Math.min(min, (value));
        }

        // Shows the volume of element 0, the rightmost bar, in the chosen unit.
        binding.tvMax.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                metricUnits ? waterRecords.get(0).getCupVol() : UnitConverter.mlToFlOz(waterRecords.get(0).getCupVol())));
        binding.tvMaxUnit.setText(metricUnits ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        binding.tvAverageUnit.setText(metricUnits ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        if (chartMode == MODE_GOAL) {
            binding.tvAverTitle.setText(R.string.goal);
            binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    metricUnits ? dailyGoal : UnitConverter.mlToFlOz(dailyGoal)));
        } else {
            binding.tvAverTitle.setText(R.string.average);
            // total is already in display units, so the average needs no conversion; for the
            // example above it is 1700 / 3, about 566.7.
            binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), total / waterRecords.size()));
        }

        BarChart chart = binding.barChartView;
        // configureChart must run before drawChart, because drawChart replaces the left and X axis
        // maxima that configureChart sets.
        configureChart(chart);
        drawChart(chart, dataset, colors, max);
    }

    /**
     * The X axis always spans at least seven slots (-0.5 to 6.5), and at most 6.5 units are
     * visible at a time, so longer histories scroll. With 10 records the axis ends at 9.5 and the
     * view is moved to x=9, the newest bar. Any exception is printed and the chart keeps its
     * earlier data.
     */
    private void drawChart(BarChart chart, ArrayList<BarEntry> data, ArrayList<Integer> colors, float max) {
        try {
            chart.getAxisLeft().setAxisMaximum(computeAxisMax(max));
            chart.getAxisLeft().setAxisMinimum(0);
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, waterRecords.size() - 0.5f));
            chart.setVisibleXRangeMaximum(6.5f);
            chart.notifyDataSetChanged();

            BarDataSet set = new BarDataSet(data, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setHighlightEnabled(false);
            set.setValueTypeface(FontCache.loadSecondaryTypeface());
            set.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });


            // An empty or null color list gives every bar the single blue color.
            if (colors == null || colors.isEmpty()) {
                set.setColor(getResources().getColor(R.color.blue_color));
            } else {
                set.setColors(colors);
            }

            set.setDrawIcons(true);
            set.setBarShadowColor(0);

            ArrayList<IBarDataSet> sets = new ArrayList<>();
            sets.add(set);
            BarData barData = new BarData(sets);
            // Each bar fills 0.6 of its one-unit slot, leaving gaps between bars.
            barData.setBarWidth(0.6f);

            chart.setData(barData);
            chart.moveViewTo(waterRecords.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(waterRecords.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every refreshUi, so every setting that depends on mode or unit is reapplied each
     * time. Dragging is allowed but all scaling is off, so the chart only scrolls sideways. X
     * labels round the value to an index, read the record at size-1-index and show the "today"
     * string when its formatted date matches now. Slots with no record, such as x 3 to 6 when
     * there are 3 records, get an empty label.
     */
    private void configureChart(BarChart mChart) {
        mChart.notifyDataSetChanged();
        mChart.setLogEnabled(false);
        mChart.setRenderer(new CustomBarChartRenderer(mChart, mChart.getAnimator(), mChart.getViewPortHandler()));

        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText("");
        mChart.setHighlightFullBarEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setHighlightPerDragEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = mChart.getXAxis();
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
        xAxis.setYOffset(12);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0 || waterRecords.size() <= index) {
                    return "";
                }
                String str = DateUtils.formatTimestamp(waterRecords.get(waterRecords.size() - 1 - index).getRecordTime(),
                        StringDecoder.decode("", ""));
                return DateUtils.formatTimestamp(System.currentTimeMillis(), StringDecoder.decode("", "")).equalsIgnoreCase(str) ? getResources().getString(R.string.today) : str;
            }
        });
        // The renderer has to be replaced in both branches, because a renderer set earlier would
        // otherwise stay after the mode changes. In goal mode the renderer gets the reached and
        // not-reached icons plus isGoalReached to choose between them.
        if (chartMode == MODE_GOAL) {
            Resources.Theme theme = getContext().getTheme();
            Drawable[] drawables = new Drawable[]{ResourcesCompat.getDrawable(getResources(), R.drawable.ic_goal, theme),
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_goal_un, theme)};
            mChart.setXAxisRenderer(new ValueLabelRenderer(mChart.getViewPortHandler(), xAxis,
                    mChart.getTransformer(YAxis.AxisDependency.LEFT), drawables, index -> isGoalReached(index)));
        } else {
            mChart.setXAxisRenderer(new XAxisRenderer(mChart.getViewPortHandler(), xAxis,
                    mChart.getTransformer(YAxis.AxisDependency.LEFT)));
        }

        mChart.getAxisRight().setEnabled(false);
        YAxis leftYAxis = mChart.getAxisLeft();
        mChart.setRendererLeftYAxis(new LeftAxisRenderer(mChart.getViewPortHandler(), leftYAxis,
                mChart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridLineWidth(1f);
        leftYAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Cleared first so that repeated calls do not stack goal lines, and so that leaving goal
        // mode removes the line.
        leftYAxis.removeAllLimitLines();

        if (chartMode == MODE_GOAL) {
            // The line is placed at the goal in display units, so it lines up with the converted
            // bars; it is drawn dashed, 10 on and 10 off.
            IconLimitLine wholeTotal = new IconLimitLine(metricUnits ? dailyGoal : UnitConverter.mlToFlOz(dailyGoal));
            wholeTotal.setContext(getContext());
            wholeTotal.setIconResId(R.drawable.ic_goal);
            wholeTotal.setLineWidth(1f);

            wholeTotal.enableDashedLine(10f, 10, 0f);
            wholeTotal.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            wholeTotal.setLineColor(getResources().getColor(R.color.blue_color));
            leftYAxis.addLimitLine(wholeTotal);
        }

        leftYAxis.setDrawLabels(true);
        leftYAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftYAxis.setTypeface(FontCache.loadSecondaryTypeface());
        leftYAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // This ml maximum is temporary; drawChart replaces it with computeAxisMax. Forcing 5
        // labels spreads them evenly from 0 to the maximum.
        leftYAxis.setAxisMaximum(dailyGoal + 1000);
        leftYAxis.setAxisMinimum(0);
        leftYAxis.setLabelCount(5, true);
        leftYAxis.setXOffset(12f);
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
            }
        });

        mChart.setMinOffset(0f);
        mChart.setDragOffsetX(100);
        mChart.setExtraOffsets(0, 24, 12, 32);
        mChart.getLegend().setEnabled(false);
        mChart.setMarker(null);
        mChart.setDrawMarkers(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
    }

    /**
     * max arrives already in display units. In ml with a 2000 goal, a tallest bar of 1500 gives
     * 2000 + 800 = 2800, and a bar of 2500 gives 2500 × 1.2 = 3000.
     */
    private float computeAxisMax(float max) {
        float delta = metricUnits ? 800 : UnitConverter.mlToFlOz(800);
        float goal = metricUnits ? dailyGoal : UnitConverter.mlToFlOz(dailyGoal);
        //leave headroom above the tallest bar once it passes the goal
        if (max > goal) {
            return max * 1.2f;
        }
        return goal + delta;
    }

    /**
     * Shows the add-alarm dialog at most once: the intro flag for type 4 is turned off before the
     * dialog opens. When the dialog is dismissed, the bubble floats into view and hideBubble
     * removes it 3.5 seconds later.
     */
    private void showAlarmPromptIfNeeded() {
        if (waterRecords != null && !waterRecords.isEmpty()
                && (waterRecords != null && !waterRecords.isEmpty())) {
            if (HealthPrefs.isFunctionIntroEnabled(getContext(), 4)) {
                HealthPrefs.disableFunctionIntro(getContext(), 4);
                SetAlarmDialogFragment.showAddAlarm(4, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
                    @Override
                    public void onDeleted() {

                    }

                    @Override
                    public void onDismiss() {
                        if (binding != null) {
                            binding.lyAlarmBubble.setVisibility(View.VISIBLE);
                            binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                            HandlerUtils.postDelayed(()->hideBubble(), 3500L);
                        }
                    }

                    private void hideBubble() {
                        // The check runs again because the callback fires 3.5 seconds after being
                        // posted.
                        if (binding != null) {
                            binding.lyAlarmBubble.clearAnimation();
                            binding.lyAlarmBubble.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSaved(AlarmModel alarmModel) {

                    }
                });
            }
        }
    }
}

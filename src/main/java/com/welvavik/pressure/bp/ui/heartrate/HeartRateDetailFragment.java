/*
 * Shows heart-rate readings for a date range as a bar chart, a donut chart of level counts,
 * max/min/average figures and a list of up to four records, with buttons that open measuring,
 * history, alarms and article screens. onCreateView sets a default range ending today, and
 * onActivityCreated asks HistoryViewModel to load it. The two LiveData streams it observes then
 * feed updateFromRecords (regular records) or showRecords (guide records); both copy the list into
 * records and call updateChartData. The bar axis label formatter reads the dateLabels field that
 * updateChartData rebuilds, so the two must stay in step. Created as a tracker tab, it hides the
 * back button, enlarges the title, and adds a tracker menu and a one-time tip bubble.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.HrRecordModel;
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
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBinding;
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
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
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
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class HeartRateDetailFragment extends BaseFragment {
    /**
     * Set only through newInstance; it switches between the tracker-tab layout and the standalone
     * layout.
     */
    private boolean isTracker = false;
    private HomeViewModel homeViewModel;
    private HistoryViewModel historyViewModel;
    private HrHistoryAdapter adapter;
    /**
     * Copy of the latest delivered list; records.get(0) is drawn as the rightmost bar and listed
     * first in the adapter.
     */
    private ArrayList<HrRecordModel> records;
    /**
     * Indexed by bar x position, so dateLabels.get(x) is the label of the bar at x.
     */
    private ArrayList<String> dateLabels;
    /**
     * False while guide records are shown and true once regular records arrive; onTipCountChanged
     * shows the tracker tip only when it is true.
     */
    private boolean showInsightTip = false;
    /**
     * Bounds in millis of the range currently loaded; endTime always falls at 23:59 of the last
     * day.
     */
    private long startTime;
    private long endTime;
    /**
     * Package-private so AlarmDialogListener can reach the views; every delayed or callback use
     * checks it for null.
     */
    FragmentHeartRateDetailBinding binding;
    /**
     * True after guide records are shown, false after regular records; it is passed to
     * MeasureHrActivity.
     */
    private boolean hasData = false;
    /**
     * Walks records once. It builds bar entries, per-bar colors and date labels, each inserted at
     * index 0 so record i ends at x = size-1-i (with 3 records, record 0 lands at x=2 and record 2
     * at x=0). It also collects max, min and sum for the summary text views.
     */
    private void updateChartData() {
        if (records == null) return;

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Integer> barColors = new ArrayList<>();
        dateLabels = new ArrayList<>();

        float sum = 0;
        float max = 0;
        // Both extremes start at 0 and are reseeded from the first reading, so an empty list
        // leaves max and min at 0.
        float min = 0;

        for (int i = 0; i < records.size(); i++) {
            final HrRecordModel r = records.get(i);
            float v = r.getBpm();
            int bpmLevel = BloodSugarUtils.getHrLevelInfo((int) v).second;
            // The second part of getHrLevelInfo is a color resource id, resolved here into the
            // bar's color.
            barColors.add(0, getResources().getColor(bpmLevel));
            dateLabels.add(0, DateUtils.formatTimestamp(r.getDataChangesTime(), StringDecoder.decode("", "")));
            barEntries.add(0, new BarEntry(records.size() - 1 - i, new float[]{v, 0}));

            // Seeding from the first value keeps min from staying at 0 when every reading is
            // positive.
            if (i == 0) {
                min = max = v;
            }
            max = Math.max(max, v);
            min = Math.min(min, v);
            sum += v;
        }

        binding.tvMax.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), max));
        binding.tvMin.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), min));
        // Dividing by at least 1 avoids division by zero; an empty list shows an average of 0/1 =
        // 0.
        binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sum / Math.max(records.size(), 1)));

        // Bar chart
        setupBarChart(binding.barChartView);
        // setupBarChart runs first on every refresh, so the custom renderers and formatters are in
        // place before setBarData supplies axis bounds and data.
        setBarData(binding.barChartView, barEntries, barColors, max, min);

        // Pie chart
        setupPieChart(binding.pieChartView);
        setPieData(binding.pieChartView);
    }

    /**
     * Configures the bar chart with custom bar and left-axis renderers, tap highlighting without
     * drag-highlight or zoom, a bottom x axis with one label slot per bar, and a dashed-grid left
     * axis. The right axis is disabled.
     */
    private void setupBarChart(BarChart chart) {
        chart.setLogEnabled(false);

        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        chart.setRenderer(new GradientBarRenderer(chart, animator, viewPortHandler));

        chart.setDrawGridBackground(false);

        // no description text
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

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
        // The range -0.5 to 6.5 gives seven slots centred on integers 0 to 6; setBarData widens
        // the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Axis values are rounded to the nearest bar index before the label lookup.
                int idx = Math.round(value);

                if (idx < 0) {
                    return "";
                } else if (dateLabels != null && dateLabels.size() > idx) {
                    // A bar whose label equals the previous bar's shows nothing, so labels
                    // ["A","A","B"] display as "A", "", "B".
                    if (idx > 0) {
                        if (dateLabels.get(idx).equals(dateLabels.get(idx - 1))) {
                            return "";
                        }
                    }
                    return dateLabels.get(idx);
                } else {
                    return "";
                }
            }
        });

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        ViewPortHandler yViewPortHandler = chart.getViewPortHandler();
        Transformer leftTrans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        chart.setRendererLeftYAxis(new LeftYAxisRenderer(yViewPortHandler, leftAxis, leftTrans));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // The grid dash is 1 dp drawn and 6 dp skipped.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(getContext(), 1f), SystemUtils.dpToPx(getContext(), 6f)}, 0f));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(FontCache.loadSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing the count makes six labels span exactly the minimum to maximum that setBarData
        // sets, e.g. 50, 60, 70, 80, 90, 100 for 50 to 100.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0f);
        chart.setDragOffsetX(100f);
        // 设置坐标轴的偏移
        chart.setExtraOffsets(0f, 24f, 12f, 12f);
        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Configures a donut chart: a white hole at 60% radius with an opaque white ring of the same
     * size, no rotation or tap selection, no legend, and entry labels drawn in transparent color
     * so only the value text is visible.
     */
    private void setupPieChart(PieChart chart) {
        chart.setLogEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        // Slice values become percentages of the total; setPieData pairs this with
        // PercentFormatter.
        chart.setUsePercentValues(true);
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(60f);
        chart.setHoleColor(getResources().getColor(R.color.white));

        chart.setTransparentCircleRadius(60f);
        chart.setTransparentCircleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleAlpha(255);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0f);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        chart.getLegend().setEnabled(false);
        chart.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void setupAdapter() {
        adapter = new HrHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Pads bgView's top by the system window top inset, then returns the insets unchanged.
     */
    private WindowInsets onApplyInsets(View v, WindowInsets insets) {
        binding.bgView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    /**
     * Handles guide records. It scrolls to the top, shows the guide mask and floating bubble,
     * marks hasData, blocks the tracker tip, and refreshes the charts and the list.
     */
    private void showRecords(List<HrRecordModel> rs) {
        if (binding == null) return;

        hasData = true;
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        showInsightTip = false;

        records = new ArrayList<>(rs);
        updateChartData();

        // Copying the sublist gives the adapter its own list; with 6 records the list shows
        // records 0 to 3.
        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * isTracker is stored only in the instance field, not in the arguments Bundle.
     */
    public static HeartRateDetailFragment newInstance(boolean isTracker) {
        final HeartRateDetailFragment fragment = new HeartRateDetailFragment();
        fragment.isTracker = isTracker;
        return fragment;
    }

    /**
     * Inflates the layout, applies the isTracker differences, wires the buttons and computes the
     * default date range shown in tvDateRange.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHeartRateDetailBinding.inflate(inflater, container, false);
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        binding.viewBottom.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        setupTrackerVisibility();
        binding.btnReminder.setOnClickListener(this::onAlarmClicked);
        binding.btnPickDate.setOnClickListener(this::showDatePicker);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClicked);
        binding.lyAddAlarm.setOnClickListener(this::onAlarmSettingsClicked);
        binding.btnAddRecord.setOnClickListener(this::onMeasureClicked);

        // The start uses today's fields with the first one reduced by one, at 00:00; the end uses
        // today's fields at 23:59.
        int[] y_manu = DateUtils.toDateFields(System.currentTimeMillis());
        startTime = DateUtils.buildMillis(y_manu[0] - 1, y_manu[1], y_manu[2], 0, 0);
        endTime = DateUtils.buildMillis(y_manu[0], y_manu[1], y_manu[2], 23, 59);
        String startDate = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String endDate = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(startDate + StringDecoder.decode("", "") + endDate);
        return binding.getRoot();
    }

    /**
     * loadRecords is called before the observers attach. LiveData hands an observer its latest
     * value once the fragment is started, which happens after this method, so the adapter created
     * last is set before any update arrives.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadRecords(startTime, endTime);
        setupInsets();
        observeViewModels();
        setupAdapter();
    }

    /**
     * Stops the three bubble animations; binding is left in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
        }
    }

    private void onBackClicked(View v) {
        goBack();
    }

    private void onAlarmClicked(View view) {
        // Opens the alarm screen with type value 2, the same value this fragment passes for
        // history, the feature intro and the alarm dialog, then logs an analytics event.
        AlarmActivity.startWithType(getActivity(), 2);

        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * The picker returns the start of the first and last selected days. The end is moved to 23:59
     * of the last day and both are passed through toUtcMillis; reloading makes the records
     * observer call updateFromRecords.
     */
    private void onDateRangePicked(androidx.core.util.Pair<Long, Long> e) {
        startTime = DateUtils.toUtcMillis(e.first);
        // 1000*60*60*24 - 60*1000 = 86,340,000 ms, which fits in an int, so a day start plus this
        // offset lands on 23:59 of that day.
        endTime = DateUtils.toUtcMillis(e.second + 1000 * 60 * 60 * 24 - 60 * 1000);
        historyViewModel.loadRecords(startTime, endTime);

        String startDate = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String endDate = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(startDate + StringDecoder.decode("", "") + endDate);
    }

    /**
     * Opens a range picker at the current end month, preselecting the current range converted with
     * toLocalTime, the reverse of the conversion in onDateRangePicked. Only the positive button
     * applies a new range; cancelling keeps the old one.
     */
    private void showDatePicker(View view) {
        final MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.toLocalTime(endTime))
                        .build())
                .setSelection(new androidx.core.util.Pair<>(DateUtils.toLocalTime(startTime), DateUtils.toLocalTime(endTime)))
                .setTitleText(StringDecoder.decode("", ""));
        final MaterialDatePicker<androidx.core.util.Pair<Long, Long>> datePicker = builder.build();
        datePicker.addOnPositiveButtonClickListener(e -> onDateRangePicked(e));
        datePicker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    private void onHistoryClicked(View view) {
        HistoryActivity.start(getActivity(), 2);

        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAlarmSettingsClicked(View view) {
        AlarmActivity.startWithType(getActivity(), 2);

        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Handles regular records. It hides the guide overlay, clears hasData, allows the tracker tip,
     * refreshes the charts and list, rebuilds the recommendation cards, and may show the add-alarm
     * dialog.
     */
    private void updateFromRecords(List<HrRecordModel> rs) {
        if (binding == null) return;

        hasData = false;
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        showInsightTip = true;

        records = new ArrayList<>(rs);
        updateChartData();

        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();

        ArrayList<InfoCateModel> infoCateModels = InfoCategories.getRecommendList();
        // Keeps only the first child and removes the rest, so repeated updates do not stack
        // duplicate cards.
        View first = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(first);

        for (final InfoCateModel t : infoCateModels) {
            // attachToParent is true, so each inflated card is added to lyRecommend right away.
            ItemInsightsRecommendBinding b = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            b.ivCover.setImageResource(t.getInfoCover());
            b.tvTitle.setText(t.getInfoTitle());
            b.getRoot().setOnClickListener(v -> openInfo(t, v));
        }

        // Needs at least one record and the intro flag for type 2. The flag is turned off before
        // the dialog opens, so this path shows the dialog only while the flag was still on.
        if (!records.isEmpty() && HealthPrefs.isFunctionIntroEnabled(getContext(), 2)) {
            HealthPrefs.disableFunctionIntro(getContext(), 2);
            SetAlarmDialogFragment.showAddAlarm(2, getChildFragmentManager(), new AlarmDialogListener(this));
        }
    }

    private void onMeasureClicked(View view) {
        // Tells the measuring screen whether guide records are showing.
        MeasureHrActivity.start(getActivity(), hasData);

        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * The menu button exists only in tracker mode; the tip bubble starts hidden until
     * onTipCountChanged shows it.
     */
    private void setupTrackerVisibility() {
        binding.btnSelectTracker.setOnClickListener(v -> onTrackerMenuClicked(v));
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    /**
     * Opening the menu also dismisses the tip bubble.
     */
    private void onTrackerMenuClicked(View v) {
        showTrackerMenu();
        hideTip();
    }

    private void hideTip() {
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a popup 10 dp below the title with three options, marking the one matching the stored
     * main function (0, 1 or 3) as selected. Focusable and outside-touchable, so a tap outside
     * closes it; each option saves its value and dismisses the popup.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int mainFunction = HealthPrefs.getMainFunction(getContext());
        menuBinding.optionPrimary.setSelected(mainFunction == 0);
        menuBinding.optionTertiary.setSelected(mainFunction == 3);
        menuBinding.optionSecondary.setSelected(mainFunction == 1);
        PopupWindow menu = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        menu.setOutsideTouchable(true);
        menu.setTouchable(true);
        menu.setFocusable(true);
        menu.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));
        menuBinding.optionPrimary.setOnClickListener(v -> selectDefaultMode(menu, v));
        menuBinding.optionSecondary.setOnClickListener(v -> selectModeOne(menu, v));
        menuBinding.optionTertiary.setOnClickListener(v -> selectModeThree(menu, v));
    }

    private void selectDefaultMode(PopupWindow menu, View v) {
        // Writes the preference only when the value changes; a failure in dismiss is printed
        // rather than thrown.
        if (HealthPrefs.getMainFunction(getContext()) != 0) {
            HealthPrefs.getInstance().setMainFunction(getContext(), 0);
        }
        try {
            menu.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectModeOne(PopupWindow menu, View v) {
        if (HealthPrefs.getMainFunction(getContext()) != 1) {
            HealthPrefs.getInstance().setMainFunction(getContext(), 1);
        }
        try {
            menu.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectModeThree(PopupWindow menu, View v) {
        if (HealthPrefs.getMainFunction(getContext()) != 3) {
            HealthPrefs.getInstance().setMainFunction(getContext(), 3);
        }
        try {
            menu.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openInfo(InfoCateModel model, View v) {
        InfoDetailActivity.start(getContext(), model);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching a tracker tab back into view resets the status bar style; hiding does nothing.
        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning from another screen; a hidden tracker tab leaves the status bar alone.
        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), false);
        }
    }

    private void setupInsets() {
        binding.bgView.setOnApplyWindowInsetsListener((v, insets) -> onApplyInsets(v, insets));
    }

    /**
     * Regular records go to updateFromRecords and guide records to showRecords. HomeViewModel
     * comes from the activity scope, so timer ticks are shared with the activity.
     */
    private void observeViewModels() {
        historyViewModel.getHrRecords().observe(this, recordModels -> updateFromRecords(recordModels));
        historyViewModel.getGuideHrRecords().observe(this, recordModels -> showRecords(recordModels));
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTimerSeconds().observe(this, tick -> onTipCountChanged(tick));
    }

    /**
     * Builds the donut centre text from the record count and a unit. Spans cover the first
     * value.length() characters as the count and everything after one more character as the unit;
     * for 12 records, that is characters 0 to 1 and from 3 onward.
     */
    private SpannableString buildCenterText() {
        String value = "" + records.size();
        String unit = StringDecoder.decode("", "");
        SpannableString s = new SpannableString(String.format(Locale.getDefault(), StringDecoder.decode("", ""), value, unit));
        // Typeface spans are applied only on API 28 and up; color and size spans apply on all
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            s.setSpan(new CustomTypefaceSpan(FontCache.loadDefaultTypeface()), 0, value.length(), 0);
            s.setSpan(new CustomTypefaceSpan(FontCache.loadSecondaryTypeface()), value.length() + 1, s.length(), 0);
        }
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, value.length(), 0);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), value.length() + 1, s.length(), 0);
        // Integer resources are converted with dpToPx and used as pixel sizes by AbsoluteSizeSpan.
        s.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, value.length(), 0);
        s.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), value.length() + 1, s.length(), 0);

        return s;
    }

    /**
     * Sets left-axis bounds padded around the data, widens the x range to every bar, and then sets
     * the data. Example with max 90 and min 60: d = 30/5 = 6, start = floor(54/5)*5 = 50, and gap
     * = 96-50 = 46 rounds up to 50, giving an axis of 50 to 100.
     */
    private void setBarData(BarChart chart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float max, float min) {
        float delta = max - min;
        // A floor on the padding for close values. With max = min = 70, d = 14/5 = 2.8, start =
        // 65, and gap 7.8 rounds up to 10, giving an axis of 65 to 75.
        float minRange = max / 5;
        try {
            float d = Math.max(delta, minRange) / 5;
            // The start is rounded down to a multiple of 5 and never goes below 0.
            float start = (int) Math.floor(Math.max(min - d, 0) / 5) * 5;
            float gap = (max + d) - start;
            // Spans under 25 round up to a multiple of 5; larger ones round up to a multiple of
            // 25.
            if (gap < 25) {
                gap = (int) Math.ceil(gap / 5) * 5;
            } else {
                gap = (int) Math.ceil(gap / 25) * 25;
            }
            chart.getAxisLeft().setAxisMaximum(start + gap);
            chart.getAxisLeft().setAxisMinimum(start);
            // Extending the axis to size-0.5 lets every bar be dragged into view, while the
            // visible window stays 6.5 units, about seven bars.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            chart.setVisibleXRangeMaximum(6.5f);
            chart.notifyDataSetChanged();
            BarDataSet set1 = new BarDataSet(entries, "");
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
            List<IBarDataSet> list = new ArrayList<>();
            list.add(set1);
            BarData data = new BarData(list);
            data.setBarWidth(0.6f);
            chart.setData(data);
            // Moves the view to x = size-1, where record 0 sits, and highlights that bar in data
            // set 0.
            chart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTipTimeout() {
        hideTip();
    }

    /**
     * Shows the tracker tip when the tick count passes 1, regular records have loaded and the
     * coach-tip preference is on. The preference is turned off before the bubble appears, and the
     * bubble hides after 3500 ms.
     */
    private void onTipCountChanged(Integer tick) {
        if (binding == null) return;

        if (tick > 1 && showInsightTip && HealthPrefs.isCoachTipEnabled(getContext())) {
            HealthPrefs.disableCoachTip(getContext());
            binding.lyTrackerBubble.setVisibility(View.VISIBLE);
            binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            HandlerUtils.postDelayed(() -> onTipTimeout(), 3500);
        }
    }

    /**
     * Tallies records into three level buckets from getHrLevel. A slice is added only for a
     * non-empty bucket, together with its matching color, so entries and colors stay
     * index-aligned; counts [3, 0, 2] give two slices with the level 0 and level 2 colors.
     */
    private void setPieData(PieChart chart) {
        if (records == null) return;

        int[] types = new int[3];
        Arrays.fill(types, 0);
        for (int i = 0; i < records.size(); i++) {
            int v = records.get(i).getBpm();
            int normalStatus = BloodSugarUtils.getHrLevel(v);
            types[normalStatus] += 1;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            if (types[i] > 0) {
                entries.add(new PieEntry(types[i], String.valueOf(types[i])));
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_hr_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_hr_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_hr_level_2));
                        break;
                }
            }
        }

        PieDataSet set = new PieDataSet(entries, StringDecoder.decode("", ""));
        set.setColors(colors);
        set.setSliceSpace(0.0f);
        set.setSelectionShift(0.0f);
        set.setValueLineColor(0);
        set.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // For no records, a placeholder entry of 1 with a faint color is added, and value text is
        // switched off for that case below.
        if (records.size() == 0) {
            entries.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData data = new PieData(set);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(FontCache.loadSecondaryTypeface());
        data.setDrawValues(records.size() != 0);

        chart.setData(data);
        chart.setCenterText(buildCenterText());
        // Clears any highlight left from earlier data before redrawing.
        chart.highlightValues(null);
        chart.invalidate();
    }
}

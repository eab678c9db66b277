/*
 * Shows the user's step count for today and a scrollable bar chart of daily step history, with a
 * goal line and the goal stored in preferences. onCreate reads the goal, starts the shared
 * StepCounter listener and builds the views. The history ViewModel then delivers a list, which is
 * reversed, padded to whole days and drawn into the chart. The goal, maxSteps and stepInfos fields
 * are shared by the chart callbacks, the goal dialog and the step views, so a goal change redraws
 * all three. onDestroy detaches the listener that startStepListener attached.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.chart.render.CustomBarChartRenderer;
import com.welvavik.pressure.bp.chart.render.IconLimitLine;
import com.welvavik.pressure.bp.chart.render.LeftAxisRenderer;
import com.welvavik.pressure.bp.chart.render.ValueLabelRenderer;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivityStepBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.GoalInputListener;
import com.welvavik.pressure.bp.ui.common.SoftKeyboardBaseActivity;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.litetools.ad.util.AdLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StepActivity extends SoftKeyboardBaseActivity {

    /**
     * Tag for the step-count log line written in updateStepViews.
     */
    private final String logTag = StringDecoder.decode("", "");
    private final long defaultGoal = 10000;
    private long lastTime = 0;
    ActivityStepBinding binding;
    RxPermissions permissions;
    HistoryViewModel historyViewModel;
    /**
     * Placeholder until onCreate replaces it with the saved goal. It is the divisor for progress
     * and the threshold for the goal marks on the chart.
     */
    private int goal = 6000;
    /**
     * Largest step value in the drawn data, recomputed by drawBarChart and read when sizing the Y
     * axis.
     */
    private int maxSteps = 0;
    /**
     * Stays null until the first history delivery. After that the same list is cleared and
     * refilled, and the axis formatter and index filter read it on every draw.
     */
    private ArrayList<StepInfo> stepInfos;
    /**
     * Latest count from StepCounter, used for the text, progress, calories, distance and duration.
     */
    private int stepCount;
    /**
     * Spinner position, read by StepTypeAdapter.getView so the closed spinner shows the chosen
     * item.
     */
    private int selectedType = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, StepActivity.class);
        context.startActivity(intent);
    }

    /**
     * Linear scan that returns the first entry whose stepId equals stepId exactly, or null for a
     * null list, an empty list or no match. Because the match is exact, a timestamp only a few
     * milliseconds off counts as missing.
     */
    private StepInfo findStepInfo(long stepId, ArrayList<StepInfo> temp) {
        if (temp != null && temp.size() > 0) {
            for (int i = 0; i < temp.size(); i++) {
                if (temp.get(i).getStepId() == stepId) {
                    return temp.get(i);
                }
            }
        }
        return null;
    }

    private float getChartMaxValue() {
        // Top of the Y axis, with headroom above the taller of the data and the goal. With goal
        // 6000 and maxSteps 8000 this gives 8000 * 1.5 = 12000. With maxSteps 5000 it gives 6000 +
        // 2000 = 8000.
        return maxSteps > goal ? maxSteps * 1.5f : goal + 2000;
    }

    private void setupChart(BarChart barChart) {

        barChart.setLogEnabled(false);
        barChart.setRenderer(new CustomBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));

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
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.loadSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));

        // The range -0.5 to 6.5 fits seven bars centred on indices 0 to 6. drawBarChart widens the
        // maximum when there are more days.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);

        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a list index. Indices outside stepInfos get an empty
                // label.
                int index = Math.round(value);
                if (index >= 0 && stepInfos.size() > index) {
                    String ret = DateUtils.formatTimestamp(stepInfos.get(index).getStepId(), StringDecoder.decode("", ""));
                    // Formats today's time with the same pattern as the bar's day. When the two
                    // strings match, the label becomes the localized "today" string instead of the
                    // date.
                    String today = DateUtils.formatTimestamp(System.currentTimeMillis(), StringDecoder.decode("", ""));
                    if (today.equalsIgnoreCase(ret)) {
                        return getResources().getString(R.string.today);
                    }
                    return ret;
                }
                return "";
            }
        });

        Drawable yes = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_goal, getTheme());
        Drawable no = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_goal_un, getTheme());
        // Both goal icons go to the X axis renderer. The index filter below decides which days
        // count as having met the goal.
        Drawable[] drawable = {yes, no};
        // marks the days on which the goal was reached
        barChart.setXAxisRenderer(new ValueLabelRenderer(barChart.getViewPortHandler(), xAxis,
                barChart.getTransformer(YAxis.AxisDependency.LEFT), drawable, new ValueLabelRenderer.IndexFilter() {
            @Override
            public boolean accept(int index) {
                // Accepts only in-range indices whose steps are at least the current goal. Because
                // it reads goal on each call, a later goal change also moves the marks.
                if (stepInfos != null && stepInfos.size() > index && index >= 0) {
                    StepInfo stepInfo = stepInfos.get(index);
                    if (stepInfo.getSteps() >= goal) {
                        return true;
                    }
                }
                return false;
            }
        }));

        barChart.getAxisRight().setEnabled(false);

        YAxis axisLeft = barChart.getAxisLeft();
        barChart.setRendererLeftYAxis(new LeftAxisRenderer(barChart.getViewPortHandler(), axisLeft, barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);

        axisLeft.setGridLineWidth(1f);
        axisLeft.setGridColor(getResources().getColor(R.color.grid_line_color));
        // goal line
        IconLimitLine ll = new IconLimitLine(goal);
        ll.setContext(this);
        ll.setIconResId(R.drawable.ic_goal);
        ll.setLineWidth(1f);
        ll.enableDashedLine(10, 10, 0);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setLineColor(getResources().getColor(R.color.blue_color));
        axisLeft.addLimitLine(ll);

        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        axisLeft.setTypeface(FontCache.loadSecondaryTypeface());
        axisLeft.setTextColor(getResources().getColor(R.color.text_light_color));
        // Provisional maximum used before any data arrives. drawBarChart overwrites it with
        // getChartMaxValue.
        axisLeft.setAxisMaximum(goal + 1000);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setLabelCount(5, true);
        axisLeft.setXOffset(12f);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // Rounds Y labels to whole steps.
                return "" + Math.round(v);
            }
        });

        barChart.setMinOffset(0f);
        barChart.setExtraOffsets(0f, 24f, 12f, 28f);
        barChart.getLegend().setEnabled(false);

        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
    }

    private void initPermissionView() {
        // Below Android Q hasPermission stays false, so the unlock panel is shown there, and the
        // click handler only requests the permission on Q and later.
        binding.tvUnlock.setText(getString(R.string.unlock_step, getString(R.string.step_counter)));
        permissions = new RxPermissions(this);
        boolean hasPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermission = permissions.isGranted(StringDecoder.decode("", ""));
        }
        binding.layoutUnlock.setVisibility(hasPermission ? View.GONE : View.VISIBLE);
        if (hasPermission) {
            // May attach the listener again after onCreate already did. setStepListener replaces
            // the earlier listener with an equivalent one.
            startStepListener();
        }
        binding.btnUnlock.setOnClickListener(this::onPermissionClick);
    }

    /**
     * Starts the shared counter, turns on forced saving while this screen is open, and routes each
     * step change into stepCount and the views. The count is also read once right away so the
     * views fill before the first callback.
     */
    private void startStepListener() {
        StepCounter.getInstance().startCounting(getApplicationContext());
        StepCounter.getInstance().setForceSave(true);
        StepCounter.getInstance().setStepListener(new com.today.step.lib.StepCounterListener() {
            @Override
            public void onStepsReset() {
                AdLog.print(StringDecoder.decode("", ""));
            }

            @Override public void onStepsChanged(int steps) {
                AdLog.print(StringDecoder.decode("", "") + steps);
                stepCount = steps;
                updateStepViews();
            }
        });

        stepCount = StepCounter.getInstance().getSteps();
        updateStepViews();
    }

    private void setupSpinner() {
        String[] types = getResources().getStringArray(R.array.step_data_type);
        StepTypeAdapter adapter = new StepTypeAdapter(this, R.layout.app_spinner_item, R.id.tv_item, types);
        adapter.setDropDownViewResource(R.layout.app_spinner_down_item);
        binding.spinnerType.setDropDownVerticalOffset(SystemUtils.dpToPx(this, 30f));
        binding.spinnerType.setAdapter(adapter);
        // The listener stores the position and notifies the adapter so getView rebinds using the
        // new selectedType.
        binding.spinnerType.setSelection(0);
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedType = position;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    private void initViews() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.layoutGoal.setOnClickListener(this::onGoalClick);
        // Shows the goal already loaded in onCreate. The chart setup below reads the same value
        // for its limit line.
        binding.tvGoal.setText(String.valueOf(goal));
        setupSpinner();
        initPermissionView();
        setupChart(binding.barChart);
        // Runs last because the history callback draws into the chart that setupChart has just
        // configured.
        loadHistory();
    }

    /**
     * Adds zero-step entries for the days missing between the entries at i and i + 1.
     */
    private void fillMissingDays(int i, ArrayList<StepInfo> stepInfos) {
        if (stepInfos.size() > i + 1) {
            StepInfo cur = stepInfos.get(i);
            StepInfo pre = stepInfos.get(i + 1);
            if (cur.getStepId() > pre.getStepId()) {
                cur = pre;
                pre = stepInfos.get(i);
            }
            int days = DateUtils.daysBetween(cur.getStepId(), pre.getStepId());
            if (days > 1) {
                for (int j = 1; j < days; j++) {
                    StepInfo temp = new StepInfo();
                    temp.setStepId(cur.getStepId() + 86400000L * j);
                    temp.setDate(DateUtils.formatDate(temp.getStepId()));
                    temp.setSteps(0);
                    stepInfos.add(temp);
                }
            }
        }
    }

    private void refreshChart() {
        drawBarChart(binding.barChart);
    }

    /**
     * A null list is ignored and the previous data stays drawn. Otherwise the incoming order is
     * reversed, then padStepInfos fills whole days before the redraw.
     */
    private void onHistoryLoaded(List<StepInfo> stepInfos) {
        if (stepInfos != null) {
            if (this.stepInfos == null) {
                this.stepInfos = new ArrayList<>();
            } else {
                this.stepInfos.clear();
            }

            this.stepInfos.addAll(stepInfos);
            Collections.reverse(this.stepInfos);

            padStepInfos(this.stepInfos);
            // Posts the redraw to the main thread, or runs it at once if this is already the main
            // thread.
            runOnUiThread(this::refreshChart);
        }
    }

    private void onPermissionResult(Boolean aBoolean) throws Exception {
        // Hides the unlock panel when granted and starts counting. When denied the panel stays
        // visible so the user can ask again.
        binding.layoutUnlock.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
        if (aBoolean) {
            startStepListener();
        }
        AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    private void onPermissionClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.request(StringDecoder.decode("", ""))
                    .subscribe(this::onPermissionResult);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onGoalClick(View v) {
        showGoalDialog();
    }

    private void drawBarChart(BarChart chart) {

        // With no data the chart keeps whatever it last showed, or its empty no-data text.
        if (stepInfos == null || stepInfos.isEmpty()) {
            return;
        }

        maxSteps = 0;
        int minValues = 0;
        List<BarEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0, len = stepInfos.size(); i < len; i++) {
            int val = stepInfos.get(i).getSteps();
            // The first value seeds both running extremes, so all-zero padding gives maxSteps 0
            // and the Y axis falls back to goal plus 2000.
            if (i == 0) {
                maxSteps = val;
                minValues = val;
            } else {
                maxSteps = Math.max(maxSteps, val);
                minValues = Math.min(minValues, val);
            }

            // Each bar is a stacked entry whose second part is 0, so only the step count shows.
            // The x position equals the list index, which is what the axis formatter and index
            // filter rely on.
            values.add(new BarEntry(i, new float[]{val, 0}));
            colors.add(getResources().getColor(R.color.blue_color));
        }

        try {
            chart.notifyDataSetChanged();
            BarDataSet dataSet = new BarDataSet(values, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setHighlightEnabled(false);

            dataSet.setValueTypeface(FontCache.loadSecondaryTypeface());
            dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));

            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    return "" + (int) v;
                }
            });

            dataSet.setColors(colors);
            dataSet.setDrawIcons(true);
            dataSet.setBarShadowColor(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            chart.setData(data);

            chart.getAxisLeft().setAxisMaximum(getChartMaxValue());
            chart.getAxisLeft().setAxisMinimum(0);
            // Extends the X axis to cover every day but shows at most seven at a time. With 10
            // days the maximum is 9.5 and the view scrolls.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, stepInfos.size() - 0.5f));
            chart.setVisibleXRangeMaximum(6.5f);
            // scroll to the latest day
            chart.moveViewTo(stepInfos.size() - 1, 0f,
                    YAxis.AxisDependency.LEFT);
            // Moves the view to the last index, the newest day after reversing and padding, so the
            // latest bars are in view.
            chart.highlightValue(stepInfos.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show input goal dialog
     */
    private void showGoalDialog() {

        InputDialogFragment.newInstance(goal, new GoalInputListener() {
            @Override
            public void onResult(int val) {
                // Values of 500 or less are ignored and the goal stays as it was.
                if (val > 500) {
                    try {
                        applyGoal(val);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    private void applyGoal(int val) {

        try {
            // Does nothing when the goal is unchanged. Otherwise it saves the goal, then updates
            // the progress, the label and the chart together.
            if (val != goal) {
                goal = val;
                HealthPrefs.getInstance().setStepGoal(val);
                binding.stepProgress.setProgress(stepCount * 100f / goal);
                binding.tvGoal.setText(val + "");

                AxisBase axisLeft = binding.barChart.getAxisLeft();
                // Uses its own headroom rule, not getChartMaxValue. With maxSteps 8000 and goal
                // 6000 it gives 11000. With goal 9000 it gives 10000.
                axisLeft.setAxisMaximum(maxSteps > goal ? maxSteps + 3000 : goal + 1000);
                binding.barChart.getAxisLeft().setAxisMinimum(0);
                binding.barChart.getXAxis().setAxisMaximum(Math.max(6.5f, stepInfos.size() - 0.5f));
                binding.barChart.setVisibleXRangeMaximum(6.5f);

                axisLeft = binding.barChart.getAxisLeft();
                // Removes the old goal line first so only one dashed line is drawn, at the new
                // goal.
                axisLeft.removeAllLimitLines();

                IconLimitLine ll = new IconLimitLine(goal);
                ll.setContext(this);
                ll.setIconResId(R.drawable.ic_goal);
                ll.setLineWidth(1f);
                ll.enableDashedLine(10, 10, 0);
                ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                ll.setLineColor(getResources().getColor(R.color.blue_color));
                axisLeft.addLimitLine(ll);

                binding.barChart.notifyDataSetChanged();
                binding.barChart.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateStepViews() {

        AdLog.log(logTag, StringDecoder.decode("", "") + stepCount);
        binding.tvSteps.setText(stepCount + "");

        // Percentage of goal in floating point. For example, 4500 steps with a goal of 6000 gives
        // 75.
        binding.stepProgress.setProgress(stepCount * 100f / goal);

        float cal = StepCounter.stepsToCalories(stepCount);
        binding.tvCalories.setText(String.format(StringDecoder.decode("", ""), cal, getString(R.string.kcal)));
        float dist = StepCounter.stepsToDistance(stepCount);
        // Above 1000 the value is divided by 1000 and shown with the larger-unit format. At 1000
        // or below it is shown unchanged.
        if (dist > 1000f) {
            binding.tvDistance.setText(String.format(StringDecoder.decode("", ""), (dist / 1000f)));
        } else {
            binding.tvDistance.setText(String.format(StringDecoder.decode("", ""), dist));
        }

        // Estimated walking time from the step count, split into hours and minutes for the
        // duration format.
        Pair hour = DateUtils.toHoursMinutes(StepCounter.stepsToMillis(stepCount));
        binding.tvDuration.setText(String.format(StringDecoder.decode("", ""), hour.first, hour.second));

    }

    private void loadHistory() {

        // The ViewModel is scoped to this activity. The observer is bound to its lifecycle, so
        // deliveries stop once the activity is destroyed.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getStepList().observe(this, this::onHistoryLoaded);
        historyViewModel.loadStepList();
    }

    /**
     * pad StepInfo array to 7
     */
    private void padStepInfos(ArrayList<StepInfo> arrayList) {

        // Base time for the seven empty days used when there is no history at all.
        long currentHour = DateUtils.startOfHour(System.currentTimeMillis());
        if (arrayList != null && !arrayList.isEmpty()) {

            int len = arrayList.size();

            // The ends of the list are taken as the time span and swapped if needed, so the code
            // works whichever way the list is ordered.
            long minStartTime = arrayList.get(len - 1).getStepId();
            long maxStartTime = arrayList.get(0).getStepId();
            if (minStartTime >= maxStartTime) {
                long temTime = minStartTime;
                minStartTime = maxStartTime;
                maxStartTime = temTime;
            }

            // A single entry keeps its place at index 0 and gets six more zero-step days, each
            // 86,400,000 ms apart, after it.
            if (len == 1) {
                for (int j = len; j < 7; j++) {
                    StepInfo temp = new StepInfo();
                    long stepTime = minStartTime + j * 86400000L;
                    temp.setStepId(stepTime);
                    temp.setDate(DateUtils.formatDate(stepTime));
                    temp.setSteps(0);
                    arrayList.add(temp);
                }
                return;
            } else {
                ArrayList<StepInfo> temp = new ArrayList<>();
                // For two or more entries, days is the span between the earliest and latest
                // entries. Either way the list is rebuilt day by day from the earliest entry.
                int days = DateUtils.daysBetween(minStartTime, maxStartTime);
                // A span under seven days still yields exactly seven slots. For entries on day 0
                // and day 2, slots 0 to 6 are built, the two real entries are reused, and the
                // other five are zero-step days.
                if (days < 7) {
                    for (int j = 0; j < 7; j++) {
                        long stepTime = minStartTime + j * 86400000L;
                        StepInfo stepInfo = findStepInfo(stepTime, arrayList);
                        if (stepInfo == null) {
                            stepInfo = new StepInfo();
                            stepInfo.setStepId(stepTime);
                            stepInfo.setDate(DateUtils.formatDate(stepTime));
                            stepInfo.setSteps(0);
                        }
                        temp.add(stepInfo);
                    }

                    arrayList.clear();
                    arrayList.addAll(temp);
                } else {
                    // A span of seven or more days yields days + 1 slots, so both ends are kept. A
                    // 9-day span gives 10 bars.
                    for (int j = 0; j <= days; j++) {
                        long stepTime = minStartTime + j * 86400000L;
                        StepInfo stepInfo = findStepInfo(stepTime, arrayList);
                        if (stepInfo == null) {
                            stepInfo = new StepInfo();
                            stepInfo.setStepId(stepTime);
                            stepInfo.setDate(DateUtils.formatDate(stepTime));
                            stepInfo.setSteps(0);
                        }
                        temp.add(stepInfo);
                    }

                    arrayList.clear();
                    arrayList.addAll(temp);
                }
            }
        } else {
            // With no history, seven zero-step days are added, starting at the current hour and
            // stepping forward one day at a time.
            ArrayList<StepInfo> temp = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                StepInfo stepInfo = new StepInfo();
                long stepTime = currentHour + j * 86400000L;
                stepInfo.setStepId(stepTime);
                stepInfo.setDate(DateUtils.formatDate(stepTime));
                stepInfo.setSteps(0);
                temp.add(stepInfo);
            }
            arrayList.addAll(temp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, true);

        // The goal must be loaded before the listener's first update and before initViews, because
        // both read it.
        goal = HealthPrefs.getStepGoal(this);
        startStepListener();

        initViews();

        // Shows an ad or preloads one for this screen.
        AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isOpen) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the forced saving and the listener set in startStepListener, so the shared
        // counter no longer calls into this activity's views.
        StepCounter.getInstance().setForceSave(false);
        StepCounter.getInstance().setStepListener(null);
    }

    public class StepTypeAdapter extends ArrayAdapter<String> {

        public StepTypeAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull String[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return super.getDropDownView(position, convertView, parent);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Always binds the closed spinner to selectedType rather than the requested position.
            // The drop-down list still uses the real positions.
            return super.getView(selectedType, convertView, parent);
        }
    }
}

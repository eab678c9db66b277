/*
 * Shows the day's water intake as a wave that fills toward a daily goal, with buttons to add or
 * remove a cup, change the goal and cup size, and open the alarm, history and detail screens. On
 * create it starts a background thread that pads skipped days with zero-volume records, then asks
 * WaterViewModel to load records; the observer copies them into cupList and redraws the text, the
 * wave and a one-time intro bubble. Unit and goal come from HealthPrefs live data, and each change
 * sets metric or dailyGoal and calls refreshViews, which shows volumes in millilitres or converted
 * fluid ounces. The wave animation stops in onStop and onDestroy and resumes in onResume.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityWaterBinding;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.bloodpressure.health.healthtracker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WaterActivity extends BaseActivity {

    private ActivityWaterBinding binding;
    private WaterViewModel viewModel;

    /**
     * Records from the view model's latest emission, with index 0 read as the latest cup. It stays
     * null until the first load, and refreshViews treats null like an empty list.
     */
    private ArrayList<WaterModel> cupList;

    private WaterWaveAnimator waveView;
    /**
     * Daily target in millilitres, replaced by each water-goal update observed from HealthPrefs.
     */
    private float dailyGoal = 2000f;

    /**
     * Millilitres added per tap of the add-cup button, read in onCreate via
     * HealthPrefs.getWeightGoal.
     */
    float cupVolume = 100f;

    /**
     * True when the unit value is 0. WaterGoalListener reads it to turn dialog input back into
     * millilitres.
     */
    boolean metric = true;

    private void loadMissingRecordsAsync() {
        // Runs off the main thread because fillMissingRecords reads and writes the repository
        // synchronously.
        new Thread(WaterActivity::fillMissingRecords).start();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(WaterViewModel.class);
        // Each emitted list goes to onRecordsLoaded, and LiveData delivers it only while this
        // activity is at least started.
        viewModel.getRecords().observe(this, this::onRecordsLoaded);
        viewModel.loadRecords();
    }

    // Adds an empty record for every day passed since the latest stored record.
    private static void fillMissingRecords() {
        try {
            // No records means nothing to pad. Otherwise element 0 is taken as the latest record.
            List<WaterModel> waterModels = RecordRepository.getInstance().getWaterSync();
            if (waterModels == null || waterModels.isEmpty()) {
                return;
            }

            WaterModel latestRecord = waterModels.get(0);
            long now = System.currentTimeMillis();
            int days = DateUtils.daysBetween(latestRecord.getRecordTime(), now);

            if (days > 0) {
                ArrayList<WaterModel> newWaterList = new ArrayList<>();
                for (int i = 0; i < days; i++) {
                    WaterModel newWaterModel = new WaterModel();
                    newWaterModel.setCupVol(0);
                    // Example: latest at day D 08:00 with days = 2 gives records at D+1 08:00 and
                    // D+2 08:00. A time that would land after now is clamped to ten seconds before
                    // now.
                    long recordTime = latestRecord.getRecordTime() + (i + 1L) * 86400 * 1000;
                    if (recordTime > now) {
                        recordTime = now - 10000;
                    }
                    newWaterModel.setRecordTime(recordTime);
                    newWaterList.add(newWaterModel);
                }

                if (!newWaterList.isEmpty()) {
                    RecordRepository.getInstance().saveWaterList(newWaterList);
                }
            }
        } catch (Exception e) {
            // Failures are only printed, and no padding is saved.
            e.printStackTrace();
        }
    }

    private void onRecordsLoaded(List<WaterModel> waterModels) {
        // Copies the emitted list so cupList is a separate ArrayList.
        cupList = new ArrayList<>(waterModels);
        refreshViews();
        if (cupList.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }

        // Runs after cupList is set because showBubbleIfNeeded dereferences it.
        showBubbleIfNeeded();
    }

    private void bindClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnAlarm.setOnClickListener(this::onAlarmClick);
        binding.btnHistory.setOnClickListener(this::onHistoryClick);
        // refreshViews calls updateWave, which needs this animator. onCreate binds listeners
        // before its own refreshViews, and observed data arrives only once the activity is
        // started.
        waveView = new WaterWaveAnimator(binding.waterWave);
        binding.btnAddCup.setOnClickListener(this::onAddCupClick);
        // The remove button deletes only the latest record, through the view model.
        binding.btnRemoveCup.setOnClickListener(this::onResetClick);
        binding.btnGoal.setOnClickListener(this::onGoalClick);
        binding.btnCupSize.setOnClickListener(this::onCupSizeClick);
        binding.btnDetail.setOnClickListener(this::openDetail);
    }

    /**
     * Rebuilds every label from dailyGoal, cupVolume and cupList, converting millilitres to fluid
     * ounces when metric is false, then drives the wave with the total. With no records it shows
     * zero cups and a zero total and drains the wave.
     */
    final void refreshViews() {
        binding.tvUnit.setText(StringDecoder.decode(metric ?"":"",metric ?"":""));
        binding.tvGoal.setText(String.format(Locale.getDefault(),StringDecoder.decode(metric ?"":"",metric ?"":""),metric ? dailyGoal : UnitConverter.mlToFlOz(dailyGoal)));
        binding.tvCupVolume.setText(String.format(Locale.getDefault(), StringDecoder.decode(metric ?"":"",metric ?"":""), metric ? cupVolume : UnitConverter.mlToFlOz(cupVolume)));
        if (cupList == null || cupList.isEmpty()) {
            binding.tvLatestCup.setText(StringDecoder.decode(metric ?"":"",metric ?"":""));
            binding.tvCupCount.setText(String.format(Locale.getDefault(),StringDecoder.decode("",""),0,getString(R.string.cup)));
            binding.tvTotal.setText(String.format(Locale.getDefault(),StringDecoder.decode("",""),0f));
            updateWave(0);
            return;
        }
        float cupVol = cupList.get(0).getCupVol();
        binding.tvLatestCup.setText(String.format(Locale.getDefault(),StringDecoder.decode(metric ?"":"",metric ?"":""),metric ?cupVol : UnitConverter.mlToFlOz(cupVol)));
        // Uses the plural label only above one cup: 1 gives cup, 3 gives cups.
        binding.tvCupCount.setText(String.format(Locale.getDefault(),StringDecoder.decode("",""),cupList.size(),getString(cupList.size() > 1 ? R.string.cups : R.string.cup)));
        // Sums in millilitres and converts only for display, so the wave always compares
        // millilitres with dailyGoal.
        float totalVol = 0;
        for (WaterModel model : cupList) {
            totalVol += model.getCupVol();
        }
        binding.tvTotal.setText(String.format(Locale.getDefault(),StringDecoder.decode("",""), metric ? totalVol : UnitConverter.mlToFlOz(totalVol)));
        // tvTotal is written again by the wave listener as the level animates.
        updateWave(totalVol);
    }

    private void openDetail(View view) {
        WaterDetailActivity.launch(this);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("",""));
        StringDecoder.decode("","");
        StringDecoder.decode("","");
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAlarmClick(View view) {
        // 4 is the same type value used for HistoryActivity.start and the intro flag in
        // showBubbleIfNeeded.
        AlarmActivity.startWithType(this, 4);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("",""));
        StringDecoder.decode("","");
        StringDecoder.decode("","");
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(this, 4);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("",""));
    }

    private void onAddCupClick(View view) {
        // Adds one cup of cupVolume millilitres through the view model.
        viewModel.addWater(cupVolume);
    }

    private void onResetClick(View view) {
        viewModel.removeLatest();
    }

    private void onGoalClick(View view) {
        // The dialog works in the current unit. Its range is 500 to 10000 in metric and 20 to 350
        // otherwise, and a metric goal of 2000 shows as 2000.
        int goalVal = Math.round(metric ? dailyGoal : UnitConverter.mlToFlOz(dailyGoal));
        int maxVal = metric ? 10000 : 350;
        int minVal = metric ? 500 : 20;
        // WaterGoalListener converts the entered value back to millilitres and stores it through
        // HealthPrefs.
        InputDialogFragment dialog = InputDialogFragment.newInstanceWithRange(goalVal, minVal, maxVal, new WaterGoalListener(this));
        dialog.show(getSupportFragmentManager(), StringDecoder.decode("",""));
    }

    private void onCupSizeClick(View v) {
        // The current cup volume preselects the picker, and WaterCupSizeListener receives the
        // choice.
        WaterDialogPicker.showBottleSize(getSupportFragmentManager(), cupVolume, new WaterCupSizeListener(this));
    }

    private void onUnitChanged(Integer metricVal) {
        // 0 selects metric, and any other value selects fluid ounces.
        metric = (metricVal == 0);
        refreshViews();
    }

    private void onGoalChanged(Float goalVal) {
        dailyGoal = goalVal;
        refreshViews();
    }

    private void hideBubble() {
        // Called through HandlerUtils 8500 ms after the bubble is shown.
        if (binding != null) {
             binding.bubble.clearAnimation();
             binding.bubble.setVisibility(View.GONE);
        }
    }

    private void showBubbleIfNeeded() {
        // The intro flag is cleared before the bubble shows, so it appears at most once, and only
        // when records exist.
        if (cupList.isEmpty() || !HealthPrefs.isFunctionIntroEnabled(this, 4)) {
            return;
        }
        HealthPrefs.disableFunctionIntro(this, 4);
        if (binding == null) {
            return;
        }
        binding.bubble.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bubble_float);
        binding.bubble.setAnimation(animation);
        HandlerUtils.postDelayed(WaterActivity.this::hideBubble,8500);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, WaterActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this,true);
        // Sets the title bar's top margin to the status-bar inset plus 20 dp and the add button's
        // bottom margin to the bottom inset, then passes the insets on unchanged.
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
                marginLayoutParams.topMargin = insets.getSystemWindowInsetTop()+ SystemUtils.dpToPx(WaterActivity.this, 20f);
                binding.titleBar.setLayoutParams(marginLayoutParams);

                ViewGroup.MarginLayoutParams marginLayoutParams1 = (ViewGroup.MarginLayoutParams) binding.btnAddCup.getLayoutParams();
                marginLayoutParams1.bottomMargin = insets.getSystemWindowInsetBottom();
                binding.btnAddCup.setLayoutParams(marginLayoutParams1);
                return insets;
            }
        });

        AdDisplayUtils.showAdOrPreload(this,StringDecoder.decode("",""));

        loadMissingRecordsAsync();
        initViewModel();
        // Creates waveView, which the refreshViews call below needs.
        bindClickListeners();

        cupVolume = HealthPrefs.getWeightGoal(this);
        // Unit and goal changes each reach refreshViews through these observers.
        HealthPrefs.getInstance().healthLive.getWaterUnitLive().observe(this, this::onUnitChanged);
        HealthPrefs.getInstance().healthLive.getWaterGoalLive().observe(this, this::onGoalChanged);
        refreshViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped here and in onStop, and restarted in onResume.
        if (waveView != null) waveView.stop();
        if (binding != null) {
            binding.bubble.clearAnimation();
            binding.emptyView.clearAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (waveView != null) waveView.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (waveView != null) waveView.stop();
    }

    private void updateWave(float totalVol) {
        // Animates toward totalVol relative to dailyGoal. The listener receives the fill fraction,
        // the level and the current volume as the level changes.
        waveView.setWaterLevel(totalVol, dailyGoal, new WaterWaveAnimator.WaterLevelListener() {
            @Override
            public void onLevelChanged(float percentage, float level, float currentVol) {
                // Moves the indicator along with the water level.
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.levelIndicator.getLayoutParams();
                // verticalBias runs from 0 at the top to 1 at the bottom, so level 0.25 gives bias
                // 0.75, a quarter of the way up.
                lp.verticalBias = 1f - level;
                binding.levelIndicator.setLayoutParams(lp);
                // percentage is a fraction shown times 100, so 0.4 displays as 40.
                binding.tvPercent.setText(String.format(Locale.getDefault(),StringDecoder.decode("",""),percentage * 100));
                binding.tvTotal.setText(String.format(Locale.getDefault(),StringDecoder.decode("",""),metric ?currentVol : UnitConverter.mlToFlOz(currentVol)));
                // At level 0.9 or above, the total and unit turn white. Below that they use
                // text_color.
                if (level >= 0.9f) {
                    binding.tvTotal.setTextColor(getResources().getColor(R.color.white));
                    binding.tvUnit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvTotal.setTextColor(getResources().getColor(R.color.text_color));
                    binding.tvUnit.setTextColor(getResources().getColor(R.color.text_color));
                }
            }
        });
    }
}

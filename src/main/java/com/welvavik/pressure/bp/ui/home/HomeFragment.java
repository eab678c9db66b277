/*
 * Drives the home screen: onCreateView inflates the binding and gets a HomeViewModel scoped to
 * this fragment, then init wires window insets, LiveData observers, card click listeners and the
 * first view state, in that order. Record, step and water LiveData from the view model, plus unit
 * and goal LiveData from HealthPrefs, funnel into updateSummaries. That method rereads every
 * current value and rewrites all card texts, so any single change redraws the whole summary. The
 * same observers keep the noBp, noBs, noHrv and noScan flags, which decide the guide hints and
 * which screen a card opens. updateFinger and a delayed native-view entrance check run again
 * whenever the fragment is resumed or shown.
 */
package com.welvavik.pressure.bp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentHomeBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.scan.ScanMainActivity;
import com.welvavik.pressure.bp.ui.step.StepActivity;
import com.welvavik.pressure.bp.ui.step.StepCounter;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdConfig;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;

public class HomeFragment extends BaseFragment {

    public interface HomeCallback {
        void onFirstAction();

        void onSecondAction();
    }

    private FragmentHomeBinding binding;
    /**
     * Set only by newInstance.
     */
    private HomeCallback callback;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private HomeViewModel viewModel;
    /**
     * Unit flags start at the default unit, code 0, and are overwritten by the first emission of
     * the matching HealthPrefs LiveData; updateSummaries reads them.
     */
    private boolean sugarIsMgdl = true;
    private boolean weightIsMetric = true;
    private boolean waterInMl = true;
    /**
     * True until an observer reports a record; noBp and noBs gate the guide hints in updateFinger,
     * noHrv is passed to MeasureHrActivity, and noScan picks the scan screen.
     */
    private boolean noHrv = true;
    private boolean noBp = true;
    private boolean noBs = true;
    private boolean noScan = true;

    /**
     * LiveData delivers to observers only once the fragment is started, so when initViews calls
     * updateFinger here the no* flags still hold their initial true values.
     */
    private void init() {
        initInsets();
        initLiveData();
        initListeners();
        initViews();
    }

    private void initInsets() {
        binding.tvTitle.setOnApplyWindowInsetsListener(this::applyWindowInsets);
    }

    /**
     * Each view-model observer is registered before the subscribe call that starts its stream;
     * LiveData keeps its latest value, so an observer added later would still receive it.
     */
    private void initLiveData() {

        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, this::onVipTypeChange);

        viewModel.getHrvRecords().observe(this, this::onHrvChange);
        viewModel.getBpRecords().observe(this, this::onBpChange);
        viewModel.getBsRecords().observe(this, this::onBsChange);
        viewModel.getBmiRecords().observe(this, this::onBmiChange);
        viewModel.getWaterRecords().observe(this, this::onWaterChange);
        viewModel.getStepInfo().observe(this, this::onStepChange);
        viewModel.getScanCount().observe(this, this::onScanCountChange);

        HealthPrefs.getInstance().healthLive.getSugarUnitLive().observe(this, this::onSugarUnitChange);
        HealthPrefs.getInstance().healthLive.getWeightUnitLive().observe(this, this::onWeightUnitChange);
        HealthPrefs.getInstance().healthLive.getWaterUnitLive().observe(this, this::onWaterUnitChange);
        HealthPrefs.getInstance().healthLive.getWaterGoalLive().observe(this, this::onWaterGoalChange);
        HealthPrefs.getInstance().healthLive.getStepGoalLive().observe(this, this::onStepGoalChange);

        // These streams are added to the view model's own CompositeDisposable and are stopped in
        // its onCleared, not in this fragment's onDestroy.
        viewModel.subscribeRecords();
        viewModel.subscribeSteps();
        viewModel.subscribeWater();
        viewModel.subscribeScanCount();
    }

    private void initListeners() {

        binding.btnBloodPressure.setOnClickListener(this::onCardBloodPressClick);
        binding.btnHeartRate.setOnClickListener(this::onCardHrClick);
        binding.lyLastReport.setOnClickListener(this::onCardHrHistoryClick);
        binding.btnBloodSugar.setOnClickListener(this::onCardBloodSugarClick);
        binding.btnWeightBmi.setOnClickListener(this::onCardWeightClick);
        binding.btnWaterTracker.setOnClickListener(this::onCardWaterClick);
        binding.btnStepCounter.setOnClickListener(this::onCardStepsClick);
        binding.btnScanner.setOnClickListener(this::onCardScanClick);
        binding.btnAiDoctor.setOnClickListener(this::onCardAiDoctorClick);
        // The guide button opens the same screen as the blood pressure card, but its handler also
        // turns off guide 0.
        binding.guideBtnBloodPressure.setOnClickListener(this::onFingerBpClick);

    }

    /**
     * INVISIBLE rather than GONE keeps the step card's layout space when no step sensor is
     * available.
     */
    private void initViews() {
        if (StepCounter.getInstance().isSensorAvailable(getContext())) {
            binding.btnStepCounter.setVisibility(View.VISIBLE);
        } else {
            binding.btnStepCounter.setVisibility(View.INVISIBLE);
        }

        initEntrance();

        updateFinger();
    }

    /**
     * Sets the title's top margin to the system top inset plus 25 dp converted by
     * SystemUtils.dpToPx, so the title sits below the status bar; the insets are returned
     * unchanged.
     */
    private WindowInsets applyWindowInsets(View v, WindowInsets insets) {
        int top = insets.getSystemWindowInsetTop();

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        layoutParams.topMargin = top + SystemUtils.dpToPx(getContext(), 25.0F);
        binding.tvTitle.setLayoutParams(layoutParams);

        return insets;
    }

    /**
     * The binding check comes first, so noHrv is left untouched when there is no view; otherwise a
     * null record shows decoded placeholder text and a record shows its formatted change time.
     */
    private void onHrvChange(HrvRecordModel hrv) {
        if (binding == null) {
            return;
        }
        if (hrv == null) {
            noHrv = true;
            binding.tvLastReportTime.setText(StringDecoder.decode("", ""));
        } else {
            noHrv = false;
            binding.tvLastReportTime.setText(DateUtils.formatTimestamp(hrv.getDataChangesTime(), StringDecoder.decode("", "")));
        }
    }

    /**
     * updateSummaries reads values straight from the view model, so it does not need the argument;
     * updateFinger must run after noBp is set so the hint reflects the new record.
     */
    private void onBpChange(BpRecordModel bpRecordModel) {
        updateSummaries();

        noBp = bpRecordModel == null;
        updateFinger();
    }

    /**
     * Only the flag is updated here; the blood sugar hint picks up the new noBs on the next
     * updateFinger, from a resume, an unhide or a blood pressure change.
     */
    private void onBsChange(BsRecordModel bsRecordModel) {
        updateSummaries();
        noBs = bsRecordModel == null;
    }

    /**
     * The argument is not read; updateSummaries takes the current value from the view model.
     */
    private void onBmiChange(BmiRecordModel bmiRecordModel) {
        updateSummaries();
    }

    private void onWaterChange(List<WaterModel> waterModels) {
        updateSummaries();
    }

    private void onStepChange(StepInfo Step) {
        updateSummaries();
    }

    /**
     * A count of 0 or less marks no saved scans, so the scan card opens ScanActivity instead of
     * ScanMainActivity.
     */
    private void onScanCountChange(Integer count) {
        noScan = count <= 0;
    }

    private void onSugarUnitChange(Integer unit) {
        // Code 0 selects mg/dL; any other code selects mmol/L, and updateSummaries converts with
        // mgDlToMmolL.
        sugarIsMgdl = unit == 0;
        updateSummaries();
    }

    private void onWeightUnitChange(Integer unit) {
        // Code 0 keeps weight as stored; any other code makes updateSummaries convert with kgToLb.
        weightIsMetric = unit == 0;
        updateSummaries();
    }

    private void onWaterUnitChange(Integer unit) {
        // Code 0 keeps millilitres; any other code makes updateSummaries convert with mlToFlOz.
        waterInMl = unit == 0;
        updateSummaries();
    }

    /**
     * updateSummaries reads the goal through HealthPrefs.getWaterGoal rather than from this
     * argument.
     */
    private void onWaterGoalChange(Float goal) {
        updateSummaries();
    }

    private void onStepGoalChange(Integer goal) {
        updateSummaries();
    }

    /**
     * Posted 8000 ms after the blood sugar hint appears; it hides the hint and disables guide 1,
     * so later updateFinger calls skip that hint.
     */
    private void onFingerClick() {
        if (binding == null) {
            return;
        }
        binding.guideFingerBs.clearAnimation();
        binding.guideFingerBs.setVisibility(View.GONE);

        HealthPrefs.disableFunctionGuide(getContext(), 1);
    }

    /**
     * Each block falls back to decoded placeholder text or a zero value when its LiveData holds
     * null.
     */
    private void updateSummaries() {
        if (binding == null) {
            return;
        }

        binding.tvBpUnit.setText(R.string.mmhg);
        binding.tvBsUnit.setText(sugarIsMgdl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvWbUnit.setText(StringDecoder.decode(weightIsMetric ? "" : "", weightIsMetric ? "" : ""));

        // Blood pressure
        BpRecordModel bpRecordModel = viewModel.getBpRecords().getValue();
        if (bpRecordModel != null) {
            binding.tvBpValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bpRecordModel.getSystolic(), bpRecordModel.getDiastolic()));
        } else {
            binding.tvBpValue.setText(StringDecoder.decode("", ""));
        }

        // Blood sugar
        BsRecordModel bsRecordModel = viewModel.getBsRecords().getValue();
        if (bsRecordModel != null) {
            // The stored sugar value is shown as is in mg/dL mode and passed through mgDlToMmolL
            // only when mmol/L is selected.
            binding.tvBsValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sugarIsMgdl ? bsRecordModel.getBloodSugar() : UnitConverter.mgDlToMmolL((bsRecordModel.getBloodSugar()))));
        } else {
            binding.tvBsValue.setText(StringDecoder.decode("", ""));
        }

        // BMI
        BmiRecordModel bmiRecordModel = viewModel.getBmiRecords().getValue();
        if (bmiRecordModel != null) {
            // The stored weight is shown as is in metric mode and passed through kgToLb otherwise.
            binding.tvWbValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), weightIsMetric ? bmiRecordModel.getWeight() : UnitConverter.kgToLb((bmiRecordModel.getWeight()))));
        } else {
            binding.tvWbValue.setText(StringDecoder.decode("", ""));
        }

        // Water
        List<WaterModel> waterModels = viewModel.getWaterRecords().getValue();
        // The goal is kept in millilitres and is converted with mlToFlOz for the unit line when
        // millilitres are not selected.
        float waterGoal = HealthPrefs.getWaterGoal(getContext());
        if (waterModels != null) {
            // Sums cup volumes across the list; for example, cups of 250 and 300 give 550, shown
            // as is in ml mode or through mlToFlOz otherwise. An empty list gives 0.
            float sumValue = 0;
            for (WaterModel waterModel : waterModels) {
                sumValue += waterModel.getCupVol();
            }
            binding.tvWtValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), waterInMl ? sumValue : UnitConverter.mlToFlOz(sumValue)));
            binding.tvWtUnit.setText(String.format(Locale.getDefault(), StringDecoder.decode(waterInMl ? "" : "", waterInMl ? "" : ""), waterInMl ? waterGoal : UnitConverter.mlToFlOz(waterGoal)));
        } else {
            // A null list still shows a zero intake next to the goal, so the water card never
            // shows a placeholder.
            binding.tvWtValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 0));
            binding.tvWtUnit.setText(String.format(Locale.getDefault(), StringDecoder.decode(waterInMl ? "" : "", waterInMl ? "" : ""), waterInMl ? waterGoal : UnitConverter.mlToFlOz(waterGoal)));
        }

        // Step
        StepInfo stepInfo = viewModel.getStepInfo().getValue();
        // Without the permission checked by hasActivityPermission, which is always false below API
        // 29, both step texts show placeholders even if a StepInfo exists.
        if (viewModel.hasActivityPermission(getActivity())) {
            int stepGoal = HealthPrefs.getStepGoal(getContext());
            if (stepInfo != null) {
                binding.tvScValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), stepInfo.getSteps()));
                binding.tvScUnit.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), stepGoal));
            } else {
                binding.tvScValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 0));
                binding.tvScUnit.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), stepGoal));
            }
        } else {
            binding.tvScValue.setText(StringDecoder.decode("", ""));
            binding.tvScUnit.setText(StringDecoder.decode("", ""));
        }
    }

    // Shows the blood pressure finger hint, or else the blood sugar one, while their flags are set.
    private void updateFinger() {
        if (binding == null) {
            return;
        }
        // Every hint view and the activity's content overlay are reset first, so each call starts
        // hidden and only the branch that applies shows its views again.
        binding.lyGuideContainer.setVisibility(View.GONE);

        binding.guideViewMask.setVisibility(View.GONE);
        binding.guideFingerBp.clearAnimation();

        binding.guideFingerBs.setVisibility(View.GONE);
        binding.guideFingerBs.clearAnimation();

        // getActivity returns null once the fragment is detached; the cast requires the host to be
        // MainActivity.
        MainActivity activity = ((MainActivity) getActivity());
        if (activity != null) {
            activity.setContentVisible(false);
        }

        // The blood pressure hint comes first: guide 0 is enabled and there is no BP record. It
        // shows the mask, hides the native view and returns, so the sugar hint and native-view
        // logic below do not run.
        if (HealthPrefs.isFunctionGuideEnabled(getContext(), 0) && noBp) {
            binding.lyGuideContainer.setVisibility(View.VISIBLE);

            binding.guideViewMask.setVisibility(View.VISIBLE);
            if (activity != null) {
                activity.setContentVisible(true);
            }
            binding.guideBtnBloodPressure.setVisibility(View.VISIBLE);
            binding.tvTipBp.setVisibility(View.VISIBLE);

            binding.guideFingerBp.setVisibility(View.VISIBLE);
            binding.guideFingerBp.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));

            binding.nativeView.setVisibility(View.GONE);

            return;
        }

        if (HealthPrefs.isFunctionGuideEnabled(getContext(), 1) && noBs) {
            binding.guideFingerBs.setVisibility(View.VISIBLE);
            binding.guideFingerBs.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
            // Each pass through this branch posts another dismissal 8000 ms later.
            HandlerUtils.postDelayed(this::onFingerClick, 8000);

            // The native view is shown only when ads are not disabled, it is not already visible
            // and there is no active VIP.
            if (!AdConfig.isAdDisabled() && binding.nativeView.getVisibility() != View.VISIBLE && !HealthPrefs.isVipActive(getContext())) {
                binding.nativeView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onVipTypeChange(Integer vipType) {
        // vipType 0 shows the VIP badge; any other value hides the badge, keeping its space, and
        // also hides the native view.
        binding.ivVip.setVisibility(vipType == 0 ? View.VISIBLE : View.INVISIBLE);
        if (vipType != 0) {
            binding.nativeView.setVisibility(View.GONE);
        }
    }

    /**
     * Each card handler opens its screen first, then logs an analytics event under a decoded name.
     */
    private void onCardBloodPressClick(View v) {
        BloodPressureDetailActivity.launch(getActivity());
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onCardHrClick(View v) {
        // noHrv tells the measuring screen whether any HRV record exists yet.
        MeasureHrActivity.start(getActivity(), noHrv);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onCardHrHistoryClick(View v) {
        MeasureHistoryActivity.start(getActivity());
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onCardBloodSugarClick(View v) {
        BloodSugarDetailActivity.start(getActivity());
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onCardWeightClick(View v) {
        WeightBmiDetailActivity.start(getActivity());
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onCardWaterClick(View v) {
        WaterActivity.launch(getActivity());
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onCardStepsClick(View v) {
        StepActivity.start(getActivity());
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onCardScanClick(View v) {
        if (noScan) {
            ScanActivity.start(getActivity());

            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else {
            ScanMainActivity.start(getActivity());
        }

        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onCardAiDoctorClick(View v) {
        AiDoctorActivity.start(getActivity());
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Disabling guide 0 makes later updateFinger calls skip the blood pressure hint even before a
     * BP record arrives.
     */
    private void onFingerBpClick(View v) {
        BloodPressureDetailActivity.launch(getActivity());
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));

        HealthPrefs.disableFunctionGuide(getContext(), 0);
        binding.guideFingerBp.clearAnimation();
    }

    private void initEntrance() {
        // The native view is given allowEntranceCheck as its predicate.
        binding.nativeView.setPredicate(this::allowEntranceCheck);
    }

    /**
     * True only while the binding exists and the fragment is added, not hidden and at least
     * RESUMED, so a delayed check that runs after the user has left returns false.
     */
    private boolean allowEntranceCheck() {
        return binding != null
                && isAdded()
                && !isHidden()
                && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * Runs 200 ms after the fragment is shown, so binding and isAdded are checked again. If ads
     * are disabled the native view is hidden; otherwise it gets a decoded entrance name and
     * checkAndShow runs.
     */
    private void checkEntranceOnHidden() {
        if (binding == null || !isAdded()) {
            return;
        }
        if (AdConfig.isAdDisabled()) {
            binding.nativeView.setVisibility(View.GONE);
            return;
        }
        binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeView.checkAndShow();
    }

    /**
     * Same steps as checkEntranceOnHidden with its own decoded entrance name; posted 300 ms after
     * resume.
     */
    private void checkEntranceOnResume() {
        if (binding == null || !isAdded()) {
            return;
        }
        if (AdConfig.isAdDisabled()) {
            binding.nativeView.setVisibility(View.GONE);
            return;
        }
        binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
        binding.nativeView.checkAndShow();
    }


    public static HomeFragment newInstance(HomeCallback callback) {
        HomeFragment fragment = new HomeFragment();
        // The callback is stored on the instance only, not in the fragment's arguments.
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding and view model must both exist before init, which reads both.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // ViewModelProvider(this) scopes HomeViewModel to this fragment, so its onCleared, which
        // disposes its streams, runs when the fragment is destroyed for good.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        init();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes this fragment's own CompositeDisposable and stops both finger animations.
        disposables.dispose();
        if (binding != null) {
            binding.guideFingerBp.clearAnimation();
            binding.guideFingerBs.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the switch to shown matters: the status bar is set to light mode, the hints are
        // recomputed and the entrance check is posted.
        if (!hidden) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), true);
            updateFinger();
            HandlerUtils.postDelayed(this::checkEntranceOnHidden, 200);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden; onHiddenChanged covers the case where the fragment is shown later.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), true);
            updateFinger();
            HandlerUtils.postDelayed(this::checkEntranceOnResume, 300);
        }
    }
}

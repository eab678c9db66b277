/*
 * Screen for adding a new blood-sugar record or editing an existing one. startNewRecord and
 * startEditRecord pass the record and an editing flag; onCreate reads them, splits the record's
 * change time into year to minute fields, and observes the unit LiveData (plus the state LiveData
 * for new records) so the value, unit and state views stay current. The value slider, time picker
 * and state picker change the record in memory until saveRecord, which caps the time at now, joins
 * the tags, queues the database insert and plays a finish animation that opens the result screen
 * and closes this one. It also drives a native ad view, interstitial preloads and a
 * pointing-finger hint whose timing depends on how often the screen has resumed.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodSugarBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.welvavik.pressure.bp.worker.VitalsNotifier;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.InterstitialAdManager;
import com.litetools.ad.manager.InterstitialAdManager2;
import com.litetools.ad.util.AdLog;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.view.NativeViewMulti;

import java.util.ArrayList;
import java.util.Locale;

public class AddBloodSugarActivity extends BaseActivity implements BloodSugarValueView.Callback {
    /**
     * Intent keys that the two start methods write and onCreate reads back: the parcelable record
     * and the editing flag.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_EDITING = StringDecoder.decode("", "");

    private ActivityAddBloodSugarBinding binding;
    /**
     * Record being edited in memory; onCreate swaps in a new BsRecordModel when the extra is
     * missing, and every later method reads and writes this same object.
     */
    private BsRecordModel record;

    /**
     * Editable time kept as separate fields; month is zero-based (updateDateUi shows it plus one),
     * and saveRecord rebuilds the stored time from these five values.
     */
    int year;
    int month;
    int day;
    int hour;
    int minute;
    //文字标签
    private ArrayList<String> tags = new ArrayList<>();
    /**
     * Counts onResume calls; onResume shows the finger hint only once this passes 1, and onCreate
     * lowers it by one when an ad is shown or preloaded there, which pushes the hint one resume
     * later.
     */
    private int resumeCount = 0;
    /**
     * Set only in onAdClicked; handleResumeAd reads it to decide between saving, asking to save,
     * or just showing the ad.
     */
    private boolean adShown = false;

    /**
     * Chosen once in onCreate from the intent; it picks the title, delete button visibility and
     * whether the saved state preference is observed.
     */
    private boolean isEdit = false;
    //选择单位
    @BloodSugarUnit
    private int unit = 0;

    /**
     * Returns false when the activity is finishing or destroyed, or when showing the dialog
     * throws; otherwise true once the dialog is shown.
     */
    private boolean showSaveDialog() {
        if(isFinishing() || isDestroyed()) {
            return false;
        }
        try {
            SaveEditingDialogFragment.show(getSupportFragmentManager(),
                getString(R.string.save_editing), "",
                getString(R.string.action_save),
                getString(R.string.cancel),
                StringDecoder.decode("", ""),
                new SaveEditingDialogFragment.SaveEditingCallback() {
                    @Override
                    public void onSave() {
                        // Saving from the dialog logs an event first, then runs the same save path
                        // as the save button.
                        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        saveRecord();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        }
        catch (Exception e) {
            e.printStackTrace();
            // A failed show is logged as an event as well as printed, and reported to the caller
            // as false.
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return false;
        }
        return true;
    }

    private void saveRecord() {
        if (binding == null) {
            return;
        }
        // The finger hint is hidden and its animation cleared before saving so it does not stay
        // over the finish overlay.
        binding.lFingerHint.setVisibility(View.GONE);
        binding.lFingerHint.clearAnimation();

        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        // Saving turns off function tip 1, so onResume stops showing the swipe hint from then on.
        if(HealthPrefs.isFunctionTipShown(this, 1)) {
            HealthPrefs.disableFunctionTip(this, 1);
        }
        long millis = DateUtils.buildMillis(year, month, day, hour, minute);
        long nowMillis = System.currentTimeMillis();
        // A time in the future is clamped to now, so a picker set ahead of the clock saves the
        // current time instead.
        if (millis > nowMillis) {
            millis = nowMillis;
        }
        record.setDataChangesTime(millis);

        StringBuilder tBuilder = new StringBuilder();
        for (String t : tags) {
            // The separator goes only between entries: one tag is stored as-is, three tags get two
            // separators, and an empty list stores an empty string.
            if (tBuilder.length() > 0) {
                tBuilder.append(StringDecoder.decode("", ""));
            }
            tBuilder.append(t);
        }
        record.setUserTag(tBuilder.toString());
        // Refreshes the slider with the stored mg/dL value; the flag tells it whether mg/dL (unit
        // 0) is selected.
        binding.valueView.setValue(record.getBloodSugar(), unit == 0);
        // The insert is posted rather than run inline, and the finish animation starts right away,
        // so the two can run in either order.
        HandlerUtils.post(()->persistRecord());
        showFinishAnimation();
    }

    private void bindUnitTabs() {
        // Only the shared preference changes here; the unit field and views change in
        // onUnitChanged, the observer of the sugar-unit LiveData.
        binding.unitMgDlTab.setOnClickListener(v -> selectMgDlUnit(v));
        binding.unitMmolTab.setOnClickListener(v -> selectMmolUnit(v));
    }

    private void setupListeners() {
        //返回
        binding.backButton.setOnClickListener(view -> onBackClick(view));
        if (record == null) {
            finish();
        }

        //点击"i"
        binding.infoButton.setOnClickListener(view -> onInfoClick(view));

        //点击垃圾桶
        binding.deleteButton.setOnClickListener(view -> onDeleteClick(view));
        bindUnitTabs();

        //点击时间按钮
        binding.timeButton.setOnClickListener(view -> onTimeClick(view));

        //点击血糖状态按钮
        binding.stateButton.setOnClickListener(view -> onStateClick(view));

        //点击保存
        binding.saveButton.setOnClickListener(view -> onSaveClick(view));
        //初始化数据
        updateDateUi();
        updateValueUi();
        updateStateUi();
    }

    private void persistRecord() {
        if (record != null) {
            // Writes the whole record; it is posted from saveRecord, so it reads the record as it
            // stands when it runs.
            RecordRepository.getInstance().getWaterDao().insertBsArray(record);
        }
    }

    private static void selectMgDlUnit(View v) {
        HealthPrefs.getInstance().setBloodSugarUnit(0);
    }

    private static void selectMmolUnit(View v) {
        HealthPrefs.getInstance().setBloodSugarUnit(1);
    }

    //血糖状态
    private void onStateClick(View view) {
        // A picked state is written to the preference and also applied to the record straight away
        // through onStateChanged, which matters when editing because no state observer exists
        // then.
        BsStateDialogPicker.showStatePicker(record.getState(), getSupportFragmentManager(), state -> { applyState(state); onStateChanged(state); });
    }

    //点击保存
    private void onSaveClick(View v) {
        saveRecord();
    }

    //返回
    private void onBackClick(View v) {
        finish();
    }

    //i图标
    private void onInfoClick(View v) {
        InfoDetailActivity.start(AddBloodSugarActivity.this, InfoCategories.getCategory(2002));
    }

    private void deleteRecordFromDb()  {
        try {
            // Rows are matched by the record's creation time, which onCreate sets only for new
            // records, so an edited record keeps the key it came with.
            RecordRepository.getInstance().getWaterDao().deleteBsRecord(record.getRecordTime());
            // Failures are printed only; finish has already been called by then, so the user gets
            // no sign of a failed delete.
            AdLog.log(StringDecoder.decode("", ""));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int confirmedResult) {
        //confirmedResult=1表示确认
        if (confirmedResult == 1) {
            // Deletion is posted and the activity finishes at once, so the delete may run after
            // this screen is gone.
            HandlerUtils.post(()->deleteRecordFromDb());
            finish();
        }
    }

    //点击垃圾桶
    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    //时间按钮
    private void onTimeClick(View v) {
        // The picker opens at the current fields; a negative value in any of the five returned
        // fields is taken as no choice, and all five stay as they were.
        TimeDialogPicker.showTimePicker(new int[]{year, month, day, hour, minute}, getSupportFragmentManager(), (y, m, d, h, min) -> {
            if (y < 0 || m < 0 || d < 0 || h < 0 || min < 0) {
                return;
            }
            year = y;
            month = m;
            day = d;
            hour = h;
            minute = min;
            updateDateUi();
        });
    }

    private static void applyState(int state) {
        HealthPrefs.getInstance().setBloodSugarState(state);
    }

    private void onUnitChanged(Integer unitType) {
        // The field is set before both updates because each of them reads unit to pick the display
        // and slider mode.
        unit = unitType;
        updateUnitUi();
        updateValueUi();
    }

    //血糖状态变化
    private void onStateChanged(Integer state) {
        // -1 from the picker or LiveData is stored as state 0.
        if(state == -1) {
            state = 0;
        }
        record.setState(state);
        updateStateUi();
        updateValueUi();
    }

    private boolean isResumedState() {
        // Passed to the ad view as its predicate, so it can check whether the screen is in the
        // foreground.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void hideHint() {
        // Runs 2000 ms after onResume posts it; the null check covers a screen that has been torn
        // down by then.
        if(binding == null) {
            return;
        }
        binding.swipeHint.clearAnimation();
        binding.swipeHint.setVisibility(View.GONE);
    }

    private void handleResumeAd(boolean allowAd, int limitType) {
        if (binding == null) {
            return;
        }
        // After an ad click: with ads allowed the record is saved and an event logged; otherwise
        // limit types 3 and 4 ask to save and show the ad, and other types only show the ad.
        // Without a click the ad is shown. Example: limit type 2 with ads not disabled gives
        // allowAd true, so a resume after a click saves.
        if(adShown) {
            if(allowAd) {
                saveRecord();
                AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            else {
                if(limitType == 3 || limitType == 4) {
                    showSaveDialog();
                    binding.adView.show();
                }
                else {
                    binding.adView.show();
                }
            }
        }
        else {
            binding.adView.show();
        }
    }

    /**
     * The range data itself is not used; any change only redraws the value views.
     */
    private void onStateDataChanged(float[] data) {
        updateValueUi();
    }

    private void showFinishAnimation() {
        // The overlay is shown first and hidden only when the animation ends, and the screen
        // closes right after.
        binding.loadingOverlay.setVisibility(View.VISIBLE);
        binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.loadingOverlay.setVisibility(View.GONE);
                // When the animation ends: the notifier restarts, the alarm type is set to 1, the
                // result screen opens with this record, and this screen finishes.
                VitalsNotifier.startUpdates();
                HealthPrefs.AlarmRecordPrefs.setAlarmType(AddBloodSugarActivity.this, 1);
                BloodSugarResultActivity.startFromHistory(AddBloodSugarActivity.this, record);
                finish();
            }
        });
        binding.lottieView.setAnimation(R.raw.lottie_finished);
        binding.lottieView.playAnimation();
    }


    //add
    public static void startNewRecord(Context context, BsRecordModel record) {
        // New-record entry: EXTRA_EDITING false makes onCreate reset both times to now and hide
        // the delete button.
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDITING, false);
        context.startActivity(intent);
    }

    //edit
    public static void startEditRecord(Context context, BsRecordModel record) {
        // Edit entry: EXTRA_EDITING true keeps the record's times and shows the delete button.
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDITING, true);
        context.startActivity(intent);
    }

    //血糖状态图片+文字
    private void updateStateUi() {
        // The pair holds an icon resource id and a label for the record's state.
        Pair<Integer, String> state = BloodSugarUtils.getStateDisplay(this, record.getState());
        binding.stateIcon.setImageResource(state.first);
        binding.stateText.setText(state.second);

        LiveData<float[]> useRangeData = HealthPrefs.getInstance().healthLive
                .getRangeLive(record.getState());
        // Removing this screen's observers first keeps repeated calls for the same state from
        // stacking observers on that LiveData.
        useRangeData.removeObservers(this);
        useRangeData.observe(this, this::onStateDataChanged);

    }

    //血糖值
    private void updateValueUi() {
        // The record always stores mg/dL; for unit 1 the text shows the converted mmol/L value,
        // while the indicator gets the raw value and unit.
        binding.stateIndicator.setBloodSugar(record.getState(), record.getBloodSugar(), unit);
        binding.valueText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), unit == 0 ? record.getBloodSugar() : UnitConverter.mgDlToMmolL(record.getBloodSugar())));
    }

    //日期
    final void updateDateUi() {
        // year%100 keeps only the last two digits, and the zero-based month is shown plus one, so
        // a month field of 0 appears as 1.
        binding.dateText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                year%100,
                month+1,
                day,
                hour,
                minute
        ));
    }

    //单位切换
    private void updateUnitUi() {
        binding.unitMgDlTab.setSelected(unit == 0);
        binding.unitMmolTab.setSelected(unit == 1);
        // The callback is set here, and only after the unit is known, so slider changes reach
        // onValueChanged with the right unit.
        binding.valueView.setCallback(this);
        binding.valueView.setValue(record.getBloodSugar(), unit == 0);
    }

    //拖动下标
    @Override
    public void onValueChanged(float value) {
        // Slider values are stored in mg/dL and kept in 18 to 630; out-of-range input shows a
        // toast and stores the nearest limit.
        if (unit == 0) {
            if (value < 18) {
                Toast.makeText(this, getString(R.string.input_toast, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
                record.setBloodSugar(18);
            } else if (value > 630) {
                Toast.makeText(this, getString(R.string.input_toast, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
                record.setBloodSugar(630);
            } else {
                record.setBloodSugar(value);
            }
        } else {
            // In mmol/L the limits are 1.0 and 35, which times 18 give the same 18 and 630 mg/dL
            // stored above; inside that range the value is stored times 18, so 5.5 mmol/L is saved
            // as 99 mg/dL.
            if (value < 1.0f) {
                Toast.makeText(this, getString(R.string.input_toast, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
                record.setBloodSugar(18);
            } else if (value > 35) {
                Toast.makeText(this, getString(R.string.input_toast, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
                record.setBloodSugar(630);
            } else {
                record.setBloodSugar(value * 18);
            }

        }
        // The text is redrawn from the stored mg/dL value, so a clamped input shows the limit
        // rather than what was dragged.
        updateValueUi();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBloodSugarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, true);

        // A missing extra gives a fresh empty record, so the rest of the screen never sees a null
        // record.
        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        if (record == null) {
            record = new BsRecordModel();
        }

        isEdit = getIntent().getBooleanExtra(EXTRA_EDITING, false);
        if(!isEdit) {//新增
            // New records take the same now for both creation and change time; the change time
            // then seeds the editable date fields below.
            long now = System.currentTimeMillis();
            record.setRecordTime(now);
            record.setDataChangesTime(now);
            binding.titleText.setText(R.string.new_record);
            binding.deleteButton.setVisibility(View.GONE);
            binding.infoButton.setVisibility(View.GONE);
        }
        else {//编辑
            binding.titleText.setText(R.string.edit_record);
            binding.deleteButton.setVisibility(View.VISIBLE);
            binding.infoButton.setVisibility(View.GONE);
        }

        binding.lFingerHint.clearAnimation();
        binding.lFingerHint.setVisibility(View.GONE);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        // The five fields come from the change time, month zero-based, and are edited in place
        // until saveRecord rebuilds the time from them.
        int[] dateFromDataChangesTime = DateUtils.toDateFields(record.getDataChangesTime());
        year = dateFromDataChangesTime[0];
        month = dateFromDataChangesTime[1];
        day = dateFromDataChangesTime[2];
        hour = dateFromDataChangesTime[3];
        minute = dateFromDataChangesTime[4];

        //单位或状态改变时，更新界面
        HealthPrefs.getInstance().healthLive.getSugarUnitLive().observe(this, this::onUnitChanged);
        // Only new records follow the saved state preference; an edited record keeps the state it
        // was stored with unless the user picks one.
        if (!isEdit) {
            HealthPrefs.getInstance().healthLive.getSugarStateLive().observe(this, this::onStateChanged);
        }


        // Listeners and the first fill of the views happen after the date fields and observers are
        // set, since those updates read both.
        setupListeners();
        InterstitialAdManager2.getInstance().loadAd();
        // When this returns true the resume counter goes to -1, so the first onResume brings it to
        // 0 and the finger hint waits until the third resume instead of the second.
        if(AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""))) {
            resumeCount--;
        }
        InterstitialAdManager.getInstance().load();

        // The ad view gets the resumed check as its predicate.
        binding.adView.setPredicate(this::isResumedState);
        binding.adView.setCallback(new NativeViewMulti.NativeViewCallback() {
            private void updatePadding() {
                if (binding == null) {
                    return;
                }
                try {
                    // Ad height is 60% of the screen width less 9dp, at least 232dp, divided by
                    // 1.91 plus 104dp. With a 1080 px screen and dpToPx giving 3 px per dp:
                    // (1080-27)*0.6 is 631, raised to 696, then 696/1.91+312 gives 676 px of
                    // bottom padding.
                    int width = (int) ((SystemUtils.getScreenWidth(AddBloodSugarActivity.this) - SystemUtils.dpToPx(AddBloodSugarActivity.this, 9.0F)) * 0.6);
                    width = Math.max(width, SystemUtils.dpToPx(AddBloodSugarActivity.this, 232.0F));
                    int nativeHeight = (int)((width / 1.91F) + SystemUtils.dpToPx(AddBloodSugarActivity.this, 104.0F));
                    binding.adSpacer.setPadding(0, 0, 0, nativeHeight);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if(binding == null) {
                    return;
                }
                binding.adContainer.setVisibility(View.VISIBLE);
                // Padding is set through post so it runs in a later message, after the container
                // has been made visible.
                binding.adContainer.post(() -> updatePadding());
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                // Marks that the user went to the ad, which the next resume's handleResumeAd acts
                // on.
                adShown = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                if(binding == null) {
                    return;
                }
                // The finger hint is started only when not already visible, so repeated closes
                // don't restart its animation.
                if (binding.lFingerHint.getVisibility() != View.VISIBLE) {
                    binding.lFingerHint.setVisibility(View.VISIBLE);
                    binding.lFingerHint.clearAnimation();
                    binding.lFingerHint.setAnimation(AnimationUtils.loadAnimation(AddBloodSugarActivity.this, R.anim.finger_fade_float));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(binding != null) {
            // Callbacks are cleared so the views stop calling back into this finished activity.
            binding.valueView.setCallback(null);
            binding.swipeHint.clearAnimation();
            binding.lFingerHint.clearAnimation();
            binding.lFingerHint.setVisibility(View.GONE);
            binding.adView.setCallback(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The swipe hint runs on each resume until saveRecord turns tip 1 off, and is hidden
            // after 2000 ms.
            if (HealthPrefs.isFunctionTipShown(this, 1)) {
                binding.swipeHint.setVisibility(View.VISIBLE);
                binding.swipeHint.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_h));
                HandlerUtils.postDelayed(()->hideHint(), 2000);
            }
            resumeCount++;
            int limitType = RemoteConfigManager.getInstance().getWeeklyLimit();
            final boolean allowAd;
            // Limit type 1 always allows the ad path, 2 allows it unless ads are disabled for this
            // user, and any other type does not.
            if(limitType == 1) {
                allowAd = true;
            }
            else if(limitType == 2) {
                allowAd = !AdUtils.isAdDisabled(this);
            }
            else {
                allowAd = false;
            }

            // Limit type 3 never shows the finger hint here; others show it once the counter
            // passes 1, that is from the second resume on (third if onCreate lowered the counter).
            if(limitType != 3 && resumeCount > 1) {
                if (binding != null
                        && binding.lFingerHint.getVisibility() != View.VISIBLE) {
                    binding.lFingerHint.setVisibility(View.VISIBLE);
                    binding.lFingerHint.clearAnimation();
                    binding.lFingerHint.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
                }
            }
            // VIP users skip the ad handling entirely; for others it runs 300 ms later with the
            // values worked out above.
            if(binding != null && !HealthPrefs.isVipActive(this)) {
                HandlerUtils.postDelayed(()-> handleResumeAd(allowAd, limitType), 300);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a bottom sheet for creating or editing a reminder alarm. A static factory attaches an
 * AlarmModel and a callback, then shows the fragment. onCreateView treats a non-zero alarm time as
 * edit mode, seeds hour, minute and the seven day toggles, and wires the buttons. Pickers and
 * toggles write into the fields hour, minute and selectedDays, which onConfirmClicked copies into
 * the alarm before posting a repository save and notifying the callback. Delete first asks for
 * confirmation, then removes the record by its record time. A resume counter, also raised by ad
 * clicks, decides when an animated finger hint appears beside a native ad view.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBinding;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.litetools.ad.view.NativeViewMulti;

import java.util.Locale;

public class SetAlarmDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Set by a factory before show; if the system recreates the fragment without a factory, this
     * stays null and onCreateView dismisses at once.
     */
    private AlarmModel alarm;
    /**
     * May be null; every use below checks it first.
     */
    private AlarmCallback callback;
    DialogSetAlarmBinding binding;
    /**
     * Seven labels indexed Sunday at 0 through Saturday at 6, the same order dayClickListener and
     * setupDayButtons use.
     */
    private final String[] dayLabels = {
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")};
    /**
     * Each entry holds a day's label when selected or "" when not; buildRepeatDays only tests
     * emptiness. setupDayButtons overwrites all seven entries from the alarm's repeat days.
     */
    private final String[] selectedDays = {
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")};

    /**
     * Seeded in onCreateView from the alarm time or the current time, updated by the picker change
     * listeners, and read back in onConfirmClicked.
     */
    private int hour, minute;
    private boolean addMode = false;
    /**
     * True when the alarm already carries a non-zero alarm time; it picks the confirm label, the
     * toast text and whether delete may show.
     */
    private boolean editMode = false;
    /**
     * Defaults to true; only showEditAlarm can clear it, and the delete button shows only when
     * both this and editMode are true.
     */
    private boolean canDelete = true;

    /**
     * Run as a posted task from onConfirmClicked instead of inline.
     */
    private void syncAlarm() {
        RecordRepository.getInstance().saveAlarms(alarm);
    }

    /**
     * Dismisses first, then mutates the same alarm object the callback receives. Saving always
     * sets the alarm open, even if it was off before editing.
     */
    private void onConfirmClicked(View v) {
        dismissAllowingStateLoss();
        // The date part is constant, so only hour and minute vary between alarms; e.g. hour 7 and
        // minute 30 give the millis of 07:30 on that fixed day.
        alarm.setAlarmTime(DateUtils.buildMillis(2023, 04, 13, hour, minute));
        alarm.setRepeatDays(buildRepeatDays());
        alarm.setOpen(true);
        HandlerUtils.post(this::syncAlarm);
        if(callback != null){
            callback.onSaved(alarm);
        }
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), getTypeName(alarm.getAlarmType()));
        Toast.makeText(getContext(), editMode ? R.string.modify_suc : R.string.add_suc, Toast.LENGTH_SHORT).show();
    }

    /**
     * The analytics call falls back to a separate value when alarm is null, so cancel works even
     * on a dialog that had no alarm.
     */
    private void onCancelClicked(View v) {
        dismissAllowingStateLoss();
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), alarm == null ? StringDecoder.decode("", "") : getTypeName(alarm.getAlarmType()));
    }

    /**
     * The alarm's record time is the key the DAO deletes by.
     */
    private void removeRecord(){
        RecordRepository.getInstance().getWaterDao().deleteAlarm(alarm.getRecordTime());
    }

    /**
     * Only which == 1 counts as confirmation; any other value leaves this dialog open and the
     * record untouched.
     */
    private void onDeleteConfirmed(int which) {
        if(which == 1){
            dismissAllowingStateLoss();
            HandlerUtils.post(this::removeRecord);
            if(callback != null){
                callback.onDeleted();
            }
        }
    }

    private void onDeleteClicked(View v) {
        // Shown through the child fragment manager, so the confirmation is tied to this dialog
        // fragment.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed).show(getChildFragmentManager(), "");
    }

    /**
     * Starts from a fresh model of the given type; edit mode is decided later in onCreateView from
     * that model's alarm time.
     */
    public static void showNewAlarm(@MainFunctionID int alarmType, FragmentManager fm, AlarmCallback callback) {
        SetAlarmDialogFragment d = new SetAlarmDialogFragment();
        d.callback = callback;
        d.alarm = new AlarmModel(alarmType);
        d.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        d.show(fm, "");
    }


    /**
     * Uses the caller's alarm object itself, which onConfirmClicked changes in place.
     */
    public static void showEditAlarm(AlarmModel alarm, boolean canDelete, FragmentManager fm, AlarmCallback callback) {
        SetAlarmDialogFragment d = new SetAlarmDialogFragment();
        d.callback = callback;
        d.alarm = alarm;
        d.canDelete = canDelete;
        d.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        d.show(fm, "");
    }

    /**
     * Same as showNewAlarm except that it also sets addMode.
     */
    public static void showAddAlarm(@MainFunctionID int alarmType, FragmentManager fm, AlarmCallback callback) {
        SetAlarmDialogFragment d = new SetAlarmDialogFragment();
        d.callback = callback;
        d.alarm = new AlarmModel(alarmType);
        d.addMode = true;
        d.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        d.show(fm, "");
    }

    /**
     * Maps alarm types 0 through 4 to analytics values; any other type falls to the default
     * branch.
     */
    private String getTypeName(int type) {
        switch (type) {
            case 0:
                return StringDecoder.decode("", "");
            case 1:
                return StringDecoder.decode("", "");
            case 2:
                return StringDecoder.decode("", "");
            case 3:
                return StringDecoder.decode("", "");
            case 4:
                return StringDecoder.decode("", "");
            default:
                return StringDecoder.decode("", "");
        }
    }

    /**
     * 获取已选择的重复日
     */
    private String buildRepeatDays() {
        // Emits one digit per day, Sunday first. For example, Monday and Friday selected gives
        // "0100010".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedDays.length; i++) {
            sb.append(TextUtils.isEmpty(selectedDays[i]) ? 0 : 1);
        }
        return sb.toString();
    }

    /**
     * Picker ranges are 0–23 and 0–59, so a picker value is the hour or minute itself. One try
     * block wraps everything, so an exception skips the rest of the setup.
     */
    private void setupPickers() {
        try {
            String[] hours = new String[24];
            for (int i = 0; i < 24; i++) {
                hours[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
            }
            binding.hourPicker.setContentTextTypeface(FontCache.loadDefaultTypeface());
            binding.hourPicker.postInvalidate();

            binding.hourPicker.setDisplayedValues(hours);
            binding.hourPicker.setMinValue(0);
            binding.hourPicker.setMaxValue(23);
            // Min and max are set before the value, so the seeded hour falls inside the picker's
            // range.
            binding.hourPicker.setValue(hour);
            binding.hourPicker.setOnValueChangedListener(this::onHourChanged);

            String[] minutes = new String[60];
            for (int i = 0; i < 60; i++) {
                minutes[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
            }
            binding.minutePicker.setContentTextTypeface(FontCache.loadDefaultTypeface());
            binding.minutePicker.postInvalidate();

            binding.minutePicker.setDisplayedValues(minutes);
            binding.minutePicker.setMinValue(0);
            binding.minutePicker.setMaxValue(59);
            binding.minutePicker.setValue(minute);
            binding.minutePicker.setOnValueChangedListener(this::onMinuteChanged);

            String[] items = new String[3];
            for (int i = 0; i < 3; i++) {
                items[i] = StringDecoder.decode("", "");
            }
            binding.typePicker.setContentTextTypeface(FontCache.loadDefaultTypeface());
            binding.typePicker.postInvalidate();
            binding.typePicker.setDisplayedValues(items);
            binding.typePicker.setMinValue(0);
            binding.typePicker.setMaxValue(2);
            // The type picker starts at index 1, and its change listener stores nothing.
            binding.typePicker.setValue(1);
            binding.typePicker.setOnValueChangedListener(this::onTypeChanged);


            // Scrolling callbacks only call SystemUtils.vibrate2; the stored values change only
            // through the change listeners set above.
            binding.hourPicker.setOnValueChangeListenerInScrolling(this::onMinuteScrolling);
            binding.minutePicker.setOnValueChangeListenerInScrolling(this::onHourScrolling);
            binding.typePicker.setOnValueChangeListenerInScrolling(this::onTypeScrolling);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the clicked button and keeps the matching selectedDays slot in step: Sunday 0,
     * Monday 1 through Saturday 6.
     */
    View.OnClickListener dayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.dayMon) {
                binding.dayMon.setSelected(!binding.dayMon.isSelected());
                selectedDays[1] = binding.dayMon.isSelected() ? dayLabels[1] : "";
            } else if (v == binding.dayTue) {
                binding.dayTue.setSelected(!binding.dayTue.isSelected());
                selectedDays[2] = binding.dayTue.isSelected() ? dayLabels[2] : "";
            } else if (v == binding.dayWed) {
                binding.dayWed.setSelected(!binding.dayWed.isSelected());
                selectedDays[3] = binding.dayWed.isSelected() ? dayLabels[3] : "";
            } else if (v == binding.dayThu) {
                binding.dayThu.setSelected(!binding.dayThu.isSelected());
                selectedDays[4] = binding.dayThu.isSelected() ? dayLabels[4] : "";
            } else if (v == binding.dayFri) {
                binding.dayFri.setSelected(!binding.dayFri.isSelected());
                selectedDays[5] = binding.dayFri.isSelected() ? dayLabels[5] : "";
            } else if (v == binding.daySat) {
                binding.daySat.setSelected(!binding.daySat.isSelected());
                selectedDays[6] = binding.daySat.isSelected() ? dayLabels[6] : "";
            } else if (v == binding.daySun) {
                binding.daySun.setSelected(!binding.daySun.isSelected());
                selectedDays[0] = binding.daySun.isSelected() ? dayLabels[0] : "";
            }
        }
    };

    /**
     * Attaches the shared listener, then reads the repeat string by character index 0–6. A shorter
     * string makes charAt throw; the catch then leaves the remaining buttons and all of
     * selectedDays as they were.
     */
    private void setupDayButtons() {
        try {
            binding.dayMon.setOnClickListener(dayClickListener);
            binding.dayTue.setOnClickListener(dayClickListener);
            binding.dayWed.setOnClickListener(dayClickListener);
            binding.dayThu.setOnClickListener(dayClickListener);
            binding.dayFri.setOnClickListener(dayClickListener);
            binding.daySat.setOnClickListener(dayClickListener);
            binding.daySun.setOnClickListener(dayClickListener);

            binding.dayMon.setSelected(alarm.getRepeatDays().charAt(1) == '1');
            binding.dayTue.setSelected(alarm.getRepeatDays().charAt(2) == '1');
            binding.dayWed.setSelected(alarm.getRepeatDays().charAt(3) == '1');
            binding.dayThu.setSelected(alarm.getRepeatDays().charAt(4) == '1');
            binding.dayFri.setSelected(alarm.getRepeatDays().charAt(5) == '1');
            binding.daySat.setSelected(alarm.getRepeatDays().charAt(6) == '1');
            binding.daySun.setSelected(alarm.getRepeatDays().charAt(0) == '1');

            // Derived from button state just set, so buttons and selectedDays agree before the
            // first click.
            selectedDays[1] = binding.dayMon.isSelected() ? dayLabels[1] : "";
            selectedDays[2] = binding.dayTue.isSelected() ? dayLabels[2] : "";
            selectedDays[3] = binding.dayWed.isSelected() ? dayLabels[3] : "";
            selectedDays[4] = binding.dayThu.isSelected() ? dayLabels[4] : "";
            selectedDays[5] = binding.dayFri.isSelected() ? dayLabels[5] : "";
            selectedDays[6] = binding.daySat.isSelected() ? dayLabels[6] : "";
            selectedDays[0] = binding.daySun.isSelected() ? dayLabels[0] : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHourScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    private void onTypeScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    /**
     * newVal is the picker value 0–23, stored directly as the hour.
     */
    private void onHourChanged(NumberPickerView picker, int oldVal, int newVal) {
        hour = newVal;
    }

    /**
     * newVal is 0–59, stored directly as the minute.
     */
    private void onMinuteChanged(NumberPickerView picker, int oldVal, int newVal) {
        minute = newVal;
    }

    private void onTypeChanged(NumberPickerView picker, int oldVal, int newVal) {
    }

    private void onMinuteScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSetAlarmBinding.inflate(inflater, container, false);

        // Returns the inflated root even when dismissing, so the view is never null.
        if(alarm == null){
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        editMode = alarm.getAlarmTime() != 0;
        int[] d;
        if (editMode) {
            // Entries 3 and 4 of the returned array are taken as hour and minute below.
            d = DateUtils.toDateFields(alarm.getAlarmTime());
        } else {
            d = DateUtils.toDateFields(System.currentTimeMillis());
        }

        // These must be set before setupPickers, which seeds the picker values from them.
        hour = d[3];
        minute = d[4];

        setupDayButtons();
        setupPickers();

        // Stays empty for any alarm type outside 0–4.
        String title = "";
        switch (alarm.getAlarmType()) {
            case 0:
                title = getString(R.string.alarm_for_sth, getString(R.string.blood_pressure));
                break;
            case 1:
                title = getString(R.string.alarm_for_sth, getString(R.string.blood_suger));
                break;
            case 2:
                title = getString(R.string.alarm_for_sth, getString(R.string.heart_rate));
                break;
            case 3:
                title = getString(R.string.alarm_for_sth, getString(R.string.weight_bmi));
                break;
            case 4:
                title = getString(R.string.water_reminder);
                break;
        }

        // The finger hint starts hidden; onAdClosed or a later onResume shows it.
        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);
        binding.tvTitle.setText(title);
        binding.btnConfirm.setText(editMode ? R.string.modify : R.string.add);
        binding.btnConfirm.setOnClickListener(this::onConfirmClicked);
        binding.btnCancel.setOnClickListener(this::onCancelClicked);
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding.btnDelete.setVisibility(editMode && canDelete ? View.VISIBLE : View.INVISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);

        binding.nativeAdView.setCallback(new NativeViewMulti.NativeViewCallback(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Checked because ad events arrive asynchronously after inflation.
                if(binding == null) return;
                binding.adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                // Raising the counter here means the resume after returning from the ad passes
                // onResume's threshold.
                resumeCount++;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));

                if(binding == null ) return;
                // Only starts the animation when the hint isn't already visible, so repeated
                // closes don't restart it.
                if(binding.ivFinger.getVisibility() != View.VISIBLE){
                    binding.ivFinger.setVisibility(View.VISIBLE);
                    binding.ivFinger.clearAnimation();
                    binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
                }
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Confirm and delete also dismiss, so callers get onDismiss in addition to onSaved or
        // onDeleted.
        super.onDismiss(dialog);
        if(callback != null){
            callback.onDismiss();
        }
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), alarm == null ? StringDecoder.decode("", "") : getTypeName(alarm.getAlarmType()));
        if(binding != null){
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setVisibility(View.GONE);
            // Detaching the ad callback stops later ad events from reaching this fragment.
            binding.nativeAdView.setCallback(null);
        }
    }

    /**
     * Counts resumes and ad clicks. The first resume only brings it to 1, so the hint never shows
     * on first display.
     */
    private int resumeCount = 0;

    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;
        // For example, a return to the screen or an ad click brings the count to 2 or 3, and the
        // finger hint appears.
        if(resumeCount <= 1) return;

        if (binding != null) {
            if(binding.ivFinger.getVisibility() != View.VISIBLE){
                binding.ivFinger.setVisibility(View.VISIBLE);
                binding.ivFinger.clearAnimation();
                binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
            }
        }
    }

    /**
     * Every method runs on the same fragment instance that was shown.
     */
    public interface AlarmCallback{
        void onSaved(AlarmModel alarm);
        void onDeleted();
        void onDismiss();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Not cancelable plus a non-hideable sheet means back presses, outside taps and downward
        // drags don't close it; only the buttons do.
        setCancelable(false);
        if(getDialog() != null){
            View view = getDialog().findViewById(R.id.design_bottom_sheet);
            if(view != null){
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.setHideable(false);
            }
        }
    }
}

/*
 * Screen for entering a new heart-rate reading or editing an existing one, opened through startNew
 * or startEdit with the record passed as a parcelable extra. onCreate fills the date-time picker
 * from the record's change time, and bindListeners wires up the bpm picker, note tags, save and
 * delete. Saving copies the picked date and the joined tags into the record and inserts it through
 * the repository on a posted handler task. It then plays a finish animation whose end opens the
 * result screen and closes this one. Deleting asks for confirmation first and removes the stored
 * row that matches the record time.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddHeartRateBinding;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.worker.VitalsNotifier;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.InterstitialAdManager2;
import com.litetools.ad.util.AdLog;

import java.util.ArrayList;
import java.util.Arrays;

public class AddHeartRateActivity extends BaseActivity {

    /**
     * Extra keys for the parcelable record and the edit flag; startNew and startEdit write them
     * and onCreate reads them back.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_EDIT = StringDecoder.decode("", "");

    private ActivityAddHeartRateBinding binding;
    private HrRecordModel record;
    /**
     * Date and time fields as split out by DateUtils.toDateFields; the month field is one less
     * than the displayed month, since the history list adds one before showing it.
     */
    private int day;
    private int month;
    private int year;
    private int hour;
    private int minute;
    /**
     * Selected note tags, kept as a list here and stored in the record as one string joined with a
     * separator.
     */
    private ArrayList<String> tags = new ArrayList<>();
    private boolean isEdit = false;

    /**
     * Called while the picker is still scrolling, giving a short 20 ms vibration as each value
     * passes.
     */
    private static void vibrateOnScroll(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate2(20L);
    }

    /**
     * Called when the bpm picker settles; the value goes straight into the record, so the
     * heart-rate view and a later save both see it.
     */
    private void onBpmChanged(NumberPickerView picker, int oldVal, int newVal) {
        record.setBpm(newVal);
        updateHeartRateView();
    }

    private void onBackClick(View view) {
        finish();
    }


    private void deleteRecordFromDb() {
        try {
            // Rows are matched by the record time, which stays fixed while the user may change the
            // change time with the picker.
            RecordRepository.getInstance().getWaterDao().deleteHrRecord(record.getRecordTime());
            AdLog.log(StringDecoder.decode("", ""));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int button) {

        // Only button 1 of the confirmation dialog deletes; the delete is posted, and the activity
        // finishes without waiting for it.
        if (button == 1) {
            HandlerUtils.post(this::deleteRecordFromDb);
            finish();
        }
    }

    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete,
                this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    /**
     * A null result from the note picker leaves the current tags unchanged; otherwise the list is
     * replaced, not merged.
     */
    private void onTagsSelected(ArrayList<String> tags) {
        if (tags != null) {
            this.tags.clear();
            this.tags.addAll(tags);
            updateNoteText();
        }
    }

    private void onNoteClick(View view) {
        NoteDialogPicker.show(getSupportFragmentManager(),
                2, tags, this::onTagsSelected);
    }

    private void saveRecordToDb() {

        if (record != null) {
            RecordRepository.getInstance().getWaterDao().insertHrArray(record);
        }

    }

    private void onSaveClick(View view) {

        // Saving counts as using the feature, so function tip 2, which onResume shows, is turned
        // off.
        if (HealthPrefs.isFunctionTipShown(this, 2)) {
            HealthPrefs.disableFunctionTip(this, 2);
        }

        // The picker's array holds year, month, day, hour and minute in that order, the same
        // layout onCreate passed into setDateTime.
        int[] dateFields = binding.dateTimePicker.getDateTime();
        year = dateFields[0];
        month = dateFields[1];
        day = dateFields[2];
        hour = dateFields[3];
        minute = dateFields[4];

        // The chosen moment becomes the change time; the record time set on creation is left as it
        // is.
        long modifyTime = DateUtils.buildMillis(year, month, day, hour, minute);

        record.setDataChangesTime(modifyTime);
        StringBuilder sb = new StringBuilder();
        // The separator goes only between entries, so tags a and b give a, separator, b, and no
        // tags give an empty string.
        for (String str : tags) {
            if (sb.length() > 0) {
                sb.append(StringDecoder.decode("", ""));
            }

            sb.append(str);
        }

        record.setUserTag(sb.toString());

        // The insert runs on a posted handler task while the finish animation plays on screen.
        HandlerUtils.post(this::saveRecordToDb);

        playSaveAnimation();
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    public static void startNew(Context context, HrRecordModel record) {

        Intent intent = new Intent(context, AddHeartRateActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDIT, false);
        context.startActivity(intent);
    }

    public static void startEdit(Context context, HrRecordModel record) {


        Intent intent = new Intent(context, AddHeartRateActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDIT, true);
        context.startActivity(intent);
    }


    private void updateHeartRateView() {

        binding.heartRateView.setHeartRate(record.getBpm());
    }

    private void updateNoteText() {
        if (tags == null || tags.isEmpty()) {
            binding.tvNote.setText(R.string.note);
        } else {
            // The plural resource is chosen by the tag count, so one tag and several tags can read
            // differently.
            binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes, tags.size(), tags.size()));
        }
    }

    private void setupEmptyHook() {
    }


    private void setupBpmPicker() {

        Typeface typefaceDefault = FontCache.loadDefaultTypeface();
        binding.bpmPicker.setContentTextTypeface(typefaceDefault);
        binding.bpmPicker.postInvalidate();

        // 181 labels cover 20 to 200 bpm inclusive, and a label's index is bpm minus 20; for
        // example, 72 sits at index 52, which lines up with the min and max set below.
        final String[] dataSet = new String[181];
        for (int i = 20; i < 201; i++) {
            dataSet[i - 20] = String.valueOf(i);
        }
        binding.bpmPicker.setDisplayedValues(dataSet);

        binding.bpmPicker.setMinValue(20);
        binding.bpmPicker.setMaxValue(200);
        binding.bpmPicker.setValue(record.getBpm());
        binding.bpmPicker.setOnValueChangedListener(this::onBpmChanged);
        binding.bpmPicker.setOnValueChangeListenerInScrolling(AddHeartRateActivity::vibrateOnScroll);
    }


    /**
     * Splits the stored tag string back into a list, then removes every tag that is neither the
     * fasting default nor one of the state_time entries.
     */
    private void loadTags() {
        if (record != null && !TextUtils.isEmpty(record.getUserTag())) {
            String tag = record.getUserTag();
            String[] strings = tag.split(StringDecoder.decode("", ""));
            tags = new ArrayList<>();
            tags.addAll(Arrays.asList(strings));
        }

        String[] tStrings = getResources().getStringArray(R.array.state_time);
        // One slot more than the array, to hold the fasting default at index 0.
        int size = tStrings.length + 1;
        String[] fixStrings = new String[size];
        fixStrings[0] = getString(R.string.fasting_default);
        for (int i = 0; i < tStrings.length; i++) {
            fixStrings[i + 1] = tStrings[i];
        }

        // Drop tags that are not among the predefined ones
        ArrayList<String> itemToRemove = new ArrayList<>();
        for (String str : tags) {
            boolean tagExists = false;
            for (int i = 0; i < size; i++) {
                if (str.equals(fixStrings[i])) {
                    tagExists = true;
                    break;
                }
            }


            if (!tagExists) {
                itemToRemove.add(str);
            }
        }

        tags.removeAll(itemToRemove);
        updateNoteText();
    }

    private void bindListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);

        if (record == null) {
            finish();
        }

        binding.newRecordLayout.setVisibility(View.GONE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        loadTags();
        setupBpmPicker();
        binding.btnNote.setOnClickListener(this::onNoteClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);
        updateHeartRateView();
        setupEmptyHook();
        updateNoteText();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddHeartRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, true);

        // A missing extra gives a fresh default record, so the code that follows can use record
        // without null checks.
        record = getIntent().getParcelableExtra(EXTRA_RECORD);

        if (record == null) {
            record = new HrRecordModel();
        }

        isEdit = getIntent().getBooleanExtra(EXTRA_EDIT, false);

        if (isEdit) {

            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.newRecordLayout.setVisibility(View.GONE);
        } else {
            // A new record gets the current time as both its record time and its change time, so
            // the picker starts at now.
            long time = System.currentTimeMillis();
            record.setRecordTime(time);
            record.setDataChangesTime(time);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.newRecordLayout.setVisibility(View.VISIBLE);
        }

        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        year = dateFields[0];
        month = dateFields[1];
        day = dateFields[2];
        hour = dateFields[3];
        minute = dateFields[4];
        binding.dateTimePicker.setDateTime(year, month, day, hour, minute);

        bindListeners();
        InterstitialAdManager2.getInstance().loadAd();
        AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));
        // The ad view is given a check that is true only while the activity is in the RESUMED
        // state.
        binding.adView.setPredicate(this::isResumedState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (binding != null) {
            binding.tipView.clearAnimation();
        }
    }

    private void hideTipAnimation() {

        if (binding == null) {
            return;
        }
        binding.tipView.clearAnimation();
        binding.tipView.setVisibility(View.GONE);
    }

    private void hideHint() {
        if (binding == null) {
            return;
        }


        binding.adView.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();


        try {
            // While function tip 2 is enabled, the tip slides in and is hidden after 2000 ms;
            // hideTipAnimation returns early if binding is null.
            if (HealthPrefs.isFunctionTipShown(this, 2)) {
                binding.tipView.setVisibility(View.VISIBLE);
                Animation an = AnimationUtils.loadAnimation(this, R.anim.translate_v);
                binding.tipView.startAnimation(an);

                HandlerUtils.postDelayed(this::hideTipAnimation, 2000L);
            }

            // For users without an active VIP status, the ad view is hidden 300 ms after resume;
            // any exception in this block is only logged.
            if (binding != null && !HealthPrefs.isVipActive(this)) {
                HandlerUtils.postDelayed(this::hideHint, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the finish overlay and plays its animation. Only when the animation ends are the
     * vitals updates started, alarm type 2 stored, the result screen opened with this record and
     * the activity finished.
     */
    private void playSaveAnimation() {

        binding.finishLayout.setVisibility(View.VISIBLE);
        binding.lottieFinished.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.finishLayout.setVisibility(View.GONE);

                VitalsNotifier.startUpdates();
                HealthPrefs.AlarmRecordPrefs.setAlarmType(AddHeartRateActivity.this, 2);
                HeartRateResultActivity.startFromHistory(AddHeartRateActivity.this, record);
                AddHeartRateActivity.this.finish();
            }
        });
        binding.lottieFinished.setAnimation(R.raw.lottie_finished);
        binding.lottieFinished.playAnimation();
    }
}

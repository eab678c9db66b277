/*
 * Creates or edits a BMI record holding weight, height, date and time, and note labels. launchNew
 * and launchEdit pass the record and a mode flag, which onCreate reads before it fills the views
 * and observes the unit preferences. The picker dialogs write straight into the record and
 * re-render it. saveRecord copies the picked time and the joined notes into the record, posts the
 * database insert and plays an animation whose end opens the result screen and closes this one. On
 * each resume a remote-config strategy, combined with whether a native ad has been shown, decides
 * between auto-saving, offering a save dialog or refreshing the ad.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityAddWeightBmiBinding;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BodyHeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.BodyWeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.InterstitialAdManager;
import com.litetools.ad.manager.InterstitialAdManager2;
import com.litetools.ad.util.AdLog;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.view.NativeViewMulti;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class AddWeightBmiActivity extends BaseActivity {

    /**
     * Intent keys read in onCreate; launchNew and launchEdit write the record and the mode flag
     * under them.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_EDIT_MODE = StringDecoder.decode("", "");

    private ActivityAddWeightBmiBinding binding;
    /**
     * Current note labels: loaded from the record's user tag, replaced by the notes dialog and
     * joined back into the tag on save.
     */
    private ArrayList<String> notes = new ArrayList<>();
    /**
     * Date and time fields are seeded from the record's change time in onCreate and overwritten
     * from the picker in saveRecord.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Never null after onCreate, which builds a fresh model when the intent carries none.
     */
    BmiRecordModel record;
    /**
     * Counts onResume calls, so the finger guide appears only on a return to the page. onCreate
     * can lower it to -1; then the first two resumes reach 0 and 1 and the guide waits for the
     * third.
     */
    private int resumeCount = 0;

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }


    /**
     * Runs 300 ms after onResume. Until a native ad has been shown it only refreshes the ad. After
     * one, strategy 1, or strategy 2 for a user who is not ad-free, saves the record at once,
     * strategies 3 and 4 offer the save dialog, and anything else refreshes. For example, strategy
     * 2 with an ad-free user gives a false flag, matches neither 3 nor 4, and just refreshes.
     */
    private void handleAdResult(boolean shouldShowWidgetAd, int strategy) {
        if (binding == null) {
            return;
        }

        if (!adShown) {
            binding.nativeAdView.refresh();
            return;
        }

        if (shouldShowWidgetAd) {
            saveRecord();
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (strategy == 3 || strategy == 4) {
            showSaveDialog();
            binding.nativeAdView.refresh();
        }  else {
            binding.nativeAdView.refresh();
        }
    }

    /**
     * Set to true only by the onAdShown callback, and nothing here resets it, so once an ad shows
     * every later resume takes the decision branches in handleAdResult.
     */
    private boolean adShown = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the guide animation and detaches the ad callback, whose methods reach this
        // activity's binding.
        if (binding != null) {
            binding.fingerGuide.clearAnimation();
            binding.fingerGuide.setVisibility(View.GONE);
            binding.nativeAdView.setCallback(null);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // 决策是否展示Widget广告
            resumeCount++;
            // The remote value is read as a strategy code; only 1 and 2 can make the auto-save
            // flag true.
            int strategy = RemoteConfigManager.getInstance().getWeeklyLimit();
            boolean shouldShowWidgetAd;
            switch (strategy) {
                case 1:
                    shouldShowWidgetAd = true;
                    break;
                case 2:
                    shouldShowWidgetAd = !AdUtils.isAdFree(this);
                    break;
                default:
                    shouldShowWidgetAd = false;
                    break;
            }

            // 再次回到本页时显示手指引导动画
            if (strategy != 3 && resumeCount > 1) {
                if (binding != null && binding.fingerGuide.getVisibility() != View.VISIBLE) {
                    binding.fingerGuide.setVisibility(View.VISIBLE);
                    binding.fingerGuide.clearAnimation();
                    binding.fingerGuide.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
                }
            }

            if (binding != null && !HealthPrefs.isVipActive(this)) {
                // Both values are captured now, so the delayed call uses this resume's decision
                // even if the remote value changes meanwhile.
                HandlerUtils.postDelayed(() -> handleAdResult(shouldShowWidgetAd, strategy), 300);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = ActivityAddWeightBmiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this,true);
        // The record is read from the Parcelable extra; its record time is the key that
        // deleteRecord uses.
        this.record = getIntent().getParcelableExtra(EXTRA_RECORD);
        if (record == null) {
            record = new BmiRecordModel();
        }
        this.editMode = getIntent().getBooleanExtra(EXTRA_EDIT_MODE, false);

        // A new record gets the current time as both record time and change time. Edit mode keeps
        // the stored times, so deleting still matches the same row, and only edit mode shows the
        // delete button.
        if (!editMode) {
            long timeInMillis = System.currentTimeMillis();
            record.setRecordTime(timeInMillis);
            record.setDataChangesTime(timeInMillis);
            this.binding.tvTitle.setText(R.string.new_record);

            this.binding.btnDelete.setVisibility(View.GONE);
            this.binding.extraAction.setVisibility(View.GONE);

        } else {
            this.binding.tvTitle.setText(R.string.edit_record);
            this.binding.btnDelete.setVisibility(View.VISIBLE);
            this.binding.extraAction.setVisibility(View.GONE);
        }

        binding.fingerGuide.clearAnimation();
        binding.fingerGuide.setVisibility(View.GONE);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));

        // The fields come in the order year, month, day, hour, minute, which is the order
        // setDateTime takes.
        int[] timeFields = DateUtils.toDateFields(this.record.getDataChangesTime());
        this.year = timeFields[0];
        this.month = timeFields[1];
        this.day = timeFields[2];
        this.hour = timeFields[3];
        this.minute = timeFields[4];
        binding.dateTimePicker.setDateTime(year, month, day, hour, minute);
        // Each unit change stores the unit and re-renders, so the shown values follow the
        // preference while the record keeps its stored figures.
        HealthPrefs.getInstance().healthLive.getWeightUnitLive()
                .observe(this, this::onWeightUnitChanged );

        HealthPrefs.getInstance().healthLive.getHeightUnitLive()
                .observe(this, this::onHeightUnitChanged );

        this.initViews();

        InterstitialAdManager2.getInstance().preload();
        // When this call returns true the resume counter is lowered to offset the extra resume
        // that follows.
        if (AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""))) {
            resumeCount--;
        }

        InterstitialAdManager.getInstance().preload();

        binding.nativeAdView.setPredicate(this::isScreenResumed);
        binding.nativeAdView.setCallback(new NativeViewMulti.NativeViewCallback(){

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) {
                    return;
                }
                binding.adContainer.setVisibility(View.VISIBLE);
                // Posted so the padding is measured after the container has been laid out.
                binding.adContainer.post(this::adjustPadding);
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                // This is what lets handleAdResult move past plain refreshes.
                adShown = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                if (binding != null && binding.fingerGuide.getVisibility() != View.VISIBLE) {
                    binding.fingerGuide.setVisibility(View.VISIBLE);
                    binding.fingerGuide.clearAnimation();
                    binding.fingerGuide.setAnimation(AnimationUtils.loadAnimation(AddWeightBmiActivity.this, R.anim.finger_fade_float));
                }
            }

            // 为广告留出底部空间
            private void adjustPadding() {
                if (binding == null) {
                    return;
                }
                try {
                    int screenWidth = (int) ((SystemUtils.getScreenWidth(AddWeightBmiActivity.this)
                            - SystemUtils.dpToPx(AddWeightBmiActivity.this, 9.0f)) * 0.6);
                    int adHeight = (int) (Math.max(screenWidth, SystemUtils.dpToPx(AddWeightBmiActivity.this, 232.0f)) / 1.91f
                            + SystemUtils.dpToPx(AddWeightBmiActivity.this, 104.0f));

                    binding.contentContainer.setPadding(0, 0, 0, adHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The listener is attached before playback starts, so the end callback cannot be missed. At
     * the end it hides the overlay, sets alarm type 3, opens the result screen with this record
     * and finishes.
     */
    private void playSaveAnimation() {

        binding.finishedOverlay.setVisibility(View.VISIBLE);

        binding.lottieFinished.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                binding.finishedOverlay.setVisibility(View.GONE);
                HealthPrefs.AlarmRecordPrefs.setAlarmType(AddWeightBmiActivity.this, 3);

                WeightBmiResultActivity.startWithFlag(AddWeightBmiActivity.this, record);

                finish();
            }
         });

        binding.lottieFinished.setAnimation(R.raw.lottie_finished);
        binding.lottieFinished.playAnimation();
    }
    /**
     * 打开新建页面
     * @param context
     */
    public static void launchNew(Context context, BmiRecordModel recordModel) {
        Intent intent = new Intent(context, AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD, recordModel);
        intent.putExtra(EXTRA_EDIT_MODE, false);

        context.startActivity(intent);
    }

    /**
     * 打开编辑页面
     * @param context
     */
    public static void launchEdit(Context context, BmiRecordModel recordModel) {
        Intent intent = new Intent(context, AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD, recordModel);
        intent.putExtra(EXTRA_EDIT_MODE, true);

        context.startActivity(intent);
    }

    /**
     * Decides the title, whether delete is shown and whether the record's times are reset in
     * onCreate.
     */
    private boolean editMode = false;

    private void initPickerListeners() {


        binding.tvWeight.setOnClickListener(this::onWeightClick);
        binding.tvHeight.setOnClickListener(this::onHeightClick);
    }

    /**
     * Display units: 0 shows the stored figure unchanged, any other value runs it through the
     * converter in updateValueViews.
     */
    @BodyWeightUnit
    private int weightUnit = 0;
    @BodyHeightUnit
    private int heightUnit = 0;
    private void onWeightUnitChanged(Integer weightUnit) {
        this.weightUnit = weightUnit;
        this.binding.tvWeightUnit.setText(
                weightUnit == 0 ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        updateValueViews();
    }

    private void onHeightUnitChanged(Integer heightUnit) {
        this.heightUnit = heightUnit;
        this.binding.tvHeightUnit.setText(
                heightUnit == 0 ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        updateValueViews();
    }

    /**
     * Conversion happens only for display; the record always keeps its stored figures, so
     * switching units never changes the data.
     */
    final void updateValueViews() {
        this.binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                weightUnit == 0 ? record.getWeight() : UnitConverter.kgToLb(record.getWeight())));
        this.binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                heightUnit == 0 ? record.getHeight() : UnitConverter.cmToFt(record.getHeight())));
        this.binding.bmiView.setBmi(record.getBmi());
    }



    /**
     * Rebuilds notes from the record's tag, split on a decoded separator. Only tags equal to one
     * of the default labels are kept, so a tag holding one default label and one custom word
     * leaves only the default label. Removal is collected first and applied after the loop, which
     * avoids modifying the list while iterating it. With no tag, notes stays as it is.
     */
    private void loadNotes() {
        if (record == null || TextUtils.isEmpty(this.record.getUserTag())) {
        } else {
            // 加载已保存的备注
            String[] saveNoteArray = record.getUserTag().split(StringDecoder.decode("", ""));
            notes = new ArrayList<>();
            notes.addAll( Arrays.asList(saveNoteArray));
        }
        // 只保留默认Notes
        String[] defaultNotes = new String[] {
                getString(R.string.fasting_default),
                getString(R.string.after_breakfast),
                getString(R.string.before_breakfast),
                getString(R.string.after_lunch),
                getString(R.string.before_lunch),
                getString(R.string.after_dinner),
                getString(R.string.before_dinner),
                getString(R.string.habit_morning),
                getString(R.string.at_noon),
                getString(R.string.evening),
                getString(R.string.at_night),
        };
        ArrayList<String> toBeDelete = new ArrayList<>();
        label:
        for (String note : notes) {
            // The bound 11 must match the length of defaultNotes; the labeled continue moves to
            // the next note after the first match.
            for (int i = 0; i < 11; i++) {
                if (note.equals(defaultNotes[i])) {
                    continue label;
                }
            }
            toBeDelete.add(note);

        }
        notes.removeAll(toBeDelete);

        updateNotesText();

    }

    private void initViews() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        if (this.record == null) {
            finish();
        }
        this.binding.extraAction.setVisibility(View.GONE);
        this.binding.btnDelete.setOnClickListener(this::onDeleteClick);
        // Notes load before updateNotesText runs at the end, so the label shows the loaded count.
        this.loadNotes();
        this.initPickerListeners();

        // Notes
        this.binding.layoutNotes.setOnClickListener(this::onNotesClick);

        this.binding.btnSave.setOnClickListener(this::onSaveClick);
        this.binding.btnProfile.setOnClickListener(this::onProfileClick);

        this.updateGenderAge();
        // Runs with the default units of 0; the unit observers re-render once they deliver.
        this.updateValueViews();
        this.onSetupDone();
        this.updateNotesText();
    }

    private void saveRecordToDb() {
        if (this.record != null) {
            // Posted from saveRecord, so it runs after every field of the record has been set.
            RecordRepository.getInstance().getWaterDao().insertBmiArray(this.record);

        }

    }

    private void onSetupDone() {

    }

    private void onWeightClick(View anchor) {
        // The picker starts from the stored figure whatever the display unit, and its result is
        // written back to the record before re-rendering, which also updates the BMI view.
        BodyWeightDialogPicker.showDialog(getSupportFragmentManager(), record.getWeight(),
                new BodyWeightDialogPicker.BodyWeightDialogPickerCallback() {
                    @Override
                    public void onWeightChanged(BodyWeightDialogPicker picker, float weight) {
                        record.setWeight(weight);
                        updateValueViews();
                    }

                    @Override
                    public void onDialogDismissed(BodyWeightDialogPicker picker) {
                    }
                });
    }

    private void onHeightClick(View anchor) {
        // Same flow as the weight picker: the picked value goes straight into the record's height.
        BodyHeightDialogPicker.showDialog(getSupportFragmentManager(), record.getHeight(),
                new BodyHeightDialogPicker.BodyHeightDialogPickerCallback() {
                    @Override
                    public void onHeightChanged(BodyHeightDialogPicker picker, float weight) {
                        record.setHeight(weight);
                        updateValueViews();
                    }

                    @Override
                    public void onDialogDismissed(BodyHeightDialogPicker picker) {
                    }
                });
    }


    private void onProfileClick(View anchor) {
        // The profile dialog's callback re-runs updateGenderAge so the labels show the edited
        // profile.
        UserProfileDialogFragment.show(getSupportFragmentManager(),
                () -> updateGenderAge());
    }

    private void updateGenderAge() {

        // setFlags replaces every paint flag with just anti-aliasing and underline.
        this.binding.tvGender.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
        this.binding.tvGender.setText(getString(HealthPrefs.UserProfilePrefs.getSex(this) == 0
                ? R.string.gender_male : R.string.gender_female));

        // An age of 0 counts as unset: the label is formatted with a decoded placeholder instead
        // of the number.
        int age = HealthPrefs.UserProfilePrefs.getAge(this);
        this.binding.tvAge.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
        this.binding.tvAge.setText(age != 0
                ? String.format(Locale.getDefault(), StringDecoder.decode("", "")
                , getString(R.string.user_profile_sex_age), age)
                : String.format(Locale.getDefault(), StringDecoder.decode("", "")
                , getString(R.string.user_profile_sex_age), StringDecoder.decode("", "")));
    }

    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void onDeleteConfirmed(int which) {
        // Only choice 1 confirms. The delete is posted and the activity finishes right away, so
        // the delete runs on the handler after finish.
        switch (which) {
            case 1:
                HandlerUtils.post(this::deleteRecord);
                finish();
                break;
            default:
                break;
        }
    }

    private void deleteRecord() {
        try {
            // The record time is the key, so this depends on edit mode having kept the original
            // time; failures are only printed.
            RecordRepository.getInstance().getWaterDao().deleteBmiRecord(record.getRecordTime());
            AdLog.log(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void onNotesClick(View anchor) {
        NoteDialogPicker.show(getSupportFragmentManager(), 3, notes, this::onNotesChanged);
    }

    /**
     * A null result is ignored. The existing list is refilled rather than replaced, so the field
     * keeps the same list object it handed to the dialog.
     */
    private void onNotesChanged(ArrayList<String> notes) {
        if (notes != null) {
            this.notes.clear();
            this.notes.addAll(notes);
            updateNotesText();
        }
    }

    private void onBackClick( View anchor) {
        finish();
    }


    private void onSaveClick(View anchor) {
        saveRecord();
    }

    /**
     * Called from the save button, from handleAdResult and from the save dialog. It hides the
     * guide, turns off function tip 3, copies the picked time into the record, joins the notes,
     * posts the insert and starts the closing animation.
     */
    private void saveRecord() {

        if (binding == null) {
            return;
        }
        binding.fingerGuide.setVisibility(View.GONE);
        binding.fingerGuide.clearAnimation();
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        if (HealthPrefs.isFunctionTipShown(this, 3)) {
            HealthPrefs.disableFunctionTip(this, 3);
        }
        // 保存日期和时间
        int[] dateTime = this.binding.dateTimePicker.getDateTime();
        this.year = dateTime[0];
        this.month = dateTime[1];
        this.day = dateTime[2];
        this.hour = dateTime[3];
        this.minute = dateTime[4];

        long timeInMillis = DateUtils.buildMillis(year, month, day, hour, minute);

        // 如果日期大于当前日期，取当前日期
        long now = System.currentTimeMillis();

        // A future time is clamped to now: a picker set to tomorrow stores the moment of saving.
        // Only the change time is updated; the record time stays as onCreate set it.
        if (timeInMillis > now) {
            timeInMillis = now;
        }

        record.setDataChangesTime(timeInMillis);

        // 备注和标签
        StringBuilder stringBuilder = new StringBuilder();
        for (String note : notes) {
            // The separator goes only between notes, so ["a","b"] gives a, separator, b and an
            // empty list gives an empty tag.
            if (stringBuilder.length() > 0) {
                stringBuilder.append(StringDecoder.decode("", ""));
            }
            stringBuilder.append(note);
        }
        record.setUserTag( stringBuilder.toString()) ;

        HandlerUtils.post(this::saveRecordToDb);
        playSaveAnimation();

    }

    private void updateNotesText () {
        if (notes == null || notes.isEmpty()) {
            this.binding.tvNotes.setText(R.string.note);
        } else {
            // The plural form is chosen by the count, so two notes use the quantity 2 string with
            // 2 filled in.
            this.binding.tvNotes.setText(getResources().getQuantityString(R.plurals.num_notes, notes.size(), notes.size()));
        }
    }

    private boolean showSaveDialog() {
        // No dialog once the activity is finishing or destroyed. Errors from showing it are
        // printed and logged and give false; discarding does nothing.
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        try {
            SaveEditingDialogFragment.show(getSupportFragmentManager(), getString(R.string.save_editing), "",
                    getString(R.string.action_save), getString(R.string.cancel),
                    StringDecoder.decode("", ""),
                    new SaveEditingDialogFragment.SaveEditingCallback() {

                        @Override
                        public void onSave() {
                            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""));
                            saveRecord();
                        }

                        @Override
                        public void onDiscard() {
                        }
                    });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            return false;
        }
    }
}

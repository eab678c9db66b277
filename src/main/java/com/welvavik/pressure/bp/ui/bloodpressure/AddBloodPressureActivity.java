/*
 * Lets the user enter or edit one blood pressure reading with three number pickers, a date-time
 * picker and a set of note tags, then stores it and opens the result screen. onCreate reads the
 * intent extras, sets up the record and views, and starts ad loading. Each onResume may show hints
 * and, after a short delay, handleResumeAd decides whether to save, ask to save, or only refresh
 * the native ad. A save goes from saveRecord to a posted database insert and a completion
 * animation; the animation's end launches the result screen and finishes this one.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodPressureBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.worker.VitalsNotifier;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.manager.InterstitialAdManager;
import com.litetools.ad.manager.InterstitialAdManager2;
import com.litetools.ad.util.AdLog;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.view.NativeViewMulti;

import java.util.ArrayList;
import java.util.Arrays;

public class AddBloodPressureActivity extends BaseActivity {
    /**
     * Intent extra keys, decoded once when the class loads; launchNew and launchEdit write them
     * and onCreate reads them back.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_EDIT_MODE = StringDecoder.decode("", "");

    public static final String EXTRA_FROM_SPLASH = StringDecoder.decode("", "");
    private ActivityAddBloodPressureBinding binding;

    /**
     * Edited in place: each picker change writes its value straight into this model, and
     * saveRecord stores the same instance.
     */
    private BpRecordModel record;
    /**
     * Filled from the record's dataChangesTime in onCreate and overwritten from the date-time
     * picker in saveRecord.
     */
    private int year, month, day, hour, minute;
    /**
     * Tag strings chosen in the note picker; saveRecord joins them into one string for the
     * record's userTag.
     */
    private ArrayList<String> tags = new ArrayList<>();
    private boolean editMode = false;
    /**
     * When true the screen can only be left by saving: the back button is hidden and onBackPressed
     * does nothing.
     */
    private Boolean fromSplash = false;


    /**
     * Counts resumes of this screen; the finger guide is shown from the second one on.
     */
    private int resumeCount = 0;

    /**
     * Set by the native ad callback and checked when the screen resumes.
     */
    private boolean adShown = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBloodPressureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarLightMode(AddBloodPressureActivity.this, true);


        // A missing extra yields a fresh model, so the code below can use record without null
        // checks.
        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        if (record == null) {
            record = new BpRecordModel();
        }
        editMode = getIntent().getBooleanExtra(EXTRA_EDIT_MODE, false);
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);


        // A new entry stamps both timestamps with now; recordTime is the key deleteRecord later
        // uses, and saveRecord only replaces dataChangesTime. Edit mode keeps both times from the
        // passed record.
        if (!editMode) {
            long currentTime = System.currentTimeMillis();
            record.setRecordTime(currentTime);
            record.setDataChangesTime(currentTime);

            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnInfo.setVisibility(View.GONE);

        } else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnInfo.setVisibility(View.GONE);
        }

        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);

        // launchEdit never sets this extra, so the splash layout only appears for launchNew
        // callers that pass true.
        if (fromSplash) {
            binding.btnBack.setVisibility(View.GONE);
            binding.fromSplashView.setVisibility(View.VISIBLE);

            AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));

        } else {
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.fromSplashView.setVisibility(View.GONE);
        }


        // The picker starts at the record's dataChangesTime, read as year, month, day, hour and
        // minute in that order.
        int[] datetime = DateUtils.toDateFields(record.getDataChangesTime());
        year = datetime[0];
        month = datetime[1];
        day = datetime[2];
        hour = datetime[3];
        minute = datetime[4];
        binding.dateTimePicker.setDateTime(year, month, day, hour, minute);

        // Runs before the first onResume, so the decrement in setupNativeAd takes effect before
        // resumeCount is first incremented.
        initViews();
        setupNativeAd();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setVisibility(View.GONE);
            binding.nativeAdView.setCallback(null);
        }
    }

    @Override
    public void onBackPressed() {
        if (!fromSplash)
            super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The swipe hint shows only while function tip 0 is enabled; saveRecord turns that tip
            // off, so after a save it is no longer shown.
            if (HealthPrefs.isFunctionTipShown(this, 0)) {
                binding.swipeHint.setVisibility(View.VISIBLE);
                binding.swipeHint.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_v));
                HandlerUtils.postDelayed(() -> {
                    hideSwipeHint();
                }, 2000);
            }

            // Starts at 0, or at -1 if setupNativeAd showed an ad; with -1 the finger guide waits
            // for the third resume instead of the second.
            resumeCount++;

            // Show the finger guide animation from resumeCount==2 onward
            int weeklyLimit = RemoteConfigManager.getInstance().getWeeklyLimit();
            boolean showAutoAd;

            // Remote value 1 always allows an automatic save after an ad click, 2 allows it unless
            // the user is ad-free, and any other value never does.
            if (weeklyLimit == 1) {
                showAutoAd = true;
            } else if (weeklyLimit == 2) {
                showAutoAd = !AdUtils.isAdFree(this);
            } else {
                showAutoAd = false;
            }

            // Value 3 suppresses the finger guide; the visibility check avoids restarting an
            // animation that is already running.
            if (weeklyLimit != 3
                    && resumeCount > 1
                    && binding != null
                    && binding.ivFinger.getVisibility() != View.VISIBLE) {
                binding.ivFinger.setVisibility(View.VISIBLE);
                binding.ivFinger.clearAnimation();
                binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
            }

            // Users with an active VIP state skip the delayed ad handling below.
            if (binding == null || HealthPrefs.isVipActive(this)) {
                return;
            }

            // Copies are needed because the lambda can only capture effectively final locals; the
            // 300 ms delay lets the resume finish first.
            final boolean finalShowAutoAd = showAutoAd;
            final int finalWeeklyLimit = weeklyLimit;
            HandlerUtils.postDelayed(() -> {
                handleResumeAd(finalShowAutoAd, finalWeeklyLimit);
            }, 300);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideSwipeHint() {
        if (binding == null) {
            return;
        }
        binding.swipeHint.clearAnimation();
        binding.swipeHint.setVisibility(View.GONE);
    }


    /**
     * Decides after a resume whether to save the record, ask the user to save,
     * or only refresh the native ad.
     */
    private void handleResumeAd(boolean showByRc, int weeklyLimit) {
        // handleResumeAd runs from a delayed post, so the views may already be released.
        if (binding == null)
            return;

        // adShown is set only by a native ad click, so the save paths here run only on a resume
        // that follows such a click.
        if (adShown) {
            if (showByRc) {
                saveRecord();

                AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));


            } else if (weeklyLimit == 3 || weeklyLimit == 4) {
                showSaveEditingDialog();
                binding.nativeAdView.refreshAd();
            } else {
                binding.nativeAdView.refreshAd();
            }
        } else {
            binding.nativeAdView.refreshAd();
        }
    }

    /**
     * Releases the second interstitial manager, may show or preload an interstitial, preloads the
     * first manager, and attaches the native ad callback; native loading itself is deferred one
     * second.
     */
    private void setupNativeAd() {
        InterstitialAdManager2.getInstance().release();

        // When an ad was shown, returning from it causes one extra resume, so one count is taken
        // back here.
        if (AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""))) {
            resumeCount--;
        }
        InterstitialAdManager.getInstance().preload();
        HandlerUtils.postDelayed(() -> setupNativeAdPredicate(), 1000L);


        binding.nativeAdView.setCallback(new NativeViewMulti.NativeViewCallback() {
            // Reserves space under the content so the ad does not cover it. Example, with 9dp,
            // 232dp and 104dp as 27, 696 and 312 px on a 1080 px screen: adWidth 1053, preferWidth
            // 631, max(631, 696) / 1.91 gives 364, so bottom padding is 364 + 312 = 676 px.
            private void updatePadding() {
                if (binding == null)
                    return;
                try {
                    final int screenWidth = SystemUtils.getScreenWidth(AddBloodPressureActivity.this);
                    int paddingX = SystemUtils.dpToPx(AddBloodPressureActivity.this, 9);
                    int adWidth = screenWidth - paddingX;
                    int preferWidth = (int) (0.6 * adWidth);
                    int minHeight = SystemUtils.dpToPx(AddBloodPressureActivity.this, 232);
                    // The 1.91 divisor turns the chosen width into a height at a 1.91:1 ratio.
                    int adHeight = (int) (Math.max(preferWidth, minHeight) / 1.91f);
                    int paddingY = SystemUtils.dpToPx(AddBloodPressureActivity.this, 104);
                    int bottomPadding = adHeight + paddingY;
                    binding.contentContainer.setPadding(0, 0, 0, bottomPadding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) {
                    return;
                }
                // Padding is computed in a post so it runs after the container has become visible
                // and been laid out.
                binding.adContainer.setVisibility(View.VISIBLE);
                binding.adContainer.post(this::updatePadding);
            }


            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                // Read by handleResumeAd on the next resume to decide whether to save or ask to
                // save.
                adShown = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                if (binding == null)
                    return;

                // After the ad closes, the finger guide is shown again unless it is already
                // visible.
                if (binding.ivFinger.getVisibility() != View.VISIBLE) {
                    binding.ivFinger.setVisibility(View.VISIBLE);
                    binding.ivFinger.clearAnimation();
                    binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(AddBloodPressureActivity.this, R.anim.finger_fade_float));
                }


            }
        });

    }


    private void setupNativeAdPredicate() {
        // Runs one second after setup, so the screen may already be finishing or destroyed by
        // then.
        if (binding == null || isFinishing() || isDestroyed())
            return;


        // The native view is given a check that reports whether this screen is in the RESUMED
        // state; two native slots are then requested.
        binding.nativeAdView.setPredicate(() -> {
            return isScreenResumed();
        });
        AdManager.getInstance().loadNative(getString(R.string.slot_native_high_home), StringDecoder.decode("", ""), false);
        AdManager.getInstance().loadNative(getString(R.string.slot_native_home), StringDecoder.decode("", ""), false);
    }

    /**
     * Check if current lifecycle state is resumed.
     */
    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void initViews() {
        //back
        binding.btnBack.setOnClickListener(this::onBackClick);
        // onCreate always assigns record first, so this finish is only reached if that order
        // changes.
        if (record == null) {
            finish();
        }
        binding.btnInfo.setOnClickListener(this::onInfoClick);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);


        // Tags must be parsed before the note label is drawn, and pickers must be set before
        // updateBpIndicator reads the record.
        initTags();
        initPickers();

        binding.layoutNote.setOnClickListener(this::onTagEditClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);


        updateBpIndicator();
        updateNoteText();

    }

    /**
     * Called from the save button, from handleResumeAd after an ad click, and from the
     * save-editing dialog.
     */
    private void saveRecord() {
        if (binding == null) {
            return;
        }

        binding.ivFinger.setVisibility(View.GONE);
        binding.ivFinger.clearAnimation();
        if (fromSplash) {
            AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        }
        // Turning the tip off here stops the swipe hint from appearing on later resumes.
        if (HealthPrefs.isFunctionTipShown(this, 0)) {
            HealthPrefs.disableFunctionTip(this, 0);
        }
        final int systolic = record.getSystolic();
        final int diastolic = record.getDiastolic();
        // Systolic must be strictly greater than diastolic: 120/80 passes, 80/80 or 70/80 shows a
        // toast and nothing is saved.
        if (systolic <= diastolic) {
            Toast.makeText(this, R.string.add_bp_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        int[] data = binding.dateTimePicker.getDateTime();
        year = data[0];
        month = data[1];
        day = data[2];
        hour = data[3];
        minute = data[4];

        long recordDate = DateUtils.buildMillis(year, month, day, hour, minute);
        long currentTime = System.currentTimeMillis();
        // A date in the future is clamped to now, so a stored reading is never later than the
        // moment it was saved.
        if (recordDate > currentTime) {
            recordDate = currentTime;
        }

        // Only dataChangesTime takes the picked date; recordTime stays as set in onCreate.
        record.setDataChangesTime(recordDate);

        // Tags are joined with the decoded separator, with no separator before the first: ["a",
        // "b"] becomes "a", separator, "b". initTags splits on the same separator.
        StringBuilder sb = new StringBuilder();
        for (String tag : tags) {
            if (sb.length() > 0) {
                sb.append(StringDecoder.decode("", ""));
            }
            sb.append(tag);
        }

        record.setUserTag(sb.toString());


        // The insert is posted rather than run inline, and the animation starts at once; its end
        // opens the result screen.
        HandlerUtils.post(this::saveRecordData);
        playSaveAnimation();
    }

    private void saveRecordData() {
        if (record != null) {
            // The record is inserted through the repository's DAO, using the DAO method as named.
            RecordRepository.getInstance().getWaterDao().insertBpRecords(record);
        }
    }

    /**
     * Shows the plain note label when no tags are chosen, otherwise a plural string with the tag
     * count, such as the form for 2.
     */
    private void updateNoteText() {
        if (tags == null || tags.isEmpty()) {
            binding.tvNote.setText(R.string.note);
        } else {
            binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes, tags.size(), tags.size()));
        }
    }


    /**
     * Rebuilds tags from the record's userTag and keeps only entries that exactly match an item of
     * R.array.state_time. An empty or null userTag leaves the empty list from the field
     * initializer.
     */
    private void initTags() {
        if (record != null) {
            String tagStr = record.getUserTag();
            if (!TextUtils.isEmpty(tagStr)) {
                // Split uses the same decoded separator that saveRecord joins with; the argument
                // is treated as a regular expression.
                String[] vs = tagStr.split(StringDecoder.decode("", ""));
                tags = new ArrayList<>();
                tags.addAll(Arrays.asList(vs));
            }
        }

        String[] states = getResources().getStringArray(R.array.state_time);
        String[] allowedTags = new String[states.length];
        for (int i = 0; i < states.length; i++) {
            allowedTags[i] = states[i];
        }

        ArrayList<String> invalidTags = new ArrayList<>();

        for (String tag : tags) {
            boolean contains = false;
            for (String allowedTag : allowedTags) {
                if (tag.equals(allowedTag)) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                invalidTags.add(tag);
            }
        }
        // removeAll drops every copy of each unknown tag; repeated valid tags stay.
        tags.removeAll(invalidTags);

        updateNoteText();
    }

    private void initPickers() {
        // The three pickers share setup code; index 2, pulse, gets a shorter range.
        NumberPickerView[] numberPickerViews = new NumberPickerView[]{
                binding.pickerSystolic,
                binding.pickerDiastolic,
                binding.pickerPulse
        };
        // Start values come from the record; the fallbacks 100, 75 and 70 apply only when record
        // is null.
        int[] values = new int[]{100, 75, 70};
        if (record != null) {
            values[0] = record.getSystolic();
            values[1] = record.getDiastolic();
            values[2] = record.getPulse();
        }
        for (int i = 0; i < numberPickerViews.length; i++) {
            try {
                NumberPickerView numberPickerView = numberPickerViews[i];
                numberPickerView.setContentTextTypeface(FontCache.loadDefaultTypeface());
                numberPickerView.postInvalidate();

                // Systolic and diastolic show 281 values, 20 to 300; pulse shows 181 values, 20 to
                // 200.
                int len = i == 2 ? 181 : 281;
                int startValue = 20;
                String[] data = new String[len];
                for (int j = 0; j < len; j++) {
                    data[j] = String.valueOf(startValue + j);
                }
                numberPickerView.setDisplayedValues(data);
                numberPickerView.setMinValue(startValue);
                numberPickerView.setMaxValue(startValue + len - 1);
                numberPickerView.setValue(values[i]);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure stops setup of any pickers after the one that failed.
                break;
            }
        }


        // Settled value changes write into the record and redraw the level indicator.
        binding.pickerSystolic.setOnValueChangedListener(this::onSystolicChanged);
        binding.pickerDiastolic.setOnValueChangedListener(this::onDiastolicChanged);
        binding.pickerPulse.setOnValueChangedListener(this::onPulseChanged);

        // While scrolling, each value step triggers a 20 ms vibration through SystemUtils.
        binding.pickerSystolic.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onSystolicScrolling);
        binding.pickerDiastolic.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onDiastolicScrolling);
        binding.pickerPulse.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onPulseScrolling);
    }

    private void onSystolicChanged(NumberPickerView picker, int oldVal, int newVal) {
        record.setSystolic(newVal);
        updateBpIndicator();
    }

    private void onDiastolicChanged(NumberPickerView picker, int oldVal, int newVal) {
        record.setDiastolic(newVal);
        updateBpIndicator();
    }

    private void onPulseChanged(NumberPickerView picker, int oldVal, int newVal) {
        record.setPulse(newVal);
        updateBpIndicator();
    }

    private static void onSystolicScrolling(NumberPickerView picker, int state, int newVal) {
        SystemUtils.vibrate2(20);
    }

    private static void onDiastolicScrolling(NumberPickerView picker, int state, int newVal) {
        SystemUtils.vibrate2(20);
    }

    private static void onPulseScrolling(NumberPickerView picker, int state, int newVal) {
        SystemUtils.vibrate2(20);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onInfoClick(View view) {
        // Opens the info detail for category id 1005.
        InfoDetailActivity.start(AddBloodPressureActivity.this, InfoCategories.getById(1005));
    }

    private void onDeleteClick(View view) {

        // The dialog reports the choice as an int to onDeleteConfirmed.
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(R.string.tip,
                R.string.tip_item_delete,
                this::onDeleteConfirmed);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void onDeleteConfirmed(int v) {
        // Only 1 counts as confirmation; the delete is posted and the screen finishes right away.
        if (v == 1) {
            HandlerUtils.post(this::deleteRecord);
            finish();
        }
    }

    private void deleteRecord() {
        try {
            // Rows are matched by recordTime, which saveRecord never changes, so an edited record
            // is still found.
            RecordRepository.getInstance().getWaterDao().deleteBpRecord(record.getRecordTime());
            AdLog.logEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTagEditClick(View view) {
        // The picker receives the current tags list, and its selection comes back through
        // onTagsSelected.
        NoteDialogPicker.show(getSupportFragmentManager(), 0, tags, this::onTagsSelected);
    }

    private void onTagsSelected(ArrayList<String> newTags) {
        // A null result leaves the current tags unchanged; otherwise the list is replaced in
        // place.
        if (newTags!=null) {
            tags.clear();
            tags.addAll(newTags);
            updateNoteText();
        }
    }

    private void onSaveClick(View view) {
        saveRecord();
    }

    private void updateBpIndicator() {
        // The indicator gets only systolic and diastolic; pulse changes redraw it with the same
        // values.
        binding.bpLevelView.setBloodPressure(record.getSystolic(), record.getDiastolic());
    }

    /**
     * New-entry mode; a null record is allowed, since onCreate then creates an empty model.
     */
    public static void launchNew(Context context, BpRecordModel record, boolean fromSplash) {
        Intent intent = new Intent(context, AddBloodPressureActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDIT_MODE, false);
        intent.putExtra(EXTRA_FROM_SPLASH, fromSplash);
        context.startActivity(intent);
    }

    /**
     * Edit mode keeps the record's timestamps and shows the delete button; fromSplash stays false.
     */
    public static void launchEdit(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, AddBloodPressureActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDIT_MODE, true);
        context.startActivity(intent);
    }


    private void playSaveAnimation() {
        // The saving overlay covers the screen until the animation ends.
        binding.layoutSaving.setVisibility(View.VISIBLE);
        binding.lottieFinished.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd
                    (Animator animation) {
                // At the end of the animation, notifications are restarted, alarm type 0 is
                // stored, the result screen is opened with the saved record, and this screen
                // finishes.
                super.onAnimationEnd(animation);
                binding.layoutSaving.setVisibility(View.GONE);

                VitalsNotifier.startUpdates();
                HealthPrefs.AlarmRecordPrefs.setAlarmType(AddBloodPressureActivity.this, 0);

                BloodPressureResultActivity.launchFromHistory(AddBloodPressureActivity.this, record);
                finish();
            }
        });
        binding.lottieFinished.setAnimation(R.raw.lottie_finished);
        binding.lottieFinished.playAnimation();
    }


    /**
     * Returns true if the dialog was shown, and false if the screen is finishing or showing it
     * threw.
     */
    private boolean showSaveEditingDialog() {
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        try {
            SaveEditingDialogFragment.show(getSupportFragmentManager(),
                    getString(R.string.save_editing),
                    "",
                    getString(R.string.action_save),
                    getString(R.string.cancel),
                    StringDecoder.decode("", ""),
                    new SaveEditingDialogFragment.SaveEditingCallback() {
                        @Override
                        public void onSaveConfirmed() {
                            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""));
                            // A confirmed dialog runs the same save as the save button, including
                            // its systolic check.
                            saveRecord();
                        }

                        @Override
                        public void onSaveCancelled() {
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

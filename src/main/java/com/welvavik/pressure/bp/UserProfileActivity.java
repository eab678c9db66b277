/*
 * Lets the user pick sex, name and age and stores them through HealthPrefs.UserProfilePrefs,
 * prefilling them when a profile was set before. The boolean extra added by startFromSetup
 * switches the mode. With it, the toolbar shows, skip is hidden, back closes the screen, and save
 * only closes. Without it, save or skip also opens TrackerSelectActivity, and back is ignored. The
 * fields sex, userName and age hold the current choice, and each setter updates the field and its
 * views together.
 */
package com.welvavik.pressure.bp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welvavik.pressure.bp.common.utils.ActivityThemeHelper;
import com.welvavik.pressure.bp.databinding.ActivityUserProfileBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.settings.TrackerSelectActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SetAgeDialog;
import com.welvavik.pressure.bp.ui.dialog.SetNameDialog;
import com.bloodpressure.health.healthtracker.R;

/**
 * UserProfileActivity - 用户设置身份信息（性别、姓名、年龄）
 */
public class UserProfileActivity extends BaseActivity {

    /**
     * Only these two values change the avatars in setSex; any other stored value is kept in sex
     * but leaves the views as they were.
     */
    private static final int SEX_MALE = 0;
    private static final int SEX_FEMALE = 1;

    /**
     * Set in onCreate and cleared in onDestroy; every listener and setter dereferences it, so they
     * may run only in between.
     */
    private ActivityUserProfileBinding binding;

    private int sex = SEX_MALE;
    private String userName = null;
    /**
     * Zero means no age: onCreate skips showing it and updateSaveButton counts it as missing.
     */
    private int age = 0;
    private boolean launchedFromSetup = false;

    /**
     * start never adds this extra, so getBooleanExtra falls back to false there.
     */
    private static final String EXTRA_FROM_SETUP = KeyStrings.decode("", "");

    /**
     * 普通进入：保存或跳过后打开追踪项选择页。
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserProfileActivity.class));
    }

    /**
     * 带标记进入：显示标题栏、隐藏跳过按钮，保存后直接关闭。
     */
    public static void startFromSetup(Context context) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_FROM_SETUP, true);
        context.startActivity(intent);
    }

    /**
     * super is not called, so without the setup flag the back key is swallowed and the user must
     * save or skip.
     */
    @Override
    public void onBackPressed() {
        // 仅在带标记进入时允许返回
        if (launchedFromSetup) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyNightMode(this, true);
        binding = ActivityUserProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        launchedFromSetup = getIntent().getBooleanExtra(EXTRA_FROM_SETUP, false);
        if (launchedFromSetup) {
            binding.layoutToolbar.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the intro and skip views occupying their space, so the rest of the
            // layout sits in the same place in both modes.
            binding.tvIntro.setVisibility(View.INVISIBLE);
            binding.btnSkip.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutToolbar.setVisibility(View.GONE);
            binding.tvIntro.setVisibility(View.VISIBLE);
            binding.btnSkip.setVisibility(View.VISIBLE);
        }
        setupListeners();

        // 已有历史数据则预填
        if (HealthPrefs.UserProfilePrefs.isProfileSet(this)) {
            sex = HealthPrefs.UserProfilePrefs.getSex(this);
            setSex(sex);
            userName = HealthPrefs.UserProfilePrefs.getDisplayName(this);
            // An empty stored name leaves tvName with its layout text.
            if (!TextUtils.isEmpty(userName)) {
                setName(userName);
            }
            age = HealthPrefs.UserProfilePrefs.getAge(this);
            // Ages of zero or less stay in the field but are not shown.
            if (age > 0) {
                setAge(age);
            }
        }
        // Runs after the prefill, so a stored name or age enables save at once.
        updateSaveButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view references once the activity is destroyed.
        binding = null;
    }

    private void setupListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.layoutMale.setOnClickListener(this::onMaleClick);
        binding.layoutFemale.setOnClickListener(this::onFemaleClick);
        binding.layoutName.setOnClickListener(v -> showNameDialog());
        binding.layoutAge.setOnClickListener(v -> showAgeDialog());
        binding.btnSave.setOnClickListener(v -> {
            // userName may still be null or age 0 here, since only one of them is needed to enable
            // the button.
            HealthPrefs.UserProfilePrefs.saveProfile(this, sex, userName, age);
            // Only the normal entry moves on to tracker selection; from setup, finish returns to
            // the previous screen.
            if (!launchedFromSetup) {
                openTrackerSelect();
            }
            finish();
        });
        binding.btnSkip.setOnClickListener(v -> {
            // Marks the profile as set without storing values, so the next open goes through the
            // prefill branch with whatever the getters return.
            HealthPrefs.UserProfilePrefs.markProfileSet(this);
            if (!launchedFromSetup) {
                openTrackerSelect();
            }
            finish();
        });
    }

    private void onMaleClick(View view) {
        setSex(SEX_MALE);
    }

    private void onFemaleClick(View view) {
        setSex(SEX_FEMALE);
    }

    private void setSex(int selectedSex) {
        sex = selectedSex;
        if (selectedSex == SEX_MALE) {
            binding.ivMaleAvatar.setImageResource(R.drawable.ic_male_avatar_sel);
            binding.ivFemaleAvatar.setImageResource(R.drawable.ic_female_avatar);
            binding.ivMaleChecked.setVisibility(View.VISIBLE);
            binding.ivFemaleChecked.setVisibility(View.GONE);
        } else if (selectedSex == SEX_FEMALE) {
            binding.ivMaleAvatar.setImageResource(R.drawable.ic_male_avatar);
            binding.ivFemaleAvatar.setImageResource(R.drawable.ic_female_avatar_sel);
            binding.ivMaleChecked.setVisibility(View.GONE);
            binding.ivFemaleChecked.setVisibility(View.VISIBLE);
        }
    }

    private void showNameDialog() {
        SetNameDialog dialog = SetNameDialog.newInstance(getSupportFragmentManager(), userName);
        // The lambda captures this dialog so onNameSet can dismiss the same instance.
        dialog.setCallback(name -> onNameSet(dialog, name));
    }

    private void onNameSet(SetNameDialog dialog, String newName) {
        setName(newName);
        // Dismisses even after the activity state has been saved, where a plain dismiss would
        // throw.
        dialog.dismissAllowingStateLoss();
        updateSaveButton();
    }

    private void setName(String name) {
        userName = name;
        binding.tvName.setText(name);
    }

    private void showAgeDialog() {
        // Opens the picker at the current age, 0 when none is set.
        SetAgeDialog dialog = SetAgeDialog.show(getSupportFragmentManager(), age);
        dialog.setListener(selectedAge -> onAgeSet(dialog, selectedAge));
    }

    private void onAgeSet(SetAgeDialog dialog, int newAge) {
        setAge(newAge);
        dialog.dismissAllowingStateLoss();
        updateSaveButton();
    }

    private void setAge(int newAge) {
        age = newAge;
        binding.tvAge.setText(String.valueOf(newAge));
    }

    private void updateSaveButton() {
        // Disabled only when both are missing: age 0 with name "" stays disabled, age 30 with no
        // name enables save.
        if (age == 0 && TextUtils.isEmpty(userName)) {
            binding.btnSave.setEnabled(false);
        } else {
            binding.btnSave.setEnabled(true);
        }
    }

    private void openTrackerSelect() {
        TrackerSelectActivity.launchFromSplash(this);
    }
}

/*
 * Bottom sheet that reuses the user profile screen's layout, without its toolbar, intro and name
 * rows, to ask for sex and age. It starts from the values stored in HealthPrefs.UserProfilePrefs
 * and lets a child SetAgeDialog pick the age. Save writes sex and age together with the stored
 * nickname, marks setup done, runs onDone and dismisses; skip only marks setup done and dismisses.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.ActivityUserProfileBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.bloodpressure.health.healthtracker.R;

/**
 * 体重/BMI 页的身份信息（性别、年龄）：保存后回调 onDone
 */
public class UserProfileDialogFragment extends BaseBottomSheetDialogFragment {

    private ActivityUserProfileBinding binding;
    private Runnable onDone;
    /**
     * 0 means male; setSex treats any other value as female.
     */
    private int sex;
    private int age;

    public static void show(FragmentManager manager) {
        // The cast picks the Runnable overload, so no callback runs after save.
        show(manager, (Runnable) null);
    }

    public static void show(FragmentManager manager, Runnable onDone) {
        UserProfileDialogFragment dialog = new UserProfileDialogFragment();
        dialog.onDone = onDone;
        dialog.setStyle(BaseBottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(manager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityUserProfileBinding.inflate(inflater, container, false);
        binding.layoutToolbar.setVisibility(View.GONE);
        binding.tvIntro.setVisibility(View.GONE);
        binding.layoutName.setVisibility(View.GONE);
        binding.layoutMale.setOnClickListener(v -> setSex(0));
        binding.layoutFemale.setOnClickListener(v -> setSex(1));
        binding.layoutAge.setOnClickListener(this::onAgeClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);
        binding.btnSkip.setOnClickListener(this::onSkipClick);

        setSex(HealthPrefs.UserProfilePrefs.getSex(getContext()));
        setAge(HealthPrefs.UserProfilePrefs.getAge(getContext()));
        return binding.getRoot();
    }

    private void setSex(int selectedSex) {
        sex = selectedSex;
        binding.ivMaleAvatar.setImageResource(sex == 0 ? R.drawable.ic_male_avatar_sel : R.drawable.ic_male_avatar);
        binding.ivFemaleAvatar.setImageResource(sex == 0 ? R.drawable.ic_female_avatar : R.drawable.ic_female_avatar_sel);
        binding.ivMaleChecked.setVisibility(sex == 0 ? View.VISIBLE : View.GONE);
        binding.ivFemaleChecked.setVisibility(sex == 0 ? View.GONE : View.VISIBLE);
    }

    private void setAge(int newAge) {
        age = newAge;
        // An age of zero or less shows blank and keeps Save disabled, so a profile is saved only
        // with an age that was picked or stored.
        binding.tvAge.setText(age > 0 ? String.valueOf(age) : "");
        binding.btnSave.setEnabled(age > 0);
    }

    private void onAgeClick(View v) {
        // Shown on the child fragment manager. The age sheet's own confirm only calls back, so
        // this listener closes it after taking the age.
        SetAgeDialog dialog = SetAgeDialog.show(getChildFragmentManager(), age);
        dialog.setListener(selectedAge -> {
            setAge(selectedAge);
            dialog.dismissAllowingStateLoss();
        });
    }

    private void onSaveClick(View v) {
        // The nickname is read back and saved unchanged, because saveProfile takes all three
        // values.
        HealthPrefs.UserProfilePrefs.saveProfile(getContext(), sex, HealthPrefs.UserProfilePrefs.getNickName(getContext()), age);
        HealthPrefs.UserProfilePrefs.markSetupDone(getContext());
        if (onDone != null) {
            onDone.run();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Leaves the stored sex and age as they were and does not run onDone.
     */
    private void onSkipClick(View v) {
        HealthPrefs.UserProfilePrefs.markSetupDone(getContext());
        dismissAllowingStateLoss();
    }
}

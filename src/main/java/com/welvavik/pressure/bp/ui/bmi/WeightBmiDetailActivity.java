/*
 * Full-screen host for WeightBmiDetailFragment, launched through start. onCreate puts the fragment
 * in the container, asks for the user profile on a first launch without a saved profile, and then
 * shows or preloads an ad.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;

public class WeightBmiDetailActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, WeightBmiDetailActivity.class);
        context.startActivity(starter);
    }

    private ActivityContainerBinding binding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarLightMode(this, false);

        // replace runs on every creation, so after recreation a fresh fragment built with false
        // takes the place of any restored one.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), WeightBmiDetailFragment.newInstance(false))
                .commitAllowingStateLoss();

        // The dialog is shown only on a fresh launch, never after recreation, and only when
        // profile setup is not done and the stored age is still 0.
        if (savedInstanceState == null && !HealthPrefs.UserProfilePrefs.isSetupDone(this) && HealthPrefs.UserProfilePrefs.getAge(this) == 0) {
            UserProfileDialogFragment.show(getSupportFragmentManager());
        }

        AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));
    }
}

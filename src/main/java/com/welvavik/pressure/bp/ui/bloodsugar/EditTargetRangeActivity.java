/*
 * A plain host screen that puts EditTargetRangeFragment into a generic container layout with light
 * status bar icons. start launches it with no extras.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class EditTargetRangeActivity extends BaseActivity {
    private ActivityContainerBinding binding;
    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, EditTargetRangeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, true);
        // This runs on every onCreate, including recreation, so the container always gets a new
        // fragment instance. commitAllowingStateLoss does not throw if the state was already
        // saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.container.getId(), EditTargetRangeFragment.newInstance())
                .commitAllowingStateLoss();
    }
}

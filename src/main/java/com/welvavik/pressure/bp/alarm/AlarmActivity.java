/*
 * Hosts the reminder screens in one container, choosing the fragment from the type read off the
 * launch Intent. start sends no extra, so the type falls back to 0. startWithType stores the type
 * under EXTRA_ALARM_TYPE, onCreate reads it back, and showFragment places the matching fragment.
 */
package com.welvavik.pressure.bp.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

/**
 * Desc: Reminder
 *
 */
public class AlarmActivity extends BaseActivity {
    private static final String EXTRA_ALARM_TYPE = StringDecoder.decode("", "");
    private ActivityContainerBinding binding;
    @MainFunctionID
    private int alarmType = 0;


    /**
     * Type 4 gets the water list and any other value is forwarded to AlarmFragment. replace swaps
     * out a fragment already in the container, and commitAllowingStateLoss still commits after the
     * state has been saved.
     */
    private void showFragment(){
        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(),
                        alarmType == 4 ?
                                WaterAlarmFragment.newInstance() :AlarmFragment.newInstance(alarmType))
                .commitAllowingStateLoss();

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AlarmActivity.class);
        context.startActivity(starter);
    }

    public static void startWithType(Context context, @MainFunctionID int alarmType) {
        Intent starter = new Intent(context, AlarmActivity.class);
        starter.putExtra(EXTRA_ALARM_TYPE, alarmType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, true);
        // Read after setContentView so binding.container exists when showFragment uses its id.
        alarmType = getIntent().getIntExtra(EXTRA_ALARM_TYPE, 0);
        showFragment();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

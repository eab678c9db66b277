/*
 * Handles the alarm-setup dialog's callbacks for a BloodSugarDetailFragment. After a save it opens
 * the notification settings screen if notifications are turned off for the app. After the dialog
 * closes it shows the fragment's alarm bubble with a float animation and hides it 3.5 seconds
 * later. It reaches the fragment's package-private binding directly.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.bloodpressure.health.healthtracker.R;

class AlarmDialogListener implements SetAlarmDialogFragment.AlarmCallback {

    final BloodSugarDetailFragment fragment;

    AlarmDialogListener(final BloodSugarDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleted() {

    }

    @Override
    public void onSaved(AlarmModel bpAlarm) {
        if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) {
            SystemUtils.openNotificationSettings(fragment.getContext());
        }
    }

    @Override
    public void onDismiss() {
        // Both this step and the delayed hide check binding for null before touching
        // lyAlarmBubble, because hideAlarmHint runs 3500 ms later on a posted task.
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
            HandlerUtils.postDelayed(() -> {
                hideAlarmHint();
            }, 3500);
        }
    }

    private void hideAlarmHint() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.clearAnimation();
            fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }
}

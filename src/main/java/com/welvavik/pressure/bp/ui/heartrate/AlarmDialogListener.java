/*
 * Reacts to the add-alarm dialog shown from HeartRateDetailFragment. After a save, it opens the
 * notification settings if the app's notifications are off. When the dialog closes, it shows the
 * fragment's alarm bubble with a floating animation and hides it 3.5 seconds later. It reads the
 * fragment's binding field directly, so every view step first checks that binding is not null.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.bloodpressure.health.healthtracker.R;

class AlarmDialogListener implements SetAlarmDialogFragment.AlarmCallback {
    final HeartRateDetailFragment fragment;
    AlarmDialogListener(final HeartRateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaved(AlarmModel model) {
        if (!NotificationManagerCompat.from(this.fragment.getContext()).areNotificationsEnabled()) {
            SystemUtils.openNotificationSettings(this.fragment.getContext());
        }
    }

    @Override
    public void onDeleted() {
    }

    @Override
    public void onDismiss() {
        if (this.fragment.binding != null) {
            this.fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            this.fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.bubble_float));
            // The hide runs 3500 ms later, possibly after the fragment's views are gone, which is
            // why hideHintView repeats the null check.
            HandlerUtils.postDelayed(() -> hideHintView(), 3500);
        }
    }

    private void hideHintView() {
        if (this.fragment.binding != null) {
            this.fragment.binding.lyAlarmBubble.clearAnimation();
            this.fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }
}

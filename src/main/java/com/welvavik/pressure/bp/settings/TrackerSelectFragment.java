/*
 * Lets the user pick one of three tracker options, highlights the current choice, and on confirm
 * saves it and moves on. Each option click stores a value in selectedFunction and calls
 * refreshSelection. refreshSelection recomputes the selected state and check-mark visibility of
 * all three rows from that single field. The confirm button writes the value through HealthPrefs.
 * finishSelection then sends the user to the notification permission screen, or, when
 * notifications are already enabled or the system is below Android 13, records first use and opens
 * the main screen.
 */
package com.welvavik.pressure.bp.settings;

import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentTrackerSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;

public class TrackerSelectFragment extends BaseFragment {
    private FragmentTrackerSelectBinding binding;
    /**
     * Starts as TYPE_FIRST in onViewCreated; it is the only state refreshSelection reads.
     */
    @MainFunctionID
    private int selectedFunction;

    private boolean fromSplash = false;

    private void finishSelection() {

        // On Android 13 and above, show the permission screen first while notifications are disabled
        if (SystemUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            // The service name comes from StringDecoder and the result is cast to
            // NotificationManager.
            NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(StringDecoder.decode("", ""));
            if (!notificationManager.areNotificationsEnabled()) {
                // Returning here leaves this activity open and skips the prefs updates below.
                NotiPermissionActivity.start(getContext());
                return;
            }
        }


        // Same steps as the splash case of NotiPermissionFragment.enterApp: turn off the start
        // tip, count a use, open the main screen, then close this activity.
        HealthPrefs.disableStartTip(getContext());
        HealthPrefs.increaseUsageCount(getContext());
        MainActivity.start(getContext());

        finishActivity();
    }

    private void onFirstOptionClick(View view) {
        selectedFunction = FunctionType.TYPE_FIRST;
        refreshSelection();
    }

    private void onSecondOptionClick(View view) {
        selectedFunction = FunctionType.TYPE_SECOND;
        refreshSelection();
    }

    private void onThirdOptionClick(View view) {
        selectedFunction = 3;
        refreshSelection();
    }

    private void onConfirmClick(View view) {
        // The choice is saved before navigating, so it is stored even when the permission screen
        // is shown next.
        HealthPrefs.getInstance().setMainFunction(getContext(), selectedFunction);
        finishSelection();
    }

    public static TrackerSelectFragment newInstance(boolean fromSplash) {
        TrackerSelectFragment fragment = new TrackerSelectFragment();
        fragment.fromSplash = fromSplash;
        return fragment;
    }

    private void refreshSelection() {
        // Each row's three views follow one comparison, so only the row whose value matches
        // selectedFunction is marked. For example, after the second option click only the middle
        // row's icon, button and check mark are selected and visible.
        binding.ivBpIcon.setSelected(selectedFunction == FunctionType.TYPE_FIRST);
        binding.btnTrackerBp.setSelected(selectedFunction == FunctionType.TYPE_FIRST);
        binding.ivBpSelect.setVisibility(selectedFunction == FunctionType.TYPE_FIRST ? View.VISIBLE : View.GONE);

        binding.ivBsIcon.setSelected(selectedFunction == FunctionType.TYPE_SECOND);
        binding.btnTrackerBs.setSelected(selectedFunction == FunctionType.TYPE_SECOND);
        binding.ivBsSelect.setVisibility(selectedFunction == FunctionType.TYPE_SECOND ? View.VISIBLE : View.GONE);

        binding.ivBmiIcon.setSelected(selectedFunction == 3);
        binding.btnTrackerBmi.setSelected(selectedFunction == 3);
        binding.ivBmiSelect.setVisibility(selectedFunction == 3 ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTrackerSelectBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first option is preselected, so confirming without a click saves TYPE_FIRST.
        selectedFunction = FunctionType.TYPE_FIRST;
        refreshSelection();
        binding.btnTrackerBp.setOnClickListener(this::onFirstOptionClick);
        binding.btnTrackerBs.setOnClickListener(this::onSecondOptionClick);
        binding.btnTrackerBmi.setOnClickListener(this::onThirdOptionClick);

        binding.btnNext.setOnClickListener(this::onConfirmClick);
    }


}

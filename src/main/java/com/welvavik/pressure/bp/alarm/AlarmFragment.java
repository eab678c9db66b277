/*
 * Lists reminders of every type, lets the user add a new one, and records per type whether any
 * reminder exists. onViewCreated gets the AlarmViewModel, subscribes to its alarm list and asks it
 * to load. Each delivered list goes to the adapter and into HealthPrefs flags for types 0 to 3.
 * The add button opens the new-alarm dialog, after a type picker unless the fragment was created
 * for type 4, and a successful save plays a short completion animation.
 */
package com.welvavik.pressure.bp.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.databinding.FragmentReminderBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;
import com.bloodpressure.health.healthtracker.R;

import java.util.List;

/**
 * Desc: Reminder
 *
 */
public class AlarmFragment extends BaseFragment {
    private final String TAG = AlarmFragment.class.getSimpleName();
    private FragmentReminderBinding binding;
    private AlarmAdapter adapter;
    private AlarmViewModel viewModel;
    /**
     * Set only by newInstance; the value 4 makes the add button skip the type picker.
     */
    private int alarmType = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReminderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            if(binding == null){
                return;
            }
            // The refresh is posted 300 ms later and only when HealthPrefs.isVipActive is false.
            // refreshView re-checks binding because the view may be gone by then.
            if(!HealthPrefs.isVipActive(getContext())){
                HandlerUtils.postDelayed(this::refreshView, 300L);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing before setupViews creates the adapter works because LiveData delivers only
        // once the fragment is at least STARTED, which is after this method returns.
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        observeAlarms();
        setupViews();
    }

    private void observeAlarms() {
        viewModel.getAlarms().observe(this, this::onAlarmsLoaded);
        viewModel.loadAlarms();
    }

    private void setupViews() {
        binding.autoRefreshView.setPredicate(this::isResumedState);
        binding.backButton.setOnClickListener(this::onBackClick);
        adapter = new AlarmAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.addLabel.setVisibility(View.VISIBLE);
        binding.addButton.setVisibility(View.VISIBLE);
        binding.addButton.setOnClickListener(this::onFabClick);
    }

    private void showTypePicker() {
        TypeDialogPicker.show(getString(R.string.remind_me_to_record), alarmType, getChildFragmentManager(),
                this::onTypePicked);
    }

    private void onTypePicked(int type) {
        showSetAlarmDialog(type);
    }

    private void onAlarmsLoaded(List<AlarmModel> list) {
        adapter.submitList(list);
        // Count alarms per type to flag which types have reminders
        int[] hasType = new int[]{0, 0, 0, 0, 0};
        for (AlarmModel model : list) {
            hasType[model.getAlarmType()]++;
        }
        HealthPrefs.AlarmRecordPrefs.setAlarm(getContext(), 0,
                hasType[0] != 0);
        HealthPrefs.AlarmRecordPrefs.setAlarm(getContext(), 1,
                hasType[1] != 0);
        HealthPrefs.AlarmRecordPrefs.setAlarm(getContext(), 2,
                hasType[2] != 0);
        HealthPrefs.AlarmRecordPrefs.setAlarm(getContext(), 3,
                hasType[3] != 0);

    }

    /**
     * Supplied to autoRefreshView as its predicate; true only in the RESUMED state.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onFabClick(View v) {
        if (alarmType == 4) {
            showSetAlarmDialog(4);
        } else {
            showTypePicker();
        }
    }

    private void refreshView() {
        if(binding == null){
            return;
        }
        binding.autoRefreshView.refresh();
    }

    public static AlarmFragment newInstance(int alarmType) {
        AlarmFragment fragment = new AlarmFragment();
        fragment.alarmType = alarmType;
        return fragment;
    }

    private void showSetAlarmDialog(int type) {
        // Only onSaved has an effect here; deletion and dismissal are ignored.
        SetAlarmDialogFragment.showNewAlarm(type, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
            @Override
            public void onDeleted() {

            }

            @Override
            public void onSaved(AlarmModel alarmModel) {
                playFinishedAnimation();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    private void playFinishedAnimation() {
        // The overlay is made visible first and hidden again by the listener once the animation
        // ends.
        binding.animationLayout.setVisibility(View.VISIBLE);
        binding.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.animationLayout.setVisibility(View.GONE);
            }
        });
        binding.animationView.setAnimation(R.raw.lottie_finished);
        binding.animationView.playAnimation();

    }
}

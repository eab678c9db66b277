/*
 * Shows the water reminders and seeds a default set when none exist. onViewCreated gets the
 * AlarmViewModel, observes its water-alarm list and starts the load. A non-empty list goes to the
 * adapter and sets the type-4 flag in HealthPrefs. An empty or null list triggers
 * createDefaultWaterAlarms, which builds one open type-4 alarm per entry of the
 * water_reminder_peroid array and saves them all in one call. The add button is hidden but still
 * wired to the type-4 dialog.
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

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.databinding.FragmentReminderBinding;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.bloodpressure.health.healthtracker.R;

import java.util.List;

/**
 * Desc: Water Reminder
 *
 */
public class WaterAlarmFragment extends BaseFragment {

    private final String TAG = WaterAlarmFragment.class.getSimpleName();
    private FragmentReminderBinding binding;
    private AlarmAdapter adapter;
    private AlarmViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReminderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        observeWaterAlarms();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            if(binding == null){
                return;
            }
            if(!HealthPrefs.isVipActive(getContext())){
                HandlerUtils.postDelayed(this::refreshView, 300L);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    private void observeWaterAlarms() {
        viewModel.getWaterAlarms().observe(this, this::onWaterAlarmsLoaded);
        viewModel.loadWaterAlarms();
    }

    private void createDefaultWaterAlarms(){
        // The array length sets how many alarms are made, and its entries become the alarm tags,
        // which AlarmAdapter shows as each row's title.
        String[] waterAlarms = getResources().getStringArray(R.array.water_reminder_peroid);
        AlarmModel[] alarms = new AlarmModel[waterAlarms.length];
        for(int i=0; i< waterAlarms.length; i++){
            AlarmModel alarmModel = new AlarmModel();
            // Record times step back 10 minutes per index: 10*60*1000 is 600,000 ms, so index 3 is
            // stamped 1,800,000 ms before now, giving each default a different time.
            alarmModel.setRecordTime(System.currentTimeMillis() - i*10*60*1000L);
            alarmModel.setAlarmType(4);
            alarmModel.setOpen(true);
            alarmModel.setRepeatDays(StringDecoder.decode("", ""));
            // Only indices 0 to 7 receive a fixed clock time, from 8:30 through 22:30, all on the
            // same calendar day. An array longer than eight leaves the later alarms with
            // AlarmModel's own default time.
            if(i == 0){
                alarmModel.setAlarmTime(DateUtils.buildMillis(2023,4,13,8,30));
            } else if(i == 1){
                alarmModel.setAlarmTime(DateUtils.buildMillis(2023,4,13,8,50));
            } else if(i == 2){
                alarmModel.setAlarmTime(DateUtils.buildMillis(2023,4,13,9,50));
            } else if(i == 3){
                alarmModel.setAlarmTime(DateUtils.buildMillis(2023,4,13,11,30));
            } else if(i == 4){
                alarmModel.setAlarmTime(DateUtils.buildMillis(2023,4,13,13,30));
            } else if(i == 5){
                alarmModel.setAlarmTime(DateUtils.buildMillis(2023,4,13,18,30));
            } else if(i == 6){
                alarmModel.setAlarmTime(DateUtils.buildMillis(2023,4,13,20,30));
            } else if(i == 7){
                alarmModel.setAlarmTime(DateUtils.buildMillis(2023,4,13,22,30));
            }

            alarmModel.setAlarmTags(waterAlarms[i]);

            alarms[i] = alarmModel;
        }
        // Nothing here reloads or submits the list, so the new rows appear only if the water-alarm
        // stream emits again.
        RecordRepository.getInstance().saveAlarms(alarms);

    }

    private void setupViews() {
        binding.autoRefreshView.setPredicate(this::isResumedState);
        binding.backButton.setOnClickListener(this::onBackClick);
        adapter = new AlarmAdapter();
        // INVISIBLE rather than GONE keeps the label and button occupying their layout space while
        // hidden.
        binding.addLabel.setVisibility(View.INVISIBLE);
        binding.addButton.setVisibility(View.INVISIBLE);
        binding.recyclerView.setAdapter(adapter);
        binding.addButton.setOnClickListener(this::onFabClick);
    }

    private void onWaterAlarmsLoaded(List<AlarmModel> list) {
        // Because of the size check, an empty result seeds defaults instead of showing an empty
        // list, so setAlarm here is only ever called with true.
        if(list != null && list.size() > 0){
            adapter.submitList(list);
            HealthPrefs.AlarmRecordPrefs.setAlarm(getContext(), 4,
                    list.size() != 0);
        } else {
            createDefaultWaterAlarms();
        }
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onFabClick(View v) {
       showSetAlarmDialog(4);
    }

    private void refreshView() {
        if(binding == null){
            return;
        }
        binding.autoRefreshView.refresh();
    }

    public static WaterAlarmFragment newInstance() {
        return new WaterAlarmFragment();
    }


    private void showSetAlarmDialog(int type) {
        // Only a save has a visible effect, the completion animation; delete and dismiss do
        // nothing.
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
        binding.animationLayout.setVisibility(View.VISIBLE);
        binding.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.animationLayout.setVisibility(View.GONE);
            }
        });
        // Unlike AlarmFragment's raw resource, the animation is set from a StringDecoder result;
        // the overlay is hidden again when it ends.
        binding.animationView.setAnimation(StringDecoder.decode("", ""));
        binding.animationView.playAnimation();

    }



}

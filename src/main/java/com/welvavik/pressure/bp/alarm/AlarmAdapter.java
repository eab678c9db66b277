/*
 * Renders each stored alarm as a list row and writes row edits back to storage. createBinding
 * inflates a row and wires its switch and click once. bind then fills the row from an AlarmModel,
 * choosing icon and title by alarm type and building the repeat-day text. Toggling the switch
 * updates the bound model and saves it off the main thread through RecordRepository. Tapping a row
 * opens the edit dialog on the current activity's fragment manager.
 */
package com.welvavik.pressure.bp.alarm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBinding;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

public class AlarmAdapter extends DataBoundListAdapter<AlarmModel, ItemViewAlarmBinding> {

    /**
     * Seven names, one per position of the repeat-days string: position i of that string selects
     * repeatDayNames[i], so the order here must match the order the string is written in.
     */
    private final String[] repeatDayNames = new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };


    private static void saveAlarm(AlarmModel model){
        RecordRepository.getInstance().saveAlarm(model);
    }

    /**
     * bind's setChecked also fires this listener when a recycled row changes state. Because bind
     * sets the new model first, the equality check returns early, so only a real user toggle
     * writes to the repository.
     */
    private static void onOpenChanged(ItemViewAlarmBinding binding, CompoundButton buttonView, boolean isChecked) {
        AlarmModel model = binding.getAlarm();
        if (model.isOpen() == isChecked) {
            return;
        }
        model.setOpen(isChecked);
        HandlerUtils.runInBackground(() -> saveAlarm(model));
    }

    /**
     * The dialog needs a FragmentManager, so nothing opens unless the app's current activity is a
     * BaseActivity. The second argument is false only for type-4 alarms.
     */
    private void onItemClick(ItemViewAlarmBinding binding, View v) {
        Activity activity = App.getInstance().getCurrentActivity();
        if(activity instanceof BaseActivity){
            SetAlarmDialogFragment.showEditAlarm(binding.getAlarm(),
                    binding.getAlarm().getAlarmType() != 4,
                    ((BaseActivity) activity).getSupportFragmentManager(),
                    new AlarmAdapterSaveListener(this));
        }
    }

    /**
     * Both checks report false for every pair, so no old item is ever matched to a new one.
     */
    @Override
    protected boolean areItemsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemViewAlarmBinding binding, AlarmModel item) {
        try{
            if (item == null) {
                return;
            }
            binding.setAlarm(item);
            // Types 0 to 3 get a fixed icon and a title formatted from record_sth with the
            // measurement name. Type 4 uses its tags as the title and hides the icon and
            // repeat-day text. Any other type leaves icon and title as the row last showed them.
            switch (item.getAlarmType()) {
                case 0:
                    binding.typeIcon.setImageResource(R.drawable.icon_small_bp);
                    binding.titleText.setText(String.format(Locale.getDefault(), binding.titleText.getContext().getString(R.string.record_sth), binding.titleText.getContext().getString(R.string.blood_pressure)));
                    break;
                case 1:
                    binding.typeIcon.setImageResource(R.drawable.icon_small_bs);
                    binding.titleText.setText(String.format(Locale.getDefault(), binding.titleText.getContext().getString(R.string.record_sth), binding.titleText.getContext().getString(R.string.blood_suger)));
                    break;
                case 2:
                    binding.typeIcon.setImageResource(R.drawable.icon_small_hr);
                    binding.titleText.setText(String.format(Locale.getDefault(), binding.titleText.getContext().getString(R.string.record_sth), binding.titleText.getContext().getString(R.string.heart_rate)));
                    break;
                case 3:
                    binding.typeIcon.setImageResource(R.drawable.icon_small_wb);
                    binding.titleText.setText(String.format(Locale.getDefault(), binding.titleText.getContext().getString(R.string.record_sth), binding.titleText.getContext().getString(R.string.weight_bmi)));
                    break;
                case 4:
                    binding.titleText.setText(item.getAlarmTags());
                    binding.typeIcon.setImageBitmap(null);
                    binding.typeIcon.setVisibility(View.GONE);
                    binding.repeatDaysText.setVisibility(View.GONE);
                    break;
            }
            binding.alarmSwitch.setChecked(item.isOpen());
            binding.alarmTimeText.setText(item.getAlarmTimeStr());

            // Each '1' in the repeat string marks an enabled weekday
            String days = item.getRepeatDays();
            StringBuilder sb = new StringBuilder();
            // For example, a '1' at positions 0 and 2 yields repeatDayNames[0], the separator,
            // then repeatDayNames[2]; the separator goes in only when sb already holds a name.
            for (int i = 0; i < days.length(); i++) {
                char c = days.charAt(i);
                if (c == '1') {
                    if (sb.length() > 0) {
                        sb.append(StringDecoder.decode("", ""));
                    }
                    sb.append(repeatDayNames[i]);
                }
            }
            binding.repeatDaysText.setText(sb.toString());
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }



    @NonNull
    @Override
    protected ItemViewAlarmBinding createBinding(ViewGroup parent) {


        ItemViewAlarmBinding binding = ItemViewAlarmBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        // Listeners are set once per inflated row and read the model through binding.getAlarm(),
        // so they act on whatever item the row was last bound to.
        binding.alarmSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                onOpenChanged(binding, buttonView, isChecked));

        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }
}

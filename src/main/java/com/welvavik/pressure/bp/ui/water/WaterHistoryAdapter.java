/*
 * Binds each water record into a list row that shows its volume rounded to a whole number, a unit
 * label and its formatted change time. The unit is read from the preference once, when the adapter
 * is built, so a later change reaches rows only through a new adapter. Both diff callbacks return
 * false, so the list treats every item as different on each update.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ItemHistoryWaterBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class WaterHistoryAdapter extends DataBoundListAdapter<WaterModel, ItemHistoryWaterBinding> {
    protected Context context;
    //记录里面的数据是否是用的ml的单位
    private boolean metricUnits = true;

    public WaterHistoryAdapter(Context context) {
        this.context = context;
        // 0 selects ml; any other value selects fluid ounces.
        metricUnits = HealthPrefs.getWaterUnit(context) == 0;
    }

    @Override
    protected boolean areItemsTheSame(WaterModel oldItem, WaterModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(WaterModel oldItem, WaterModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryWaterBinding binding, WaterModel item) {
        if(item == null){
            return;
        }
        try {
            binding.setItem(item);
            float cup = metricUnits ? item.getCupVol() : UnitConverter.mlToFlOz(item.getCupVol());
            int c =Math.round(cup);
            binding.tvVolume.setText(String.valueOf(c));

            binding.tvUnit.setText(metricUnits ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            binding.tvTime.setText(DateUtils.formatTimestamp(item.getDataChangesTime(), StringDecoder.decode("", "")));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryWaterBinding createBinding(ViewGroup parent) {
        return ItemHistoryWaterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}

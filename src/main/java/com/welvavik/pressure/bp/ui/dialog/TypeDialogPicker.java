/*
 * Bottom sheet with a title and a list of the four record types, ids 0 to 3, bound by the inner
 * TypeListAdapter. The row whose id equals selectedType is marked selected. Tapping a row stores
 * its id, dismisses the sheet and then passes the id to the listener. The adapter is an inner
 * class so that its rows can read and change the fragment's selectedType and listener and dismiss
 * it.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogTypePickerBinding;
import com.welvavik.pressure.bp.databinding.ItemBottomSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bloodpressure.health.healthtracker.R;

import java.util.Arrays;

/**
 * Picks one of the record types (blood pressure, blood sugar, heart rate, weight/BMI): the type of a new
 * reminder, the records to export.
 */
public class TypeDialogPicker extends BaseBottomSheetDialogFragment {

    public interface OnTypeSelectedListener {
        void onTypeSelected(@MainFunctionID int typeId);
    }

    private String title;
    @MainFunctionID
    private int selectedType;
    private OnTypeSelectedListener listener;
    private DialogTypePickerBinding binding;

    /**
     * Title, selection and listener live in fields set here. Unlike the time and age pickers, this
     * show does not catch exceptions.
     */
    public static void show(String title, @MainFunctionID int selectedType, FragmentManager fragmentManager,
                            OnTypeSelectedListener l) {
        TypeDialogPicker picker = new TypeDialogPicker();
        picker.title = title;
        picker.selectedType = selectedType;
        picker.listener = l;
        picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fragmentManager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTypePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(title);
        TypeListAdapter adapter = new TypeListAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Row ids double as the type passed back: 0 is blood pressure, 1 blood sugar, 2 heart rate
        // and 3 weight/BMI. bind maps each id to its icon and label.
        adapter.submitList(Arrays.asList(0, 1, 2, 3));
    }

    class TypeListAdapter extends DataBoundListAdapter<Integer, ItemBottomSelectBinding> {

        /**
         * Rows are plain Integer ids, so identity and content use the same test: equal ids.
         */
        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return oldItem.equals(newItem);
        }

        @NonNull
        @Override
        protected ItemBottomSelectBinding createBinding(ViewGroup parent) {
            return ItemBottomSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void bind(ItemBottomSelectBinding binding, Integer type) {
            // Any id other than 0, 1 or 2 falls through to the weight/BMI row.
            switch (type) {
                case 0:
                    binding.ivIcon.setImageResource(R.drawable.icon_small_bp);
                    binding.tvTitle.setText(R.string.blood_pressure);
                    break;
                case 1:
                    binding.ivIcon.setImageResource(R.drawable.icon_small_bs);
                    binding.tvTitle.setText(R.string.blood_suger);
                    break;
                case 2:
                    binding.ivIcon.setImageResource(R.drawable.icon_small_hr);
                    binding.tvTitle.setText(R.string.heart_rate);
                    break;
                default:
                    binding.ivIcon.setImageResource(R.drawable.icon_small_wb);
                    binding.tvTitle.setText(R.string.weight_bmi);
                    break;
            }
            // The selected state is recomputed on each bind, so with a selectedType outside 0 to 3
            // no row is marked.
            binding.getRoot().setSelected(type == selectedType);
            binding.getRoot().setOnClickListener(v -> onItemSelected(type));
        }

        /**
         * The sheet is dismissed first, so the listener runs while it is already closing.
         */
        private void onItemSelected(int type) {
            selectedType = type;
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onTypeSelected(type);
            }
        }
    }
}

/*
 * Bottom-sheet list for choosing a blood sugar state, optionally topped by an "all" row. The
 * static show methods set the starting state, the listener and whether the all row is included.
 * onViewCreated then fills the inner adapter with the state codes 0 to 7, preceded by -1 when the
 * all row is wanted. Tapping a row records it as the selected state, passes it to the listener and
 * dismisses the sheet.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBinding;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bloodpressure.health.healthtracker.R;

import java.util.Arrays;

/**
 * 血糖状态选择器
 */
public class BsStateDialogPicker extends BaseBottomSheetDialogFragment {


    public interface StateListener {
        void onStateSelected(@BloodSugarState int state);
    }


    /**
     * When true, the list starts with -1, the code that bind draws as the all row.
     */
    private boolean includeAll = false;

    @BloodSugarState
    private int selectedState;

    private DialogBsStatePickerBinding binding;
    private StateListener listener;

    /**
     * Any exception from building or showing the picker is printed and swallowed, so the caller
     * gets neither a dialog nor an error.
     */
    public static void showStatePicker(@BloodSugarState int state, FragmentManager fragmentManager, StateListener l) {
        try {
            BsStateDialogPicker picker = new BsStateDialogPicker();
            picker.selectedState = state;
            picker.listener = l;
            picker.setStyle(BaseBottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            picker.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same as showStatePicker but adds the -1 all row, so -1 can come back through
     * onStateSelected.
     */
    public static void showStatePickerWithAll(@BloodSugarState int state, FragmentManager fragmentManager, StateListener l) {
        try {
            BsStateDialogPicker picker = new BsStateDialogPicker();
            picker.includeAll = true;
            picker.selectedState = state;
            picker.listener = l;
            picker.setStyle(BaseBottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            picker.show(fragmentManager, StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBsStatePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter copies the listener here, so the listener has to be set before the view is
        // created, as both show methods do.
        DataBoundListAdapter<Integer, ItemDialogSelectBinding> adapter =
                new StateListAdapter(listener);
        binding.recyclerView.setAdapter(adapter);
        if (includeAll) {
            // With includeAll and a starting state of 2, nine rows appear and the check mark sits
            // on the row for 2.
            adapter.submitList(Arrays.asList(new Integer[]{-1, 0, 1, 2, 3, 4, 5, 6, 7}));
        } else {
            adapter.submitList(Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7}));
        }
    }


    /**
     * Inner rather than static, so its rows read and write the outer selectedState and call the
     * outer dismissAllowingStateLoss.
     */
    class StateListAdapter extends DataBoundListAdapter<Integer, ItemDialogSelectBinding> {

        private StateListener listener;

        StateListAdapter(StateListener l) {
            listener = l;
        }

        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        @NonNull
        protected ItemDialogSelectBinding createBinding(ViewGroup parent) {
            return ItemDialogSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void bind(ItemDialogSelectBinding binding, Integer state) {
            // -1 gets a fixed icon and label. Every other code takes its icon resource and name
            // from the pair BloodSugarUtils returns, cast to Integer and CharSequence.
            if (state == -1) {
                binding.ivIcon.setImageResource(R.drawable.ic_state_all);
                binding.tvName.setText(R.string.all);
            } else {
                Pair icoAndText = BloodSugarUtils.getStateIconAndName(binding.tvName.getContext(), state);
                binding.ivIcon.setImageResource((Integer) icoAndText.first);
                binding.tvName.setText((CharSequence) icoAndText.second);
            }
            // The check mark compares each row with the outer selectedState, so only the row for
            // the starting state is marked while the sheet is open.
            binding.ivCheck.setSelected(state == selectedState);

            binding.getRoot().setOnClickListener(v -> onItemSelected(state, v));

        }

        /**
         * Stores the choice before notifying the listener, then dismisses even if the state has
         * already been saved.
         */
        private void onItemSelected(Integer state, View v) {
            selectedState = state;
            if (this.listener != null) {
                listener.onStateSelected(selectedState);
            }
            dismissAllowingStateLoss();
        }
    }


}

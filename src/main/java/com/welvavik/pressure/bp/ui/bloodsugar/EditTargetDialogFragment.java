/*
 * A bottom sheet that edits the three target-range boundaries for one blood sugar state.
 * showDialog passes the state in the arguments. onCreateView reads it, and onViewCreated calls
 * setupListeners, which loads the range from HealthPrefs before registering the watchers and the
 * unit observer. Values are kept in mg/dL inside range. Text watchers convert typed values from
 * the display unit, and refreshRangeViews recolours invalid fields and enables Save only when all
 * rules hold. The unit buttons just write the preference, and the unit LiveData then calls
 * onUnitChanged, which rewrites every field in the new unit.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.KeyStrings;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.common.SimpleTextWatcher;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

public class EditTargetDialogFragment extends BaseBottomSheetDialogFragment {

    private DialogEditTargetRangeBinding binding;

    @BloodSugarState
    private static final String ARG_SUGAR_STATE = "sugar_state";
    /**
     * Filled from the fragment arguments in onCreateView. It picks which stored range is loaded
     * and saved.
     */
    private int sugarState = 0;
    @BloodSugarUnit
    private int unit = 0;
    /**
     * Holds the lower, middle and upper boundaries in mg/dL. The watchers edit this array in
     * place, and Save stores it as it is.
     */
    private float[] range;

    /**
     * Rewrites only the labels, not the inputs. Setting an input's text would fire its watcher
     * again and overwrite what the user is typing.
     */
    private void refreshRangeViews() {
        // range is kept in mg/dL; dividing by 18 gives mmol/L
        boolean mgDl = unit == 0;
        final int errorColor = getResources().getColor(R.color.red_color);
        final int normalColor = getResources().getColor(R.color.text_color);

        binding.labelLower.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), range[0] / (mgDl ? 1.0f : 18.0f)));
        binding.labelMiddle.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), range[1] / (mgDl ? 1.0f : 18.0f)));
        binding.labelUpper.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), range[2] / (mgDl ? 1.0f : 18.0f)));

        // The rules are: lower ≥ 18, lower < middle < upper, and upper ≤ 630 mg/dL (1.0 and 35.0
        // mmol/L). For example, 70/100/126 is valid. With 150/100/126, both lower and middle turn
        // red and Save is disabled.
        boolean lowerRangeValid = range[0] >= 18 && range[0] < range[1];
        boolean middleRangeValid = range[1] > range[0] && range[1] < range[2];
        boolean upperRangeValid = range[2] > range[1] && range[2] <= 630;
        binding.inputLower.setTextColor(lowerRangeValid ? normalColor : errorColor);
        binding.labelLower.setTextColor(lowerRangeValid ? normalColor : errorColor);

        binding.inputMiddle.setTextColor(middleRangeValid ? normalColor : errorColor);
        binding.labelMiddle.setTextColor(middleRangeValid ? normalColor : errorColor);

        binding.inputUpper.setTextColor(upperRangeValid ? normalColor : errorColor);
        binding.labelUpper.setTextColor(upperRangeValid ? normalColor : errorColor);

        binding.btnSave.setEnabled(lowerRangeValid && middleRangeValid && upperRangeValid);
    }

    private void setupListeners() {
        binding.btnClose.setOnClickListener(this::onCloseClicked);
        binding.btnSave.setOnClickListener(this::onSaveClicked);

        range = HealthPrefs.getRange(getContext(),sugarState);
        binding.tvUnit.setText(BloodSugarUtils.getStateLabel(App.context(),sugarState));

        binding.inputLower.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Unparseable text, such as an empty field or a lone ".", keeps the old value. In
                // mmol/L, typing 5.5 stores 5.5 × 18 = 99 mg/dL.
                float val = range[0];
                try {
                    val = Float.parseFloat(s.toString()) * (unit == 0 ? 1.0f : 18.0f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Values within 0.001 of the stored one are ignored, so re-setting the same number
                // does not trigger a redraw.
                if (Math.abs(val - range[0]) > 0.001) {
                    range[0] = val;
                    refreshRangeViews();
                }
            }
        });
        binding.inputMiddle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Same conversion as the lower watcher, applied to the middle boundary.
                float val = range[1];
                try {
                    val = Float.parseFloat(s.toString()) * (unit == 0 ? 1.0f : 18.0f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Math.abs(val - range[1]) > 0.001) {
                    range[1] = val;
                    refreshRangeViews();
                }
            }
        });
        binding.inputUpper.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Same conversion as the lower watcher, applied to the upper boundary.
                float val = range[2];
                try {
                    val = Float.parseFloat(s.toString()) * (unit == 0 ? 1.0f : 18.0f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Math.abs(val - range[2]) > 0.001) {
                    range[2] = val;
                    refreshRangeViews();
                }
            }
        });

        // These handlers only write the preference. The fields change when the unit LiveData calls
        // onUnitChanged.
        binding.btnMgDl.setOnClickListener(EditTargetDialogFragment::selectMgDl);
        binding.btnMmolL.setOnClickListener(EditTargetDialogFragment::selectMmolL);

        // updateUnitViews, reached through this observer, is what fills the inputs and sets their
        // length limits for the current unit.
        HealthPrefs.getInstance().healthLive.getSugarUnitLive().observe(this, val -> onUnitChanged(val));
    }

    private void onCloseClicked(View v) {
        dismissAllowingStateLoss();
    }

    private void onSaveClicked(View v) {
        try {
            // Repeats the checks from refreshRangeViews. On failure, a toast is shown and the
            // dialog stays open with the range unsaved.
            if (range[0] >= 18 && range[1] > range[0] && range[1] < range[2] && range[2] <= 630) {
                HealthPrefs.getInstance().setRange(sugarState, range);
                dismissAllowingStateLoss();
            } else {
                Toast.makeText(getContext(), getString(R.string.input_toast, KeyStrings.decode(
                        unit == 0 ? "" : "", unit == 0 ? "" : "")), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void selectMgDl(View v) {
        HealthPrefs.getInstance().setBloodSugarUnit(0);
    }

    private static void selectMmolL(View v) {
        HealthPrefs.getInstance().setBloodSugarUnit(1);
    }

    private void onUnitChanged(Integer value) {
        // The unit is set before updateUnitViews runs, because that method reads it to choose the
        // divisor and the length limits.
        this.unit = value;
        updateUnitViews();
    }

    /**
     * The state travels in the arguments rather than a field, so onCreateView can read it back
     * from the arguments. Any exception while showing is logged and no dialog appears.
     */
    public static void showDialog(FragmentManager fragmentManager, @BloodSugarState int state) {
        try {
            EditTargetDialogFragment dialogFragment = new EditTargetDialogFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SUGAR_STATE, state);
            dialogFragment.setArguments(args);
            dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialogFragment.show(fragmentManager, KeyStrings.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateUnitViews() {
        boolean mgDl = unit == 0;

        binding.btnMgDl.setSelected(mgDl);
        binding.btnMmolL.setSelected(!mgDl);

        // Setting input text fires that field's watcher. The watcher parses the text back to mg/dL
        // and updates range only if it differs by more than 0.001.
        binding.inputLower.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), range[0] / (mgDl ? 1.0f : 18.0f)));
        binding.labelLower.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), range[0] / (mgDl ? 1.0f : 18.0f)));

        binding.inputMiddle.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), range[1] / (mgDl ? 1.0f : 18.0f)));
        binding.labelMiddle.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), range[1] / (mgDl ? 1.0f : 18.0f)));

        binding.labelUpper.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), range[2] / (mgDl ? 1.0f : 18.0f)));
        binding.inputUpper.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), range[2] / (mgDl ? 1.0f : 18.0f)));

        binding.inputLower.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Inputs allow at most 5 characters in mg/dL and 4 in mmol/L. Each field is
        // decimal-numeric.
        binding.inputLower.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mgDl ? 5 : 4)});
        binding.inputMiddle.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.inputMiddle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mgDl ? 5 : 4)});
        binding.inputUpper.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.inputUpper.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mgDl ? 5 : 4)});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without the arguments that
        // showDialog sets.
        sugarState = requireArguments().getInt(ARG_SUGAR_STATE);
        binding = DialogEditTargetRangeBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupListeners runs here because it needs the binding that onCreateView just inflated.
        setupListeners();
    }
}

/*
 * Shows the saved blood sugar records as a list, filtered by a measurement state that is stored in
 * HealthPrefs. onCreateView inflates the binding, then calls setupViews, then observeViewModels.
 * That order matters: the record observer calls showRecords, which needs the adapter that
 * setupViews creates. Choosing a state in the picker only writes to HealthPrefs. The state
 * LiveData then calls updateStateText, which updates the label and asks the shared
 * HistoryViewModel to filter, and the filtered records come back through showRecords. A native ad
 * container is shown once an ad loads and is refreshed on resume unless the VIP check passes.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarHistoryBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

import java.util.List;

public class BloodSugarHistoryFragment extends BaseFragment {

    private FragmentBloodSugarHistoryBinding binding;
    HistoryViewModel viewModel;

    BsHistoryAdapter adapter;
    /**
     * Holds the last state delivered by the HealthPrefs observer, and is passed to the picker as
     * its current selection. It stays 0 until the observer first fires.
     */
    @BloodSugarState
    private int sugarState = 0;

    public static BloodSugarHistoryFragment newInstance() {
        return new BloodSugarHistoryFragment();
    }

    private void observeViewModels() {
        // The provider is scoped to the activity, so this fragment shares the same
        // HistoryViewModel instance with any other fragment of that activity.
        viewModel = new ViewModelProvider(getActivity())
                .get(HistoryViewModel.class);

        viewModel.getRecords().observe(this, this::showRecords);
        // Picker choices travel HealthPrefs → this observer → updateStateText, so the label and
        // the filter stay in sync with the stored preference, not with the dialog.
        HealthPrefs.getInstance().healthLive.getSugarStateLive().observe(this,state -> updateStateText(state));
    }

    private void setupViews() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnSelectState.setOnClickListener(this::showStatePicker);

        adapter = new BsHistoryAdapter();
        binding.recycleView.setAdapter(adapter);
        // 12 dp is converted to pixels once, and every row's decoration reuses that value.
        final int offset = SystemUtils.dpToPx(getContext(), 12.0F);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // This overwrites whatever super set, so each row gets only a bottom gap and no
                // left, top or right offset.
                outRect.set(0, 0, 0, offset);
            }
        });
        binding.btnAddRecord.setOnClickListener(this::onAddClicked);

        binding.nativeView.setCallback(new NativeViewMulti.NativeViewCallback() {

            // Pads the scroll view's bottom by the ad container's current height, so the list can
            // scroll past the space the container takes.
            private void updatePadding() {
                if (binding == null) {
                    return;
                }
                binding.scrollView.setPadding(0, 0, 0, binding.lyAdContainer.getHeight());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // Posting waits for the next layout pass, so getHeight reads the container's size
                // after it became VISIBLE rather than its earlier size.
                binding.lyAdContainer.post(()->{
                    updatePadding();
                });
            }
        });
        // Gives the ad view a check that is true only while this fragment's lifecycle is RESUMED.
        binding.nativeView.setPredicate(() -> isPageResumed());
    }

    /**
     * A null list is ignored. An empty list shows the empty view, otherwise the list container is
     * shown, and INVISIBLE keeps the hidden view's layout space.
     */
    private void showRecords(List<BsRecordModel> list) {
        if (list == null) {
            return;
        }
        binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.container.setVisibility(!list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        adapter.submitList(list);
    }

    private void updateStateText(Integer state) {
        // The Integer is unboxed here, so the observer's value is copied into sugarState before
        // the label and the filter use it.
        this.sugarState = state;
        // -1 stands for all states
        binding.tvState.setText(state == -1 ? getString(R.string.all): BloodSugarUtils.getStateLabel(getContext(), state));
        viewModel.filterBySugarState(this.sugarState);
    }

    private void onBackClicked(View v){
        back();
    }

    /**
     * Writes only the preference. The UI updates later, when the state LiveData calls
     * updateStateText.
     */
    private static void applySugarState(int state) {
        HealthPrefs.getInstance().setBloodSugarState(state);
    }

    private void showStatePicker(View v) {
        BsStateDialogPicker.showStatePicker(sugarState, getChildFragmentManager(), state -> {
            applySugarState(state);
        });
    }

    private void onAddClicked(View v) {
        // A fresh, unfilled model tells AddBloodSugarActivity to create a record rather than edit
        // one.
        BsRecordModel model = new BsRecordModel();
        AddBloodSugarActivity.startNewRecord(getActivity(),model);
    }

    private boolean isPageResumed(){
       return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void refreshAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBloodSugarHistoryBinding.inflateWithParent(inflater, container, false);
        View root = binding.getRoot();
        setupViews();
        observeViewModels();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh is delayed 300 ms, and refreshAd checks the binding again because it may run
        // after the view is gone.
        if (binding != null && !HealthPrefs.isVipActive(getContext())) {
            HandlerUtils.postDelayed(() -> refreshAd(), 300L);
        }
    }
}

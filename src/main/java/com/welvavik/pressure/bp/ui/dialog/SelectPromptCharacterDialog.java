/*
 * Shows a full-height bottom sheet with a tab bar over a ViewPager2 whose pages are child
 * fragments. onCreateView creates a PromptLibraryFragment from the doctor and listener stored by
 * setDoctor, so setDoctor must run before the view is created, or the page gets whatever values
 * were set by then. When the dialog is shown, expandBottomSheet sets the peek height to the
 * sheet's height and disables hiding. The selectedTab passed to showDialog decides whether the
 * pager starts on the second page.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.aidoctor.PromptLibraryFragment;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class SelectPromptCharacterDialog extends BottomSheetDialogFragment {

    /**
     * These constants are compared with selectedTab in onCreateView and are built when the class
     * loads.
     */
    public static final String TAB_FIRST = StringDecoder.decode("", "");
    public static final String TAB_SECOND = StringDecoder.decode("", "");
    private AiDoctorResponse.AiDoctor aiDoctor;

    /**
     * Indexed by tab position in onConfigureTab.
     */
    private String[] tabTitles = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    private DialogBottomSelectPromptCharacterBinding binding;
    private QuestionSelectListener callback;
    /**
     * Replaced by the targetTab passed to showDialog.
     */
    private String selectedTab = StringDecoder.decode("", "");

    /**
     * Backs the pager adapter, which returns these stored instances instead of building new ones.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private PromptLibraryFragment promptLibraryFragment;

    private void initViews() {
    }

    // Opens the sheet at full height and prevents it from being swiped away
    private static void expandBottomSheet(DialogInterface dialog) {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog by default.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        // Peek height is set from the measured height, which is known once the dialog is shown, so
        // even the collapsed state reveals the whole sheet.
        behavior.setPeekHeight(bottomSheet.getHeight());
        behavior.setHideable(false);
        ViewParent parent = coordinatorLayout.getParent();
        // A new layout pass is requested so the changed peek height takes effect.
        parent.requestLayout();
    }

    /**
     * The dialog is returned even if showing failed, so the caller can still call setDoctor on it.
     */
    public static SelectPromptCharacterDialog showDialog(FragmentManager fm, String targetTab) {
        SelectPromptCharacterDialog dialog = new SelectPromptCharacterDialog();
        try {
            dialog.setStyle(0, R.style.TransparentBottomSheetDialog);
            dialog.selectedTab = targetTab;
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public void setDoctor(AiDoctorResponse.AiDoctor doctor, QuestionSelectListener listener) {
        aiDoctor = doctor;
        callback = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSelectPromptCharacterBinding.inflate(inflater, container, false);
        initViews();

        // getDialog is not null here because the fragment creates its dialog before it creates its
        // view.
        getDialog().setOnShowListener(dialog -> expandBottomSheet(dialog));

        promptLibraryFragment = PromptLibraryFragment.newInstance(callback, aiDoctor);
        fragments.add(promptLibraryFragment);

        // Swiping between pages is off, so pages change only through the tabs or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        // The mediator makes one tab per adapter item and labels each from tabTitles by position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();

        // Only TAB_SECOND moves the pager; any other value, including null, leaves it on the first
        // page.
        if (TAB_SECOND.equals(selectedTab)) {
            binding.viewPager.setCurrentItem(1, true);
        }

        return binding.getRoot();
    }

    /**
     * This class never calls the listener itself and only passes it to PromptLibraryFragment.
     */
    @FunctionalInterface
    public interface QuestionSelectListener {
        void onQuestionSelected(AiQuestionResponse.AiQuestion question);
    }
}

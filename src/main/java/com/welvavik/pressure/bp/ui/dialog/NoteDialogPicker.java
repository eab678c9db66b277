/*
 * Shows a bottom sheet of note tags that the user toggles on and off, then returns the chosen tags
 * to a listener on confirm. The static show method copies the caller's selection and sets the type
 * and listener before the fragment is shown. When the view is created, populateTags builds the
 * offered tag list for the type, drops prior selections that are not offered, and adds one
 * selectable view per tag. Clicks flip a view's selected state and keep the shared tags list in
 * step, and the confirm button dismisses the sheet and passes that list to the listener.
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
import com.welvavik.pressure.bp.databinding.DialogNotePickerBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

import java.util.ArrayList;

public class NoteDialogPicker extends BaseBottomSheetDialogFragment {

    /**
     * A value of 3 selects the fixed list of eleven strings in populateTags; any other value uses
     * the state_time array.
     */
    @MainFunctionID
    private int type = 0;
    /**
     * The current selection, kept free of duplicates by updateTags; show replaces it with a copy,
     * so the caller's list is never changed here.
     */
    private ArrayList<String> tags = new ArrayList<>();
    private TagSelectListener listener;
    private DialogNotePickerBinding binding;

    @FunctionalInterface
    public interface TagSelectListener {
        void onTagsSelected(ArrayList<String> tags);
    }

    private View createTagView(String content, int position, boolean isSelected) {
        // A new item binding is inflated for every tag with no parent, so the caller must attach
        // the returned view itself.
        CustomTextView tagView = ViewNoteItemBinding.inflate(getLayoutInflater(), null, false).tvTag;
        tagView.setText(content);
        tagView.setTag(position);
        tagView.setSelected(isSelected);
        return tagView;
    }

    /**
     * The contains checks keep duplicates out; deselecting a tag that is not in the list does
     * nothing.
     */
    private void updateTags(boolean isSelected, String tagContent) {
        if (isSelected) {
            if (!tags.contains(tagContent)) {
                tags.add(tagContent);
            }
        } else if (tags.contains(tagContent)) {
            tags.remove(tagContent);
        }
    }

    private void populateTags() {
        String[] tagData;
        if (type == 3) {
            tagData = new String[]{
                getString(R.string.fasting_default), getString(R.string.after_breakfast),
                getString(R.string.before_breakfast), getString(R.string.after_lunch),
                getString(R.string.before_lunch), getString(R.string.after_dinner),
                getString(R.string.before_dinner), getString(R.string.habit_morning),
                getString(R.string.at_noon), getString(R.string.evening), getString(R.string.at_night)
            };
        } else {
            // The fasting string is placed first, then the array entries: with three state_time
            // entries, tagData has four, with fasting at index 0 and the entries at 1 to 3.
            String[] stateTimes = getResources().getStringArray(R.array.state_time);
            tagData = new String[stateTimes.length + 1];
            tagData[0] = getString(R.string.fasting_default);
            for (int i = 0; i < stateTimes.length; i++) {
                tagData[i + 1] = stateTimes[i];
            }
        }

        // Drop previously selected tags that are not offered for this type
        ArrayList<String> uselessTags = new ArrayList<>();
        // Invalid tags are collected first and removed afterwards, because removing from tags
        // inside this for-each would throw ConcurrentModificationException; for example, a prior
        // selection of X and fasting keeps only fasting when X is not offered.
        for (String tag : tags) {
            boolean isValid = false;
            for (String validTag : tagData) {
                if (tag.equals(validTag)) {
                    isValid = true;
                    break;
                }
            }
            if (!isValid) {
                uselessTags.add(tag);
            }
        }
        tags.removeAll(uselessTags);

        for (int i = 0; i < tagData.length; i++) {
            final String currentTag = tagData[i];
            final int index = i;
            
            // The prune above has already run, so a view is shown as selected only for tags that
            // stay in the list.
            View tagView = createTagView(currentTag, index, tags.contains(currentTag));
            tagView.setOnClickListener(v -> onTagClicked(currentTag, v));
            binding.layoutTags.addView(tagView);
        }
    }

    private void onTagClicked(String tagText, View view) {
        // The view's selected state is flipped first and then copied into the list, so the two
        // always agree.
        view.setSelected(!view.isSelected());
        updateTags(view.isSelected(), tagText);
    }

    private void onConfirmClicked(View v) {
        // The sheet is dismissed before the callback, and the listener receives the dialog's own
        // tags list rather than a copy.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onTagsSelected(tags);
        }
    }

    /**
     * Exceptions from showing, such as a FragmentManager that has already saved its state, are
     * printed and swallowed, and the dialog then does not appear.
     */
    public static void show(FragmentManager fm, @MainFunctionID int functionType, ArrayList<String> selectedTags, TagSelectListener tagListener) {
        NoteDialogPicker dialog = new NoteDialogPicker();
        try {
            dialog.type = functionType;
            dialog.listener = tagListener;
            if (selectedTags != null) {
                dialog.tags = new ArrayList<>(selectedTags);
            }
            dialog.setStyle(0, R.style.TransparentBottomSheetDialog);
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogNotePickerBinding.inflate(inflater, container, false);
        // populateTags adds views to binding.layoutTags, so it must run after the binding is
        // inflated.
        populateTags();
        binding.btnConfirm.setOnClickListener(this::onConfirmClicked);
        return binding.getRoot();
    }
}

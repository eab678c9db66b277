/*
 * Builds the question list when its view is created. A fresh AiQuestionListAdapter is wired to
 * pass taps to the callback, attached to the recycler view, and filled with RemoteConfigManager's
 * current questions. The binding is held only between onCreateView and onDestroyView.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.databinding.FragmentChatPromptlibraryBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiQuestionListAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;

/**
 * The prompt library of the chat (a page of SelectPromptCharacterDialog): the suggested questions of the
 * remote config (the same for every doctor); the one tapped goes to the callback, which puts it in the chat's
 * input.
 */
public class PromptLibraryFragment extends BaseFragment {

    /**
     * Set only by newInstance. While it is null, taps on a question are dropped.
     */
    private SelectPromptCharacterDialog.QuestionSelectListener callback;
    private FragmentChatPromptlibraryBinding binding;

    public static PromptLibraryFragment newInstance(SelectPromptCharacterDialog.QuestionSelectListener callback,
                                                    AiDoctorResponse.AiDoctor doctor) {
        PromptLibraryFragment fragment = new PromptLibraryFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChatPromptlibraryBinding.inflate(inflater, container, false);
        AiQuestionListAdapter adapter = new AiQuestionListAdapter();
        adapter.setOnItemClickListener(question -> {
            if (callback != null) {
                callback.onQuestionSelected(question);
            }
        });
        binding.recyclerVerticalTask.setAdapter(adapter);
        // The questions are read from the remote config each time the view is created, so a
        // recreated view shows the current list. setData submits the list to the ListAdapter's
        // differ.
        adapter.setData(RemoteConfigManager.getInstance().parseQuestionList());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be freed while the fragment object itself
        // is kept, for example on the back stack.
        binding = null;
    }
}

/*
 * Shows test models as list rows with title, duration, question count and cover, and starts the
 * checkup screen for the test's id when a row is tapped.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.databinding.ItemTestViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.test.CommonTestCheckupActivity;
import com.bloodpressure.health.healthtracker.R;

public class TestInfoAdapter extends DataBoundListAdapter<TestModel, ItemTestViewBinding> {


    /**
     * The diff callbacks always return false, so submitting a list treats every entry as new and
     * rebinds all rows.
     */
    @Override
    protected boolean areItemsTheSame(TestModel oldItem, TestModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(TestModel oldItem, TestModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemTestViewBinding binding, TestModel item) {
        // Null items are ignored; exceptions while filling the row are printed rather than thrown,
        // which can leave some fields unset.
        if (item == null ){
            return;
        }
        try {
            binding.tvTitle.setText(item.getTestTitle());
            // Both labels combine a number from the model with a localized word, minutes for
            // duration and questions for the count.
            binding.tvDuration.setText(String.format(StringDecoder.decode("", ""),
                    item.getDuration(), binding.getRoot().getContext().getString(R.string.min)));
            binding.tvQuestions.setText(String.format(StringDecoder.decode("", ""),
                    item.getQuestionCount(), binding.getRoot().getContext().getString(R.string.questions)));
            binding.ivCover.setImageResource(item.getCoverResId());

            // Reassigned on each bind so a recycled row starts the test it currently shows.
            binding.getRoot().setOnClickListener(v->openTest(binding,item, v));
        }catch (Exception ignore){
            ignore.printStackTrace();
        }

    }


    private static void openTest(  ItemTestViewBinding binding ,TestModel item, View v) {
        // Only the test id is passed to the checkup screen, not the whole model.
        CommonTestCheckupActivity.start(binding.getRoot().getContext(), item.getTestId());
    }

    @NonNull
    @Override
    protected ItemTestViewBinding createBinding(ViewGroup parent) {
        return ItemTestViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}

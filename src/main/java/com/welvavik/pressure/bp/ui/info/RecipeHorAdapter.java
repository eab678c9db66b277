/*
 * Binds recipe models into rows of a horizontal list, filling name, cover, time and calories, and
 * opens the recipe detail screen when a row is tapped.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.databinding.ItemRecipeHorViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.recipe.RecipeDetailActivity;
import com.bloodpressure.health.healthtracker.R;

public class RecipeHorAdapter extends DataBoundListAdapter<RecipeModel, ItemRecipeHorViewBinding> {



    /**
     * Returning false in both callbacks makes the diff treat every item as replaced on each
     * submission, so all rows are redrawn.
     */
    @Override
    protected boolean areItemsTheSame(RecipeModel oldItem, RecipeModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(RecipeModel oldItem, RecipeModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemRecipeHorViewBinding binding, RecipeModel item) {
        // A null item is skipped; a failure while filling the fields is caught and printed, which
        // can leave the row half filled.
        if (item == null ){
            return;
        }
        try {
            binding.tvName.setText(item.getName());
            binding.ivCover.setImageResource(item.getCoverId());
            // Each label is built from the model's number followed by a localized unit string,
            // once for minutes and once for kcal.
            binding.tvDuration.setText(String.format(StringDecoder.decode("", ""), item.getDuration(),
                    binding.getRoot().getContext().getResources().getString(R.string.min)));
            binding.tvKcal.setText(String.format(StringDecoder.decode("", ""), item.getkCalories(),
                    binding.getRoot().getContext().getResources().getString(R.string.kcal)));
            // Set on every bind, so the click always refers to the item currently shown in this
            // reused view.
            binding.getRoot().setOnClickListener(v->openRecipe(item, v));
        }catch (Exception ignore){
            ignore.printStackTrace();
        }

    }

    private static void openRecipe(RecipeModel item, View v) {
        RecipeDetailActivity.start(v.getContext(),item);
    }

    @NonNull
    @Override
    protected ItemRecipeHorViewBinding createBinding(ViewGroup parent) {
        // The parent is passed only for layout parameters; attachToParent is false.
        return ItemRecipeHorViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}

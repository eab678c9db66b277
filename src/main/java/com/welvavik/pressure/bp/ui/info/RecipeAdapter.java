/*
 * Shows recipe models as list rows with name, cover, preparation time and calories, and opens the
 * recipe's detail screen when a row is tapped.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.databinding.ItemRecipeViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.recipe.RecipeDetailActivity;
import com.bloodpressure.health.healthtracker.R;

public class RecipeAdapter extends DataBoundListAdapter<RecipeModel, ItemRecipeViewBinding> {



    /**
     * Both diff callbacks return false, so every submitted list is treated as all-new items and
     * each row is rebound.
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
    protected void bind(ItemRecipeViewBinding binding, RecipeModel item) {
        // Null items leave the row as it was last bound; any exception during binding is printed
        // and the rest of the row's fields are left unset.
        if (item == null ){
            return;
        }
        try {
            binding.tvName.setText(item.getName());
            binding.ivCover.setImageResource(item.getCoverId());
            // The format gets the numeric value first and then the localized unit word from
            // resources; kcal below follows the same pattern.
            binding.tvDuration.setText(String.format(StringDecoder.decode("", ""), item.getDuration(),
                    binding.getRoot().getContext().getResources().getString(R.string.min)));
            binding.tvKcal.setText(String.format(StringDecoder.decode("", ""), item.getkCalories(),
                    binding.getRoot().getContext().getResources().getString(R.string.kcal)));
            // The listener is reassigned on each bind so a recycled row opens the item it
            // currently shows.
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
    protected ItemRecipeViewBinding createBinding(ViewGroup parent) {
        // Inflated without attaching to the parent; the list adds the view itself.
        return ItemRecipeViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}

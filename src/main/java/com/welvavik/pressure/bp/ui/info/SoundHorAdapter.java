/*
 * Binds sound models into tiles of a horizontal list, filling title, icon and a background color
 * parsed from the model, and launches the player on the full sound catalog when a tile is tapped.
 */
package com.welvavik.pressure.bp.ui.info;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.SoundCatalog;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.ArrayList;

public class SoundHorAdapter extends DataBoundListAdapter<SoundsModel, ItemSoundHorViewBinding> {



    /**
     * Both diff callbacks report no match, so every list submission rebinds all tiles.
     */
    @Override
    protected boolean areItemsTheSame(SoundsModel oldItem, SoundsModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SoundsModel oldItem, SoundsModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemSoundHorViewBinding binding, SoundsModel item) {
        // Null items are skipped; a bad color string or other failure during binding is caught and
        // printed.
        if (item == null ){
            return;
        }
        try {
            binding.tvTitle.setText(item.getTitle());
            binding.ivIcon.setImageResource(item.getIconId());
            binding.bgView.setBackgroundColor(Color.parseColor(item.getColor()));
            binding.getRoot().setOnClickListener(v->openSound(item, binding, v));
        }catch (Exception ignore){
            ignore.printStackTrace();
        }

    }

    private static void openSound(SoundsModel item, ItemSoundHorViewBinding binding, View v) {
        // The tapped sound is looked up in the full catalog, so the player can move through every
        // sound from that position, not just the ones this list shows.
        ArrayList<SoundsModel> list = SoundCatalog.getSounds();
        int i = list.indexOf(item);
        MusicPlayActivity.launch(binding.getRoot().getContext(),list, i);
    }

    @NonNull
    @Override
    protected ItemSoundHorViewBinding createBinding(ViewGroup parent) {
        return ItemSoundHorViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}

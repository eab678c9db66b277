/*
 * Builds a fixed catalog of fourteen sound entries on the first call to getSounds and keeps it in
 * a static field, so every later call returns that same list. Each entry holds a numeric id, an
 * icon drawable, a background drawable, a title and a description read from string resources
 * through the application context, two values produced by StringDecoder.decode, and a
 * SoundCategory code. The list order matches the order of the add calls, with ids running from
 * 1001 to 1014.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.StringRes;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.bloodpressure.health.healthtracker.R;

import java.util.ArrayList;

/**
 * Holds only static members, so the catalog belongs to the process rather than to any instance.
 */
public class SoundCatalog {
    /**
     * Stays null until getSounds first runs. The list object itself is handed to callers, so any
     * change a caller makes to it is seen by every later caller.
     */
    private static ArrayList<SoundsModel> sounds;

    public static ArrayList<SoundsModel> getSounds() {
        // Within this class nothing sets the field back to null, so the list is built only once.
        // Its titles and descriptions keep the text resolved on that first call.
        if (sounds == null) {
            sounds = new ArrayList<>();
            // The first four entries, ids 1001 to 1004, use CATEGORY_RELAX. Ids follow the list
            // position, so the entry at index 0 has id 1001 and the entry at index n has id 1001 +
            // n.
            sounds.add(new SoundsModel(1001, R.drawable.ic_icon_circadian_rhythm, R.drawable.sound_bg_circadian_rhythm,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_circadian_rhythm),
                    getString2(R.string.sound_desc_circadian_rhythm),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_RELAX));

            sounds.add(new SoundsModel(1002, R.drawable.ic_icon_perfect_moments, R.drawable.sound_bg_perfect_moments,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_perfect_moments),
                    getString2(R.string.sound_desc_perfect_moments),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_RELAX));

            sounds.add(new SoundsModel(1003, R.drawable.ic_icon_phantasmagoria, R.drawable.sound_bg_phantasmagoria,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_phantasmagoria),
                    getString2(R.string.sound_desc_phantasmagoria),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_RELAX));

            sounds.add(new SoundsModel(1004, R.drawable.ic_icon_dreamscape, R.drawable.sound_bg_dreamscape,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_dreamscape),
                    getString2(R.string.sound_desc_dreamscape),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_RELAX));

            // From id 1005 onward, every entry uses CATEGORY_NATURE. This gives ten nature entries
            // after the four relax entries.
            sounds.add(new SoundsModel(1005, R.drawable.ic_icon_fire, R.drawable.sound_bg_fire,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_fire),
                    getString2(R.string.sound_desc_fire),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_NATURE));

            sounds.add(new SoundsModel(1006, R.drawable.ic_icon_forest, R.drawable.sound_bg_forest,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_forest),
                    getString2(R.string.sound_desc_forest),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_NATURE));

            sounds.add(new SoundsModel(1007, R.drawable.ic_icon_night, R.drawable.sound_bg_night,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_night),
                    getString2(R.string.sound_desc_night),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_NATURE));

            sounds.add(new SoundsModel(1008, R.drawable.ic_icon_stream, R.drawable.sound_bg_stream,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_stream),
                    getString2(R.string.sound_desc_stream),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_NATURE));

            sounds.add(new SoundsModel(1009, R.drawable.ic_icon_rain, R.drawable.sound_bg_rain,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_rain),
                    getString2(R.string.sound_desc_rain),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_NATURE));

            sounds.add(new SoundsModel(1010, R.drawable.ic_icon_beach, R.drawable.sound_bg_beach,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_beach),
                    getString2(R.string.sound_desc_beach),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_NATURE));

            sounds.add(new SoundsModel(1011, R.drawable.ic_icon_bird, R.drawable.sound_bg_bird,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_bird),
                    getString2(R.string.sound_desc_bird),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_NATURE));

            sounds.add(new SoundsModel(1012, R.drawable.ic_icon_rowing, R.drawable.sound_bg_rowing,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_rowing),
                    getString2(R.string.sound_desc_rowing),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_NATURE));

            sounds.add(new SoundsModel(1013, R.drawable.ic_icon_thunder, R.drawable.sound_bg_thunder,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_thunder),
                    getString2(R.string.sound_desc_thunder),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_NATURE));

            // This is the last entry, making fourteen in all. An entry added after it would take
            // index 14, and keeping the ids in step with the positions would give it id 1015.
            sounds.add(new SoundsModel(1014, R.drawable.ic_icon_wind, R.drawable.sound_bg_wind,
                    StringDecoder.decode("", ""),getString2(R.string.sound_title_wind),
                    getString2(R.string.sound_desc_wind),
                    StringDecoder.decode("", ""),SoundCategory.CATEGORY_NATURE));
        }
        // Returns the cached list itself rather than a copy.
        return sounds;
    }

    /**
     * Resolves a string resource through App.context(), so that context must be available before
     * getSounds is first called.
     */
    private static String getString2(@StringRes int res) {
        return App.context().getString(res);
    }
}

/*
 * Defines the three integer playback modes that MusicService checks in playNext and playPrevious,
 * with helpers that give a mode's display title and fold any unknown value into sequential mode.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.KeyStrings;

public class PlayMode {

    public static final int MODE_SEQUENCE = 0;
    public static final int MODE_SINGLE_LOOP = 1;
    public static final int MODE_SHUFFLE = 2;

    /**
     * Any mode other than single loop or shuffle, including invalid values, gets the sequence
     * title.
     */
    public static String getModeTitle(int mode) {
        if (mode==MODE_SINGLE_LOOP){
            return KeyStrings.decode("J5KzjUqnXz811RrlXO6fYTzKU_tRIstD40j23cLpS5o","158729c4f3adbf67");
        }else if (mode==MODE_SHUFFLE){
            return KeyStrings.decode("wYrEk8coG44_IqjjoCL0fQ","158729c4f3adbf67");
        }
        return KeyStrings.decode("HUWa2ikO09ql0Uaq/84-YgRlX8UamSGufKfJMyBI1H4","158729c4f3adbf67");
    }

    /**
     * Turns an out-of-range value into MODE_SEQUENCE, so 5 or -1 both come back as 0.
     */
    public static int normalizeMode(int mode) {
        if (mode == MODE_SINGLE_LOOP){
            return MODE_SINGLE_LOOP;
        }else if (mode==MODE_SHUFFLE){
            return MODE_SHUFFLE;
        }else {
            return MODE_SEQUENCE;
        }
    }
}

/*
 * Holds the broadcast action names and intent extra keys for the music player, each decoded once
 * by KeyStrings.decode when the class loads.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.KeyStrings;

public class MusicConstants {

    /**
     * These encoded arguments are the same literals that MusicService passes straight to
     * KeyStrings.decode for its receiver filter, notification intents and bundle keys. A change
     * here has to be made there too, or the two sides stop matching.
     */
    public static final String ACTION_NEXT = KeyStrings.decode("E9JYFx1uDALYR6CTz1ti3Gt5BoqOdwhfKBgslp7htNo","1549354436659304");
    public static final String ACTION_PREVIOUS = KeyStrings.decode("E9JYFx1uDALYR6wQTc+9turSsMfykcF4hQufDz0J5co","1549354436659304");
    public static final String ACTION_PLAY_PAUSE = KeyStrings.decode("E9JYFx1uDALYR6+7TJjzBUY_I_S5_D_YV3pWlzOqE7zfXMXhkboI","1549354436659304");
    public static final String ACTION_CLOSE = KeyStrings.decode("E9JYFx1uDALYR6+cCMwXcg+iL/L+Zart3CwmRfNcNhA","1549354436659304");
    public static final String EXTRA_SONG_LIST = KeyStrings.decode("HrVnytGfn9YJN_87Exv1iA","1549354436659304");
    public static final String EXTRA_SONG_INDEX = KeyStrings.decode("ApA905smut7MSeqvwLPIvu3g3_UuOQ_DM4i7yCf6gwY","1549354436659304");
    public static final String ACTION_OPEN_PLAYER = KeyStrings.decode("E9JYFx1uDALYR6vik13ZuWK8Cf908Y_I_S7_D_YAWUZfhM5Q6FaU552gsk","1549354436659304");
}

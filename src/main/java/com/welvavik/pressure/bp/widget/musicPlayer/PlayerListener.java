package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.beans.SoundsModel;

/**
 * Follows the sound player. MusicService reports its events (onPrepared, onPlay, onPause, onNext,
 * onPrevious, onFinish); a screen overrides the song callbacks they lead to: playing again resumes the
 * song, pausing pauses it, next and previous switch it, and the end of the list stops it.
 */
public interface PlayerListener {

    default void onPrepared() {
    }

    default void onPlay(int position, SoundsModel song) {
        onSongResumed(position, song);
    }

    default void onPause(int position, SoundsModel song) {
        onSongPaused(position, song);
    }

    default void onNext(int position, SoundsModel song) {
        onSongSwitched(position, song);
    }

    default void onPrevious(int position, SoundsModel song) {
        onSongSwitched(position, song);
    }

    default void onFinish() {
    }

    default void onSongStarted(int position, SoundsModel song) {
    }

    default void onSongResumed(int position, SoundsModel song) {
    }

    default void onSongPaused(int position, SoundsModel song) {
    }

    default void onSongSwitched(int position, SoundsModel song) {
    }

    default void onSongStopped(int position, SoundsModel song) {
    }
}

/*
 * Plays a list of SoundsModel tracks through one MediaPlayer, streaming each through the app's
 * proxy cache server, and keeps a foreground media notification built from two RemoteViews layouts
 * in step with playback. Clients control it in two ways: through the PlayerBinder returned by
 * onBind, and through broadcasts from the notification buttons, which actionReceiver turns into
 * the same playNext, playPrevious, pause and resume calls. The shared state is songs, currentIndex
 * and playMode, plus the notification views; each change to a view is pushed with
 * notificationManager.notify. onStartCommand has to run before any playback call, because
 * showForegroundNotification is the only place notificationManager and the views are assigned.
 * Registered PlayerListener objects are told about prepare, play, pause, next, previous and
 * finish.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.KeyStrings;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.ui.info.MusicPlayActivity;
import com.bloodpressure.health.healthtracker.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements OnPreparedListener so playSong can register the service itself; playback really
 * starts in onPrepared, not in playSong.
 */
public class MusicService extends Service implements MediaPlayer.OnPreparedListener {

    /**
     * The same id is used for startForeground and every later notify, so each update replaces the
     * foreground notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1111;

    /**
     * Starts as an empty list in onCreate and is replaced wholesale by setSongs.
     */
    private ArrayList<SoundsModel> songs;
    private MediaPlayer mediaPlayer;
    /**
     * Index into songs, 0 by default; it is not reset when songs changes, so every reader checks
     * the bounds.
     */
    private int currentIndex;
    /**
     * Holds a PlayMode constant, 0 (MODE_SEQUENCE) by default; in playNext and playPrevious, any
     * value other than 1 or 2 takes the sequential branch.
     */
    private int playMode;
    /**
     * Compact layout; null until showForegroundNotification runs, which is why every update checks
     * it first.
     */
    private RemoteViews notificationView;
    /**
     * Callbacks go out in the order listeners were added; notifyPlaybackFinished reaches only the
     * first one.
     */
    private List<PlayerListener> listeners = new ArrayList<>();

    private static final String CHANNEL_ID = KeyStrings.decode("E9JYFx1uDALYR68zptowKA/I_I_S4_D_Y4gEwEsjDst","1549354436659304");
    private Notification notification;
    private NotificationManager notificationManager;
    /**
     * Keeps repeated onStartCommand calls from building a second notification; onDestroy clears
     * it.
     */
    private boolean isForeground;
    /**
     * Expanded layout, also used as the only content view below API 31.
     */
    private RemoteViews bigNotificationView;

    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The close button only asks the first listener to finish; it does not stop playback
            // or the service by itself.
            if (action.equals(KeyStrings.decode("E9JYFx1uDALYR6+cCMwXcg+iL/L+Zart3CwmRfNcNhA","1549354436659304"))) {
                notifyPlaybackFinished();
            } else if (action.equals(KeyStrings.decode("E9JYFx1uDALYR6CTz1ti3Gt5BoqOdwhfKBgslp7htNo","1549354436659304"))) {
                playNext();
            } else if (action.equals(KeyStrings.decode("E9JYFx1uDALYR6wQTc+9turSsMfykcF4hQufDz0J5co","1549354436659304"))) {
                playPrevious();
            } else if (action.equals(KeyStrings.decode("E9JYFx1uDALYR6+7TJjzBUY_I_S5_D_YV3pWlzOqE7zfXMXhkboI","1549354436659304"))) {
                // The button toggles by the player's live state, so one broadcast action serves
                // both play and pause.
                if (isPlaying()) {
                    pausePlayback();
                } else {
                    resumePlayback();
                }
            } else if (action.equals(KeyStrings.decode("E9JYFx1uDALYR6vik13ZuWK8Cf908Y_I_S7_D_YAWUZfhM5Q6FaU552gsk","1549354436659304"))) {
                openPlayActivity();
            }
        }
    };

    /**
     * Starts MusicPlayActivity with the live song list and index under the EXTRA_SONG_LIST and
     * EXTRA_SONG_INDEX keys. NEW_TASK is needed because the start comes from a service context.
     * SINGLE_TOP together with CLEAR_TOP reuses an existing instance instead of stacking a new
     * one.
     */
    private void openPlayActivity() {
        final Intent startIntent = new Intent(MusicService.this, MusicPlayActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KeyStrings.decode("HrVnytGfn9YJN_87Exv1iA","1549354436659304"), songs);
        bundle.putInt(KeyStrings.decode("ApA905smut7MSeqvwLPIvu3g3_UuOQ_DM4i7yCf6gwY","1549354436659304"), currentIndex);
        startIntent.putExtras(bundle);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startIntent);
    }

    public MusicService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        // Each bind returns a new binder, but every binder wraps this same service instance.
        return new PlayerBinder(this);
    }

    /**
     * Keeps the caller's list object and leaves currentIndex as it is. A shorter list can leave
     * the index past the end; playSong and getCurrentSong reject that case.
     */
    private void setSongs(ArrayList<SoundsModel> songList) {
        this.songs = songList;
    }

    /**
     * Forwards each client call to the wrapped service, including methods the service keeps
     * private, such as seekTo, setPlayMode and setSongs.
     */
    public class PlayerBinder extends Binder {

        private MusicService service;

        public PlayerBinder(MusicService service) {
            this.service = service;
        }

        public void doNothing() {
        }

        public void playSong(int index) {
            service.playSong(index);
        }

        public void stopPlayback() {
            service.stopPlayback();
        }

        public void seekTo(int progress) {
            service.seekTo(progress);
        }

        public void setPlayMode(int playMode) {
            service.setPlayMode(playMode);
        }

        public void addPlayerListener(PlayerListener listener) {
            service.addPlayerListener(listener);
        }

        public int getCurrentPosition() {
            return service.getCurrentPosition();
        }

        public SoundsModel getCurrentSong() {
            return service.getCurrentSong();
        }

        public int getCurrentIndex() {
            return service.getCurrentIndex();
        }

        public int getDuration() {
            return service.getDuration();
        }

        public boolean isPlaying() {
            return service.isPlaying();
        }

        /**
         * Passes true so the loading change is pushed to the notification at once; playSong passes
         * false because it notifies afterwards anyway.
         */
        public void updateLoadingState(boolean loading) {
            service.updateLoadingState(loading, true);
        }


        public void playNext() {
            service.playNext();
        }

        public void pausePlayback() {
            service.pausePlayback();
        }

        public void resumePlayback() {
            service.resumePlayback();
        }


        public void playPrevious() {
            service.playPrevious();
        }

        public void stopMusicService() {
            service.stopMusicService();
        }

        public void removePlayerListener(PlayerListener listener) {
            service.removePlayerListener(listener);
        }


        public void setSongs(ArrayList<SoundsModel> songList) {
            service.setSongs(songList);
        }

    }

    /**
     * Creates the MediaPlayer and an empty list before any binder call can arrive, then registers
     * the receiver for the five notification actions.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        songs = new ArrayList<>();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(KeyStrings.decode("E9JYFx1uDALYR6+cCMwXcg+iL/L+Zart3CwmRfNcNhA","1549354436659304"));
        intentFilter.addAction(KeyStrings.decode("E9JYFx1uDALYR6CTz1ti3Gt5BoqOdwhfKBgslp7htNo","1549354436659304"));
        intentFilter.addAction(KeyStrings.decode("E9JYFx1uDALYR6wQTc+9turSsMfykcF4hQufDz0J5co","1549354436659304"));
        intentFilter.addAction(KeyStrings.decode("E9JYFx1uDALYR6+7TJjzBUY_I_S5_D_YV3pWlzOqE7zfXMXhkboI","1549354436659304"));
        intentFilter.addAction(KeyStrings.decode("E9JYFx1uDALYR6vik13ZuWK8Cf908Y_I_S7_D_YAWUZfhM5Q6FaU552gsk","1549354436659304"));
        try {
            // API 33 and later take an export flag; RECEIVER_NOT_EXPORTED limits delivery to this
            // app's own broadcasts, which is why the notification intents set their package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                registerReceiver(actionReceiver,intentFilter,Context.RECEIVER_NOT_EXPORTED);
            }else {
                registerReceiver(actionReceiver,intentFilter);
            }

        }catch (Exception e){
            // A failed registration is only logged, so the service still runs but its notification
            // buttons do nothing.
            e.printStackTrace();
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called on every start command; the isForeground check inside makes the later calls
        // no-ops.
        showForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped and released, then set to null, so a late onPrepared callback is
        // ignored.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Matches the registration in onCreate; it is unconditional, so it assumes that
        // registration succeeded.
        unregisterReceiver(actionReceiver);
        if (notificationManager != null) {
            // Removes every notification this app has posted, not only NOTIFICATION_ID.
            notificationManager.cancelAll();
        }
        isForeground = false;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Starts the player only if the prepared instance is the current one; listeners hear
        // onPrepared in either case.
        if (this.mediaPlayer != null){
            if (this.mediaPlayer == mediaPlayer){
                this.mediaPlayer.start();
            }
        }

        for (PlayerListener listener : listeners) {
            listener.onPrepared();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void playSong(int index) {

        // An out-of-range index, including any index on an empty list, does nothing; currentIndex
        // and the notification stay as they were.
        if (index < 0 || index >= songs.size()) {
            return;
        }

        currentIndex = index;
        SoundsModel song = songs.get(index);

        // The pause icon is shown ahead of time because prepareAsync will start playback on its
        // own.
        if (notificationView != null) {
            notificationView.setTextViewText(R.id.tv_notification_title, song.getTitle());
            notificationView.setImageViewResource(R.id.iv_play_pause, R.drawable.noti_ic_sound_pause);
            notificationView.setImageViewResource(R.id.iv_notification_icon, song.getIconId());
        }

        if (bigNotificationView != null) {
            bigNotificationView.setTextViewText(R.id.tv_notification_title_big, song.getTitle());
            bigNotificationView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.noti_ic_sound_pause);
            // The expanded view shows getBgId while the compact view shows getIconId.
            bigNotificationView.setImageViewResource(R.id.iv_notification_icon_big, song.getBgId());
        }

        // A track not yet cached by the proxy shows the loading container in place of the
        // play/pause button; false defers the push to the notify just below.
        boolean hasDownload = App.getProxyCacheServer().isCached(song.getMp3Url());
        updateLoadingState(!hasDownload, false);

        // Needs notificationManager, which only showForegroundNotification sets.
        notificationManager.notify(NOTIFICATION_ID, notification);

        try {
            // stop and then reset return the player to its idle state, so setDataSource can be
            // called for the new track.
            mediaPlayer.stop();
            mediaPlayer.reset();

            mediaPlayer.setOnPreparedListener(this);
            // The proxy URL routes the stream through the cache server, so later plays of the same
            // track are served from the cache.
            mediaPlayer.setDataSource(App.getProxyCacheServer().getProxyUrl(song.getMp3Url()));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Looping repeats the current track forever; no completion listener is set, so the
            // track only changes through playNext, playPrevious or playSong.
            mediaPlayer.setLooping(true);
            // Returns right away; start and the listener onPrepared calls happen later in
            // onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The icon update and the listener onPause calls run even when the player was not playing.
     */
    public void pausePlayback() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }

        if (notificationView != null) {
            notificationView.setImageViewResource(R.id.iv_play_pause, R.drawable.noti_ic_sound_play);
        }

        if (bigNotificationView != null) {
            bigNotificationView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.noti_ic_sound_play);
        }
        notificationManager.notify(NOTIFICATION_ID, notification);

        for (PlayerListener listener : listeners) {
            listener.onPause(currentIndex, getCurrentSong());
        }
    }

    /**
     * If the player is already playing, it returns early and no listener is notified.
     */
    public void resumePlayback() {
        if (mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.start();

        if (notificationView != null) {
            notificationView.setImageViewResource(R.id.iv_play_pause, R.drawable.noti_ic_sound_pause);
        }

        if (bigNotificationView != null) {
            bigNotificationView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.noti_ic_sound_pause);
        }

        notificationManager.notify(NOTIFICATION_ID, notification);

        for (PlayerListener listener : listeners) {
            listener.onPlay(currentIndex, getCurrentSong());
        }
    }

    /**
     * Only the icon changes here; no listener is told about the stop.
     */
    public void stopPlayback() {
        mediaPlayer.stop();

        if (notificationView != null) {
            notificationView.setImageViewResource(R.id.iv_play_pause, R.drawable.noti_ic_sound_play);
        }
        if (bigNotificationView != null) {
            bigNotificationView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.noti_ic_sound_play);
        }

        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Listeners are called after playSong, so they receive the new index. For example, with 3
     * songs in sequence mode and currentIndex 2, it plays index 0 and sends onNext(0, song 0).
     */
    public void playNext() {
        if (playMode == PlayMode.MODE_SINGLE_LOOP) {
            playSong(currentIndex);
        } else if (playMode == PlayMode.MODE_SHUFFLE) {
            playSong(getRandomIndex());
        } else {
            // With an empty list, 1 > -1 picks 0; playSong ignores it, and listeners still get
            // onNext with a null song.
            int index = (currentIndex + 1) > (songs.size() - 1) ? 0 : currentIndex + 1;
            playSong(index);
        }

        for (PlayerListener listener : listeners) {
            listener.onNext(currentIndex, getCurrentSong());
        }
    }

    public void playPrevious() {
        if (playMode == PlayMode.MODE_SINGLE_LOOP) {
            playSong(currentIndex);
        } else if (playMode == PlayMode.MODE_SHUFFLE) {
            playSong(getRandomIndex());
        } else {
            // Wraps backwards: with 3 songs and currentIndex 0, the next index is 2.
            int index = (currentIndex - 1) < 0 ? (songs.size() - 1) : currentIndex - 1;
            playSong(index);
        }

        for (PlayerListener listener : listeners) {
            listener.onPrevious(currentIndex, getCurrentSong());
        }
    }


    /**
     * progress goes unchanged to MediaPlayer.seekTo, which takes milliseconds.
     */
    private void seekTo(int progress) {
        mediaPlayer.seekTo(progress);
    }

    private void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    private int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * MediaPlayer reports the duration in milliseconds.
     */
    private int getDuration() {
        return mediaPlayer.getDuration();
    }

    /**
     * Shuffle can pick the current index again. On an empty list, Random.nextInt(0) throws
     * IllegalArgumentException.
     */
    private int getRandomIndex() {
        final int count = songs.size();
        final Random random = new Random();
        return random.nextInt(count);
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Returns null for an out-of-range index, which is the case whenever songs is empty.
     */
    public SoundsModel getCurrentSong() {
        if (currentIndex < 0 || currentIndex >= songs.size()) {
            return null;
        }
        return songs.get(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void addPlayerListener(PlayerListener listener) {
        listeners.add(listener);
    }

    /**
     * When b is true, the loading container is shown and the play/pause container hidden, and the
     * reverse when false. showNoti lets callers that notify anyway skip a second push.
     */
    private void updateLoadingState(boolean b, boolean showNoti) {
        if (notificationView != null) {
            notificationView.setViewVisibility(R.id.ly_play_pause_container, b ? View.GONE : View.VISIBLE);
            notificationView.setViewVisibility(R.id.ly_loading_container, b ? View.VISIBLE : View.GONE);
        }
        if (bigNotificationView != null) {
            bigNotificationView.setViewVisibility(R.id.ly_play_pause_container_big, b ? View.GONE : View.VISIBLE);
            bigNotificationView.setViewVisibility(R.id.ly_loading_container_big, b ? View.VISIBLE : View.GONE);
        }

        if (showNoti) {
            notificationManager.notify(NOTIFICATION_ID, notification);
        }

    }


    /**
     * Only the first registered listener is told; with no listeners, nothing happens.
     */
    public void notifyPlaybackFinished() {
        if (listeners.size() > 0) {
            PlayerListener listener = listeners.get(0);
            listener.onFinish();
        }
    }

    /**
     * Builds the notification only once per service lifetime, through the isForeground guard.
     */
    private void showForegroundNotification() {

        if (isForeground) {
            return;
        }

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from API 26. IMPORTANCE_LOW keeps the channel from making a sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.relax_sound);
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(mChannel);
        }

        // From API 31, every PendingIntent has to declare its mutability, so FLAG_IMMUTABLE is
        // added there.
        int pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }

        notificationView = new RemoteViews(getPackageName(), R.layout.notification_music);
        bigNotificationView = new RemoteViews(getPackageName(), R.layout.notification_music_big);

        // At first start the list may still be empty, so the title is filled only when a current
        // song exists.
        SoundsModel music = getCurrentSong();

        if (music != null) {
            notificationView.setTextViewText(R.id.tv_notification_title, music.getTitle());
            bigNotificationView.setTextViewText(R.id.tv_notification_title_big, music.getTitle());
        }

        // Action: Next
        final Intent nextIntent = new Intent(KeyStrings.decode("E9JYFx1uDALYR6CTz1ti3Gt5BoqOdwhfKBgslp7htNo","1549354436659304"));
        // Setting the package makes the broadcast explicit to this app, so the not-exported
        // receiver accepts it.
        nextIntent.setPackage(App.context().getPackageName());
        // All four broadcast PendingIntents use request code 0, but their actions differ, so they
        // stay distinct.
        final PendingIntent nextPendingIntent = PendingIntent.getBroadcast(this, 0, nextIntent, pendingIntentFlag);
        notificationView.setOnClickPendingIntent(R.id.iv_next, nextPendingIntent);
        bigNotificationView.setOnClickPendingIntent(R.id.iv_next_big, nextPendingIntent);

        // Action: Previous
        final Intent previousIntent = new Intent(KeyStrings.decode("E9JYFx1uDALYR6wQTc+9turSsMfykcF4hQufDz0J5co","1549354436659304"));
        previousIntent.setPackage(App.context().getPackageName());
        final PendingIntent previousPendingIntent = PendingIntent.getBroadcast(this, 0, previousIntent, pendingIntentFlag);
        notificationView.setOnClickPendingIntent(R.id.iv_previous, previousPendingIntent);
        bigNotificationView.setOnClickPendingIntent(R.id.iv_previous_big, previousPendingIntent);

        // Action: Play/Pause
        final Intent playPauseIntent = new Intent(KeyStrings.decode("E9JYFx1uDALYR6+7TJjzBUY_I_S5_D_YV3pWlzOqE7zfXMXhkboI","1549354436659304"));
        playPauseIntent.setPackage(App.context().getPackageName());
        final PendingIntent playPausePendingIntent = PendingIntent.getBroadcast(this, 0, playPauseIntent, pendingIntentFlag);
        notificationView.setOnClickPendingIntent(R.id.ly_play_pause_container, playPausePendingIntent);
        bigNotificationView.setOnClickPendingIntent(R.id.ly_play_pause_container_big, playPausePendingIntent);

        // Action: Close
        final Intent closeIntent = new Intent(KeyStrings.decode("E9JYFx1uDALYR6+cCMwXcg+iL/L+Zart3CwmRfNcNhA","1549354436659304"));
        closeIntent.setPackage(App.context().getPackageName());
        final PendingIntent closePendingIntent = PendingIntent.getBroadcast(this, 0, closeIntent, pendingIntentFlag);
        notificationView.setOnClickPendingIntent(R.id.iv_close, closePendingIntent);
        bigNotificationView.setOnClickPendingIntent(R.id.iv_close_big, closePendingIntent);


        // Action: Open
        final Intent startIntent = new Intent(MusicService.this, MusicPlayActivity.class);
        startIntent.setPackage(App.context().getPackageName());

        final Bundle bundle = new Bundle();
        // These extras reflect the songs and index at build time; the receiver's open action goes
        // through openPlayActivity, which reads the live values.
        bundle.putParcelableArrayList(KeyStrings.decode("HrVnytGfn9YJN_87Exv1iA","1549354436659304"), songs);
        bundle.putInt(KeyStrings.decode("ApA905smut7MSeqvwLPIvu3g3_UuOQ_DM4i7yCf6gwY","1549354436659304"), currentIndex);
        startIntent.putExtras(bundle);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        final PendingIntent openPendingIntent;
        openPendingIntent = PendingIntent.getActivity(this, 0, startIntent, pendingIntentFlag);
        // The compact view opens the player from its title area, the expanded view from its icon.
        notificationView.setOnClickPendingIntent(R.id.rl_notification_title_container, openPendingIntent);
        bigNotificationView.setOnClickPendingIntent(R.id.iv_notification_icon_big, openPendingIntent);

        // Ongoing, silent, with no sound or vibration, so track changes that re-notify do not
        // alert the user.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setAutoCancel(false)
                .setSilent(true);


        // From API 31, both layouts are set; earlier versions use only the expanded layout as the
        // content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            builder.setCustomContentView(notificationView)
                    .setCustomBigContentView(bigNotificationView);
        }else {
            builder.setCustomContentView(bigNotificationView);
        }

        notification = builder.build();

        try {
            // From API 29, the three-argument startForeground declares the media playback service
            // type.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set even when startForeground threw, so no later start command will try again.
        isForeground = true;
    }

    private void refreshNotification(boolean showNoti) {
    }

    /**
     * Removes only the first matching entry if a listener was added twice.
     */
    public void removePlayerListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * stopForeground(true) also removes the notification. A service that clients still bind stays
     * alive until they unbind, and only then is onDestroy reached.
     */
    public void stopMusicService() {
        stopForeground(true);
        stopSelf();
    }
}

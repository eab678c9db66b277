/*
 * Plays a list of sounds handed over in the launching intent through a bound, started music
 * service, and limits each session with a ten-minute countdown shown as a progress bar and a
 * minutes:seconds label. onCreate reads the list and start index, wires the buttons, starts and
 * binds the service, and sets up the countdown; once connected, the binder gets the list, plays
 * the start track and registers the player listener. Player callbacks and button presses lead into
 * restartCountDown, which redraws the track info, creates or resets the timer and asks the binder
 * to play currentIndex. The timer's callbacks act on the binder in turn, pausing, resuming or
 * stopping playback and swapping the play/pause icon. currentIndex and currentSound are shared by
 * both paths and must be set before restartCountDown runs.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.CountdownTimer;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivitySoundDetailBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.musicPlayer.MusicService;
import com.welvavik.pressure.bp.widget.musicPlayer.PlayerListener;
import com.welvavik.pressure.bp.widget.musicPlayer.PlayMode;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdBannerMultiModeView;
import com.litetools.ad.util.AdLog;

import java.util.ArrayList;
import java.util.Locale;

public class MusicPlayActivity extends BaseActivity {

    /**
     * 1000 * 60 * 10 = 600000 ms, ten minutes; onProgress turns the remaining fraction of this
     * back into seconds for the label.
     */
    private static final long timerDurationMs = 1000 * 60 * 10;

    private ActivitySoundDetailBinding binding;
    /**
     * Created on the first restartCountDown and reused with reset() after that; it stays null
     * before then, which is why callers test it first.
     */
    private CountdownTimer countdownTimer;
    private ArrayList<SoundsModel> soundList;

    /**
     * Position in soundList; it starts from the intent extra and is updated by the start and
     * switch callbacks, then passed to playSong.
     */
    private int currentIndex;

    private SoundsModel currentSound;

    /**
     * Null until onServiceConnected, so the navigation and toggle methods return early while it is
     * unset.
     */
    private MusicService.PlayerBinder playerBinder;

    /**
     * Sent to the binder on connect; switchPlayMode replaces it with the normalized value.
     */
    private int playMode = 0;

    // Keeps the countdown in step with the player's state
    private PlayerListener playerListener = new PlayerListener() {
        // When no session is running or the last one ran out, a pause starts a fresh ten minutes;
        // otherwise the countdown is frozen so the remaining time is kept.
        @Override
        public void onSongPaused(int i, SoundsModel songs) {
            if (countdownTimer == null || countdownTimer.isFinished()) {
                restartCountDown();
            } else {
                if (countdownTimer != null) {
                    countdownTimer.pause();
                }
            }
        }

        // Records the new track before restartCountDown, which reads currentSound for the title
        // and background and replays currentIndex.
        @Override
        public void onSongSwitched(int position, SoundsModel song) {
            currentIndex = position;
            currentSound =song;
            restartCountDown();
        }

        // Handled the same way as a switch: the reported track becomes current and the session
        // starts over.
        @Override
        public void onSongStarted(int position, SoundsModel song) {
            currentIndex = position;
            currentSound =song;
            restartCountDown();
        }

        @Override
        public void onSongStopped(int i, SoundsModel songs) {

        }

        // Mirrors onSongPaused: a resume with no live countdown starts a new session, otherwise
        // the frozen countdown continues from where it stopped.
        @Override
        public void onSongResumed(int i, SoundsModel songs) {
            if (countdownTimer == null || countdownTimer.isFinished()) {
                restartCountDown();
            } else {
                if (countdownTimer != null) {
                    countdownTimer.resume();
                }
            }
        }

        // The player reports it has finished, so the screen closes.
        @Override
        public void onFinish() {
            finish();
        }

        // The countdown is only started here, once the player reports it is prepared;
        // restartCountDown creates or resets it but doesn't start it.
        @Override
        public void onPrepared() {
            if (countdownTimer != null) {
                countdownTimer.start();
            }
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The list is set before playSong so that currentIndex is resolved against this list;
            // the listener is added once playback has been requested.
            playerBinder = (MusicService.PlayerBinder) iBinder;
            playerBinder.setSongs(soundList);
            playerBinder.playSong(currentIndex);
            playerBinder.setPlayMode(playMode);
            playerBinder.addPlayerListener(playerListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            playerBinder.removePlayerListener(playerListener);
        }
    };

    /**
     * The list and position travel as intent extras; the keys must match the ones onCreate reads
     * back.
     */
    public static void launch(Context context, ArrayList<SoundsModel> list, int position) {
        Intent intent = new Intent(context, MusicPlayActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), list);
        intent.putExtra(StringDecoder.decode("", ""), position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarLightMode(this, false);
        Intent intent = getIntent();
        currentIndex = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        soundList = intent.getParcelableArrayListExtra(StringDecoder.decode("", ""));

        // An absent or empty list leaves nothing to play, so the screen closes before any binding
        // or timer setup.
        if (soundList == null || soundList.isEmpty()) {
            finish();
            return;
        }
        // The position from the intent must be a valid index into the list, as it is used here
        // unchecked.
        currentSound = soundList.get(currentIndex);
        //ui
        setupClickListeners();
        observeState();
        // The service is bound before the first restartCountDown; playerBinder is still null then,
        // so that call only prepares the UI and timer, and playback starts in onServiceConnected.
        bindMusicService();
        restartCountDown();
    }

    private void bindMusicService() {
        Intent intent = new Intent(this, MusicService.class);
        // Starting the service as well as binding it lets it run as a foreground service rather
        // than only while bound; onDestroy asks it to stop.
        ContextCompat.startForegroundService(this, intent);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    private void setupClickListeners() {
        binding.btnBack.setOnClickListener(view -> onCloseClick(view));
        binding.btnPre.setOnClickListener(view -> onPreviousClick(view));
        binding.btnNext.setOnClickListener(view -> onNextClick(view));
        binding.btnPlay.setOnClickListener(view -> onPlayPauseClick(view));
        initAd();
    }


    private void onCloseClick(View view) {
        finish();
    }

    private void onNextClick(View view) {
        playNext();
    }

    private void onPreviousClick(View view) {
        playPrevious();
    }

    private void onPlayPauseClick(View view) {
        togglePlayPause();
    }


    /**
     * Resets the display to 10:00 with an empty bar, then shows the play button if the track's URL
     * is already in the proxy cache or a loading spinner if not.
     */
    private void restartCountDown() {
        refreshInfo();
        binding.progressBar.setProgress(0f);
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 10, 0));

        if (App.getProxyCacheServer().isCached(currentSound.getMp3Url())) {
            binding.btnPlay.setVisibility(View.VISIBLE);
            binding.bpLoading.setVisibility(View.INVISIBLE);
        } else {
            binding.btnPlay.setVisibility(View.INVISIBLE);
            binding.bpLoading.setVisibility(View.VISIBLE);
        }

        if (countdownTimer == null) {
            // One tick per second over ten minutes; the listener below updates the UI and forwards
            // pause, resume and finish to the player.
            countdownTimer = new CountdownTimer(timerDurationMs, 1000, new CountdownTimer.CountdownListenerAdapter() {
                @Override
                public void onStart() {
                    // Runs when the countdown starts after onPrepared: the spinner gives way to a
                    // pause icon and the binder is told loading is over.
                    binding.btnPlay.setImageResource(R.drawable.ic_sound_pause);
                    binding.btnPlay.setEnabled(true);
                    binding.btnPlay.setVisibility(View.VISIBLE);
                    binding.bpLoading.setVisibility(View.INVISIBLE);
                    if (playerBinder != null) {
                        playerBinder.updateLoadingState(false);
                    }
                }

                @Override
                public void onPause() {
                    playerBinder.pausePlayback();
                    binding.btnPlay.setImageResource(R.drawable.ic_sound_play);
                    binding.btnPlay.setEnabled(true);
                }

                @Override
                public void onResume() {
                    playerBinder.resumePlayback();
                    binding.btnPlay.setImageResource(R.drawable.ic_sound_pause);
                    binding.btnPlay.setEnabled(true);
                }

                @Override
                public void onProgress(float progress) {
                    binding.progressBar.setProgress(progress * 100);
                    // Example: progress 0.25 gives ceil(0.75 × 600000 / 1000) = 450 seconds, shown
                    // as 7 and 30; rounding up keeps the label from reading 0:00 before the end.
                    int second = (int) Math.ceil((1f - progress) * timerDurationMs / 1000);
                    binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), second / 60, second % 60));
                }

                @Override
                public void onFinish() {
                    // Ten minutes are up, so playback stops and the button returns to the play
                    // icon.
                    playerBinder.stopPlayback();
                    binding.btnPlay.setImageResource(R.drawable.ic_sound_play);
                    binding.btnPlay.setEnabled(true);
                }
            });
        } else {
            countdownTimer.reset();
        }

        // Without a binder, onServiceConnected starts playback instead.
        if (playerBinder != null) {
            playerBinder.playSong(currentIndex);
        }
    }


    private void refreshInfo() {
        binding.ivBg.setImageResource(currentSound.getBgId());

        binding.tvTitle.setText(currentSound.getTitle());
        binding.tvDesc.setText(currentSound.getDesc());
        // The play/pause icon is only synced with the player when bound; before that, the icon is
        // left as it is.
        if (playerBinder != null) {

            if (playerBinder.isPlaying()) {
                binding.btnPlay.setImageResource(R.drawable.ic_sound_pause);
            } else {
                binding.btnPlay.setImageResource(R.drawable.ic_sound_play);
            }

        }

    }


    private void observeState() {
        // Observed with this activity as lifecycle owner; a value of 0 shows the ad container and
        // any other value hides it.
        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, integer -> applyVisibility(integer));
    }

    private void applyVisibility(Integer integer) {
        binding.adContainer.setVisibility(integer == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled and, if bound, the service is asked to stop, so neither the
        // countdown nor the service is left running once the screen is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (playerBinder != null) {
            playerBinder.stopMusicService();
        }
    }

    public void stopMusic(View v) {
        playerBinder.stopPlayback();
        restartCountDown();
    }

    public void playPrevious(){
        if (playerBinder == null) {
            return;
        }
        // The binder picks the new track, and currentSound is read back from it so the display
        // matches what the player chose.
        playerBinder.playPrevious();
        currentSound = playerBinder.getCurrentSong();
        restartCountDown();
    }


    public void playNext(){
        if (playerBinder == null) {
            return;
        }
        // Same as playPrevious, moving forward; the track shown comes from the binder, not from
        // currentIndex.
        playerBinder.playNext();
        currentSound = playerBinder.getCurrentSong();
        restartCountDown();
    }

    public void switchPlayMode(View v) {
        // The mode is normalized by PlayMode and then pushed to the player.
        playMode = PlayMode.normalizeMode(playMode);
        PlayMode.getModeTitle(playMode);
        playerBinder.setPlayMode(playMode);
    }


    public void togglePlayPause() {
        if (playerBinder == null) {
            return;
        }
        // With no live countdown, a tap starts a new ten-minute session instead of toggling;
        // otherwise playback is paused or resumed directly on the binder.
        if (countdownTimer == null || countdownTimer.isFinished()) {
            restartCountDown();
        } else {
            if (playerBinder.isPlaying()) {
                playerBinder.pausePlayback();
                binding.btnPlay.setImageResource(R.drawable.ic_sound_pause);
            } else {
                playerBinder.resumePlayback();
                binding.btnPlay.setImageResource(R.drawable.ic_sound_play);
            }
        }
    }

    private void initAd() {
        // Loads and shows a full-width banner with two unit ids; load and open events are only
        // logged.
        binding.bannerView.setCallback(new AdBannerMultiModeView.Callback() {
            @Override
            public void onAdLoaded() {
                AdLog.log(StringDecoder.decode("", ""));
            }

            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdOpened() {
                AdLog.log(StringDecoder.decode("", ""));
            }
        });

        binding.bannerView.setAId(StringDecoder.decode("", ""));
        binding.bannerView.setAId2(StringDecoder.decode("", ""));
        binding.bannerView.setFullWidthAd(this);
        binding.bannerView.loadAd();
    }

}

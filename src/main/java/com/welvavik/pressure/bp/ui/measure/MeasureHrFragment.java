/*
 * Measures heart rate from the camera by tracking how red a fingertip pressed on the lens looks
 * frame by frame. analyzeFrame takes frames from the CameraXFragment base class, skips any that
 * arrive within 50 ms of the last one it used, and averages each frame to one RGB colour. It
 * checks that the colour looks like a covered lens, then records a beat each time the red value
 * falls below its recent average. Pulse comes from the spacing of the latest beats, and progress
 * runs over 30 s from the third beat. UI work goes to the activity's UI thread through
 * runOnUiThread2, and two RxJava timers, owned by startMeasuring and stopMeasuring, rotate tips
 * and drive the progress ring.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.camera.core.ImageProxy;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieDrawable;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.HrvUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentMeasureHrBinding;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.ui.dialog.CameraPermissionRequestDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.MeasureGuideDialogFragment;
import com.welvavik.pressure.bp.worker.VitalsNotifier;
import com.bloodpressure.health.healthtracker.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MeasureHrFragment extends CameraXFragment {
    /**
     * Assigned in onCreateView; timer and animation callbacks check it for null before touching
     * views.
     */
    FragmentMeasureHrBinding binding;

    /**
     * Tip rotation (every 6 s) and progress (every 20 ms) subscriptions; created in startMeasuring
     * and disposed in stopMeasuring and onDestroy.
     */
    private Disposable tipDisposable, progressDisposable;


    /**
     * Tips are shown as a pair, with tsTips holding the current tip and tsTipsSecond the next one,
     * cycling through all five.
     */
    @StringRes
    private int[] tipResIds = new int[]{
            R.string.measure_tip_des1,
            R.string.measure_tip_des2,
            R.string.measure_tip_des3,
            R.string.measure_tip_des4,
            R.string.measure_tip_des5
    };


    /**
     * onRequestPermissionsResult uses the code to pick the denial path: with this code, when no
     * rationale would be shown, app settings are opened before the screen closes.
     */
    private final int requestCodePermission = 10;
    private final int requestCodeRationale = 11;
    /**
     * API level 28 and below requests two permissions, later levels one; the checks below need
     * every entry granted.
     */
    private final String[] cameraPermissions = Build.VERSION.SDK_INT <= 28 ?
            new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")} :
            new String[]{StringDecoder.decode("", "")};

    /**
     * After each tip update this is the index of the tip shown in tsTipsSecond.
     */
    private int tipIndex = 0;

    /**
     * Keeps startMeasuring from starting the timers twice; cleared when a measurement is invalid,
     * lost or complete.
     */
    private boolean measuring = false;

    /**
     * Counted from the third beat: 75% (22.5 s) sets nearlyDone and 100% (30 s) completes.
     */
    private final long measureDurationMs = 30_000L;

    /**
     * Latest pulse estimate in bpm; reported as the result if the finger is lifted once nearlyDone
     * is set.
     */
    private long lastPulse = 0;
    private boolean nearlyDone = false;

    /**
     * One-shot flags so each analytics event is logged at most once per fragment instance.
     */
    private boolean warnedNoBinding = false;
    private boolean warnedTooFewBeats = false;

    /**
     * Returns false as soon as any requested permission is not granted.
     */
    private boolean hasCameraPermission() {
        for (int i = 0; i < cameraPermissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), cameraPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Throttle state: a frame arriving under 50 ms after the last processed one is closed unused,
     * capping analysis at about 20 frames per second.
     */
    private long lastFrameTime = 0;
    private long frameIntervalMs = 50;

    /**
     * Reads a Y plane of width*height bytes followed by chroma rows of width bytes each, one V,U
     * pair per two pixels and one chroma row per two luma rows. Each pixel is converted with
     * fixed-point coefficients scaled by 1024 (1192/1024 ≈ 1.164), clamped to 18 bits and shifted
     * right by 10 to 0–255. For example y=235, u=v=128 gives 1192*219 = 261048, and 261048 >> 10 =
     * 254 per channel. A null buffer yields black, which fails the finger check in analyzeFrame.
     */
    private static int[] yuvToAverageRgb(byte[] yuv, int width, int height) {
        if (yuv == null) {
            return new int[]{0, 0, 0};
        }
        int frameSize = width * height;

        int sumR = 0, sumG = 0, sumB = 0;
        int yIndex = 0;

        for (int j = 0; j < height; j++) {
            // Rows j and j+1 share one chroma row, so rows 0 and 1 both start reading at
            // frameSize.
            int uvp = frameSize + (j >> 1) * width;
            int u = 0, v = 0;

            for (int i = 0; i < width; i++) {

                // Luma below 16 is clamped to 0.
                int y = (0xff & yuv[yIndex]) - 16;
                if (y < 0) y = 0;

                // A chroma pair is read on each even column and reused for the odd column after
                // it.
                if ((i & 1) == 0) {
                    v = (0xff & yuv[uvp++]) - 128;
                    u = (0xff & yuv[uvp++]) - 128;
                }

                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);

                r = r < 0 ? 0 : (r > 262143 ? 262143 : r);
                g = g < 0 ? 0 : (g > 262143 ? 262143 : g);
                b = b < 0 ? 0 : (b > 262143 ? 262143 : b);

                // The masks take bits 10–17 of each 18-bit channel and place them in the red,
                // green and blue bytes.
                int rgb = 0xff000000 |
                        ((r << 6) & 0xff0000) |
                        ((g >> 2) & 0xff00) |
                        ((b >> 10) & 0xff);

                sumR += (rgb >> 16) & 0xff;
                sumG += (rgb >> 8) & 0xff;
                sumB += rgb & 0xff;

                yIndex++;
            }
        }

        // Integer division, so each channel average is rounded down.
        int count = frameSize;
        return new int[]{
                sumR / count,
                sumG / count,
                sumB / count
        };
    }

    /**
     * Flattens the frame's planes, then reduces it to its mean red, green and blue.
     */
    private int[] averageRgbOf(ImageProxy imageProxy) {
        byte[] yuv = imageToYuvBytes(imageProxy);
        return yuvToAverageRgb(
                yuv,
                imageProxy.getWidth(),
                imageProxy.getHeight()
        );
    }

    /**
     * True if any one permission would show a rationale; onPermissionClick and
     * onRequestPermissionsResult use this to pick the request code and the denial path.
     */
    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < cameraPermissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), cameraPermissions[i])) {
                return true;
            }
        }
        return false;
    }

    private void onPermissionsReady() {
    }

    /**
     * Leaves tipIndex at 1, the tip now shown in tsTipsSecond, so advanceTip continues from there.
     */
    private void initTipText() {
        tipIndex = 0;
        binding.tsTips.setText(getString(tipResIds[tipIndex++]));
        binding.tsTipsSecond.setText(getString(tipResIds[tipIndex]));
    }

    private void setupViews() {
        // Pads the title bar and the no-permission view by the top system inset so neither sits
        // under the status bar.
        binding.rootContainer.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.lyTitleBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                binding.viewNoPermit.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                return insets;
            }
        });
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnBackPermit.setOnClickListener(this::onCloseClick);
        binding.btnTips.setOnClickListener(this::onGuideClick);
        binding.btnEnable.setOnClickListener(this::onPermissionClick);
        // The string carries HTML markup, so it is rendered with Html.fromHtml rather than shown
        // as raw text.
        binding.tvFingerTip.setText(Html.fromHtml(getString(R.string.finder_turns_red)));

        initTipText();
    }

    private void onBackClick(View view) {
        closeScreen();
    }

    private void onCloseClick(View view) {
        closeScreen();
    }

    private void onGuideClick(View view) {
        MeasureGuideDialogFragment.show(getChildFragmentManager(), false, new MeasureGuideDialogFragment.Callback() {
            @Override
            public void onConfirm() {
                // No operation needed
            }
        });
    }

    private void onPermissionClick(View view) {
        // The code is chosen before the request, so it records whether a rationale would have been
        // shown at that moment.
        requestPermissions(cameraPermissions, shouldShowPermissionRationale() ? requestCodeRationale : requestCodePermission);
    }

    /**
     * Used when the pulse leaves its valid range: stops the timers, rewinds the heartbeat to its
     * first segment and zeroes the readouts. It matches resetPlaceFingerUi except that it leaves
     * tvGuide unchanged.
     */
    private void resetMeasuringUi() {
        stopMeasuring();
        binding.lottieHeartbeat.setMinAndMaxFrame(0, 60);
        binding.lottieHeartbeat.setFrame(0);
        // Removing listeners first means the end listener from updateProgressUi cannot switch the
        // heartbeat to its looping segment afterwards.
        binding.lottieHeartbeat.removeAllAnimatorListeners();
        binding.lottieHeartbeat.cancelAnimation();
        binding.circleBg.setVisibility(View.INVISIBLE);
        binding.circleBg.cancelAnimation();
        binding.circleProgress.setProgress(0f);
        binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 0));
        binding.tvHeartRate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 0));
        if (getContext() != null)
            binding.tvMeasuring.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), statusText, 0f));

        binding.lyFingerTip.setVisibility(View.VISIBLE);
        binding.fingerObserver.setVisibility(View.INVISIBLE);
        binding.tipPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * Used when the finger leaves the lens: same reset as resetMeasuringUi plus the place-finger
     * guide text.
     */
    private void resetPlaceFingerUi() {
        stopMeasuring();
        binding.lottieHeartbeat.setMinAndMaxFrame(0, 60);
        binding.lottieHeartbeat.setFrame(0);
        binding.lottieHeartbeat.removeAllAnimatorListeners();
        binding.lottieHeartbeat.cancelAnimation();
        binding.circleBg.setVisibility(View.INVISIBLE);
        binding.circleBg.cancelAnimation();
        binding.circleProgress.setProgress(0f);
        binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 0));
        binding.tvHeartRate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 0));
        binding.tvGuide.setText(R.string.place_finger);
        if (getContext() != null)
            binding.tvMeasuring.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), statusText, 0f));

        binding.lyFingerTip.setVisibility(View.VISIBLE);
        binding.fingerObserver.setVisibility(View.INVISIBLE);
        binding.tipPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * Shown while fewer than three beats exist; it zeroes the readouts but leaves any running
     * timers alone.
     */
    private void showHoldStill() {
        binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 0));
        binding.tvHeartRate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 0));
        binding.circleProgress.setProgress(0f);
        if (getContext() != null)
            binding.tvMeasuring.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), statusText, 0f));
        binding.tvGuide.setText(R.string.hold_for_seconds);
        binding.lyFingerTip.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs through HandlerUtils.execute from showResult; both records carry the same record time.
     */
    private static void saveRecords(HrRecordModel record, HrvRecordModel hrvRecord) {
        RecordRepository.getInstance().getWaterDao().insertHrArray(record);
        RecordRepository.getInstance().getWaterDao().insertHrvRecords(hrvRecord);
    }

    /**
     * Intervals are the gaps between consecutive beat times in ms, so beats at 1000, 1850 and 2700
     * give [850, 850]. Both completion paths in analyzeFrame need at least three beats, so rrdata
     * holds at least two intervals. The analytics value is the pulse rounded down to tens, for
     * example 78 becomes 70.
     */
    private void showResult(int pulse) {
        stopMeasuring();
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), pulse / 10 * 10 + StringDecoder.decode("", ""));

        float[] rrdata = new float[beatTimestamps.size() - 1];
        for (int i = 0; i < beatTimestamps.size() - 1; i++) {
            rrdata[i] = beatTimestamps.get(i + 1) - beatTimestamps.get(i);
        }
        float stress = HrvUtils.calculateStress(rrdata);

        HrvRecordModel hrvRecordModel = new HrvRecordModel();
        hrvRecordModel.setPulse(pulse);
        hrvRecordModel.setRrdata(rrdata);
        hrvRecordModel.setStress(stress);

        binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulse));
        binding.tvHeartRate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulse));
        binding.tvStress.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), stress));
        HrRecordModel heartRecord = new HrRecordModel(pulse);
        // Copied so the heart-rate and HRV records share one timestamp.
        heartRecord.setRecordTime(hrvRecordModel.getRecordTime());
        HandlerUtils.execute(() -> {
            saveRecords(heartRecord, hrvRecordModel);
        });
        playFinishAnimation(hrvRecordModel);
    }

    /**
     * Beat count at the last stress update, so stress is computed once per qualifying count though
     * this runs every frame.
     */
    private int lastHrvBeatCount = 0;
    /**
     * Rotated by beat count in analyzeFrame and placed in the tvMeasuring text.
     */
    private String statusText = StringDecoder.decode("", "");

    /**
     * Runs for each analyzed frame with a valid pulse. The first call starts the timers, because
     * startMeasuring returns at once while measuring is set.
     */
    private void updateProgressUi(int pulse) {
        startMeasuring();
        binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulse));
        binding.tvHeartRate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulse));
        binding.tvGuide.setText(R.string.is_measuring);
        binding.lyFingerTip.setVisibility(View.INVISIBLE);

        // Plays frames 0-60 once, then loops frames 61-90
        if (!binding.lottieHeartbeat.isAnimating()) {
            binding.lottieHeartbeat.setAnimation(R.raw.lottie_heart_rate);
            binding.lottieHeartbeat.setCacheComposition(true);
            binding.lottieHeartbeat.setMinAndMaxFrame(0, 60);
            binding.lottieHeartbeat.setRepeatCount(0);
            binding.lottieHeartbeat.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (binding == null) return;
                    // The listener removes itself so the switch to the looping segment happens
                    // only once.
                    binding.lottieHeartbeat.removeAnimatorListener(this);
                    binding.lottieHeartbeat.setMinAndMaxFrame(61, 90);
                    binding.lottieHeartbeat.setRepeatCount(LottieDrawable.INFINITE);
                    binding.lottieHeartbeat.setRepeatMode(LottieDrawable.RESTART);
                    binding.lottieHeartbeat.resumeAnimation();

                }
            });
            binding.lottieHeartbeat.playAnimation();
        }

        if (!binding.circleBg.isAnimating()) {
            binding.circleBg.setVisibility(View.VISIBLE);
            binding.circleBg.playAnimation();
        }

        // Stress is refreshed only at 30, 40, 50 and later multiples of ten beats; 35 beats leaves
        // it unchanged.
        if (beatTimestamps.size() < 30 || beatTimestamps.size() % 10 != 0) return;
        if (lastHrvBeatCount == beatTimestamps.size()) return;
        lastHrvBeatCount = beatTimestamps.size();
        float[] rrdata = new float[beatTimestamps.size() - 1];
        for (int i = 0; i < beatTimestamps.size() - 1; i++) {
            rrdata[i] = beatTimestamps.get(i + 1) - beatTimestamps.get(i);
        }
        float stress = HrvUtils.calculateStress(rrdata);
        binding.tvStress.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), stress));
    }

    /**
     * Drops the action when the binding is null and catches its exceptions, so a failed view
     * update is only printed.
     */
    private void runSafely(Runnable action) {
        if (binding == null || action == null) return;
        try {
            action.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs every 6 s. It shows tipIndex in tsTips, advances it modulo five and shows the next tip
     * below. From 4, tsTips shows tip 4 and tipIndex wraps to 0 for tsTipsSecond.
     */
    private void advanceTip(Long tick) throws Exception {
        try {
            if (binding == null) {
                if (!warnedNoBinding) {
                    warnedNoBinding = true;
                    AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                }
                return;
            }

            if (tipIndex >= tipResIds.length) {
                stopMeasuring();
                return;
            }

            if (getContext() == null) return;

            binding.tsTips.setText(getString(tipResIds[tipIndex++]));
            tipIndex %= tipResIds.length;
            if (tipIndex < tipResIds.length) {
                binding.tsTipsSecond.setText(getString(tipResIds[tipIndex]));
            } else {
                binding.tsTipsSecond.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs every 20 ms while measuring. Progress is time since the third beat over 30 s, so 15,000
     * ms gives 50%. Past 100% it only stops the timers; completion itself is decided in
     * analyzeFrame.
     */
    private void updateProgress(Long aLong) throws Exception {
        try {
            if (beatTimestamps.size() < 3 || binding == null) {
                if (!warnedTooFewBeats) {
                    warnedTooFewBeats = true;
                    AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                }
                return;
            }

            float progress = (System.currentTimeMillis() - beatTimestamps.get(2)) * 100f / measureDurationMs;
            if (progress > 100f) {
                stopMeasuring();
                return;
            }

            binding.circleProgress.setProgress(progress);
            if (getContext() != null)
                binding.tvMeasuring.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), statusText, progress));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The frame-side flags are cleared at once, and the view reset is posted to the UI thread.
     */
    private void onMeasureInvalid() {
        measuring = false;
        nearlyDone = false;
        runOnUiThread2(this::resetMeasuringUi);
    }

    private void onFingerLost() {
        measuring = false;
        nearlyDone = false;
        runOnUiThread2(this::resetPlaceFingerUi);
    }

    private void onTooFewBeats() {
        runOnUiThread2(this::showHoldStill);
    }

    /**
     * Sets measuring false here; finished, already set by the caller, stops further frame
     * processing.
     */
    private void onMeasureComplete(int pulse) {
        measuring = false;
        runOnUiThread2(() -> showResult(pulse));
    }

    private void onPulseUpdate(int pulse) {
        runOnUiThread2(() -> updateProgressUi(pulse));
    }

    public static MeasureHrFragment newInstance() {
        return new MeasureHrFragment();
    }

    @Override
    protected void onUriReceived(@NonNull Uri uri) {
    }

    @NonNull
    @Override
    protected String getSaveDirectory() {
        // Appends a fixed suffix to the primary external storage root path.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("", "");
    }

    private void runOnUiThread2(Runnable action) {
        // Drops the action when the fragment has no activity.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> runSafely(action));
    }

    /**
     * When the finish animation ends it hides the overlay, starts VitalsNotifier updates, opens
     * the result screen with the HRV record and closes this screen.
     */
    private void playFinishAnimation(HrvRecordModel record) {
        try {
            binding.lyFinishView.setVisibility(View.VISIBLE);
            binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.lyFinishView.setVisibility(View.GONE);
                    VitalsNotifier.startUpdates();
                    MeasureResultActivity.launchFromMeasure(getContext(), record);
                    closeScreen();
                }
            });
            binding.lottieFinish.setAnimation(R.raw.lottie_finished);
            binding.lottieFinish.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the explanatory dialog first; the system request follows only after the user allows it
     * there.
     */
    private void requestCameraPermission() {
        CameraPermissionRequestDialogPicker.showDialog(getChildFragmentManager(), new CameraPermissionRequestDialogPicker.PermissionRequestListener() {
            @Override
            public void onPermissionAllowed() {
                requestPermissions(cameraPermissions, shouldShowPermissionRationale() ? requestCodeRationale : requestCodePermission);
            }
        });
    }

    /**
     * Shows the finger observer and tip panel and starts both interval timers.
     */
    private void startMeasuring() {
        if (measuring) return;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        measuring = true;

        binding.fingerObserver.setVisibility(View.VISIBLE);

        binding.tipPanel.setVisibility(View.VISIBLE);
        tipDisposable =
                Observable.interval(6000, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers())
                        .subscribe(aLong -> {
                            MeasureHrFragment.this.advanceTip(aLong);
                        });

        progressDisposable =
                Observable.interval(20, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers())
                        .subscribe(aLong -> {
                            MeasureHrFragment.this.updateProgress(aLong);
                        });
    }

    /**
     * Can be called repeatedly: the isDisposed checks mean later calls only hide the panels. The
     * tips return to the first pair only when the tip timer was still running.
     */
    private void stopMeasuring() {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        try {
            if (progressDisposable != null && !progressDisposable.isDisposed()) {
                progressDisposable.dispose();
            }

            if (tipDisposable != null && !tipDisposable.isDisposed()) {
                tipDisposable.dispose();
                if (binding != null) {
                    tipIndex = 0;
                    if (getContext() != null) {
                        binding.tsTips.setText(getString(tipResIds[tipIndex++]));
                        binding.tsTipsSecond.setText(getString(tipResIds[tipIndex]));
                    }
                }
            }


            if (binding == null) return;

            binding.fingerObserver.setVisibility(View.INVISIBLE);
            binding.tipPanel.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Circular buffer of the last four frame red averages; zero slots count as empty, so early
     * frames average fewer samples.
     */
    private int[] sampleWindow = new int[4];
    private int sampleIndex = 0;
    private int sampleWindowSize = 4;

    /**
     * Time in ms of each detected beat; cleared each time the finger becomes stable again.
     */
    private List<Long> beatTimestamps = new ArrayList<>();

    /**
     * True while the red value sits below the moving average; a beat is a switch from false to
     * true.
     */
    private boolean peakState = false;
    /**
     * Consecutive finger-like frames; 20 are needed, about 1 s at the 50 ms throttle, before beats
     * are counted.
     */
    private int stableFrames = 0;
    private boolean fingerStable = false;

    /**
     * Limits vibration to once per second.
     */
    private long lastVibrateTime = 0;
    /**
     * Once set, each further frame stops the camera and is dropped.
     */
    private boolean finished = false;

    /**
     * Copies the Y plane, then U and V into uvBytes, and writes the first uSize chroma bytes after
     * Y with each pair swapped. If the U buffer holds interleaved pairs such as [u0, v0, u1, v1],
     * the output after Y is [v0, u0, v1, u1], the V-first order yuvToAverageRgb reads.
     */
    public byte[] imageToYuvBytes(ImageProxy image) {
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
        ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
        ByteBuffer vBuffer = image.getPlanes()[2].getBuffer();

        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();

        byte[] yuvBytes = new byte[ySize + uSize + vSize];
        int offset = 0;

        yBuffer.get(yuvBytes, offset, ySize);
        offset += ySize;

        byte[] uvBytes = new byte[uSize + vSize];

        uBuffer.get(uvBytes, 0, uSize);
        vBuffer.get(uvBytes, uSize, vSize);

        // Writes the first uSize chroma bytes after the Y plane with each byte pair swapped
        for (int i = 0; i < uSize / 2; i++) {
            yuvBytes[offset + i * 2] = uvBytes[i * 2 + 1];
            yuvBytes[offset + i * 2 + 1] = uvBytes[i * 2];
        }

        return yuvBytes;
    }

    @Override
    protected void analyzeFrame(ImageProxy imageProxy) {
        try {
            // Measurement is over; no frame is analyzed again.
            if (finished) {
                stopCamera();
                imageProxy.close();
                return;
            }

            startCamera();

            if (imageProxy.getImage() == null) return;

            long now = System.currentTimeMillis();
            // Skips frames that arrive within the throttle interval of the last processed frame.
            if (now - lastFrameTime < frameIntervalMs) {
                imageProxy.close();
                return;
            }
            lastFrameTime = now;

            int[] rgb = averageRgbOf(imageProxy);

            float[] hsv = new float[3];
            Color.RGBToHSV(rgb[0], rgb[1], rgb[2], hsv);

            float h = hsv[0];
            // Accepts red hues from 0 to 30 or 330 to 360 degrees. For example (200, 30, 20) has
            // hue ≈ 3.3°, saturation 0.9 and value ≈ 0.78. Their sum of 1.68 is above 1 and red is
            // above 5, so the frame passes.
            boolean inColorRange = (h >= 0 && h <= 30) || (h >= 330 && h <= 360);
            boolean doorOpen = (hsv[1] + hsv[2] > 1f) && rgb[0] > 5;

            // If the frame fails after 75% progress, the last estimate is reported as the result;
            // before that the measurement restarts from finger placement.
            if (!(inColorRange && doorOpen)) {
                if (nearlyDone) {
                    finished = true;
                    onMeasureComplete((int) lastPulse);
                    imageProxy.close();
                    return;
                }
                stableFrames = 0;
                fingerStable = false;
                imageProxy.close();
                onFingerLost();
                return;

            }

            // Waits for 20 good frames in a row, then clears beats and the sample window so
            // readings from before the finger settled are discarded.
            if (!fingerStable) {
                stableFrames++;
                if (stableFrames < 20) {
                    imageProxy.close();
                    return;
                }
                fingerStable = true;
                peakState = false;
                beatTimestamps.clear();
                sampleIndex = 0;
                sampleWindowSize = 4;
                sampleWindow = new int[4];
            }

            // The average covers only earlier samples, because the current red value is added to
            // the window after the comparison.
            int avg = 0;
            int count = 0;
            for (int v : sampleWindow) {
                if (v > 0) {
                    avg += v;
                    count++;
                }
            }
            if (count > 0) avg /= count;

            boolean newPeakState = peakState;
            // A value equal to the average keeps the previous state.
            if (rgb[0] < avg) newPeakState = true;
            else if (rgb[0] > avg) newPeakState = false;

            if (sampleIndex == sampleWindowSize) {
                sampleIndex = 0;
            }
            sampleWindow[sampleIndex++] = rgb[0];

            // Only the upward switch into below-average red records a beat.
            if (newPeakState != peakState) {
                peakState = newPeakState;
                if (peakState) {
                    beatTimestamps.add(now);

                    switch (beatTimestamps.size() % 3) {
                        case 0:
                            statusText = StringDecoder.decode("", "");
                            break;
                        case 1:
                            statusText = StringDecoder.decode("", "");
                            break;
                        case 2:
                            statusText = StringDecoder.decode("", "");
                            break;
                    }
                }
            }

            // Pulse is (beats - 1) intervals over the span of the last seven beats at most. Seven
            // beats spanning 5,000 ms give 6*60000/5000 = 72 bpm; three spanning 1,600 ms give
            // 2*60000/1600 = 75.
            if (beatTimestamps.size() >= 3) {
                int beatCount = Math.min(beatTimestamps.size(), 7);
                lastPulse =
                        (beatCount - 1) * 60_000 /
                                (beatTimestamps.get(beatTimestamps.size() - 1)
                                        - beatTimestamps.get(beatTimestamps.size() - beatCount));

                // Outside 40–220 bpm the reading is thrown away and the finger must settle for 20
                // frames again.
                if (lastPulse < 40 || lastPulse > 220) {
                    fingerStable = false;
                    imageProxy.close();
                    onMeasureInvalid();
                    return;

                }

                int finalPulse = (int) lastPulse;

                if (now - lastVibrateTime > 1000) {
                    lastVibrateTime = now;
                    SystemUtils.vibrate2(15);
                }

                // 22,500 ms after the third beat gives 75% and sets nearlyDone; 30,000 ms gives
                // 100% and completes.
                float progress =
                        (now - beatTimestamps.get(2)) * 100f / measureDurationMs;

                onPulseUpdate(finalPulse);
                if (progress >= 75) {
                    nearlyDone = true;
                }
                if (progress >= 100) {
                    finished = true;
                    onMeasureComplete(finalPulse);
                }
            } else

            {
                onTooFewBeats();
            }

            imageProxy.close();

        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // previewView hands the view finder to the base class before camera setup and permission
        // handling run.
        binding = FragmentMeasureHrBinding.inflate(inflater, container, false);
        previewView = binding.viewFinder;
        setUpCamera();
        setupViews();
        AdDisplayUtils.preloadAds();
        return binding.getRoot();
    }


    /**
     * 相机启动等
     */
    @Override
    protected void setUpCamera() {
        // After the base setup, starts analysis when every permission is granted; otherwise it
        // shows the explanatory dialog that leads to the system request.
        super.setUpCamera();
        if (hasCameraPermission()) {
            startAnalysis();
            onPermissionsReady();
        } else {
            requestCameraPermission();
        }
    }

    @Override
    public void onDestroy() {
        // Disposes both timers and clears the references so nothing keeps ticking after
        // destruction.
        super.onDestroy();
        if (tipDisposable != null && !tipDisposable.isDisposed()) {
            tipDisposable.dispose();
            tipDisposable = null;
        }
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
            progressDisposable = null;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding stops frame analysis; showing again restarts it only when permission is held.
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopAnalysis();
        } else {
            if (hasCameraPermission()) {
                startAnalysis();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If permission is granted, analysis starts. Otherwise the screen closes, after opening
        // app settings when the plain code was used and no rationale would now be shown.
        if (requestCode == requestCodePermission || requestCode == requestCodeRationale) {
            if (hasCameraPermission()) {
                startAnalysis();
                onPermissionsReady();
                return;
            }
            if (requestCode != requestCodeRationale && !shouldShowPermissionRationale()) {
                SystemUtils.openAppDetails(getContext());
            }
            closeScreen();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment stays paused until onHiddenChanged shows it.
        if (isHidden()) return;
        if (hasCameraPermission()) {
            startAnalysis();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops frame analysis and the measurement timers together when the fragment stops.
        stopAnalysis();
        stopMeasuring();
    }
}

/*
 * Runs a camera barcode scanner and shows the food product behind each code. Camera frames from
 * analyzeImage, or an image picked from the gallery, go to an activity-scoped ScanViewModel, and
 * its result LiveData drives onQrCodeDetected. A new code stops the camera and shows the
 * "recognizing" state. The code is first looked up in the local history DAO and then, on a miss,
 * through ScanRepository. A found product opens ScanResultDialog and a miss shows "not recognized"
 * before scanning restarts. Shared state (the view model's scanning flag, resultShowing,
 * currentFood and a nullable binding) keeps the lifecycle callbacks, delayed handler posts and
 * lookup callbacks in step.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentScanBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.repository.ScanRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.util.AdLog;

import io.reactivex.disposables.Disposable;
import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.List;

public class ScanFragment extends CameraXFragment {

    /**
     * Filled by the instance initializer below: two permissions on SDK 28 and lower, one above.
     * Both the permission check and the permission request iterate it.
     */
    private final String[] permissions;
    private FragmentScanBinding binding;
    private ValueAnimator scanAnimator;
    /**
     * The three request codes keep apart a plain permission request, a request made while a
     * rationale would show, and the gallery pick. onRequestPermissionsResult and onActivityResult
     * branch on them.
     */
    private final int requestCodePermission = 10;
    private final int requestCodePermissionRationale = 11;
    private final int requestCodePickImage = 12;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private ScanViewModel viewModel;
    /**
     * True while ScanResultDialog is up, so onResume does not restart the camera behind it. It is
     * cleared on dismiss and at each new detection.
     */
    private boolean resultShowing;

    /**
     * Last product found. The duplicate-detection path reopens it, and showNotRecognized clears it
     * so a later duplicate re-enables analysis instead.
     */
    private FoodBean currentFood;
    /**
     * Holds the current lookup chain, either the local query or the remote fallback. Each result
     * callback disposes it before acting.
     */
    private Disposable scanSubscription;

    {
        // API 28 is Android 9, so this branch covers Android 9 and older.
        if (Build.VERSION.SDK_INT <= 28) {
            permissions = new String[]{StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")};
        } else {
            permissions = new String[]{StringDecoder.decode("", "")};
        }
    }

    /**
     * The animator exists only after startScanAnimation has run at least once, hence the null
     * check.
     */
    private void cancelScanAnimator() {
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
    }

    private void stopScanEffects() {

    }

    /**
     * Returns false as soon as any one entry is not granted, so true means all are granted.
     */
    private boolean hasCameraPermission() {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("CheckResult")
    private void observeScanResults() {
        // The fragment itself is the lifecycle owner, so the observer outlives a destroyed view;
        // onQrCodeDetected guards binding use through the methods it calls.
        viewModel.getResultLiveData().observe(this, this::onQrCodeDetected);
    }

    /**
     * Nothing is scheduled once the view is gone. restartScan checks binding again because the
     * view may be destroyed during the 1000 ms delay.
     */
    private void scheduleScanRestart() {
        if (binding == null) return;
        HandlerUtils.postDelayed(this::restartScan, 1000L);
    }

    /**
     * The remote lookup paths end here on a miss. The status text replaces "recognizing", the
     * spinner hides and a restart follows after one second.
     */
    private void showNotRecognized() {
        if (binding == null) return;
        binding.tvStatus.setText(R.string.not_recognized);
        binding.progressBar.setVisibility(View.GONE);
        scheduleScanRestart();
        currentFood = null;
    }

    /**
     * True if any permission would show a rationale right now; the request code and the settings
     * fallback depend on this.
     */
    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }

    private void hideGuide() {
        binding.layoutPermission.setVisibility(View.GONE);
        StatusBarUtils.setStatusBarLightMode(getActivity(), false);
    }

    private void hideResultViews() {
        if (binding == null) return;
        binding.tvStatus.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    private void resumeScanEffects() {

    }

    /**
     * Back and close both finish the activity, and both album controls open the same picker.
     */
    private void bindClickListeners() {
        binding.btnBack.setOnClickListener(this::closeScreen);
        binding.btnClose.setOnClickListener(this::closeScreenAlt);
        binding.btnHistory.setOnClickListener(this::openHistory);
        binding.btnAlbum.setOnClickListener(this::openGallery);
        binding.tvAlbum.setOnClickListener(this::openGalleryAlt);
        binding.btnFlash.setOnClickListener(this::toggleFlash);
        binding.btnGrantPermission.setOnClickListener(this::requestCameraPermission);
    }

    /**
     * Posted 1500 ms after a duplicate detection, it reopens the product already held in
     * currentFood.
     */
    private void showDelayedResult() {
        showResultDialog(currentFood);
    }

    /**
     * Posted 1500 ms after a local-history hit, so the "recognizing" state stays visible briefly
     * before the dialog appears.
     */
    private void showCurrentResult() {
        showResultDialog(currentFood);
    }

    /**
     * Runs in a later handler turn, after showResultDialog, and stores only products that came
     * from the remote lookup.
     */
    private void saveScannedFood() {
        ScanHistoryRepository.getInstance().getQrDao().insert(currentFood);
    }

    /**
     * Handles the remote result. A product counts as recognized only if it, its nutriments and
     * their energy unit are all non-null; anything less shows "not recognized".
     */
    private void onProductLoaded(Pair<QRCodeModel, Bitmap> codeWithType, FoodBean.FoodBeanWrap foodBeanWrap) throws Exception {
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }

        if (foodBeanWrap != null) {
            FoodBean foodBean = foodBeanWrap.getProduct();
            if (foodBean == null || foodBean.getNutriments() == null || foodBean.getNutriments().getEnergyUnit() == null) {
                showNotRecognized();
                AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
                // 查到
                currentFood = foodBean;
                foodBean.setTimestamps(System.currentTimeMillis());
                // The id becomes the raw scanned value, the same value onQrCodeDetected passes to
                // findFoodByCode.
                currentFood.set_id(codeWithType.first.getRawValue());
                // 展示结果框
                showResultDialog(foodBean);
                HandlerUtils.post(this::saveScannedFood);
                AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        } else {
            showNotRecognized();
            AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    /**
     * A remote lookup failure is treated like a miss, so the user sees "not recognized" and
     * scanning restarts.
     */
    private void onProductError(Throwable e) throws Exception {
        showNotRecognized();
        AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        e.printStackTrace();
    }

    /**
     * Handles the local history query. A hit takes the first entry, refreshes its timestamp and
     * shows it after 1500 ms without saving it again. An empty or null list falls through to the
     * remote lookup.
     */
    private void onFoodListLoaded(Pair<QRCodeModel, Bitmap> codeWithType, List<FoodBean> foodBeans) throws Exception {
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }
        if (foodBeans != null && !foodBeans.isEmpty()) {
            // 展示结果
            currentFood = foodBeans.get(0);
            currentFood.setTimestamps(System.currentTimeMillis());
            HandlerUtils.postDelayed(this::showCurrentResult, 1500);
            AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // Replaces scanSubscription, so the remote chain is the one disposed in
            // onProductLoaded.
            scanSubscription = ScanRepository.getInstance().findProduct(codeWithType.first.getRawValue())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(foodBeanWrap -> onProductLoaded(codeWithType, foodBeanWrap), e -> onProductError(e));
        }
    }

    /**
     * Entry point for every decoded result, from the camera or the gallery. Results with no raw
     * value are dropped without touching the scanning flag.
     */
    private void onQrCodeDetected(Pair<QRCodeModel, Bitmap> codeWithType) {
        if (codeWithType == null || codeWithType.first == null || codeWithType.first.getRawValue() == null)
            return;
        resultShowing = false;

        // For a duplicate with a known product, the app gives feedback, stops the camera and
        // reopens the saved result. If no product is known, frame analysis is simply re-enabled.
        if (viewModel.isDuplicate()) {
            AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            // 关闭 重新开启
            if (currentFood != null) {
                // Sound and vibration are each gated by their own HealthPrefs setting.
                if (HealthPrefs.isVibrateEnabled(App.context())) {
                    SystemUtils.playBeepSound();
                }
                if (HealthPrefs.isReminderEnabled(App.context())) {
                    SystemUtils.vibrate2(20);
                }
                HandlerUtils.postDelayed(this::showDelayedResult, 1500);
                stopCamera();
                cancelScanAnimator();
                setScanningState(false);
            } else {
                if (viewModel != null) {
                    viewModel.setScanning(false);
                }
            }

            return;
        } else {
            if (HealthPrefs.isVibrateEnabled(App.context())) {
                SystemUtils.playBeepSound();
            }
            if (HealthPrefs.isReminderEnabled(App.context())) {
                SystemUtils.vibrate2(20);
            }
            // 关闭
            stopCamera();
            cancelScanAnimator();
            setScanningState(false);
            AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + codeWithType.first.getRawValue());
            // A new code is looked up locally first; onFoodListLoaded decides whether a remote
            // lookup follows.
            scanSubscription = ScanHistoryRepository.getInstance().getQrDao().findFoodByCode(codeWithType.first.getRawValue())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(foodBeans -> onFoodListLoaded(codeWithType, foodBeans));
        }
    }

    /**
     * The flag is reset before the binding check, so analysis is re-enabled even if the view is
     * already gone.
     */
    private void restartScan() {
        if (viewModel != null) {
            viewModel.setScanning(false);
        }

        if (binding == null) return;
        setScanningState(true);
        startCamera();
        startScanAnimation();
    }

    private void openHistory(View view) {
        HistoryActivity.start(getActivity(), 5);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void openGallery(View view) {
        pickImageFromGallery();
    }

    private void openGalleryAlt(View view) {
        pickImageFromGallery();
    }

    /**
     * The flash icon's selected state mirrors whatever isFlashOn() reports.
     */
    private void toggleFlash(View view) {
        boolean flashOn = isFlashOn();
        binding.ivFlash.setSelected(flashOn);
    }

    /**
     * The code records whether a rationale was showable at request time.
     * onRequestPermissionsResult uses it to tell a permanent denial from a first refusal.
     */
    private void requestCameraPermission(View view) {
        requestPermissions(permissions, shouldShowPermissionRationale() ? requestCodePermissionRationale : requestCodePermission);
    }

    private void closeScreen(View v) {
        getActivity().finish();
    }

    private void closeScreenAlt(View v) {
        getActivity().finish();
    }

    /**
     * This is only posted from startScanAnimation, after scanAnimator has been assigned.
     */
    private void startScanLine() {
        scanAnimator.start();
    }

    @NonNull
    public static ScanFragment newInstance() {
        ScanFragment fragment = new ScanFragment();
        
        return fragment;
    }

    /**
     * Shows an ad (or preloads one) and opens the dialog. On dismiss it restarts analysis, the
     * camera and the scan line, and clears resultShowing. The scan frame and bottom bar are shown
     * again at once while the camera stays stopped.
     */
    private void showResultDialog(FoodBean foodBean) {
        if (binding == null) return;
        AdDisplayUtils.showAdOrPreload(getActivity(), StringDecoder.decode("", ""));
        resultShowing = true;
        ScanResultDialog.show(getChildFragmentManager(), foodBean, new ScanResultDialog.DismissListener() {
            @Override
            public void onDismiss() {

                if (viewModel != null) {
                    viewModel.setScanning(false);
                }
                setScanningState(true);
                startCamera();
                startScanAnimation();
                resultShowing = false;
            }
        });

        binding.tvStatus.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutScan.setVisibility(View.VISIBLE);
        binding.layoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * true gives the live-scan layout (frame and bottom bar shown, status hidden). false gives
     * "recognizing" (status text and spinner shown, frame and bottom bar hidden).
     */
    private void setScanningState(boolean scanning) {
        if (binding == null) return;

        if (scanning) {
            binding.tvStatus.setText(R.string.scanning);
            binding.tvStatus.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.layoutScan.setVisibility(View.VISIBLE);
            binding.layoutBottom.setVisibility(View.VISIBLE);
        } else {
            binding.tvStatus.setText(R.string.recognizing);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.layoutScan.setVisibility(View.INVISIBLE);
            binding.layoutBottom.setVisibility(View.INVISIBLE);
        }
    }

    private void showPermissionPrompt() {
        binding.layoutPermission.setVisibility(View.VISIBLE);
        StatusBarUtils.setStatusBarLightMode(getActivity(), true);
    }

    private void onPermissionDenied() {

    }

    /**
     * The picked image comes back in onActivityResult under requestCodePickImage.
     */
    private void pickImageFromGallery() {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.addCategory(StringDecoder.decode("", ""));
        intent.setType(StringDecoder.decode("", ""));
        startActivityForResult(intent, requestCodePickImage);
    }

    /**
     * Sizes the frame from the screen width minus 60 dp. For example, with a 1080 px screen and
     * 180 px for 60 dp, scanSize is 900. The corner radius is then 27*900/300 = 81. The line moves
     * from -(294*900/314*50/300) ≈ -140.4 to 900*166/314 ≈ 475.8 px every 1500 ms, restarting
     * forever.
     */
    private void startScanAnimation() {
        int scanSize = SystemUtils.getScreenWidth(getContext()) - SystemUtils.dpToPx(getContext(), 60);
        binding.cardScanFrame.setRadius(27 * scanSize / 300f);

        scanAnimator = ObjectAnimator.ofFloat(binding.ivScanLine, StringDecoder.decode("", ""), -(294 * scanSize / 314f * 50 / 300f),
                scanSize * 166 / 314f).setDuration(1500);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);

        if (scanAnimator.isRunning() || scanAnimator.isStarted()) return;

        // The start is delayed 200 ms via the frame view's queue.
        binding.cardScanFrame.postDelayed(this::startScanLine, 200);
    }

    @Override
    protected void analyzeImage(ImageProxy imageProxy) {
        try {
            if (viewModel.isScanning()) {
                imageProxy.close();
                return;
            }

            final Image img = imageProxy.getImage();
            if (img != null) {
                viewModel.scanImageProxy(imageProxy, () -> imageProxy.close());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPhotoSaved(@NonNull Uri uri) {

    }

    @NonNull
    @Override
    protected String getSaveDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("", "");
    }

    @Override
    protected void onCameraReady() {
        super.onCameraReady();
        if (hasCameraPermission()) {
            startCamera();
            hideGuide();
            setScanningState(true);
        } else {
            showPermissionPrompt();
            onPermissionDenied();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == requestCodePickImage && data != null) {
            Uri imageUri = data.getData();
            viewModel.scanUri(getContext(), imageUri, null);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Scoped to the host activity, so its scanning flag and results outlive this fragment's
        // view.
        viewModel = new ViewModelProvider(getActivity()).get(ScanViewModel.class);
        binding = FragmentScanBinding.inflate(inflater, container, false);
        // previewView is set before onCameraReady, which may start the camera.
        previewView = binding.previewView;

        onCameraReady();

        observeScanResults();

        bindClickListeners();

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that delayed posts and late callbacks hit their binding == null early
        // returns.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopCamera();
            cancelScanAnimator();
            stopScanEffects();
            hideResultViews();
        } else {
            if (hasCameraPermission()) {
                startCamera();
                startScanAnimation();
                resumeScanEffects();
                setScanningState(true);
            }

            if (viewModel != null) {
                viewModel.setScanning(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == requestCodePermission || requestCode == requestCodePermissionRationale) {
            if (hasCameraPermission()) {
                startCamera();
                hideGuide();
                setScanningState(true);
            } else if (requestCode != requestCodePermissionRationale && !shouldShowPermissionRationale()) {
                SystemUtils.openAppDetails(getContext());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isHidden()) return;

        resumeScanEffects();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        if (resultShowing) return;

        if (hasCameraPermission()) {
            startCamera();
            startScanAnimation();
            setScanningState(true);
        }

        if (viewModel != null) {
            viewModel.setScanning(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        stopScanEffects();
        stopCamera();
        cancelScanAnimator();
        hideResultViews();
    }
}

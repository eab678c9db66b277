/*
 * Shows one info category as a scrolling list of question and answer rows, built from the model's
 * paired string arrays, with a native ad view and a loading overlay on top. When setup finishes,
 * trackResult logs an analytics event picked from the ad-wait state. It then releases the timer
 * and ad listener, hides the overlay and, unless the caller asked otherwise, shows or preloads an
 * interstitial through AdDisplayUtils. startAdFlow is the waiting path: it requests an
 * interstitial and polls every 500 ms, and the ad callbacks stamp endTime so trackResult can
 * report how long the wait took.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.litetools.ad.manager.AdListener;
import com.litetools.ad.manager.InterstitialAdManager2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InfoDetailActivity extends BaseActivity implements AdListener {

    /**
     * Keys for the intent extras: the parcelable category model, the ad-flow flag, and the flag
     * that decides whether trackResult ends by showing an ad.
     */
    public static final String extraInfo = StringDecoder.decode("", "");
    public static final String extraAdFlow = StringDecoder.decode("", "");
    public static final String extraShowAd = StringDecoder.decode("", "");
    private ActivityInfoDetailBinding binding;
    private InfoCateModel infoModel;

    private Disposable intervalDisposable;
    /**
     * maxWaitMs bounds the polling in startAdFlow; with 500 ms ticks it gives 10000 / 500 = 20
     * ticks.
     */
    private long maxWaitMs = 10 * 1000L;
    private long checkIntervalMs = 1000;
    /**
     * -1 means not set: startTime is stamped when an ad wait starts and endTime when the first ad
     * callback arrives, and trackResult branches on which of the two is still -1.
     */
    private long startTime = -1;
    private long endTime = -1;
    /**
     * Set by whichever ad callback counts for the current wait: true for a load, false for a
     * close.
     */
    private boolean adLoaded = false;


    /**
     * Plain launch; it adds no show-ad extra, so trackResult falls back to true and offers an ad.
     */
    public static void start(Context context, InfoCateModel infoModel) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(extraInfo, infoModel);
        context.startActivity(intent);
    }

    /**
     * needResult is stored under the show-ad key, so passing false skips the ad at the end of
     * trackResult; the ad-flow flag sends trackResult into its first branch.
     */
    public static void startWithAd(Context context, InfoCateModel categoryModel, boolean needResult) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(extraAdFlow, true);
        intent.putExtra(extraInfo, categoryModel);
        intent.putExtra(extraShowAd, needResult);
        context.startActivity(intent);
    }

    /**
     * Called from both trackResult and onDestroy, so the disposable is checked before disposing;
     * removing the listener stops the ad manager from reporting to this screen.
     */
    private void releaseResources() {
        try {
            if (intervalDisposable != null && !intervalDisposable.isDisposed()) {
                intervalDisposable.dispose();
            }
            if (binding != null) {
                binding.lottieLoading.cancelAnimation();
            }
            InterstitialAdManager2.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onInterstitialAdLoaded() {
        // Only the first callback during an active wait counts: startTime must be set and endTime
        // still unset, so a later close cannot overwrite a recorded load.
        if (startTime != -1 && endTime == -1) {
            adLoaded = true;
            endTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {
        // A close during the wait ends it as a failure, recorded as adLoaded false with the
        // current time.
        if (startTime != -1 && endTime == -1) {
            adLoaded = false;
            endTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAdFailedToShow() {

    }

    @Override
    public void onBackPressed() {
        if (binding != null && (binding.lyLoading.getVisibility() == View.VISIBLE)) {
            // Back presses are ignored while the loading overlay is shown.
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, true);

        // Without a category model there is nothing to show, so the screen closes before
        // setupViews and trackResult run.
        infoModel = getIntent().getParcelableExtra(extraInfo);
        if (infoModel == null) {
            finish();
            return;
        }
        setupViews();
        // Runs right after the content is set up, so the overlay is hidden and an ad may be
        // offered as soon as the screen opens.
        trackResult();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.releaseResources();
    }

    private void setupViews() {
        binding.btnBack.setOnClickListener(this::onCloseClick);
        if (infoModel == null) {
            return;
        }

        binding.tvTitle.setText(infoModel.getInfoTitle());
        binding.imgTop.setImageResource(infoModel.getInfoCover());
        // The two arrays are paired by index; the loop runs over titles, so the content array must
        // hold at least as many entries as the title array.
        String[] titles = getResources().getStringArray(infoModel.getSubTitleArr());
        String[] contents = getResources().getStringArray(infoModel.getSubDescArr());
        List<InfoDetailItemModel> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            InfoDetailItemModel model = new InfoDetailItemModel();
            model.setQuestion(titles[i]);
            model.setContent(contents[i]);
            list.add(model);
        }
        DataBoundListAdapter items = new InfoDetailAdapter();
        binding.recyclerView.setAdapter(items);
        items.submitList(list);
        // The native ad view consults this predicate, so it only refreshes while the screen is in
        // the resumed state.
        binding.nativeView.setPredicate(this::isScreenResumed);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private boolean isScreenResumed() {
        return this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }


    /**
     * Tick values count 500 ms steps from 0; checkIntervalMs / 500 = 2, so ticks 0 and 1 are
     * ignored. From tick 2 (about 1 s) onward, a recorded endTime ends the wait early.
     */
    private void onTimerTick(Long value) throws Exception {
        if (value < checkIntervalMs / 500) {
            return;
        }
        if (endTime != -1) {
            trackResult();
        }
    }

    private void stopLoadingAnimation() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    private void startAdFlow() {

        // For VIP users, or when an ad is already cached, there is no wait; trackResult runs after
        // checkIntervalMs, which is 1 s.
        if (!HealthPrefs.isVipActive(this) && !InterstitialAdManager2.getInstance().hasAd()) {
            InterstitialAdManager2.getInstance().addListener(this);
            InterstitialAdManager2.getInstance().loadAd();
            startTime = System.currentTimeMillis();
            // Emits 0 to 19 every 500 ms with no initial delay, so the last tick arrives at 9.5 s
            // and completion then calls trackResult as the timeout. trackResult disposes this
            // subscription, so an early finish from onTimerTick stops further ticks.
            intervalDisposable = Observable.intervalRange(0L, maxWaitMs / 500, 0, 500, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).doOnComplete(this::trackResult)
                    .subscribe(this::onTimerTick);
        } else {
            HandlerUtils.postDelayed(this::trackResult, checkIntervalMs);
        }

    }

    private void trackResult() {
        // Ad-flow launches log one fixed event. Otherwise, startTime -1 means no wait was started,
        // endTime -1 means the wait ran out without any callback, and the last branch reports load
        // or close plus the duration.
        if (getIntent().getBooleanExtra(extraAdFlow, false)) {
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else if (startTime == -1) {
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else if (endTime == -1) {
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else {
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode(adLoaded ? ("") : (""),adLoaded ? ("") : ("")));
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(StringDecoder.decode(adLoaded ? ("") : (""),adLoaded ? ("") : ("")));

            // Duration is rounded up to whole seconds: 2300 ms gives 2.3, which becomes 3. Values
            // above 30 are logged as a fixed string instead of the number.
            int costTotal = (int) Math.ceil((endTime - startTime) / 1000f);
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode(adLoaded ? ("") : (""),adLoaded ? ("") : (""))+(costTotal > 30 ? StringDecoder.decode("", "") : costTotal));
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(StringDecoder.decode(adLoaded ? ("") : (""),adLoaded ? ("") : (""))).append(costTotal);
        }
        // Releasing first stops the timer and detaches the ad listener before the overlay goes
        // away.
        releaseResources();
        binding.lyLoading.setVisibility(View.GONE);
        StatusBarUtils.setStatusBarLightMode(this, false);
        boolean needResult = true;
        // The extra defaults to true when absent, as with start(), and the value also stays true
        // if reading the extras throws.
        try {
            needResult = getIntent().getBooleanExtra(extraShowAd, true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (needResult) {
            AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Non-VIP users get a native ad refresh 300 ms after each resume.
            if (binding != null && !HealthPrefs.isVipActive(this)) {
                HandlerUtils.postDelayed(this::stopLoadingAnimation, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

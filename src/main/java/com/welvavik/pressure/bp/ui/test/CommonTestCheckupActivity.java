/*
 * Shows the intro screen for one health questionnaire and then hands off to the question screen.
 * The questionnaire is picked by an int test type read from the launching intent. onCreate
 * inflates the view binding, reads the type, asks the ad helper to show or preload an ad, fills in
 * the content, and sets up the banner. When the type has no test, the screen closes without
 * showing anything. The start button opens TestDetailActivity with the same type and closes this
 * screen.
 */
package com.welvavik.pressure.bp.ui.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.HealthTestManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestCheckupBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdBannerMultiModeView;
import com.litetools.ad.util.AdLog;

import java.util.Locale;

public class CommonTestCheckupActivity extends BaseActivity {

    /**
     * Intent extra key used both by start() to write the test type and by onCreate to read it, so
     * the two always match.
     */
    private static final String testTypeExtraKey = StringDecoder.decode("", "");

    private ActivityCommonTestCheckupBinding binding;

    /**
     * Set once in onCreate before bindContent and onStartTestClick read it.
     */
    @HealthTestType
    private int testType;

    /**
     * 广告
     */
    private void setupAds() {
        // The callback only logs load and click events. A failed load is ignored, so no retry or
        // fallback happens here.
        binding.bannerView.setCallback(new AdBannerMultiModeView.Callback() {

            @Override
            public void onAdLoaded() {
                AdLog.logEvent(StringDecoder.decode("", ""));
            }

            @Override
            public void onAdFailed() {
            }

            @Override
            public void onAdClicked() {
                AdLog.logEvent(StringDecoder.decode("", ""));
            }
        });
        // Both ids and full-width mode are configured before loadAd issues the request.
        binding.bannerView.setAId(StringDecoder.decode("", ""));
        binding.bannerView.setAId2(StringDecoder.decode("", ""));
        binding.bannerView.setFullWidthAd(this);
        binding.bannerView.loadAd();
    }

    private void bindContent() {
        binding.btnBack.setOnClickListener(this::onCloseClick);

        // A null result means no test matches this type, so the screen closes at once.
        TestModel testModel = HealthTestManager.getTestById(testType);
        if (testModel == null) {
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(testType)
                    .append(StringDecoder.decode("", ""));
            finish();
            return;
        }

        binding.ivInset.setImageResource(testModel.getCoverResId());
        binding.tvTitle.setText(testModel.getTestTitle());
        // The format receives four values in order: question count, the localized questions label,
        // duration, and the localized minutes label.
        binding.tvTopicBrief.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                testModel.getQuestionCount(), getString(R.string.questions), testModel.getDuration(), getString(R.string.min)));
        binding.tvTopicIntro.setText(testModel.getTestIntro());

        binding.btnStart.setOnClickListener(this::onStartTestClick);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onStartTestClick(View v) {
        TestDetailActivity.start(this, testType);
        // Finishing here means leaving the question screen goes back past this intro instead of
        // returning to it.
        finish();
    }

    public static void start(Context context, @HealthTestType int testType) {
        Intent intent = new Intent(context, CommonTestCheckupActivity.class);
        intent.putExtra(testTypeExtraKey, testType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommonTestCheckupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarLightMode(this, true);

        try {
            Intent intent = getIntent();
            // If the extra is absent, getIntExtra returns 14. The catch keeps a bad intent from
            // crashing, and testType then stays 0.
            testType = intent.getIntExtra(testTypeExtraKey, 14);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));
        // bindContent may call finish(), but setupAds still runs afterwards because nothing here
        // checks for that.
        bindContent();
        setupAds();
    }
}

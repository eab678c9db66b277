/*
 * Shows one recipe that arrives as a parcelable in the launch intent. onCreate reads the recipe,
 * wires the buttons, fills the header, the nutrition figures, the ingredient rows and the numbered
 * step rows, then calls showContent. showContent stops any ad wait timer and listener, hides the
 * loading overlay after 300 ms and, unless the intent turns the tip off, asks AdDisplayUtils to
 * show or preload an ad. An interstitial wait path shares timestamp fields with the load and fail
 * callbacks: a 500 ms ticker polls those fields and continues once an outcome is recorded or the
 * ticks run out. Back presses are ignored while the overlay is visible, and non-VIP users get a
 * native ad refresh shortly after each resume.
 */
package com.welvavik.pressure.bp.ui.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityRecipeDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemCookStepViewBinding;
import com.welvavik.pressure.bp.databinding.ItemIngredientViewBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdListener;
import com.litetools.ad.manager.InterstitialAdManager2;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The activity registers itself as the interstitial listener only while waiting in
 * showInterstitialAd, and releaseResources removes it again.
 */
public class RecipeDetailActivity extends BaseActivity implements AdListener {
    static final String RECIPE_EXTRA = StringDecoder.decode("", "");
    /**
     * Public so a caller can pass false to skip the tip step in showContent.
     */
    public static final String SHOW_TIP_EXTRA = StringDecoder.decode("", "");
    private ActivityRecipeDetailBinding binding;
    private RecipeModel recipe;

    /**
     * Launches the screen with the recipe as a parcelable extra. No tip flag is added, so
     * showContent falls back to its default of true.
     */
    public static void start(Context context, RecipeModel recipe) {
        Intent intent = new Intent(context, RecipeDetailActivity.class);
        intent.putExtra(RECIPE_EXTRA, recipe);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecipeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, true);
        // recipe is assigned before the analytics call. If the extra is missing, recipe stays null
        // and the NullPointerException from getResId is caught here. populateViews then returns
        // early, but showContent still runs.
        try {
            recipe = getIntent().getParcelableExtra(RECIPE_EXTRA);
            AnalyticsUtils.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(recipe.getResId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Listeners and views are set up before showContent, which schedules the loading overlay
        // to hide.
        setupListeners();
        populateViews();
        showContent();
    }

    private void populateViews() {
        // Without a recipe, every view keeps its layout default.
        if (recipe == null) return;
        // One try covers every field, so a failure partway leaves all later views unfilled.
        try {
            binding.tvTitle.setText(recipe.getName());
            binding.tvName.setText(recipe.getName());
            binding.tvStar.setText(String.valueOf(recipe.getStar()));
            binding.tvType.setText(recipe.getTypeName());
            // An empty or null tag removes the tag view from the layout instead of showing blank
            // text.
            if (TextUtils.isEmpty(recipe.getTag())) {
                binding.tvTag.setVisibility(View.GONE);
            } else {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText(recipe.getTag());
            }
            binding.ivCover.setImageResource(recipe.getCoverId());
            binding.tvDesc.setText(recipe.getDesc());
            binding.tvCalories.setText(String.format(StringDecoder.decode("", ""), recipe.getkCalories(), getString(R.string.kcal)));
            binding.tvDuration.setText(String.format(StringDecoder.decode("", ""), recipe.getDuration(), getString(R.string.min)));
            binding.tvServing.setText(String.format(getString(R.string.dth_slices), recipe.getServing()));
            binding.tvKcalPerServing.setText(String.format(StringDecoder.decode("", ""), recipe.getkCalPerServing(), getString(R.string.kcal)));
            binding.tvCarbs.setText(String.format(getString(R.string.dth_g), recipe.getCarbs()));
            binding.tvProtein.setText(String.format(getString(R.string.dth_g), recipe.getProtein()));
            binding.tvFat.setText(String.format(getString(R.string.dth_g), recipe.getFat()));
            ArrayList<String> ingredients = recipe.getIngredients();
            // Each ingredient inflates a row attached directly to lyIngredients (attachToRoot
            // true), so the list order is the display order.
            for (int i = 0; i < ingredients.size(); i++) {
                ItemIngredientViewBinding ingredientBinding = ItemIngredientViewBinding.inflate(getLayoutInflater(), binding.lyIngredients, true);
                ingredientBinding.tvIngredient.setText(ingredients.get(i));
            }
            ArrayList<String> steps = recipe.getSteps();
            for (int i = 0; i < steps.size(); i++) {
                ItemCookStepViewBinding stepBinding = ItemCookStepViewBinding.inflate(getLayoutInflater(), binding.lySteps, true);
                // Step labels are 1-based: the entry at index 0 shows as step 1.
                stepBinding.tvStep.setText(String.format(getString(R.string.dth_step), i + 1));
                stepBinding.tvStepContent.setText(steps.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The overlay stays up for 300 ms after showContent. Until it hides, onBackPressed swallows
     * back presses.
     */
    private void scheduleHideLoader() {
        HandlerUtils.postDelayed(() -> {
            hideLoader();
        }, 300);
    }

    /**
     * Each part is guarded, so this can run from both showContent and onDestroy. Disposing the
     * ticker stops its later ticks and also its completion callback.
     */
    private void releaseResources() {
        try {
            if (adDisposable != null && !adDisposable.isDisposed()) {
                adDisposable.dispose();
            }
            if (binding != null) {
                binding.loadingAnimView.cancelAnimation();
            }
            InterstitialAdManager2.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        // The native ad view gets a check that reports whether this activity is currently resumed.
        binding.nativeView.setPredicate(() -> isLifecycleResumed());
        binding.btnBack.setOnClickListener((view) -> onBackButtonClicked(view));
        binding.btnClose.setOnClickListener((view) -> onCloseButtonClicked(view));
    }

    private void hideLoader() {
        if (binding != null) {
            binding.lyLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Timing for the interstitial wait: the ticker fires every 500 ms up to adTimeoutMillis, and
     * ticks before checkIntervalMillis are ignored.
     */
    private long adTimeoutMillis = 10000;
    private long checkIntervalMillis = 1000;
    /**
     * -1 means no request has been made. adShownTimeMillis stays -1 until the first load or fail
     * callback after a request.
     */
    private long adRequestTimeMillis = -1;
    private long adShownTimeMillis = -1;
    private Disposable adDisposable;
    private boolean interstitialLoaded = false;

    private void showInterstitialAd() {
        // With VIP active or an ad already ready there is nothing to wait for, so content is shown
        // after a fixed 1000 ms delay.
        if (HealthPrefs.isVipActive(this) || InterstitialAdManager2.getInstance().isAdReady()) {
            HandlerUtils.postDelayed(() -> {
                showContent();
            }, checkIntervalMillis);
            return;
        }
        InterstitialAdManager2.getInstance().addListener(this);
        InterstitialAdManager2.getInstance().loadAd();
        adRequestTimeMillis = System.currentTimeMillis();
        // intervalRange(0, 10000/500 = 20, 0, 500 ms) emits ticks 0 to 19, the first at once and
        // the last at about 9.5 s. If no tick ends the wait, completion calls showContent as the
        // timeout.
        adDisposable = Flowable.intervalRange(0, adTimeoutMillis / 500, 0, 500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .doOnComplete(() -> {
                    showContent();
                })
                .subscribe(aLong -> {
                    onIntervalTick(aLong);
                });
    }

    @Override
    public void onInterstitialAdLoaded() {
        // Only the first outcome after a request counts; later callbacks leave the recorded time
        // untouched.
        if (adRequestTimeMillis != -1 && adShownTimeMillis == -1) {
            interstitialLoaded = true;
            adShownTimeMillis = System.currentTimeMillis();
        }
    }

    private void showContent() {
        // Releasing first disposes the ticker, so a showContent reached from a tick does not run
        // again on completion.
        releaseResources();
        scheduleHideLoader();
        boolean showTip = true;
        try {
            // Reading the extra is guarded; on failure the default true keeps the tip step.
            showTip = getIntent().getBooleanExtra(SHOW_TIP_EXTRA, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showTip) {
            AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onInterstitialAdFailed() {
        // A failure also records an outcome, so the wait ends early instead of running to the
        // timeout.
        if (adRequestTimeMillis != -1 && adShownTimeMillis == -1) {
            interstitialLoaded = false;
            adShownTimeMillis = System.currentTimeMillis();
        }
    }

    /**
     * Click, close and shown need no action here; the wait depends only on the loaded and failed
     * callbacks.
     */
    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdShown() {
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackButtonClicked(View view) {
        finish();
    }

    // After the minimum wait, continue as soon as the ad request has finished.
    private void onIntervalTick(Long aLong) throws Exception {
        // checkIntervalMillis / 500 = 2, so ticks 0 and 1 (at 0 ms and 500 ms) are skipped.
        // Checking starts at tick 2, about 1 s after the request.
        if (aLong < (checkIntervalMillis / 500)) {
            return;
        }
        if (adShownTimeMillis != -1) {
            showContent();
        }
    }

    private void onCloseButtonClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the timer and the listener so their callbacks cannot reach this destroyed
        // activity.
        releaseResources();
    }

    @Override
    public void onBackPressed() {
        // While the loading overlay is visible, back does nothing.
        if (binding != null && binding.lyLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // VIP users get no native refresh. Everyone else gets one 300 ms after each resume.
            if (binding != null && !HealthPrefs.isVipActive(this)) {
                HandlerUtils.postDelayed(() -> {
                    refreshAd();
                }, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshAd() {
        // Runs from a delayed post, so binding is checked again before use.
        if (binding == null) return;
        binding.nativeView.refresh();
    }
}

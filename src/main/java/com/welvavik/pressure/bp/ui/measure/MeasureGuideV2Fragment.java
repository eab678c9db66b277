/*
 * Runs the three-page measuring guide. A pager of step pages drives a second pager of ad tip pages
 * so the two scroll together, and a page indicator follows the step pager. onCreateView builds
 * everything in order: insets, pagers, guide state and a delayed native-ad preload. onResume
 * schedules checkAutoHint, which from the second resume on shows either a drag hint or, on the
 * last page, a confirm dialog with a finger hint. The back button and every confirm path (the
 * start button or the dialog) reach the GuideV2Callback from newInstance.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.AdMeasureTipDisclaimBinding;
import com.welvavik.pressure.bp.databinding.AdMeasureTipIntroBinding;
import com.welvavik.pressure.bp.databinding.AdMeasureTipPageBinding;
import com.welvavik.pressure.bp.databinding.FragmentMeasureGuideItemBinding;
import com.welvavik.pressure.bp.databinding.FragmentMeasureGuideV2Binding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.widget.NoScrollViewPager;
import com.bloodpressure.health.healthtracker.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.litetools.ad.manager.AdManager;

public class MeasureGuideV2Fragment extends BaseFragment {
    private FragmentMeasureGuideV2Binding binding;
    /**
     * Counts onResume calls; checkAutoHint does nothing until the count exceeds 1, so hints and
     * the dialog appear only when the fragment resumes again, not on its first showing.
     */
    private int resumeCount = 0;
    /**
     * Prevents stacked dialogs: it is set before the dialog is shown and reset by both dialog
     * callbacks.
     */
    private boolean dialogShowing = false;
    /**
     * Overwritten in updateGuideState by RemoteConfigManager.getPollInterval(); only the value 3
     * turns on the drag hint and the last-page finger hint.
     */
    private int guideState = 3;
    private GuideV2Callback callback;

    public interface GuideV2Callback {
        void onStartMeasure();               // btnBack clicked
        void onConfirm();    // btnStart clicked or dialog confirmed
    }

    /**
     * Ad tip pages, scrolled in sync with the guide pager.
     */
    static class TipPagerAdapter extends PagerAdapter {
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each position inflates its own ad layout, and any position past 1 falls through to
            // the layout of position 2. The page is added to the container and returned itself,
            // which is what isViewFromObject compares against.
            View view;
            switch (position) {
                case 0: {
                    AdMeasureTipPageBinding adBinding = AdMeasureTipPageBinding.inflateAttached(LayoutInflater.from(container.getContext()), container, false);
                    container.addView(adBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    adBinding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
                    view = adBinding.getRoot();
                    break;
                }
                case 1: {
                    AdMeasureTipDisclaimBinding adBinding = AdMeasureTipDisclaimBinding.inflateAttached(LayoutInflater.from(container.getContext()), container, false);
                    container.addView(adBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    adBinding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
                    view = adBinding.getRoot();

                    break;
                }

                case 2:
                default: {
                    AdMeasureTipIntroBinding adBinding = AdMeasureTipIntroBinding.inflateAttached(LayoutInflater.from(container.getContext()), container, false);
                    container.addView(adBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    adBinding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
                    view = adBinding.getRoot();
                }
            }

            return view;
        }

        @Override
        public int getCount() {
            // Matches GuidePagerAdapter's count; the scroll mapping and setCurrentItem calls in
            // setupPager assume both pagers have three pages.
            return 3;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Because each page object is its view, removing the object is enough to tear the page
            // down.
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private void setupInsets() {
        // Sends window insets to applyInsets so the root is padded clear of the system bars.
        binding.rootView.setOnApplyWindowInsetsListener(this::applyInsets);
    }

    /**
     * Builds the three step pages; every page gets the same description and its own step number,
     * image and caption.
     */
    static class GuidePagerAdapter extends PagerAdapter {
        private final String guideDesc;

        public GuidePagerAdapter(String guideDesc) {
            this.guideDesc = guideDesc;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FragmentMeasureGuideItemBinding itemBinding =
                    FragmentMeasureGuideItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

            container.addView(itemBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // A null or empty description hides the text view instead of leaving a blank line.
            if (!TextUtils.isEmpty(guideDesc)) {
                itemBinding.tvGuideDesc.setText(Html.fromHtml(guideDesc));
                itemBinding.tvGuideDesc.setVisibility(View.VISIBLE);
            } else {
                itemBinding.tvGuideDesc.setVisibility(View.GONE);
            }

            // Step numbers are one-based: position 0 shows 1, position 2 shows 3.
            itemBinding.tvStepNum.setText(String.valueOf(position + 1));

            switch (position) {
                case 0:
                    itemBinding.ivSplash.setImageResource(R.drawable.img_measure_guide_step1);
                    itemBinding.tvGuideStep.setText(R.string.measure_guide_txt_1);
                    break;

                case 1:
                    itemBinding.ivSplash.setImageResource(R.drawable.img_measure_guide_step2);
                    itemBinding.tvGuideStep.setText(R.string.measure_guide_txt_2);
                    break;

                case 2:
                default:
                    itemBinding.ivSplash.setImageResource(R.drawable.img_measure_guide_step3);
                    itemBinding.tvGuideStep.setText(R.string.measure_guide_txt_3);
                    break;
            }

            return itemBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if(object instanceof View) {
                container.removeView((View)object);
            }
        }
    }

    private void scheduleAutoHint() {
        // Only posts loadNativeAds one second later; loadNativeAds re-checks binding and isAdded
        // because the fragment may be gone by then.
        HandlerUtils.postDelayed(() -> loadNativeAds(), 1000);
    }

    private void checkAutoHint() {
        // Runs 300 ms after onResume, so the view may be gone or the fragment detached by now; the
        // resumeCount test skips the first resume.
        if (binding == null || !isAdded() || resumeCount <= 1) {
            return;
        }

        // Pages 0 and 1 get the swipe hint; page 2, the last of three, gets the dialog and the
        // finger hint instead.
        if (binding.viewPager.getCurrentItem() < 2) {
            showDragHint(true);
        } else {
            // on the last page, ask whether to go on to the next step
            showExitDialog();
            showFingerHint(true);
        }
    }

    private void showExitDialog() {
        try {
            // isResumed limits use of the child fragment manager to the foreground; any exception
            // from showing the dialog is printed and recorded with Crashlytics instead of being
            // thrown.
            if (!dialogShowing && isAdded() && isResumed()) {
                dialogShowing = true;
                SaveEditingDialogFragment.show(
                        getChildFragmentManager(),
                        getString(R.string.enter_next),
                        "",
                        getString(R.string.user_profile_confirm),
                        getString(R.string.cancel),
                        StringDecoder.decode("", ""),
                        new SaveEditingDialogFragment.SaveEditingCallback() {
                            @Override
                            public void onConfirm() {
                                // Both answers log an analytics event first; only confirm reaches
                                // the host callback.
                                AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""));
                                if(callback != null) {
                                    callback.onConfirm();
                                }

                                // Reset after the callback so that a later resume can show the
                                // dialog again.
                                dialogShowing = false;
                            }

                            @Override
                            public void onCancel() {
                                AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""));

                                dialogShowing = false;
                            }
                        }
                );

            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void showDragHint(boolean show) {
        if(binding == null) {
            return;
        }

        if(show) {
            // Clearing before loading the horizontal drag animation restarts it on repeated calls
            // instead of leaving the old one.
            binding.guideFingerMove.clearAnimation();
            binding.guideFingerMove.setVisibility(View.VISIBLE);

            binding.guideFingerMove.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h_drag_guide));
        } else {
            binding.guideFingerMove.setVisibility(View.GONE);
            binding.guideFingerMove.clearAnimation();
        }
    }

    private void showFingerHint(boolean show) {
        if(binding == null) {
            return;
        }

        if(show) {
            binding.guideFingerFade.clearAnimation();
            binding.guideFingerFade.setVisibility(View.VISIBLE);
            binding.guideFingerFade.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        } else {
            // Hiding also clears the animation, so the hidden view no longer runs it.
            binding.guideFingerFade.setVisibility(View.GONE);
            binding.guideFingerFade.clearAnimation();
        }
    }


    private void loadNativeAds() {
        if(binding == null || !isAdded()) {
            return;
        }

        // Preloads the two native slots named by string resources; nothing is displayed here.
        AdManager.getInstance().preloadNative(getString(R.string.slot_native_high_intro), StringDecoder.decode("", ""), false);
        AdManager.getInstance().preloadNative(getString(R.string.slot_native_intro), StringDecoder.decode("", ""), false);
    }

    private WindowInsets applyInsets(View v, WindowInsets insets) {
        // The top and bottom system-window insets become the root padding, and left and right stay
        // 0. The insets are returned unchanged, so child views still receive them.
        binding.rootView.setPadding(0,
                insets.getSystemWindowInsetTop(),
                0,
                insets.getSystemWindowInsetBottom());
        return insets;
    }

    private void setupPager() {
        binding.btnBack.setOnClickListener(this::onStartClick);

        Context context = getContext();
        // Falls back to the application context when the fragment is not attached, so the dp
        // conversions below still have a context.
        if(context == null) {
            context = App.context();
        }

        // The 12 dp value is passed both as the first slider width argument and as the slider
        // height; 39 dp is the second width argument and 6 dp the gap.
        int radius = SystemUtils.dpToPx(context, 12);
        int swidth = SystemUtils.dpToPx(context, 39);
        int sgap = SystemUtils.dpToPx(context, 6);

        binding.indicatorView.setIndicatorStyle(4).setSlideMode(4)
                .setSliderColor(getResources().getColor(R.color.text_color_30p),
                        getResources().getColor(R.color.text_color)).setSliderWidth(radius, swidth).setSliderGap(sgap).setSliderHeight(radius);
        binding.indicatorView.setOrientation(LinearLayout.HORIZONTAL);

        String strDesc = getString(R.string.finder_turns_red);

        GuidePagerAdapter mainAdapter = new GuidePagerAdapter(strDesc);
        binding.viewPager.setAdapter(mainAdapter);
        // The indicator is tied to the step pager, given its page count and refreshed so it
        // reflects all three pages.
        binding.indicatorView.setupWithViewPager(binding.viewPager);
        binding.indicatorView.setPageSize(mainAdapter.getCount());
        binding.indicatorView.notifyDataChanged();

        TipPagerAdapter adAdapter = new TipPagerAdapter();
        // The ad pager gets no listener of its own; its position is set from the step pager's
        // listener below.
        binding.viewPagerAd.setAdapter(adAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                if(binding == null) {
                    return;
                }

                // Before layout a width can be 0, which would make the divisor below 0; in that
                // case the ad pager is left where it is.
                if(binding.viewPager.getWidth() == 0 || binding.viewPagerAd.getWidth() == 0) {
                    return;
                }

                // The step pager's absolute scroll is rescaled to the ad pager's page size. That
                // scroll is (page width plus margin) times position, plus the partial offset. For
                // example, with no margins, a step width of 1080, an ad width of 900, position 1
                // and 540 px into the swipe give (1080*1+540)*900/1080 = 1350, which is one and a
                // half ad pages. Multiplying before dividing keeps the fraction from being lost
                // before scaling.
                final ViewPager vp = binding.viewPager;
                final NoScrollViewPager vpAd = binding.viewPagerAd;

                // map the guide pager's scroll position onto the ad pager
                int offset = ((vp.getWidth() + vp.getPageMargin()) * position + positionOffsetPixels)
                        * (vpAd.getWidth() + vpAd.getPageMargin()) / (vp.getWidth() + vp.getPageMargin());

                // Scrolls only when the position differs, which skips redundant scrollTo calls on
                // every scroll callback.
                if(vpAd.getScrollX() != offset) {
                    vpAd.scrollTo(offset, 0);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // With three pages the last index is 2; on that page the start button takes the
                // place of the next button.
                boolean isLast = position == mainAdapter.getCount() - 1;

                binding.btnStart.setVisibility(isLast ? View.VISIBLE : View.GONE);
                binding.btnNext.setVisibility(isLast ? View.GONE : View.VISIBLE);

                // Snaps the ad pager to the same page without animation, which settles any integer
                // rounding left by the scroll mapping.
                binding.viewPagerAd.setCurrentItem(position, false);

                // hide the drag hint once a page is selected
                showDragHint(false);

                // The finger hint shows only on the last page and only when guideState is 3; on
                // every other page it is hidden.
                showFingerHint(guideState == 3 && isLast);
            }
        });

        // buttons
        binding.btnNext.setOnClickListener(this::onNextClick);
        // The last page's start button confirms through onSkipClick, the same end as confirming
        // the dialog.
        binding.btnStart.setOnClickListener(this::onSkipClick);
    }

    private void updateGuideState() {
        // Checks the same key-2 guide flag that onSkipClick turns off: while it is set, the back
        // button is hidden and viewHolder is shown.
        if(HealthPrefs.isFunctionGuideEnabled(getContext(), 2)) {
            binding.btnBack.setVisibility(View.GONE);
            binding.viewHolder.setVisibility(View.VISIBLE);

        } else {
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.viewHolder.setVisibility(View.GONE);
        }

        // A value other than 3 leaves the drag hint off here, and onPageSelected reads the same
        // field on later page changes.
        guideState = RemoteConfigManager.getInstance().getPollInterval();
        if(guideState == 3) {
            showDragHint(true);
        }
    }

    private void onStartClick(View view) {
        if(callback != null) {
            callback.onStartMeasure();
        }
    }

    private void onNextClick(View view) {
        int cur = binding.viewPager.getCurrentItem();
        // Moves forward one page; the next button is hidden on the last page, so it is only
        // pressed before the end.
        binding.viewPager.setCurrentItem(cur + 1);
    }

    private void onSkipClick(View view) {
        // The finger hint is hidden first, then the host is notified, then the key-2 guide flag is
        // cleared if it is still on, so later views show the back button.
        showFingerHint(false);

        if(callback != null) {
            callback.onConfirm();
        }

        if(HealthPrefs.isFunctionGuideEnabled(getContext(), 2)) {
            HealthPrefs.disableFunctionGuide(getContext(), 2);

            binding.btnBack.setVisibility(View.VISIBLE);
            binding.viewHolder.setVisibility(View.GONE);
        }
    }

    /**
     * The callback lives only in this field, so an instance created any other way has none, and
     * its actions reach nobody.
     */
    public static MeasureGuideV2Fragment newInstance(GuideV2Callback callback) {
        MeasureGuideV2Fragment result = new MeasureGuideV2Fragment();
        result.callback = callback;
        return result;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Every setup step below reads binding, so it is assigned first.
        binding = FragmentMeasureGuideV2Binding.inflateAttached(inflater, container, false);

        setupInsets();
        setupPager();
        updateGuideState();
        scheduleAutoHint();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops both hint animations; the binding itself is kept.
        if(binding != null) {
            showDragHint(false);
            showFingerHint(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Counted before the post, so the delayed checkAutoHint sees this resume when it runs 300
        // ms later.
        resumeCount++;

        if(binding != null && isAdded()) {
            HandlerUtils.postDelayed(() -> checkAutoHint(), 300);
        }
    }
}

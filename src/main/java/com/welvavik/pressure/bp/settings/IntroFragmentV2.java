/*
 * Runs a three-page onboarding pager that ends by recording the intro as done, opening
 * MainActivity through startWithMeasure and finishing the host activity. onViewCreated hides both
 * guides, may trigger a full-screen ad, and wires the indicators, insets, adapter and next button.
 * Each onResume posts two tasks 300 ms later. One shows a swipe guide on the first two pages, or a
 * confirmation dialog plus finger hint on the last page. The other, for non-VIP users only, may
 * advance the pager and then reloads the ad views on the current and later pages. resumeCount and
 * isDialogShowing are shared by these paths, and any page change hides both guides.
 */
package com.welvavik.pressure.bp.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.databinding.FragmentIntro2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg1Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg3Binding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.bloodpressure.health.healthtracker.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.view.NativeViewMulti;

public class IntroFragmentV2 extends BaseFragment {


    private FragmentIntro2Binding binding;
    /**
     * Counts resumes; guides and auto-advance need it above 1. It starts from -1 when
     * onViewCreated lowers it after an ad, so one extra resume is needed.
     */
    private int resumeCount = 0;

    /**
     * Set just before the dialog opens and cleared in either dialog callback; it stops a second
     * dialog from stacking when a later resume posts the guide task again.
     */
    private boolean isDialogShowing = false;


    /**
     * Moves forward one page, or finishes the intro on page 2, the last; the finger hint is hidden
     * either way. Example: page 1 goes to page 2, page 2 calls finishIntro.
     */
    private void goToNextPage() {
        if (binding == null || binding.viewPager == null) {
            return;
        }
        int currentPage = binding.viewPager.getCurrentItem();


        if (currentPage == 2) {
            finishIntro();
        } else {
            binding.viewPager.setCurrentItem(currentPage + 1);
        }

        binding.ivFinger.setVisibility(View.GONE);
        binding.ivFinger.clearAnimation();

    }


    /**
     * Reloads the multi-ad view on the current page and every later page, skipping pages already
     * passed. Example: on page 1 it looks up tags 10 and 20, and page 0 with tag 0 is skipped. Any
     * exception is printed and sent to Crashlytics rather than thrown out of the posted task.
     */
    private void refreshNativeMultiAds() {

        try {

            if (binding == null) {
                return;
            }
            if (binding.viewPager == null || binding.viewPager.getAdapter() == null) {
                return;
            }
            int count = binding.viewPager.getAdapter().getCount();

            int current = binding.viewPager.getCurrentItem();

            for (int i = 0; i < count; i++) {
                //ignore previously viewed items
                if (i < current) {
                    continue;
                }
                // pages are tagged with position * 10
                View view = binding.viewPager.findViewWithTag(i * 10);
                // The lookup finds later pages because setOffscreenPageLimit(2) keeps all three
                // pages attached.
                if (view != null && view instanceof NativeViewMulti) {
                    ((NativeViewMulti) view).reloadAds();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }


    /**
     * Marks the start tip as disabled, adds one usage, opens the main screen in measure mode and
     * finishes the host.
     */
    private void finishIntro() {
        HealthPrefs.disableStartTip(getContext());
        HealthPrefs.increaseUsageCount(getContext());
        MainActivity.startWithMeasure(getContext());
        finishActivity();
    }


    /**
     * Shows the finger hint and restarts its animation, or hides it; it returns early without a
     * binding or once the fragment is not added.
     */
    private void setFingerGuideVisible(boolean needShow) {
        if (binding == null || !isAdded()) {
            return;
        }
        if (needShow) {
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setVisibility(View.VISIBLE);
            binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        } else {
            binding.ivFinger.setVisibility(View.GONE);
            binding.ivFinger.clearAnimation();
        }
    }


    /**
     * Shows the horizontal drag guide and posts hideSwipeGuide 4000 ms later, or hides it at once.
     */
    private void setSwipeGuideVisible(boolean needShow) {
        if (binding == null || !isAdded()) {
            return;
        }
        if (needShow) {
            binding.ivDragGuide.clearAnimation();
            binding.ivDragGuide.setVisibility(View.VISIBLE);
            binding.ivDragGuide.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h_drag_guide));

            //start timer
            HandlerUtils.postDelayed(() -> hideSwipeGuide(), 4 * 1000);

        } else {
            binding.ivDragGuide.setVisibility(View.GONE);
            binding.ivDragGuide.clearAnimation();
        }
    }

    /**
     * Runs from the posted timer, so it re-checks the binding and isAdded because the fragment may
     * be gone by then.
     */
    private void hideSwipeGuide() {
        if (binding == null || !isAdded()) {
            return;
        }

        binding.ivDragGuide.setVisibility(View.GONE);
        binding.ivDragGuide.clearAnimation();
    }

    /**
     * Runs 300 ms after onResume. On a repeated resume with no reload asked, pages 0 and 1 get the
     * swipe guide, and page 2 gets the dialog and the finger hint. Example: resumeCount 2, reload
     * off, on page 2, so the dialog opens.
     */
    private void showGuidesIfNeeded(boolean needReloadAds) {
        if (binding == null || !isAdded()) {
            return;
        }
        if (!needReloadAds && resumeCount > 1) {
            if (binding.viewPager.getCurrentItem() < 2) {
                setSwipeGuideVisible(true);
            } else {
                showSaveEditingDialog();
                setFingerGuideVisible(true);
            }

        }
    }


    /**
     * Runs 300 ms after onResume for non-VIP users. On a repeated resume with a reload asked, it
     * advances the pager and logs an event. In every case it then refreshes the multi ads.
     */
    private void handleResumeAds(boolean needReloadAds) {
        if (binding == null || !isAdded()) {
            return;
        }
        if (needReloadAds && resumeCount > 1) {

            goToNextPage();
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        }
        refreshNativeMultiAds();


    }

    private void onNextClicked(View view) {
        goToNextPage();
    }

    /**
     * Takes no arguments; the fragment carries no bundle.
     */
    public static IntroFragmentV2 newInstance() {
        IntroFragmentV2 fragment = new IntroFragmentV2();

        return fragment;
    }

    /**
     * Opens the dialog only if none is open and the fragment is added and resumed. Confirm logs an
     * event and finishes the intro, and cancel only logs. Either callback clears the flag, and
     * errors while showing are sent to Crashlytics.
     */
    private void showSaveEditingDialog() {
        try {
            if (isDialogShowing || !isAdded() || !isResumed()) {
                return;
            }
            // Set before showing, so a repeat call returns early while this dialog is up.
            isDialogShowing = true;

            SaveEditingDialogFragment.showDialog(getChildFragmentManager(), getString(R.string.enter_next),
                    "", getString(R.string.user_profile_confirm), getString(R.string.cancel), StringDecoder.decode("", ""), new SaveEditingDialogFragment.SaveEditingCallback() {
                        @Override
                        public void onConfirm() {
                            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            finishIntro();
                            isDialogShowing = false;
                        }

                        @Override
                        public void onCancel() {
                            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                            isDialogShowing = false;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching; the framework adds the returned root.
        binding = FragmentIntro2Binding.inflate(inflater, container, false);
        return binding.getRoot();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides both guides and stops their animations; the helpers return early if the fragment
        // is not added.
        if (binding != null) {
            setFingerGuideVisible(false);
            setSwipeGuideVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;


        // Config integer 1 always asks for a reload, 2 asks only while ads are not removed, and
        // other values never ask.
        int type = RemoteConfigManager.getInstance().getDailyLimit();

        boolean needReloadAds = false;
        if (type == 1) {
            needReloadAds = true;
        } else if (type == 2) {
            needReloadAds = !AdUtils.isAdRemoved(getContext());
        }


        //show guides
        if (binding != null && isAdded()) {
            // Guides are posted for VIP and non-VIP users alike; the local copy lets the lambda
            // capture the flag.
            boolean finalNeedReloadAds = needReloadAds;
            HandlerUtils.postDelayed(() -> showGuidesIfNeeded(finalNeedReloadAds), 300);

        }

        // Ad handling, including the auto-advance, is skipped for VIP users.
        if (binding != null && !HealthPrefs.isVipActive(getContext())) {
            //recreate ads
            boolean finalNeedReloadAds = needReloadAds;
            HandlerUtils.postDelayed(() -> handleResumeAds(finalNeedReloadAds), 300);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //hide all guides
        setSwipeGuideVisible(false);
        // Both guides start hidden until a repeated resume shows them.
        setFingerGuideVisible(false);


        // When ads are enabled and the helper returns true, resumeCount drops by one, delaying the
        // resumeCount > 1 paths by one resume.
        if (!RemoteConfigManager.getInstance().isAdsDisabled()) {
            if (AdDisplayUtils.showAdOrPreload(getActivity(), StringDecoder.decode("", ""))) {
                resumeCount--;
            }
        }


        binding.layoutContent.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Pads the content by the top and bottom system window insets and returns the
                // insets unconsumed.
                binding.layoutContent.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });


        // Matches the starting page 0; the page listener keeps all three indicators in step after
        // that.
        binding.indicator1.setSelected(true);
        binding.indicator2.setSelected(false);
        binding.indicator3.setSelected(false);


        binding.viewPager.setAdapter(new IntroImagePagerAdapterV2());

        // With three pages, a limit of 2 keeps every page and its ad view attached wherever the
        // user is.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.indicator1.setSelected(position == 0);
                binding.indicator2.setSelected(position == 1);
                binding.indicator3.setSelected(position == 2);

                // Any page change, by swipe or button, removes both guides; a later resume can
                // show them again.
                setSwipeGuideVisible(false);
                setFingerGuideVisible(false);
            }
        });


        binding.btnNext.setOnClickListener(view1 -> onNextClicked(view1));


    }


    /**
     * Builds three pages, each with an image, a title and a multi-ad view that is given its
     * entrance name. Each ad view gets a tag of position times ten, giving 0, 10 and 20. Any
     * position above 1 builds the third page.
     */
    static class IntroImagePagerAdapterV2 extends PagerAdapter {


        @Override
        public int getCount() {
            return 3;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int tag = position * 10;
            switch (position) {
                case 0:
                    FragmentIntroItemImg1Binding binding = FragmentIntroItemImg1Binding.inflate(LayoutInflater.from(container.getContext()), container, false);

                    binding.ivIntro.setImageResource(R.drawable.img_intro_01);
                    binding.tvTitle.setText(R.string.intro_title1);
                    // Uses position rather than tag here, which is also 0 on this page, so the
                    // times-ten lookup still matches.
                    binding.nativeView.setTag(position);
                    binding.nativeView.setShowEntrance(StringDecoder.decode("", ""));
                    container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return binding.getRoot();
                case 1:

                    FragmentIntroItemImg2Binding binding2 = FragmentIntroItemImg2Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                    binding2.ivIntro.setImageResource(R.drawable.img_intro_02);
                    binding2.tvTitle.setText(R.string.intro_title2);
                    binding2.nativeView.setTag(tag);
                    binding2.nativeView.setShowEntrance(StringDecoder.decode("", ""));
                    container.addView(binding2.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return binding2.getRoot();
                default:
                    FragmentIntroItemImg3Binding binding3 = FragmentIntroItemImg3Binding.inflate(LayoutInflater.from(container.getContext()), container, false);

                    binding3.ivIntro.setImageResource(R.drawable.img_intro_03);
                    binding3.tvTitle.setText(R.string.intro_title3);
                    binding3.nativeView.setTag(tag);
                    binding3.nativeView.setShowEntrance(StringDecoder.decode("", ""));
                    container.addView(binding3.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return binding3.getRoot();

            }


        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key, so identity comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Detaches the page view when the pager drops it.
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }

}

/*
 * Runs a two-page onboarding pager that, once the user moves past the last page, records the intro
 * as done, opens MainActivity through startWithMeasure and finishes the host. onViewCreated wires
 * the pager, page indicators, inset padding and the next button, and may trigger a full-screen ad.
 * Each onResume counts resumes and reads a remote config value plus ad-removal state. On a
 * repeated resume it either shows the animated finger hint at once, or 300 ms later (non-VIP only)
 * advances the pager or reloads the native ad on each page. The binding and resumeCount are shared
 * by all these paths.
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
import com.welvavik.pressure.bp.databinding.FragmentIntroBinding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg1Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemTextBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.view.NativeView;

public class IntroFragment extends BaseFragment {


    /**
     * Assigned in onCreateView and never set back to null here; onResume and the delayed ad
     * refresh check it before touching views.
     */
    private FragmentIntroBinding binding;
    /**
     * Counts onResume calls; paths that react to a return to this screen need it above 1. Example:
     * with no ad at view creation, the first resume makes it 1 and does nothing extra, and the
     * second makes it 2 and enables them. It starts from -1 when onViewCreated lowers it.
     */
    private int resumeCount = 0;


    /**
     * Moves the pager forward one page, or finishes the intro on page 1, the last of two; either
     * way the finger hint is hidden and its animation stopped. Example: page 0 goes to page 1,
     * page 1 calls finishIntro.
     */
    private void goToNextPage() {
        if (binding == null) {
            return;
        }
        int currentPage = binding.viewPager.getCurrentItem();


        if (currentPage == 1) {
            finishIntro();
        } else {
            binding.viewPager.setCurrentItem(currentPage + 1);
        }

        binding.ivFinger.setVisibility(View.GONE);
        binding.ivFinger.clearAnimation();

    }


    /**
     * Marks the start tip as disabled, adds one usage, opens the main screen in measure mode, then
     * finishes the host activity.
     */
    private void finishIntro() {
        HealthPrefs.disableStartTip(getContext());
        HealthPrefs.increaseUsageCount(getContext());
        MainActivity.startWithMeasure(getContext());
        finishActivity();
    }


    /**
     * Runs 300 ms after onResume. When a reload is asked for and this is a repeated resume, it
     * advances the pager and logs an event instead of reloading; otherwise it walks every adapter
     * position and reloads the NativeView found by that tag.
     */
    private void refreshNativeAds(boolean needReloadAd) {

        if (binding == null) {
            return;
        }
        if (needReloadAd && resumeCount > 1) {

            goToNextPage();
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        } else if (binding.viewPager != null && binding.viewPager.getAdapter() != null) {
            int count = binding.viewPager.getAdapter().getCount();

            for (int i = 0; i < count; i++) {
                // Each page tags its ad view with its position as an Integer, and findViewWithTag
                // matches by equals, so position i finds that page's view only while the page is
                // attached.
                View view = binding.viewPager.findViewWithTag(i);
                if (view != null && view instanceof NativeView) {
                    ((NativeView) view).reloadAd();
                }
            }
        }
    }

    private void onNextClicked(View view) {
        goToNextPage();
    }

    /**
     * The fragment takes no arguments and carries no bundle.
     */
    public static IntroFragment newInstance() {
        IntroFragment fragment = new IntroFragment();

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching; the framework adds the returned root.
        binding = FragmentIntroBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the finger animation is stopped and the view hidden; the binding is kept.
        if (binding != null) {
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;


        // The config integer picks the reload mode: 1 always asks for a reload, 2 asks only while
        // ads are not removed, and any other value never asks.
        int type = RemoteConfigManager.getInstance().getDailyLimit();

        boolean needReloadAds = false;
        if (type == 1) {
            needReloadAds = true;
        } else if (type == 2) {
            needReloadAds = !AdUtils.isAdRemoved(getContext());
        }


        // The finger hint appears only on a repeated resume with no reload asked, and is restarted
        // only when not already visible, so a running animation is not reset.
        if (!needReloadAds && resumeCount > 1) {
            if (binding != null && binding.ivFinger.getVisibility() != View.VISIBLE) {
                binding.ivFinger.clearAnimation();
                binding.ivFinger.setVisibility(View.VISIBLE);
                binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
            }

        }

        // Ad work is skipped for VIP users. needReloadAds is assigned more than once, so it is
        // copied to a local the lambda can capture.
        if (binding != null && !HealthPrefs.isVipActive(getContext())) {
            //recreate ads
            boolean finalNeedReloadAds = needReloadAds;
            HandlerUtils.postDelayed(() -> refreshNativeAds(finalNeedReloadAds), 300);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Puts the finger hint in a hidden state before any resume shows it.
        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);


        // When ads are enabled and the helper returns true, resumeCount drops by one, so one more
        // resume is needed before the resumeCount > 1 paths run.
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


        // Matches the pager's starting page 0; the listener below keeps both indicators in step
        // after that.
        binding.indicator1.setSelected(true);
        binding.indicator2.setSelected(false);


        binding.viewPager.setAdapter(new IntroImagePagerAdapter());

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.indicator1.setSelected(position == 0);
                binding.indicator2.setSelected(position == 1);

            }
        });


        // The next button uses the same step logic as the automatic advance.
        binding.btnNext.setOnClickListener(view1 -> onNextClicked(view1));


    }

    /**
     * Builds three text pages with the detail view hidden on each; every page is added to the
     * container and returned as its own key.
     */
    static class IntroTextPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return 3;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FragmentIntroItemTextBinding binding = FragmentIntroItemTextBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

            // A position outside 0 to 2 keeps the layout's default title.
            switch (position) {
                case 0:
                    binding.tvTitle.setText(R.string.intro_title1);
                    binding.detailView.setVisibility(View.GONE);

                    break;
                case 1:
                    binding.tvTitle.setText(R.string.intro_title2);
                    binding.detailView.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.tvTitle.setText(R.string.intro_title3);
                    binding.detailView.setVisibility(View.GONE);

                    break;
            }

            container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return binding.getRoot();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key, so identity comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }

    /**
     * Position 0 gets the first image and title, and any other position gets the second. Each
     * page's ad view is tagged with its position so refreshNativeAds can find it.
     */
    static class IntroImagePagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return 2;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            switch (position) {
                case 0:
                    FragmentIntroItemImg1Binding binding = FragmentIntroItemImg1Binding.inflate(LayoutInflater.from(container.getContext()), container, false);

                    binding.ivIntro.setImageResource(R.drawable.img_intro_01);
                    binding.tvTitle.setText(R.string.intro_title1);
                    binding.nativeView.setTag(position);
                    container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return binding.getRoot();
                default:

                    FragmentIntroItemImg2Binding binding2 = FragmentIntroItemImg2Binding.inflate(LayoutInflater.from(container.getContext()), container, false);

                    binding2.ivIntro.setImageResource(R.drawable.img_intro_02);
                    binding2.tvTitle.setText(R.string.intro_title2);
                    binding2.nativeView.setTag(position);
                    container.addView(binding2.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return binding2.getRoot();

            }


        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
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

/*
 * Shows a 16-page walkthrough of health tips, four cards for each of four tip types, starting at
 * the type passed in the intent and wrapping round to the others. tipsPager holds the swipeable
 * cards, and its page callbacks drive everything else: indexPager, which shows each card's number
 * within its type, is scrolled in step with it, and the indicator, the title and the Prev and Next
 * buttons are updated from the same callbacks. A one-shot RxJava timer moves one page forward
 * after three seconds. The timer is rescheduled whenever the pager goes idle and is cancelled when
 * the user drags and in onDestroy.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HealthTipsType;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.HealthTipsUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthTipsDetailBinding;
import com.welvavik.pressure.bp.databinding.ViewHealthTipsCardBinding;
import com.welvavik.pressure.bp.databinding.ViewHealthTipsIndexBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.NoScrollViewPager;
import com.bloodpressure.health.healthtracker.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HealthTipsDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the starting tip type; its value comes from StringDecoder.
     */
    public static final String EXTRA_START_TYPE = StringDecoder.decode("", "");

    private ActivityHealthTipsDetailBinding binding;
    /**
     * The pending auto-advance timer; startAutoScroll replaces it and cancelAutoScroll disposes
     * it.
     */
    private Disposable timerDisposable;

    @HealthTipsType
    private int startType = 0;

    /**
     * Does nothing until onCreate has inflated the binding.
     */
    private void resetAutoScroll() {
        if (binding == null) {
            return;
        }
        binding.autoScrollView.reset();
    }

    private void startAutoScroll() {
        // The previous timer is cancelled first so that only one timer is pending at a time.
        cancelAutoScroll();
        // Emits once after 3000 ms on the io scheduler and is delivered on the main thread, where
        // advancePage changes the page; errors go to ignoreError.
        timerDisposable = Flowable.timer(3000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> advancePage(v), e -> ignoreError(e));

    }

    /**
     * Opens this screen with the tip type to show first; HealthTipAdapter passes the tapped
     * model's tip type.
     */
    public static void start(@NonNull final Context context, @HealthTipsType final int startType) {
        final Intent intent = new Intent(context, HealthTipsDetailActivity.class);
        intent.putExtra(EXTRA_START_TYPE, startType);
        context.startActivity(intent);
    }

    private void cancelAutoScroll() {
        Disposable disposable = timerDisposable;
        // Disposes the timer only if it exists and is still live; the field keeps the disposed
        // reference afterwards.
        if (disposable != null && !disposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews and startAutoScroll run, since both use it.
        binding = ActivityHealthTipsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, true);
        // If the extra is missing, the start type falls back to 0.
        startType = getIntent().getIntExtra(EXTRA_START_TYPE, 0);

        // Shows or preloads an ad, using a placement name from StringDecoder, before the views are
        // set up.
        AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));

        setupViews();

        startAutoScroll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelAutoScroll();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // The delayed reset is skipped when there is no binding or when HealthPrefs reports
            // VIP status as active.
            if (binding == null || HealthPrefs.isVipActive(this)) {
                return;
            }

            // Resets autoScrollView 300 ms after the activity resumes.
            HandlerUtils.postDelayed(() -> resetAutoScroll(), 300L);
        } catch(Exception e) { e.printStackTrace(); }
    }

    // Four tip types with four cards each: 16 pages in total.
    private void setupViews() {
        // autoScrollView's predicate is true only while the activity is in the RESUMED lifecycle
        // state.
        binding.autoScrollView.setPredicate(() -> isActivityResumed());
        binding.closeButton.setOnClickListener(v -> onCloseClicked(v));

        // Brings startType into 0 to 3 for the first title; for example, a start type of 6 shows
        // type 2.
        final int type = startType % 4;
        HealthTipsModel tipsModel = HealthTipsUtils.getTipsModel(type);
        binding.titleText.setText(tipsModel.getTipsTitle());
        // Sets up the indicator for four cards per type; onPageScrolled later moves it to position
        // % 4 + 1 with the current scroll offset.
        binding.indicator.setProgress(4, 0, 1.0f);

        // Page 0 has no previous page, so Prev starts dimmed and disabled.
        binding.prevButton.setAlpha(0.6f);
        binding.prevButton.setEnabled(false);
        binding.nextButton.setText(R.string.next);

        binding.prevButton.setOnClickListener(v -> onPrevClicked(v));
        binding.nextButton.setOnClickListener(v -> onNextClicked(v));

        // Keeps up to three pages on each side of the current one alive, so nearby pages are not
        // rebuilt during a swipe.
        binding.indexPager.setOffscreenPageLimit(3);
        binding.indexPager.setAdapter(new IndexPagerAdapter());

        binding.tipsPager.setOffscreenPageLimit(3);
        binding.tipsPager.setAdapter(new TipsPagerAdapter());
        // Scales pages from 0.9 when one or more pages away up to 1.0 at the centre; at position
        // 0.5 the scale is 0.9 + 0.5 * 0.1 = 0.95, and side pages are shifted inward by twice
        // their scale in pixels.
        binding.tipsPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            private static final float MIN_SCALE = 0.9f;
            private static final float MAX_SCALE = 1.0f;

            @Override
            public void transformPage(@NonNull View page, float position) {
                if (position < -1) {
                    page.setScaleX(MIN_SCALE);
                    page.setScaleY(MIN_SCALE);
                } else if (position <= 1) {
                    float scale = MIN_SCALE + (1.0f - Math.abs(position)) *
                            (MAX_SCALE - MIN_SCALE);
                    page.setScaleX(scale);
                    if (position > 0) {
                        page.setTranslationX(-scale * 2);
                    } else if (position < 0) {
                        page.setTranslationX(scale * 2);
                    }
                    page.setScaleY(scale);
                } else {
                    page.setScaleX(MIN_SCALE);
                    page.setScaleY(MIN_SCALE);
                }
            }
        });

        binding.tipsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // A user drag cancels the pending advance, and settling back to idle schedules a
                // fresh three-second timer.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    cancelAutoScroll();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startAutoScroll();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (binding == null) {
                    return;
                }

                // Before layout the widths are zero, which would make the division below divide by
                // zero, so syncing waits until both pagers are measured.
                if (binding.tipsPager.getWidth() == 0 || binding.indexPager.getWidth() == 0) {
                    return;
                }

                ViewPager tipsPager = binding.tipsPager;
                NoScrollViewPager indexPager = binding.indexPager;

                // Keep the index pager scrolled in step with the tips pager.
                int scrollOffset = ((tipsPager.getWidth() + tipsPager.getPageMargin()) * position + positionOffsetPixels)
                        * (indexPager.getWidth() + indexPager.getPageMargin())
                        / (tipsPager.getWidth() + tipsPager.getPageMargin());

                // Maps the tips pager's total scroll onto the index pager's page width; with 1000
                // px tips pages, 200 px index pages, no margins, position 2 and a 500 px offset,
                // the result is 2500 * 200 / 1000 = 500 px.
                if (indexPager.getScrollX() != scrollOffset) {
                    indexPager.scrollTo(scrollOffset, 0);
                }

                // The indicator step is the card number within the current type, from 1 to 4;
                // position 5 gives step 2.
                binding.indicator.setProgress(4, position % 4 + 1, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Jumps without animation, because onPageScrolled has already scrolled the index
                // pager into place.
                binding.indexPager.setCurrentItem(position, false);

                // The title follows the type of the selected page; position 9 with startType 3
                // gives (2 + 3) % 4 = 1.
                final int pagerType = (position / 4 + startType) % 4;
                HealthTipsModel tipsModel = HealthTipsUtils.getTipsModel(pagerType);
                binding.titleText.setText(tipsModel.getTipsTitle());

                binding.prevButton.setAlpha((position > 0) ? 1 : 0.6f);
                binding.prevButton.setEnabled(position > 0);

                // Page 15 is the last of 16 pages, so Next reads Close there, and onNextClicked
                // finishes the activity on it.
                binding.nextButton.setText(position >= 15 ? R.string.close : R.string.next);
            }
        });
    }

    private boolean isActivityResumed() {
        return this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClicked(View v) {
        finish();
    }

    private void onPrevClicked(View v) {
        // Prev is disabled on page 0, so a click only arrives from page 1 onward.
        binding.tipsPager.setCurrentItem(binding.tipsPager.getCurrentItem() - 1);
    }

    private void onNextClicked(View v) {
        if (binding.tipsPager.getCurrentItem() >= 15) {
            finish();
        } else {
            binding.tipsPager.setCurrentItem(binding.tipsPager.getCurrentItem() + 1);
        }
    }

    /**
     * The timer callback moves one page forward, and the scroll that follows ends in the idle
     * state, which schedules the next timer.
     */
    private void advancePage(Long v) throws Exception {
        binding.tipsPager.setCurrentItem(binding.tipsPager.getCurrentItem() + 1);
    }

    /**
     * Supplying this error consumer means timer errors are discarded rather than raised as
     * unhandled.
     */
    private static void ignoreError(Throwable t) throws Exception {
    }

    /**
     * Sixteen small pages, each labelled with position % 4 + 1 using a StringDecoder pattern in
     * the English locale, so the label counts 1 to 4 within each type.
     */
    public class IndexPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 16;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflating with attach set to true adds the page to the container, and the returned
            // root is the object that isViewFromObject matches and destroyItem removes.
            ViewHealthTipsIndexBinding itemBinding = ViewHealthTipsIndexBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
            itemBinding.pageText.setText(String.format(Locale.ENGLISH, StringDecoder.decode("", ""), position % 4 + 1));
            return itemBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }

    /**
     * Builds the 16 cards; a page splits into a type offset of position / 4 and a card index of
     * position % 4, so position 13 with startType 1 shows type (3 + 1) % 4 = 0, card 1.
     */
    public class TipsPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 16;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            ViewHealthTipsCardBinding itemBinding = ViewHealthTipsCardBinding.inflate(LayoutInflater.from(context), container, true);

            int type = position / 4;
            int subPos = position % 4;

            final int pagerType = (type + startType) % 4;
            HealthTipsModel tipsModel = HealthTipsUtils.getTipsModel(pagerType);
            // The cover array and both string arrays are indexed by card index, so each must have
            // at least four entries.
            itemBinding.coverImage.setImageResource(tipsModel.getSubCoverArr()[subPos]);
            itemBinding.titleText.setText(context.getResources().getStringArray(tipsModel.getSubTitleArr())[subPos]);
            itemBinding.descText.setText(context.getResources().getStringArray(tipsModel.getSubDescArr())[subPos]);

            return itemBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }
}

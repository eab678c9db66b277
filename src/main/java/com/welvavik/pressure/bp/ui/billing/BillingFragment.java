/*
 * Drives a paywall of up to three steps and starts the purchase of the chosen plan. In guide mode
 * Continue first moves from step one to two to three, each time swapping the visible layouts
 * through updateStepVisibility. Otherwise the fragment opens at step three, where Continue calls
 * the PurchaseManager buy method that matches selectedPlan. Tapping a plan row stores its key in
 * selectedPlan and repaints all four rows through updateSelectedPlan. The countdown held in
 * disposables reveals the close button when it ends or fails, and the host closes when the
 * observed VIP type becomes 2.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.billing.PurchaseManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentBillingBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.bloodpressure.health.healthtracker.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class BillingFragment extends BaseFragment {

    /**
     * Holds the countdown subscription so that onDestroy can cancel it before its callbacks touch
     * binding.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private FragmentBillingBinding binding;

    /**
     * Defaults to true, but newInstance overwrites it, and onViewCreated reads it to pick the
     * starting step.
     */
    private boolean isGuideMode = true;
    private String utm;
    private String from;
    /**
     * The step numbers are compile-time constants so they can label the cases in
     * updateStepVisibility; step stays 0 until onViewCreated sets it.
     */
    private final int stepOne = 1;
    private final int stepTwo = 2;
    private final int stepThree = 3;
    private int step = 0;


    /**
     * updateSelectedPlan and onContinueClick compare selectedPlan against these plan keys with
     * equals; each row's click handler replaces selectedPlan.
     */
    private final String planFirst = StringDecoder.add("", "");
    private final String planSecond = StringDecoder.add("", "");
    private final String planThird = StringDecoder.add("", "");
    private final String planFourth = StringDecoder.add("", "");
    private String selectedPlan = StringDecoder.add("", "");

    /**
     * Resets all four rows to the unselected background and radio icon, then highlights only the
     * row whose key equals selectedPlan and sets the Continue label. The first plan gets the
     * free-trial label and the others get the plain one. If no key matches, every row stays
     * unselected and the label keeps its previous text.
     */
    private void updateSelectedPlan() {
        binding.layoutWeek.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.layoutMonth.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.layoutYear.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.layoutLifetime.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);

        binding.ivWeekCheck.setImageResource(R.drawable.ic_rbtn_normal);
        binding.ivMonthCheck.setImageResource(R.drawable.ic_rbtn_normal);
        binding.ivYearCheck.setImageResource(R.drawable.ic_rbtn_normal);
        binding.ivLifetimeCheck.setImageResource(R.drawable.ic_rbtn_normal);

        if (selectedPlan.equals(planFirst)) {
            binding.layoutWeek.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.ivWeekCheck.setImageResource(R.drawable.ic_rbtn_sel);
            binding.tvContinue.setText(getResources().getString(R.string.btn_try_for_free));
        } else if (selectedPlan.equals(planSecond)) {
            binding.layoutMonth.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.ivMonthCheck.setImageResource(R.drawable.ic_rbtn_sel);
            binding.tvContinue.setText(getResources().getString(R.string.continue_btn));
        } else if (selectedPlan.equals(planThird)) {
            binding.layoutYear.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.ivYearCheck.setImageResource(R.drawable.ic_rbtn_sel);
            binding.tvContinue.setText(getResources().getString(R.string.continue_btn));
        } else if (selectedPlan.equals(planFourth)) {
            binding.layoutLifetime.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.ivLifetimeCheck.setImageResource(R.drawable.ic_rbtn_sel);
            binding.tvContinue.setText(getResources().getString(R.string.continue_btn));
        }
    }

    private void onCloseClick(View itemView) {
        closeActivity();
    }

    private void onTermsClick(View itemView) {
        SystemUtils.openUrl(getContext(), StringDecoder.add("", ""));
    }

    /**
     * Before step three a tap only advances the step and returns, so no purchase starts in steps
     * one or two. At step three the matching buy method receives the host activity plus utm and
     * from, and a selectedPlan that matches no key does nothing.
     */
    private void onContinueClick(View itemView) {
        if (step == stepOne) {
            step = stepTwo;
            updateStepVisibility();
            return;
        }

        if (step == stepTwo) {
            step = stepThree;
            updateStepVisibility();
            return;
        }

        if (selectedPlan.equals(planFirst)) {
            PurchaseManager.getInstance().buySkuStandard(getActivity(), utm, from);
        } else if (selectedPlan.equals(planSecond)) {
            PurchaseManager.getInstance().buySkuPlus(getActivity(), utm, from);
        } else if (selectedPlan.equals(planThird)) {
            PurchaseManager.getInstance().buySkuAnnual(getActivity(), utm, from);
        } else if (selectedPlan.equals(planFourth)) {
            PurchaseManager.getInstance().buySkuLifetime(getActivity(), utm, from);
        }
    }

    /**
     * Called by the VIP-type LiveData. Only the value 2 finishes the host activity, and any other
     * value leaves the screen open; the binding check skips values that arrive with no view.
     */
    private void onPurchaseResult(Integer code) {
        if (binding == null) {
            return;
        }
        if (code == 2) {
            getActivity().finish();
        }
    }

    private static void onTimerTick(Long aLong) throws Exception {

    }

    /**
     * Error and completion both reveal the close button, so a failed timer still lets the user
     * leave.
     */
    private void onTimerError(Throwable throwable) throws Exception {
        binding.btnClose.setVisibility(View.VISIBLE);
    }

    private void onTimerComplete() throws Exception {
        binding.btnClose.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the launch values into fields that onViewCreated and onContinueClick read later.
     */
    public static BillingFragment newInstance(String utm, boolean isGuideMode, String from) {
        BillingFragment fragment = new BillingFragment();
        fragment.utm = utm;
        fragment.isGuideMode = isGuideMode;
        fragment.from = from;

        return fragment;
    }

    private void closeActivity() {
        getActivity().finish();
    }

    /**
     * setFlags replaces every paint flag with underline alone, which is why anti-aliasing is
     * switched back on right after.
     */
    private void underlineText(TextView textView) {
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    /**
     * Each case shows only its own layout, and step three also shows the bottom bar. Any other
     * step value, such as the initial 0, changes nothing.
     */
    private void updateStepVisibility() {
        switch (step) {
            case stepOne:
                binding.layoutStepOne.setVisibility(View.VISIBLE);
                binding.layoutStepTwo.setVisibility(View.GONE);
                binding.layoutStepThree.setVisibility(View.GONE);
                binding.layoutStepThreeBottom.setVisibility(View.GONE);
                break;
            case stepTwo:
                binding.layoutStepTwo.setVisibility(View.VISIBLE);
                binding.layoutStepOne.setVisibility(View.GONE);
                binding.layoutStepThree.setVisibility(View.GONE);
                binding.layoutStepThreeBottom.setVisibility(View.GONE);
                break;
            case stepThree:
                binding.layoutStepOne.setVisibility(View.GONE);
                binding.layoutStepTwo.setVisibility(View.GONE);
                binding.layoutStepThree.setVisibility(View.VISIBLE);
                binding.layoutStepThreeBottom.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * CycleInterpolator(100) over 100000 ms gives 100 sine cycles of 1000 ms each, so the Continue
     * area swings up to 10 px either side of its place once per second for about 100 seconds.
     */
    private void startShakeAnimation() {
        Animation shakeAnimation = new TranslateAnimation(0.0F, 10.0F, 0.0F, 0.0F);
        shakeAnimation.setInterpolator(new CycleInterpolator(100));
        shakeAnimation.setDuration(100000);
        if (binding != null)
            binding.layoutContinue.startAnimation(shakeAnimation);
    }

    // Shows the close button once the three-second countdown ends.
    private void startCountdown() {
        // intervalRange(0, 3, 0, 1, SECONDS) emits 0, 1 and 2 one second apart, starting
        // immediately, and then completes. The ticks are ignored, and the callbacks run on the
        // main thread because they change views.
        disposables.add(
                Flowable.intervalRange(0L, 3L, 0L, 1L, TimeUnit.SECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BillingFragment::onTimerTick,
                                this::onTimerError,
                                this::onTimerComplete));
    }

    private void stopShakeAnimation() {
        if (binding != null)
            binding.layoutContinue.clearAnimation();
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // binding is assigned here, and onViewCreated and every click handler rely on it already
        // being set.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the animation and disposing of the countdown stop work that would otherwise
        // keep using binding after the fragment is gone; the isDisposed check avoids a second
        // dispose.
        stopShakeAnimation();

        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paints the initial selection from the starting value of selectedPlan before any tap.
        updateSelectedPlan();
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.layoutWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                // Each row handler stores its plan key and repaints, and Continue later reads the
                // same field to choose the purchase.
                selectedPlan = StringDecoder.add("", "");
                updateSelectedPlan();
            }
        });
        binding.layoutMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                selectedPlan = StringDecoder.add("", "");
                updateSelectedPlan();
            }
        });
        binding.layoutYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                selectedPlan = StringDecoder.add("", "");
                updateSelectedPlan();
            }
        });
        binding.layoutLifetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                selectedPlan = StringDecoder.add("", "");
                updateSelectedPlan();
            }
        });
        binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtils.openUrl(getContext(), StringDecoder.add("", ""));
            }
        });
        binding.tvTerms.setOnClickListener(this::onTermsClick);
        binding.btnContinue.setOnClickListener(this::onContinueClick);
        // With the fragment as lifecycle owner, values arrive only while it is started and the
        // observer detaches on destroy; a value already stored is delivered once observation
        // becomes active.
        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, this::onPurchaseResult);
        // The prices are read once at view creation and formatted into each row's string resource;
        // this fragment does not refresh them later.
        String priceWeek = PurchaseManager.getInstance().getStandardPrice();
        String priceMonth = PurchaseManager.getInstance().getPlusPrice();
        String priceYear = PurchaseManager.getInstance().getAnnualPrice();
        String priceLifetime = PurchaseManager.getInstance().getLifetimePrice();
        binding.tvWeekPrice.setText(getResources().getString(R.string.price_week, priceWeek));
        binding.tvMonthPrice.setText(getResources().getString(R.string.price_month, priceMonth));
        binding.tvYearPrice.setText(getResources().getString(R.string.price_year, priceYear));
        binding.tvLifetimePrice.setText(getResources().getString(R.string.price_lifetime, priceLifetime));
        underlineText(binding.tvPrivacy);
        underlineText(binding.tvTerms);

        // Guide mode walks through steps one and two first, and otherwise the step-three layout
        // shows at once.
        if (isGuideMode) {
            step = stepOne;
        } else {
            step = stepThree;
        }
        updateStepVisibility();
        // The countdown starts last, after the listeners and layouts are in place.
        startCountdown();
    }
}

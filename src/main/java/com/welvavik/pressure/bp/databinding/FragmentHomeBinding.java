/*
 * Binds the home screen layout to typed references so callers can reach its views without repeated
 * id lookups. Either inflate overload loads R.layout.fragment_home and passes the root view to
 * bind, which finds every expected child by id, stops at the first one that is absent and
 * otherwise hands all of them to the private constructor. The resulting object holds those
 * references for as long as it is kept, and getRoot returns the top-level ConstraintLayout that a
 * fragment or activity shows. A layout that lacks any listed id fails in bind with an exception
 * naming that id, so no instance ever holds a null view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdRectBannerView;
import com.litetools.ad.view.NativeViewMulti;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every public field
 * is final and is set once from a view that bind has already found, so reading any of them later
 * needs no null check.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to ConstraintLayout, so the layout's outermost
     * element must be a ConstraintLayout or bind throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is typed to match the class bind assigns to it. Changing the element type
     * in the layout without changing the field makes the implicit cast in bind fail at runtime.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final CardView adRectContainer;

    @NonNull
    public final AdRectBannerView adRectView;

    @NonNull
    public final View bgView;

    /**
     * The btn fields are containers rather than Button widgets, and btnHeartRate is a FrameLayout
     * while the others are RelativeLayouts. A caller that attaches click listeners works with
     * these container types.
     */
    @NonNull
    public final RelativeLayout btnAiDoctor;

    @NonNull
    public final RelativeLayout btnBloodPressure;

    @NonNull
    public final RelativeLayout btnBloodSugar;

    @NonNull
    public final FrameLayout btnHeartRate;

    @NonNull
    public final RelativeLayout btnScanner;

    @NonNull
    public final RelativeLayout btnStepCounter;

    @NonNull
    public final RelativeLayout btnWaterTracker;

    @NonNull
    public final RelativeLayout btnWeightBmi;

    /**
     * Views whose names start with guide are bound to their own ids, separate from similarly named
     * fields such as tvBpValue or ivMeasure. Writing to one of a pair leaves the other unchanged.
     */
    @NonNull
    public final RelativeLayout guideBtnBloodPressure;

    @NonNull
    public final RelativeLayout guideBtnBloodSugar;

    @NonNull
    public final FrameLayout guideBtnHeartRate;

    @NonNull
    public final ConstraintLayout guideBubbleBp;

    @NonNull
    public final ImageView guideFingerBp;

    @NonNull
    public final ImageView guideFingerBs;

    @NonNull
    public final LottieAnimationView guideIvMeasure;

    @NonNull
    public final LinearLayout guideLyBpBs;

    @NonNull
    public final LinearLayout guideLyDiary;

    @NonNull
    public final LinearLayout guideLyLastReport;

    @NonNull
    public final CustomTextView guideTvBpUnit;

    @NonNull
    public final CustomTextView guideTvBpValue;

    @NonNull
    public final CustomTextView guideTvBsUnit;

    @NonNull
    public final CustomTextView guideTvBsValue;

    @NonNull
    public final CustomTextView guideTvHrTitle;

    @NonNull
    public final CustomTextView guideTvLastReportTime;

    @NonNull
    public final View guideViewMask;

    /**
     * A Lottie animation view; callers use the Lottie API on it, such as playing or setting an
     * animation, rather than ImageView methods.
     */
    @NonNull
    public final LottieAnimationView ivMeasure;

    @NonNull
    public final ImageView ivTipBp;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ConstraintLayout lyGuideBase;

    @NonNull
    public final RelativeLayout lyGuideContainer;

    @NonNull
    public final LinearLayout lyLastReport;

    /**
     * An ad view class from the ad library imported above; it is bound like any other child and is
     * checked for presence in the same way.
     */
    @NonNull
    public final NativeViewMulti nativeView;

    /**
     * The NestedScrollView is a descendant of the root, not the root itself, so scrolling code
     * must use this field and not getRoot.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The text fields are CustomTextView instances. The pairs that end in Unit and Value are bound
     * to separate ids, so each pair is updated with two calls.
     */
    @NonNull
    public final CustomTextView tvAdValue;

    @NonNull
    public final CustomTextView tvBpUnit;

    @NonNull
    public final CustomTextView tvBpValue;

    @NonNull
    public final CustomTextView tvBsUnit;

    @NonNull
    public final CustomTextView tvBsValue;

    @NonNull
    public final CustomTextView tvHrTitle;

    @NonNull
    public final CustomTextView tvLastReportTime;

    @NonNull
    public final CustomTextView tvScUnit;

    @NonNull
    public final CustomTextView tvScValue;

    @NonNull
    public final CustomTextView tvStepBp;

    @NonNull
    public final CustomTextView tvTipBp;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvWbUnit;

    @NonNull
    public final CustomTextView tvWbValue;

    @NonNull
    public final CustomTextView tvWtUnit;

    @NonNull
    public final CustomTextView tvWtValue;

    /**
     * Parameters follow the same order as the argument list in bind. Many of them share the type
     * CustomTextView or RelativeLayout, so swapping two of them still compiles but makes a field
     * point at the wrong view.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
    @NonNull FrameLayout adContainer, @NonNull CardView adRectContainer,
    @NonNull AdRectBannerView adRectView, @NonNull View bgView,
    @NonNull RelativeLayout btnAiDoctor, @NonNull RelativeLayout btnBloodPressure,
    @NonNull RelativeLayout btnBloodSugar, @NonNull FrameLayout btnHeartRate,
    @NonNull RelativeLayout btnScanner, @NonNull RelativeLayout btnStepCounter,
    @NonNull RelativeLayout btnWaterTracker, @NonNull RelativeLayout btnWeightBmi,
    @NonNull RelativeLayout guideBtnBloodPressure, @NonNull RelativeLayout guideBtnBloodSugar,
    @NonNull FrameLayout guideBtnHeartRate, @NonNull ConstraintLayout guideBubbleBp,
    @NonNull ImageView guideFingerBp, @NonNull ImageView guideFingerBs,
    @NonNull LottieAnimationView guideIvMeasure, @NonNull LinearLayout guideLyBpBs,
    @NonNull LinearLayout guideLyDiary, @NonNull LinearLayout guideLyLastReport,
    @NonNull CustomTextView guideTvBpUnit, @NonNull CustomTextView guideTvBpValue,
    @NonNull CustomTextView guideTvBsUnit, @NonNull CustomTextView guideTvBsValue,
    @NonNull CustomTextView guideTvHrTitle, @NonNull CustomTextView guideTvLastReportTime,
    @NonNull View guideViewMask, @NonNull LottieAnimationView ivMeasure,
    @NonNull ImageView ivTipBp, @NonNull ImageView ivVip, @NonNull ConstraintLayout lyGuideBase,
    @NonNull RelativeLayout lyGuideContainer, @NonNull LinearLayout lyLastReport,
    @NonNull NativeViewMulti nativeView, @NonNull NestedScrollView scrollView,
    @NonNull CustomTextView tvAdValue, @NonNull CustomTextView tvBpUnit,
    @NonNull CustomTextView tvBpValue, @NonNull CustomTextView tvBsUnit,
    @NonNull CustomTextView tvBsValue, @NonNull CustomTextView tvHrTitle,
    @NonNull CustomTextView tvLastReportTime, @NonNull CustomTextView tvScUnit,
    @NonNull CustomTextView tvScValue, @NonNull CustomTextView tvStepBp,
    @NonNull CustomTextView tvTipBp, @NonNull CustomTextView tvTitle,
    @NonNull CustomTextView tvWbUnit, @NonNull CustomTextView tvWbValue,
    @NonNull CustomTextView tvWtUnit, @NonNull CustomTextView tvWtValue) {
        // Only plain assignments happen here, and no validation is done. The non-null guarantee
        // comes entirely from bind, which reaches this constructor only after every lookup has
        // succeeded.
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adRectContainer = adRectContainer;
        this.adRectView = adRectView;
        this.bgView = bgView;
        this.btnAiDoctor = btnAiDoctor;
        this.btnBloodPressure = btnBloodPressure;
        this.btnBloodSugar = btnBloodSugar;
        this.btnHeartRate = btnHeartRate;
        this.btnScanner = btnScanner;
        this.btnStepCounter = btnStepCounter;
        this.btnWaterTracker = btnWaterTracker;
        this.btnWeightBmi = btnWeightBmi;
        this.guideBtnBloodPressure = guideBtnBloodPressure;
        this.guideBtnBloodSugar = guideBtnBloodSugar;
        this.guideBtnHeartRate = guideBtnHeartRate;
        this.guideBubbleBp = guideBubbleBp;
        this.guideFingerBp = guideFingerBp;
        this.guideFingerBs = guideFingerBs;
        this.guideIvMeasure = guideIvMeasure;
        this.guideLyBpBs = guideLyBpBs;
        this.guideLyDiary = guideLyDiary;
        this.guideLyLastReport = guideLyLastReport;
        this.guideTvBpUnit = guideTvBpUnit;
        this.guideTvBpValue = guideTvBpValue;
        this.guideTvBsUnit = guideTvBsUnit;
        this.guideTvBsValue = guideTvBsValue;
        this.guideTvHrTitle = guideTvHrTitle;
        this.guideTvLastReportTime = guideTvLastReportTime;
        this.guideViewMask = guideViewMask;
        this.ivMeasure = ivMeasure;
        this.ivTipBp = ivTipBp;
        this.ivVip = ivVip;
        this.lyGuideBase = lyGuideBase;
        this.lyGuideContainer = lyGuideContainer;
        this.lyLastReport = lyLastReport;
        this.nativeView = nativeView;
        this.scrollView = scrollView;
        this.tvAdValue = tvAdValue;
        this.tvBpUnit = tvBpUnit;
        this.tvBpValue = tvBpValue;
        this.tvBsUnit = tvBsUnit;
        this.tvBsValue = tvBsValue;
        this.tvHrTitle = tvHrTitle;
        this.tvLastReportTime = tvLastReportTime;
        this.tvScUnit = tvScUnit;
        this.tvScValue = tvScValue;
        this.tvStepBp = tvStepBp;
        this.tvTipBp = tvTipBp;
        this.tvTitle = tvTitle;
        this.tvWbUnit = tvWbUnit;
        this.tvWbValue = tvWbValue;
        this.tvWtUnit = tvWtUnit;
        this.tvWtValue = tvWtValue;
    }

    /**
     * Returns the same layout instance on every call; this binding never re-inflates or replaces
     * it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container. This suits
     * callers that add the view themselves, such as an activity passing getRoot to setContentView.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching and makes it return the layout's own root.
        // With true it would return the parent, which bind would then search and cast wrongly. The
        // parent is still passed so the root's layout params are built for that container type.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching is done here by hand after inflation, so that the returned root is always the
        // layout root whether or not it was attached. A fragment normally passes false and lets
        // the framework add the view.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same validation and lookup path used for an already inflated view. If an id is
        // missing from the layout, inflate throws as well.
        return bind(root);
    }

    /**
     * Accepts any view that already holds this layout, inflated here or elsewhere. Lookups search
     * only that view's subtree, so passing some other root causes the first lookup to fail and
     * throw instead of returning a partly filled binding.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block has two exits. Finishing every lookup reaches the return at the end of
        // the block, while any break jumps past that return to the throw below. Because of that,
        // the code after the block runs only on failure.
        missingId: {
            // The id is stored before each lookup so that, on a break, it still holds the id that
            // was just tried. The failure message is built from it.
            id = R.id.ad_container;
            // The call walks the children of rootView looking for this id and returns null when
            // none matches. A match whose class differs from the declared local type throws
            // ClassCastException at the assignment instead of breaking out.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                // Breaking at the first absence means later ids are never checked. For example, if
                // btn_scanner and tv_title were both missing, eight lookups would succeed, the
                // ninth would break with id equal to R.id.btn_scanner, and tv_title would not be
                // reported.
                break missingId;
            }

            id = R.id.ad_rect_container;
            CardView adRectContainer = ViewBindings.findChildViewById(rootView, id);
            if (adRectContainer == null) {
                break missingId;
            }

            id = R.id.ad_rect_view;
            AdRectBannerView adRectView = ViewBindings.findChildViewById(rootView, id);
            if (adRectView == null) {
                break missingId;
            }

            // Declared as plain View, so any widget class with this id is accepted and only its
            // presence is checked.
            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.btn_ai_doctor;
            RelativeLayout btnAiDoctor = ViewBindings.findChildViewById(rootView, id);
            if (btnAiDoctor == null) {
                break missingId;
            }

            id = R.id.btn_blood_pressure;
            RelativeLayout btnBloodPressure = ViewBindings.findChildViewById(rootView, id);
            if (btnBloodPressure == null) {
                break missingId;
            }

            id = R.id.btn_blood_sugar;
            RelativeLayout btnBloodSugar = ViewBindings.findChildViewById(rootView, id);
            if (btnBloodSugar == null) {
                break missingId;
            }

            // The only btn lookup typed as FrameLayout. The layout element with this id must be a
            // FrameLayout or a subclass of it.
            id = R.id.btn_heart_rate;
            FrameLayout btnHeartRate = ViewBindings.findChildViewById(rootView, id);
            if (btnHeartRate == null) {
                break missingId;
            }

            id = R.id.btn_scanner;
            RelativeLayout btnScanner = ViewBindings.findChildViewById(rootView, id);
            if (btnScanner == null) {
                break missingId;
            }

            id = R.id.btn_step_counter;
            RelativeLayout btnStepCounter = ViewBindings.findChildViewById(rootView, id);
            if (btnStepCounter == null) {
                break missingId;
            }

            id = R.id.btn_water_tracker;
            RelativeLayout btnWaterTracker = ViewBindings.findChildViewById(rootView, id);
            if (btnWaterTracker == null) {
                break missingId;
            }

            id = R.id.btn_weight_bmi;
            RelativeLayout btnWeightBmi = ViewBindings.findChildViewById(rootView, id);
            if (btnWeightBmi == null) {
                break missingId;
            }

            // The guide lookups follow the same rule as the others. Their views are required even
            // when no guide is on screen, so removing one from the layout makes every bind fail.
            id = R.id.guide_btn_blood_pressure;
            RelativeLayout guideBtnBloodPressure = ViewBindings.findChildViewById(rootView, id);
            if (guideBtnBloodPressure == null) {
                break missingId;
            }

            id = R.id.guide_btn_blood_sugar;
            RelativeLayout guideBtnBloodSugar = ViewBindings.findChildViewById(rootView, id);
            if (guideBtnBloodSugar == null) {
                break missingId;
            }

            id = R.id.guide_btn_heart_rate;
            FrameLayout guideBtnHeartRate = ViewBindings.findChildViewById(rootView, id);
            if (guideBtnHeartRate == null) {
                break missingId;
            }

            // A ConstraintLayout nested inside the root ConstraintLayout. The lookup finds it by
            // id at any depth below rootView, not only among direct children.
            id = R.id.guide_bubble_bp;
            ConstraintLayout guideBubbleBp = ViewBindings.findChildViewById(rootView, id);
            if (guideBubbleBp == null) {
                break missingId;
            }

            id = R.id.guide_finger_bp;
            ImageView guideFingerBp = ViewBindings.findChildViewById(rootView, id);
            if (guideFingerBp == null) {
                break missingId;
            }

            id = R.id.guide_finger_bs;
            ImageView guideFingerBs = ViewBindings.findChildViewById(rootView, id);
            if (guideFingerBs == null) {
                break missingId;
            }

            id = R.id.guide_iv_measure;
            LottieAnimationView guideIvMeasure = ViewBindings.findChildViewById(rootView, id);
            if (guideIvMeasure == null) {
                break missingId;
            }

            id = R.id.guide_ly_bp_bs;
            LinearLayout guideLyBpBs = ViewBindings.findChildViewById(rootView, id);
            if (guideLyBpBs == null) {
                break missingId;
            }

            id = R.id.guide_ly_diary;
            LinearLayout guideLyDiary = ViewBindings.findChildViewById(rootView, id);
            if (guideLyDiary == null) {
                break missingId;
            }

            id = R.id.guide_ly_last_report;
            LinearLayout guideLyLastReport = ViewBindings.findChildViewById(rootView, id);
            if (guideLyLastReport == null) {
                break missingId;
            }

            id = R.id.guide_tv_bp_unit;
            CustomTextView guideTvBpUnit = ViewBindings.findChildViewById(rootView, id);
            if (guideTvBpUnit == null) {
                break missingId;
            }

            id = R.id.guide_tv_bp_value;
            CustomTextView guideTvBpValue = ViewBindings.findChildViewById(rootView, id);
            if (guideTvBpValue == null) {
                break missingId;
            }

            id = R.id.guide_tv_bs_unit;
            CustomTextView guideTvBsUnit = ViewBindings.findChildViewById(rootView, id);
            if (guideTvBsUnit == null) {
                break missingId;
            }

            id = R.id.guide_tv_bs_value;
            CustomTextView guideTvBsValue = ViewBindings.findChildViewById(rootView, id);
            if (guideTvBsValue == null) {
                break missingId;
            }

            id = R.id.guide_tv_hr_title;
            CustomTextView guideTvHrTitle = ViewBindings.findChildViewById(rootView, id);
            if (guideTvHrTitle == null) {
                break missingId;
            }

            id = R.id.guide_tv_last_report_time;
            CustomTextView guideTvLastReportTime = ViewBindings.findChildViewById(rootView, id);
            if (guideTvLastReportTime == null) {
                break missingId;
            }

            // Like bgView, this is accepted as any View class.
            id = R.id.guide_view_mask;
            View guideViewMask = ViewBindings.findChildViewById(rootView, id);
            if (guideViewMask == null) {
                break missingId;
            }

            id = R.id.iv_measure;
            LottieAnimationView ivMeasure = ViewBindings.findChildViewById(rootView, id);
            if (ivMeasure == null) {
                break missingId;
            }

            id = R.id.iv_tip_bp;
            ImageView ivTipBp = ViewBindings.findChildViewById(rootView, id);
            if (ivTipBp == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.ly_guide_base;
            ConstraintLayout lyGuideBase = ViewBindings.findChildViewById(rootView, id);
            if (lyGuideBase == null) {
                break missingId;
            }

            id = R.id.ly_guide_container;
            RelativeLayout lyGuideContainer = ViewBindings.findChildViewById(rootView, id);
            if (lyGuideContainer == null) {
                break missingId;
            }

            id = R.id.ly_last_report;
            LinearLayout lyLastReport = ViewBindings.findChildViewById(rootView, id);
            if (lyLastReport == null) {
                break missingId;
            }

            // The ad library view is required like every other child, so a layout variant without
            // it cannot be bound.
            id = R.id.native_view;
            NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
            if (nativeView == null) {
                break missingId;
            }

            // The scroll container is looked up after many views it may contain. The order of
            // lookups only affects which missing id is reported first, not what gets bound.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_ad_value;
            CustomTextView tvAdValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAdValue == null) {
                break missingId;
            }

            id = R.id.tv_bp_unit;
            CustomTextView tvBpUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvBpUnit == null) {
                break missingId;
            }

            id = R.id.tv_bp_value;
            CustomTextView tvBpValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBpValue == null) {
                break missingId;
            }

            id = R.id.tv_bs_unit;
            CustomTextView tvBsUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvBsUnit == null) {
                break missingId;
            }

            id = R.id.tv_bs_value;
            CustomTextView tvBsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBsValue == null) {
                break missingId;
            }

            id = R.id.tv_hr_title;
            CustomTextView tvHrTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHrTitle == null) {
                break missingId;
            }

            id = R.id.tv_last_report_time;
            CustomTextView tvLastReportTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastReportTime == null) {
                break missingId;
            }

            id = R.id.tv_sc_unit;
            CustomTextView tvScUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvScUnit == null) {
                break missingId;
            }

            id = R.id.tv_sc_value;
            CustomTextView tvScValue = ViewBindings.findChildViewById(rootView, id);
            if (tvScValue == null) {
                break missingId;
            }

            id = R.id.tv_step_bp;
            CustomTextView tvStepBp = ViewBindings.findChildViewById(rootView, id);
            if (tvStepBp == null) {
                break missingId;
            }

            id = R.id.tv_tip_bp;
            CustomTextView tvTipBp = ViewBindings.findChildViewById(rootView, id);
            if (tvTipBp == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_wb_unit;
            CustomTextView tvWbUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvWbUnit == null) {
                break missingId;
            }

            id = R.id.tv_wb_value;
            CustomTextView tvWbValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWbValue == null) {
                break missingId;
            }

            id = R.id.tv_wt_unit;
            CustomTextView tvWtUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvWtUnit == null) {
                break missingId;
            }

            // The last check; reaching the next statement means all lookups returned non-null
            // views.
            id = R.id.tv_wt_value;
            CustomTextView tvWtValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWtValue == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after every child has been found. A root
            // of another type therefore throws ClassCastException here, even though all the
            // lookups passed.
            return new FragmentHomeBinding((ConstraintLayout) rootView, adContainer, adRectContainer,
                    adRectView, bgView, btnAiDoctor, btnBloodPressure, btnBloodSugar, btnHeartRate,
                    btnScanner, btnStepCounter, btnWaterTracker, btnWeightBmi, guideBtnBloodPressure,
                    guideBtnBloodSugar, guideBtnHeartRate, guideBubbleBp, guideFingerBp,
                    guideFingerBs, guideIvMeasure, guideLyBpBs, guideLyDiary, guideLyLastReport,
                    guideTvBpUnit, guideTvBpValue, guideTvBsUnit, guideTvBsValue, guideTvHrTitle,
                    guideTvLastReportTime, guideViewMask, ivMeasure, ivTipBp, ivVip, lyGuideBase,
                    lyGuideContainer, lyLastReport, nativeView, scrollView, tvAdValue, tvBpUnit,
                    tvBpValue, tvBsUnit, tvBsValue, tvHrTitle, tvLastReportTime, tvScUnit, tvScValue,
                    tvStepBp, tvTipBp, tvTitle, tvWbUnit, tvWbValue, tvWtUnit, tvWtValue);
        }
        // The id is a resource constant that was just tried, so it resolves to a full resource
        // name of the form package:id/entry. For example, a missing tv_wt_value gives a name
        // ending in id/tv_wt_value.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the resource name appended to the text returned by StringDecoder.decode.
        // The exception is thrown unchecked, so callers of inflate and bind are not forced to
        // handle it.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}

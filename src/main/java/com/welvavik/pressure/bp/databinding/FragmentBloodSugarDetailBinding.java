/*
 * Declares typed, final references to the views of the fragment_blood_sugar_detail layout, plus
 * the static methods that produce a binding for it. The protected constructor takes the base
 * binding arguments and then one view per field, in field order, and stores each. Every inflate
 * overload and bind ends in ViewDataBinding, inflateInternal for a new view tree or bind for one
 * already inflated, and always passes this layout's id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Beyond the view references, no other state is held.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a concrete subclass obtained through the static methods below;
 * there is no public constructor.
 */
public abstract class FragmentBloodSugarDetailBinding extends ViewDataBinding {

    /**
     * adContainer/adContainer2, lyAdHolder/lyAdHolder2 and nativeView/nativeView2 are pairs of
     * distinct views of one type; the suffix is the only thing that tells each pair apart.
     */
    @NonNull
    public final android.widget.FrameLayout adContainer;

    @NonNull
    public final android.widget.FrameLayout adContainer2;

    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChartView;

    @NonNull
    public final android.widget.FrameLayout bgView;

    /**
     * bsType0 to bsType3 are four LinearLayouts whose constructor parameters follow the same 0 to
     * 3 order, so swapping two arguments would swap the views with no error.
     */
    @NonNull
    public final android.widget.LinearLayout bsType0;

    @NonNull
    public final android.widget.LinearLayout bsType1;

    @NonNull
    public final android.widget.LinearLayout bsType2;

    @NonNull
    public final android.widget.LinearLayout bsType3;

    /**
     * The btn prefix does not fix a type: btnAddRecord and btnSelectState are LinearLayouts,
     * btnAllHistory is a CustomTextView, and btnBack, btnReminder and btnSelectTracker are
     * ImageViews.
     */
    @NonNull
    public final android.widget.LinearLayout btnAddRecord;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView btnAllHistory;

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.ImageView btnReminder;

    @NonNull
    public final android.widget.LinearLayout btnSelectState;

    @NonNull
    public final android.widget.ImageView btnSelectTracker;

    @NonNull
    public final android.widget.ImageView ivTip;

    @NonNull
    public final android.widget.FrameLayout lyAdHolder;

    @NonNull
    public final android.widget.FrameLayout lyAdHolder2;

    @NonNull
    public final android.widget.RelativeLayout lyAddAlarm;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyAlarmBubble;

    @NonNull
    public final android.widget.FrameLayout lyChart;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyGuideBubble;

    /**
     * Unlike the other ly fields, lyGuideMask is declared as a plain View, so only View methods
     * are available on it without a cast.
     */
    @NonNull
    public final android.view.View lyGuideMask;

    @NonNull
    public final android.widget.LinearLayout lyHistory;

    @NonNull
    public final android.widget.LinearLayout lyRecommend;

    @NonNull
    public final android.widget.LinearLayout lyStatistics;

    /**
     * lySummary scrolls horizontally and is a separate view from scrollView, the NestedScrollView
     * below.
     */
    @NonNull
    public final android.widget.HorizontalScrollView lySummary;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyTrackerBubble;

    @NonNull
    public final android.widget.LinearLayout lyType;

    @NonNull
    public final com.litetools.ad.view.NativeViewMulti nativeView;

    @NonNull
    public final com.litetools.ad.view.NativeViewMulti nativeView2;

    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChartView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * rootView is typed as a ConstraintLayout and stored here, apart from the View _root handed to
     * the superclass; both come from constructor arguments.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAlarmDesc;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAlarmTitle;

    /**
     * The tvAve fields form five title, unit and value triples, for 3day, All, Month, Week and
     * Year, and tvRecent forms one more; each triple keeps title, unit, value order in the
     * constructor.
     */
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAve3dayTitle;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAve3dayUnit;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAve3dayValue;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAveAllTitle;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAveAllUnit;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAveAllValue;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAveMonthTitle;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAveMonthUnit;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAveMonthValue;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAveWeekTitle;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAveWeekUnit;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAveWeekValue;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAveYearTitle;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAveYearUnit;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAveYearValue;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvDetail;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvRecentTitle;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvRecentUnit;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvRecentValue;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvState;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTip;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

    @NonNull
    public final android.view.View viewBottom;

    /**
     * The view parameters follow field order, and each is assigned to the field of the same name
     * with no check, so the NonNull on every field holds only if the caller passes a view for
     * every parameter. _localFieldCount goes to the superclass as the number of observable fields
     * it tracks.
     */
    protected FragmentBloodSugarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer, android.widget.FrameLayout adContainer2
        , com.github.mikephil.charting.charts.BarChart barChartView, android.widget.FrameLayout bgView
        , android.widget.LinearLayout bsType0, android.widget.LinearLayout bsType1
        , android.widget.LinearLayout bsType2, android.widget.LinearLayout bsType3
        , android.widget.LinearLayout btnAddRecord, com.welvavik.pressure.bp.widget.CustomTextView btnAllHistory
        , android.widget.ImageView btnBack, android.widget.ImageView btnReminder
        , android.widget.LinearLayout btnSelectState, android.widget.ImageView btnSelectTracker
        , android.widget.ImageView ivTip, android.widget.FrameLayout lyAdHolder
        , android.widget.FrameLayout lyAdHolder2, android.widget.RelativeLayout lyAddAlarm
        , androidx.constraintlayout.widget.ConstraintLayout lyAlarmBubble, android.widget.FrameLayout lyChart
        , androidx.constraintlayout.widget.ConstraintLayout lyGuideBubble, android.view.View lyGuideMask
        , android.widget.LinearLayout lyHistory, android.widget.LinearLayout lyRecommend
        , android.widget.LinearLayout lyStatistics, android.widget.HorizontalScrollView lySummary
        , androidx.constraintlayout.widget.ConstraintLayout lyTrackerBubble, android.widget.LinearLayout lyType
        , com.litetools.ad.view.NativeViewMulti nativeView, com.litetools.ad.view.NativeViewMulti nativeView2
        , com.github.mikephil.charting.charts.PieChart pieChartView, androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.core.widget.NestedScrollView scrollView
        , com.welvavik.pressure.bp.widget.CustomTextView tvAlarmDesc, com.welvavik.pressure.bp.widget.CustomTextView tvAlarmTitle
        , com.welvavik.pressure.bp.widget.CustomTextView tvAve3dayTitle, com.welvavik.pressure.bp.widget.CustomTextView tvAve3dayUnit
        , com.welvavik.pressure.bp.widget.CustomTextView tvAve3dayValue, com.welvavik.pressure.bp.widget.CustomTextView tvAveAllTitle
        , com.welvavik.pressure.bp.widget.CustomTextView tvAveAllUnit, com.welvavik.pressure.bp.widget.CustomTextView tvAveAllValue
        , com.welvavik.pressure.bp.widget.CustomTextView tvAveMonthTitle, com.welvavik.pressure.bp.widget.CustomTextView tvAveMonthUnit
        , com.welvavik.pressure.bp.widget.CustomTextView tvAveMonthValue, com.welvavik.pressure.bp.widget.CustomTextView tvAveWeekTitle
        , com.welvavik.pressure.bp.widget.CustomTextView tvAveWeekUnit, com.welvavik.pressure.bp.widget.CustomTextView tvAveWeekValue
        , com.welvavik.pressure.bp.widget.CustomTextView tvAveYearTitle, com.welvavik.pressure.bp.widget.CustomTextView tvAveYearUnit
        , com.welvavik.pressure.bp.widget.CustomTextView tvAveYearValue, com.welvavik.pressure.bp.widget.CustomTextView tvDetail
        , com.welvavik.pressure.bp.widget.CustomTextView tvRecentTitle, com.welvavik.pressure.bp.widget.CustomTextView tvRecentUnit
        , com.welvavik.pressure.bp.widget.CustomTextView tvRecentValue, com.welvavik.pressure.bp.widget.CustomTextView tvState
        , com.welvavik.pressure.bp.widget.CustomTextView tvTip, com.welvavik.pressure.bp.widget.CustomTextView tvTitle
        , android.view.View viewBottom) {
        // Java requires the superclass call first; the final fields are then assigned exactly once
        // each.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adContainer2 = adContainer2;
        this.barChartView = barChartView;
        this.bgView = bgView;
        this.bsType0 = bsType0;
        this.bsType1 = bsType1;
        this.bsType2 = bsType2;
        this.bsType3 = bsType3;
        this.btnAddRecord = btnAddRecord;
        this.btnAllHistory = btnAllHistory;
        this.btnBack = btnBack;
        this.btnReminder = btnReminder;
        this.btnSelectState = btnSelectState;
        this.btnSelectTracker = btnSelectTracker;
        this.ivTip = ivTip;
        this.lyAdHolder = lyAdHolder;
        this.lyAdHolder2 = lyAdHolder2;
        this.lyAddAlarm = lyAddAlarm;
        this.lyAlarmBubble = lyAlarmBubble;
        this.lyChart = lyChart;
        this.lyGuideBubble = lyGuideBubble;
        this.lyGuideMask = lyGuideMask;
        this.lyHistory = lyHistory;
        this.lyRecommend = lyRecommend;
        this.lyStatistics = lyStatistics;
        this.lySummary = lySummary;
        this.lyTrackerBubble = lyTrackerBubble;
        this.lyType = lyType;
        this.nativeView = nativeView;
        this.nativeView2 = nativeView2;
        this.pieChartView = pieChartView;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tvAlarmDesc = tvAlarmDesc;
        this.tvAlarmTitle = tvAlarmTitle;
        this.tvAve3dayTitle = tvAve3dayTitle;
        this.tvAve3dayUnit = tvAve3dayUnit;
        this.tvAve3dayValue = tvAve3dayValue;
        this.tvAveAllTitle = tvAveAllTitle;
        this.tvAveAllUnit = tvAveAllUnit;
        this.tvAveAllValue = tvAveAllValue;
        this.tvAveMonthTitle = tvAveMonthTitle;
        this.tvAveMonthUnit = tvAveMonthUnit;
        this.tvAveMonthValue = tvAveMonthValue;
        this.tvAveWeekTitle = tvAveWeekTitle;
        this.tvAveWeekUnit = tvAveWeekUnit;
        this.tvAveWeekValue = tvAveWeekValue;
        this.tvAveYearTitle = tvAveYearTitle;
        this.tvAveYearUnit = tvAveYearUnit;
        this.tvAveYearValue = tvAveYearValue;
        this.tvDetail = tvDetail;
        this.tvRecentTitle = tvRecentTitle;
        this.tvRecentUnit = tvRecentUnit;
        this.tvRecentValue = tvRecentValue;
        this.tvState = tvState;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing null as the parent means no parent layout params are applied to the new root view,
     * and the result is returned unattached.
     */
    @Deprecated
    @NonNull
    public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBloodSugarDetailBinding>inflateInternal(inflater, com.bloodpressure.health.healthtracker.R.layout.fragment_blood_sugar_detail, null, false, component);
    }

    /**
     * root supplies layout params for the new tree, and when attachToRoot is true the tree is also
     * added to root.
     */
    @NonNull
    public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBloodSugarDetailBinding>inflateInternal(inflater, com.bloodpressure.health.healthtracker.R.layout.fragment_blood_sugar_detail, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentBloodSugarDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBloodSugarDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the base type and the cast narrows it, so view must come
        // from fragment_blood_sugar_detail for the result to be this type.
        return (FragmentBloodSugarDetailBinding)ViewDataBinding.bind(component, view, com.bloodpressure.health.healthtracker.R.layout.fragment_blood_sugar_detail);
    }

    /**
     * Same as the three-argument inflate, which it calls directly with the same arguments.
     */
    @NonNull
    public static FragmentBloodSugarDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }
}

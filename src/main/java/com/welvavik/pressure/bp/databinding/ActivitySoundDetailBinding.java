/*
 * Declares the typed view holder for the sound detail layout. It has a final field for each view
 * with an id, including a banner ad view, a ProgressBar, an ArcProgressView and the ImageViews
 * btnPre, btnPlay and btnNext, each set once through the protected constructor. The static inflate
 * overloads fill in the default binding component and delegate to the four-argument form, which
 * passes R.layout.activity_sound_detail to ViewDataBinding.inflateInternal; bind wraps a view that
 * is already inflated.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdBannerMultiModeView;

public abstract class ActivitySoundDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerMultiModeView bannerView;

  /**
   * bpLoading is a plain ProgressBar, while progressBar below is the custom ArcProgressView; the
   * names do not match the types, so check a field's type before calling progress methods on it.
   */
  @NonNull
  public final ProgressBar bpLoading;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPre;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final ArcProgressView progressBar;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Each argument is stored in the field of the same name. Several share the ImageView or
   * CustomTextView type, so passing them in the wrong order still compiles but swaps views.
   */
  protected ActivitySoundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AdBannerMultiModeView bannerView, ProgressBar bpLoading,
      ImageView btnBack, ImageView btnNext, ImageView btnPlay, ImageView btnPre, ImageView ivBg,
      RelativeLayout lyTitleBar, ArcProgressView progressBar, CustomTextView tvDesc,
      CustomTextView tvTime, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    this.bpLoading = bpLoading;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPre = btnPre;
    this.ivBg = ivBg;
    this.lyTitleBar = lyTitleBar;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached with no parent, so layout params on the root element from the XML are
    // not applied.
    return ViewDataBinding.<ActivitySoundDetailBinding>inflateInternal(inflater, R.layout.activity_sound_detail, null, false, component);
  }

  @NonNull
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; root supplies the layout params and, when attachToRoot is true,
    // also receives the inflated tree.
    return ViewDataBinding.<ActivitySoundDetailBinding>inflateInternal(inflater, R.layout.activity_sound_detail, root, attachToRoot, component);
  }

  public static ActivitySoundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast converts the general type returned by the inherited bind, and it holds only for a
    // view inflated from activity_sound_detail.
    return (ActivitySoundDetailBinding)bind(component, view, R.layout.activity_sound_detail);
  }
}

/*
 * Data-binding holder for item_health_test_answer, exposing an answer container LinearLayout, a
 * check ImageView and an answer text view. The concrete subclass locates these views and hands
 * them to the protected constructor. The inflate overloads go through inflateInternal with this
 * layout id and the bind overloads through ViewDataBinding.bind, using the default component when
 * none is passed.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemHealthTestAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CustomTextView tvAnswer;

  /**
   * The subclass supplies answerContainer, ivCheck and tvAnswer in this order; the fields keep
   * those references for the binding's lifetime.
   */
  protected ItemHealthTestAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerContainer, ImageView ivCheck, CustomTextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.ivCheck = ivCheck;
    this.tvAnswer = tvAnswer;
  }

  @NonNull
  public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_health_test_answer and creates the binding class registered
    // for it.
    return ViewDataBinding.<ItemHealthTestAnswerBinding>inflateInternal(inflater, R.layout.item_health_test_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHealthTestAnswerBinding>inflateInternal(inflater, R.layout.item_health_test_answer, null, false, component);
  }

  public static ItemHealthTestAnswerBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthTestAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the class by layout id, so the view must come from
    // item_health_test_answer or the cast fails.
    return (ItemHealthTestAnswerBinding)bind(component, view, R.layout.item_health_test_answer);
  }
}

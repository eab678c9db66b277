/*
 * Exposes the eleven id'd views of the dialog_edit_target_range layout as typed fields. These are
 * a close button, two unit buttons, a save button, three number inputs with their three labels,
 * and a unit text. The component-taking inflate overloads call ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads go through ViewDataBinding.bind. inflateWithParent
 * is a plain alias of the three-argument inflate. Nothing here links the inputs, labels or unit
 * buttons to each other; callers read and update them directly.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class DialogEditTargetRangeBinding extends ViewDataBinding {
  /**
   * Close image, slot 1.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * Unit button labelled by its id as mg/dL, slot 2; its behaviour is set by callers.
   */
  @NonNull
  public final CustomTextView btnMgDl;

  /**
   * Other unit button, slot 3.
   */
  @NonNull
  public final CustomTextView btnMmolL;

  /**
   * Save button, slot 4.
   */
  @NonNull
  public final CustomTextView btnSave;

  /**
   * Three text inputs fill slots 5 to 7, in the order lower, middle, upper; no validation or
   * ordering among their values is enforced here.
   */
  @NonNull
  public final EditText inputLower;

  @NonNull
  public final EditText inputMiddle;

  @NonNull
  public final EditText inputUpper;

  /**
   * Labels for the inputs take slots 8 to 10, again lower, middle, upper.
   */
  @NonNull
  public final CustomTextView labelLower;

  @NonNull
  public final CustomTextView labelMiddle;

  @NonNull
  public final CustomTextView labelUpper;

  /**
   * Unit text, slot 11, the last mapped view.
   */
  @NonNull
  public final CustomTextView tvUnit;

  /**
   * The eleven view arguments follow slot order 1 to 11, so reordering them here or in the
   * subclass makes fields point at the wrong widgets.
   */
  protected DialogEditTargetRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, CustomTextView btnMgDl, CustomTextView btnMmolL, CustomTextView btnSave,
      EditText inputLower, EditText inputMiddle, EditText inputUpper, CustomTextView labelLower,
      CustomTextView labelMiddle, CustomTextView labelUpper, CustomTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnMgDl = btnMgDl;
    this.btnMmolL = btnMmolL;
    this.btnSave = btnSave;
    this.inputLower = inputLower;
    this.inputMiddle = inputMiddle;
    this.inputUpper = inputUpper;
    this.labelLower = labelLower;
    this.labelMiddle = labelMiddle;
    this.labelUpper = labelUpper;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that gets no parent layout parameters, using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogEditTargetRangeBinding>inflateInternal(inflater, R.layout.dialog_edit_target_range, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<DialogEditTargetRangeBinding>inflateInternal(inflater, R.layout.dialog_edit_target_range, null, false, component);
  }

  /**
   * The view must be the root of a dialog_edit_target_range layout, because lookup is keyed by
   * that layout id.
   */
  public static DialogEditTargetRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTargetRangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditTargetRangeBinding)bind(component, view, R.layout.dialog_edit_target_range);
  }

  /**
   * Passes its arguments straight to the three-argument inflate, so parent and attachToParent
   * behave exactly as root and attachToRoot there.
   */
  @NonNull
  public static DialogEditTargetRangeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }
}

/*
 * Holds direct references to the views of the fragment_info layout through ViewBinding, with no
 * data-binding layer. inflate builds the view tree and hands its root to bind. bind looks up five
 * child views by id in a fixed order and gives them, with the root LinearLayout, to the private
 * constructor. If any lookup finds nothing, bind stops at that id and throws a
 * NullPointerException whose message ends with that id's resource name. Once built, the binding
 * keeps its references, so later access to the views does no further lookup.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAiDoctor;

  @NonNull
  public final LottieAnimationView bubbleView;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnAiDoctor,
      @NonNull LottieAnimationView bubbleView, @NonNull LinearLayout modeLayout,
      @NonNull NativeViewMulti nativeView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAiDoctor = btnAiDoctor;
    this.bubbleView = bubbleView;
    this.modeLayout = modeLayout;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent can still supply
    // layout parameters, and the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. When every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.btn_ai_doctor;
      RelativeLayout btnAiDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnAiDoctor == null) {
        break missingId;
      }

      id = R.id.bubble_view;
      LottieAnimationView bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.mode_layout;
      LinearLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentInfoBinding((LinearLayout) rootView, btnAiDoctor, bubbleView, modeLayout,
          nativeView, recyclerView);
    }
    // Example: if btn_ai_doctor and bubble_view are found but mode_layout is not, id still holds
    // R.id.mode_layout, so this call yields that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result followed by the missing resource name. The exception
    // type is the same whichever id failed.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

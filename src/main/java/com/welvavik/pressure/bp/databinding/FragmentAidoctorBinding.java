/*
 * Binds the views of the fragment_aidoctor layout by id lookup: three lists, a credit view, a back
 * image and several text labels, held under a root of type FitsSystemWindowFrameLayout. inflate
 * inflates without attaching, adds the root to the parent when requested and then hands it to
 * bind. bind finds the eleven children one at a time in a fixed order and, at the first missing
 * one, throws a NullPointerException that names the missing resource. Only when all of them are
 * found does it build the binding, which keeps the root for getRoot.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CoinsNumView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

/**
 * Final with a private constructor; instances come only from bind.
 */
public final class FragmentAidoctorBinding implements ViewBinding {
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final CustomTextView btnNewChat;

  @NonNull
  public final CustomTextView btnSignIn;

  @NonNull
  public final CoinsNumView creditView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final RecyclerView rvDoctors;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final CustomTextView tvListTitle;

  @NonNull
  public final CustomTextView tvSeeAllDoctors;

  @NonNull
  public final CustomTextView tvSeeAllHistory;

  @NonNull
  public final CustomTextView tvSignInTip;

  /**
   * Three RecyclerView and six CustomTextView parameters share types, so their order alone keeps
   * rvChats, rvDoctors and rvQuestions apart.
   */
  private FragmentAidoctorBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull CustomTextView btnNewChat, @NonNull CustomTextView btnSignIn,
      @NonNull CoinsNumView creditView, @NonNull ImageView ivBack, @NonNull RecyclerView rvChats,
      @NonNull RecyclerView rvDoctors, @NonNull RecyclerView rvQuestions,
      @NonNull CustomTextView tvListTitle, @NonNull CustomTextView tvSeeAllDoctors,
      @NonNull CustomTextView tvSeeAllHistory, @NonNull CustomTextView tvSignInTip) {
    this.rootView = rootView;
    this.btnNewChat = btnNewChat;
    this.btnSignIn = btnSignIn;
    this.creditView = creditView;
    this.ivBack = ivBack;
    this.rvChats = rvChats;
    this.rvDoctors = rvDoctors;
    this.rvQuestions = rvQuestions;
    this.tvListTitle = tvListTitle;
    this.tvSeeAllDoctors = tvSeeAllDoctors;
    this.tvSeeAllHistory = tvSeeAllHistory;
    this.tvSignInTip = tvSignInTip;
  }

  /**
   * Narrows the return type to FitsSystemWindowFrameLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and uses the parent only for layout params, so the view passed to
    // bind below is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_aidoctor, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and the parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAidoctorBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block; falling through to its end is impossible
    // because the block ends with a return.
    missingId: {
      id = R.id.btn_new_chat;
      // The lookup searches under rootView and yields null when the id is absent.
      CustomTextView btnNewChat = ViewBindings.findChildViewById(rootView, id);
      if (btnNewChat == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      CustomTextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.credit_view;
      CoinsNumView creditView = ViewBindings.findChildViewById(rootView, id);
      if (creditView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The three lists are checked in the order chats, doctors, questions, which decides which
      // one is reported when more than one is missing.
      id = R.id.rv_chats;
      RecyclerView rvChats = ViewBindings.findChildViewById(rootView, id);
      if (rvChats == null) {
        break missingId;
      }

      id = R.id.rv_doctors;
      RecyclerView rvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      CustomTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_all_doctors;
      CustomTextView tvSeeAllDoctors = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllDoctors == null) {
        break missingId;
      }

      id = R.id.tv_see_all_history;
      CustomTextView tvSeeAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllHistory == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_tip;
      CustomTextView tvSignInTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTip == null) {
        break missingId;
      }

      // The cast to FitsSystemWindowFrameLayout throws ClassCastException when the root is of
      // another type, even after all children were found.
      return new FragmentAidoctorBinding((FitsSystemWindowFrameLayout) rootView, btnNewChat,
          btnSignIn, creditView, ivBack, rvChats, rvDoctors, rvQuestions, tvListTitle,
          tvSeeAllDoctors, tvSeeAllHistory, tvSignInTip);
    }
    // Converts the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the missing resource name, so a layout lacking any of these
    // ids fails at bind time rather than later at first use.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

/*
 * Wraps the inflated chat layout in typed references to its root and thirteen named child views,
 * so callers avoid repeated findViewById calls. Both inflate methods end in bind, which is also
 * the entry point for a view inflated elsewhere. bind looks up each id in turn and only builds an
 * instance when every lookup succeeds. The instance holds no other state, and its fields are never
 * reassigned after construction.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CoinsNumView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.recyclerview.WrapRecyclerView;
import com.bloodpressure.health.healthtracker.R;

public final class ActivityChattingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete FitsSystemWindowFrameLayout type
   * rather than plain View.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final LinearLayout btnEnterPrompt;

  @NonNull
  public final WrapRecyclerView chatRecyclerview;

  @NonNull
  public final ImageView icChatBottomTip;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llFastEnter;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final View view;

  @NonNull
  public final CoinsNumView viewCoins;

  /**
   * Private so instances come only from bind, which has already checked that none of the arguments
   * is null.
   */
  private ActivityChattingBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull LinearLayout btnEnterPrompt, @NonNull WrapRecyclerView chatRecyclerview,
      @NonNull ImageView icChatBottomTip, @NonNull AppCompatEditText inputEdit,
      @NonNull LinearLayout inputLayout, @NonNull ImageView ivMore,
      @NonNull LinearLayout llFastEnter, @NonNull ImageView sendBtn, @NonNull ImageView titleBack,
      @NonNull ConstraintLayout titleLayout, @NonNull CustomTextView titleText, @NonNull View view,
      @NonNull CoinsNumView viewCoins) {
    this.rootView = rootView;
    this.btnEnterPrompt = btnEnterPrompt;
    this.chatRecyclerview = chatRecyclerview;
    this.icChatBottomTip = icChatBottomTip;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.ivMore = ivMore;
    this.llFastEnter = llFastEnter;
    this.sendBtn = sendBtn;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.view = view;
    this.viewCoins = viewCoins;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always keeping attachToRoot false lets the inflater build layout
    // parameters for that parent without adding the view. The add below therefore happens at most
    // once, and the layout's own root, not the parent, reaches bind. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed; each step assigns id before searching for it.
    int id;
    // Each lookup breaks out of this block on the first missing view, skipping the constructor.
    // For example, if the layout has btn_enter_prompt but lacks chat_recyclerview, id is left at
    // R.id.chat_recyclerview and the exception names that resource.
    missingId: {
      id = R.id.btn_enter_prompt;
      LinearLayout btnEnterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPrompt == null) {
        break missingId;
      }

      id = R.id.chat_recyclerview;
      WrapRecyclerView chatRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerview == null) {
        break missingId;
      }

      id = R.id.ic_chat_bottom_tip;
      ImageView icChatBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (icChatBottomTip == null) {
        break missingId;
      }

      id = R.id.input_edit;
      AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_fast_enter;
      LinearLayout llFastEnter = ViewBindings.findChildViewById(rootView, id);
      if (llFastEnter == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_coins;
      CoinsNumView viewCoins = ViewBindings.findChildViewById(rootView, id);
      if (viewCoins == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the given root is a
      // FitsSystemWindowFrameLayout and throws ClassCastException otherwise.
      return new ActivityChattingBinding((FitsSystemWindowFrameLayout) rootView, btnEnterPrompt,
          chatRecyclerview, icChatBottomTip, inputEdit, inputLayout, ivMore, llFastEnter, sendBtn,
          titleBack, titleLayout, titleText, view, viewCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result followed by the missing view's resource name from
    // getResourceName.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

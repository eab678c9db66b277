/*
 * Wraps layout fragment_scan, which holds a CameraX PreviewView among sixteen child views, in one
 * object with a final field for each view. The inflate overloads build the tree and always pass
 * its root to bind. bind looks up each child by id in a fixed order and returns a new binding when
 * all are present. Otherwise it throws, naming the first id it could not find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class FragmentScanBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it so callers can place it in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnAlbum;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final CustomTextView btnGrantPermission;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final CardView cardScanFrame;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutPermission;

  @NonNull
  public final LinearLayout layoutScan;

  /**
   * CameraX preview surface; bind fails if the layout holds a view with this id but of another
   * class.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView tvAlbum;

  @NonNull
  public final CustomTextView tvStatus;

  /**
   * Private: instances come only from bind, which guarantees that every argument is non-null.
   */
  private FragmentScanBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnAlbum,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull ImageView btnFlash,
      @NonNull CustomTextView btnGrantPermission, @NonNull CustomTextView btnHistory,
      @NonNull CardView cardScanFrame, @NonNull ImageView ivFlash, @NonNull ImageView ivScanLine,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutPermission,
      @NonNull LinearLayout layoutScan, @NonNull PreviewView previewView,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView tvAlbum,
      @NonNull CustomTextView tvStatus) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnFlash = btnFlash;
    this.btnGrantPermission = btnGrantPermission;
    this.btnHistory = btnHistory;
    this.cardScanFrame = cardScanFrame;
    this.ivFlash = ivFlash;
    this.ivScanLine = ivScanLine;
    this.layoutBottom = layoutBottom;
    this.layoutPermission = layoutPermission;
    this.layoutScan = layoutScan;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.tvAlbum = tvAlbum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below through addView rather than by the inflater; with a null
    // parent it must be false, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id whose view was missing.
    int id;
    missingId: {
      // Lookups run in the order btn_album, btn_back, btn_close and on through tv_status; when
      // several views are absent, only the first in this order is reported.
      id = R.id.btn_album;
      // findChildViewById is generic, so if a view with this id exists but is not a
      // CustomTextView, this assignment throws ClassCastException rather than reaching the
      // missing-id path.
      CustomTextView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_grant_permission;
      CustomTextView btnGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantPermission == null) {
        break missingId;
      }

      id = R.id.btn_history;
      CustomTextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.card_scan_frame;
      // CardView comes from the AndroidX cardview library, so the layout must use that class or a
      // subclass for this assignment to succeed.
      CardView cardScanFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardScanFrame == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      ImageView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_permission;
      LinearLayout layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      LinearLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_album;
      CustomTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast requires the layout's top
      // view to be a LinearLayout.
      return new FragmentScanBinding((LinearLayout) rootView, btnAlbum, btnBack, btnClose, btnFlash,
          btnGrantPermission, btnHistory, cardScanFrame, ivFlash, ivScanLine, layoutBottom,
          layoutPermission, layoutScan, previewView, progressBar, tvAlbum, tvStatus);
    }
    // Converts the numeric id back to its package:type/name string so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a prefix from StringDecoder and thrown as a
    // NullPointerException, which is what callers of bind see for a layout that lacks a required
    // view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}

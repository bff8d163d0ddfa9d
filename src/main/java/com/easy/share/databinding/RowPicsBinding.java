/*
 * Binds the row_pics layout, an ImageView with a selection CheckBox under a ConstraintLayout root,
 * to typed final fields. Either inflate overload builds the tree and calls bind. bind resolves
 * both children in a single pass and returns the holder. If either child is absent, it throws a
 * NullPointerException naming that id.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

public final class RowPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The selection CheckBox. Its checked state is only as current as whatever code sets it.
   */
  @NonNull
  public final CheckBox cbSelectPic;

  @NonNull
  public final ImageView ivPic;

  private RowPicsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelectPic,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.cbSelectPic = cbSelectPic;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the row root itself. Attachment is done by
    // hand, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.row_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPicsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // cb_select_pic is checked before iv_pic, so that order decides which id is reported when both
    // are missing.
    missingId: {
      id = R.id.cb_select_pic;
      CheckBox cbSelectPic = rootView.findViewById(id);
      if (cbSelectPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RowPicsBinding((ConstraintLayout) rootView, cbSelectPic, ivPic);
    }
    // Resolves the failing id's resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

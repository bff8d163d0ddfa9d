/*
 * Binds the send_home layout to one immutable object holding its ConstraintLayout root and nine
 * child views found by id. inflate creates the layout and passes its root to bind, while bind
 * alone can wrap a tree that already exists. Either way, all nine lookups must succeed before an
 * instance is built, so callers never receive a partly filled binding.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

public final class SendHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final Button btnShareFiles;

  @NonNull
  public final ConstraintLayout clSelectionSharing;

  @NonNull
  public final View divider9;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topBanner;

  @NonNull
  public final TextView tvDetaiilsSharingFiles;

  @NonNull
  public final TextView tvTotalSelectedFiles;

  /**
   * Only bind calls this, so each field is non-null and fixed for the binding's lifetime.
   */
  private SendHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomBanner, @NonNull Button btnShareFiles,
      @NonNull ConstraintLayout clSelectionSharing, @NonNull View divider9,
      @NonNull ConstraintLayout searchBar, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topBanner, @NonNull TextView tvDetaiilsSharingFiles,
      @NonNull TextView tvTotalSelectedFiles) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.btnShareFiles = btnShareFiles;
    this.clSelectionSharing = clSelectionSharing;
    this.divider9 = divider9;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
    this.tvDetaiilsSharingFiles = tvDetaiilsSharingFiles;
    this.tvTotalSelectedFiles = tvTotalSelectedFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no layout parameters for the root, so the layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters of the
    // parent's type while still returning the new root, which bind needs. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.send_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if toolbar and top_banner were
      // both absent, only toolbar would be named.
      id = R.id.bottom_banner;
      RelativeLayout bottomBanner = rootView.findViewById(id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.btn_share_files;
      Button btnShareFiles = rootView.findViewById(id);
      if (btnShareFiles == null) {
        break missingId;
      }

      id = R.id.cl_selection_sharing;
      ConstraintLayout clSelectionSharing = rootView.findViewById(id);
      if (clSelectionSharing == null) {
        break missingId;
      }

      id = R.id.divider9;
      // Typed as plain View, so this lookup accepts any view class carrying the divider9 id.
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_banner;
      RelativeLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_detaiils_sharing_files;
      TextView tvDetaiilsSharingFiles = rootView.findViewById(id);
      if (tvDetaiilsSharingFiles == null) {
        break missingId;
      }

      id = R.id.tv_total_selected_files;
      TextView tvTotalSelectedFiles = rootView.findViewById(id);
      if (tvTotalSelectedFiles == null) {
        break missingId;
      }

      // A send_home root that is not a ConstraintLayout throws ClassCastException here even when
      // every child was found.
      return new SendHomeBinding((ConstraintLayout) rootView, bottomBanner, btnShareFiles,
          clSelectionSharing, divider9, searchBar, toolbar, topBanner, tvDetaiilsSharingFiles,
          tvTotalSelectedFiles);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

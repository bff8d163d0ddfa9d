/*
 * Finds the five views of the history layout under its root and keeps them in fields, the fragment
 * container among them. bind tries the IDs in field order and throws a NullPointerException naming
 * the first missing one, with its name taken from the resources.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

/**
 * Holds the views of activity_history; history_fragment holds MainFragment_History.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPermissionsLayout;

  @NonNull
  public final Button givePermission;

  /**
   * Only the container view; the fragment placed in it is not a field of this binding.
   */
  @NonNull
  public final FragmentContainerView historyFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topBanner;

  /**
   * Private, so bind is the one way to build it, with every view present.
   */
  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPermissionsLayout, @NonNull Button givePermission, @NonNull FragmentContainerView historyFragment, @NonNull Toolbar toolbar, @NonNull RelativeLayout topBanner) {
    this.rootView = rootView;
    this.clPermissionsLayout = clPermissionsLayout;
    this.givePermission = givePermission;
    this.historyFragment = historyFragment;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attaching, when asked, happens in the next step with addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A missing view jumps out of this block with id still holding its ID.
    missingId: {
      id = R.id.cl_permissions_layout;
      ConstraintLayout clPermissionsLayout = rootView.findViewById(id);
      if (clPermissionsLayout == null) {
        break missingId;
      }

      id = R.id.give_permission;
      Button givePermission = rootView.findViewById(id);
      if (givePermission == null) {
        break missingId;
      }

      id = R.id.history_fragment;
      FragmentContainerView historyFragment = rootView.findViewById(id);
      if (historyFragment == null) {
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

      // The root is cast to ConstraintLayout here; another root type throws ClassCastException.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, clPermissionsLayout, givePermission, historyFragment, toolbar, topBanner);
    }
    // Turns the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

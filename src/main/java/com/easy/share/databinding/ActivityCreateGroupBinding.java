/*
 * Looks up the create-group layout's eight views under its root and holds them for the screen that
 * inflates it. Either inflate overload ends in bind. bind checks each ID in the order the fields
 * are declared and stops at the first one missing. That ID's resource name is put in the
 * NullPointerException's message, so with two views gone, only the earlier one in that order is
 * reported. The root must be a ConstraintLayout, as the cast in the constructor call assumes.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

/**
 * Holds the views of activity_create_group: the permission layout and this device's name, address and status.
 */
public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ConstraintLayout clPermissionsLayout;

  @NonNull
  public final Button givePermission;

  @NonNull
  public final RelativeLayout topBanner;

  @NonNull
  public final TextView tvMyDeviceAddress;

  @NonNull
  public final TextView tvMyDeviceName;

  @NonNull
  public final TextView tvMyDeviceStatus;

  @NonNull
  public final TextView tvPermissionDetails;

  /**
   * Reached only through bind, so each field is set to a view that exists.
   */
  private ActivityCreateGroupBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame, @NonNull ConstraintLayout clPermissionsLayout, @NonNull Button givePermission, @NonNull RelativeLayout topBanner, @NonNull TextView tvMyDeviceAddress, @NonNull TextView tvMyDeviceName, @NonNull TextView tvMyDeviceStatus, @NonNull TextView tvPermissionDetails) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.clPermissionsLayout = clPermissionsLayout;
    this.givePermission = givePermission;
    this.topBanner = topBanner;
    this.tvMyDeviceAddress = tvMyDeviceAddress;
    this.tvMyDeviceName = tvMyDeviceName;
    this.tvMyDeviceStatus = tvMyDeviceStatus;
    this.tvPermissionDetails = tvPermissionDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ sizes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says; the root gets the parent's
    // layout parameters and is added by hand below.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but a null one with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id left set to
    // the ID that failed.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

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

      id = R.id.top_banner;
      RelativeLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_myDeviceAddress;
      TextView tvMyDeviceAddress = rootView.findViewById(id);
      if (tvMyDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_myDeviceName;
      TextView tvMyDeviceName = rootView.findViewById(id);
      if (tvMyDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_myDeviceStatus;
      TextView tvMyDeviceStatus = rootView.findViewById(id);
      if (tvMyDeviceStatus == null) {
        break missingId;
      }

      // The last of the eight lookups; passing it means the binding can be built.
      id = R.id.tv_permission_details;
      TextView tvPermissionDetails = rootView.findViewById(id);
      if (tvPermissionDetails == null) {
        break missingId;
      }

      return new ActivityCreateGroupBinding((ConstraintLayout) rootView, adFrame, clPermissionsLayout, givePermission, topBanner, tvMyDeviceAddress, tvMyDeviceName, tvMyDeviceStatus, tvPermissionDetails);
    }
    // Resolves the numeric ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

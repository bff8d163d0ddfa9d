/*
 * Keeps the invite layout's five views in fields, found once by bind under the root. The lookups
 * follow field order, so invite_toolbar is checked last. The first ID not found stops the checks
 * and is named in a NullPointerException.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

/**
 * Holds the views of activity_invite.
 */
public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Toolbar inviteToolbar;

  /**
   * Private; only bind builds it, once every view is found.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame, @NonNull RelativeLayout bottomBanner, @NonNull ImageView ivQrCode, @NonNull ImageView ivShare, @NonNull Toolbar inviteToolbar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.bottomBanner = bottomBanner;
    this.ivQrCode = ivQrCode;
    this.ivShare = ivShare;
    this.inviteToolbar = inviteToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false in this call; attachToParent is honored by the addView below
    // instead, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block; id then names the missing view.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bottom_banner;
      RelativeLayout bottomBanner = rootView.findViewById(id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.invite_toolbar;
      Toolbar inviteToolbar = rootView.findViewById(id);
      if (inviteToolbar == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout assumes the layout's top element is one.
      return new ActivityInviteBinding((ConstraintLayout) rootView, adFrame, bottomBanner, ivQrCode, ivShare, inviteToolbar);
    }
    // getResourceName turns the numeric ID into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

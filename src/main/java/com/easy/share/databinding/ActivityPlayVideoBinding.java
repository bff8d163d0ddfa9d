/*
 * Builds typed references to the views of R.layout.activity_play_video: inflate creates the tree
 * and bind collects its children into the private constructor. Four views are required, and bind
 * throws when one of them is absent. ivBack and toolbar are kept as nullable fields, so callers
 * must check them before use.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Null when the bound layout has no iv_back view; bind stores whatever the lookup returns.
   */
  @Nullable
  public final ImageView ivBack;

  /**
   * Null when the layout has no toolbar; unlike in the play-audio binding, a missing toolbar does
   * not fail the bind.
   */
  @Nullable
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topBanner;

  @NonNull
  public final VideoView videoView;

  private ActivityPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomBanner, @NonNull FloatingActionButton floatingActionButton,
      @Nullable ImageView ivBack, @Nullable Toolbar toolbar, @NonNull RelativeLayout topBanner,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.floatingActionButton = floatingActionButton;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the parent must be non-null,
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID;
    // ivBack and toolbar are optional.
    int id;
    missingId: {
      id = R.id.bottom_banner;
      RelativeLayout bottomBanner = rootView.findViewById(id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // These two lookups use R.id directly and leave id unchanged, so neither can appear in the
      // missing-view message. The next required step overwrites id before its own check.
      ImageView ivBack = rootView.findViewById(R.id.iv_back);

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);

      id = R.id.top_banner;
      RelativeLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another class throws
      // ClassCastException here.
      return new ActivityPlayVideoBinding((ConstraintLayout) rootView, bottomBanner,
          floatingActionButton, ivBack, toolbar, topBanner, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

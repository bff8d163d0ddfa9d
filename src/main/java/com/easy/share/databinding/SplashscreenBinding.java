/*
 * Provides the splashscreen layout's views as fields of one immutable object. inflate builds the
 * layout and hands its root to bind, and bind finds seven child views by id, throws if any is
 * absent, and otherwise stores them with the ConstraintLayout root. The fields are final, so they
 * keep pointing to the same views for the binding's lifetime.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

public final class SplashscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final Button btnPrivaypolicy;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar pbarSplash;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout topBanner;

  /**
   * Stores references only; every one was non-null when bind called this.
   */
  private SplashscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomBanner, @NonNull Button btnPrivaypolicy,
      @NonNull Button btnStart, @NonNull ImageView imageView, @NonNull ProgressBar pbarSplash,
      @NonNull TextView textView, @NonNull RelativeLayout topBanner) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.btnPrivaypolicy = btnPrivaypolicy;
    this.btnStart = btnStart;
    this.imageView = imageView;
    this.pbarSplash = pbarSplash;
    this.textView = textView;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splashscreen, parent, false);
    // Attaching by hand after a detached inflate means parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each findViewById searches rootView and its descendants. A null result ends the block at
      // once, and the later lookups do not run.
      id = R.id.bottom_banner;
      RelativeLayout bottomBanner = rootView.findViewById(id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.btn_privaypolicy;
      Button btnPrivaypolicy = rootView.findViewById(id);
      if (btnPrivaypolicy == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pbar_splash;
      ProgressBar pbarSplash = rootView.findViewById(id);
      if (pbarSplash == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_banner;
      RelativeLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views, but the root still has to be a
      // ConstraintLayout for the cast.
      return new SplashscreenBinding((ConstraintLayout) rootView, bottomBanner, btnPrivaypolicy,
          btnStart, imageView, pbarSplash, textView, topBanner);
    }
    // For example, a layout lacking pbar_splash passes the first four lookups, stops on the fifth,
    // and reports pbar_splash by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_nativer_ad_his layout, which has one bound child: a com.facebook.ads
 * NativeAdLayout inside a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind finds the container by id and returns a holder with it, or throws a NullPointerException
 * naming native_ad_container when it is absent.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;
import com.facebook.ads.NativeAdLayout;

public final class RowNativerAdHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child field, so callers reach the ad slot here and the surrounding row through
   * getRoot.
   */
  @NonNull
  public final NativeAdLayout nativeAdContainer;

  private RowNativerAdHisBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLayout nativeAdContainer) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNativerAdHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNativerAdHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root. Manual attachment follows
    // only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_nativer_ad_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNativerAdHisBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // native_ad_container is the only id that can reach the error path.
    missingId: {
      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new RowNativerAdHisBinding((ConstraintLayout) rootView, nativeAdContainer);
    }
    // Maps the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

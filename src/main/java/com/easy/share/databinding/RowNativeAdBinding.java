/*
 * Binds the row_native_ad layout, a ConstraintLayout root holding a CheckBox and a
 * com.facebook.ads NativeAdLayout container, to typed final fields. inflate creates the tree and
 * calls bind. bind finds both children by id, or throws a NullPointerException that names the
 * first missing one.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;
import com.facebook.ads.NativeAdLayout;

public final class RowNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the id cb_video_selected, the same id name the videos row binds. Each binding resolves it
   * within its own tree.
   */
  @NonNull
  public final CheckBox cbVideoSelected;

  /**
   * Typed as the ads library's NativeAdLayout. The row layout must declare that view class under
   * this id, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final NativeAdLayout nativeAdContainer;

  private RowNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbVideoSelected, @NonNull NativeAdLayout nativeAdContainer) {
    this.rootView = rootView;
    this.cbVideoSelected = cbVideoSelected;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row root is returned. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.row_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNativeAdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The CheckBox is checked before the ad container, so when both are missing the error names
    // cb_video_selected.
    missingId: {
      id = R.id.cb_video_selected;
      CheckBox cbVideoSelected = rootView.findViewById(id);
      if (cbVideoSelected == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout.
      return new RowNativeAdBinding((ConstraintLayout) rootView, cbVideoSelected, nativeAdContainer);
    }
    // Looks up the readable resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

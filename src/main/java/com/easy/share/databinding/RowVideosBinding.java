/*
 * Binds the row_videos layout, the richest row here, to typed final fields. Under a
 * ConstraintLayout root it holds a selection CheckBox, a nested ConstraintLayout, a CardView, an
 * ImageView and four TextViews. Both inflate overloads build the tree and hand it to bind. bind
 * resolves the eight children one after another and constructs the holder only when every lookup
 * returns a view. A missing child ends the search at once with a NullPointerException naming its
 * id. bind also works on a tree inflated by other code, provided its root is a ConstraintLayout.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

public final class RowVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the id name cb_video_selected with the native ad row's CheckBox. Lookups are scoped to
   * each binding's own tree.
   */
  @NonNull
  public final CheckBox cbVideoSelected;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  /**
   * An androidx CardView, so the layout must declare that exact class, or a subclass, under
   * cv_video.
   */
  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivVideo;

  /**
   * tvDate, tvVideoDuration, tvVideoSize and tvVideoTitle are all plain TextViews. Formatting
   * their text is left to the code that fills the row.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoSize;

  @NonNull
  public final TextView tvVideoTitle;

  private RowVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbVideoSelected, @NonNull ConstraintLayout constraintLayout11,
      @NonNull CardView cvVideo, @NonNull ImageView ivVideo, @NonNull TextView tvDate,
      @NonNull TextView tvVideoDuration, @NonNull TextView tvVideoSize,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.cbVideoSelected = cbVideoSelected;
    this.constraintLayout11 = constraintLayout11;
    this.cvVideo = cvVideo;
    this.ivVideo = ivVideo;
    this.tvDate = tvDate;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoSize = tvVideoSize;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no container-derived layout params. The caller must add it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the row root that bind requires, not the
    // parent. When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideosBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The eight lookups run in id-name order, from cb_video_selected to tv_video_title. For
    // example, if tv_date and tv_video_size were both absent, id would stop at tv_date and only
    // that one would be reported.
    missingId: {
      id = R.id.cb_video_selected;
      CheckBox cbVideoSelected = rootView.findViewById(id);
      if (cbVideoSelected == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = rootView.findViewById(id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.cv_video;
      CardView cvVideo = rootView.findViewById(id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = rootView.findViewById(id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_size;
      TextView tvVideoSize = rootView.findViewById(id);
      if (tvVideoSize == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Every field passed here is non-null because each lookup above was checked. The root cast
      // throws ClassCastException for any root that is not a ConstraintLayout.
      return new RowVideosBinding((ConstraintLayout) rootView, cbVideoSelected, constraintLayout11,
          cvVideo, ivVideo, tvDate, tvVideoDuration, tvVideoSize, tvVideoTitle);
    }
    // The message carries the resource name of the id left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_audios layout. bind finds a CheckBox, an ImageView and three TextViews by id in a
 * fixed order, and passes them with the root to the private constructor. Both inflate overloads
 * inflate first and then call bind, so a view missing from the layout shows up as a
 * NullPointerException naming its id rather than as a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

public final class RowAudiosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is final and set once in the constructor, so it refers to the view found at bind
   * time for the life of this instance.
   */
  @NonNull
  public final CheckBox cbAudioSelect;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView tvAudioSize;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvDate;

  private RowAudiosBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAudioSelect,
      @NonNull ImageView imageView18, @NonNull TextView tvAudioSize,
      @NonNull TextView tvAudioTitle, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.cbAudioSelect = cbAudioSelect;
    this.imageView18 = imageView18;
    this.tvAudioSize = tvAudioSize;
    this.tvAudioTitle = tvAudioTitle;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params, but adding the view is
    // left to the branch below. That branch needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_audios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAudiosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cb_audio_select;
      CheckBox cbAudioSelect = rootView.findViewById(id);
      if (cbAudioSelect == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.tv_audio_size;
      TextView tvAudioSize = rootView.findViewById(id);
      if (tvAudioSize == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = rootView.findViewById(id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      // R.id.tv_date is shared with row_all_files_history. The search covers only this rootView
      // and its descendants, so it finds the date view of this row.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new RowAudiosBinding((ConstraintLayout) rootView, cbAudioSelect, imageView18,
          tvAudioSize, tvAudioTitle, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

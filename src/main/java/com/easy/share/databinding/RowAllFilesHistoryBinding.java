/*
 * Binds the row_all_files_history layout by finding nine views under the root by id and storing
 * them in final fields for the caller to fill. inflate creates the tree and hands it to bind, and
 * bind can also be called directly on an existing view. Either way, an object exists only if every
 * lookup succeeds.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowAllFilesHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView icVideo;

  /**
   * CircleImageView is the hdodenhof circular image widget. The lookup in bind assigns to this
   * type, so an id on a plain ImageView would throw ClassCastException there.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTempDate;

  /**
   * Reached only from bind after all nine views have been checked non-null, which matches the
   * NonNull markers on each field.
   */
  private RowAllFilesHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInstall, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout6, @NonNull TextView fileName,
      @NonNull TextView fileSize, @NonNull ImageView icVideo, @NonNull CircleImageView ivIcon,
      @NonNull TextView tvDate, @NonNull TextView tvTempDate) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout6 = constraintLayout6;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.icVideo = icVideo;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvTempDate = tvTempDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllFilesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllFilesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params during inflation, and attaching is done
    // separately below. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_all_files_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllFilesHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order. If both tv_date and tv_temp_date were absent, only tv_date would
    // appear in the exception.
    missingId: {
      id = R.id.btn_install;
      Button btnInstall = rootView.findViewById(id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = rootView.findViewById(id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.ic_video;
      ImageView icVideo = rootView.findViewById(id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // R.id.tv_date is also used by row_audios. The search covers only this rootView and its
      // descendants, so it finds the view in this row.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_temp_date;
      TextView tvTempDate = rootView.findViewById(id);
      if (tvTempDate == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new RowAllFilesHistoryBinding((ConstraintLayout) rootView, btnInstall,
          constraintLayout10, constraintLayout6, fileName, fileSize, icVideo, ivIcon, tvDate,
          tvTempDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to six views of one layout: a list, a progress area, an empty-state area
 * and a main area. Both inflate overloads end in bind, which looks up each id in order, builds the
 * object only when all six views are found, and otherwise throws naming the first missing id.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

/**
 * Fields are final and filled only from bind's lookups, so an instance never holds a null view.
 */
public final class HisFragAllFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final RecyclerView rvAllFiles;

  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final ConstraintLayout viewMain;

  @NonNull
  public final ConstraintLayout viewProgress;

  private HisFragAllFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView21, @NonNull ProgressBar progressBar4,
      @NonNull RecyclerView rvAllFiles, @NonNull ConstraintLayout viewEmpty,
      @NonNull ConstraintLayout viewMain, @NonNull ConstraintLayout viewProgress) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.progressBar4 = progressBar4;
    this.rvAllFiles = rvAllFiles;
    this.viewEmpty = viewEmpty;
    this.viewMain = viewMain;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HisFragAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HisFragAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back for bind; attaching to
    // parent, which must be non-null when requested, follows as a separate step.
    View root = inflater.inflate(R.layout.his_frag_all_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast in the return, and it must contain all
   * six ids at any depth.
   */
  @NonNull
  public static HisFragAllFilesBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = rootView.findViewById(id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.rv_all_files;
      RecyclerView rvAllFiles = rootView.findViewById(id);
      if (rvAllFiles == null) {
        break missingId;
      }

      id = R.id.view_empty;
      ConstraintLayout viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_main;
      ConstraintLayout viewMain = rootView.findViewById(id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ConstraintLayout viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; leaving the labeled block any other way
      // goes to the error path.
      return new HisFragAllFilesBinding((ConstraintLayout) rootView, imageView21, progressBar4,
          rvAllFiles, viewEmpty, viewMain, viewProgress);
    }
    // For example, if rv_all_files is absent, id still holds it when the block breaks, so the
    // thrown message names id/rv_all_files.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the row_videos_folder layout. It inflates the layout or takes
 * an existing tree, looks up five child views by id, and holds them with the ConstraintLayout root
 * in one immutable object. Both inflate overloads end in bind, which is the single place where
 * lookups happen and where a missing view becomes an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

public final class RowVideosFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFolderSelected;

  @NonNull
  public final ConstraintLayout clChildSelection;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final RecyclerView rvVideosInFolders;

  @NonNull
  public final TextView tvFolderTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private RowVideosFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFolderSelected, @NonNull ConstraintLayout clChildSelection,
      @NonNull ImageView imageView19, @NonNull RecyclerView rvVideosInFolders,
      @NonNull TextView tvFolderTitle) {
    this.rootView = rootView;
    this.cbFolderSelected = cbFolderSelected;
    this.clChildSelection = clChildSelection;
    this.imageView19 = imageView19;
    this.rvVideosInFolders = rvVideosInFolders;
    this.tvFolderTitle = tvFolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideosFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideosFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent, which only
    // lends layout parameters. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_videos_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideosFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_folderSelected;
      CheckBox cbFolderSelected = rootView.findViewById(id);
      if (cbFolderSelected == null) {
        break missingId;
      }

      id = R.id.cl_child_selection;
      ConstraintLayout clChildSelection = rootView.findViewById(id);
      if (clChildSelection == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.rv_videos_in_folders;
      RecyclerView rvVideosInFolders = rootView.findViewById(id);
      if (rvVideosInFolders == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      TextView tvFolderTitle = rootView.findViewById(id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new RowVideosFolderBinding((ConstraintLayout) rootView, cbFolderSelected,
          clChildSelection, imageView19, rvVideosInFolders, tvFolderTitle);
    }
    // Only reached through a break, with id still holding the first absent view. For example, if
    // just tv_folder_title is missing, four lookups pass and getResourceName yields its full
    // package:id/tv_folder_title name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_pics_folders layout, a folder row with a title TextView, a selection CheckBox, an
 * ImageView, a nested ConstraintLayout and a RecyclerView for the folder's pictures, to typed
 * final fields. The inflate overloads build the tree and pass it to bind. bind looks up the five
 * children in a fixed order and returns a holder once all are present. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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

public final class RowPicsFoldersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFolderSelected;

  /**
   * A nested layout inside the row, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clChildSelection;

  @NonNull
  public final ImageView imageView19;

  /**
   * Holds the RecyclerView only. Its adapter and layout manager are not set here, so the code
   * using this binding must supply both before items appear.
   */
  @NonNull
  public final RecyclerView rvPicsInFolders;

  @NonNull
  public final TextView tvFolderTitle;

  private RowPicsFoldersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFolderSelected, @NonNull ConstraintLayout clChildSelection,
      @NonNull ImageView imageView19, @NonNull RecyclerView rvPicsInFolders,
      @NonNull TextView tvFolderTitle) {
    this.rootView = rootView;
    this.cbFolderSelected = cbFolderSelected;
    this.clChildSelection = clChildSelection;
    this.imageView19 = imageView19;
    this.rvPicsInFolders = rvPicsInFolders;
    this.tvFolderTitle = tvFolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPicsFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPicsFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this row's root rather than the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_pics_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPicsFoldersBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Order of lookups: cb_folderSelected, cl_child_selection, imageView19, rv_pics_in_folders,
    // tv_folder_title. Breaking out leaves id on the first one absent.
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

      id = R.id.rv_pics_in_folders;
      RecyclerView rvPicsInFolders = rootView.findViewById(id);
      if (rvPicsInFolders == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      TextView tvFolderTitle = rootView.findViewById(id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      // Built only after all five lookups succeed. A root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new RowPicsFoldersBinding((ConstraintLayout) rootView, cbFolderSelected,
          clChildSelection, imageView19, rvPicsInFolders, tvFolderTitle);
    }
    // The error path converts the numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

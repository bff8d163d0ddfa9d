/*
 * Binds the row_audios_folders layout, whose views include a nested RecyclerView along with a
 * CheckBox, a ConstraintLayout, an ImageView and a TextView, all found by id under the root.
 * inflate creates the view tree and delegates to bind. bind checks each lookup in order and only
 * then calls the private constructor, so no field is ever null. Only the RecyclerView reference is
 * held here; no adapter or layout manager is set on it.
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

public final class RowAudiosFoldersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFolderSelected;

  /**
   * Found by its own id inside the root, so it is a different object from rootView unless that id
   * is placed on the root element itself.
   */
  @NonNull
  public final ConstraintLayout clChildSelection;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final RecyclerView rvAudiosInFolders;

  @NonNull
  public final TextView tvFolderTitle;

  private RowAudiosFoldersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFolderSelected, @NonNull ConstraintLayout clChildSelection,
      @NonNull ImageView imageView19, @NonNull RecyclerView rvAudiosInFolders,
      @NonNull TextView tvFolderTitle) {
    this.rootView = rootView;
    this.cbFolderSelected = cbFolderSelected;
    this.clChildSelection = clChildSelection;
    this.imageView19 = imageView19;
    this.rvAudiosInFolders = rvAudiosInFolders;
    this.tvFolderTitle = tvFolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAudiosFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached, and layout_ attributes on its root element
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAudiosFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only provides layout params. A true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.row_audios_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAudiosFoldersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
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

      id = R.id.rv_audios_in_folders;
      RecyclerView rvAudiosInFolders = rootView.findViewById(id);
      if (rvAudiosInFolders == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      TextView tvFolderTitle = rootView.findViewById(id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new RowAudiosFoldersBinding((ConstraintLayout) rootView, cbFolderSelected,
          clChildSelection, imageView19, rvAudiosInFolders, tvFolderTitle);
    }
    // getResourceName turns the last id tried into its package:type/entry name, for example the
    // rv_audios_in_folders entry when that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

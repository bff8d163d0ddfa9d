/*
 * Binds the audios_fragment layout by resolving nineteen views and its ConstraintLayout root once
 * and keeping them in final public fields. Creation always runs through bind, whether a caller
 * inflates the layout here or passes an existing tree, so a returned instance never holds a null
 * view. The fields cover two RecyclerViews with select-all CheckBoxes and size TextViews, a
 * StickySwitch, a ProgressBar and nine ConstraintLayout containers. The binding itself sets no
 * visibility or content on any of them.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

import io.ghyeok.stickyswitch.widget.StickySwitch;

public final class AudiosFragmentBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only accessor, and it returns this exact instance every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectAllFolders;

  @NonNull
  public final CheckBox cbSelectedAllAudios;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAudios;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final StickySwitch stickySwitch;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final ConstraintLayout topAudios;

  @NonNull
  public final ConstraintLayout topFolders;

  @NonNull
  public final TextView tvAudiosSize;

  @NonNull
  public final TextView tvFoldersSize;

  @NonNull
  public final ConstraintLayout viewAudios;

  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final ConstraintLayout viewFolders;

  @NonNull
  public final ConstraintLayout viewHavePermission;

  @NonNull
  public final ConstraintLayout viewPbar;

  @NonNull
  public final ConstraintLayout viewPermissionNotGiven;

  @NonNull
  public final ConstraintLayout viewStickySwitch;

  /**
   * Only bind calls this, after every lookup has succeeded, so no null check is repeated; argument
   * order must match the field list exactly, because several parameters share a type and a swap
   * would still compile.
   */
  private AudiosFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAllFolders, @NonNull CheckBox cbSelectedAllAudios,
      @NonNull ImageView imageView17, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAudios, @NonNull RecyclerView rvFolders,
      @NonNull StickySwitch stickySwitch, @NonNull TextView textView16,
      @NonNull ConstraintLayout topAudios, @NonNull ConstraintLayout topFolders,
      @NonNull TextView tvAudiosSize, @NonNull TextView tvFoldersSize,
      @NonNull ConstraintLayout viewAudios, @NonNull ConstraintLayout viewEmpty,
      @NonNull ConstraintLayout viewFolders, @NonNull ConstraintLayout viewHavePermission,
      @NonNull ConstraintLayout viewPbar, @NonNull ConstraintLayout viewPermissionNotGiven,
      @NonNull ConstraintLayout viewStickySwitch) {
    this.rootView = rootView;
    this.cbSelectAllFolders = cbSelectAllFolders;
    this.cbSelectedAllAudios = cbSelectedAllAudios;
    this.imageView17 = imageView17;
    this.progressBar = progressBar;
    this.rvAudios = rvAudios;
    this.rvFolders = rvFolders;
    this.stickySwitch = stickySwitch;
    this.textView16 = textView16;
    this.topAudios = topAudios;
    this.topFolders = topFolders;
    this.tvAudiosSize = tvAudiosSize;
    this.tvFoldersSize = tvFoldersSize;
    this.viewAudios = viewAudios;
    this.viewEmpty = viewEmpty;
    this.viewFolders = viewFolders;
    this.viewHavePermission = viewHavePermission;
    this.viewPbar = viewPbar;
    this.viewPermissionNotGiven = viewPermissionNotGiven;
    this.viewStickySwitch = viewStickySwitch;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root's
   * real type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the new tree stays detached and its root's
    // layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated view; with true, LayoutInflater
    // would return parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.audios_fragment, parent, false);
    // Attaching by hand gives the same placement as inflating attached, but parent must not be
    // null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiosFragmentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    // Lookups run in alphabetical order of the id names, so when several views are absent the
    // error reports the first in that order; for example, a layout lacking both rv_audios and
    // view_empty fails on rv_audios.
    missingId: {
      id = R.id.cb_select_all_folders;
      CheckBox cbSelectAllFolders = rootView.findViewById(id);
      if (cbSelectAllFolders == null) {
        break missingId;
      }

      id = R.id.cb_selected_all_audios;
      CheckBox cbSelectedAllAudios = rootView.findViewById(id);
      if (cbSelectedAllAudios == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      // progressBar is a widget id, while view_pbar further down is a separate ConstraintLayout;
      // both must be present.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_audios;
      RecyclerView rvAudios = rootView.findViewById(id);
      if (rvAudios == null) {
        break missingId;
      }

      id = R.id.rv_folders;
      RecyclerView rvFolders = rootView.findViewById(id);
      if (rvFolders == null) {
        break missingId;
      }

      id = R.id.sticky_switch;
      StickySwitch stickySwitch = rootView.findViewById(id);
      if (stickySwitch == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.top_audios;
      ConstraintLayout topAudios = rootView.findViewById(id);
      if (topAudios == null) {
        break missingId;
      }

      id = R.id.top_folders;
      ConstraintLayout topFolders = rootView.findViewById(id);
      if (topFolders == null) {
        break missingId;
      }

      id = R.id.tv_audios_size;
      TextView tvAudiosSize = rootView.findViewById(id);
      if (tvAudiosSize == null) {
        break missingId;
      }

      id = R.id.tv_folders_size;
      TextView tvFoldersSize = rootView.findViewById(id);
      if (tvFoldersSize == null) {
        break missingId;
      }

      id = R.id.view_audios;
      ConstraintLayout viewAudios = rootView.findViewById(id);
      if (viewAudios == null) {
        break missingId;
      }

      id = R.id.view_empty;
      ConstraintLayout viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_folders;
      ConstraintLayout viewFolders = rootView.findViewById(id);
      if (viewFolders == null) {
        break missingId;
      }

      id = R.id.view_have_permission;
      ConstraintLayout viewHavePermission = rootView.findViewById(id);
      if (viewHavePermission == null) {
        break missingId;
      }

      id = R.id.view_pbar;
      ConstraintLayout viewPbar = rootView.findViewById(id);
      if (viewPbar == null) {
        break missingId;
      }

      // Both this container and view_have_permission must exist in the layout; the binding
      // resolves them alike and leaves their visibility as inflated.
      id = R.id.view_permission_not_given;
      ConstraintLayout viewPermissionNotGiven = rootView.findViewById(id);
      if (viewPermissionNotGiven == null) {
        break missingId;
      }

      id = R.id.view_sticky_switch;
      ConstraintLayout viewStickySwitch = rootView.findViewById(id);
      if (viewStickySwitch == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout top element a precondition; a layout with another root
      // would throw ClassCastException at this point rather than the missing-view error.
      return new AudiosFragmentBinding((ConstraintLayout) rootView, cbSelectAllFolders,
          cbSelectedAllAudios, imageView17, progressBar, rvAudios, rvFolders, stickySwitch,
          textView16, topAudios, topFolders, tvAudiosSize, tvFoldersSize, viewAudios, viewEmpty,
          viewFolders, viewHavePermission, viewPbar, viewPermissionNotGiven, viewStickySwitch);
    }
    // Runs only after a break, with id still set to the failed lookup's resource id, which
    // getResourceName resolves to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

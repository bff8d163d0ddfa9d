/*
 * Collects the videos_fragment layout's views into one immutable object: a ConstraintLayout root
 * and nineteen children of several widget types, among them a StickySwitch from a third-party
 * widget library. inflate creates the tree and hands its root to bind. bind finds every child by
 * id, in alphabetical order of id name, and either builds the binding with all of them or throws a
 * NullPointerException naming the first one absent. Callers reach the children only through the
 * public final fields.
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

public final class VideosFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the children, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectAllFolders;

  @NonNull
  public final CheckBox cbSelectedAllVideos;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final RecyclerView rvVideos;

  /**
   * Declared with the StickySwitch type, so the view under sticky_switch in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final StickySwitch stickySwitch;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final ConstraintLayout topFolders;

  @NonNull
  public final ConstraintLayout topVideos;

  @NonNull
  public final TextView tvFoldersSize;

  @NonNull
  public final TextView tvVideosSize;

  /**
   * The binding only stores these containers and sets no visibility or state on them. What they
   * show is decided by the layout and by the code that uses the binding.
   */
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

  @NonNull
  public final ConstraintLayout viewVideos;

  /**
   * Takes the root and all nineteen children in the order bind found them. Because it is private,
   * it receives only views that passed bind's checks.
   */
  private VideosFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAllFolders, @NonNull CheckBox cbSelectedAllVideos,
      @NonNull ImageView imageView17, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFolders, @NonNull RecyclerView rvVideos,
      @NonNull StickySwitch stickySwitch, @NonNull TextView textView16,
      @NonNull ConstraintLayout topFolders, @NonNull ConstraintLayout topVideos,
      @NonNull TextView tvFoldersSize, @NonNull TextView tvVideosSize,
      @NonNull ConstraintLayout viewEmpty, @NonNull ConstraintLayout viewFolders,
      @NonNull ConstraintLayout viewHavePermission, @NonNull ConstraintLayout viewPbar,
      @NonNull ConstraintLayout viewPermissionNotGiven,
      @NonNull ConstraintLayout viewStickySwitch, @NonNull ConstraintLayout viewVideos) {
    this.rootView = rootView;
    this.cbSelectAllFolders = cbSelectAllFolders;
    this.cbSelectedAllVideos = cbSelectedAllVideos;
    this.imageView17 = imageView17;
    this.progressBar = progressBar;
    this.rvFolders = rvFolders;
    this.rvVideos = rvVideos;
    this.stickySwitch = stickySwitch;
    this.textView16 = textView16;
    this.topFolders = topFolders;
    this.topVideos = topVideos;
    this.tvFoldersSize = tvFoldersSize;
    this.tvVideosSize = tvVideosSize;
    this.viewEmpty = viewEmpty;
    this.viewFolders = viewFolders;
    this.viewHavePermission = viewHavePermission;
    this.viewPbar = viewPbar;
    this.viewPermissionNotGiven = viewPermissionNotGiven;
    this.viewStickySwitch = viewStickySwitch;
    this.viewVideos = viewVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped, since the inflater has no
    // container type to build parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. Attaching
    // follows separately, and a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.videos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The label missingId marks the block that every failed lookup breaks out of. The String of
    // the same name below is a separate local, because labels and variables do not share a
    // namespace.
    missingId: {
      id = R.id.cb_select_all_folders;
      CheckBox cbSelectAllFolders = rootView.findViewById(id);
      if (cbSelectAllFolders == null) {
        break missingId;
      }

      id = R.id.cb_selected_all_videos;
      CheckBox cbSelectedAllVideos = rootView.findViewById(id);
      if (cbSelectedAllVideos == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_folders;
      RecyclerView rvFolders = rootView.findViewById(id);
      if (rvFolders == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = rootView.findViewById(id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.sticky_switch;
      // findViewById casts its result to the assigned type without a check, so a view of another
      // class under this id throws ClassCastException here rather than returning null.
      StickySwitch stickySwitch = rootView.findViewById(id);
      if (stickySwitch == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.top_folders;
      ConstraintLayout topFolders = rootView.findViewById(id);
      if (topFolders == null) {
        break missingId;
      }

      id = R.id.top_videos;
      ConstraintLayout topVideos = rootView.findViewById(id);
      if (topVideos == null) {
        break missingId;
      }

      id = R.id.tv_folders_size;
      TextView tvFoldersSize = rootView.findViewById(id);
      if (tvFoldersSize == null) {
        break missingId;
      }

      id = R.id.tv_videos_size;
      TextView tvVideosSize = rootView.findViewById(id);
      if (tvVideosSize == null) {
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

      // Last of the nineteen lookups; reaching the return below means none came back null.
      id = R.id.view_videos;
      ConstraintLayout viewVideos = rootView.findViewById(id);
      if (viewVideos == null) {
        break missingId;
      }

      // The cast assumes the videos_fragment root is a ConstraintLayout, matching getRoot's return
      // type.
      return new VideosFragmentBinding((ConstraintLayout) rootView, cbSelectAllFolders,
          cbSelectedAllVideos, imageView17, progressBar, rvFolders, rvVideos, stickySwitch,
          textView16, topFolders, topVideos, tvFoldersSize, tvVideosSize, viewEmpty, viewFolders,
          viewHavePermission, viewPbar, viewPermissionNotGiven, viewStickySwitch, viewVideos);
    }
    // id holds whichever lookup broke the block. For example, if view_pbar is the only view
    // missing, fifteen lookups pass and the message ends with its package:id/view_pbar name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves this method before any binding exists, so no partly filled object is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

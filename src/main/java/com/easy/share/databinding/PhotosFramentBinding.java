/*
 * Gives typed access to the photos_frament layout. bind looks up nineteen views under the root by
 * id, checks each for null in a fixed order, and hands them with the root to the private
 * constructor. The inflate overloads build the view tree first and then delegate to bind, so every
 * way of getting an instance goes through the same checks. Every field is final, so each one keeps
 * pointing at the view found at bind time.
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

public final class PhotosFramentBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it as a ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectAllFolders;

  @NonNull
  public final CheckBox cbSelectedAlllPics;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final StickySwitch stickySwitch;

  @NonNull
  public final TextView textView16;

  /**
   * This and the other ConstraintLayout fields are looked up by their own ids inside the root.
   * They are separate objects from rootView unless one of those ids sits on the root element
   * itself, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout topFolders;

  @NonNull
  public final ConstraintLayout topPics;

  @NonNull
  public final TextView tvFoldersSize;

  @NonNull
  public final TextView tvPhotoesSize;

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
  public final ConstraintLayout viewPhotoes;

  @NonNull
  public final ConstraintLayout viewStickySwitch;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private PhotosFramentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAllFolders, @NonNull CheckBox cbSelectedAlllPics,
      @NonNull ImageView imageView17, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFolders, @NonNull RecyclerView rvPics,
      @NonNull StickySwitch stickySwitch, @NonNull TextView textView16,
      @NonNull ConstraintLayout topFolders, @NonNull ConstraintLayout topPics,
      @NonNull TextView tvFoldersSize, @NonNull TextView tvPhotoesSize,
      @NonNull ConstraintLayout viewEmpty, @NonNull ConstraintLayout viewFolders,
      @NonNull ConstraintLayout viewHavePermission, @NonNull ConstraintLayout viewPbar,
      @NonNull ConstraintLayout viewPermissionNotGiven, @NonNull ConstraintLayout viewPhotoes,
      @NonNull ConstraintLayout viewStickySwitch) {
    this.rootView = rootView;
    this.cbSelectAllFolders = cbSelectAllFolders;
    this.cbSelectedAlllPics = cbSelectedAlllPics;
    this.imageView17 = imageView17;
    this.progressBar = progressBar;
    this.rvFolders = rvFolders;
    this.rvPics = rvPics;
    this.stickySwitch = stickySwitch;
    this.textView16 = textView16;
    this.topFolders = topFolders;
    this.topPics = topPics;
    this.tvFoldersSize = tvFoldersSize;
    this.tvPhotoesSize = tvPhotoesSize;
    this.viewEmpty = viewEmpty;
    this.viewFolders = viewFolders;
    this.viewHavePermission = viewHavePermission;
    this.viewPbar = viewPbar;
    this.viewPermissionNotGiven = viewPermissionNotGiven;
    this.viewPhotoes = viewPhotoes;
    this.viewStickySwitch = viewStickySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosFramentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is left unattached, and layout_ attributes on the layout's root
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation the same in both cases. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.photos_frament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosFramentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The label lets any failed lookup jump past the return to the error path while id still holds
    // the id just tried. For example, if rv_pics is absent, id equals R.id.rv_pics and
    // getResourceName reports that entry.
    missingId: {
      id = R.id.cb_select_all_folders;
      CheckBox cbSelectAllFolders = rootView.findViewById(id);
      if (cbSelectAllFolders == null) {
        break missingId;
      }

      id = R.id.cb_selected_alll_pics;
      CheckBox cbSelectedAlllPics = rootView.findViewById(id);
      if (cbSelectedAlllPics == null) {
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

      id = R.id.rv_pics;
      RecyclerView rvPics = rootView.findViewById(id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.sticky_switch;
      // StickySwitch comes from the stickyswitch widget library. findViewById takes its type from
      // the variable, so a view of another class under this id fails with ClassCastException
      // instead of returning null.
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

      id = R.id.top_pics;
      ConstraintLayout topPics = rootView.findViewById(id);
      if (topPics == null) {
        break missingId;
      }

      id = R.id.tv_folders_size;
      TextView tvFoldersSize = rootView.findViewById(id);
      if (tvFoldersSize == null) {
        break missingId;
      }

      id = R.id.tv_photoes_size;
      TextView tvPhotoesSize = rootView.findViewById(id);
      if (tvPhotoesSize == null) {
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

      id = R.id.view_photoes;
      ConstraintLayout viewPhotoes = rootView.findViewById(id);
      if (viewPhotoes == null) {
        break missingId;
      }

      id = R.id.view_sticky_switch;
      ConstraintLayout viewStickySwitch = rootView.findViewById(id);
      if (viewStickySwitch == null) {
        break missingId;
      }

      // Reaching this line means all nineteen lookups succeeded. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PhotosFramentBinding((ConstraintLayout) rootView, cbSelectAllFolders,
          cbSelectedAlllPics, imageView17, progressBar, rvFolders, rvPics, stickySwitch, textView16,
          topFolders, topPics, tvFoldersSize, tvPhotoesSize, viewEmpty, viewFolders,
          viewHavePermission, viewPbar, viewPermissionNotGiven, viewPhotoes, viewStickySwitch);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

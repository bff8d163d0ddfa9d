/*
 * Gives typed, final references to fourteen views of the app_fragment layout and its
 * ConstraintLayout root, so callers use fields instead of repeated id lookups. Both inflate
 * overloads build the tree and hand it to bind. bind resolves every view by id against that root
 * once and throws on the first one absent. The private constructor only stores what bind found.
 * Nothing changes afterwards, and getRoot returns the same view bind received.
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

public final class AppFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectAllApkApps;

  @NonNull
  public final CheckBox cbSelectAllInstalledApps;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ProgressBar pbarLoadapps;

  @NonNull
  public final RecyclerView rvAppsApkApps;

  @NonNull
  public final RecyclerView rvAppsInstalledApps;

  @NonNull
  public final StickySwitch stickySwitch;

  @NonNull
  public final TextView tvApksdappsSize;

  @NonNull
  public final TextView tvInstalledappsSize;

  @NonNull
  public final ConstraintLayout viewApkFiles;

  @NonNull
  public final ConstraintLayout viewAvailableApps;

  @NonNull
  public final ConstraintLayout viewInstalledApps;

  @NonNull
  public final ConstraintLayout viewNoApps;

  @NonNull
  public final ConstraintLayout viewStickySwitch;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it copies each reference into its final field.
   */
  private AppFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAllApkApps, @NonNull CheckBox cbSelectAllInstalledApps,
      @NonNull ImageView imageView9, @NonNull ProgressBar pbarLoadapps,
      @NonNull RecyclerView rvAppsApkApps, @NonNull RecyclerView rvAppsInstalledApps,
      @NonNull StickySwitch stickySwitch, @NonNull TextView tvApksdappsSize,
      @NonNull TextView tvInstalledappsSize, @NonNull ConstraintLayout viewApkFiles,
      @NonNull ConstraintLayout viewAvailableApps, @NonNull ConstraintLayout viewInstalledApps,
      @NonNull ConstraintLayout viewNoApps, @NonNull ConstraintLayout viewStickySwitch) {
    this.rootView = rootView;
    this.cbSelectAllApkApps = cbSelectAllApkApps;
    this.cbSelectAllInstalledApps = cbSelectAllInstalledApps;
    this.imageView9 = imageView9;
    this.pbarLoadapps = pbarLoadapps;
    this.rvAppsApkApps = rvAppsApkApps;
    this.rvAppsInstalledApps = rvAppsInstalledApps;
    this.stickySwitch = stickySwitch;
    this.tvApksdappsSize = tvApksdappsSize;
    this.tvInstalledappsSize = tvInstalledappsSize;
    this.viewApkFiles = viewApkFiles;
    this.viewAvailableApps = viewAvailableApps;
    this.viewInstalledApps = viewInstalledApps;
    this.viewNoApps = viewNoApps;
    this.viewStickySwitch = viewStickySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no parent to build LayoutParams
   * from, and nothing is attached.
   */
  @NonNull
  public static AppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent rather than the new view; the parent is still passed so the root's layout_ attributes
    // become LayoutParams.
    View root = inflater.inflate(R.layout.app_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    // id always holds the id of the last lookup tried, so the break leaves it naming the absent
    // view: if cb_select_all_apk_apps is found but cb_select_all_installed_apps is not, id is
    // R.id.cb_select_all_installed_apps after the block.
    missingId: {
      id = R.id.cb_select_all_apk_apps;
      CheckBox cbSelectAllApkApps = rootView.findViewById(id);
      if (cbSelectAllApkApps == null) {
        break missingId;
      }

      id = R.id.cb_select_all_installed_apps;
      CheckBox cbSelectAllInstalledApps = rootView.findViewById(id);
      if (cbSelectAllInstalledApps == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.pbar_loadapps;
      ProgressBar pbarLoadapps = rootView.findViewById(id);
      if (pbarLoadapps == null) {
        break missingId;
      }

      id = R.id.rv_apps_apk_apps;
      RecyclerView rvAppsApkApps = rootView.findViewById(id);
      if (rvAppsApkApps == null) {
        break missingId;
      }

      id = R.id.rv_apps_installed_apps;
      RecyclerView rvAppsInstalledApps = rootView.findViewById(id);
      if (rvAppsInstalledApps == null) {
        break missingId;
      }

      // The same sticky_switch id is looked up by the audios binding; each search is limited to
      // this root's subtree, so the two layouts do not interfere.
      id = R.id.sticky_switch;
      StickySwitch stickySwitch = rootView.findViewById(id);
      if (stickySwitch == null) {
        break missingId;
      }

      id = R.id.tv_apksdapps_size;
      TextView tvApksdappsSize = rootView.findViewById(id);
      if (tvApksdappsSize == null) {
        break missingId;
      }

      id = R.id.tv_installedapps_size;
      TextView tvInstalledappsSize = rootView.findViewById(id);
      if (tvInstalledappsSize == null) {
        break missingId;
      }

      id = R.id.view_apk_files;
      ConstraintLayout viewApkFiles = rootView.findViewById(id);
      if (viewApkFiles == null) {
        break missingId;
      }

      id = R.id.view_available_apps;
      ConstraintLayout viewAvailableApps = rootView.findViewById(id);
      if (viewAvailableApps == null) {
        break missingId;
      }

      id = R.id.view_installedApps;
      ConstraintLayout viewInstalledApps = rootView.findViewById(id);
      if (viewInstalledApps == null) {
        break missingId;
      }

      id = R.id.view_no_apps;
      ConstraintLayout viewNoApps = rootView.findViewById(id);
      if (viewNoApps == null) {
        break missingId;
      }

      id = R.id.view_sticky_switch;
      ConstraintLayout viewStickySwitch = rootView.findViewById(id);
      if (viewStickySwitch == null) {
        break missingId;
      }

      // Needs the layout's top element to be a ConstraintLayout; another root type throws
      // ClassCastException here even after all fourteen lookups succeed.
      return new AppFragmentBinding((ConstraintLayout) rootView, cbSelectAllApkApps,
          cbSelectAllInstalledApps, imageView9, pbarLoadapps, rvAppsApkApps, rvAppsInstalledApps,
          stickySwitch, tvApksdappsSize, tvInstalledappsSize, viewApkFiles, viewAvailableApps,
          viewInstalledApps, viewNoApps, viewStickySwitch);
    }
    // Reached only through a break; getResourceName gives the id's package:id/name form, which the
    // message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

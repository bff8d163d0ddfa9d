/*
 * Wraps an inflated join-group screen layout so callers reach its views through typed final fields
 * instead of repeated lookups. A caller can pass a LayoutInflater to inflate, which builds the
 * view tree and hands it to bind. A caller can also pass an already built tree straight to bind.
 * bind looks up each required child by ID, stops at the first one that is absent and throws, and
 * otherwise passes every view to the private constructor in one call. The object holds no state
 * beyond these references, so it is only as valid as the view tree it was built from.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.share.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing the concrete layout. Every instance comes from bind, because the
 * constructor is private.
 */
public final class ActivityJoinGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and bind only builds an instance
   * after confirming that none of the looked-up views is null, which is what backs the NonNull
   * marks.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView appsDetails;

  @NonNull
  public final ProgressBar appsPbar;

  @NonNull
  public final TextView audiosDetails;

  @NonNull
  public final ProgressBar audiosPbar;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clApps;

  @NonNull
  public final ConstraintLayout clAudios;

  @NonNull
  public final ConstraintLayout clFiles;

  /**
   * clPeer1 to clPeer6 form six numbered slots, matched by ivP1 to ivP6 and tvP1 to tvP6. The
   * binding fixes the count at six, so a seventh slot needs a new field, a constructor parameter,
   * a lookup in bind and an argument in the constructor call.
   */
  @NonNull
  public final ConstraintLayout clPeer1;

  @NonNull
  public final ConstraintLayout clPeer2;

  @NonNull
  public final ConstraintLayout clPeer3;

  @NonNull
  public final ConstraintLayout clPeer4;

  @NonNull
  public final ConstraintLayout clPeer5;

  @NonNull
  public final ConstraintLayout clPeer6;

  @NonNull
  public final ConstraintLayout clPermissionsLayout;

  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final ConstraintLayout clVideos;

  @NonNull
  public final LinearLayout deviceInfo;

  @NonNull
  public final TextView filesDetails;

  @NonNull
  public final ProgressBar filesPbar;

  @NonNull
  public final Button givePermission;

  /**
   * The numbered imageView fields take their names from the layout IDs as they stand; renaming an
   * ID in the layout renames the field here and breaks every caller that reads it.
   */
  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivP1;

  @NonNull
  public final ImageView ivP2;

  @NonNull
  public final ImageView ivP3;

  @NonNull
  public final ImageView ivP4;

  @NonNull
  public final ImageView ivP5;

  @NonNull
  public final ImageView ivP6;

  @NonNull
  public final ProgressBar pbarProgress;

  @NonNull
  public final TextView photosDetails;

  @NonNull
  public final ProgressBar photosPbar;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final RelativeLayout topBanner;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvP2;

  @NonNull
  public final TextView tvP3;

  @NonNull
  public final TextView tvP4;

  @NonNull
  public final TextView tvP5;

  @NonNull
  public final TextView tvP6;

  @NonNull
  public final TextView tvPercentProgress;

  @NonNull
  public final TextView tvPermissionDetails;

  @NonNull
  public final TextView tvProgressDetails;

  @NonNull
  public final TextView tvTap;

  @NonNull
  public final TextView videosDetails;

  @NonNull
  public final ProgressBar videosPbar;

  @NonNull
  public final ConstraintLayout viewConnection;

  @NonNull
  public final ConstraintLayout viewDataLoading;

  @NonNull
  public final ConstraintLayout viewProgressBar;

  /**
   * Takes the views positionally in the same order as the fields. Many parameters share a type, so
   * swapping two TextView or ProgressBar arguments in the call from bind would still compile and
   * silently wire the wrong widgets to the fields.
   */
  private ActivityJoinGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull LottieAnimationView animationView,
      @NonNull TextView appsDetails, @NonNull ProgressBar appsPbar, @NonNull TextView audiosDetails,
      @NonNull ProgressBar audiosPbar, @NonNull RelativeLayout bottomBanner,
      @NonNull CardView cardView, @NonNull ConstraintLayout clApps,
      @NonNull ConstraintLayout clAudios, @NonNull ConstraintLayout clFiles,
      @NonNull ConstraintLayout clPeer1, @NonNull ConstraintLayout clPeer2,
      @NonNull ConstraintLayout clPeer3, @NonNull ConstraintLayout clPeer4,
      @NonNull ConstraintLayout clPeer5, @NonNull ConstraintLayout clPeer6,
      @NonNull ConstraintLayout clPermissionsLayout, @NonNull ConstraintLayout clPhotos,
      @NonNull ConstraintLayout clVideos, @NonNull LinearLayout deviceInfo,
      @NonNull TextView filesDetails, @NonNull ProgressBar filesPbar, @NonNull Button givePermission,
      @NonNull ImageView imageView20, @NonNull ImageView imageView22,
      @NonNull ImageView imageView24, @NonNull ImageView imageView26,
      @NonNull ImageView imageView28, @NonNull ImageView imageView3, @NonNull ImageView ivP1,
      @NonNull ImageView ivP2, @NonNull ImageView ivP3, @NonNull ImageView ivP4,
      @NonNull ImageView ivP5, @NonNull ImageView ivP6, @NonNull ProgressBar pbarProgress,
      @NonNull TextView photosDetails, @NonNull ProgressBar photosPbar,
      @NonNull ProgressBar progressBar3, @NonNull RecyclerView rvDeviceList,
      @NonNull RelativeLayout topBanner, @NonNull TextView tvDetails, @NonNull TextView tvInfo,
      @NonNull TextView tvP1, @NonNull TextView tvP2, @NonNull TextView tvP3,
      @NonNull TextView tvP4, @NonNull TextView tvP5, @NonNull TextView tvP6,
      @NonNull TextView tvPercentProgress, @NonNull TextView tvPermissionDetails,
      @NonNull TextView tvProgressDetails, @NonNull TextView tvTap, @NonNull TextView videosDetails,
      @NonNull ProgressBar videosPbar, @NonNull ConstraintLayout viewConnection,
      @NonNull ConstraintLayout viewDataLoading, @NonNull ConstraintLayout viewProgressBar) {
    // Plain assignments with no checks of their own; every non-root view has already been
    // null-checked in bind before this runs.
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.animationView = animationView;
    this.appsDetails = appsDetails;
    this.appsPbar = appsPbar;
    this.audiosDetails = audiosDetails;
    this.audiosPbar = audiosPbar;
    this.bottomBanner = bottomBanner;
    this.cardView = cardView;
    this.clApps = clApps;
    this.clAudios = clAudios;
    this.clFiles = clFiles;
    this.clPeer1 = clPeer1;
    this.clPeer2 = clPeer2;
    this.clPeer3 = clPeer3;
    this.clPeer4 = clPeer4;
    this.clPeer5 = clPeer5;
    this.clPeer6 = clPeer6;
    this.clPermissionsLayout = clPermissionsLayout;
    this.clPhotos = clPhotos;
    this.clVideos = clVideos;
    this.deviceInfo = deviceInfo;
    this.filesDetails = filesDetails;
    this.filesPbar = filesPbar;
    this.givePermission = givePermission;
    this.imageView20 = imageView20;
    this.imageView22 = imageView22;
    this.imageView24 = imageView24;
    this.imageView26 = imageView26;
    this.imageView28 = imageView28;
    this.imageView3 = imageView3;
    this.ivP1 = ivP1;
    this.ivP2 = ivP2;
    this.ivP3 = ivP3;
    this.ivP4 = ivP4;
    this.ivP5 = ivP5;
    this.ivP6 = ivP6;
    this.pbarProgress = pbarProgress;
    this.photosDetails = photosDetails;
    this.photosPbar = photosPbar;
    this.progressBar3 = progressBar3;
    this.rvDeviceList = rvDeviceList;
    this.topBanner = topBanner;
    this.tvDetails = tvDetails;
    this.tvInfo = tvInfo;
    this.tvP1 = tvP1;
    this.tvP2 = tvP2;
    this.tvP3 = tvP3;
    this.tvP4 = tvP4;
    this.tvP5 = tvP5;
    this.tvP6 = tvP6;
    this.tvPercentProgress = tvPercentProgress;
    this.tvPermissionDetails = tvPermissionDetails;
    this.tvProgressDetails = tvProgressDetails;
    this.tvTap = tvTap;
    this.videosDetails = videosDetails;
    this.videosPbar = videosPbar;
    this.viewConnection = viewConnection;
    this.viewDataLoading = viewDataLoading;
    this.viewProgressBar = viewProgressBar;
  }

  /**
   * Returns the outermost view of the bound tree, the one a caller can pass to setContentView or
   * add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for use with no container. It inflates with no parent and no attaching, so the caller
   * must place the root itself, for example through getRoot.
   */
  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is fine here because attachToParent is false, so the addView branch below is
    // never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; attachToParent decides whether the new root is added to
   * parent inside this method or left for the caller.
   */
  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested, so the inflater returns the
    // layout's own root rather than the parent. When parent is not null it still supplies the
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_join_group, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so bind sees the same tree and returns the same kind
    // of result either way.
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGroupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and the error below can name it.
    int id;
    // Labeled block used as a single exit for every failed lookup. Each break skips straight past
    // the return at its end, so no partly filled binding is ever built.
    missingId: {
      id = R.id.ad_frame;
      // findViewById searches the root and all its descendants. A null result means the ID is
      // absent from this tree, and the break leaves id set to this ID.
      FrameLayout adFrame = (FrameLayout) rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.apps_details;
      TextView appsDetails = (TextView) rootView.findViewById(id);
      if (appsDetails == null) {
        break missingId;
      }

      id = R.id.apps_pbar;
      ProgressBar appsPbar = (ProgressBar) rootView.findViewById(id);
      if (appsPbar == null) {
        break missingId;
      }

      id = R.id.audios_details;
      TextView audiosDetails = (TextView) rootView.findViewById(id);
      if (audiosDetails == null) {
        break missingId;
      }

      id = R.id.audios_pbar;
      ProgressBar audiosPbar = (ProgressBar) rootView.findViewById(id);
      if (audiosPbar == null) {
        break missingId;
      }

      id = R.id.bottom_banner;
      RelativeLayout bottomBanner = (RelativeLayout) rootView.findViewById(id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_apps;
      ConstraintLayout clApps = (ConstraintLayout) rootView.findViewById(id);
      if (clApps == null) {
        break missingId;
      }

      id = R.id.cl_audios;
      ConstraintLayout clAudios = (ConstraintLayout) rootView.findViewById(id);
      if (clAudios == null) {
        break missingId;
      }

      id = R.id.cl_files;
      ConstraintLayout clFiles = (ConstraintLayout) rootView.findViewById(id);
      if (clFiles == null) {
        break missingId;
      }

      // The six peer slots are checked one after another, slot 1 first. If slot 4 alone is
      // missing, slots 1 to 3 pass and the break happens at cl_peer4.
      id = R.id.cl_peer1;
      ConstraintLayout clPeer1 = (ConstraintLayout) rootView.findViewById(id);
      if (clPeer1 == null) {
        break missingId;
      }

      id = R.id.cl_peer2;
      ConstraintLayout clPeer2 = (ConstraintLayout) rootView.findViewById(id);
      if (clPeer2 == null) {
        break missingId;
      }

      id = R.id.cl_peer3;
      ConstraintLayout clPeer3 = (ConstraintLayout) rootView.findViewById(id);
      if (clPeer3 == null) {
        break missingId;
      }

      id = R.id.cl_peer4;
      ConstraintLayout clPeer4 = (ConstraintLayout) rootView.findViewById(id);
      if (clPeer4 == null) {
        break missingId;
      }

      id = R.id.cl_peer5;
      ConstraintLayout clPeer5 = (ConstraintLayout) rootView.findViewById(id);
      if (clPeer5 == null) {
        break missingId;
      }

      id = R.id.cl_peer6;
      ConstraintLayout clPeer6 = (ConstraintLayout) rootView.findViewById(id);
      if (clPeer6 == null) {
        break missingId;
      }

      id = R.id.cl_permissions_layout;
      ConstraintLayout clPermissionsLayout = (ConstraintLayout) rootView.findViewById(id);
      if (clPermissionsLayout == null) {
        break missingId;
      }

      id = R.id.cl_photos;
      ConstraintLayout clPhotos = (ConstraintLayout) rootView.findViewById(id);
      if (clPhotos == null) {
        break missingId;
      }

      id = R.id.cl_videos;
      ConstraintLayout clVideos = (ConstraintLayout) rootView.findViewById(id);
      if (clVideos == null) {
        break missingId;
      }

      id = R.id.device_info;
      LinearLayout deviceInfo = (LinearLayout) rootView.findViewById(id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.files_details;
      TextView filesDetails = (TextView) rootView.findViewById(id);
      if (filesDetails == null) {
        break missingId;
      }

      id = R.id.files_pbar;
      ProgressBar filesPbar = (ProgressBar) rootView.findViewById(id);
      if (filesPbar == null) {
        break missingId;
      }

      id = R.id.give_permission;
      Button givePermission = (Button) rootView.findViewById(id);
      if (givePermission == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = (ImageView) rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = (ImageView) rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = (ImageView) rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = (ImageView) rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = (ImageView) rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_p1;
      ImageView ivP1 = (ImageView) rootView.findViewById(id);
      if (ivP1 == null) {
        break missingId;
      }

      id = R.id.iv_p2;
      ImageView ivP2 = (ImageView) rootView.findViewById(id);
      if (ivP2 == null) {
        break missingId;
      }

      id = R.id.iv_p3;
      ImageView ivP3 = (ImageView) rootView.findViewById(id);
      if (ivP3 == null) {
        break missingId;
      }

      id = R.id.iv_p4;
      ImageView ivP4 = (ImageView) rootView.findViewById(id);
      if (ivP4 == null) {
        break missingId;
      }

      id = R.id.iv_p5;
      ImageView ivP5 = (ImageView) rootView.findViewById(id);
      if (ivP5 == null) {
        break missingId;
      }

      id = R.id.iv_p6;
      ImageView ivP6 = (ImageView) rootView.findViewById(id);
      if (ivP6 == null) {
        break missingId;
      }

      id = R.id.pbar_progress;
      ProgressBar pbarProgress = (ProgressBar) rootView.findViewById(id);
      if (pbarProgress == null) {
        break missingId;
      }

      id = R.id.photos_details;
      TextView photosDetails = (TextView) rootView.findViewById(id);
      if (photosDetails == null) {
        break missingId;
      }

      id = R.id.photos_pbar;
      ProgressBar photosPbar = (ProgressBar) rootView.findViewById(id);
      if (photosPbar == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = (ProgressBar) rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      // The binding only finds this list; it sets no adapter or layout manager on it, so it shows
      // nothing until a caller does.
      id = R.id.rv_deviceList;
      RecyclerView rvDeviceList = (RecyclerView) rootView.findViewById(id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.top_banner;
      RelativeLayout topBanner = (RelativeLayout) rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = (TextView) rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      // Lookups run in a fixed order and the first missing view ends the search. If both tv_info
      // and tv_tap are absent, the break happens here and tv_tap is never checked, so only tv_info
      // is named in the error.
      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_p1;
      TextView tvP1 = (TextView) rootView.findViewById(id);
      if (tvP1 == null) {
        break missingId;
      }

      id = R.id.tv_p2;
      TextView tvP2 = (TextView) rootView.findViewById(id);
      if (tvP2 == null) {
        break missingId;
      }

      id = R.id.tv_p3;
      TextView tvP3 = (TextView) rootView.findViewById(id);
      if (tvP3 == null) {
        break missingId;
      }

      id = R.id.tv_p4;
      TextView tvP4 = (TextView) rootView.findViewById(id);
      if (tvP4 == null) {
        break missingId;
      }

      id = R.id.tv_p5;
      TextView tvP5 = (TextView) rootView.findViewById(id);
      if (tvP5 == null) {
        break missingId;
      }

      id = R.id.tv_p6;
      TextView tvP6 = (TextView) rootView.findViewById(id);
      if (tvP6 == null) {
        break missingId;
      }

      id = R.id.tv_percent_progress;
      TextView tvPercentProgress = (TextView) rootView.findViewById(id);
      if (tvPercentProgress == null) {
        break missingId;
      }

      id = R.id.tv_permission_details;
      TextView tvPermissionDetails = (TextView) rootView.findViewById(id);
      if (tvPermissionDetails == null) {
        break missingId;
      }

      id = R.id.tv_progress_details;
      TextView tvProgressDetails = (TextView) rootView.findViewById(id);
      if (tvProgressDetails == null) {
        break missingId;
      }

      id = R.id.tv_tap;
      TextView tvTap = (TextView) rootView.findViewById(id);
      if (tvTap == null) {
        break missingId;
      }

      id = R.id.videos_details;
      TextView videosDetails = (TextView) rootView.findViewById(id);
      if (videosDetails == null) {
        break missingId;
      }

      id = R.id.videos_pbar;
      ProgressBar videosPbar = (ProgressBar) rootView.findViewById(id);
      if (videosPbar == null) {
        break missingId;
      }

      id = R.id.view_connection;
      ConstraintLayout viewConnection = (ConstraintLayout) rootView.findViewById(id);
      if (viewConnection == null) {
        break missingId;
      }

      id = R.id.view_data_loading;
      ConstraintLayout viewDataLoading = (ConstraintLayout) rootView.findViewById(id);
      if (viewDataLoading == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means every listed ID was found.
      id = R.id.view_progress_bar;
      ConstraintLayout viewProgressBar = (ConstraintLayout) rootView.findViewById(id);
      if (viewProgressBar == null) {
        break missingId;
      }

      // The root is cast only after all child lookups. A layout whose outer view is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new ActivityJoinGroupBinding((ConstraintLayout) rootView, adFrame, animationView,
          appsDetails, appsPbar, audiosDetails, audiosPbar, bottomBanner, cardView, clApps,
          clAudios, clFiles, clPeer1, clPeer2, clPeer3, clPeer4, clPeer5, clPeer6,
          clPermissionsLayout, clPhotos, clVideos, deviceInfo, filesDetails, filesPbar,
          givePermission, imageView20, imageView22, imageView24, imageView26, imageView28,
          imageView3, ivP1, ivP2, ivP3, ivP4, ivP5, ivP6, pbarProgress, photosDetails, photosPbar,
          progressBar3, rvDeviceList, topBanner, tvDetails, tvInfo, tvP1, tvP2, tvP3, tvP4, tvP5,
          tvP6, tvPercentProgress, tvPermissionDetails, tvProgressDetails, tvTap, videosDetails,
          videosPbar, viewConnection, viewDataLoading, viewProgressBar);
    }
    // Reached only through a break, with id holding the value assigned just before the failed
    // lookup. For example, if cl_peer3 is absent, getResourceName returns the full name for that
    // ID, of the form package:id/cl_peer3.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name. No binding is returned on this
    // path, so a caller never receives an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

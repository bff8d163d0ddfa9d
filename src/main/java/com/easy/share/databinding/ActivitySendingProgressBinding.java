/*
 * Turns the activity_sending_progress layout into one object with a typed final field for each of
 * its 33 looked-up views, so callers reach them without casts or repeated searches. Callers either
 * start from inflate, which builds the view tree, optionally attaches it to a parent and passes it
 * to bind, or call bind directly on a tree they already have. bind searches for each id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException instead of
 * returning a partly filled binding. Once built, the object holds the same views for its whole
 * life because every field is final.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

/**
 * Instances come only from bind, by way of inflate or directly, because the constructor is
 * private, so every instance has passed the full lookup.
 */
public final class ActivitySendingProgressBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot as a ConstraintLayout;
   * bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled by bind from the findViewById result for its id and is never
   * null, since bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final FrameLayout adFrame;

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

  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final ConstraintLayout clVideos;

  @NonNull
  public final ScrollView fbScroll;

  @NonNull
  public final TextView filesDetails;

  @NonNull
  public final ProgressBar filesPbar;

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
  public final ProgressBar pbarDataLoading;

  @NonNull
  public final ProgressBar pbarProgress;

  @NonNull
  public final TextView photosDetails;

  @NonNull
  public final ProgressBar photosPbar;

  @NonNull
  public final RelativeLayout topBanner;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPercentProgress;

  @NonNull
  public final TextView tvProgressDetails;

  @NonNull
  public final TextView videosDetails;

  @NonNull
  public final ProgressBar videosPbar;

  @NonNull
  public final ConstraintLayout viewDataLoading;

  @NonNull
  public final ConstraintLayout viewProgress;

  /**
   * Only stores the already found views; it checks nothing itself, and bind passes the arguments
   * in the same order as the parameters.
   */
  private ActivitySendingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull TextView appsDetails, @NonNull ProgressBar appsPbar,
      @NonNull TextView audiosDetails, @NonNull ProgressBar audiosPbar,
      @NonNull RelativeLayout bottomBanner, @NonNull CardView cardView,
      @NonNull ConstraintLayout clApps, @NonNull ConstraintLayout clAudios,
      @NonNull ConstraintLayout clFiles, @NonNull ConstraintLayout clPhotos,
      @NonNull ConstraintLayout clVideos, @NonNull ScrollView fbScroll,
      @NonNull TextView filesDetails, @NonNull ProgressBar filesPbar, @NonNull ImageView imageView20,
      @NonNull ImageView imageView22, @NonNull ImageView imageView24, @NonNull ImageView imageView26,
      @NonNull ImageView imageView28, @NonNull ProgressBar pbarDataLoading,
      @NonNull ProgressBar pbarProgress, @NonNull TextView photosDetails,
      @NonNull ProgressBar photosPbar, @NonNull RelativeLayout topBanner,
      @NonNull TextView tvDetails, @NonNull TextView tvInfo, @NonNull TextView tvPercentProgress,
      @NonNull TextView tvProgressDetails, @NonNull TextView videosDetails,
      @NonNull ProgressBar videosPbar, @NonNull ConstraintLayout viewDataLoading,
      @NonNull ConstraintLayout viewProgress) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.appsDetails = appsDetails;
    this.appsPbar = appsPbar;
    this.audiosDetails = audiosDetails;
    this.audiosPbar = audiosPbar;
    this.bottomBanner = bottomBanner;
    this.cardView = cardView;
    this.clApps = clApps;
    this.clAudios = clAudios;
    this.clFiles = clFiles;
    this.clPhotos = clPhotos;
    this.clVideos = clVideos;
    this.fbScroll = fbScroll;
    this.filesDetails = filesDetails;
    this.filesPbar = filesPbar;
    this.imageView20 = imageView20;
    this.imageView22 = imageView22;
    this.imageView24 = imageView24;
    this.imageView26 = imageView26;
    this.imageView28 = imageView28;
    this.pbarDataLoading = pbarDataLoading;
    this.pbarProgress = pbarProgress;
    this.photosDetails = photosDetails;
    this.photosPbar = photosPbar;
    this.topBanner = topBanner;
    this.tvDetails = tvDetails;
    this.tvInfo = tvInfo;
    this.tvPercentProgress = tvPercentProgress;
    this.tvProgressDetails = tvProgressDetails;
    this.videosDetails = videosDetails;
    this.videosPbar = videosPbar;
    this.viewDataLoading = viewDataLoading;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, which bind needs; a non-null parent still supplies layout params to that
    // root.
    View root = inflater.inflate(R.layout.activity_sending_progress, parent, false);
    // The attach happens after inflation and before bind, so the binding wraps the view as it sits
    // inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendingProgressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and goes straight to the exception code
    // below, with id still holding the id that failed.
    missingId: {
      // For example, if ad_frame is found but apps_details is not, id is R.id.apps_details when
      // the break runs, so the exception names apps_details and not ad_frame.
      id = R.id.ad_frame;
      // findViewById checks rootView itself and then its descendants, so a view with this id
      // anywhere in the tree satisfies the lookup.
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.apps_details;
      TextView appsDetails = rootView.findViewById(id);
      if (appsDetails == null) {
        break missingId;
      }

      id = R.id.apps_pbar;
      ProgressBar appsPbar = rootView.findViewById(id);
      if (appsPbar == null) {
        break missingId;
      }

      id = R.id.audios_details;
      TextView audiosDetails = rootView.findViewById(id);
      if (audiosDetails == null) {
        break missingId;
      }

      id = R.id.audios_pbar;
      ProgressBar audiosPbar = rootView.findViewById(id);
      if (audiosPbar == null) {
        break missingId;
      }

      id = R.id.bottom_banner;
      RelativeLayout bottomBanner = rootView.findViewById(id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_apps;
      ConstraintLayout clApps = rootView.findViewById(id);
      if (clApps == null) {
        break missingId;
      }

      id = R.id.cl_audios;
      ConstraintLayout clAudios = rootView.findViewById(id);
      if (clAudios == null) {
        break missingId;
      }

      id = R.id.cl_files;
      ConstraintLayout clFiles = rootView.findViewById(id);
      if (clFiles == null) {
        break missingId;
      }

      id = R.id.cl_photos;
      ConstraintLayout clPhotos = rootView.findViewById(id);
      if (clPhotos == null) {
        break missingId;
      }

      id = R.id.cl_videos;
      ConstraintLayout clVideos = rootView.findViewById(id);
      if (clVideos == null) {
        break missingId;
      }

      id = R.id.fb_scroll;
      ScrollView fbScroll = rootView.findViewById(id);
      if (fbScroll == null) {
        break missingId;
      }

      id = R.id.files_details;
      TextView filesDetails = rootView.findViewById(id);
      if (filesDetails == null) {
        break missingId;
      }

      id = R.id.files_pbar;
      ProgressBar filesPbar = rootView.findViewById(id);
      if (filesPbar == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.pbar_data_loading;
      ProgressBar pbarDataLoading = rootView.findViewById(id);
      if (pbarDataLoading == null) {
        break missingId;
      }

      id = R.id.pbar_progress;
      ProgressBar pbarProgress = rootView.findViewById(id);
      if (pbarProgress == null) {
        break missingId;
      }

      id = R.id.photos_details;
      TextView photosDetails = rootView.findViewById(id);
      if (photosDetails == null) {
        break missingId;
      }

      id = R.id.photos_pbar;
      ProgressBar photosPbar = rootView.findViewById(id);
      if (photosPbar == null) {
        break missingId;
      }

      id = R.id.top_banner;
      RelativeLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_percent_progress;
      TextView tvPercentProgress = rootView.findViewById(id);
      if (tvPercentProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_details;
      TextView tvProgressDetails = rootView.findViewById(id);
      if (tvProgressDetails == null) {
        break missingId;
      }

      id = R.id.videos_details;
      TextView videosDetails = rootView.findViewById(id);
      if (videosDetails == null) {
        break missingId;
      }

      id = R.id.videos_pbar;
      ProgressBar videosPbar = rootView.findViewById(id);
      if (videosPbar == null) {
        break missingId;
      }

      id = R.id.view_data_loading;
      ConstraintLayout viewDataLoading = rootView.findViewById(id);
      if (viewDataLoading == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ConstraintLayout viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast runs only after all 33 lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivitySendingProgressBinding((ConstraintLayout) rootView, adFrame, appsDetails,
          appsPbar, audiosDetails, audiosPbar, bottomBanner, cardView, clApps, clAudios, clFiles,
          clPhotos, clVideos, fbScroll, filesDetails, filesPbar, imageView20, imageView22,
          imageView24, imageView26, imageView28, pbarDataLoading, pbarProgress, photosDetails,
          photosPbar, topBanner, tvDetails, tvInfo, tvPercentProgress, tvProgressDetails,
          videosDetails, videosPbar, viewDataLoading, viewProgress);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

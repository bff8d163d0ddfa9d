/*
 * Builds typed references to the views of R.layout.activity_receiving_progress. inflate creates
 * the tree, and bind resolves each child by ID before passing them all to the private constructor.
 * Every view field is required, so a constructed binding has no null fields. A single absent ID
 * stops the whole bind with a NullPointerException that names it. Callers read the public final
 * fields directly and get the root from getRoot.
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

public final class ActivityReceivingProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * apps, audios, files, photos and videos each have three fields: a TextView ending in Details, a
   * ProgressBar ending in Pbar and a ConstraintLayout beginning with cl. Because checks follow
   * alphabetical field order, bind fetches the three at separate points rather than together.
   */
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

  /**
   * The five image views have only numbered IDs, 20 to 28 in even steps, and bind requires each of
   * them like any other view.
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

  /**
   * pbarDataLoading pairs by name stem with viewDataLoading, and pbarProgress with viewProgress.
   * This class only stores these views; it never sets their visibility or progress.
   */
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
   * Parameters follow alphabetical field order, matching the lookups in bind. Many parameters
   * share a type, such as the TextViews and ProgressBars, so swapping two of the same type would
   * still compile but mix up fields. Keep this list in step with the call at the end of bind.
   */
  private ActivityReceivingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull TextView appsDetails, @NonNull ProgressBar appsPbar,
      @NonNull TextView audiosDetails, @NonNull ProgressBar audiosPbar,
      @NonNull RelativeLayout bottomBanner, @NonNull CardView cardView,
      @NonNull ConstraintLayout clApps, @NonNull ConstraintLayout clAudios,
      @NonNull ConstraintLayout clFiles, @NonNull ConstraintLayout clPhotos,
      @NonNull ConstraintLayout clVideos, @NonNull ScrollView fbScroll,
      @NonNull TextView filesDetails, @NonNull ProgressBar filesPbar,
      @NonNull ImageView imageView20, @NonNull ImageView imageView22, @NonNull ImageView imageView24,
      @NonNull ImageView imageView26, @NonNull ImageView imageView28,
      @NonNull ProgressBar pbarDataLoading, @NonNull ProgressBar pbarProgress,
      @NonNull TextView photosDetails, @NonNull ProgressBar photosPbar,
      @NonNull RelativeLayout topBanner, @NonNull TextView tvDetails, @NonNull TextView tvInfo,
      @NonNull TextView tvPercentProgress, @NonNull TextView tvProgressDetails,
      @NonNull TextView videosDetails, @NonNull ProgressBar videosPbar,
      @NonNull ConstraintLayout viewDataLoading, @NonNull ConstraintLayout viewProgress) {
    // Only assignments happen here; no view is changed by constructing the binding.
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

  /**
   * Uses no parent, so the inflater builds no layout params for the root element and does not
   * attach it.
   */
  @NonNull
  public static ActivityReceivingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving attachment to the check below. That check calls addView on parent, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receiving_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingProgressBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    // id is reassigned before every lookup, so at a break it holds the ID of the first absent
    // view, and the lookups after it are skipped. Of the 33 required views, a layout missing both
    // ad_frame and view_progress reports only ad_frame, the first one checked.
    missingId: {
      id = R.id.ad_frame;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. A view that has the ID but a different class throws ClassCastException at this
      // assignment instead of breaking out.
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

      // top_banner and bottom_banner are required here just as in the play-audio and play-video
      // bindings, so each of those layouts must define both IDs.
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

      // Reached only after all lookups succeed. The argument order must match the constructor's
      // parameter order, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityReceivingProgressBinding((ConstraintLayout) rootView, adFrame,
          appsDetails, appsPbar, audiosDetails, audiosPbar, bottomBanner, cardView, clApps,
          clAudios, clFiles, clPhotos, clVideos, fbScroll, filesDetails, filesPbar, imageView20,
          imageView22, imageView24, imageView26, imageView28, pbarDataLoading, pbarProgress,
          photosDetails, photosPbar, topBanner, tvDetails, tvInfo, tvPercentProgress,
          tvProgressDetails, videosDetails, videosPbar, viewDataLoading, viewProgress);
    }
    // getResourceName turns the saved numeric ID into its package-qualified resource name, so the
    // message shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need not catch it, and a layout
    // missing a view fails at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

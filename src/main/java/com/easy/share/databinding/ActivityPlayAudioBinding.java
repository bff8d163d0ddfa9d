/*
 * Builds typed references to the views of R.layout.activity_play_audio. inflate creates the view
 * tree and passes its root to bind. bind looks up each child by ID and hands them all to the
 * private constructor. A binding exists only after every lookup has succeeded, so its public final
 * fields never need a null check. A missing view makes bind throw before any object is built.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

public final class ActivityPlayAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final ImageView btnPlayAudio;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final AppCompatSeekBar pbarAudio;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topBanner;

  @NonNull
  public final TextView tvCurrentlyPlayed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalPlayingTime;

  @NonNull
  public final ConstraintLayout viewMain;

  @NonNull
  public final VuMeterView vumeter;

  /**
   * Private so that only bind can create an instance, after it has checked each view for null.
   */
  private ActivityPlayAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomBanner, @NonNull ImageView btnPlayAudio,
      @NonNull ConstraintLayout constraintLayout7, @NonNull AppCompatSeekBar pbarAudio,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topBanner,
      @NonNull TextView tvCurrentlyPlayed, @NonNull TextView tvName,
      @NonNull TextView tvTotalPlayingTime, @NonNull ConstraintLayout viewMain,
      @NonNull VuMeterView vumeter) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.btnPlayAudio = btnPlayAudio;
    this.constraintLayout7 = constraintLayout7;
    this.pbarAudio = pbarAudio;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
    this.tvCurrentlyPlayed = tvCurrentlyPlayed;
    this.tvName = tvName;
    this.tvTotalPlayingTime = tvTotalPlayingTime;
    this.viewMain = viewMain;
    this.vumeter = vumeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout params for the root and attaches it
   * nowhere.
   */
  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so attachToParent true needs a non-null parent, or the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout that lacks a required view fails the
    // same way as a directly bound one.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayAudioBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves the failing ID in place for the message
    // after the block. The checks run in alphabetical field order; with both btn_play_audio and
    // vumeter absent, the message names btn_play_audio.
    missingId: {
      id = R.id.bottom_banner;
      // findViewById is generic, so a view with this ID but of another class throws
      // ClassCastException at the assignment instead of breaking out.
      RelativeLayout bottomBanner = rootView.findViewById(id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.btn_play_audio;
      ImageView btnPlayAudio = rootView.findViewById(id);
      if (btnPlayAudio == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.pbar_audio;
      AppCompatSeekBar pbarAudio = rootView.findViewById(id);
      if (pbarAudio == null) {
        break missingId;
      }

      // Unlike in the play-video binding, toolbar is required here.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_banner;
      RelativeLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_currently_played;
      TextView tvCurrentlyPlayed = rootView.findViewById(id);
      if (tvCurrentlyPlayed == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_playing_time;
      TextView tvTotalPlayingTime = rootView.findViewById(id);
      if (tvTotalPlayingTime == null) {
        break missingId;
      }

      id = R.id.view_main;
      ConstraintLayout viewMain = rootView.findViewById(id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.vumeter;
      VuMeterView vumeter = rootView.findViewById(id);
      if (vumeter == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ActivityPlayAudioBinding((ConstraintLayout) rootView, bottomBanner, btnPlayAudio,
          constraintLayout7, pbarAudio, toolbar, topBanner, tvCurrentlyPlayed, tvName,
          tvTotalPlayingTime, viewMain, vumeter);
    }
    // Turns the numeric ID left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

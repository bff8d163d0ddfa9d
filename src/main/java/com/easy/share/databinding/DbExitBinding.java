/*
 * Binds the db_exit layout: a FrameLayout, a ScrollView, a TextView, two button views and an
 * ImageView under a ConstraintLayout root, each found once by id in bind and kept in final fields.
 * inflate only builds the tree and delegates to bind, and the private constructor stores what bind
 * found.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

public final class DbExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView audiosDetails;

  /**
   * Typed AppCompatButton here while btn_exit in the back-press binding is a plain Button; each
   * binding casts to its own layout's class, and AppCompatButton extends Button.
   */
  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final Button btnInviteCenter;

  /**
   * Typed ImageView, matching the element bind finds for btn_rate_us; declaring another class
   * there would make the lookup throw ClassCastException.
   */
  @NonNull
  public final ImageView btnRateUs;

  @NonNull
  public final ScrollView fbScroll;

  private DbExitBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull TextView audiosDetails, @NonNull AppCompatButton btnExit,
      @NonNull Button btnInviteCenter, @NonNull ImageView btnRateUs, @NonNull ScrollView fbScroll) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.audiosDetails = audiosDetails;
    this.btnExit = btnExit;
    this.btnInviteCenter = btnInviteCenter;
    this.btnRateUs = btnRateUs;
    this.fbScroll = fbScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DbExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so root is the new view itself; the parent argument still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.db_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DbExitBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    // Lookup order runs from ad_frame first to fb_scroll last; when several views are absent, the
    // exception names the earliest, for example ad_frame over btn_exit.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.audios_details;
      TextView audiosDetails = rootView.findViewById(id);
      if (audiosDetails == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      AppCompatButton btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_invite_center;
      Button btnInviteCenter = rootView.findViewById(id);
      if (btnInviteCenter == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      ImageView btnRateUs = rootView.findViewById(id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.fb_scroll;
      ScrollView fbScroll = rootView.findViewById(id);
      if (fbScroll == null) {
        break missingId;
      }

      // Runs only after all six lookups return views; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new DbExitBinding((ConstraintLayout) rootView, adFrame, audiosDetails, btnExit,
          btnInviteCenter, btnRateUs, fbScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

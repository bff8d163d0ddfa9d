/*
 * Binds the db_error_occoured layout, resolving a Lottie animation view, an OK Button and a
 * message TextView under a ConstraintLayout root once through bind.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.share.R;

public final class DbErrorOccouredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class for this id, or the lookup
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnErrorOk;

  @NonNull
  public final TextView tvMsg;

  private DbErrorOccouredBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnErrorOk,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnErrorOk = btnErrorOk;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DbErrorOccouredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbErrorOccouredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own view; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.db_error_occoured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DbErrorOccouredBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    missingId: {
      // animationView is looked up first, so a layout lacking it and any later view reports
      // animationView in the error.
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_error_ok;
      Button btnErrorOk = rootView.findViewById(id);
      if (btnErrorOk == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a ConstraintLayout at the
      // layout's top.
      return new DbErrorOccouredBinding((ConstraintLayout) rootView, animationView, btnErrorOk,
          tvMsg);
    }
    // getResourceName resolves the failing id to package:id/name, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

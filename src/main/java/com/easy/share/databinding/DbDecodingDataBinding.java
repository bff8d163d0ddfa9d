/*
 * Binds the db_decoding_data layout, resolving a ProgressBar and a message TextView under its
 * ConstraintLayout root once, so callers reach them as final fields.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

public final class DbDecodingDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView tvDecoMsg;

  private DbDecodingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar3, @NonNull TextView tvDecoMsg) {
    this.rootView = rootView;
    this.progressBar3 = progressBar3;
    this.tvDecoMsg = tvDecoMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DbDecodingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbDecodingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated view itself; the manual addView below keeps
    // attaching optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.db_decoding_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DbDecodingDataBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    // With only two lookups, the error can name just progressBar3 or tv_deco_msg; if both are
    // absent it names progressBar3, which is looked up first.
    missingId: {
      id = R.id.progressBar3;
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.tv_deco_msg;
      TextView tvDecoMsg = rootView.findViewById(id);
      if (tvDecoMsg == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException before a
      // binding exists.
      return new DbDecodingDataBinding((ConstraintLayout) rootView, progressBar3, tvDecoMsg);
    }
    // id here is the one from the failed lookup, resolved to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the db_backpressed layout: two Buttons, an ImageView and a TextView under a
 * ConstraintLayout root, resolved once through bind whether the tree comes from inflate or from
 * the caller.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

public final class DbBackpressedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnErrorOk;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView31;

  /**
   * Only bind calls this, after each of the four lookups has returned a view.
   */
  private DbBackpressedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnErrorOk,
      @NonNull Button btnExit, @NonNull ImageView imageView9, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.btnErrorOk = btnErrorOk;
    this.btnExit = btnExit;
    this.imageView9 = imageView9;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DbBackpressedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbBackpressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout root, not the parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.db_backpressed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DbBackpressedBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    missingId: {
      // btn_error_ok and btn_exit are also looked up by other bindings in this package; each
      // lookup is confined to this root, so the shared ids resolve to this layout's own buttons.
      id = R.id.btn_error_ok;
      Button btnErrorOk = rootView.findViewById(id);
      if (btnErrorOk == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      // findViewById returns the first match in a depth-first search, so if the layout held
      // imageView9 twice, only one would be bound.
      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      // Casting requires the root element to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new DbBackpressedBinding((ConstraintLayout) rootView, btnErrorOk, btnExit, imageView9,
          textView31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

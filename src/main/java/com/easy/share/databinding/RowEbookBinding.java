/*
 * Binds the row_ebook layout to typed references for its root ConstraintLayout, an ImageView, two
 * TextViews and a CheckBox, so callers avoid repeated findViewById calls. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id once and stores the
 * results in final fields. bind can also wrap a tree that was inflated elsewhere. A missing child
 * stops it with a NullPointerException that names the id.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

public final class RowEbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ebookIcon;

  @NonNull
  public final TextView ebookLabel;

  @NonNull
  public final CheckBox ebookSelected;

  @NonNull
  public final TextView ebookSize;

  private RowEbookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ebookIcon,
      @NonNull TextView ebookLabel, @NonNull CheckBox ebookSelected,
      @NonNull TextView ebookSize) {
    this.rootView = rootView;
    this.ebookIcon = ebookIcon;
    this.ebookLabel = ebookLabel;
    this.ebookSelected = ebookSelected;
    this.ebookSize = ebookSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEbookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the row root that bind needs. The parent is still passed so the inflater can
    // build layout params that suit it. If attachToParent is true, parent must be non-null, or
    // addView below throws.
    View root = inflater.inflate(R.layout.row_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The checks run in this fixed order and each sets id first. With two children missing, only
    // the earlier one is reported.
    missingId: {
      id = R.id.ebook_icon;
      ImageView ebookIcon = rootView.findViewById(id);
      if (ebookIcon == null) {
        break missingId;
      }

      id = R.id.ebook_label;
      TextView ebookLabel = rootView.findViewById(id);
      if (ebookLabel == null) {
        break missingId;
      }

      id = R.id.ebook_selected;
      CheckBox ebookSelected = rootView.findViewById(id);
      if (ebookSelected == null) {
        break missingId;
      }

      id = R.id.ebook_size;
      TextView ebookSize = rootView.findViewById(id);
      if (ebookSize == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a ConstraintLayout. Any other root type passed
      // to bind fails here with ClassCastException.
      return new RowEbookBinding((ConstraintLayout) rootView, ebookIcon, ebookLabel, ebookSelected,
          ebookSize);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // runs only when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

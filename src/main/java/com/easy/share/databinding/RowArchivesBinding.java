/*
 * Binds the row_archives layout to an ImageView, two TextViews and a CheckBox found by id, under
 * the ebook-prefixed names the layout uses. inflate builds the tree and delegates to bind. bind is
 * the only path to the private constructor and never returns an instance with a view missing.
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

public final class RowArchivesBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private RowArchivesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ebookIcon,
      @NonNull TextView ebookLabel, @NonNull CheckBox ebookSelected, @NonNull TextView ebookSize) {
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
  public static RowArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation, and attachment happens
    // afterwards. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArchivesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      // This is the last lookup, so a missing ebook_size is reported only when the three earlier
      // views exist. Otherwise the first absent one is named instead.
      id = R.id.ebook_size;
      TextView ebookSize = rootView.findViewById(id);
      if (ebookSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RowArchivesBinding((ConstraintLayout) rootView, ebookIcon, ebookLabel,
          ebookSelected, ebookSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

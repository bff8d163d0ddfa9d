/*
 * Binds the row_largefiles layout to typed references for its root ConstraintLayout, an ImageView,
 * two TextViews and a CheckBox. It uses the same child ids as the ebook row, but resolves them
 * inside its own layout. inflate builds the tree and hands it to bind. bind fills the final fields
 * in a single pass and throws a NullPointerException naming the first id it cannot find.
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

public final class RowLargefilesBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type.
   */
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

  private RowLargefilesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ebookIcon,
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
  public static RowLargefilesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no container-derived layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLargefilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the row root comes back rather than the parent. If
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_largefiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLargefilesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // findViewById searches this row's subtree only. Identical id names in other layouts therefore
    // do not interfere, and the first absent one here is reported.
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

      // Reached only after all four lookups return non-null. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new RowLargefilesBinding((ConstraintLayout) rootView, ebookIcon, ebookLabel,
          ebookSelected, ebookSize);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_file layout so a list row can reach its nested ConstraintLayout, a divider view, a
 * CheckBox, an ImageView and a TextView through typed final fields. The inflate overloads create
 * the tree and pass it to bind. bind resolves every child once, in a fixed order, and returns a
 * new holder. If any child is absent, no holder is built; a NullPointerException naming the first
 * missing id is thrown instead.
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

public final class RowFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested layout inside the row, distinct from the root that getRoot returns. Listeners set
   * here cover only its own area.
   */
  @NonNull
  public final ConstraintLayout clOpenfile;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider6;

  @NonNull
  public final CheckBox fileSelected;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView tvFileName;

  private RowFileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clOpenfile,
      @NonNull View divider6, @NonNull CheckBox fileSelected, @NonNull ImageView imageView16,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.clOpenfile = clOpenfile;
    this.divider6 = divider6;
    this.fileSelected = fileSelected;
    this.imageView16 = imageView16;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent-derived layout params. The caller is responsible for
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root itself. Attachment is then
    // done by hand when requested. attachToParent set to true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.row_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups follow id name order: cl_openfile, divider6, file_selected, imageView16,
    // tv_file_name. Breaking out leaves id on the first one not found.
    missingId: {
      id = R.id.cl_openfile;
      ConstraintLayout clOpenfile = rootView.findViewById(id);
      if (clOpenfile == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.file_selected;
      CheckBox fileSelected = rootView.findViewById(id);
      if (fileSelected == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new RowFileBinding((ConstraintLayout) rootView, clOpenfile, divider6, fileSelected,
          imageView16, tvFileName);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

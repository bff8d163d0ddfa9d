/*
 * Binds the row_item_device layout, a LinearLayout root holding an ImageView and three TextViews,
 * to typed final fields. Each inflate overload builds the tree and passes it to bind. bind looks
 * up every child once, in a fixed order, and constructs the holder only when all four are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

public final class RowItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceDetails;

  @NonNull
  public final TextView tvDeviceName;

  private RowItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull TextView tvDeviceAddress, @NonNull TextView tvDeviceDetails,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceDetails = tvDeviceDetails;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row; nothing supplies layout params from a container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the row root rather than the parent. A
    // true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.row_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemDeviceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is updated before every search, so a failed lookup leaves it pointing at the view that
    // could not be found.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tv_deviceAddress;
      TextView tvDeviceAddress = rootView.findViewById(id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_deviceDetails;
      TextView tvDeviceDetails = rootView.findViewById(id);
      if (tvDeviceDetails == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // bind accepts any View but casts it to LinearLayout here. A tree with another root type
      // throws ClassCastException.
      return new RowItemDeviceBinding((LinearLayout) rootView, imageView3, tvDeviceAddress,
          tvDeviceDetails, tvDeviceName);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

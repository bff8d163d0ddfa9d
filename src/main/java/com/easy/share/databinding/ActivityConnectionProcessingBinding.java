/*
 * Finds the views of the connection-processing layout once and keeps them in final fields. inflate
 * builds the tree, and bind looks up each required ID under the given root in field order. The
 * first ID not found ends the lookups through the labeled block, and its resource name goes into a
 * NullPointerException. A layout lacking several views therefore names only the first of them. The
 * root itself is cast to ConstraintLayout, so a layout with another root type fails with a
 * ClassCastException instead.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

/**
 * Holds the views of activity_connection_processing: one enabled and one disabled row for each radio.
 */
public final class ActivityConnectionProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bluetoothDisabled;

  @NonNull
  public final TextView bluetoothEnabled;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final TextView gpsDisabled;

  @NonNull
  public final TextView gpsEnabled;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wifiDisabled;

  @NonNull
  public final TextView wifiEnabled;

  /**
   * Private: instances come only from bind, after all eight views were found.
   */
  private ActivityConnectionProcessingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bluetoothDisabled, @NonNull TextView bluetoothEnabled, @NonNull RelativeLayout bottomBanner, @NonNull TextView gpsDisabled, @NonNull TextView gpsEnabled, @NonNull Toolbar toolbar, @NonNull TextView wifiDisabled, @NonNull TextView wifiEnabled) {
    this.rootView = rootView;
    this.bluetoothDisabled = bluetoothDisabled;
    this.bluetoothEnabled = bluetoothEnabled;
    this.bottomBanner = bottomBanner;
    this.gpsDisabled = gpsDisabled;
    this.gpsEnabled = gpsEnabled;
    this.toolbar = toolbar;
    this.wifiDisabled = wifiDisabled;
    this.wifiEnabled = wifiEnabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to apply to and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the parent's layout parameters
    // still apply and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_connection_processing, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionProcessingBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the break leaves it holding the ID that was not found.
    int id;
    missingId: {
      id = R.id.bluetooth_disabled;
      TextView bluetoothDisabled = rootView.findViewById(id);
      if (bluetoothDisabled == null) {
        break missingId;
      }

      id = R.id.bluetooth_enabled;
      TextView bluetoothEnabled = rootView.findViewById(id);
      if (bluetoothEnabled == null) {
        break missingId;
      }

      id = R.id.bottom_banner;
      RelativeLayout bottomBanner = rootView.findViewById(id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.gps_disabled;
      TextView gpsDisabled = rootView.findViewById(id);
      if (gpsDisabled == null) {
        break missingId;
      }

      id = R.id.gps_enabled;
      TextView gpsEnabled = rootView.findViewById(id);
      if (gpsEnabled == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wifi_disabled;
      TextView wifiDisabled = rootView.findViewById(id);
      if (wifiDisabled == null) {
        break missingId;
      }

      id = R.id.wifi_enabled;
      TextView wifiEnabled = rootView.findViewById(id);
      if (wifiEnabled == null) {
        break missingId;
      }

      return new ActivityConnectionProcessingBinding((ConstraintLayout) rootView, bluetoothDisabled, bluetoothEnabled, bottomBanner, gpsDisabled, gpsEnabled, toolbar, wifiDisabled, wifiEnabled);
    }
    // getResourceName gives a name such as com.easy.share:id/toolbar, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

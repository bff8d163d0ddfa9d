/*
 * Holds the home layout's four buttons. bind finds them under the root in the order btn_history,
 * btn_invite, btn_receive, btn_send. It throws a NullPointerException naming the first one
 * missing, so only one absent button is reported at a time.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

/**
 * Holds the views of activity_home: the four buttons of the hub.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final Button btnSend;

  /**
   * Private: built only by bind, once all four buttons were found.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHistory, @NonNull Button btnInvite, @NonNull Button btnReceive, @NonNull Button btnSend) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnInvite = btnInvite;
    this.btnReceive = btnReceive;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false in this call, so the parent only supplies layout parameters;
    // addView attaches when asked.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, leaving id at the missing view's ID.
    missingId: {
      id = R.id.btn_history;
      Button btnHistory = rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      Button btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      Button btnReceive = rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, btnHistory, btnInvite, btnReceive, btnSend);
    }
    // The message carries the missing ID's resource name, such as com.easy.share:id/btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

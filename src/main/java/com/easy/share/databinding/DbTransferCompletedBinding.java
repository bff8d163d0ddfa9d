/*
 * Binds the db_transfer_completed layout, with a Lottie animation view, a button and a message
 * text, to typed fields. inflate builds the tree, and bind resolves each child by id before the
 * private constructor stores them, so a built instance always has all three views.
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

public final class DbTransferCompletedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as LottieAnimationView, so the layout must place that type under this id or
     * assigning the lookup result in bind throws a ClassCastException.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final Button btnErrorOk;

    @NonNull
    public final TextView tvMsg;

    private DbTransferCompletedBinding(@NonNull ConstraintLayout rootView,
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
    public static DbTransferCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DbTransferCompletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.db_transfer_completed, parent, false);
        if (attachToParent) {
            // Attaching by hand needs a non-null parent; with attachToParent true and a null
            // parent, addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DbTransferCompletedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Lookups stop at the first absent view: with animationView and tv_msg both missing, only
        // animationView is reported.
        missingId: {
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

            return new DbTransferCompletedBinding((ConstraintLayout) rootView, animationView,
                    btnErrorOk, tvMsg);
        }
        // Reached only through a break, with id still naming the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the db_waiting_message layout, a progress bar and a text view, to typed fields. Either
 * inflate method leads to bind, which finds both children under the root by id and passes them to
 * the private constructor. Nothing changes after that.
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

public final class DbWaitingMessageBinding implements ViewBinding {
    /**
     * The private root is exposed through getRoot as a ConstraintLayout, matching the cast made in
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final TextView textView17;

    private DbWaitingMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar2, @NonNull TextView textView17) {
        this.rootView = rootView;
        this.progressBar2 = progressBar2;
        this.textView17 = textView17;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DbWaitingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DbWaitingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so it returns the layout root; the
        // parent is used only for layout params.
        View root = inflater.inflate(R.layout.db_waiting_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DbWaitingMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // progressBar2 is looked up first, so it is the one named if both views are absent.
        missingId: {
            id = R.id.progressBar2;
            ProgressBar progressBar2 = rootView.findViewById(id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = rootView.findViewById(id);
            if (textView17 == null) {
                break missingId;
            }

            return new DbWaitingMessageBinding((ConstraintLayout) rootView, progressBar2, textView17
            );
        }
        // Builds the message from the full resource name of the id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

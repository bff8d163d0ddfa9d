/*
 * Binds the db_prepare_data_for_sharing layout, a progress bar and a text view, to typed fields.
 * inflate builds the view tree, and bind finds both children by id and passes them with the root
 * to the private constructor.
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

public final class DbPrepareDataForSharingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar6;

    @NonNull
    public final TextView textView19;

    private DbPrepareDataForSharingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar6, @NonNull TextView textView19) {
        this.rootView = rootView;
        this.progressBar6 = progressBar6;
        this.textView19 = textView19;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DbPrepareDataForSharingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params for the root and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DbPrepareDataForSharingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.db_prepare_data_for_sharing, parent, false);
        if (attachToParent) {
            // Runs only when asked to attach; parent must then be non-null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DbPrepareDataForSharingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // progressBar6 is checked before textView19, so with both absent the exception names
        // progressBar6.
        missingId: {
            id = R.id.progressBar6;
            ProgressBar progressBar6 = rootView.findViewById(id);
            if (progressBar6 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
            return new DbPrepareDataForSharingBinding((ConstraintLayout) rootView, progressBar6,
                    textView19);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

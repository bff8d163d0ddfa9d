/*
 * Binds the dialog_privacy layout, a LinearLayout root with one button, to typed fields. inflate
 * creates the tree and bind looks up the button by id, so any instance always holds both the root
 * and the button.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOkay;

    private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btnOkay) {
        this.rootView = rootView;
        this.btnOkay = btnOkay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // With a single lookup, the labeled block still sends a missing btn_okay to the same
        // reporting code as the other bindings.
        missingId: {
            id = R.id.btn_okay;
            Button btnOkay = rootView.findViewById(id);
            if (btnOkay == null) {
                break missingId;
            }

            // The root must be a LinearLayout here; any other root type throws a
            // ClassCastException.
            return new DialogPrivacyBinding((LinearLayout) rootView, btnOkay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

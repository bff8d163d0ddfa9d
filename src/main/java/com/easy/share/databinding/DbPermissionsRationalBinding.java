/*
 * Gives typed access to the db_permissions_rational layout, which holds two buttons and two text
 * views. Both inflate methods end in bind. bind looks up each child by id under the given root and
 * passes them all to the private constructor. The built object only holds those references and
 * never changes.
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

import com.easy.share.R;

public final class DbPermissionsRationalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAllow;

    @NonNull
    public final Button btnDontAllow;

    @NonNull
    public final TextView dbTvTitle;

    @NonNull
    public final TextView tvMsg;

    private DbPermissionsRationalBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAllow, @NonNull Button btnDontAllow, @NonNull TextView dbTvTitle,
            @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.btnDontAllow = btnDontAllow;
        this.dbTvTitle = dbTvTitle;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DbPermissionsRationalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DbPermissionsRationalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params, and attaching is done by hand
        // below; so attachToParent true with a null parent ends in a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.db_permissions_rational, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DbPermissionsRationalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, so when several views are absent the message names the
        // first missing one, e.g. btn_allow before tv_msg.
        missingId: {
            id = R.id.btn_allow;
            Button btnAllow = rootView.findViewById(id);
            if (btnAllow == null) {
                break missingId;
            }

            id = R.id.btn_dont_allow;
            Button btnDontAllow = rootView.findViewById(id);
            if (btnDontAllow == null) {
                break missingId;
            }

            id = R.id.db_tv_title;
            TextView dbTvTitle = rootView.findViewById(id);
            if (dbTvTitle == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a ConstraintLayout, even
            // when all four children were found.
            return new DbPermissionsRationalBinding((ConstraintLayout) rootView, btnAllow,
                    btnDontAllow, dbTvTitle, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

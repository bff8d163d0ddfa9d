/*
 * Gives typed access to the db_permissions_rationals layout, with two buttons, a message text and
 * a title text. Every route to an instance runs through bind, which finds each child by id under
 * the root and hands them all to the private constructor. The fields are fixed once the object is
 * built.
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

public final class DbPermissionsRationalsBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot; the four child views are public final
     * and set once in the constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAllow;

    @NonNull
    public final Button btnDontAllow;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    private DbPermissionsRationalsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAllow, @NonNull Button btnDontAllow, @NonNull TextView tvMsg,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.btnDontAllow = btnDontAllow;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DbPermissionsRationalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DbPermissionsRationalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means the returned
        // view is the inflated layout's own root, not the parent, which bind relies on.
        View root = inflater.inflate(R.layout.db_permissions_rationals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DbPermissionsRationalsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // The order of lookups fixes which id is reported: if both tv_msg and tv_title are absent,
        // the message names tv_msg.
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

            id = R.id.tv_msg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DbPermissionsRationalsBinding((ConstraintLayout) rootView, btnAllow,
                    btnDontAllow, tvMsg, tvTitle);
        }
        // Only reached through a break; getResourceName turns the stored int id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the db_share_with_qrcode layout, which holds a done button, an image view and a text view,
 * to typed fields. Both inflate methods end in bind, which finds each child by id under the root
 * before the private constructor stores them. The object never changes afterwards.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

public final class DbShareWithQrcodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final TextView textView18;

    private DbShareWithQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
            @NonNull ImageView qrImage, @NonNull TextView textView18) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.qrImage = qrImage;
        this.textView18 = textView18;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DbShareWithQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DbShareWithQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching below makes inflate return the layout's own root, which
        // bind needs; passing true would make the inflater return the parent instead.
        View root = inflater.inflate(R.layout.db_share_with_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DbShareWithQrcodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        missingId: {
            // Each lookup overwrites id before its null check, so after a break id holds exactly
            // the view that was missing, e.g. qr_image when only the image is absent.
            id = R.id.btn_done;
            Button btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.qr_image;
            ImageView qrImage = rootView.findViewById(id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = rootView.findViewById(id);
            if (textView18 == null) {
                break missingId;
            }

            return new DbShareWithQrcodeBinding((ConstraintLayout) rootView, btnDone, qrImage,
                    textView18);
        }
        // The missing view surfaces as a NullPointerException whose message carries the full
        // resource name from getResourceName, of the form package:id/btn_done.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

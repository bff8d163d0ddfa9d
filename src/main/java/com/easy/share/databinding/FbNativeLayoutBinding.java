/*
 * Binds the fb_native_layout layout to typed fields. Its LinearLayout root holds a native ad's
 * title, body, social context, sponsored label, call-to-action button, icon and media views, and
 * an ad choices container. bind resolves eight of these children by id, reuses the root itself for
 * adUnit, then hands all nine to the private constructor. The fields are set once and never
 * change.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;
import com.facebook.ads.MediaView;

public final class FbNativeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adChoicesContainer;

    /**
     * Refers to the same object as rootView, since bind assigns the root to it, so getRoot and
     * adUnit are interchangeable.
     */
    @NonNull
    public final LinearLayout adUnit;

    @NonNull
    public final TextView nativeAdBody;

    @NonNull
    public final Button nativeAdCallToAction;

    @NonNull
    public final MediaView nativeAdIcon;

    @NonNull
    public final MediaView nativeAdMedia;

    @NonNull
    public final TextView nativeAdSocialContext;

    @NonNull
    public final TextView nativeAdSponsoredLabel;

    @NonNull
    public final TextView nativeAdTitle;

    private FbNativeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adChoicesContainer, @NonNull LinearLayout adUnit,
            @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
            @NonNull MediaView nativeAdIcon, @NonNull MediaView nativeAdMedia,
            @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
            @NonNull TextView nativeAdTitle) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.adUnit = adUnit;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FbNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the full inflate with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FbNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value the fb_native_layout root; a null parent
        // with attachToParent true throws a NullPointerException at addView below.
        View root = inflater.inflate(R.layout.fb_native_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FbNativeLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // The eight lookups run top to bottom and stop at the first null, so the message names the
        // earliest absent id; if both native_ad_icon and native_ad_title are missing,
        // native_ad_icon is reported.
        missingId: {
            id = R.id.ad_choices_container;
            LinearLayout adChoicesContainer = rootView.findViewById(id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            // adUnit is the root view itself, not a child, so it needs no lookup or null check and
            // leaves id unchanged. The cast throws a ClassCastException if the root is not a
            // LinearLayout, before any later lookup runs.
            LinearLayout adUnit = (LinearLayout) rootView;

            id = R.id.native_ad_body;
            TextView nativeAdBody = rootView.findViewById(id);
            if (nativeAdBody == null) {
                break missingId;
            }

            id = R.id.native_ad_call_to_action;
            Button nativeAdCallToAction = rootView.findViewById(id);
            if (nativeAdCallToAction == null) {
                break missingId;
            }

            id = R.id.native_ad_icon;
            MediaView nativeAdIcon = rootView.findViewById(id);
            if (nativeAdIcon == null) {
                break missingId;
            }

            // The view under this id must be a MediaView, or assigning the lookup result throws a
            // ClassCastException.
            id = R.id.native_ad_media;
            MediaView nativeAdMedia = rootView.findViewById(id);
            if (nativeAdMedia == null) {
                break missingId;
            }

            id = R.id.native_ad_social_context;
            TextView nativeAdSocialContext = rootView.findViewById(id);
            if (nativeAdSocialContext == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label;
            TextView nativeAdSponsoredLabel = rootView.findViewById(id);
            if (nativeAdSponsoredLabel == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = rootView.findViewById(id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            return new FbNativeLayoutBinding((LinearLayout) rootView, adChoicesContainer, adUnit,
                    nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdMedia,
                    nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle);
        }
        // Reached only by a break, where id still holds the missing view's id, which
        // getResourceName expands into its full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

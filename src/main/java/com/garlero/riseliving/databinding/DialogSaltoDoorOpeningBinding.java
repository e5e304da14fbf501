/*
 * Binds the dialog_salto_door_opening layout, whose root is a ConstraintLayout. It holds a cancel
 * ImageView and a BetterVideoPlayer, from the halilibo library, with the id
 * videoSaltoUnlockPreview. The inflate overloads always inflate without attaching, then add the
 * root to the parent only when asked, and then hand it to bind. bind finds both children by id and
 * returns a binding only if both exist. A missing child ends in a NullPointerException that
 * carries its resource name.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlero.riseliving.R;

/**
 * View binding of layout dialog_salto_door_opening (a plain layout: its views found by id).
 */
public final class DialogSaltoDoorOpeningBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView ivCancel;

    /**
     * A BetterVideoPlayer view from the halilibo library; bind casts the view it finds to this
     * type.
     */
    @NonNull
    public final com.halilibo.bettervideoplayer.BetterVideoPlayer videoSaltoUnlockPreview;

    private DialogSaltoDoorOpeningBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView ivCancel,
            @NonNull com.halilibo.bettervideoplayer.BetterVideoPlayer videoSaltoUnlockPreview) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.videoSaltoUnlockPreview = videoSaltoUnlockPreview;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaltoDoorOpeningBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaltoDoorOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the returned view is the layout root and not the parent.
        // When attachToParent is true, the addView call below needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_salto_door_opening, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaltoDoorOpeningBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it still identifies the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.ivCancel;
            android.widget.ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
              break missingId;
            }

            // The video player is looked up only after ivCancel was found; a missing ivCancel is
            // reported first.
            id = R.id.videoSaltoUnlockPreview;
            com.halilibo.bettervideoplayer.BetterVideoPlayer videoSaltoUnlockPreview = ViewBindings.findChildViewById(rootView, id);
            if (videoSaltoUnlockPreview == null) {
              break missingId;
            }

            // Both views were found; the root passed in must be a ConstraintLayout, or this cast
            // throws.
            return new DialogSaltoDoorOpeningBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivCancel, videoSaltoUnlockPreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view eagerly at bind time, with the id's full resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View-binding holder for custom_toast_push_noty whose bind method looks up three required child
 * views by id and fails fast on the first one missing. The inflate overloads inflate the layout,
 * optionally add it to the parent, then go through bind, so every instance is built by the same
 * checks. The root ConstraintLayout is kept privately for getRoot and also exposed as the public
 * layout field.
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
 * View binding of layout custom_toast_push_noty (a plain layout: its views found by id).
 */
public final class CustomToastPushNotyBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Same object as rootView: bind passes the root for both.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvMessage;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTime;

    private CustomToastPushNotyBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout layout,
            @NonNull com.garlero.riseliving.utils.views.ExpandCollapseTextView tvMessage,
            @NonNull android.widget.TextView tvName,
            @NonNull android.widget.TextView tvTime) {
        this.rootView = rootView;
        this.layout = layout;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastPushNotyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastPushNotyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply the layout params without
        // attaching; attaching is done below only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.custom_toast_push_noty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastPushNotyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting the root fails with ClassCastException if the view passed in is not a
            // ConstraintLayout.
            androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            // id always holds the lookup in progress, so the failure path below can name it.
            id = R.id.tvMessage;
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
              break missingId;
            }

            id = R.id.tvName;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
              break missingId;
            }

            id = R.id.tvTime;
            android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
              break missingId;
            }

            return new CustomToastPushNotyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, layout, tvMessage, tvName, tvTime);
        }
        // Reached only through break missingId: if tvMessage is found but tvName is not, id is
        // still R.id.tvName and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

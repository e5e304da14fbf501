/*
 * Holds typed references to twelve parts of the valet details layout, one of them a nested
 * comment-post binding, plus one bindable click listener whose setter a subclass supplies. Every
 * static inflate and bind method ends in a ViewDataBinding entry point with the fixed layout
 * fragment_valet_details. The overloads without a component argument use the DataBindingUtil
 * default component. The view fields are final and are set once in the constructor, so a caller
 * inflates or binds first and then sets the click listener.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView;

public abstract class FragmentValetDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ConstraintLayout clValetContent;

    /**
     * This is the binding of an included layout rather than a plain view, and its own views are
     * reached through it.
     */
    @NonNull
    public final CommentPostLayoutBinding commentLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final FragmentContainerView fcViewComment;

    @NonNull
    public final ObservableScrollView nestedScroll;

    @NonNull
    public final ProgressBar pbLoader;

    @NonNull
    public final View toolbarShadow;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvNewComment;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The other arguments are stored unchanged,
     * so callers must pass the views in exactly this parameter order.
     */
    public FragmentValetDetailsBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, Button btnCancel, ConstraintLayout clValetContent,
                                          CommentPostLayoutBinding commentLayout, ConstraintLayout constraintLayout,
                                          View divider, FragmentContainerView fcViewComment,
                                          ObservableScrollView nestedScroll, ProgressBar pbLoader,
                                          View toolbarShadow, TextView tvActivity, TextView tvDescription,
                                          TextView tvNewComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.clValetContent = clValetContent;
        this.commentLayout = commentLayout;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.fcViewComment = fcViewComment;
        this.nestedScroll = nestedScroll;
        this.pbLoader = pbLoader;
        this.toolbarShadow = toolbarShadow;
        this.tvActivity = tvActivity;
        this.tvDescription = tvDescription;
        this.tvNewComment = tvNewComment;
    }

    /**
     * Abstract, so each implementation decides how the new listener is stored and bound to views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public @Nullable View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentValetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload using the app-wide default component, which is null
        // if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentValetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
            component) {
        // With attachToRoot false, the parent is used only for layout parameters and the inflated
        // view is not added to it.
        return ViewDataBinding.<FragmentValetDetailsBinding>inflateInternal(inflater, R.layout.fragment_valet_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentValetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentValetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add the
        // returned root to a view tree.
        return ViewDataBinding.<FragmentValetDetailsBinding>inflateInternal(inflater, R.layout.fragment_valet_details, null, false, component);
    }

    public static FragmentValetDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentValetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_valet_details.
        return (FragmentValetDetailsBinding)bind(component, view, R.layout.fragment_valet_details);
    }
}

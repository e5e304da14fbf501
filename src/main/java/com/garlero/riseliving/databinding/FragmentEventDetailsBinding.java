/*
 * Declares the data-binding view holder for fragment_event_details: typed final fields for the
 * layout's views, the nested binding of an included comment layout, and one bindable click
 * listener. Instances come only through the static inflate and bind methods. These delegate to
 * ViewDataBinding with this layout id and either the default binding component or one passed in.
 * The concrete subclass decides how the listener reaches the views, and the protected constructor
 * simply stores whatever view references that subclass maps from the layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout fragment_event_details.
 */
public abstract class FragmentEventDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomView;

    @NonNull
    public final android.widget.Button btnCTA;

    /**
     * A binding of the included comment layout rather than a plain view, so it keeps its own
     * pending work, which the subclass rebinds together with this one.
     */
    @NonNull
    public final com.garlero.riseliving.databinding.CommentPostLayoutBinding commentLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final android.widget.FrameLayout flCarouselImage;

    @NonNull
    public final android.widget.ImageView ivAddEventToCalendar;

    @NonNull
    public final android.widget.ImageView ivEventProfile;

    @NonNull
    public final android.widget.ImageView ivOptionMenu;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;

    @NonNull
    public final android.widget.ProgressBar pbActionLoader;

    @NonNull
    public final android.widget.ProgressBar pbLoader;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAttachment;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAttachmentView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEventOccurrence;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvActivity;

    @NonNull
    public final android.widget.TextView tvEventDate;

    @NonNull
    public final android.widget.TextView tvEventLocation;

    @NonNull
    public final android.widget.TextView tvEventRSVP;

    @NonNull
    public final android.widget.TextView tvEventRepeat;

    @NonNull
    public final android.widget.TextView tvEventTitle;

    @NonNull
    public final android.widget.TextView tvGuestAttending;

    @NonNull
    public final android.widget.TextView tvNewComment;

    @NonNull
    public final android.widget.TextView tvSelectDate;

    /**
     * A project view type, so the layout must declare this same class for the id or the cast in
     * the subclass fails.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.NestedWebView webViewContent;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The remaining
     * arguments are stored one for one, so a subclass must pass views in exactly this parameter
     * order.
     */
    protected FragmentEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bottomView,
            android.widget.Button btnCTA,
            com.garlero.riseliving.databinding.CommentPostLayoutBinding commentLayout,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            android.widget.FrameLayout flCarouselImage,
            android.widget.ImageView ivAddEventToCalendar,
            android.widget.ImageView ivEventProfile,
            android.widget.ImageView ivOptionMenu,
            androidx.core.widget.NestedScrollView nestedScroll,
            android.widget.ProgressBar pbActionLoader,
            android.widget.ProgressBar pbLoader,
            androidx.recyclerview.widget.RecyclerView rvAttachment,
            androidx.recyclerview.widget.RecyclerView rvAttachmentView,
            androidx.recyclerview.widget.RecyclerView rvEventOccurrence,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvActivity,
            android.widget.TextView tvEventDate,
            android.widget.TextView tvEventLocation,
            android.widget.TextView tvEventRSVP,
            android.widget.TextView tvEventRepeat,
            android.widget.TextView tvEventTitle,
            android.widget.TextView tvGuestAttending,
            android.widget.TextView tvNewComment,
            android.widget.TextView tvSelectDate,
            com.garlero.riseliving.utils.views.NestedWebView webViewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.btnCTA = btnCTA;
        this.commentLayout = commentLayout;
        this.constraintLayout = constraintLayout;
        this.flCarouselImage = flCarouselImage;
        this.ivAddEventToCalendar = ivAddEventToCalendar;
        this.ivEventProfile = ivEventProfile;
        this.ivOptionMenu = ivOptionMenu;
        this.nestedScroll = nestedScroll;
        this.pbActionLoader = pbActionLoader;
        this.pbLoader = pbLoader;
        this.rvAttachment = rvAttachment;
        this.rvAttachmentView = rvAttachmentView;
        this.rvEventOccurrence = rvEventOccurrence;
        this.toolbar = toolbar;
        this.tvActivity = tvActivity;
        this.tvEventDate = tvEventDate;
        this.tvEventLocation = tvEventLocation;
        this.tvEventRSVP = tvEventRSVP;
        this.tvEventRepeat = tvEventRepeat;
        this.tvEventTitle = tvEventTitle;
        this.tvGuestAttending = tvGuestAttending;
        this.tvNewComment = tvNewComment;
        this.tvSelectDate = tvSelectDate;
        this.webViewContent = webViewContent;
    }

    /**
     * Left abstract so the concrete binding can record the value, mark it dirty and schedule the
     * views' update; writing the field alone would not reach the views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null when none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding matched to it; with
        // attachToRoot true it also adds the result to root.
        return ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_event_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_event_details, null, false, component);
    }

    public static FragmentEventDetailsBinding bind(@NonNull View view) {
        // Binds to an already inflated view; the layout id passed along is fragment_event_details,
        // so view should be the root of that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding chosen by layout id; the cast narrows it
        // and throws ClassCastException if another type comes back.
        return (FragmentEventDetailsBinding) bind(component, view, R.layout.fragment_event_details);
    }
}

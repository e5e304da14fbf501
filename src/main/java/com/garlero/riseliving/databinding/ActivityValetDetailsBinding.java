/*
 * Holds typed references to the views of the activity_valet_details layout and provides static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate and bind overload ends in one of two base-class entry points, inflateInternal or bind,
 * and always passes R.layout.activity_valet_details. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one. The
 * constructor is protected and receives every view already resolved, so a subclass does the lookup
 * and this class only stores the results in final fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout activity_valet_details.
 */
public abstract class ActivityValetDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPickedUp;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCommentLayout;

    /**
     * Unlike the plain view fields, this field and toolbar hold the bindings of included layouts,
     * so the views inside those layouts are reached through these objects rather than directly
     * from this class.
     */
    @NonNull
    public final CommentLayoutBinding commentLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainCont;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;

    @NonNull
    public final ToolbarUserDetailsBinding toolbar;

    @NonNull
    public final android.widget.TextView tvCommentsNumberValet;

    /**
     * Typed as the app's ExpandCollapseTextView rather than a plain TextView, so callers can use
     * that class's members without casting.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvInfo;

    @NonNull
    public final android.widget.TextView tvUnit;

    @NonNull
    public final android.widget.TextView tvValetID;

    @NonNull
    public final android.widget.TextView tvValetUnitLabel;

    /**
     * Takes the binding component, the root view and the number of observed fields for the base
     * class, then one view per field in the order the fields are declared. A subclass must keep
     * exactly this order: several arguments share a type (three ConstraintLayouts, four
     * TextViews), so a swap would still compile but would wire the wrong view to a field.
     */
    protected ActivityValetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnPickedUp,
            androidx.constraintlayout.widget.ConstraintLayout clCommentLayout,
            CommentLayoutBinding commentLayout,
            androidx.constraintlayout.widget.ConstraintLayout mainCont,
            androidx.constraintlayout.widget.ConstraintLayout mainLayout,
            androidx.core.widget.NestedScrollView nestedScroll,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView rvChat,
            ToolbarUserDetailsBinding toolbar,
            android.widget.TextView tvCommentsNumberValet,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvInfo,
            android.widget.TextView tvUnit,
            android.widget.TextView tvValetID,
            android.widget.TextView tvValetUnitLabel) {
        // The base constructor must run before anything else, and the assignments after it only
        // store the resolved references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPickedUp = btnPickedUp;
        this.clCommentLayout = clCommentLayout;
        this.commentLayout = commentLayout;
        this.mainCont = mainCont;
        this.mainLayout = mainLayout;
        this.nestedScroll = nestedScroll;
        this.progressBar = progressBar;
        this.rvChat = rvChat;
        this.toolbar = toolbar;
        this.tvCommentsNumberValet = tvCommentsNumberValet;
        this.tvInfo = tvInfo;
        this.tvUnit = tvUnit;
        this.tvValetID = tvValetID;
        this.tvValetUnitLabel = tvValetUnitLabel;
    }

    /**
     * Inflates the layout with an optional parent; when attachToRoot is false the parent only
     * supplies layout parameters, and a null parent is accepted.
     */
    @NonNull
    public static ActivityValetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityValetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id tells inflateInternal which resource to inflate and which binding
        // to produce; the component is forwarded unchanged.
        return ViewDataBinding.<ActivityValetDetailsBinding>inflateInternal(inflater, R.layout.activity_valet_details, root, attachToRoot, component);
    }

    /**
     * Parentless variant; it chains through the two-argument overload below rather than through
     * the three-argument one above.
     */
    @NonNull
    public static ActivityValetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityValetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the inflated hierarchy detached, so the
        // caller must add the root view somewhere.
        return ViewDataBinding.<ActivityValetDetailsBinding>inflateInternal(inflater, R.layout.activity_valet_details, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating one; the view is expected to be the root of
     * activity_valet_details, because that layout id is what the base bind receives.
     */
    public static ActivityValetDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityValetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type
        // here.
        return (ActivityValetDetailsBinding) bind(component, view, R.layout.activity_valet_details);
    }
}

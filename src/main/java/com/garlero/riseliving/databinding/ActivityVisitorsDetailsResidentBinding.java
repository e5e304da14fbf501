/*
 * Holds references to the views of the resident-side visitor details layout, including approve and
 * decline buttons, the lift code rows, an image pager with its indicator and a chat list. It
 * exposes the same inflate and bind factories as the other bindings, all ending in ViewDataBinding
 * with this layout's id. Two fields, toolbar and commentLayout, are bindings of included layouts
 * rather than views, so their inner views are reached through those bindings' own fields.
 * ActivityVisitorsDetailsResidentBindingImpl is the subclass that fills these fields.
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
 * Binding of layout activity_visitors_details_resident.
 */
public abstract class ActivityVisitorsDetailsResidentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnApprove;

    @NonNull
    public final android.widget.Button btnDecline;

    /**
     * A nested binding for an included layout. The subclass forwards invalidateAll, pending checks
     * and execution to it, so rebinding this binding also rebinds commentLayout.
     */
    @NonNull
    public final CommentLayoutBinding commentLayout;

    @NonNull
    public final android.widget.LinearLayout guestCont;

    @NonNull
    public final com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator;

    @NonNull
    public final android.widget.LinearLayout llButtons;

    @NonNull
    public final android.widget.LinearLayout llLiftCode;

    @NonNull
    public final android.widget.LinearLayout llRefreshLiftCode;

    @NonNull
    public final androidx.core.widget.NestedScrollView neestedScroll;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;

    /**
     * toolbar holds a ToolbarUserDetailsBinding, not a Toolbar view; getRoot() on it gives the
     * included layout's top view.
     */
    @NonNull
    public final ToolbarUserDetailsBinding toolbar;

    @NonNull
    public final android.widget.TextView tvComentsLikes;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvGenerateLiftCode;

    @NonNull
    public final android.widget.TextView tvLiftCode;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpImages;

    /**
     * Arguments follow field order. The two binding parameters have their own types, so mixing
     * them up with views fails to compile, but the four LinearLayouts or the four TextViews can be
     * transposed unnoticed.
     */
    protected ActivityVisitorsDetailsResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnApprove,
            android.widget.Button btnDecline,
            CommentLayoutBinding commentLayout,
            android.widget.LinearLayout guestCont,
            com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator,
            android.widget.LinearLayout llButtons,
            android.widget.LinearLayout llLiftCode,
            android.widget.LinearLayout llRefreshLiftCode,
            androidx.core.widget.NestedScrollView neestedScroll,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView rvChat,
            ToolbarUserDetailsBinding toolbar,
            android.widget.TextView tvComentsLikes,
            android.widget.TextView tvDescription,
            android.widget.TextView tvGenerateLiftCode,
            android.widget.TextView tvLiftCode,
            androidx.viewpager.widget.ViewPager vpImages) {
        // The subclass passes 0 as _localFieldCount, so the base class tracks no observed fields
        // for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApprove = btnApprove;
        this.btnDecline = btnDecline;
        this.commentLayout = commentLayout;
        this.guestCont = guestCont;
        this.indicator = indicator;
        this.llButtons = llButtons;
        this.llLiftCode = llLiftCode;
        this.llRefreshLiftCode = llRefreshLiftCode;
        this.neestedScroll = neestedScroll;
        this.progressBar = progressBar;
        this.rvChat = rvChat;
        this.toolbar = toolbar;
        this.tvComentsLikes = tvComentsLikes;
        this.tvDescription = tvDescription;
        this.tvGenerateLiftCode = tvGenerateLiftCode;
        this.tvLiftCode = tvLiftCode;
        this.vpImages = vpImages;
    }

    @NonNull
    public static ActivityVisitorsDetailsResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorsDetailsResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_visitors_details_resident, and attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<ActivityVisitorsDetailsResidentBinding>inflateInternal(inflater, R.layout.activity_visitors_details_resident, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVisitorsDetailsResidentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate; the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorsDetailsResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null root and attachToRoot false to the overload above.
        return ViewDataBinding.<ActivityVisitorsDetailsResidentBinding>inflateInternal(inflater, R.layout.activity_visitors_details_resident, null, false, component);
    }

    public static ActivityVisitorsDetailsResidentBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVisitorsDetailsResidentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this layout's view map, and the generic result is cast to this
        // type.
        return (ActivityVisitorsDetailsResidentBinding) bind(component, view, R.layout.activity_visitors_details_resident);
    }
}

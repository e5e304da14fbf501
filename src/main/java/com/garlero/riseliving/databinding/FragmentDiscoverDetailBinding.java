/*
 * Declares the data-binding class for layout fragment_discover_detail: six view fields, from a
 * fragment container to a toolbar and an ExpandCollapseTextView, plus one bindable variable
 * holding a DiscoverLinkResult. The variable is read through getDiscoverItem and written through
 * the abstract setDiscoverItem, which FragmentDiscoverDetailBindingImpl implements. The inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the non-deprecated ones pass the default component.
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
 * Binding of layout fragment_discover_detail.
 */
public abstract class FragmentDiscoverDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fcvDiscoverLink;

    @NonNull
    public final android.widget.FrameLayout flCarouselImage;

    @NonNull
    public final android.widget.ImageView ivProfile;

    @NonNull
    public final android.widget.ProgressBar pbLoader;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvDescription;

    /**
     * Protected so the subclass setter can assign it. It is null until a value is set, and
     * getDiscoverItem returns it as is.
     */
    @Bindable
    protected com.garlero.riseliving.models.resident.discover.DiscoverLinkResult mDiscoverItem;

    /**
     * View arguments are taken in the field order declared above. The subclass matches this by
     * casting array slots to these exact types.
     */
    protected FragmentDiscoverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.fragment.app.FragmentContainerView fcvDiscoverLink,
            android.widget.FrameLayout flCarouselImage,
            android.widget.ImageView ivProfile,
            android.widget.ProgressBar pbLoader,
            androidx.appcompat.widget.Toolbar toolbar,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fcvDiscoverLink = fcvDiscoverLink;
        this.flCarouselImage = flCarouselImage;
        this.ivProfile = ivProfile;
        this.pbLoader = pbLoader;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
    }

    /**
     * The Impl implementation only stores the argument in mDiscoverItem.
     */
    public abstract void setDiscoverItem(@Nullable com.garlero.riseliving.models.resident.discover.DiscoverLinkResult discoverItem);

    @Nullable
    public com.garlero.riseliving.models.resident.discover.DiscoverLinkResult getDiscoverItem() {
        return mDiscoverItem;
    }

    @NonNull
    public static FragmentDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded, so with true the tree is added to root as part of inflation.
        return ViewDataBinding.<FragmentDiscoverDetailBinding>inflateInternal(inflater, R.layout.fragment_discover_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscoverDetailBinding>inflateInternal(inflater, R.layout.fragment_discover_detail, null, false, component);
    }

    public static FragmentDiscoverDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscoverDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout. The cast assumes the binding returned
        // for the view belongs to this layout.
        return (FragmentDiscoverDetailBinding) bind(component, view, R.layout.fragment_discover_detail);
    }
}

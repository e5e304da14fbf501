/*
 * Abstract binding for the renewal_list_fragment layout. It holds final references to the layout's
 * views and to the nested offer summary binding, plus one bindable LeaseOffers value that a
 * subclass pushes into the views through setLeaseOffers. Every static inflate and bind method ends
 * in ViewDataBinding with this layout id, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers;

public abstract class RenewalListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RenewalOfferSummaryFragmentBinding layoutRenewalOfferSummary;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final View toolbarShadow;

    @NonNull
    public final TextView tvNoResults;

    /**
     * The bindable field is written by the subclass's setter and read back through getLeaseOffers,
     * which returns null until a value is set.
     */
    @Bindable
    public LeaseOffers mLeaseOffers;

    @Nullable
    public LeaseOffers getLeaseOffers() {
        return mLeaseOffers;
    }

    public abstract void setLeaseOffers(@Nullable LeaseOffers leaseOffers);

    /**
     * The views arrive already resolved from the inflated layout and are kept as final fields;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public RenewalListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RenewalOfferSummaryFragmentBinding layoutRenewalOfferSummary,
            ContentLoadingProgressBar progressBar, SwipeRefreshLayout refreshLayout,
            RecyclerView rvData, View toolbarShadow, TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRenewalOfferSummary = layoutRenewalOfferSummary;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.toolbarShadow = toolbarShadow;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    @Deprecated
    public static RenewalListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot false, the given root only supplies layout parameters and the inflated
        // view is not added to it.
        return ViewDataBinding.<RenewalListFragmentBinding>inflateInternal(inflater, R.layout.renewal_list_fragment, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static RenewalListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below, which inflates with no parent, so the result
        // is attached to nothing.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RenewalListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RenewalListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<RenewalListFragmentBinding>inflateInternal(inflater, R.layout.renewal_list_fragment, null, false, _bindingComponent);
    }

    @Deprecated
    public static RenewalListFragmentBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // renewal_list_fragment.
        return (RenewalListFragmentBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.renewal_list_fragment);
    }

    public static RenewalListFragmentBinding bind(@NonNull View view) {
        // The same as above, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

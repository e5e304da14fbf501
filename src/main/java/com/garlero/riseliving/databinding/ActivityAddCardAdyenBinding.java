/*
 * Holds typed references to the views of activity_add_card_adyen: an add-card button, an Adyen
 * CardView, a toolbar and the binding of the included billing-address layout. Callers get an
 * instance from the inflate or bind factories, and every one of them ends in ViewDataBinding with
 * this layout's resource id. The concrete subclass finds the views and passes them to the
 * protected constructor.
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
 * Binding of layout activity_add_card_adyen.
 */
public abstract class ActivityAddCardAdyenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonAddCard;

    @NonNull
    public final com.adyen.checkout.card.CardView cardView;

    /**
     * This is the nested binding of the included billing-address layout, not a view. Reach its
     * views through this object; the subclass rebinds it together with this binding.
     */
    @NonNull
    public final com.garlero.riseliving.databinding.LayoutAdyenBillingAddressBinding includeBillingAddress;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Takes views already found in the inflated tree. _localFieldCount is the number of observable
     * fields the subclass watches, and ActivityAddCardAdyenBindingImpl passes 0.
     */
    protected ActivityAddCardAdyenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button buttonAddCard,
            com.adyen.checkout.card.CardView cardView,
            com.garlero.riseliving.databinding.LayoutAdyenBillingAddressBinding includeBillingAddress,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddCard = buttonAddCard;
        this.cardView = cardView;
        this.includeBillingAddress = includeBillingAddress;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAddCardAdyenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component so the caller need not supply one. With attachToRoot true the
        // inflated tree is added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCardAdyenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here is what ties this class to activity_add_card_adyen. The
        // caller's component replaces the default.
        return ViewDataBinding.<ActivityAddCardAdyenBinding>inflateInternal(inflater, R.layout.activity_add_card_adyen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCardAdyenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCardAdyenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddCardAdyenBinding>inflateInternal(inflater, R.layout.activity_add_card_adyen, null, false, component);
    }

    public static ActivityAddCardAdyenBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCardAdyenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from activity_add_card_adyen.
        return (ActivityAddCardAdyenBinding) bind(component, view, R.layout.activity_add_card_adyen);
    }
}

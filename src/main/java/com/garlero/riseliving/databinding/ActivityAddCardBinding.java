/*
 * Exposes typed references to the views of activity_add_card: a Stripe CardInputWidget,
 * holder-name and expiry-date EditTexts, a card-number TextView, the LinearLayout layoutEdit, a
 * submit button, a toolbar, the TextView tvinfo and the included billing-info binding. The static
 * inflate and bind factories all resolve to ViewDataBinding with R.layout.activity_add_card. The
 * subclass casts the views it finds and passes them to the protected constructor.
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
 * Binding of layout activity_add_card.
 */
public abstract class ActivityAddCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;

    @NonNull
    public final com.stripe.android.view.CardInputWidget cardInputWidget;

    @NonNull
    public final android.widget.EditText etExpiryDate;

    @NonNull
    public final android.widget.EditText etHolderName;

    /**
     * This is the nested binding of the included billing-info layout rather than a view. Its own
     * fields give access to its views.
     */
    @NonNull
    public final com.garlero.riseliving.databinding.LayoutBillingInfoBinding layoutBillingInfo;

    @NonNull
    public final android.widget.LinearLayout layoutEdit;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvCardNumber;

    @NonNull
    public final android.widget.TextView tvinfo;

    /**
     * Parameters arrive in field-name order. The subclass casts each one from its slot and passes
     * 0 for _localFieldCount because it watches no observable fields.
     */
    protected ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSubmit,
            com.stripe.android.view.CardInputWidget cardInputWidget,
            android.widget.EditText etExpiryDate,
            android.widget.EditText etHolderName,
            com.garlero.riseliving.databinding.LayoutBillingInfoBinding layoutBillingInfo,
            android.widget.LinearLayout layoutEdit,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvCardNumber,
            android.widget.TextView tvinfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cardInputWidget = cardInputWidget;
        this.etExpiryDate = etExpiryDate;
        this.etHolderName = etHolderName;
        this.layoutBillingInfo = layoutBillingInfo;
        this.layoutEdit = layoutEdit;
        this.toolbar = toolbar;
        this.tvCardNumber = tvCardNumber;
        this.tvinfo = tvinfo;
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component. With attachToRoot true the tree is added to root; with
        // false, root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // This overload lets the caller pick the component. The layout id fixed here is what ties
        // this class to activity_add_card.
        return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, null, false, component);
    }

    public static ActivityAddCardBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from activity_add_card instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from this layout.
        return (ActivityAddCardBinding) bind(component, view, R.layout.activity_add_card);
    }
}

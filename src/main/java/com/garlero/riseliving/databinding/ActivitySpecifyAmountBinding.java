/*
 * Gives typed access to the views of the activity_specify_amount layout through seventeen public
 * final fields, one per view with an id, all set once by the protected constructor. Callers get an
 * instance only through the static inflate or bind methods. These pass this layout's resource id
 * to the data binding library, which creates a concrete subclass such as
 * ActivitySpecifyAmountBindingImpl. That subclass looks the views up and passes them back into the
 * constructor. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated overloads called with
 * that default.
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
 * Binding of layout activity_specify_amount.
 */
public abstract class ActivitySpecifyAmountBinding extends ViewDataBinding {
    /**
     * Each field keeps the view the constructor received for the life of the binding. Its declared
     * type is what the subclass casts the looked-up view to, so it has to match the view class the
     * layout uses for that id.
     */
    @NonNull
    public final android.widget.Button btnMakePayment;

    @NonNull
    public final android.widget.Button btnManageBankAccounts;

    @NonNull
    public final android.widget.Button btnManageCards;

    @NonNull
    public final android.widget.Button btnPayViaBankAccount;

    @NonNull
    public final android.widget.Button btnPayViaCard;

    @NonNull
    public final android.widget.CheckBox cbTermsConditions;

    @NonNull
    public final android.widget.EditText etAmount;

    @NonNull
    public final android.widget.LinearLayout llPayButtons;

    /**
     * Both lists are exposed as plain RecyclerView instances. Adapters and layout managers are not
     * set by the binding and are left to the screen that owns it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBankAccounts;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCreditCards;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvAmountToPay;

    @NonNull
    public final android.widget.TextView tvInfoAboutBankAccounts;

    @NonNull
    public final android.widget.TextView tvInfoAboutCreditCards;

    @NonNull
    public final android.widget.TextView tvNote;

    @NonNull
    public final android.widget.TextView tvOutstandingAmount;

    /**
     * This is a project view class, not a framework widget, so the layout must declare this exact
     * class for the subclass's cast to succeed.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvTermsConditions;

    /**
     * Takes the views in the order the fields are declared, which is alphabetical and not the
     * layout's order. The subclass call must list its slots in the same order, or views land in
     * the wrong fields or fail their casts. _localFieldCount goes straight to ViewDataBinding as
     * the number of observable fields tracked.
     */
    protected ActivitySpecifyAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnMakePayment,
            android.widget.Button btnManageBankAccounts,
            android.widget.Button btnManageCards,
            android.widget.Button btnPayViaBankAccount,
            android.widget.Button btnPayViaCard,
            android.widget.CheckBox cbTermsConditions,
            android.widget.EditText etAmount,
            android.widget.LinearLayout llPayButtons,
            androidx.recyclerview.widget.RecyclerView rvBankAccounts,
            androidx.recyclerview.widget.RecyclerView rvCreditCards,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvAmountToPay,
            android.widget.TextView tvInfoAboutBankAccounts,
            android.widget.TextView tvInfoAboutCreditCards,
            android.widget.TextView tvNote,
            android.widget.TextView tvOutstandingAmount,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvTermsConditions) {
        // ViewDataBinding keeps the root view and component. The fields below only hold references
        // to views that already sit inside that root.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMakePayment = btnMakePayment;
        this.btnManageBankAccounts = btnManageBankAccounts;
        this.btnManageCards = btnManageCards;
        this.btnPayViaBankAccount = btnPayViaBankAccount;
        this.btnPayViaCard = btnPayViaCard;
        this.cbTermsConditions = cbTermsConditions;
        this.etAmount = etAmount;
        this.llPayButtons = llPayButtons;
        this.rvBankAccounts = rvBankAccounts;
        this.rvCreditCards = rvCreditCards;
        this.toolbar = toolbar;
        this.tvAmountToPay = tvAmountToPay;
        this.tvInfoAboutBankAccounts = tvInfoAboutBankAccounts;
        this.tvInfoAboutCreditCards = tvInfoAboutCreditCards;
        this.tvNote = tvNote;
        this.tvOutstandingAmount = tvOutstandingAmount;
        this.tvTermsConditions = tvTermsConditions;
    }

    /**
     * Inflates into the given parent using whatever DataBindingComponent is registered as the
     * default, which may be none.
     */
    @NonNull
    public static ActivitySpecifyAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is the four-argument path that the three-argument inflate ends in. With attachToRoot
     * true the inflated tree is added to root. With false, root only supplies layout parameters
     * for the top view.
     */
    @NonNull
    @Deprecated
    public static ActivitySpecifyAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpecifyAmountBinding>inflateInternal(inflater, R.layout.activity_specify_amount, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() itself,
     * for example with setContentView.
     */
    @NonNull
    public static ActivitySpecifyAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpecifyAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, no parent layout parameters are created for
        // the top view.
        return ViewDataBinding.<ActivitySpecifyAmountBinding>inflateInternal(inflater, R.layout.activity_specify_amount, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_specify_amount instead of inflating a new tree,
     * using the default component.
     */
    public static ActivitySpecifyAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecifyAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id and narrows the returned
        // ViewDataBinding to this type.
        return (ActivitySpecifyAmountBinding) bind(component, view, R.layout.activity_specify_amount);
    }
}

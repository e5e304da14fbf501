/*
 * Gives typed, non-null references to the seven views of the fragment_search_criteria_ledger
 * layout: two buttons, two date containers, a back image and two date labels. An instance comes
 * from inflate, which builds a new view tree from the layout, or from bind, which wraps a view
 * tree that already exists, and the subclass fills the final fields once. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one. Both
 * paths therefore end in the same library call with this layout id.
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
 * Binding of layout fragment_search_criteria_ledger.
 */
public abstract class FragmentSearchCriteriaLedgerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnApply;

    @NonNull
    public final android.widget.Button btnClearAll;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEndDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStartDate;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvEndDate;

    @NonNull
    public final android.widget.TextView tvStartDate;

    /**
     * Stores the located views in the final fields. The parameter order must match what the
     * subclass passes, because two Buttons, two ConstraintLayouts and two TextViews could be
     * swapped without a compile error.
     */
    protected FragmentSearchCriteriaLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnApply,
            android.widget.Button btnClearAll,
            androidx.constraintlayout.widget.ConstraintLayout clEndDate,
            androidx.constraintlayout.widget.ConstraintLayout clStartDate,
            android.widget.ImageView ivBack,
            android.widget.TextView tvEndDate,
            android.widget.TextView tvStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnClearAll = btnClearAll;
        this.clEndDate = clEndDate;
        this.clStartDate = clStartDate;
        this.ivBack = ivBack;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
    }

    @NonNull
    public static FragmentSearchCriteriaLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added under root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchCriteriaLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant below, always with
        // R.layout.fragment_search_criteria_ledger as the layout.
        return ViewDataBinding.<FragmentSearchCriteriaLedgerBinding>inflateInternal(inflater, R.layout.fragment_search_criteria_ledger, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchCriteriaLedgerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchCriteriaLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view gets no layout parameters from a
        // container until the caller adds it.
        return ViewDataBinding.<FragmentSearchCriteriaLedgerBinding>inflateInternal(inflater, R.layout.fragment_search_criteria_ledger, null, false, component);
    }

    public static FragmentSearchCriteriaLedgerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchCriteriaLedgerBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout id, and the cast assumes the view was inflated from
        // fragment_search_criteria_ledger.
        return (FragmentSearchCriteriaLedgerBinding) bind(component, view, R.layout.fragment_search_criteria_ledger);
    }
}

/*
 * Declares public final references to the seven views of the activity_cards_list layout, plus the
 * static entry points that create a binding for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in the inherited bind(component,
 * view, layoutId). Both resolve the binding class registered for R.layout.activity_cards_list,
 * whose constructor fills these fields. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout activity_cards_list.
 */
public abstract class ActivityCardsListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddNewEntry;

    @NonNull
    public final android.widget.CheckBox cbTermsConditions;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvNoResults;

    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvTermsConditions;

    /**
     * A subclass must pass the views in this parameter order, which differs from the order they
     * appear in the layout. tvNoResults and tvTermsConditions are both TextView-compatible, so
     * swapping them would compile but bind the wrong view.
     */
    protected ActivityCardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAddNewEntry,
            android.widget.CheckBox cbTermsConditions,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvNoResults,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvTermsConditions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNewEntry = btnAddNewEntry;
        this.cbTermsConditions = cbTermsConditions;
        this.progressBar = progressBar;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvNoResults = tvNoResults;
        this.tvTermsConditions = tvTermsConditions;
    }

    @NonNull
    public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_cards_list into root, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityCardsListBinding>inflateInternal(inflater, R.layout.activity_cards_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form: forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a detached tree.
        return ViewDataBinding.<ActivityCardsListBinding>inflateInternal(inflater, R.layout.activity_cards_list, null, false, component);
    }

    public static ActivityCardsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCardsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_cards_list layout, because the
        // inherited bind resolves by this layout id.
        return (ActivityCardsListBinding) bind(component, view, R.layout.activity_cards_list);
    }
}

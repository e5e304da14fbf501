/*
 * Declares the thirteen views with ids in layout fragment_search_criteria_activity as public final
 * fields for a data-binding class. They are two buttons, an EditText, an AutoCompleteTextView, an
 * ImageView, three LinearLayouts, a RelativeLayout and four TextViews. The concrete subclass finds
 * the views and passes them to the protected constructor. The static inflate and bind overloads
 * all go through ViewDataBinding with R.layout.fragment_search_criteria_activity, using
 * DataBindingUtil's default component unless one is given.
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
 * Binding of layout fragment_search_criteria_activity.
 */
public abstract class FragmentSearchCriteriaActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnClearAll;

    @NonNull
    public final android.widget.EditText etTitle;

    /**
     * An AutoCompleteTextView rather than a plain EditText, so a caller can attach an adapter that
     * supplies suggestions.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView etUnitNumber;

    @NonNull
    public final android.widget.ImageView ivUnitNumber;

    @NonNull
    public final android.widget.LinearLayout llEndDate;

    @NonNull
    public final android.widget.LinearLayout llStartDate;

    @NonNull
    public final android.widget.LinearLayout llType;

    /**
     * Exposed with its exact RelativeLayout type, so no cast is needed to use it as one.
     */
    @NonNull
    public final android.widget.RelativeLayout rlCreatedBy;

    @NonNull
    public final android.widget.TextView tvDone;

    @NonNull
    public final android.widget.TextView tvEndDate;

    @NonNull
    public final android.widget.TextView tvStartDate;

    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Parameters are in alphabetical order of field name, not in layout order; the subclass must
     * pass each view in exactly this order, since swapping adjacent parameters of the same type,
     * such as the three LinearLayouts, still compiles and binds the wrong view.
     */
    protected FragmentSearchCriteriaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancel,
            android.widget.Button btnClearAll,
            android.widget.EditText etTitle,
            android.widget.AutoCompleteTextView etUnitNumber,
            android.widget.ImageView ivUnitNumber,
            android.widget.LinearLayout llEndDate,
            android.widget.LinearLayout llStartDate,
            android.widget.LinearLayout llType,
            android.widget.RelativeLayout rlCreatedBy,
            android.widget.TextView tvDone,
            android.widget.TextView tvEndDate,
            android.widget.TextView tvStartDate,
            android.widget.TextView tvType) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
        // implementing subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClearAll = btnClearAll;
        this.etTitle = etTitle;
        this.etUnitNumber = etUnitNumber;
        this.ivUnitNumber = ivUnitNumber;
        this.llEndDate = llEndDate;
        this.llStartDate = llStartDate;
        this.llType = llType;
        this.rlCreatedBy = rlCreatedBy;
        this.tvDone = tvDone;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
        this.tvType = tvType;
    }

    @NonNull
    public static FragmentSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Convenience form that uses DataBindingUtil's default component, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root and attaches it only if attachToRoot is
        // true.
        return ViewDataBinding.<FragmentSearchCriteriaActivityBinding>inflateInternal(inflater, R.layout.fragment_search_criteria_activity, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached; the caller adds the root itself.
        return ViewDataBinding.<FragmentSearchCriteriaActivityBinding>inflateInternal(inflater, R.layout.fragment_search_criteria_activity, null, false, component);
    }

    public static FragmentSearchCriteriaActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchCriteriaActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so view must be the root of
        // fragment_search_criteria_activity.
        return (FragmentSearchCriteriaActivityBinding) bind(component, view, R.layout.fragment_search_criteria_activity);
    }
}

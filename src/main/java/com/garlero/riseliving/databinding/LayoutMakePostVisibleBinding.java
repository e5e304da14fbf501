/*
 * Gives typed access to the eleven views of layout_make_post_visible: two ConstraintLayout rows,
 * three RadioButtons and six TextViews. A caller gets an instance from a static factory. inflate
 * builds a new view tree from the layout resource, while bind attaches to a tree that was already
 * inflated from it. Both paths go through ViewDataBinding and DataBindingUtil, which return the
 * concrete subclass that fills these fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. No @Bindable field is
 * declared, so the class holds only view references.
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
 * Binding of layout layout_make_post_visible.
 */
public abstract class LayoutMakePostVisibleBinding extends ViewDataBinding {
    /**
     * Every view field is final and is assigned only by the constructor, so each reference stays
     * fixed for the life of the binding object.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMyTenant;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSpecificResident;

    @NonNull
    public final android.widget.RadioButton rbEntireProperty;

    @NonNull
    public final android.widget.RadioButton rbMyTenant;

    @NonNull
    public final android.widget.RadioButton rbSpecificResident;

    @NonNull
    public final android.widget.TextView tvMakePostVisible;

    @NonNull
    public final android.widget.TextView tvMyTenant;

    @NonNull
    public final android.widget.TextView tvSelectedResident;

    @NonNull
    public final android.widget.TextView tvSelectedResidentCount;

    @NonNull
    public final android.widget.TextView tvSpecificResident;

    @NonNull
    public final android.widget.TextView tvVisiblePeopleCount;

    /**
     * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed fields. The
     * view arguments arrive in the same order as the field declarations, and the subclass has to
     * pass them in that order.
     */
    protected LayoutMakePostVisibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clMyTenant,
            androidx.constraintlayout.widget.ConstraintLayout clSpecificResident,
            android.widget.RadioButton rbEntireProperty,
            android.widget.RadioButton rbMyTenant,
            android.widget.RadioButton rbSpecificResident,
            android.widget.TextView tvMakePostVisible,
            android.widget.TextView tvMyTenant,
            android.widget.TextView tvSelectedResident,
            android.widget.TextView tvSelectedResidentCount,
            android.widget.TextView tvSpecificResident,
            android.widget.TextView tvVisiblePeopleCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMyTenant = clMyTenant;
        this.clSpecificResident = clSpecificResident;
        this.rbEntireProperty = rbEntireProperty;
        this.rbMyTenant = rbMyTenant;
        this.rbSpecificResident = rbSpecificResident;
        this.tvMakePostVisible = tvMakePostVisible;
        this.tvMyTenant = tvMyTenant;
        this.tvSelectedResident = tvSelectedResident;
        this.tvSelectedResidentCount = tvSelectedResidentCount;
        this.tvSpecificResident = tvSpecificResident;
        this.tvVisiblePeopleCount = tvVisiblePeopleCount;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params and the inflated view is not added to it.
     */
    @NonNull
    public static LayoutMakePostVisibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMakePostVisibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal hands the layout id to DataBindingUtil, which inflates the resource and
        // returns the binding for the new root view.
        return ViewDataBinding.<LayoutMakePostVisibleBinding>inflateInternal(inflater, R.layout.layout_make_post_visible, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMakePostVisibleBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent: root is null and attachToRoot is false, so the returned root gets no
        // parent-derived layout params until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMakePostVisibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMakePostVisibleBinding>inflateInternal(inflater, R.layout.layout_make_post_visible, null, false, component);
    }

    /**
     * For a view already inflated from layout_make_post_visible. The default component is supplied
     * here.
     */
    public static LayoutMakePostVisibleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMakePostVisibleBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind looks up the binding through DataBindingUtil by layout id. The
        // cast relies on the view having come from this layout.
        return (LayoutMakePostVisibleBinding) bind(component, view, R.layout.layout_make_post_visible);
    }
}

/*
 * Exposes the five input views of layout fragment_add_edit_emergency_work_order as typed fields,
 * and holds an AddEditEmergencyWorkOrderViewModel as its one bindable variable. The inflate and
 * bind overloads route to ViewDataBinding with this layout id and cast the result. setViewModel is
 * abstract, so the concrete subclass decides what storing the view model does. getViewModel simply
 * returns whatever was last stored.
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
 * Binding of layout fragment_add_edit_emergency_work_order.
 */
public abstract class FragmentAddEditEmergencyWorkOrderBinding extends ViewDataBinding {
    /**
     * Two of these fields are AutoCompleteTextViews and one is a TextInputLayout, so code that
     * reads or fills them must use those types rather than plain TextView.
     */
    @NonNull
    public final android.widget.EditText edDescription;

    @NonNull
    public final android.widget.AutoCompleteTextView edSuit;

    @NonNull
    public final android.widget.AutoCompleteTextView edUnitNumber;

    @NonNull
    public final android.widget.ImageView ivSuit;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tiUnitNumber;

    /**
     * Null until setViewModel or setVariable with BR.viewModel is called. It is protected so that
     * the subclass can assign it.
     */
    @Bindable
    protected com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel mViewModel;

    /**
     * The _localFieldCount argument tells ViewDataBinding how many observable fields to track. The
     * five views follow in slot order.
     */
    protected FragmentAddEditEmergencyWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText edDescription,
            android.widget.AutoCompleteTextView edSuit,
            android.widget.AutoCompleteTextView edUnitNumber,
            android.widget.ImageView ivSuit,
            com.google.android.material.textfield.TextInputLayout tiUnitNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edDescription = edDescription;
        this.edSuit = edSuit;
        this.edUnitNumber = edUnitNumber;
        this.ivSuit = ivSuit;
        this.tiUnitNumber = tiUnitNumber;
    }

    /**
     * Implemented by the subclass. setVariable also reaches it when given BR.viewModel.
     */
    public abstract void setViewModel(@Nullable com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel viewModel);

    /**
     * Returns null when no view model has been set yet.
     */
    @Nullable
    public com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether root also becomes the
     * parent of the inflated view.
     */
    @NonNull
    public static FragmentAddEditEmergencyWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddEditEmergencyWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddEditEmergencyWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_add_edit_emergency_work_order, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout gets no container layout parameters.
     */
    @NonNull
    public static FragmentAddEditEmergencyWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddEditEmergencyWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddEditEmergencyWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_add_edit_emergency_work_order, null, false, component);
    }

    /**
     * The view passed in must come from fragment_add_edit_emergency_work_order. The two-argument
     * overload binds it against that layout id and casts the result.
     */
    public static FragmentAddEditEmergencyWorkOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddEditEmergencyWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddEditEmergencyWorkOrderBinding) bind(component, view, R.layout.fragment_add_edit_emergency_work_order);
    }
}

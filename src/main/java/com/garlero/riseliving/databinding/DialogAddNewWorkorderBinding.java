/*
 * Abstract data-binding type for dialog_add_new_workorder exposing two Buttons, btnBack and
 * btnUndarstand, and the tvDescription TextView. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_add_new_workorder, and each bind overload
 * reaches ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). DialogAddNewWorkorderBindingImpl in this package fills
 * the three fields.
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
 * Binding of layout dialog_add_new_workorder.
 */
public abstract class DialogAddNewWorkorderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnBack;

    @NonNull
    public final android.widget.Button btnUndarstand;

    @NonNull
    public final android.widget.TextView tvDescription;

    /**
     * Fields are final and set once here from views the subclass located.
     */
    protected DialogAddNewWorkorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnBack,
            android.widget.Button btnUndarstand,
            android.widget.TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnUndarstand = btnUndarstand;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static DialogAddNewWorkorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Defers to the component-taking overload with the default component; when root is
        // non-null and attachToRoot is true the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddNewWorkorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddNewWorkorderBinding>inflateInternal(inflater, R.layout.dialog_add_new_workorder, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAddNewWorkorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddNewWorkorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the returned root is not attached anywhere.
        return ViewDataBinding.<DialogAddNewWorkorderBinding>inflateInternal(inflater, R.layout.dialog_add_new_workorder, null, false, component);
    }

    public static DialogAddNewWorkorderBinding bind(@NonNull View view) {
        // Binds an existing dialog_add_new_workorder root view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddNewWorkorderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds for view, hence the cast to
        // this type.
        return (DialogAddNewWorkorderBinding) bind(component, view, R.layout.dialog_add_new_workorder);
    }
}

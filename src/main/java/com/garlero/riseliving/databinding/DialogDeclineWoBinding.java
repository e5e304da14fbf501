/*
 * Holds the views of the dialog_decline_wo layout for data binding: the cancel button, the save
 * button and the reason text field, each kept in a final field. The static inflate methods build
 * an instance from a LayoutInflater, and the bind methods build one from a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding, whose helpers create the
 * concrete binding, DialogDeclineWoBindingImpl, which looks up the views and fills these fields.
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
 * Binding of layout dialog_decline_wo.
 */
public abstract class DialogDeclineWoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnSave;

    @NonNull
    public final android.widget.EditText etReason;

    /**
     * The subclass finds the views before calling this constructor; the count of observed local
     * fields is passed on to ViewDataBinding unchanged.
     */
    protected DialogDeclineWoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancel,
            android.widget.Button btnSave,
            android.widget.EditText etReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etReason = etReason;
    }

    @NonNull
    public static DialogDeclineWoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root;
        // when attachToRoot is false, root only supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeclineWoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDeclineWoBinding>inflateInternal(inflater, R.layout.dialog_decline_wo, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeclineWoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeclineWoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the returned root has no parent layout
        // params until the caller adds it to a parent.
        return ViewDataBinding.<DialogDeclineWoBinding>inflateInternal(inflater, R.layout.dialog_decline_wo, null, false, component);
    }

    public static DialogDeclineWoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeclineWoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from dialog_decline_wo, because
        // ViewDataBinding's bind chooses the binding class from the layout id given here.
        return (DialogDeclineWoBinding) bind(component, view, R.layout.dialog_decline_wo);
    }
}

/*
 * Holds typed references to the three views of the checkbox question row and gives static
 * factories that either inflate R.layout.item_reservations_question_checkbox or attach to a view
 * already inflated from it. Every factory ends in the data binding library, which builds the
 * concrete subclass and passes the located views into the protected constructor. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, so both routes produce the same kind of binding.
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
 * Binding of layout item_reservations_question_checkbox.
 */
public abstract class ItemReservationsQuestionCheckboxBinding extends ViewDataBinding {
    /**
     * Only the reference is kept here; nothing in this class adds children to the container.
     */
    @NonNull
    public final android.widget.LinearLayout cbContainer;

    @NonNull
    public final android.widget.TextView tvCheckBoxDescription;

    @NonNull
    public final android.widget.TextView tvCheckBoxQuestionQuestion;

    /**
     * Only a subclass can call this; _localFieldCount, the number of observable fields that
     * subclass watches, is handed unchanged to ViewDataBinding.
     */
    protected ItemReservationsQuestionCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout cbContainer,
            android.widget.TextView tvCheckBoxDescription,
            android.widget.TextView tvCheckBoxQuestionQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbContainer = cbContainer;
        this.tvCheckBoxDescription = tvCheckBoxDescription;
        this.tvCheckBoxQuestionQuestion = tvCheckBoxQuestionQuestion;
    }

    @NonNull
    public static ItemReservationsQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it; with true it is added and root's hierarchy holds it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReservationsQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReservationsQuestionCheckboxBinding>inflateInternal(inflater, R.layout.item_reservations_question_checkbox, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReservationsQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReservationsQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root with no parent-derived layout
        // parameters until the caller adds it to a container.
        return ViewDataBinding.<ItemReservationsQuestionCheckboxBinding>inflateInternal(inflater, R.layout.item_reservations_question_checkbox, null, false, component);
    }

    public static ItemReservationsQuestionCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReservationsQuestionCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this same layout; a view from another layout maps
        // to a different binding type.
        return (ItemReservationsQuestionCheckboxBinding) bind(component, view, R.layout.item_reservations_question_checkbox);
    }
}

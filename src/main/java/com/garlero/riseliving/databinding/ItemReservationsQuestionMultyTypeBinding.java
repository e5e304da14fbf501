/*
 * Holds typed references to the radio group and two labels of the multiple-choice question row,
 * and gives static factories that inflate R.layout.item_reservations_question_multy_type or attach
 * to an existing view of it. Inflation and binding both go through the data binding library, which
 * creates the concrete subclass and fills the final fields through the protected constructor. The
 * plain overloads pass DataBindingUtil.getDefaultComponent() into the deprecated overloads that
 * take an explicit component.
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
 * Binding of layout item_reservations_question_multy_type.
 */
public abstract class ItemReservationsQuestionMultyTypeBinding extends ViewDataBinding {
    /**
     * A RadioGroup keeps its RadioButton children mutually exclusive; this class only holds the
     * reference and adds no buttons.
     */
    @NonNull
    public final android.widget.RadioGroup rgMultiChoice;

    @NonNull
    public final android.widget.TextView tvMultiChoiceDescription;

    @NonNull
    public final android.widget.TextView tvMultiChoiceQuestion;

    /**
     * The three views arrive in the same order as the fields; both TextViews share a type, so
     * swapping them would compile yet fill the wrong labels.
     */
    protected ItemReservationsQuestionMultyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RadioGroup rgMultiChoice,
            android.widget.TextView tvMultiChoiceDescription,
            android.widget.TextView tvMultiChoiceQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgMultiChoice = rgMultiChoice;
        this.tvMultiChoiceDescription = tvMultiChoiceDescription;
        this.tvMultiChoiceQuestion = tvMultiChoiceQuestion;
    }

    @NonNull
    public static ItemReservationsQuestionMultyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the new row is added to root; when false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReservationsQuestionMultyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReservationsQuestionMultyTypeBinding>inflateInternal(inflater, R.layout.item_reservations_question_multy_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReservationsQuestionMultyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReservationsQuestionMultyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false leaves the row detached so the caller chooses where
        // it goes.
        return ViewDataBinding.<ItemReservationsQuestionMultyTypeBinding>inflateInternal(inflater, R.layout.item_reservations_question_multy_type, null, false, component);
    }

    public static ItemReservationsQuestionMultyTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReservationsQuestionMultyTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // bind works only on a view that is the root of this layout, since the result is cast to
        // this binding type.
        return (ItemReservationsQuestionMultyTypeBinding) bind(component, view, R.layout.item_reservations_question_multy_type);
    }
}

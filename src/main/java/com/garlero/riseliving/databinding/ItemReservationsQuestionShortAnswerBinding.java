/*
 * Keeps typed references to the single-line answer field and the two labels of the short answer
 * row, and provides static factories to inflate R.layout.item_reservations_question_short_answer
 * or bind to a view already made from it. All factories route through the data binding library,
 * which creates the concrete subclass and passes the views to the protected constructor. The
 * overloads lacking a component argument insert DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads that accept one.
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
 * Binding of layout item_reservations_question_short_answer.
 */
public abstract class ItemReservationsQuestionShortAnswerBinding extends ViewDataBinding {
    /**
     * Only the reference is held; no text, listener or input type is set on it here.
     */
    @NonNull
    public final android.widget.EditText etShortQuestion;

    @NonNull
    public final android.widget.TextView tvShortQuestion;

    @NonNull
    public final android.widget.TextView tvShortQuestionDescription;

    /**
     * Views must be passed in field order; tvShortQuestion and tvShortQuestionDescription share a
     * type, so a swap would compile silently.
     */
    protected ItemReservationsQuestionShortAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etShortQuestion,
            android.widget.TextView tvShortQuestion,
            android.widget.TextView tvShortQuestionDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etShortQuestion = etShortQuestion;
        this.tvShortQuestion = tvShortQuestion;
        this.tvShortQuestionDescription = tvShortQuestionDescription;
    }

    @NonNull
    public static ItemReservationsQuestionShortAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot false keeps the row out of root, which then only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReservationsQuestionShortAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReservationsQuestionShortAnswerBinding>inflateInternal(inflater, R.layout.item_reservations_question_short_answer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReservationsQuestionShortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReservationsQuestionShortAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated row is detached until the caller adds it.
        return ViewDataBinding.<ItemReservationsQuestionShortAnswerBinding>inflateInternal(inflater, R.layout.item_reservations_question_short_answer, null, false, component);
    }

    public static ItemReservationsQuestionShortAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReservationsQuestionShortAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is this layout's root.
        return (ItemReservationsQuestionShortAnswerBinding) bind(component, view, R.layout.item_reservations_question_short_answer);
    }
}

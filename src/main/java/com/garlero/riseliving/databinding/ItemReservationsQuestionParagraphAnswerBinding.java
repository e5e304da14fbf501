/*
 * Gives typed access to the free-text answer field and its question and description labels for the
 * paragraph answer row, together with static factories that inflate
 * R.layout.item_reservations_question_paragraph_answer or bind to a view already built from it.
 * Each factory delegates to the data binding library, which constructs the concrete subclass and
 * hands the found views to the protected constructor, where they become final fields. The
 * overloads with no component argument fill in DataBindingUtil.getDefaultComponent() and call the
 * deprecated component overloads.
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
 * Binding of layout item_reservations_question_paragraph_answer.
 */
public abstract class ItemReservationsQuestionParagraphAnswerBinding extends ViewDataBinding {
    /**
     * The binding sets nothing on this field; reading the typed answer is left to whoever holds
     * the binding.
     */
    @NonNull
    public final android.widget.EditText etParagraphAnswer;

    @NonNull
    public final android.widget.TextView tvParagraphAnswerDescription;

    @NonNull
    public final android.widget.TextView tvParagraphAnswerQuestion;

    /**
     * Parameter order matches field order, and the two TextViews share a type, so a swap would not
     * be caught at compile time.
     */
    protected ItemReservationsQuestionParagraphAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etParagraphAnswer,
            android.widget.TextView tvParagraphAnswerDescription,
            android.widget.TextView tvParagraphAnswerQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etParagraphAnswer = etParagraphAnswer;
        this.tvParagraphAnswerDescription = tvParagraphAnswerDescription;
        this.tvParagraphAnswerQuestion = tvParagraphAnswerQuestion;
    }

    @NonNull
    public static ItemReservationsQuestionParagraphAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false the row is not added to root; root then only provides layout
        // parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReservationsQuestionParagraphAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReservationsQuestionParagraphAnswerBinding>inflateInternal(inflater, R.layout.item_reservations_question_paragraph_answer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReservationsQuestionParagraphAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReservationsQuestionParagraphAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false creates a detached row for the caller to place.
        return ViewDataBinding.<ItemReservationsQuestionParagraphAnswerBinding>inflateInternal(inflater, R.layout.item_reservations_question_paragraph_answer, null, false, component);
    }

    public static ItemReservationsQuestionParagraphAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReservationsQuestionParagraphAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout rather than a view from another
        // one.
        return (ItemReservationsQuestionParagraphAnswerBinding) bind(component, view, R.layout.item_reservations_question_paragraph_answer);
    }
}

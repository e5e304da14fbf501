/*
 * Binds layout fragment_custom_questions to a typed holder. inflate builds the tree and passes it
 * to bind, which finds two buttons and the question recycler view by id in a fixed order and
 * throws if one is missing. The fields are final and set once in the private constructor, so an
 * instance always refers to the views that were present when bind ran.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlero.riseliving.R;

/**
 * View binding of layout fragment_custom_questions (a plain layout: its views found by id).
 */
public final class FragmentCustomQuestionsBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.Button btnReject;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCustomQuestion;

    private FragmentCustomQuestionsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button btnConfirm,
            @NonNull android.widget.Button btnReject,
            @NonNull androidx.recyclerview.widget.RecyclerView rvCustomQuestion) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnReject = btnReject;
        this.rvCustomQuestion = rvCustomQuestion;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attach. The inflated root then gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only for layout params. Adding the root to it is a separate
        // step below, which throws when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_custom_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomQuestionsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss, leaving that miss in id. Views
        // later in the order are not looked up.
        missingId: {
            id = R.id.btnConfirm;
            android.widget.Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
              break missingId;
            }

            id = R.id.btnReject;
            android.widget.Button btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
              break missingId;
            }

            id = R.id.rvCustomQuestion;
            androidx.recyclerview.widget.RecyclerView rvCustomQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomQuestion == null) {
              break missingId;
            }

            return new FragmentCustomQuestionsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnConfirm, btnReject, rvCustomQuestion);
        }
        // The thrown message carries the resolved resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

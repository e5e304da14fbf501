/*
 * Holds typed references to the 19 id'd views of fragment_sign_up_step_one and static factories
 * that return a ready instance. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_sign_up_step_one. Every bind overload ends in the base-class bind with
 * that id. The overloads without a component supply DataBindingUtil's default one. Fields are
 * final, set once by the protected constructor, and listed in alphabetical order of name, not in
 * the order of the layout.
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
 * Binding of layout fragment_sign_up_step_one.
 */
public abstract class FragmentSignUpStepOneBinding extends ViewDataBinding {
    /**
     * Fields, like constructor parameters, run alphabetically from btnNext to vUnitNumberLine. A
     * subclass must supply views in this same sequence.
     */
    @NonNull
    public final android.widget.Button btnNext;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUnitBlock;

    @NonNull
    public final android.widget.AutoCompleteTextView etProperty;

    @NonNull
    public final android.widget.AutoCompleteTextView etUnitNumber;

    /**
     * The binding keeps a field for every view with an id, including this Guideline and the two
     * plain View fields at the end.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivPropertyStatusIcon;

    @NonNull
    public final android.widget.ImageView ivUnitNumberStatusIcon;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlProperty;

    @NonNull
    public final android.widget.TextView textView4;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPropertyNameWrapper;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilUnitWrapper;

    @NonNull
    public final android.widget.TextView tvCWSSignUpMessage;

    @NonNull
    public final android.widget.TextView tvPropertyError;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvUnitNumberError;

    @NonNull
    public final android.view.View vPropertyLine;

    @NonNull
    public final android.view.View vUnitNumberLine;

    /**
     * Arguments are positional, and many share a type: five TextViews, three ImageViews, two
     * ConstraintLayouts, two AutoCompleteTextViews, two TextInputLayouts and two Views. Swapping
     * two of the same type compiles but wires the wrong view. _localFieldCount goes straight to
     * the base class.
     */
    protected FragmentSignUpStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnNext,
            androidx.constraintlayout.widget.ConstraintLayout clUnitBlock,
            android.widget.AutoCompleteTextView etProperty,
            android.widget.AutoCompleteTextView etUnitNumber,
            androidx.constraintlayout.widget.Guideline guideline,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivPropertyStatusIcon,
            android.widget.ImageView ivUnitNumberStatusIcon,
            androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout,
            androidx.constraintlayout.widget.ConstraintLayout rlProperty,
            android.widget.TextView textView4,
            com.google.android.material.textfield.TextInputLayout tilPropertyNameWrapper,
            com.google.android.material.textfield.TextInputLayout tilUnitWrapper,
            android.widget.TextView tvCWSSignUpMessage,
            android.widget.TextView tvPropertyError,
            android.widget.TextView tvTitle,
            android.widget.TextView tvUnitNumberError,
            android.view.View vPropertyLine,
            android.view.View vUnitNumberLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.clUnitBlock = clUnitBlock;
        this.etProperty = etProperty;
        this.etUnitNumber = etUnitNumber;
        this.guideline = guideline;
        this.ivBack = ivBack;
        this.ivPropertyStatusIcon = ivPropertyStatusIcon;
        this.ivUnitNumberStatusIcon = ivUnitNumberStatusIcon;
        this.mainLayout = mainLayout;
        this.rlProperty = rlProperty;
        this.textView4 = textView4;
        this.tilPropertyNameWrapper = tilPropertyNameWrapper;
        this.tilUnitWrapper = tilUnitWrapper;
        this.tvCWSSignUpMessage = tvCWSSignUpMessage;
        this.tvPropertyError = tvPropertyError;
        this.tvTitle = tvTitle;
        this.tvUnitNumberError = tvUnitNumberError;
        this.vPropertyLine = vPropertyLine;
        this.vUnitNumberLine = vUnitNumberLine;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only provides layout
     * parameters, as in LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.fragment_sign_up_step_one and returns the binding made for
     * it; component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignUpStepOneBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_one, root, attachToRoot, component);
    }

    /**
     * The result is detached, since this path ends with a null parent and attachToRoot false; the
     * caller adds getRoot() to a container.
     */
    @NonNull
    public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignUpStepOneBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_one, null, false, component);
    }

    /**
     * For a view already inflated from this layout; it wraps it without a second inflation.
     */
    public static FragmentSignUpStepOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignUpStepOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The base call finds the binding by layout id, and the cast narrows the general
        // ViewDataBinding it returns.
        return (FragmentSignUpStepOneBinding) bind(component, view, R.layout.fragment_sign_up_step_one);
    }
}

/*
 * Holds typed references to the views of the preauthorized visitor search layout, with one final
 * public field per view, each set once by the constructor. Callers get an instance from the static
 * inflate or bind methods. Those methods pass DataBindingUtil's default component down to the
 * inherited inflateInternal or bind call, together with this layout's resource id. The class is
 * abstract, so what comes back is a subclass instance typed as this class.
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
 * Binding of layout fragment_preauthorized_visitor_search.
 */
public abstract class FragmentPreauthorizedVisitorSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnApply;

    @NonNull
    public final android.widget.Button btnClearAll;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStartDate;

    @NonNull
    public final android.widget.EditText etGuestEmail;

    @NonNull
    public final android.widget.EditText etGuestName;

    @NonNull
    public final android.widget.EditText etGuestPhone;

    /**
     * Typed as AutoCompleteTextView rather than a plain EditText, so it can offer a suggestion
     * dropdown. Code that treats it as an EditText still works, because AutoCompleteTextView
     * extends EditText.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView etUnitNumber;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivUnitFakeSpinnerIcon;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    @NonNull
    public final android.widget.RelativeLayout rlToolbar;

    /**
     * This is a ConstraintLayout, unlike rlToolbar, which is a RelativeLayout. Casting it by its
     * name prefix would fail.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlUnit;

    @NonNull
    public final android.widget.TextView tvSelectedDate;

    @NonNull
    public final android.widget.TextView tvStartDateView;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.ImageView view5;

    @NonNull
    public final android.view.View viewBottom;

    /**
     * The views arrive in the same order as the fields above. Several share a type, so swapping
     * two same-typed arguments would still compile but would bind the wrong view.
     */
    protected FragmentPreauthorizedVisitorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnApply,
            android.widget.Button btnClearAll,
            androidx.constraintlayout.widget.ConstraintLayout clStartDate,
            android.widget.EditText etGuestEmail,
            android.widget.EditText etGuestName,
            android.widget.EditText etGuestPhone,
            android.widget.AutoCompleteTextView etUnitNumber,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivUnitFakeSpinnerIcon,
            androidx.core.widget.NestedScrollView nestedScrollView,
            android.widget.RelativeLayout rlToolbar,
            androidx.constraintlayout.widget.ConstraintLayout rlUnit,
            android.widget.TextView tvSelectedDate,
            android.widget.TextView tvStartDateView,
            android.widget.TextView tvTitle,
            android.widget.ImageView view5,
            android.view.View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnClearAll = btnClearAll;
        this.clStartDate = clStartDate;
        this.etGuestEmail = etGuestEmail;
        this.etGuestName = etGuestName;
        this.etGuestPhone = etGuestPhone;
        this.etUnitNumber = etUnitNumber;
        this.ivBack = ivBack;
        this.ivUnitFakeSpinnerIcon = ivUnitFakeSpinnerIcon;
        this.nestedScrollView = nestedScrollView;
        this.rlToolbar = rlToolbar;
        this.rlUnit = rlUnit;
        this.tvSelectedDate = tvSelectedDate;
        this.tvStartDateView = tvStartDateView;
        this.tvTitle = tvTitle;
        this.view5 = view5;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static FragmentPreauthorizedVisitorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload, so this and the
        // deprecated overload inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPreauthorizedVisitorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_preauthorized_visitor_search. With attachToRoot true,
        // the new tree is added under root; otherwise root only supplies layout parameters for the
        // top view.
        return ViewDataBinding.<FragmentPreauthorizedVisitorSearchBinding>inflateInternal(inflater, R.layout.fragment_preauthorized_visitor_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPreauthorizedVisitorSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPreauthorizedVisitorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is fixed to null and attachToRoot to false, so the view comes back with no parent
        // and the caller must add it to a container.
        return ViewDataBinding.<FragmentPreauthorizedVisitorSearchBinding>inflateInternal(inflater, R.layout.fragment_preauthorized_visitor_search, null, false, component);
    }

    public static FragmentPreauthorizedVisitorSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPreauthorizedVisitorSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works from this layout's id. The cast assumes the binding built for that
        // id is this type, so the view passed in is expected to be that layout's top view.
        return (FragmentPreauthorizedVisitorSearchBinding) bind(component, view, R.layout.fragment_preauthorized_visitor_search);
    }
}

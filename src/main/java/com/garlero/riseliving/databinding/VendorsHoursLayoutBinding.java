/*
 * Exposes the five views of the vendors_hours_layout layout as public final fields, set once in
 * the protected constructor by a concrete subclass. The views are two ConstraintLayouts, a
 * LinearLayout, an ImageView and a TextView. The static inflate overloads inflate
 * R.layout.vendors_hours_layout and return its binding, and bind wraps a view of it that already
 * exists. Overloads without a component supply DataBindingUtil's default and forward to the
 * deprecated ones, which call into ViewDataBinding.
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
 * Binding of layout vendors_hours_layout.
 */
public abstract class VendorsHoursLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

    /**
     * Despite the cl prefix that clContent and clTitle share, this field is typed as a
     * LinearLayout, so code must not treat it as a ConstraintLayout.
     */
    @NonNull
    public final android.widget.LinearLayout clWorkingTime;

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views are stored in parameter order once the ViewDataBinding constructor has run; the
     * subclass does the casting.
     */
    protected VendorsHoursLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clContent,
            androidx.constraintlayout.widget.ConstraintLayout clTitle,
            android.widget.LinearLayout clWorkingTime,
            android.widget.ImageView ivArrow,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clTitle = clTitle;
        this.clWorkingTime = clWorkingTime;
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static VendorsHoursLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VendorsHoursLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.vendors_hours_layout under root and returns the binding typed as
        // VendorsHoursLayoutBinding.
        return ViewDataBinding.<VendorsHoursLayoutBinding>inflateInternal(inflater, R.layout.vendors_hours_layout, root, attachToRoot, component);
    }

    @NonNull
    public static VendorsHoursLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VendorsHoursLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller receives a detached root to place itself.
        return ViewDataBinding.<VendorsHoursLayoutBinding>inflateInternal(inflater, R.layout.vendors_hours_layout, null, false, component);
    }

    public static VendorsHoursLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VendorsHoursLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for the root of a vendors_hours_layout layout, because the layout id decides
        // which binding is built.
        return (VendorsHoursLayoutBinding) bind(component, view, R.layout.vendors_hours_layout);
    }
}

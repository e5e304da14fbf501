/*
 * Holds direct references to the sixteen id-bearing views of the fragment_add_edit_material layout
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_edit_material, and the result is cast to this abstract type. The protected
 * constructor is reached only through a subclass, which finds the views and passes them in a fixed
 * order.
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
 * Binding of layout fragment_add_edit_material.
 */
public abstract class FragmentAddEditMaterialBinding extends ViewDataBinding {
    /**
     * Each view field is public and final: the constructor sets it once, and callers read it
     * directly for the binding's lifetime.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView etMaterial;

    @NonNull
    public final android.widget.AutoCompleteTextView etMaterialCategory;

    @NonNull
    public final android.widget.EditText etQuantity;

    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivMaterial;

    @NonNull
    public final android.widget.ImageView ivMaterialCategory;

    @NonNull
    public final android.widget.LinearLayout llBillable;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchBasicTax;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchBillable;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchMarkupTaxRate;

    @NonNull
    public final android.widget.TextView tvBasicTask;

    @NonNull
    public final android.widget.TextView tvCost;

    @NonNull
    public final android.widget.TextView tvMarkUpTax;

    @NonNull
    public final android.widget.TextView tvTotalCost;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * After the component, root and count of observed local fields for the superclass, the sixteen
     * views arrive by position; the two AutoCompleteTextViews, three SwitchCompats and five
     * TextViews share types, so swapped arguments would compile yet bind the wrong views.
     */
    protected FragmentAddEditMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.AutoCompleteTextView etMaterial,
            android.widget.AutoCompleteTextView etMaterialCategory,
            android.widget.EditText etQuantity,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ImageView ivMaterial,
            android.widget.ImageView ivMaterialCategory,
            android.widget.LinearLayout llBillable,
            android.widget.ProgressBar progressBarAvatar,
            androidx.appcompat.widget.SwitchCompat switchBasicTax,
            androidx.appcompat.widget.SwitchCompat switchBillable,
            androidx.appcompat.widget.SwitchCompat switchMarkupTaxRate,
            android.widget.TextView tvBasicTask,
            android.widget.TextView tvCost,
            android.widget.TextView tvMarkUpTax,
            android.widget.TextView tvTotalCost,
            android.widget.TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMaterial = etMaterial;
        this.etMaterialCategory = etMaterialCategory;
        this.etQuantity = etQuantity;
        this.ivAvatar = ivAvatar;
        this.ivMaterial = ivMaterial;
        this.ivMaterialCategory = ivMaterialCategory;
        this.llBillable = llBillable;
        this.progressBarAvatar = progressBarAvatar;
        this.switchBasicTax = switchBasicTax;
        this.switchBillable = switchBillable;
        this.switchMarkupTaxRate = switchMarkupTaxRate;
        this.tvBasicTask = tvBasicTask;
        this.tvCost = tvCost;
        this.tvMarkUpTax = tvMarkUpTax;
        this.tvTotalCost = tvTotalCost;
        this.tvUserName = tvUserName;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(); when attachToRoot is
     * true the inflated root is added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentAddEditMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddEditMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns its binding,
        // which this cast narrows.
        return ViewDataBinding.<FragmentAddEditMaterialBinding>inflateInternal(inflater, R.layout.fragment_add_edit_material, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddEditMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: forwards the default component to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddEditMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is attached nowhere and
        // gets no layout parameters from its layout_ attributes, so whoever adds it must supply
        // them.
        return ViewDataBinding.<FragmentAddEditMaterialBinding>inflateInternal(inflater, R.layout.fragment_add_edit_material, null, false, component);
    }

    public static FragmentAddEditMaterialBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddEditMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddEditMaterialBinding) bind(component, view, R.layout.fragment_add_edit_material);
    }
}

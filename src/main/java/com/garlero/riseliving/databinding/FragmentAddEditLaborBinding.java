/*
 * Exposes the views of layout fragment_add_edit_labor as eighteen typed final fields: hour and
 * minute pickers, a rate field, notes, an avatar with its progress bar, three switches and the
 * cost text views. It has no bindable variables. The static inflate and bind overloads all route
 * to ViewDataBinding with R.layout.fragment_add_edit_labor and cast the result. Callers read and
 * write the views directly through these fields.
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
 * Binding of layout fragment_add_edit_labor.
 */
public abstract class FragmentAddEditLaborBinding extends ViewDataBinding {
    /**
     * actHour, actMinute and etLaborRate are all AutoCompleteTextViews, although only two of them
     * carry the act prefix. Code that fills them must treat all three as AutoCompleteTextView.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView actHour;

    @NonNull
    public final android.widget.AutoCompleteTextView actMinute;

    @NonNull
    public final android.widget.AutoCompleteTextView etLaborRate;

    @NonNull
    public final android.widget.EditText etNotes;

    /**
     * Typed as the app's CircularImageView, so the layout must use that class for this id or the
     * subclass's cast fails.
     */
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivHour;

    /**
     * Unlike ivHour and ivMinute, this icon is an AppCompatImageView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLaborRate;

    @NonNull
    public final android.widget.ImageView ivMinute;

    @NonNull
    public final android.widget.LinearLayout llBillable;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    /**
     * The three switches are SwitchCompat from AppCompat, not the framework Switch.
     */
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
     * There are eighteen view parameters, and their order is the order the subclass casts its
     * slots 1 to 18. Inserting a view here means changing the subclass call at the same position.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentAddEditLaborBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.AutoCompleteTextView actHour,
            android.widget.AutoCompleteTextView actMinute,
            android.widget.AutoCompleteTextView etLaborRate,
            android.widget.EditText etNotes,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ImageView ivHour,
            androidx.appcompat.widget.AppCompatImageView ivLaborRate,
            android.widget.ImageView ivMinute,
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
        this.actHour = actHour;
        this.actMinute = actMinute;
        this.etLaborRate = etLaborRate;
        this.etNotes = etNotes;
        this.ivAvatar = ivAvatar;
        this.ivHour = ivHour;
        this.ivLaborRate = ivLaborRate;
        this.ivMinute = ivMinute;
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
     * Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentAddEditLaborBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddEditLaborBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddEditLaborBinding>inflateInternal(inflater, R.layout.fragment_add_edit_labor, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    @NonNull
    public static FragmentAddEditLaborBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddEditLaborBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddEditLaborBinding>inflateInternal(inflater, R.layout.fragment_add_edit_labor, null, false, component);
    }

    /**
     * Binds an already inflated fragment_add_edit_labor view with the default component.
     */
    public static FragmentAddEditLaborBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds against fragment_add_edit_labor and casts the result to this class, so the view must
     * come from that layout.
     */
    @Deprecated
    public static FragmentAddEditLaborBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddEditLaborBinding) bind(component, view, R.layout.fragment_add_edit_labor);
    }
}

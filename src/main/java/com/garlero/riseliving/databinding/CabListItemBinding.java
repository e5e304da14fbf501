/*
 * Declares typed access to the cab list item layout's request button and title, plus one bindable
 * Assignments value. The static inflate and bind factories pass R.layout.cab_list_item to
 * ViewDataBinding and return the result as this type. setAssignmentsItem is abstract, so a
 * subclass decides how the item reaches the views.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.valet.model.Assignments;

public abstract class CabListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton requestButton;
    @NonNull
    public final TextView tvTitle;
    /**
     * The bound item, null until set; getAssignmentsItem returns it unchanged.
     */
    @Bindable
    public Assignments mAssignmentsItem;
    /**
     * Stores the two views passed in; no lookup happens here.
     */
    public CabListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton requestButton, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestButton = requestButton;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public Assignments getAssignmentsItem() {
        return mAssignmentsItem;
    }

    /**
     * Uses the default component; attachToRoot decides whether the row is added to root.
     */
    @NonNull
    public static CabListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static CabListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent-taking variants end here, going through inflateInternal with this layout id.
     */
    @NonNull
    @Deprecated
    public static CabListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CabListItemBinding>inflateInternal(inflater, R.layout.cab_list_item, root, attachToRoot, component);
    }

    /**
     * Same as above, with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static CabListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CabListItemBinding>inflateInternal(inflater, R.layout.cab_list_item, null, false, component);
    }

    /**
     * Wraps a row already inflated from this layout, using the default component.
     */
    public static CabListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CabListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id.
        return (CabListItemBinding)bind(component, view, R.layout.cab_list_item);
    }

    /**
     * Abstract, so how and when the item reaches requestButton and tvTitle is left to the
     * subclass.
     */
    public abstract void setAssignmentsItem(@Nullable Assignments AssignmentsItem);
}

/*
 * Holds typed references to the nine views of the activity_valid_guests layout and provides static
 * factories that inflate it or bind to an existing root. Each overload ends in the base-class
 * inflateInternal or bind with R.layout.activity_valid_guests. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The protected constructor stores views that a
 * subclass has already resolved.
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
 * Binding of layout activity_valid_guests.
 */
public abstract class ActivityValidGuestsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddShedule;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * The three RecyclerView fields share a type, so only the constructor argument order keeps
     * each one bound to its own view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDataAlready;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDataInvalid;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDataValid;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The three TextView fields have the same exposure to order mistakes as the RecyclerViews.
     */
    @NonNull
    public final android.widget.TextView tvAlreadyGuests;

    @NonNull
    public final android.widget.TextView tvInvalid;

    @NonNull
    public final android.widget.TextView tvValidGuests;

    /**
     * After the base-class values, each argument lands in the field at the same position in the
     * declaration order. Swapping two RecyclerViews or two TextViews would compile and silently
     * exchange the views.
     */
    protected ActivityValidGuestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAddShedule,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView rvDataAlready,
            androidx.recyclerview.widget.RecyclerView rvDataInvalid,
            androidx.recyclerview.widget.RecyclerView rvDataValid,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvAlreadyGuests,
            android.widget.TextView tvInvalid,
            android.widget.TextView tvValidGuests) {
        // The base constructor runs first, and the stores after it only keep the references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddShedule = btnAddShedule;
        this.progressBar = progressBar;
        this.rvDataAlready = rvDataAlready;
        this.rvDataInvalid = rvDataInvalid;
        this.rvDataValid = rvDataValid;
        this.toolbar = toolbar;
        this.tvAlreadyGuests = tvAlreadyGuests;
        this.tvInvalid = tvInvalid;
        this.tvValidGuests = tvValidGuests;
    }

    @NonNull
    public static ActivityValidGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityValidGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which resource to inflate and what binding to
        // return.
        return ViewDataBinding.<ActivityValidGuestsBinding>inflateInternal(inflater, R.layout.activity_valid_guests, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityValidGuestsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used; the call goes through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityValidGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the hierarchy unattached.
        return ViewDataBinding.<ActivityValidGuestsBinding>inflateInternal(inflater, R.layout.activity_valid_guests, null, false, component);
    }

    public static ActivityValidGuestsBinding bind(@NonNull View view) {
        // Wraps an existing view, which is expected to be the root of activity_valid_guests.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityValidGuestsBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base bind's result to this binding type.
        return (ActivityValidGuestsBinding) bind(component, view, R.layout.activity_valid_guests);
    }
}

/*
 * Exposes four views from fragment_large_elevator, including a
 * com.garlero.riseliving.utils.MaterialNumberPicker named mvpCurrentFloor, as final public fields.
 * The fields are filled only through the protected constructor, which a concrete subclass calls
 * with views it has already found. The static inflate methods create the layout with
 * R.layout.fragment_large_elevator through ViewDataBinding.inflateInternal. The bind methods
 * attach to an existing view through ViewDataBinding.bind. The two-argument deprecated forms take
 * an explicit component, and the others supply DataBindingUtil.getDefaultComponent().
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
 * Binding of layout fragment_large_elevator.
 */
public abstract class FragmentLargeElevatorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    /**
     * Typed as the app's own MaterialNumberPicker, so the layout must declare that class for the
     * subclass cast to succeed.
     */
    @NonNull
    public final com.garlero.riseliving.utils.MaterialNumberPicker mvpCurrentFloor;

    @NonNull
    public final android.widget.TextView tvHeading;

    /**
     * Parameters are in the same alphabetical order as the fields: ivClose, mainLayout,
     * mvpCurrentFloor, tvHeading.
     */
    protected FragmentLargeElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            androidx.constraintlayout.widget.ConstraintLayout mainLayout,
            com.garlero.riseliving.utils.MaterialNumberPicker mvpCurrentFloor,
            android.widget.TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.mainLayout = mainLayout;
        this.mvpCurrentFloor = mvpCurrentFloor;
        this.tvHeading = tvHeading;
    }

    @NonNull
    public static FragmentLargeElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component. The returned binding's root is added to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLargeElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLargeElevatorBinding>inflateInternal(inflater, R.layout.fragment_large_elevator, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLargeElevatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLargeElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentLargeElevatorBinding>inflateInternal(inflater, R.layout.fragment_large_elevator, null, false, component);
    }

    public static FragmentLargeElevatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLargeElevatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from fragment_large_elevator, cast to this type.
        return (FragmentLargeElevatorBinding) bind(component, view, R.layout.fragment_large_elevator);
    }
}

/*
 * Typed access to the activity_create_package layout: it exposes nine views as final fields. These
 * are a close icon, text views for unit and resident selection, three RecyclerViews, two
 * ConstraintLayouts and a submit button. Callers obtain an instance with inflate from the layout
 * resource, or with bind on a tree already inflated from this layout. ViewDataBinding then creates
 * the concrete subclass, which passes every found view to the protected constructor. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(); those with one are deprecated.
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
 * Binding of layout activity_create_package.
 */
public abstract class ActivityCreatePackageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;

    /**
     * This is a container view, held as a ConstraintLayout and not as a button type.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAddImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPickupLocation;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * This is one of three separate RecyclerViews, along with rvPhoto and rvPickupLocation; each
     * is tied to its own view id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCarrier;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoto;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPickupLocation;

    @NonNull
    public final android.widget.TextView tvSelectResident;

    @NonNull
    public final android.widget.TextView tvSelectUnit;

    /**
     * Parameters are in alphabetical field order and are stored one to one. _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected ActivityCreatePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSubmit,
            androidx.constraintlayout.widget.ConstraintLayout clAddImage,
            androidx.constraintlayout.widget.ConstraintLayout clPickupLocation,
            android.widget.ImageView ivClose,
            androidx.recyclerview.widget.RecyclerView rvCarrier,
            androidx.recyclerview.widget.RecyclerView rvPhoto,
            androidx.recyclerview.widget.RecyclerView rvPickupLocation,
            android.widget.TextView tvSelectResident,
            android.widget.TextView tvSelectUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clAddImage = clAddImage;
        this.clPickupLocation = clPickupLocation;
        this.ivClose = ivClose;
        this.rvCarrier = rvCarrier;
        this.rvPhoto = rvPhoto;
        this.rvPickupLocation = rvPickupLocation;
        this.tvSelectResident = tvSelectResident;
        this.tvSelectUnit = tvSelectUnit;
    }

    @NonNull
    public static ActivityCreatePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the tree to root, while false uses root
        // only to build layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreatePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreatePackageBinding>inflateInternal(inflater, R.layout.activity_create_package, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreatePackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that uses no parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreatePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's layout parameters are not resolved, and the caller must add
        // the tree to a window or container.
        return ViewDataBinding.<ActivityCreatePackageBinding>inflateInternal(inflater, R.layout.activity_create_package, null, false, component);
    }

    public static ActivityCreatePackageBinding bind(@NonNull View view) {
        // view is expected to be the root of an activity_create_package tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreatePackageBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding that ViewDataBinding resolves for the activity_create_package layout
        // id is cast to this type.
        return (ActivityCreatePackageBinding) bind(component, view, R.layout.activity_create_package);
    }
}

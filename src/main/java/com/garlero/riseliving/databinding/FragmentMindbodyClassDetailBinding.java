/*
 * Holds typed references to the sixteen id-bearing views of the fragment_mindbody_class_detail
 * layout: four buttons, two image views, a progress bar and nine text views. Callers reach them
 * without looking anything up by id. An instance comes either from inflating the layout through
 * one of the inflate overloads or from wrapping an already inflated view with bind. Both paths
 * hand the layout resource id to the data binding library, and the subclass in
 * FragmentMindbodyClassDetailBindingImpl fills the final fields through the protected constructor.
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
 * Binding of layout fragment_mindbody_class_detail.
 */
public abstract class FragmentMindbodyClassDetailBinding extends ViewDataBinding {
    /**
     * Each field below is assigned once in the constructor and can never be reassigned, so the
     * binding keeps every one of these views reachable for as long as the binding itself is held.
     */
    @NonNull
    public final android.widget.Button btnBookClass;

    @NonNull
    public final android.widget.Button btnCancelClass;

    @NonNull
    public final android.widget.Button btnPayForClass;

    @NonNull
    public final android.widget.Button btnRegister;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivClassImage;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvAvailableSpots;

    @NonNull
    public final android.widget.TextView tvClassDescription;

    @NonNull
    public final android.widget.TextView tvClassInstructor;

    @NonNull
    public final android.widget.TextView tvClassLocation;

    @NonNull
    public final android.widget.TextView tvClassName;

    @NonNull
    public final android.widget.TextView tvClassTimings;

    @NonNull
    public final android.widget.TextView tvNoSpotsAvailable;

    @NonNull
    public final android.widget.TextView tvPaymentRequired;

    @NonNull
    public final android.widget.TextView tvProgressMessage;

    /**
     * Parameters follow the field names in alphabetical order, not the slot order the subclass
     * uses. The subclass must pass each view in exactly this sequence, and swapping two arguments
     * of the same widget type would still compile while pointing a field at the wrong view.
     */
    protected FragmentMindbodyClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnBookClass,
            android.widget.Button btnCancelClass,
            android.widget.Button btnPayForClass,
            android.widget.Button btnRegister,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivClassImage,
            android.widget.ProgressBar progressBar,
            android.widget.TextView tvAvailableSpots,
            android.widget.TextView tvClassDescription,
            android.widget.TextView tvClassInstructor,
            android.widget.TextView tvClassLocation,
            android.widget.TextView tvClassName,
            android.widget.TextView tvClassTimings,
            android.widget.TextView tvNoSpotsAvailable,
            android.widget.TextView tvPaymentRequired,
            android.widget.TextView tvProgressMessage) {
        // The subclass passes 0 as the local field count because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookClass = btnBookClass;
        this.btnCancelClass = btnCancelClass;
        this.btnPayForClass = btnPayForClass;
        this.btnRegister = btnRegister;
        this.ivBack = ivBack;
        this.ivClassImage = ivClassImage;
        this.progressBar = progressBar;
        this.tvAvailableSpots = tvAvailableSpots;
        this.tvClassDescription = tvClassDescription;
        this.tvClassInstructor = tvClassInstructor;
        this.tvClassLocation = tvClassLocation;
        this.tvClassName = tvClassName;
        this.tvClassTimings = tvClassTimings;
        this.tvNoSpotsAvailable = tvNoSpotsAvailable;
        this.tvPaymentRequired = tvPaymentRequired;
        this.tvProgressMessage = tvProgressMessage;
    }

    /**
     * Inflates using the default binding component from DataBindingUtil; with attachToRoot false,
     * the parent only supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static FragmentMindbodyClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the work for the three-argument form: inflateInternal inflates
     * R.layout.fragment_mindbody_class_detail and returns the binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentMindbodyClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMindbodyClassDetailBinding>inflateInternal(inflater, R.layout.fragment_mindbody_class_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent by routing through the two-argument overload below.
     */
    @NonNull
    public static FragmentMindbodyClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMindbodyClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root view detached and without layout
        // parameters from a container.
        return ViewDataBinding.<FragmentMindbodyClassDetailBinding>inflateInternal(inflater, R.layout.fragment_mindbody_class_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_mindbody_class_detail, again with the default
     * component.
     */
    public static FragmentMindbodyClassDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMindbodyClassDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id and casts the result, so
        // the view passed in is expected to come from this layout.
        return (FragmentMindbodyClassDetailBinding) bind(component, view, R.layout.fragment_mindbody_class_detail);
    }
}

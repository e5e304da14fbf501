/*
 * Holds typed references to the ten views of activity_add_visitors. These are first-name,
 * last-name and email EditTexts, a PhoneNumberEditText, back and next images, the images
 * ivEmailRequired and ivPhoneNoRequired, a next TextView and a progress bar. Every factory ends in
 * ViewDataBinding with R.layout.activity_add_visitors. The concrete subclass locates the views and
 * passes them to the protected constructor.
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
 * Binding of layout activity_add_visitors.
 */
public abstract class ActivityAddVisitorsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etEmailName;

    @NonNull
    public final android.widget.EditText etFirstName;

    @NonNull
    public final android.widget.EditText etLastName;

    /**
     * Declared as the app's PhoneNumberEditText, so the layout must use that class for the
     * subclass cast to succeed.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.PhoneNumberEditText etPhoneNumber;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivEmailRequired;

    @NonNull
    public final android.widget.ImageView ivNext;

    @NonNull
    public final android.widget.ImageView ivPhoneNoRequired;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvNext;

    /**
     * The ten views arrive in field-name order. There is no include here, and the subclass passes
     * 0 local fields.
     */
    protected ActivityAddVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etEmailName,
            android.widget.EditText etFirstName,
            android.widget.EditText etLastName,
            com.garlero.riseliving.utils.views.PhoneNumberEditText etPhoneNumber,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivEmailRequired,
            android.widget.ImageView ivNext,
            android.widget.ImageView ivPhoneNoRequired,
            android.widget.ProgressBar progressBar,
            android.widget.TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmailName = etEmailName;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPhoneNumber = etPhoneNumber;
        this.ivBack = ivBack;
        this.ivEmailRequired = ivEmailRequired;
        this.ivNext = ivNext;
        this.ivPhoneNoRequired = ivPhoneNoRequired;
        this.progressBar = progressBar;
        this.tvNext = tvNext;
    }

    @NonNull
    public static ActivityAddVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component. With attachToRoot true the tree is added to root; with
        // false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here ties this class to activity_add_visitors, and the caller's
        // component replaces the default.
        return ViewDataBinding.<ActivityAddVisitorsBinding>inflateInternal(inflater, R.layout.activity_add_visitors, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same detached inflation as above, but with the caller's component.
        return ViewDataBinding.<ActivityAddVisitorsBinding>inflateInternal(inflater, R.layout.activity_add_visitors, null, false, component);
    }

    public static ActivityAddVisitorsBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from activity_add_visitors instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddVisitorsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from this layout.
        return (ActivityAddVisitorsBinding) bind(component, view, R.layout.activity_add_visitors);
    }
}

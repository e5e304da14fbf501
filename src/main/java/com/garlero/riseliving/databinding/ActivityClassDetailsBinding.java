/*
 * Typed access to the activity_class_details layout: it exposes an ImageView, a Toolbar and five
 * TextViews as final fields. Callers create it with inflate from the layout resource, or with bind
 * on a view tree that was already inflated from the same layout. Both paths go through
 * ViewDataBinding, which creates the concrete subclass and passes each found view into the
 * protected constructor. The overloads that take a component are deprecated; the others use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout activity_class_details.
 */
public abstract class ActivityClassDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvInstructor;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses pass views already found in the layout, in alphabetical field order.
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected ActivityClassDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivImage,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvDescription,
            android.widget.TextView tvInstructor,
            android.widget.TextView tvLocation,
            android.widget.TextView tvTime,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvInstructor = tvInstructor;
        this.tvLocation = tvLocation;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot has LayoutInflater's meaning: true adds the new tree to root, while false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityClassDetailsBinding>inflateInternal(inflater, R.layout.activity_class_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload, which inflates with no parent and does not attach
        // the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout parameters are not resolved against any container,
        // so the caller must attach the tree.
        return ViewDataBinding.<ActivityClassDetailsBinding>inflateInternal(inflater, R.layout.activity_class_details, null, false, component);
    }

    public static ActivityClassDetailsBinding bind(@NonNull View view) {
        // view should be the root of an activity_class_details tree; the default component is used
        // for the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClassDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding that ViewDataBinding finds for the activity_class_details layout id
        // is cast to this type.
        return (ActivityClassDetailsBinding) bind(component, view, R.layout.activity_class_details);
    }
}

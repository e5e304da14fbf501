/*
 * Abstract typed holder for the activity_forms_details layout. The subclass constructor passes in
 * ten views already looked up by id, and static factories let callers either inflate the layout or
 * wrap a view that is already inflated. Each inflate and bind overload without a component
 * argument forwards to its deprecated twin with the library's default component. As a result,
 * every creation path ends in inflateInternal or bind with R.layout.activity_forms_details.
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
 * Binding of layout activity_forms_details.
 */
public abstract class ActivityFormsDetailsBinding extends ViewDataBinding {
    /**
     * The ten public view fields are final and set once by the constructor, so callers read them
     * directly instead of searching the tree by id.
     */
    @NonNull
    public final android.widget.Button btnSave;

    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvDescription;

    @NonNull
    public final android.widget.TextView tvUserName;

    protected ActivityFormsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSave,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ImageView ivBack,
            android.widget.ProgressBar progressBar,
            android.widget.ProgressBar progressBarAvatar,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvDate,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvDescription,
            android.widget.TextView tvUserName) {
        // _localFieldCount tells the base class how many observable objects to track; the subclass
        // passes 0. The view fields below are assigned only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.progressBarAvatar = progressBarAvatar;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ActivityFormsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params for the top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding the library creates for
        // it, cast to this type.
        return ViewDataBinding.<ActivityFormsDetailsBinding>inflateInternal(inflater, R.layout.activity_forms_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFormsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the four-argument form with no parent and no attaching, so the top view gets
        // no layout params from a container.
        return ViewDataBinding.<ActivityFormsDetailsBinding>inflateInternal(inflater, R.layout.activity_forms_details, null, false, component);
    }

    public static ActivityFormsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind looks up the binding for the given layout id on an already inflated
        // view. The cast assumes that view came from activity_forms_details.
        return (ActivityFormsDetailsBinding) bind(component, view, R.layout.activity_forms_details);
    }
}

/*
 * Exposes the views of the fragment_status_filter layout as ten typed final fields, including an
 * apply button, a back image, a RecyclerView and a no-results text, with no bindable variables.
 * Its static inflate and bind overloads create or attach an instance through ViewDataBinding, the
 * short forms delegating to the deprecated ones with DataBindingUtil's default component.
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
 * Binding of layout fragment_status_filter.
 */
public abstract class FragmentStatusFilterBinding extends ViewDataBinding {
    /**
     * Every view field is final and set only in the constructor, so it refers to the same view for
     * as long as the binding exists.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnApply;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainerToolbar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvNoResults;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.ImageView view5;

    /**
     * Passes the component, root view and local field count up to ViewDataBinding first, as Java
     * requires of a super call, then stores the ten views.
     */
    protected FragmentStatusFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnApply,
            androidx.constraintlayout.widget.ConstraintLayout clContainerToolbar,
            androidx.constraintlayout.widget.ConstraintLayout clToolBar,
            android.widget.FrameLayout frameLayout,
            android.widget.ImageView ivBack,
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.recyclerview.widget.RecyclerView rvData,
            android.widget.TextView tvNoResults,
            android.widget.TextView tvTitle,
            android.widget.ImageView view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.clContainerToolbar = clContainerToolbar;
        this.clToolBar = clToolBar;
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.rootView = rootView;
        this.rvData = rvData;
        this.tvNoResults = tvNoResults;
        this.tvTitle = tvTitle;
        this.view5 = view5;
    }

    @NonNull
    public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component so callers need not supply one; the result is the same as the
        // deprecated overload below called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_status_filter and returns its binding;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<FragmentStatusFilterBinding>inflateInternal(inflater, R.layout.fragment_status_filter, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    @Deprecated
    public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStatusFilterBinding>inflateInternal(inflater, R.layout.fragment_status_filter, null, false, component);
    }

    public static FragmentStatusFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStatusFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view by the layout id fragment_status_filter, so the
        // view must come from that layout.
        return (FragmentStatusFilterBinding) bind(component, view, R.layout.fragment_status_filter);
    }
}

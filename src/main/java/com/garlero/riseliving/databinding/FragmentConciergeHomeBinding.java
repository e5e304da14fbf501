/*
 * Binds the fragment_concierge_home layout and exposes its progress bar, root constraint layout
 * and no-results label as public final fields. The protected constructor assigns each field once.
 * Instances come from the static inflate overloads, which pass R.layout.fragment_concierge_home to
 * ViewDataBinding.inflateInternal, or from bind on a view tree already inflated from that layout.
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
 * Binding of layout fragment_concierge_home.
 */
public abstract class FragmentConciergeHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar pbContentLoading;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView tvNoResults;

    protected FragmentConciergeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar pbContentLoading,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView tvNoResults) {
        // The base constructor runs first and keeps the component, root view and the count of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.pbContentLoading = pbContentLoading;
        this.rootLayout = rootLayout;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static FragmentConciergeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; attachToRoot has an effect only when root is not
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConciergeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConciergeHomeBinding>inflateInternal(inflater, R.layout.fragment_concierge_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConciergeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller adds the returned root to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConciergeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentConciergeHomeBinding>inflateInternal(inflater, R.layout.fragment_concierge_home, null, false, component);
    }

    public static FragmentConciergeHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConciergeHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding from ViewDataBinding.bind is cast to this type, which the layout id
        // selects.
        return (FragmentConciergeHomeBinding) bind(component, view, R.layout.fragment_concierge_home);
    }
}

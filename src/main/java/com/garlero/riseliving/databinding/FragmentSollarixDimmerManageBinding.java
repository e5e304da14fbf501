/*
 * Declares the five view fields of one layout and the static calls that inflate or bind it. Each
 * non-deprecated overload forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins pass R.layout.fragment_sollarix_dimmer_manage
 * to ViewDataBinding and type or cast the result to this class.
 * FragmentSollarixDimmerManageBindingImpl supplies the views through the protected constructor.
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
 * Binding of layout fragment_sollarix_dimmer_manage.
 */
public abstract class FragmentSollarixDimmerManageBinding extends ViewDataBinding {
    /**
     * Each view field is set once, in the constructor, from views that the subclass has already
     * looked up.
     */
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.SeekBar sbRange;

    @NonNull
    public final android.widget.TextView tvCurrentStatus;

    @NonNull
    public final android.widget.TextView tvStatusCta;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0. Parameters are in field-name order.
     */
    protected FragmentSollarixDimmerManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.SeekBar sbRange,
            android.widget.TextView tvCurrentStatus,
            android.widget.TextView tvStatusCta,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.sbRange = sbRange;
        this.tvCurrentStatus = tvCurrentStatus;
        this.tvStatusCta = tvStatusCta;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentSollarixDimmerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When root is given, it supplies layout params for the inflated views; attachToRoot
        // decides whether the result is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSollarixDimmerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untouched as an Object, and the explicit type argument
        // types the returned binding.
        return ViewDataBinding.<FragmentSollarixDimmerManageBinding>inflateInternal(inflater, R.layout.fragment_sollarix_dimmer_manage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSollarixDimmerManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSollarixDimmerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the layout's root gets no parent-derived
        // layout params.
        return ViewDataBinding.<FragmentSollarixDimmerManageBinding>inflateInternal(inflater, R.layout.fragment_sollarix_dimmer_manage, null, false, component);
    }

    public static FragmentSollarixDimmerManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSollarixDimmerManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id, hence the cast.
        return (FragmentSollarixDimmerManageBinding) bind(component, view, R.layout.fragment_sollarix_dimmer_manage);
    }
}

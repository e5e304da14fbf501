/*
 * Gives typed access to the views of the blubox_item layout: a door FrameLayout, a logo ImageView,
 * a loading ProgressBar and six TextViews. Static inflate overloads create the layout and its
 * binding in one step. The bind overloads instead attach a binding to a view that already has this
 * layout. Each overload without a component argument fills in DataBindingUtil's default component
 * and delegates to a deprecated overload that takes one.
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
 * Binding of layout blubox_item.
 */
public abstract class BluboxItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from the views that the concrete
     * subclass located, so it can be read as soon as inflate or bind returns.
     */
    @NonNull
    public final android.widget.FrameLayout flBluboxDoor;

    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final android.widget.ProgressBar pbBluboxLoading;

    @NonNull
    public final android.widget.TextView tvBluboxState;

    @NonNull
    public final android.widget.TextView tvCardNumber;

    @NonNull
    public final android.widget.TextView tvIssuedBy;

    @NonNull
    public final android.widget.TextView tvKeyOrderNumber;

    @NonNull
    public final android.widget.TextView tvShowHideDoor;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Views arrive in alphabetical field order. The subclass decides which mapped view fills each
     * slot, and _localFieldCount is the number of observable fields it watches.
     */
    protected BluboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout flBluboxDoor,
            android.widget.ImageView ivLogo,
            android.widget.ProgressBar pbBluboxLoading,
            android.widget.TextView tvBluboxState,
            android.widget.TextView tvCardNumber,
            android.widget.TextView tvIssuedBy,
            android.widget.TextView tvKeyOrderNumber,
            android.widget.TextView tvShowHideDoor,
            android.widget.TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBluboxDoor = flBluboxDoor;
        this.ivLogo = ivLogo;
        this.pbBluboxLoading = pbBluboxLoading;
        this.tvBluboxState = tvBluboxState;
        this.tvCardNumber = tvCardNumber;
        this.tvIssuedBy = tvIssuedBy;
        this.tvKeyOrderNumber = tvKeyOrderNumber;
        this.tvShowHideDoor = tvShowHideDoor;
        this.tvUserName = tvUserName;
    }

    /**
     * If root is non-null and attachToRoot is true, the new layout is added to root. Otherwise
     * root only supplies layout parameters and the caller adds binding.getRoot() itself.
     */
    @NonNull
    public static BluboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BluboxItemBinding>inflateInternal(inflater, R.layout.blubox_item, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the inflated view is detached. For example, inflate(inflater) reaches
     * inflateInternal with root null and attachToRoot false.
     */
    @NonNull
    public static BluboxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BluboxItemBinding>inflateInternal(inflater, R.layout.blubox_item, null, false, component);
    }

    /**
     * For a view already inflated from blubox_item; the looked-up binding is cast to this type.
     */
    public static BluboxItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BluboxItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BluboxItemBinding) bind(component, view, R.layout.blubox_item);
    }
}

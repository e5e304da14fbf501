/*
 * Holds the three id-bearing views of fragment_alert_bottom_sheet and the static inflate and bind
 * factories for that layout, all of which end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_alert_bottom_sheet.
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
 * Binding of layout fragment_alert_bottom_sheet.
 */
public abstract class FragmentAlertBottomSheetBinding extends ViewDataBinding {
    /**
     * clRootView is a field of its own; getRoot() returns the _root view given to the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootView;

    @NonNull
    public final android.widget.TextView tvDone;

    @NonNull
    public final android.widget.TextView tvHeader;

    /**
     * The two TextViews share a type, so tvDone and tvHeader must arrive in this order.
     */
    protected FragmentAlertBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clRootView,
            android.widget.TextView tvDone,
            android.widget.TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootView = clRootView;
        this.tvDone = tvDone;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static FragmentAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Default-component variant; when attachToRoot is true the inflated root is added to root,
        // and when false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload with an explicit component; the cast narrows what inflateInternal
        // returns.
        return ViewDataBinding.<FragmentAlertBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_alert_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent: the inflated root stays unattached and gets no layout parameters from its
        // layout_ attributes.
        return ViewDataBinding.<FragmentAlertBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_alert_bottom_sheet, null, false, component);
    }

    public static FragmentAlertBottomSheetBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_alert_bottom_sheet, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlertBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAlertBottomSheetBinding) bind(component, view, R.layout.fragment_alert_bottom_sheet);
    }
}

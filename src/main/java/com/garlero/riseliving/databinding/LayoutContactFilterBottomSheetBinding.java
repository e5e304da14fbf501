/*
 * Abstract data binding for the contact filter bottom sheet. Its views are final fields set once
 * by a generated subclass through the protected constructor: a frame, a nested scroll view, close
 * and header texts, a property radio group, a divider, three sort radio buttons, and reset and
 * apply buttons. Static inflate and bind helpers pass R.layout.layout_contact_filter_bottom_sheet
 * to ViewDataBinding. Overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones.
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
 * Binding of layout layout_contact_filter_bottom_sheet.
 */
public abstract class LayoutContactFilterBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnApply;

    @NonNull
    public final android.widget.Button btnReset;

    @NonNull
    public final android.widget.FrameLayout contactFilter;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.core.widget.NestedScrollView nsvContactList;

    @NonNull
    public final android.widget.RadioGroup rgProperty;

    @NonNull
    public final android.widget.RadioButton sortName;

    @NonNull
    public final android.widget.RadioButton sortRecentlyAdded;

    @NonNull
    public final android.widget.RadioButton sortUnit;

    @NonNull
    public final android.widget.TextView tvClose;

    @NonNull
    public final android.widget.TextView tvPropertyHeader;

    /**
     * Parameters are in alphabetical field order. The three RadioButton parameters and the two
     * Button parameters share types, so their order is checked only by position, and a swapped
     * pair would still compile.
     */
    protected LayoutContactFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnApply,
            android.widget.Button btnReset,
            android.widget.FrameLayout contactFilter,
            android.view.View divider,
            androidx.core.widget.NestedScrollView nsvContactList,
            android.widget.RadioGroup rgProperty,
            android.widget.RadioButton sortName,
            android.widget.RadioButton sortRecentlyAdded,
            android.widget.RadioButton sortUnit,
            android.widget.TextView tvClose,
            android.widget.TextView tvPropertyHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.contactFilter = contactFilter;
        this.divider = divider;
        this.nsvContactList = nsvContactList;
        this.rgProperty = rgProperty;
        this.sortName = sortName;
        this.sortRecentlyAdded = sortRecentlyAdded;
        this.sortUnit = sortUnit;
        this.tvClose = tvClose;
        this.tvPropertyHeader = tvPropertyHeader;
    }

    @NonNull
    public static LayoutContactFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards the parent and attach flag with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContactFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the result to this class, so no cast is needed.
        return ViewDataBinding.<LayoutContactFilterBottomSheetBinding>inflateInternal(inflater, R.layout.layout_contact_filter_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutContactFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContactFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attach set to false: the view is created on its own.
        return ViewDataBinding.<LayoutContactFilterBottomSheetBinding>inflateInternal(inflater, R.layout.layout_contact_filter_bottom_sheet, null, false, component);
    }

    public static LayoutContactFilterBottomSheetBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutContactFilterBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the ViewDataBinding returned by the inherited bind.
        return (LayoutContactFilterBottomSheetBinding) bind(component, view, R.layout.layout_contact_filter_bottom_sheet);
    }
}

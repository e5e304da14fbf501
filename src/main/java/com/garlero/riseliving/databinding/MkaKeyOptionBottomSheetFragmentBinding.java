/*
 * Declares the typed handle for the mka_key_option_bottom_sheet_fragment layout: two
 * ConstraintLayouts, two divider Views, four TextViews (header, regenerate, delete, cancel) and
 * one Boolean variable. The static inflate and bind methods give the layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass implements setIsHidIntegrationOption and uses
 * the value to show or hide tvDelete together with deleteDivider. The constructor only stores the
 * views it is given.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class MkaKeyOptionBottomSheetFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBackground;

    @NonNull
    public final ConstraintLayout clTopLayout;

    /**
     * Its visibility is switched together with tvDelete, so the divider disappears whenever the
     * delete option does.
     */
    @NonNull
    public final View deleteDivider;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvCancel;

    /**
     * Shown or hidden by the Boolean variable rather than by outside code.
     */
    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvRegenerate;

    /**
     * Boxed, so it may be null; the subclass unboxes null as false, which leaves the delete option
     * visible.
     */
    @Bindable
    public Boolean mIsHidIntegrationOption;

    public MkaKeyOptionBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBackground,
                                                     ConstraintLayout clTopLayout, View deleteDivider, View divider, TextView tvCancel, TextView tvDelete,
                                                     TextView tvHeader, TextView tvRegenerate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBackground = clBackground;
        this.clTopLayout = clTopLayout;
        this.deleteDivider = deleteDivider;
        this.divider = divider;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvHeader = tvHeader;
        this.tvRegenerate = tvRegenerate;
    }

    /**
     * Implementations store the value and schedule a rebind; storing the field alone would not
     * change any visibility.
     */
    public abstract void setIsHidIntegrationOption(@Nullable Boolean isHidIntegrationOption);

    @Nullable
    public Boolean getIsHidIntegrationOption() {
        return mIsHidIntegrationOption;
    }

    @NonNull
    public static MkaKeyOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MkaKeyOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MkaKeyOptionBottomSheetFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MkaKeyOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.mka_key_option_bottom_sheet_fragment; attachToRoot decides whether the
        // view is added to root.
        return ViewDataBinding.<MkaKeyOptionBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.mka_key_option_bottom_sheet_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MkaKeyOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MkaKeyOptionBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.mka_key_option_bottom_sheet_fragment, null, false, component);
    }

    @Deprecated
    public static MkaKeyOptionBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast is needed because the inherited bind returns the general binding type.
        return (MkaKeyOptionBottomSheetFragmentBinding)bind(component, view, R.layout.mka_key_option_bottom_sheet_fragment);
    }
}

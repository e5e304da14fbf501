/*
 * Holds typed references to the six id'd views of fragment_sollarix_blinds_manage (a SeekBar, two
 * SmartHomeComponents, two TextViews and an ImageView) and static factories that return a ready
 * instance. All inflate and bind overloads funnel into ViewDataBinding calls with
 * R.layout.fragment_sollarix_blinds_manage. The forms without a component supply DataBindingUtil's
 * default one. Fields are final and set once by the protected constructor.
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
 * Binding of layout fragment_sollarix_blinds_manage.
 */
public abstract class FragmentSollarixBlindsManageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.SeekBar sbRange;

    /**
     * shcTurnOff and shcTurnOn share a type and sort alphabetically, so Off comes before On in
     * both the fields and the constructor.
     */
    @NonNull
    public final com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent shcTurnOff;

    @NonNull
    public final com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent shcTurnOn;

    @NonNull
    public final android.widget.TextView tvCurrentStatus;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Arguments are positional. The two SmartHomeComponents and the two TextViews can be swapped
     * without a compile error, so a subclass must keep the alphabetical order exactly.
     */
    protected FragmentSollarixBlindsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.SeekBar sbRange,
            com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent shcTurnOff,
            com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent shcTurnOn,
            android.widget.TextView tvCurrentStatus,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.sbRange = sbRange;
        this.shcTurnOff = shcTurnOff;
        this.shcTurnOn = shcTurnOn;
        this.tvCurrentStatus = tvCurrentStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root gives only layout
     * parameters.
     */
    @NonNull
    public static FragmentSollarixBlindsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSollarixBlindsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSollarixBlindsManageBinding>inflateInternal(inflater, R.layout.fragment_sollarix_blinds_manage, root, attachToRoot, component);
    }

    /**
     * The result is detached, since this path ends with a null parent and attachToRoot false; the
     * caller must add getRoot() to a container.
     */
    @NonNull
    public static FragmentSollarixBlindsManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSollarixBlindsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSollarixBlindsManageBinding>inflateInternal(inflater, R.layout.fragment_sollarix_blinds_manage, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout without inflating it again.
     */
    public static FragmentSollarixBlindsManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSollarixBlindsManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base call resolves the binding by R.layout.fragment_sollarix_blinds_manage, and the
        // cast narrows the general ViewDataBinding it returns.
        return (FragmentSollarixBlindsManageBinding) bind(component, view, R.layout.fragment_sollarix_blinds_manage);
    }
}

/*
 * Gives typed access to five views of activity_select_unit_resident, namely a Button, an EditText,
 * a RecyclerView, a Toolbar and a TextView. It also holds one bindable variable of type
 * SelectUnitActivity.ClickHandler. The concrete binding's setClickListener stores the handler in
 * mClickListener, and getClickListener reads it back. Static factories inflate the layout or bind
 * an existing view through ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.activity_select_unit_resident.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout activity_select_unit_resident.
 */
public abstract class ActivitySelectUnitResidentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNext;

    @NonNull
    public final android.widget.EditText etSearchQuery;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * Backing field for the clickListener variable. It stays null until setClickListener runs with
     * a non-null handler.
     */
    @Bindable
    protected com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitActivity.ClickHandler mClickListener;

    /**
     * Views come in the alphabetical order of the field names. The subclass maps layout slots to
     * these positions, and mClickListener is not touched here.
     */
    protected ActivitySelectUnitResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnNext,
            android.widget.EditText etSearchQuery,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etSearchQuery = etSearchQuery;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvNoResults = tvNoResults;
    }

    /**
     * Each concrete binding decides how a stored handler reaches the views, and null is an allowed
     * value.
     */
    public abstract void setClickListener(@Nullable com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitActivity.ClickHandler clickListener);

    @Nullable
    public com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitActivity.ClickHandler getClickListener() {
        // Returns null both before any handler is set and after setClickListener(null).
        return mClickListener;
    }

    @NonNull
    public static ActivitySelectUnitResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectUnitResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ActivitySelectUnitResidentBinding>inflateInternal(inflater, R.layout.activity_select_unit_resident, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectUnitResidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectUnitResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the new root detached.
        return ViewDataBinding.<ActivitySelectUnitResidentBinding>inflateInternal(inflater, R.layout.activity_select_unit_resident, null, false, component);
    }

    public static ActivitySelectUnitResidentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectUnitResidentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding the library builds for the view, so the view should
        // come from this layout.
        return (ActivitySelectUnitResidentBinding) bind(component, view, R.layout.activity_select_unit_resident);
    }
}

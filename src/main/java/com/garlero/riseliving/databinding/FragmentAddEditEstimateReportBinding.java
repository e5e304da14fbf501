/*
 * Exposes the save button, the notes EditText and the two RecyclerViews of layout
 * fragment_add_edit_estimate_report, and holds a View.OnClickListener as its one bindable
 * variable. The static inflate and bind overloads all route to ViewDataBinding with this layout
 * id. The subclass's setClickListener stores the listener and requests a rebind, and that rebind
 * hands it to the save button.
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
 * Binding of layout fragment_add_edit_estimate_report.
 */
public abstract class FragmentAddEditEstimateReportBinding extends ViewDataBinding {
    /**
     * The view fields are filled once by the constructor and are final. Clicks on this button
     * reach mClickListener only after a rebind has run.
     */
    @NonNull
    public final android.widget.Button btnSaveEstimateReport;

    @NonNull
    public final android.widget.EditText etEstimateReportNotes;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLabors;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMaterials;

    /**
     * Null until a listener is set. It is protected so that the subclass can assign it and read it
     * in executeBindings.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected FragmentAddEditEstimateReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSaveEstimateReport,
            android.widget.EditText etEstimateReportNotes,
            androidx.recyclerview.widget.RecyclerView rvLabors,
            androidx.recyclerview.widget.RecyclerView rvMaterials) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveEstimateReport = btnSaveEstimateReport;
        this.etEstimateReportNotes = etEstimateReportNotes;
        this.rvLabors = rvLabors;
        this.rvMaterials = rvMaterials;
    }

    /**
     * Implemented by the subclass, which also receives it through setVariable with
     * BR.clickListener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * Returns the last listener stored, or null if none was set.
     */
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Supplies DataBindingUtil's default component to the four-argument overload, which inflates
     * fragment_add_edit_estimate_report.
     */
    @NonNull
    public static FragmentAddEditEstimateReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddEditEstimateReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddEditEstimateReportBinding>inflateInternal(inflater, R.layout.fragment_add_edit_estimate_report, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment, so the caller must add the returned root
     * itself.
     */
    @NonNull
    public static FragmentAddEditEstimateReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddEditEstimateReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddEditEstimateReportBinding>inflateInternal(inflater, R.layout.fragment_add_edit_estimate_report, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_add_edit_estimate_report. The result is
     * cast to this type.
     */
    public static FragmentAddEditEstimateReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddEditEstimateReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddEditEstimateReportBinding) bind(component, view, R.layout.fragment_add_edit_estimate_report);
    }
}

/*
 * Exposes typed references to the five id-bearing views of fragment_mindbody_classes_list: two
 * ConstraintLayout containers, two text views and a ShimmerRecyclerFrameView. An instance comes
 * from inflating the layout through an inflate overload or from wrapping an existing view with
 * bind. Each path hands the layout id to the data binding library, and
 * FragmentMindbodyClassesListBindingImpl fills the final fields through the protected constructor.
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
 * Binding of layout fragment_mindbody_classes_list.
 */
public abstract class FragmentMindbodyClassesListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNext;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPrevious;

    @NonNull
    public final android.widget.TextView tvNoResults;

    @NonNull
    public final android.widget.TextView tvWeekDates;

    @NonNull
    public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;

    /**
     * Parameters are in alphabetical order of field name, so clNext comes before clPrevious even
     * though the subclass reads them from slots 3 and 1. Both are ConstraintLayout, so swapping
     * them would still compile.
     */
    protected FragmentMindbodyClassesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clNext,
            androidx.constraintlayout.widget.ConstraintLayout clPrevious,
            android.widget.TextView tvNoResults,
            android.widget.TextView tvWeekDates,
            com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNext = clNext;
        this.clPrevious = clPrevious;
        this.tvNoResults = tvNoResults;
        this.tvWeekDates = tvWeekDates;
        this.veilRecyclerView = veilRecyclerView;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, the parent provides only
     * layout parameters.
     */
    @NonNull
    public static FragmentMindbodyClassesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the work for the three-argument form by passing R.layout.fragment_mindbody_classes_list
     * to inflateInternal and returning the binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentMindbodyClassesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMindbodyClassesListBinding>inflateInternal(inflater, R.layout.fragment_mindbody_classes_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent through the two-argument overload below.
     */
    @NonNull
    public static FragmentMindbodyClassesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMindbodyClassesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root view detached.
        return ViewDataBinding.<FragmentMindbodyClassesListBinding>inflateInternal(inflater, R.layout.fragment_mindbody_classes_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentMindbodyClassesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMindbodyClassesListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from fragment_mindbody_classes_list.
        return (FragmentMindbodyClassesListBinding) bind(component, view, R.layout.fragment_mindbody_classes_list);
    }
}

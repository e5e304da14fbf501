/*
 * Holds typed references to a door-list screen that shows two separate RecyclerViews, each under
 * its own heading, plus a main heading and top layout. Its static factories either inflate the
 * layout or bind a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones. Those end in ViewDataBinding's
 * inflateInternal or bind, which create a concrete subclass that fills the final fields once
 * through the protected constructor.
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
 * Binding of layout fragment_schlage_door_list.
 */
public abstract class FragmentSchlageDoorListBinding extends ViewDataBinding {
    /**
     * Each view field is public, final and annotated non-null; the constructor assigns it once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBackground;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopLayout;

    /**
     * The two lists are separate views, so each needs its own adapter and layout manager set by
     * the code that uses this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDataNearBy;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDataOnline;

    @NonNull
    public final android.widget.TextView tvHeading;

    @NonNull
    public final android.widget.TextView tvHeadingNearBy;

    @NonNull
    public final android.widget.TextView tvHeadingOnline;

    /**
     * Parameters must arrive in this order from the concrete subclass, since the two RecyclerViews
     * and three TextViews share types and a swapped pair would still compile.
     */
    protected FragmentSchlageDoorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clBackground,
            androidx.constraintlayout.widget.ConstraintLayout clTopLayout,
            androidx.recyclerview.widget.RecyclerView rvDataNearBy,
            androidx.recyclerview.widget.RecyclerView rvDataOnline,
            android.widget.TextView tvHeading,
            android.widget.TextView tvHeadingNearBy,
            android.widget.TextView tvHeadingOnline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBackground = clBackground;
        this.clTopLayout = clTopLayout;
        this.rvDataNearBy = rvDataNearBy;
        this.rvDataOnline = rvDataOnline;
        this.tvHeading = tvHeading;
        this.tvHeadingNearBy = tvHeadingNearBy;
        this.tvHeadingOnline = tvHeadingOnline;
    }

    /**
     * Attaches to root only when attachToRoot is true; root may be null, and then no parent layout
     * parameters are applied.
     */
    @NonNull
    public static FragmentSchlageDoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSchlageDoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the XML to inflate, and the type argument returns this binding
        // type directly.
        return ViewDataBinding.<FragmentSchlageDoorListBinding>inflateInternal(inflater, R.layout.fragment_schlage_door_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSchlageDoorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and detached, so the caller must add the returned root view to
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSchlageDoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSchlageDoorListBinding>inflateInternal(inflater, R.layout.fragment_schlage_door_list, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout rather than inflating a new one, using the
     * default component.
     */
    public static FragmentSchlageDoorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSchlageDoorListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view that came from this same layout resource.
        return (FragmentSchlageDoorListBinding) bind(component, view, R.layout.fragment_schlage_door_list);
    }
}

/*
 * Holds typed references to a door-list screen's views, a top layout, a heading, a title and a
 * single RecyclerView, along with static factories that inflate its layout or bind an existing
 * view. Overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones. Those end in ViewDataBinding's inflateInternal or bind, which create a concrete
 * subclass that sets the final fields through the protected constructor.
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
 * Binding of layout fragment_salto_svn_door_list.
 */
public abstract class FragmentSaltoSvnDoorListBinding extends ViewDataBinding {
    /**
     * The view fields are final and annotated non-null, assigned once by the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBackground;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvHeading;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * A concrete subclass passes its looked-up views in this exact order; _localFieldCount tells
     * ViewDataBinding how many observable fields it tracks.
     */
    protected FragmentSaltoSvnDoorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clBackground,
            androidx.constraintlayout.widget.ConstraintLayout clTopLayout,
            androidx.recyclerview.widget.RecyclerView rvData,
            android.widget.TextView tvHeading,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBackground = clBackground;
        this.clTopLayout = clTopLayout;
        this.rvData = rvData;
        this.tvHeading = tvHeading;
        this.tvTitle = tvTitle;
    }

    /**
     * Attaches the inflated view to root only when attachToRoot is true; a null root means no
     * parent layout parameters.
     */
    @NonNull
    public static FragmentSaltoSvnDoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSaltoSvnDoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id and type argument give back this binding type without a cast at the call
        // site.
        return ViewDataBinding.<FragmentSaltoSvnDoorListBinding>inflateInternal(inflater, R.layout.fragment_salto_svn_door_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSaltoSvnDoorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must insert the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSaltoSvnDoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSaltoSvnDoorListBinding>inflateInternal(inflater, R.layout.fragment_salto_svn_door_list, null, false, component);
    }

    /**
     * Reuses a view already inflated from this layout instead of inflating again, with the default
     * component.
     */
    public static FragmentSaltoSvnDoorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSaltoSvnDoorListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is correct only for a view inflated from this same layout resource.
        return (FragmentSaltoSvnDoorListBinding) bind(component, view, R.layout.fragment_salto_svn_door_list);
    }
}

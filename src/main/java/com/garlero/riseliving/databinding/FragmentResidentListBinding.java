/*
 * Holds typed references to the views of the fragment_resident_list layout and offers static
 * factories that produce them, either by inflating the layout or by binding a view already
 * inflated from it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Both paths end in ViewDataBinding's inflateInternal or
 * bind, which build a concrete subclass of this abstract class. That subclass fills the final view
 * fields once through the protected constructor, so they stay fixed for the binding's life.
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
 * Binding of layout fragment_resident_list.
 */
public abstract class FragmentResidentListBinding extends ViewDataBinding {
    /**
     * Every view field is public, final and annotated non-null; the constructor fills it once and
     * it is never reassigned afterwards.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBackground;

    @NonNull
    public final android.widget.RelativeLayout clRecipient;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopLayout;

    @NonNull
    public final android.widget.EditText editResidentSearch;

    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecipient;

    @NonNull
    public final android.widget.TextView tvNoResults;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Called by a concrete subclass with the views it found in the inflated layout, in this
     * parameter order; _localFieldCount goes to ViewDataBinding as the number of observable fields
     * the subclass tracks.
     */
    protected FragmentResidentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clBackground,
            android.widget.RelativeLayout clRecipient,
            androidx.constraintlayout.widget.ConstraintLayout clTopBar,
            androidx.constraintlayout.widget.ConstraintLayout clTopLayout,
            android.widget.EditText editResidentSearch,
            android.widget.ImageView ivClear,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivSearch,
            androidx.recyclerview.widget.RecyclerView rvRecipient,
            android.widget.TextView tvNoResults,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBackground = clBackground;
        this.clRecipient = clRecipient;
        this.clTopBar = clTopBar;
        this.clTopLayout = clTopLayout;
        this.editResidentSearch = editResidentSearch;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.rvRecipient = rvRecipient;
        this.tvNoResults = tvNoResults;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true; root may be null, and then
     * no parent layout parameters are applied to the inflated view.
     */
    @NonNull
    public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated, and the type argument lets callers get this
        // binding type back without casting.
        return ViewDataBinding.<FragmentResidentListBinding>inflateInternal(inflater, R.layout.fragment_resident_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentResidentListBinding>inflateInternal(inflater, R.layout.fragment_resident_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_resident_list instead of inflating a
     * new one, using the default component.
     */
    public static FragmentResidentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResidentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view really came from fragment_resident_list.
        return (FragmentResidentListBinding) bind(component, view, R.layout.fragment_resident_list);
    }
}

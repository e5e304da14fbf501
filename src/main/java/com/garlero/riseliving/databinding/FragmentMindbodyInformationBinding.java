/*
 * Holds typed references to the six id-bearing views of fragment_mindbody_information: a Button,
 * the LinearLayout field named clHeatMap, an ImageView, two TextViews and a WebView. An instance
 * is obtained by inflating the layout through an inflate overload or by wrapping an inflated view
 * with bind. Both paths pass the layout id to the data binding library, and
 * FragmentMindbodyInformationBindingImpl fills the final fields through the protected constructor.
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
 * Binding of layout fragment_mindbody_information.
 */
public abstract class FragmentMindbodyInformationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnHeatMap;

    @NonNull
    public final android.widget.LinearLayout clHeatMap;

    @NonNull
    public final android.widget.ImageView ivCloseHeatMap;

    @NonNull
    public final android.widget.TextView tvError;

    @NonNull
    public final android.widget.TextView tvInformation;

    @NonNull
    public final android.webkit.WebView wvHeatMap;

    /**
     * Parameters run in alphabetical order of field name, which differs from the subclass's slot
     * order. tvError and tvInformation are both TextView, so mixing them up would compile yet bind
     * the wrong view.
     */
    protected FragmentMindbodyInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnHeatMap,
            android.widget.LinearLayout clHeatMap,
            android.widget.ImageView ivCloseHeatMap,
            android.widget.TextView tvError,
            android.widget.TextView tvInformation,
            android.webkit.WebView wvHeatMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHeatMap = btnHeatMap;
        this.clHeatMap = clHeatMap;
        this.ivCloseHeatMap = ivCloseHeatMap;
        this.tvError = tvError;
        this.tvInformation = tvInformation;
        this.wvHeatMap = wvHeatMap;
    }

    /**
     * Uses the default component; with attachToRoot false, the parent only contributes layout
     * parameters.
     */
    @NonNull
    public static FragmentMindbodyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMindbodyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_mindbody_information and returns the binding
        // typed as this class.
        return ViewDataBinding.<FragmentMindbodyInformationBinding>inflateInternal(inflater, R.layout.fragment_mindbody_information, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMindbodyInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent via the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMindbodyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root view unattached.
        return ViewDataBinding.<FragmentMindbodyInformationBinding>inflateInternal(inflater, R.layout.fragment_mindbody_information, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentMindbodyInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMindbodyInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from fragment_mindbody_information.
        return (FragmentMindbodyInformationBinding) bind(component, view, R.layout.fragment_mindbody_information);
    }
}

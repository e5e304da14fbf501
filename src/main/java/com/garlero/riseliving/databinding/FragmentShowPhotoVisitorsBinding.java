/*
 * Gives typed access to the three views of fragment_show_photo_visitors (an ImageView, a
 * TouchImageView and a ProgressBar) and static factories that produce the binding. Inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.fragment_show_photo_visitors. Bind
 * overloads look up the binding for an already inflated view by the same id. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). Fields are final and set once in the
 * protected constructor.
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
 * Binding of layout fragment_show_photo_visitors.
 */
public abstract class FragmentShowPhotoVisitorsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final com.garlero.riseliving.utils.views.TouchImageView photoView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Parameters follow the alphabetical order close, photoView, progressBar, and a subclass must
     * pass views in that order. The three types differ, so a swap fails to compile.
     */
    protected FragmentShowPhotoVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView close,
            com.garlero.riseliving.utils.views.TouchImageView photoView,
            android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.photoView = photoView;
        this.progressBar = progressBar;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root supplies only layout
     * parameters.
     */
    @NonNull
    public static FragmentShowPhotoVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShowPhotoVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShowPhotoVisitorsBinding>inflateInternal(inflater, R.layout.fragment_show_photo_visitors, root, attachToRoot, component);
    }

    /**
     * Returns a detached tree: the path ends with a null parent and attachToRoot false, so the
     * caller must add getRoot() itself.
     */
    @NonNull
    public static FragmentShowPhotoVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShowPhotoVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShowPhotoVisitorsBinding>inflateInternal(inflater, R.layout.fragment_show_photo_visitors, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; nothing is inflated again.
     */
    public static FragmentShowPhotoVisitorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShowPhotoVisitorsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding the base class returns for
        // R.layout.fragment_show_photo_visitors.
        return (FragmentShowPhotoVisitorsBinding) bind(component, view, R.layout.fragment_show_photo_visitors);
    }
}

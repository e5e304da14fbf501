/*
 * Gives typed access to the three views of fragment_show_image_list (an ImageView, a
 * ViewPageIndicator and a ViewPager) and static factories that build the binding or attach it to
 * an existing view. All inflate and bind overloads funnel into ViewDataBinding calls with
 * R.layout.fragment_show_image_list. The forms without a component supply DataBindingUtil's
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
 * Binding of layout fragment_show_image_list.
 */
public abstract class FragmentShowImageListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpImages;

    /**
     * The order close, indicator, vpImages is alphabetical, and a subclass must follow it. Because
     * the three types differ, passing them in the wrong order is a compile error.
     */
    protected FragmentShowImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView close,
            com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator,
            androidx.viewpager.widget.ViewPager vpImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.indicator = indicator;
        this.vpImages = vpImages;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters. The
     * default component is filled in.
     */
    @NonNull
    public static FragmentShowImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShowImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShowImageListBinding>inflateInternal(inflater, R.layout.fragment_show_image_list, root, attachToRoot, component);
    }

    /**
     * Produces a detached tree, since the path ends with a null parent and attachToRoot false; the
     * caller adds getRoot() to a container.
     */
    @NonNull
    public static FragmentShowImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShowImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShowImageListBinding>inflateInternal(inflater, R.layout.fragment_show_image_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentShowImageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShowImageListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShowImageListBinding) bind(component, view, R.layout.fragment_show_image_list);
    }
}

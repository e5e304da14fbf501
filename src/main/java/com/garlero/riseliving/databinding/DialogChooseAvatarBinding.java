/*
 * Abstract data-binding type for dialog_choose_avatar exposing three Buttons: btnCamera, btnCancel
 * and btnGallery. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, both with R.layout.dialog_choose_avatar. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent(). DialogChooseAvatarBindingImpl in this
 * package supplies the three views.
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
 * Binding of layout dialog_choose_avatar.
 */
public abstract class DialogChooseAvatarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCamera;

    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnGallery;

    /**
     * The three views arrive already found and typed; only the binding component, root and field
     * count reach ViewDataBinding.
     */
    protected DialogChooseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCamera,
            android.widget.Button btnCancel,
            android.widget.Button btnGallery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnCancel = btnCancel;
        this.btnGallery = btnGallery;
    }

    @NonNull
    public static DialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and defers; the view joins root only when root is non-null
        // and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChooseAvatarBinding>inflateInternal(inflater, R.layout.dialog_choose_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns the root unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogChooseAvatarBinding>inflateInternal(inflater, R.layout.dialog_choose_avatar, null, false, component);
    }

    public static DialogChooseAvatarBinding bind(@NonNull View view) {
        // Wraps an already inflated dialog_choose_avatar root with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding ViewDataBinding builds, hence the cast to this type.
        return (DialogChooseAvatarBinding) bind(component, view, R.layout.dialog_choose_avatar);
    }
}

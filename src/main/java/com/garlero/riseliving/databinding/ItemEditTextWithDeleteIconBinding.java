/*
 * Exposes the edit field and delete icon of item_edit_text_with_delete_icon as typed final fields.
 * A caller obtains the binding either by inflating the layout, which reaches
 * ViewDataBinding.inflateInternal with R.layout.item_edit_text_with_delete_icon, or by binding an
 * existing view. When no component is passed, DataBindingUtil.getDefaultComponent() is used.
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
 * Binding of layout item_edit_text_with_delete_icon.
 */
public abstract class ItemEditTextWithDeleteIconBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;

    /**
     * Fields are assigned in parameter order. The two views have different types, so passing them
     * crossed would fail to compile.
     */
    protected ItemEditTextWithDeleteIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView deleteIcon,
            androidx.appcompat.widget.AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.editText = editText;
    }

    @NonNull
    public static ItemEditTextWithDeleteIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same binding as the component overload given DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditTextWithDeleteIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root gives layout parameters only and does
        // not become the view's parent.
        return ViewDataBinding.<ItemEditTextWithDeleteIconBinding>inflateInternal(inflater, R.layout.item_edit_text_with_delete_icon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEditTextWithDeleteIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditTextWithDeleteIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view before it is
        // shown.
        return ViewDataBinding.<ItemEditTextWithDeleteIconBinding>inflateInternal(inflater, R.layout.item_edit_text_with_delete_icon, null, false, component);
    }

    public static ItemEditTextWithDeleteIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEditTextWithDeleteIconBinding bind(@NonNull View view, @Nullable Object component) {
        // A view bound to a different binding type makes this cast throw ClassCastException.
        return (ItemEditTextWithDeleteIconBinding) bind(component, view, R.layout.item_edit_text_with_delete_icon);
    }
}

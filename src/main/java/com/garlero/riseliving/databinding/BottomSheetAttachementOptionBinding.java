/*
 * Exposes the four text views of the bottom_sheet_attachement_option layout as final fields and
 * holds one bindable click listener meant for all of them. Static inflate overloads create the
 * layout and its binding, and bind overloads wrap an already inflated view. Overloads without a
 * component argument forward to deprecated ones with DataBindingUtil's default component. The
 * listener is stored here so getClickListener can read it. Writing it is left to the subclass's
 * setClickListener.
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
 * Binding of layout bottom_sheet_attachement_option.
 */
public abstract class BottomSheetAttachementOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSelectFromLibrary;

    @NonNull
    public final android.widget.TextView tvTakePhoto;

    @NonNull
    public final android.widget.TextView tvUploadPDF;

    @NonNull
    public final android.widget.TextView tvUploadPhoto;

    /**
     * Null until setClickListener is called. The subclass applies whatever value it holds to the
     * views on a binding pass.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Views arrive in alphabetical field order, already mapped by the subclass. Each is assigned
     * once.
     */
    protected BottomSheetAttachementOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvSelectFromLibrary,
            android.widget.TextView tvTakePhoto,
            android.widget.TextView tvUploadPDF,
            android.widget.TextView tvUploadPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelectFromLibrary = tvSelectFromLibrary;
        this.tvTakePhoto = tvTakePhoto;
        this.tvUploadPDF = tvUploadPDF;
        this.tvUploadPhoto = tvUploadPhoto;
    }

    /**
     * Implementations must store the listener in mClickListener and request a rebind, since the
     * views only pick it up during executeBindings.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * Returns the stored listener, which may be null. This can differ from the listener currently
     * on a view while a rebind is still pending.
     */
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * If root is non-null and attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    public static BottomSheetAttachementOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetAttachementOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetAttachementOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_attachement_option, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and attachToRoot false, so the caller attaches binding.getRoot() itself.
     */
    @NonNull
    public static BottomSheetAttachementOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetAttachementOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetAttachementOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_attachement_option, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating one.
     */
    public static BottomSheetAttachementOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetAttachementOptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetAttachementOptionBinding) bind(component, view, R.layout.bottom_sheet_attachement_option);
    }
}

/*
 * Typed access to the activity_change_name_group layout: it exposes the group-name EditText and
 * the Toolbar as final fields. Callers get an instance through inflate, which builds the view tree
 * from the layout resource, or through bind, which wraps a tree already inflated from that layout.
 * Both routes end in ViewDataBinding, which creates the concrete subclass and fills the fields.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(); the overloads that
 * take one are deprecated.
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
 * Binding of layout activity_change_name_group.
 */
public abstract class ActivityChangeNameGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etGroupName;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Only subclasses call this, passing views they have already found in the layout;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityChangeNameGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etGroupName,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGroupName = etGroupName;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityChangeNameGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the new tree is added to root; when false
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeNameGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangeNameGroupBinding>inflateInternal(inflater, R.layout.activity_change_name_group, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeNameGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeNameGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the new tree stays detached, and its root has no parent
        // whose layout parameters it could take.
        return ViewDataBinding.<ActivityChangeNameGroupBinding>inflateInternal(inflater, R.layout.activity_change_name_group, null, false, component);
    }

    public static ActivityChangeNameGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeNameGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from activity_change_name_group; the general
        // binding found for that layout id is cast to this type.
        return (ActivityChangeNameGroupBinding) bind(component, view, R.layout.activity_change_name_group);
    }
}

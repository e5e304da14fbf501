/*
 * Gives typed access to the views of activity_add_chat: etGroupName and etGroupDescription fields,
 * a btnAddParticipant button, the rvParticipants RecyclerView and a toolbar. Every factory
 * resolves through ViewDataBinding with R.layout.activity_add_chat. The subclass locates the views
 * and hands them to the protected constructor.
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
 * Binding of layout activity_add_chat.
 */
public abstract class ActivityAddChatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddParticipant;

    @NonNull
    public final android.widget.EditText etGroupDescription;

    @NonNull
    public final android.widget.EditText etGroupName;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvParticipants;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views come in field-name order. The layout has no include, so every argument is a plain
     * view, and the subclass passes 0 local fields.
     */
    protected ActivityAddChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAddParticipant,
            android.widget.EditText etGroupDescription,
            android.widget.EditText etGroupName,
            androidx.recyclerview.widget.RecyclerView rvParticipants,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddParticipant = btnAddParticipant;
        this.etGroupDescription = etGroupDescription;
        this.etGroupName = etGroupName;
        this.rvParticipants = rvParticipants;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAddChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component. attachToRoot decides whether the tree is added to root
        // or root only shapes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Pins the layout id that links this class to activity_add_chat, and uses the caller's
        // component instead of the default.
        return ViewDataBinding.<ActivityAddChatBinding>inflateInternal(inflater, R.layout.activity_add_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddChatBinding>inflateInternal(inflater, R.layout.activity_add_chat, null, false, component);
    }

    public static ActivityAddChatBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_add_chat instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout.
        return (ActivityAddChatBinding) bind(component, view, R.layout.activity_add_chat);
    }
}

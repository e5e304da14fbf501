/*
 * Gives typed access to the eight views of the activity_staff_mka_list layout through public final
 * fields set once by the protected constructor. Instances are obtained through the static inflate
 * and bind methods. These pass this layout's id to the data binding library, which creates a
 * concrete subclass such as ActivityStaffMkaListBindingImpl to look up the views and call the
 * constructor. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout activity_staff_mka_list.
 */
public abstract class ActivityStaffMkaListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;

    /**
     * Typed as a plain View, so any view class in the layout satisfies the cast.
     */
    @NonNull
    public final android.view.View tabsShadow;

    /**
     * The declared type must match the layout, because the subclass casts the looked-up view to
     * it.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlSchlageDoorTabs;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvEnable;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final android.widget.TextView tvMobileKeyCredentialRevoked;

    /**
     * This is a project view class, so the layout has to declare exactly this class for this id.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.LockableViewPager vpPager;

    /**
     * Views arrive in field declaration order. The subclass must supply them in that order or they
     * land in the wrong fields. _localFieldCount is passed through to ViewDataBinding.
     */
    protected ActivityStaffMkaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clInfo,
            android.view.View tabsShadow,
            com.google.android.material.tabs.TabLayout tlSchlageDoorTabs,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvEnable,
            android.widget.TextView tvInfo,
            android.widget.TextView tvMobileKeyCredentialRevoked,
            com.garlero.riseliving.utils.views.LockableViewPager vpPager) {
        // The superclass holds the root and component. The fields below only reference views
        // inside that root.
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.tabsShadow = tabsShadow;
        this.tlSchlageDoorTabs = tlSchlageDoorTabs;
        this.toolbar = toolbar;
        this.tvEnable = tvEnable;
        this.tvInfo = tvInfo;
        this.tvMobileKeyCredentialRevoked = tvMobileKeyCredentialRevoked;
        this.vpPager = vpPager;
    }

    /**
     * Uses the registered default DataBindingComponent, which may be null.
     */
    @NonNull
    public static ActivityStaffMkaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffMkaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityStaffMkaListBinding>inflateInternal(inflater, R.layout.activity_staff_mka_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivityStaffMkaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffMkaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStaffMkaListBinding>inflateInternal(inflater, R.layout.activity_staff_mka_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_staff_mka_list.
     */
    public static ActivityStaffMkaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStaffMkaListBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding returned for this layout id to this type.
        return (ActivityStaffMkaListBinding) bind(component, view, R.layout.activity_staff_mka_list);
    }
}

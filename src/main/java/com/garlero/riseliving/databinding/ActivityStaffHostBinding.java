/*
 * Gives typed access to the views of the activity_staff_host layout through seventeen public final
 * fields, set once by the protected constructor. Instances come only from the static inflate and
 * bind methods. These pass the layout's resource id to the data binding library, which creates a
 * concrete subclass such as ActivityStaffHostBindingImpl. That subclass finds the views and passes
 * them to the constructor. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated overloads called with
 * that default.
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
 * Binding of layout activity_staff_host.
 */
public abstract class ActivityStaffHostBinding extends ViewDataBinding {
    /**
     * Fields are final and public, so a screen reads them directly. Each type must match the view
     * class declared in the layout, because the subclass casts to it.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeaderMain;

    /**
     * The field name is camel case, but the layout id it comes from is frame_layout.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final android.widget.ImageView ivAttachment;

    @NonNull
    public final android.widget.ImageView ivHeaderNotifications;

    /**
     * This is a project view class. The layout must use it for this id or the subclass's cast
     * fails.
     */
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivProfile;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.ImageView ivSend;

    @NonNull
    public final android.widget.ImageView ivStaffSearchClose;

    @NonNull
    public final android.widget.LinearLayout lnrSearchLayout;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    @NonNull
    public final android.widget.EditText searchEt;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvDone;

    @NonNull
    public final android.widget.TextView tvNotificationCount;

    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    /**
     * Arguments arrive in field declaration order. The subclass must pass its looked-up views in
     * this same order, or they land in the wrong fields or fail their casts. _localFieldCount is
     * handed to ViewDataBinding unchanged.
     */
    protected ActivityStaffHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView,
            androidx.constraintlayout.widget.ConstraintLayout clHeaderMain,
            android.widget.FrameLayout frameLayout,
            android.widget.ImageView ivAttachment,
            android.widget.ImageView ivHeaderNotifications,
            com.garlero.riseliving.utils.CircularImageView ivProfile,
            android.widget.ImageView ivSearch,
            android.widget.ImageView ivSend,
            android.widget.ImageView ivStaffSearchClose,
            android.widget.LinearLayout lnrSearchLayout,
            android.widget.ProgressBar progressBarAvatar,
            android.widget.EditText searchEt,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvDone,
            android.widget.TextView tvNotificationCount,
            android.widget.TextView tvToolbarTitle) {
        // The superclass keeps the root and component. The assignments below only hold references
        // to views inside that root.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.clHeaderMain = clHeaderMain;
        this.frameLayout = frameLayout;
        this.ivAttachment = ivAttachment;
        this.ivHeaderNotifications = ivHeaderNotifications;
        this.ivProfile = ivProfile;
        this.ivSearch = ivSearch;
        this.ivSend = ivSend;
        this.ivStaffSearchClose = ivStaffSearchClose;
        this.lnrSearchLayout = lnrSearchLayout;
        this.progressBarAvatar = progressBarAvatar;
        this.searchEt = searchEt;
        this.toolbar = toolbar;
        this.tvDone = tvDone;
        this.tvNotificationCount = tvNotificationCount;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Uses the default DataBindingComponent, which may be null if none was registered.
     */
    @NonNull
    public static ActivityStaffHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root. When it is false, root only
        // provides layout parameters for the top view.
        return ViewDataBinding.<ActivityStaffHostBinding>inflateInternal(inflater, R.layout.activity_staff_host, root, attachToRoot, component);
    }

    /**
     * No parent is given and nothing is attached, so the caller places getRoot() itself, for
     * example with setContentView.
     */
    @NonNull
    public static ActivityStaffHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout parameters are generated for the top view.
        return ViewDataBinding.<ActivityStaffHostBinding>inflateInternal(inflater, R.layout.activity_staff_host, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_staff_host rather than inflating a new
     * one.
     */
    public static ActivityStaffHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStaffHostBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id to ViewDataBinding.bind and narrows the result to this type.
        return (ActivityStaffHostBinding) bind(component, view, R.layout.activity_staff_host);
    }
}

/*
 * Holds typed references to the views of the fragment_settings layout and offers static factories
 * that return a ready instance. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_settings. Each bind overload ends in the base-class bind with the same layout
 * id. The forms without a component argument pass DataBindingUtil.getDefaultComponent(). Every
 * field is final and is set once by the protected constructor, which FragmentSettingsBindingImpl
 * calls with views it has already looked up.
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
 * Binding of layout fragment_settings.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * First of eight ConstraintLayout fields. Fields and constructor parameters run in
     * alphabetical order of name, not in layout order, so a subclass must pass its views in
     * exactly this sequence.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChangeLanguage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDeleteAccount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clManageAppPermission;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clManageLocationSettings;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clManageNotificationSetting;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMessaging;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProximityNotification;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVisitors;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout llVisitorCall;

    @NonNull
    public final android.widget.LinearLayout llVisitorCallVideo;

    /**
     * Six SwitchCompat fields follow, still in alphabetical order. This class neither reads nor
     * sets their checked state; that is left to whatever code holds the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchDisplayOnVisitorKiosk;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchGroupChat;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchProximityNotification;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPublicChat;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchVisitorCall;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchVisitorCallVideo;

    @NonNull
    public final android.widget.TextView tvSaveSettings;

    /**
     * Arguments are positional, and several share a type: eight ConstraintLayouts, two
     * LinearLayouts and six SwitchCompats. Swapping two of the same type still compiles but wires
     * the wrong view to a field. _localFieldCount is handed unchanged to the base class.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clChangeLanguage,
            androidx.constraintlayout.widget.ConstraintLayout clDeleteAccount,
            androidx.constraintlayout.widget.ConstraintLayout clManageAppPermission,
            androidx.constraintlayout.widget.ConstraintLayout clManageLocationSettings,
            androidx.constraintlayout.widget.ConstraintLayout clManageNotificationSetting,
            androidx.constraintlayout.widget.ConstraintLayout clMessaging,
            androidx.constraintlayout.widget.ConstraintLayout clProximityNotification,
            androidx.constraintlayout.widget.ConstraintLayout clVisitors,
            android.widget.ImageView ivBack,
            android.widget.LinearLayout llVisitorCall,
            android.widget.LinearLayout llVisitorCallVideo,
            androidx.appcompat.widget.SwitchCompat switchDisplayOnVisitorKiosk,
            androidx.appcompat.widget.SwitchCompat switchGroupChat,
            androidx.appcompat.widget.SwitchCompat switchProximityNotification,
            androidx.appcompat.widget.SwitchCompat switchPublicChat,
            androidx.appcompat.widget.SwitchCompat switchVisitorCall,
            androidx.appcompat.widget.SwitchCompat switchVisitorCallVideo,
            android.widget.TextView tvSaveSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChangeLanguage = clChangeLanguage;
        this.clDeleteAccount = clDeleteAccount;
        this.clManageAppPermission = clManageAppPermission;
        this.clManageLocationSettings = clManageLocationSettings;
        this.clManageNotificationSetting = clManageNotificationSetting;
        this.clMessaging = clMessaging;
        this.clProximityNotification = clProximityNotification;
        this.clVisitors = clVisitors;
        this.ivBack = ivBack;
        this.llVisitorCall = llVisitorCall;
        this.llVisitorCallVideo = llVisitorCallVideo;
        this.switchDisplayOnVisitorKiosk = switchDisplayOnVisitorKiosk;
        this.switchGroupChat = switchGroupChat;
        this.switchProximityNotification = switchProximityNotification;
        this.switchPublicChat = switchPublicChat;
        this.switchVisitorCall = switchVisitorCall;
        this.switchVisitorCallVideo = switchVisitorCallVideo;
        this.tvSaveSettings = tvSaveSettings;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters, as in LayoutInflater.inflate. This form passes the default component to the
     * four-argument form.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.fragment_settings under the given parent and returns the
     * binding created for that layout; component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    /**
     * The result is detached, because this path ends with a null parent and attachToRoot false.
     * The caller must add binding.getRoot() to a container itself.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    /**
     * For a view already inflated from fragment_settings; it wraps that view without inflating it
     * again.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base call resolves the binding by layout id R.layout.fragment_settings, and the cast
        // narrows the general ViewDataBinding it returns.
        return (FragmentSettingsBinding) bind(component, view, R.layout.fragment_settings);
    }
}

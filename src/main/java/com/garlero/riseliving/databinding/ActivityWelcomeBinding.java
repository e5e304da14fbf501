/*
 * Gives typed access to the twelve id-bearing views of activity_welcome, and provides inflate and
 * bind factories that produce the matching binding. The two-argument-free overloads fetch the
 * DataBindingUtil default component and delegate to the component-taking versions. Those call
 * ViewDataBinding helpers with R.layout.activity_welcome, and the helpers build the concrete
 * binding through the subclass constructor.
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
 * Binding of layout activity_welcome.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLogin;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSignUp;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View divider;

    /**
     * fragmentContainer is a FrameLayout; this binding adds nothing to it.
     */
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @NonNull
    public final android.widget.ImageView ivBackground;

    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final android.widget.ImageView ivPoweredBy;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    @NonNull
    public final android.widget.TextView tvCWServiceMessage;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final android.widget.TextView tvSignUp;

    @NonNull
    public final android.widget.TextView tvWelcome;

    /**
     * Parameters come in alphabetical order of field name, not layout order. The subclass maps
     * each one from its slot, so adding a view means adding a parameter, a field and an assignment
     * here together.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnLogin,
            androidx.constraintlayout.widget.ConstraintLayout clSignUp,
            android.view.View divider,
            android.widget.FrameLayout fragmentContainer,
            android.widget.ImageView ivBackground,
            android.widget.ImageView ivLogo,
            android.widget.ImageView ivPoweredBy,
            androidx.constraintlayout.widget.ConstraintLayout mainLayout,
            android.widget.TextView tvCWServiceMessage,
            android.widget.TextView tvInfo,
            android.widget.TextView tvSignUp,
            android.widget.TextView tvWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.clSignUp = clSignUp;
        this.divider = divider;
        this.fragmentContainer = fragmentContainer;
        this.ivBackground = ivBackground;
        this.ivLogo = ivLogo;
        this.ivPoweredBy = ivPoweredBy;
        this.mainLayout = mainLayout;
        this.tvCWServiceMessage = tvCWServiceMessage;
        this.tvInfo = tvInfo;
        this.tvSignUp = tvSignUp;
        this.tvWelcome = tvWelcome;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent of the new tree or only supplies
        // its layout params.
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false: the returned root is detached and carries no parent-derived
        // layout params.
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }

    public static ActivityWelcomeBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_welcome; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to an ActivityWelcomeBinding, which is why
        // R.layout.activity_welcome is passed along.
        return (ActivityWelcomeBinding) bind(component, view, R.layout.activity_welcome);
    }
}

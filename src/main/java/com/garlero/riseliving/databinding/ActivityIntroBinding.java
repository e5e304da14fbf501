/*
 * Exposes typed references to the nine views of layout activity_intro and static factories that
 * create the binding. The views are a pager, title and description texts, a progress radio group,
 * a skip text, a button row and three buttons. Inflating and binding both go through
 * ViewDataBinding with R.layout.activity_intro. The subclass ActivityIntroBindingImpl supplies the
 * views from the array filled by its id lookup. Factories without an explicit component use
 * DataBindingUtil.getDefaultComponent(); the overloads that take a component are deprecated.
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
 * Binding of layout activity_intro.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnActivate;

    @NonNull
    public final android.widget.Button btnNext;

    @NonNull
    public final android.widget.Button btnNotNow;

    @NonNull
    public final android.widget.LinearLayout llButtons;

    @NonNull
    public final android.widget.RadioGroup rgProgress;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvSkip;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpAnim;

    /**
     * Parameters follow the field names in alphabetical order. ActivityIntroBindingImpl must pass
     * its array slots in this same order, casting each slot to the type listed here.
     */
    protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnActivate,
            android.widget.Button btnNext,
            android.widget.Button btnNotNow,
            android.widget.LinearLayout llButtons,
            android.widget.RadioGroup rgProgress,
            android.widget.TextView tvDescription,
            android.widget.TextView tvSkip,
            android.widget.TextView tvTitle,
            androidx.viewpager.widget.ViewPager vpAnim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivate = btnActivate;
        this.btnNext = btnNext;
        this.btnNotNow = btnNotNow;
        this.llButtons = llButtons;
        this.rgProgress = rgProgress;
        this.tvDescription = tvDescription;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
        this.vpAnim = vpAnim;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; the parent is used, and the view is attached only
        // if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the deprecated two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // hierarchy.
        return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
    }

    public static ActivityIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind returns the base type, so the result is cast to this binding.
        return (ActivityIntroBinding) bind(component, view, R.layout.activity_intro);
    }
}

/*
 * Declares public final references to the twenty views of the activity_call layout, including
 * Lottie and Twilio video views, plus the static entry points that create a binding for it. The
 * inflate overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in the
 * inherited bind(component, view, layoutId). Both resolve the binding class registered for
 * R.layout.activity_call, and its constructor fills the fields. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so the deprecated forms that take a component hold
 * the actual calls.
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
 * Binding of layout activity_call.
 */
public abstract class ActivityCallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnApprove;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainCall;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStartCall;

    @NonNull
    public final android.widget.ImageButton btnCallAccept;

    @NonNull
    public final android.widget.ImageButton btnCallDecline;

    @NonNull
    public final android.widget.ImageButton btnCallEnd;

    @NonNull
    public final android.widget.ImageButton btnMicrophone;

    @NonNull
    public final android.widget.ImageButton btnVideo;

    @NonNull
    public final android.widget.ImageButton btnVolume;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVideoCallMain;

    @NonNull
    public final android.widget.LinearLayout llOptions;

    @NonNull
    public final android.widget.LinearLayout llUserName;

    @NonNull
    public final android.widget.LinearLayout llVideoOptions;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView pbLottieView;

    @NonNull
    public final android.widget.TextView tvConnectingCall;

    @NonNull
    public final android.widget.TextView tvGrantAccess;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.view.View videoOverlay;

    @NonNull
    public final com.twilio.video.VideoView videoViewDelivery;

    @NonNull
    public final com.twilio.video.VideoView videoViewResident;

    /**
     * The parameter order differs from the field order: clMainCall and clStartCall are declared
     * near the top but passed after the six ImageButtons. A subclass must follow this exact order.
     * Same-typed parameters (six ImageButtons, three ConstraintLayouts, three LinearLayouts, three
     * TextViews, two VideoViews) would compile when swapped but bind the wrong views.
     */
    protected ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnApprove,
            android.widget.ImageButton btnCallAccept,
            android.widget.ImageButton btnCallDecline,
            android.widget.ImageButton btnCallEnd,
            android.widget.ImageButton btnMicrophone,
            android.widget.ImageButton btnVideo,
            android.widget.ImageButton btnVolume,
            androidx.constraintlayout.widget.ConstraintLayout clMainCall,
            androidx.constraintlayout.widget.ConstraintLayout clStartCall,
            androidx.constraintlayout.widget.ConstraintLayout clVideoCallMain,
            android.widget.LinearLayout llOptions,
            android.widget.LinearLayout llUserName,
            android.widget.LinearLayout llVideoOptions,
            com.airbnb.lottie.LottieAnimationView pbLottieView,
            android.widget.TextView tvConnectingCall,
            android.widget.TextView tvGrantAccess,
            android.widget.TextView tvUserName,
            android.view.View videoOverlay,
            com.twilio.video.VideoView videoViewDelivery,
            com.twilio.video.VideoView videoViewResident) {
        // The superclass receives the component, root and observable-field count before any field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApprove = btnApprove;
        this.btnCallAccept = btnCallAccept;
        this.btnCallDecline = btnCallDecline;
        this.btnCallEnd = btnCallEnd;
        this.btnMicrophone = btnMicrophone;
        this.btnVideo = btnVideo;
        this.btnVolume = btnVolume;
        this.clMainCall = clMainCall;
        this.clStartCall = clStartCall;
        this.clVideoCallMain = clVideoCallMain;
        this.llOptions = llOptions;
        this.llUserName = llUserName;
        this.llVideoOptions = llVideoOptions;
        this.pbLottieView = pbLottieView;
        this.tvConnectingCall = tvConnectingCall;
        this.tvGrantAccess = tvGrantAccess;
        this.tvUserName = tvUserName;
        this.videoOverlay = videoOverlay;
        this.videoViewDelivery = videoViewDelivery;
        this.videoViewResident = videoViewResident;
    }

    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_call into root, attaching only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form: forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the tree detached; the caller adds getRoot() to a hierarchy.
        return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, null, false, component);
    }

    public static ActivityCallBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_call layout, since the inherited bind
        // looks the binding up by this layout id.
        return (ActivityCallBinding) bind(component, view, R.layout.activity_call);
    }
}

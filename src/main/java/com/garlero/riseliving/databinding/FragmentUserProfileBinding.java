/*
 * Gives typed access to the fragment_user_profile layout. 36 final fields hold its app bar,
 * toolbar, card views, constraint layouts, guidelines, image views, progress bars, RecyclerView
 * and text views, and one bindable variable holds a DataManager. Subclasses pass every view into
 * the constructor, which stores them unchanged, and implement setManager; getManager reads the
 * field back. Static factories create or attach a binding for R.layout.fragment_user_profile. The
 * overloads lacking a component supply DataBindingUtil's default one to deprecated variants that
 * call the ViewDataBinding helpers.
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
 * Binding of layout fragment_user_profile.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
    /**
     * Declared as the Material AppBarLayout type, so callers can use its API without casting.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.cardview.widget.CardView cardCollapseProfilePicture;

    @NonNull
    public final androidx.cardview.widget.CardView cardProfilePicture;

    /**
     * Three ConstraintLayout fields start here; llHolderRectangle further down has this type too.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCollapseProfilePicture;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clExpandProfilePicture;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserProfileRoot;

    /**
     * Typed as a plain View, so only base View methods are available without a cast;
     * viewProfilePlaceholder at the end is the same.
     */
    @NonNull
    public final android.view.View divider;

    /**
     * Four Guideline fields follow. A Guideline is a ConstraintLayout helper view that other views
     * are constrained to, and it is not drawn.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineCardView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineExpandQRPercentLeft;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineExpandQRPercentRight;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineExpandedCardView;

    /**
     * Eleven ImageView fields follow, from ivBack to ivVaccinationStatus, in the same name order
     * the constructor uses.
     */
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivCollapseProfile;

    @NonNull
    public final android.widget.ImageView ivExpandProfile;

    @NonNull
    public final android.widget.ImageView ivExpandedQRCode;

    @NonNull
    public final android.widget.ImageView ivProfilePicture;

    @NonNull
    public final android.widget.ImageView ivQRCode;

    @NonNull
    public final android.widget.ImageView ivRect;

    @NonNull
    public final android.widget.ImageView ivRetry;

    @NonNull
    public final android.widget.ImageView ivTriangle;

    @NonNull
    public final android.widget.ImageView ivUserProfileBackgroundImage;

    @NonNull
    public final android.widget.ImageView ivVaccinationStatus;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llHolderRectangle;

    /**
     * This and the next field are the layout's two ProgressBar views.
     */
    @NonNull
    public final android.widget.ProgressBar progressBarExpandedQR;

    @NonNull
    public final android.widget.ProgressBar progressBarProfilePicture;

    /**
     * This class sets no adapter or layout manager on the RecyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUserProfileOptions;

    /**
     * Eight TextView fields follow, tvEditProfile through tvUserProfileLabel.
     */
    @NonNull
    public final android.widget.TextView tvEditProfile;

    @NonNull
    public final android.widget.TextView tvGeneratePinCode;

    @NonNull
    public final android.widget.TextView tvResetPinCode;

    @NonNull
    public final android.widget.TextView tvResidentName;

    @NonNull
    public final android.widget.TextView tvTenant;

    @NonNull
    public final android.widget.TextView tvUniquePinCode;

    @NonNull
    public final android.widget.TextView tvUniquePinCodeLabel;

    @NonNull
    public final android.widget.TextView tvUserProfileLabel;

    /**
     * This is the AppCompat Toolbar type, not android.widget.Toolbar, so code using it must import
     * the AndroidX class.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar userProfileToolbar;

    @NonNull
    public final android.view.View viewProfilePlaceholder;

    /**
     * The bindable DataManager. It is null until a subclass's setManager stores one, and it is
     * protected so that setter can write it.
     */
    @Bindable
    protected com.garlero.riseliving.ui.util.data.DataManager mManager;

    /**
     * Takes the 36 views after the component, root and local field count, in the same order as the
     * fields. Many share a type (eleven ImageViews and eight TextViews), so the compiler cannot
     * catch two swapped arguments of the same type; each would simply be stored in the wrong
     * field.
     */
    protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            androidx.cardview.widget.CardView cardCollapseProfilePicture,
            androidx.cardview.widget.CardView cardProfilePicture,
            androidx.constraintlayout.widget.ConstraintLayout clCollapseProfilePicture,
            androidx.constraintlayout.widget.ConstraintLayout clExpandProfilePicture,
            androidx.constraintlayout.widget.ConstraintLayout clUserProfileRoot,
            android.view.View divider,
            androidx.constraintlayout.widget.Guideline guidelineCardView,
            androidx.constraintlayout.widget.Guideline guidelineExpandQRPercentLeft,
            androidx.constraintlayout.widget.Guideline guidelineExpandQRPercentRight,
            androidx.constraintlayout.widget.Guideline guidelineExpandedCardView,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivCollapseProfile,
            android.widget.ImageView ivExpandProfile,
            android.widget.ImageView ivExpandedQRCode,
            android.widget.ImageView ivProfilePicture,
            android.widget.ImageView ivQRCode,
            android.widget.ImageView ivRect,
            android.widget.ImageView ivRetry,
            android.widget.ImageView ivTriangle,
            android.widget.ImageView ivUserProfileBackgroundImage,
            android.widget.ImageView ivVaccinationStatus,
            androidx.constraintlayout.widget.ConstraintLayout llHolderRectangle,
            android.widget.ProgressBar progressBarExpandedQR,
            android.widget.ProgressBar progressBarProfilePicture,
            androidx.recyclerview.widget.RecyclerView rvUserProfileOptions,
            android.widget.TextView tvEditProfile,
            android.widget.TextView tvGeneratePinCode,
            android.widget.TextView tvResetPinCode,
            android.widget.TextView tvResidentName,
            android.widget.TextView tvTenant,
            android.widget.TextView tvUniquePinCode,
            android.widget.TextView tvUniquePinCodeLabel,
            android.widget.TextView tvUserProfileLabel,
            androidx.appcompat.widget.Toolbar userProfileToolbar,
            android.view.View viewProfilePlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cardCollapseProfilePicture = cardCollapseProfilePicture;
        this.cardProfilePicture = cardProfilePicture;
        this.clCollapseProfilePicture = clCollapseProfilePicture;
        this.clExpandProfilePicture = clExpandProfilePicture;
        this.clUserProfileRoot = clUserProfileRoot;
        this.divider = divider;
        this.guidelineCardView = guidelineCardView;
        this.guidelineExpandQRPercentLeft = guidelineExpandQRPercentLeft;
        this.guidelineExpandQRPercentRight = guidelineExpandQRPercentRight;
        this.guidelineExpandedCardView = guidelineExpandedCardView;
        this.ivBack = ivBack;
        this.ivCollapseProfile = ivCollapseProfile;
        this.ivExpandProfile = ivExpandProfile;
        this.ivExpandedQRCode = ivExpandedQRCode;
        this.ivProfilePicture = ivProfilePicture;
        this.ivQRCode = ivQRCode;
        this.ivRect = ivRect;
        this.ivRetry = ivRetry;
        this.ivTriangle = ivTriangle;
        this.ivUserProfileBackgroundImage = ivUserProfileBackgroundImage;
        this.ivVaccinationStatus = ivVaccinationStatus;
        this.llHolderRectangle = llHolderRectangle;
        this.progressBarExpandedQR = progressBarExpandedQR;
        this.progressBarProfilePicture = progressBarProfilePicture;
        this.rvUserProfileOptions = rvUserProfileOptions;
        this.tvEditProfile = tvEditProfile;
        this.tvGeneratePinCode = tvGeneratePinCode;
        this.tvResetPinCode = tvResetPinCode;
        this.tvResidentName = tvResidentName;
        this.tvTenant = tvTenant;
        this.tvUniquePinCode = tvUniquePinCode;
        this.tvUniquePinCodeLabel = tvUniquePinCodeLabel;
        this.tvUserProfileLabel = tvUserProfileLabel;
        this.userProfileToolbar = userProfileToolbar;
        this.viewProfilePlaceholder = viewProfilePlaceholder;
    }

    /**
     * getManager returns mManager, so an implementation has to write that field for the getter to
     * see the value.
     */
    public abstract void setManager(@Nullable com.garlero.riseliving.ui.util.data.DataManager manager);

    @Nullable
    public com.garlero.riseliving.ui.util.data.DataManager getManager() {
        // Returns null until a manager has been stored.
        return mManager;
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps root and attachToRoot as given and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_user_profile under root, or only against it when not
        // attaching, and returns the binding for its root view.
        return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the views with no parent and without attaching them.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
    }

    public static FragmentUserProfileBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper's result is cast to this class, so view should be the root of a
        // fragment_user_profile layout.
        return (FragmentUserProfileBinding) bind(component, view, R.layout.fragment_user_profile);
    }
}

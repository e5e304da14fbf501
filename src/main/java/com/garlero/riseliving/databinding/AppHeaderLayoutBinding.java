/*
 * Holds typed references to the 36 id-bearing views of app_header_layout: toolbars, image buttons,
 * progress bars, counters, a tab strip and a filter list. It also gives static factories that
 * inflate this layout or bind one already inflated. Factories without a component fetch the
 * DataBindingUtil default and delegate to the component-taking versions, which pass
 * R.layout.app_header_layout to ViewDataBinding. Each field is final and set once in the
 * constructor, and the class itself writes nothing to any view, so all content comes from code
 * that uses the binding.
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
 * Binding of layout app_header_layout.
 */
public abstract class AppHeaderLayoutBinding extends ViewDataBinding {
    /**
     * A Material AppBarLayout, so code that reads it needs the Material components library on the
     * classpath.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * Four ConstraintLayout fields follow; this class holds them only as containers and lays out
     * nothing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCart;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCommunityAction;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeaderMain;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPhotoWrapper;

    /**
     * icCamera is a plain ImageView, like ten other image fields here; only the three
     * AppCompatImageView and three CircularImageView fields differ in type.
     */
    @NonNull
    public final android.widget.ImageView icCamera;

    @NonNull
    public final android.widget.ImageView ivAdd;

    /**
     * ivAttachment, ivEmergencyCall and ivSend are AppCompatImageView, so the slots passed for
     * them must hold that class or a subclass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAttachment;

    @NonNull
    public final android.widget.ImageView ivCart;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmergencyCall;

    @NonNull
    public final android.widget.ImageView ivFilter;

    @NonNull
    public final android.widget.ImageView ivHeaderImage;

    @NonNull
    public final android.widget.ImageView ivHeaderNotifications;

    @NonNull
    public final android.widget.ImageView ivHeaderNotificationsPlaceHolder;

    @NonNull
    public final android.widget.ImageView ivMenu;

    /**
     * ivProfile, ivProfilePlaceHolder and ivUserProfile are the app's CircularImageView; a plain
     * ImageView passed here would fail the subclass cast.
     */
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivProfile;

    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivProfilePlaceHolder;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSend;

    @NonNull
    public final android.widget.ImageView ivTextLogoPlaceHolder;

    @NonNull
    public final android.widget.ImageView ivToolbarTitle;

    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivUserProfile;

    /**
     * pbCountProducts, pbUserProfile, progressBarAvatar and progressBarAvatarPlaceHolder are the
     * four ProgressBar fields; this class sets no progress or visibility on them.
     */
    @NonNull
    public final android.widget.ProgressBar pbCountProducts;

    @NonNull
    public final android.widget.ProgressBar pbUserProfile;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatarPlaceHolder;

    /**
     * The RecyclerView gets no adapter or layout manager here; it shows nothing until code using
     * the binding supplies them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilter;

    /**
     * A Material TabLayout; no tabs are added by this class.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;

    /**
     * toolbar, toolbarBack and toolbarDefault are three separate Toolbar fields, each resolved
     * from its own id.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarBack;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarDefault;

    /**
     * Five TextView fields follow; none receives text from this class.
     */
    @NonNull
    public final android.widget.TextView tvCommunityToolbarTitle;

    @NonNull
    public final android.widget.TextView tvCountProducts;

    @NonNull
    public final android.widget.TextView tvNotificationCount;

    @NonNull
    public final android.widget.TextView tvNotificationCountPlaceHolder;

    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    /**
     * Takes 36 views in alphabetical field order; adding a view to the layout means adding a
     * parameter, a field and an assignment here, and a matching argument in the subclass.
     */
    protected AppHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            androidx.constraintlayout.widget.ConstraintLayout clCart,
            androidx.constraintlayout.widget.ConstraintLayout clCommunityAction,
            androidx.constraintlayout.widget.ConstraintLayout clHeaderMain,
            androidx.constraintlayout.widget.ConstraintLayout clPhotoWrapper,
            android.widget.ImageView icCamera,
            android.widget.ImageView ivAdd,
            androidx.appcompat.widget.AppCompatImageView ivAttachment,
            android.widget.ImageView ivCart,
            androidx.appcompat.widget.AppCompatImageView ivEmergencyCall,
            android.widget.ImageView ivFilter,
            android.widget.ImageView ivHeaderImage,
            android.widget.ImageView ivHeaderNotifications,
            android.widget.ImageView ivHeaderNotificationsPlaceHolder,
            android.widget.ImageView ivMenu,
            com.garlero.riseliving.utils.CircularImageView ivProfile,
            com.garlero.riseliving.utils.CircularImageView ivProfilePlaceHolder,
            android.widget.ImageView ivSearch,
            androidx.appcompat.widget.AppCompatImageView ivSend,
            android.widget.ImageView ivTextLogoPlaceHolder,
            android.widget.ImageView ivToolbarTitle,
            com.garlero.riseliving.utils.CircularImageView ivUserProfile,
            android.widget.ProgressBar pbCountProducts,
            android.widget.ProgressBar pbUserProfile,
            android.widget.ProgressBar progressBarAvatar,
            android.widget.ProgressBar progressBarAvatarPlaceHolder,
            androidx.recyclerview.widget.RecyclerView rvFilter,
            com.google.android.material.tabs.TabLayout tlTabs,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.appcompat.widget.Toolbar toolbarBack,
            androidx.appcompat.widget.Toolbar toolbarDefault,
            android.widget.TextView tvCommunityToolbarTitle,
            android.widget.TextView tvCountProducts,
            android.widget.TextView tvNotificationCount,
            android.widget.TextView tvNotificationCountPlaceHolder,
            android.widget.TextView tvToolbarTitle) {
        // The base constructor runs before any field is set, so the fields are not yet assigned
        // during it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clCart = clCart;
        this.clCommunityAction = clCommunityAction;
        this.clHeaderMain = clHeaderMain;
        this.clPhotoWrapper = clPhotoWrapper;
        this.icCamera = icCamera;
        this.ivAdd = ivAdd;
        this.ivAttachment = ivAttachment;
        this.ivCart = ivCart;
        this.ivEmergencyCall = ivEmergencyCall;
        this.ivFilter = ivFilter;
        this.ivHeaderImage = ivHeaderImage;
        this.ivHeaderNotifications = ivHeaderNotifications;
        this.ivHeaderNotificationsPlaceHolder = ivHeaderNotificationsPlaceHolder;
        this.ivMenu = ivMenu;
        this.ivProfile = ivProfile;
        this.ivProfilePlaceHolder = ivProfilePlaceHolder;
        this.ivSearch = ivSearch;
        this.ivSend = ivSend;
        this.ivTextLogoPlaceHolder = ivTextLogoPlaceHolder;
        this.ivToolbarTitle = ivToolbarTitle;
        this.ivUserProfile = ivUserProfile;
        this.pbCountProducts = pbCountProducts;
        this.pbUserProfile = pbUserProfile;
        this.progressBarAvatar = progressBarAvatar;
        this.progressBarAvatarPlaceHolder = progressBarAvatarPlaceHolder;
        this.rvFilter = rvFilter;
        this.tlTabs = tlTabs;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarDefault = toolbarDefault;
        this.tvCommunityToolbarTitle = tvCommunityToolbarTitle;
        this.tvCountProducts = tvCountProducts;
        this.tvNotificationCount = tvNotificationCount;
        this.tvNotificationCountPlaceHolder = tvNotificationCountPlaceHolder;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public static AppHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fetches the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the header's parent or only supplies its
        // layout params.
        return ViewDataBinding.<AppHeaderLayoutBinding>inflateInternal(inflater, R.layout.app_header_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AppHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the returned header is detached and carries no parent-derived
        // layout params.
        return ViewDataBinding.<AppHeaderLayoutBinding>inflateInternal(inflater, R.layout.app_header_layout, null, false, component);
    }

    public static AppHeaderLayoutBinding bind(@NonNull View view) {
        // Binds a header tree already inflated from app_header_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class; the cast assumes it is an
        // AppHeaderLayoutBinding.
        return (AppHeaderLayoutBinding) bind(component, view, R.layout.app_header_layout);
    }
}

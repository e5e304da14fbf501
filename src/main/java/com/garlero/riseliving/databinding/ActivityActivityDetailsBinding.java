/*
 * Typed holder for layout activity_activity_details, with thirty-one final fields filled once by
 * the protected constructor from the views the concrete subclass finds. Most fields are platform
 * or AndroidX widgets. comentLayout is itself a binding, CommentLayoutBinding, for an included
 * layout, and indicator, ivAvatar and tvDescription use the app's own view classes. The inflate
 * overloads create the layout from R.layout.activity_activity_details, the bind overloads wrap a
 * root that is already inflated, and each overload without a component passes DataBindingUtil's
 * default one.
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
 * Binding of layout activity_activity_details.
 */
public abstract class ActivityActivityDetailsBinding extends ViewDataBinding {
    /**
     * The included layout is exposed through its own binding, so its views are reached as fields
     * of comentLayout rather than here.
     */
    @NonNull
    public final CommentLayoutBinding comentLayout;

    /**
     * Typed as the app's carousel indicator rather than View, so callers reach its own methods
     * without a cast.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator;

    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivEmail;

    @NonNull
    public final android.widget.LinearLayout llCategory;

    @NonNull
    public final android.widget.LinearLayout llCorrective;

    @NonNull
    public final android.widget.LinearLayout llLocation;

    @NonNull
    public final android.widget.LinearLayout llUnit;

    @NonNull
    public final android.widget.LinearLayout llUnsafe;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView neestedScroll;

    @NonNull
    public final android.widget.ProgressBar progress;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvActivityDetailUnit;

    @NonNull
    public final android.widget.TextView tvCategory;

    @NonNull
    public final android.widget.TextView tvCategoryLabel;

    @NonNull
    public final android.widget.TextView tvComments;

    @NonNull
    public final android.widget.TextView tvCorrectiveAction;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvDateActivity;

    /**
     * Typed as ExpandCollapseTextView, not TextView, so its own methods are reachable directly.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvDescription;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvUnit;

    @NonNull
    public final android.widget.TextView tvUnsafe;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpImages;

    /**
     * Parameters follow the field order. The subclass must pass views in exactly this order, since
     * types alone cannot tell the many TextView, LinearLayout and ProgressBar arguments apart.
     */
    protected ActivityActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommentLayoutBinding comentLayout,
            com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivEmail,
            android.widget.LinearLayout llCategory,
            android.widget.LinearLayout llCorrective,
            android.widget.LinearLayout llLocation,
            android.widget.LinearLayout llUnit,
            android.widget.LinearLayout llUnsafe,
            androidx.constraintlayout.widget.ConstraintLayout mainLayout,
            androidx.core.widget.NestedScrollView neestedScroll,
            android.widget.ProgressBar progress,
            android.widget.ProgressBar progressBarAvatar,
            androidx.recyclerview.widget.RecyclerView rvChat,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvActivityDetailUnit,
            android.widget.TextView tvCategory,
            android.widget.TextView tvCategoryLabel,
            android.widget.TextView tvComments,
            android.widget.TextView tvCorrectiveAction,
            android.widget.TextView tvDate,
            android.widget.TextView tvDateActivity,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvDescription,
            android.widget.TextView tvLocation,
            android.widget.TextView tvStatus,
            android.widget.TextView tvTitle,
            android.widget.TextView tvUnit,
            android.widget.TextView tvUnsafe,
            android.widget.TextView tvUserName,
            androidx.viewpager.widget.ViewPager vpImages) {
        // The base class gets the component, root and observed-field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.comentLayout = comentLayout;
        this.indicator = indicator;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivEmail = ivEmail;
        this.llCategory = llCategory;
        this.llCorrective = llCorrective;
        this.llLocation = llLocation;
        this.llUnit = llUnit;
        this.llUnsafe = llUnsafe;
        this.mainLayout = mainLayout;
        this.neestedScroll = neestedScroll;
        this.progress = progress;
        this.progressBarAvatar = progressBarAvatar;
        this.rvChat = rvChat;
        this.toolbar = toolbar;
        this.tvActivityDetailUnit = tvActivityDetailUnit;
        this.tvCategory = tvCategory;
        this.tvCategoryLabel = tvCategoryLabel;
        this.tvComments = tvComments;
        this.tvCorrectiveAction = tvCorrectiveAction;
        this.tvDate = tvDate;
        this.tvDateActivity = tvDateActivity;
        this.tvDescription = tvDescription;
        this.tvLocation = tvLocation;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvUnsafe = tvUnsafe;
        this.tvUserName = tvUserName;
        this.vpImages = vpImages;
    }

    @NonNull
    public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Goes through ViewDataBinding.inflateInternal with this layout id, so the result is the
        // binding subclass made for the layout; attachToRoot works as in LayoutInflater.
        return ViewDataBinding.<ActivityActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_activity_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, delegates to the two-argument form using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot false, so the new tree stands alone and gets no parent
        // layout params.
        return ViewDataBinding.<ActivityActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_activity_details, null, false, component);
    }

    public static ActivityActivityDetailsBinding bind(@NonNull View view) {
        // Wraps a view that was inflated without data binding, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id fixes which binding is expected; if the root's tag belongs to another
        // layout, the mapper throws or returns null, and the cast passes that null on.
        return (ActivityActivityDetailsBinding) bind(component, view, R.layout.activity_activity_details);
    }
}

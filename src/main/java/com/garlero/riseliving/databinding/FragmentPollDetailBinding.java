/*
 * Declares the sixteen view fields of the fragment_poll_detail layout, together with two bindable
 * values: a click listener and a NewsFeedItem. Unlike the other bindings, it keeps state beyond
 * views. The two values live in protected fields with public getters, while their setters are
 * abstract, so a concrete subclass defines how a new value is stored and applied. The static
 * inflate overloads build a tree from R.layout.fragment_poll_detail, and bind casts the base bind
 * result for that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout fragment_poll_detail.
 */
public abstract class FragmentPollDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPollHeader;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivShare;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;

    @NonNull
    public final android.widget.ProgressBar pbLoader;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAnswer;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvPollQuestion;

    @NonNull
    public final android.widget.TextView tvSelectMultiple;

    @NonNull
    public final android.widget.TextView tvUserName;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Protected like mClickListener, so only this class, its subclasses and its package touch it
     * directly; other code uses the getter and the abstract setter.
     */
    @Bindable
    protected com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem mPollDetailData;

    /**
     * Takes sixteen views in alphabetical field order. Four ConstraintLayouts, two ImageViews, two
     * ProgressBars and three TextViews share types among themselves, so a swapped argument within
     * one of those groups would pass its cast unnoticed.
     */
    protected FragmentPollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSubmit,
            androidx.constraintlayout.widget.ConstraintLayout clMainLayout,
            androidx.constraintlayout.widget.ConstraintLayout clPollHeader,
            androidx.constraintlayout.widget.ConstraintLayout clToolbar,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivShare,
            androidx.core.widget.NestedScrollView nestedScroll,
            android.widget.ProgressBar pbLoader,
            android.widget.ProgressBar progressBarAvatar,
            androidx.recyclerview.widget.RecyclerView rvAnswer,
            android.widget.TextView tvDate,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvPollQuestion,
            android.widget.TextView tvSelectMultiple,
            android.widget.TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clMainLayout = clMainLayout;
        this.clPollHeader = clPollHeader;
        this.clToolbar = clToolbar;
        this.constraintLayout = constraintLayout;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.nestedScroll = nestedScroll;
        this.pbLoader = pbLoader;
        this.progressBarAvatar = progressBarAvatar;
        this.rvAnswer = rvAnswer;
        this.tvDate = tvDate;
        this.tvPollQuestion = tvPollQuestion;
        this.tvSelectMultiple = tvSelectMultiple;
        this.tvUserName = tvUserName;
    }

    /**
     * Abstract, so the concrete binding decides how a new listener is stored and whether it
     * schedules a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns mClickListener as it is now, which is null if nothing has been stored.
        return mClickListener;
    }

    /**
     * Takes a nullable NewsFeedItem; as with setClickListener, the subclass supplies the body.
     */
    public abstract void setPollDetailData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem pollDetailData);

    @Nullable
    public com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem getPollDetailData() {
        // Returns the stored reference itself, not a copy, so changes made to the returned object
        // are visible through the binding too. The result is null until a value is stored.
        return mPollDetailData;
    }

    @NonNull
    public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passes the component argument through to inflateInternal unchanged, with
        // R.layout.fragment_poll_detail.
        return ViewDataBinding.<FragmentPollDetailBinding>inflateInternal(inflater, R.layout.fragment_poll_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the tree comes back detached.
        return ViewDataBinding.<FragmentPollDetailBinding>inflateInternal(inflater, R.layout.fragment_poll_detail, null, false, component);
    }

    public static FragmentPollDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPollDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for R.layout.fragment_poll_detail, so the view must be the
        // root of that layout's tree.
        return (FragmentPollDetailBinding) bind(component, view, R.layout.fragment_poll_detail);
    }
}

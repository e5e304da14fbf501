/*
 * Declares the outgoing message row's binding: final references to ten views of the
 * item_market_place_outgoing_message layout, plus the bindable message item. Static inflate and
 * bind factories route through the data binding library and return the concrete binding it links
 * to this layout. A subclass supplies setMessageItem and the logic that copies the item into the
 * views.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView;

public abstract class ItemMarketPlaceOutgoingMessageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCommentData;

    @NonNull
    public final LinearLayout imageCont;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivRetry;

    @NonNull
    public final CircularImageView ivUserProfile;

    @NonNull
    public final ProgressBar pbCommentLoading;

    @NonNull
    public final InnerHorizontalRecyclerView rvCommentImages;

    @NonNull
    public final ExpandCollapseTextView tvComment;

    @NonNull
    public final TextView tvCommentTime;

    @NonNull
    public final TextView tvUserName;

    @Bindable
    public MarketPlaceMessageData mMessageItem;

    /**
     * The views arrive already located by the subclass and are stored once. _localFieldCount goes
     * straight to ViewDataBinding.
     */
    public ItemMarketPlaceOutgoingMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clCommentData, LinearLayout imageCont,
            ImageView ivDelete, ImageView ivRetry, CircularImageView ivUserProfile,
            ProgressBar pbCommentLoading, InnerHorizontalRecyclerView rvCommentImages,
            ExpandCollapseTextView tvComment, TextView tvCommentTime, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCommentData = clCommentData;
        this.imageCont = imageCont;
        this.ivDelete = ivDelete;
        this.ivRetry = ivRetry;
        this.ivUserProfile = ivUserProfile;
        this.pbCommentLoading = pbCommentLoading;
        this.rvCommentImages = rvCommentImages;
        this.tvComment = tvComment;
        this.tvCommentTime = tvCommentTime;
        this.tvUserName = tvUserName;
    }

    /**
     * An implementation must store the item, flag it dirty and request a rebind so the views catch
     * up on the next binding pass.
     */
    public abstract void setMessageItem(@Nullable MarketPlaceMessageData messageItem);

    @Nullable
    public MarketPlaceMessageData getMessageItem() {
        return mMessageItem;
    }

    @NonNull
    public static ItemMarketPlaceOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketPlaceOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMarketPlaceOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply to
        // the root.
        return ViewDataBinding.<ItemMarketPlaceOutgoingMessageBinding>inflateInternal(inflater, R.layout.item_market_place_outgoing_message, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemMarketPlaceOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root immediately.
        return ViewDataBinding.<ItemMarketPlaceOutgoingMessageBinding>inflateInternal(inflater, R.layout.item_market_place_outgoing_message, root, attachToRoot, component);
    }

    /**
     * Binds to a view that is already inflated, which must be the root of this layout.
     */
    public static ItemMarketPlaceOutgoingMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarketPlaceOutgoingMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemMarketPlaceOutgoingMessageBinding)bind(component, view, R.layout.item_market_place_outgoing_message);
    }
}

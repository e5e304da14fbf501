/*
 * Holds typed references to every view of the adapter_work_order_list row layout, plus one
 * bindable WorkOrderItemData, and offers the static ways to obtain an instance. inflate builds the
 * layout and returns the binding, and bind attaches to a view that was already inflated. Both
 * routes end in ViewDataBinding and use the default binding component unless one is passed. After
 * creation the row data is supplied through setWorkOrderItem, which is left abstract so a subclass
 * supplies the binding logic, and it is read back through getWorkOrderItem.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class AdapterWorkOrderListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerBlock;
    @NonNull
    public final CircularImageView ivAvatar;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ProgressBar progressBarAvatar;
    @NonNull
    public final AppCompatTextView tvAmount;
    @NonNull
    public final AppCompatTextView tvAmountDue;
    @NonNull
    public final AppCompatTextView tvAssignedTo;
    @NonNull
    public final AppCompatTextView tvAssignedToLabel;
    @NonNull
    public final AppCompatTextView tvCreatedBy;
    @NonNull
    public final AppCompatTextView tvCreatedByLabel;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvDescriptionLabel;
    @NonNull
    public final AppCompatTextView tvDueDate;
    @NonNull
    public final AppCompatTextView tvDueDateLabel;
    @NonNull
    public final AppCompatTextView tvPending;
    @NonNull
    public final AppCompatTextView tvProblem;
    @NonNull
    public final AppCompatTextView tvProblemLabel;
    @NonNull
    public final AppCompatTextView tvProperty;
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatTextView tvUnit;
    @NonNull
    public final AppCompatTextView tvUserName;
    @NonNull
    public final AppCompatTextView tvYardiWorkOrderStatus;
    @NonNull
    public final AppCompatTextView tvYardiWorkOrderStatusLabel;

    @Bindable
    public WorkOrderItemData mWorkOrderItem;

    /**
     * The views arrive already resolved and are stored positionally, so swapping two arguments of
     * the same type would silently wire the wrong view to a field; most of them are
     * AppCompatTextView. _localFieldCount tells the base class how many observable fields it must
     * track.
     */
    public AdapterWorkOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerBlock, CircularImageView ivAvatar, ConstraintLayout layout, ProgressBar progressBarAvatar, AppCompatTextView tvAmount, AppCompatTextView tvAmountDue, AppCompatTextView tvAssignedTo, AppCompatTextView tvAssignedToLabel, AppCompatTextView tvCreatedBy, AppCompatTextView tvCreatedByLabel, AppCompatTextView tvDate, AppCompatTextView tvDescription, AppCompatTextView tvDescriptionLabel, AppCompatTextView tvDueDate, AppCompatTextView tvDueDateLabel, AppCompatTextView tvPending, AppCompatTextView tvProblem, AppCompatTextView tvProblemLabel, AppCompatTextView tvProperty, AppCompatTextView tvStatus, AppCompatTextView tvUnit, AppCompatTextView tvUserName, AppCompatTextView tvYardiWorkOrderStatus, AppCompatTextView tvYardiWorkOrderStatusLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBlock = headerBlock;
        this.ivAvatar = ivAvatar;
        this.layout = layout;
        this.progressBarAvatar = progressBarAvatar;
        this.tvAmount = tvAmount;
        this.tvAmountDue = tvAmountDue;
        this.tvAssignedTo = tvAssignedTo;
        this.tvAssignedToLabel = tvAssignedToLabel;
        this.tvCreatedBy = tvCreatedBy;
        this.tvCreatedByLabel = tvCreatedByLabel;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvDescriptionLabel = tvDescriptionLabel;
        this.tvDueDate = tvDueDate;
        this.tvDueDateLabel = tvDueDateLabel;
        this.tvPending = tvPending;
        this.tvProblem = tvProblem;
        this.tvProblemLabel = tvProblemLabel;
        this.tvProperty = tvProperty;
        this.tvStatus = tvStatus;
        this.tvUnit = tvUnit;
        this.tvUserName = tvUserName;
        this.tvYardiWorkOrderStatus = tvYardiWorkOrderStatus;
        this.tvYardiWorkOrderStatusLabel = tvYardiWorkOrderStatusLabel;
    }

    /**
     * Abstract, so the concrete binding decides how a new item reaches the views; null is allowed.
     */
    public abstract void setWorkOrderItem(@Nullable WorkOrderItemData workOrderItem);

    /**
     * Returns the field as stored, which is null before any item is set.
     */
    @Nullable
    public WorkOrderItemData getWorkOrderItem() {
        return mWorkOrderItem;
    }

    /**
     * Passing a parent lets the root take its layout params from it; with attachToRoot false the
     * caller adds the view itself.
     */
    @NonNull
    public static AdapterWorkOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against any parent here.
     */
    @NonNull
    public static AdapterWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from adapter_work_order_list; the result is cast to this type.
     */
    public static AdapterWorkOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component; the plain forms above forward
     * here with DataBindingUtil's default component.
     */
    @Deprecated
    @NonNull
    public static AdapterWorkOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AdapterWorkOrderListBinding>inflateInternal(inflater, R.layout.adapter_work_order_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AdapterWorkOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AdapterWorkOrderListBinding>inflateInternal(inflater, R.layout.adapter_work_order_list, null, false, bindingComponent);
    }
    /**
     * Delegates to ViewDataBinding.bind with this layout's id, then casts the result.
     */
    @Deprecated
    public static AdapterWorkOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterWorkOrderListBinding)bind(bindingComponent, view, R.layout.adapter_work_order_list);
    }
}

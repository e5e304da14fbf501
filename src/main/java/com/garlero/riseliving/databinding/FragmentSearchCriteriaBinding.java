/*
 * Declares the forty-six views with ids in layout fragment_search_criteria, plus one nested
 * binding for an included layout, as public final fields of a data-binding class. The views
 * include buttons, a CheckBox and a SwitchCompat, ConstraintLayout and RelativeLayout containers,
 * AutoCompleteTextView and EditText inputs, TextInputLayouts, image views, a RecyclerView and text
 * views. The concrete subclass locates them and passes them in through the protected constructor.
 * Every static inflate and bind overload routes through ViewDataBinding with
 * R.layout.fragment_search_criteria.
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
 * Binding of layout fragment_search_criteria.
 */
public abstract class FragmentSearchCriteriaBinding extends ViewDataBinding {
    /**
     * Both buttons are typed as plain android.widget.Button, so click listeners can be set on them
     * directly.
     */
    @NonNull
    public final android.widget.Button btnApply;

    @NonNull
    public final android.widget.Button btnReset;

    /**
     * Typed as CheckBox, so isChecked and setOnCheckedChangeListener are usable without a cast;
     * sbSwitchAll below is a separate SwitchCompat.
     */
    @NonNull
    public final android.widget.CheckBox checkAll;

    /**
     * This field and the cl fields after it are all typed as ConstraintLayout, so
     * ConstraintLayout-specific methods are usable on them without casting.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout checkAllLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clApprovalStatusWO;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCTAButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCategory;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDueDateEndDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDueDateStartDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEndDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPackageSearch;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPropertiesWO;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStartDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWOCategory;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWOProblem;

    /**
     * These and etCategory and etUnitNumber are AutoCompleteTextViews, which can take a suggestion
     * adapter; etServiceId and etYardiWorkOrderId are plain EditTexts.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView edWOCategory;

    @NonNull
    public final android.widget.AutoCompleteTextView edWOProblem;

    @NonNull
    public final android.widget.AutoCompleteTextView etCategory;

    @NonNull
    public final android.widget.EditText etServiceId;

    @NonNull
    public final android.widget.AutoCompleteTextView etUnitNumber;

    @NonNull
    public final android.widget.EditText etYardiWorkOrderId;

    /**
     * The ImageView fields here are exposed with their exact type, so image and click APIs need no
     * cast.
     */
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivCategory;

    /**
     * Declared as a plain View, not an ImageView, so only View methods are available on it without
     * a cast.
     */
    @NonNull
    public final android.view.View ivCheckAllSeparator;

    @NonNull
    public final android.widget.ImageView ivUnitNumber;

    @NonNull
    public final android.widget.ImageView ivWOCategory;

    @NonNull
    public final android.widget.ImageView ivWOProblem;

    /**
     * Not a view but the binding of an included layout; its own views are reached through it, and
     * the implementing subclass makes this binding its container so the two rebind together.
     */
    @NonNull
    public final LayoutPackageSearchBinding layoutPackageSearch;

    /**
     * The RelativeLayout fields are exposed with their exact type for layout-specific calls.
     */
    @NonNull
    public final android.widget.RelativeLayout rlAssignegTo;

    @NonNull
    public final android.widget.RelativeLayout rlCreatedBy;

    @NonNull
    public final android.widget.RelativeLayout rlSearchParent;

    /**
     * No adapter is attached by this binding; items appear only after the caller sets one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCheckbox;

    /**
     * A SwitchCompat from AppCompat, distinct from the CheckBox checkAll above.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat sbSwitchAll;

    /**
     * Material TextInputLayout fields, exposed with their own type so error and hint methods are
     * callable without a cast.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tiServiceId;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilUnitNumber;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilYardiWorkOrderId;

    /**
     * The TextView fields from here down are bound by id only; no text is set on them by this
     * binding.
     */
    @NonNull
    public final android.widget.TextView tvApprovalStatuses;

    @NonNull
    public final android.widget.TextView tvAssignegTo;

    @NonNull
    public final android.widget.TextView tvCheckAll;

    @NonNull
    public final android.widget.TextView tvCheckAllOrTap;

    @NonNull
    public final android.widget.TextView tvCreatedBy;

    @NonNull
    public final android.widget.TextView tvDueDateEndDate;

    @NonNull
    public final android.widget.TextView tvDueDateStartDate;

    @NonNull
    public final android.widget.TextView tvEndDate;

    @NonNull
    public final android.widget.TextView tvProperties;

    @NonNull
    public final android.widget.TextView tvStartDate;

    /**
     * Declared as a plain View, like ivCheckAllSeparator.
     */
    @NonNull
    public final android.view.View viewBottom;

    /**
     * Parameters follow alphabetical field order, with layoutPackageSearch among them. In runs of
     * same-typed parameters, such as the twelve ConstraintLayouts from checkAllLayout to
     * clWOProblem, a view passed in the wrong position still compiles and silently binds the wrong
     * view.
     */
    protected FragmentSearchCriteriaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnApply,
            android.widget.Button btnReset,
            android.widget.CheckBox checkAll,
            androidx.constraintlayout.widget.ConstraintLayout checkAllLayout,
            androidx.constraintlayout.widget.ConstraintLayout clApprovalStatusWO,
            androidx.constraintlayout.widget.ConstraintLayout clCTAButton,
            androidx.constraintlayout.widget.ConstraintLayout clCategory,
            androidx.constraintlayout.widget.ConstraintLayout clDueDateEndDate,
            androidx.constraintlayout.widget.ConstraintLayout clDueDateStartDate,
            androidx.constraintlayout.widget.ConstraintLayout clEndDate,
            androidx.constraintlayout.widget.ConstraintLayout clPackageSearch,
            androidx.constraintlayout.widget.ConstraintLayout clPropertiesWO,
            androidx.constraintlayout.widget.ConstraintLayout clStartDate,
            androidx.constraintlayout.widget.ConstraintLayout clWOCategory,
            androidx.constraintlayout.widget.ConstraintLayout clWOProblem,
            android.widget.AutoCompleteTextView edWOCategory,
            android.widget.AutoCompleteTextView edWOProblem,
            android.widget.AutoCompleteTextView etCategory,
            android.widget.EditText etServiceId,
            android.widget.AutoCompleteTextView etUnitNumber,
            android.widget.EditText etYardiWorkOrderId,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivCategory,
            android.view.View ivCheckAllSeparator,
            android.widget.ImageView ivUnitNumber,
            android.widget.ImageView ivWOCategory,
            android.widget.ImageView ivWOProblem,
            LayoutPackageSearchBinding layoutPackageSearch,
            android.widget.RelativeLayout rlAssignegTo,
            android.widget.RelativeLayout rlCreatedBy,
            android.widget.RelativeLayout rlSearchParent,
            androidx.recyclerview.widget.RecyclerView rvCheckbox,
            androidx.appcompat.widget.SwitchCompat sbSwitchAll,
            com.google.android.material.textfield.TextInputLayout tiServiceId,
            com.google.android.material.textfield.TextInputLayout tilUnitNumber,
            com.google.android.material.textfield.TextInputLayout tilYardiWorkOrderId,
            android.widget.TextView tvApprovalStatuses,
            android.widget.TextView tvAssignegTo,
            android.widget.TextView tvCheckAll,
            android.widget.TextView tvCheckAllOrTap,
            android.widget.TextView tvCreatedBy,
            android.widget.TextView tvDueDateEndDate,
            android.widget.TextView tvDueDateStartDate,
            android.widget.TextView tvEndDate,
            android.widget.TextView tvProperties,
            android.widget.TextView tvStartDate,
            android.view.View viewBottom) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks; the
        // implementing subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.checkAll = checkAll;
        this.checkAllLayout = checkAllLayout;
        this.clApprovalStatusWO = clApprovalStatusWO;
        this.clCTAButton = clCTAButton;
        this.clCategory = clCategory;
        this.clDueDateEndDate = clDueDateEndDate;
        this.clDueDateStartDate = clDueDateStartDate;
        this.clEndDate = clEndDate;
        this.clPackageSearch = clPackageSearch;
        this.clPropertiesWO = clPropertiesWO;
        this.clStartDate = clStartDate;
        this.clWOCategory = clWOCategory;
        this.clWOProblem = clWOProblem;
        this.edWOCategory = edWOCategory;
        this.edWOProblem = edWOProblem;
        this.etCategory = etCategory;
        this.etServiceId = etServiceId;
        this.etUnitNumber = etUnitNumber;
        this.etYardiWorkOrderId = etYardiWorkOrderId;
        this.ivBack = ivBack;
        this.ivCategory = ivCategory;
        this.ivCheckAllSeparator = ivCheckAllSeparator;
        this.ivUnitNumber = ivUnitNumber;
        this.ivWOCategory = ivWOCategory;
        this.ivWOProblem = ivWOProblem;
        // Holds the included layout's binding, which the subclass also registers as contained so
        // its invalidation and rebinding follow this one.
        this.layoutPackageSearch = layoutPackageSearch;
        this.rlAssignegTo = rlAssignegTo;
        this.rlCreatedBy = rlCreatedBy;
        this.rlSearchParent = rlSearchParent;
        this.rvCheckbox = rvCheckbox;
        this.sbSwitchAll = sbSwitchAll;
        this.tiServiceId = tiServiceId;
        this.tilUnitNumber = tilUnitNumber;
        this.tilYardiWorkOrderId = tilYardiWorkOrderId;
        this.tvApprovalStatuses = tvApprovalStatuses;
        this.tvAssignegTo = tvAssignegTo;
        this.tvCheckAll = tvCheckAll;
        this.tvCheckAllOrTap = tvCheckAllOrTap;
        this.tvCreatedBy = tvCreatedBy;
        this.tvDueDateEndDate = tvDueDateEndDate;
        this.tvDueDateStartDate = tvDueDateStartDate;
        this.tvEndDate = tvEndDate;
        this.tvProperties = tvProperties;
        this.tvStartDate = tvStartDate;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static FragmentSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Convenience form that uses DataBindingUtil's default component, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root and attaches it only when attachToRoot
        // is true; the binding it returns also carries the included layout's binding in
        // layoutPackageSearch.
        return ViewDataBinding.<FragmentSearchCriteriaBinding>inflateInternal(inflater, R.layout.fragment_search_criteria, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached; the caller must add the root to a view group
        // itself.
        return ViewDataBinding.<FragmentSearchCriteriaBinding>inflateInternal(inflater, R.layout.fragment_search_criteria, null, false, component);
    }

    public static FragmentSearchCriteriaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchCriteriaBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so view must be the root of
        // fragment_search_criteria.
        return (FragmentSearchCriteriaBinding) bind(component, view, R.layout.fragment_search_criteria);
    }
}

/*
 * Declares typed fields for every view in the preauthorized visitor detail layout and static
 * factories that inflate or bind it. The fields cover a toolbar area, edit and action buttons, a
 * list, and many label and value text views in wrapping containers. One field, toolbar, is a
 * nested ToolbarUserDetailsBinding rather than a View. The inflate overloads end in
 * inflateInternal with the activity_visitors_preauthorized_detail layout id, and the bind
 * overloads end in the base bind. The component-less versions use DataBindingUtil's default
 * component.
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
 * Binding of layout activity_visitors_preauthorized_detail.
 */
public abstract class ActivityVisitorsPreauthorizedDetailBinding extends ViewDataBinding {
    /**
     * Typed as an ImageView, not a Button, so code that sets a click action on it must use View
     * methods.
     */
    @NonNull
    public final android.widget.ImageView btnEdit;

    /**
     * Together with btnSendNoty, one of two Button fields. A subclass must pass them in this order
     * because both share a type.
     */
    @NonNull
    public final android.widget.Button btnGetApproval;

    @NonNull
    public final android.widget.Button btnSendNoty;

    /**
     * Typed as a LinearLayout even though its name starts with cl like the ConstraintLayout
     * fields. Casting it to ConstraintLayout would fail at runtime.
     */
    @NonNull
    public final android.widget.LinearLayout clRecipientEmail;

    /**
     * A ConstraintLayout, like clUnitLockAccess, mainLayout and rootView. Four same-typed
     * parameters mean a reordered constructor argument would silently land in the wrong field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUnitLockAccess;

    /**
     * The ll fields are LinearLayout containers. Most share a suffix with a pair of TextViews, for
     * example llPhone with tvPhoneLabel and tvPhone, though the field types do not enforce that
     * pairing.
     */
    @NonNull
    public final android.widget.LinearLayout llAddedBy;

    @NonNull
    public final android.widget.LinearLayout llEmail;

    @NonNull
    public final android.widget.LinearLayout llEmailSecond;

    @NonNull
    public final android.widget.LinearLayout llFloor;

    @NonNull
    public final android.widget.LinearLayout llPhone;

    @NonNull
    public final android.widget.LinearLayout llPhoneSecond;

    @NonNull
    public final android.widget.LinearLayout llSpecialInstruction;

    @NonNull
    public final android.widget.LinearLayout llSuite;

    @NonNull
    public final android.widget.LinearLayout llVisitorPermission;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    /**
     * A field of the binding named rootView, separate from the View returned by getRoot. Whether
     * the two refer to the same view depends on the subclass's slot mapping.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The only list in this layout; its adapter and items are supplied elsewhere.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVisitorPassDetail;

    /**
     * A nested binding object rather than a View. Its views are reached through that binding's own
     * fields, and its root through getRoot.
     */
    @NonNull
    public final ToolbarUserDetailsBinding toolbar;

    /**
     * Most TextViews come in pairs of a value and a Label, such as tvAddedBy and tvAddedByLabel.
     * The alphabetical order places each value just before its label.
     */
    @NonNull
    public final android.widget.TextView tvAddedBy;

    @NonNull
    public final android.widget.TextView tvAddedByLabel;

    @NonNull
    public final android.widget.TextView tvCategory;

    @NonNull
    public final android.widget.TextView tvCategoryLabel;

    @NonNull
    public final android.widget.TextView tvEmail;

    @NonNull
    public final android.widget.TextView tvEmailLabel;

    @NonNull
    public final android.widget.TextView tvEmailSecond;

    @NonNull
    public final android.widget.TextView tvEmailSecondLabel;

    @NonNull
    public final android.widget.TextView tvFloor;

    @NonNull
    public final android.widget.TextView tvFloorLabel;

    @NonNull
    public final android.widget.TextView tvPermissionValue;

    @NonNull
    public final android.widget.TextView tvPermissionValueLabel;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvPhoneLabel;

    @NonNull
    public final android.widget.TextView tvPhoneSecond;

    @NonNull
    public final android.widget.TextView tvPhoneSecondLabel;

    @NonNull
    public final android.widget.TextView tvSpecialInstruction;

    @NonNull
    public final android.widget.TextView tvSpecialInstructionLabel;

    @NonNull
    public final android.widget.TextView tvSuite;

    @NonNull
    public final android.widget.TextView tvSuiteLabel;

    /**
     * An exception to the label pattern: its partner is tvUnitLockAccessView, not a Label field.
     */
    @NonNull
    public final android.widget.TextView tvUnitLockAccess;

    @NonNull
    public final android.widget.TextView tvUnitLockAccessView;

    @NonNull
    public final android.widget.TextView tvUnitNumber;

    @NonNull
    public final android.widget.TextView tvUnitNumberLabel;

    /**
     * Takes the binding component, root, local field count and 43 view-related arguments in
     * alphabetical field order, then stores each one unchanged. With many TextView parameters in a
     * row, an argument shift by one in the caller would misassign fields without any compile
     * error.
     */
    protected ActivityVisitorsPreauthorizedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView btnEdit,
            android.widget.Button btnGetApproval,
            android.widget.Button btnSendNoty,
            android.widget.LinearLayout clRecipientEmail,
            androidx.constraintlayout.widget.ConstraintLayout clToolBar,
            androidx.constraintlayout.widget.ConstraintLayout clUnitLockAccess,
            android.widget.LinearLayout llAddedBy,
            android.widget.LinearLayout llEmail,
            android.widget.LinearLayout llEmailSecond,
            android.widget.LinearLayout llFloor,
            android.widget.LinearLayout llPhone,
            android.widget.LinearLayout llPhoneSecond,
            android.widget.LinearLayout llSpecialInstruction,
            android.widget.LinearLayout llSuite,
            android.widget.LinearLayout llVisitorPermission,
            androidx.constraintlayout.widget.ConstraintLayout mainLayout,
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.recyclerview.widget.RecyclerView rvVisitorPassDetail,
            ToolbarUserDetailsBinding toolbar,
            android.widget.TextView tvAddedBy,
            android.widget.TextView tvAddedByLabel,
            android.widget.TextView tvCategory,
            android.widget.TextView tvCategoryLabel,
            android.widget.TextView tvEmail,
            android.widget.TextView tvEmailLabel,
            android.widget.TextView tvEmailSecond,
            android.widget.TextView tvEmailSecondLabel,
            android.widget.TextView tvFloor,
            android.widget.TextView tvFloorLabel,
            android.widget.TextView tvPermissionValue,
            android.widget.TextView tvPermissionValueLabel,
            android.widget.TextView tvPhone,
            android.widget.TextView tvPhoneLabel,
            android.widget.TextView tvPhoneSecond,
            android.widget.TextView tvPhoneSecondLabel,
            android.widget.TextView tvSpecialInstruction,
            android.widget.TextView tvSpecialInstructionLabel,
            android.widget.TextView tvSuite,
            android.widget.TextView tvSuiteLabel,
            android.widget.TextView tvUnitLockAccess,
            android.widget.TextView tvUnitLockAccessView,
            android.widget.TextView tvUnitNumber,
            android.widget.TextView tvUnitNumberLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.btnGetApproval = btnGetApproval;
        this.btnSendNoty = btnSendNoty;
        this.clRecipientEmail = clRecipientEmail;
        this.clToolBar = clToolBar;
        this.clUnitLockAccess = clUnitLockAccess;
        this.llAddedBy = llAddedBy;
        this.llEmail = llEmail;
        this.llEmailSecond = llEmailSecond;
        this.llFloor = llFloor;
        this.llPhone = llPhone;
        this.llPhoneSecond = llPhoneSecond;
        this.llSpecialInstruction = llSpecialInstruction;
        this.llSuite = llSuite;
        this.llVisitorPermission = llVisitorPermission;
        this.mainLayout = mainLayout;
        this.rootView = rootView;
        this.rvVisitorPassDetail = rvVisitorPassDetail;
        this.toolbar = toolbar;
        this.tvAddedBy = tvAddedBy;
        this.tvAddedByLabel = tvAddedByLabel;
        this.tvCategory = tvCategory;
        this.tvCategoryLabel = tvCategoryLabel;
        this.tvEmail = tvEmail;
        this.tvEmailLabel = tvEmailLabel;
        this.tvEmailSecond = tvEmailSecond;
        this.tvEmailSecondLabel = tvEmailSecondLabel;
        this.tvFloor = tvFloor;
        this.tvFloorLabel = tvFloorLabel;
        this.tvPermissionValue = tvPermissionValue;
        this.tvPermissionValueLabel = tvPermissionValueLabel;
        this.tvPhone = tvPhone;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvPhoneSecond = tvPhoneSecond;
        this.tvPhoneSecondLabel = tvPhoneSecondLabel;
        this.tvSpecialInstruction = tvSpecialInstruction;
        this.tvSpecialInstructionLabel = tvSpecialInstructionLabel;
        this.tvSuite = tvSuite;
        this.tvSuiteLabel = tvSuiteLabel;
        this.tvUnitLockAccess = tvUnitLockAccess;
        this.tvUnitLockAccessView = tvUnitLockAccessView;
        this.tvUnitNumber = tvUnitNumber;
        this.tvUnitNumberLabel = tvUnitNumberLabel;
    }

    @NonNull
    public static ActivityVisitorsPreauthorizedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component. If attachToRoot is true, the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorsPreauthorizedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_visitors_preauthorized_detail through data binding; the returned
        // object also holds the nested toolbar binding.
        return ViewDataBinding.<ActivityVisitorsPreauthorizedDetailBinding>inflateInternal(inflater, R.layout.activity_visitors_preauthorized_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVisitorsPreauthorizedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers that place the root view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorsPreauthorizedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attaching, so the returned root has no parent.
        return ViewDataBinding.<ActivityVisitorsPreauthorizedDetailBinding>inflateInternal(inflater, R.layout.activity_visitors_preauthorized_detail, null, false, component);
    }

    public static ActivityVisitorsPreauthorizedDetailBinding bind(@NonNull View view) {
        // Forwards to the component overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVisitorsPreauthorizedDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from this layout and casts it to this
        // type.
        return (ActivityVisitorsPreauthorizedDetailBinding) bind(component, view, R.layout.activity_visitors_preauthorized_detail);
    }
}

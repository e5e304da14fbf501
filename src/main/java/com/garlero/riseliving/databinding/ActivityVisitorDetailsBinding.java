/*
 * Holds final references to the views of the visitor details layout (avatar, name, date, label and
 * value rows for phone, email, floor, suite and host, special instructions, and send-email and
 * send-message buttons) and provides factories that inflate that layout or attach to an existing
 * view of it. Each factory ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id, and the overloads without a component fill in DataBindingUtil's default one. Instances come
 * from a subclass that finds every view and passes it to the protected constructor. The class
 * itself writes no text and sets no visibility.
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
 * Binding of layout activity_visitor_details.
 */
public abstract class ActivityVisitorDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSendEmail;

    @NonNull
    public final android.widget.Button btnSendMessage;

    /**
     * clRecipientEmail is declared as a LinearLayout while the other cl-prefixed fields here are
     * ConstraintLayouts, so code that uses ConstraintLayout methods on it will not compile.
     */
    @NonNull
    public final android.widget.LinearLayout clRecipientEmail;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUnitLockAccess;

    @NonNull
    public final android.widget.ImageView dividerLine;

    /**
     * ivAvatar is typed as the app's CircularImageView, so image code can call that class's own
     * methods on it without a cast.
     */
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivEdit;

    /**
     * Rows come in matching name sets, such as llPhone with tvPhone and tvPhoneLabel, plus second
     * sets for phone and email (llPhoneSecond, tvPhoneSecond, tvPhoneSecondLabel). The binding
     * keeps each one as an independent field and sets nothing on any of them.
     */
    @NonNull
    public final android.widget.LinearLayout llEmail;

    @NonNull
    public final android.widget.LinearLayout llEmailSecond;

    @NonNull
    public final android.widget.LinearLayout llFloor;

    @NonNull
    public final android.widget.LinearLayout llHost;

    @NonNull
    public final android.widget.LinearLayout llNotesStaff;

    @NonNull
    public final android.widget.LinearLayout llPhone;

    @NonNull
    public final android.widget.LinearLayout llPhoneSecond;

    @NonNull
    public final android.widget.LinearLayout llSuite;

    /**
     * rootView is an ordinary field holding the ConstraintLayout with that id. It is assigned from
     * its own constructor argument, separate from the _root passed to super, so getRoot() and this
     * field come from different arguments.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVisitorPassDetail;

    @NonNull
    public final androidx.core.widget.NestedScrollView svMainScroll;

    @NonNull
    public final android.widget.TextView tvCategory;

    @NonNull
    public final android.widget.TextView tvCategoryView;

    @NonNull
    public final android.widget.TextView tvDate;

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
    public final android.widget.TextView tvHost;

    @NonNull
    public final android.widget.TextView tvHostView;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvPhoneLabel;

    @NonNull
    public final android.widget.TextView tvPhoneSecond;

    @NonNull
    public final android.widget.TextView tvPhoneSecondLabel;

    @NonNull
    public final android.widget.TextView tvRecipientEmailTitle;

    /**
     * tvSpecialInstruction is the app's ExpandCollapseTextView, while its label
     * tvSpecialInstructionLabel is a plain TextView.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvSpecialInstruction;

    @NonNull
    public final android.widget.TextView tvSpecialInstructionLabel;

    @NonNull
    public final android.widget.TextView tvSuite;

    @NonNull
    public final android.widget.TextView tvSuiteLabel;

    @NonNull
    public final android.widget.TextView tvUnitLockAccess;

    @NonNull
    public final android.widget.TextView tvUnitLockAccessView;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.ImageView view5;

    /**
     * Arguments follow field order. Most parameters are TextViews, so a transposed pair such as
     * tvPhone and tvPhoneLabel compiles and leaves each field pointing at the other view.
     */
    protected ActivityVisitorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSendEmail,
            android.widget.Button btnSendMessage,
            android.widget.LinearLayout clRecipientEmail,
            androidx.constraintlayout.widget.ConstraintLayout clToolBar,
            androidx.constraintlayout.widget.ConstraintLayout clUnitLockAccess,
            android.widget.ImageView dividerLine,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivEdit,
            android.widget.LinearLayout llEmail,
            android.widget.LinearLayout llEmailSecond,
            android.widget.LinearLayout llFloor,
            android.widget.LinearLayout llHost,
            android.widget.LinearLayout llNotesStaff,
            android.widget.LinearLayout llPhone,
            android.widget.LinearLayout llPhoneSecond,
            android.widget.LinearLayout llSuite,
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.recyclerview.widget.RecyclerView rvVisitorPassDetail,
            androidx.core.widget.NestedScrollView svMainScroll,
            android.widget.TextView tvCategory,
            android.widget.TextView tvCategoryView,
            android.widget.TextView tvDate,
            android.widget.TextView tvEmail,
            android.widget.TextView tvEmailLabel,
            android.widget.TextView tvEmailSecond,
            android.widget.TextView tvEmailSecondLabel,
            android.widget.TextView tvFloor,
            android.widget.TextView tvFloorLabel,
            android.widget.TextView tvHost,
            android.widget.TextView tvHostView,
            android.widget.TextView tvPhone,
            android.widget.TextView tvPhoneLabel,
            android.widget.TextView tvPhoneSecond,
            android.widget.TextView tvPhoneSecondLabel,
            android.widget.TextView tvRecipientEmailTitle,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvSpecialInstruction,
            android.widget.TextView tvSpecialInstructionLabel,
            android.widget.TextView tvSuite,
            android.widget.TextView tvSuiteLabel,
            android.widget.TextView tvUnitLockAccess,
            android.widget.TextView tvUnitLockAccessView,
            android.widget.TextView tvUserName,
            android.widget.ImageView view5) {
        // The base constructor receives the binding component, the root view and the count of
        // observed local fields before any view is stored, as Java requires of a super call.
        super(_bindingComponent, _root, _localFieldCount);
        // References are stored as given and never reassigned afterwards, since every field is
        // final.
        this.btnSendEmail = btnSendEmail;
        this.btnSendMessage = btnSendMessage;
        this.clRecipientEmail = clRecipientEmail;
        this.clToolBar = clToolBar;
        this.clUnitLockAccess = clUnitLockAccess;
        this.dividerLine = dividerLine;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.llEmail = llEmail;
        this.llEmailSecond = llEmailSecond;
        this.llFloor = llFloor;
        this.llHost = llHost;
        this.llNotesStaff = llNotesStaff;
        this.llPhone = llPhone;
        this.llPhoneSecond = llPhoneSecond;
        this.llSuite = llSuite;
        this.rootView = rootView;
        this.rvVisitorPassDetail = rvVisitorPassDetail;
        this.svMainScroll = svMainScroll;
        this.tvCategory = tvCategory;
        this.tvCategoryView = tvCategoryView;
        this.tvDate = tvDate;
        this.tvEmail = tvEmail;
        this.tvEmailLabel = tvEmailLabel;
        this.tvEmailSecond = tvEmailSecond;
        this.tvEmailSecondLabel = tvEmailSecondLabel;
        this.tvFloor = tvFloor;
        this.tvFloorLabel = tvFloorLabel;
        this.tvHost = tvHost;
        this.tvHostView = tvHostView;
        this.tvPhone = tvPhone;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvPhoneSecond = tvPhoneSecond;
        this.tvPhoneSecondLabel = tvPhoneSecondLabel;
        this.tvRecipientEmailTitle = tvRecipientEmailTitle;
        this.tvSpecialInstruction = tvSpecialInstruction;
        this.tvSpecialInstructionLabel = tvSpecialInstructionLabel;
        this.tvSuite = tvSuite;
        this.tvSuiteLabel = tvSuiteLabel;
        this.tvUnitLockAccess = tvUnitLockAccess;
        this.tvUnitLockAccessView = tvUnitLockAccessView;
        this.tvUserName = tvUserName;
        this.view5 = view5;
    }

    @NonNull
    public static ActivityVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the visitor details layout through inflateInternal. attachToRoot decides
        // whether the new view is added to root or whether root only supplies its layout
        // parameters.
        return ViewDataBinding.<ActivityVisitorDetailsBinding>inflateInternal(inflater, R.layout.activity_visitor_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller receives an unattached root and must place it,
        // for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the root-taking variant called with null and false.
        return ViewDataBinding.<ActivityVisitorDetailsBinding>inflateInternal(inflater, R.layout.activity_visitor_details, null, false, component);
    }

    public static ActivityVisitorDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from activity_visitor_details; nothing is inflated again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVisitorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base binder to build this layout's binding over the given view and casts the
        // result to this class.
        return (ActivityVisitorDetailsBinding) bind(component, view, R.layout.activity_visitor_details);
    }
}

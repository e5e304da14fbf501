/*
 * Exposes the views of the activity_add_activity layout as public final fields for the screen that
 * adds an activity: text inputs, autocomplete pickers, icons, row containers, a photo list and an
 * avatar with its progress bar. The generated subclass resolves each view and hands it to the
 * protected constructor, which stores it once. The static inflate and bind overloads all end in a
 * ViewDataBinding call keyed on the same layout id, and the overloads without a component fill in
 * DataBindingUtil's default component.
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
 * Binding of layout activity_add_activity.
 */
public abstract class ActivityAddActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;

    /**
     * Location, staff and unit number are AutoCompleteTextView inputs, while title, description,
     * corrective action and unsafe are plain EditText fields.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView edLocation;

    @NonNull
    public final android.widget.EditText etCorrectiveAction;

    @NonNull
    public final android.widget.EditText etEnterDescription;

    @NonNull
    public final android.widget.EditText etEnterTitle;

    @NonNull
    public final android.widget.AutoCompleteTextView etStaff;

    @NonNull
    public final android.widget.AutoCompleteTextView etUnitNumber;

    @NonNull
    public final android.widget.EditText etUnsafe;

    /**
     * CircularImageView is a project view type; its progress bar, progressBarAvatar, is a separate
     * field.
     */
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivLocation;

    @NonNull
    public final android.widget.ImageView ivStaff;

    @NonNull
    public final android.widget.ImageView ivUnitNumber;

    /**
     * The LinearLayout fields reference whole rows, so a caller can act on a row as one unit
     * rather than its child views.
     */
    @NonNull
    public final android.widget.LinearLayout llActivityType;

    @NonNull
    public final android.widget.LinearLayout llAddPictures;

    @NonNull
    public final android.widget.LinearLayout llCategoryAddActivity;

    @NonNull
    public final android.widget.LinearLayout llLocation;

    @NonNull
    public final android.widget.LinearLayout llSelectUnitNumber;

    @NonNull
    public final android.widget.LinearLayout llStaff;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoto;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvActivityType;

    @NonNull
    public final android.widget.TextView tvCategoryAddActivity;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Parameters come in the same order as the field declarations, which is the order the subclass
     * casts its slots in; reordering one side without the other assigns views to the wrong fields.
     */
    protected ActivityAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSubmit,
            android.widget.AutoCompleteTextView edLocation,
            android.widget.EditText etCorrectiveAction,
            android.widget.EditText etEnterDescription,
            android.widget.EditText etEnterTitle,
            android.widget.AutoCompleteTextView etStaff,
            android.widget.AutoCompleteTextView etUnitNumber,
            android.widget.EditText etUnsafe,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ImageView ivLocation,
            android.widget.ImageView ivStaff,
            android.widget.ImageView ivUnitNumber,
            android.widget.LinearLayout llActivityType,
            android.widget.LinearLayout llAddPictures,
            android.widget.LinearLayout llCategoryAddActivity,
            android.widget.LinearLayout llLocation,
            android.widget.LinearLayout llSelectUnitNumber,
            android.widget.LinearLayout llStaff,
            android.widget.ProgressBar progressBarAvatar,
            androidx.recyclerview.widget.RecyclerView rvPhoto,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvActivityType,
            android.widget.TextView tvCategoryAddActivity,
            android.widget.TextView tvUserName) {
        // The base constructor must run first; it receives the component, the root view and how
        // many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edLocation = edLocation;
        this.etCorrectiveAction = etCorrectiveAction;
        this.etEnterDescription = etEnterDescription;
        this.etEnterTitle = etEnterTitle;
        this.etStaff = etStaff;
        this.etUnitNumber = etUnitNumber;
        this.etUnsafe = etUnsafe;
        this.ivAvatar = ivAvatar;
        this.ivLocation = ivLocation;
        this.ivStaff = ivStaff;
        this.ivUnitNumber = ivUnitNumber;
        this.llActivityType = llActivityType;
        this.llAddPictures = llAddPictures;
        this.llCategoryAddActivity = llCategoryAddActivity;
        this.llLocation = llLocation;
        this.llSelectUnitNumber = llSelectUnitNumber;
        this.llStaff = llStaff;
        this.progressBarAvatar = progressBarAvatar;
        this.rvPhoto = rvPhoto;
        this.toolbar = toolbar;
        this.tvActivityType = tvActivityType;
        this.tvCategoryAddActivity = tvCategoryAddActivity;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as the app-wide default, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through the data binding path, so the returned object is the
        // generated binding for this layout; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ActivityAddActivityBinding>inflateInternal(inflater, R.layout.activity_add_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the layout's root view gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated tree is returned detached.
        return ViewDataBinding.<ActivityAddActivityBinding>inflateInternal(inflater, R.layout.activity_add_activity, null, false, component);
    }

    public static ActivityAddActivityBinding bind(@NonNull View view) {
        // For a view tree that is already inflated, for example one set with setContentView; no
        // new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_add_activity, the layout id given
        // to the lookup.
        return (ActivityAddActivityBinding) bind(component, view, R.layout.activity_add_activity);
    }
}

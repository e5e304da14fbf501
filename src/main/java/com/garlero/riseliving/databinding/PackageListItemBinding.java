/*
 * Declares the typed handle for the package_list_item layout: a CheckBox, three ConstraintLayouts
 * and eight TextViews, plus five data variables. The variables are a DataManager, two booleans, an
 * int position and an AdditionalPackageItem. Each variable has a public field that its getter
 * reads and an abstract setter, which the concrete binding chosen by ViewDataBinding implements.
 * The static inflate and bind methods pass R.layout.package_list_item to ViewDataBinding, and the
 * constructor only stores the views it is given. Primitive variables start as false and 0 until
 * their setters are called; object variables start as null.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem;
import com.garlero.riseliving.ui.util.data.DataManager;

public abstract class PackageListItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSelectNotPicked;

    @NonNull
    public final ConstraintLayout clChild;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clPackInfo;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvRoomLocation;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView txtCarrier;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtResidentName;

    /**
     * Nullable, and null until setDataManagerObject is called; the getter returns it unchanged.
     */
    @Bindable
    public DataManager mDataManagerObject;

    /**
     * Primitive, so it reads false until it is set; it cannot be null.
     */
    @Bindable
    public boolean mIsResident;

    /**
     * Also a primitive boolean with a default of false, kept apart from mIsResident.
     */
    @Bindable
    public boolean mIsRiseReceiveEnable;

    /**
     * Starts at 0, which cannot be told apart from a real first position until the setter runs.
     */
    @Bindable
    public int mItemPosition;

    /**
     * Nullable package item, null until setPackageItem is called.
     */
    @Bindable
    public AdditionalPackageItem mPackageItem;

    public PackageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelectNotPicked,
                                     ConstraintLayout clChild, ConstraintLayout clHeader, ConstraintLayout clPackInfo, TextView tvAmount,
                                     TextView tvDate, TextView tvRoomLocation, TextView tvSelectAll, TextView tvUnit, TextView txtCarrier,
                                     TextView txtLocation, TextView txtResidentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectNotPicked = cbSelectNotPicked;
        this.clChild = clChild;
        this.clHeader = clHeader;
        this.clPackInfo = clPackInfo;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvRoomLocation = tvRoomLocation;
        this.tvSelectAll = tvSelectAll;
        this.tvUnit = tvUnit;
        this.txtCarrier = txtCarrier;
        this.txtLocation = txtLocation;
        this.txtResidentName = txtResidentName;
    }

    /**
     * Implementations store the value and schedule a rebind; assigning the field directly would
     * skip the view update.
     */
    public abstract void setDataManagerObject(@Nullable DataManager DataManagerObject);

    @Nullable
    public DataManager getDataManagerObject() {
        return mDataManagerObject;
    }

    /**
     * Same contract as the other setters: store the value, then request a rebind.
     */
    public abstract void setIsResident(boolean IsResident);

    public boolean getIsResident() {
        return mIsResident;
    }

    public abstract void setIsRiseReceiveEnable(boolean IsRiseReceiveEnable);

    public boolean getIsRiseReceiveEnable() {
        return mIsRiseReceiveEnable;
    }

    /**
     * Takes a plain int, so any value, including negative ones, is accepted here.
     */
    public abstract void setItemPosition(int ItemPosition);

    public int getItemPosition() {
        return mItemPosition;
    }

    public abstract void setPackageItem(@Nullable AdditionalPackageItem PackageItem);

    @Nullable
    public AdditionalPackageItem getPackageItem() {
        return mPackageItem;
    }

    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PackageListItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from package_list_item instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.package_list_item; attachToRoot decides whether the view is added to
        // root.
        return ViewDataBinding.<PackageListItemBinding>inflateInternal(inflater, R.layout.package_list_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation, with no parent and no attachment.
        return ViewDataBinding.<PackageListItemBinding>inflateInternal(inflater, R.layout.package_list_item, null, false, component);
    }

    @Deprecated
    public static PackageListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast is needed because the inherited bind returns the general binding type.
        return (PackageListItemBinding)bind(component, view, R.layout.package_list_item);
    }
}

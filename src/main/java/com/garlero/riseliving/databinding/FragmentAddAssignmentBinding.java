/*
 * Abstract binding for the add-assignment screen. It holds fourteen views as final public fields:
 * a toolbar container, a description field, an avatar CircularImageView with its ProgressBar, two
 * RecyclerViews, two LinearLayouts and several texts and images. Static inflate overloads create
 * layout fragment_add_assignment through inflateInternal, and bind overloads attach to an already
 * inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. A subclass
 * looks the views up by id and passes them to the protected constructor in the order declared
 * there.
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
 * Binding of layout fragment_add_assignment.
 */
public abstract class FragmentAddAssignmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

    @NonNull
    public final android.widget.EditText etDescription;

    /**
     * Typed as the app's CircularImageView from its utils package, so the matching view in the
     * layout must be that class for the subclass cast to work.
     */
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout llAddPictures;

    @NonNull
    public final android.widget.LinearLayout llExpirationDate;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    /**
     * Two RecyclerViews, rvCustomFields and rvPhoto, are exposed. The binding sets no adapter or
     * layout manager, so the owning screen must set both before either list shows items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCustomFields;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoto;

    @NonNull
    public final android.widget.TextView tvCategories;

    @NonNull
    public final android.widget.TextView tvDone;

    @NonNull
    public final android.widget.TextView tvExpirationDate;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Parameter order matches field declaration order. Five TextView parameters sit together at
     * the end, so a swap among them compiles but wires the wrong view to a field.
     */
    protected FragmentAddAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clToolBar,
            android.widget.EditText etDescription,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ImageView ivBack,
            android.widget.LinearLayout llAddPictures,
            android.widget.LinearLayout llExpirationDate,
            android.widget.ProgressBar progressBarAvatar,
            androidx.recyclerview.widget.RecyclerView rvCustomFields,
            androidx.recyclerview.widget.RecyclerView rvPhoto,
            android.widget.TextView tvCategories,
            android.widget.TextView tvDone,
            android.widget.TextView tvExpirationDate,
            android.widget.TextView tvTitle,
            android.widget.TextView tvUserName) {
        // Base-class setup comes first; the assignments after it only copy the given references
        // into the final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolBar = clToolBar;
        this.etDescription = etDescription;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.llAddPictures = llAddPictures;
        this.llExpirationDate = llExpirationDate;
        this.progressBarAvatar = progressBarAvatar;
        this.rvCustomFields = rvCustomFields;
        this.rvPhoto = rvPhoto;
        this.tvCategories = tvCategories;
        this.tvDone = tvDone;
        this.tvExpirationDate = tvExpirationDate;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards the default component registered with DataBindingUtil, or null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view becomes a child of root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentAddAssignmentBinding>inflateInternal(inflater, R.layout.fragment_add_assignment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent, so the returned root has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentAddAssignmentBinding>inflateInternal(inflater, R.layout.fragment_add_assignment, null, false, component);
    }

    public static FragmentAddAssignmentBinding bind(@NonNull View view) {
        // Binds an existing view using the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from fragment_add_assignment.
        return (FragmentAddAssignmentBinding) bind(component, view, R.layout.fragment_add_assignment);
    }
}

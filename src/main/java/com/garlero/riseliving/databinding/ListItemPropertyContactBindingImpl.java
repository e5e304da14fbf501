/*
 * Applies the property-contact row's bindings by recording which inputs changed as bits and
 * writing them to the views in one pass. Bit 0x1 marks a new reload listener, 0x2 a new
 * PropertyContact and 0x4 a full refresh. The setters and invalidateAll raise these bits and
 * request a rebind; executeBindings later reads and clears them. Name and subtitle go to the text
 * views, and the displayable flags and empty checks decide visibility. The profile image and the
 * listener go together to bindPropertyContactImage, which is the only step that also runs when
 * just the listener changed.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ListItemPropertyContactBindingImpl extends ListItemPropertyContactBinding {

    /**
     * Maps the layout ids of views that carry no binding expression to slots 6 to 8 of the
     * bindings array. Slots 0 to 5 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitleBlock, 6);
        sViewsWithIds.put(R.id.clActionBlock, 7);
        sViewsWithIds.put(R.id.ciSmsView, 8);
    }

    public ListItemPropertyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: mapBindings fills indices 0 to 5 from tagged views and 6 to 8 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ListItemPropertyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched. The argument order follows the base
        // constructor, not slot order; for example, slot 8 becomes ciSmsView and slot 0 the root
        // container.
        super(bindingComponent, root, 0
            , (com.garlero.riseliving.utils.views.CircleImageTitleView) bindings[4]
            , (com.garlero.riseliving.utils.views.CircleImageTitleView) bindings[5]
            , (com.garlero.riseliving.utils.views.CircleImageTitleView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, so they stay off the finished
        // views.
        this.ciCallView.setTag(null);
        this.ciEmailView.setTag(null);
        this.clPropertyContactBlock.setTag(null);
        this.ivProfile.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Registers this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing it in. Every top-level test in executeBindings
     * (masks 0x6 and 0x7) includes 0x4, so all views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a pass is due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 61 goes to the listener setter and 69 to the contact setter, the
     * same ids those setters report through notifyPropertyChanged. Any other id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setOnAssetsReloadListener((com.garlero.riseliving.interfaces.OnAssetsReloadListener) variable);
        }
        else if (69 == variableId) {
            setPropertyContact((com.garlero.riseliving.ui.resident.contacts.model.PropertyContact) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener, raises bit 0x1 under the lock, notifies observers of id 61 and requests
     * a rebind. Bit 0x1 alone refreshes only the profile image, not the text or visibility.
     */
    @Override
    public void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener OnAssetsReloadListener) {
        this.mOnAssetsReloadListener = OnAssetsReloadListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass re-read every contact property: name, subtitle, image and both
     * displayable flags.
     */
    @Override
    public void setPropertyContact(@Nullable com.garlero.riseliving.ui.resident.contacts.model.PropertyContact PropertyContact) {
        this.mPropertyContact = PropertyContact;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Returns false for every field, since no observable field is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a setter that runs during this pass
        // raises bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener = mOnAssetsReloadListener;
        com.garlero.riseliving.ui.resident.contacts.model.PropertyContact propertyContact = mPropertyContact;
        java.lang.String propertyContactName = null;
        int ivProfileVisibility = 0;
        boolean propertyContactContactDisplayable = false;
        int ciEmailViewVisibility = 0;
        int tvSubTitleVisibility = 0;
        java.lang.String propertyContactProfileImage = null;
        java.lang.String propertyContactSubTitle = null;
        boolean propertyContactEmailDisplayable = false;
        int ciCallViewVisibility = 0;
        boolean propertyContactProfileImageJavaLangObjectNull = false;
        boolean propertyContactSubTitleJavaLangObjectNull = false;
        boolean propertyContactProfileImageNotEmpty = false;
        boolean propertyContactSubTitleNotEmpty = false;

        // Runs for any dirty bit. The profile image is read here because the image adapter at the
        // end also needs it when only the listener changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (propertyContact != null) {
                // read propertyContact.profileImage
                propertyContactProfileImage = propertyContact.getProfileImage();
            }

            // The bits set here record whether the image is non-null (0x4000) or null (0x2000);
            // 0x4000 decides whether isEmpty is called below.
            if ((dirtyFlags & 0x6L) != 0) {
                // read (propertyContact.profileImage) != (null)
                propertyContactProfileImageJavaLangObjectNull = (propertyContactProfileImage) != (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(propertyContactProfileImageJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            // A null contact leaves the strings null and both displayable flags false, so the call
            // and email views become GONE.
            if ((dirtyFlags & 0x6L) != 0) {
                if (propertyContact != null) {
                    // read propertyContact.subTitle
                    propertyContactSubTitle = propertyContact.getSubTitle();
                    // read propertyContact.isContactDisplayable()
                    propertyContactContactDisplayable = propertyContact.isContactDisplayable();
                    // read propertyContact.isEmailDisplayable()
                    propertyContactEmailDisplayable = propertyContact.isEmailDisplayable();
                    // read propertyContact.name
                    propertyContactName = propertyContact.getName();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(propertyContactContactDisplayable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(propertyContactEmailDisplayable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read (propertyContact.subTitle) != (null)
                propertyContactSubTitleJavaLangObjectNull = (propertyContactSubTitle) != (null);
                // read (propertyContact.isContactDisplayable()) ? (View.VISIBLE) : (View.GONE)
                ciCallViewVisibility = ((propertyContactContactDisplayable) ? ((int)android.view.View.VISIBLE) : ((int)android.view.View.GONE));
                // read (propertyContact.isEmailDisplayable()) ? (View.VISIBLE) : (View.GONE)
                ciEmailViewVisibility = ((propertyContactEmailDisplayable) ? ((int)android.view.View.VISIBLE) : ((int)android.view.View.GONE));
                if ((dirtyFlags & 0x6L) != 0) {
                    if(propertyContactSubTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Example: profileImage "" sets 0x4000, isEmpty is true and NotEmpty is false. A null
        // image sets 0x2000 instead, this block is skipped and NotEmpty stays false. Either way
        // ivProfile ends INVISIBLE.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read !(propertyContact.profileImage.isEmpty())
            propertyContactProfileImageNotEmpty = !((propertyContactProfileImage != null) ? (propertyContactProfileImage.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read !(propertyContact.subTitle.isEmpty())
            propertyContactSubTitleNotEmpty = !((propertyContactSubTitle != null) ? (propertyContactSubTitle.isEmpty()) : (false));
        }

        // Folds in the null checks, so a subtitle counts as non-empty only if it is non-null and
        // has text. Example: subTitle "Leasing office" gives VISIBLE; null or "" gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ((propertyContact.subTitle) != (null)) ? (!(propertyContact.subTitle.isEmpty())) : (false)
            propertyContactSubTitleNotEmpty = ((propertyContactSubTitleJavaLangObjectNull) ? (propertyContactSubTitleNotEmpty) : (false));
            // read ((propertyContact.profileImage) != (null)) ? (!(propertyContact.profileImage.isEmpty())) : (false)
            propertyContactProfileImageNotEmpty = ((propertyContactProfileImageJavaLangObjectNull) ? (propertyContactProfileImageNotEmpty) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(propertyContactSubTitleNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(propertyContactProfileImageNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            tvSubTitleVisibility = ((propertyContactSubTitleNotEmpty) ? ((int)android.view.View.VISIBLE) : ((int)android.view.View.GONE));
            // the profile image keeps its space when hidden
            ivProfileVisibility = ((propertyContactProfileImageNotEmpty) ? ((int)android.view.View.VISIBLE) : ((int)android.view.View.INVISIBLE));
        }
        // Text and visibility are written only on a contact change or a full refresh, never for a
        // listener-only change.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ciCallView.setVisibility(ciCallViewVisibility);
            this.ciEmailView.setVisibility(ciEmailViewVisibility);
            this.ivProfile.setVisibility(ivProfileVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, propertyContactSubTitle);
            this.tvSubTitle.setVisibility(tvSubTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertyContactName);
        }
        // Runs for any dirty bit, so the adapter receives the current image string together with
        // the current listener even when only the listener was replaced.
        if ((dirtyFlags & 0x7L) != 0) {
            com.garlero.riseliving.ui.resident.contacts.view.PropertyContactBindingAdapterKt.bindPropertyContactImage(this.ivProfile, propertyContactProfileImage, onAssetsReloadListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

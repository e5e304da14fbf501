/*
 * Binds a Document's pdfTitle to the attachment row's title and falls back to the
 * R.string.event_view_pdf text. mDirtyFlags uses 0x1 for a document change and 0x2 for a full
 * refresh; setDocumentItem and invalidateAll set these bits under the lock and request a rebind.
 * executeBindings copies and clears them. It then adds higher bits only to its local copy, to
 * record which branch of the title checks it took, so those bits never reach the stored field.
 */
package com.garlero.riseliving.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.newsfeed.Document;

public class ListItemAttachmentBindingImpl extends ListItemAttachmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id into slots 2 to 5; only clAttachmentBlock and
        // tvAttachmentTitle, in slots 0 and 1, have their tags cleared below.
        sViewsWithIds.put(R.id.clAttachmentCTA, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
        sViewsWithIds.put(R.id.ivEdit, 4);
        sViewsWithIds.put(R.id.ivAttachment, 5);
    }

    public ListItemAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ListItemAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        this.clAttachmentBlock.setTag(null);
        this.tvAttachmentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every title block tests mask 0x3, so a full refresh rewrites the title even when
                // no document is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted; any other id returns false.
        if (20 == variableId) {
            setDocumentItem((Document) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDocumentItem(@Nullable Document DocumentItem) {
        this.mDocumentItem = DocumentItem;
        synchronized(this) {
            // Setting the document to null still marks 0x1, so the next pass shows the default
            // label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean documentItemPdfTitleNotNull = false;
        String documentItemPdfTitle = null;
        boolean documentItemPdfTitleNotEmpty = false;
        boolean showPdfTitle = false;
        String attachmentTitle = null;
        Document documentItem = mDocumentItem;

        if ((dirtyFlags & 0x3L) != 0) {

            if (documentItem != null) {
                // read documentItem.pdfTitle
                documentItemPdfTitle = documentItem.getPdfTitle();
            }
            documentItemPdfTitleNotNull = (documentItemPdfTitle) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (documentItemPdfTitleNotNull) {
                        // Bit 0x20 records a non-null title so that the emptiness check below
                        // runs; a null title gets 0x10 instead and skips that check.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            documentItemPdfTitleNotEmpty = !TextUtils.isEmpty(documentItemPdfTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // showPdfTitle becomes true only for a non-null, non-empty title. An empty title
                // passes the null check but fails isEmpty, and a null title leaves it false.
                if (documentItemPdfTitleNotNull) {
                    showPdfTitle = documentItemPdfTitleNotEmpty;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showPdfTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // a missing or empty title falls back to the default label
                attachmentTitle = ((showPdfTitle) ? documentItemPdfTitle : (tvAttachmentTitle.getResources().getString(R.string.event_view_pdf)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set on every pass that has any bit of 0x3, so any document change
            // rewrites the title.
            TextViewBindingAdapter.setText(this.tvAttachmentTitle, attachmentTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

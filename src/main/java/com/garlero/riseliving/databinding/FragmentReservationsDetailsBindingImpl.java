/*
 * Binds a reservation-details screen by sorting the inflated view tree into 43 slots and copying
 * one ReservationData and one click listener onto text views, buttons and icons. Each setter
 * stores its value, sets one dirty bit and asks for a rebind. executeBindings later reads and
 * clears those bits under a lock and reruns only the blocks whose mask they hit. An included
 * comment-post layout is held as a child binding: it is invalidated, given the lifecycle owner and
 * executed together with this one. The constructor ends in invalidateAll so the first pass fills
 * every bound view.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReservationsDetailsBindingImpl extends FragmentReservationsDetailsBinding  {

    /**
     * Describes included layouts for a tree of 43 slots, so mapBindings can inflate-bind the
     * nested layout and put its binding object into the slot named here instead of a plain view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 24 through 42 for views that have an id but no binding
     * expression, so mapBindings can still place them in the array passed to the base constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // Slot 17 (the bottom-block ConstraintLayout) holds the comment_post_layout include, and
        // its binding lands in slot 23, which is later cast to CommentPostLayoutBinding and passed
        // as commentLayout.
        sIncludes.setIncludes(17, 
            new String[] {"comment_post_layout"},
            new int[] {23},
            new int[] {com.garlero.riseliving.R.layout.comment_post_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.clToolBar, 24);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivBack, 25);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvToolbarTitle, 26);
        sViewsWithIds.put(com.garlero.riseliving.R.id.nestedScroll, 27);
        sViewsWithIds.put(com.garlero.riseliving.R.id.cvDetailsView, 28);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvBookingStatus, 29);
        sViewsWithIds.put(com.garlero.riseliving.R.id.divider, 30);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvDetailsLabel, 31);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clExpDetailsView, 32);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvQuestions, 33);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvLayoutLabel, 34);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvLayout, 35);
        sViewsWithIds.put(com.garlero.riseliving.R.id.fcvDoorAccessFragment, 36);
        sViewsWithIds.put(com.garlero.riseliving.R.id.dividerDetails, 37);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvActivity, 38);
        sViewsWithIds.put(com.garlero.riseliving.R.id.fcViewComment, 39);
        sViewsWithIds.put(com.garlero.riseliving.R.id.btnContainer, 40);
        sViewsWithIds.put(com.garlero.riseliving.R.id.progress, 41);
        sViewsWithIds.put(com.garlero.riseliving.R.id.frame_layout, 42);
    }

    public FragmentReservationsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All 43 slots are filled in one walk of the tree before the private constructor runs, so
        // every cast there reads an already-mapped object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, which is commentLayout as
        // field 0. The casts must follow the base constructor's parameter order exactly, or views
        // land in the wrong fields or the cast throws.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[37]
            , (androidx.fragment.app.FragmentContainerView) bindings[39]
            , (androidx.fragment.app.FragmentContainerView) bindings[36]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[27]
            , (android.widget.ProgressBar) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            );
        // Tags on bound views are only needed while mapBindings locates them. Each is cleared once
        // the view is stored in its field.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnReject.setTag(null);
        this.btnRemoveBooking.setTag(null);
        this.btnReturnBooking.setTag(null);
        this.clBottomBlock.setTag(null);
        // Registers the included binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.commentLayout);
        this.ivAddEventToCalendar.setTag(null);
        this.ivDetailsArrow.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvAmount.setTag(null);
        this.tvBookedBy.setTag(null);
        this.tvBookingId.setTag(null);
        this.tvConfirmDate.setTag(null);
        this.tvConfirmDateLabel.setTag(null);
        this.tvDate.setTag(null);
        this.tvNewComment.setTag(null);
        this.tvNoteResident.setTag(null);
        this.tvNoteResidentLabel.setTag(null);
        this.tvNoteStaff.setTag(null);
        this.tvNoteStaffLabel.setTag(null);
        this.tvRejectionReason.setTag(null);
        this.tvRejectionReasonLabel.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // mDirtyFlags starts at -1, and this call replaces it with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything. It is part of both masks in executeBindings, so after
                // this call dirty is 0x8, 0x8 & 0xc and 0x8 & 0xa are both nonzero, and both the
                // data block and the listener block run.
                mDirtyFlags = 0x8L;
        }
        // The child has its own flags and is not covered by this object's bits, so it must be
        // invalidated separately.
        commentLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any bit set or the included binding still has work, so a
     * caller that waits for this to turn false also waits for the comment layout.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter: 11 goes to the click listener and 73 to the
     * reservation data. Any other id returns false. A value of the wrong type for either id throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setServiceData((com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, but the bit is set under it, so a concurrent
     * executeBindings either sees the bit now or leaves it for the next pass. Example: with only
     * this setter called, dirty is 0x2, so 0x2 & 0xc is 0 and the texts are left alone, while 0x2
     * & 0xa is nonzero and only the listeners are reattached.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 11 that setVariable routes here, so observers of this binding are told
        // the listener changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which only the 0xc mask checks, so a new ReservationData refreshes every text
     * view but leaves the listeners untouched.
     */
    @Override
    public void setServiceData(@Nullable com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData ServiceData) {
        this.mServiceData = ServiceData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included comment layout is tied to the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (commentLayout) is observed. Any other field id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.garlero.riseliving.databinding.CommentPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 from the child counts. It sets bit 0x1, which makes hasPendingBindings
     * true and schedules a pass. Neither mask below includes 0x1, so the pass only reaches the
     * child through executeBindingsOn.
     */
    private boolean onChangeCommentLayout(com.garlero.riseliving.databinding.CommentPostLayoutBinding CommentLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and zeroed in one locked step. A setter that runs during the rest of
        // this method therefore sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one consistent listener and one
        // consistent ReservationData.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData serviceData = mServiceData;
        com.garlero.riseliving.models.common.UsersId serviceDataAuthor = null;
        com.garlero.riseliving.models.resident.common.PropertyReservation serviceDataAmenity = null;
        java.lang.String serviceDataServiceNumber = null;
        double amountDue = 0;
        java.lang.String serviceDataClosureNote = null;
        java.lang.String serviceDataRejectReason = null;
        java.lang.String serviceDataReservationNote = null;
        java.lang.String serviceDataConfirmDate = null;
        java.lang.String serviceDataAmenityName = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // With null serviceData every local keeps its default (null strings, null author
                // and amenity, amount 0). The adapters below are still called with those values,
                // and bindBookingsDate receives the null itself.
                if (serviceData != null) {
                    // read serviceData.author
                    serviceDataAuthor = serviceData.getAuthor();
                    // read serviceData.amenity
                    serviceDataAmenity = serviceData.getAmenity();
                    // read serviceData.reservationNote
                    serviceDataReservationNote = serviceData.getReservationNote();
                    // read serviceData.rejectReason
                    serviceDataRejectReason = serviceData.getRejectReason();
                    // read serviceData.dueAmount
                    amountDue = serviceData.getDueAmount();
                    // read serviceData.confirmDate
                    serviceDataConfirmDate = serviceData.getConfirmDate();
                    // read serviceData.serviceNumber
                    serviceDataServiceNumber = serviceData.getServiceNumber();
                    // read serviceData.closureNote
                    serviceDataClosureNote = serviceData.getClosureNote();
                }

                // A missing amenity leaves the title text null rather than failing on getName.
                if (serviceDataAmenity != null) {
                    // read serviceData.amenity.name
                    serviceDataAmenityName = serviceDataAmenity.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // One listener instance is attached to all eight clickable views, so it must tell them
            // apart by the View it receives.
            this.btnCancel.setOnClickListener(clickListener);
            this.btnConfirm.setOnClickListener(clickListener);
            this.btnReject.setOnClickListener(clickListener);
            this.btnRemoveBooking.setOnClickListener(clickListener);
            this.btnReturnBooking.setOnClickListener(clickListener);
            this.ivAddEventToCalendar.setOnClickListener(clickListener);
            this.ivDetailsArrow.setOnClickListener(clickListener);
            this.tvNewComment.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindAmountDue(this.tvAmount, amountDue);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindBookedBy(this.tvBookedBy, serviceDataAuthor);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindBookingId(this.tvBookingId, serviceDataServiceNumber);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindConfirmDate(this.tvConfirmDate, serviceDataConfirmDate);
            // Each label receives the same string as its value view: confirm date, closure note,
            // reservation note and reject reason. Label and value are therefore driven by one
            // input. The closure note goes to tvNoteResident and the reservation note to
            // tvNoteStaff.
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextViewViewVisibility(this.tvConfirmDateLabel, serviceDataConfirmDate);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindBookingsDate(this.tvDate, serviceData);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextView(this.tvNoteResident, serviceDataClosureNote);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextViewViewVisibility(this.tvNoteResidentLabel, serviceDataClosureNote);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextView(this.tvNoteStaff, serviceDataReservationNote);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextViewViewVisibility(this.tvNoteStaffLabel, serviceDataReservationNote);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextView(this.tvRejectionReason, serviceDataRejectReason);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextViewViewVisibility(this.tvRejectionReasonLabel, serviceDataRejectReason);
            // The title is the amenity's name read through getName, not a field of ReservationData
            // itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, serviceDataAmenityName);
        }
        // Runs the child's pending bindings on every pass, whichever bits were set, so
        // comment-layout changes are applied here even without a matching mask.
        executeBindingsOn(commentLayout);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): commentLayout
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): serviceData
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Wraps a plain inflated activity_new_event tree. bind looks up each required view by id under the
 * root, stops at the first one that is absent and throws an error naming it; otherwise it builds
 * the binding with every reference in place. inflate inflates the layout without attaching it,
 * optionally adds it to the given parent, then runs bind, so both entry points end in the same
 * checks. One child is an included layout, which is wrapped in its own
 * LayoutMakePostVisibleBinding rather than kept as a raw view. There are no dirty flags or
 * rebinds, so the fields are set once and never change.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlero.riseliving.R;

/**
 * View binding of layout activity_new_event (a plain layout: its views found by id).
 */
public final class ActivityNewEventBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is the same view passed to bind, cast to
     * LinearLayout, so the layout's root element must be a LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Every public field below is non-null once a binding exists, because bind throws before
     * construction if any lookup fails.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMakePost;

    /**
     * The field name follows the layout id exactly as it is written, so renaming the id renames
     * this field and every reference to it.
     */
    @NonNull
    public final android.widget.GridView daySelectorWeakly;

    @NonNull
    public final android.widget.EditText etDescription;

    @NonNull
    public final android.widget.EditText etEnterTitle;

    @NonNull
    public final android.widget.EditText etLocation;

    @NonNull
    public final android.widget.EditText etTrackRSVP;

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    /**
     * Typed as the app's own CircularImageView, so the element with this id in the layout must be
     * that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivCustomRepeatMandatorySelection;

    @NonNull
    public final android.widget.ImageView ivRepeatEndMandatorySelection;

    @NonNull
    public final android.widget.ImageView ivRepeatWeekDayMandatorySelection;

    /**
     * Holds a binding, not a view: the included layout is found by its id and then wrapped, so its
     * inner views are reached through this object.
     */
    @NonNull
    public final LayoutMakePostVisibleBinding layoutMakePostVisible;

    @NonNull
    public final android.widget.LinearLayout llAddPdfs;

    @NonNull
    public final android.widget.LinearLayout llAddPictures;

    @NonNull
    public final android.widget.LinearLayout llCustomRepeatType;

    @NonNull
    public final android.widget.LinearLayout llEndDate;

    @NonNull
    public final android.widget.LinearLayout llHowLongRepeat;

    @NonNull
    public final android.widget.LinearLayout llRSVP;

    @NonNull
    public final android.widget.LinearLayout llRepeat;

    @NonNull
    public final android.widget.LinearLayout llRepeatEndDate;

    @NonNull
    public final android.widget.LinearLayout llSEndEmail;

    @NonNull
    public final android.widget.LinearLayout llStartDate;

    @NonNull
    public final android.widget.LinearLayout llTrackRSVP;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPdfs;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoto;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchAllDayEvent;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchEnableComments;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchRSVP;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSendEmail;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSendPushNotifications;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchTrackRSVP;

    @NonNull
    public final android.widget.TextView tvCustomRepeatType;

    @NonNull
    public final android.widget.TextView tvDone;

    @NonNull
    public final android.widget.TextView tvEndDate;

    @NonNull
    public final android.widget.TextView tvHowLongRepeat;

    @NonNull
    public final android.widget.TextView tvRepeat;

    @NonNull
    public final android.widget.TextView tvRepeatEndDate;

    @NonNull
    public final android.widget.TextView tvStartDate;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * This is the last field. The fields, the constructor parameters and the argument list in bind
     * all run in the sorted order of the id names, and they must stay in step.
     */
    @NonNull
    public final android.widget.TextView tvWeekRepeatSelection;

    /**
     * Private so that instances come only from bind, which has already checked every argument. The
     * parameters follow field order, and the call in bind must match them exactly, because many
     * share a type and a swap would still compile.
     */
    private ActivityNewEventBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clMakePost,
            @NonNull android.widget.GridView daySelectorWeakly,
            @NonNull android.widget.EditText etDescription,
            @NonNull android.widget.EditText etEnterTitle,
            @NonNull android.widget.EditText etLocation,
            @NonNull android.widget.EditText etTrackRSVP,
            @NonNull android.widget.FrameLayout fragmentContainer,
            @NonNull com.garlero.riseliving.utils.CircularImageView ivAvatar,
            @NonNull android.widget.ImageView ivBack,
            @NonNull android.widget.ImageView ivCustomRepeatMandatorySelection,
            @NonNull android.widget.ImageView ivRepeatEndMandatorySelection,
            @NonNull android.widget.ImageView ivRepeatWeekDayMandatorySelection,
            @NonNull LayoutMakePostVisibleBinding layoutMakePostVisible,
            @NonNull android.widget.LinearLayout llAddPdfs,
            @NonNull android.widget.LinearLayout llAddPictures,
            @NonNull android.widget.LinearLayout llCustomRepeatType,
            @NonNull android.widget.LinearLayout llEndDate,
            @NonNull android.widget.LinearLayout llHowLongRepeat,
            @NonNull android.widget.LinearLayout llRSVP,
            @NonNull android.widget.LinearLayout llRepeat,
            @NonNull android.widget.LinearLayout llRepeatEndDate,
            @NonNull android.widget.LinearLayout llSEndEmail,
            @NonNull android.widget.LinearLayout llStartDate,
            @NonNull android.widget.LinearLayout llTrackRSVP,
            @NonNull android.widget.ProgressBar progressBarAvatar,
            @NonNull androidx.recyclerview.widget.RecyclerView rvPdfs,
            @NonNull androidx.recyclerview.widget.RecyclerView rvPhoto,
            @NonNull androidx.appcompat.widget.SwitchCompat switchAllDayEvent,
            @NonNull androidx.appcompat.widget.SwitchCompat switchEnableComments,
            @NonNull androidx.appcompat.widget.SwitchCompat switchRSVP,
            @NonNull androidx.appcompat.widget.SwitchCompat switchSendEmail,
            @NonNull androidx.appcompat.widget.SwitchCompat switchSendPushNotifications,
            @NonNull androidx.appcompat.widget.SwitchCompat switchTrackRSVP,
            @NonNull android.widget.TextView tvCustomRepeatType,
            @NonNull android.widget.TextView tvDone,
            @NonNull android.widget.TextView tvEndDate,
            @NonNull android.widget.TextView tvHowLongRepeat,
            @NonNull android.widget.TextView tvRepeat,
            @NonNull android.widget.TextView tvRepeatEndDate,
            @NonNull android.widget.TextView tvStartDate,
            @NonNull android.widget.TextView tvTitle,
            @NonNull android.widget.TextView tvUserName,
            @NonNull android.widget.TextView tvWeekRepeatSelection) {
        // Plain assignments with no copying, so the binding keeps the same view objects that the
        // hierarchy holds.
        this.rootView = rootView;
        this.clMakePost = clMakePost;
        this.daySelectorWeakly = daySelectorWeakly;
        this.etDescription = etDescription;
        this.etEnterTitle = etEnterTitle;
        this.etLocation = etLocation;
        this.etTrackRSVP = etTrackRSVP;
        this.fragmentContainer = fragmentContainer;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivCustomRepeatMandatorySelection = ivCustomRepeatMandatorySelection;
        this.ivRepeatEndMandatorySelection = ivRepeatEndMandatorySelection;
        this.ivRepeatWeekDayMandatorySelection = ivRepeatWeekDayMandatorySelection;
        this.layoutMakePostVisible = layoutMakePostVisible;
        this.llAddPdfs = llAddPdfs;
        this.llAddPictures = llAddPictures;
        this.llCustomRepeatType = llCustomRepeatType;
        this.llEndDate = llEndDate;
        this.llHowLongRepeat = llHowLongRepeat;
        this.llRSVP = llRSVP;
        this.llRepeat = llRepeat;
        this.llRepeatEndDate = llRepeatEndDate;
        this.llSEndEmail = llSEndEmail;
        this.llStartDate = llStartDate;
        this.llTrackRSVP = llTrackRSVP;
        this.progressBarAvatar = progressBarAvatar;
        this.rvPdfs = rvPdfs;
        this.rvPhoto = rvPhoto;
        this.switchAllDayEvent = switchAllDayEvent;
        this.switchEnableComments = switchEnableComments;
        this.switchRSVP = switchRSVP;
        this.switchSendEmail = switchSendEmail;
        this.switchSendPushNotifications = switchSendPushNotifications;
        this.switchTrackRSVP = switchTrackRSVP;
        this.tvCustomRepeatType = tvCustomRepeatType;
        this.tvDone = tvDone;
        this.tvEndDate = tvEndDate;
        this.tvHowLongRepeat = tvHowLongRepeat;
        this.tvRepeat = tvRepeat;
        this.tvRepeatEndDate = tvRepeatEndDate;
        this.tvStartDate = tvStartDate;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvWeekRepeatSelection = tvWeekRepeatSelection;
    }

    /**
     * Returns the LinearLayout captured in bind; when reached through inflate, this is the freshly
     * inflated layout root.
     */
    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    @NonNull
    public static ActivityNewEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityNewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so that the inflater can build layout params for root; attaching
        // is left false here and done by hand below.
        View root = inflater.inflate(R.layout.activity_new_event, parent, false);
        // root is added with the layout params built during inflation, so the result matches what
        // attaching during inflation would give.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so a layout that lacks any required id fails at inflation
        // time rather than on first use.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, not only one made by inflate, but
     * the final cast needs rootView to be a LinearLayout.
     */
    @NonNull
    public static ActivityNewEventBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break, it still names the view that was
        // missing.
        int id;
        // A labeled block lets each failed lookup jump straight to the shared error path after the
        // block, instead of nesting every check inside the last.
        missingId: {
            // The id is stored before the lookup so that, if the lookup fails, the message reports
            // this id. Lookups run in field order, so the first missing view in that order is the
            // one named.
            id = R.id.clMakePost;
            // findChildViewById is generic, so the result is cast to the declared type at this
            // assignment. A view of another type under this id throws ClassCastException instead
            // of returning null.
            androidx.constraintlayout.widget.ConstraintLayout clMakePost = ViewBindings.findChildViewById(rootView, id);
            if (clMakePost == null) {
              break missingId;
            }

            id = R.id.daySelectorWeakly;
            android.widget.GridView daySelectorWeakly = ViewBindings.findChildViewById(rootView, id);
            if (daySelectorWeakly == null) {
              break missingId;
            }

            id = R.id.etDescription;
            android.widget.EditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
              break missingId;
            }

            id = R.id.etEnterTitle;
            android.widget.EditText etEnterTitle = ViewBindings.findChildViewById(rootView, id);
            if (etEnterTitle == null) {
              break missingId;
            }

            id = R.id.etLocation;
            android.widget.EditText etLocation = ViewBindings.findChildViewById(rootView, id);
            if (etLocation == null) {
              break missingId;
            }

            // Each block repeats the same three steps. Adding a required view therefore means a
            // new field, a constructor parameter, a block here and an argument in the final call,
            // all in the same position.
            id = R.id.etTrackRSVP;
            android.widget.EditText etTrackRSVP = ViewBindings.findChildViewById(rootView, id);
            if (etTrackRSVP == null) {
              break missingId;
            }

            // Only the presence of this FrameLayout is checked; nothing is added to it here.
            id = R.id.fragmentContainer;
            android.widget.FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
              break missingId;
            }

            id = R.id.ivAvatar;
            com.garlero.riseliving.utils.CircularImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
              break missingId;
            }

            id = R.id.ivBack;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
              break missingId;
            }

            id = R.id.ivCustomRepeatMandatorySelection;
            android.widget.ImageView ivCustomRepeatMandatorySelection = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomRepeatMandatorySelection == null) {
              break missingId;
            }

            id = R.id.ivRepeatEndMandatorySelection;
            android.widget.ImageView ivRepeatEndMandatorySelection = ViewBindings.findChildViewById(rootView, id);
            if (ivRepeatEndMandatorySelection == null) {
              break missingId;
            }

            id = R.id.ivRepeatWeekDayMandatorySelection;
            android.widget.ImageView ivRepeatWeekDayMandatorySelection = ViewBindings.findChildViewById(rootView, id);
            if (ivRepeatWeekDayMandatorySelection == null) {
              break missingId;
            }

            id = R.id.layoutMakePostVisible;
            // Looked up as a plain View; the typed work is left to
            // LayoutMakePostVisibleBinding.bind on the next line.
            View layoutMakePostVisible = ViewBindings.findChildViewById(rootView, id);
            if (layoutMakePostVisible == null) {
              break missingId;
            }
            // The included layout is bound as soon as its root is found. If that bind throws, the
            // error comes from there, and none of the later lookups in this method run.
            LayoutMakePostVisibleBinding binding_layoutMakePostVisible = LayoutMakePostVisibleBinding.bind(layoutMakePostVisible);

            // From here the checks resume for the outer layout; this method does not look up the
            // included layout's own views.
            id = R.id.llAddPdfs;
            android.widget.LinearLayout llAddPdfs = ViewBindings.findChildViewById(rootView, id);
            if (llAddPdfs == null) {
              break missingId;
            }

            id = R.id.llAddPictures;
            android.widget.LinearLayout llAddPictures = ViewBindings.findChildViewById(rootView, id);
            if (llAddPictures == null) {
              break missingId;
            }

            id = R.id.llCustomRepeatType;
            android.widget.LinearLayout llCustomRepeatType = ViewBindings.findChildViewById(rootView, id);
            if (llCustomRepeatType == null) {
              break missingId;
            }

            id = R.id.llEndDate;
            android.widget.LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
            if (llEndDate == null) {
              break missingId;
            }

            id = R.id.llHowLongRepeat;
            android.widget.LinearLayout llHowLongRepeat = ViewBindings.findChildViewById(rootView, id);
            if (llHowLongRepeat == null) {
              break missingId;
            }

            id = R.id.llRSVP;
            android.widget.LinearLayout llRSVP = ViewBindings.findChildViewById(rootView, id);
            if (llRSVP == null) {
              break missingId;
            }

            id = R.id.llRepeat;
            android.widget.LinearLayout llRepeat = ViewBindings.findChildViewById(rootView, id);
            if (llRepeat == null) {
              break missingId;
            }

            id = R.id.llRepeatEndDate;
            android.widget.LinearLayout llRepeatEndDate = ViewBindings.findChildViewById(rootView, id);
            if (llRepeatEndDate == null) {
              break missingId;
            }

            id = R.id.llSEndEmail;
            android.widget.LinearLayout llSEndEmail = ViewBindings.findChildViewById(rootView, id);
            if (llSEndEmail == null) {
              break missingId;
            }

            id = R.id.llStartDate;
            android.widget.LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
            if (llStartDate == null) {
              break missingId;
            }

            id = R.id.llTrackRSVP;
            android.widget.LinearLayout llTrackRSVP = ViewBindings.findChildViewById(rootView, id);
            if (llTrackRSVP == null) {
              break missingId;
            }

            id = R.id.progressBarAvatar;
            android.widget.ProgressBar progressBarAvatar = ViewBindings.findChildViewById(rootView, id);
            if (progressBarAvatar == null) {
              break missingId;
            }

            // No adapter or layout manager is set on rvPdfs or rvPhoto here, so both come back
            // from bind exactly as the layout left them.
            id = R.id.rvPdfs;
            androidx.recyclerview.widget.RecyclerView rvPdfs = ViewBindings.findChildViewById(rootView, id);
            if (rvPdfs == null) {
              break missingId;
            }

            id = R.id.rvPhoto;
            androidx.recyclerview.widget.RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rvPhoto == null) {
              break missingId;
            }

            // The switches are looked up with the appcompat SwitchCompat type, so the layout must
            // use that widget, or a subclass, for each of these ids.
            id = R.id.switchAllDayEvent;
            androidx.appcompat.widget.SwitchCompat switchAllDayEvent = ViewBindings.findChildViewById(rootView, id);
            if (switchAllDayEvent == null) {
              break missingId;
            }

            id = R.id.switchEnableComments;
            androidx.appcompat.widget.SwitchCompat switchEnableComments = ViewBindings.findChildViewById(rootView, id);
            if (switchEnableComments == null) {
              break missingId;
            }

            id = R.id.switchRSVP;
            androidx.appcompat.widget.SwitchCompat switchRSVP = ViewBindings.findChildViewById(rootView, id);
            if (switchRSVP == null) {
              break missingId;
            }

            id = R.id.switchSendEmail;
            androidx.appcompat.widget.SwitchCompat switchSendEmail = ViewBindings.findChildViewById(rootView, id);
            if (switchSendEmail == null) {
              break missingId;
            }

            id = R.id.switchSendPushNotifications;
            androidx.appcompat.widget.SwitchCompat switchSendPushNotifications = ViewBindings.findChildViewById(rootView, id);
            if (switchSendPushNotifications == null) {
              break missingId;
            }

            id = R.id.switchTrackRSVP;
            androidx.appcompat.widget.SwitchCompat switchTrackRSVP = ViewBindings.findChildViewById(rootView, id);
            if (switchTrackRSVP == null) {
              break missingId;
            }

            id = R.id.tvCustomRepeatType;
            android.widget.TextView tvCustomRepeatType = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomRepeatType == null) {
              break missingId;
            }

            id = R.id.tvDone;
            android.widget.TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
              break missingId;
            }

            id = R.id.tvEndDate;
            android.widget.TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
              break missingId;
            }

            id = R.id.tvHowLongRepeat;
            android.widget.TextView tvHowLongRepeat = ViewBindings.findChildViewById(rootView, id);
            if (tvHowLongRepeat == null) {
              break missingId;
            }

            id = R.id.tvRepeat;
            android.widget.TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeat == null) {
              break missingId;
            }

            id = R.id.tvRepeatEndDate;
            android.widget.TextView tvRepeatEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeatEndDate == null) {
              break missingId;
            }

            id = R.id.tvStartDate;
            android.widget.TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
              break missingId;
            }

            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
              break missingId;
            }

            id = R.id.tvUserName;
            android.widget.TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
              break missingId;
            }

            // This is the last check: if it passes, every local below is non-null and the
            // constructor call can run.
            id = R.id.tvWeekRepeatSelection;
            android.widget.TextView tvWeekRepeatSelection = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekRepeatSelection == null) {
              break missingId;
            }

            // Arguments follow the constructor's parameter order. rootView is cast here, so a root
            // of another type throws ClassCastException even when all ids are present, and the
            // included layout is passed as its binding, not as the raw view.
            return new ActivityNewEventBinding((android.widget.LinearLayout) rootView, clMakePost, daySelectorWeakly, etDescription, etEnterTitle, etLocation, etTrackRSVP, fragmentContainer, ivAvatar, ivBack, ivCustomRepeatMandatorySelection, ivRepeatEndMandatorySelection, ivRepeatWeekDayMandatorySelection, binding_layoutMakePostVisible, llAddPdfs, llAddPictures, llCustomRepeatType, llEndDate, llHowLongRepeat, llRSVP, llRepeat, llRepeatEndDate, llSEndEmail, llStartDate, llTrackRSVP, progressBarAvatar, rvPdfs, rvPhoto, switchAllDayEvent, switchEnableComments, switchRSVP, switchSendEmail, switchSendPushNotifications, switchTrackRSVP, tvCustomRepeatType, tvDone, tvEndDate, tvHowLongRepeat, tvRepeat, tvRepeatEndDate, tvStartDate, tvTitle, tvUserName, tvWeekRepeatSelection);
        }
        // Reached only through a break, so id is the first missing one. getResourceName turns it
        // into the package:type/name form for the message, and it throws
        // Resources.NotFoundException if the id is unknown to those resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, so a
        // caller that handles a missing layout view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

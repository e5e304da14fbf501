/*
 * Holds typed references to the views of the fragment_amenity_details layout, so callers reach
 * them without doing their own lookups. The two inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each required view in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The
 * availability block is wrapped in its own nested binding rather than kept as a raw view. Every
 * field is final and set once, so an instance always reflects the single view tree it was bound
 * to.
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
 * View binding of layout fragment_amenity_details (a plain layout: its views found by id).
 */
public final class FragmentAmenityDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It is typed as ConstraintLayout because bind
     * casts the view it receives to that type, so a layout whose root is any other class fails at
     * that cast.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button btnBookNow;

    /**
     * Declared near the top but passed second to last to the constructor and looked up near the
     * end of bind. Only the constructor's parameter order matters for wiring, not the order in
     * which fields are declared.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    @NonNull
    public final android.widget.ProgressBar pbContentLoading;

    /**
     * The cl fields are ConstraintLayouts and the tv fields are TextViews. Each lookup in bind is
     * assigned to that declared type, so the view under each id must be of that class or a
     * subclass of it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCheckIn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCheckOut;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHourlyRate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMaxCapacity;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMaximumTime;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMinimumTime;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPerDayRate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPrice;

    /**
     * descriptionDivider, divider and layoutDivider are typed as plain View, so bind accepts a
     * view of any class under those three ids.
     */
    @NonNull
    public final android.view.View descriptionDivider;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.FrameLayout flCarouselImage;

    @NonNull
    public final android.widget.ImageView ivAmenityProfile;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.view.View layoutDivider;

    /**
     * A nested binding for the included availability layout, not a View itself; callers reach its
     * root through that binding's own getRoot. bind builds it from the view that carries id
     * llAvailablilityBlocks.
     */
    @NonNull
    public final LayoutAmenityAvailabilityBinding llAvailablilityBlocks;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCustomLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRangePrice;

    @NonNull
    public final android.widget.TextView tvCheckIn;

    @NonNull
    public final android.widget.TextView tvCheckOut;

    @NonNull
    public final android.widget.TextView tvCustomLayoutTitle;

    @NonNull
    public final android.widget.TextView tvDetailTitle;

    @NonNull
    public final android.widget.TextView tvHourlyRate;

    @NonNull
    public final android.widget.TextView tvHourlyRateLabel;

    @NonNull
    public final android.widget.TextView tvMaxCapacity;

    @NonNull
    public final android.widget.TextView tvMaxTime;

    @NonNull
    public final android.widget.TextView tvMaxTimeLabel;

    @NonNull
    public final android.widget.TextView tvMinTime;

    @NonNull
    public final android.widget.TextView tvMinTimeLabel;

    @NonNull
    public final android.widget.TextView tvPerDayRate;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvPriceLabel;

    @NonNull
    public final android.widget.TextView tvReservationTitle;

    @NonNull
    public final android.widget.TextView tvSurcharge;

    @NonNull
    public final android.widget.TextView tvSurchargeLabel;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Typed with a custom view class from the app's views package. If the layout places a view of
     * another class under webViewContent, bind fails with a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.NestedWebView webViewContent;

    private FragmentAmenityDetailsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button btnBookNow,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clCheckIn,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clCheckOut,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clHourlyRate,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clMaxCapacity,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clMaximumTime,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clMinimumTime,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clPerDayRate,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clPrice,
            @NonNull android.view.View descriptionDivider,
            @NonNull android.view.View divider,
            @NonNull android.widget.FrameLayout flCarouselImage,
            @NonNull android.widget.ImageView ivAmenityProfile,
            @NonNull android.widget.ImageView ivBack,
            @NonNull android.view.View layoutDivider,
            @NonNull LayoutAmenityAvailabilityBinding llAvailablilityBlocks,
            @NonNull androidx.recyclerview.widget.RecyclerView rvCustomLayout,
            @NonNull androidx.recyclerview.widget.RecyclerView rvRangePrice,
            @NonNull android.widget.TextView tvCheckIn,
            @NonNull android.widget.TextView tvCheckOut,
            @NonNull android.widget.TextView tvCustomLayoutTitle,
            @NonNull android.widget.TextView tvDetailTitle,
            @NonNull android.widget.TextView tvHourlyRate,
            @NonNull android.widget.TextView tvHourlyRateLabel,
            @NonNull android.widget.TextView tvMaxCapacity,
            @NonNull android.widget.TextView tvMaxTime,
            @NonNull android.widget.TextView tvMaxTimeLabel,
            @NonNull android.widget.TextView tvMinTime,
            @NonNull android.widget.TextView tvMinTimeLabel,
            @NonNull android.widget.TextView tvPerDayRate,
            @NonNull android.widget.TextView tvPrice,
            @NonNull android.widget.TextView tvPriceLabel,
            @NonNull android.widget.TextView tvReservationTitle,
            @NonNull android.widget.TextView tvSurcharge,
            @NonNull android.widget.TextView tvSurchargeLabel,
            @NonNull android.widget.TextView tvTitle,
            @NonNull com.garlero.riseliving.utils.views.NestedWebView webViewContent,
            @NonNull androidx.core.widget.NestedScrollView nestedScrollView,
            @NonNull android.widget.ProgressBar pbContentLoading) {
        this.rootView = rootView;
        this.btnBookNow = btnBookNow;
        this.clCheckIn = clCheckIn;
        this.clCheckOut = clCheckOut;
        this.clHourlyRate = clHourlyRate;
        this.clMaxCapacity = clMaxCapacity;
        this.clMaximumTime = clMaximumTime;
        this.clMinimumTime = clMinimumTime;
        this.clPerDayRate = clPerDayRate;
        this.clPrice = clPrice;
        this.descriptionDivider = descriptionDivider;
        this.divider = divider;
        this.flCarouselImage = flCarouselImage;
        this.ivAmenityProfile = ivAmenityProfile;
        this.ivBack = ivBack;
        this.layoutDivider = layoutDivider;
        this.llAvailablilityBlocks = llAvailablilityBlocks;
        this.rvCustomLayout = rvCustomLayout;
        this.rvRangePrice = rvRangePrice;
        this.tvCheckIn = tvCheckIn;
        this.tvCheckOut = tvCheckOut;
        this.tvCustomLayoutTitle = tvCustomLayoutTitle;
        this.tvDetailTitle = tvDetailTitle;
        this.tvHourlyRate = tvHourlyRate;
        this.tvHourlyRateLabel = tvHourlyRateLabel;
        this.tvMaxCapacity = tvMaxCapacity;
        this.tvMaxTime = tvMaxTime;
        this.tvMaxTimeLabel = tvMaxTimeLabel;
        this.tvMinTime = tvMinTime;
        this.tvMinTimeLabel = tvMinTimeLabel;
        this.tvPerDayRate = tvPerDayRate;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvReservationTitle = tvReservationTitle;
        this.tvSurcharge = tvSurcharge;
        this.tvSurchargeLabel = tvSurchargeLabel;
        this.tvTitle = tvTitle;
        this.webViewContent = webViewContent;
        // nestedScrollView and pbContentLoading are assigned last to match their place at the end
        // of the parameter list and at the end of bind's lookups.
        this.nestedScrollView = nestedScrollView;
        this.pbContentLoading = pbContentLoading;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers get the root
     * without a cast. It is the same view object that was passed to bind.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached tree. With no parent, the inflater has nothing to build the root's
     * layout params from, so its layout_ attributes are not applied until the caller adds it to a
     * container.
     */
    @NonNull
    public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot fixed to false and then adds the root itself. This way the view
     * handed to bind is always the layout's own root, because LayoutInflater would return the
     * parent instead when attaching. Passing parent still lets the inflater build the root's
     * layout params from it. When attachToParent is true, parent must be non-null, since addView
     * is called on it directly.
     */
    @NonNull
    public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_amenity_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw if a required view is missing. When attachToParent was true, the root has
        // already been added to parent by the time that happens.
        return bind(root);
    }

    /**
     * Works on any already-inflated view, not only one produced by inflate, and returns a new
     * binding on each call. Lookups run in constructor-parameter order, so the first missing id
     * stops the search and is the only one reported.
     */
    @NonNull
    public static FragmentAmenityDetailsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each search so that, after
        // a break, it still names the view that was not found.
        int id;
        // A labelled block gives one exit for every failed lookup. A break skips the return and
        // jumps straight to the exception code, so the only way to reach the return is with every
        // view found.
        missingId: {
            id = R.id.btnBookNow;
            // findChildViewById returns null when no descendant of rootView has this id. The
            // result is cast to the declared local type, so a view of another class under this id
            // throws ClassCastException instead of taking the null path.
            android.widget.Button btnBookNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBookNow == null) {
              break missingId;
            }

            id = R.id.clCheckIn;
            androidx.constraintlayout.widget.ConstraintLayout clCheckIn = ViewBindings.findChildViewById(rootView, id);
            if (clCheckIn == null) {
              break missingId;
            }

            id = R.id.clCheckOut;
            androidx.constraintlayout.widget.ConstraintLayout clCheckOut = ViewBindings.findChildViewById(rootView, id);
            if (clCheckOut == null) {
              break missingId;
            }

            id = R.id.clHourlyRate;
            androidx.constraintlayout.widget.ConstraintLayout clHourlyRate = ViewBindings.findChildViewById(rootView, id);
            if (clHourlyRate == null) {
              break missingId;
            }

            id = R.id.clMaxCapacity;
            androidx.constraintlayout.widget.ConstraintLayout clMaxCapacity = ViewBindings.findChildViewById(rootView, id);
            if (clMaxCapacity == null) {
              break missingId;
            }

            id = R.id.clMaximumTime;
            androidx.constraintlayout.widget.ConstraintLayout clMaximumTime = ViewBindings.findChildViewById(rootView, id);
            if (clMaximumTime == null) {
              break missingId;
            }

            id = R.id.clMinimumTime;
            androidx.constraintlayout.widget.ConstraintLayout clMinimumTime = ViewBindings.findChildViewById(rootView, id);
            if (clMinimumTime == null) {
              break missingId;
            }

            id = R.id.clPerDayRate;
            androidx.constraintlayout.widget.ConstraintLayout clPerDayRate = ViewBindings.findChildViewById(rootView, id);
            if (clPerDayRate == null) {
              break missingId;
            }

            id = R.id.clPrice;
            androidx.constraintlayout.widget.ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
              break missingId;
            }

            id = R.id.descriptionDivider;
            android.view.View descriptionDivider = ViewBindings.findChildViewById(rootView, id);
            if (descriptionDivider == null) {
              break missingId;
            }

            id = R.id.divider;
            android.view.View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
              break missingId;
            }

            id = R.id.flCarouselImage;
            android.widget.FrameLayout flCarouselImage = ViewBindings.findChildViewById(rootView, id);
            if (flCarouselImage == null) {
              break missingId;
            }

            id = R.id.ivAmenityProfile;
            android.widget.ImageView ivAmenityProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivAmenityProfile == null) {
              break missingId;
            }

            id = R.id.ivBack;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
              break missingId;
            }

            id = R.id.layoutDivider;
            android.view.View layoutDivider = ViewBindings.findChildViewById(rootView, id);
            if (layoutDivider == null) {
              break missingId;
            }

            // The include is fetched as a plain View and null-checked like the others. Turning it
            // into a typed binding is left to LayoutAmenityAvailabilityBinding.bind on the next
            // step.
            id = R.id.llAvailablilityBlocks;
            View llAvailablilityBlocks = ViewBindings.findChildViewById(rootView, id);
            if (llAvailablilityBlocks == null) {
              break missingId;
            }
            // The nested bind runs at this point in the sequence, before the views that follow
            // llAvailablilityBlocks are looked up.
            LayoutAmenityAvailabilityBinding binding_llAvailablilityBlocks = LayoutAmenityAvailabilityBinding.bind(llAvailablilityBlocks);

            id = R.id.rvCustomLayout;
            androidx.recyclerview.widget.RecyclerView rvCustomLayout = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomLayout == null) {
              break missingId;
            }

            id = R.id.rvRangePrice;
            androidx.recyclerview.widget.RecyclerView rvRangePrice = ViewBindings.findChildViewById(rootView, id);
            if (rvRangePrice == null) {
              break missingId;
            }

            id = R.id.tvCheckIn;
            android.widget.TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckIn == null) {
              break missingId;
            }

            id = R.id.tvCheckOut;
            android.widget.TextView tvCheckOut = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckOut == null) {
              break missingId;
            }

            id = R.id.tvCustomLayoutTitle;
            android.widget.TextView tvCustomLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomLayoutTitle == null) {
              break missingId;
            }

            id = R.id.tvDetailTitle;
            android.widget.TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle == null) {
              break missingId;
            }

            id = R.id.tvHourlyRate;
            android.widget.TextView tvHourlyRate = ViewBindings.findChildViewById(rootView, id);
            if (tvHourlyRate == null) {
              break missingId;
            }

            id = R.id.tvHourlyRateLabel;
            android.widget.TextView tvHourlyRateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHourlyRateLabel == null) {
              break missingId;
            }

            id = R.id.tvMaxCapacity;
            android.widget.TextView tvMaxCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxCapacity == null) {
              break missingId;
            }

            id = R.id.tvMaxTime;
            android.widget.TextView tvMaxTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxTime == null) {
              break missingId;
            }

            id = R.id.tvMaxTimeLabel;
            android.widget.TextView tvMaxTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxTimeLabel == null) {
              break missingId;
            }

            id = R.id.tvMinTime;
            android.widget.TextView tvMinTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMinTime == null) {
              break missingId;
            }

            id = R.id.tvMinTimeLabel;
            android.widget.TextView tvMinTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMinTimeLabel == null) {
              break missingId;
            }

            id = R.id.tvPerDayRate;
            android.widget.TextView tvPerDayRate = ViewBindings.findChildViewById(rootView, id);
            if (tvPerDayRate == null) {
              break missingId;
            }

            id = R.id.tvPrice;
            android.widget.TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
              break missingId;
            }

            id = R.id.tvPriceLabel;
            android.widget.TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLabel == null) {
              break missingId;
            }

            id = R.id.tvReservationTitle;
            android.widget.TextView tvReservationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReservationTitle == null) {
              break missingId;
            }

            id = R.id.tvSurcharge;
            android.widget.TextView tvSurcharge = ViewBindings.findChildViewById(rootView, id);
            if (tvSurcharge == null) {
              break missingId;
            }

            id = R.id.tvSurchargeLabel;
            android.widget.TextView tvSurchargeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSurchargeLabel == null) {
              break missingId;
            }

            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
              break missingId;
            }

            id = R.id.webViewContent;
            com.garlero.riseliving.utils.views.NestedWebView webViewContent = ViewBindings.findChildViewById(rootView, id);
            if (webViewContent == null) {
              break missingId;
            }

            // A missing nestedScrollView is reported only if every earlier view, including
            // webViewContent, was found. Reordering the lookups changes which id the exception
            // names when several views are missing.
            id = R.id.nestedScrollView;
            androidx.core.widget.NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
              break missingId;
            }

            id = R.id.pbContentLoading;
            android.widget.ProgressBar pbContentLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbContentLoading == null) {
              break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout
            // happens here, after all the searches, so a layout with the right ids but a different
            // root class fails with ClassCastException at this point.
            return new FragmentAmenityDetailsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnBookNow, clCheckIn, clCheckOut, clHourlyRate, clMaxCapacity, clMaximumTime, clMinimumTime, clPerDayRate, clPrice, descriptionDivider, divider, flCarouselImage, ivAmenityProfile, ivBack, layoutDivider, binding_llAvailablilityBlocks, rvCustomLayout, rvRangePrice, tvCheckIn, tvCheckOut, tvCustomLayoutTitle, tvDetailTitle, tvHourlyRate, tvHourlyRateLabel, tvMaxCapacity, tvMaxTime, tvMaxTimeLabel, tvMinTime, tvMinTimeLabel, tvPerDayRate, tvPrice, tvPriceLabel, tvReservationTitle, tvSurcharge, tvSurchargeLabel, tvTitle, webViewContent, nestedScrollView, pbContentLoading);
        }
        // Turns the numeric id into its full resource name so the message names the view rather
        // than a bare number. For example, if tvSurcharge were absent but every view checked
        // before it was present, id still holds R.id.tvSurcharge, and the name ends in
        // id/tvSurcharge.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so code that wants to catch a
        // layout mismatch must catch that type. Nothing is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

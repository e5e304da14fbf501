/*
 * Finds the ten child views of layout activity_keys_list by id and holds them together with the
 * ConstraintLayout root, with no data binding machinery. Every inflate overload inflates without
 * attaching, optionally adds the view to the parent, and hands the root to bind. bind looks up
 * each required id in a fixed order. The first missing id stops the lookup with a
 * NullPointerException that names that id's resource, so any binding returned has every field set.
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
 * View binding of layout activity_keys_list (a plain layout: its views found by id).
 */
public final class ActivityKeysListBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button btnModeOpens;

    @NonNull
    public final android.widget.Button btnStartStopScanning;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clScanningView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvEnable;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final android.widget.TextView tvNoResults;

    @NonNull
    public final android.widget.TextView tvScanMode;

    /**
     * Private, so only bind constructs it, after all ten lookups have succeeded.
     */
    private ActivityKeysListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button btnModeOpens,
            @NonNull android.widget.Button btnStartStopScanning,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clInfo,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clScanningView,
            @NonNull androidx.recyclerview.widget.RecyclerView rvData,
            @NonNull androidx.appcompat.widget.Toolbar toolbar,
            @NonNull android.widget.TextView tvEnable,
            @NonNull android.widget.TextView tvInfo,
            @NonNull android.widget.TextView tvNoResults,
            @NonNull android.widget.TextView tvScanMode) {
        this.rootView = rootView;
        this.btnModeOpens = btnModeOpens;
        this.btnStartStopScanning = btnStartStopScanning;
        this.clInfo = clInfo;
        this.clScanningView = clScanningView;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvEnable = tvEnable;
        this.tvInfo = tvInfo;
        this.tvNoResults = tvNoResults;
        this.tvScanMode = tvScanMode;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKeysListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params are generated for the root, and it is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKeysListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView lets the inflater use the parent for layout
        // params. The inflated root itself is still returned, whereas inflate with true would
        // return the parent.
        View root = inflater.inflate(R.layout.activity_keys_list, parent, false);
        // If attachToParent is true, parent must be non-null; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKeysListBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the error path, with id still holding
        // the id that failed.
        missingId: {
            // id is assigned before each lookup so that it always names the view currently being
            // searched for.
            id = R.id.btnModeOpens;
            android.widget.Button btnModeOpens = ViewBindings.findChildViewById(rootView, id);
            if (btnModeOpens == null) {
              break missingId;
            }

            id = R.id.btnStartStopScanning;
            android.widget.Button btnStartStopScanning = ViewBindings.findChildViewById(rootView, id);
            if (btnStartStopScanning == null) {
              break missingId;
            }

            id = R.id.clInfo;
            androidx.constraintlayout.widget.ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
              break missingId;
            }

            id = R.id.clScanningView;
            androidx.constraintlayout.widget.ConstraintLayout clScanningView = ViewBindings.findChildViewById(rootView, id);
            if (clScanningView == null) {
              break missingId;
            }

            id = R.id.rvData;
            androidx.recyclerview.widget.RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
              break missingId;
            }

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
              break missingId;
            }

            id = R.id.tvEnable;
            android.widget.TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
            if (tvEnable == null) {
              break missingId;
            }

            id = R.id.tvInfo;
            android.widget.TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
              break missingId;
            }

            id = R.id.tvNoResults;
            android.widget.TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResults == null) {
              break missingId;
            }

            id = R.id.tvScanMode;
            android.widget.TextView tvScanMode = ViewBindings.findChildViewById(rootView, id);
            if (tvScanMode == null) {
              break missingId;
            }

            // The cast assumes the root of this layout is a ConstraintLayout; any other root type
            // throws a ClassCastException.
            return new ActivityKeysListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnModeOpens, btnStartStopScanning, clInfo, clScanningView, rvData, toolbar, tvEnable, tvInfo, tvNoResults, tvScanMode);
        }
        // Turns the numeric id into its resource name, in the form package:id/name, for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never returned with a null field; a missing view always ends here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

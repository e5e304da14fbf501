/*
 * Binds the fragment_door_access layout by finding its four id-bearing views under the root and
 * keeping them, with the root, in final fields. inflate builds the view tree and hands it to bind,
 * which checks the views one by one and throws on the first missing id, naming its resource.
 * Nothing in the object changes after construction.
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
 * View binding of layout fragment_door_access (a plain layout: its views found by id).
 */
public final class FragmentDoorAccessBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainDoorAccessBlock;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvHeader;

    @NonNull
    public final android.widget.TextView tvNoResults;

    private FragmentDoorAccessBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clMainDoorAccessBlock,
            @NonNull androidx.recyclerview.widget.RecyclerView rvData,
            @NonNull android.widget.TextView tvHeader,
            @NonNull android.widget.TextView tvNoResults) {
        this.rootView = rootView;
        this.clMainDoorAccessBlock = clMainDoorAccessBlock;
        this.rvData = rvData;
        this.tvHeader = tvHeader;
        this.tvNoResults = tvNoResults;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoorAccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoorAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for that parent
        // while the attach is done by hand below; attachToParent true needs a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_door_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoorAccessBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so on a break id names the view that
        // was missing; for example, if rvData is absent, the NullPointerException message ends
        // with the resource name of R.id.rvData.
        missingId: {
            id = R.id.clMainDoorAccessBlock;
            androidx.constraintlayout.widget.ConstraintLayout clMainDoorAccessBlock = ViewBindings.findChildViewById(rootView, id);
            if (clMainDoorAccessBlock == null) {
              break missingId;
            }

            id = R.id.rvData;
            androidx.recyclerview.widget.RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
              break missingId;
            }

            id = R.id.tvHeader;
            android.widget.TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
              break missingId;
            }

            id = R.id.tvNoResults;
            android.widget.TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResults == null) {
              break missingId;
            }

            return new FragmentDoorAccessBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clMainDoorAccessBlock, rvData, tvHeader, tvNoResults);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

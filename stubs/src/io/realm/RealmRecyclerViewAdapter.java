// Stand-in for Realm's android-adapters (not served): a RecyclerView adapter over Realm results that, with
// autoUpdate, redraws itself when a commit changes them (with updateOnModification also when only values changed).
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {
    private final boolean autoUpdate;
    private final boolean updateOnModification;
    private final OrderedRealmCollection<T> data;
    private final RealmChangeListener<RealmResults<T>> listener;
    private List<Object> shownRows;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate, boolean updateOnModification) {
        if (data != null && !data.isManaged()) {
            throw new IllegalStateException("Only use this adapter with managed RealmCollection, "
                    + "for un-managed lists you can just use the BaseRecyclerViewAdapter");
        }
        this.data = data;
        this.autoUpdate = autoUpdate;
        this.updateOnModification = updateOnModification;
        this.shownRows = identities();
        // Redraws everything with notifyDataSetChanged, where Realm's adapter notifies each
        // changed range; without updateOnModification, only a change in the rows' identity hashes
        // causes a redraw.
        this.listener = results -> {
            List<Object> now = identities();
            if (this.updateOnModification || !now.equals(shownRows)) {
                notifyDataSetChanged();
            }
            shownRows = now;
        };
    }

    @Override
    public int getItemCount() {
        return data != null && data.isValid() ? data.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only RealmResults get a listener here, while Realm's adapter also listens to a
        // RealmList.
        if (autoUpdate && data instanceof RealmResults && data.isValid()) {
            ((RealmResults<T>) data).addChangeListener(listener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (autoUpdate && data instanceof RealmResults && data.isValid()) {
            ((RealmResults<T>) data).removeChangeListener(listener);
        }
    }

    private List<Object> identities() {
        List<Object> ids = new ArrayList<>();
        if (data != null && data.isValid()) {
            for (T row : data) {
                ids.add(System.identityHashCode(row));
            }
        }
        return ids;
    }
}

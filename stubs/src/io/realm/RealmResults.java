// Stand-in for Realm Java (native engine, doesn't run on the JVM): the live results of a query over the in-memory
// store; they follow every write, and their listeners are called on the looper after a commit changed them.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private volatile boolean loaded;
    private List<E> rows = new ArrayList<>();
    private long rowsVersion = -1;

    RealmResults(Realm realm, RealmQuery<E> query, boolean loaded) {
        this.realm = realm;
        this.query = query;
        this.loaded = loaded;
    }

    void markLoaded() {
        loaded = true;
    }

    /** The current rows: an unloaded async result holds none. */
    synchronized List<E> rows() {
        if (!loaded) {
            return new ArrayList<>();
        }
        long version = realm.store.version();
        if (version != rowsVersion) {
            rows = query.evaluate();
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the rows as they were when iterating began, so deleting while iterating is safe. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    /** Makes an async query blocking: its rows are loaded now and its listeners called. */
    public boolean load() {
        if (!loaded) {
            markLoaded();
            realm.resultsLoaded(this);
        }
        return true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean isValid() {
        try {
            realm.checkOpen();
            return true;
        } catch (IllegalStateException closed) {
            return false;
        }
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.watchResults(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.unwatchResults(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.unwatchResults(this, null);
    }

    /** Deletes every object of the results from the Realm; true if there was any. */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        realm.store.checkInTransaction();
        List<E> current = new ArrayList<>(rows());
        for (E row : current) {
            RealmObject object = (RealmObject) row;
            if (!object.realm$deleted) {
                realm.store.delete(object);
            }
        }
        return !current.isEmpty();
    }
}

// Stand-in for Realm Java (native engine, doesn't run on the JVM): base class of the stored models. An object is
// unmanaged until the in-memory Realm stores a copy of it; that stored copy is managed and live. Without the native
// engine's proxies, a field written on a stored object isn't intercepted: it changes the stored copy at once.
package io.realm;

import android.os.Looper;

public abstract class RealmObject implements RealmModel {
    /** The store that holds this object; null while unmanaged. */
    transient RealmStore realm$store;
    transient boolean realm$deleted;
    /** A findFirstAsync result: the Realm that loads it, and once loaded the stored object it found (or none). */
    transient Realm realm$pendingRealm;
    transient boolean realm$loaded = true;
    transient RealmObject realm$row;

    public RealmObject() {
    }

    /** The stored object behind a findFirstAsync result, or the object itself. */
    static RealmModel resolve(RealmModel object) {
        if (object instanceof RealmObject) {
            RealmObject o = (RealmObject) object;
            if (o.realm$pendingRealm != null && o.realm$row != null) {
                return o.realm$row;
            }
        }
        return object;
    }

    public final void deleteFromRealm() {
        RealmModel row = resolve(this);
        RealmObject stored = (RealmObject) row;
        if (stored.realm$store == null) {
            throw new IllegalArgumentException("Only objects stored in a Realm can be deleted from it.");
        }
        if (stored.realm$deleted) {
            throw new IllegalStateException("The object was already deleted from the Realm.");
        }
        stored.realm$store.delete(stored);
    }

    public final boolean isValid() {
        if (realm$pendingRealm != null) {
            return realm$loaded && realm$row != null && !realm$row.realm$deleted;
        }
        return realm$store == null || !realm$deleted;
    }

    public final boolean isLoaded() {
        return realm$loaded;
    }

    public final boolean isManaged() {
        return realm$store != null || realm$pendingRealm != null;
    }

    /** Called on this thread's looper after a commit changed or deleted the object, and once a findFirstAsync loaded. */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Change listeners can only be added on a thread with a Looper.");
        }
        Realm realm = realm$pendingRealm;
        if (realm == null) {
            if (realm$store == null) {
                throw new IllegalArgumentException("Only objects stored in a Realm can be observed.");
            }
            realm = Realm.openOnThisThread(realm$store);
        }
        realm.watchObject(this, listener);
    }
}

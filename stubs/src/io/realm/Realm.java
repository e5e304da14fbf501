// Stand-in for Realm Java (native engine, doesn't run on the JVM): an in-memory Realm. Objects are copied into a
// per-class store (one store per Realm file path), queried by their fields, written in transactions that a failure
// rolls back, and change listeners are called on the listener's looper after a commit changed what they watch.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class Realm implements Closeable {
    private static Context applicationContext;
    /** Like Realm, getInstance hands the same instance again on one thread, counted, until closed as often. */
    private static final ThreadLocal<Map<RealmStore, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    final RealmConfiguration configuration;
    final RealmStore store;
    final Handler handler;
    private final Thread thread;
    private int references;
    private volatile boolean closed;
    private final AtomicBoolean deliveryPending = new AtomicBoolean();
    private final List<Watcher> watchers = new ArrayList<>();

    private Realm(RealmConfiguration configuration, RealmStore store, boolean withLooper) {
        this.configuration = configuration;
        this.store = store;
        this.thread = Thread.currentThread();
        Looper looper = withLooper ? Looper.myLooper() : null;
        this.handler = looper == null ? null : new Handler(looper);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    static synchronized Context applicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before using Realm.");
        }
        return applicationContext;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        RealmStore store = RealmStore.forPath(configuration.path);
        Map<RealmStore, Realm> open = OPEN.get();
        Realm realm = open.get(store);
        if (realm == null) {
            realm = new Realm(configuration, store, true);
            open.put(store, realm);
            store.openRealms.add(realm);
        }
        realm.references++;
        return realm;
    }

    /** This thread's open instance of the store, for listeners added on a stored object. */
    static Realm openOnThisThread(RealmStore store) {
        Realm realm = OPEN.get().get(store);
        if (realm == null) {
            throw new IllegalStateException("The Realm of this object isn't open on this thread.");
        }
        return realm;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        if (!configuration.allowQueriesOnUiThread && isUiThread()) {
            throw new IllegalStateException("Queries on the UI thread are disabled in this RealmConfiguration.");
        }
        return new RealmQuery<>(this, clazz);
    }

    // ---- transactions ----

    /** Starts a write transaction; it holds the write lock until commitTransaction or cancelTransaction. */
    public void beginTransaction() {
        checkOpen();
        if (!configuration.allowWritesOnUiThread && isUiThread()) {
            throw new IllegalStateException("Write transactions on the UI thread are disabled in this RealmConfiguration.");
        }
        store.begin();
    }

    /** Ends the write transaction, keeping its changes; the listeners of every open instance hear of them. */
    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    /** Ends the write transaction, undoing its changes. */
    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    /** Runs the transaction in a write transaction, committed at its end or cancelled if it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            store.cancel();
            throw e;
        }
        store.commit();
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction later, on a Realm instance of its own, then calls onSuccess or onError on this thread,
     * unless this instance was closed meanwhile. On a thread without a Looper it runs at once and takes no callbacks.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (handler == null) {
            if (onSuccess != null || onError != null) {
                throw new IllegalStateException("Async transaction callbacks need a thread with a Looper.");
            }
            // Without a Looper the transaction runs here, before this call returns, whereas Realm
            // would still run it on a background thread.
            runOwnTransaction(transaction);
            return;
        }
        // The transaction runs later on this thread's own looper and not on a background thread as
        // in Realm, so a long transaction holds up this thread.
        handler.post(() -> {
            Throwable failure = null;
            try {
                runOwnTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            }
            if (closed) {
                return;
            }
            if (failure == null) {
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            } else if (onError != null) {
                onError.onError(failure);
            } else {
                throw new RealmException("Async transaction failed", failure);
            }
        });
    }

    private void runOwnTransaction(Transaction transaction) {
        Realm own = new Realm(configuration, store, false);
        own.references = 1;
        own.executeTransaction(transaction);
        own.closed = true;
    }

    // ---- writes ----

    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite(object);
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite(object);
        checkHasPrimaryKey(object.getClass());
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        if (objects == null) {
            return stored;
        }
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkWrite(object);
            checkHasPrimaryKey(object.getClass());
            stored.add(store.copyIn(object, true, done));
        }
        return stored;
    }

    public void insert(RealmModel object) {
        checkWrite(object);
        store.copyIn(object, false, new IdentityHashMap<>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            checkWrite(object);
            store.copyIn(object, false, done);
        }
    }

    /** Stores a copy; an object whose primary key is stored already overwrites that one. */
    public void insertOrUpdate(RealmModel object) {
        checkWrite(object);
        store.copyIn(object, RealmStore.schema(object.getClass()).primaryKey != null, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            checkWrite(object);
            store.copyIn(object, RealmStore.schema(object.getClass()).primaryKey != null, done);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.deleteClass(clazz);
    }

    public void deleteAll() {
        checkOpen();
        store.deleteAll();
    }

    // ---- copies out ----

    /** A deep copy that isn't managed: it outlives the Realm, and changing it changes nothing stored. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        RealmModel row = checkStored(realmObject);
        return RealmStore.cast(RealmStore.copyOut(row, new IdentityHashMap<>()));
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<? extends E> realmObjects) {
        checkOpen();
        ArrayList<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            copies.add(RealmStore.cast(RealmStore.copyOut(checkStored(object), done)));
        }
        return copies;
    }

    // ---- listeners and life cycle ----

    /** Removes the listeners added on this Realm itself; the app adds none, those of results and objects stay. */
    public void removeAllChangeListeners() {
        checkOpen();
    }

    @Override
    public void close() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("A Realm can only be closed on the thread that opened it.");
        }
        if (closed) {
            return;
        }
        if (--references > 0) {
            return;
        }
        if (store.inTransactionOnThisThread()) {
            store.cancel();
        }
        closed = true;
        synchronized (watchers) {
            watchers.clear();
        }
        OPEN.get().remove(store);
        store.openRealms.remove(this);
    }

    // ---- package: used by queries, results and objects ----

    void checkOpen() {
        // This only checks that the instance is not closed: Realm also throws when an instance is
        // used from a thread other than the one that opened it, but this stub checks the thread
        // only in close().
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    void scheduleChangeDelivery() {
        if (handler == null || closed || !deliveryPending.compareAndSet(false, true)) {
            return;
        }
        handler.post(() -> {
            deliveryPending.set(false);
            if (!closed) {
                deliverChanges();
            }
        });
    }

    private void deliverChanges() {
        List<Watcher> current;
        synchronized (watchers) {
            current = new ArrayList<>(watchers);
        }
        for (Watcher watcher : current) {
            watcher.check();
        }
    }

    <E extends RealmModel> void watchResults(RealmResults<E> results, RealmChangeListener<RealmResults<E>> listener) {
        checkOpen();
        if (handler == null) {
            throw new IllegalStateException("Change listeners can only be added on a thread with a Looper.");
        }
        ResultsWatcher<E> watcher = findResultsWatcher(results);
        if (watcher == null) {
            watcher = new ResultsWatcher<>(results);
            synchronized (watchers) {
                watchers.add(watcher);
            }
        }
        watcher.listeners.add(listener);
    }

    <E extends RealmModel> void unwatchResults(RealmResults<E> results, RealmChangeListener<RealmResults<E>> listener) {
        ResultsWatcher<E> watcher = findResultsWatcher(results);
        if (watcher == null) {
            return;
        }
        if (listener == null) {
            watcher.listeners.clear();
        } else {
            watcher.listeners.remove(listener);
        }
        if (watcher.listeners.isEmpty()) {
            synchronized (watchers) {
                watchers.remove(watcher);
            }
        }
    }

    /** The first notification of results that findAllAsync loaded. */
    <E extends RealmModel> void resultsLoaded(RealmResults<E> results) {
        ResultsWatcher<E> watcher = findResultsWatcher(results);
        if (watcher != null) {
            watcher.baseline = RealmStore.fingerprint(results.rows());
            watcher.fire();
        }
    }

    <E extends RealmModel> void watchObject(RealmObject object, RealmChangeListener<E> listener) {
        checkOpen();
        ObjectWatcher watcher = null;
        synchronized (watchers) {
            for (Watcher w : watchers) {
                if (w instanceof ObjectWatcher && ((ObjectWatcher) w).object == object) {
                    watcher = (ObjectWatcher) w;
                }
            }
            if (watcher == null) {
                watcher = new ObjectWatcher(object);
                watchers.add(watcher);
            }
        }
        watcher.listeners.add(RealmStore.cast(listener));
    }

    /** The notification of a findFirstAsync object once loaded: the stored object it found, else the empty one. */
    void objectLoaded(RealmObject placeholder) {
        ObjectWatcher watcher = null;
        synchronized (watchers) {
            for (Watcher w : watchers) {
                if (w instanceof ObjectWatcher && ((ObjectWatcher) w).object == placeholder) {
                    watcher = (ObjectWatcher) w;
                }
            }
        }
        if (watcher != null) {
            watcher.baseline = watcher.print();
            watcher.fire();
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> ResultsWatcher<E> findResultsWatcher(RealmResults<E> results) {
        synchronized (watchers) {
            for (Watcher w : watchers) {
                if (w instanceof ResultsWatcher && ((ResultsWatcher<?>) w).results == results) {
                    return (ResultsWatcher<E>) w;
                }
            }
        }
        return null;
    }

    private void checkWrite(RealmModel object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkInTransaction();
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmStore.schema(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    private RealmModel checkStored(RealmModel object) {
        RealmModel row = RealmObject.resolve(object);
        if (!store.holds(row)) {
            throw new IllegalArgumentException("Only valid objects stored in this Realm can be copied from it.");
        }
        return row;
    }

    private static boolean isUiThread() {
        return Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper();
    }

    private abstract static class Watcher {
        abstract void check();
    }

    private static final class ResultsWatcher<E extends RealmModel> extends Watcher {
        final RealmResults<E> results;
        final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
        List<Object> baseline;

        ResultsWatcher(RealmResults<E> results) {
            this.results = results;
            this.baseline = results.isLoaded() ? RealmStore.fingerprint(results.rows()) : null;
        }

        @Override
        void check() {
            if (!results.isLoaded()) {
                return;
            }
            List<Object> now = RealmStore.fingerprint(results.rows());
            if (!now.equals(baseline)) {
                baseline = now;
                fire();
            }
        }

        void fire() {
            for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
                listener.onChange(results);
            }
        }
    }

    private static final class ObjectWatcher extends Watcher {
        final RealmObject object;
        final List<RealmChangeListener<RealmModel>> listeners = new ArrayList<>();
        List<Object> baseline;

        ObjectWatcher(RealmObject object) {
            this.object = object;
            this.baseline = object.isLoaded() ? print() : null;
        }

        RealmModel target() {
            return object.realm$pendingRealm != null ? object.realm$row : object;
        }

        List<Object> print() {
            RealmModel target = target();
            return target == null ? null : RealmStore.fingerprint(Collections.singletonList(target));
        }

        @Override
        void check() {
            if (!object.isLoaded() || target() == null) {
                return;
            }
            List<Object> now = print();
            if (!now.equals(baseline)) {
                baseline = now;
                fire();
            }
        }

        void fire() {
            RealmModel target = target();
            for (RealmChangeListener<RealmModel> listener : new ArrayList<>(listeners)) {
                listener.onChange(target != null ? target : object);
            }
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}

// Stand-in for Realm Java (native engine, doesn't run on the JVM): the in-memory store of one Realm file, with its
// per-class tables, write lock, undo journal of the open write transaction, and the model reflection it works with.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    /**
     * Stores live only in memory, shared by path for the life of the process, and nothing is ever
     * written to the path, unlike Realm, which keeps its data in that file; no entry is removed
     * from this map, so reopening a path sees the data from before.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Schema> SCHEMAS = new ConcurrentHashMap<>();

    final String path;
    private final Map<Class<?>, ArrayList<RealmModel>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Journal journal;
    private volatile long version;
    final List<Realm> openRealms = new CopyOnWriteArrayList<>();

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore forPath(String path) {
        return STORES.computeIfAbsent(path, RealmStore::new);
    }

    long version() {
        return version;
    }

    // ---- transactions ----

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in this thread.");
        }
        writeLock.lock();
        journal = new Journal();
    }

    boolean inTransactionOnThisThread() {
        return writeLock.isHeldByCurrentThread() && journal != null;
    }

    void checkInTransaction() {
        if (!inTransactionOnThisThread()) {
            throw new IllegalStateException("Realm data can only be changed inside a write transaction.");
        }
    }

    void commit() {
        checkInTransaction();
        synchronized (this) {
            journal = null;
            version++;
        }
        writeLock.unlock();
        for (Realm realm : openRealms) {
            realm.scheduleChangeDelivery();
        }
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            Journal undo = journal;
            for (Map.Entry<RealmModel, Object[]> e : undo.valuesBefore.entrySet()) {
                Schema schema = schema(e.getKey().getClass());
                for (int i = 0; i < schema.fields.size(); i++) {
                    schema.set(e.getKey(), schema.fields.get(i), e.getValue()[i]);
                }
            }
            for (RealmObject added : undo.added) {
                added.realm$deleted = true;
            }
            for (RealmObject deleted : undo.deleted) {
                deleted.realm$deleted = false;
            }
            tables.putAll(undo.tablesBefore);
            for (Class<?> created : undo.tablesCreated) {
                tables.remove(created);
            }
            journal = null;
            version++;
        }
        writeLock.unlock();
    }

    // ---- reads ----

    synchronized List<RealmModel> rows(Class<?> clazz) {
        ArrayList<RealmModel> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    boolean holds(RealmModel object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store == this
                && !((RealmObject) object).realm$deleted;
    }

    // ---- writes (inside a write transaction) ----

    /** Copies an unmanaged object graph into the tables; with update, rows of the same primary key are overwritten. */
    synchronized <E extends RealmModel> E copyIn(E source, boolean update, IdentityHashMap<Object, Object> done) {
        checkInTransaction();
        RealmModel src = RealmObject.resolve(source);
        if (holds(src)) {
            return cast(src);
        }
        if (src instanceof RealmObject && ((RealmObject) src).realm$store != null && ((RealmObject) src).realm$deleted) {
            throw new IllegalArgumentException("The object was deleted from the Realm and can't be copied.");
        }
        Object already = done.get(src);
        if (already != null) {
            return cast(already);
        }
        Class<?> clazz = src.getClass();
        Schema schema = schema(clazz);
        RealmModel target = null;
        if (schema.primaryKey != null) {
            Object key = schema.get(src, schema.primaryKey);
            target = findByPrimaryKey(clazz, schema, key);
            if (target != null && !update) {
                // This stub throws a plain RealmException, where Realm throws its
                // RealmPrimaryKeyConstraintException subclass; a catch of RealmException handles
                // both.
                throw new RealmException("Primary key value already exists: " + key + " (" + clazz.getSimpleName() + ")");
            }
        }
        boolean created = target == null;
        if (created) {
            target = schema.newInstance();
        } else {
            journalValues(target, schema);
        }
        done.put(src, target);
        for (Field field : schema.fields) {
            // The managed copy is a plain instance of the model class filled field by field
            // through reflection, where Realm hands back an instance of its generated proxy
            // subclass.
            schema.set(target, field, copyValueIn(schema.get(src, field), update, done, target));
        }
        if (created) {
            journalTable(clazz);
            tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(target);
            if (target instanceof RealmObject) {
                ((RealmObject) target).realm$store = this;
                journal.added.add((RealmObject) target);
            }
        }
        version++;
        return cast(target);
    }

    private Object copyValueIn(Object value, boolean update, IdentityHashMap<Object, Object> done, RealmModel owner) {
        if (value instanceof RealmModel) {
            return copyIn((RealmModel) value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.addUnchecked(copyValueIn(element, update, done, owner));
            }
            list.realm$store = this;
            list.realm$owner = owner;
            return list;
        }
        return copyPlain(value);
    }

    synchronized void delete(RealmObject row) {
        checkInTransaction();
        ArrayList<RealmModel> table = tables.get(row.getClass());
        if (table == null) {
            return;
        }
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == row) {
                journalTable(row.getClass());
                table.remove(i);
                row.realm$deleted = true;
                journal.deleted.add(row);
                version++;
                return;
            }
        }
    }

    synchronized void deleteClass(Class<?> clazz) {
        checkInTransaction();
        ArrayList<RealmModel> table = tables.get(clazz);
        if (table == null || table.isEmpty()) {
            return;
        }
        journalTable(clazz);
        for (RealmModel row : table) {
            if (row instanceof RealmObject) {
                ((RealmObject) row).realm$deleted = true;
                journal.deleted.add((RealmObject) row);
            }
        }
        table.clear();
        version++;
    }

    synchronized void deleteAll() {
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            deleteClass(clazz);
        }
    }

    /** Marks the start of a change through a managed list, so that a cancelled transaction puts the owner back. */
    synchronized void touched(RealmModel owner) {
        checkInTransaction();
        if (owner != null) {
            journalValues(owner, schema(owner.getClass()));
        }
        version++;
    }

    private RealmModel findByPrimaryKey(Class<?> clazz, Schema schema, Object key) {
        ArrayList<RealmModel> table = tables.get(clazz);
        if (table == null) {
            return null;
        }
        for (RealmModel row : table) {
            if (sameValue(schema.get(row, schema.primaryKey), key)) {
                return row;
            }
        }
        return null;
    }

    private void journalTable(Class<?> clazz) {
        if (journal.tablesBefore.containsKey(clazz) || journal.tablesCreated.contains(clazz)) {
            return;
        }
        ArrayList<RealmModel> table = tables.get(clazz);
        if (table == null) {
            journal.tablesCreated.add(clazz);
        } else {
            journal.tablesBefore.put(clazz, new ArrayList<>(table));
        }
    }

    private void journalValues(RealmModel row, Schema schema) {
        if (journal.valuesBefore.containsKey(row)) {
            return;
        }
        Object[] values = new Object[schema.fields.size()];
        for (int i = 0; i < values.length; i++) {
            Object value = schema.get(row, schema.fields.get(i));
            if (value instanceof RealmList) {
                RealmList<Object> copy = new RealmList<>();
                copy.addAllUnchecked((RealmList<?>) value);
                copy.realm$store = this;
                copy.realm$owner = row;
                value = copy;
            }
            values[i] = value;
        }
        journal.valuesBefore.put(row, values);
    }

    // ---- copies out ----

    /** A deep unmanaged copy of a stored object graph. */
    static <E extends RealmModel> E copyOut(E row, IdentityHashMap<Object, Object> done) {
        Object already = done.get(row);
        if (already != null) {
            return cast(already);
        }
        Schema schema = schema(row.getClass());
        RealmModel copy = schema.newInstance();
        done.put(row, copy);
        for (Field field : schema.fields) {
            schema.set(copy, field, copyValueOut(schema.get(row, field), done));
        }
        return cast(copy);
    }

    private static Object copyValueOut(Object value, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmModel) {
            return copyOut((RealmModel) value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.addUnchecked(copyValueOut(element, done));
            }
            return list;
        }
        return copyPlain(value);
    }

    private static Object copyPlain(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    // ---- change detection ----

    /** A value snapshot of the rows (their identity, fields and linked objects) that tells whether a commit changed them. */
    static List<Object> fingerprint(List<?> rows) {
        List<Object> print = new ArrayList<>();
        IdentityHashMap<Object, Boolean> seen = new IdentityHashMap<>();
        for (Object row : rows) {
            print.add(fingerprintValue(row, seen));
        }
        return print;
    }

    private static Object fingerprintValue(Object value, IdentityHashMap<Object, Boolean> seen) {
        if (value instanceof RealmModel) {
            List<Object> print = new ArrayList<>();
            print.add(new Identity(value));
            print.add(value instanceof RealmObject && ((RealmObject) value).realm$deleted);
            if (seen.put(value, Boolean.TRUE) == null) {
                Schema schema = schema(value.getClass());
                for (Field field : schema.fields) {
                    print.add(fingerprintValue(schema.get(value, field), seen));
                }
            }
            return print;
        }
        if (value instanceof RealmList) {
            List<Object> print = new ArrayList<>();
            for (Object element : (RealmList<?>) value) {
                print.add(fingerprintValue(element, seen));
            }
            return print;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof byte[]) {
            return Arrays.toString((byte[]) value);
        }
        return value;
    }

    private static final class Identity {
        private final Object object;

        Identity(Object object) {
            this.object = object;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Identity && ((Identity) other).object == object;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(object);
        }
    }

    static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return ((Number) a).longValue() == ((Number) b).longValue();
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    static boolean isIntegral(Object n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    @SuppressWarnings("unchecked")
    static <T> T cast(Object o) {
        return (T) o;
    }

    // ---- model reflection ----

    static Schema schema(Class<?> clazz) {
        return SCHEMAS.computeIfAbsent(clazz, Schema::new);
    }

    /** The stored fields of a model class: every instance field below RealmObject that isn't transient or @Ignore. */
    static final class Schema {
        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;

        Schema(Class<?> type) {
            this.type = type;
            List<Class<?>> chain = new ArrayList<>();
            // Fields of every superclass up to RealmObject are collected, so a model that extends
            // another model class is accepted here, which Realm's model rules don't allow.
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    byName.put(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = field;
                    }
                }
            }
        }

        Field field(String name) {
            Field field = byName.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + type.getSimpleName() + "'.");
            }
            return field;
        }

        Object get(Object row, Field field) {
            try {
                return field.get(row);
            } catch (IllegalAccessException e) {
                throw new RealmException("Can't read field " + field.getName(), e);
            }
        }

        void set(Object row, Field field, Object value) {
            try {
                if (value == null && field.getType().isPrimitive()) {
                    return;
                }
                field.set(row, value);
            } catch (IllegalAccessException e) {
                throw new RealmException("Can't write field " + field.getName(), e);
            }
        }

        RealmModel newInstance() {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return (RealmModel) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("A Realm model needs a constructor without arguments: " + type.getName(), e);
            }
        }
    }

    private static final class Journal {
        final Map<Class<?>, ArrayList<RealmModel>> tablesBefore = new HashMap<>();
        final List<Class<?>> tablesCreated = new ArrayList<>();
        final IdentityHashMap<RealmModel, Object[]> valuesBefore = new IdentityHashMap<>();
        final List<RealmObject> added = new ArrayList<>();
        final List<RealmObject> deleted = new ArrayList<>();
    }
}

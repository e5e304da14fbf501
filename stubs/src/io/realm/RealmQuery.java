// Stand-in for Realm Java (native engine, doesn't run on the JVM): a query over one class of the in-memory store.
// Conditions are joined by AND unless or() stands between them (AND binds closer); a field path such as
// "unit.unitNumber" follows linked objects, and through a list any element may match.
package io.realm;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Group root = new Group();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        checkType(fieldName, Kind.STRING);
        return add(fieldName, v -> casing == Case.INSENSITIVE
                ? v != null && value != null && fold(v).equals(fold(value))
                : RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        checkType(fieldName, Kind.INTEGER);
        return add(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        checkType(fieldName, Kind.INTEGER);
        return add(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        checkType(fieldName, Kind.BOOLEAN);
        return add(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        checkType(fieldName, Kind.INTEGER);
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(fieldName, v -> {
            for (Integer value : values) {
                if (RealmStore.sameValue(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Rows whose value of the field is none of the values. */
    public RealmQuery<E> notIn(String fieldName, String[] values) {
        checkType(fieldName, Kind.STRING);
        return add(fieldName, v -> {
            for (String value : values) {
                if (RealmStore.sameValue(v, value)) {
                    return false;
                }
            }
            return true;
        });
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        checkType(fieldName, Kind.STRING);
        return add(fieldName, v -> v != null && value != null && (casing == Case.INSENSITIVE
                ? fold(v).startsWith(fold(value)) : ((String) v).startsWith(value)));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        checkType(fieldName, Kind.STRING);
        return add(fieldName, v -> v != null && value != null && ((String) v).contains(value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        resolve(fieldName);
        return add(fieldName, v -> v == null);
    }

    /** The conditions after it are an alternative to those before it; before any condition it adds nothing. */
    public RealmQuery<E> or() {
        if (!root.branches.get(root.branches.size() - 1).isEmpty()) {
            root.branches.add(new ArrayList<>());
        }
        return this;
    }

    // ---- order and size ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        resolve(fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---- running it ----

    public long count() {
        return evaluate().size();
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, this, true);
    }

    /** The results start empty and unloaded; they load on this thread's looper (or at load()), then their listeners are called. */
    public RealmResults<E> findAllAsync() {
        realm.checkOpen();
        checkLooper();
        RealmResults<E> results = new RealmResults<>(realm, this, false);
        realm.handler.post(results::load);
        return results;
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * An empty object at once; on this thread's looper it takes the values of the first match and its listeners get
     * that stored object (an object that found nothing stays invalid).
     */
    public E findFirstAsync() {
        realm.checkOpen();
        checkLooper();
        RealmObject placeholder = (RealmObject) RealmStore.schema(clazz).newInstance();
        placeholder.realm$pendingRealm = realm;
        placeholder.realm$loaded = false;
        realm.handler.post(() -> {
            if (placeholder.realm$loaded) {
                return;
            }
            E first = findFirst();
            if (first != null) {
                RealmStore.Schema schema = RealmStore.schema(clazz);
                // Unlike Realm Java, where the async result is itself the managed object, this
                // stub copies the first match's field values into a separate placeholder once.
                // Later commits to the stored row therefore don't change the placeholder's fields,
                // and fields written on the placeholder don't reach the store; only realm$row
                // points at the stored object.
                for (Field field : schema.fields) {
                    schema.set(placeholder, field, schema.get(first, field));
                }
                placeholder.realm$row = (RealmObject) first;
            }
            placeholder.realm$loaded = true;
            realm.objectLoaded(placeholder);
        });
        return RealmStore.cast(placeholder);
    }

    List<E> evaluate() {
        realm.checkOpen();
        List<E> rows = new ArrayList<>();
        for (RealmModel row : realm.store.rows(clazz)) {
            if (root.test(row)) {
                rows.add(RealmStore.cast(row));
            }
        }
        if (!sortFields.isEmpty()) {
            Collections.sort(rows, comparator());
        }
        if (limit > 0 && rows.size() > limit) {
            rows = new ArrayList<>(rows.subList(0, (int) limit));
        }
        return rows;
    }

    // ---- internals ----

    private interface Condition {
        boolean test(Object row);
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    /** OR over branches, each an AND of its conditions; with no condition at all every row matches. */
    private static final class Group implements Condition {
        final List<List<Condition>> branches = new ArrayList<>();

        Group() {
            branches.add(new ArrayList<>());
        }

        @Override
        public boolean test(Object row) {
            if (branches.size() == 1 && branches.get(0).isEmpty()) {
                return true;
            }
            for (List<Condition> branch : branches) {
                if (branch.isEmpty()) {
                    continue;
                }
                boolean all = true;
                for (Condition condition : branch) {
                    if (!condition.test(row)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private RealmQuery<E> add(String fieldName, ValueTest test) {
        final String[] path = fieldName.split("\\.");
        Condition condition = row -> {
            for (Object value : values(row, path, 0)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        };
        root.branches.get(root.branches.size() - 1).add(condition);
        return this;
    }

    /** The values at the end of a field path; a list along the way gives one value per element. */
    private static List<Object> values(Object row, String[] path, int index) {
        List<Object> out = new ArrayList<>();
        if (row == null) {
            out.add(null);
            return out;
        }
        RealmStore.Schema schema = RealmStore.schema(row.getClass());
        Object value = schema.get(row, schema.field(path[index]));
        if (index == path.length - 1) {
            if (value instanceof RealmList) {
                out.addAll((RealmList<?>) value);
            } else {
                out.add(value);
            }
            return out;
        }
        if (value instanceof RealmList) {
            for (Object element : (RealmList<?>) value) {
                out.addAll(values(element, path, index + 1));
            }
            return out;
        }
        out.addAll(values(value, path, index + 1));
        return out;
    }

    private enum Kind { STRING, INTEGER, BOOLEAN, OTHER }

    /** The declared type at the end of a field path; a missing field fails the query. */
    private Class<?> resolve(String fieldName) {
        Class<?> type = clazz;
        Field field = null;
        for (String name : fieldName.split("\\.")) {
            if (field != null) {
                type = linkedType(field);
            }
            field = RealmStore.schema(type).field(name);
        }
        return field.getType();
    }

    private static Class<?> linkedType(Field field) {
        if (RealmList.class.isAssignableFrom(field.getType())) {
            java.lang.reflect.Type generic = field.getGenericType();
            if (generic instanceof java.lang.reflect.ParameterizedType) {
                java.lang.reflect.Type arg = ((java.lang.reflect.ParameterizedType) generic).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
        }
        return field.getType();
    }

    private void checkType(String fieldName, Kind expected) {
        Class<?> type = resolve(fieldName);
        if (RealmList.class.isAssignableFrom(type)) {
            return;
        }
        Kind kind;
        if (type == String.class) {
            kind = Kind.STRING;
        } else if (type == int.class || type == long.class || type == short.class || type == byte.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class) {
            kind = Kind.INTEGER;
        } else if (type == boolean.class || type == Boolean.class) {
            kind = Kind.BOOLEAN;
        } else {
            kind = Kind.OTHER;
        }
        if (kind != expected) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + type.getSimpleName() + ", expected " + expected + ".");
        }
    }

    private Comparator<E> comparator() {
        return (a, b) -> {
            for (int i = 0; i < sortFields.size(); i++) {
                String[] path = sortFields.get(i).split("\\.");
                int c = compareValues(values(a, path, 0).get(0), values(b, path, 0).get(0));
                if (c != 0) {
                    return sortOrders.get(i) == Sort.DESCENDING ? -c : c;
                }
            }
            return 0;
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (RealmStore.isIntegral(a) && RealmStore.isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    }

    private static String fold(Object s) {
        return ((String) s).toLowerCase(Locale.ROOT);
    }

    private void checkLooper() {
        if (realm.handler == null || Looper.myLooper() == null) {
            throw new IllegalStateException("Async queries need a thread with a Looper.");
        }
    }
}

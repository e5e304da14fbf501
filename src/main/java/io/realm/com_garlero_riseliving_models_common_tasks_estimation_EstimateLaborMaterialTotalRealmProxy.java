/*
 * Stores a model's single nullable float, total, in the table named EstimateLaborMaterialTotal and
 * hands out proxies that read and write that row directly. The column info class resolves the
 * column key by name from the schema, and the accessors and bulk writers then address the column
 * by that key. Managed copies are made in copy, which builds the row, places realm, row and column
 * info in the thread-local object context, constructs the proxy (which pulls them in through
 * realm$injectObjectContext) and clears the context again. insert and insertOrUpdate instead write
 * rows through the native table pointer and record each object's row key in a caller-supplied
 * cache, while createDetachedCopy goes the other way and produces unmanaged copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy extends com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal
    implements RealmObjectProxy {

    /**
     * Holds the key of the total column for one schema; because the key is looked up by name, code
     * must read it from here rather than assume a fixed position.
     */
    public static final class EstimateLaborMaterialTotalColumnInfo extends ColumnInfo {
        public long totalColKey;

        public EstimateLaborMaterialTotalColumnInfo(OsSchemaInfo schemaInfo) {
            // One column is tracked, matching the single persisted property declared in the static
            // schema block.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EstimateLaborMaterialTotal");
            this.totalColKey = addColumnDetails("total", "total", objectSchemaInfo);
        }

        /**
         * Copies the key from src; the mutable flag goes to the base class, and copy(src, this)
         * must follow so the new instance carries the same key.
         */
        public EstimateLaborMaterialTotalColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new EstimateLaborMaterialTotalColumnInfo(this, mutable);
        }

        /**
         * Both sides are cast to this type, so copying between this and any other ColumnInfo
         * subclass throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EstimateLaborMaterialTotalColumnInfo src = (EstimateLaborMaterialTotalColumnInfo) rawSrc;
            final EstimateLaborMaterialTotalColumnInfo dst = (EstimateLaborMaterialTotalColumnInfo) rawDst;
            dst.totalColKey = src.totalColKey;
        }
    }

    /**
     * Internal table name; the schema builder in the static block uses it and getSimpleClassName
     * returns it.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EstimateLaborMaterialTotal";
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Built once in the static block and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Both fields stay null until realm$injectObjectContext fills them; the accessors dereference
     * them, so an instance whose context was never injected fails on first use.
     */
    public EstimateLaborMaterialTotalColumnInfo columnInfo;
    public ProxyState<com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run from a
     * populated thread-local context by the time it executes; copy prepares that context just
     * before constructing.
     */
    public com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection run once; a second call would otherwise replace the
        // proxy state with whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, column info, default-value flag and excluded fields all come from the
        // context, so this only binds the right row while copy holds its context set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EstimateLaborMaterialTotalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$total() {
        // Fails when the owning realm is no longer valid, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null column maps to a null Float; otherwise the stored float is boxed, so 2.5f comes
        // back as Float 2.5.
        if (proxyState.getRow$realm().isNull(columnInfo.totalColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.totalColKey);
    }

    @Override
    public void realmSet$total(Float value) {
        // Calls arriving while the proxy is still under construction are written only when the
        // context allowed default values, and then through the table with the default flag set;
        // copy passes false, so such calls change nothing and the builder's value stands.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and is constructing the object.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.totalColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction each write first checks the realm, and a null value clears the column
        // rather than storing zero.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.totalColKey, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A closed realm or deleted row prints as Invalid object instead of throwing from the
        // getter below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For total 12.5 the output is EstimateLaborMaterialTotal = proxy[{total:12.5}], and for a
        // null column the value reads null.
        StringBuilder stringBuilder = new StringBuilder("EstimateLaborMaterialTotal = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("total:");
        stringBuilder.append(realmGet$total() != null ? realmGet$total() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same object key of the same table in the
     * same realm file, with the same frozen state and version; field values are not compared, so
     * two rows holding the same total are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy aEstimateLaborMaterialTotal = (com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy)obj;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aEstimateLaborMaterialTotal.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen through realms at different versions therefore compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEstimateLaborMaterialTotal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aEstimateLaborMaterialTotal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines only path, table name and object key; equals requires all three to match, so equal
     * proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ?  realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ?  tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 0x100000002 gives 0x100000003 after the shift and
        // XOR, and 3 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static EstimateLaborMaterialTotalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EstimateLaborMaterialTotalColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object; cache maps each source object to its copy and
     * the shallowest depth it was filled at, so repeated references yield one copy.
     */
    public static com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal createDetachedCopy(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond maxDepth cuts the graph: with maxDepth 0 the root at depth 0 is copied,
        // while anything reached at depth 1 comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one is reused as is; if the object is now
            // reached at a shallower depth, the same copy is refilled and minDepth lowered so the
            // shallower visit wins.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal) cachedObject.object;
            }
            unmanagedObject = (com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
            Realm objContext = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // total is copied by value through the getter, so the returned object stays usable after
        // the realm closes.
        unmanagedObject.realmSet$total(realmObject.realmGet$total());
        return unmanagedObject;
    }

    static {
        // Expected schema for the table named by INTERNAL_CLASS_NAME, holding the single property
        // total.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.ClassNameHelper.INTERNAL_CLASS_NAME, false, 1, 0);
        // The three false flags leave total without primary key or index and not required, so
        // nulls can be stored, matching the boxed Float.
        builder.addPersistedProperty("", "total", RealmFieldType.FLOAT, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Writes one object as a new row and returns its key; an unfrozen proxy already managed by a
     * realm at the same path is not written again and its existing key is returned.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() !=  null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal.class);
        long tableNativePtr = table.getNativePtr();
        EstimateLaborMaterialTotalColumnInfo columnInfo = (EstimateLaborMaterialTotalColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal.class);
        long objKey = OsObject.createRow(table);
        // Recorded before any field is written, so a later lookup for this object in the same
        // cache resolves to this row.
        cache.put(object, objKey);
        Float realmGet$total = object.realmGet$total();
        // A null total is skipped, leaving the new row's column as created; insertOrUpdate writes
        // the null explicitly instead.
        if (realmGet$total != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalColKey, objKey, realmGet$total, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert; table, native pointer and column info are looked up once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal.class);
        long tableNativePtr = table.getNativePtr();
        EstimateLaborMaterialTotalColumnInfo columnInfo = (EstimateLaborMaterialTotalColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal.class);
        com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal) objects.next();
            // Objects already in cache, including repeats later in the iterator, are skipped;
            // same-realm unfrozen proxies only get their existing key recorded.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() !=  null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Float realmGet$total = object.realmGet$total();
                if (realmGet$total != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.totalColKey, objKey, realmGet$total, false);
                }
            }
        }
    }

    /**
     * Follows insert step for step, still creating a new row for each object not already in this
     * realm; the one difference is that a null total is written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() !=  null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal.class);
        long tableNativePtr = table.getNativePtr();
        EstimateLaborMaterialTotalColumnInfo columnInfo = (EstimateLaborMaterialTotalColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Float realmGet$total = object.realmGet$total();
        if (realmGet$total != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalColKey, objKey, realmGet$total, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm rules as the batch insert
     * and explicit nulls for a missing total.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal.class);
        long tableNativePtr = table.getNativePtr();
        EstimateLaborMaterialTotalColumnInfo columnInfo = (EstimateLaborMaterialTotalColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal.class);
        com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() !=  null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Float realmGet$total = object.realmGet$total();
                if (realmGet$total != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.totalColKey, objKey, realmGet$total, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Parses one JSON object into an unmanaged instance, then copies it into the realm, so the
     * returned object is the managed copy. Example: {"total": 3.75, "note": 1} gives total 3.75f
     * and the unknown name note is skipped.
     */
    @TargetApi(11)
    public static com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal obj = new com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("total")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The parsed double is narrowed to float, so digits beyond float precision are
                    // lost.
                    obj.realmSet$total((float) reader.nextDouble());
                } else {
                    // A JSON null token must still be consumed before the next name can be read.
                    reader.skipValue();
                    obj.realmSet$total(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Creates the managed row first, then applies the JSON: with no total key the field keeps what
     * the new row holds, an explicit null clears it, and {"total": 4} stores 4.0f.
     */
    public static com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal obj = (com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal) realm.createObjectInternal(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal.class, excludeFields);

        if (json.has("total")) {
            if (json.isNull("total")) {
                obj.realmSet$total(null);
            } else {
                obj.realmSet$total((float) json.getDouble("total"));
            }
        }
        return obj;
    }

    /**
     * Returns the object itself when it is an unfrozen proxy already managed by a realm at the
     * same path; a proxy whose realm is on another thread is rejected before the path test.
     * Anything else, including frozen objects, goes to copy unless cache already holds its managed
     * copy.
     */
    public static com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal copyOrUpdate(Realm realm, EstimateLaborMaterialTotalColumnInfo columnInfo, com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal) (cachedRealmObject != null ? cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags));
    }

    /**
     * Creates a new managed row holding newObject's total and wraps it in a proxy; the cache is
     * checked first, so one source object is copied at most once per cache.
     */
    public static com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal copy(Realm realm, EstimateLaborMaterialTotalColumnInfo columnInfo, com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal) cachedRealmObject;
        }

        Table table = realm.getTable(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addFloat(columnInfo.totalColKey, newObject.realmGet$total());
        // The row exists from here on; the proxy built below is only a view over it.
        UncheckedRow row = builder.createNewObject();

        // the new proxy takes its realm and row from the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so setter calls made while the proxy is constructed
        // are ignored and the builder's value stays.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy();
        // Clearing right after construction keeps a later proxy on this thread from binding to
        // this row.
        objectContext.clear();
        // Later references to the same source object that share this cache resolve to this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }
}

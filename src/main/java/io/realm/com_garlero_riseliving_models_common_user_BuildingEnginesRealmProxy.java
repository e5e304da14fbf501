/*
 * Backs a BuildingEngines object with a database row, so reading or writing its single nullable
 * boolean goes straight to the stored column, and supplies the static helpers that move objects
 * into and out of a Realm. Objects come in from a JSONObject, from a JSON stream, or from plain
 * objects through copyOrUpdate and copy. The insert and insertOrUpdate methods write rows without
 * building proxies, and createDetachedCopy goes the other way. Column keys live in
 * BuildingEnginesColumnInfo, and a proxy takes its realm and row from the shared object context,
 * which copy fills just before construction and clears right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.BuildingEngines;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy extends BuildingEngines
    implements RealmObjectProxy {

    /**
     * Holds the key of the one column, looked up by name in the live schema, so the accessors
     * never depend on a fixed column position.
     */
    public static final class BuildingEnginesColumnInfo extends ColumnInfo {
        public long enabledColKey;

        public BuildingEnginesColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument is the column count, which must match the single addColumnDetails call
            // below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BuildingEngines");
            this.enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean); it hands the key transfer to copy(src, dst), so
         * both paths copy the same fields.
         */
        public BuildingEnginesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BuildingEnginesColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be BuildingEnginesColumnInfo, or these casts throw
            // ClassCastException.
            final BuildingEnginesColumnInfo src = (BuildingEnginesColumnInfo) rawSrc;
            final BuildingEnginesColumnInfo dst = (BuildingEnginesColumnInfo) rawDst;
            dst.enabledColKey = src.enabledColKey;
        }
    }

    /**
     * The schema this class expects to find, built once when the class loads and returned by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BuildingEngines", false, 1, 0);
        // enabled is declared as a boolean that is not a primary key, not indexed and not
        // required, so the column may hold null, which is why the accessors use Boolean.
        builder.addPersistedProperty("", "enabled", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads column keys from here.
     */
    public BuildingEnginesColumnInfo columnInfo;
    public ProxyState<BuildingEngines> proxyState;

    public com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy() {
        // The body relies on proxyState already being set through realm$injectObjectContext before
        // it runs; without that, this call throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returning early once a state exists means the context is read only on the first call,
        // and later calls cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }

        // The context must be filled beforehand, as copy does. Its column info, realm, row,
        // default-value flag and excluded fields are all moved into a new ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BuildingEnginesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BuildingEngines>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$enabled() {
        // Fails before any row access if the realm can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        // A null column value is returned as null rather than false.
        if (proxyState.getRow$realm().isNull(columnInfo.enabledColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    public void realmSet$enabled(Boolean value) {
        // During construction a write counts as a default value. It is dropped unless the context
        // allowed defaults; otherwise it goes through the table with the default flag set to true
        // and skips the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enabledColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), (boolean) value, true);
            }
            return;
        }

        // On the normal path the realm is checked first and the value is written to the bound row,
        // with null stored as a real null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enabledColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, (boolean) value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BuildingEnginesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BuildingEnginesColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BuildingEngines";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BuildingEngines";
    }

    @SuppressWarnings("cast")
    public static BuildingEngines createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed row is created first, and the field is then set through the proxy, so the
        // assignment writes straight to the database. A missing "enabled" key leaves the new row's
        // starting value, while an explicit JSON null stores null.
        BuildingEngines obj = realm.createObjectInternal(BuildingEngines.class, excludeFields);
        if (json.has("enabled")) {
            if (json.isNull("enabled")) {
                ((com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxyInterface) obj).realmSet$enabled(null);
            } else {
                ((com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxyInterface) obj).realmSet$enabled((boolean) json.getBoolean("enabled"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static BuildingEngines createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into a plain unmanaged object and copies it into the realm only at the end, so an
        // exception while reading writes nothing.
        BuildingEngines obj = new BuildingEngines();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token still has to be consumed; otherwise the next nextName call
                    // would find a value where it expects a name.
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxyInterface) obj).realmSet$enabled(null);
                } else {
                    ((com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxyInterface) obj).realmSet$enabled((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the parsed one.
        return realm.copyToRealm(obj);
    }

    public static BuildingEngines copyOrUpdate(Realm realm, BuildingEnginesColumnInfo columnInfo, BuildingEngines object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from a Realm on another thread is rejected. One from the same file is
        // already managed there and is returned unchanged, while frozen and unmanaged objects fall
        // through to a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it in this operation, so
        // an object reached twice is copied only once.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (BuildingEngines) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static BuildingEngines copy(Realm realm, BuildingEnginesColumnInfo columnInfo, BuildingEngines newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy is public and can be called without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BuildingEngines) cachedRealmObject;
        }

        Table table = realm.getTable(BuildingEngines.class);
        // The builder collects the values and then creates the row in a single createNewObject
        // call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.enabledColKey, newObject.realmGet$enabled());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled just before construction so that realm$injectObjectContext binds
        // the new proxy to this row, and it is cleared right after so no later construction picks
        // up the same row. Because acceptDefaultValue is false, setters run during construction
        // are ignored.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BuildingEngines.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy();
        objectContext.clear();

        // Caching the copy lets later references to the same source reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, BuildingEngines object, Map<RealmModel,Long> cache) {
        // An unfrozen proxy already stored in this realm's file is not written again; its existing
        // object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BuildingEngines.class);
        long tableNativePtr = table.getNativePtr();
        BuildingEnginesColumnInfo columnInfo = (BuildingEnginesColumnInfo) realm.getSchema().getColumnInfo(BuildingEngines.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the field is written, so later lookups in the same map find
        // this row.
        cache.put(object, objKey);

        Boolean enabledValue = ((com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxyInterface) object).realmGet$enabled();
        // Null is not written, so the column keeps whatever a fresh row starts with;
        // insertOrUpdate writes null explicitly instead.
        if (enabledValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, enabledValue, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are resolved once for the whole batch.
        Table table = realm.getTable(BuildingEngines.class);
        long tableNativePtr = table.getNativePtr();
        BuildingEnginesColumnInfo columnInfo = (BuildingEnginesColumnInfo) realm.getSchema().getColumnInfo(BuildingEngines.class);
        BuildingEngines object = null;
        while (objects.hasNext()) {
            object = (BuildingEngines) objects.next();
            // Objects already in the cache were handled earlier in this loop or by an earlier call
            // sharing the map, so duplicates in the iterator produce only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Boolean enabledValue = ((com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxyInterface) object).realmGet$enabled();
                if (enabledValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, enabledValue, false);
                }
            }
        }
    }

    /**
     * With no primary key there is no existing row to look up, so, like insert, this creates a new
     * row unless the object is already managed in this realm's file. The difference is that a null
     * enabled is written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, BuildingEngines object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BuildingEngines.class);
        long tableNativePtr = table.getNativePtr();
        BuildingEnginesColumnInfo columnInfo = (BuildingEnginesColumnInfo) realm.getSchema().getColumnInfo(BuildingEngines.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean enabledValue = ((com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxyInterface) object).realmGet$enabled();
        if (enabledValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, enabledValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * The batch form follows insert's iterator loop but writes null explicitly for a null enabled.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BuildingEngines.class);
        long tableNativePtr = table.getNativePtr();
        BuildingEnginesColumnInfo columnInfo = (BuildingEnginesColumnInfo) realm.getSchema().getColumnInfo(BuildingEngines.class);
        BuildingEngines object = null;
        while (objects.hasNext()) {
            object = (BuildingEngines) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)){
                    final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Boolean enabledValue = ((com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxyInterface) object).realmGet$enabled();
                if (enabledValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, enabledValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and stops once currentDepth exceeds maxDepth.
     * For example, with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
     * The cache records the shallowest depth at which each source has been copied.
     */
    public static BuildingEngines createDetachedCopy(BuildingEngines realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BuildingEngines unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BuildingEngines();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object is reached again at the same or a deeper level, the earlier copy is
            // reused as it is. If it is reached at a shallower level, say depth 1 after depth 3,
            // the same copy is filled again and its minDepth is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (BuildingEngines) cachedObject.object;
            }
            unmanagedObject = (BuildingEngines) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The value is read from the database row and stored on the plain object, so the copy no
        // longer follows later changes to the row.
        unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm prints a fixed marker without touching the row.
        // Otherwise the result looks like BuildingEngines = proxy[{enabled:true}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BuildingEngines = proxy[");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled() != null ? realmGet$enabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash follows the row's identity, not the field value: it combines the realm path,
        // the table's class name and the object key with the usual 31 multiplier.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XORing its high half into its low half before it is cut to
        // an int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy aBuildingEngines = (com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aBuildingEngines.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies are equal only when they point at the same file, share frozen state and read the
        // same version, and then also share the table and the object key. The enabled value itself
        // is never compared.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two snapshots of the same row taken at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aBuildingEngines.proxyState.getRow$realm().getTable().getClassName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBuildingEngines.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

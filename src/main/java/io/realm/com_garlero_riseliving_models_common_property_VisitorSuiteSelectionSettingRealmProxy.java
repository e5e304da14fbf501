/*
 * Gives the VisitorSuiteSelectionSetting model its Realm-backed form. An object of this class
 * reads and writes the two boolean fields, enabled and required, directly from a database row
 * instead of from Java fields. Static helpers turn input into rows: JSON objects and streams,
 * unmanaged instances through copyOrUpdate and copy, and bulk inserts that write columns by native
 * table pointer and record each object's row key in a caller-supplied cache. Column keys come from
 * VisitorSuiteSelectionSettingColumnInfo, which is looked up by name in the live schema. A proxy
 * gets its realm and row from a thread-local context that must be set before construction and
 * cleared after it, and createDetachedCopy turns a managed row back into an unmanaged object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.property.VisitorSuiteSelectionSetting;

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

/**
 * Each instance stands for one managed row, and every accessor goes through proxyState, so a proxy
 * can only be used once its context has been injected.
 */
public class com_garlero_riseliving_models_common_property_VisitorSuiteSelectionSettingRealmProxy extends VisitorSuiteSelectionSetting
    implements RealmObjectProxy {

    /**
     * Maps each field to its column key in the open Realm's table; the keys are looked up by
     * property name in the schema rather than fixed in the code.
     */
    public static final class VisitorSuiteSelectionSettingColumnInfo extends ColumnInfo {
        public long enabledColKey;
        public long requiredColKey;

        public VisitorSuiteSelectionSettingColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns this info tracks, matching the two addColumnDetails
            // calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitorSuiteSelectionSetting");
            this.enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.requiredColKey = addColumnDetails("required", "required", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the base class keeps the mutable flag,
         * and copy(src, this) then brings over both column keys.
         */
        public VisitorSuiteSelectionSettingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VisitorSuiteSelectionSettingColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // These casts throw ClassCastException if they are given column info for another
            // model, so both arguments must be of this type.
            final VisitorSuiteSelectionSettingColumnInfo src = (VisitorSuiteSelectionSettingColumnInfo) rawSrc;
            final VisitorSuiteSelectionSettingColumnInfo dst = (VisitorSuiteSelectionSettingColumnInfo) rawDst;
            dst.enabledColKey = src.enabledColKey;
            dst.requiredColKey = src.requiredColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this field and proxyState stay null until realm$injectObjectContext runs, and the
     * accessors dereference them without a null check.
     */
    public VisitorSuiteSelectionSettingColumnInfo columnInfo;
    public ProxyState<VisitorSuiteSelectionSetting> proxyState;

    /**
     * Relies on proxyState already being set when this body runs, which is why copy fills the
     * thread-local object context just before it constructs a proxy; marking construction finished
     * ends the window in which the setters treat writes as default values.
     */
    public com_garlero_riseliving_models_common_property_VisitorSuiteSelectionSettingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once; a second call keeps the first realm and row.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that the creator of this proxy, such as copy, filled in
        // beforehand.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (VisitorSuiteSelectionSettingColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<VisitorSuiteSelectionSetting>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list decide how the setters behave while the
        // object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$enabled() {
        // Validates the realm before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    @Override
    public void realmSet$enabled(boolean value) {
        // Writes made before construction finishes count as default values: they are dropped when
        // defaults are rejected, as copy arranges, and otherwise stored with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // The final true marks this as a default write, addressed through the table by object
            // key rather than through the row accessor.
            row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            // Normal path: after validation the value is written directly into the managed row.
            proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$required() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requiredColKey);
    }

    @Override
    public void realmSet$required(boolean value) {
        // Same construction rule as realmSet$enabled.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.requiredColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setBoolean(columnInfo.requiredColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares this class's table with its two persisted properties; the count passed to the
        // builder must match the number of addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VisitorSuiteSelectionSetting", false, 2, 0);
        // Both fields are BOOLEAN columns, and both JSON readers below reject null for them.
        builder.addPersistedProperty("", "enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "required", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VisitorSuiteSelectionSettingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisitorSuiteSelectionSettingColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VisitorSuiteSelectionSetting";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VisitorSuiteSelectionSetting";
    }

    /**
     * A key that is absent leaves the column at the value the new row was created with, while a
     * key that is present but null throws IllegalArgumentException. Example: {"enabled": true}
     * sets enabled and leaves required unchanged. The managed object is created before any key is
     * read.
     */
    @SuppressWarnings("cast")
    public static VisitorSuiteSelectionSetting createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        VisitorSuiteSelectionSetting obj = realm.createObjectInternal(VisitorSuiteSelectionSetting.class, excludeFields);
        if (json.has("enabled")) {
            if (json.isNull("enabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
            } else {
                // org.json getBoolean accepts a JSON boolean or the strings "true" and "false" and
                // throws JSONException for any other value.
                obj.realmSet$enabled((boolean) json.getBoolean("enabled"));
            }
        }
        if (json.has("required")) {
            if (json.isNull("required")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'required' to null.");
            } else {
                obj.realmSet$required((boolean) json.getBoolean("required"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VisitorSuiteSelectionSetting createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on an unmanaged instance and copied into the realm only after the
        // whole JSON object has been read, so a failure partway through writes nothing.
        VisitorSuiteSelectionSetting obj = new VisitorSuiteSelectionSetting();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing so the reader is not left positioned
                    // on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
                } else {
                    obj.realmSet$enabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("required")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'required' to null.");
                } else {
                    obj.realmSet$required((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped along with their values, including nested objects or
                // arrays, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm((VisitorSuiteSelectionSetting) obj);
    }

    /**
     * Returns the input unchanged if it already belongs to a realm at the same path on this
     * thread, and rejects objects from another thread's realm. Frozen objects always fall through
     * and are copied. After that the cache is checked, so an object reached twice maps to a single
     * row.
     */
    public static VisitorSuiteSelectionSetting copyOrUpdate(Realm realm, VisitorSuiteSelectionSettingColumnInfo columnInfo,
            VisitorSuiteSelectionSetting object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Threads are compared by id, so a managed object cannot be handed to a realm
                // opened on a different thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object is already in this realm and needs no
                // copy; a different path falls through to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (VisitorSuiteSelectionSetting) realmObjectProxy;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both booleans into a new row in one builder call, then wraps that row in a fresh
     * proxy. The cache entry means a later call with the same unmanaged object returns this proxy
     * instead of adding a second row.
     */
    public static VisitorSuiteSelectionSetting copy(Realm realm, VisitorSuiteSelectionSettingColumnInfo columnInfo,
            VisitorSuiteSelectionSetting newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (VisitorSuiteSelectionSetting) realmObjectProxy;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(VisitorSuiteSelectionSetting.class), flags);
        builder.addBoolean(columnInfo.enabledColKey, newObject.realmGet$enabled());
        builder.addBoolean(columnInfo.requiredColKey, newObject.realmGet$required());

        UncheckedRow row = builder.createNewObject();
        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be in place before the constructor runs, because the proxy takes its
        // realm, row and column info from it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VisitorSuiteSelectionSetting.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_common_property_VisitorSuiteSelectionSettingRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_property_VisitorSuiteSelectionSettingRealmProxy();
        // Cleared right after construction so that a later proxy created on this thread does not
        // pick up this row.
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * A faster path than copy: columns are written by native table pointer and the new row's
     * object key is returned instead of a proxy. An object already managed by a realm at the same
     * path returns its own key and adds no row.
     */
    public static long insert(Realm realm, VisitorSuiteSelectionSetting object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisitorSuiteSelectionSetting.class);
        long tableNativePtr = table.getNativePtr();
        VisitorSuiteSelectionSettingColumnInfo columnInfo = (VisitorSuiteSelectionSettingColumnInfo) realm.getSchema().getColumnInfo(VisitorSuiteSelectionSetting.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the values are written, so the object-to-row mapping exists as
        // soon as the row does.
        cache.put(object, objKey);
        // The final false marks these as real values, not defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.realmGet$enabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiredColKey, objKey, object.realmGet$required(), false);
        return objKey;
    }

    /**
     * Batch form that resolves the table and column info once for all objects. Any object already
     * in the cache is skipped, so an iterator that yields the same instance twice, as in [a, a],
     * adds one row. Managed objects from a realm at the same path only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisitorSuiteSelectionSetting.class);
        long tableNativePtr = table.getNativePtr();
        VisitorSuiteSelectionSettingColumnInfo columnInfo = (VisitorSuiteSelectionSettingColumnInfo) realm.getSchema().getColumnInfo(VisitorSuiteSelectionSetting.class);
        VisitorSuiteSelectionSetting object = null;
        while (objects.hasNext()) {
            // This cast throws ClassCastException if the iterator yields another model type.
            object = (VisitorSuiteSelectionSetting) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.realmGet$enabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiredColKey, objKey, object.realmGet$required(), false);
            }
        }
    }

    /**
     * Same steps as insert: each unmanaged object gets a new row rather than being matched to an
     * existing one.
     */
    public static long insertOrUpdate(Realm realm, VisitorSuiteSelectionSetting object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisitorSuiteSelectionSetting.class);
        long tableNativePtr = table.getNativePtr();
        VisitorSuiteSelectionSettingColumnInfo columnInfo = (VisitorSuiteSelectionSettingColumnInfo) realm.getSchema().getColumnInfo(VisitorSuiteSelectionSetting.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.realmGet$enabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiredColKey, objKey, object.realmGet$required(), false);
        return objKey;
    }

    /**
     * Same as the batch insert, including the cache skip for repeated objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisitorSuiteSelectionSetting.class);
        long tableNativePtr = table.getNativePtr();
        VisitorSuiteSelectionSettingColumnInfo columnInfo = (VisitorSuiteSelectionSettingColumnInfo) realm.getSchema().getColumnInfo(VisitorSuiteSelectionSetting.class);
        VisitorSuiteSelectionSetting object = null;
        while (objects.hasNext()) {
            object = (VisitorSuiteSelectionSetting) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.realmGet$enabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiredColKey, objKey, object.realmGet$required(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that holds the current field values. Depth limits the walk: with
     * maxDepth 2, a call at currentDepth 3 returns null. The cache records the lowest depth at
     * which each object was reached.
     */
    public static VisitorSuiteSelectionSetting createDetachedCopy(VisitorSuiteSelectionSetting realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisitorSuiteSelectionSetting unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new VisitorSuiteSelectionSetting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 1 and reached again at depth 2 is returned
                // as is; if it is reached at depth 0 instead, it is refilled and minDepth drops to
                // 0.
                return (VisitorSuiteSelectionSetting) cachedObject.object;
            }
            unmanagedCopy = (VisitorSuiteSelectionSetting) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are copied, not the row, so later changes to the managed row do not reach this
        // copy.
        unmanagedCopy.realmSet$enabled(realmObject.realmGet$enabled());
        unmanagedCopy.realmSet$required(realmObject.realmGet$required());
        return unmanagedCopy;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With enabled true and required false the result is VisitorSuiteSelectionSetting =
        // proxy[{enabled:true},{required:false}].
        StringBuilder stringBuilder = new StringBuilder("VisitorSuiteSelectionSetting = proxy[");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{required:");
        stringBuilder.append(realmGet$required());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the row's identity (realm path, table name and object key) rather than its field
        // values, so two rows holding the same booleans hash differently, and a row keeps its hash
        // after its values change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // The usual 17/31 combination: result = 31*(31*(31*17 + pathHash) + tableHash) + keyBits.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high and low halves; for example, key 5
        // contributes 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they point at the same row of the same table in a realm at
        // the same path, with the same frozen state and at the same version.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_property_VisitorSuiteSelectionSettingRealmProxy aVisitorSuiteSelectionSetting = (com_garlero_riseliving_models_common_property_VisitorSuiteSelectionSettingRealmProxy)o;

        BaseRealm otherRealm = aVisitorSuiteSelectionSetting.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because versions must match, two frozen snapshots of one row taken at different versions
        // compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVisitorSuiteSelectionSetting.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aVisitorSuiteSelectionSetting.proxyState.getRow$realm().getObjectKey();
    }
}

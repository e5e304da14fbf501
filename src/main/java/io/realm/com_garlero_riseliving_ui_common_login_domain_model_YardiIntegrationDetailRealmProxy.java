/*
 * Backs a Realm model with a single nullable boolean column, letting one class act both as a live
 * view of a stored row and as the toolkit for moving data into and out of the database. The static
 * block builds the schema this class expects, and the nested column info turns the column name
 * into a key once per schema. Instances read and write through proxyState, which
 * realm$injectObjectContext fills from a thread-local context that copy sets just before
 * constructing a proxy and clears afterwards. The static helpers copy managed objects out to plain
 * ones, turn JSON into stored objects, and insert plain objects row by row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.ui.common.login.domain.model.YardiIntegrationDetail;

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

public class com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxy
        extends YardiIntegrationDetail
        implements RealmObjectProxy {

    public static final class ClassNameHelper {
        /**
         * Internal table name; the same string is used by the schema builder, getSimpleClassName
         * and the column info lookup, so all of them must change together.
         */
        public static final String INTERNAL_CLASS_NAME = "YardiIntegrationDetail";
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "YardiIntegrationDetail", false, 1, 0);
        // The column is declared not primary key, not indexed and not required, which is why the
        // accessors below must handle null.
        builder.addPersistedProperty("", "allowUserToModifyFirstAndLastName", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy must be bound before use.
     */
    public YardiIntegrationDetailColumnInfo columnInfo;
    public ProxyState<YardiIntegrationDetail> proxyState;

    public com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxy() {
        // Ends the construction phase, after which realmSet$ writes go through the live row and
        // the validity check instead of the default-value branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds the proxy; later calls keep the existing realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that copy fills right before creating a proxy; column
        // info, realm, row, default-value flag and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (YardiIntegrationDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<YardiIntegrationDetail>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Boolean realmGet$allowUserToModifyFirstAndLastName() {
        // Checked before touching the row so a closed or wrong-thread Realm fails before any read.
        proxyState.getRealm$realm().checkIfValid();
        // The column may hold null, which a primitive getBoolean cannot express, so null is tested
        // first.
        if (proxyState.getRow$realm().isNull(columnInfo.allowUserToModifyFirstAndLastNameColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.allowUserToModifyFirstAndLastNameColKey);
    }

    @Override
    public void realmSet$allowUserToModifyFirstAndLastName(Boolean value) {
        // During construction the write goes to the table directly, and the trailing true flag
        // marks it as a default value rather than a user change.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the object automatically.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowUserToModifyFirstAndLastNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.allowUserToModifyFirstAndLastNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            // After construction every write checks the Realm first, as the getter does.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.allowUserToModifyFirstAndLastNameColKey);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.allowUserToModifyFirstAndLastNameColKey, value);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called per schema; the result keeps the column key looked up by name.
     */
    public static YardiIntegrationDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new YardiIntegrationDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "YardiIntegrationDetail";
    }

    /**
     * Holds the column key for the single field, resolved by name from the live schema so
     * accessors never look it up again.
     */
    public static final class YardiIntegrationDetailColumnInfo extends ColumnInfo {
        public long allowUserToModifyFirstAndLastNameColKey;

        public YardiIntegrationDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity of one column, matching the one property declared in the static schema.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("YardiIntegrationDetail");
            // Public and internal names are the same here, so the key is found under that one
            // name.
            this.allowUserToModifyFirstAndLastNameColKey = addColumnDetails("allowUserToModifyFirstAndLastName", "allowUserToModifyFirstAndLastName", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class handles mutability, and copy then transfers the column
         * key.
         */
        public YardiIntegrationDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new YardiIntegrationDetailColumnInfo(this, mutable);
        }

        /**
         * Casts both sides, so passing column info of another model class throws
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final YardiIntegrationDetailColumnInfo src = (YardiIntegrationDetailColumnInfo) rawSrc;
            final YardiIntegrationDetailColumnInfo dst = (YardiIntegrationDetailColumnInfo) rawDst;
            dst.allowUserToModifyFirstAndLastNameColKey = src.allowUserToModifyFirstAndLastNameColKey;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file, with matching frozen state and the same snapshot version; a live and a frozen
     * view of one row therefore differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxy aYardiIntegrationDetail = (com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aYardiIntegrationDetail.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes objects from different snapshots of one file unequal, even for
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aYardiIntegrationDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aYardiIntegrationDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses path, table name and key only, never the version or frozen flag, so objects that pass
     * the stricter equals still hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowObjectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 0x100000001 gives 0x100000001 ^ 1 = 0x100000000,
        // whose low int is 0, so it hashes like key 0.
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }

    /**
     * Builds an unmanaged copy, returning null for null input or when currentDepth exceeds
     * maxDepth; the cache maps each source object to its copy and the shallowest depth it was met
     * at.
     */
    public static YardiIntegrationDetail createDetachedCopy(YardiIntegrationDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        YardiIntegrationDetail unmanagedObject;
        // First visit: the new copy is cached before its fields are filled, so a path leading back
        // to this object finds it.
        if (cachedObject == null) {
            unmanagedObject = new YardiIntegrationDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (YardiIntegrationDetail) cachedObject.object;
            }
            // Seen before but deeper, e.g. cached at depth 3 and now reached at depth 1: the same
            // copy is refilled and minDepth lowered to 1 so it reflects the shallower visit.
            unmanagedObject = (YardiIntegrationDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies the boxed value as is, null included.
        unmanagedObject.realmSet$allowUserToModifyFirstAndLastName(realmObject.realmGet$allowUserToModifyFirstAndLastName());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, such as a deleted row or closed Realm, prints a fixed marker instead
        // of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("YardiIntegrationDetail = proxy[");
        {
            stringBuilder.append("{allowUserToModifyFirstAndLastName:");
            // Null prints as the text null, otherwise true or false, giving e.g.
            // YardiIntegrationDetail = proxy[{allowUserToModifyFirstAndLastName:true}].
            stringBuilder.append(realmGet$allowUserToModifyFirstAndLastName() != null ? realmGet$allowUserToModifyFirstAndLastName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Always creates a new managed object, then fills only keys present in the JSON: a missing key
     * leaves the new row's initial value, while an explicit JSON null stores null.
     */
    public static YardiIntegrationDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        YardiIntegrationDetail obj = realm.createObjectInternal(YardiIntegrationDetail.class, excludeFields);
        if (json.has("allowUserToModifyFirstAndLastName")) {
            if (json.isNull("allowUserToModifyFirstAndLastName")) {
                obj.realmSet$allowUserToModifyFirstAndLastName(null);
            } else {
                // getBoolean throws JSONException when the value is neither a boolean nor the
                // string true or false.
                obj.realmSet$allowUserToModifyFirstAndLastName((boolean) json.getBoolean("allowUserToModifyFirstAndLastName"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static YardiIntegrationDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected into a plain object first and stored only after the whole JSON
        // object has been read, so a parse error here writes nothing.
        final YardiIntegrationDetail obj = new YardiIntegrationDetail();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("allowUserToModifyFirstAndLastName")) {
                // A JSON null is consumed with skipValue, since nextBoolean would throw on it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$allowUserToModifyFirstAndLastName((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$allowUserToModifyFirstAndLastName(null);
                }
            } else {
                // Unknown keys are skipped, nested objects and arrays included, keeping the reader
                // aligned for endObject.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument unchanged when it is already a live object in a Realm with the same
     * path; frozen or unmanaged objects, or ones from another file, go through copy.
     */
    public static YardiIntegrationDetail copyOrUpdate(Realm realm, YardiIntegrationDetailColumnInfo columnInfo, YardiIntegrationDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live object owned by another thread is rejected before the path check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this operation returns its earlier copy, keeping shared
        // references shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (YardiIntegrationDetail) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from the object's value and wraps it in a new proxy.
     */
    public static YardiIntegrationDetail copy(Realm realm, YardiIntegrationDetailColumnInfo columnInfo, YardiIntegrationDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (YardiIntegrationDetail) cachedRealmObject;
        }

        Table table = realm.getTable(YardiIntegrationDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addBoolean(columnInfo.allowUserToModifyFirstAndLastNameColKey, newObject.realmGet$allowUserToModifyFirstAndLastName());

        UncheckedRow row = (UncheckedRow) builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context read by realm$injectObjectContext, with default values
        // not accepted and no excluded fields, so the proxy built next binds to this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(YardiIntegrationDetail.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxy realmObjectCopy = new com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxy();
        // Caches the source-to-proxy pair so copyOrUpdate and copy return this same proxy for
        // repeat references.
        cache.put(newObject, realmObjectCopy);
        // Cleared so a later proxy on this thread cannot pick up this row.
        objectContext.clear();

        return realmObjectCopy;
    }

    /**
     * Writes a plain object as a new row and returns its key; a live object already in a Realm
     * with this path is not copied, and its existing key is returned.
     */
    public static long insert(Realm realm, YardiIntegrationDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        final Table table = realm.getTable(YardiIntegrationDetail.class);
        long tableNativePtr = table.getNativePtr();
        final YardiIntegrationDetailColumnInfo columnInfo = (YardiIntegrationDetailColumnInfo) realm.getSchema().getColumnInfo(YardiIntegrationDetail.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached so callers can resolve other references to this object to the same
        // row.
        cache.put(object, rowIndex);
        Boolean realmGet$allowUserToModifyFirstAndLastName = object.realmGet$allowUserToModifyFirstAndLastName();
        // Null is not written, leaving the new row's initial value in place, whereas
        // insertOrUpdate writes null explicitly.
        if (realmGet$allowUserToModifyFirstAndLastName != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserToModifyFirstAndLastNameColKey, rowIndex, realmGet$allowUserToModifyFirstAndLastName, false);
        }
        return rowIndex;
    }

    /**
     * Batch form: table, pointer and column info are fetched once for the whole iterator, and
     * objects already in the cache are skipped, so a duplicate in the iterator yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(YardiIntegrationDetail.class);
        long tableNativePtr = table.getNativePtr();
        YardiIntegrationDetailColumnInfo columnInfo = (YardiIntegrationDetailColumnInfo) realm.getSchema().getColumnInfo(YardiIntegrationDetail.class);
        YardiIntegrationDetail object = null;
        while (objects.hasNext()) {
            object = (YardiIntegrationDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            // A live object in this Realm is recorded under its existing key
                            // rather than inserted again.
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Boolean realmGet$allowUserToModifyFirstAndLastName = object.realmGet$allowUserToModifyFirstAndLastName();
                if (realmGet$allowUserToModifyFirstAndLastName != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserToModifyFirstAndLastNameColKey, rowIndex, realmGet$allowUserToModifyFirstAndLastName, false);
                }
            }
        }
    }

    /**
     * Same as insert except that a null field is written as null; with no primary key declared, a
     * new row is created each time rather than an existing one updated.
     */
    public static long insertOrUpdate(Realm realm, YardiIntegrationDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(YardiIntegrationDetail.class);
        long tableNativePtr = table.getNativePtr();
        YardiIntegrationDetailColumnInfo columnInfo = (YardiIntegrationDetailColumnInfo) realm.getSchema().getColumnInfo(YardiIntegrationDetail.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$allowUserToModifyFirstAndLastName = object.realmGet$allowUserToModifyFirstAndLastName();
        if (realmGet$allowUserToModifyFirstAndLastName != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserToModifyFirstAndLastNameColKey, rowIndex, realmGet$allowUserToModifyFirstAndLastName, false);
        } else {
            // Explicit null so the stored value matches the object exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.allowUserToModifyFirstAndLastNameColKey, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping of cached objects and the same null
     * handling as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(YardiIntegrationDetail.class);
        long tableNativePtr = table.getNativePtr();
        YardiIntegrationDetailColumnInfo columnInfo = (YardiIntegrationDetailColumnInfo) realm.getSchema().getColumnInfo(YardiIntegrationDetail.class);
        YardiIntegrationDetail object = null;
        while (objects.hasNext()) {
            object = (YardiIntegrationDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Boolean realmGet$allowUserToModifyFirstAndLastName = object.realmGet$allowUserToModifyFirstAndLastName();
                if (realmGet$allowUserToModifyFirstAndLastName != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserToModifyFirstAndLastNameColKey, rowIndex, realmGet$allowUserToModifyFirstAndLastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowUserToModifyFirstAndLastNameColKey, rowIndex, false);
                }
            }
        }
    }

}

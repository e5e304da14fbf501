/*
 * Backs a TransactionStatusData model with one row of a Realm table that holds two nullable string
 * columns, status and colourCode. The column info class resolves the column keys from the schema.
 * Getters, and setters once construction is finished, validate the Realm and then read or write
 * the row through those keys. Static helpers load data from a JSONObject, a JsonReader stream or
 * an unmanaged object, write rows straight through the native table for bulk inserts, and build
 * detached unmanaged copies. A proxy only works after realm$injectObjectContext has filled
 * columnInfo and proxyState from the thread's object context, which copy sets just before
 * constructing the proxy and clears right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.payments.TransactionStatusData;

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

public class com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy extends TransactionStatusData implements RealmObjectProxy {

    /**
     * Holds the table column keys for the two fields so accessors can address cells without
     * looking names up on each call; a copy carries every key over from its source.
     */
    public static final class TransactionStatusDataColumnInfo extends ColumnInfo {
        public long statusColKey;
        public long colourCodeColKey;

        /**
         * Looks up the TransactionStatusData object schema and records each column's key under the
         * same public and internal name; super(2) reserves room for exactly these two columns.
         */
        public TransactionStatusDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransactionStatusData");
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.colourCodeColKey = addColumnDetails("colourCode", "colourCode", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes over the source's state and the requested
         * mutability, then copy(src, this) carries the two keys over.
         */
        public TransactionStatusDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TransactionStatusDataColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be TransactionStatusDataColumnInfo instances, otherwise these
            // casts throw ClassCastException.
            final TransactionStatusDataColumnInfo src = (TransactionStatusDataColumnInfo) rawSrc;
            final TransactionStatusDataColumnInfo dst = (TransactionStatusDataColumnInfo) rawDst;
            dst.statusColKey = src.statusColKey;
            dst.colourCodeColKey = src.colourCodeColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Describes the schema this proxy expects: two string properties that are neither primary
        // key, nor indexed, nor required, so both accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransactionStatusData", false, 2, 0);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "colourCode", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    @Override
    public io.realm.ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
    public TransactionStatusDataColumnInfo columnInfo;
    public ProxyState<TransactionStatusData> proxyState;

    /**
     * Relies on proxyState having been set already by realm$injectObjectContext; marking
     * construction finished makes later setter calls write straight to the row instead of taking
     * the default-value path.
     */
    public com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already injected, so a second call cannot rebind this proxy to
        // another row or realm.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default-value flag and excluded fields from the
        // per-thread context that copy fills just before it creates the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TransactionStatusDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TransactionStatusData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$status() {
        // The owning Realm is validated before every read; a null cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    public void realmSet$status(String value) {
        // While the object is still under construction, writes are dropped unless the context
        // accepts default values; accepted writes go through the table with the default flag set
        // to true and skip the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, a null value clears the cell with setNull rather than being passed
        // to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$colourCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colourCodeColKey);
    }

    public void realmSet$colourCode(String value) {
        // Follows the same construction rules as realmSet$status, applied to the colourCode
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colourCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.colourCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colourCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.colourCodeColKey, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TransactionStatusDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransactionStatusDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TransactionStatusData";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TransactionStatusData";
    }

    @SuppressWarnings("cast")
    public static TransactionStatusData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                      boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Creates the managed object first, so each realmSet call below writes straight into the
        // new row.
        TransactionStatusData obj = realm.createObjectInternal(TransactionStatusData.class, excludeFields);
        // A key missing from the JSON leaves the column as created, while an explicit JSON null
        // writes null; for example {"status":null} sets status to null and leaves colourCode
        // untouched.
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("colourCode")) {
            if (json.isNull("colourCode")) {
                ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) obj).realmSet$colourCode(null);
            } else {
                ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) obj).realmSet$colourCode((String) json.getString("colourCode"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TransactionStatusData createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills an unmanaged instance and copies it into the Realm only after the whole object has
        // been read, so an IOException thrown while parsing leaves no row created by this method.
        TransactionStatusData obj = new TransactionStatusData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token must still be consumed with skipValue so the reader moves past
                    // it before null is stored.
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("colourCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) obj).realmSet$colourCode(null);
                } else {
                    ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) obj).realmSet$colourCode((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included, so they do not break the read loop.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy produced by copyToRealm, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    public static TransactionStatusData copyOrUpdate(Realm realm, TransactionStatusDataColumnInfo columnInfo, TransactionStatusData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm at the same path is returned as it is, and one
        // managed on another thread is rejected; frozen objects skip this check and are handled
        // like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same operation, so the
        // earlier proxy is reused instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TransactionStatusData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static TransactionStatusData copy(Realm realm, TransactionStatusDataColumnInfo columnInfo, TransactionStatusData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TransactionStatusData) cachedRealmObject;
        }

        // Add all non-"object reference" fields
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(TransactionStatusData.class), flags);
        // Both string values go into the builder, and createNewObject then creates the row holding
        // them in one step.
        builder.addString(columnInfo.statusColKey, ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) newObject).realmGet$status());
        builder.addString(columnInfo.colourCodeColKey, ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) newObject).realmGet$colourCode());
        UncheckedRow row = builder.createNewObject();
        // The thread's object context must carry this realm, row and column info while the proxy
        // is constructed, because realm$injectObjectContext reads them from there; it is cleared
        // right after so later constructions do not pick them up.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TransactionStatusData.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy transactionstatusdataRealmProxy = new com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy();
        objectContext.clear();
        // Caching by the source object lets repeated references within one copy call map to the
        // same new proxy.
        cache.put(newObject, transactionstatusdataRealmProxy);

        return transactionstatusdataRealmProxy;
    }

    public static long insert(Realm realm, TransactionStatusData object, Map<RealmModel,Long> cache) {
        // An object already managed in this Realm file needs no new row, so its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm mirorr = proxy.realmGet$proxyState().getRealm$realm();
            if (mirorr != null && mirorr.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
    Table table = realm.getTable(TransactionStatusData.class);
        long tableNativePtr = table.getNativePtr();
        TransactionStatusDataColumnInfo columnInfo = (TransactionStatusDataColumnInfo) realm.getSchema().getColumnInfo(TransactionStatusData.class);
        // Always creates a new row, since no key lookup is done, and records it in the cache
        // before the fields are written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
    String realmGet$status = ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) object).realmGet$status();
        // A null string is skipped and the cell is left as the new row holds it; insertOrUpdate
        // writes an explicit null instead.
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
    String realmGet$colourCode = ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) object).realmGet$colourCode();
        if (realmGet$colourCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colourCodeColKey, rowIndex, realmGet$colourCode, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column keys once for the whole batch, then treats
     * each object like the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TransactionStatusData.class);
        long tableNativePtr = table.getNativePtr();
        TransactionStatusDataColumnInfo columnInfo = (TransactionStatusDataColumnInfo) realm.getSchema().getColumnInfo(TransactionStatusData.class);
        TransactionStatusData object = null;
        while (objects.hasNext()) {
            object = (TransactionStatusData) objects.next();
            // Objects already in the cache were handled earlier in this batch or by the caller and
            // are skipped, so each cached object gets at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm mirorr = proxy.realmGet$proxyState().getRealm$realm();
                    if (mirorr != null && mirorr.getPath().equals(realm.getPath())) {
                        // A managed object from this same file is recorded with its existing key
                        // instead of getting a new row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$status = ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                String realmGet$colourCode = ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) object).realmGet$colourCode();
                if (realmGet$colourCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colourCodeColKey, rowIndex, realmGet$colourCode, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that null values are written as explicit nulls rather than
     * skipped; an object not already managed here still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, TransactionStatusData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm mirorr = proxy.realmGet$proxyState().getRealm$realm();
            if (mirorr != null && mirorr.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TransactionStatusData.class);
        long tableNativePtr = table.getNativePtr();
        TransactionStatusDataColumnInfo columnInfo = (TransactionStatusDataColumnInfo) realm.getSchema().getColumnInfo(TransactionStatusData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
    String realmGet$status = ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
    String realmGet$colourCode = ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) object).realmGet$colourCode();
        if (realmGet$colourCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colourCodeColKey, rowIndex, realmGet$colourCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colourCodeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping and same-file shortcut as
     * the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TransactionStatusData.class);
        long tableNativePtr = table.getNativePtr();
        TransactionStatusDataColumnInfo columnInfo = (TransactionStatusDataColumnInfo) realm.getSchema().getColumnInfo(TransactionStatusData.class);
        TransactionStatusData object = null;
        while (objects.hasNext()) {
            object = (TransactionStatusData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm mirorr = proxy.realmGet$proxyState().getRealm$realm();
                    if (mirorr != null && mirorr.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$status = ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                String realmGet$colourCode = ((com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) object).realmGet$colourCode();
                if (realmGet$colourCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colourCodeColKey, rowIndex, realmGet$colourCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colourCodeColKey, rowIndex, false);
                }
            }
        }
    }

    public static TransactionStatusData createDetachedCopy(TransactionStatusData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Ends the recursion: past maxDepth, or for a null source, the result is null; for example
        // maxDepth 0 with currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TransactionStatusData unmanagedObject;
        // On the first visit, creates the unmanaged instance and remembers it with the depth at
        // which it was found.
        if (cachedObject == null) {
            unmanagedObject = new TransactionStatusData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TransactionStatusData) cachedObject.object;
            }
            unmanagedObject = (TransactionStatusData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) unmanagedObject;
    com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Only the two string fields are copied; there are no nested objects, so depth only
        // decides the null result and the caching.
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$colourCode(realmSource.realmGet$colourCode());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed marker without touching the row; a valid one prints like
        // TransactionStatusData = proxy[{status:A},{colourCode:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TransactionStatusData = proxy[");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colourCode:");
        stringBuilder.append(realmGet$colourCode() != null ? realmGet$colourCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash follows row identity rather than field values: Realm path, table name and
        // object key, combined with the usual 31 multiplier starting from 17.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; key 0x100000002 gives 1 ^ 2 =
        // 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two instances of this exact proxy class can be equal, so an unmanaged
        // TransactionStatusData never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy aTransactionStatusData = (com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTransactionStatusData.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A matching path is not enough: both sides must also agree on frozen state and on the
        // Realm version they read from, and then on table name and object key.
        if (proxyState.getRealm$realm().isFrozen() != aTransactionStatusData.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aTransactionStatusData.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTransactionStatusData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aTransactionStatusData.proxyState.getRow$realm().getObjectKey();
    }
}

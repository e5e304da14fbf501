/*
 * Binds DoorDetail objects to rows of the Realm table DoorDetail: the proxy overrides each
 * realmGet$/realmSet$ accessor to read or write one column of its row, addressed by the keys in
 * DoorDetailColumnInfo. Static helpers describe the expected schema, build objects from JSON, copy
 * or insert plain objects into a realm, and make detached copies. Code that builds a proxy first
 * fills the thread's BaseRealm.objectContext with realm, row and column info, constructs the
 * proxy, then clears the context; realm$injectObjectContext reads that context. doorId is the
 * primary key and can only be supplied when a row is created.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.common.DoorDetail;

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

/**
 * The constructor uses proxyState at once, so an instance only works once the object context has
 * been injected; each new in this file comes right after objectContext.set.
 */
public class com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy extends DoorDetail
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys every accessor uses; it is assigned from the object context in
     * realm$injectObjectContext.
     */
    public DoorDetailColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * its construction flag decides whether setters take the default-value path.
     */
    public ProxyState<DoorDetail> proxyState;

    @SuppressWarnings("unused")
    public static final class DoorDetailColumnInfo extends ColumnInfo {
        public long doorIdColKey;
        public long doorNameColKey;
        public long relayDelayColKey;
        public long relayPulseColKey;

        public DoorDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // Sets capacity for the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DoorDetail");
            // Each call looks the property up in the DoorDetail schema and returns its column key.
            // The Java name and the internal name are the same for every field here.
            this.doorIdColKey = addColumnDetails("doorId", "doorId", objectSchemaInfo);
            this.doorNameColKey = addColumnDetails("doorName", "doorName", objectSchemaInfo);
            this.relayDelayColKey = addColumnDetails("relayDelay", "relayDelay", objectSchemaInfo);
            this.relayPulseColKey = addColumnDetails("relayPulse", "relayPulse", objectSchemaInfo);
        }

        public DoorDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The superclass constructor takes the general column details. copy then fills in the
            // four typed key fields, which the superclass does not hold.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DoorDetailColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume DoorDetail column info; any other ColumnInfo subclass makes them
            // throw ClassCastException.
            final DoorDetailColumnInfo src = (DoorDetailColumnInfo) rawSrc;
            final DoorDetailColumnInfo dst = (DoorDetailColumnInfo) rawDst;
            dst.doorIdColKey = src.doorIdColKey;
            dst.doorNameColKey = src.doorNameColKey;
            dst.relayDelayColKey = src.relayDelayColKey;
            dst.relayPulseColKey = src.relayPulseColKey;
        }
    }

    public com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy() {
        // Marking construction finished makes later setter calls write through the row instead of
        // taking the construction-time path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call keeps the first realm and row rather than
        // rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is filled by callers such as copy and copyOrUpdate just before
        // they construct the proxy, and is cleared right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DoorDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DoorDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$doorId() {
        // checkIfValid runs before every read, so a closed realm or a call from the wrong thread
        // fails here with an exception instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.doorIdColKey);
    }

    @Override
    public void realmSet$doorId(String value) {
        // During construction the row already holds the key that was supplied when it was created,
        // through createObjectInternal or the builder in copy, so the value passed here is
        // dropped.
        if (proxyState.isUnderConstruction()) {
            // The primary key is only set while the object is being created.
            return;
        }

        // After construction every call throws, even when value equals the stored key. The
        // validity check runs first, so a closed realm reports that instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'doorId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$doorName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.doorNameColKey);
    }

    @Override
    public void realmSet$doorName(String value) {
        // Construction-time writes are kept only if the context accepted default values. Every
        // context set in this file passes false, so for proxies built here such writes are
        // discarded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the object key and a trailing true, which marks
                // the value as a default rather than an ordinary change.
                row.getTable().setNull(columnInfo.doorNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.doorNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // doorName is the one nullable column, so null becomes an explicit null cell rather than
        // an error.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doorNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.doorNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$relayDelay() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long. Casting back to int keeps the low 32 bits, which
        // round-trip exactly for values written through the int setters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.relayDelayColKey);
    }

    @Override
    public void realmSet$relayDelay(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Takes the same default-value path as doorName; the int widens to long without loss.
            row.getTable().setLong(columnInfo.relayDelayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.relayDelayColKey, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$relayPulse() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.relayPulseColKey);
    }

    @Override
    public void realmSet$relayPulse(int value) {
        // Mirrors realmSet$relayDelay on its own column. There is no null branch because the value
        // is a primitive int.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.relayPulseColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.relayPulseColKey, (long) value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm yields the fixed text instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For doorId A1, no name, relayDelay 3 and relayPulse 1, the result is DoorDetail =
        // proxy[{doorId:A1},{doorName:null},{relayDelay:3},{relayPulse:1}].
        StringBuilder stringBuilder = new StringBuilder("DoorDetail = proxy[");
        stringBuilder.append("{doorId:");
        stringBuilder.append(realmGet$doorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doorName:");
        stringBuilder.append(realmGet$doorName() != null ? realmGet$doorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relayDelay:");
        stringBuilder.append(realmGet$relayDelay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relayPulse:");
        stringBuilder.append(realmGet$relayPulse());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm-and-row state to generic code such as copyOrUpdate and insert, which
        // reach the realm and row through this method rather than the field.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from where the row lives, not from field values, so changing doorName or
        // the relay values leaves it unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 5 the high half is 0 and the term is 5. The
        // result starts at 17, and each part is added after multiplying by 31.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they share file path, frozen state, version, table and
        // object key. Field values are never compared, so a frozen snapshot and the live object
        // for one row are not equal.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy aDoorDetail = (com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy)o;

        BaseRealm otherRealm = aDoorDetail.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs differ for objects read at different transaction versions, for example a
        // frozen copy taken before a later write.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDoorDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared only after the table check, since a key identifies a row within
        // its table.
        if (proxyState.getRow$realm().getObjectKey() != aDoorDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the public and internal class names, the non-embedded flag, and room
        // for four persisted and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DoorDetail", false, 4, 0);
        // The three flags are primary key, indexed and required. doorId is the required primary
        // key, doorName is the only optional property, and both integers are required.
        builder.addPersistedProperty("", "doorId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "doorName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "relayDelay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "relayPulse", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the keys against the given schema, which must contain a DoorDetail class for the
     * lookups to succeed.
     */
    public static DoorDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DoorDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DoorDetail";
    }

    public static final class ClassNameHelper {
        /**
         * Matches the name that the column info and the schema builder use to find the DoorDetail
         * table.
         */
        public static final String INTERNAL_CLASS_NAME = "DoorDetail";
    }

    @SuppressWarnings("cast")
    public static DoorDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        DoorDetail obj = null;
        // With update, the row whose doorId matches is reused. A null or missing doorId skips the
        // lookup, because org.json isNull is true in both cases.
        if (update) {
            Table table = realm.getTable(DoorDetail.class);
            long pkColumnKey = ((DoorDetailColumnInfo) realm.getSchema().getColumnInfo(DoorDetail.class)).doorIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("doorId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("doorId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the found row with default values refused. The finally
                    // block clears the context even if construction throws, so the context does
                    // not reach the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DoorDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A new object needs its key up front
            // because the key cannot be set later: the JSON {"doorName":"Lobby"} ends here with
            // IllegalArgumentException.
            if (!json.has("doorId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'doorId'.");
            }
            if (json.isNull("doorId")) {
                // A JSON null key is passed through as a null primary key.
                obj = (io.realm.com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy) realm.createObjectInternal(DoorDetail.class, null, excludeFields);
            } else {
                obj = (io.realm.com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy) realm.createObjectInternal(DoorDetail.class, json.getString("doorId"), excludeFields);
            }
        }
        // Keys absent from the JSON leave the stored value untouched. On an existing row these
        // setters write through at once, because construction has finished.
        if (json.has("doorName")) {
            if (json.isNull("doorName")) {
                obj.realmSet$doorName(null);
            } else {
                obj.realmSet$doorName((String) json.getString("doorName"));
            }
        }
        if (json.has("relayDelay")) {
            if (json.isNull("relayDelay")) {
                // Non-nullable integer columns reject JSON null. By this point the object may
                // already be created or partly changed.
                throw new IllegalArgumentException("Trying to set non-nullable field 'relayDelay' to null.");
            } else {
                obj.realmSet$relayDelay((int) json.getInt("relayDelay"));
            }
        }
        if (json.has("relayPulse")) {
            if (json.isNull("relayPulse")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'relayPulse' to null.");
            } else {
                obj.realmSet$relayPulse((int) json.getInt("relayPulse"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DoorDetail createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values are gathered in an unmanaged DoorDetail first, so keys may arrive in any order,
        // including doorId after the others.
        DoorDetail obj = new DoorDetail();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("doorId")) {
                // peek decides between reading the value and consuming the null token, which keeps
                // the reader on the next name either way.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$doorId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$doorId(null);
                }
                // An explicit null still counts as present; only a missing key is rejected below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("doorName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$doorName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$doorName(null);
                }
            } else if (name.equals("relayDelay")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, leaving the reader past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'relayDelay' to null.");
                } else {
                    obj.realmSet$relayDelay((int) reader.nextInt());
                }
            } else if (name.equals("relayPulse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'relayPulse' to null.");
                } else {
                    obj.realmSet$relayPulse((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with any nested value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the whole object has been consumed first.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'doorId'.");
        }
        // Inserts the object or overwrites the row with the same doorId. Keys that were absent
        // carry the unmanaged object's own values into the result, since update and copy write all
        // four columns.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static DoorDetail copyOrUpdate(Realm realm, DoorDetailColumnInfo columnInfo, DoorDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy is checked first: one from another thread is rejected, and one already in a
        // realm with the same path is returned as is. Frozen objects skip this check and are
        // copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this run, so an object met
        // twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DoorDetail) cachedRealmObject;
        }

        DoorDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DoorDetail.class);
            long pkColumnKey = columnInfo.doorIdColKey;
            // The lookup uses the source's doorId. With no match, canUpdate turns false and the
            // object is created through copy.
            String value = object.realmGet$doorId();
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy();
                    // Cached before update runs, so the source maps to the proxy bound to the
                    // existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row and returns its proxy; otherwise copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DoorDetail copy(Realm realm, DoorDetailColumnInfo columnInfo, DoorDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DoorDetail) cachedRealmObject;
        }

        // Values are staged in the builder and written when the object is created, so the primary
        // key is set in the same step that makes the row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DoorDetail.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.doorIdColKey, newObject.realmGet$doorId());
        builder.addString(columnInfo.doorNameColKey, newObject.realmGet$doorName());
        builder.addInteger(columnInfo.relayDelayColKey, newObject.realmGet$relayDelay());
        builder.addInteger(columnInfo.relayPulseColKey, newObject.realmGet$relayPulse());

        // The object context must be set before the proxy is constructed, since the proxy reads it.
        Row row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DoorDetail.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy();
        // Cleared right after construction so this row does not carry over into a later proxy on
        // the same thread.
        objectContext.clear();
        // The source is cached against the new proxy, so later references within the same
        // operation reuse it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, DoorDetail object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not inserted again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm objectRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
            if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DoorDetail.class);
        long tableNativePtr = table.getNativePtr();
        DoorDetailColumnInfo columnInfo = (DoorDetailColumnInfo) realm.getSchema().getColumnInfo(DoorDetail.class);
        long pkColumnKey = columnInfo.doorIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$doorId();
        // A null key skips the lookup and goes straight to creating a row with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same doorId makes this throw, so insert never overwrites;
            // insertOrUpdate is the variant that reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // A null doorName is not written, leaving the new row's column at its initial value.
        String realmGet$doorName = object.realmGet$doorName();
        if (realmGet$doorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doorNameColKey, rowIndex, realmGet$doorName, false);
        }
        // The false flag marks these as ordinary writes rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.relayDelayColKey, rowIndex, object.realmGet$relayDelay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.relayPulseColKey, rowIndex, object.realmGet$relayPulse(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column keys are fetched once for the whole batch.
        Table table = realm.getTable(DoorDetail.class);
        long tableNativePtr = table.getNativePtr();
        DoorDetailColumnInfo columnInfo = (DoorDetailColumnInfo) realm.getSchema().getColumnInfo(DoorDetail.class);
        long pkColumnKey = columnInfo.doorIdColKey;
        DoorDetail object = null;
        while (objects.hasNext()) {
            // Every element must be a DoorDetail, or the cast throws ClassCastException.
            object = (DoorDetail) objects.next();
            // Objects already in the cache were handled earlier in this operation and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    final BaseRealm objectRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                    if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                        // Already managed in this realm, so its key is recorded and nothing is
                        // written.
                        cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$doorId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key ends the batch with an exception; rows written for earlier
                    // elements are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$doorName = object.realmGet$doorName();
                if (realmGet$doorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doorNameColKey, rowIndex, realmGet$doorName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.relayDelayColKey, rowIndex, object.realmGet$relayDelay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.relayPulseColKey, rowIndex, object.realmGet$relayPulse(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, DoorDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm objectRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
            if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DoorDetail.class);
        long tableNativePtr = table.getNativePtr();
        DoorDetailColumnInfo columnInfo = (DoorDetailColumnInfo) realm.getSchema().getColumnInfo(DoorDetail.class);
        long pkColumnKey = columnInfo.doorIdColKey;
        Object primaryKeyValue = object.realmGet$doorId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // No match creates the row. A match is reused, and every column below is written over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$doorName = object.realmGet$doorName();
        if (realmGet$doorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doorNameColKey, rowIndex, realmGet$doorName, false);
        } else {
            // Unlike insert, a null name is written explicitly so a stored name is cleared: row D1
            // named Lobby ends with a null name when the object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.doorNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.relayDelayColKey, rowIndex, object.realmGet$relayDelay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.relayPulseColKey, rowIndex, object.realmGet$relayPulse(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Follows the same steps per object as the single insertOrUpdate, with the schema lookups
        // done once for the batch.
        Table table = realm.getTable(DoorDetail.class);
        long tableNativePtr = table.getNativePtr();
        DoorDetailColumnInfo columnInfo = (DoorDetailColumnInfo) realm.getSchema().getColumnInfo(DoorDetail.class);
        long pkColumnKey = columnInfo.doorIdColKey;
        DoorDetail object = null;
        while (objects.hasNext()) {
            object = (DoorDetail) objects.next();
            // Cache hits are skipped, so an object listed twice is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    final BaseRealm objectRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                    if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$doorId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$doorName = object.realmGet$doorName();
                if (realmGet$doorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doorNameColKey, rowIndex, realmGet$doorName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doorNameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.relayDelayColKey, rowIndex, object.realmGet$relayDelay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.relayPulseColKey, rowIndex, object.realmGet$relayPulse(), false);
            }
        }
    }

    public static DoorDetail createDetachedCopy(DoorDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null, the result is null: with maxDepth 1, a call at depth 2
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DoorDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DoorDetail();
            // Registered before its fields are copied, together with the depth at which it was
            // first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DoorDetail)cachedObject.object;
            }
            // Reached at a shallower depth than before, for example cached at depth 3 and now met
            // at depth 1. minDepth drops to the current depth and the fields are copied again into
            // the same object.
            unmanagedObject = (DoorDetail)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Field values are copied one by one. DoorDetail has no links, so depth matters only for
        // the null cut-off above.
        unmanagedObject.realmSet$doorId(realmObject.realmGet$doorId());
        unmanagedObject.realmSet$doorName(realmObject.realmGet$doorName());
        unmanagedObject.realmSet$relayDelay(realmObject.realmGet$relayDelay());
        unmanagedObject.realmSet$relayPulse(realmObject.realmGet$relayPulse());

        return unmanagedObject;
    }

    static DoorDetail update(Realm realm, DoorDetailColumnInfo columnInfo, DoorDetail realmObject, DoorDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DoorDetail.class);
        // The builder carries all four values, doorId included, and updateExistingTopLevelObject
        // writes them to the existing row that has that key.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.doorIdColKey, newObject.realmGet$doorId());
        builder.addString(columnInfo.doorNameColKey, newObject.realmGet$doorName());
        builder.addInteger(columnInfo.relayDelayColKey, newObject.realmGet$relayDelay());
        builder.addInteger(columnInfo.relayPulseColKey, newObject.realmGet$relayPulse());
        builder.updateExistingTopLevelObject();
        // Returns the proxy already bound to the row; no new object is created.
        return realmObject;
    }
}

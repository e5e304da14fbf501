/*
 * Maps the BeaconDetail model onto a Realm table of five nullable string columns keyed by the
 * beaconId primary key, and moves data between plain objects, JSON and stored rows. Each proxy
 * instance takes its Realm, row and column keys from the thread-local object context, so every
 * creation site here sets that context, calls the constructor, then clears it. Getters and setters
 * go straight to the row after validating the Realm. The static helpers look up a row by beaconId
 * and then wrap it, overwrite it, reject it as a duplicate, or create a new row. Column keys come
 * from BeaconDetailColumnInfo, resolved by name against the live schema, and the expected schema
 * declared here lists the same five columns.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.common.BeaconDetail;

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
 * Instances answer each realmGet$ and realmSet$ call from the stored row that proxyState points
 * to, so a managed BeaconDetail always reflects the table contents at the moment of the call.
 */
public class com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy extends com.garlero.riseliving.models.resident.common.BeaconDetail
        implements RealmObjectProxy, com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface {

    /**
     * Holds the table's internal name. getSimpleClassName returns it, and it matches the
     * "BeaconDetail" literal used for the schema lookups below.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BeaconDetail";
    }

    /**
     * Caches one column key per persisted field, so the accessors address the row by key instead
     * of resolving a column name on every call.
     */
    public static final class BeaconDetailColumnInfo extends ColumnInfo {
        /**
         * The primary key column. Every lookup in the JSON, copy, insert and insertOrUpdate
         * helpers searches this key.
         */
        public long beaconIdColKey;
        public long beaconUUIDColKey;
        public long beaconNameColKey;
        public long majorColKey;
        public long minorColKey;

        /**
         * The count of 5 passed to super matches the five addColumnDetails calls. Each call
         * resolves a column key from the "BeaconDetail" object schema, and each uses the same name
         * for the Java field and the stored column.
         */
        public BeaconDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BeaconDetail");
            this.beaconIdColKey = addColumnDetails("beaconId", "beaconId", objectSchemaInfo);
            this.beaconUUIDColKey = addColumnDetails("beaconUUID", "beaconUUID", objectSchemaInfo);
            this.beaconNameColKey = addColumnDetails("beaconName", "beaconName", objectSchemaInfo);
            this.majorColKey = addColumnDetails("major", "major", objectSchemaInfo);
            this.minorColKey = addColumnDetails("minor", "minor", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base part is built from src with the requested mutability,
         * then copy(src, this) transfers the five keys.
         */
        public BeaconDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BeaconDetailColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BeaconDetailColumnInfo src = (BeaconDetailColumnInfo) rawSrc;
            final BeaconDetailColumnInfo dst = (BeaconDetailColumnInfo) rawDst;
            dst.beaconIdColKey = src.beaconIdColKey;
            dst.beaconUUIDColKey = src.beaconUUIDColKey;
            dst.beaconNameColKey = src.beaconNameColKey;
            dst.majorColKey = src.majorColKey;
            dst.minorColKey = src.minorColKey;
        }
    }

    /**
     * Both fields start null and are filled once by realm$injectObjectContext. columnInfo supplies
     * the keys the accessors read, and proxyState ties this proxy to its Realm and row.
     */
    public BeaconDetailColumnInfo columnInfo;
    public ProxyState<com.garlero.riseliving.models.resident.common.BeaconDetail> proxyState;
    /**
     * Built once when the class is initialised, so every getExpectedObjectSchemaInfo call returns
     * this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Requires proxyState to be filled already from the thread's object context, which each
     * creation site in this class sets just before calling new. Marking construction finished
     * switches the setters from their construction branch to direct row writes.
     */
    public com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BeaconDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.resident.common.BeaconDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$beaconId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beaconIdColKey);
    }

    public void realmSet$beaconId(String value) {
        // While the proxy is being built the value is dropped, because the key is already fixed by
        // the row the context supplied.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction every call throws, even one that passes the stored value unchanged.
        // The validity check runs first, so use of an invalid Realm is reported as that problem
        // instead.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new io.realm.exceptions.RealmException("Primary key field 'beaconId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$beaconUUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beaconUUIDColKey);
    }

    /**
     * Works in two modes. During construction it writes only if the context accepted default
     * values, and then goes through the table with the trailing flag set to true. Afterwards it
     * validates the Realm and writes to the row directly. The beaconName, major and minor setters
     * repeat this logic for their own columns.
     */
    public void realmSet$beaconUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every creation site in this class sets acceptDefaultValue to false, so a setter call
            // made while such a proxy is under construction leaves the wrapped row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beaconUUIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.beaconUUIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null goes through setNull rather than setString. The schema marks this column as not
        // required, so null is a legal stored value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beaconUUIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.beaconUUIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$beaconName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beaconNameColKey);
    }

    /**
     * Same two-mode logic as realmSet$beaconUUID, applied to the beaconName column.
     */
    public void realmSet$beaconName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beaconNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.beaconNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beaconNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.beaconNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$major() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.majorColKey);
    }

    /**
     * Same two-mode logic as realmSet$beaconUUID, applied to the major column, which is stored as
     * a string and not as a number.
     */
    public void realmSet$major(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.majorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.majorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.majorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.majorColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$minor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.minorColKey);
    }

    /**
     * Same two-mode logic as realmSet$beaconUUID, applied to the minor column, which is also
     * stored as a string.
     */
    public void realmSet$minor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.minorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.minorColKey, value);
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The sizes 5 and 0 reserve room for five persisted properties and no computed ones,
        // matching the five addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BeaconDetail", false, 5, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "beaconId", RealmFieldType.STRING, true, false, false);
        // Only beaconId carries the primary-key flag. Because isRequired is false on every
        // property, all five columns accept null, the key column included.
        builder.addPersistedProperty("", "beaconUUID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "beaconName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "major", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "minor", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the five column keys afresh against the given schema.
     */
    public static BeaconDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BeaconDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.resident.common.BeaconDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.garlero.riseliving.models.resident.common.BeaconDetail obj = null;
        if (update) {
            Table table = realm.getTable(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
            BeaconDetailColumnInfo columnInfo = (BeaconDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
            long pkColumnKey = columnInfo.beaconIdColKey;
            long rowIndex;
            // JSONObject.isNull is true both for an explicit null and for a missing key. In either
            // case the lookup searches for a row whose key is null, so an update can match such a
            // row even when beaconId is absent.
            if (json.isNull("beaconId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("beaconId"));
            }
            // NO_MATCH leaves obj null, so the creation branch below runs. The try/finally clears
            // the thread's context even if building the proxy throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.BeaconDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The primary key is fixed here at
        // creation, which is why beaconId is never passed to a setter afterwards.
        if (obj == null) {
            if (json.has("beaconId")) {
                if (json.isNull("beaconId")) {
                    obj = (io.realm.com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.resident.common.BeaconDetail.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.resident.common.BeaconDetail.class, json.getString("beaconId"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'beaconId'.");
            }
        }

        // obj is managed at this point, so each setter writes straight to the row. An explicit
        // JSON null clears the column, and an absent key leaves it as it was.
        if (json.has("beaconUUID")) {
            if (json.isNull("beaconUUID")) {
                ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$beaconUUID(null);
            } else {
                ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$beaconUUID((String) json.getString("beaconUUID"));
            }
        }
        if (json.has("beaconName")) {
            if (json.isNull("beaconName")) {
                ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$beaconName(null);
            } else {
                ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$beaconName((String) json.getString("beaconName"));
            }
        }
        if (json.has("major")) {
            if (json.isNull("major")) {
                ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$major(null);
            } else {
                ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$major((String) json.getString("major"));
            }
        }
        if (json.has("minor")) {
            if (json.isNull("minor")) {
                ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$minor(null);
            } else {
                ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$minor((String) json.getString("minor"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.garlero.riseliving.models.resident.common.BeaconDetail createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set for any beaconId key, including one whose value is null, so an explicit null key
        // passes the check at the end.
        boolean jsonHasPrimaryKey = false;
        // obj is a plain unmanaged BeaconDetail, not this proxy. Setting its primary key therefore
        // does not hit the proxy setter that throws on key changes.
        final com.garlero.riseliving.models.resident.common.BeaconDetail obj = new com.garlero.riseliving.models.resident.common.BeaconDetail();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("beaconId")) {
                // The token is peeked before reading. A null token is consumed with skipValue and
                // the field set to null, because nextString is meant for string tokens.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$beaconId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$beaconId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("beaconUUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$beaconUUID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$beaconUUID(null);
                }
            } else if (name.equals("beaconName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$beaconName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$beaconName(null);
                }
            } else if (name.equals("major")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$major((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$major(null);
                }
            } else if (name.equals("minor")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$minor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) obj).realmSet$minor(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys, even
                // ones holding nested objects or arrays, do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so the whole object has been consumed before the
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'beaconId'.");
        }
        // Always upserts, whatever the caller intends. A stored row with the same beaconId is
        // overwritten with every field of obj, and fields absent from the JSON take whatever value
        // a freshly constructed BeaconDetail holds.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed BeaconDetail for object. With update set and a row already holding the
     * same beaconId, that row is overwritten with all five values. Otherwise the work is handed to
     * copy, which creates a new row. The cache is shared across one copy operation, so a source
     * object reached more than once maps to a single managed result.
     */
    public static com.garlero.riseliving.models.resident.common.BeaconDetail copyOrUpdate(Realm realm, BeaconDetailColumnInfo columnInfo, com.garlero.riseliving.models.resident.common.BeaconDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips this shortcut and is copied like an unmanaged one. A live proxy
        // from a Realm on another thread is rejected, and one already in a Realm with the same
        // path is returned as is, with nothing written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already handled earlier in the same operation, so the
        // earlier result is reused instead of writing again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.resident.common.BeaconDetail) cachedRealmObject;
        }
        com.garlero.riseliving.models.resident.common.BeaconDetail realmObject = null;
        boolean canUpdate = update;
        // The search uses the source's beaconId. A null key matches a row whose key is null.
        if (canUpdate) {
            Table table = realm.getTable(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
            long pkColumnKey = columnInfo.beaconIdColKey;
            String value = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$beaconId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // With no matching row the call falls through to copy, which creates a new row;
                // update is still passed on.
                canUpdate = false;
            } else {
                try {
                    // The proxy is cached before the row is overwritten, so later references to
                    // the same source within this operation resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object;
            Table table = realm.getTable(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All five values are collected, including null ones, so a null field in the source
            // clears the matching stored column. The flags are handed to OsObjectBuilder as
            // received.
            builder.addString(columnInfo.beaconIdColKey, realmObjectSource.realmGet$beaconId());
            builder.addString(columnInfo.beaconUUIDColKey, realmObjectSource.realmGet$beaconUUID());
            builder.addString(columnInfo.beaconNameColKey, realmObjectSource.realmGet$beaconName());
            builder.addString(columnInfo.majorColKey, realmObjectSource.realmGet$major());
            builder.addString(columnInfo.minorColKey, realmObjectSource.realmGet$minor());
            builder.updateExistingTopLevelObject();
        } else {
            // realmObject stays null only until this assignment, so the method returns either the
            // updated proxy or the new copy.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Creates a new row from all five values of newObject, wraps it in a proxy and records the
     * pair in the cache. No search for an existing row happens here, because copyOrUpdate has
     * already handled the update case.
     */
    public static com.garlero.riseliving.models.resident.common.BeaconDetail copy(Realm realm, BeaconDetailColumnInfo columnInfo, com.garlero.riseliving.models.resident.common.BeaconDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.resident.common.BeaconDetail) cachedRealmObject;
        }
        com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface unmanagedSource = (com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.beaconIdColKey, unmanagedSource.realmGet$beaconId());
        builder.addString(columnInfo.beaconUUIDColKey, unmanagedSource.realmGet$beaconUUID());
        builder.addString(columnInfo.beaconNameColKey, unmanagedSource.realmGet$beaconName());
        builder.addString(columnInfo.majorColKey, unmanagedSource.realmGet$major());
        builder.addString(columnInfo.minorColKey, unmanagedSource.realmGet$minor());

        // The new row is created from the collected values, and it is this row that the proxy
        // below wraps.
        UncheckedRow row = builder.createNewObject();
        // The proxy picks up its row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.BeaconDetail.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy();
        objectContext.clear();
        // Caching after creation lets later references to newObject in the same operation reuse
        // this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the key of the row for object without building a proxy. An object already managed in
     * a Realm with the same path returns its own key, and nothing is written. Otherwise a new row
     * is created under the object's beaconId, and a stored row with the same key causes a
     * duplicate-key exception.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.resident.common.BeaconDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
        // The native table pointer is fetched once, so the field writes below call the native
        // setters directly.
        long tableNativePtr = table.getNativePtr();
        BeaconDetailColumnInfo columnInfo = (BeaconDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
        long pkColumnKey = columnInfo.beaconIdColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$beaconId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A stored row with this key makes the call throw, so insert never changes an existing
            // row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its row key, and the batch insert uses it to skip
        // repeats.
        cache.put(object, rowIndex);
        String realmGet$beaconUUID = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$beaconUUID();
        // Null values are skipped rather than written, so those columns keep whatever value the
        // freshly created row holds.
        if (realmGet$beaconUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconUUIDColKey, rowIndex, realmGet$beaconUUID, false);
        }
        String realmGet$beaconName = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$beaconName();
        if (realmGet$beaconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconNameColKey, rowIndex, realmGet$beaconName, false);
        }
        String realmGet$major = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$major();
        if (realmGet$major != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.majorColKey, rowIndex, realmGet$major, false);
        }
        String realmGet$minor = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$minor();
        if (realmGet$minor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minorColKey, rowIndex, realmGet$minor, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column keys once for the whole iterator. An object
     * already in the cache is skipped, so the same instance listed twice is written once. Managed
     * objects from a Realm with the same path only have their key recorded. Every other object
     * follows the single-object insert, and a duplicate key throws partway through the iteration.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
        long tableNativePtr = table.getNativePtr();
        BeaconDetailColumnInfo columnInfo = (BeaconDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
        long pkColumnKey = columnInfo.beaconIdColKey;
        com.garlero.riseliving.models.resident.common.BeaconDetail object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.resident.common.BeaconDetail) objects.next();
            // Both cases below put the object into the cache, so a repeat of the same instance
            // later in the iterator is skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                long rowIndex;
                String primaryKeyValue = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$beaconId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$beaconUUID = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$beaconUUID();
                if (realmGet$beaconUUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconUUIDColKey, rowIndex, realmGet$beaconUUID, false);
                }
                String realmGet$beaconName = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$beaconName();
                if (realmGet$beaconName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconNameColKey, rowIndex, realmGet$beaconName, false);
                }
                String realmGet$major = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$major();
                if (realmGet$major != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.majorColKey, rowIndex, realmGet$major, false);
                }
                String realmGet$minor = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$minor();
                if (realmGet$minor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minorColKey, rowIndex, realmGet$minor, false);
                }
            }
        }
    }

    /**
     * Unlike insert, reuses a stored row with the same beaconId and writes every column, storing
     * null explicitly. For example, if row A has beaconName "Lobby" and the object for key A has
     * beaconName null, the column is null after the call.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.resident.common.BeaconDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
        long tableNativePtr = table.getNativePtr();
        BeaconDetailColumnInfo columnInfo = (BeaconDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
        long pkColumnKey = columnInfo.beaconIdColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$beaconId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when none has this key; otherwise the row that was found is
            // overwritten.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$beaconUUID = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$beaconUUID();
        if (realmGet$beaconUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconUUIDColKey, rowIndex, realmGet$beaconUUID, false);
        } else {
            // An explicit null write is needed because the row may be an existing one holding an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.beaconUUIDColKey, rowIndex, false);
        }
        String realmGet$beaconName = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$beaconName();
        if (realmGet$beaconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconNameColKey, rowIndex, realmGet$beaconName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beaconNameColKey, rowIndex, false);
        }
        String realmGet$major = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$major();
        if (realmGet$major != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.majorColKey, rowIndex, realmGet$major, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.majorColKey, rowIndex, false);
        }
        String realmGet$minor = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$minor();
        if (realmGet$minor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minorColKey, rowIndex, realmGet$minor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minorColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules for cached and already-managed
     * objects as the batch insert. Each remaining object's row is found or created by beaconId,
     * and all five columns are written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
        long tableNativePtr = table.getNativePtr();
        BeaconDetailColumnInfo columnInfo = (BeaconDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
        long pkColumnKey = columnInfo.beaconIdColKey;
        com.garlero.riseliving.models.resident.common.BeaconDetail object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.resident.common.BeaconDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$beaconId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$beaconUUID = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$beaconUUID();
                if (realmGet$beaconUUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconUUIDColKey, rowIndex, realmGet$beaconUUID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beaconUUIDColKey, rowIndex, false);
                }
                String realmGet$beaconName = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$beaconName();
                if (realmGet$beaconName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconNameColKey, rowIndex, realmGet$beaconName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beaconNameColKey, rowIndex, false);
                }
                String realmGet$major = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$major();
                if (realmGet$major != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.majorColKey, rowIndex, realmGet$major, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.majorColKey, rowIndex, false);
                }
                String realmGet$minor = ((com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) object).realmGet$minor();
                if (realmGet$minor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minorColKey, rowIndex, realmGet$minor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minorColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged BeaconDetail holding the five values, or null when realmObject is null
     * or currentDepth exceeds maxDepth; for example, depth 2 with maxDepth 1 gives null. The cache
     * is keyed by the managed object and records the smallest depth at which it was reached.
     */
    public static com.garlero.riseliving.models.resident.common.BeaconDetail createDetachedCopy(com.garlero.riseliving.models.resident.common.BeaconDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.resident.common.BeaconDetail unmanagedObject;
        // A first visit creates the unmanaged instance and caches it at the current depth before
        // any field is copied.
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.resident.common.BeaconDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already made at this depth or shallower is returned unchanged. For
                // example, a copy cached at depth 1 and met again at depth 3 is reused as is.
                return (com.garlero.riseliving.models.resident.common.BeaconDetail) cachedObject.object;
            }
            unmanagedObject = (com.garlero.riseliving.models.resident.common.BeaconDetail) cachedObject.object;
            // Met at a shallower depth than before, for example depth 1 after an earlier depth 3,
            // so the same instance is refilled and its recorded depth lowered.
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values go through the unmanaged instance's own setters, so copying beaconId here does
        // not reach the proxy setter that throws.
        unmanagedCopy.realmSet$beaconId(realmSource.realmGet$beaconId());
        unmanagedCopy.realmSet$beaconUUID(realmSource.realmGet$beaconUUID());
        unmanagedCopy.realmSet$beaconName(realmSource.realmGet$beaconName());
        unmanagedCopy.realmSet$major(realmSource.realmGet$major());
        unmanagedCopy.realmSet$minor(realmSource.realmGet$minor());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Returns a fixed text for a deleted row or a closed Realm instead of reading from it. A
        // valid row prints as, for example, BeaconDetail =
        // proxy[{beaconId:A},{beaconUUID:null},{beaconName:Lobby},{major:1},{minor:2}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BeaconDetail = proxy[");
        stringBuilder.append("{beaconId:");
        stringBuilder.append(realmGet$beaconId() != null ? realmGet$beaconId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beaconUUID:");
        stringBuilder.append(realmGet$beaconUUID() != null ? realmGet$beaconUUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beaconName:");
        stringBuilder.append(realmGet$beaconName() != null ? realmGet$beaconName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{major:");
        stringBuilder.append(realmGet$major() != null ? realmGet$major() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minor:");
        stringBuilder.append(realmGet$minor() != null ? realmGet$minor() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and object key with the 17/31 scheme. Version and frozen
        // state are left out, and equal objects always share these three values, so they always
        // hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967297 gives 4294967296
        // after the XOR, which the int cast truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes rather than using instanceof, so an unmanaged BeaconDetail never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy aBeaconDetail = (com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy)o;

        BaseRealm otherRealm = aBeaconDetail.proxyState.getRealm$realm();


        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // The shared Realm version IDs must match, so a proxy from an older snapshot differs from
        // one read at a newer version.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBeaconDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the path, state, version and table checks have
        // passed.
        if (proxyState.getRow$realm().getObjectKey() != aBeaconDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

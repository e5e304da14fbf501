/*
 * Maps the UnitsId model onto a Realm table with four nullable columns (id, unitNumber,
 * isDefaultUnit, propertyId), where id is the primary key. A managed proxy reads and writes one
 * table row through the column keys held in UnitsIdColumnInfo. It gets its realm, row and column
 * info from the thread-local BaseRealm.objectContext when realm$injectObjectContext runs. The
 * static methods copy unmanaged objects into a realm, insert them, or read them in from JSON, and
 * each looks up an existing row by id first. The identity cache passed to them makes the same
 * source object map to a single row within one operation.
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

/**
 * <p>Proxy class for intermediate 'Realm' model class. Provides accessors to enable Realm to modify the fields of an
 * object in a managed Realm transparently.</p>
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_UnitsIdRealmProxy extends com.garlero.riseliving.models.common.UnitsId
    implements RealmObjectProxy {

    /**
     * Holds the table column key for each of the four persisted properties, so row accessors can
     * address columns by key rather than by name; a copy carries the same keys.
     */
    public static final class UnitsIdColumnInfo extends ColumnInfo {
        public long idColKey;
        public long unitNumberColKey;
        public long isDefaultUnitColKey;
        public long propertyIdColKey;

        /**
         * Capacity 4 matches the four addColumnDetails calls; each key is found by property name
         * in the "UnitsId" object schema, so a renamed schema property would not resolve here.
         */
        public UnitsIdColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitsId");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.unitNumberColKey = addColumnDetails("unitNumber", "unitNumber", objectSchemaInfo);
            this.isDefaultUnitColKey = addColumnDetails("isDefaultUnit", "isDefaultUnit", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability, then copies the four
         * keys across with the copy method below.
         */
        public UnitsIdColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UnitsIdColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be UnitsIdColumnInfo; any other ColumnInfo subtype fails the
         * cast with ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UnitsIdColumnInfo src = (UnitsIdColumnInfo) rawSrc;
            final UnitsIdColumnInfo dst = (UnitsIdColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.unitNumberColKey = src.unitNumberColKey;
            dst.isDefaultUnitColKey = src.isDefaultUnitColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread-local context; every getter and setter
     * reads column keys from it.
     */
    public UnitsIdColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then holds the realm and row this proxy is
     * bound to, plus the default-value and excluded-field settings.
     */
    public ProxyState<com.garlero.riseliving.models.common.UnitsId> proxyState;

    /**
     * proxyState is dereferenced here, so it must already be set when this body runs. The
     * construction sites in this class fill BaseRealm.objectContext before calling new and clear
     * it afterwards, so the context is in place at that point.
     */
    public com_garlero_riseliving_models_common_UnitsIdRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes repeat calls harmless, so the state from the first injection is never
     * replaced. The context must hold a realm, a row and UnitsIdColumnInfo at the time of the
     * call, or the cast and the later row access fail.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UnitsIdColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.common.UnitsId>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid runs before every row read, so reading through a closed realm or from the
        // wrong thread raises an error instead of reading stale native memory.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * During construction the call is ignored, so a default id assigned in the model class never
     * reaches the row. After construction it always throws once the realm check passes: a managed
     * object's primary key is fixed when its row is created.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitNumberColKey);
    }

    /**
     * While under construction, a value is written only if the context allowed default values. The
     * write goes through the table with the default flag set to true. Once construction is done,
     * the value is written straight to the row after the realm check, and null clears the column.
     */
    public void realmSet$unitNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitNumberColKey, value);
    }

    /**
     * The column is nullable, so a stored null comes back as a null Boolean instead of false; a
     * stored value is read as a primitive and boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDefaultUnit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDefaultUnitColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDefaultUnitColKey);
    }

    /**
     * Follows the same rules as realmSet$unitNumber: construction-time writes only when default
     * values are accepted, null maps to setNull, and anything else is stored as a boolean.
     */
    public void realmSet$isDefaultUnit(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDefaultUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDefaultUnitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDefaultUnitColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDefaultUnitColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Follows the same rules as realmSet$unitNumber, applied to the propertyId column.
     */
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
    }

    /**
     * Describes the schema that this class expects for the "UnitsId" table. Only id is marked as
     * primary key, and no property is indexed or required, so every column, the key included, may
     * hold null.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UnitsId", false, 4, 0);
        // arguments after the type: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "unitNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDefaultUnit", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UnitsIdColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UnitsIdColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UnitsId";
    }

    /**
     * The name "UnitsId" here matches the one used by the schema builder and the column-info
     * lookup; all three must stay in step.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UnitsId";
    }

    /**
     * With update true, it first looks for a row whose id equals the JSON "id" and binds a proxy
     * to it; otherwise it creates a row with that id. JSONObject.isNull is also true for a missing
     * key, so {"unitNumber":"5"} searches for a row with a null id: if one exists it is updated,
     * and if not, the object has no key and IllegalArgumentException is thrown.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.common.UnitsId createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passing no excluded fields means createObjectInternal may fill every field of the new
        // row.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.garlero.riseliving.models.common.UnitsId obj = null;
        if (update) {
            Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
            long pkColumnKey = ((UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            } else {
                rowIndex = table.findFirstNull(pkColumnKey);
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so setters on this proxy write directly, as for
                    // any constructed object. The finally block clears the thread-local context
                    // even if construction throws, so it cannot leak into a later proxy on the
                    // same thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_UnitsIdRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id creates a row whose primary key is null; the column
                    // is nullable, so this is allowed.
                    obj = (io.realm.com_garlero_riseliving_models_common_UnitsIdRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.common.UnitsId.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_UnitsIdRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.common.UnitsId.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Fields missing from the JSON are left as they are, while an explicit null clears them.
        // For example, {"id":"A","unitNumber":null} on an existing row clears unitNumber and keeps
        // the stored isDefaultUnit and propertyId.
        final com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) obj;
        if (json.has("unitNumber")) {
            if (json.isNull("unitNumber")) {
                objProxy.realmSet$unitNumber(null);
            } else {
                objProxy.realmSet$unitNumber((String) json.getString("unitNumber"));
            }
        }
        if (json.has("isDefaultUnit")) {
            if (json.isNull("isDefaultUnit")) {
                objProxy.realmSet$isDefaultUnit(null);
            } else {
                // JSONObject.getBoolean accepts a boolean or the strings "true"/"false" in any
                // case; any other value throws JSONException and stops the import.
                objProxy.realmSet$isDefaultUnit((boolean) json.getBoolean("isDefaultUnit"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                objProxy.realmSet$propertyId(null);
            } else {
                objProxy.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into an unmanaged UnitsId first, then stores it in one step. Names it does
     * not know are skipped together with their values, and a JSON null is consumed with skipValue
     * so the reader moves past the token.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.common.UnitsId createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.garlero.riseliving.models.common.UnitsId obj = new com.garlero.riseliving.models.common.UnitsId();
        final com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // obj is a plain UnitsId, not this proxy, so this setter is the model's own
                    // and does not hit the primary-key exception above.
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // The flag is set for a null id too, so {"id":null} counts as having a key and
                // goes on to be stored with a null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("unitNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitNumber(null);
                }
            } else if (name.equals("isDefaultUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDefaultUnit((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDefaultUnit(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyId(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so "id" may appear anywhere in
        // the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate overwrites the row that already has this id or creates a new one, so
        // a stream import never fails on a duplicate key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * An unfrozen object already managed by this realm's file is returned as it is. One managed on
     * another thread throws, and one managed by a different realm path is copied like an unmanaged
     * object. Otherwise the cache is checked, and with update true an existing row with the same
     * id is overwritten; in all other cases copy creates a new row.
     */
    public static com.garlero.riseliving.models.common.UnitsId copyOrUpdate(Realm realm, UnitsIdColumnInfo columnInfo, com.garlero.riseliving.models.common.UnitsId object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies already made in this operation, so
        // a source met twice yields the same managed object instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.UnitsId) cachedRealmObject;
        } else {
            com.garlero.riseliving.models.common.UnitsId realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
                long pkColumnKey = columnInfo.idColKey;
                String value = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The context is set only around the new call so the proxy binds to the
                        // found row; the finally clears it even if construction fails.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_garlero_riseliving_models_common_UnitsIdRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this id, so there is nothing to update and control falls through
                    // to copy, which creates the row.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Overwrite the existing row with the values of the given object.
                com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface unmanagedObject = (com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object;
                Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
                // The flags passed by the caller control how the builder writes values into the
                // table.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idColKey, unmanagedObject.realmGet$id());
                builder.addString(columnInfo.unitNumberColKey, unmanagedObject.realmGet$unitNumber());
                builder.addBoolean(columnInfo.isDefaultUnitColKey, unmanagedObject.realmGet$isDefaultUnit());
                builder.addString(columnInfo.propertyIdColKey, unmanagedObject.realmGet$propertyId());
                // Writes all four collected values onto the row that has the matching primary key;
                // the proxy built above already points at that row, so it is returned without
                // another lookup.
                builder.updateExistingTopLevelObject();
                return realmObject;
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from all four field values in one builder call, then binds a fresh proxy
     * to it. The cache is checked first, so a source seen earlier in the same operation returns
     * its existing proxy without adding a row.
     */
    public static com.garlero.riseliving.models.common.UnitsId copy(Realm realm, UnitsIdColumnInfo columnInfo, com.garlero.riseliving.models.common.UnitsId newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.UnitsId) cachedRealmObject;
        } else {
            com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface unmanagedObject = (com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) newObject;
            Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, unmanagedObject.realmGet$id());
            builder.addString(columnInfo.unitNumberColKey, unmanagedObject.realmGet$unitNumber());
            builder.addBoolean(columnInfo.isDefaultUnitColKey, unmanagedObject.realmGet$isDefaultUnit());
            builder.addString(columnInfo.propertyIdColKey, unmanagedObject.realmGet$propertyId());
            UncheckedRow row = builder.createNewObject();
            // The context must be set before the proxy is constructed, because
            // realm$injectObjectContext reads realm, row and column info from it; it is cleared
            // right after.
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class), false, Collections.<String>emptyList());
            io.realm.com_garlero_riseliving_models_common_UnitsIdRealmProxy managedCopy = new io.realm.com_garlero_riseliving_models_common_UnitsIdRealmProxy();
            objectContext.clear();
            // Recording the copy lets later references to the same source object, within this
            // operation, reuse this managed object.
            cache.put(newObject, managedCopy);
            return managedCopy;
        }
    }

    /**
     * Returns the row key of the object it stores. An object already managed by this realm path
     * gives its own key back and nothing is written. Otherwise an id that already exists throws
     * through throwDuplicatePrimaryKeyException, so inserting two objects with id "A" fails on the
     * second. A new row is created for the key, and only non-null fields are written, which leaves
     * null fields at the new row's defaults.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.common.UnitsId object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
        long tableNativePtr = table.getNativePtr();
        UnitsIdColumnInfo columnInfo = (UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$id();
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
        // The row key is cached before the field writes, so any later lookup of this object in the
        // same operation finds the row.
        cache.put(object, rowIndex);
        String realmGet$unitNumber = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$unitNumber();
        if (realmGet$unitNumber != null) {
            // The final false is the default-value flag: this is an ordinary write, not a
            // construction-time default.
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
        }
        Boolean realmGet$isDefaultUnit = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$isDefaultUnit();
        if (realmGet$isDefaultUnit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultUnitColKey, rowIndex, realmGet$isDefaultUnit, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        return rowIndex;
    }

    /**
     * The table, native pointer and column keys are resolved once for the whole batch. An object
     * already present as a key in the cache is skipped, and a managed object from the same realm
     * path is only recorded with its existing key. Every other object follows the same steps as
     * the single insert, including the duplicate-key exception, which ends the batch part way
     * through.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
        long tableNativePtr = table.getNativePtr();
        UnitsIdColumnInfo columnInfo = (UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.models.common.UnitsId object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.UnitsId) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$id();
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
                String realmGet$unitNumber = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$unitNumber();
                if (realmGet$unitNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
                }
                Boolean realmGet$isDefaultUnit = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$isDefaultUnit();
                if (realmGet$isDefaultUnit != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultUnitColKey, rowIndex, realmGet$isDefaultUnit, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }
            }
        }
    }

    /**
     * Unlike insert, a row with the same id is reused instead of causing an exception. Every
     * non-key column is then written, and null values are stored as explicit nulls. For example,
     * if row "A" holds unitNumber "12" and the object has id "A" with a null unitNumber, the
     * column becomes null.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.common.UnitsId object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
        long tableNativePtr = table.getNativePtr();
        UnitsIdColumnInfo columnInfo = (UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Caching the key before the writes matches insert, so later references to this object in
        // the same operation resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$unitNumber = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$unitNumber();
        if (realmGet$unitNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, false);
        }
        Boolean realmGet$isDefaultUnit = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$isDefaultUnit();
        if (realmGet$isDefaultUnit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultUnitColKey, rowIndex, realmGet$isDefaultUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultUnitColKey, rowIndex, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with one table and column-info lookup for the whole batch.
     * Objects already in the cache are skipped. Existing ids are overwritten and not rejected, and
     * all three non-key columns are rewritten, nulls included, for each object processed.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
        long tableNativePtr = table.getNativePtr();
        UnitsIdColumnInfo columnInfo = (UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.models.common.UnitsId object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.UnitsId) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$unitNumber = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$unitNumber();
                if (realmGet$unitNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, false);
                }
                Boolean realmGet$isDefaultUnit = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$isDefaultUnit();
                if (realmGet$isDefaultUnit != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultUnitColKey, rowIndex, realmGet$isDefaultUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultUnitColKey, rowIndex, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when realmObject is null or the depth is past maxDepth; for example,
     * currentDepth 1 with maxDepth 0 gives null. A cached copy is reused if it was made at the
     * same or a shallower depth. If it was made deeper, its fields are refilled and its minDepth
     * is lowered to the current depth.
     */
    public static com.garlero.riseliving.models.common.UnitsId createDetachedCopy(com.garlero.riseliving.models.common.UnitsId realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.common.UnitsId unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.common.UnitsId();
            // The cache entry is stored before the fields are copied, so a later visit to the same
            // source within this detach finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.models.common.UnitsId) cachedObject.object;
            }
            unmanagedObject = (com.garlero.riseliving.models.common.UnitsId) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, which check realm validity, so detaching
        // from a closed realm throws here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$unitNumber(realmSource.realmGet$unitNumber());
        unmanagedCopy.realmSet$isDefaultUnit(realmSource.realmGet$isDefaultUnit());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17/31 scheme, and folds
     * the 64-bit key into an int. For example, key 0x100000002 gives (int)(0x100000002 ^ 0x1) = 3.
     * Objects that equals treats as the same have the same path, table and key, so they hash
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share a realm path, frozen state, realm version, table
     * name and object key. The version check means the same row seen from a frozen snapshot and
     * from a live realm at another version is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_UnitsIdRealmProxy aUnitsId = (com_garlero_riseliving_models_common_UnitsIdRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUnitsId.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUnitsId.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow$realm().getObjectKey() == aUnitsId.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * An invalid object prints as "Invalid object" instead of reading its row. A valid one prints
     * as, for example, UnitsId =
     * proxy[{id:A},{unitNumber:null},{isDefaultUnit:true},{propertyId:P}], with null fields
     * written as the text null.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnitsId = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitNumber:");
        stringBuilder.append(realmGet$unitNumber() != null ? realmGet$unitNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefaultUnit:");
        stringBuilder.append(realmGet$isDefaultUnit() != null ? realmGet$isDefaultUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

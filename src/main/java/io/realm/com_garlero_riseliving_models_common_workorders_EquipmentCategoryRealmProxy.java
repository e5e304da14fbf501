/*
 * Binds the EquipmentCategory model to a Realm table. Each proxy instance wraps one row and reads
 * and writes its six columns through keys held in EquipmentCategoryColumnInfo, caching a live list
 * for the equipments links. Static methods move data into the table along several paths: JSON
 * objects and streams, copyOrUpdate and copy for object graphs, and insert and insertOrUpdate for
 * bulk writes. createDetachedCopy moves data back out into plain objects. These paths find rows by
 * the string id primary key and recurse into the Equipment proxy for list items, sharing an
 * identity cache so each source object maps to one row per call. Proxy construction here is always
 * preceded by setting the thread's object context to the target row, which is then cleared.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.Equipment;
import com.garlero.riseliving.models.common.workorders.EquipmentCategory;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one EquipmentCategory row. Getters read the row on every call, so they show the
 * Realm's current state rather than a snapshot. The only value kept on the instance is the wrapper
 * for the equipments list.
 */
public class com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy extends EquipmentCategory
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the six persisted fields. The keys are looked up by name in
     * the schema of an open Realm, so they belong to that file's layout rather than being fixed
     * numbers. Every getter, setter and static writer in the outer class indexes rows with these
     * keys.
     */
    public static final class EquipmentCategoryColumnInfo extends ColumnInfo {
        public long idColKey;
        public long nameColKey;
        public long addedByColKey;
        public long propertyIdColKey;
        public long isDeletedColKey;
        public long equipmentsColKey;

        /**
         * super(6) sizes the info for the six columns registered below. Adding a persisted field
         * means raising this count, registering the field here, copying it in copy(ColumnInfo,
         * ColumnInfo), and adding it to the schema block.
         */
        public EquipmentCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EquipmentCategory");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.addedByColKey = addColumnDetails("addedBy", "addedBy", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.equipmentsColKey = addColumnDetails("equipments", "equipments", objectSchemaInfo);
        }

        /**
         * Starts from src's keys. The mutable flag is handed to the ColumnInfo base unchanged.
         */
        public EquipmentCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Produces an independent holder with the same six keys through the copying
            // constructor above.
            return new EquipmentCategoryColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EquipmentCategoryColumnInfo src = (EquipmentCategoryColumnInfo) rawSrc;
            final EquipmentCategoryColumnInfo dst = (EquipmentCategoryColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.addedByColKey = src.addedByColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.equipmentsColKey = src.equipmentsColKey;
        }
    }

    /**
     * The table layout this class expects. It is built once when the class loads and is returned
     * by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 6 and 0 count six persisted properties and no computed ones. Only id has its first
        // flag set, which marks it as the primary key. No field is flagged as required, so every
        // column here can hold null, which matches the null branches in the setters.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EquipmentCategory", false, 6, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        // equipments holds links to rows of the Equipment table, not copies of their values. The
        // Equipment proxy is the one that writes those rows.
        builder.addPersistedLinkProperty("", "equipments", RealmFieldType.LIST, "Equipment");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. The getters,
     * setters, hashCode and equals all dereference proxyState.
     */
    public EquipmentCategoryColumnInfo columnInfo;
    public ProxyState<EquipmentCategory> proxyState;
    /**
     * Lazily built wrapper over the row's equipments link list. realmGet$equipments reuses it on
     * later calls.
     */
    public RealmList<Equipment> equipmentsRealmList;

    /**
     * The body assumes proxyState is already populated. That happens through
     * realm$injectObjectContext, which reads the thread's object context, and every construction
     * in this file sets that context first.
     */
    public com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EquipmentCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EquipmentCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * During construction the key already came from the row creation, so the assignment is
     * ignored. After construction, any call throws once the Realm check passes, even when the
     * value equals the current key.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only set when the object is created.
            return;
        }

        // This is a primary key field and can only be set once per object
        // Primary key have already been set by now
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Works in two modes. While the object is being built, a refused default drops the value, and
     * an accepted one is written straight to the table with the final true marking it as a
     * default. After construction, the Realm is validated and the row is written directly. A null
     * value clears the column instead of storing a string.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$addedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addedByColKey);
    }

    /**
     * Same two-mode pattern as realmSet$name, applied to the addedBy column.
     */
    public void realmSet$addedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addedByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addedByColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addedByColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addedByColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Same two-mode pattern as realmSet$name, applied to the propertyId column.
     */
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Follows the string setters, but a non-null value is unboxed into setBoolean.
     */
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Equipment> realmGet$equipments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (equipmentsRealmList != null) {
            return equipmentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.equipmentsColKey);
            equipmentsRealmList = new RealmList<Equipment>(proxyState.getRealm$realm(), osList, Equipment.class);
            return equipmentsRealmList;
        }
    }

    public void realmSet$equipments(RealmList<Equipment> value) {
        // During construction the value is dropped when defaults are refused or when the field is
        // excluded; JSON import excludes it so it can fill the list itself. Otherwise an unmanaged
        // list is rebuilt: each unmanaged item is copied in via copyToRealmOrUpdate, while null
        // and managed items are kept as they are. Construction then falls through to the same list
        // write used by a normal call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("equipments")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Equipment> original = value;
                value = new RealmList<Equipment>();
                for (Equipment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.equipmentsColKey);
        // Example: a stored list of 3 and a new list of 3 keeps the OsList and overwrites slots 0
        // to 2. A new list of 2, or a null value, takes the else branch, which first empties the
        // stored list, so null ends as an empty list.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.garlero.riseliving.models.common.workorders.Equipment linkedObject = value.get(i);
                // Each element is validated before the cast to RealmObjectProxy that reads its
                // object key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.garlero.riseliving.models.common.workorders.Equipment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the static layout built when the class loaded, not one read from an open file.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema. It must be called against the schema of the
     * Realm the keys will be used with.
     */
    public static EquipmentCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EquipmentCategoryColumnInfo(schemaInfo);
    }

    /**
     * Must match the table name used in the schema builder and in the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "EquipmentCategory";
    }

    /**
     * Exposes the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EquipmentCategory";
    }

    @SuppressWarnings("cast")
    public static EquipmentCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com.garlero.riseliving.models.common.workorders.EquipmentCategory obj = null;
        if (update) {
            Table table = realm.getTable(EquipmentCategory.class);
            EquipmentCategoryColumnInfo columnInfo = (EquipmentCategoryColumnInfo) realm.getSchema().getColumnInfo(EquipmentCategory.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so a JSON object without an id
            // searches for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy is constructed so the new instance
                    // binds to the found row. The finally block clears it even if construction
                    // throws, so a stale row is never handed to a later proxy on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EquipmentCategory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding equipments stops a default list from being written at creation, since the
            // JSON list below replaces it anyway.
            if (json.has("equipments")) {
                excludeFields.add("equipments");
            }
            // A missing id is an error only on this create path. On the update path, a match found
            // earlier skips this block.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy) realm.createObjectInternal(EquipmentCategory.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy) realm.createObjectInternal(EquipmentCategory.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("addedBy")) {
            if (json.isNull("addedBy")) {
                ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) obj).realmSet$addedBy(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) obj).realmSet$addedBy((String) json.getString("addedBy"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) obj).realmSet$propertyId(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) obj).realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) obj).realmSet$isDeleted(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) obj).realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        // A JSON array replaces the whole list. The list is cleared, then each element is created
        // or updated through the Equipment proxy with the same update flag and appended in array
        // order. Example: [a, b] leaves exactly two links, to a's row and then b's.
        if (json.has("equipments")) {
            if (json.isNull("equipments")) {
                ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) obj).realmSet$equipments(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) obj).realmGet$equipments().clear();
                JSONArray array = json.getJSONArray("equipments");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException when an array element is not an object,
                    // including a JSON null entry.
                    JSONObject item = array.getJSONObject(i);
                    Equipment equipmentsItem = com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) obj).realmGet$equipments().add(equipmentsItem);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static EquipmentCategory createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        EquipmentCategory obj = new EquipmentCategory();
        final com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) obj;
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells a value from a JSON null. A null token must still be consumed with
                // skipValue before the next nextName.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                hasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("addedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addedBy(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyId(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDeleted(null);
                }
            } else if (name.equals("equipments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$equipments(null);
                } else {
                    // An empty list is installed first so the appends below have a list to go
                    // into. Each element is parsed from the same reader by the Equipment proxy
                    // before endArray closes the array.
                    objProxy.realmSet$equipments(new RealmList<Equipment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Equipment item = com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$equipments().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed EquipmentCategory for object. A live proxy already in a Realm at the same
     * path is returned unchanged, one from another thread is rejected, and frozen objects skip
     * this shortcut. With update set and a row for the id present, that row is overwritten from
     * object; in every other case the work goes to copy.
     */
    public static EquipmentCategory copyOrUpdate(Realm realm, EquipmentCategoryColumnInfo columnInfo, EquipmentCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even if it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed result for one top-level call. An object
        // reached twice through lists is written once, and every link points to the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EquipmentCategory) cachedRealmObject;
        }

        EquipmentCategory realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EquipmentCategory.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy();
                    // The proxy is cached before the list is processed, so a cycle back to this
                    // object resolves to the row being updated instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (!canUpdate) {
            return copy(realm, columnInfo, object, update, cache, flags);
        }

        // Update the existing object with the values of the given one
        com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object;
        Table table = realm.getTable(EquipmentCategory.class);
        // Every field, including null ones, goes into the builder, so the update overwrites each
        // column. The caller's flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.addedByColKey, realmObjectSource.realmGet$addedBy());
        builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
        builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());

        RealmList<com.garlero.riseliving.models.common.workorders.Equipment> equipmentsList = realmObjectSource.realmGet$equipments();
        // List items are copied or updated with update forced to true, whatever the caller passed.
        // A null list is written as an empty list, which clears the stored links.
        if (equipmentsList != null) {
            RealmList<com.garlero.riseliving.models.common.workorders.Equipment> equipmentsManagedList = new RealmList<com.garlero.riseliving.models.common.workorders.Equipment>();
            for (int i = 0; i < equipmentsList.size(); i++) {
                com.garlero.riseliving.models.common.workorders.Equipment equipmentsItem = equipmentsList.get(i);
                com.garlero.riseliving.models.common.workorders.Equipment cacheequipments = (com.garlero.riseliving.models.common.workorders.Equipment) cache.get(equipmentsItem);
                if (cacheequipments != null) {
                    equipmentsManagedList.add(cacheequipments);
                } else {
                    equipmentsManagedList.add(com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class), equipmentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.equipmentsColKey, equipmentsManagedList);
        } else {
            builder.addObjectList(columnInfo.equipmentsColKey, new RealmList<com.garlero.riseliving.models.common.workorders.Equipment>());
        }

        // Applies the collected values to the row found by the primary key lookup. The proxy
        // created earlier already points at that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row from newObject's values and does no id lookup of its own. copyOrUpdate
     * only reaches here after its lookup failed or when update is off.
     */
    public static EquipmentCategory copy(Realm realm, EquipmentCategoryColumnInfo columnInfo, EquipmentCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EquipmentCategory) cachedRealmObject;
        }

        com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) newObject;

        Table table = realm.getTable(EquipmentCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.addedByColKey, realmObjectSource.realmGet$addedBy());
        builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
        builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EquipmentCategory.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy();
        objectContext.clear();

        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // Finally handle all object references
        RealmList<com.garlero.riseliving.models.common.workorders.Equipment> equipmentsList = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) newObject).realmGet$equipments();
        if (equipmentsList != null) {
            RealmList<com.garlero.riseliving.models.common.workorders.Equipment> equipmentsManagedCopy = realmObjectCopy.realmGet$equipments();
            // The row is new, so its list is emptied and items are appended in source order. Here
            // the caller's update flag is passed through, unlike the forced true in copyOrUpdate's
            // update branch.
            equipmentsManagedCopy.clear();
            for (int i = 0; i < equipmentsList.size(); i++) {
                com.garlero.riseliving.models.common.workorders.Equipment equipmentsItem = equipmentsList.get(i);
                com.garlero.riseliving.models.common.workorders.Equipment cacheequipments = (com.garlero.riseliving.models.common.workorders.Equipment) cache.get(equipmentsItem);
                if (cacheequipments != null) {
                    equipmentsManagedCopy.add(cacheequipments);
                } else {
                    equipmentsManagedCopy.add(com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class), equipmentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table through native calls, without building a proxy, and
     * returns its object key. A proxy already in a Realm at this path returns its own key.
     * Otherwise a new row is created with the id, and an existing row with that id makes
     * throwDuplicatePrimaryKeyException throw.
     */
    public static long insert(Realm realm, EquipmentCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EquipmentCategory.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentCategoryColumnInfo columnInfo = (EquipmentCategoryColumnInfo) realm.getSchema().getColumnInfo(EquipmentCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is stored before the list is walked, so a cycle back to object reuses rowIndex
        // instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$name();
        // Null fields are skipped rather than written as null, because the row was just created.
        // The trailing false writes the value as a normal value, not a default.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$addedBy = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$addedBy();
        if (realmGet$addedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }

        RealmList<com.garlero.riseliving.models.common.workorders.Equipment> equipmentsList = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$equipments();
        // Each list item is looked up in cache first and inserted through the Equipment proxy only
        // when absent. Links are appended in list order to the new row's empty list.
        if (equipmentsList != null) {
            OsList equipmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equipmentsColKey);
            for (com.garlero.riseliving.models.common.workorders.Equipment equipmentsItem : equipmentsList) {
                Long cacheItemIndexequipments = cache.get(equipmentsItem);
                if (cacheItemIndexequipments == null) {
                    cacheItemIndexequipments = com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.insert(realm, equipmentsItem, cache);
                }
                equipmentsOsList.addRow(cacheItemIndexequipments);
            }
        }

        return rowIndex;
    }

    /**
     * Runs the single-object insert logic for each element, sharing one table, one column info and
     * one cache across the batch. Objects already in cache are skipped, and managed proxies from a
     * Realm at this path only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EquipmentCategory.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentCategoryColumnInfo columnInfo = (EquipmentCategoryColumnInfo) realm.getSchema().getColumnInfo(EquipmentCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        EquipmentCategory object = null;
        while (objects.hasNext()) {
            // Every element must be an EquipmentCategory; any other model in the iterator fails
            // this cast.
            object = (EquipmentCategory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single insert, a second object with an id already in the table
                    // throws and ends the batch partway.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$addedBy = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$addedBy();
                if (realmGet$addedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                }

                RealmList<com.garlero.riseliving.models.common.workorders.Equipment> equipmentsList = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$equipments();
                if (equipmentsList != null) {
                    OsList equipmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equipmentsColKey);
                    for (com.garlero.riseliving.models.common.workorders.Equipment equipmentsItem : equipmentsList) {
                        Long cacheItemIndexequipments = cache.get(equipmentsItem);
                        if (cacheItemIndexequipments == null) {
                            cacheItemIndexequipments = com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.insert(realm, equipmentsItem, cache);
                        }
                        equipmentsOsList.addRow(cacheItemIndexequipments);
                    }
                }

            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same id is reused and overwritten
     * instead of causing an error. It returns the key of the row written or found.
     */
    public static long insertOrUpdate(Realm realm, EquipmentCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EquipmentCategory.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentCategoryColumnInfo columnInfo = (EquipmentCategoryColumnInfo) realm.getSchema().getColumnInfo(EquipmentCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The row may already hold data, so null fields are written as explicit nulls. Skipping
        // them, as insert does, would leave old values behind.
        String realmGet$name = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$addedBy = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$addedBy();
        if (realmGet$addedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, rowIndex, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
        }

        // The links are reconciled as in realmSet$equipments: equal lengths overwrite slot by
        // slot, any other length clears and appends, and a null source list ends empty. Example:
        // stored [x, y] and source [y] give removeAll followed by addRow for y.
        OsList equipmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equipmentsColKey);
        RealmList<com.garlero.riseliving.models.common.workorders.Equipment> equipmentsList = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$equipments();
        if (equipmentsList != null && equipmentsList.size() == equipmentsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = equipmentsList.size();
            for (int i = 0; i < objects; i++) {
                com.garlero.riseliving.models.common.workorders.Equipment equipmentsItem = equipmentsList.get(i);
                Long cacheItemIndexequipments = cache.get(equipmentsItem);
                if (cacheItemIndexequipments == null) {
                    cacheItemIndexequipments = com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.insertOrUpdate(realm, equipmentsItem, cache);
                }
                equipmentsOsList.setRow(i, cacheItemIndexequipments);
            }
        } else {
            equipmentsOsList.removeAll();
            if (equipmentsList != null) {
                for (com.garlero.riseliving.models.common.workorders.Equipment equipmentsItem : equipmentsList) {
                    Long cacheItemIndexequipments = cache.get(equipmentsItem);
                    if (cacheItemIndexequipments == null) {
                        cacheItemIndexequipments = com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.insertOrUpdate(realm, equipmentsItem, cache);
                    }
                    equipmentsOsList.addRow(cacheItemIndexequipments);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping rules as the batch insert. The inner
     * count is named objectsEquipments because objects already names the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EquipmentCategory.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentCategoryColumnInfo columnInfo = (EquipmentCategoryColumnInfo) realm.getSchema().getColumnInfo(EquipmentCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        EquipmentCategory object = null;
        while (objects.hasNext()) {
            object = (EquipmentCategory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$addedBy = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$addedBy();
                if (realmGet$addedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, rowIndex, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
                }

                // Same list reconciliation as the single insertOrUpdate, run once per row.
                OsList equipmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equipmentsColKey);
                RealmList<com.garlero.riseliving.models.common.workorders.Equipment> equipmentsList = ((com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) object).realmGet$equipments();
                if (equipmentsList != null && equipmentsList.size() == equipmentsOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsEquipments = equipmentsList.size();
                    for (int i = 0; i < objectsEquipments; i++) {
                        com.garlero.riseliving.models.common.workorders.Equipment equipmentsItem = equipmentsList.get(i);
                        Long cacheItemIndexequipments = cache.get(equipmentsItem);
                        if (cacheItemIndexequipments == null) {
                            cacheItemIndexequipments = com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.insertOrUpdate(realm, equipmentsItem, cache);
                        }
                        equipmentsOsList.setRow(i, cacheItemIndexequipments);
                    }
                } else {
                    equipmentsOsList.removeAll();
                    if (equipmentsList != null) {
                        for (com.garlero.riseliving.models.common.workorders.Equipment equipmentsItem : equipmentsList) {
                            Long cacheItemIndexequipments = cache.get(equipmentsItem);
                            if (cacheItemIndexequipments == null) {
                                cacheItemIndexequipments = com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.insertOrUpdate(realm, equipmentsItem, cache);
                            }
                            equipmentsOsList.addRow(cacheItemIndexequipments);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged EquipmentCategory from a managed one, following links down to maxDepth.
     * Example with maxDepth 1: at depth 0 the fields are copied and each Equipment is copied at
     * depth 1, where that Equipment's own links are cut. With maxDepth 0, equipments is set to
     * null.
     */
    public static EquipmentCategory createDetachedCopy(EquipmentCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache spans the whole detach call. It makes a shared or cyclic object yield one
        // unmanaged instance and records the shallowest depth at which that instance was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EquipmentCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EquipmentCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EquipmentCategory) cachedObject.object;
            }
            // An object first seen deeper had its links cut sooner, so here it is refilled at the
            // lower depth. Example: with maxDepth 2, an object first met at depth 2 has no
            // equipments; met again at depth 1, it is copied again and now gets its list.
            unmanagedObject = (EquipmentCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxyInterface) realmObject;
        // Scalar fields are copied at every depth within the limit, including nulls.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$addedBy(realmSource.realmGet$addedBy());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());

        // Deep copy of equipments
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, which is not the same as an empty list.
            unmanagedCopy.realmSet$equipments(null);
        } else {
            RealmList<com.garlero.riseliving.models.common.workorders.Equipment> managedequipmentsList = realmSource.realmGet$equipments();
            RealmList<com.garlero.riseliving.models.common.workorders.Equipment> unmanagedequipmentsList = new RealmList<com.garlero.riseliving.models.common.workorders.Equipment>();
            unmanagedCopy.realmSet$equipments(unmanagedequipmentsList);
            int nextDepth = currentDepth + 1;
            int size = managedequipmentsList.size();
            for (int i = 0; i < size; i++) {
                // Each item goes through the Equipment proxy at the next depth with the same
                // cache, so an item deeper than maxDepth comes back null and is added as a null
                // entry.
                com.garlero.riseliving.models.common.workorders.Equipment item = com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.createDetachedCopy(managedequipmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedequipmentsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EquipmentCategory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedBy:");
        stringBuilder.append(realmGet$addedBy() != null ? realmGet$addedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipments:");
        stringBuilder.append("RealmList<Equipment>[").append(realmGet$equipments().size()).append("]");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy aEquipmentCategory = (com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEquipmentCategory.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEquipmentCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
            return false;

        if (proxyState.getRow$realm().getObjectKey() != aEquipmentCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

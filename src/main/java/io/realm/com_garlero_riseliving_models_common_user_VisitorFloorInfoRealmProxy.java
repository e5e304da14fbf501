/*
 * Binds a VisitorFloorInfo to one row of the Realm table "VisitorFloorInfo", which has two
 * optional string columns (id and floorName) and a list of links to VisitorSuiteInfo rows. Column
 * keys are resolved once into the nested ColumnInfo class. Each proxy receives its realm, row and
 * column info from the thread-local BaseRealm.objectContext through realm$injectObjectContext, so
 * the context must be populated before a proxy is constructed, as copy does. The static helpers
 * create objects from JSON, copy or insert unmanaged objects into a Realm, and build detached
 * copies. Every list element is handed to the matching VisitorSuiteInfo proxy method, and a shared
 * identity cache passed down the recursion lets repeated or circular references resolve to a
 * single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.VisitorFloorInfo;
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo;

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

public class com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy extends VisitorFloorInfo
    implements RealmObjectProxy {

    /**
     * Holds the native column keys for the three persisted fields; super(3) sizes the base for
     * exactly those three columns, so adding a field means changing this count, the constructor
     * and copy together.
     */
    public static final class VisitorFloorInfoColumnInfo extends ColumnInfo {
        public long idColKey;
        public long floorNameColKey;
        public long visitorSuitesListColKey;

        /**
         * Looks up each key by name in the "VisitorFloorInfo" object schema; the Java field name
         * and the internal column name are identical for every column here.
         */
        public VisitorFloorInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitorFloorInfo");
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.floorNameColKey = this.addColumnDetails("floorName", "floorName", objectSchemaInfo);
            this.visitorSuitesListColKey = this.addColumnDetails("visitorSuitesList", "visitorSuitesList", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base records the mutable flag, then copy(src, this) transfers the
         * three keys.
         */
        public VisitorFloorInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VisitorFloorInfoColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VisitorFloorInfoColumnInfo src = (VisitorFloorInfoColumnInfo) rawSrc;
            final VisitorFloorInfoColumnInfo dst = (VisitorFloorInfoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.floorNameColKey = src.floorNameColKey;
            dst.visitorSuitesListColKey = src.visitorSuitesListColKey;
        }
    }

    /**
     * Built once when the class loads; describes the table layout this proxy expects the schema to
     * have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy is
     * unusable before injection.
     */
    public VisitorFloorInfoColumnInfo columnInfo;
    public ProxyState<VisitorFloorInfo> proxyState;
    /**
     * Lazily created wrapper around the native list, reused by every later call to
     * realmGet$visitorSuitesList.
     */
    public RealmList<VisitorSuiteInfo> visitorSuitesListRealmList;

    /**
     * proxyState must already be non-null here, so the object context has to be set before
     * construction; setters that run earlier, while the superclass initialises, see
     * isUnderConstruction() as true.
     */
    public com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent, so a second call never replaces the state bound to the row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that callers such as copy fill with objectContext.set just
        // before constructing and clear right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VisitorFloorInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VisitorFloorInfo>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * During construction the value is written only when default values are accepted, through the
     * table with the default flag set; after construction the realm is validated and the row is
     * written directly, with null stored as an explicit null.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    @Override
    public String realmGet$floorName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.floorNameColKey);
    }

    @Override
    public void realmSet$floorName(String value) {
        // Same construction-time and normal paths as realmSet$id, applied to the floorName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.floorNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.floorNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.floorNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.floorNameColKey, value);
        }
    }

    /**
     * The first call wraps the row's native link list in a RealmList; later calls return that same
     * instance, so changes made through it go straight to the row.
     */
    @Override
    public RealmList<VisitorSuiteInfo> realmGet$visitorSuitesList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (visitorSuitesListRealmList != null) {
            return visitorSuitesListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitorSuitesListColKey);
            visitorSuitesListRealmList = new RealmList<VisitorSuiteInfo>(proxyState.getRealm$realm(), osList, VisitorSuiteInfo.class);
            return visitorSuitesListRealmList;
        }
    }

    /**
     * Replaces the row's link list. During construction it does nothing when defaults are not
     * accepted or when the field is excluded (JSON import excludes it); otherwise any unmanaged
     * list is rebuilt with each unmanaged item passed through copyToRealm, while null and already
     * managed items are kept.
     */
    @Override
    public void realmSet$visitorSuitesList(RealmList<VisitorSuiteInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visitorSuitesList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VisitorSuiteInfo> original = value;
                value = new RealmList<VisitorSuiteInfo>();
                for (VisitorSuiteInfo item : original) {
                    // Null entries and managed entries are added unchanged; only unmanaged entries
                    // get a new row.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitorSuitesListColKey);
        // With equal sizes the links are overwritten in place: for example, 3 existing links and 3
        // new items give setRow for indices 0, 1 and 2. Any other size, such as 2 new items,
        // clears the list and appends.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VisitorSuiteInfo item = value.get(i);
                // Each item is checked before its row key is read; the cast on the next line needs
                // the item to be a proxy.
                proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        else {
            osList.removeAll();
            // A null value leaves the list empty because removeAll has already run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VisitorSuiteInfo item = value.get(i);
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads live column values, so the object must still be valid; a deleted row or closed realm
     * yields "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, id "A", floorName null and two suites give VisitorFloorInfo =
        // proxy[{id:A},{floorName:null},{visitorSuitesList:RealmList<VisitorSuiteInfo>[2]}]. The
        // list is shown only by its size.
        StringBuilder stringBuilder = new StringBuilder("VisitorFloorInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{floorName:");
        stringBuilder.append(realmGet$floorName() != null ? realmGet$floorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitorSuitesList:");
        stringBuilder.append("RealmList<VisitorSuiteInfo>[").append(realmGet$visitorSuitesList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, the identity fields that equals also
     * compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 5 contributes 5, while a key of 2^32
        // contributes 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, realm file path, frozen state, realm
     * version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy aVisitorFloorInfo = (com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVisitorFloorInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row read at different realm versions are not equal, even though
        // their hash codes match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVisitorFloorInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aVisitorFloorInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * The counts 3 and 0 size the builder for three persisted properties and no computed ones; the
     * list property links to the "VisitorSuiteInfo" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VisitorFloorInfo", false, 3, 0);
        // The three false flags leave the string column without primary key, index or required
        // constraint, which is why setters and inserts accept null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "floorName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "visitorSuitesList", RealmFieldType.LIST, "VisitorSuiteInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new ColumnInfo that resolves keys from the given schema; call it once per schema,
     * not per object.
     */
    public static VisitorFloorInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisitorFloorInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as ClassNameHelper.INTERNAL_CLASS_NAME and the schema builder above.
     */
    public static String getSimpleClassName() {
        return "VisitorFloorInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VisitorFloorInfo";
    }

    /**
     * Always creates a new managed object, because the class has no primary key; update is only
     * passed on to the nested suite imports. Keys missing from the JSON leave the constructor
     * defaults in place, an explicit null stores null, and unknown keys are ignored.
     */
    public static VisitorFloorInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                 boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // Listing the field as excluded keeps construction-time defaults out of the list, which is
        // then filled only from the JSON.
        if (json.has("visitorSuitesList")) {
            excludeFields.add("visitorSuitesList");
        }
        VisitorFloorInfo obj = realm.createObjectInternal(VisitorFloorInfo.class, excludeFields);
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id(json.getString("id"));
            }
        }
        if (json.has("floorName")) {
            if (json.isNull("floorName")) {
                obj.realmSet$floorName(null);
            } else {
                obj.realmSet$floorName(json.getString("floorName"));
            }
        }
        if (json.has("visitorSuitesList")) {
            // The list setter with null clears all existing links and stops.
            if (json.isNull("visitorSuitesList")) {
                obj.realmSet$visitorSuitesList(null);
            } else {
                // The list is cleared first, so it ends up with exactly one linked suite per array
                // element. For example, an array of 2 objects yields 2 links, each created by the
                // suite proxy.
                obj.realmGet$visitorSuitesList().clear();
                JSONArray array = json.getJSONArray("visitorSuitesList");
                for (int i = 0; i < array.length(); i++) {
                    VisitorSuiteInfo item = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$visitorSuitesList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object while reading, then copies the whole graph into the realm at the
     * end. If parsing throws midway, nothing of this object is written.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VisitorFloorInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        VisitorFloorInfo obj = new VisitorFloorInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Null tokens must be consumed with skipValue, or the reader would not advance to
                // the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("floorName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$floorName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$floorName(null);
                }
            } else if (name.equals("visitorSuitesList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$visitorSuitesList(null);
                } else {
                    // A fresh unmanaged list is installed first so each streamed suite can be
                    // appended through the getter; each nested call consumes exactly one array
                    // element.
                    obj.realmSet$visitorSuitesList(new RealmList<VisitorSuiteInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VisitorSuiteInfo item = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$visitorSuitesList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * A live managed object from the same realm path is returned as is; one owned by a realm on
     * another thread throws. Frozen objects, unmanaged objects and objects from other realm files
     * fall through to the cache, and then to copy.
     */
    public static VisitorFloorInfo copyOrUpdate(Realm realm, VisitorFloorInfoColumnInfo columnInfo, VisitorFloorInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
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
        // The cache maps source objects to proxies already created in this copy pass, so one
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisitorFloorInfo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with both strings set at once, binds a new proxy to it, then links the
     * suites. The context passes acceptDefaultValue false and no excluded fields, so
     * construction-time defaults cannot overwrite the copied values.
     */
    public static VisitorFloorInfo copy(Realm realm, VisitorFloorInfoColumnInfo columnInfo, VisitorFloorInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisitorFloorInfo) cachedRealmObject;
        }

        Table table = realm.getTable(VisitorFloorInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.floorNameColKey, newObject.realmGet$floorName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VisitorFloorInfo.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy();
        // The thread-local context is cleared immediately, so later constructions cannot reuse
        // this row by accident.
        objectContext.clear();

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        RealmList<VisitorSuiteInfo> visitorSuitesListList = newObject.realmGet$visitorSuitesList();
        // A null source list leaves the new row's list empty.
        if (visitorSuitesListList != null) {
            RealmList<VisitorSuiteInfo> visitorSuitesListRealmList = realmObjectCopy.realmGet$visitorSuitesList();
            // The fresh row's list is cleared before appending, so the copy holds the source items
            // in source order and nothing else.
            visitorSuitesListRealmList.clear();
            for (int i = 0; i < visitorSuitesListList.size(); i++) {
                VisitorSuiteInfo visitorSuitesListItem = visitorSuitesListList.get(i);
                VisitorSuiteInfo cachevisitorSuitesList = (VisitorSuiteInfo) cache.get(visitorSuitesListItem);
                if (cachevisitorSuitesList != null) {
                    visitorSuitesListRealmList.add(cachevisitorSuitesList);
                } else {
                    // Suites not yet copied go through the suite proxy's copyOrUpdate, sharing the
                    // same cache and flags so nested references resolve consistently.
                    visitorSuitesListRealmList.add(com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.VisitorSuiteInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorSuiteInfo.class), visitorSuitesListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object through native calls without creating proxies and returns its row key; an
     * object already managed by a live realm at the same path is not written, and its existing key
     * is returned.
     */
    public static long insert(Realm realm, VisitorFloorInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(VisitorFloorInfo.class);
        long tableNativePtr = table.getNativePtr();
        VisitorFloorInfoColumnInfo columnInfo = (VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class);
        long rowIndex = OsObject.createRow(table);
        // Caching the key before the list is written lets later references to this same object
        // reuse the row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // Null strings are skipped, so the new row keeps its initial value in that column.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        }

        String realmGet$floorName = object.realmGet$floorName();
        if (realmGet$floorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.floorNameColKey, rowIndex, realmGet$floorName, false);
        }

        RealmList<VisitorSuiteInfo> visitorSuitesListList = object.realmGet$visitorSuitesList();
        if (visitorSuitesListList != null) {
            OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitorSuitesListColKey);
            // Each suite is inserted only if it has no cached key yet; a suite listed twice gets
            // two links to one row.
            for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                if (cacheItemIndexvisitorSuitesList == null) {
                    cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insert(realm, visitorSuitesListItem, cache);
                }
                visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert that shares one table and one column info across all objects; objects
     * already in the cache are skipped, and managed objects from the same realm path only have
     * their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VisitorFloorInfo.class);
        long tableNativePtr = table.getNativePtr();
        VisitorFloorInfoColumnInfo columnInfo = (VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class);
        VisitorFloorInfo object = null;
        while (objects.hasNext()) {
            object = (VisitorFloorInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
                }

                String realmGet$floorName = object.realmGet$floorName();
                if (realmGet$floorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.floorNameColKey, rowIndex, realmGet$floorName, false);
                }

                RealmList<VisitorSuiteInfo> visitorSuitesListList = object.realmGet$visitorSuitesList();
                if (visitorSuitesListList != null) {
                    OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitorSuitesListColKey);
                    for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                        Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                        if (cacheItemIndexvisitorSuitesList == null) {
                            cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insert(realm, visitorSuitesListItem, cache);
                        }
                        visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but null strings are written as explicit nulls and the list goes through the
     * same-size or rebuild logic used by the list setter.
     */
    public static long insertOrUpdate(Realm realm, VisitorFloorInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(VisitorFloorInfo.class);
        long tableNativePtr = table.getNativePtr();
        VisitorFloorInfoColumnInfo columnInfo = (VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }
        String realmGet$floorName = object.realmGet$floorName();
        if (realmGet$floorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.floorNameColKey, rowIndex, realmGet$floorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.floorNameColKey, rowIndex, false);
        }

        // The row is created just above, so this native list starts empty: a source with 2 suites
        // differs from size 0 and takes the rebuild branch, while an empty source takes the first
        // branch and its loop does nothing.
        OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitorSuitesListColKey);
        RealmList<VisitorSuiteInfo> visitorSuitesListList = object.realmGet$visitorSuitesList();
        if (visitorSuitesListList != null && visitorSuitesListList.size() == visitorSuitesListOsList.size()) {
            // For lists of equal lengths we're assuming the same list of elements
            int objectCount = visitorSuitesListList.size();
            for (int i = 0; i < objectCount; i++) {
                VisitorSuiteInfo visitorSuitesListItem = visitorSuitesListList.get(i);
                Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                if (cacheItemIndexvisitorSuitesList == null) {
                    cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                }
                visitorSuitesListOsList.setRow(i, cacheItemIndexvisitorSuitesList);
            }
        } else {
            // Otherwise we have to recreate the entire list from scratch
            visitorSuitesListOsList.removeAll();
            if (visitorSuitesListList != null) {
                for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                    Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                    if (cacheItemIndexvisitorSuitesList == null) {
                        cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                    }
                    visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache skipping as the bulk insert; every column
     * and the list are written for each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VisitorFloorInfo.class);
        long tableNativePtr = table.getNativePtr();
        VisitorFloorInfoColumnInfo columnInfo = (VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class);
        VisitorFloorInfo object = null;
        while (objects.hasNext()) {
            object = (VisitorFloorInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
                }
                String realmGet$floorName = object.realmGet$floorName();
                if (realmGet$floorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.floorNameColKey, rowIndex, realmGet$floorName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.floorNameColKey, rowIndex, false);
                }

                OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitorSuitesListColKey);
                RealmList<VisitorSuiteInfo> visitorSuitesListList = object.realmGet$visitorSuitesList();
                if (visitorSuitesListList != null && visitorSuitesListList.size() == visitorSuitesListOsList.size()) {
                    int objectCount = visitorSuitesListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VisitorSuiteInfo visitorSuitesListItem = visitorSuitesListList.get(i);
                        Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                        if (cacheItemIndexvisitorSuitesList == null) {
                            cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                        }
                        visitorSuitesListOsList.setRow(i, cacheItemIndexvisitorSuitesList);
                    }
                } else {
                    visitorSuitesListOsList.removeAll();
                    if (visitorSuitesListList != null) {
                        for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                            Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                            if (cacheItemIndexvisitorSuitesList == null) {
                                cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                            }
                            visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
                        }
                    }
                }

            }
        }
    }

    /**
     * Copies a managed object into plain objects down to maxDepth links; it returns null past that
     * depth or for null input. The cache records the shallowest depth at which each source was
     * copied.
     */
    public static VisitorFloorInfo createDetachedCopy(VisitorFloorInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisitorFloorInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VisitorFloorInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VisitorFloorInfo) cachedObject.object;
            }
            unmanagedObject = (VisitorFloorInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        VisitorFloorInfo unmanagedCopy = unmanagedObject;
        VisitorFloorInfo realmSource = realmObject;
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of floorName
        unmanagedCopy.realmSet$floorName(realmSource.realmGet$floorName());

        // Deep copy of visitorSuitesList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$visitorSuitesList(null);
        } else {
            RealmList<VisitorSuiteInfo> managedvisitorSuitesListList = realmSource.realmGet$visitorSuitesList();
            RealmList<VisitorSuiteInfo> unmanagedvisitorSuitesListList = new RealmList<VisitorSuiteInfo>();
            // The new list is attached before it is filled, so the copy already points to it while
            // the recursive suite copies run.
            unmanagedCopy.realmSet$visitorSuitesList(unmanagedvisitorSuitesListList);
            int nextDepth = currentDepth + 1;
            int size = managedvisitorSuitesListList.size();
            for (int i = 0; i < size; i++) {
                VisitorSuiteInfo item = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.createDetachedCopy(managedvisitorSuitesListList.get(i), nextDepth, maxDepth, cache);
                unmanagedvisitorSuitesListList.add(item);
            }
        }

        return unmanagedObject;
    }
}

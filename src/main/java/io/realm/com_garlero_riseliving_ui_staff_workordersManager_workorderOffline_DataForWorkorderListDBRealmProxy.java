/*
 * Maps the DataForWorkorderListDB model onto a Realm table whose integer primary key is type, with
 * one link list of CountData rows plus integer, string and boolean columns. Column keys are read
 * once from the live schema into a DataForWorkorderListDBColumnInfo, and every accessor resolves
 * its column through that holder against the row kept in proxyState. The static entry points move
 * objects into the database by copying (copyOrUpdate, copy), by parsing JSON objects or streams,
 * or by writing straight through native table calls (insert, insertOrUpdate). createDetachedCopy
 * turns a managed object back into a plain one. Each of these recurses into the CountData proxy
 * for the list and passes along a shared cache map, so a source object that appears twice still
 * maps to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.CountData;
import com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB;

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
 * A managed DataForWorkorderListDB whose overridden accessors read and write a database row
 * instead of the inherited Java fields, so an instance only works after realm$injectObjectContext
 * has attached it to a row.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy extends DataForWorkorderListDB
    implements RealmObjectProxy {

    /**
     * Holds the table's seven column keys, which are looked up at runtime and so can differ
     * between database files; every getter, setter and bulk writer in this class addresses columns
     * only through these keys.
     */
    public static final class DataForWorkorderListDBColumnInfo extends ColumnInfo {
        public long countDataColKey;
        public long listCountColKey;
        public long servicesCategoryIdColKey;
        public long isOpenWorkordersColKey;
        public long taskPriorityColKey;
        public long myTasksColKey;
        public long typeColKey;

        /**
         * Reads the schema of the table named DataForWorkorderListDB and records one key per
         * property; the base constructor is sized for exactly the seven columns registered here,
         * in the same order as the expected schema below.
         */
        public DataForWorkorderListDBColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataForWorkorderListDB");
            this.countDataColKey = addColumnDetails("countData", "countData", objectSchemaInfo);
            this.listCountColKey = addColumnDetails("listCount", "listCount", objectSchemaInfo);
            this.servicesCategoryIdColKey = addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
            this.isOpenWorkordersColKey = addColumnDetails("isOpenWorkorders", "isOpenWorkorders", objectSchemaInfo);
            this.taskPriorityColKey = addColumnDetails("taskPriority", "taskPriority", objectSchemaInfo);
            this.myTasksColKey = addColumnDetails("myTasks", "myTasks", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Builds a copy with the requested mutability, then calls copy(src, this) to carry every
         * column key across, because the base constructor does not know this subclass's fields.
         */
        public DataForWorkorderListDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DataForWorkorderListDBColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this holder type, so passing column info that belongs to
         * another model class fails with a ClassCastException instead of silently copying wrong
         * keys.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DataForWorkorderListDBColumnInfo src = (DataForWorkorderListDBColumnInfo) rawSrc;
            final DataForWorkorderListDBColumnInfo dst = (DataForWorkorderListDBColumnInfo) rawDst;
            dst.countDataColKey = src.countDataColKey;
            dst.listCountColKey = src.listCountColKey;
            dst.servicesCategoryIdColKey = src.servicesCategoryIdColKey;
            dst.isOpenWorkordersColKey = src.isOpenWorkordersColKey;
            dst.taskPriorityColKey = src.taskPriorityColKey;
            dst.myTasksColKey = src.myTasksColKey;
            dst.typeColKey = src.typeColKey;
        }
    }

    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        /**
         * Internal table name; the same literal is used for the schema lookup, the expected schema
         * and getSimpleClassName, and all of them must stay in step.
         */
        public static final String INTERNAL_CLASS_NAME = "DataForWorkorderListDB";
    }

    /**
     * Schema that the database file is expected to match, built once when the class loads and
     * handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares a non-embedded class with seven persisted properties and no computed ones,
        // which must agree with the seven keys collected by the column-info holder.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DataForWorkorderListDB", false, 7, 0);
        // countData is stored as a list of links to rows of the CountData table rather than as
        // embedded values.
        builder.addPersistedLinkProperty("", "countData", RealmFieldType.LIST, "CountData");
        // The three boolean flags are primary key, indexed and required; every scalar column here
        // is required, which is why null writes to these columns are rejected throughout this
        // class.
        builder.addPersistedProperty("", "listCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "servicesCategoryId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isOpenWorkorders", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "taskPriority", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "myTasks", RealmFieldType.INTEGER, false, false, true);
        // type is the only property flagged as primary key, so lookups in copyOrUpdate, the JSON
        // import and the insert methods all search this column, and its setter refuses changes
        // once the object is managed.
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, true, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Set by realm$injectObjectContext from the thread-local context, not by the constructor, and
     * shared by every accessor to find its column keys.
     */
    public DataForWorkorderListDBColumnInfo columnInfo;
    public ProxyState<DataForWorkorderListDB> proxyState;
    /**
     * Lazily built wrapper around the native countData list; once created, realmGet$countData
     * returns this same instance on later calls.
     */
    public RealmList<CountData> countDataRealmList;

    /**
     * Marks construction as finished, after which the setters stop taking their under-construction
     * branch and write straight to the row; callers set the thread-local object context before
     * using new so that proxyState is already in place.
     */
    public com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches this proxy to the Realm, row, column info and import settings that a caller placed
     * in the thread-local context just before constructing it; a second call returns at once, so
     * the state is set at most once.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and is expected to be filled by the caller and cleared in a
        // finally block right after construction, as copyOrUpdate and
        // createOrUpdateUsingJsonObject do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataForWorkorderListDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // These two settings decide whether setters called during construction apply values at all
        // and which fields they skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public RealmList<CountData> realmGet$countData() {
        // Accessing the row is only allowed while the owning Realm is still usable, so the check
        // runs before the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (countDataRealmList != null) {
            return countDataRealmList;
        } else {
            // The native list is fetched with this object's countData column key and wrapped as a
            // RealmList of CountData bound to the same Realm, so changes to it go straight to the
            // database.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countDataColKey);
            countDataRealmList = new RealmList<CountData>(proxyState.getRealm$realm(), osList, CountData.class);
            return countDataRealmList;
        }
    }

    @Override
    public void realmSet$countData(RealmList<CountData> value) {
        // During construction the value is applied only when default values are accepted and
        // countData is not in the exclude list; the JSON import excludes it so that the list it
        // parses later is the only content.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("countData")) {
                return;
            }
            // An unmanaged list is rebuilt before linking: items that are null or already managed
            // are kept as they are, and any other item is copied into this Realm with copyToRealm,
            // because only managed rows have object keys to link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CountData> original = value;
                value = new RealmList<CountData>();
                for (CountData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        CountData realmItem = realm.copyToRealm(item);
                        value.add(realmItem);
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.countDataColKey);
        // If the new list has the same length as the stored one, each slot is overwritten in place
        // with setRow; otherwise the stored list is emptied and refilled. For example, 3 stored
        // and 3 new gives three setRow calls, 3 stored and 2 new gives removeAll and two addRow
        // calls, and null just empties it.
        int objects = modelList.size();
        // if future size of list is equal to size of model list we need only replace existing objects
        if (value != null && value.size() == objects) {
            for (int i = 0; i < objects; i++) {
                CountData item = value.get(i);
                // Each item must be a valid managed object of this Realm, because the link stored
                // is the object key taken from that item's own proxy state.
                proxyState.checkValidObject(item);
                modelList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            // otherwise clear the list and add all elements again
            for (int i = 0, valueSize = value.size(); i < valueSize; i++) {
                CountData item = value.get(i);
                proxyState.checkValidObject(item);
                modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public int realmGet$listCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, so a stored value outside the int
        // range would be truncated.
        return (int) proxyState.getRow$realm().getLong(columnInfo.listCountColKey);
    }

    @Override
    public void realmSet$listCount(int value) {
        // While under construction, the value is written through the table with the default-value
        // flag set and only if default values are accepted; once the object is built, the Realm is
        // checked and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.listCountColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.listCountColKey, value);
        }

    }

    @Override
    public String realmGet$servicesCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.servicesCategoryIdColKey);
    }

    @Override
    public void realmSet$servicesCategoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // servicesCategoryId is a required column, so null is rejected in both the
            // construction branch and the normal branch before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'servicesCategoryId' to null.");
            }
            row.getTable().setString(columnInfo.servicesCategoryIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'servicesCategoryId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.servicesCategoryIdColKey, value);
        }
    }

    @Override
    public boolean realmGet$isOpenWorkorders() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isOpenWorkordersColKey);
    }

    @Override
    public void realmSet$isOpenWorkorders(boolean value) {
        // Same two-branch write as the other scalar setters: the table-level write with the
        // default flag during construction, the row-level write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOpenWorkordersColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isOpenWorkordersColKey, value);
        }
    }

    @Override
    public int realmGet$taskPriority() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.taskPriorityColKey);
    }

    @Override
    public void realmSet$taskPriority(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.taskPriorityColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.taskPriorityColKey, value);
        }
    }

    @Override
    public int realmGet$myTasks() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.myTasksColKey);
    }

    @Override
    public void realmSet$myTasks(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.myTasksColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.myTasksColKey, value);
        }
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    /**
     * type is the primary key: during construction the value is ignored because the key was
     * already fixed when the row was created, and on a built object any attempt to change it
     * throws after the Realm check.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key value is ignored while the object is being built
            return;
        }
        // Once the object is managed, it's no longer possible to change the primary key value
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'type' cannot be changed after object was created.");
    }

    /**
     * Used to validate the database's table against the shape declared in the static block.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column-key holder for a given schema; each call reads the keys again from
     * that schema.
     */
    public static DataForWorkorderListDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataForWorkorderListDBColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DataForWorkorderListDB";
    }

    /**
     * Returns a managed DataForWorkorderListDB equal to value. Already managed objects of the same
     * file are returned as they are, cache hits are reused, and when update is true and a row with
     * the same type exists, that row is overwritten; in every other case copy creates a new row.
     */
    public static DataForWorkorderListDB copyOrUpdate(Realm realm, DataForWorkorderListDBColumnInfo columnInfo, DataForWorkorderListDB value, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live (not frozen) managed object from another thread is refused, because Realm objects
        // cannot cross threads; one from the same file needs no copy at all.
        if (value instanceof RealmObjectProxy && !RealmObject.isFrozen(value) && (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != null)) {
            BaseRealm otherRealm = ((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return value;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made in this operation, which keeps
        // shared references shared and stops cycles through the CountData links from recursing
        // forever.
        RealmObjectProxy cachedRealmObject = cache.get(value);
        if (cachedRealmObject != null) {
            return (DataForWorkorderListDB) cachedRealmObject;
        }

        DataForWorkorderListDB realmObject = null;
        // With update set, the primary key decides between the two paths: for value.type 4 with an
        // existing row of type 4, a proxy over that row is created and cached; with no such row,
        // canUpdate drops to false and the object is copied as new.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DataForWorkorderListDB.class);
            long pkColumnKey = columnInfo.typeColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, value.realmGet$type());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy();
                    // The proxy is cached before any list items are copied, so a CountData item
                    // that leads back to this source object resolves to this same proxy.
                    cache.put(value, (RealmObjectProxy) realmObject);
                } finally {
                    // The thread-local context is cleared even if construction fails, so a stale
                    // row cannot leak into the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }

        if (!canUpdate) {
            return copy(realm, columnInfo, value, update, cache, flags);
        }

        Table table = realm.getTable(DataForWorkorderListDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each list item is taken from the cache when present, otherwise copied or updated through
        // the CountData proxy with update forced to true, and the resulting managed items are
        // collected in order.
        RealmList<CountData> countDataRealmList = value.realmGet$countData();
        if (countDataRealmList != null) {
            RealmList<CountData> countDataManagedCopy = new RealmList<CountData>();
            for (int i = 0; i < countDataRealmList.size(); i++) {
                CountData countDataItem = countDataRealmList.get(i);
                CountData countDataCache = (CountData) cache.get(countDataItem);
                if (countDataCache != null) {
                    countDataManagedCopy.add(countDataCache);
                } else {
                    countDataManagedCopy.add(com_garlero_riseliving_models_common_CountDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CountDataRealmProxy.CountDataColumnInfo) realm.getSchema().getColumnInfo(CountData.class), countDataItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.countDataColKey, countDataManagedCopy);
        } else {
            // A null source list is stored as an empty list, so after an update the row never
            // keeps its old links.
            builder.addObjectList(columnInfo.countDataColKey, new RealmList<CountData>());
        }
        builder.addInteger(columnInfo.listCountColKey, value.realmGet$listCount());
        builder.addString(columnInfo.servicesCategoryIdColKey, value.realmGet$servicesCategoryId());
        builder.addBoolean(columnInfo.isOpenWorkordersColKey, value.realmGet$isOpenWorkorders());
        builder.addInteger(columnInfo.taskPriorityColKey, value.realmGet$taskPriority());
        builder.addInteger(columnInfo.myTasksColKey, value.realmGet$myTasks());
        // The primary key is included so that the builder can match it against the existing row.
        builder.addInteger(columnInfo.typeColKey, value.realmGet$type());

        // Writes every collected value onto the existing row at once and returns the proxy made
        // earlier, which already points to that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates or updates one object from a JSONObject. With update set, the row matching the JSON
     * type is reused; otherwise a new object is created with that primary key. Then each field
     * present in the JSON is applied, and absent fields keep their stored or default values.
     */
    public static DataForWorkorderListDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DataForWorkorderListDB.class);
            DataForWorkorderListDBColumnInfo columnInfo = (DataForWorkorderListDBColumnInfo) realm.getSchema().getColumnInfo(DataForWorkorderListDB.class);
            long pkColumnKey = columnInfo.typeColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so a missing or null type skips
            // the lookup and falls through to the creation path below.
            if (!json.isNull("type")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("type"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DataForWorkorderListDB.class), false, Collections.<String> emptyList());
                    obj = new com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // countData is excluded during creation so that the object's setter does not fill it
            // with a default during construction; the JSON list written afterwards is then the
            // only content.
            if (json.has("countData")) {
                excludeFields.add("countData");
            }
            // The primary key must be present, even if null, to create a new object; with no type
            // key at all the import fails with an IllegalArgumentException.
            if (json.has("type")) {
                if (json.isNull("type")) {
                    obj = (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy) realm.createObjectInternal(DataForWorkorderListDB.class, null, excludeFields);
                } else {
                    obj = (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy) realm.createObjectInternal(DataForWorkorderListDB.class, json.getInt("type"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
            }
        }
        // A JSON null empties the list through the setter; an array first clears the list and then
        // appends one CountData per element, each created or updated from its own JSON object with
        // the same update flag.
        if (json.has("countData")) {
            if (json.isNull("countData")) {
                obj.realmSet$countData(null);
            } else {
                obj.realmGet$countData().clear();
                JSONArray array = json.getJSONArray("countData");
                for (int i = 0; i < array.length(); i++) {
                    CountData item = com_garlero_riseliving_models_common_CountDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$countData().add(item);
                }
            }
        }
        // Required integer and boolean columns reject an explicit JSON null with an
        // IllegalArgumentException, but a missing key leaves the column untouched.
        if (json.has("listCount")) {
            if (json.isNull("listCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'listCount' to null.");
            } else {
                obj.realmSet$listCount((int) json.getInt("listCount"));
            }
        }
        if (json.has("servicesCategoryId")) {
            if (json.isNull("servicesCategoryId")) {
                // Passing null to this setter throws, because servicesCategoryId is a required
                // column.
                obj.realmSet$servicesCategoryId(null);
            } else {
                obj.realmSet$servicesCategoryId((String) json.getString("servicesCategoryId"));
            }
        }
        if (json.has("isOpenWorkorders")) {
            if (json.isNull("isOpenWorkorders")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOpenWorkorders' to null.");
            } else {
                obj.realmSet$isOpenWorkorders((boolean) json.getBoolean("isOpenWorkorders"));
            }
        }
        if (json.has("taskPriority")) {
            if (json.isNull("taskPriority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taskPriority' to null.");
            } else {
                obj.realmSet$taskPriority((int) json.getInt("taskPriority"));
            }
        }
        if (json.has("myTasks")) {
            if (json.isNull("myTasks")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myTasks' to null.");
            } else {
                obj.realmSet$myTasks((int) json.getInt("myTasks"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DataForWorkorderListDB createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DataForWorkorderListDB obj = new DataForWorkorderListDB();
        boolean hasType = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("countData")) {
                // A JSON null is consumed with skipValue before the list is set to null, so the
                // reader stays positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$countData(null);
                } else {
                    // A new empty list is assigned first, then each array element is parsed by the
                    // CountData proxy and appended, keeping the order of the array.
                    obj.realmSet$countData(new RealmList<CountData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CountData item = com_garlero_riseliving_models_common_CountDataRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$countData().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("listCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, but the import still stops at
                    // this field.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'listCount' to null.");
                } else {
                    obj.realmSet$listCount((int) reader.nextInt());
                }
            } else if (name.equals("servicesCategoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$servicesCategoryId(null);
                } else {
                    obj.realmSet$servicesCategoryId((String) reader.nextString());
                }
            } else if (name.equals("isOpenWorkorders")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOpenWorkorders' to null.");
                } else {
                    obj.realmSet$isOpenWorkorders((boolean) reader.nextBoolean());
                }
            } else if (name.equals("taskPriority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taskPriority' to null.");
                } else {
                    obj.realmSet$taskPriority((int) reader.nextInt());
                }
            } else if (name.equals("myTasks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myTasks' to null.");
                } else {
                    obj.realmSet$myTasks((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    // obj is a plain DataForWorkorderListDB, not a proxy, so this call sets an
                    // ordinary field and never reaches the primary-key guard in realmSet$type
                    // above.
                    obj.realmSet$type((int) reader.nextInt());
                }
                // Records that the primary key was seen; the check after the loop rejects objects
                // that never contain type.
                hasType = true;
            } else {
                // Unknown property names are skipped along with their values, so extra JSON fields
                // do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();

        // Without type, copyToRealmOrUpdate could not find or create the right row, so the stream
        // is rejected here.
        if (!hasType) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one object straight through native table calls and returns its object key. A live
     * managed object of the same file just returns its own key; otherwise a new row is created
     * with the object's type, and an existing row with that type raises a duplicate-primary-key
     * error instead of being overwritten.
     */
    public static long insert(Realm realm, DataForWorkorderListDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DataForWorkorderListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForWorkorderListDBColumnInfo columnInfo = (DataForWorkorderListDBColumnInfo) realm.getSchema().getColumnInfo(DataForWorkorderListDB.class);
        long pkColumnKey = columnInfo.typeColKey;
        long rowIndex = Table.NO_MATCH;
        // The int type is boxed here, so the null test always passes and the row search always
        // runs.
        Integer primaryKeyValue = object.realmGet$type();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$type());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$type());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new row key is cached before the list is written, so a CountData item that refers
        // back to this object reuses the key instead of inserting it again.
        cache.put(object, rowIndex);

        RealmList<CountData> countDataList = object.realmGet$countData();
        if (countDataList != null) {
            // The list column of the new row is wrapped so that links can be appended, one per
            // item in the source list order; each item is inserted through the CountData proxy
            // unless the cache already holds its row key.
            OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataColKey);
            for (CountData countDataItem : countDataList) {
                Long cacheItemIndexcountData = cache.get(countDataItem);
                if (cacheItemIndexcountData == null) {
                    cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insert(realm, countDataItem, cache);
                }
                countDataOsList.addRow(cacheItemIndexcountData);
            }
        }

        // Scalars are written directly by column key and row key; the last argument false marks
        // each as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.listCountColKey, rowIndex, object.realmGet$listCount(), false);
        String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
        // A null servicesCategoryId is skipped here, so the column keeps whatever the row creation
        // gave it.
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersColKey, rowIndex, object.realmGet$isOpenWorkorders(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taskPriorityColKey, rowIndex, object.realmGet$taskPriority(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTasksColKey, rowIndex, object.realmGet$myTasks(), false);
        return rowIndex;
    }

    /**
     * Creates a new managed row for newObject without any primary-key lookup. All scalar columns,
     * including type, go into the builder so the row is created complete in one step, then a proxy
     * is made over it through the thread-local context and cached before the CountData links are
     * filled.
     */
    public static DataForWorkorderListDB copy(Realm realm, DataForWorkorderListDBColumnInfo columnInfo, DataForWorkorderListDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this operation returns its existing copy, so it is
        // never inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataForWorkorderListDB) cachedRealmObject;
        }

        Table table = realm.getTable(DataForWorkorderListDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.listCountColKey, newObject.realmGet$listCount());
        builder.addString(columnInfo.servicesCategoryIdColKey, newObject.realmGet$servicesCategoryId());
        builder.addBoolean(columnInfo.isOpenWorkordersColKey, newObject.realmGet$isOpenWorkorders());
        builder.addInteger(columnInfo.taskPriorityColKey, newObject.realmGet$taskPriority());
        builder.addInteger(columnInfo.myTasksColKey, newObject.realmGet$myTasks());
        builder.addInteger(columnInfo.typeColKey, newObject.realmGet$type());

        // Creating the row with its primary key already set means the type column is never written
        // later through realmSet$type, which would throw on a managed object.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataForWorkorderListDB.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy realmObjectCopy = new com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy();
        objectContext.clear();
        // Caching the copy before the list is copied lets a CountData item that refers back to
        // newObject find this proxy instead of recursing into another copy.
        cache.put(newObject, realmObjectCopy);

        // list fields are filled in after the object has been created
        RealmList<CountData> countDataList = newObject.realmGet$countData();
        if (countDataList != null) {
            RealmList<CountData> countDataRealmList = realmObjectCopy.realmGet$countData();
            // The new row's list is cleared before filling, so it ends up with exactly the source
            // items in their order.
            countDataRealmList.clear();
            for (int i = 0; i < countDataList.size(); i++) {
                CountData countDataItem = countDataList.get(i);
                CountData cachecountData = (CountData) cache.get(countDataItem);
                if (cachecountData != null) {
                    countDataRealmList.add(cachecountData);
                } else {
                    // Uncached items are copied or updated through the CountData proxy using the
                    // caller's update flag.
                    countDataRealmList.add(com_garlero_riseliving_models_common_CountDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CountDataRealmProxy.CountDataColumnInfo) realm.getSchema().getColumnInfo(CountData.class), countDataItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed object, following countData links down to maxDepth.
     * Objects deeper than maxDepth, or a null input, give null. The cache records, for each
     * managed object, its copy and the smallest depth it was reached at, so shared objects are
     * copied once and filled as deeply as any path allows.
     */
    public static DataForWorkorderListDB createDetachedCopy(DataForWorkorderListDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DataForWorkorderListDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DataForWorkorderListDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DataForWorkorderListDB) cachedObject.object;
            }
            unmanagedObject = (DataForWorkorderListDB) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // At the depth limit the list is set to null rather than copied. For example, with
        // maxDepth 0 the copy has all scalar values and no countData, while with maxDepth 1 its
        // list holds copies of the CountData items made at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$countData(null);
        } else {
            RealmList<CountData> managedcountDataRealmList = realmObject.realmGet$countData();
            RealmList<CountData> unmanagedcountDataRealmList = new RealmList<CountData>();
            // The empty list is assigned before it is filled, so a cycle that leads back here
            // through the cache finds a copy whose list is already in place.
            unmanagedObject.realmSet$countData(unmanagedcountDataRealmList);
            int nextDepth = currentDepth + 1;
            int size = managedcountDataRealmList.size();
            for (int i = 0; i < size; i++) {
                CountData item = com_garlero_riseliving_models_common_CountDataRealmProxy.createDetachedCopy(managedcountDataRealmList.get(i), nextDepth, maxDepth, cache);
                unmanagedcountDataRealmList.add(item);
            }
        }
        unmanagedObject.realmSet$listCount(realmObject.realmGet$listCount());
        unmanagedObject.realmSet$servicesCategoryId(realmObject.realmGet$servicesCategoryId());
        unmanagedObject.realmSet$isOpenWorkorders(realmObject.realmGet$isOpenWorkorders());
        unmanagedObject.realmSet$taskPriority(realmObject.realmGet$taskPriority());
        unmanagedObject.realmSet$myTasks(realmObject.realmGet$myTasks());
        // The copy is a plain object, so setting the primary key here only sets a field and does
        // not throw.
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        return unmanagedObject;
    }

    /**
     * Inserts several objects in turn with the same steps as the single-object insert. Objects
     * already in the cache are skipped, live managed objects of the same file just record their
     * own key, and a type that already has a row raises a duplicate-primary-key error partway
     * through the iteration.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DataForWorkorderListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForWorkorderListDBColumnInfo columnInfo = (DataForWorkorderListDBColumnInfo) realm.getSchema().getColumnInfo(DataForWorkorderListDB.class);
        long pkColumnKey = columnInfo.typeColKey;
        DataForWorkorderListDB object = null;
        while (objects.hasNext()) {
            object = (DataForWorkorderListDB) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator, or was
            // already inserted as part of an earlier item's links, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$type();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$type());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$type());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the list is written, for the same reason as in the single-object
            // insert: items that link back reuse this key.
            cache.put(object, rowIndex);

            RealmList<CountData> countDataList = object.realmGet$countData();
            if (countDataList != null) {
                OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataColKey);
                for (CountData countDataItem : countDataList) {
                    Long cacheItemIndexcountData = cache.get(countDataItem);
                    if (cacheItemIndexcountData == null) {
                        cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insert(realm, countDataItem, cache);
                    }
                    countDataOsList.addRow(cacheItemIndexcountData);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.listCountColKey, rowIndex, object.realmGet$listCount(), false);
            String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
            // As in the single insert, a null servicesCategoryId is not written, so the column
            // keeps what row creation gave it.
            if (realmGet$servicesCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersColKey, rowIndex, object.realmGet$isOpenWorkorders(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.taskPriorityColKey, rowIndex, object.realmGet$taskPriority(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.myTasksColKey, rowIndex, object.realmGet$myTasks(), false);
        }
    }

    /**
     * Writes one object through native calls, reusing the row whose type matches or creating one
     * when none exists, and returns the row key. Unlike insert, an existing row is overwritten
     * instead of raising a duplicate-primary-key error, and every column, the list included, is
     * rewritten from the object.
     */
    public static long insertOrUpdate(Realm realm, DataForWorkorderListDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DataForWorkorderListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForWorkorderListDBColumnInfo columnInfo = (DataForWorkorderListDBColumnInfo) realm.getSchema().getColumnInfo(DataForWorkorderListDB.class);
        long pkColumnKey = columnInfo.typeColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$type();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$type());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$type());
        }
        // Cached before the links are written, so a CountData item that refers back to this object
        // maps to this row.
        cache.put(object, rowIndex);

        // The stored list is replaced with the same rule as realmSet$countData: equal lengths
        // overwrite each slot with setRow; different lengths, or a null source list, empty it
        // first and then append the items, if any.
        OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataColKey);
        RealmList<CountData> countDataList = object.realmGet$countData();

        if (countDataList != null && countDataList.size() == countDataOsList.size()) {
            int objects = countDataList.size();
            for (int i = 0; i < objects; i++) {
                CountData countDataItem = countDataList.get(i);
                Long cacheItemIndexcountData = cache.get(countDataItem);
                if (cacheItemIndexcountData == null) {
                    // Uncached items are inserted or updated through the CountData proxy, so their
                    // own rows are also upserted by primary key where they have one.
                    cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
                }
                countDataOsList.setRow(i, cacheItemIndexcountData);
            }
        } else {
            countDataOsList.removeAll();
            if (countDataList != null) {
                for (CountData countDataItem : countDataList) {
                    Long cacheItemIndexcountData = cache.get(countDataItem);
                    if (cacheItemIndexcountData == null) {
                        cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
                    }
                    countDataOsList.addRow(cacheItemIndexcountData);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.listCountColKey, rowIndex, object.realmGet$listCount(), false);
        String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
        } else {
            // Unlike insert, a null servicesCategoryId is written as null, so an earlier stored
            // value is cleared rather than kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersColKey, rowIndex, object.realmGet$isOpenWorkorders(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taskPriorityColKey, rowIndex, object.realmGet$taskPriority(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTasksColKey, rowIndex, object.realmGet$myTasks(), false);
        return rowIndex;
    }

    /**
     * Upserts several objects one by one with the same rules as the single-object insertOrUpdate,
     * skipping objects already in the cache and recording the own key of live managed objects from
     * the same file.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DataForWorkorderListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForWorkorderListDBColumnInfo columnInfo = (DataForWorkorderListDBColumnInfo) realm.getSchema().getColumnInfo(DataForWorkorderListDB.class);
        long pkColumnKey = columnInfo.typeColKey;
        DataForWorkorderListDB object = null;
        while (objects.hasNext()) {
            object = (DataForWorkorderListDB) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$type();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$type());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$type());
            }
            // The shared cache spans the whole iteration, so a CountData item linked from several
            // objects is upserted once and its row key reused.
            cache.put(object, rowIndex);

            OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataColKey);
            RealmList<CountData> countDataList = object.realmGet$countData();

            // The per-object list rule is the same as in the single upsert: equal lengths
            // overwrite slots in place, anything else is emptied and rebuilt in source order.
            if (countDataList != null && countDataList.size() == countDataOsList.size()) {
                int objectsJ = countDataList.size();
                for (int i = 0; i < objectsJ; i++) {
                    CountData countDataItem = countDataList.get(i);
                    Long cacheItemIndexcountData = cache.get(countDataItem);
                    if (cacheItemIndexcountData == null) {
                        cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
                    }
                    countDataOsList.setRow(i, cacheItemIndexcountData);
                }
            } else {
                countDataOsList.removeAll();
                if (countDataList != null) {
                    for (CountData countDataItem : countDataList) {
                        Long cacheItemIndexcountData = cache.get(countDataItem);
                        if (cacheItemIndexcountData == null) {
                            cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
                        }
                        countDataOsList.addRow(cacheItemIndexcountData);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.listCountColKey, rowIndex, object.realmGet$listCount(), false);
            String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
            if (realmGet$servicesCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
            } else {
                // A null servicesCategoryId clears the stored value for this object, matching the
                // single upsert.
                Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersColKey, rowIndex, object.realmGet$isOpenWorkorders(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.taskPriorityColKey, rowIndex, object.realmGet$taskPriority(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.myTasksColKey, rowIndex, object.realmGet$myTasks(), false);
        }
    }

    /**
     * Renders each column as {name:value}; the countData list is shown only by its size, for
     * example RealmList<CountData>[3], so nested objects are not printed.
     */
    @Override
    public String toString() {
        // A deleted object or closed Realm is reported as text instead of failing on the first
        // column read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataForWorkorderListDB = proxy[");
            stringBuilder.append("{countData:");
            stringBuilder.append("RealmList<CountData>[").append(realmGet$countData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listCount:");
        stringBuilder.append(realmGet$listCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicesCategoryId:");
        stringBuilder.append(realmGet$servicesCategoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOpenWorkorders:");
        stringBuilder.append(realmGet$isOpenWorkorders());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskPriority:");
        stringBuilder.append(realmGet$taskPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myTasks:");
        stringBuilder.append(realmGet$myTasks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they come from the same file path, have the same frozen
     * status, see the same database version, and point at the same table and object key; the same
     * row read at two versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of exactly this class can be equal, so a plain unmanaged
        // DataForWorkorderListDB is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy other = (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines the file path, table name and object key with the usual 17 and 31 multipliers,
     * using 0 for a null name; the version is left out, which stays consistent with equals because
     * equal objects still share all three inputs.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by xoring its high and low halves; for key 5 the
        // high half is 0, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}

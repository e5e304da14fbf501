/*
 * Binds the DataForTasksListDB model to a Realm table. Each row is keyed by the integer
 * taskPriority and holds two required integers and a list of links to CountData rows. Managed
 * instances read and write straight through a ProxyState that pairs the owning Realm with one row,
 * using column keys resolved once into DataForTasksListDBColumnInfo. Static helpers bring data in
 * from JSON objects, JSON streams, unmanaged objects (copy, copyOrUpdate) and bulk insert paths
 * that write native columns directly; each hands the countData elements to the CountData proxy and
 * shares an identity cache, so an element reached twice maps to one row. createDetachedCopy goes
 * the other way, building unmanaged copies down to a depth limit. A proxy needs its object context
 * injected before any accessor runs, because every accessor dereferences proxyState and
 * columnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.CountData;
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB;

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
 * Each accessor override goes to the bound native row rather than to inherited fields, and every
 * read first validates the Realm.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy extends DataForTasksListDB
    implements RealmObjectProxy {

    /**
     * Holds the native column keys for the four persisted properties. They are looked up by name
     * in the open Realm's schema, so accessors never search by name on each call.
     */
    public static final class DataForTasksListDBColumnInfo extends ColumnInfo {
        public long countDataColKey;
        public long listCountColKey;
        public long myTasksColKey;
        public long taskPriorityColKey;

        public DataForTasksListDBColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves exactly four column entries, one for each addColumnDetails call below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataForTasksListDB");
            // The public and internal names are the same for every property here, so each name is
            // passed twice.
            this.countDataColKey = addColumnDetails("countData", "countData", objectSchemaInfo);
            this.listCountColKey = addColumnDetails("listCount", "listCount", objectSchemaInfo);
            this.myTasksColKey = addColumnDetails("myTasks", "myTasks", objectSchemaInfo);
            this.taskPriorityColKey = addColumnDetails("taskPriority", "taskPriority", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the superclass constructor handles the shared state, and
         * copy(src, this) fills in the four keys.
         */
        public DataForTasksListDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DataForTasksListDBColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be of this class; a ColumnInfo from another model fails the cast
            // with ClassCastException.
            final DataForTasksListDBColumnInfo src = (DataForTasksListDBColumnInfo) rawSrc;
            final DataForTasksListDBColumnInfo dst = (DataForTasksListDBColumnInfo) rawDst;
            dst.countDataColKey = src.countDataColKey;
            dst.listCountColKey = src.listCountColKey;
            dst.myTasksColKey = src.myTasksColKey;
            dst.taskPriorityColKey = src.taskPriorityColKey;
        }
    }

    /**
     * The schema this model expects: a non-embedded class with four persisted properties and no
     * computed ones. It is built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DataForTasksListDB", false, 4, 0);
        // countData is a list of links to separate CountData objects, so list elements are rows of
        // their own and not inline values.
        builder.addPersistedLinkProperty("", "countData", RealmFieldType.LIST, "CountData");
        // The flags mean not a primary key, not indexed, and required. Because the field is
        // required, both JSON readers reject null for listCount.
        builder.addPersistedProperty("", "listCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "myTasks", RealmFieldType.INTEGER, false, false, true);
        // taskPriority is the required primary key. Every update and insert path looks up existing
        // rows by this column.
        builder.addPersistedProperty("", "taskPriority", RealmFieldType.INTEGER, true, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Stays null until realm$injectObjectContext runs; every accessor depends on it.
     */
    public DataForTasksListDBColumnInfo columnInfo;
    /**
     * Pairs this proxy with its Realm and row, and records whether construction is still in
     * progress.
     */
    public ProxyState<DataForTasksListDB> proxyState;
    /**
     * Lazily built wrapper over the native countData list, kept so repeated getter calls return
     * the same RealmList.
     */
    public RealmList<CountData> countDataRealmList;

    /**
     * After this call isUnderConstruction is false, so the setters write through to the row
     * instead of taking their default-value branch.
     */
    public com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs only once per proxy: a proxy that already has a state keeps it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must have been filled by objectContext.set on this thread just
        // before the proxy was built, as copy and createOrUpdateUsingJsonObject do. Otherwise the
        // proxy would bind to whatever row was left there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataForTasksListDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DataForTasksListDB>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // Tells the setters whether values assigned during construction should be stored as
        // defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<CountData> realmGet$countData() {
        // Validates the Realm before the native row is read.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (countDataRealmList != null) {
            return countDataRealmList;
        } else {
            // The managed RealmList wraps the native list itself, so the cached wrapper keeps
            // showing later changes to the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countDataColKey);
            countDataRealmList = new RealmList<CountData>(proxyState.getRealm$realm(), osList, CountData.class);
            return countDataRealmList;
        }
    }

    @Override
    public void realmSet$countData(RealmList<CountData> value) {
        // While the proxy is being built, the setter acts only if defaults are accepted and
        // countData is not excluded. Callers that will set the list explicitly put it in the
        // exclude list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("countData")) {
                return;
            }
            // Native lists hold row keys, so unmanaged elements are first copied into the Realm.
            // Example: [a, b] with a managed and b unmanaged becomes [a, copyToRealm(b)], and null
            // entries are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CountData> original = value;
                value = new RealmList<CountData>();
                for (CountData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the finished-proxy case and the prepared default value end up here and write into
        // the native link list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countDataColKey);
        // For lists of equal lengths, set each element directly, otherwise remove previous elements and insert all.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm; checkValidObject
                // throws otherwise, and the cast to RealmObjectProxy relies on that check.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: a stored list of 3 and a new list of 2 gives removeAll followed by two
            // addRow calls, while a new list of 3 would have used three setRow calls.
            osList.removeAll();
            // Null empties the stored list; no further write follows.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public int realmGet$listCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the narrowing cast returns its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.listCountColKey);
    }

    @Override
    public void realmSet$listCount(int value) {
        // During construction the value is written through the table as a default value (the last
        // argument is true), and only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.listCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // On a finished proxy every assignment goes straight to the row.
        proxyState.getRow$realm().setLong(columnInfo.listCountColKey, value);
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
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.myTasksColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.myTasksColKey, value);
    }

    @Override
    public int realmGet$taskPriority() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.taskPriorityColKey);
    }

    @Override
    public void realmSet$taskPriority(int value) {
        // The key is already set when the row is created through createObjectInternal,
        // createRowWithPrimaryKey or the object builder, so a value assigned during construction
        // is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // On a finished proxy any call throws after validation, even with an unchanged value. The
        // copy and insert paths write the key without this setter.
        throw new io.realm.exceptions.RealmException("Primary key field 'taskPriority' cannot be changed after object was created.");
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DataForTasksListDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataForTasksListDBColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DataForTasksListDB";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name as getSimpleClassName returns.
         */
        public static final String INTERNAL_CLASS_NAME = "DataForTasksListDB";
    }

    /**
     * With update set, looks for a row whose taskPriority matches the JSON and binds a proxy to
     * it; otherwise creates a new row keyed by the JSON value. Then it applies only the countData,
     * listCount and myTasks keys present in the JSON, and absent keys leave stored values
     * untouched.
     */
    @SuppressWarnings("cast")
    public static DataForTasksListDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists fields the JSON will set explicitly, so row creation skips their default values.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DataForTasksListDB.class);
            long pkColumnKey = ((DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class)).taskPriorityColKey;
            long rowKey = Table.NO_MATCH;
            // org.json's isNull is true for both a missing key and an explicit null, so either
            // case skips the lookup and falls through to creation.
            if (!json.isNull("taskPriority")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("taskPriority"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context holds the row only while the proxy is built. Clearing it in finally,
                // even on failure, keeps the next proxy on this thread from picking up this row.
                try {
                    // false means defaults are not accepted, so setters called during construction
                    // leave the existing row alone.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(DataForTasksListDB.class), false, Collections.<String> emptyList());
                    obj = new com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no stored row has the given key.
        if (obj == null) {
            if (json.has("countData")) {
                excludeFields.add("countData");
            }
            if (json.has("taskPriority")) {
                if (json.isNull("taskPriority")) {
                    // An explicit null key is passed through as a null primary key value.
                    obj = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy) realm.createObjectInternal(DataForTasksListDB.class, null, excludeFields);
                } else {
                    obj = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy) realm.createObjectInternal(DataForTasksListDB.class, json.getInt("taskPriority"), excludeFields);
                }
            } else {
                // A row cannot be created without its key, so JSON lacking taskPriority is
                // rejected here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'taskPriority'.");
            }
        }
        if (json.has("countData")) {
            if (json.isNull("countData")) {
                obj.realmSet$countData(null);
            } else {
                // Clearing first makes the JSON array replace the stored list. Example: an array
                // of two objects leaves exactly those two CountData rows, each created or updated
                // with the same update flag.
                obj.realmGet$countData().clear();
                JSONArray array = json.getJSONArray("countData");
                for (int i = 0; i < array.length(); i++) {
                    CountData item = com_garlero_riseliving_models_common_CountDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$countData().add(item);
                }
            }
        }
        if (json.has("listCount")) {
            if (json.isNull("listCount")) {
                // The column is required, so an explicit null fails instead of being stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'listCount' to null.");
            } else {
                obj.realmSet$listCount((int) json.getInt("listCount"));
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

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DataForTasksListDB createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Reads into an unmanaged object first, then hands it to copyToRealmOrUpdate, so a stored
        // row with the same taskPriority is overwritten rather than duplicated.
        DataForTasksListDB obj = new DataForTasksListDB();
        reader.beginObject();
        boolean foundTaskPriority = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("countData")) {
                // The null token still has to be consumed with skipValue, or the reader would be
                // left on the value instead of the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$countData(null);
                } else {
                    // A fresh list replaces any earlier value, and each array element is read by
                    // the CountData proxy and appended.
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
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'listCount' to null.");
                } else {
                    obj.realmSet$listCount((int) reader.nextInt());
                }
            } else if (name.equals("myTasks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myTasks' to null.");
                } else {
                    obj.realmSet$myTasks((int) reader.nextInt());
                }
            } else if (name.equals("taskPriority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taskPriority' to null.");
                } else {
                    obj.realmSet$taskPriority((int) reader.nextInt());
                    foundTaskPriority = true;
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields do not cause a failure.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because keys may come in any order.
        if (!foundTaskPriority) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'taskPriority'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Objects already managed by this Realm come back unchanged, and cached source objects return
     * their earlier result. Otherwise the row with the same key is overwritten when update is set
     * and such a row exists; in every other case a new row is made through copy.
     */
    public static DataForTasksListDB copyOrUpdate(Realm realm, DataForTasksListDBColumnInfo columnInfo, DataForTasksListDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Live objects from another thread's Realm are refused outright and never copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A match means the object is already managed in this file; an object from another
                // file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its one managed result for the whole import, so
        // shared and circular references end up at the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataForTasksListDB) cachedRealmObject;
        }

        DataForTasksListDB realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DataForTasksListDB.class);
            long pkColumnKey = columnInfo.taskPriorityColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$taskPriority());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy();
                    // Cached before the fields are written, so nested references back to this
                    // object resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object is created instead.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(DataForTasksListDB.class);
            // The builder gathers every value and writes them to the existing row in one
            // updateExistingTopLevelObject call.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            RealmList<CountData> countDataRealmList = object.realmGet$countData();
            if (countDataRealmList != null) {
                RealmList<CountData> countDataManagedCopy = new RealmList<CountData>();
                for (int i = 0; i < countDataRealmList.size(); i++) {
                    CountData countDataItem = countDataRealmList.get(i);
                    CountData cachecountDataItem = (CountData) cache.get(countDataItem);
                    if (cachecountDataItem != null) {
                        countDataManagedCopy.add(cachecountDataItem);
                    } else {
                        // Elements are copied with update forced to true whatever flag the caller
                        // passed, so existing CountData rows are overwritten too.
                        countDataManagedCopy.add(com_garlero_riseliving_models_common_CountDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CountDataRealmProxy.CountDataColumnInfo) realm.getSchema().getColumnInfo(CountData.class), countDataItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.countDataColKey, countDataManagedCopy);
            } else {
                // A null source list is written as an empty list, so the stored list ends up
                // empty.
                builder.addObjectList(columnInfo.countDataColKey, new RealmList<CountData>());
            }
            builder.addInteger(columnInfo.listCountColKey, object.realmGet$listCount());
            builder.addInteger(columnInfo.myTasksColKey, object.realmGet$myTasks());
            builder.addInteger(columnInfo.taskPriorityColKey, object.realmGet$taskPriority());

            builder.updateExistingTopLevelObject();
            // This is the proxy bound to the row found above, now holding the overwritten values.
            return realmObject;
        } else {
            // Create a new object and copy the values from object into this new instance.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    @SuppressWarnings("cast")
    public static DataForTasksListDB copy(Realm realm, DataForTasksListDBColumnInfo columnInfo, DataForTasksListDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row from the scalar fields, binds a proxy to it, and only then fills
        // countData.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataForTasksListDB) cachedRealmObject;
        }

        Table table = realm.getTable(DataForTasksListDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.listCountColKey, newObject.realmGet$listCount());
        builder.addInteger(columnInfo.myTasksColKey, newObject.realmGet$myTasks());
        // The key goes in with the other scalars, because it can't be changed once the row exists.
        builder.addInteger(columnInfo.taskPriorityColKey, newObject.realmGet$taskPriority());

        UncheckedRow row = builder.createNewObject();

        // Bind a new proxy to the freshly created row and cache it before copying the list,
        // so circular references resolve through the cache.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false means defaults are not accepted, so the field setters run no default logic while
        // the proxy is built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataForTasksListDB.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy realmObject = new com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy();
        objectContext.clear();
        // Cached before the list is copied, so elements that link back to this object find it in
        // the cache.
        cache.put(newObject, realmObject);

        RealmList<CountData> countDataUnmanagedList = newObject.realmGet$countData();
        if (countDataUnmanagedList != null) {
            RealmList<CountData> countDataManagedList = realmObject.realmGet$countData();
            // The list is emptied before the elements are appended, so it holds only this copy's
            // elements.
            countDataManagedList.clear();
            for (int i = 0; i < countDataUnmanagedList.size(); i++) {
                CountData countDataUnmanagedItem = countDataUnmanagedList.get(i);
                CountData cachecountData = (CountData) cache.get(countDataUnmanagedItem);
                if (cachecountData != null) {
                    countDataManagedList.add(cachecountData);
                } else {
                    // The caller's update flag is passed down to each element, unlike the update
                    // branch of copyOrUpdate, which forces true.
                    countDataManagedList.add(com_garlero_riseliving_models_common_CountDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CountDataRealmProxy.CountDataColumnInfo) realm.getSchema().getColumnInfo(CountData.class), countDataUnmanagedItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes the object's values straight into native columns without building proxies and returns
     * the row key. The cache maps each source object to its row key, so a CountData element shared
     * by several objects is inserted once.
     */
    public static long insert(Realm realm, DataForTasksListDB object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed in this file is not written again; its existing key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DataForTasksListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForTasksListDBColumnInfo columnInfo = (DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class);
        long pkColumnKey = columnInfo.taskPriorityColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$taskPriority();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$taskPriority());
        }
        if (rowIndex == Table.NO_MATCH) {
            // New row created with its primary key set at creation.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$taskPriority());
        } else {
            // insert never overwrites. Example: inserting two objects with taskPriority 3 creates
            // the first row and throws for the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        RealmList<CountData> countDataRealmList = object.realmGet$countData();
        if (countDataRealmList != null) {
            // Elements are appended to the new row's list, and elements not yet cached are
            // inserted first to get their keys.
            OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataColKey);
            for (CountData countDataItem : countDataRealmList) {
                Long cacheItemIndexcountData = cache.get(countDataItem);
                if (cacheItemIndexcountData == null) {
                    cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insert(realm, countDataItem, cache);
                }
                countDataOsList.addRow(cacheItemIndexcountData);
            }
        }
        // The last argument false writes a normal value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.listCountColKey, rowIndex, object.realmGet$listCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTasksColKey, rowIndex, object.realmGet$myTasks(), false);
        return rowIndex;
    }

    /**
     * Does the same per-object work as the single insert, but fetches the table and column info
     * once. Objects already in the cache are skipped, so an object repeated in the iterator is
     * inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DataForTasksListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForTasksListDBColumnInfo columnInfo = (DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class);
        long pkColumnKey = columnInfo.taskPriorityColKey;
        DataForTasksListDB object = null;
        while (objects.hasNext()) {
            object = (DataForTasksListDB) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects from this file record their existing key and write
                        // nothing.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$taskPriority();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$taskPriority());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$taskPriority());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<CountData> countDataRealmList = object.realmGet$countData();
                if (countDataRealmList != null) {
                    OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataColKey);
                    for (CountData countDataItem : countDataRealmList) {
                        Long cacheItemIndexcountData = cache.get(countDataItem);
                        if (cacheItemIndexcountData == null) {
                            cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insert(realm, countDataItem, cache);
                        }
                        countDataOsList.addRow(cacheItemIndexcountData);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.listCountColKey, rowIndex, object.realmGet$listCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myTasksColKey, rowIndex, object.realmGet$myTasks(), false);
            }
        }
    }

    /**
     * Same flow as insert, but a stored row with the same taskPriority is reused and overwritten
     * instead of raising an error. Elements go through CountData's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DataForTasksListDB object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DataForTasksListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForTasksListDBColumnInfo columnInfo = (DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class);
        long pkColumnKey = columnInfo.taskPriorityColKey;
        Object primaryKeyValue = object.realmGet$taskPriority();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$taskPriority());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$taskPriority());
        }
        cache.put(object, rowIndex);
        // The list belongs to the row that may already exist, so it is reconciled with the source
        // list rather than appended to.
        OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataColKey);
        RealmList<CountData> countDataRealmList = object.realmGet$countData();
        if (countDataRealmList != null && countDataRealmList.size() == countDataOsList.size()) {
            // For lists of equal lengths, set each element directly, otherwise remove previous elements and insert all.
            int objects = countDataRealmList.size();
            for (int i = 0; i < objects; i++) {
                CountData countDataItem = countDataRealmList.get(i);
                Long cacheItemIndexcountData = cache.get(countDataItem);
                if (cacheItemIndexcountData == null) {
                    cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
                }
                countDataOsList.setRow(i, cacheItemIndexcountData);
            }
        } else {
            // Example: a stored list of 2 and a source of 3 is rebuilt with three addRow calls,
            // while a null source leaves the stored list empty.
            countDataOsList.removeAll();
            if (countDataRealmList != null) {
                for (CountData countDataItem : countDataRealmList) {
                    Long cacheItemIndexcountData = cache.get(countDataItem);
                    if (cacheItemIndexcountData == null) {
                        cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
                    }
                    countDataOsList.addRow(cacheItemIndexcountData);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.listCountColKey, rowIndex, object.realmGet$listCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTasksColKey, rowIndex, object.realmGet$myTasks(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It skips cached objects, records keys of managed objects from
     * this file, and reconciles each row's list the same way.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DataForTasksListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForTasksListDBColumnInfo columnInfo = (DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class);
        long pkColumnKey = columnInfo.taskPriorityColKey;
        DataForTasksListDB object = null;
        while (objects.hasNext()) {
            object = (DataForTasksListDB) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$taskPriority();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$taskPriority());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$taskPriority());
                }
                cache.put(object, rowIndex);
                OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataColKey);
                RealmList<CountData> countDataRealmList = object.realmGet$countData();
                if (countDataRealmList != null && countDataRealmList.size() == countDataOsList.size()) {
                    // For lists of equal lengths, set each element directly, otherwise remove previous elements and insert all.
                    int objects2 = countDataRealmList.size();
                    for (int i = 0; i < objects2; i++) {
                        CountData countDataItem = countDataRealmList.get(i);
                        Long cacheItemIndexcountData = cache.get(countDataItem);
                        if (cacheItemIndexcountData == null) {
                            cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
                        }
                        countDataOsList.setRow(i, cacheItemIndexcountData);
                    }
                } else {
                    countDataOsList.removeAll();
                    if (countDataRealmList != null) {
                        for (CountData countDataItem : countDataRealmList) {
                            Long cacheItemIndexcountData = cache.get(countDataItem);
                            if (cacheItemIndexcountData == null) {
                                cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
                            }
                            countDataOsList.addRow(cacheItemIndexcountData);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.listCountColKey, rowIndex, object.realmGet$listCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myTasksColKey, rowIndex, object.realmGet$myTasks(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. The cache maps each managed object to its copy
     * and the shallowest depth it was copied at, so shared objects yield one copy and cycles end.
     */
    @SuppressWarnings("cast")
    public static DataForTasksListDB createDetachedCopy(DataForTasksListDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Links deeper than maxDepth come back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DataForTasksListDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DataForTasksListDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already reaches at least as far, so it
            // is reused. A copy first made deeper is filled again from this depth so that more
            // levels get copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (DataForTasksListDB) cachedObject.object;
            }
            unmanagedObject = (DataForTasksListDB) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit the list is set to null, not emptied. Example: maxDepth 0 gives
        // countData null with the three integers still copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$countData(null);
        } else {
            RealmList<CountData> managedcountDataList = realmObject.realmGet$countData();
            RealmList<CountData> unmanagedcountDataList = new RealmList<CountData>();
            unmanagedObject.realmSet$countData(unmanagedcountDataList);
            // Elements are one level deeper, so they are cut off once nextDepth passes maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedcountDataList.size();
            for (int i = 0; i < size; i++) {
                CountData item = com_garlero_riseliving_models_common_CountDataRealmProxy.createDetachedCopy(managedcountDataList.get(i), nextDepth, maxDepth, cache);
                unmanagedcountDataList.add(item);
            }
        }
        // Scalar fields are copied at every depth, even when the list was cut off.
        unmanagedObject.realmSet$listCount(realmObject.realmGet$listCount());
        unmanagedObject.realmSet$myTasks(realmObject.realmGet$myTasks());
        unmanagedObject.realmSet$taskPriority(realmObject.realmGet$taskPriority());


        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm yields fixed text instead of a row read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataForTasksListDB = proxy[");
        stringBuilder.append("{countData:");
        // Only the list's size is printed, never its elements.
        stringBuilder.append("RealmList<CountData>[").append(realmGet$countData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listCount:");
        stringBuilder.append(realmGet$listCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myTasks:");
        stringBuilder.append(realmGet$myTasks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskPriority:");
        stringBuilder.append(realmGet$taskPriority());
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
        // Built from the Realm path, table name and row key only, so two proxies for the same row
        // hash alike whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row of the same file in the same
        // frozen state and version; field values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy aDataForTasksListDB = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDataForTasksListDB.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row from different snapshots count as different.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataForTasksListDB.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDataForTasksListDB.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.CustomForm;
import com.garlero.riseliving.models.common.workorders.WokorderProblem;
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory;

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
 * Managed subclass of WorkOrderCategory whose accessor overrides go to the bound row instead of
 * Java fields; every getter first calls checkIfValid on the realm, so a proxy is only readable
 * while its realm can still be used.
 */
public class com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy extends WorkOrderCategory
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the five WorkOrderCategory columns, looked up once from the schema,
     * so that accessors address columns by key instead of by name.
     */
    public static final class WorkOrderCategoryColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; the lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate and the insert methods search this column.
         */
        public long idColKey;
        /**
         * Key of the list column whose entries are object keys of WokorderProblem rows.
         */
        public long problemsColKey;
        public long textNameColKey;
        /**
         * Key of the single link to a CustomForm row; an empty link reads back as null.
         */
        public long customFormColKey;
        public long propertyIdColKey;

        /**
         * Resolves each key from the schema entry named WorkOrderCategory; super(5) sizes the
         * details for these five columns, and each call passes the same Java field name and
         * internal column name.
         */
        public WorkOrderCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkOrderCategory");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.problemsColKey = addColumnDetails("problems", "problems", objectSchemaInfo);
            this.textNameColKey = addColumnDetails("textName", "textName", objectSchemaInfo);
            this.customFormColKey = addColumnDetails("customForm", "customForm", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): ColumnInfo receives the mutable flag, then
         * copy(src, this) duplicates the five keys.
         */
        public WorkOrderCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new WorkOrderCategoryColumnInfo(this, mutable);
        }

        /**
         * Copies the column keys one field at a time; both arguments must be
         * WorkOrderCategoryColumnInfo or the casts throw ClassCastException, and any new key field
         * has to be copied here too, or copies would keep its default value.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkOrderCategoryColumnInfo src = (WorkOrderCategoryColumnInfo) rawSrc;
            final WorkOrderCategoryColumnInfo dst = (WorkOrderCategoryColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.problemsColKey = src.problemsColKey;
            dst.textNameColKey = src.textNameColKey;
            dst.customFormColKey = src.customFormColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, set from the object context in
     * realm$injectObjectContext.
     */
    public WorkOrderCategoryColumnInfo columnInfo;
    /**
     * Binds this object to its realm and row and records whether construction is still running; it
     * stays null until realm$injectObjectContext runs.
     */
    public ProxyState<WorkOrderCategory> proxyState;
    /**
     * The RealmList that realmGet$problems creates on first use and returns again on later calls.
     */
    public RealmList<WokorderProblem> problemsRealmList;

    /**
     * Ends the construction phase: from here on the setters skip their isUnderConstruction
     * branches and take the checked, managed path.
     */
    public com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext, which methods such as copy and createOrUpdateUsingJsonObject fill
     * just before they construct a proxy and clear right after. The early return keeps a second
     * call from replacing a state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkOrderCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WorkOrderCategory>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string straight from the row; the checkIfValid call before it throws
     * when the realm can no longer be used.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * While the object is being built the call is ignored, because the row was created with its
     * key. Once construction has finished, every call throws, whatever the value, even when it
     * equals the current key.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            // the primary key cannot be changed once the object exists
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * On first call this wraps the row's native list column in a RealmList and caches it, so the
     * result stays backed by the column instead of being a snapshot of it.
     */
    @Override
    public RealmList<WokorderProblem> realmGet$problems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (problemsRealmList != null) {
            return problemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.problemsColKey);
            problemsRealmList = new RealmList<WokorderProblem>(proxyState.getRealm$realm(), osList, WokorderProblem.class);
            return problemsRealmList;
        }
    }

    /**
     * Replaces the problems column with the given list. While under construction it returns early
     * when default values are not accepted or when problems is an excluded field. An unmanaged
     * list is first rebuilt: null and managed items are kept as they are, and each unmanaged item
     * is stored with copyToRealmOrUpdate, so a WokorderProblem whose key already exists updates
     * that row.
     */
    @Override
    public void realmSet$problems(RealmList<WokorderProblem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("problems")) {
                return;
            }
            // A managed list needs no rebuild, because its items are checked one by one by
            // checkValidObject below.
            if (value != null && !value.isManaged()) {
                final Realm realm$realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WokorderProblem> original = value;
                value = new RealmList<WokorderProblem>();

                for (WokorderProblem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm$realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.problemsColKey);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == osList.size()) {
            // Example: a stored list of 3 rows and a new list of 3 items takes three setRow calls
            // and removes nothing, while a new list of 2 items goes to the else branch instead.
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                // Each item is checked before the cast to RealmObjectProxy, because the row key
                // read next exists only for a managed object.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A list of a different length, or a null value, first empties the whole column, so
            // null leaves the list empty instead of leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for a null cell, since the schema below leaves textName nullable.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$textName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textNameColKey);
    }

    /**
     * During construction the value is written through the table with the final flag true, marking
     * it as a default value, and the method returns before checkIfValid; afterwards it writes to
     * the row directly, using setNull for null.
     */
    @Override
    public void realmSet$textName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textNameColKey, value);
        }
    }

    /**
     * Returns null when the link is empty; otherwise it loads the linked CustomForm from the realm
     * by the object key stored in the link, with no excluded fields.
     */
    @Override
    public com.garlero.riseliving.models.common.workorders.CustomForm realmGet$customForm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.customFormColKey)) {
            return null;
        }
        return (com.garlero.riseliving.models.common.workorders.CustomForm) proxyState.getRealm$realm().get(com.garlero.riseliving.models.common.workorders.CustomForm.class, proxyState.getRow$realm().getLink(columnInfo.customFormColKey), Collections.<String>emptyList());
    }

    /**
     * Sets or clears the customForm link. During construction it returns early when defaults are
     * not accepted or the field is excluded, copies an unmanaged form in with copyToRealm (not
     * copyToRealmOrUpdate, as realmSet$problems uses), and writes the link as a default value.
     * After construction the realm is checked and the value must pass checkValidObject before its
     * row key is linked.
     */
    @Override
    public void realmSet$customForm(com.garlero.riseliving.models.common.workorders.CustomForm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customForm")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // Null, whether given or still null after the steps above, clears the link with
            // nullifyLink and writes nothing else.
            if (value == null) {
                row.nullifyLink(columnInfo.customFormColKey);
                return;
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.customFormColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customFormColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.customFormColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads propertyId the same way realmGet$textName reads its column, returning null for a null
     * cell.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Same steps as realmSet$textName, applied to the propertyId column.
     */
    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Describes the table this proxy expects: five persisted properties in column order, with
     * problems a list link to WokorderProblem and customForm a single link to CustomForm.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five add calls below, and the 0 leaves room for no computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkOrderCategory", false, 5, 0);
        // The first boolean marks id as the primary key; a null id is still a usable key, which is
        // why the lookups below search for it with findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty("", "problems", RealmFieldType.LIST, "WokorderProblem");
        builder.addPersistedProperty("", "textName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "customForm", RealmFieldType.OBJECT, "CustomForm");
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info for a given schema by resolving the five column keys through the
     * constructor above.
     */
    public static WorkOrderCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkOrderCategoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "WorkOrderCategory";
    }

    /**
     * Holds the internal table name as a constant; it matches the value from getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkOrderCategory";
    }

    /**
     * Creates or updates one WorkOrderCategory from a JSONObject. With update true it first looks
     * for a row whose id equals the JSON id, or whose id is null when the JSON id is null, and
     * wraps that row in a proxy. If there is no such row, or update is false, it creates a new row
     * with that id. After that only the keys present in the JSON are written, so keys that are
     * absent leave an existing row's values unchanged.
     */
    @SuppressWarnings("cast")
    public static WorkOrderCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity 2 matches the two link fields that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class);
            long pkColumnKey = ((WorkOrderCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so an update call without id
            // searches for a null key; a missing id is rejected further down, and only when no row
            // matched.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The row reaches the proxy constructor through the thread-local context, which is
                // cleared in finally even when construction throws, so later constructions on this
                // thread never see this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row had the key. The link fields present in the
        // JSON are excluded so that object creation does not fill them before they are set from
        // the JSON below.
        if (obj == null) {
            if (json.has("problems")) {
                excludeFields.add("problems");
            }
            if (json.has("customForm")) {
                excludeFields.add("customForm");
            }
            // A new row needs a primary key value, so a JSON object with no id key fails here with
            // IllegalArgumentException.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class, null, excludeFields);
            } else {
                obj = (io.realm.com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class, json.getString("id"), excludeFields);
            }
        }
        if (json.has("problems")) {
            if (json.isNull("problems")) {
                // A JSON null goes through realmSet$problems, whose removeAll branch runs for null
                // and leaves the list empty.
                obj.realmSet$problems(null);
            } else {
                // The list is cleared and rebuilt from the array, so the JSON array replaces the
                // stored items instead of merging with them. Each element goes through
                // WokorderProblem's own JSON method with the same update flag.
                obj.realmGet$problems().clear();
                JSONArray array = json.getJSONArray("problems");
                for (int i = 0; i < array.length(); i++) {
                    WokorderProblem item = io.realm.com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$problems().add(item);
                }
            }
        }
        if (json.has("textName")) {
            if (json.isNull("textName")) {
                obj.realmSet$textName(null);
            } else {
                obj.realmSet$textName((String) json.getString("textName"));
            }
        }
        if (json.has("customForm")) {
            if (json.isNull("customForm")) {
                obj.realmSet$customForm(null);
            } else {
                // The nested form is created or updated from its JSON first and then linked, so
                // the link always points to a row that already exists.
                com.garlero.riseliving.models.common.workorders.CustomForm customFormObj = io.realm.com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customForm"), update);
                obj.realmSet$customForm(customFormObj);
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                obj.realmSet$propertyId(null);
            } else {
                obj.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain WorkOrderCategory and stores it with
     * copyToRealmOrUpdate, so a row that already has the same id is updated. Unknown keys are
     * skipped, null tokens are consumed before the field is set to null, and the id requirement is
     * checked only once the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static WorkOrderCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain WorkOrderCategory rather than a proxy, so nothing reaches the realm until
        // copyToRealmOrUpdate at the end of the method.
        final com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory obj = new com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses the branch without consuming the token; a NULL token must still be
                // consumed with skipValue, otherwise the next nextName call would find a value
                // where it expects a name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for a null id too, because null is an accepted primary key value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("problems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$problems(null);
                } else {
                    // A fresh list is attached, then filled with objects read by WokorderProblem's
                    // stream method until the array ends.
                    obj.realmSet$problems(new RealmList<WokorderProblem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WokorderProblem item = io.realm.com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$problems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("textName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$textName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$textName(null);
                }
            } else if (name.equals("customForm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customForm(null);
                } else {
                    com.garlero.riseliving.models.common.workorders.CustomForm customFormObj = io.realm.com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$customForm(customFormObj);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyId(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing id is reported only after the whole object has
        // been consumed from the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed WorkOrderCategory for object. A live proxy from a realm with the same path
     * comes back unchanged, and one from a realm on another thread is rejected, while a frozen
     * proxy is copied like an unmanaged object. With update true and a row found by id, every
     * column of that row is overwritten; otherwise copy creates a new row.
     */
    public static WorkOrderCategory copyOrUpdate(Realm realm, WorkOrderCategoryColumnInfo columnInfo,
            WorkOrderCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm; a different path on
                // the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this call tree, so an
        // object reached twice, or a cycle through links, resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkOrderCategory) cachedRealmObject;
        }

        WorkOrderCategory realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$id();
            // A null id is searched with findFirstNull, since the primary key column accepts null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy();
                    // Cached before any field is written, so nested objects that link back to this
                    // one find this proxy instead of creating another row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the second branch below falls back to copy, which
                // creates one.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite every field of the existing row with the values of the given object
            Table table = realm.getTable(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, object.realmGet$id());

            RealmList<WokorderProblem> problemsUnmanagedList = object.realmGet$problems();
            // Each list item is taken from the cache or passed to WokorderProblem's copyOrUpdate
            // with update forced to true, so nested problems are updated in place as well.
            if (problemsUnmanagedList != null) {
                RealmList<WokorderProblem> problemsManagedCopy = new RealmList<WokorderProblem>();
                for (int i = 0; i < problemsUnmanagedList.size(); i++) {
                    WokorderProblem problemsItem = problemsUnmanagedList.get(i);
                    WokorderProblem cacheproblems = (WokorderProblem) cache.get(problemsItem);
                    if (cacheproblems != null) {
                        problemsManagedCopy.add(cacheproblems);
                    } else {
                        problemsManagedCopy.add(io.realm.com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.copyOrUpdate(realm, (io.realm.com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.WokorderProblemColumnInfo) realm.getSchema().getColumnInfo(WokorderProblem.class), problemsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.problemsColKey, problemsManagedCopy);
            } else {
                // A null list is written as an empty list, so an update with a null list empties
                // the stored one.
                builder.addObjectList(columnInfo.problemsColKey, new RealmList<WokorderProblem>());
            }

            builder.addString(columnInfo.textNameColKey, object.realmGet$textName());

            com.garlero.riseliving.models.common.workorders.CustomForm customFormObj = object.realmGet$customForm();
            if (customFormObj == null) {
                // A null form writes a null link, removing any link the existing row had.
                builder.addNull(columnInfo.customFormColKey);
            } else {
                com.garlero.riseliving.models.common.workorders.CustomForm cachecustomForm = (com.garlero.riseliving.models.common.workorders.CustomForm) cache.get(customFormObj);
                if (cachecustomForm != null) {
                    builder.addObject(columnInfo.customFormColKey, cachecustomForm);
                } else {
                    builder.addObject(columnInfo.customFormColKey, io.realm.com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.copyOrUpdate(realm, (io.realm.com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.CustomFormColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.CustomForm.class), customFormObj, true, cache, flags));
                }
            }

            builder.addString(columnInfo.propertyIdColKey, object.realmGet$propertyId());
            // Writes all collected values onto the row whose primary key matches, then returns the
            // proxy built above, which reads those values from the row.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and returns its proxy. The three string columns go through
     * OsObjectBuilder.createNewObject; the proxy is then built over the new row through the object
     * context and cached. The problems list and the customForm link are filled last, through the
     * proxy's own accessors, which by then take the managed path.
     */
    public static WorkOrderCategory copy(Realm realm, WorkOrderCategoryColumnInfo columnInfo,
            WorkOrderCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkOrderCategory) cachedRealmObject;
        }

        Table table = realm.getTable(WorkOrderCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields are written first, links are set once the row exists
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.textNameColKey, newObject.realmGet$textName());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context holds the new row only for the constructor call and is cleared right after
        // it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkOrderCategory.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy realmObject = new com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy();
        objectContext.clear();
        // Cached before the links are copied, so a nested object that links back here reuses this
        // proxy instead of making a second row.
        cache.put(newObject, realmObject);

        RealmList<WokorderProblem> problemsList = newObject.realmGet$problems();
        if (problemsList != null) {
            RealmList<WokorderProblem> problemsRealmList = realmObject.realmGet$problems();
            problemsRealmList.clear();
            for (int i = 0; i < problemsList.size(); i++) {
                WokorderProblem problemsItem = problemsList.get(i);
                WokorderProblem cacheproblems = (WokorderProblem) cache.get(problemsItem);
                if (cacheproblems != null) {
                    problemsRealmList.add(cacheproblems);
                } else {
                    // The caller's update flag is passed down here, whereas the update branch of
                    // copyOrUpdate forces it to true.
                    problemsRealmList.add(io.realm.com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.copyOrUpdate(realm, (io.realm.com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.WokorderProblemColumnInfo) realm.getSchema().getColumnInfo(WokorderProblem.class), problemsItem, update, cache, flags));
                }
            }
        }

        com.garlero.riseliving.models.common.workorders.CustomForm customFormObj = newObject.realmGet$customForm();
        if (customFormObj == null) {
            realmObject.realmSet$customForm(null);
        } else {
            com.garlero.riseliving.models.common.workorders.CustomForm cachecustomForm = (com.garlero.riseliving.models.common.workorders.CustomForm) cache.get(customFormObj);
            if (cachecustomForm != null) {
                realmObject.realmSet$customForm(cachecustomForm);
            } else {
                realmObject.realmSet$customForm(io.realm.com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.copyOrUpdate(realm, (io.realm.com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.CustomFormColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.CustomForm.class), customFormObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Writes object into a row through native calls, without building proxies, and returns the row
     * key. A live proxy from a realm with the same path just returns its own key. Otherwise a row
     * is created with the primary key, and finding a row with that id already leads to
     * throwDuplicatePrimaryKeyException. Null strings and a null form are skipped, whereas
     * insertOrUpdate writes them explicitly.
     */
    public static long insert(Realm realm, WorkOrderCategory object,
            Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose realm has the same path already has a row here, so no new row is
            // written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderCategoryColumnInfo columnInfo = (WorkOrderCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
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
        // Recorded before the links are written, so a nested object that points back at this one
        // reuses this key instead of inserting it again.
        cache.put(object, rowIndex);

        RealmList<WokorderProblem> problemsList = object.realmGet$problems();
        if (problemsList != null) {
            // Items already in the cache are linked by their stored key; the others are inserted
            // with WokorderProblem's insert and linked by the key it returns.
            OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
            for (WokorderProblem problemsItem : problemsList) {
                Long cacheItemIndexproblems = cache.get(problemsItem);
                if (cacheItemIndexproblems == null) {
                    cacheItemIndexproblems = io.realm.com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insert(realm, problemsItem, cache);
                }
                problemsOsList.addRow(cacheItemIndexproblems);
            }
        }

        String realmGet$textName = object.realmGet$textName();
        if (realmGet$textName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
        }

        com.garlero.riseliving.models.common.workorders.CustomForm customFormObj = object.realmGet$customForm();
        if (customFormObj != null) {
            Long cachecustomForm = cache.get(customFormObj);
            if (cachecustomForm == null) {
                cachecustomForm = io.realm.com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insert(realm, customFormObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customFormColKey, rowIndex, cachecustomForm, false);
        }

        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each object from the iterator, looking up the table,
     * native pointer and column info only once. Objects already in the cache are skipped, and a
     * live proxy of a realm with the same path only has its own key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderCategoryColumnInfo columnInfo = (WorkOrderCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        WorkOrderCategory object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another type.
            object = (WorkOrderCategory) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$id();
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

            RealmList<WokorderProblem> problemsList = object.realmGet$problems();
            if (problemsList != null) {
                OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
                for (WokorderProblem problemsItem : problemsList) {
                    Long cacheItemIndexproblems = cache.get(problemsItem);
                    if (cacheItemIndexproblems == null) {
                        cacheItemIndexproblems = io.realm.com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insert(realm, problemsItem, cache);
                    }
                    problemsOsList.addRow(cacheItemIndexproblems);
                }
            }

            String realmGet$textName = object.realmGet$textName();
            if (realmGet$textName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
            }

            com.garlero.riseliving.models.common.workorders.CustomForm customFormObj = object.realmGet$customForm();
            if (customFormObj != null) {
                Long cachecustomForm = cache.get(customFormObj);
                if (cachecustomForm == null) {
                    cachecustomForm = io.realm.com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insert(realm, customFormObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customFormColKey, rowIndex, cachecustomForm, false);
            }

            String realmGet$propertyId = object.realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same id is reused instead of raising a duplicate
     * error, and every column is written: nulls are stored explicitly and a null form clears the
     * link, so the row ends up holding exactly the object's values.
     */
    public static long insertOrUpdate(Realm realm, WorkOrderCategory object,
            Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderCategoryColumnInfo columnInfo = (WorkOrderCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // The native list is opened before the object's list is read so the two lengths can be
        // compared. Example: a stored list of 2 and an object list of 2 take two setRow calls,
        // while 2 against 3 clears the column and adds 3 rows.
        OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
        RealmList<WokorderProblem> problemsList = object.realmGet$problems();
        if (problemsList != null && problemsList.size() == problemsOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = problemsList.size();
            for (int i = 0; i < objects; i++) {
                WokorderProblem problemsItem = problemsList.get(i);
                Long cacheItemIndexproblems = cache.get(problemsItem);
                if (cacheItemIndexproblems == null) {
                    cacheItemIndexproblems = io.realm.com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                }
                problemsOsList.setRow(i, cacheItemIndexproblems);
            }
        } else {
            // Also reached for a null list, which leaves the column empty.
            problemsOsList.removeAll();
            if (problemsList != null) {
                for (WokorderProblem problemsItem : problemsList) {
                    Long cacheItemIndexproblems = cache.get(problemsItem);
                    if (cacheItemIndexproblems == null) {
                        cacheItemIndexproblems = io.realm.com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                    }
                    problemsOsList.addRow(cacheItemIndexproblems);
                }
            }
        }

        String realmGet$textName = object.realmGet$textName();
        if (realmGet$textName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
        } else {
            // Written explicitly because a reused row may still hold an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.textNameColKey, rowIndex, false);
        }

        com.garlero.riseliving.models.common.workorders.CustomForm customFormObj = object.realmGet$customForm();
        if (customFormObj != null) {
            Long cachecustomForm = cache.get(customFormObj);
            if (cachecustomForm == null) {
                cachecustomForm = io.realm.com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insertOrUpdate(realm, customFormObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customFormColKey, rowIndex, cachecustomForm, false);
        } else {
            // Removes any link left from the earlier row when the object has no form.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customFormColKey, rowIndex);
        }

        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps for each object from the iterator with one table lookup;
     * objects already in the cache are skipped, and a proxy of a realm with the same path only has
     * its key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderCategoryColumnInfo columnInfo = (WorkOrderCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        WorkOrderCategory object = null;
        while (objects.hasNext()) {
            object = (WorkOrderCategory) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
            RealmList<WokorderProblem> problemsList = object.realmGet$problems();
            if (problemsList != null && problemsList.size() == problemsOsList.size()) {
                // Lists of equal length are updated element by element
                int objectsSize = problemsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    WokorderProblem problemsItem = problemsList.get(i);
                    Long cacheItemIndexproblems = cache.get(problemsItem);
                    if (cacheItemIndexproblems == null) {
                        cacheItemIndexproblems = io.realm.com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                    }
                    problemsOsList.setRow(i, cacheItemIndexproblems);
                }
            } else {
                problemsOsList.removeAll();
                if (problemsList != null) {
                    for (WokorderProblem problemsItem : problemsList) {
                        Long cacheItemIndexproblems = cache.get(problemsItem);
                        if (cacheItemIndexproblems == null) {
                            cacheItemIndexproblems = io.realm.com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                        }
                        problemsOsList.addRow(cacheItemIndexproblems);
                    }
                }
            }

            String realmGet$textName = object.realmGet$textName();
            if (realmGet$textName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textNameColKey, rowIndex, false);
            }

            com.garlero.riseliving.models.common.workorders.CustomForm customFormObj = object.realmGet$customForm();
            if (customFormObj != null) {
                Long cachecustomForm = cache.get(customFormObj);
                if (cachecustomForm == null) {
                    cachecustomForm = io.realm.com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insertOrUpdate(realm, customFormObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customFormColKey, rowIndex, cachecustomForm, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customFormColKey, rowIndex);
            }

            String realmGet$propertyId = object.realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth levels; it
     * returns null past maxDepth or for a null input. The cache keeps one unmanaged copy for each
     * managed object, together with the smallest depth at which it was reached, so shared or
     * cyclic links produce a single copy.
     */
    public static com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory createDetachedCopy(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: at depth 0 the problems list is filled by calls at depth 1 and
        // customForm is copied at depth 1; when this object is reached at depth 1 itself, problems
        // is set to null and customForm is passed depth 2, past the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory) cachedObject.object;
            } else {
                // Found before, but only at a greater depth: the same copy is filled again from
                // here, so fields cut off earlier by the depth limit are now copied, and minDepth
                // records the new, smaller depth.
                unmanagedObject = (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of problems
        if (currentDepth == maxDepth) {
            // At the depth limit no items are copied, and the field is set to null instead of to
            // an empty list.
            unmanagedObject.realmSet$problems(null);
        } else {
            RealmList<com.garlero.riseliving.models.common.workorders.WokorderProblem> managedproblemsList = realmObject.realmGet$problems();
            RealmList<com.garlero.riseliving.models.common.workorders.WokorderProblem> unmanagedproblemsList = new RealmList<com.garlero.riseliving.models.common.workorders.WokorderProblem>();
            // The list is attached to the copy before it is filled, so the copy already holds it
            // while the nested copies are made.
            unmanagedObject.realmSet$problems(unmanagedproblemsList);
            int nextDepth = currentDepth + 1;
            int size = managedproblemsList.size();
            for (int i = 0; i < size; i++) {
                com.garlero.riseliving.models.common.workorders.WokorderProblem item = io.realm.com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.createDetachedCopy(managedproblemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproblemsList.add(item);
            }
        }

        unmanagedObject.realmSet$textName(realmObject.realmGet$textName());

        // Deep copy of customForm
        unmanagedObject.realmSet$customForm(io.realm.com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createDetachedCopy(realmObject.realmGet$customForm(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false; otherwise it lists each field,
     * showing problems only as its size and customForm only as its type name or null, so linked
     * objects are not expanded into the text.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkOrderCategory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{problems:");
        stringBuilder.append("RealmList<WokorderProblem>[").append(realmGet$problems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textName:");
        stringBuilder.append(realmGet$textName() != null ? realmGet$textName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customForm:");
        stringBuilder.append(realmGet$customForm() != null ? "CustomForm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static methods and other proxies access to this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row key, the same identity that equals compares, so
     * two proxies of one row hash alike. Equals also compares frozen state and version, which are
     * left out here; that stays consistent, because equal objects always share path, table and
     * key. Example: for row key 5 the last term adds 5, because 5 >>> 32 is 0.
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
     * Two proxies are equal when they have the same class and point at the same realm path, frozen
     * state, realm version, table and row key. Field values are not compared, so two rows with
     * identical contents are not equal, and neither is one row seen through realms at different
     * versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy aWorkOrderCategory = (io.realm.com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy)o;

        BaseRealm otherRealm = aWorkOrderCategory.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkOrderCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aWorkOrderCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

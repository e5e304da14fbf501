/*
 * Keeps WorkOrderProblemCategory objects in a Realm database, backing each field with a column of
 * a table row. Column keys are resolved once by name into WorkOrderProblemCategoryColumnInfo, and
 * every proxy shares them. Before constructing a proxy, the creation paths here put the realm, row
 * and column info into the thread-local BaseRealm.objectContext; realm$injectObjectContext reads
 * that context, and the creation path clears it right after. Accessors read and write the row
 * directly, with a separate path while the proxy is still under construction. Static helpers copy
 * unmanaged objects in (copy, copyOrUpdate, insert, insertOrUpdate, the two JSON importers) and
 * out (createDetachedCopy), recursing into the problems list and the customFrom link through an
 * identity cache that stops cycles and duplicate copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.CustomForm;
import com.garlero.riseliving.models.common.workorders.WokorderProblem;
import com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory;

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
 * This class is follow realm object conventions to generate a model object.
 */
public class com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy extends WorkOrderProblemCategory
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the five persisted properties, looked up by name in
     * the "WorkOrderProblemCategory" object schema. Accessors index rows by these keys, not by
     * property names, so a key here must stay in step with the property it is read for.
     */
    public static final class WorkOrderProblemCategoryColumnInfo extends ColumnInfo {
        public long idColKey;
        public long textNameColKey;
        public long createdColKey;
        public long problemsColKey;
        public long customFromColKey;

        public WorkOrderProblemCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below and the five properties declared
            // in createExpectedObjectSchemaInfo; adding a property means changing all three places
            // together.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkOrderProblemCategory");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.textNameColKey = addColumnDetails("textName", "textName", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.problemsColKey = addColumnDetails("problems", "problems", objectSchemaInfo);
            this.customFromColKey = addColumnDetails("customFrom", "customFrom", objectSchemaInfo);
        }

        /**
         * Builds a duplicate with the given mutability, then fills the keys through copy(src,
         * this); the src argument must be a WorkOrderProblemCategoryColumnInfo or the cast in copy
         * fails.
         */
        public WorkOrderProblemCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new WorkOrderProblemCategoryColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is column info of another
            // model class, so callers may only pair instances of this type.
            final WorkOrderProblemCategoryColumnInfo src = (WorkOrderProblemCategoryColumnInfo) rawSrc;
            final WorkOrderProblemCategoryColumnInfo dst = (WorkOrderProblemCategoryColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.textNameColKey = src.textNameColKey;
            dst.createdColKey = src.createdColKey;
            dst.problemsColKey = src.problemsColKey;
            dst.customFromColKey = src.customFromColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The same name is passed to the schema builder in createExpectedObjectSchemaInfo and
         * returned by getSimpleClassName, so it must equal the table name used in the ColumnInfo
         * lookup above.
         */
        public static final String INTERNAL_CLASS_NAME = "WorkOrderProblemCategory";
    }

    /**
     * Built once when the class is initialised and then shared; getExpectedObjectSchemaInfo hands
     * out this single instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and each
     * accessor dereferences them.
     */
    public WorkOrderProblemCategoryColumnInfo columnInfo;
    public ProxyState<WorkOrderProblemCategory> proxyState;
    /**
     * Cached list wrapper filled on the first realmGet$problems call, so later calls return the
     * same RealmList instead of building a new one.
     */
    public RealmList<WokorderProblem> problemsRealmList;

    public com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy() {
        // proxyState must already be set when this body runs, so the thread's objectContext has to
        // hold a realm and row before construction; each creation path in this class sets it first
        // and clears it afterwards. Until this call, the setters take their under-construction
        // branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the state from the first call in place.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and only carries data between an objectContext.set call and
        // the matching clear, which is why every construction site here wraps the constructor
        // between those two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkOrderProblemCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WorkOrderProblemCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // checkIfValid throws when the Realm is closed or used from another thread, so a read
        // never touches a row of a closed Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key value is written when the row is created (createObjectInternal or
        // createNewObject), so a value assigned during construction is dropped; any later change
        // throws, even when the new value equals the current one.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment when
            // object is created
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$textName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textNameColKey);
    }

    @Override
    public void realmSet$textName(String value) {
        // During construction a value is written only when the context allows default values; with
        // acceptDefaultValue false, the row's existing value is kept. The trailing true passed to
        // the table setters marks the write as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.textNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.textNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // After construction a null clears the column, which the schema declares as not required;
        // any other value overwrites it in place.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textNameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    @Override
    public void realmSet$created(String value) {
        // Follows the same two paths as realmSet$textName: during construction it writes only when
        // defaults are accepted, otherwise it writes through the row after checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.createdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.createdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<WokorderProblem> realmGet$problems() {
        // The RealmList wraps the row's OsList as a live view, so building it once is enough;
        // later changes to the list in the database show through the same cached instance.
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

    @Override
    public void realmSet$problems(RealmList<WokorderProblem> value) {
        // During construction the list is skipped when defaults are not accepted or when
        // "problems" is an excluded field; the JSON importer excludes it when the JSON supplies
        // its own value. Unlike the string setters, this branch has no return, so it falls through
        // to the write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("problems")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged element is stored with
            // copyToRealmOrUpdate, while null and already managed elements are kept as they are; a
            // managed list is used unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WokorderProblem> original = value;
                value = new RealmList<WokorderProblem>();
                for (WokorderProblem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.problemsColKey);
        // Equal lengths are overwritten index by index with setRow, so with 3 stored links and 3
        // new ones no link is removed. Any other length, or a null value, empties the list first;
        // a null value then returns, leaving an empty list.
        if (value != null && value.size() == modelList.size()) {
            // Lists of equal length are updated in place, element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WokorderProblem linkedObject = value.get(i);
                // checkValidObject is run on each element before its object key is read, so the
                // cast to RealmObjectProxy is only reached for elements it accepts.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // In order to compute the diff, we first remove all connections that are currently in the OsList, then add back the
            // things in the user provided RealmList.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WokorderProblem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public CustomForm realmGet$customFrom() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link gives null. Otherwise a new CustomForm proxy is fetched from the Realm by
        // the linked object key on every call, with no cached instance, unlike the problems list.
        if (proxyState.getRow$realm().isNullLink(columnInfo.customFromColKey)) {
            return null;
        }
        return (CustomForm) proxyState.getRealm$realm().get(CustomForm.class, proxyState.getRow$realm().getLink(columnInfo.customFromColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$customFrom(CustomForm value) {
        // The cast to Realm runs before the construction check, so this setter expects the proxy's
        // realm to be a Realm instance on both paths.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customFrom")) {
                return;
            }
            // An unmanaged CustomForm is stored with copyToRealm rather than copyToRealmOrUpdate,
            // and the returned managed object is what gets linked; the caller's object stays
            // unmanaged.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (CustomForm) realm.copyToRealm(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.customFromColKey);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true flags the link as a default value, matching the string setters
                // during construction.
                row$realm.getTable().setLink(columnInfo.customFromColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customFromColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // After construction the value must pass checkValidObject; then only its object key is
        // stored, so the link points at that row and not at the Java instance.
        proxyState.getRow$realm().setLink(columnInfo.customFromColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for five persisted properties and no computed ones. Among the flags
        // below, only id is marked as the primary key; the strings are unindexed and not required,
        // so they accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 5, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "textName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        // The link targets are named by their internal class names; problems is a list of links
        // and customFrom a single link.
        builder.addPersistedLinkProperty("", "problems", RealmFieldType.LIST, "WokorderProblem");
        builder.addPersistedLinkProperty("", "customFrom", RealmFieldType.OBJECT, "CustomForm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new ColumnInfo on each call; keys resolve against whatever schema is passed in.
     */
    public static WorkOrderProblemCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkOrderProblemCategoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * With update set, it looks for a row whose id matches the JSON and wraps it, keeping its
     * values. Otherwise it creates a new row with the JSON id and applies only the keys present in
     * the JSON. Nested problems and customFrom objects are built recursively with the same update
     * flag, so their own primary-key rules apply.
     */
    public static WorkOrderProblemCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most the two link fields are ever excluded, hence room for two.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(WorkOrderProblemCategory.class);
            WorkOrderProblemCategoryColumnInfo columnInfo = (WorkOrderProblemCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkOrderProblemCategory.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so in update mode a JSON
            // without "id" looks for a row whose id is null and updates it when found; it only
            // throws on the missing key if no such row exists.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so field defaults set while the proxy is
                    // constructed do not overwrite the existing row's values; the finally block
                    // clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WorkOrderProblemCategory.class), false, Collections.<String> emptyList());
                    obj = new com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding a link field that the JSON supplies stops any default assigned during
            // construction from being written before the JSON value replaces it.
            if (json.has("problems")) {
                excludeFields.add("problems");
            }
            if (json.has("customFrom")) {
                excludeFields.add("customFrom");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates a row whose primary key is null, which the schema
                    // allows because id is not required.
                    obj = (com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy) realm.createObjectInternal(WorkOrderProblemCategory.class, null, excludeFields);
                } else {
                    obj = (com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy) realm.createObjectInternal(WorkOrderProblemCategory.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Keys missing from the JSON leave the field as it was: the existing value on update, or
        // the constructor's default on a new row.
        if (json.has("textName")) {
            if (json.isNull("textName")) {
                obj.realmSet$textName(null);
            } else {
                obj.realmSet$textName((String) json.getString("textName"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                obj.realmSet$created(null);
            } else {
                obj.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("problems")) {
            if (json.isNull("problems")) {
                obj.realmSet$problems(null);
            } else {
                // The list is emptied before refilling, so on update the JSON array fully replaces
                // the old links; for example an array of 2 objects leaves exactly 2 links in array
                // order. getJSONObject throws if an element is not an object.
                obj.realmGet$problems().clear();
                JSONArray array = json.getJSONArray("problems");
                for (int i = 0; i < array.length(); i++) {
                    WokorderProblem item = com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$problems().add(item);
                }
            }
        }
        if (json.has("customFrom")) {
            if (json.isNull("customFrom")) {
                obj.realmSet$customFrom(null);
            } else {
                // The nested CustomForm is created or updated from its own JSON first; then only
                // the link to it is set.
                CustomForm customFromObj = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customFrom"), update);
                obj.realmSet$customFrom(customFromObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged WorkOrderProblemCategory, with fields in any order
     * and unknown names skipped, then stores it with copyToRealmOrUpdate, so a row with the same
     * id is overwritten instead of raising a duplicate-key error.
     */
    @TargetApi(11)
    public static WorkOrderProblemCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final WorkOrderProblemCategory obj = new WorkOrderProblemCategory();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token has to be consumed with skipValue before moving on; otherwise the
                // next nextName call would fail on the unread value.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for a null id as well, so an explicit "id": null counts as present and only
                // a missing key fails the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("textName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$textName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$textName(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$created(null);
                }
            } else if (name.equals("problems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$problems(null);
                } else {
                    // A fresh list is assigned before reading the array so that realmGet$problems
                    // returns it for the adds; an empty JSON array therefore yields an empty list,
                    // not null.
                    obj.realmSet$problems(new RealmList<WokorderProblem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WokorderProblem item = com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$problems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("customFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customFrom(null);
                } else {
                    CustomForm customFromObj = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$customFrom(customFromObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so when it throws the reader has already consumed the
        // whole object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same path.
     * Otherwise it updates the row with the same id when update is set and such a row exists, or
     * inserts a new object through copy. The cache maps each source object to its managed result,
     * so shared or cyclic references are copied once.
     */
    public static WorkOrderProblemCategory copyOrUpdate(Realm realm, WorkOrderProblemCategoryColumnInfo columnInfo, WorkOrderProblemCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and always go on to be copied, even when they come from
        // the same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object of a Realm on another thread is rejected before any write; one
                // from another Realm file on this thread falls through and is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkOrderProblemCategory) cachedRealmObject;
        }

        com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy realmObject = null;
        // canUpdate stays true only if update was requested and a row with the source's id exists;
        // otherwise the object goes to copy, which creates a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WorkOrderProblemCategory.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy();
                    // The proxy is cached before any link is followed, so a nested object that
                    // refers back to this one resolves to this proxy instead of recursing without
                    // end.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite all fields of the existing object with the values of the given one
            Table table = realm.getTable(WorkOrderProblemCategory.class);
            // The builder collects every column value and writes them together in
            // updateExistingTopLevelObject, so every field of the existing row is replaced,
            // including a null problems list (written as empty) and a null customFrom (link
            // cleared).
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.textNameColKey, object.realmGet$textName());
            builder.addString(columnInfo.createdColKey, object.realmGet$created());

            RealmList<WokorderProblem> problemsUnmanagedList = object.realmGet$problems();
            if (problemsUnmanagedList != null) {
                RealmList<WokorderProblem> problemsManagedCopy = new RealmList<WokorderProblem>();
                for (int i = 0; i < problemsUnmanagedList.size(); i++) {
                    WokorderProblem problemsItem = problemsUnmanagedList.get(i);
                    WokorderProblem cacheproblems = (WokorderProblem) cache.get(problemsItem);
                    if (cacheproblems != null) {
                        problemsManagedCopy.add(cacheproblems);
                    } else {
                        // Uncached elements are copied with update set to true, so nested problems
                        // with matching ids are overwritten too.
                        problemsManagedCopy.add(com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.WokorderProblemColumnInfo) realm.getSchema().getColumnInfo(WokorderProblem.class), problemsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.problemsColKey, problemsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.problemsColKey, new RealmList<WokorderProblem>());
            }

            CustomForm customFromObj = object.realmGet$customFrom();
            if (customFromObj == null) {
                builder.addNull(columnInfo.customFromColKey);
            } else {
                CustomForm cachecustomFrom = (CustomForm) cache.get(customFromObj);
                if (cachecustomFrom != null) {
                    builder.addObject(columnInfo.customFromColKey, cachecustomFrom);
                } else {
                    builder.addObject(columnInfo.customFromColKey, com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.CustomFormColumnInfo) realm.getSchema().getColumnInfo(CustomForm.class), customFromObj, true, cache, flags));
                }
            }

            builder.updateExistingTopLevelObject();
            // The proxy was built on the row before the write, so it reads the updated values
            // without being rebuilt.
            return realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source's id and string fields, wraps it in a proxy, caches it,
     * and only then sets the links. Returns the cached result at once if this source object was
     * already copied during the same operation.
     */
    public static WorkOrderProblemCategory copy(Realm realm, WorkOrderProblemCategoryColumnInfo columnInfo, WorkOrderProblemCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkOrderProblemCategory) cachedRealmObject;
        }

        Table table = realm.getTable(WorkOrderProblemCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.textNameColKey, newObject.realmGet$textName());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and nothing is excluded, so the values just written by the
        // builder are not replaced by defaults during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkOrderProblemCategory.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy();
        objectContext.clear();
        // Caching before the links are set is what breaks cycles: a nested object that points back
        // here finds this copy in the cache.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<WokorderProblem> problemsList = newObject.realmGet$problems();
        if (problemsList != null) {
            RealmList<WokorderProblem> problemsRealmList = realmObjectCopy.realmGet$problems();
            // The new row's list is cleared before adding, so only the source's elements end up in
            // it, in the same order.
            problemsRealmList.clear();
            for (int i = 0; i < problemsList.size(); i++) {
                WokorderProblem problemsItem = problemsList.get(i);
                WokorderProblem cacheproblems = (WokorderProblem) cache.get(problemsItem);
                if (cacheproblems != null) {
                    problemsRealmList.add(cacheproblems);
                } else {
                    problemsRealmList.add(com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.WokorderProblemColumnInfo) realm.getSchema().getColumnInfo(WokorderProblem.class), problemsItem, update, cache, flags));
                }
            }
        }

        CustomForm customFromObj = newObject.realmGet$customFrom();
        if (customFromObj == null) {
            // A null source link is written explicitly, clearing any link assigned by a default
            // during construction.
            realmObjectCopy.realmSet$customFrom(null);
        } else {
            CustomForm cachecustomFrom = (CustomForm) cache.get(customFromObj);
            if (cachecustomFrom != null) {
                realmObjectCopy.realmSet$customFrom(cachecustomFrom);
            } else {
                // Nested copies pass on the caller's update flag, unlike copyOrUpdate's update
                // branch, which forces true.
                realmObjectCopy.realmSet$customFrom(com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.CustomFormColumnInfo) realm.getSchema().getColumnInfo(CustomForm.class), customFromObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its object key. An object already
     * managed by a Realm with the same path is not written; its own key is returned. An existing
     * row with the same id makes it throw, and null strings and a null customFrom are not written.
     */
    public static long insert(Realm realm, WorkOrderProblemCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // This check runs before the cache lookup, and frozen objects never take this
            // shortcut.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkOrderProblemCategory.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderProblemCategoryColumnInfo columnInfo = (WorkOrderProblemCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkOrderProblemCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created together with its primary key value, which is why id is not set
            // again further down.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: a row already holding this id, including a null id, raises
            // the duplicate-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written, so an element that refers back to this
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$textName = object.realmGet$textName();
        if (realmGet$textName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }

        RealmList<WokorderProblem> problemsList = object.realmGet$problems();
        if (problemsList != null) {
            // Each uncached element is inserted once and cached, so an element listed twice gives
            // one row linked at both positions.
            OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
            for (WokorderProblem problemsItem : problemsList) {
                Long cacheItemIndex = cache.get(problemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insert(realm, problemsItem, cache);
                }
                problemsOsList.addRow(cacheItemIndex);
            }
        }

        CustomForm customFromObj = object.realmGet$customFrom();
        if (customFromObj != null) {
            Long cachecustomFrom = cache.get(customFromObj);
            if (cachecustomFrom == null) {
                // A customFrom not yet in the cache is inserted through its own proxy, which
                // returns its object key for the link.
                cachecustomFrom = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insert(realm, customFromObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customFromColKey, rowIndex, cachecustomFrom, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table pointer and column info are fetched once for the whole
     * iterator, and objects already in the cache are skipped. Every element is cast to
     * WorkOrderProblemCategory, so an element of another model type makes the cast throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WorkOrderProblemCategory.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderProblemCategoryColumnInfo columnInfo = (WorkOrderProblemCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkOrderProblemCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        WorkOrderProblemCategory object = null;
        while (objects.hasNext()) {
            object = (WorkOrderProblemCategory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed by a Realm with the same path is only recorded
                        // with its existing key; nothing is written for it.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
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
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$textName = object.realmGet$textName();
                if (realmGet$textName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
                }
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                }

                RealmList<WokorderProblem> problemsList = object.realmGet$problems();
                if (problemsList != null) {
                    OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
                    for (WokorderProblem problemsItem : problemsList) {
                        Long cacheItemIndex = cache.get(problemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insert(realm, problemsItem, cache);
                        }
                        problemsOsList.addRow(cacheItemIndex);
                    }
                }

                CustomForm customFromObj = object.realmGet$customFrom();
                if (customFromObj != null) {
                    Long cachecustomFrom = cache.get(customFromObj);
                    if (cachecustomFrom == null) {
                        cachecustomFrom = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insert(realm, customFromObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customFromColKey, rowIndex, cachecustomFrom, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of throwing, and every field is
     * overwritten, with null strings and a null link written as null, so the row ends up matching
     * the source.
     */
    public static long insertOrUpdate(Realm realm, WorkOrderProblemCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkOrderProblemCategory.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderProblemCategoryColumnInfo columnInfo = (WorkOrderProblemCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkOrderProblemCategory.class);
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
        String realmGet$textName = object.realmGet$textName();
        if (realmGet$textName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
        } else {
            // Writing null here is what separates insertOrUpdate from insert: an existing value is
            // cleared when the source has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.textNameColKey, rowIndex, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }

        OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
        RealmList<WokorderProblem> problemsList = object.realmGet$problems();
        // With 2 stored links and 2 source elements, positions 0 and 1 are overwritten in place.
        // Any other size, or a null source list, empties the stored list; a null list therefore
        // leaves it empty.
        if (problemsList != null && problemsList.size() == problemsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = problemsList.size();
            for (int i = 0; i < objects; i++) {
                WokorderProblem problemsItem = problemsList.get(i);
                Long cacheItemIndex = cache.get(problemsItem);
                if (cacheItemIndex == null) {
                    // Uncached elements go through insertOrUpdate as well, so nested problems with
                    // existing ids are overwritten rather than rejected.
                    cacheItemIndex = com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                }
                problemsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            problemsOsList.removeAll();
            if (problemsList != null) {
                for (WokorderProblem problemsItem : problemsList) {
                    Long cacheItemIndex = cache.get(problemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                    }
                    problemsOsList.addRow(cacheItemIndex);
                }
            }
        }

        CustomForm customFromObj = object.realmGet$customFrom();
        if (customFromObj != null) {
            Long cachecustomFrom = cache.get(customFromObj);
            if (cachecustomFrom == null) {
                cachecustomFrom = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insertOrUpdate(realm, customFromObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customFromColKey, rowIndex, cachecustomFrom, false);
        } else {
            // A null source link clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customFromColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules; objects already in the cache are
     * skipped, so an object listed twice in the iterator is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WorkOrderProblemCategory.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderProblemCategoryColumnInfo columnInfo = (WorkOrderProblemCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkOrderProblemCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        WorkOrderProblemCategory object = null;
        while (objects.hasNext()) {
            object = (WorkOrderProblemCategory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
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
                String realmGet$textName = object.realmGet$textName();
                if (realmGet$textName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textNameColKey, rowIndex, false);
                }
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
                }

                OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
                RealmList<WokorderProblem> problemsList = object.realmGet$problems();
                // Same in-place rule as the single-object version; e.g. 3 stored links and 3
                // source elements give three setRow calls and no removal.
                if (problemsList != null && problemsList.size() == problemsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = problemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        WokorderProblem problemsItem = problemsList.get(i);
                        Long cacheItemIndex = cache.get(problemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                        }
                        problemsOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    problemsOsList.removeAll();
                    if (problemsList != null) {
                        for (WokorderProblem problemsItem : problemsList) {
                            Long cacheItemIndex = cache.get(problemsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                            }
                            problemsOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                CustomForm customFromObj = object.realmGet$customFrom();
                if (customFromObj != null) {
                    Long cachecustomFrom = cache.get(customFromObj);
                    if (cachecustomFrom == null) {
                        cachecustomFrom = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insertOrUpdate(realm, customFromObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customFromColKey, rowIndex, cachecustomFrom, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.customFromColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Copies a managed object into unmanaged instances, following links up to maxDepth. A depth
     * beyond maxDepth, or a null input, gives null. The cache maps each managed object to its copy
     * and the shallowest depth it was copied at, so each object is copied once per operation
     * unless reached again at a shallower depth.
     */
    public static WorkOrderProblemCategory createDetachedCopy(WorkOrderProblemCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkOrderProblemCategory unmanagedObject;
        // A cached copy made at this depth or shallower is already at least as deep as needed and
        // is returned. One made deeper is reused but refilled from here: e.g. with maxDepth 2,
        // first copied at depth 2 (problems null), then reached at depth 0, its fields are
        // refilled with problems down to depth 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WorkOrderProblemCategory) cachedObject.object;
            }
            unmanagedObject = (WorkOrderProblemCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new WorkOrderProblemCategory();
            // The copy is cached before its links are followed, so a link back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final Realm managedRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        WorkOrderProblemCategory unmanagedCopy = unmanagedObject;
        WorkOrderProblemCategory realmSource = realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$textName(realmSource.realmGet$textName());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());

        // Deep copy of problems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$problems(null);
        } else {
            RealmList<WokorderProblem> managedproblemsList = realmSource.realmGet$problems();
            RealmList<WokorderProblem> unmanagedproblemsList = new RealmList<WokorderProblem>();
            unmanagedCopy.realmSet$problems(unmanagedproblemsList);
            // Each element is copied one level deeper, so an element reached at maxDepth itself
            // returns null in the list.
            int nextDepth = currentDepth + 1;
            int size = managedproblemsList.size();
            for (int i = 0; i < size; i++) {
                WokorderProblem item = com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.createDetachedCopy(managedproblemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproblemsList.add(item);
            }
        }

        // Deep copy of customFrom
        unmanagedCopy.realmSet$customFrom(com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createDetachedCopy(realmSource.realmGet$customFrom(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm makes the proxy invalid; this check comes first because
        // the getters below would throw on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkOrderProblemCategory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textName:");
        stringBuilder.append(realmGet$textName() != null ? realmGet$textName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{problems:");
        // Only the list size and the presence of customFrom are printed, so the text never
        // recurses into linked objects and cannot loop on cycles.
        stringBuilder.append("RealmList<WokorderProblem>[").append(realmGet$problems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customFrom:");
        stringBuilder.append(realmGet$customFrom() != null ? "CustomForm" : "null");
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
        // The hash comes from the Realm path, table name and object key, so two proxies of the
        // same row hash alike; the version is left out, which still agrees with equals because
        // equal objects also share these three values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class compare equal; an unmanaged WorkOrderProblemCategory is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy aWorkOrderProblemCategory = (com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWorkOrderProblemCategory.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Objects from different Realm files, from a frozen and a live Realm, or from different
        // versions of the same file are unequal even when they point at the same row.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkOrderProblemCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once the realm and table match, equality comes down to the object key alone; field
        // values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aWorkOrderProblemCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

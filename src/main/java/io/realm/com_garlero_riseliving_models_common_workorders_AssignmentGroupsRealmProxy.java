/*
 * Gives the AssignmentGroups model its managed form, in which each getter and setter reads or
 * writes one row of the AssignmentGroups table through a shared ProxyState and a set of column
 * keys. The static helpers move objects into a Realm by several routes: JSON objects, JSON
 * streams, copying unmanaged instances (copy, copyOrUpdate) and direct native row writes (insert,
 * insertOrUpdate). They also copy managed rows back out as plain objects (createDetachedCopy).
 * assignmentGroupId is the primary key and the only lookup key in every route. New proxies pick up
 * their realm, row and column info from the thread-local BaseRealm.objectContext, so callers set
 * that context before `new` and clear it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.AssignmentGroups;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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
 * The managed subclass of AssignmentGroups: instance methods act on the bound row, and static
 * methods create or find rows and then wrap them in new instances of this class.
 */
public class com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy extends AssignmentGroups
        implements RealmObjectProxy, com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface {

    /**
     * Holds the native column key for each of the three persisted fields. The keys come from the
     * schema at runtime, so they must be looked up through an instance and not hard-coded.
     */
    public static final class AssignmentGroupsColumnInfo extends ColumnInfo {
        public long assignmentGroupIdColKey;
        public long assignmentGroupNameColKey;
        public long propertyIdColKey;

        public AssignmentGroupsColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is sized for exactly the three columns registered below.
            super(3);
            // The schema lookup uses the internal class name "AssignmentGroups", which matches
            // ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssignmentGroups");
            // Each call maps the Java field name to the stored column name, which are identical
            // here, and returns that column's key.
            this.assignmentGroupIdColKey = addColumnDetails("assignmentGroupId", "assignmentGroupId", objectSchemaInfo);
            this.assignmentGroupNameColKey = addColumnDetails("assignmentGroupName", "assignmentGroupName", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the chosen mutability; the keys are carried
         * over by the copy(src, dst) overload.
         */
        public AssignmentGroupsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AssignmentGroupsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be AssignmentGroupsColumnInfo instances, or these casts throw
            // ClassCastException.
            AssignmentGroupsColumnInfo src = (AssignmentGroupsColumnInfo) rawSrc;
            AssignmentGroupsColumnInfo dst = (AssignmentGroupsColumnInfo) rawDst;
            dst.assignmentGroupIdColKey = src.assignmentGroupIdColKey;
            dst.assignmentGroupNameColKey = src.assignmentGroupNameColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it without a check.
     */
    public AssignmentGroupsColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It also carries the under-construction flag and the
     * accept-default-value flag that the setters consult.
     */
    public ProxyState<AssignmentGroups> proxyState;

    /**
     * proxyState must already be non-null here, filled by realm$injectObjectContext from the
     * thread's object context. The static helpers therefore call objectContext.set before every
     * `new` of this class. Marking construction finished switches the setters from their
     * construction-time branch to normal writes.
     */
    public com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early if state is already bound, so repeated calls never rebind the proxy to a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the caller last stored in the thread-local context. If the context was
        // not set, the realm, row and column info taken here are whatever it currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AssignmentGroupsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AssignmentGroups>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$assignmentGroupId() {
        // The owning Realm is validated before the row is touched; without this, a read could
        // reach a closed or foreign Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignmentGroupIdColKey);
    }

    @Override
    public void realmSet$assignmentGroupId(String value) {
        // During construction the key was already written when the row was created, so a field
        // initializer assigning it is silently ignored.
        if (proxyState.isUnderConstruction()) {
            // the primary key is only set while the object is being created
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once constructed, any assignment to the key throws, even one that passes the current
        // value.
        throw new io.realm.exceptions.RealmException("Primary key field 'assignmentGroupId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$assignmentGroupName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignmentGroupNameColKey);
    }

    @Override
    public void realmSet$assignmentGroupName(String value) {
        // While the object is under construction, values come from field initializers. They are
        // written only when the context allowed defaults; all the static helpers here pass false,
        // so such values are dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the table with the final argument true, marking it as a
            // default value rather than a user change.
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignmentGroupNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.assignmentGroupNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal write path: a null value clears the nullable column, and any other value replaces
        // it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignmentGroupNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assignmentGroupNameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    @Override
    public void realmSet$propertyId(String value) {
        // Same construction-time rule as assignmentGroupName: the value is written only when
        // defaults are accepted, and it is flagged as a default.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the Realm is checked first; then null clears the column and a
        // string overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the raw field, which stays null until realm$injectObjectContext has run.
        return this.proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 matches the three persisted properties added below.
        OsObjectSchemaInfo.Builder builder_fromJson = new OsObjectSchemaInfo.Builder("", "AssignmentGroups", false, 3, 0);
        // arguments: primary key, indexed, required
        builder_fromJson.addPersistedProperty("", "assignmentGroupId", RealmFieldType.STRING, true, false, false);
        // Unlike the key, name and propertyId are neither primary key nor indexed, and not
        // required, so both columns accept null.
        builder_fromJson.addPersistedProperty("", "assignmentGroupName", RealmFieldType.STRING, false, false, false);
        builder_fromJson.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        return builder_fromJson.build();
    }

    public static AssignmentGroupsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssignmentGroupsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AssignmentGroups";
    }

    /**
     * With update true, looks up an existing row by the JSON key and wraps it; otherwise, or when
     * no row matches, it creates a new row with that key. Only fields present in the JSON are then
     * set. Example: {"assignmentGroupId":"G1"} with update true and a row G1 present leaves that
     * row's name and propertyId untouched.
     */
    public static AssignmentGroups createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AssignmentGroups obj = null;
        if (update) {
            Table table = realm.getTable(AssignmentGroups.class);
            AssignmentGroupsColumnInfo columnInfo = (AssignmentGroupsColumnInfo) realm.getSchema().getColumnInfo(AssignmentGroups.class);
            long pkColumnKey = columnInfo.assignmentGroupIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull also returns true when the key is absent, so a JSON without an id
            // searches for a row whose key is null.
            if (json.isNull("assignmentGroupId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("assignmentGroupId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused (false) and no fields are excluded; the context is
                    // cleared in finally, so a failing constructor cannot leave it set for the
                    // next object on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AssignmentGroups.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no existing row matched; a missing key is rejected
            // here rather than creating a keyless row.
            if (!json.has("assignmentGroupId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'assignmentGroupId'.");
            }
            if (json.isNull("assignmentGroupId")) {
                // An explicit JSON null is a permitted key value, because the key column is
                // nullable.
                obj = (io.realm.com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy) realm.createObjectInternal(AssignmentGroups.class, null, excludeFields);
            } else {
                obj = (io.realm.com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy) realm.createObjectInternal(AssignmentGroups.class, json.getString("assignmentGroupId"), excludeFields);
            }
        }

        // Absent keys leave the field unchanged, while an explicit null clears it; this
        // distinction matters when updating an existing row.
        if (json.has("assignmentGroupName")) {
            if (json.isNull("assignmentGroupName")) {
                ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$assignmentGroupName(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$assignmentGroupName((String) json.getString("assignmentGroupName"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$propertyId(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged AssignmentGroups and then hands it to
     * copyToRealmOrUpdate, so a row with the same key is updated instead of duplicated.
     */
    @TargetApi(11)
    public static AssignmentGroups createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain unmanaged instance gathers the values first, because the key must be known
        // before a managed row can exist.
        final AssignmentGroups obj = new AssignmentGroups();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("assignmentGroupId")) {
                // A JSON null is consumed with skipValue so the reader moves past it before the
                // field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$assignmentGroupId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$assignmentGroupId(null);
                }
                // Set for a null key too, so {"assignmentGroupId":null} passes the check below and
                // imports under a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("assignmentGroupName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$assignmentGroupName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$assignmentGroupName(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$propertyId(null);
                }
            } else {
                // Unknown keys are skipped with their values, whatever their nesting, so extra
                // server fields do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear after the other
        // fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'assignmentGroupId'.");
        }
        return (AssignmentGroups) realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns an object that is managed by this Realm. A live proxy already in this Realm is
     * returned unchanged, a source already processed comes from the cache, and with update an
     * existing row found by key is overwritten. Any other source is passed on to copy.
     */
    public static AssignmentGroups copyOrUpdate(Realm realm, AssignmentGroupsColumnInfo columnInfo, AssignmentGroups object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Mixing objects from Realm instances on different threads is refused before the
                // paths are even compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already stored in the target Realm, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so a source that appears twice in
        // one operation maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssignmentGroups) cachedRealmObject;
        }

        AssignmentGroups realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AssignmentGroups.class);
            long pkColumnKey = columnInfo.assignmentGroupIdColKey;
            String value = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupId();
            long rowIndex = Table.NO_MATCH;
            // The key may be null, so null uses its own lookup; example: a source with id null
            // matches the first row whose key is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No matching row, so the flag is dropped and the method falls through to copy,
                // which creates a new row.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy();
                    // The new proxy is cached before the fields are written, so later references
                    // to the same source reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object;
            Table table = realm.getTable(AssignmentGroups.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All three columns are written, including nulls, so the existing row ends up exactly
            // mirroring the source.
            builder.addString(columnInfo.assignmentGroupIdColKey, realmObjectSource.realmGet$assignmentGroupId());
            builder.addString(columnInfo.assignmentGroupNameColKey, realmObjectSource.realmGet$assignmentGroupName());
            builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
            // Writes into the row found above, keyed by the primary key value added to the
            // builder.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row from the source's three values, unless the source is already
     * cached. The key is supplied to the builder, so the row is created with its key set.
     */
    public static AssignmentGroups copy(Realm realm, AssignmentGroupsColumnInfo columnInfo, AssignmentGroups newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssignmentGroups) cachedRealmObject;
        }

        com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface unmanagedSource = (com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) newObject;

        Table table = realm.getTable(AssignmentGroups.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.assignmentGroupIdColKey, unmanagedSource.realmGet$assignmentGroupId());
        builder.addString(columnInfo.assignmentGroupNameColKey, unmanagedSource.realmGet$assignmentGroupName());
        builder.addString(columnInfo.propertyIdColKey, unmanagedSource.realmGet$propertyId());

        // The row is created from the builder before any proxy exists. The proxy then binds to
        // this row through the object context set just below.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AssignmentGroups.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy();
        // Cleared right after construction; unlike the other helpers this is not in a finally
        // block, so a throwing constructor would leave the context set.
        objectContext.clear();
        // Caches the source against its new proxy so repeated occurrences of the same source in
        // one operation return this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object by native calls without creating a proxy and returns the row's object
     * key. An object already managed by this Realm just returns its existing key.
     */
    public static long insert(Realm realm, AssignmentGroups object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                String path = objectProxy.realmGet$proxyState().getRealm$realm().getPath();
                if (path.equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AssignmentGroups.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentGroupsColumnInfo columnInfo = (AssignmentGroupsColumnInfo) realm.getSchema().getColumnInfo(AssignmentGroups.class);
        long pkColumnKey = columnInfo.assignmentGroupIdColKey;
        Object primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            // Lookup is done before creation so that an existing key is detected instead of
            // producing a second row.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A key that already has a row is handed to throwDuplicatePrimaryKeyException rather
            // than reused; insertOrUpdate differs at exactly this point.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, so callers can resolve this object to its row key.
        cache.put(object, rowIndex);
        String realmGet$assignmentGroupName = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupName();
        // Null fields are skipped because the freshly created row already holds null in these
        // nullable columns.
        if (realmGet$assignmentGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentGroupNameColKey, rowIndex, realmGet$assignmentGroupName, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are fetched once and reused for every object in
     * the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AssignmentGroups.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentGroupsColumnInfo columnInfo = (AssignmentGroupsColumnInfo) realm.getSchema().getColumnInfo(AssignmentGroups.class);
        long pkColumnKey = columnInfo.assignmentGroupIdColKey;
        AssignmentGroups object = null;
        while (objects.hasNext()) {
            object = (AssignmentGroups) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice is
            // inserted once instead of failing as a duplicate key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        String path = objectProxy.realmGet$proxyState().getRealm$realm().getPath();
                        if (path.equals(realm.getPath())) {
                            // A live proxy in this Realm is only recorded with its existing key;
                            // no row is created or written.
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                Object primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Each new object gets the same duplicate-key treatment as single insert, so a
                    // key already stored, or one repeated by a different instance earlier in the
                    // iterator, is handed to throwDuplicatePrimaryKeyException.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$assignmentGroupName = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupName();
                if (realmGet$assignmentGroupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentGroupNameColKey, rowIndex, realmGet$assignmentGroupName, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused and overwritten instead
     * of rejected. Example: a row G1 with name "Old" and an object G1 with name null leaves G1's
     * name null.
     */
    public static long insertOrUpdate(Realm realm, AssignmentGroups object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                String path = objectProxy.realmGet$proxyState().getRealm$realm().getPath();
                if (path.equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AssignmentGroups.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentGroupsColumnInfo columnInfo = (AssignmentGroupsColumnInfo) realm.getSchema().getColumnInfo(AssignmentGroups.class);
        long pkColumnKey = columnInfo.assignmentGroupIdColKey;
        Object primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; a found row keeps its object key and has its fields
        // replaced.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$assignmentGroupName = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupName();
        if (realmGet$assignmentGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentGroupNameColKey, rowIndex, realmGet$assignmentGroupName, false);
        } else {
            // Null is written explicitly because the reused row may hold an old value that has to
            // be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.assignmentGroupNameColKey, rowIndex, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that reuses the table lookups across the iterator and processes
     * each instance once via the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AssignmentGroups.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentGroupsColumnInfo columnInfo = (AssignmentGroupsColumnInfo) realm.getSchema().getColumnInfo(AssignmentGroups.class);
        long pkColumnKey = columnInfo.assignmentGroupIdColKey;
        AssignmentGroups object = null;
        while (objects.hasNext()) {
            object = (AssignmentGroups) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        String path = objectProxy.realmGet$proxyState().getRealm$realm().getPath();
                        if (path.equals(realm.getPath())) {
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                Object primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // Later objects repeating a key update the same row, so the last one in iteration
                // order determines the stored values.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$assignmentGroupName = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupName();
                if (realmGet$assignmentGroupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentGroupNameColKey, rowIndex, realmGet$assignmentGroupName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assignmentGroupNameColKey, rowIndex, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                } else {
                    // Explicit nulls are needed for the same reason as in single insertOrUpdate:
                    // the row may already carry older values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, using a cache keyed by the source to share
     * copies. Returns null past maxDepth or for a null source.
     */
    public static AssignmentGroups createDetachedCopy(AssignmentGroups realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        AssignmentGroups unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AssignmentGroups();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused. Example: cached at
            // depth 1 and requested at depth 2, the cached object is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (AssignmentGroups) cachedObject.object;
            }
            // Requested shallower than before (e.g. depth 0 against minDepth 1): the same instance
            // is refilled and minDepth lowered to 0.
            unmanagedObject = (AssignmentGroups) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) realmObject;
        // Setters here are called on the plain model instance, so the key rule of this proxy's
        // realmSet$assignmentGroupId does not apply.
        unmanagedCopy.realmSet$assignmentGroupId(realmSource.realmGet$assignmentGroupId());
        unmanagedCopy.realmSet$assignmentGroupName(realmSource.realmGet$assignmentGroupName());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm yields a fixed text instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssignmentGroups = proxy[");
        stringBuilder.append("{assignmentGroupId:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call revalidates the Realm.
        stringBuilder.append(realmGet$assignmentGroupId() != null ? realmGet$assignmentGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentGroupName:");
        stringBuilder.append(realmGet$assignmentGroupName() != null ? realmGet$assignmentGroupName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and row key, the same identity that equals compares,
        // so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 4294967297 shifted right 32 is 1, XOR
        // gives 4294967296, and the int cast leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Only another instance of this exact proxy class can be equal; an unmanaged
        // AssignmentGroups never is.
        if (getClass() != obj.getClass()) return false;
        com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy aAssignmentGroups = (com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy)obj;

        final io.realm.BaseRealm realm = proxyState.getRealm$realm();
        final io.realm.BaseRealm otherRealm = aAssignmentGroups.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both views must also be at the same transaction version, so the same row read at two
        // versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAssignmentGroups.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With path, version and table matching, the row's object key decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aAssignmentGroups.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

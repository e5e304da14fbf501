/*
 * Maps BluBoxUser objects onto rows of a native table with two nullable boolean columns and one
 * string column. BluBoxUserColumnInfo resolves the column keys from the schema once. Getters check
 * that the owning realm is valid and then read the current row through those keys. Setters do the
 * same once construction has finished. A proxy gets its realm, row and column info from the
 * thread-local object context, which copy() fills just before constructing the proxy and clears
 * right after. Static helpers move data in from JSON objects, JSON streams or unmanaged objects,
 * and out again as unmanaged detached copies. Equality and hashing use row identity, not field
 * values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser;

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
 * Managed proxy for {@link BluBoxUser}, backed by a row of the "BluBoxUser" table.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy extends BluBoxUser
    implements RealmObjectProxy {

    /**
     * Table name used to look up this type's schema when column info is built; it must match the
     * name given to the expected-schema builder below.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BluBoxUser";
    }

    /**
     * Holds the native column key of each of the three persisted fields, so accessors never
     * resolve columns by name on each call.
     */
    public static final class BluBoxUserColumnInfo extends ColumnInfo {
        public long isBluboxUserColKey;
        public long isMobileCredentialGeneratedColKey;
        public long bluBoxPersonIdColKey;

        public BluBoxUserColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here equals the three columns registered below, so a new field
            // needs both a higher count and another addColumnDetails call.
            super(3);
            // Looks up this table's schema by name; each addColumnDetails call records that
            // column's details and returns the key stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
            this.isBluboxUserColKey = addColumnDetails("isBluboxUser", "isBluboxUser", objectSchemaInfo);
            this.isMobileCredentialGeneratedColKey = addColumnDetails("isMobileCredentialGenerated", "isMobileCredentialGenerated", objectSchemaInfo);
            this.bluBoxPersonIdColKey = addColumnDetails("bluBoxPersonId", "bluBoxPersonId", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class receives the mutability flag, then copy() moves the
         * three keys from src into this instance.
         */
        public BluBoxUserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BluBoxUserColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BluBoxUserColumnInfo src = (BluBoxUserColumnInfo) rawSrc;
            final BluBoxUserColumnInfo dst = (BluBoxUserColumnInfo) rawDst;
            dst.isBluboxUserColKey = src.isBluboxUserColKey;
            dst.isMobileCredentialGeneratedColKey = src.isMobileCredentialGeneratedColKey;
            dst.bluBoxPersonIdColKey = src.bluBoxPersonIdColKey;
        }
    }

    /**
     * Computed once when the class is initialized and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the shape this proxy expects: the BluBoxUser table with the two boolean
        // properties and one string property below, in the same order that the column info
        // registers them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BluBoxUser", false, 3, 0);
        builder.addPersistedProperty("", "isBluboxUser", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isMobileCredentialGenerated", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "bluBoxPersonId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Both fields stay null until realm$injectObjectContext assigns them, and the accessors
     * dereference them without a null check.
     */
    public BluBoxUserColumnInfo columnInfo;
    public ProxyState<BluBoxUser> proxyState;

    /**
     * Marking construction finished switches every setter from the construction path to the
     * validated path. This relies on proxyState already being set from the object context, which
     * copy() fills immediately before calling this constructor.
     */
    public com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guard makes repeated calls harmless: once proxyState exists, the proxy keeps its first
        // realm and row rather than rebinding to whatever the thread's context holds now.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context carries the realm, row, column info, default-value flag and
        // excluded fields from the code that is creating the proxy; all five are captured here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BluBoxUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BluBoxUser>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isBluboxUser() {
        // Validity is checked before each read, so an invalid realm is reported before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null becomes a null Boolean; only a non-null value
        // is read as a primitive and boxed.
        if (proxyState.getRow$realm().isNull(columnInfo.isBluboxUserColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBluboxUserColKey);
    }

    @Override
    public void realmSet$isBluboxUser(Boolean value) {
        // During construction no validity check runs. The value is dropped when the context does
        // not accept default values; otherwise it goes through the table with the default flag
        // set. For example, true passed with acceptDefaultValue false leaves the column unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBluboxUserColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isBluboxUserColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column and any other value is unboxed and written to
        // the current row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBluboxUserColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isBluboxUserColKey, (boolean) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isMobileCredentialGenerated() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null mapping as isBluboxUser: a null column reads as a null Boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.isMobileCredentialGeneratedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMobileCredentialGeneratedColKey);
    }

    @Override
    public void realmSet$isMobileCredentialGenerated(Boolean value) {
        // Same construction-time rules as the isBluboxUser setter: ignored unless default values
        // are accepted, otherwise written through the table with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMobileCredentialGeneratedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isMobileCredentialGeneratedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMobileCredentialGeneratedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isMobileCredentialGeneratedColKey, (boolean) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bluBoxPersonId() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the boolean getters there is no separate isNull check; the row's string value is
        // returned directly.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bluBoxPersonIdColKey);
    }

    @Override
    public void realmSet$bluBoxPersonId(String value) {
        // Construction path mirrors the boolean setters, with setString in place of setBoolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bluBoxPersonIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bluBoxPersonIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bluBoxPersonIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bluBoxPersonIdColKey, value);
        }
    }

    /**
     * Exposes the realm and row binding, which the static helpers use to tell whether an object is
     * already managed and by which realm.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds an unmanaged BluBoxUser with the same three values, using cache to map each managed
     * object to its copy and the shallowest depth it was reached at. Null input, or a depth past
     * maxDepth, returns null: with maxDepth 0, a call at currentDepth 1 returns null.
     */
    public static BluBoxUser createDetachedCopy(BluBoxUser realmObject, int currentDepth,
                                                int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final BluBoxUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BluBoxUser();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BluBoxUser) cachedObject.object;
            } else {
                unmanagedObject = (BluBoxUser) cachedObject.object;
                // Example: first copied at depth 2 and now reached at depth 1, the same copy
                // object is kept, its minDepth drops to 1, and its fields are written again below.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed object's getter, so each read runs its own
        // validity check.
        unmanagedObject.realmSet$isBluboxUser(realmObject.realmGet$isBluboxUser());
        unmanagedObject.realmSet$isMobileCredentialGenerated(realmObject.realmGet$isMobileCredentialGenerated());
        unmanagedObject.realmSet$bluBoxPersonId(realmObject.realmGet$bluBoxPersonId());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Hashes row identity, not field values: realm path, table name and object key are folded
        // with the 17 and 31 multipliers, and a null name contributes 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 0x100000001 the upper word 1 XORed into the
        // lower word 1 gives 0x100000000, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns the same table name that the schema and column lookups use.
     */
    public static String getSimpleClassName() {
        return "BluBoxUser";
    }

    /**
     * Bulk insert that writes rows through native setters without building proxies. Because cache
     * maps each object to its key, an object that appears twice in the iterator gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BluBoxUser.class);
        long tableNativePtr = table.getNativePtr();
        BluBoxUserColumnInfo columnInfo = (BluBoxUserColumnInfo) realm.getSchema().getColumnInfo(BluBoxUser.class);
        BluBoxUser object = null;
        while (objects.hasNext()) {
            object = (BluBoxUser) objects.next();
            if (!cache.containsKey(object)) {
                // An unfrozen object already managed by a realm at this same path is not copied;
                // its existing key is recorded instead.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Every other object gets a fresh row, and its key goes into cache before the
                // fields are set.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Boolean realmGet$isBluboxUser = object.realmGet$isBluboxUser();
                // Null values are skipped, so the column keeps whatever value the new row started
                // with.
                if (realmGet$isBluboxUser != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBluboxUserColKey, objKey, realmGet$isBluboxUser, false);
                }
                Boolean realmGet$isMobileCredentialGenerated = object.realmGet$isMobileCredentialGenerated();
                if (realmGet$isMobileCredentialGenerated != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMobileCredentialGeneratedColKey, objKey, realmGet$isMobileCredentialGenerated, false);
                }
                String realmGet$bluBoxPersonId = object.realmGet$bluBoxPersonId();
                if (realmGet$bluBoxPersonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bluBoxPersonIdColKey, objKey, realmGet$bluBoxPersonId, false);
                }
            }
        }
    }

    /**
     * Same traversal and cache use as insert, but each null value is written with nativeSetNull
     * rather than skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BluBoxUser.class);
        long tableNativePtr = table.getNativePtr();
        BluBoxUserColumnInfo columnInfo = (BluBoxUserColumnInfo) realm.getSchema().getColumnInfo(BluBoxUser.class);
        BluBoxUser object = null;
        while (objects.hasNext()) {
            object = (BluBoxUser) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Boolean realmGet$isBluboxUser = object.realmGet$isBluboxUser();
                if (realmGet$isBluboxUser != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBluboxUserColKey, objKey, realmGet$isBluboxUser, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isBluboxUserColKey, objKey, false);
                }
                Boolean realmGet$isMobileCredentialGenerated = object.realmGet$isMobileCredentialGenerated();
                if (realmGet$isMobileCredentialGenerated != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMobileCredentialGeneratedColKey, objKey, realmGet$isMobileCredentialGenerated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isMobileCredentialGeneratedColKey, objKey, false);
                }
                String realmGet$bluBoxPersonId = object.realmGet$bluBoxPersonId();
                if (realmGet$bluBoxPersonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bluBoxPersonIdColKey, objKey, realmGet$bluBoxPersonId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bluBoxPersonIdColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Creates a managed object first, then applies only the keys present in json: a missing key
     * leaves its field as created, and an explicit JSON null stores null. For example,
     * {"isBluboxUser": null} nulls that column and leaves the other two untouched.
     */
    public static BluBoxUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        BluBoxUser obj = (BluBoxUser) realm.createObjectInternal(BluBoxUser.class, excludeFields);

        if (json.has("isBluboxUser")) {
            if (json.isNull("isBluboxUser")) {
                obj.realmSet$isBluboxUser(null);
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean, by
                // which point the object has already been created.
                obj.realmSet$isBluboxUser((boolean) json.getBoolean("isBluboxUser"));
            }
        }
        if (json.has("isMobileCredentialGenerated")) {
            if (json.isNull("isMobileCredentialGenerated")) {
                obj.realmSet$isMobileCredentialGenerated(null);
            } else {
                obj.realmSet$isMobileCredentialGenerated((boolean) json.getBoolean("isMobileCredentialGenerated"));
            }
        }
        if (json.has("bluBoxPersonId")) {
            if (json.isNull("bluBoxPersonId")) {
                obj.realmSet$bluBoxPersonId(null);
            } else {
                obj.realmSet$bluBoxPersonId((String) json.getString("bluBoxPersonId"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BluBoxUser createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into an unmanaged object and copies it into the realm only after the whole JSON
        // object has been read, so a parse error stops this call before copyToRealm runs.
        BluBoxUser obj = new BluBoxUser();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isBluboxUser")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isBluboxUser((boolean) reader.nextBoolean());
                } else {
                    // skipValue consumes the JSON null token so the reader moves on to the next
                    // name.
                    reader.skipValue();
                    obj.realmSet$isBluboxUser(null);
                }
            } else if (name.equals("isMobileCredentialGenerated")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isMobileCredentialGenerated((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isMobileCredentialGenerated(null);
                }
            } else if (name.equals("bluBoxPersonId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bluBoxPersonId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bluBoxPersonId(null);
                }
            } else {
                // Unknown keys are skipped rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * An unfrozen proxy bound to another thread's realm throws IllegalArgumentException, and one
     * from a realm at the same path is returned as is. The thread check runs first, so a same-path
     * object from another thread is rejected rather than returned. Anything else reuses its copy
     * from cache or gets a new one.
     */
    public static BluBoxUser copyOrUpdate(Realm realm, BluBoxUserColumnInfo columnInfo, BluBoxUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BluBoxUser) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects all three values in a builder, creates the row in one step, then wraps that row in
     * a new proxy.
     */
    public static BluBoxUser copy(Realm realm, BluBoxUserColumnInfo columnInfo, BluBoxUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BluBoxUser) cachedRealmObject;
        }

        Table table = realm.getTable(BluBoxUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addBoolean(columnInfo.isBluboxUserColKey, newObject.realmGet$isBluboxUser());

        builder.addBoolean(columnInfo.isMobileCredentialGeneratedColKey, newObject.realmGet$isMobileCredentialGenerated());

        builder.addString(columnInfo.bluBoxPersonIdColKey, newObject.realmGet$bluBoxPersonId());

        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The new proxy's realm, row and column info come from this thread-local context, so it is
        // set right before construction and cleared right after; its acceptDefaultValue is false.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BluBoxUser.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy realmObjectCopy = new com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy();
        objectContext.clear();
        // Caching the source object makes later references to it in the same copy reuse this proxy
        // instead of creating a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Single-object form of insert: returns the existing key for an unfrozen object already
     * managed at this realm path; otherwise creates a row, records it in cache, skips null values,
     * and returns the new key.
     */
    public static long insert(Realm realm, BluBoxUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BluBoxUser.class);
        long tableNativePtr = table.getNativePtr();
        BluBoxUserColumnInfo columnInfo = (BluBoxUserColumnInfo) realm.getSchema().getColumnInfo(BluBoxUser.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean realmGet$isBluboxUser = object.realmGet$isBluboxUser();
        if (realmGet$isBluboxUser != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBluboxUserColKey, objKey, realmGet$isBluboxUser, false);
        }
        Boolean realmGet$isMobileCredentialGenerated = object.realmGet$isMobileCredentialGenerated();
        if (realmGet$isMobileCredentialGenerated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMobileCredentialGeneratedColKey, objKey, realmGet$isMobileCredentialGenerated, false);
        }
        String realmGet$bluBoxPersonId = object.realmGet$bluBoxPersonId();
        if (realmGet$bluBoxPersonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bluBoxPersonIdColKey, objKey, realmGet$bluBoxPersonId, false);
        }
        return objKey;
    }

    /**
     * Single-object form of insertOrUpdate: same early return as insert, but null values are
     * written with nativeSetNull.
     */
    public static long insertOrUpdate(Realm realm, BluBoxUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BluBoxUser.class);
        long tableNativePtr = table.getNativePtr();
        BluBoxUserColumnInfo columnInfo = (BluBoxUserColumnInfo) realm.getSchema().getColumnInfo(BluBoxUser.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean realmGet$isBluboxUser = object.realmGet$isBluboxUser();
        if (realmGet$isBluboxUser != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBluboxUserColKey, objKey, realmGet$isBluboxUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBluboxUserColKey, objKey, false);
        }
        Boolean realmGet$isMobileCredentialGenerated = object.realmGet$isMobileCredentialGenerated();
        if (realmGet$isMobileCredentialGenerated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMobileCredentialGeneratedColKey, objKey, realmGet$isMobileCredentialGenerated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMobileCredentialGeneratedColKey, objKey, false);
        }
        String realmGet$bluBoxPersonId = object.realmGet$bluBoxPersonId();
        if (realmGet$bluBoxPersonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bluBoxPersonIdColKey, objKey, realmGet$bluBoxPersonId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bluBoxPersonIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Resolves this type's column keys from schemaInfo through the BluBoxUserColumnInfo schema
     * constructor.
     */
    public static BluBoxUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BluBoxUserColumnInfo(schemaInfo);
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row as seen from the same realm
        // state: same path, frozen flag, version ID, table name and object key. Field values are
        // never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy that = (com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy) o;

        BaseRealm otherRealm = that.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Because the version ID is compared, the same row seen at two different versions is not
        // equal. hashCode leaves the version out, so equal proxies still hash alike.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = that.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != that.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

/*
 * Maps the PropertyStaff model onto a Realm table with one string column and three nullable
 * boolean columns, and moves its data between plain Java objects, that table and JSON.
 * PropertyStaffColumnInfo looks up column keys in the live schema. A proxy instance reaches those
 * keys and its row through proxyState, which realm$injectObjectContext fills from the thread-local
 * BaseRealm.objectContext, so that context has to be prepared before a proxy is constructed, as
 * copy does. Getters check the realm before touching the row, and setters take a separate branch
 * while the proxy is still under construction. The static methods cover import and export:
 * copyOrUpdate and copy build a managed copy through OsObjectBuilder, insert and insertOrUpdate
 * write native columns directly and record object keys in a cache, the two JSON readers fill a
 * managed object, and createDetachedCopy reads a managed object back into an unmanaged one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.PropertyStaff;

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
 * The proxy subclasses the model so that every field access on a managed instance goes through the
 * realmGet$/realmSet$ overrides below, which read and write the row held in proxyState.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy extends com.garlero.riseliving.models.common.user.PropertyStaff
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the four persisted fields. The keys are resolved by field
     * name from the schema at runtime, so code here reads them from an instance and never assumes
     * fixed numbers.
     */
    public static final class PropertyStaffColumnInfo extends ColumnInfo {
        public long nameColKey;
        public long isCompleteWorkOrderEnabledColKey;
        public long isRealPagePropertyColKey;
        public long isWoLocationRequiredColKey;

        public PropertyStaffColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 4 matches the four addColumnDetails calls below and the four persisted
            // properties declared in createExpectedObjectSchemaInfo. Adding a field means raising
            // all of these together.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PropertyStaff");
            // Each call registers the field under its Java name and its stored name, which are the
            // same here, and returns the key that every accessor and insert path uses for that
            // column.
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.isCompleteWorkOrderEnabledColKey = addColumnDetails("isCompleteWorkOrderEnabled", "isCompleteWorkOrderEnabled", objectSchemaInfo);
            this.isRealPagePropertyColKey = addColumnDetails("isRealPageProperty", "isRealPageProperty", objectSchemaInfo);
            this.isWoLocationRequiredColKey = addColumnDetails("isWoLocationRequired", "isWoLocationRequired", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of src. super receives src and the mutable flag, and copy(src, this)
         * then transfers the four key fields that only this subclass declares.
         */
        public PropertyStaffColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance, so the copy and the original can diverge without affecting
            // each other's keys.
            return new PropertyStaffColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts are unchecked, so passing a ColumnInfo that belongs to another model
            // throws ClassCastException. The keys are copied field by field, so a new column needs
            // a line here as well.
            final PropertyStaffColumnInfo src = (PropertyStaffColumnInfo) rawSrc;
            final PropertyStaffColumnInfo dst = (PropertyStaffColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.isCompleteWorkOrderEnabledColKey = src.isCompleteWorkOrderEnabledColKey;
            dst.isRealPagePropertyColKey = src.isRealPagePropertyColKey;
            dst.isWoLocationRequiredColKey = src.isWoLocationRequiredColKey;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four persisted properties and zero computed ones, which matches the four
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PropertyStaff", false, 4, 0);
        // The three trailing false flags mark each property as not a primary key, not indexed and
        // not required. Every column therefore accepts null, which is why the accessors use String
        // and Boolean rather than primitives.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCompleteWorkOrderEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isRealPageProperty", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isWoLocationRequired", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Every accessor
     * dereferences both, so any use before injection ends in a NullPointerException.
     */
    public PropertyStaffColumnInfo columnInfo;
    public ProxyState<com.garlero.riseliving.models.common.user.PropertyStaff> proxyState;

    /**
     * proxyState must already be non-null when this body runs, so realm$injectObjectContext has to
     * have read a prepared thread-local context first. Marking construction finished switches the
     * setters from their construction branch to normal row writes.
     */
    public com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection run only once. A second call keeps the realm and row
        // from the first call rather than re-reading a context that may since have been cleared.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever BaseRealm.objectContext holds on the current thread, so the caller must
        // set it beforehand, as copy does right before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PropertyStaffColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.common.user.PropertyStaff>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag stored here is the one the setters consult while the proxy is
        // still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // The realm is checked before every read, so a closed or otherwise invalid realm fails at
        // this point instead of inside the native row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Any call that arrives before setConstructionFinished comes from the model's own
        // construction. If default values are not accepted it is dropped. Otherwise it is written
        // through the table by object key, passing the trailing true flag, because the row-level
        // setters below are meant for a finished proxy.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the column rather than writing an empty string, which the
                // nullable schema allows.
                row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, each write goes through the row and first requires a valid realm,
        // just as the getters do.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isCompleteWorkOrderEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell returns Java null. Only otherwise is the primitive read and boxed, so
        // callers must handle three states: true, false and null.
        if (proxyState.getRow$realm().isNull(columnInfo.isCompleteWorkOrderEnabledColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCompleteWorkOrderEnabledColKey);
    }

    @Override
    public void realmSet$isCompleteWorkOrderEnabled(Boolean value) {
        // Follows the same three branches as realmSet$name: the value is dropped or written at
        // table level during construction, and otherwise written to the row after a validity
        // check. Null maps to setNull rather than to false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.isCompleteWorkOrderEnabledColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setBoolean(columnInfo.isCompleteWorkOrderEnabledColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCompleteWorkOrderEnabledColKey);
        } else {
            // Auto-unboxing here happens only on the non-null branch, so a null Boolean never
            // reaches setBoolean.
            proxyState.getRow$realm().setBoolean(columnInfo.isCompleteWorkOrderEnabledColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isRealPageProperty() {
        proxyState.getRealm$realm().checkIfValid();
        // As with the other boolean getters, the null check must come first, because getBoolean
        // alone cannot express an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.isRealPagePropertyColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRealPagePropertyColKey);
    }

    @Override
    public void realmSet$isRealPageProperty(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.isRealPagePropertyColKey, row$realm.getObjectKey(), true);
            } else {
                // During construction the value goes to the table by object key, because the row
                // accessor path is reserved for finished proxies.
                row$realm.getTable().setBoolean(columnInfo.isRealPagePropertyColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isRealPagePropertyColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isRealPagePropertyColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isWoLocationRequired() {
        proxyState.getRealm$realm().checkIfValid();
        // A stored null is reported as null, never as false, so callers that unbox the result must
        // check it first.
        if (proxyState.getRow$realm().isNull(columnInfo.isWoLocationRequiredColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isWoLocationRequiredColKey);
    }

    @Override
    public void realmSet$isWoLocationRequired(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.isWoLocationRequiredColKey, row$realm.getObjectKey(), true);
            } else {
                // The same default-value write as the other setters; keeping all four setters in
                // step matters when the construction rules change.
                row$realm.getTable().setBoolean(columnInfo.isWoLocationRequiredColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isWoLocationRequiredColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isWoLocationRequiredColKey, value);
        }
    }

    /**
     * Returns the instance built once at class load; every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh keys against the given schema, so a proxy's keys come from the realm file it
     * was opened on rather than from the declaration order above.
     */
    public static PropertyStaffColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PropertyStaffColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PropertyStaff";
    }

    /**
     * Exposes the internal table name as a compile-time constant; getSimpleClassName returns the
     * same text.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PropertyStaff";
    }

    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.common.user.PropertyStaff createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Creates the managed object first, inside the caller's realm, and only then assigns
        // fields one by one. Keys missing from the JSON leave the field as the new object already
        // holds it.
        com.garlero.riseliving.models.common.user.PropertyStaff obj = realm.createObjectInternal(com.garlero.riseliving.models.common.user.PropertyStaff.class, excludeFields);
        // Each key has three outcomes: absent leaves the field untouched, an explicit JSON null
        // stores null, and anything else is converted and stored.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("isCompleteWorkOrderEnabled")) {
            if (json.isNull("isCompleteWorkOrderEnabled")) {
                obj.realmSet$isCompleteWorkOrderEnabled(null);
            } else {
                // JSONObject.getBoolean also accepts the strings "true" and "false" in any letter
                // case, so {"isCompleteWorkOrderEnabled":"TRUE"} stores true, while a value such
                // as 1 throws JSONException.
                obj.realmSet$isCompleteWorkOrderEnabled((boolean) json.getBoolean("isCompleteWorkOrderEnabled"));
            }
        }
        if (json.has("isRealPageProperty")) {
            if (json.isNull("isRealPageProperty")) {
                obj.realmSet$isRealPageProperty(null);
            } else {
                obj.realmSet$isRealPageProperty((boolean) json.getBoolean("isRealPageProperty"));
            }
        }
        if (json.has("isWoLocationRequired")) {
            if (json.isNull("isWoLocationRequired")) {
                obj.realmSet$isWoLocationRequired(null);
            } else {
                obj.realmSet$isWoLocationRequired((boolean) json.getBoolean("isWoLocationRequired"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.garlero.riseliving.models.common.user.PropertyStaff createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object and copies it into the realm only after the whole JSON object
        // has been read. An IOException partway through therefore leaves nothing written to the
        // realm.
        final com.garlero.riseliving.models.common.user.PropertyStaff obj = new com.garlero.riseliving.models.common.user.PropertyStaff();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // A JSON null still has to be consumed with skipValue, or the next nextName call
                // would find the pending value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("isCompleteWorkOrderEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isCompleteWorkOrderEnabled(null);
                } else {
                    // nextBoolean accepts only a JSON boolean token. A quoted string such as
                    // "true" makes the reader throw, unlike the JSONObject path above.
                    obj.realmSet$isCompleteWorkOrderEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isRealPageProperty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isRealPageProperty(null);
                } else {
                    obj.realmSet$isRealPageProperty((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isWoLocationRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isWoLocationRequired(null);
                } else {
                    obj.realmSet$isWoLocationRequired((boolean) reader.nextBoolean());
                }
            } else {
                // Keys other than the four fields are skipped, including whole nested objects or
                // arrays, so extra keys in the input do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed row and returns the managed object rather than the
        // unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    public static com.garlero.riseliving.models.common.user.PropertyStaff copyOrUpdate(Realm realm, PropertyStaffColumnInfo columnInfo, com.garlero.riseliving.models.common.user.PropertyStaff object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed, non-frozen proxies are checked first. One owned by a realm on another thread
        // throws, one already in a realm with the same path is returned unchanged, and one from a
        // realm at a different path falls through to be copied. Frozen objects always take the
        // copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created during this operation, so an
        // object reached twice yields one row and the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.user.PropertyStaff) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.garlero.riseliving.models.common.user.PropertyStaff copy(Realm realm, PropertyStaffColumnInfo columnInfo, com.garlero.riseliving.models.common.user.PropertyStaff newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache lookup is repeated here so that copy stays correct when it is called directly
        // rather than through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.user.PropertyStaff) cachedRealmObject;
        }

        final Table table = realm.getTable(com.garlero.riseliving.models.common.user.PropertyStaff.class);
        // The builder collects the values by column key, applies the import flags, and creates the
        // row in a single step at createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addBoolean(columnInfo.isCompleteWorkOrderEnabledColKey, newObject.realmGet$isCompleteWorkOrderEnabled());
        builder.addBoolean(columnInfo.isRealPagePropertyColKey, newObject.realmGet$isRealPageProperty());
        builder.addBoolean(columnInfo.isWoLocationRequiredColKey, newObject.realmGet$isWoLocationRequired());

        UncheckedRow row = builder.createNewObject();
        // The new proxy picks up realm and row from the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.PropertyStaff.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy();
        // Clearing the context afterwards keeps a later proxy construction on this thread from
        // picking up this realm and row.
        objectContext.clear();
        // Registering the proxy before returning lets any later reference to newObject within the
        // same import reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes straight to native columns without creating a proxy and returns the row's object key.
     * An object already managed by a realm at the same path returns its existing key and no new
     * row is made.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.common.user.PropertyStaff object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.user.PropertyStaff.class);
        long tableNativePtr = table.getNativePtr();
        PropertyStaffColumnInfo columnInfo = (PropertyStaffColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.PropertyStaff.class);
        long objKey = OsObject.createRow(table);
        // The new key goes into the cache before any field is written, so later lookups of this
        // object during the same operation find it.
        cache.put(object, objKey);
        String realmGet$name = object.realmGet$name();
        // Null values are skipped, which leaves each such column as the freshly created row holds
        // it; insertOrUpdate writes an explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        Boolean realmGet$isCompleteWorkOrderEnabled = object.realmGet$isCompleteWorkOrderEnabled();
        if (realmGet$isCompleteWorkOrderEnabled != null) {
            // The Boolean is unboxed only after the null check above, so a null never reaches
            // nativeSetBoolean.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteWorkOrderEnabledColKey, objKey, realmGet$isCompleteWorkOrderEnabled, false);
        }
        Boolean realmGet$isRealPageProperty = object.realmGet$isRealPageProperty();
        if (realmGet$isRealPageProperty != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealPagePropertyColKey, objKey, realmGet$isRealPageProperty, false);
        }
        Boolean realmGet$isWoLocationRequired = object.realmGet$isWoLocationRequired();
        if (realmGet$isWoLocationRequired != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWoLocationRequiredColKey, objKey, realmGet$isWoLocationRequired, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column keys are fetched once and
     * reused for every object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.user.PropertyStaff.class);
        long tableNativePtr = table.getNativePtr();
        PropertyStaffColumnInfo columnInfo = (PropertyStaffColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.PropertyStaff.class);
        com.garlero.riseliving.models.common.user.PropertyStaff object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.user.PropertyStaff) objects.next();
            // Objects already in the cache were written earlier in this batch or by an enclosing
            // call, so a duplicate in the iterator produces only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                if(cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy from a realm at the same path is recorded with its existing object
                    // key, and no new row is created for it.
                    cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            Boolean realmGet$isCompleteWorkOrderEnabled = object.realmGet$isCompleteWorkOrderEnabled();
            if (realmGet$isCompleteWorkOrderEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteWorkOrderEnabledColKey, objKey, realmGet$isCompleteWorkOrderEnabled, false);
            }
            Boolean realmGet$isRealPageProperty = object.realmGet$isRealPageProperty();
            if (realmGet$isRealPageProperty != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealPagePropertyColKey, objKey, realmGet$isRealPageProperty, false);
            }
            Boolean realmGet$isWoLocationRequired = object.realmGet$isWoLocationRequired();
            if (realmGet$isWoLocationRequired != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWoLocationRequiredColKey, objKey, realmGet$isWoLocationRequired, false);
            }
        }
    }

    /**
     * Follows the same flow as insert, except that every null value is written as an explicit null
     * rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.common.user.PropertyStaff object, Map<RealmModel,Long> cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if(cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.user.PropertyStaff.class);
        long tableNativePtr = table.getNativePtr();
        PropertyStaffColumnInfo columnInfo = (PropertyStaffColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.PropertyStaff.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            // Writing null explicitly means the column ends up null whatever the freshly created
            // row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        Boolean realmGet$isCompleteWorkOrderEnabled = object.realmGet$isCompleteWorkOrderEnabled();
        if (realmGet$isCompleteWorkOrderEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteWorkOrderEnabledColKey, objKey, realmGet$isCompleteWorkOrderEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCompleteWorkOrderEnabledColKey, objKey, false);
        }
        Boolean realmGet$isRealPageProperty = object.realmGet$isRealPageProperty();
        if (realmGet$isRealPageProperty != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealPagePropertyColKey, objKey, realmGet$isRealPageProperty, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRealPagePropertyColKey, objKey, false);
        }
        Boolean realmGet$isWoLocationRequired = object.realmGet$isWoLocationRequired();
        if (realmGet$isWoLocationRequired != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWoLocationRequiredColKey, objKey, realmGet$isWoLocationRequired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isWoLocationRequiredColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-path skips as the batch insert.
     * Nulls here are written explicitly for each column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.user.PropertyStaff.class);
        long tableNativePtr = table.getNativePtr();
        PropertyStaffColumnInfo columnInfo = (PropertyStaffColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.PropertyStaff.class);
        com.garlero.riseliving.models.common.user.PropertyStaff object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.user.PropertyStaff) objects.next();
            // Checking the cache first keeps repeated objects from producing more than one row in
            // a single batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                if(cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            Boolean realmGet$isCompleteWorkOrderEnabled = object.realmGet$isCompleteWorkOrderEnabled();
            if (realmGet$isCompleteWorkOrderEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteWorkOrderEnabledColKey, objKey, realmGet$isCompleteWorkOrderEnabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isCompleteWorkOrderEnabledColKey, objKey, false);
            }
            Boolean realmGet$isRealPageProperty = object.realmGet$isRealPageProperty();
            if (realmGet$isRealPageProperty != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealPagePropertyColKey, objKey, realmGet$isRealPageProperty, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isRealPagePropertyColKey, objKey, false);
            }
            Boolean realmGet$isWoLocationRequired = object.realmGet$isWoLocationRequired();
            if (realmGet$isWoLocationRequired != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWoLocationRequiredColKey, objKey, realmGet$isWoLocationRequired, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isWoLocationRequiredColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged one, with depth as the bound. For example, with
     * maxDepth 0 the top call at depth 0 copies the object, while any call at depth 1 returns
     * null.
     */
    public static com.garlero.riseliving.models.common.user.PropertyStaff createDetachedCopy(com.garlero.riseliving.models.common.user.PropertyStaff realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.common.user.PropertyStaff unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.common.user.PropertyStaff();
            // Each cache entry remembers the shallowest depth at which its object has been seen,
            // so an object shared within one detach is copied into a single unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 and met again at depth 3 returns
                // the cached copy. Met at depth 1, it is refilled below and minDepth drops to 1.
                return (com.garlero.riseliving.models.common.user.PropertyStaff) cachedObject.object;
            }
            unmanagedObject = (com.garlero.riseliving.models.common.user.PropertyStaff) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every value is read through the managed getters, so the source realm must still be valid
        // on this thread while the copy is made.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$isCompleteWorkOrderEnabled(realmObject.realmGet$isCompleteWorkOrderEnabled());
        unmanagedObject.realmSet$isRealPageProperty(realmObject.realmGet$isRealPageProperty());
        unmanagedObject.realmSet$isWoLocationRequired(realmObject.realmGet$isWoLocationRequired());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints "Invalid object" rather than having its columns read, because
        // the getters would throw on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, the output looks like PropertyStaff =
        // proxy[{name:x},{isCompleteWorkOrderEnabled:true},{isRealPageProperty:null},{isWoLocationRequired:false}],
        // with null columns shown as the text null.
        StringBuilder stringBuilder = new StringBuilder("PropertyStaff = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompleteWorkOrderEnabled:");
        stringBuilder.append(realmGet$isCompleteWorkOrderEnabled() != null ? realmGet$isCompleteWorkOrderEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRealPageProperty:");
        stringBuilder.append(realmGet$isRealPageProperty() != null ? realmGet$isRealPageProperty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWoLocationRequired:");
        stringBuilder.append(realmGet$isWoLocationRequired() != null ? realmGet$isWoLocationRequired() : "null");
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
        // The hash combines the realm path, the table name and the object key only. Two proxies
        // for the same row therefore hash alike, and changing a field value does not change the
        // hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. A key of 5 contributes 5, while 4294967297 (2^32 + 1)
        // gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a proxy never equals an unmanaged PropertyStaff, even when all
        // four values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy aPropertyStaff = (com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy)o;

        BaseRealm otherRealm = aPropertyStaff.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // The paths are compared with null allowed on either side. The frozen state must also
        // match, so a frozen snapshot never equals the live object for the same row.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies with matching paths must also share the same version ID, so two frozen snapshots
        // taken at different versions stay unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aPropertyStaff.proxyState.getRow$realm().getTable().getClassName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Once the realm, version and table agree, the object key alone decides equality; column
        // values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aPropertyStaff.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

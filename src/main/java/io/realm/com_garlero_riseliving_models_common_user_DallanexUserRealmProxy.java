/*
 * Binds the DallanexUser model to a Realm table of four columns (isUser, hasAccessProfile,
 * dallanexUserGuid, countryCode), so that reading or writing a field on a managed instance reads
 * or writes the matching cell of a stored row. The expected schema is built once, and
 * DallanexUserColumnInfo resolves column keys against the live schema. newProxyInstance fills the
 * thread-local BaseRealm.objectContext, and realm$injectObjectContext then takes the realm, row
 * and column keys from it. The static helpers move data in (copyOrUpdate/copy, insert,
 * insertOrUpdate, the two JSON readers) or out (createDetachedCopy), sharing a caller-owned cache
 * map so that each source object maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.DallanexUser;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_user_DallanexUserRealmProxy extends DallanexUser
    implements RealmObjectProxy {

    /**
     * Built once when the class loads; it describes the table this proxy expects, with isUser
     * required and the other three nullable.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, set by realm$injectObjectContext; every getter and
     * setter reads its key from here, so it must be set before any field access.
     */
    public DallanexUserColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags; it stays null until realm$injectObjectContext
     * runs, and that null is the signal that injection has not happened yet.
     */
    public ProxyState<DallanexUser> proxyState;

    @SuppressWarnings("unused")
    public static final class DallanexUserColumnInfo extends ColumnInfo {
        public long isUserColKey;
        public long hasAccessProfileColKey;
        public long dallanexUserGuidColKey;
        public long countryCodeColKey;

        /**
         * Looks up the "DallanexUser" object schema and records one key per field; super(4)
         * matches the four addColumnDetails calls, and the Java and stored names are the same
         * here.
         */
        public DallanexUserColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DallanexUser");
            this.isUserColKey = addColumnDetails("isUser", "isUser", objectSchemaInfo);
            this.hasAccessProfileColKey = addColumnDetails("hasAccessProfile", "hasAccessProfile", objectSchemaInfo);
            this.dallanexUserGuidColKey = addColumnDetails("dallanexUserGuid", "dallanexUserGuid", objectSchemaInfo);
            this.countryCodeColKey = addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability, then copies the four keys over through
         * copy(src, dst).
         */
        public DallanexUserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DallanexUserColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be DallanexUserColumnInfo, or the casts throw ClassCastException.
            final DallanexUserColumnInfo src = (DallanexUserColumnInfo) rawSrc;
            final DallanexUserColumnInfo dst = (DallanexUserColumnInfo) rawDst;
            // Only these four keys are transferred; a new persisted field needs its own line here,
            // or copies would keep a stale key of zero.
            dst.isUserColKey = src.isUserColKey;
            dst.hasAccessProfileColKey = src.hasAccessProfileColKey;
            dst.dallanexUserGuidColKey = src.dallanexUserGuidColKey;
            dst.countryCodeColKey = src.countryCodeColKey;
        }
    }

    /**
     * Relies on proxyState having been set already from the thread's object context (see
     * newProxyInstance); marking construction finished switches the setters from the default-value
     * path to direct row writes.
     */
    public com_garlero_riseliving_models_common_user_DallanexUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so an already bound proxy is never moved to whatever row the
        // thread context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance filled just before the constructor
        // ran; the realm, row, default-value flag and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DallanexUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DallanexUser>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isUser() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUserColKey);
    }

    public void realmSet$isUser(boolean value) {
        // While the proxy is still being built, a write goes through only if the context accepted
        // default values; otherwise it is dropped, so the stored row keeps its value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the final flag set to true, marking the value as a
            // default rather than an ordinary field update.
            row.getTable().setBoolean(columnInfo.isUserColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, each write is checked against the realm and then goes straight to
        // the row.
        proxyState.getRow$realm().setBoolean(columnInfo.isUserColKey, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$hasAccessProfile() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell comes back as null rather than false.
        if (proxyState.getRow$realm().isNull(columnInfo.hasAccessProfileColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasAccessProfileColKey);
    }

    public void realmSet$hasAccessProfile(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null Boolean clears the cell; otherwise the unboxed value is stored. The same
            // choice is repeated below for ordinary writes.
            if (value == null) {
                row.getTable().setNull(columnInfo.hasAccessProfileColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasAccessProfileColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasAccessProfileColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasAccessProfileColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$dallanexUserGuid() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the cell is null, since the column is nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dallanexUserGuidColKey);
    }

    public void realmSet$dallanexUserGuid(String value) {
        // Same two-phase rule as the other setters: dropped or stored as a default during
        // construction, written directly afterwards, with null clearing the cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dallanexUserGuidColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dallanexUserGuidColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dallanexUserGuidColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dallanexUserGuidColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$countryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryCodeColKey);
    }

    public void realmSet$countryCode(String value) {
        // Mirrors realmSet$dallanexUserGuid for the countryCode column, including the
        // construction-time default path and null handling.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countryCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryCodeColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 4 matches the four persisted properties added below; no computed
        // properties are declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DallanexUser", false, 4, 0);
        // arguments after the type: primary key, indexed, required
        builder.addPersistedProperty("", "isUser", RealmFieldType.BOOLEAN, false, false, true);
        // The final false makes hasAccessProfile nullable, which is why its getter and setter use
        // Boolean instead of boolean.
        builder.addPersistedProperty("", "hasAccessProfile", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "dallanexUserGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "countryCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Hands out the instance built once at class load instead of building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info bound to the given schema; keys can differ between realm files, so
     * they are resolved per schema.
     */
    public static DallanexUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DallanexUserColumnInfo(schemaInfo);
    }

    /**
     * The name under which the class is stored in the schema; it must match the name used in
     * createExpectedObjectSchemaInfo and in DallanexUserColumnInfo.
     */
    public static String getSimpleClassName() {
        return "DallanexUser";
    }

    public static final class ClassNameHelper {
        /**
         * Same stored class name, kept as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "DallanexUser";
    }

    @SuppressWarnings("cast")
    public static DallanexUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // The managed object is created first, so its row exists before any field is read; keys
        // missing from the JSON leave the new row's values untouched.
        DallanexUser obj = realm.createObjectInternal(DallanexUser.class, Collections.emptyList());
        if (json.has("isUser")) {
            // isUser cannot hold null, so an explicit JSON null throws, after the row has already
            // been created above.
            if (json.isNull("isUser")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUser' to null.");
            } else {
                obj.realmSet$isUser((boolean) json.getBoolean("isUser"));
            }
        }
        if (json.has("hasAccessProfile")) {
            if (json.isNull("hasAccessProfile")) {
                // For nullable fields, an explicit JSON null is written as null rather than
                // skipped.
                obj.realmSet$hasAccessProfile(null);
            } else {
                obj.realmSet$hasAccessProfile((boolean) json.getBoolean("hasAccessProfile"));
            }
        }
        if (json.has("dallanexUserGuid")) {
            if (json.isNull("dallanexUserGuid")) {
                obj.realmSet$dallanexUserGuid(null);
            } else {
                obj.realmSet$dallanexUserGuid((java.lang.String) json.getString("dallanexUserGuid"));
            }
        }
        if (json.has("countryCode")) {
            if (json.isNull("countryCode")) {
                obj.realmSet$countryCode(null);
            } else {
                obj.realmSet$countryCode((java.lang.String) json.getString("countryCode"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DallanexUser createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Builds an unmanaged object first and copies it into the realm only after the whole JSON
        // object has been read, so a parse failure creates no row.
        DallanexUser obj = new DallanexUser();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits past this
                    // value when the exception reaches the caller.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUser' to null.");
                } else {
                    obj.realmSet$isUser((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasAccessProfile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hasAccessProfile(null);
                } else {
                    obj.realmSet$hasAccessProfile((boolean) reader.nextBoolean());
                }
            } else if (name.equals("dallanexUserGuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dallanexUserGuid(null);
                } else {
                    obj.realmSet$dallanexUserGuid((java.lang.String) reader.nextString());
                }
            } else if (name.equals("countryCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$countryCode(null);
                } else {
                    obj.realmSet$countryCode((java.lang.String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their values, so extra JSON properties do not stop
                // the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Persists the fully filled unmanaged object and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    private static com_garlero_riseliving_models_common_user_DallanexUserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Puts the realm, row and column info into the thread-local context before construction,
        // because realm$injectObjectContext reads them from there; default values are not
        // accepted.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DallanexUser.class), false, Collections.emptyList());
        com_garlero_riseliving_models_common_user_DallanexUserRealmProxy obj = new com_garlero_riseliving_models_common_user_DallanexUserRealmProxy();
        // Clears the context right after construction so the next proxy built on this thread
        // cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    public static DallanexUser copyOrUpdate(Realm realm, DallanexUserColumnInfo columnInfo,
            DallanexUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied like unmanaged ones, even if they belong
        // to a realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects may not cross threads; this throws before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in this same realm file is returned unchanged; one from
                // another file falls through to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this copy, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DallanexUser) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DallanexUser copy(Realm realm, DallanexUserColumnInfo columnInfo,
            DallanexUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DallanexUser) cachedRealmObject;
        }

        Table table = realm.getTable(DallanexUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.isUserColKey, newObject.realmGet$isUser());
        builder.addBoolean(columnInfo.hasAccessProfileColKey, newObject.realmGet$hasAccessProfile());
        builder.addString(columnInfo.dallanexUserGuidColKey, newObject.realmGet$dallanexUserGuid());
        builder.addString(columnInfo.countryCodeColKey, newObject.realmGet$countryCode());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        com_garlero_riseliving_models_common_user_DallanexUserRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the source-to-copy mapping lets later references to the same source return this
        // proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls without building a proxy, and returns
     * the new row's object key.
     */
    public static long insert(Realm realm, DallanexUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in this realm file is not inserted again; its existing key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DallanexUser.class);
        long tableNativePtr = table.getNativePtr();
        DallanexUserColumnInfo columnInfo = (DallanexUserColumnInfo) realm.getSchema().getColumnInfo(DallanexUser.class);
        // The key is cached right after the row is created and before the field writes, so later
        // lookups during the same insert find it.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        // isUser is a required primitive and is always written; the nullable fields below are
        // written only when non-null, and otherwise the new row keeps whatever it holds.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserColKey, key, object.realmGet$isUser(), false);
        Boolean realmGet$hasAccessProfile = object.realmGet$hasAccessProfile();
        if (realmGet$hasAccessProfile != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAccessProfileColKey, key, realmGet$hasAccessProfile, false);
        }
        String realmGet$dallanexUserGuid = object.realmGet$dallanexUserGuid();
        if (realmGet$dallanexUserGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dallanexUserGuidColKey, key, realmGet$dallanexUserGuid, false);
        }
        String realmGet$countryCode = object.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, key, realmGet$countryCode, false);
        }
        return key;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are resolved once, then each
     * object gets its own row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DallanexUser.class);
        long tableNativePtr = table.getNativePtr();
        DallanexUserColumnInfo columnInfo = (DallanexUserColumnInfo) realm.getSchema().getColumnInfo(DallanexUser.class);
        DallanexUser object = null;
        while (objects.hasNext()) {
            object = (DallanexUser) objects.next();
            // Objects already in the cache, for example duplicates in the iterator, are inserted
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already stored in this realm records its existing key and gets no
                    // new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a fresh row, with the same field writes as single insert.
            long key = OsObject.createRow(table);
            cache.put(object, key);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserColKey, key, object.realmGet$isUser(), false);
            Boolean realmGet$hasAccessProfile = object.realmGet$hasAccessProfile();
            if (realmGet$hasAccessProfile != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAccessProfileColKey, key, realmGet$hasAccessProfile, false);
            }
            String realmGet$dallanexUserGuid = object.realmGet$dallanexUserGuid();
            if (realmGet$dallanexUserGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dallanexUserGuidColKey, key, realmGet$dallanexUserGuid, false);
            }
            String realmGet$countryCode = object.realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, key, realmGet$countryCode, false);
            }
        }
    }

    /**
     * Unlike insert, nulls are written explicitly for the nullable fields; every object not
     * already in this realm still gets a new row, because there is no key to match an existing
     * one.
     */
    public static long insertOrUpdate(Realm realm, DallanexUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DallanexUser.class);
        long tableNativePtr = table.getNativePtr();
        DallanexUserColumnInfo columnInfo = (DallanexUserColumnInfo) realm.getSchema().getColumnInfo(DallanexUser.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserColKey, key, object.realmGet$isUser(), false);
        Boolean realmGet$hasAccessProfile = object.realmGet$hasAccessProfile();
        if (realmGet$hasAccessProfile != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAccessProfileColKey, key, realmGet$hasAccessProfile, false);
        } else {
            // Writing null explicitly makes the cell null no matter what the new row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.hasAccessProfileColKey, key, false);
        }
        String realmGet$dallanexUserGuid = object.realmGet$dallanexUserGuid();
        if (realmGet$dallanexUserGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dallanexUserGuidColKey, key, realmGet$dallanexUserGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dallanexUserGuidColKey, key, false);
        }
        String realmGet$countryCode = object.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, key, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, key, false);
        }
        return key;
    }

    /**
     * Bulk form of insertOrUpdate: same skips and cache rules as bulk insert, but with explicit
     * null writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DallanexUser.class);
        long tableNativePtr = table.getNativePtr();
        DallanexUserColumnInfo columnInfo = (DallanexUserColumnInfo) realm.getSchema().getColumnInfo(DallanexUser.class);
        DallanexUser object = null;
        while (objects.hasNext()) {
            object = (DallanexUser) objects.next();
            // Objects already cached during this call are skipped, so duplicates in the iterator
            // produce one row.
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
            // No existing row is matched here; each uncached object not already stored in this
            // realm gets a new row.
            long key = OsObject.createRow(table);
            cache.put(object, key);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserColKey, key, object.realmGet$isUser(), false);
            Boolean realmGet$hasAccessProfile = object.realmGet$hasAccessProfile();
            if (realmGet$hasAccessProfile != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAccessProfileColKey, key, realmGet$hasAccessProfile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasAccessProfileColKey, key, false);
            }
            String realmGet$dallanexUserGuid = object.realmGet$dallanexUserGuid();
            if (realmGet$dallanexUserGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dallanexUserGuidColKey, key, realmGet$dallanexUserGuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dallanexUserGuidColKey, key, false);
            }
            String realmGet$countryCode = object.realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, key, realmGet$countryCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, key, false);
            }
        }
    }

    public static DallanexUser createDetachedCopy(DallanexUser realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops past maxDepth: with maxDepth 1, an object reached at depth 2 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds the copy and the shallowest depth it was filled at, so shared references
        // share one unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DallanexUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DallanexUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (DallanexUser) cachedObject.object;
            }
            unmanagedObject = (DallanexUser) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each of the four values is read through the managed getters, so the copy holds a
        // snapshot that does not change with the row.
        unmanagedObject.realmSet$isUser(realmObject.realmGet$isUser());
        unmanagedObject.realmSet$hasAccessProfile(realmObject.realmGet$hasAccessProfile());
        unmanagedObject.realmSet$dallanexUserGuid(realmObject.realmGet$dallanexUserGuid());
        unmanagedObject.realmSet$countryCode(realmObject.realmGet$countryCode());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; an unmanaged DallanexUser
        // never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_user_DallanexUserRealmProxy aDallanexUser = (com_garlero_riseliving_models_common_user_DallanexUserRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDallanexUser.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; two proxies are equal only when realm file, frozen
        // state, snapshot version, table name and object key all match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects seen at different snapshot versions of the same realm are not equal, even when
        // they point to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDallanexUser.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aDallanexUser.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 0x100000002 the shift gives 0x1, the XOR gives
        // 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" without reading any field when the object fails
        // RealmObject.isValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: DallanexUser =
        // proxy[{isUser:true},{hasAccessProfile:null},{dallanexUserGuid:abc},{countryCode:null}],
        // with null fields printed as the text null.
        StringBuilder stringBuilder = new StringBuilder("DallanexUser = proxy[");
        stringBuilder.append("{isUser:");
        stringBuilder.append(realmGet$isUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasAccessProfile:");
        stringBuilder.append(realmGet$hasAccessProfile() != null ? realmGet$hasAccessProfile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dallanexUserGuid:");
        stringBuilder.append(realmGet$dallanexUserGuid() != null ? realmGet$dallanexUserGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

/*
 * Persists the ClosedBy model in Realm and reads it back through a proxy subclass whose getters
 * and setters work directly on a row of the "ClosedBy" table. ClosedByColumnInfo resolves the six
 * column keys once per schema, and every proxy keeps them in columnInfo next to its ProxyState
 * (Realm plus row). A proxy is wired by realm$injectObjectContext from BaseRealm.objectContext, so
 * callers such as copy fill that context before constructing the proxy and clear it after. The
 * static methods move data in and out: JSON or unmanaged objects become rows (copy, insert,
 * insertOrUpdate, the JSON factories), and createDetachedCopy turns a row back into a plain
 * ClosedBy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.tasks.ClosedBy;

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

/**
 * Subclass of ClosedBy whose six String properties are backed by table columns rather than Java
 * fields; every accessor goes through proxyState and columnInfo, so both must be set before any
 * getter or setter runs.
 */
public class com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy extends ClosedBy
        implements RealmObjectProxy {
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * rather than rebuilding the schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this object's table, taken from the object context in
     * realm$injectObjectContext; null until that method has run.
     */
    public ClosedByColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row and the construction flags; a null value is what
     * realm$injectObjectContext uses to tell that the proxy is not yet wired.
     */
    public ProxyState<ClosedBy> proxyState;

    /**
     * Maps each property to its column key in one concrete schema, so accessors index the row by
     * key instead of looking up names on each call.
     */
    public static final class ClosedByColumnInfo extends ColumnInfo {
        public long idColKey;
        public long colourColKey;
        public long userTypeIdColKey;
        public long firstnameColKey;
        public long lastnameColKey;
        public long profileImgColKey;

        /**
         * Resolves keys from the "ClosedBy" object schema; the 6 passed to super matches the six
         * addColumnDetails calls, one per property, and each call returns the key stored in the
         * matching field.
         */
        public ClosedByColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClosedBy");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.colourColKey = addColumnDetails("colour", "colour", objectSchemaInfo);
            this.userTypeIdColKey = addColumnDetails("userTypeId", "userTypeId", objectSchemaInfo);
            this.firstnameColKey = addColumnDetails("firstname", "firstname", objectSchemaInfo);
            this.lastnameColKey = addColumnDetails("lastname", "lastname", objectSchemaInfo);
            this.profileImgColKey = addColumnDetails("profileImg", "profileImg", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing key set, with the mutable flag passed on to the base class,
         * and then copies the six keys over with copy(src, dst).
         */
        public ClosedByColumnInfo(ColumnInfo srcColumnInfo, boolean mutable) {
            super(srcColumnInfo, mutable);
            copy(srcColumnInfo, this);
        }

        /**
         * Returns a fresh ClosedByColumnInfo carrying this instance's keys, so the copy can differ
         * in its mutable flag.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ClosedByColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ClosedByColumnInfo, so passing column info of another model
         * class fails with ClassCastException; new properties must be added here too or copies
         * would keep stale keys.
         */
        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            ClosedByColumnInfo src = (ClosedByColumnInfo) rawSrcColumnInfo;
            ClosedByColumnInfo dst = (ClosedByColumnInfo) rawDstColumnInfo;

            dst.idColKey = src.idColKey;
            dst.colourColKey = src.colourColKey;
            dst.userTypeIdColKey = src.userTypeIdColKey;
            dst.firstnameColKey = src.firstnameColKey;
            dst.lastnameColKey = src.lastnameColKey;
            dst.profileImgColKey = src.profileImgColKey;
        }
    }

    /**
     * Marks construction as done, after which setters write through the row with validity checks
     * instead of the default-value path; this dereferences proxyState, so it must already have
     * been set by realm$injectObjectContext.
     */
    public com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The class name the schema and tables use for this model, the same "ClosedBy" used by
     * ClosedByColumnInfo and createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ClosedBy";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Pulls realm, row, column info and construction flags out of the current object context; it
     * returns early if proxyState is already set, so repeated calls never replace the row a proxy
     * is bound to.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with ClosedBy column info, as copy does with
        // realm.getSchema().getColumnInfo(ClosedBy.class).
        columnInfo = (ClosedByColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ClosedBy>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning Realm is still valid before reading, then reads the id column of the bound
     * row by its cached key.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Setters follow two paths: while the proxy is still under construction a value is kept only
     * if the context accepts default values, and after construction it goes through a validity
     * check and a direct row write.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, a write made during construction is silently
            // dropped and the column keeps what copy or createObjectInternal put there.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // id is a required column, so null is rejected with IllegalArgumentException on both
            // paths instead of reaching storage.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Writes through the table using the row's object key; the trailing true marks the
            // value as a default written during construction.
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    public String realmGet$colour() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colourColKey);
    }

    /**
     * Same two-path pattern as realmSet$id; colour is also required, so null throws
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$colour(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'colour' to null.");
            }
            row.getTable().setString(columnInfo.colourColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'colour' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.colourColKey, value);
    }

    @Override
    public String realmGet$userTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userTypeIdColKey);
    }

    /**
     * Same pattern again; userTypeId is required and null throws IllegalArgumentException.
     */
    @Override
    public void realmSet$userTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userTypeId' to null.");
            }
            row.getTable().setString(columnInfo.userTypeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userTypeId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userTypeIdColKey, value);
    }

    @Override
    public String realmGet$firstname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstnameColKey);
    }

    /**
     * firstname is nullable: null clears the column with setNull instead of throwing, on both the
     * construction and the normal path.
     */
    @Override
    public void realmSet$firstname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstnameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstnameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstnameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstnameColKey, value);
    }

    @Override
    public String realmGet$lastname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastnameColKey);
    }

    /**
     * Mirrors realmSet$firstname; lastname is nullable, so null clears the column.
     */
    @Override
    public void realmSet$lastname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastnameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastnameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastnameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastnameColKey, value);
    }

    @Override
    public String realmGet$profileImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profileImgColKey);
    }

    /**
     * profileImg is required like id, so null throws IllegalArgumentException on both paths.
     */
    @Override
    public void realmSet$profileImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileImg' to null.");
            }
            row.getTable().setString(columnInfo.profileImgColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'profileImg' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.profileImgColKey, value);
    }

    /**
     * Describes the table this proxy expects; the required flag (last argument) is true for
     * exactly the four properties whose setters reject null and false for firstname and lastname.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 is the number of persisted properties added below and 0 the number of computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ClosedBy", false, 6, 0);
        // All six properties are STRING, and none is marked as primary key or indexed, so rows are
        // never looked up by id.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "colour", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "userTypeId", RealmFieldType.STRING, false, false, true);
        // firstname and lastname are the only optional columns, which is why their setters and
        // toString handle null.
        builder.addPersistedProperty("", "firstname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profileImg", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the six column keys against the given schema; the result is what copy and the
     * insert methods read keys from.
     */
    public static ClosedByColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClosedByColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates a new managed row and fills it from the JSON; the update flag is not read, so every
     * call adds a row. Keys missing from the JSON leave their column as created, while a present
     * JSON null is passed to the setter as null.
     */
    public static ClosedBy createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The empty list means no fields are excluded from default-value handling when the object
        // is created.
        ClosedBy obj = (ClosedBy) realm.createObjectInternal(ClosedBy.class, Collections.<String>emptyList());
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id(json.getString("id"));
            }
        }
        if (json.has("colour")) {
            if (json.isNull("colour")) {
                obj.realmSet$colour(null);
            } else {
                obj.realmSet$colour(json.getString("colour"));
            }
        }
        if (json.has("userTypeId")) {
            if (json.isNull("userTypeId")) {
                obj.realmSet$userTypeId(null);
            } else {
                obj.realmSet$userTypeId(json.getString("userTypeId"));
            }
        }
        if (json.has("firstname")) {
            if (json.isNull("firstname")) {
                obj.realmSet$firstname(null);
            } else {
                obj.realmSet$firstname(json.getString("firstname"));
            }
        }
        if (json.has("lastname")) {
            if (json.isNull("lastname")) {
                obj.realmSet$lastname(null);
            } else {
                obj.realmSet$lastname(json.getString("lastname"));
            }
        }
        if (json.has("profileImg")) {
            if (json.isNull("profileImg")) {
                obj.realmSet$profileImg(null);
            } else {
                obj.realmSet$profileImg(json.getString("profileImg"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged ClosedBy and only then copies it
     * into the Realm, so a stream error part-way leaves no row behind.
     */
    @TargetApi(11)
    public static ClosedBy createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain ClosedBy, not this proxy, so the realmSet$ calls below go to the model's own
        // setters rather than to a table row.
        final ClosedBy obj = new ClosedBy();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells a JSON null apart from a string; a null token has to be consumed with
                // skipValue before the setter call, or the reader would stay on it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("colour")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$colour(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$colour(null);
                }
            } else if (name.equals("userTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userTypeId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userTypeId(null);
                }
            } else if (name.equals("firstname")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$firstname(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$firstname(null);
                }
            } else if (name.equals("lastname")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastname(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastname(null);
                }
            } else if (name.equals("profileImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$profileImg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$profileImg(null);
                }
            } else {
                // Unknown names have their values skipped, so extra keys in the input do not cause
                // an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed row from the filled unmanaged object and returns the
        // managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already a live proxy of a Realm with the same path,
     * otherwise a managed copy; the update flag is passed on to copy unchanged.
     */
    public static ClosedBy copyOrUpdate(Realm realm, ClosedByColumnInfo columnInfo, ClosedBy object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block, so they are always copied even when they come from the
        // same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm on another thread is rejected with
                // IllegalArgumentException before anything is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so it
                // is returned without a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this operation, so an object
        // reached twice gets one row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClosedBy) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes a new row from the source object's six values and returns a new proxy bound to it,
     * recording the pair in cache.
     */
    public static ClosedBy copy(Realm realm, ClosedByColumnInfo columnInfo, ClosedBy newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so direct callers also get one row per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClosedBy) cachedRealmObject;
        }

        Table table = realm.getTable(ClosedBy.class);
        // The builder collects all six column values and writes them in one step, so the new row
        // never exists with only some columns filled.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.colourColKey, newObject.realmGet$colour());
        builder.addString(columnInfo.userTypeIdColKey, newObject.realmGet$userTypeId());
        builder.addString(columnInfo.firstnameColKey, newObject.realmGet$firstname());
        builder.addString(columnInfo.lastnameColKey, newObject.realmGet$lastname());
        builder.addString(columnInfo.profileImgColKey, newObject.realmGet$profileImg());

        // The row is created only now, after all values were added to the builder.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy reads realm, row and column info from this context, so it must be filled
        // before the constructor below runs; false turns off default values, so construction-time
        // setter calls are dropped.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ClosedBy.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy managedCopy = new com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy();
        // Cleared right after, so the next proxy built from this context cannot pick up this row
        // by mistake.
        objectContext.clear();
        // Keyed by the unmanaged source, so a later copy of the same object returns this proxy
        // from the cache.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object as a new row straight through native table calls, without building a
     * proxy, and returns its object key. A live object already in this Realm returns its existing
     * key instead.
     */
    public static long insert(Realm realm, ClosedBy object, Map<RealmModel, Long> cache) {
        // Frozen objects are treated like unmanaged ones and always get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ClosedBy.class);
        long tableNativePtr = table.getNativePtr();
        ClosedByColumnInfo columnInfo = (ClosedByColumnInfo) realm.getSchema().getColumnInfo(ClosedBy.class);
        // With no primary key in the expected schema, a row is created each time rather than
        // looked up.
        long objKey = OsObject.createRow(table);
        // Stored before the columns are filled, so callers that reach the same object again get
        // this key from the cache.
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        // Null values are skipped, leaving the column as it was when the row was created;
        // insertOrUpdate writes them as explicit nulls instead.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$colour = object.realmGet$colour();
        if (realmGet$colour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colourColKey, objKey, realmGet$colour, false);
        }
        String realmGet$userTypeId = object.realmGet$userTypeId();
        if (realmGet$userTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeIdColKey, objKey, realmGet$userTypeId, false);
        }
        String realmGet$firstname = object.realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
        }
        String realmGet$lastname = object.realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
        }
        String realmGet$profileImg = object.realmGet$profileImg();
        if (realmGet$profileImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, objKey, realmGet$profileImg, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert that fetches the table and column info once for all objects, then runs
     * the same per-object steps as the single version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ClosedBy.class);
        long tableNativePtr = table.getNativePtr();
        ClosedByColumnInfo columnInfo = (ClosedByColumnInfo) realm.getSchema().getColumnInfo(ClosedBy.class);
        ClosedBy object = null;
        while (objects.hasNext()) {
            object = (ClosedBy) objects.next();
            // Objects already in the cache, including duplicates earlier in this same iterator,
            // are skipped, so each object becomes at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live object of this Realm gets no new row; its current key is only recorded in the
            // cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row whose key is cached before its six columns are
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$colour = object.realmGet$colour();
            if (realmGet$colour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colourColKey, objKey, realmGet$colour, false);
            }
            String realmGet$userTypeId = object.realmGet$userTypeId();
            if (realmGet$userTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userTypeIdColKey, objKey, realmGet$userTypeId, false);
            }
            String realmGet$firstname = object.realmGet$firstname();
            if (realmGet$firstname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
            }
            String realmGet$lastname = object.realmGet$lastname();
            if (realmGet$lastname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
            }
            String realmGet$profileImg = object.realmGet$profileImg();
            if (realmGet$profileImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, objKey, realmGet$profileImg, false);
            }
        }
    }

    /**
     * Like insert, but every column is written: a null value becomes an explicit nativeSetNull.
     * Without a primary key this still creates a new row for each object that is not already
     * managed by this Realm.
     */
    public static long insertOrUpdate(Realm realm, ClosedBy object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ClosedBy.class);
        long tableNativePtr = table.getNativePtr();
        ClosedByColumnInfo columnInfo = (ClosedByColumnInfo) realm.getSchema().getColumnInfo(ClosedBy.class);
        // Same flow as insert: new row, key cached before columns are filled.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$colour = object.realmGet$colour();
        if (realmGet$colour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colourColKey, objKey, realmGet$colour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colourColKey, objKey, false);
        }
        String realmGet$userTypeId = object.realmGet$userTypeId();
        if (realmGet$userTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeIdColKey, objKey, realmGet$userTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTypeIdColKey, objKey, false);
        }
        String realmGet$firstname = object.realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, objKey, false);
        }
        String realmGet$lastname = object.realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, objKey, false);
        }
        String realmGet$profileImg = object.realmGet$profileImg();
        if (realmGet$profileImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, objKey, realmGet$profileImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate; table and column info are fetched once, and the skip rules
     * match the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ClosedBy.class);
        long tableNativePtr = table.getNativePtr();
        ClosedByColumnInfo columnInfo = (ClosedByColumnInfo) realm.getSchema().getColumnInfo(ClosedBy.class);
        ClosedBy object = null;
        while (objects.hasNext()) {
            object = (ClosedBy) objects.next();
            // Skips objects already handled in this call or an enclosing one, so duplicates in the
            // iterator are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$colour = object.realmGet$colour();
            if (realmGet$colour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colourColKey, objKey, realmGet$colour, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colourColKey, objKey, false);
            }
            String realmGet$userTypeId = object.realmGet$userTypeId();
            if (realmGet$userTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userTypeIdColKey, objKey, realmGet$userTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userTypeIdColKey, objKey, false);
            }
            String realmGet$firstname = object.realmGet$firstname();
            if (realmGet$firstname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, objKey, false);
            }
            String realmGet$lastname = object.realmGet$lastname();
            if (realmGet$lastname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, objKey, false);
            }
            String realmGet$profileImg = object.realmGet$profileImg();
            if (realmGet$profileImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, objKey, realmGet$profileImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain ClosedBy, with cache tracking the shallowest depth each
     * source was copied at so shared objects map to one copy. It returns null when realmObject is
     * null or currentDepth exceeds maxDepth, e.g. depth 3 with maxDepth 2.
     */
    public static ClosedBy createDetachedCopy(ClosedBy realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ClosedBy unmanagedObject;
        // First visit: make the plain object and register it at this depth before filling it.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new ClosedBy();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as is; with minDepth
            // 1, a visit at depth 2 returns it unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClosedBy) cachedObject.object;
            }
            unmanagedObject = (ClosedBy) cachedObject.object;
            // A visit at a shallower depth, say 0 after an earlier 1, lowers minDepth and falls
            // through to fill the same copy again.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter checks validity and reads the row; the values go into the plain object
        // through its own setters.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$colour(realmObject.realmGet$colour());
        unmanagedObject.realmSet$userTypeId(realmObject.realmGet$userTypeId());
        unmanagedObject.realmSet$firstname(realmObject.realmGet$firstname());
        unmanagedObject.realmSet$lastname(realmObject.realmGet$lastname());
        unmanagedObject.realmSet$profileImg(realmObject.realmGet$profileImg());
        return unmanagedObject;
    }

    /**
     * Combines Realm path, table name and object key, the values equals compares (version and
     * frozen state are left out, which keeps equal objects hashing alike).
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves; key 0x100000002
        // gives 1 ^ 2 = 3, while any key below 2^32 adds its own value.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table, in the same
     * Realm file, at the same version and with the same frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain ClosedBy with identical values is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy aClosedBy = (com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aClosedBy.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path never
        // equals a non-null one.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views at different versions of the same Realm are not equal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClosedBy.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after checks that place both rows in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aClosedBy.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Builds a text form with every property, e.g. ClosedBy =
     * proxy[{id:7},{colour:red},{userTypeId:2},{firstname:null},{lastname:Lee},{profileImg:a.png}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checks validity first, so an invalid object yields the fixed text instead of reaching
        // getters that check the Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClosedBy = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colour:");
        stringBuilder.append(realmGet$colour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userTypeId:");
        stringBuilder.append(realmGet$userTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstname:");
        // The nullable fields get an explicit "null" text; StringBuilder.append would produce the
        // same four characters for a null String.
        stringBuilder.append(realmGet$firstname() != null ? realmGet$firstname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastname:");
        stringBuilder.append(realmGet$lastname() != null ? realmGet$lastname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileImg:");
        stringBuilder.append(realmGet$profileImg());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

/*
 * Persists a model with a nullable integer code, a link to one Results object and a nullable error
 * message in a Realm table, mapping each field to a column key resolved from the schema. Managed
 * instances read and write their row through proxyState and columnInfo, which
 * realm$injectObjectContext fills from the thread's object context. The static methods bring data
 * in from JSON streams, JSON objects or unmanaged instances, and copy managed data back out to
 * unmanaged objects. Links to Results are delegated to the matching Results proxy methods, sharing
 * one identity cache per operation so each source object is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.home.property.HomePageResponse;
import com.garlero.riseliving.models.resident.home.property.Results;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy extends HomePageResponse
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; this is the table layout the running schema is checked
     * against.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys for this table; set by realm$injectObjectContext, and every getter and
     * setter reads it.
     */
    public HomePageResponseColumnInfo columnInfo;
    /**
     * Binds this instance to its Realm and row; while it is null the object has not yet been tied
     * to any context.
     */
    public ProxyState<HomePageResponse> proxyState;

    /**
     * Caches the numeric key of each column so that field access does not look up columns by name.
     */
    public static final class HomePageResponseColumnInfo extends ColumnInfo {
        public long codeColKey;
        public long resultsColKey;
        public long errorMessageColKey;

        /**
         * Resolves each key by property name from the live schema, so the keys match the file that
         * is actually open.
         */
        public HomePageResponseColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomePageResponse");
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.resultsColKey = addColumnDetails("results", "results", objectSchemaInfo);
            this.errorMessageColKey = addColumnDetails("errorMessage", "errorMessage", objectSchemaInfo);
        }

        /**
         * Copies keys from another instance; the mutable flag is handed to the base class.
         */
        public HomePageResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new HomePageResponseColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomePageResponseColumnInfo src = (HomePageResponseColumnInfo) rawSrc;
            final HomePageResponseColumnInfo dst = (HomePageResponseColumnInfo) rawDst;
            dst.codeColKey = src.codeColKey;
            dst.resultsColKey = src.resultsColKey;
            dst.errorMessageColKey = src.errorMessageColKey;
        }
    }

    /**
     * Ends the construction phase, so later setter calls write straight to the row instead of
     * taking the default-value path.
     */
    public com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomePageResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomePageResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$code() {
        // Throws if the Realm is closed or on the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.codeColKey)) {
            return null;
        }
        // The column stores a long, narrowed to int here; for example a stored 5 comes back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeColKey);
    }

    @Override
    public void realmSet$code(Integer value) {
        // While the object is being constructed, field initialisers call this setter; the value is
        // kept only if the context accepts defaults, and it is written without marking the row as
        // changed in the usual way.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.codeColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.codeColKey, (long) value);
        }
    }

    @Override
    public Results realmGet$results() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.resultsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Results.class, proxyState.getRow$realm().getLink(columnInfo.resultsColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$results(Results value) {
        // The cast assumes the owning Realm is a Realm instance.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the default when the caller will set results itself, as
            // createOrUpdateUsingJsonObject does when the JSON holds that key.
            if (proxyState.getExcludeFields$realm().contains("results")) {
                return;
            }
            // An unmanaged value is copied into this Realm before linking it
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.resultsColKey);
                return;
            }
            // Rejects a value that is not a valid managed object of this same Realm before its row
            // key is used as a link target.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.resultsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.resultsColKey);
            return;
        }
        // Outside construction the value must already be managed in this Realm; an unmanaged value
        // is not copied here.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.resultsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$errorMessage() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the stored string column is null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorMessageColKey);
    }

    @Override
    public void realmSet$errorMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.errorMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.errorMessageColKey, value);
        }
    }

    /**
     * Declares three persisted properties and no computed ones. None is marked primary key,
     * indexed or required, so code and errorMessage accept null, and results links to the Results
     * table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HomePageResponse", false, 3, 0);
        builder.addPersistedProperty("", "code", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "results", RealmFieldType.OBJECT, "Results");
        builder.addPersistedProperty("", "errorMessage", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static HomePageResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomePageResponseColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "HomePageResponse";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HomePageResponse";
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HomePageResponse createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final HomePageResponse obj = new HomePageResponse();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the token is not an int, for example a fractional number.
                    obj.realmSet$code(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$code(null);
                }
            } else if (name.equals("results")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$results(null);
                } else {
                    // The nested object is already managed when it returns; it is then stored on
                    // the unmanaged parent and linked when copyToRealm runs.
                    obj.realmSet$results(com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("errorMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$errorMessage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$errorMessage(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a new managed row, then sets only the keys that are present: an explicit JSON null
     * clears a field, and an absent key keeps the default. The update flag reaches only the nested
     * Results import, since this table has no primary key to match on.
     */
    public static HomePageResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                 boolean update) throws JSONException {
        // Listing results here stops the default value from being linked during creation, because
        // the JSON value will replace it right after.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("results")) {
            excludeFields.add("results");
        }
        HomePageResponse obj = realm.createObjectInternal(HomePageResponse.class, excludeFields);
        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.realmSet$code(null);
            } else {
                // getInt can coerce a numeric string such as "7" to 7; other values throw
                // JSONException.
                obj.realmSet$code((int) json.getInt("code"));
            }
        }
        if (json.has("results")) {
            if (json.isNull("results")) {
                obj.realmSet$results(null);
            } else {
                Results resultsObj = com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("results"), update);
                obj.realmSet$results(resultsObj);
            }
        }
        if (json.has("errorMessage")) {
            if (json.isNull("errorMessage")) {
                obj.realmSet$errorMessage(null);
            } else {
                obj.realmSet$errorMessage((String) json.getString("errorMessage"));
            }
        }
        return obj;
    }

    /**
     * Returns the same object if it is already managed by a Realm at the same path; frozen and
     * unmanaged objects always go on to be copied. A live object from a Realm on another thread is
     * rejected with IllegalArgumentException.
     */
    public static HomePageResponse copyOrUpdate(Realm realm, HomePageResponseColumnInfo columnInfo, HomePageResponse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this operation yields its existing copy, so a graph that
        // refers to it twice gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomePageResponse) cachedRealmObject;
        }

        return copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Writes the plain columns first, creates the row, wraps it in a new proxy and only then
     * resolves the link.
     */
    public static HomePageResponse copy(Realm realm, HomePageResponseColumnInfo columnInfo,
                                        HomePageResponse newObject, boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cache is responsible to break cycles. One cache entry per copied object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomePageResponse) cachedRealmObject;
        }

        Table table = realm.getTable(HomePageResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.codeColKey, newObject.realmGet$code());
        builder.addString(columnInfo.errorMessageColKey, newObject.realmGet$errorMessage());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HomePageResponse.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy();
        objectContext.clear();
        // Registered before the link is followed, so a cycle that leads back to newObject gets
        // this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        Results resultsObj = newObject.realmGet$results();
        if (resultsObj == null) {
            realmObjectCopy.realmSet$results(null);
        } else {
            // Reuses a Results copy already made in this operation, so several parents that share
            // one Results end up linked to a single row.
            Results cachesultsResults = (Results) cache.get(resultsObj);
            if (cachesultsResults != null) {
                realmObjectCopy.realmSet$results(cachesultsResults);
            } else {
                Results resultsResultsCopy = com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.ResultsColumnInfo) realm.getSchema().getColumnInfo(Results.class), resultsObj, update, cache, flags);
                realmObjectCopy.realmSet$results(resultsResultsCopy);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy that stops at maxDepth: with maxDepth 0 and currentDepth 0 the
     * scalars are copied, but results is asked for at depth 1 and comes back null. The cache keeps
     * one copy per managed object and records the shallowest depth at which it was reached.
     */
    public static HomePageResponse createDetachedCopy(HomePageResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        HomePageResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HomePageResponse();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            // Reset its current maxdepth since it can be encountered at different depth each time
            // we encounter it during iteration and is used as a stop condition, and later we could
            // encounter it at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HomePageResponse) cachedObject.object;
            }
            unmanagedObject = (HomePageResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Unused in this method; the cast needs realmObject to be a managed proxy.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$code(((HomePageResponse) realmObject).realmGet$code());

        // Deep copy of results
        unmanagedObject.realmSet$results(com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.createDetachedCopy(((HomePageResponse) realmObject).realmGet$results(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$errorMessage(((HomePageResponse) realmObject).realmGet$errorMessage());
        return unmanagedObject;
    }

    /**
     * Appends a row without building a proxy and returns its object key. Null fields are left at
     * the row's initial values. An object already managed in this Realm returns its own key and
     * writes nothing.
     */
    public static long insert(Realm realm, HomePageResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomePageResponse.class);
        long tableNativePtr = table.getNativePtr();
        HomePageResponseColumnInfo columnInfo = (HomePageResponseColumnInfo) realm.getSchema().getColumnInfo(HomePageResponse.class);
        long objKey = OsObject.createRow(table);
        // Cached before the link is followed, so a Results graph that refers back to this object
        // finds its key instead of inserting it again.
        cache.put(object, objKey);
        Integer realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        }

        Results resultsObj = object.realmGet$results();
        if (resultsObj != null) {
            // A Results already inserted in this operation is linked by its cached key instead of
            // being inserted twice.
            Long cacheresults = cache.get(resultsObj);
            if (cacheresults == null) {
                cacheresults = com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.insert(realm, resultsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resultsColKey, objKey, cacheresults, false);
        }

        String realmGet$errorMessage = object.realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, objKey, realmGet$errorMessage, false);
        }

        return objKey;
    }

    /**
     * Same as insert, but nulls are written explicitly and a null results clears the link. It
     * still always creates a new row, because nothing here looks up an existing row to overwrite.
     */
    public static long insertOrUpdate(Realm realm, HomePageResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomePageResponse.class);
        long tableNativePtr = table.getNativePtr();
        HomePageResponseColumnInfo columnInfo = (HomePageResponseColumnInfo) realm.getSchema().getColumnInfo(HomePageResponse.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
        }

        Results resultsObj = object.realmGet$results();
        if (resultsObj != null) {
            Long cacheresults = cache.get(resultsObj);
            if (cacheresults == null) {
                cacheresults = com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.insertOrUpdate(realm, resultsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resultsColKey, objKey, cacheresults, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.resultsColKey, objKey);
        }

        String realmGet$errorMessage = object.realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, objKey, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageColKey, objKey, false);
        }

        return objKey;
    }

    /**
     * Bulk form of insert that resolves the table and column keys once for the whole batch. The
     * iterator must yield only HomePageResponse instances, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HomePageResponse.class);
        long tableNativePtr = table.getNativePtr();
        HomePageResponseColumnInfo columnInfo = (HomePageResponseColumnInfo) realm.getSchema().getColumnInfo(HomePageResponse.class);
        HomePageResponse object = null;
        while (objects.hasNext()) {
            object = (HomePageResponse) objects.next();
            // Skips an object already written, whether earlier in this batch or through a link
            // from another object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key so links from later objects point at this row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
            }

            Results resultsObj = object.realmGet$results();
            if (resultsObj != null) {
                Long cacheresults = cache.get(resultsObj);
                if (cacheresults == null) {
                    cacheresults = com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.insert(realm, resultsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.resultsColKey, objKey, cacheresults, false);
            }

            String realmGet$errorMessage = object.realmGet$errorMessage();
            if (realmGet$errorMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, objKey, realmGet$errorMessage, false);
            }

        }
    }

    /**
     * Bulk form of insertOrUpdate: one new row per unseen object, with explicit nulls and link
     * clearing for empty fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HomePageResponse.class);
        long tableNativePtr = table.getNativePtr();
        HomePageResponseColumnInfo columnInfo = (HomePageResponseColumnInfo) realm.getSchema().getColumnInfo(HomePageResponse.class);
        HomePageResponse object = null;
        while (objects.hasNext()) {
            object = (HomePageResponse) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
            }

            Results resultsObj = object.realmGet$results();
            if (resultsObj != null) {
                Long cacheresults = cache.get(resultsObj);
                if (cacheresults == null) {
                    cacheresults = com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.insertOrUpdate(realm, resultsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.resultsColKey, objKey, cacheresults, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.resultsColKey, objKey);
            }

            String realmGet$errorMessage = object.realmGet$errorMessage();
            if (realmGet$errorMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, objKey, realmGet$errorMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageColKey, objKey, false);
            }

        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HomePageResponse = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{results:");
        stringBuilder.append(realmGet$results() != null ? "Results" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorMessage:");
        stringBuilder.append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes the Realm path, table name and object key, the same parts equals compares. For example
     * the key 5 folds to (int)(5 ^ 0) = 5 before mixing in.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy aHomePageResponse = (com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHomePageResponse.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aHomePageResponse.proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies of one row taken from different Realm versions, such as two frozen snapshots,
        // are unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aHomePageResponse.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aHomePageResponse.proxyState.getRow$realm().getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aHomePageResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

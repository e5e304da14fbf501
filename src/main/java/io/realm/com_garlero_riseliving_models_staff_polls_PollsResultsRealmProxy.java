/*
 * Binds the PollsResults model to Realm storage. The nested column-info class resolves the four
 * column keys from the live schema, the static block declares the schema the model expects, and
 * the instance getters and setters read and write one stored row through proxyState. Static
 * helpers move data into a Realm: copy and copyOrUpdate build a managed proxy from an unmanaged
 * object, the JSON readers build one from a JSONObject or a stream, and insert and insertOrUpdate
 * write rows directly by table pointer without making proxies. createDetachedCopy goes the other
 * way and produces unmanaged copies down to a depth limit. The copy, detach and insert paths
 * follow the users_id link through the matching static method of the PollsUsersIds proxy and share
 * one identity cache per call, so a source object met twice is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.staff.polls.PollsResults;
import com.garlero.riseliving.models.staff.polls.PollsUsersIds;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy extends com.garlero.riseliving.models.staff.polls.PollsResults
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the four stored fields. The keys are looked up by name when this
     * is built, so they are only valid for the schema they were resolved against.
     */
    public static final class PollsResultsColumnInfo extends ColumnInfo {
        public long pollIdColKey;
        public long questionColKey;
        public long users_idColKey;
        public long createdColKey;

        public PollsResultsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 sizes the base storage to the number of columns registered below, so a new
            // field needs both a higher count and a new addColumnDetails call.
            super(4);
            // Looks up the table schema by its internal name "PollsResults", the same string that
            // ClassNameHelper and the schema builder use, so the three must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PollsResults");
            // addColumnDetails records the column under its Java name and its internal name and
            // returns the key that the accessors later pass to Row and Table calls.
            this.pollIdColKey = addColumnDetails("pollId", "pollId", objectSchemaInfo);
            this.questionColKey = addColumnDetails("question", "question", objectSchemaInfo);
            this.users_idColKey = addColumnDetails("users_id", "users_id", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutable flag, then the
         * two-argument copy fills in the key fields from src.
         */
        public PollsResultsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PollsResultsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PollsResultsColumnInfo src = (PollsResultsColumnInfo) rawSrc;
            final PollsResultsColumnInfo dst = (PollsResultsColumnInfo) rawDst;
            dst.pollIdColKey = src.pollIdColKey;
            dst.questionColKey = src.questionColKey;
            dst.users_idColKey = src.users_idColKey;
            dst.createdColKey = src.createdColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Table name used in storage; getSimpleClassName returns it.
         */
        public static final String INTERNAL_CLASS_NAME = "PollsResults";
    }

    /**
     * Schema this model expects, built once when the class loads and handed out by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 4 is the count of persisted properties added below and must track them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PollsResults", false, 4, 0);
        // The trailing flags mark the string as not a primary key, not indexed and required. That
        // is why every setter rejects null for pollId, question and created.
        builder.addPersistedProperty("", "pollId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "question", RealmFieldType.STRING, false, false, true);
        // users_id is a single link to a PollsUsersIds row. Unlike the strings it may be null, and
        // setting it to null clears the link.
        builder.addPersistedLinkProperty("", "users_id", RealmFieldType.OBJECT, "PollsUsersIds");
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Column keys for this proxy's realm, taken from the object context in
     * realm$injectObjectContext.
     */
    public PollsResultsColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row. Every accessor reads the realm and row from here, so
     * it must be set before any getter or setter runs.
     */
    public ProxyState<com.garlero.riseliving.models.staff.polls.PollsResults> proxyState;

    /**
     * The body uses proxyState at once, so the object context must already have been injected when
     * it runs; copy arranges that by filling the thread-local context first. After this call the
     * setters stop treating writes as construction-time defaults.
     */
    public com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when the context is already injected, so a second call keeps the first
        // realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the creator filled just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PollsResultsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.staff.polls.PollsResults>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list decide how the setters behave while
        // construction is still in progress (see realmSet$pollId and realmSet$users_id).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pollId() {
        // checkIfValid throws when the realm is closed or used from the wrong thread, so reads
        // fail before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pollIdColKey);
    }

    @Override
    public void realmSet$pollId(String value) {
        // During construction a write is either dropped, when the context refuses default values,
        // or stored through the table with the final true flag that marks it as a default value.
        // After construction it is a normal row write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();

            // The column is required, so null is rejected even as a default value.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pollId' to null.");
            }
            row.getTable().setString(columnInfo.pollIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pollId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pollIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$question() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionColKey);
    }

    @Override
    public void realmSet$question(String value) {
        // Same construction rule as realmSet$pollId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'question' to null.");
            }
            row.getTable().setString(columnInfo.questionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'question' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.questionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.garlero.riseliving.models.staff.polls.PollsUsersIds realmGet$users_id() {
        proxyState.getRealm$realm().checkIfValid();
        // A cleared link reads as null rather than as an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.users_idColKey)) {
            return null;
        }
        // Builds an object for the link target's object key in the same realm, with no excluded
        // fields.
        return (com.garlero.riseliving.models.staff.polls.PollsUsersIds) proxyState.getRealm$realm().get(com.garlero.riseliving.models.staff.polls.PollsUsersIds.class, proxyState.getRow$realm().getLink(columnInfo.users_idColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$users_id(com.garlero.riseliving.models.staff.polls.PollsUsersIds value) {
        // The cast assumes the proxy belongs to a typed Realm; any other BaseRealm subclass would
        // throw ClassCastException here.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are left alone during construction.
            // createOrUpdateUsingJsonObject puts users_id there when its JSON carries that key, so
            // the link is set only once, from the JSON.
            if (proxyState.getExcludeFields$realm().contains("users_id")) {
                return;
            }
            // An unmanaged value is first copied into this realm, because a link can only point at
            // a stored row. The copy becomes the link target, not the caller's object.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.users_idColKey);
            } else {
                // checkValidObject rejects a target that is not valid for this realm before its
                // object key is used.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.users_idColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction the realm must be valid and the link is written directly on the
        // row. Unlike the construction branch, an unmanaged value is not copied here and is left
        // to checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.users_idColKey);
        } else {
            proxyState.checkValidObject(value);
            Row row = proxyState.getRow$realm();
            long columnKey = columnInfo.users_idColKey;
            long targetObjKey = ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey();

            row.setLink(columnKey, targetObjKey);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    @Override
    public void realmSet$created(String value) {
        // Same construction rule as realmSet$pollId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
            }
            row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
    }

    /**
     * Creates a new managed row from an unmanaged PollsResults. The strings go through
     * OsObjectBuilder in one step, then a proxy is built over the new row, then the link is
     * resolved. The update flag is only passed on to the linked object's copyOrUpdate.
     */
    public static com.garlero.riseliving.models.staff.polls.PollsResults copy(Realm realm, PollsResultsColumnInfo columnInfo, com.garlero.riseliving.models.staff.polls.PollsResults newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call returns its existing copy, so shared references are
        // not duplicated.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.staff.polls.PollsResults) cachedRealmObject;
        }

        Table table = realm.getTable(com.garlero.riseliving.models.staff.polls.PollsResults.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pollIdColKey, newObject.realmGet$pollId());
        builder.addString(columnInfo.questionColKey, newObject.realmGet$question());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The thread-local context must hold the realm, row and column info while the constructor
        // runs, because the proxy's injection step reads them. The context is cleared afterwards
        // so the next construction on this thread does not reuse this row. The false means setters
        // ignore default values during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.polls.PollsResults.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy realmObjectCopy = new com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy();
        objectContext.clear();
        // The copy is registered before the link is followed, so any path through the link that
        // leads back to this source object finds the copy in the cache instead of copying again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.garlero.riseliving.models.staff.polls.PollsUsersIds users_idObj = newObject.realmGet$users_id();
        if (users_idObj == null) {
            realmObjectCopy.realmSet$users_id(null);
        } else {
            // A linked object already copied in this call is reused. Otherwise it is copied or
            // updated through the PollsUsersIds proxy with the same cache and flags.
            com.garlero.riseliving.models.staff.polls.PollsUsersIds cache_users_id = (com.garlero.riseliving.models.staff.polls.PollsUsersIds) cache.get(users_idObj);
            if (cache_users_id != null) {
                realmObjectCopy.realmSet$users_id(cache_users_id);
            } else {
                realmObjectCopy.realmSet$users_id(com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.PollsUsersIdsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.polls.PollsUsersIds.class), users_idObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static com.garlero.riseliving.models.staff.polls.PollsResults copyOrUpdate(Realm realm, PollsResultsColumnInfo columnInfo, com.garlero.riseliving.models.staff.polls.PollsResults object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed proxy from this same realm file is returned unchanged, and one from a
        // realm on another thread is rejected. Frozen objects skip this check and are treated like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A realm on the same thread but with a different path falls through, and the
                // object is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A copy already made in this call is reused before a new one is made. The model has no
        // primary key, so no existing row is looked up to update.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.garlero.riseliving.models.staff.polls.PollsResults) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Each call resolves the column keys anew against schemaInfo.
     */
    public static PollsResultsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PollsResultsColumnInfo(schemaInfo);
    }

    public static com.garlero.riseliving.models.staff.polls.PollsResults createDetachedCopy(com.garlero.riseliving.models.staff.polls.PollsResults realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null object. Example: a call at currentDepth
        // 2 with maxDepth 1 returns null, and the link below is always requested at currentDepth +
        // 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.staff.polls.PollsResults unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.staff.polls.PollsResults();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.models.staff.polls.PollsResults) cachedObject.object;
            }
            // The object is reached now at a shallower depth than before, so the same unmanaged
            // instance is refilled and its minDepth lowered, letting its link be copied deeper.
            // Example: with maxDepth 2, an object first seen at depth 2 asks for users_id at 3 and
            // gets null; seen again at depth 1, it asks at depth 2 instead. An object seen again
            // at the same or a greater depth is returned as it is.
            unmanagedObject = (com.garlero.riseliving.models.staff.polls.PollsResults) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read from the managed object and written through the unmanaged object's
        // setters.
        unmanagedObject.realmSet$pollId(realmObject.realmGet$pollId());
        unmanagedObject.realmSet$question(realmObject.realmGet$question());

        // Deep copy of users_id
        unmanagedObject.realmSet$users_id(com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.createDetachedCopy(realmObject.realmGet$users_id(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$created(realmObject.realmGet$created());
        return unmanagedObject;
    }

    /**
     * Creates a new managed object and fills only the keys present in the JSON; absent keys keep
     * whatever the row was created with. The update flag is only passed on to the nested users_id
     * object.
     */
    public static com.garlero.riseliving.models.staff.polls.PollsResults createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 fits the only link field. Listing users_id here stops the construction-time
        // setter from filling the link (see realmSet$users_id) when the JSON is about to set it.
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("users_id")) {
            excludeFields.add("users_id");
        }
        com.garlero.riseliving.models.staff.polls.PollsResults obj = realm.createObjectInternal(com.garlero.riseliving.models.staff.polls.PollsResults.class, excludeFields);

        if (json.has("pollId")) {
            // An explicit JSON null reaches the managed setter, which throws
            // IllegalArgumentException because pollId is required. The same applies to question
            // and created.
            if (json.isNull("pollId")) {
                obj.realmSet$pollId(null);
            } else {
                obj.realmSet$pollId((String) json.getString("pollId"));
            }
        }
        if (json.has("question")) {
            if (json.isNull("question")) {
                obj.realmSet$question(null);
            } else {
                obj.realmSet$question((String) json.getString("question"));
            }
        }
        if (json.has("users_id")) {
            if (json.isNull("users_id")) {
                obj.realmSet$users_id(null);
            } else {
                // A non-null users_id must be a JSON object, otherwise getJSONObject throws
                // JSONException. The nested object is created in the same realm and then linked,
                // while a JSON null clears the link.
                com.garlero.riseliving.models.staff.polls.PollsUsersIds users_idObj = com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("users_id"), update);
                obj.realmSet$users_id(users_idObj);
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                obj.realmSet$created(null);
            } else {
                obj.realmSet$created((String) json.getString("created"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.staff.polls.PollsResults createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads into an unmanaged object and copies it into the realm at the end, so this object's
        // row is created only after its JSON object has been read in full.
        final com.garlero.riseliving.models.staff.polls.PollsResults obj = new com.garlero.riseliving.models.staff.polls.PollsResults();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pollId")) {
                // A string is read only when the next token is not null. A null token is consumed
                // with skipValue before the setter gets null, which keeps the reader in step.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pollId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pollId(null);
                }
            } else if (name.equals("question")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$question((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$question(null);
                }
            } else if (name.equals("users_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$users_id(null);
                } else {
                    // The nested reader consumes the whole users_id object from the same stream,
                    // leaving the reader at the next name.
                    com.garlero.riseliving.models.staff.polls.PollsUsersIds users_idObj = com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$users_id(users_idObj);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$created(null);
                }
            } else {
                // Unknown names have their values skipped, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed row and returns the managed
        // result.
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes one object straight to the table and returns its object key, without building
     * proxies. An object already managed by this realm file just returns its existing key.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.staff.polls.PollsResults object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.staff.polls.PollsResults.class);
        long tableNativePtr = table.getNativePtr();
        PollsResultsColumnInfo columnInfo = (PollsResultsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.polls.PollsResults.class);
        // A new row is made here and recorded in the cache before the link is followed, so
        // reaching this object again through the cache reuses the key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$pollId = object.realmGet$pollId();
        // Null strings are skipped, leaving the column as the new row was created; insertOrUpdate
        // writes an explicit null instead. The false argument writes the value as a normal value
        // rather than a default.
        if (realmGet$pollId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollIdColKey, objKey, realmGet$pollId, false);
        }
        String realmGet$question = object.realmGet$question();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionColKey, objKey, realmGet$question, false);
        }

        com.garlero.riseliving.models.staff.polls.PollsUsersIds users_idObj = object.realmGet$users_id();
        if (users_idObj != null) {
            // The linked object is inserted through the PollsUsersIds proxy only if this call has
            // not inserted it already, and its key then becomes the link target.
            Long cache_users_id = cache.get(users_idObj);
            if (cache_users_id == null) {
                cache_users_id = com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.insert(realm, users_idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.users_idColKey, objKey, cache_users_id, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: looks up the table and column info once, then applies the
     * single-object rules to each element. Objects already in the cache are skipped, so an object
     * repeated in the iterator produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.staff.polls.PollsResults.class);
        long tableNativePtr = table.getNativePtr();
        PollsResultsColumnInfo columnInfo = (PollsResultsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.polls.PollsResults.class);
        com.garlero.riseliving.models.staff.polls.PollsResults object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.staff.polls.PollsResults) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object of this realm is recorded under its own key and not copied.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$pollId = object.realmGet$pollId();
                if (realmGet$pollId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pollIdColKey, objKey, realmGet$pollId, false);
                }
                String realmGet$question = object.realmGet$question();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionColKey, objKey, realmGet$question, false);
                }

                com.garlero.riseliving.models.staff.polls.PollsUsersIds users_idObj = object.realmGet$users_id();
                if (users_idObj != null) {
                    Long cache_users_id = cache.get(users_idObj);
                    if (cache_users_id == null) {
                        cache_users_id = com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.insert(realm, users_idObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.users_idColKey, objKey, cache_users_id, false);
                }
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
                }
            }
        }
    }

    /**
     * Same as insert, but writes every column: null strings become explicit nulls and a missing
     * link is cleared. With no primary key, each object not already managed here gets a new row;
     * no existing row is matched and updated.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.staff.polls.PollsResults object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.staff.polls.PollsResults.class);
        long tableNativePtr = table.getNativePtr();
        PollsResultsColumnInfo columnInfo = (PollsResultsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.polls.PollsResults.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$pollId = object.realmGet$pollId();
        if (realmGet$pollId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollIdColKey, objKey, realmGet$pollId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pollIdColKey, objKey, false);
        }
        String realmGet$question = object.realmGet$question();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionColKey, objKey, realmGet$question, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionColKey, objKey, false);
        }

        com.garlero.riseliving.models.staff.polls.PollsUsersIds users_idObj = object.realmGet$users_id();
        if (users_idObj != null) {
            Long cache_users_id = cache.get(users_idObj);
            if (cache_users_id == null) {
                // The link is followed with insertOrUpdate, so the linked object gets the same
                // write-every-column treatment.
                cache_users_id = com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.insertOrUpdate(realm, users_idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.users_idColKey, objKey, cache_users_id, false);
        } else {
            // The new row's link is cleared explicitly rather than left as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.users_idColKey, objKey);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch insertOrUpdate: one table and column-info lookup, then the single-object rules for
     * each element, skipping anything already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.staff.polls.PollsResults.class);
        long tableNativePtr = table.getNativePtr();
        PollsResultsColumnInfo columnInfo = (PollsResultsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.polls.PollsResults.class);
        com.garlero.riseliving.models.staff.polls.PollsResults object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.staff.polls.PollsResults) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$pollId = object.realmGet$pollId();
                if (realmGet$pollId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pollIdColKey, objKey, realmGet$pollId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pollIdColKey, objKey, false);
                }
                String realmGet$question = object.realmGet$question();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionColKey, objKey, realmGet$question, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionColKey, objKey, false);
                }

                com.garlero.riseliving.models.staff.polls.PollsUsersIds users_idObj = object.realmGet$users_id();
                if (users_idObj != null) {
                    Long cache_users_id = cache.get(users_idObj);
                    if (cache_users_id == null) {
                        cache_users_id = com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.insertOrUpdate(realm, users_idObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.users_idColKey, objKey, cache_users_id, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.users_idColKey, objKey);
                }
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose realm was closed, prints
        // "Invalid object" instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PollsResults = proxy[");
        {
            stringBuilder.append("{pollId:");
            stringBuilder.append(realmGet$pollId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{question:");
            stringBuilder.append(realmGet$question());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{users_id:");
            // Only whether the link is set is printed, as the class name, so printing does not
            // recurse into the linked object.
            stringBuilder.append(realmGet$users_id() != null ? "PollsUsersIds" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{created:");
            stringBuilder.append(realmGet$created());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged PollsResults is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy aPollsResults = (com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy) o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aPollsResults.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        OsSharedRealm sharedRealm = realm.sharedRealm;
        OsSharedRealm otherSharedRealm = otherRealm.sharedRealm;
        // Snapshots of the same row at different versions are unequal.
        if (!sharedRealm.getVersionID().equals(otherSharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPollsResults.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long objKey = this.proxyState.getRow$realm().getObjectKey();
        long otherObjKey = aPollsResults.proxyState.getRow$realm().getObjectKey();

        if (objKey != otherObjKey) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}

/*
 * Maps the ConciergeMedia model onto a Realm table with three columns: a string primary key id, a
 * nullable string conciergeMediaId, and a link to a Media row. Proxy instances are managed views:
 * realm$injectObjectContext takes the realm, row and column keys from the thread-local
 * BaseRealm.objectContext, which the static helpers set just before constructing a proxy and clear
 * right after, and every getter and setter then works on that row. Static helpers bring data in
 * from a JSONObject, a streaming JsonReader, an unmanaged object or bulk native inserts, and hand
 * the media link to the matching Media proxy helpers. They share an identity cache, so an object
 * reached twice maps to one row. createDetachedCopy goes the other way and builds unmanaged copies
 * down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.ConciergeMedia;
import com.garlero.riseliving.models.resident.concierge.Media;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy extends ConciergeMedia
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the three properties, looked up by name in the ConciergeMedia
     * object schema, so that row accesses use keys instead of names.
     */
    public static final class ConciergeMediaColumnInfo extends ColumnInfo {
        public long idColKey;
        public long conciergeMediaIdColKey;
        public long mediaColKey;

        public ConciergeMediaColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 3 is the number of columns registered by the addColumnDetails calls
            // below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConciergeMedia");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.conciergeMediaIdColKey = addColumnDetails("conciergeMediaId", "conciergeMediaId", objectSchemaInfo);
            this.mediaColKey = addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * Clones another column info. The superclass handles the mutable flag, and copy(src, this)
         * carries over the three keys.
         */
        public ConciergeMediaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ConciergeMediaColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConciergeMediaColumnInfo src = (ConciergeMediaColumnInfo) rawSrc;
            final ConciergeMediaColumnInfo dst = (ConciergeMediaColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.conciergeMediaIdColKey = src.conciergeMediaIdColKey;
            dst.mediaColKey = src.mediaColKey;
        }
    }

    /**
     * Built once, when the class loads, and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences it, as it does
     * proxyState.
     */
    public ConciergeMediaColumnInfo columnInfo;
    public ProxyState<ConciergeMedia> proxyState;

    /**
     * Setters that run before this line see isUnderConstruction as true and take their
     * under-construction branches. After this line they write the row directly.
     */
    public com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once: a proxy that already has state keeps its row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the values that a caller stored with objectContext.set just before constructing
        // this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConciergeMediaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConciergeMedia>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // Every objectContext.set call shown here passes false. Setters on those proxies therefore
        // ignore writes made during construction, so existing row data is not overwritten by model
        // defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // checkIfValid guards against reads from a closed Realm or from another thread.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // The id is ignored while the object is under construction. Afterwards every call throws,
        // even when the value passed equals the stored one.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored
            return;
        }

        // Primary key fields are not allowed to be changed once their values have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$conciergeMediaId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.conciergeMediaIdColKey);
    }

    @Override
    public void realmSet$conciergeMediaId(String value) {
        // During construction, a write happens only if default values are accepted. It goes
        // through the table with the trailing flag true, which records it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conciergeMediaIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.conciergeMediaIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, a null clears the column and any other value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conciergeMediaIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.conciergeMediaIdColKey, value);
        }
    }

    @Override
    public Media realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null instead of resolving an object key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaColKey)) {
            return null;
        }
        // Each call returns a fresh Media proxy for the linked object key. No fields are excluded.
        return proxyState.getRealm$realm().get(Media.class, proxyState.getRow$realm().getLink(columnInfo.mediaColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(Media value) {
        // The cast assumes a typed Realm, and copyToRealmOrUpdate below needs one.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts media on the exclude list when the JSON carries
            // it. The construction-time default is then skipped, and the JSON value is the only
            // write.
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            // A link can only point to a stored row, so an unmanaged Media is first copied into
            // this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mediaColKey);
            } else {
                // checkValidObject rejects values that are not valid managed objects of this
                // realm.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mediaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Unlike the construction branch, an unmanaged value is not copied here. checkValidObject
        // throws for it instead.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mediaColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mediaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The integer arguments reserve room for 3 persisted properties and 0 computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConciergeMedia", false, 3, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // conciergeMediaId is neither indexed nor required, so the column accepts null.
        builder.addPersistedProperty("", "conciergeMediaId", RealmFieldType.STRING, false, false, false);
        // media is a single-object link whose target table is the Media class.
        builder.addPersistedLinkProperty("", "media", RealmFieldType.OBJECT, "Media");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Wraps the schema's column keys for this class in a ConciergeMediaColumnInfo.
     */
    public static ConciergeMediaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConciergeMediaColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ConciergeMedia";
    }

    /**
     * Exposes the internal table class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ConciergeMedia";
    }

    @SuppressWarnings("cast")
    public static ConciergeMedia createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The list holds at most one entry, because media is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy obj = null;
        // When updating, the first row whose id matches is reused. A null id matches the first row
        // with a null id.
        if (update) {
            Table table = realm.getTable(ConciergeMedia.class);
            ConciergeMediaColumnInfo columnInfo = (ConciergeMediaColumnInfo) realm.getSchema().getColumnInfo(ConciergeMedia.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex;
            // org.json isNull also returns true when the key is absent. With update true and no id
            // in the JSON, the code therefore searches for a null-id row and reuses it if one
            // exists.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // -1 means no row has this id.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Clearing in finally keeps the thread's context from holding this row if the
                    // proxy constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ConciergeMedia.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists. A new row is created with the
        // given id.
        if (obj == null) {
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy) realm.createObjectInternal(ConciergeMedia.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy) realm.createObjectInternal(ConciergeMedia.class, json.getString("id"), excludeFields);
                }
            } else {
                // Without update, a missing id always throws here. With update, it throws only if
                // the null-id search above also found nothing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // An absent key leaves the field as it was: the stored value for a reused row, or the
        // construction value for a new one.
        if (json.has("conciergeMediaId")) {
            if (json.isNull("conciergeMediaId")) {
                obj.realmSet$conciergeMediaId(null);
            } else {
                obj.realmSet$conciergeMediaId((String) json.getString("conciergeMediaId"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // The nested object goes through the same create-or-update path with the same
                // update flag, and the managed Media it returns is linked.
                obj.realmSet$media(io.realm.com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ConciergeMedia createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on an unmanaged ConciergeMedia, so setting id is allowed here. The
        // object is stored only at the end.
        boolean jsonHasPrimaryKey = false;
        final ConciergeMedia obj = new ConciergeMedia();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    // An explicit null id still counts as a present primary key.
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("conciergeMediaId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$conciergeMediaId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$conciergeMediaId(null);
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // The nested object is parsed by the Media stream reader, which consumes it
                    // from the same reader.
                    obj.realmSet$media(io.realm.com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unknown property names are skipped, so extra JSON keys do not cause a failure.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object has been consumed. Example:
        // {"conciergeMediaId":"x"} is read fully and then rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Always an upsert: a stored row with the same id has its fields overwritten.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed ConciergeMedia for the object. It reuses the object itself, a copy already
     * made, or a row with the same id when update is set, and otherwise creates a new row.
     */
    public static ConciergeMedia copyOrUpdate(Realm realm, ConciergeMediaColumnInfo columnInfo, ConciergeMedia object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from the same realm path is already stored, so it is returned
                // unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied during this operation, for example
        // through a cycle of links.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (ConciergeMedia) realmObject;
        }

        com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy realmObjectCopy = null;
        // canUpdate drops to false when no row has this id, so copy creates the row instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ConciergeMedia.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex;
            String value = object.realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy();
                    // The proxy is cached before fields are written, so a link that leads back to
                    // this object resolves to this proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(ConciergeMedia.class);
            // The builder queues column values and writes them in one step. The flags are passed
            // on to it unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.conciergeMediaIdColKey, object.realmGet$conciergeMediaId());

            Media mediaObj = object.realmGet$media();
            if (mediaObj == null) {
                // A null media on the source clears the link in the reused row.
                builder.addNull(columnInfo.mediaColKey);
            } else {
                Media cachemedia = (Media) cache.get(mediaObj);
                if (cachemedia != null) {
                    builder.addObject(columnInfo.mediaColKey, cachemedia);
                } else {
                    // update is known to be true in this branch, so the nested Media is also
                    // upserted.
                    builder.addObject(columnInfo.mediaColKey, io.realm.com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.copyOrUpdate(realm, (io.realm.com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), mediaObj, true, cache, flags));
                }
            }

            // Applies the queued values to the existing row that holds this id.
            builder.updateExistingTopLevelObject();
            return realmObjectCopy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row. Callers decide beforehand whether an existing row should be
     * updated instead.
     */
    public static ConciergeMedia copy(Realm realm, ConciergeMediaColumnInfo columnInfo, ConciergeMedia newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ConciergeMedia) realmObject;
        }

        // Only non-link fields go into the builder. The media link needs the new row to exist
        // first.
        Table table = realm.getTable(ConciergeMedia.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.conciergeMediaIdColKey, newObject.realmGet$conciergeMediaId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // Binds the new row to a proxy through the thread-local context, as
        // realm$injectObjectContext expects.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConciergeMedia.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy();
        // Cleared right away, so a later proxy constructed on this thread does not pick up this
        // row.
        objectContext.clear();
        // Cached before the media link is resolved, so a cycle back to this object finds this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Media mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            // Construction is finished, so this setter writes the row directly and clears the
            // link.
            realmObjectCopy.realmSet$media(null);
        } else {
            Media cachemedia = (Media) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                // The caller's update flag is passed on, so the nested Media is either upserted or
                // inserted anew.
                realmObjectCopy.realmSet$media(io.realm.com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.copyOrUpdate(realm, (io.realm.com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), mediaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object through native table calls and returns its object key. The cache maps
     * objects to row keys.
     */
    public static long insert(Realm realm, ConciergeMedia object, Map<RealmModel, Long> cache) {
        // A managed object from the same realm path already has a row, and its key is returned.
        // This path does not add the object to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ConciergeMedia.class);
        long tableNativePtr = table.getNativePtr();
        ConciergeMediaColumnInfo columnInfo = (ConciergeMediaColumnInfo) realm.getSchema().getColumnInfo(ConciergeMedia.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Creates a row with only the primary key set. The other columns are filled in below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing id throws, so insert never overwrites. Example: inserting two distinct
            // objects with id "a" fails on the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is written, so a Media insert that reaches back to this object
        // reuses this row.
        cache.put(object, rowIndex);
        String realmGet$conciergeMediaId = object.realmGet$conciergeMediaId();
        // A null conciergeMediaId is skipped, leaving the new row's initial value in place.
        if (realmGet$conciergeMediaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeMediaIdColKey, rowIndex, realmGet$conciergeMediaId, false);
        }

        Media mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            // The cache holds row keys here, not proxies. A hit reuses the key of a Media already
            // inserted in this operation.
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = io.realm.com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.insert(realm, mediaObj, cache);
            }
            // The trailing false marks the write as an explicit value rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Objects already in the cache are skipped, so the same instance
     * appearing twice in the iterator is processed once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConciergeMedia.class);
        long tableNativePtr = table.getNativePtr();
        ConciergeMediaColumnInfo columnInfo = (ConciergeMediaColumnInfo) realm.getSchema().getColumnInfo(ConciergeMedia.class);
        long pkColumnKey = columnInfo.idColKey;
        ConciergeMedia object = null;
        while (objects.hasNext()) {
            // The iterator must yield only ConciergeMedia instances, or the cast throws.
            object = (ConciergeMedia) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Unlike the single-object insert, this path caches the key of a managed
                    // object from the same realm.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$conciergeMediaId = object.realmGet$conciergeMediaId();
                if (realmGet$conciergeMediaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeMediaIdColKey, rowIndex, realmGet$conciergeMediaId, false);
                }

                Media mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = io.realm.com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cachemedia, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same id is reused instead of rejected, and null
     * fields are written explicitly.
     */
    public static long insertOrUpdate(Realm realm, ConciergeMedia object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ConciergeMedia.class);
        long tableNativePtr = table.getNativePtr();
        ConciergeMediaColumnInfo columnInfo = (ConciergeMediaColumnInfo) realm.getSchema().getColumnInfo(ConciergeMedia.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id creates a row. A matching row is reused without error.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$conciergeMediaId = object.realmGet$conciergeMediaId();
        if (realmGet$conciergeMediaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeMediaIdColKey, rowIndex, realmGet$conciergeMediaId, false);
        } else {
            // Writing null explicitly clears a value left from the row's earlier contents.
            Table.nativeSetNull(tableNativePtr, columnInfo.conciergeMediaIdColKey, rowIndex, false);
        }

        Media mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = io.realm.com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cachemedia, false);
        } else {
            // A null media clears the link, which matters when the row already existed.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConciergeMedia.class);
        long tableNativePtr = table.getNativePtr();
        ConciergeMediaColumnInfo columnInfo = (ConciergeMediaColumnInfo) realm.getSchema().getColumnInfo(ConciergeMedia.class);
        long pkColumnKey = columnInfo.idColKey;
        ConciergeMedia object = null;
        while (objects.hasNext()) {
            object = (ConciergeMedia) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$conciergeMediaId = object.realmGet$conciergeMediaId();
                if (realmGet$conciergeMediaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeMediaIdColKey, rowIndex, realmGet$conciergeMediaId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conciergeMediaIdColKey, rowIndex, false);
                }

                Media mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = io.realm.com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds unmanaged copies down to maxDepth. Example: with maxDepth 0, the object is copied,
     * but the media call runs at depth 1, returns null, and leaves media null.
     */
    public static ConciergeMedia createDetachedCopy(ConciergeMedia realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConciergeMedia unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConciergeMedia();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as it is. Reaching it
            // again at a shallower depth refills it and lowers minDepth, so its children are
            // copied deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConciergeMedia) cachedObject.object;
            }
            unmanagedObject = (ConciergeMedia) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$conciergeMediaId(realmObject.realmGet$conciergeMediaId());

        // Deep copy of media
        unmanagedObject.realmSet$media(io.realm.com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Returns the copy, which is also stored in the cache for later references to the same
        // object.
        return unmanagedObject;
    }

    /**
     * Hashes the realm path, the table name and the object key, the values equals compares. Equal
     * proxies therefore get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its upper and lower halves.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact proxy class is required, so an unmanaged ConciergeMedia never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy aConciergeMedia = (com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aConciergeMedia.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are not equal, and neither are snapshots
        // at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConciergeMedia.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        long objRowIndex = proxyState.getRow$realm().getObjectKey();
        long otherObjRowIndex = aConciergeMedia.proxyState.getRow$realm().getObjectKey();
        // After path, state, version and table match, identity comes down to the object key.
        if (objRowIndex != otherObjRowIndex) return false;

        return true;
    }

}

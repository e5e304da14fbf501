/*
 * Maps the ProfileCarouselImage model onto a Realm table with three columns: a nullable string
 * counciergeMediaId, a nullable string primary key id, and a media link to a
 * ProfileCarrouseImageMedia row. Each proxy is bound to one row through proxyState, which
 * realm$injectObjectContext fills from the thread's object context, so every creation site here
 * sets that context, calls the constructor and clears it. Getters and setters read and write the
 * row through the column keys held in ProfileCarouselImageColumnInfo. The static methods bring
 * data in from JSON, from unmanaged objects (copyOrUpdate, copy) and through native bulk writes
 * (insert, insertOrUpdate), and they hand the media link to the matching methods of the media
 * proxy. They share a cache map so one source object ends up as one row, while createDetachedCopy
 * goes the other way and builds unmanaged copies down to a given depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage;
import com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia;

import io.realm.exceptions.RealmException;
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

/**
 * Managed subclass of ProfileCarouselImage whose accessors are all overridden to go through the
 * bound native row and its realm.
 */
public class com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy extends ProfileCarouselImage
        implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the three properties, looked up by name in the live
     * schema so the accessors never depend on fixed column positions; the 3 passed to super
     * matches the three columns registered below.
     */
    public static final class ProfileCarouselImageColumnInfo extends ColumnInfo {
        public long counciergeMediaIdColKey;
        public long idColKey;
        public long mediaColKey;

        /**
         * Resolves each key from the ProfileCarouselImage object schema, using the same public and
         * internal name for every column.
         */
        public ProfileCarouselImageColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProfileCarouselImage");
            this.counciergeMediaIdColKey = addColumnDetails("counciergeMediaId", "counciergeMediaId", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.mediaColKey = addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the requested mutability; copy(src, this) is what carries the
         * three key values over into the new instance.
         */
        public ProfileCarouselImageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProfileCarouselImageColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ProfileCarouselImageColumnInfo src = (ProfileCarouselImageColumnInfo) rawSrc;
            ProfileCarouselImageColumnInfo dst = (ProfileCarouselImageColumnInfo) rawDst;
            dst.counciergeMediaIdColKey = src.counciergeMediaIdColKey;
            dst.idColKey = src.idColKey;
            dst.mediaColKey = src.mediaColKey;
        }
    }

    /**
     * Schema this class expects, built once when the class loads and handed out by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Registers the three properties in the order counciergeMediaId, id, media, with id
        // flagged as primary key; a null id is handled as a real key value elsewhere, through
        // findFirstNull.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProfileCarouselImage", false, 3, 0);
        builder.addPersistedProperty("", "counciergeMediaId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty("", "media", RealmFieldType.OBJECT, "ProfileCarrouseImageMedia");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for the bound row's table; assigned only in realm$injectObjectContext and read
     * by every accessor.
     */
    public ProfileCarouselImageColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm, row, default-value flag and excluded fields; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<ProfileCarouselImage> proxyState;

    /**
     * proxyState must already be set when this body runs, since it is dereferenced here; its only
     * assignment is in realm$injectObjectContext, which is why each creation site in this class
     * fills the thread's object context just before calling new.
     */
    public com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ProfileCarouselImageColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<ProfileCarouselImage>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$counciergeMediaId() {
        // checkIfValid guards the native read; a null cell in the column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.counciergeMediaIdColKey);
    }

    @Override
    public void realmSet$counciergeMediaId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.counciergeMediaIdColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.counciergeMediaIdColKey, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.counciergeMediaIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.counciergeMediaIdColKey, value);
            }
        }
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public ProfileCarrouseImageMedia realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ProfileCarrouseImageMedia.class, proxyState.getRow$realm().getLink(columnInfo.mediaColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(ProfileCarrouseImageMedia value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            } else {
                if ((value != null) && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }

                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.mediaColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.mediaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mediaColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.mediaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema to resolve this class's column keys into a new
     * ProfileCarouselImageColumnInfo.
     */
    public static ProfileCarouselImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProfileCarouselImageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ProfileCarouselImage";
    }

    /**
     * Internal table name as a constant; it matches the value returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProfileCarouselImage";
    }

    @SuppressWarnings("cast")
    public static ProfileCarouselImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ProfileCarouselImage.class);
            long pkColumnKey = ((ProfileCarouselImageColumnInfo) realm.getSchema().getColumnInfo(ProfileCarouselImage.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, but the constructor marks construction
                    // finished before any setter below runs, so those setters write straight to
                    // the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProfileCarouselImage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // media goes into the exclude list so that, if realmSet$media runs while the new proxy
            // is still under construction, it returns early; the link is set from the JSON further
            // down.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            // The id becomes the primary key of the new row: {"id":"a1"} creates a row keyed "a1",
            // and {"id":null} one keyed null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy) realm.createObjectInternal(ProfileCarouselImage.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy) realm.createObjectInternal(ProfileCarouselImage.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("counciergeMediaId")) {
            if (json.isNull("counciergeMediaId")) {
                obj.realmSet$counciergeMediaId(null);
            } else {
                obj.realmSet$counciergeMediaId((String) json.getString("counciergeMediaId"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // The nested JSON object is imported by the media proxy with the same update flag,
                // and the result is then linked.
                ProfileCarrouseImageMedia mediaObj = com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProfileCarouselImage createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final ProfileCarouselImage obj = new ProfileCarouselImage();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("counciergeMediaId")) {
                // A JSON null has to be consumed with skipValue, or the reader would still sit on
                // that token when nextName is called.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$counciergeMediaId(null);
                } else {
                    obj.realmSet$counciergeMediaId((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((String) reader.nextString());
                }
                foundPrimaryKey = true;
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // The nested object is read from the same reader, which leaves the reader
                    // positioned after the media value for the next name.
                    ProfileCarrouseImageMedia mediaObj = com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Primary-key matching happens here: with id "a1" already stored, the existing row is
        // updated instead of a second one being added.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns object unchanged when it is a live, non-frozen proxy of a realm at the same path,
     * and rejects one bound to a realm on another thread; frozen objects and objects from other
     * paths are copied. With update true and a row already holding the same id, that row is
     * overwritten from the object's fields, and otherwise copy creates a new row. The cache maps
     * each source object to its managed result, so an object met twice in one call tree yields one
     * row.
     */
    public static ProfileCarouselImage copyOrUpdate(Realm realm, ProfileCarouselImageColumnInfo columnInfo, ProfileCarouselImage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm cachedRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (cachedRealm != null) {
                if (cachedRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm, so
                // nothing is copied.
                if (cachedRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in this call tree returns that same managed
        // copy.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (ProfileCarouselImage) realmObject;
        }

        ProfileCarouselImage realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProfileCarouselImage.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is cached before its fields are written, so a
                    // media graph that leads back to this object reuses it instead of recursing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(ProfileCarouselImage.class);
            // Every column is written, including id and a null media, so the update replaces the
            // row's previous values rather than merging with them.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.counciergeMediaIdColKey, object.realmGet$counciergeMediaId());
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            ProfileCarrouseImageMedia mediaObj = object.realmGet$media();
            if (mediaObj == null) {
                builder.addNull(columnInfo.mediaColKey);
            } else {
                ProfileCarrouseImageMedia cachemedia = (ProfileCarrouseImageMedia) cache.get(mediaObj);
                if (cachemedia != null) {
                    builder.addObject(columnInfo.mediaColKey, cachemedia);
                } else {
                    // Nested media is copied with update true, which matches the caller, because
                    // this branch only runs when update was requested.
                    builder.addObject(columnInfo.mediaColKey, com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.ProfileCarrouseImageMediaColumnInfo) realm.getSchema().getColumnInfo(ProfileCarrouseImageMedia.class), mediaObj, true, cache, flags));
                }
            }
            // Writes the collected values into the row found by primary key; the proxy returned
            // next was already bound to that row above.
            builder.updateExistingTopLevelObject();
            return realmObjectCopy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: the two string columns, primary key included, go
     * into the builder, the row is created, and a proxy is bound to it and cached before the media
     * link is resolved. The caller's update flag is forwarded to the nested media copy.
     */
    public static ProfileCarouselImage copy(Realm realm, ProfileCarouselImageColumnInfo columnInfo, ProfileCarouselImage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfileCarouselImage) cachedRealmObject;
        }

        Table table = realm.getTable(ProfileCarouselImage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.counciergeMediaIdColKey, newObject.realmGet$counciergeMediaId());
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context holds this row only for the constructor call and is cleared right after, so
        // a later proxy on this thread cannot pick up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProfileCarouselImage.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        // Finally handle relationships
        ProfileCarrouseImageMedia mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            // The proxy has finished construction, so realmSet$media writes straight to the row; a
            // null source link stores no link.
            realmObjectCopy.realmSet$media(null);
        } else {
            ProfileCarrouseImageMedia cachemedia = (ProfileCarrouseImageMedia) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                realmObjectCopy.realmSet$media(com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.ProfileCarrouseImageMediaColumnInfo) realm.getSchema().getColumnInfo(ProfileCarrouseImageMedia.class), mediaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls without building a proxy, and returns
     * its object key; a live proxy of the same realm path returns its own key and writes nothing.
     * An existing row with the same id sends control to throwDuplicatePrimaryKeyException instead.
     * The key is put in the cache before the link is written, so later lookups in the same cache
     * find it.
     */
    public static long insert(Realm realm, ProfileCarouselImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProfileCarouselImage.class);
        long tableNativePtr = table.getNativePtr();
        ProfileCarouselImageColumnInfo columnInfo = (ProfileCarouselImageColumnInfo) realm.getSchema().getColumnInfo(ProfileCarouselImage.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this id yet, so one is created with the key already set, and its key
            // becomes rowIndex.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$counciergeMediaId = object.realmGet$counciergeMediaId();
        // Only a non-null counciergeMediaId is written, since the row was just created and needs
        // no explicit null.
        if (realmGet$counciergeMediaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counciergeMediaIdColKey, rowIndex, realmGet$counciergeMediaId, false);
        }
        ProfileCarrouseImageMedia mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            // A cached key for the media object is reused; otherwise the media proxy inserts it
            // and returns the key linked here, so each media object is written at most once per
            // cache.
            if (cachemedia == null) {
                cachemedia = com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element in turn, looking up the table, native
     * pointer and keys once before the loop. Objects already in the cache are skipped, and a live
     * proxy of the same realm is recorded under its own key instead of being returned. For
     * example, an iterator yielding the same unmanaged object twice writes one row, because the
     * second pass finds it in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProfileCarouselImage.class);
        long tableNativePtr = table.getNativePtr();
        ProfileCarouselImageColumnInfo columnInfo = (ProfileCarouselImageColumnInfo) realm.getSchema().getColumnInfo(ProfileCarouselImage.class);
        long pkColumnKey = columnInfo.idColKey;
        ProfileCarouselImage object = null;
        while (objects.hasNext()) {
            object = (ProfileCarouselImage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing id creates a new row; an id already stored goes to
                    // throwDuplicatePrimaryKeyException, just as in the single-object insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$counciergeMediaId = object.realmGet$counciergeMediaId();
                if (realmGet$counciergeMediaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.counciergeMediaIdColKey, rowIndex, realmGet$counciergeMediaId, false);
                }
                ProfileCarrouseImageMedia mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cachemedia, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of raising, so every column is
     * written explicitly: a null counciergeMediaId is stored as null and a missing media clears
     * the link. For example, a stored row with id "a1" and media set, written from an object with
     * id "a1" and media null, ends up with no link.
     */
    public static long insertOrUpdate(Realm realm, ProfileCarouselImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProfileCarouselImage.class);
        long tableNativePtr = table.getNativePtr();
        ProfileCarouselImageColumnInfo columnInfo = (ProfileCarouselImageColumnInfo) realm.getSchema().getColumnInfo(ProfileCarouselImage.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$counciergeMediaId = object.realmGet$counciergeMediaId();
        if (realmGet$counciergeMediaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counciergeMediaIdColKey, rowIndex, realmGet$counciergeMediaId, false);
        } else {
            // The explicit null is needed because the row may be a reused one still holding an
            // older string.
            Table.nativeSetNull(tableNativePtr, columnInfo.counciergeMediaIdColKey, rowIndex, false);
        }
        ProfileCarrouseImageMedia mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // Nested media is written with the media proxy's insertOrUpdate, keeping the same
                // mode as this method.
                cachemedia = com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Per-object form of insertOrUpdate that skips objects already in the cache and records live
     * proxies of this realm under their own key; an existing id is reused, never rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProfileCarouselImage.class);
        long tableNativePtr = table.getNativePtr();
        ProfileCarouselImageColumnInfo columnInfo = (ProfileCarouselImageColumnInfo) realm.getSchema().getColumnInfo(ProfileCarouselImage.class);
        long pkColumnKey = columnInfo.idColKey;
        ProfileCarouselImage object = null;
        while (objects.hasNext()) {
            object = (ProfileCarouselImage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$counciergeMediaId = object.realmGet$counciergeMediaId();
                if (realmGet$counciergeMediaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.counciergeMediaIdColKey, rowIndex, realmGet$counciergeMediaId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.counciergeMediaIdColKey, rowIndex, false);
                }
                ProfileCarrouseImageMedia mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and follows links down to maxDepth: at currentDepth
     * greater than maxDepth the result is null. So with maxDepth 0 the copy has its two strings
     * but media is null, and with maxDepth 1 media is copied one level down. The cache keeps one
     * unmanaged object per managed one, with the smallest depth at which it was reached.
     */
    public static ProfileCarouselImage createDetachedCopy(ProfileCarouselImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileCarouselImage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProfileCarouselImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProfileCarouselImage) cachedObject.object;
            }
            // An object first met at depth 2 and met again at depth 0 is refilled, so its media
            // can be copied further down than the first visit allowed; met again at depth 2 or
            // deeper, it is returned as it is.
            unmanagedObject = (ProfileCarouselImage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$counciergeMediaId(realmObject.realmGet$counciergeMediaId());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of media
        unmanagedObject.realmSet$media(com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProfileCarouselImage = proxy[");
        stringBuilder.append("{counciergeMediaId:");
        stringBuilder.append(realmGet$counciergeMediaId() != null ? realmGet$counciergeMediaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "ProfileCarrouseImageMedia" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy aProfileCarouselImage = (com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProfileCarouselImage.proxyState.getRealm$realm();

        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Even for the same row, proxies read at different snapshot versions compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProfileCarouselImage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aProfileCarouselImage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

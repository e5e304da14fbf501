/*
 * Maps the DynamicTranslation model onto one Realm table row with five nullable columns: id,
 * index, isTimeStamp, format and appFormat. Each getter and setter reads or writes one column
 * through the row held in proxyState, using column keys cached in DynamicTranslationColumnInfo.
 * Static helpers do four jobs: describe the expected schema, build managed objects from JSON, copy
 * unmanaged objects into a Realm, and insert objects straight into the native table;
 * createDetachedCopy makes unmanaged copies. The constructor needs proxyState already set, and
 * realm$injectObjectContext fills it from the thread-local BaseRealm.objectContext, which copy
 * sets just before constructing a proxy and clears just after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.DynamicTranslation;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

public class com_garlero_riseliving_models_common_DynamicTranslationRealmProxy extends DynamicTranslation
        implements RealmObjectProxy {
    /**
     * Column keys for this table, cast from the context's ColumnInfo during injection; null until
     * realm$injectObjectContext has run, and every accessor reads it.
     */
    public DynamicTranslationColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the acceptDefaultValue flag and the excluded field names;
     * null until injection, and the constructor and every accessor dereference it.
     */
    public ProxyState<DynamicTranslation> proxyState;

    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        /**
         * Table name used both for the schema lookup and in createExpectedObjectSchemaInfo, so
         * both must match.
         */
        public static final String INTERNAL_CLASS_NAME = "DynamicTranslation";
    }

    /**
     * Caches the key of each of the five columns so accessors pass a long key rather than looking
     * up a column by name on every call.
     */
    @SuppressWarnings("all")
    public static final class DynamicTranslationColumnInfo extends ColumnInfo {
        public long idColKey;
        public long indexColKey;
        public long isTimeStampColKey;
        public long formatColKey;
        public long appFormatColKey;

        public DynamicTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five addColumnDetails calls below; adding a column
            // means raising it, adding a key field and extending copy.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DynamicTranslation");
            // Maps the Java field name to the stored column name, identical here, and returns that
            // column's key from the object schema.
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.indexColKey = this.addColumnDetails("index", "index", objectSchemaInfo);
            this.isTimeStampColKey = this.addColumnDetails("isTimeStamp", "isTimeStamp", objectSchemaInfo);
            this.formatColKey = this.addColumnDetails("format", "format", objectSchemaInfo);
            this.appFormatColKey = this.addColumnDetails("appFormat", "appFormat", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability, then copies the five keys, since the base
         * constructor does not know the subclass fields.
         */
        public DynamicTranslationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DynamicTranslationColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DynamicTranslationColumnInfo src = (DynamicTranslationColumnInfo) rawSrc;
            final DynamicTranslationColumnInfo dst = (DynamicTranslationColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.indexColKey = src.indexColKey;
            dst.isTimeStampColKey = src.isTimeStampColKey;
            dst.formatColKey = src.formatColKey;
            dst.appFormatColKey = src.appFormatColKey;
        }
    }

    /**
     * Built once when the class loads, and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public com_garlero_riseliving_models_common_DynamicTranslationRealmProxy() {
        // Relies on proxyState having been set by injection before this body runs; without it this
        // line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DynamicTranslationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DynamicTranslation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Validates the owning Realm before touching the row; the string is returned as read, with
        // no separate null check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // Two paths. While the proxy is still being constructed, writes go through the Table with
        // the trailing true flag, and only when the context accepts default values; otherwise they
        // are dropped. After construction the Realm is validated and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            // copy sets acceptDefaultValue to false, so any values assigned while the proxy is
            // constructed are ignored here and cannot overwrite the values the builder just
            // stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Null is stored as a real column null, which the schema allows because no property is
            // marked required.
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null is checked first; getLong on a null cell would not give
        // a meaningful Integer.
        if (proxyState.getRow$realm().isNull(columnInfo.indexColKey)) {
            return null;
        }
        // Narrows the stored long to int; a stored 4294967297 would come back as 1. Setters here
        // only write int values, so values written through this class stay in range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
    }

    @Override
    public void realmSet$index(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexColKey, row.getObjectKey(), true);
                return;
            }
            // The int is widened to long for storage, so any Integer round-trips unchanged, for
            // example -5 is stored as -5L.
            row.getTable().setLong(columnInfo.indexColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.indexColKey, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first pattern as index, so an unset flag reads as null rather than false.
        if (proxyState.getRow$realm().isNull(columnInfo.isTimeStampColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTimeStampColKey);
    }

    @Override
    public void realmSet$isTimeStamp(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTimeStampColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTimeStampColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isTimeStampColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$format() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formatColKey);
    }

    @Override
    public void realmSet$format(String value) {
        // Same construction and default-value handling as realmSet$id, applied to the format
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.formatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.formatColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$appFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appFormatColKey);
    }

    @Override
    public void realmSet$appFormat(String value) {
        // Same construction and default-value handling as realmSet$id, applied to the appFormat
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appFormatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appFormatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appFormatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appFormatColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five addPersistedProperty calls below; none of them is a primary key,
        // indexed or required, so every column accepts null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DynamicTranslation", false, 5, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isTimeStamp", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "format", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "appFormat", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new key table each call, read from the given schema, so keys always reflect the
     * file actually opened.
     */
    public static DynamicTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DynamicTranslationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DynamicTranslation";
    }

    /**
     * Creates the managed row first, with no excluded fields, then sets only the keys present in
     * the JSON. Absent keys keep the row's initial values, and an explicit JSON null stores null.
     * For example {"index":3,"format":null} sets index to 3 and format to null and leaves id,
     * isTimeStamp and appFormat alone.
     */
    public static DynamicTranslation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        DynamicTranslation obj = realm.createObjectInternal(DynamicTranslation.class, excludeFields);
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                obj.realmSet$index(null);
            } else {
                // getInt accepts any value org.json can coerce to an int, such as the string "3",
                // and throws JSONException for a non-numeric value.
                obj.realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("isTimeStamp")) {
            if (json.isNull("isTimeStamp")) {
                obj.realmSet$isTimeStamp(null);
            } else {
                obj.realmSet$isTimeStamp((boolean) json.getBoolean("isTimeStamp"));
            }
        }
        if (json.has("format")) {
            if (json.isNull("format")) {
                obj.realmSet$format(null);
            } else {
                obj.realmSet$format((String) json.getString("format"));
            }
        }
        if (json.has("appFormat")) {
            if (json.isNull("appFormat")) {
                obj.realmSet$appFormat(null);
            } else {
                obj.realmSet$appFormat((String) json.getString("appFormat"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DynamicTranslation createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DynamicTranslation obj = new DynamicTranslation();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token must still be consumed; without skipValue the reader would
                    // treat the null as the next name and the loop would fail.
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$index(null);
                } else {
                    obj.realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("isTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isTimeStamp(null);
                } else {
                    obj.realmSet$isTimeStamp((boolean) reader.nextBoolean());
                }
            } else if (name.equals("format")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$format(null);
                } else {
                    obj.realmSet$format((String) reader.nextString());
                }
            } else if (name.equals("appFormat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$appFormat(null);
                } else {
                    obj.realmSet$appFormat((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        // Closes the object only after every name has been consumed; leaving a value unread would
        // make endObject throw.
        reader.endObject();
        // The returned managed copy, not obj, is the one tied to the Realm; obj stays unmanaged.
        return realm.copyToRealm(obj);
    }

    public static DynamicTranslation copyOrUpdate(Realm realm, DynamicTranslationColumnInfo columnInfo, DynamicTranslation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by this Realm file is returned as is, with no new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so passing the same object twice
        // yields one row, not two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DynamicTranslation) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all five values in an OsObjectBuilder, creates the row in one step, then wraps it
     * in a new proxy and records it in the cache.
     */
    public static DynamicTranslation copy(Realm realm, DynamicTranslationColumnInfo columnInfo, DynamicTranslation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DynamicTranslation) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DynamicTranslation.class), flags);

        // Add all non-"object reference" fields


        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.indexColKey, newObject.realmGet$index());
        builder.addBoolean(columnInfo.isTimeStampColKey, newObject.realmGet$isTimeStamp());
        builder.addString(columnInfo.formatColKey, newObject.realmGet$format());
        builder.addString(columnInfo.appFormatColKey, newObject.realmGet$appFormat());

        // Creates the row with the values added above; the import flags passed to the builder
        // govern how those values are applied.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Must precede the constructor, which takes its realm, row and column info from this
        // context; false for acceptDefaultValue keeps constructor-time assignments from
        // overwriting the stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DynamicTranslation.class), false, Collections.<String>emptyList());

        com_garlero_riseliving_models_common_DynamicTranslationRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_DynamicTranslationRealmProxy();
        // Clears the thread-local context so a later proxy built on this thread does not pick up
        // this row.
        objectContext.clear();

        // Cached only after the proxy exists; a later call for the same object returns this proxy
        // from the checks at the top of copy and copyOrUpdate.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing key for an object already managed by this Realm file. Otherwise it
     * creates a row, caches its key and writes only the non-null fields through native calls, with
     * the default flag false. Null fields keep the new row's initial values.
     */
    public static long insert(Realm realm, DynamicTranslation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DynamicTranslation.class);
        long tableNativePtr = table.getNativePtr();
        DynamicTranslationColumnInfo columnInfo = (DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the cache maps the object to its row
        // as soon as the row exists.
        cache.put(object, objKey);

        String realmGetteridResult = object.realmGet$id();
        if (realmGetteridResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGetteridResult, false);
        }
        // Held as Number so the value can be widened with longValue, for example Integer 7 becomes
        // 7L.
        Number realmGetterindexResult = object.realmGet$index();
        if (realmGetterindexResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, objKey, realmGetterindexResult.longValue(), false);
        }
        Boolean realmGetterisTimeStampResult = object.realmGet$isTimeStamp();
        if (realmGetterisTimeStampResult != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTimeStampColKey, objKey, realmGetterisTimeStampResult, false);
        }
        String realmGetterformatResult = object.realmGet$format();
        if (realmGetterformatResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, objKey, realmGetterformatResult, false);
        }

        String realmGetterappFormatResult = object.realmGet$appFormat();
        if (realmGetterappFormatResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appFormatColKey, objKey, realmGetterappFormatResult, false);
        }
        return objKey;
    }

    /**
     * Looks up the table, its native pointer and the column keys once for the whole iterator.
     * Objects already in the cache are skipped, so duplicates produce one row. Objects managed by
     * this Realm file are cached under their existing key and not copied. The cast throws
     * ClassCastException if the iterator yields another model type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DynamicTranslation.class);
        long tableNativePtr = table.getNativePtr();
        DynamicTranslationColumnInfo columnInfo = (DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class);
        DynamicTranslation object = null;
        while (objects.hasNext()) {
            object = (DynamicTranslation) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            String realmGetteridResult = object.realmGet$id();
            if (realmGetteridResult != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGetteridResult, false);
            }
            Number realmGetterindexResult = object.realmGet$index();
            if (realmGetterindexResult != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, objKey, realmGetterindexResult.longValue(), false);
            }
            Boolean realmGetterisTimeStampResult = object.realmGet$isTimeStamp();
            if (realmGetterisTimeStampResult != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTimeStampColKey, objKey, realmGetterisTimeStampResult, false);
            }
            String realmGetterformatResult = object.realmGet$format();
            if (realmGetterformatResult != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, objKey, realmGetterformatResult, false);
            }

            String realmGetterappFormatResult = object.realmGet$appFormat();
            if (realmGetterappFormatResult != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appFormatColKey, objKey, realmGetterappFormatResult, false);
            }
        }
    }

    /**
     * Unlike insert, every null field is written as an explicit null. Unless the object is already
     * managed by this Realm file, a new row is created; there is no primary key column, and no
     * existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, DynamicTranslation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DynamicTranslation.class);
        long tableNativePtr = table.getNativePtr();
        DynamicTranslationColumnInfo columnInfo = (DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        String realmGetteridResult = object.realmGet$id();
        if (realmGetteridResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGetteridResult, false);
        } else {
            // Stores an explicit null so the column holds null rather than whatever value the new
            // row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Number realmGetterindexResult = object.realmGet$index();
        if (realmGetterindexResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, objKey, realmGetterindexResult.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
        }
        Boolean realmGetterisTimeStampResult = object.realmGet$isTimeStamp();
        if (realmGetterisTimeStampResult != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTimeStampColKey, objKey, realmGetterisTimeStampResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTimeStampColKey, objKey, false);
        }
        String realmGetterformatResult = object.realmGet$format();
        if (realmGetterformatResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, objKey, realmGetterformatResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formatColKey, objKey, false);
        }

        String realmGetterappFormatResult = object.realmGet$appFormat();
        if (realmGetterappFormatResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appFormatColKey, objKey, realmGetterappFormatResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appFormatColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same lookup-once, skip-cached and same-file handling as
     * the bulk insert, but writing explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DynamicTranslation.class);
        long tableNativePtr = table.getNativePtr();
        DynamicTranslationColumnInfo columnInfo = (DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class);
        DynamicTranslation object = null;
        while (objects.hasNext()) {
            object = (DynamicTranslation) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            String realmGetteridResult = object.realmGet$id();
            if (realmGetteridResult != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGetteridResult, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Number realmGetterindexResult = object.realmGet$index();
            if (realmGetterindexResult != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, objKey, realmGetterindexResult.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
            }
            Boolean realmGetterisTimeStampResult = object.realmGet$isTimeStamp();
            if (realmGetterisTimeStampResult != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTimeStampColKey, objKey, realmGetterisTimeStampResult, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isTimeStampColKey, objKey, false);
            }
            String realmGetterformatResult = object.realmGet$format();
            if (realmGetterformatResult != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formatColKey, objKey, realmGetterformatResult, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.formatColKey, objKey, false);
            }

            String realmGetterappFormatResult = object.realmGet$appFormat();
            if (realmGetterappFormatResult != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appFormatColKey, objKey, realmGetterappFormatResult, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appFormatColKey, objKey, false);
            }
        }
    }

    public static DynamicTranslation createDetachedCopy(DynamicTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for null input; with depth 0 and maxDepth 0 the
        // object is still copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // The cache records the shallowest depth at which each source object was copied, so each
        // source maps to a single unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DynamicTranslation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DynamicTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuses the cached copy when it was first reached at the same or a shallower depth.
            // If first seen at depth 2 and now reached at depth 1, the fields are copied again and
            // minDepth drops to 1. A later visit at depth 3 returns the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (DynamicTranslation) cachedObject.object;
            }
            unmanagedObject = (DynamicTranslation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectContext = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id


        unmanagedObject.realmSet$id((String) realmObject.realmGet$id());

        // Deep copy of index


        unmanagedObject.realmSet$index((Integer) realmObject.realmGet$index());

        // Deep copy of isTimeStamp


        unmanagedObject.realmSet$isTimeStamp((Boolean) realmObject.realmGet$isTimeStamp());

        // Deep copy of format


        unmanagedObject.realmSet$format((String) realmObject.realmGet$format());

        // Deep copy of appFormat


        unmanagedObject.realmSet$appFormat((String) realmObject.realmGet$appFormat());

        // The result is unmanaged, so later changes to it do not reach the row, and changes to the
        // row do not reach it.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy gets a fixed text, so no getter runs on a deleted row or a closed
        // Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as DynamicTranslation =
        // proxy[{id:a},{index:null},{isTimeStamp:true},{format:x},{appFormat:y}]; each non-null
        // getter is called twice, once for the test and once to append.
        StringBuilder stringBuilder = new StringBuilder("DynamicTranslation = proxy[");

        stringBuilder.append("{id:");

        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");

        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{index:");

        stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");

        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{isTimeStamp:");

        stringBuilder.append(realmGet$isTimeStamp() != null ? realmGet$isTimeStamp() : "null");

        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{format:");

        stringBuilder.append(realmGet$format() != null ? realmGet$format() : "null");

        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{appFormat:");

        stringBuilder.append(realmGet$appFormat() != null ? realmGet$appFormat() : "null");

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
        // Combines the Realm path, table name and object key, so the hash depends on which row
        // this is, not on field values, and editing a field does not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; a key of 5
        // contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal, so an unmanaged DynamicTranslation
        // never equals a proxy even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_common_DynamicTranslationRealmProxy aDynamicTranslation = (com_garlero_riseliving_models_common_DynamicTranslationRealmProxy)o;

        BaseRealm otherRealm = aDynamicTranslation.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();

        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Compares paths with null on either side handled, so two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // The same row seen through a frozen and a live Realm, or through Realms at different
        // versions, counts as unequal; the hash ignores both, which stays consistent because equal
        // proxies still hash alike.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDynamicTranslation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same file, table and object key means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aDynamicTranslation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

/*
 * Maps the PropertySettings model onto a Realm table of seven nullable string columns and routes
 * every read, write, import and copy of it. PropertySettingsColumnInfo resolves the column keys
 * from the runtime schema. A managed proxy receives those keys, plus its Realm and row, from the
 * thread's object context in realm$injectObjectContext. After that, each realmGet$/realmSet$ pair
 * works directly on that row. The static helpers move data in (from a JSONObject or JsonReader,
 * from an unmanaged instance through copyOrUpdate and copy, or straight into native rows through
 * insert and insertOrUpdate), and createDetachedCopy moves it back out to an unmanaged object. A
 * proxy must only be constructed while the object context holds a Realm and row, as copy arranges,
 * because the constructor expects proxyState to be set already.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.home.property.PropertySettings;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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
 * Subclasses the model so that every accessor is overridden to go to the backing row instead of
 * the Java fields. Equality and hashing use Realm path, table name and object key rather than
 * field values.
 */
public class com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy extends PropertySettings
    implements RealmObjectProxy {

    /**
     * Holds the runtime column key of each of the seven properties. The keys come from the opened
     * schema, so they are read at run time rather than fixed as constants. The capacity passed to
     * super must match the seven addColumnDetails calls.
     */
    public static final class PropertySettingsColumnInfo extends ColumnInfo {
        /**
         * Each of these keys is read by the matching getter and setter and by the insert and copy
         * helpers. A stale key would make them address the wrong column.
         */
        public long headerLogoColKey;
        public long alignPropertyLogoColKey;
        public long headerTextColKey;
        public long headerTypeColKey;
        public long propertyCoverColKey;
        public long propertyCoverLogoColKey;
        public long newPropertyCoverColKey;

        /**
         * Looks up the "PropertySettings" object schema and records each property's key. The first
         * and second arguments are the Java field name and the internal column name, which are
         * identical for every column here.
         */
        public PropertySettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PropertySettings");
            this.headerLogoColKey = addColumnDetails("headerLogo", "headerLogo", objectSchemaInfo);
            this.alignPropertyLogoColKey = addColumnDetails("alignPropertyLogo", "alignPropertyLogo", objectSchemaInfo);
            this.headerTextColKey = addColumnDetails("headerText", "headerText", objectSchemaInfo);
            this.headerTypeColKey = addColumnDetails("headerType", "headerType", objectSchemaInfo);
            this.propertyCoverColKey = addColumnDetails("propertyCover", "propertyCover", objectSchemaInfo);
            this.propertyCoverLogoColKey = addColumnDetails("propertyCoverLogo", "propertyCoverLogo", objectSchemaInfo);
            this.newPropertyCoverColKey = addColumnDetails("newPropertyCover", "newPropertyCover", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). Super copies the base bookkeeping, and copy(src,
         * this) then fills in the seven key fields, which the base class does not know about.
         */
        public PropertySettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PropertySettingsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be PropertySettingsColumnInfo, or the casts throw
            // ClassCastException. Only the seven key fields are transferred here.
            final PropertySettingsColumnInfo src = (PropertySettingsColumnInfo) rawSrc;
            final PropertySettingsColumnInfo dst = (PropertySettingsColumnInfo) rawDst;
            dst.headerLogoColKey = src.headerLogoColKey;
            dst.alignPropertyLogoColKey = src.alignPropertyLogoColKey;
            dst.headerTextColKey = src.headerTextColKey;
            dst.headerTypeColKey = src.headerTypeColKey;
            dst.propertyCoverColKey = src.propertyCoverColKey;
            dst.propertyCoverLogoColKey = src.propertyCoverLogoColKey;
            dst.newPropertyCoverColKey = src.newPropertyCoverColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The table name used by the schema builder in the static block and returned by
         * getSimpleClassName. Changing it points every helper in this class at a different table.
         */
        public static final String INTERNAL_CLASS_NAME = "PropertySettings";
    }

    /**
     * Schema description this proxy expects. It is built once when the class loads and handed out
     * by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Arguments are an empty public name, the internal name, not embedded, and room for seven
        // persisted and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 7, 0);
        // Each property is a STRING that is not a primary key, not indexed and not required, so
        // every column accepts null. With no primary key column, the insert helpers below never
        // search the table for a matching row.
        builder.addPersistedProperty("", "headerLogo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alignPropertyLogo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "headerText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "headerType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyCover", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyCoverLogo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "newPropertyCover", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for this proxy's table. The field stays null until realm$injectObjectContext
     * assigns it, so no accessor may run before that.
     */
    public PropertySettingsColumnInfo columnInfo;
    /**
     * Carries the Realm, row, construction flag, default-value flag and excluded fields for this
     * one instance. It is assigned only in realm$injectObjectContext.
     */
    public ProxyState<PropertySettings> proxyState;

    /**
     * The body dereferences proxyState, so the field must already have been filled from the
     * thread's object context when this line runs. Marking construction finished switches every
     * setter from default-value handling to ordinary validated writes.
     */
    public com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call cannot rebind an already bound proxy
        // to another row or column set.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that copy fills with objectContext.set just before
        // constructing a proxy. The column info held there must be the PropertySettings kind, or
        // the cast fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PropertySettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PropertySettings>(this);
        // The Realm and row are copied out of the context here, because copy clears the context
        // right after construction.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether construction-time setter calls are kept as defaults, and which fields are
        // excluded, both come from the context. copy passes false and an empty list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$headerLogo() {
        // checkIfValid runs before the row is touched, so a closed Realm or access from the wrong
        // thread fails here rather than inside the row read. A null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerLogoColKey);
    }

    @Override
    public void realmSet$headerLogo(String value) {
        // While under construction, assignments come from the model's own constructor or field
        // initialisers. They are dropped unless the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the table with the row's object key instead of the row
            // accessor, which allows the default flag to be passed.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the stored value as a default rather than an explicit
                // change.
                row.getTable().setNull(columnInfo.headerLogoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerLogoColKey, row.getObjectKey(), value, true);
            return;
        }

        // Once construction is finished, every write checks validity first, exactly as the getter
        // does.
        proxyState.getRealm$realm().checkIfValid();
        // Null is routed to setNull because the column is nullable; setString only ever receives
        // non-null values.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerLogoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerLogoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$alignPropertyLogo() {
        // Same contract as realmGet$headerLogo, applied to the alignPropertyLogo column key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.alignPropertyLogoColKey);
    }

    @Override
    public void realmSet$alignPropertyLogo(String value) {
        // Follows the headerLogo setter: values assigned during construction are kept only when
        // defaults are accepted, and later writes are validated and map null to setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alignPropertyLogoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.alignPropertyLogoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alignPropertyLogoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.alignPropertyLogoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$headerText() {
        // Reads headerText through its own column key; the validity check comes first as in every
        // getter here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerTextColKey);
    }

    @Override
    public void realmSet$headerText(String value) {
        // Same two-phase handling for headerText: default writes through the table while
        // constructing, validated row writes afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerTextColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$headerType() {
        // Reads the headerType column. The value is returned as stored, with no checking against
        // any set of allowed values.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerTypeColKey);
    }

    @Override
    public void realmSet$headerType(String value) {
        // headerType follows the same construction-time and post-construction paths as the other
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyCover() {
        // Reads the propertyCover column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyCoverColKey);
    }

    @Override
    public void realmSet$propertyCover(String value) {
        // propertyCover is written through the same default-value or validated path, keyed by
        // propertyCoverColKey.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyCoverColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyCoverColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyCoverColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyCoverColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyCoverLogo() {
        // Reads the propertyCoverLogo column, returning null when the column holds null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyCoverLogoColKey);
    }

    @Override
    public void realmSet$propertyCoverLogo(String value) {
        // The propertyCoverLogo setter keeps the shared pattern; only the column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyCoverLogoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyCoverLogoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyCoverLogoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyCoverLogoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$newPropertyCover() {
        // Reads the newPropertyCover column, the last of the seven properties.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.newPropertyCoverColKey);
    }

    @Override
    public void realmSet$newPropertyCover(String value) {
        // newPropertyCover follows the same pattern as the other setters, so changes to one setter
        // usually need repeating across all seven.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newPropertyCoverColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.newPropertyCoverColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newPropertyCoverColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.newPropertyCoverColKey, value);
    }

    /**
     * Returns the shared instance built in the static block, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info against the given schema. The keys depend on that schema, so each
     * schema needs its own instance.
     */
    public static PropertySettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PropertySettingsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates a new managed object with an empty exclude list, then applies only the keys present
     * in the JSON. The update flag is not consulted, so every call adds a row. For example,
     * {"headerText":"Hi","headerType":null} sets headerText to "Hi", clears headerType and leaves
     * the other five columns as created. Because createObjectInternal adds a row, this must run
     * inside a write transaction.
     */
    public static PropertySettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        PropertySettings obj = realm.createObjectInternal(PropertySettings.class, excludeFields);
        // has distinguishes a missing key, which leaves the column untouched, from an explicit
        // JSON null, which writes null through the setter.
        if (json.has("headerLogo")) {
            if (json.isNull("headerLogo")) {
                obj.realmSet$headerLogo(null);
            } else {
                obj.realmSet$headerLogo((String) json.getString("headerLogo"));
            }
        }
        if (json.has("alignPropertyLogo")) {
            if (json.isNull("alignPropertyLogo")) {
                obj.realmSet$alignPropertyLogo(null);
            } else {
                obj.realmSet$alignPropertyLogo((String) json.getString("alignPropertyLogo"));
            }
        }
        if (json.has("headerText")) {
            if (json.isNull("headerText")) {
                obj.realmSet$headerText(null);
            } else {
                obj.realmSet$headerText((String) json.getString("headerText"));
            }
        }
        if (json.has("headerType")) {
            if (json.isNull("headerType")) {
                obj.realmSet$headerType(null);
            } else {
                obj.realmSet$headerType((String) json.getString("headerType"));
            }
        }
        if (json.has("propertyCover")) {
            if (json.isNull("propertyCover")) {
                obj.realmSet$propertyCover(null);
            } else {
                obj.realmSet$propertyCover((String) json.getString("propertyCover"));
            }
        }
        if (json.has("propertyCoverLogo")) {
            if (json.isNull("propertyCoverLogo")) {
                obj.realmSet$propertyCoverLogo(null);
            } else {
                obj.realmSet$propertyCoverLogo((String) json.getString("propertyCoverLogo"));
            }
        }
        if (json.has("newPropertyCover")) {
            if (json.isNull("newPropertyCover")) {
                obj.realmSet$newPropertyCover(null);
            } else {
                obj.realmSet$newPropertyCover((String) json.getString("newPropertyCover"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PropertySettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on an unmanaged instance first and copied into the Realm only at
        // the end. An IOException midway therefore adds no row.
        PropertySettings obj = new PropertySettings();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("headerLogo")) {
                // A JSON null must be consumed with skipValue before moving on; otherwise the next
                // nextName call would meet the null token instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$headerLogo(null);
                } else {
                    obj.realmSet$headerLogo((String) reader.nextString());
                }
            } else if (name.equals("alignPropertyLogo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$alignPropertyLogo(null);
                } else {
                    obj.realmSet$alignPropertyLogo((String) reader.nextString());
                }
            } else if (name.equals("headerText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$headerText(null);
                } else {
                    obj.realmSet$headerText((String) reader.nextString());
                }
            } else if (name.equals("headerType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$headerType(null);
                } else {
                    obj.realmSet$headerType((String) reader.nextString());
                }
            } else if (name.equals("propertyCover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$propertyCover(null);
                } else {
                    obj.realmSet$propertyCover((String) reader.nextString());
                }
            } else if (name.equals("propertyCoverLogo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$propertyCoverLogo(null);
                } else {
                    obj.realmSet$propertyCoverLogo((String) reader.nextString());
                }
            } else if (name.equals("newPropertyCover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$newPropertyCover(null);
                } else {
                    obj.realmSet$newPropertyCover((String) reader.nextString());
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so extra keys in the payload are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not obj. Later changes to obj do not reach the stored row.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path on the same
     * thread. An object managed on another thread throws. Frozen objects, unmanaged objects and
     * objects from a Realm at another path fall through to the cache and then to copy. The update
     * flag is passed on, but copy does not branch on it.
     */
    public static PropertySettings copyOrUpdate(Realm realm, PropertySettingsColumnInfo columnInfo, PropertySettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // This check comes before the path comparison, so an object from the same file on
                // another thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps already copied source objects to their proxies, so an object reached
        // twice in one pass yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PropertySettings) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all seven values through one OsObjectBuilder, so the row is created already filled.
     * The import flags are handed to the builder.
     */
    public static PropertySettings copy(Realm realm, PropertySettingsColumnInfo columnInfo, PropertySettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PropertySettings) cachedRealmObject;
        }

        // Checked again here because copy can also be called directly, not only through
        // copyOrUpdate.
        Table table = realm.getTable(PropertySettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.headerLogoColKey, newObject.realmGet$headerLogo());
        builder.addString(columnInfo.alignPropertyLogoColKey, newObject.realmGet$alignPropertyLogo());
        builder.addString(columnInfo.headerTextColKey, newObject.realmGet$headerText());
        builder.addString(columnInfo.headerTypeColKey, newObject.realmGet$headerType());
        builder.addString(columnInfo.propertyCoverColKey, newObject.realmGet$propertyCover());
        builder.addString(columnInfo.propertyCoverLogoColKey, newObject.realmGet$propertyCoverLogo());
        builder.addString(columnInfo.newPropertyCoverColKey, newObject.realmGet$newPropertyCover());

        Row row = builder.createNewObject();
        // Bind the new row to the proxy through the thread's object context
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag makes the proxy drop any assignments made by the model's constructor
        // while it is built. Without it, those assignments would overwrite the values the builder
        // just wrote.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PropertySettings.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy();
        // Clearing straight after construction stops the next proxy built on this thread from
        // binding to this row.
        objectContext.clear();
        // Keyed by the source object, so later calls in the same pass with that source return this
        // proxy instead of adding a row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one row without creating a proxy and returns its object key. A non-frozen managed
     * object from a Realm at the same path is not copied; its existing key is returned instead.
     * Null values are not written, so those columns keep whatever the new row was created with.
     */
    public static long insert(Realm realm, PropertySettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PropertySettings.class);
        // The raw table pointer lets each column be written through static native setters. The
        // trailing false marks each write as not a default.
        long tableNativePtr = table.getNativePtr();
        PropertySettingsColumnInfo columnInfo = (PropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PropertySettings.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any column is written, so callers can map the source object to
        // its row.
        cache.put(object, objKey);
        String realmGet$headerLogo = object.realmGet$headerLogo();
        if (realmGet$headerLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerLogoColKey, objKey, realmGet$headerLogo, false);
        }
        String realmGet$alignPropertyLogo = object.realmGet$alignPropertyLogo();
        if (realmGet$alignPropertyLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alignPropertyLogoColKey, objKey, realmGet$alignPropertyLogo, false);
        }
        String realmGet$headerText = object.realmGet$headerText();
        if (realmGet$headerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerTextColKey, objKey, realmGet$headerText, false);
        }
        String realmGet$headerType = object.realmGet$headerType();
        if (realmGet$headerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, objKey, realmGet$headerType, false);
        }
        String realmGet$propertyCover = object.realmGet$propertyCover();
        if (realmGet$propertyCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverColKey, objKey, realmGet$propertyCover, false);
        }
        String realmGet$propertyCoverLogo = object.realmGet$propertyCoverLogo();
        if (realmGet$propertyCoverLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverLogoColKey, objKey, realmGet$propertyCoverLogo, false);
        }
        String realmGet$newPropertyCover = object.realmGet$newPropertyCover();
        if (realmGet$newPropertyCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newPropertyCoverColKey, objKey, realmGet$newPropertyCover, false);
        }
        return objKey;
    }

    /**
     * Bulk form sharing one table lookup and one column info across all objects. Objects already
     * in the cache are skipped, so an object listed twice yields one row. Same-Realm managed
     * objects are cached with their existing key and not copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PropertySettings.class);
        long tableNativePtr = table.getNativePtr();
        PropertySettingsColumnInfo columnInfo = (PropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PropertySettings.class);
        PropertySettings object = null;
        while (objects.hasNext()) {
            // Every element is cast to PropertySettings, so an iterator carrying another model
            // type throws ClassCastException.
            object = (PropertySettings) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, each object gets its own new row, and only non-null values are
                // written, as in the single insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$headerLogo = object.realmGet$headerLogo();
                if (realmGet$headerLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerLogoColKey, objKey, realmGet$headerLogo, false);
                }
                String realmGet$alignPropertyLogo = object.realmGet$alignPropertyLogo();
                if (realmGet$alignPropertyLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alignPropertyLogoColKey, objKey, realmGet$alignPropertyLogo, false);
                }
                String realmGet$headerText = object.realmGet$headerText();
                if (realmGet$headerText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerTextColKey, objKey, realmGet$headerText, false);
                }
                String realmGet$headerType = object.realmGet$headerType();
                if (realmGet$headerType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, objKey, realmGet$headerType, false);
                }
                String realmGet$propertyCover = object.realmGet$propertyCover();
                if (realmGet$propertyCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverColKey, objKey, realmGet$propertyCover, false);
                }
                String realmGet$propertyCoverLogo = object.realmGet$propertyCoverLogo();
                if (realmGet$propertyCoverLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverLogoColKey, objKey, realmGet$propertyCoverLogo, false);
                }
                String realmGet$newPropertyCover = object.realmGet$newPropertyCover();
                if (realmGet$newPropertyCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newPropertyCoverColKey, objKey, realmGet$newPropertyCover, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that a null value is written explicitly with
     * nativeSetNull rather than skipped. Unmanaged input always gets a newly created row, since no
     * existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, PropertySettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PropertySettings.class);
        long tableNativePtr = table.getNativePtr();
        PropertySettingsColumnInfo columnInfo = (PropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PropertySettings.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$headerLogo = object.realmGet$headerLogo();
        if (realmGet$headerLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerLogoColKey, objKey, realmGet$headerLogo, false);
        } else {
            // The explicit null write is the one difference from insert, made for each of the
            // seven columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.headerLogoColKey, objKey, false);
        }
        String realmGet$alignPropertyLogo = object.realmGet$alignPropertyLogo();
        if (realmGet$alignPropertyLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alignPropertyLogoColKey, objKey, realmGet$alignPropertyLogo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alignPropertyLogoColKey, objKey, false);
        }
        String realmGet$headerText = object.realmGet$headerText();
        if (realmGet$headerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerTextColKey, objKey, realmGet$headerText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerTextColKey, objKey, false);
        }
        String realmGet$headerType = object.realmGet$headerType();
        if (realmGet$headerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, objKey, realmGet$headerType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerTypeColKey, objKey, false);
        }
        String realmGet$propertyCover = object.realmGet$propertyCover();
        if (realmGet$propertyCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverColKey, objKey, realmGet$propertyCover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyCoverColKey, objKey, false);
        }
        String realmGet$propertyCoverLogo = object.realmGet$propertyCoverLogo();
        if (realmGet$propertyCoverLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverLogoColKey, objKey, realmGet$propertyCoverLogo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyCoverLogoColKey, objKey, false);
        }
        String realmGet$newPropertyCover = object.realmGet$newPropertyCover();
        if (realmGet$newPropertyCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newPropertyCoverColKey, objKey, realmGet$newPropertyCover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newPropertyCoverColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. The cache check and the same-Realm shortcut work as in the bulk
     * insert, and each column is set either to its value or explicitly to null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PropertySettings.class);
        long tableNativePtr = table.getNativePtr();
        PropertySettingsColumnInfo columnInfo = (PropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PropertySettings.class);
        PropertySettings object = null;
        while (objects.hasNext()) {
            object = (PropertySettings) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A fresh row is created for every uncached, not-yet-managed object, matching the
                // single insertOrUpdate.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$headerLogo = object.realmGet$headerLogo();
                if (realmGet$headerLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerLogoColKey, objKey, realmGet$headerLogo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerLogoColKey, objKey, false);
                }
                String realmGet$alignPropertyLogo = object.realmGet$alignPropertyLogo();
                if (realmGet$alignPropertyLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alignPropertyLogoColKey, objKey, realmGet$alignPropertyLogo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alignPropertyLogoColKey, objKey, false);
                }
                String realmGet$headerText = object.realmGet$headerText();
                if (realmGet$headerText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerTextColKey, objKey, realmGet$headerText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerTextColKey, objKey, false);
                }
                String realmGet$headerType = object.realmGet$headerType();
                if (realmGet$headerType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, objKey, realmGet$headerType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerTypeColKey, objKey, false);
                }
                String realmGet$propertyCover = object.realmGet$propertyCover();
                if (realmGet$propertyCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverColKey, objKey, realmGet$propertyCover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyCoverColKey, objKey, false);
                }
                String realmGet$propertyCoverLogo = object.realmGet$propertyCoverLogo();
                if (realmGet$propertyCoverLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverLogoColKey, objKey, realmGet$propertyCoverLogo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyCoverLogoColKey, objKey, false);
                }
                String realmGet$newPropertyCover = object.realmGet$newPropertyCover();
                if (realmGet$newPropertyCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newPropertyCoverColKey, objKey, realmGet$newPropertyCover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.newPropertyCoverColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy, or null when realmObject is null or currentDepth exceeds
     * maxDepth. With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. The
     * cache records the shallowest depth at which each source was copied.
     */
    public static PropertySettings createDetachedCopy(PropertySettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PropertySettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PropertySettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PropertySettings)cachedObject.object;
            } else {
                unmanagedObject = (PropertySettings)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the managed getters, so the source's Realm must still be valid
        // and on this thread. The unmanaged setters just store them.
        unmanagedObject.realmSet$headerLogo(realmObject.realmGet$headerLogo());
        unmanagedObject.realmSet$alignPropertyLogo(realmObject.realmGet$alignPropertyLogo());
        unmanagedObject.realmSet$headerText(realmObject.realmGet$headerText());
        unmanagedObject.realmSet$headerType(realmObject.realmGet$headerType());
        unmanagedObject.realmSet$propertyCover(realmObject.realmGet$propertyCover());
        unmanagedObject.realmSet$propertyCoverLogo(realmObject.realmGet$propertyCoverLogo());
        unmanagedObject.realmSet$newPropertyCover(realmObject.realmGet$newPropertyCover());
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged PropertySettings is never equal to a proxy,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy aPropertySettings = (com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPropertySettings.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes a frozen snapshot and a live object, or two snapshots from
        // different versions, unequal even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPropertySettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after path, frozen state, version and table name have
        // all matched.
        if (proxyState.getRow$realm().getObjectKey() != aPropertySettings.proxyState.getRow$realm().getObjectKey()) return false;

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
        // Folds the 64-bit key into an int. A key of 5 contributes 5, and a key of 2^32
        // contributes 1, since the high word 1 is XORed into the low bits.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Invalid objects print as "Invalid object" without touching the row, which would
        // otherwise throw in the getters.
        if (!RealmObject.isValid(this)) return "Invalid object";
        // Output looks like PropertySettings = proxy[{headerLogo:a},{alignPropertyLogo:null},...],
        // with seven braced pairs in schema order. Each getter is called twice, once for the null
        // check and once to append, so each one is validated twice.
        StringBuilder stringBuilder = new StringBuilder("PropertySettings = proxy[");
        stringBuilder.append("{headerLogo:");
        stringBuilder.append(realmGet$headerLogo() != null ? realmGet$headerLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alignPropertyLogo:");
        stringBuilder.append(realmGet$alignPropertyLogo() != null ? realmGet$alignPropertyLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerText:");
        stringBuilder.append(realmGet$headerText() != null ? realmGet$headerText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerType:");
        stringBuilder.append(realmGet$headerType() != null ? realmGet$headerType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyCover:");
        stringBuilder.append(realmGet$propertyCover() != null ? realmGet$propertyCover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyCoverLogo:");
        stringBuilder.append(realmGet$propertyCoverLogo() != null ? realmGet$propertyCoverLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newPropertyCover:");
        stringBuilder.append(realmGet$newPropertyCover() != null ? realmGet$newPropertyCover() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the per-instance state that copyOrUpdate, insert and insertOrUpdate read from
        // other proxies to find their Realm, frozen state and row key.
        return proxyState;
    }
}

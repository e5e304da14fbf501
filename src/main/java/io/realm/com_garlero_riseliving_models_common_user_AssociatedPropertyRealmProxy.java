/*
 * Maps the AssociatedProperty model onto a stored table of three columns: a nullable string, a
 * link to a PropertyStaff row and a required boolean. A proxy instance is bound to one row by
 * realm$injectObjectContext, which reads the thread-local object context that copy fills just
 * before constructing the proxy and clears right after. The accessors then read and write that row
 * through the column keys held in AssociatedPropertyColumnInfo. Static helpers create rows from a
 * JSONObject, a JSON stream or an unmanaged instance, hand the linked PropertyStaff to that type's
 * matching helper, and share an identity cache so an object reached twice yields one row.
 * createDetachedCopy goes the other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.AssociatedProperty;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy extends AssociatedProperty
    implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * describes the schema this proxy expects, not the one actually opened.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the bound table, taken from the object context during injection; every
     * accessor indexes the row with these keys.
     */
    public AssociatedPropertyColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names; it is null until
     * realm$injectObjectContext runs, and its under-construction flag picks which path each setter
     * takes.
     */
    public ProxyState<AssociatedProperty> proxyState;

    /**
     * super(3) sizes the info for three columns, matching the three addColumnDetails calls below;
     * adding a property means changing both, plus the copy method.
     */
    public static final class AssociatedPropertyColumnInfo extends ColumnInfo {
        public long propertyIdColKey;
        public long propertyColKey;
        public long isSelectedColKey;

        public AssociatedPropertyColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // The class name looked up here must match the one used by the schema builder and
            // ClassNameHelper, or no column keys can be resolved.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssociatedProperty");
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.propertyColKey = addColumnDetails("property", "property", objectSchemaInfo);
            this.isSelectedColKey = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
        }

        /**
         * The parent constructor handles the mutable flag only; copy(src, this) carries over the
         * three keys, which would otherwise stay at their default of 0.
         */
        public AssociatedPropertyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AssociatedPropertyColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AssociatedPropertyColumnInfo src = (AssociatedPropertyColumnInfo) rawSrc;
            final AssociatedPropertyColumnInfo dst = (AssociatedPropertyColumnInfo) rawDst;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.propertyColKey = src.propertyColKey;
            dst.isSelectedColKey = src.isSelectedColKey;
        }
    }

    /**
     * The same string appears in getSimpleClassName, the schema builder and the column lookup, so
     * renaming the stored class means changing all four.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AssociatedProperty";
    }

    /**
     * The body calls setConstructionFinished on proxyState, so the state must already have been
     * injected when it runs; after this, setters take the checked, managed path instead of writing
     * straight into the table.
     */
    public com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if state is already set, so a second call cannot rebind the proxy to another
     * row. Otherwise it copies the realm, row, column info, default-value flag and excluded fields
     * from the thread-local context that copy sets before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AssociatedPropertyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AssociatedProperty>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks the realm is still valid, then reads the bound row by its column
     * key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Has two paths: one while the proxy is being constructed and one for a finished, managed
     * object.
     */
    @Override
    public void realmSet$propertyId(String value) {
        // During construction a write happens only if the context accepts default values; copy
        // passes false, so any setter call made then is ignored and the row keeps what
        // OsObjectBuilder already wrote.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // While under construction, write straight into the row's table.
            Row row = proxyState.getRow$realm();
            // The schema marks propertyId as not required, so null is stored as a real null rather
            // than being rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // On a finished proxy the realm is validated before writing, as in the getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, (String) value);
    }

    /**
     * A null link is returned as null without touching PropertyStaff; otherwise the linked row is
     * fetched by its object key with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public PropertyStaff realmGet$property() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.propertyColKey)) {
            return null;
        }
        return (PropertyStaff) proxyState.getRealm$realm().get(PropertyStaff.class, proxyState.getRow$realm().getLink(columnInfo.propertyColKey), Collections.<String>emptyList());
    }

    /**
     * The cast to Realm happens on both paths, because the construction path may need copyToRealm
     * to store an unmanaged value.
     */
    @Override
    public void realmSet$property(PropertyStaff value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // While under construction, write straight into the row's table.
            if (proxyState.getExcludeFields$realm().contains("property")) {
                return;
            }
            // A link can point only at a stored row, so an unmanaged value is first copied into
            // this realm and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.propertyColKey);
            } else {
                // The target is checked before its object key is written into the link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.propertyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // No automatic copy happens on this path, so a non-null value must already be a managed
        // proxy; it is cast to RealmObjectProxy to read its object key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.propertyColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.propertyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectedColKey);
    }

    /**
     * The boolean column has no null case, so both paths write the value directly.
     */
    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // While under construction, write straight into the row's table.
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSelectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectedColKey, value);
    }

    /**
     * Lets other helpers read the realm and row of this proxy; copyOrUpdate, insert and
     * insertOrUpdate use it to tell whether an object is already stored in the target realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The count 3 matches the three properties added below, and the class name must stay in step
     * with AssociatedPropertyColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AssociatedProperty", false, 3, 0);
        // The last flag is false, so propertyId is optional and accepts null.
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        // Declares an object link to PropertyStaff, stored by that class name; a link column is
        // nullable, matching nullifyLink in the setter.
        builder.addPersistedLinkProperty("", "property", RealmFieldType.OBJECT, "PropertyStaff");
        // The last flag is true, making isSelected required; this is why both JSON readers reject
        // a null value for it.
        builder.addPersistedProperty("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live opened schema, unlike getExpectedObjectSchemaInfo, which
     * only describes what the schema should contain.
     */
    public static AssociatedPropertyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssociatedPropertyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AssociatedProperty";
    }

    /**
     * Always creates a new row, then applies each key present in the JSON; absent keys leave the
     * new row's values as they are. The update flag is only passed on to the PropertyStaff helper.
     * Example: {"propertyId":"p1","isSelected":true} gives a new row with propertyId "p1",
     * isSelected true and the property link left unset.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.common.user.AssociatedProperty createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Only the link field can be excluded, hence a capacity of 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("property")) {
            excludeFields.add("property");
        }
        // The managed object exists from here on, before any field is read from the JSON.
        com.garlero.riseliving.models.common.user.AssociatedProperty obj = realm.createObjectInternal(com.garlero.riseliving.models.common.user.AssociatedProperty.class, excludeFields);
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) obj).realmSet$propertyId(null);
            } else {
                ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) obj).realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("property")) {
            if (json.isNull("property")) {
                ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) obj).realmSet$property(null);
            } else {
                // The nested object is created or updated by the PropertyStaff helper with the
                // same update flag, then linked from this row.
                PropertyStaff propertyObj = com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("property"), update);
                ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) obj).realmSet$property(propertyObj);
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                // A JSON null cannot go into the required boolean column, so it is rejected
                // instead of being turned into false.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) obj).realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject version, fields are set on a plain unmanaged object, which is stored
     * only at the end with copyToRealm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.garlero.riseliving.models.common.user.AssociatedProperty createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        com.garlero.riseliving.models.common.user.AssociatedProperty obj = new com.garlero.riseliving.models.common.user.AssociatedProperty();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("propertyId")) {
                // skipValue consumes the null token so the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) obj).realmSet$propertyId(null);
                } else {
                    ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) obj).realmSet$propertyId((String) reader.nextString());
                }
            } else if (name.equals("property")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) obj).realmSet$property(null);
                } else {
                    PropertyStaff propertyObj = com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) obj).realmSet$property(propertyObj);
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but no further parsing follows;
                    // the exception ends the read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) obj).realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped, so extra fields in the JSON do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy returned by copyToRealm is what the caller gets, not the unmanaged obj
        // built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a live proxy of the same realm file unchanged, refuses proxies from another thread,
     * and copies everything else, frozen objects included. This class has no primary key, so
     * update never triggers a lookup here and is only passed down.
     */
    public static com.garlero.riseliving.models.common.user.AssociatedProperty copyOrUpdate(Realm realm, AssociatedPropertyColumnInfo columnInfo, com.garlero.riseliving.models.common.user.AssociatedProperty object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A realm instance belongs to one thread, so an object from another thread's
                // instance cannot be read here to be copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different file path means another realm, so the object falls
                // through to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this call tree is returned from the cache rather than copied
        // again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.user.AssociatedProperty) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar columns first, binds a new proxy to the row, caches it, and only then
     * resolves the link, because the link needs the PropertyStaff row's object key.
     */
    public static com.garlero.riseliving.models.common.user.AssociatedProperty copy(Realm realm, AssociatedPropertyColumnInfo columnInfo, com.garlero.riseliving.models.common.user.AssociatedProperty newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.user.AssociatedProperty) cachedRealmObject;
        }

        com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) newObject;

        Table table = realm.getTable(com.garlero.riseliving.models.common.user.AssociatedProperty.class);
        // Both scalars go into one OsObjectBuilder call; the import flags passed in are applied by
        // the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
        builder.addBoolean(columnInfo.isSelectedColKey, realmObjectSource.realmGet$isSelected());

        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the context with acceptDefaultValue false and no excluded fields, so construction
        // binds the proxy to the new row without overwriting it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.AssociatedProperty.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy managedCopy = new com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy();
        // Cleared straight after the constructor so a later construction on this thread cannot
        // pick up this row.
        objectContext.clear();
        // Cached before following the link, so a cycle that leads back to newObject finds
        // managedCopy instead of copying again without end.
        cache.put(newObject, managedCopy);

        com.garlero.riseliving.models.common.user.PropertyStaff propertyObj = realmObjectSource.realmGet$property();
        if (propertyObj == null) {
            managedCopy.realmSet$property(null);
        } else {
            // A PropertyStaff already copied in this call tree is linked directly.
            com.garlero.riseliving.models.common.user.PropertyStaff cachepropertyStaff = (com.garlero.riseliving.models.common.user.PropertyStaff) cache.get(propertyObj);
            if (cachepropertyStaff != null) {
                managedCopy.realmSet$property(cachepropertyStaff);
            } else {
                // Otherwise the PropertyStaff helper copies it, or returns it unchanged if it
                // already lives in this realm.
                managedCopy.realmSet$property(com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.PropertyStaffColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.PropertyStaff.class), propertyObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Returns the existing object key for an object already stored in this realm; otherwise it
     * creates a row and writes fields through native setters. Null fields are skipped, so the new
     * row keeps its starting value. Example: an object with null propertyId and null property gets
     * only isSelected written.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.common.user.AssociatedProperty object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.user.AssociatedProperty.class);
        long tableNativePtr = table.getNativePtr();
        AssociatedPropertyColumnInfo columnInfo = (AssociatedPropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.AssociatedProperty.class);
        // The key is cached before the link is followed, so a reference back to this object reuses
        // objKey.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
        }

        com.garlero.riseliving.models.common.user.PropertyStaff propertyObj = ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) object).realmGet$property();
        if (propertyObj != null) {
            // The linked PropertyStaff's key comes from the cache, or from inserting it now if it
            // has not been seen.
            Long cachepropertyStaff = cache.get(propertyObj);
            if (cachepropertyStaff == null) {
                cachepropertyStaff = com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.insert(realm, propertyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.propertyColKey, objKey, cachepropertyStaff, false);
        }
        // The boolean is always written, since it has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) object).realmGet$isSelected(), false);
        return objKey;
    }

    /**
     * Looks up the table and column info once for the whole batch; per object it runs the same
     * steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.user.AssociatedProperty.class);
        long tableNativePtr = table.getNativePtr();
        AssociatedPropertyColumnInfo columnInfo = (AssociatedPropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.AssociatedProperty.class);
        com.garlero.riseliving.models.common.user.AssociatedProperty object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.user.AssociatedProperty) objects.next();
            // An object already in the cache, such as a duplicate in the iterator, is skipped, so
            // it yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already stored in this realm is recorded with its existing key instead of
            // getting a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$propertyId = ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) object).realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
            }

            com.garlero.riseliving.models.common.user.PropertyStaff propertyObj = ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) object).realmGet$property();
            if (propertyObj != null) {
                Long cachepropertyStaff = cache.get(propertyObj);
                if (cachepropertyStaff == null) {
                    cachepropertyStaff = com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.insert(realm, propertyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.propertyColKey, objKey, cachepropertyStaff, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) object).realmGet$isSelected(), false);
        }
    }

    /**
     * Like insert, it creates a new row for any object not already stored here, since there is no
     * primary key to match on; unlike insert, it writes nulls explicitly.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.common.user.AssociatedProperty object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.user.AssociatedProperty.class);
        long tableNativePtr = table.getNativePtr();
        AssociatedPropertyColumnInfo columnInfo = (AssociatedPropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.AssociatedProperty.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
        } else {
            // A null propertyId is written as an explicit null rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
        }

        com.garlero.riseliving.models.common.user.PropertyStaff propertyObj = ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) object).realmGet$property();
        if (propertyObj != null) {
            Long cachepropertyStaff = cache.get(propertyObj);
            if (cachepropertyStaff == null) {
                // Nested objects go through PropertyStaff's insertOrUpdate, keeping the same mode
                // along the whole graph.
                cachepropertyStaff = com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.insertOrUpdate(realm, propertyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.propertyColKey, objKey, cachepropertyStaff, false);
        } else {
            // A missing link is cleared explicitly rather than left as it is.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.propertyColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) object).realmGet$isSelected(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm skips as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.user.AssociatedProperty.class);
        long tableNativePtr = table.getNativePtr();
        AssociatedPropertyColumnInfo columnInfo = (AssociatedPropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.AssociatedProperty.class);
        com.garlero.riseliving.models.common.user.AssociatedProperty object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.user.AssociatedProperty) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$propertyId = ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) object).realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
            }

            com.garlero.riseliving.models.common.user.PropertyStaff propertyObj = ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) object).realmGet$property();
            if (propertyObj != null) {
                Long cachepropertyStaff = cache.get(propertyObj);
                if (cachepropertyStaff == null) {
                    cachepropertyStaff = com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.insertOrUpdate(realm, propertyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.propertyColKey, objKey, cachepropertyStaff, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.propertyColKey, objKey);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, ((com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) object).realmGet$isSelected(), false);
        }
    }

    /**
     * Returns null past maxDepth or for null input; each link is followed at currentDepth + 1.
     * Example: with maxDepth 0 the object itself is copied at depth 0, but its property, at depth
     * 1, comes back null.
     */
    public static com.garlero.riseliving.models.common.user.AssociatedProperty createDetachedCopy(com.garlero.riseliving.models.common.user.AssociatedProperty realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth it was
        // reached at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.common.user.AssociatedProperty unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.common.user.AssociatedProperty();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refresh it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.models.common.user.AssociatedProperty) cachedObject.object;
            }
            // Example: first reached at depth 2 with maxDepth 2, the copy got a null property;
            // reached again at depth 1, it is refilled and its property is now copied at depth 2.
            unmanagedObject = (com.garlero.riseliving.models.common.user.AssociatedProperty) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Copy of propertyId
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());

        // Deep copy of property
        unmanagedCopy.realmSet$property(com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.createDetachedCopy(realmSource.realmGet$property(), currentDepth + 1, maxDepth, cache));

        // Copy of isSelected
        unmanagedCopy.realmSet$isSelected(realmSource.realmGet$isSelected());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checks validity first so the getters below are not called on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: AssociatedProperty =
        // proxy[{propertyId:p1},{property:null},{isSelected:true}].
        StringBuilder stringBuilder = new StringBuilder("AssociatedProperty = proxy[");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{property:");
        // Only the class name of the linked object is printed, so toString never follows links.
        stringBuilder.append(realmGet$property() != null ? "PropertyStaff" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

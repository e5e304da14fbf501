/*
 * Maps the ApproveActionBy model onto a Realm table of six nullable string columns keyed by "id",
 * and moves data between plain objects, managed rows and JSON. A managed instance reads and writes
 * its row through the column keys in ApproveActionByColumnInfo, and gets its Realm, row and flags
 * from the thread-local BaseRealm.objectContext, which callers fill just before construction and
 * clear right after. The static methods copy, insert or update objects by looking up the primary
 * key first, using an identity cache so each source object is written once per call. Detached
 * copies, JSON parsing, toString, equals and hashCode complete the round trip.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.workorder.ApproveActionBy;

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

@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy extends com.garlero.riseliving.models.resident.workorder.ApproveActionBy
    implements RealmObjectProxy, com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface {

    /**
     * Holds the column key for each of the six properties, resolved once against the live schema
     * so the accessors never have to look a column up by name.
     */
    public static final class ApproveActionByColumnInfo extends ColumnInfo {
        public long idColKey;
        public long colourColKey;
        public long userTypeIdColKey;
        public long firstnameColKey;
        public long lastnameColKey;
        public long profileImgColKey;

        /**
         * Fills every key from the "ApproveActionBy" entry of the schema; the Java field name and
         * the stored column name are the same string for all six properties.
         */
        public ApproveActionByColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the number of columns registered below and has to stay in step with them
            // and with the schema builder.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ApproveActionBy");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.colourColKey = addColumnDetails("colour", "colour", objectSchemaInfo);
            this.userTypeIdColKey = addColumnDetails("userTypeId", "userTypeId", objectSchemaInfo);
            this.firstnameColKey = addColumnDetails("firstname", "firstname", objectSchemaInfo);
            this.lastnameColKey = addColumnDetails("lastname", "lastname", objectSchemaInfo);
            this.profileImgColKey = addColumnDetails("profileImg", "profileImg", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column info, frozen or editable according to mutable, then
         * copies the six keys over so both refer to the same columns.
         */
        public ApproveActionByColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ApproveActionByColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ApproveActionByColumnInfo src = (ApproveActionByColumnInfo) rawSrc;
            final ApproveActionByColumnInfo dst = (ApproveActionByColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.colourColKey = src.colourColKey;
            dst.userTypeIdColKey = src.userTypeIdColKey;
            dst.firstnameColKey = src.firstnameColKey;
            dst.lastnameColKey = src.lastnameColKey;
            dst.profileImgColKey = src.profileImgColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so the shape
     * of the table is described in just one place.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext; every accessor reads its column keys from here.
     */
    public ApproveActionByColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; holds the Realm, the row and the
     * construction-time flags this proxy uses.
     */
    public ProxyState<com.garlero.riseliving.models.resident.workorder.ApproveActionBy> proxyState;

    /**
     * By the time this body runs, proxyState must already have been set by
     * realm$injectObjectContext from the context the caller placed in BaseRealm.objectContext, as
     * copy and copyOrUpdate do right before calling new.
     */
    public com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy() {
        // Ends the construction phase; from here on, setters write straight to the row, and
        // setting the primary key throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Describes the table: one class with six string properties, where only "id" is the primary
     * key and none is indexed or required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 and the 0 are sizes for persisted and computed properties; six
        // addPersistedProperty calls follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ApproveActionBy", false, 6, 0);
        // "id" is the primary key; all fields are nullable strings.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "colour", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profileImg", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Takes the Realm, row, column info and construction flags from the thread-local context,
     * which must be set by the caller before the proxy is built.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state already in place, so the proxy never moves to another row.
        if (this.proxyState != null) {
            return;
        }
        // Thread-local, so the values read here are only the ones set on this same thread just
        // before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ApproveActionByColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.resident.workorder.ApproveActionBy>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields named here are left out while the object is under construction; the callers in
        // this class always pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Makes sure the owning Realm can still be used, then reads the id cell; a stored null comes
     * back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is written once, when the row is created with its key value, so this setter
     * never changes the stored id.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key can only be set while the object is being constructed.
            return;
        }
        // The Realm is checked first, so a closed or wrong-thread Realm reports that problem
        // instead of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$colour() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colourColKey);
    }

    /**
     * During construction a value is written only if default values are accepted; after that, a
     * null clears the cell and any other value replaces it. The same pattern is used by the
     * userTypeId, firstname, lastname and profileImg setters.
     */
    public void realmSet$colour(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults not accepted, values assigned while the object is being built are
            // dropped and the row keeps what it already has.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the trailing true, which marks the value as a default
            // rather than a normal user write.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colourColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.colourColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // From here on the object is fully built, so the Realm is checked and the value goes
        // straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colourColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.colourColKey, value);
        }
    }

    /**
     * Reads the userTypeId cell of the backing row after checking the Realm; null comes back as
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$userTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTypeIdColKey);
    }

    /**
     * Same rules as realmSet$colour, applied to the userTypeId column.
     */
    public void realmSet$userTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTypeIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userTypeIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userTypeIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userTypeIdColKey, value);
        }
    }

    /**
     * Reads the firstname cell of the backing row after checking the Realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$firstname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstnameColKey);
    }

    /**
     * Same rules as realmSet$colour, applied to the firstname column.
     */
    public void realmSet$firstname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstnameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstnameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstnameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstnameColKey, value);
        }
    }

    /**
     * Reads the lastname cell of the backing row after checking the Realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastnameColKey);
    }

    /**
     * Same rules as realmSet$colour, applied to the lastname column.
     */
    public void realmSet$lastname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastnameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastnameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastnameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastnameColKey, value);
        }
    }

    /**
     * Reads the profileImg cell of the backing row after checking the Realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$profileImg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileImgColKey);
    }

    /**
     * Same rules as realmSet$colour, applied to the profileImg column.
     */
    public void realmSet$profileImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileImgColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileImgColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileImgColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profileImgColKey, value);
        }
    }

    /**
     * Returns the single schema description built when the class was loaded.
     */
    @SuppressWarnings("unused")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; each call gives a new, independent
     * ApproveActionByColumnInfo.
     */
    @SuppressWarnings("unused")
    public static ApproveActionByColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApproveActionByColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ApproveActionBy for object: the object itself if it already lives in this
     * Realm file, a cached result, the existing row with the same id overwritten when update is
     * true, or a new row otherwise. For example, with update true and a row whose id is "a7"
     * already stored, a plain object with id "a7" ends up in update and the existing proxy comes
     * back.
     */
    @SuppressWarnings("unused")
    public static ApproveActionBy copyOrUpdate(Realm realm, ApproveActionByColumnInfo columnInfo, ApproveActionBy object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to their thread, so reading one that belongs to another
                // thread's Realm instance is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here and is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The identity cache makes an object met twice in one call map to the same managed result.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (ApproveActionBy) realmObject;
        }

        ApproveActionBy realmObject2 = null;
        // canUpdate is cleared when no row has this id, so the method falls back to creating a new
        // row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ApproveActionBy.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            // A null id is a valid primary key value in this schema, so the lookup searches for
            // the row whose key is null.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is set only for the proxy constructor to read, and the finally block
                // clears it even if construction fails, so no stale row is left in the
                // thread-local for the next object.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject2 = new com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy();
                    // Cached before update runs so a repeat of the same source object within this
                    // call gets this proxy back.
                    cache.put(object, (RealmObjectProxy) realmObject2);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy inserts a new one and gets the original update
        // flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject2, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all six values from newObject, including id, and returns a proxy
     * for it, or the cached result if newObject was already copied during this call.
     */
    public static ApproveActionBy copy(Realm realm, ApproveActionByColumnInfo columnInfo, ApproveActionBy newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ApproveActionBy) cachedRealmObject;
        }

        // The builder gathers every value first and creates the row in one step, with the primary
        // key in place from the start.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ApproveActionBy.class), flags);

        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.colourColKey, newObject.realmGet$colour());
        builder.addString(columnInfo.userTypeIdColKey, newObject.realmGet$userTypeId());
        builder.addString(columnInfo.firstnameColKey, newObject.realmGet$firstname());
        builder.addString(columnInfo.lastnameColKey, newObject.realmGet$lastname());
        builder.addString(columnInfo.profileImgColKey, newObject.realmGet$profileImg());

        // Create the underlying row and wrap it in a new proxy
        UncheckedRow row = builder.createNewObject();
        // Same context hand-off as in copyOrUpdate: set, construct, clear. The column info here is
        // taken from the Realm schema instead of the columnInfo argument.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ApproveActionBy.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy();
        objectContext.clear();
        // Maps the source object to its new managed copy so later references within this call
        // reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes a new row for object and returns its object key; an object already managed by this
     * Realm file just returns its own key. A stored row with the same id makes the call throw
     * instead of overwriting.
     */
    public static long insert(Realm realm, ApproveActionBy object, Map<RealmModel, Long> cache) {
        // A frozen object is treated like a plain one and inserted again under its id.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Uses the raw table pointer and static native setters, so no proxy object is made for the
        // inserted row.
        Table table = realm.getTable(ApproveActionBy.class);
        long tableNativePtr = table.getNativePtr();
        ApproveActionByColumnInfo columnInfo = (ApproveActionByColumnInfo) realm.getSchema().getColumnInfo(ApproveActionBy.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        // Null and non-null ids use different native lookups; Table.NO_MATCH and -1 both mean no
        // row was found.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id gets a new row; for example, inserting id "a7" when "a7" is stored
        // already goes to the duplicate-key exception.
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are set, keyed by the source object.
        cache.put(object, objKey);
        // Only non-null values are written, so null fields keep the new row's initial value; the
        // final false marks each as a normal write, not a default.
        String realmGet$colour = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$colour();
        if (realmGet$colour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colourColKey, objKey, realmGet$colour, false);
        }
        String realmGet$userTypeId = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$userTypeId();
        if (realmGet$userTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeIdColKey, objKey, realmGet$userTypeId, false);
        }
        String realmGet$firstname = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
        }
        String realmGet$lastname = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
        }
        String realmGet$profileImg = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$profileImg();
        if (realmGet$profileImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, objKey, realmGet$profileImg, false);
        }
        return objKey;
    }

    /**
     * Inserts many objects with the same rules as the single-object insert, resolving the table,
     * pointer and column keys once for the whole loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ApproveActionBy.class);
        long tableNativePtr = table.getNativePtr();
        ApproveActionByColumnInfo columnInfo = (ApproveActionByColumnInfo) realm.getSchema().getColumnInfo(ApproveActionBy.class);
        long pkColumnKey = columnInfo.idColKey;
        ApproveActionBy object = null;
        // The loop stops at the first duplicate id, since that throws; rows written before it stay
        // as they are.
        while (objects.hasNext()) {
            object = (ApproveActionBy) objects.next();
            // A source object that is already cached, for example one appearing twice in the
            // iterator, is skipped the second time.
            if(!cache.containsKey(object)) {
                // An object already managed by this Realm only has its existing key recorded; no
                // new row is written.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each object follows the single insert: look up the id, create the row
                // or throw on a duplicate, then write its non-null fields.
                String primaryKeyValue = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$id();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$colour = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$colour();
                if (realmGet$colour != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colourColKey, objKey, realmGet$colour, false);
                }
                String realmGet$userTypeId = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$userTypeId();
                if (realmGet$userTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeIdColKey, objKey, realmGet$userTypeId, false);
                }
                String realmGet$firstname = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$firstname();
                if (realmGet$firstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
                }
                String realmGet$lastname = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$lastname();
                if (realmGet$lastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
                }
                String realmGet$profileImg = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$profileImg();
                if (realmGet$profileImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, objKey, realmGet$profileImg, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * causing an exception; returns the key of the row written.
     */
    public static long insertOrUpdate(Realm realm, ApproveActionBy object, Map<RealmModel, Long> cache) {
        // Objects already managed in this Realm file are returned as they are, with no write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ApproveActionBy.class);
        long tableNativePtr = table.getNativePtr();
        ApproveActionByColumnInfo columnInfo = (ApproveActionByColumnInfo) realm.getSchema().getColumnInfo(ApproveActionBy.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // With no match a row is created; with a match, objKey already points at the row to
        // overwrite.
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before the fields are written, as in insert.
        cache.put(object, objKey);
        // Each column is written whether or not the value is null, so the row ends up an exact
        // copy of the source. For example, a stored firstname "Ann" with an incoming null
        // firstname is cleared to null.
        String realmGet$colour = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$colour();
        if (realmGet$colour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colourColKey, objKey, realmGet$colour, false);
        } else {
            // Writing null here is what lets a field that is now unset clear an old value in a
            // reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.colourColKey, objKey, false);
        }
        String realmGet$userTypeId = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$userTypeId();
        if (realmGet$userTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeIdColKey, objKey, realmGet$userTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTypeIdColKey, objKey, false);
        }
        String realmGet$firstname = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, objKey, false);
        }
        String realmGet$lastname = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, objKey, false);
        }
        String realmGet$profileImg = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$profileImg();
        if (realmGet$profileImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, objKey, realmGet$profileImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: every object not yet cached is reused-or-created by id, and
     * all five non-key columns are written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ApproveActionBy.class);
        long tableNativePtr = table.getNativePtr();
        ApproveActionByColumnInfo columnInfo = (ApproveActionByColumnInfo) realm.getSchema().getColumnInfo(ApproveActionBy.class);
        long pkColumnKey = columnInfo.idColKey;
        ApproveActionBy object = null;
        while (objects.hasNext()) {
            object = (ApproveActionBy) objects.next();
            // The cache check comes first, so an object that appears twice is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$id();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // No duplicate-key error in this path: a matching row is overwritten in place.
                if (objKey == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Cached against the source object so later references in this batch resolve to
                // the same key.
                cache.put(object, objKey);
                String realmGet$colour = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$colour();
                if (realmGet$colour != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colourColKey, objKey, realmGet$colour, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colourColKey, objKey, false);
                }
                String realmGet$userTypeId = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$userTypeId();
                if (realmGet$userTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeIdColKey, objKey, realmGet$userTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTypeIdColKey, objKey, false);
                }
                String realmGet$firstname = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$firstname();
                if (realmGet$firstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, objKey, false);
                }
                String realmGet$lastname = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$lastname();
                if (realmGet$lastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, objKey, false);
                }
                String realmGet$profileImg = ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) object).realmGet$profileImg();
                if (realmGet$profileImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, objKey, realmGet$profileImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Makes a plain, unmanaged ApproveActionBy holding the current values of realmObject, or
     * returns null when the depth is past maxDepth or the object is null. For example, with
     * maxDepth 1, a call at depth 2 gives null.
     */
    public static com.garlero.riseliving.models.resident.workorder.ApproveActionBy createDetachedCopy(com.garlero.riseliving.models.resident.workorder.ApproveActionBy realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth check comes first, so even a cached object is not returned once the limit is
        // passed.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache makes every reference to the same managed object within one detach give the
        // same unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.resident.workorder.ApproveActionBy unmanagedObject;
        // First time seen: a new unmanaged object is made and cached with the depth it was found
        // at.
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.resident.workorder.ApproveActionBy();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.models.resident.workorder.ApproveActionBy) cachedObject.object;
            }
            // Seen before at a deeper level, but now met at a shallower one: the same instance is
            // refilled and its minimum depth lowered. For example, cached at depth 3 and now met
            // at depth 1, minDepth becomes 1 and the fields are copied again.
            unmanagedObject = (com.garlero.riseliving.models.resident.workorder.ApproveActionBy) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) realmObject;
        // All six values, including id, are copied straight from the managed row through the
        // accessor interface.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$colour(realmSource.realmGet$colour());
        unmanagedCopy.realmSet$userTypeId(realmSource.realmGet$userTypeId());
        unmanagedCopy.realmSet$firstname(realmSource.realmGet$firstname());
        unmanagedCopy.realmSet$lastname(realmSource.realmGet$lastname());
        unmanagedCopy.realmSet$profileImg(realmSource.realmGet$profileImg());

        return unmanagedObject;
    }

    /**
     * Writes every value of newObject onto the row that realmObject already represents, found by
     * copyOrUpdate through the shared id, and returns that same proxy.
     */
    @SuppressWarnings("cast")
    static com.garlero.riseliving.models.resident.workorder.ApproveActionBy update(Realm realm, ApproveActionByColumnInfo columnInfo, com.garlero.riseliving.models.resident.workorder.ApproveActionBy realmObject, com.garlero.riseliving.models.resident.workorder.ApproveActionBy newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) newObject;
        Table table = realm.getTable(ApproveActionBy.class);
        // The id is added too, so the builder can find the target row by primary key while the
        // other five columns are overwritten.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.colourColKey, realmObjectSource.realmGet$colour());
        builder.addString(columnInfo.userTypeIdColKey, realmObjectSource.realmGet$userTypeId());
        builder.addString(columnInfo.firstnameColKey, realmObjectSource.realmGet$firstname());
        builder.addString(columnInfo.lastnameColKey, realmObjectSource.realmGet$lastname());
        builder.addString(columnInfo.profileImgColKey, realmObjectSource.realmGet$profileImg());

        // Null values are written as null, so the stored row matches newObject in every column.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists each field in a fixed order. For example, a row with id "a7" and all other fields null
     * gives "ApproveActionBy =
     * proxy[{id:a7},{colour:null},{userTypeId:null},{firstname:null},{lastname:null},{profileImg:null}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed Realm returns a fixed text before any getter runs, since the
        // getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter runs twice, once for the null test and once to append the value.
        StringBuilder stringBuilder = new StringBuilder("ApproveActionBy = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{colour:");
            stringBuilder.append(realmGet$colour() != null ? realmGet$colour() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{userTypeId:");
            stringBuilder.append(realmGet$userTypeId() != null ? realmGet$userTypeId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{firstname:");
            stringBuilder.append(realmGet$firstname() != null ? realmGet$firstname() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lastname:");
            stringBuilder.append(realmGet$lastname() != null ? realmGet$lastname() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{profileImg:");
            stringBuilder.append(realmGet$profileImg() != null ? realmGet$profileImg() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code access to this proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the row's object key, so proxies for the
     * same row in the same file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing; null path or table names count as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves; for example, key 5 gives 5
        // and key 2^32 gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table in the same file,
     * at the same frozen state and the same Realm version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is needed, so an unmanaged ApproveActionBy never equals a proxy.
        if (getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy aApproveActionBy = (com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy)o;

        final BaseRealm otherRealm = aApproveActionBy.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths may be null; two nulls count as a match.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot and a live object for the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are not equal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aApproveActionBy.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is checked last, after the Realm, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aApproveActionBy.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Name used for this model class; the same value as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    @SuppressWarnings("unused")
    public static String getSimpleClassName() {
        return "ApproveActionBy";
    }


    /**
     * Holds the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ApproveActionBy";
    }

    /**
     * Reads one JSON object from the stream into a plain ApproveActionBy, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is overwritten and a new id creates
     * a row.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.garlero.riseliving.models.resident.workorder.ApproveActionBy createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when an "id" name is seen, even with a null value; only a missing name leads to the
        // exception below.
        boolean jsonHasPrimaryKey = false;
        final com.garlero.riseliving.models.resident.workorder.ApproveActionBy obj = new com.garlero.riseliving.models.resident.workorder.ApproveActionBy();
        // The reader must be positioned at the start of an object; it is left just past that
        // object's end.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be read with skipValue before the field is set to null, or
                // the reader would stay stuck on the null token; the other fields use the same
                // pattern.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) obj).realmSet$id(null);
                }
                // A JSON id of null still counts as present, and a null id is a valid key for this
                // table.
                jsonHasPrimaryKey = true;
            } else if (name.equals("colour")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) obj).realmSet$colour((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) obj).realmSet$colour(null);
                }
            } else if (name.equals("userTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) obj).realmSet$userTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) obj).realmSet$userTypeId(null);
                }
            } else if (name.equals("firstname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) obj).realmSet$firstname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) obj).realmSet$firstname(null);
                }
            } else if (name.equals("lastname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) obj).realmSet$lastname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) obj).realmSet$lastname(null);
                }
            } else if (name.equals("profileImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) obj).realmSet$profileImg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) obj).realmSet$profileImg(null);
                }
            } else {
                // Names that match no property are read and dropped, so extra JSON fields do no
                // harm.
                reader.skipValue();
            }
        }
        // The whole object is read before the id check, so a missing id is only reported after the
        // stream has moved past the object.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Stored in one step only after parsing, so a failure partway through the stream writes
        // nothing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Gets a managed ApproveActionBy from a JSONObject: with update true it reuses the row whose
     * id matches, otherwise, or when none matches, it creates a row under that id, then sets only
     * the fields present in the JSON.
     */
    @SuppressWarnings("cast")
    public static ApproveActionBy createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Empty, so no field is skipped when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        ApproveActionBy obj = null;
        // Without update, the code goes straight to creating a row, so an id that already exists
        // is not looked up first.
        if (update) {
            Table table = realm.getTable(ApproveActionBy.class);
            ApproveActionByColumnInfo columnInfo = (ApproveActionByColumnInfo) realm.getSchema().getColumnInfo(ApproveActionBy.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            final String idValue;
            // JSONObject.isNull is also true when "id" is absent, so with update on, a missing key
            // looks up the row whose id is null.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                idValue = json.getString("id");
                objKey = table.findFirstString(pkColumnKey, idValue);
            }
            // Only a matching row is wrapped here; without one, obj stays null and a new row is
            // made below.
            if (objKey != Table.NO_MATCH) {
                // Same set-construct-clear hand-off as copyOrUpdate, with the clear in a finally
                // block.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(ApproveActionBy.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched the id.
        if (obj == null) {
            // has is false only for an absent key, so "id": null passes and creates a row with a
            // null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // The id goes to createObjectInternal so the row is created with its key and never has
            // to be set afterwards, which realmSet$id would reject.
            if (json.isNull("id")) {
                obj = (io.realm.com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy) realm.createObjectInternal(ApproveActionBy.class, null, excludeFields);
            } else {
                obj = (io.realm.com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy) realm.createObjectInternal(ApproveActionBy.class, json.getString("id"), excludeFields);
            }
        }
        // obj is managed and fully built at this point, so each setter below writes straight to
        // its row column.
        final com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxyInterface) obj;
        // A field missing from the JSON is left alone, keeping the stored value when updating; an
        // explicit null clears it. The same holds for the other fields below.
        if (json.has("colour")) {
            if (json.isNull("colour")) {
                objProxy.realmSet$colour(null);
            } else {
                objProxy.realmSet$colour((String) json.getString("colour"));
            }
        }
        if (json.has("userTypeId")) {
            if (json.isNull("userTypeId")) {
                objProxy.realmSet$userTypeId(null);
            } else {
                objProxy.realmSet$userTypeId((String) json.getString("userTypeId"));
            }
        }
        if (json.has("firstname")) {
            if (json.isNull("firstname")) {
                objProxy.realmSet$firstname(null);
            } else {
                objProxy.realmSet$firstname((String) json.getString("firstname"));
            }
        }
        if (json.has("lastname")) {
            if (json.isNull("lastname")) {
                objProxy.realmSet$lastname(null);
            } else {
                objProxy.realmSet$lastname((String) json.getString("lastname"));
            }
        }
        if (json.has("profileImg")) {
            if (json.isNull("profileImg")) {
                objProxy.realmSet$profileImg(null);
            } else {
                objProxy.realmSet$profileImg((String) json.getString("profileImg"));
            }
        }
        // Returns the managed proxy, whether it was found or newly created, with the JSON values
        // written.
        return obj;
    }
}

/*
 * Keeps an AddonAmenityAvailableResponse in a Realm table row. The proxy subclass overrides each
 * realmGet$/realmSet$ accessor so that reads and writes go to the row that its ProxyState points
 * at. Those accessors use column keys resolved once into AddonAmenityAvailableResponseColumnInfo.
 * Static helpers move data into the table from JSON objects, JSON streams and unmanaged instances
 * (copy, copyOrUpdate, insert, insertOrUpdate), and back out again through createDetachedCopy.
 * Each path handles five scalar fields directly and hands the single addonAmenityId link to the
 * matching helper of the AddonAmenityId proxy; the copy, insert and detach paths pass one shared
 * cache down so that each source object maps to one row per call. A proxy works only after
 * realm$injectObjectContext has filled proxyState and columnInfo from the thread's object context,
 * which copy sets just before constructing a proxy and clears right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse;
import com.garlero.riseliving.models.staff.details.AddonAmenityId;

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
 * An instance stands for one row of the table: its overridden accessors read and write that row
 * through proxyState, not the inherited fields of AddonAmenityAvailableResponse.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy extends AddonAmenityAvailableResponse
    implements RealmObjectProxy {

    /**
     * Maps each of the six persisted properties to the column key found by name in the live
     * schema. The count passed to super must stay equal to the number of key fields, so adding a
     * property means changing the count, a field, this constructor and copy together.
     */
    public static final class AddonAmenityAvailableResponseColumnInfo extends ColumnInfo {
        /**
         * Column keys used by every accessor and native setter in this class; they belong to the
         * schema they were looked up in.
         */
        public long addonAmenityIdColKey;
        public long flatPriceColKey;
        public long amenityQuantityColKey;
        public long idColKey;
        public long isDeletedColKey;
        public long addonAmenityCountableColKey;

        /**
         * Each name is passed twice, as field name and as column name, so the stored column names
         * are the same as the Java field names. The schema is looked up under the same class name
         * that getSimpleClassName returns.
         */
        public AddonAmenityAvailableResponseColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddonAmenityAvailableResponse");
            this.addonAmenityIdColKey = this.addColumnDetails("addonAmenityId", "addonAmenityId", objectSchemaInfo);
            this.flatPriceColKey = this.addColumnDetails("flatPrice", "flatPrice", objectSchemaInfo);
            this.amenityQuantityColKey = this.addColumnDetails("amenityQuantity", "amenityQuantity", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.isDeletedColKey = this.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.addonAmenityCountableColKey = this.addColumnDetails("addonAmenityCountable", "addonAmenityCountable", objectSchemaInfo);
        }

        /**
         * Builds a second column map with the given mutability; copy(src, this) then fills the six
         * keys after the base constructor has run.
         */
        public AddonAmenityAvailableResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new map holding the same key values, so reassigning a key field on one map
         * leaves the other unchanged.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AddonAmenityAvailableResponseColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so a column map of another model throws
         * ClassCastException. Any key field missing from this list would stay at 0 in the
         * destination.
         */
        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final AddonAmenityAvailableResponseColumnInfo src = (AddonAmenityAvailableResponseColumnInfo) rawSrcColumnInfo;
            final AddonAmenityAvailableResponseColumnInfo dst = (AddonAmenityAvailableResponseColumnInfo) rawDstColumnInfo;
            dst.addonAmenityIdColKey = src.addonAmenityIdColKey;
            dst.flatPriceColKey = src.flatPriceColKey;
            dst.amenityQuantityColKey = src.amenityQuantityColKey;
            dst.idColKey = src.idColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.addonAmenityCountableColKey = src.addonAmenityCountableColKey;
        }
    }

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check.
     */
    public AddonAmenityAvailableResponseColumnInfo columnInfo;
    public ProxyState<AddonAmenityAvailableResponse> proxyState;

    /**
     * Marks construction finished, after which setter calls take the managed branch and write
     * straight to the row; before this, setters use the table-level calls that honour
     * acceptDefaultValue and excludeFields. proxyState has to be present here already, filled by
     * realm$injectObjectContext from the context that copy sets before it calls this constructor.
     */
    public com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the per-thread object context only once. A second call
     * returns at once because proxyState is set, so a context left on the thread cannot rebind an
     * existing proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context carries the realm, row, column map, default-value flag and excluded fields.
        // copy sets it with false and an empty list, so a proxy built there ignores every setter
        // call made while it is still under construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddonAmenityAvailableResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddonAmenityAvailableResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty. Otherwise it resolves the linked row's key
     * through realm.get for the AddonAmenityId class with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public AddonAmenityId realmGet$addonAmenityId() {
        // Validates the realm before touching the row, so reading from a closed realm stops here
        // instead of reaching native storage.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.addonAmenityIdColKey)) {
            return null;
        }
        return (AddonAmenityId) proxyState.getRealm$realm().get(AddonAmenityId.class, proxyState.getRow$realm().getLink(columnInfo.addonAmenityIdColKey), Collections.<String>emptyList());
    }

    /**
     * Two branches. Under construction, the write goes through the Table with the default flag set
     * and obeys acceptDefaultValue and the excludeFields list. Once the proxy is built, the write
     * goes straight to the row after checkIfValid.
     */
    @Override
    public void realmSet$addonAmenityId(AddonAmenityId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("addonAmenityId")) {
                return;
            }
            // An unmanaged value is first copied into this realm, because a link can only point at
            // a row; the copy, not the caller's object, becomes the target.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.addonAmenityIdColKey);
            } else {
                // value is managed at this point, either as passed in or after copyToRealm, so the
                // cast to RealmObjectProxy holds and its row key can be read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.addonAmenityIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.addonAmenityIdColKey);
                return;
            }
            // This branch does not copy: value must already be a managed proxy, and
            // checkValidObject checks it before its row key is read.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.addonAmenityIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * A null column reads back as null rather than 0.0, so callers can tell an unset price from a
     * price of zero.
     */
    @Override
    public Double realmGet$flatPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.flatPriceColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.flatPriceColKey);
    }

    /**
     * Null stores a real null in the column. Under construction the write is dropped when
     * acceptDefaultValue is false, as it is for proxies built by copy.
     */
    @Override
    public void realmSet$flatPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level setters take the object key and a true default flag, because
                // during construction the row is addressed through its table, not through the
                // proxy.
                row.getTable().setNull(columnInfo.flatPriceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.flatPriceColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.flatPriceColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.flatPriceColKey, value);
            }
        }
    }

    /**
     * Stored as a 64-bit long and narrowed to int on read, so only values in int range come back
     * unchanged; a stored 2147483648 would read as -2147483648.
     */
    @Override
    public Integer realmGet$amenityQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amenityQuantityColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.amenityQuantityColKey);
    }

    /**
     * An Integer widens to long when stored, so any int value is kept exactly.
     */
    @Override
    public void realmSet$amenityQuantity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amenityQuantityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.amenityQuantityColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.amenityQuantityColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.amenityQuantityColKey, value);
            }
        }
    }

    /**
     * Unlike the other scalar getters there is no isNull test; the row's getString result is
     * returned as it is.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Same two-branch pattern as the other scalar setters; null is stored as an explicit null, not
     * as an empty string.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.idColKey, value);
            }
        }
    }

    /**
     * Three states: null, true or false. isNull is checked first because getBoolean returns a
     * primitive and cannot report a null column.
     */
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Under construction the value is written only when acceptDefaultValue is true; afterwards it
     * is always written once checkIfValid passes.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
            }
        }
    }

    /**
     * Same null-first read as isDeleted, on its own column key.
     */
    @Override
    public Boolean realmGet$addonAmenityCountable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.addonAmenityCountableColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.addonAmenityCountableColKey);
    }

    /**
     * Mirrors realmSet$isDeleted on the addonAmenityCountable column.
     */
    @Override
    public void realmSet$addonAmenityCountable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addonAmenityCountableColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.addonAmenityCountableColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addonAmenityCountableColKey);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.addonAmenityCountableColKey, value);
            }
        }
    }

    /**
     * Declares the expected table layout: one link to the AddonAmenityId class and five scalar
     * columns. The builder counts of 6 persisted and 0 computed properties must match the calls
     * below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AddonAmenityAvailableResponse", false, 6, 0);
        builder.addPersistedLinkProperty("", "addonAmenityId", RealmFieldType.OBJECT, "AddonAmenityId");
        builder.addPersistedProperty("", "flatPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "amenityQuantity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "addonAmenityCountable", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the key values depend on that schema.
     */
    public static AddonAmenityAvailableResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddonAmenityAvailableResponseColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name used in the schema lookups and in ClassNameHelper; all three
     * spell it identically.
     */
    public static String getSimpleClassName() {
        return "AddonAmenityAvailableResponse";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AddonAmenityAvailableResponse";
    }

    /**
     * Creates a new object in the realm, then applies only the keys present in the JSON. Absent
     * keys leave the columns as created, and explicit JSON nulls become nulls; for example
     * {"flatPrice":null,"id":"a1"} stores a null price and id a1 and touches nothing else. The
     * update flag is used only in the nested AddonAmenityId call.
     */
    public static AddonAmenityAvailableResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // addonAmenityId is excluded when the JSON carries it, so the setter skips that link while
        // the object is being built and the value written below is the only one stored.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("addonAmenityId")) {
            excludeFields.add("addonAmenityId");
        }
        // The row exists from here on, so an exception thrown by a later get call leaves this new
        // object in the realm with only the fields set so far.
        AddonAmenityAvailableResponse obj = realm.createObjectInternal(AddonAmenityAvailableResponse.class, excludeFields);

        if (json.has("addonAmenityId")) {
            if (json.isNull("addonAmenityId")) {
                obj.realmSet$addonAmenityId(null);
            } else {
                // The nested JSON object goes through the AddonAmenityId helper with the same
                // update flag, and the object it returns is then linked.
                AddonAmenityId addonAmenityIdObj = com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("addonAmenityId"), update);
                obj.realmSet$addonAmenityId(addonAmenityIdObj);
            }
        }
        if (json.has("flatPrice")) {
            if (json.isNull("flatPrice")) {
                obj.realmSet$flatPrice(null);
            } else {
                // getDouble, getInt, getString and getBoolean throw JSONException when the value
                // cannot be read as that type, which ends the whole call.
                obj.realmSet$flatPrice((double) json.getDouble("flatPrice"));
            }
        }
        if (json.has("amenityQuantity")) {
            if (json.isNull("amenityQuantity")) {
                obj.realmSet$amenityQuantity(null);
            } else {
                obj.realmSet$amenityQuantity((int) json.getInt("amenityQuantity"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("addonAmenityCountable")) {
            if (json.isNull("addonAmenityCountable")) {
                obj.realmSet$addonAmenityCountable(null);
            } else {
                obj.realmSet$addonAmenityCountable((boolean) json.getBoolean("addonAmenityCountable"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged instance, skipping unknown keys, then
     * copies the finished instance into the realm in one copyToRealm call. This table gets no row
     * if the stream fails before the end.
     */
    @TargetApi(11)
    public static AddonAmenityAvailableResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final AddonAmenityAvailableResponse obj = new AddonAmenityAvailableResponse();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("addonAmenityId")) {
                // A JSON null has to be consumed with skipValue before moving on; otherwise the
                // next nextName call would meet the unread null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addonAmenityId(null);
                } else {
                    AddonAmenityId addonAmenityIdObj = com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$addonAmenityId(addonAmenityIdObj);
                }
            } else if (name.equals("flatPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$flatPrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$flatPrice(null);
                }
            } else if (name.equals("amenityQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$amenityQuantity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$amenityQuantity(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("addonAmenityCountable")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$addonAmenityCountable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$addonAmenityCountable(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        // endObject requires every member to have been read; the loop above guarantees this by
        // consuming or skipping each value.
        reader.endObject();
        // Only at this point does the object reach the realm; the returned proxy, not obj, is the
        // managed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is a live proxy of the same realm file on the same thread,
     * and throws when it belongs to a realm on another thread. Otherwise it returns the copy
     * already cached in this operation or makes a new one. Frozen proxies skip these checks and go
     * straight to the cache or copy step.
     */
    public static AddonAmenityAvailableResponse copyOrUpdate(Realm realm, AddonAmenityAvailableResponseColumnInfo columnInfo, AddonAmenityAvailableResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their new proxies for one copy operation, so an object
        // reached twice, or through a cycle, produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddonAmenityAvailableResponse) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the five scalars through OsObjectBuilder in a single createNewObject call, then wraps
     * the row in a new proxy and sets the link afterwards, because the linked object may itself
     * need copying first.
     */
    public static AddonAmenityAvailableResponse copy(Realm realm, AddonAmenityAvailableResponseColumnInfo columnInfo, AddonAmenityAvailableResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddonAmenityAvailableResponse) cachedRealmObject;
        } else {
            // The builder collects values by column key and writes them all when the row is
            // created, so no partly filled row appears in between.
            Table table = realm.getTable(AddonAmenityAvailableResponse.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addDouble(columnInfo.flatPriceColKey, newObject.realmGet$flatPrice());
            builder.addInteger(columnInfo.amenityQuantityColKey, newObject.realmGet$amenityQuantity());
            builder.addString(columnInfo.idColKey, newObject.realmGet$id());
            builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
            builder.addBoolean(columnInfo.addonAmenityCountableColKey, newObject.realmGet$addonAmenityCountable());

            UncheckedRow row = builder.createNewObject();
            // The context has to be set right before the constructor so that
            // realm$injectObjectContext picks up this row, and cleared right after so that no
            // later construction on this thread reuses it. The false flag makes setter calls
            // during construction do nothing.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddonAmenityAvailableResponse.class), false, Collections.<String>emptyList());
            com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy();
            objectContext.clear();
            // Registered before the link is followed, so a linked object that leads back to
            // newObject finds this proxy in the cache instead of copying it again.
            cache.put(newObject, realmObjectCopy);

            AddonAmenityId addonAmenityIdObj = newObject.realmGet$addonAmenityId();
            if (addonAmenityIdObj == null) {
                realmObjectCopy.realmSet$addonAmenityId(null);
            } else {
                // A linked object already copied in this operation is reused; otherwise
                // copyOrUpdate decides between returning a same-realm proxy and copying it.
                AddonAmenityId cacheaddonAmenityId = (AddonAmenityId) cache.get(addonAmenityIdObj);
                if (cacheaddonAmenityId != null) {
                    realmObjectCopy.realmSet$addonAmenityId(cacheaddonAmenityId);
                } else {
                    realmObjectCopy.realmSet$addonAmenityId(com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.AddonAmenityIdColumnInfo) realm.getSchema().getColumnInfo(AddonAmenityId.class), addonAmenityIdObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Adds one row for an object and returns its key, writing only the non-null fields; null
     * fields keep whatever the new row holds. A proxy already in the same realm file is not
     * copied: its existing key is returned and nothing is put in the cache.
     */
    public static long insert(Realm realm, AddonAmenityAvailableResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AddonAmenityAvailableResponse.class);
        long tableNativePtr = table.getNativePtr();
        // The column map is taken from the realm's schema, not from a proxy, because object may be
        // unmanaged.
        AddonAmenityAvailableResponseColumnInfo columnInfo = (AddonAmenityAvailableResponseColumnInfo) realm.getSchema().getColumnInfo(AddonAmenityAvailableResponse.class);
        long objKey = OsObject.createRow(table);
        // Cached before the link is followed, so a cycle back to this object resolves to objKey
        // instead of creating a second row.
        cache.put(object, objKey);

        AddonAmenityId addonAmenityIdObj = object.realmGet$addonAmenityId();
        if (addonAmenityIdObj != null) {
            Long cacheaddonAmenityId = cache.get(addonAmenityIdObj);
            if (cacheaddonAmenityId == null) {
                // The linked object gets its row key from the AddonAmenityId insert, which shares
                // the same cache.
                cacheaddonAmenityId = com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insert(realm, addonAmenityIdObj, cache);
            }
            // The static native setters address the table by pointer and object key, with no proxy
            // and no checkIfValid in between.
            Table.nativeSetLink(tableNativePtr, columnInfo.addonAmenityIdColKey, objKey, cacheaddonAmenityId, false);
        }

        Double realmGet$flatPrice = object.realmGet$flatPrice();
        if (realmGet$flatPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.flatPriceColKey, objKey, object.realmGet$flatPrice(), false);
        }
        Integer realmGet$amenityQuantity = object.realmGet$amenityQuantity();
        if (realmGet$amenityQuantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amenityQuantityColKey, objKey, object.realmGet$amenityQuantity(), false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, object.realmGet$isDeleted(), false);
        }
        Boolean realmGet$addonAmenityCountable = object.realmGet$addonAmenityCountable();
        if (realmGet$addonAmenityCountable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addonAmenityCountableColKey, objKey, object.realmGet$addonAmenityCountable(), false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. It looks up the table and column map once and skips any object already
     * in the cache. For a same-realm proxy it records the existing key without creating a row: for
     * [a, a, p] with p already managed here, a gets one row, the second a is skipped, and p maps
     * to its own key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AddonAmenityAvailableResponse.class);
        long tableNativePtr = table.getNativePtr();
        AddonAmenityAvailableResponseColumnInfo columnInfo = (AddonAmenityAvailableResponseColumnInfo) realm.getSchema().getColumnInfo(AddonAmenityAvailableResponse.class);
        AddonAmenityAvailableResponse object = null;
        while (objects.hasNext()) {
            object = (AddonAmenityAvailableResponse) objects.next();
            // The cache check lets duplicates in the iterator, or objects already written while
            // following links, pass without a second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row; the field writes below match the
                // single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                AddonAmenityId addonAmenityIdObj = object.realmGet$addonAmenityId();
                if (addonAmenityIdObj != null) {
                    Long cacheaddonAmenityId = cache.get(addonAmenityIdObj);
                    if (cacheaddonAmenityId == null) {
                        cacheaddonAmenityId = com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insert(realm, addonAmenityIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addonAmenityIdColKey, objKey, cacheaddonAmenityId, false);
                }
                Double realmGet$flatPrice = object.realmGet$flatPrice();
                if (realmGet$flatPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.flatPriceColKey, objKey, object.realmGet$flatPrice(), false);
                }
                Integer realmGet$amenityQuantity = object.realmGet$amenityQuantity();
                if (realmGet$amenityQuantity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.amenityQuantityColKey, objKey, object.realmGet$amenityQuantity(), false);
                }
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, object.realmGet$isDeleted(), false);
                }
                Boolean realmGet$addonAmenityCountable = object.realmGet$addonAmenityCountable();
                if (realmGet$addonAmenityCountable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.addonAmenityCountableColKey, objKey, object.realmGet$addonAmenityCountable(), false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that every field is written, nulls included, the link is cleared
     * when absent, and the linked object goes through the insertOrUpdate of AddonAmenityId. An
     * object not already managed in this realm file gets a new row from createRow on every call.
     */
    public static long insertOrUpdate(Realm realm, AddonAmenityAvailableResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AddonAmenityAvailableResponse.class);
        long tableNativePtr = table.getNativePtr();
        AddonAmenityAvailableResponseColumnInfo columnInfo = (AddonAmenityAvailableResponseColumnInfo) realm.getSchema().getColumnInfo(AddonAmenityAvailableResponse.class);
        // createRow is called without any key value, so the row is identified only by the objKey
        // it returns.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        AddonAmenityId addonAmenityIdObj = object.realmGet$addonAmenityId();
        if (addonAmenityIdObj != null) {
            Long cacheaddonAmenityId = cache.get(addonAmenityIdObj);
            if (cacheaddonAmenityId == null) {
                cacheaddonAmenityId = com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insertOrUpdate(realm, addonAmenityIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addonAmenityIdColKey, objKey, cacheaddonAmenityId, false);
        } else {
            // Clears the link explicitly instead of leaving it as created, matching the explicit
            // null writes below.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addonAmenityIdColKey, objKey);
        }
        Double realmGet$flatPrice = object.realmGet$flatPrice();
        if (realmGet$flatPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.flatPriceColKey, objKey, object.realmGet$flatPrice(), false);
        } else {
            // An explicit null write, so the column holds null whatever the row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.flatPriceColKey, objKey, false);
        }
        Integer realmGet$amenityQuantity = object.realmGet$amenityQuantity();
        if (realmGet$amenityQuantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amenityQuantityColKey, objKey, object.realmGet$amenityQuantity(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amenityQuantityColKey, objKey, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, object.realmGet$isDeleted(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
        }
        Boolean realmGet$addonAmenityCountable = object.realmGet$addonAmenityCountable();
        if (realmGet$addonAmenityCountable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addonAmenityCountableColKey, objKey, object.realmGet$addonAmenityCountable(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addonAmenityCountableColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache and same-realm rules as the batch insert,
     * writing nulls and clearing the link as the single-object version does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AddonAmenityAvailableResponse.class);
        long tableNativePtr = table.getNativePtr();
        AddonAmenityAvailableResponseColumnInfo columnInfo = (AddonAmenityAvailableResponseColumnInfo) realm.getSchema().getColumnInfo(AddonAmenityAvailableResponse.class);
        AddonAmenityAvailableResponse object = null;
        while (objects.hasNext()) {
            object = (AddonAmenityAvailableResponse) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // One row per object not yet in the cache; the same object appearing twice in the
                // iterator is written once.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                AddonAmenityId addonAmenityIdObj = object.realmGet$addonAmenityId();
                if (addonAmenityIdObj != null) {
                    Long cacheaddonAmenityId = cache.get(addonAmenityIdObj);
                    if (cacheaddonAmenityId == null) {
                        cacheaddonAmenityId = com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insertOrUpdate(realm, addonAmenityIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addonAmenityIdColKey, objKey, cacheaddonAmenityId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.addonAmenityIdColKey, objKey);
                }
                Double realmGet$flatPrice = object.realmGet$flatPrice();
                if (realmGet$flatPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.flatPriceColKey, objKey, object.realmGet$flatPrice(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.flatPriceColKey, objKey, false);
                }
                Integer realmGet$amenityQuantity = object.realmGet$amenityQuantity();
                if (realmGet$amenityQuantity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.amenityQuantityColKey, objKey, object.realmGet$amenityQuantity(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amenityQuantityColKey, objKey, false);
                }
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, object.realmGet$isDeleted(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
                }
                Boolean realmGet$addonAmenityCountable = object.realmGet$addonAmenityCountable();
                if (realmGet$addonAmenityCountable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.addonAmenityCountableColKey, objKey, object.realmGet$addonAmenityCountable(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addonAmenityCountableColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy and follows the link at most maxDepth levels deep. With maxDepth 0
     * the root is copied and addonAmenityId becomes null, because the link sits at depth 1, which
     * exceeds 0. The cache keeps each copied object with the smallest depth at which it was
     * reached.
     */
    public static AddonAmenityAvailableResponse createDetachedCopy(AddonAmenityAvailableResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject also returns null, which is how an empty link ends the recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddonAmenityAvailableResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AddonAmenityAvailableResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object reached again at the same or a greater depth returns its existing copy.
            // Reached at a smaller depth, the same copy is filled again so that links below it can
            // go deeper: met first at depth 2 with maxDepth 2, its link at depth 3 was cut; met
            // again at depth 1, its link is copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (AddonAmenityAvailableResponse) cachedObject.object;
            }
            unmanagedObject = (AddonAmenityAvailableResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The link is copied one level deeper with the same cache, so shared or cyclic objects map
        // to one unmanaged copy.
        unmanagedObject.realmSet$addonAmenityId(com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.createDetachedCopy(realmObject.realmGet$addonAmenityId(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$flatPrice(realmObject.realmGet$flatPrice());
        unmanagedObject.realmSet$amenityQuantity(realmObject.realmGet$amenityQuantity());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$addonAmenityCountable(realmObject.realmGet$addonAmenityCountable());
        return unmanagedObject;
    }

    /**
     * Returns a fixed text when the object is no longer valid instead of reading the row. The link
     * appears only as its type name or null, so nested objects are not expanded.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddonAmenityAvailableResponse = proxy[");
        stringBuilder.append("{addonAmenityId:");
        stringBuilder.append(realmGet$addonAmenityId() != null ? "AddonAmenityId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flatPrice:");
        stringBuilder.append(realmGet$flatPrice() != null ? realmGet$flatPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amenityQuantity:");
        stringBuilder.append(realmGet$amenityQuantity() != null ? realmGet$amenityQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addonAmenityCountable:");
        stringBuilder.append(realmGet$addonAmenityCountable() != null ? realmGet$addonAmenityCountable() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives static helpers such as insert and copyOrUpdate access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17 and 31 multipliers. The high and
     * low 32 bits of the key are xor-ed, so key 0x100000002 contributes 1 ^ 2 = 3. The version is
     * left out, so objects that equals tells apart by version can share a hash, while equal
     * objects always agree.
     */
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

    /**
     * Two proxies are equal only when they have the same class, the same realm file, the same
     * frozen state, the same version, the same table and the same object key. Because versions are
     * compared, a live and a frozen view of one row are never equal, and neither are frozen views
     * from different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy aAddonAmenityAvailableResponse = (com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAddonAmenityAvailableResponse.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version ids of the two realms must match as well, so frozen snapshots taken at
        // different versions compare unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAddonAmenityAvailableResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after path, version and table match, because a key is
        // only meaningful within one table.
        if (proxyState.getRow$realm().getObjectKey() != aAddonAmenityAvailableResponse.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}

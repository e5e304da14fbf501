/*
 * Binds the SlotDetail model to a stored table row: the overridden accessors read and write the
 * row's columns through a ProxyState, and the static helpers create, copy, import and export such
 * rows. SlotDetailColumnInfo resolves the eleven column keys from the schema, and every accessor
 * and bulk helper addresses columns only through those keys. A proxy takes its Realm, row and
 * column info from a shared object context that a caller fills, then constructs the proxy, then
 * clears; realm$injectObjectContext copies those values in. Rows enter storage from JSON, through
 * copy/copyOrUpdate with an OsObjectBuilder, or through insert/insertOrUpdate with direct native
 * table calls, all matched on the slotId primary key, while createDetachedCopy turns a managed row
 * back into an unmanaged SlotDetail.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.reservations.SlotDetail;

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

/**
 * Subclasses the model so code that holds a SlotDetail can be handed this managed form; each
 * overridden realmGet$/realmSet$ redirects field access to the bound row instead of the model's
 * own fields.
 */
public class com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy extends SlotDetail
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, so createExpectedObjectSchemaInfo must depend only on
     * constants; getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Maps each SlotDetail property to the column key it has in the opened schema, so accessors
     * never look columns up by name on each call.
     */
    public static final class SlotDetailColumnInfo extends ColumnInfo {
        /**
         * Column keys are read from the schema at runtime rather than fixed, so they stay correct
         * only for the schema this info was built from.
         */
        public long slotIdColKey;
        public long slotNameColKey;
        public long slotPriceColKey;
        public long slotCapacityColKey;
        public long slotAvailableCapacityColKey;
        public long timeFromColKey;
        public long timeToColKey;
        public long hourlySlotTimeColKey;
        public long isReservedColKey;
        public long timeInMinutesColKey;
        public long isRestrictedTimeSlotColKey;

        /**
         * Looks up each column by property name in the schema entry for SlotDetail and stores the
         * key that addColumnDetails returns.
         */
        public SlotDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 is the number of columns registered below; it has to change together with the
            // addColumnDetails calls.
            super(11);
            // The name looked up here must match the class name used by
            // createExpectedObjectSchemaInfo and ClassNameHelper, or the lookup finds a different
            // entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SlotDetail");
            this.slotIdColKey = addColumnDetails("slotId", "slotId", objectSchemaInfo);
            this.slotNameColKey = addColumnDetails("slotName", "slotName", objectSchemaInfo);
            this.slotPriceColKey = addColumnDetails("slotPrice", "slotPrice", objectSchemaInfo);
            this.slotCapacityColKey = addColumnDetails("slotCapacity", "slotCapacity", objectSchemaInfo);
            this.slotAvailableCapacityColKey = addColumnDetails("slotAvailableCapacity", "slotAvailableCapacity", objectSchemaInfo);
            this.timeFromColKey = addColumnDetails("timeFrom", "timeFrom", objectSchemaInfo);
            this.timeToColKey = addColumnDetails("timeTo", "timeTo", objectSchemaInfo);
            this.hourlySlotTimeColKey = addColumnDetails("hourlySlotTime", "hourlySlotTime", objectSchemaInfo);
            this.isReservedColKey = addColumnDetails("isReserved", "isReserved", objectSchemaInfo);
            this.timeInMinutesColKey = addColumnDetails("timeInMinutes", "timeInMinutes", objectSchemaInfo);
            this.isRestrictedTimeSlotColKey = addColumnDetails("isRestrictedTimeSlot", "isRestrictedTimeSlot", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its shared state and the
         * local copy call fills the eleven key fields.
         */
        public SlotDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Runs after super so the keys are taken from src even though the base constructor has
            // already handled its own part.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SlotDetailColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SlotDetailColumnInfo src = (SlotDetailColumnInfo) rawSrc;
            final SlotDetailColumnInfo dst = (SlotDetailColumnInfo) rawDst;
            dst.slotIdColKey = src.slotIdColKey;
            dst.slotNameColKey = src.slotNameColKey;
            dst.slotPriceColKey = src.slotPriceColKey;
            dst.slotCapacityColKey = src.slotCapacityColKey;
            dst.slotAvailableCapacityColKey = src.slotAvailableCapacityColKey;
            dst.timeFromColKey = src.timeFromColKey;
            dst.timeToColKey = src.timeToColKey;
            dst.hourlySlotTimeColKey = src.hourlySlotTimeColKey;
            dst.isReservedColKey = src.isReservedColKey;
            dst.timeInMinutesColKey = src.timeInMinutesColKey;
            dst.isRestrictedTimeSlotColKey = src.isRestrictedTimeSlotColKey;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so it must be set
     * before any field is read or written.
     */
    public SlotDetailColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy; also null until
     * injection.
     */
    public ProxyState<SlotDetail> proxyState;

    /**
     * The body assumes proxyState is already non-null; after this call the setters leave their
     * under-construction branch and write through the live row.
     */
    public com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the values captured on first injection are never replaced
        // by a later context.
        if (this.proxyState != null) {
            return;
        }
        // The context is only meaningful between a caller's set and clear; reading it at any other
        // time gives whatever the last caller left there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SlotDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SlotDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether the setters may write during construction; createOrUpdateUsingJsonObject
        // and copyOrUpdate pass false, which turns those writes into no-ops.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slotId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slotIdColKey);
    }

    @Override
    public void realmSet$slotId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is written when the row is created.
        } else {
            // Primary key fields can't be changed
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'slotId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slotName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slotNameColKey);
    }

    @Override
    public void realmSet$slotName(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values refused, the row keeps what it was created with and the passed
            // value is silently dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Null and non-null values need separate calls because the string setter takes the
            // value itself, so null is written with setNull.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slotNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.slotNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slotNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.slotNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$slotPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.slotPriceColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.slotPriceColKey);
    }

    @Override
    public void realmSet$slotPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slotPriceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.slotPriceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slotPriceColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.slotPriceColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$slotCapacity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.slotCapacityColKey);
    }

    @Override
    public void realmSet$slotCapacity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.slotCapacityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.slotCapacityColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$slotAvailableCapacity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.slotAvailableCapacityColKey);
    }

    @Override
    public void realmSet$slotAvailableCapacity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.slotAvailableCapacityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.slotAvailableCapacityColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeFromColKey);
    }

    @Override
    public void realmSet$timeFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeFromColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timeFromColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeFromColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeFromColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeToColKey);
    }

    @Override
    public void realmSet$timeTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeToColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timeToColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeToColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeToColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hourlySlotTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hourlySlotTimeColKey);
    }

    @Override
    public void realmSet$hourlySlotTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hourlySlotTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hourlySlotTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hourlySlotTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hourlySlotTimeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isReserved() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isReservedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReservedColKey);
    }

    @Override
    public void realmSet$isReserved(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isReservedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isReservedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isReservedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isReservedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$timeInMinutes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeInMinutesColKey);
    }

    @Override
    public void realmSet$timeInMinutes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeInMinutesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeInMinutesColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRestrictedTimeSlot() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRestrictedTimeSlotColKey);
    }

    @Override
    public void realmSet$isRestrictedTimeSlot(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRestrictedTimeSlotColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRestrictedTimeSlotColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 is the number of persisted properties added below and the 0 is the computed
        // count; adding a field means updating both this count and the addPersistedProperty list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SlotDetail", false, 11, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("", "slotId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "slotName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "slotPrice", RealmFieldType.DOUBLE, false, false, false);
        // Required because the model field is a primitive int; the JSON paths reject null for
        // these columns for the same reason.
        builder.addPersistedProperty("", "slotCapacity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "slotAvailableCapacity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "timeFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timeTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hourlySlotTime", RealmFieldType.STRING, false, false, false);
        // Not required because the accessor uses a boxed Boolean, unlike isRestrictedTimeSlot
        // below, which is required and primitive.
        builder.addPersistedProperty("", "isReserved", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "timeInMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isRestrictedTimeSlot", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than building a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from an opened schema; the keys depend on that schema, so the
     * result is not shared across schemas.
     */
    public static SlotDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SlotDetailColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that ClassNameHelper and the schema lookup use.
     */
    public static String getSimpleClassName() {
        return "SlotDetail";
    }

    /**
     * Holds the class name used in the schema as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SlotDetail";
    }

    @SuppressWarnings("cast")
    public static SlotDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No fields are excluded on the creation path.
        final List<String> excludeFields = Collections.<String> emptyList();
        SlotDetail obj = null;
        // Only the update path searches for an existing row; without update a duplicate key is
        // left to createObjectInternal.
        if (update) {
            Table table = realm.getTable(SlotDetail.class);
            SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(SlotDetail.class);
            long pkColumnKey = columnInfo.slotIdColKey;
            long colKey = Table.NO_MATCH;
            // org.json's isNull also returns true for a missing key, so JSON without slotId under
            // update searches for a row with a null key; if one exists it is reused and no
            // missing-key error is raised.
            if (json.isNull("slotId")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("slotId"));
            }
            // colKey holds the found object key; NO_MATCH means no row has this key and creation
            // below takes over.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused here, so the proxy is wired to the existing row
                    // without its construction-time setters overwriting stored values.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(SlotDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // shared context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; creation requires the key to be
            // present, as null or a string.
            if (json.has("slotId")) {
                if (json.isNull("slotId")) {
                    obj = (io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy) realm.createObjectInternal(SlotDetail.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy) realm.createObjectInternal(SlotDetail.class, json.getString("slotId"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'slotId'.");
            }
        }
        // Each property is set only if the JSON has that key, so a partial object updates just the
        // fields it names.
        if (json.has("slotName")) {
            if (json.isNull("slotName")) {
                obj.realmSet$slotName(null);
            } else {
                obj.realmSet$slotName((String) json.getString("slotName"));
            }
        }
        if (json.has("slotPrice")) {
            if (json.isNull("slotPrice")) {
                obj.realmSet$slotPrice(null);
            } else {
                // org.json's getDouble reads numbers and numeric strings; anything else throws
                // JSONException after the row already exists.
                obj.realmSet$slotPrice((double) json.getDouble("slotPrice"));
            }
        }
        // Required columns reject an explicit JSON null; the row created or found above is not
        // removed when this throws.
        if (json.has("slotCapacity")) {
            if (json.isNull("slotCapacity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slotCapacity' to null.");
            } else {
                // getInt truncates a fractional number, so a JSON 2.7 is stored as 2.
                obj.realmSet$slotCapacity((int) json.getInt("slotCapacity"));
            }
        }
        if (json.has("slotAvailableCapacity")) {
            if (json.isNull("slotAvailableCapacity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slotAvailableCapacity' to null.");
            } else {
                obj.realmSet$slotAvailableCapacity((int) json.getInt("slotAvailableCapacity"));
            }
        }
        if (json.has("timeFrom")) {
            if (json.isNull("timeFrom")) {
                obj.realmSet$timeFrom(null);
            } else {
                obj.realmSet$timeFrom((String) json.getString("timeFrom"));
            }
        }
        if (json.has("timeTo")) {
            if (json.isNull("timeTo")) {
                obj.realmSet$timeTo(null);
            } else {
                obj.realmSet$timeTo((String) json.getString("timeTo"));
            }
        }
        if (json.has("hourlySlotTime")) {
            if (json.isNull("hourlySlotTime")) {
                obj.realmSet$hourlySlotTime(null);
            } else {
                obj.realmSet$hourlySlotTime((String) json.getString("hourlySlotTime"));
            }
        }
        if (json.has("isReserved")) {
            if (json.isNull("isReserved")) {
                obj.realmSet$isReserved(null);
            } else {
                obj.realmSet$isReserved((boolean) json.getBoolean("isReserved"));
            }
        }
        if (json.has("timeInMinutes")) {
            if (json.isNull("timeInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeInMinutes' to null.");
            } else {
                obj.realmSet$timeInMinutes((int) json.getInt("timeInMinutes"));
            }
        }
        if (json.has("isRestrictedTimeSlot")) {
            if (json.isNull("isRestrictedTimeSlot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRestrictedTimeSlot' to null.");
            } else {
                obj.realmSet$isRestrictedTimeSlot((boolean) json.getBoolean("isRestrictedTimeSlot"));
            }
        }
        // Returns the managed proxy, created or found, with all supplied fields applied.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SlotDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // An unmanaged model holds the values until the whole object has been read, so nothing is
        // written if parsing fails partway.
        SlotDetail obj = new SlotDetail();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Keys are handled in stream order; if a key repeats, the later value replaces the earlier
        // one.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("slotId")) {
                // peek lets a JSON null be told apart from a real value before anything is
                // consumed.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$slotId((String) reader.nextString());
                } else {
                    // The null token is consumed before acting on it, leaving the reader
                    // positioned at the next name.
                    reader.skipValue();
                    obj.realmSet$slotId(null);
                }
                // Set even for a null key, because a null primary key is allowed by the schema.
                jsonHasPrimaryKey = true;
            } else if (name.equals("slotName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$slotName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$slotName(null);
                }
            } else if (name.equals("slotPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$slotPrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$slotPrice(null);
                }
            } else if (name.equals("slotCapacity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$slotCapacity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // Required columns reject null; the exception leaves the reader mid-object and
                    // nothing has been written to the Realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slotCapacity' to null.");
                }
            } else if (name.equals("slotAvailableCapacity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$slotAvailableCapacity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slotAvailableCapacity' to null.");
                }
            } else if (name.equals("timeFrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeFrom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timeFrom(null);
                }
            } else if (name.equals("timeTo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeTo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timeTo(null);
                }
            } else if (name.equals("hourlySlotTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hourlySlotTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hourlySlotTime(null);
                }
            } else if (name.equals("isReserved")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isReserved((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isReserved(null);
                }
            } else if (name.equals("timeInMinutes")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeInMinutes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeInMinutes' to null.");
                }
            } else if (name.equals("isRestrictedTimeSlot")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isRestrictedTimeSlot((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRestrictedTimeSlot' to null.");
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects included, so
                // extra server fields do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the key may appear anywhere in the object, not only
        // first.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'slotId'.");
        }
        // Copies the unmanaged object in, with update, and returns the managed result rather than
        // obj itself.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed SlotDetail for object: the object itself if it already lives in this Realm
     * file, a cached copy, an existing row overwritten with object's values, or a new row from
     * copy.
     */
    public static SlotDetail copyOrUpdate(Realm realm, SlotDetailColumnInfo columnInfo, SlotDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, since they cannot be returned as
        // live objects of this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are rejected before any write, because their
                // rows cannot be read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SlotDetail) cachedRealmObject;
        }

        SlotDetail realmObject = null;
        // canUpdate becomes false when no row has the key, which routes the object to copy below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SlotDetail.class);
            long pkColumnKey = columnInfo.slotIdColKey;
            long colKey = Table.NO_MATCH;
            String value = object.realmGet$slotId();
            // A null slotId is a valid key, so it is matched with findFirstNull rather than a
            // string search.
            if (value == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, value);
            }
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the found row with default values refused; its fields
                    // are overwritten by the builder below.
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy();
                    // The proxy is cached before fields are written, so a later occurrence of the
                    // same source object returns it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SlotDetail.class), flags);
            builder.addString(columnInfo.slotIdColKey, object.realmGet$slotId());
            builder.addString(columnInfo.slotNameColKey, object.realmGet$slotName());
            builder.addDouble(columnInfo.slotPriceColKey, object.realmGet$slotPrice());
            builder.addInteger(columnInfo.slotCapacityColKey, object.realmGet$slotCapacity());
            builder.addInteger(columnInfo.slotAvailableCapacityColKey, object.realmGet$slotAvailableCapacity());
            builder.addString(columnInfo.timeFromColKey, object.realmGet$timeFrom());
            builder.addString(columnInfo.timeToColKey, object.realmGet$timeTo());
            builder.addString(columnInfo.hourlySlotTimeColKey, object.realmGet$hourlySlotTime());
            builder.addBoolean(columnInfo.isReservedColKey, object.realmGet$isReserved());
            builder.addInteger(columnInfo.timeInMinutesColKey, object.realmGet$timeInMinutes());
            builder.addBoolean(columnInfo.isRestrictedTimeSlotColKey, object.realmGet$isRestrictedTimeSlot());
            // Matches the row by the slotId added above and replaces every column, so a null in
            // object clears the stored value.
            builder.updateExistingTopLevelObject();
        } else {
            // No row with this key exists, so a new row is made; update is passed on though copy
            // itself does not read it.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Creates a new row holding all of newObject's values and returns a proxy bound to it; it does
     * no key lookup, so an existing row with the same slotId is not checked for here.
     */
    public static SlotDetail copy(Realm realm, SlotDetailColumnInfo columnInfo, SlotDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source object in the same operation instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SlotDetail) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SlotDetail.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.slotIdColKey, newObject.realmGet$slotId());
        builder.addString(columnInfo.slotNameColKey, newObject.realmGet$slotName());
        builder.addDouble(columnInfo.slotPriceColKey, newObject.realmGet$slotPrice());
        builder.addInteger(columnInfo.slotCapacityColKey, newObject.realmGet$slotCapacity());
        builder.addInteger(columnInfo.slotAvailableCapacityColKey, newObject.realmGet$slotAvailableCapacity());
        builder.addString(columnInfo.timeFromColKey, newObject.realmGet$timeFrom());
        builder.addString(columnInfo.timeToColKey, newObject.realmGet$timeTo());
        builder.addString(columnInfo.hourlySlotTimeColKey, newObject.realmGet$hourlySlotTime());
        builder.addBoolean(columnInfo.isReservedColKey, newObject.realmGet$isReserved());
        builder.addInteger(columnInfo.timeInMinutesColKey, newObject.realmGet$timeInMinutes());
        builder.addBoolean(columnInfo.isRestrictedTimeSlotColKey, newObject.realmGet$isRestrictedTimeSlot());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        // The shared object context is set just long enough for the constructor below to read the
        // new row from it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused, so construction does not rewrite the values the builder has
        // just stored.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SlotDetail.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy();
        objectContext.clear();
        // Keyed by the source object, so copyOrUpdate and later calls map the same source to this
        // one proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged SlotDetail holding the managed object's values; currentDepth and
     * maxDepth bound how far a copy may go, and the cache shares copies across the walk.
     */
    public static SlotDetail createDetachedCopy(SlotDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, there is nothing to copy and null is
        // returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SlotDetail unmanagedObject;
        // First visit: a new object is cached with its depth before the fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new SlotDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy already made at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (SlotDetail) cachedObject.object;
            }
            unmanagedObject = (SlotDetail) cachedObject.object;
            // Reached only at a shallower depth than before; minDepth is lowered and the fields
            // are refilled. For example, an object first copied at depth 3 and met again at depth
            // 1 is refilled, while a visit at depth 5 returns the cached copy.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, so the source's Realm must still be open
        // and on this thread.
        unmanagedObject.realmSet$slotId(realmObject.realmGet$slotId());
        unmanagedObject.realmSet$slotName(realmObject.realmGet$slotName());
        unmanagedObject.realmSet$slotPrice(realmObject.realmGet$slotPrice());
        unmanagedObject.realmSet$slotCapacity(realmObject.realmGet$slotCapacity());
        unmanagedObject.realmSet$slotAvailableCapacity(realmObject.realmGet$slotAvailableCapacity());
        unmanagedObject.realmSet$timeFrom(realmObject.realmGet$timeFrom());
        unmanagedObject.realmSet$timeTo(realmObject.realmGet$timeTo());
        unmanagedObject.realmSet$hourlySlotTime(realmObject.realmGet$hourlySlotTime());
        unmanagedObject.realmSet$isReserved(realmObject.realmGet$isReserved());
        unmanagedObject.realmSet$timeInMinutes(realmObject.realmGet$timeInMinutes());
        unmanagedObject.realmSet$isRestrictedTimeSlot(realmObject.realmGet$isRestrictedTimeSlot());
        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns its object key; an object already managed by this
     * Realm file returns its own key, and a slotId already in the table throws.
     */
    public static long insert(Realm realm, SlotDetail object, Map<RealmModel,Long> cache) {
        // Frozen objects are not taken as already stored, so they go through the full insert and
        // are written as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SlotDetail.class);
        // The raw table pointer is read once so each field write below is a direct native call
        // without wrapper lookups.
        long tableNativePtr = table.getNativePtr();
        SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(SlotDetail.class);
        long pkColumnKey = columnInfo.slotIdColKey;
        long rowIndex = Table.NO_MATCH;
        // Typed as Object so one variable carries both a null key and a string key into the search
        // and into createRowWithPrimaryKey.
        Object primaryKeyValue = object.realmGet$slotId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // A new row is created with its key already set; the key column is not written again
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Plain insert refuses to overwrite: an existing row with the same key, including a
            // null key, raises the duplicate-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each model to its row key so later references to it in the same insert
        // reuse the row.
        cache.put(object, rowIndex);
        String realmGet$slotName = object.realmGet$slotName();
        // Null nullable values are skipped, leaving the new row's value for that column as
        // created; the false flag marks the write as not a default value.
        if (realmGet$slotName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotNameColKey, rowIndex, realmGet$slotName, false);
        }
        Double realmGet$slotPrice = object.realmGet$slotPrice();
        if (realmGet$slotPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.slotPriceColKey, rowIndex, realmGet$slotPrice, false);
        }
        // Required primitive columns are always written, since their getters cannot return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.slotCapacityColKey, rowIndex, object.realmGet$slotCapacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.slotAvailableCapacityColKey, rowIndex, object.realmGet$slotAvailableCapacity(), false);
        String realmGet$timeFrom = object.realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeFromColKey, rowIndex, realmGet$timeFrom, false);
        }
        String realmGet$timeTo = object.realmGet$timeTo();
        if (realmGet$timeTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
        }
        String realmGet$hourlySlotTime = object.realmGet$hourlySlotTime();
        if (realmGet$hourlySlotTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hourlySlotTimeColKey, rowIndex, realmGet$hourlySlotTime, false);
        }
        Boolean realmGet$isReserved = object.realmGet$isReserved();
        if (realmGet$isReserved != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReservedColKey, rowIndex, realmGet$isReserved, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeInMinutesColKey, rowIndex, object.realmGet$timeInMinutes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedTimeSlotColKey, rowIndex, object.realmGet$isRestrictedTimeSlot(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same rules as the single insert; table,
     * pointer and column info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SlotDetail.class);
        long tableNativePtr = table.getNativePtr();
        SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(SlotDetail.class);
        long pkColumnKey = columnInfo.slotIdColKey;
        SlotDetail object = null;
        while (objects.hasNext()) {
            object = (SlotDetail) objects.next();
            // Objects already in the cache were handled earlier in this batch or by the caller and
            // are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed in this Realm file contributes its own key
                        // without a new row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$slotId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single insert, a repeated slotId throws, which also stops the rest
                    // of the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$slotName = object.realmGet$slotName();
                if (realmGet$slotName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotNameColKey, rowIndex, realmGet$slotName, false);
                }
                Double realmGet$slotPrice = object.realmGet$slotPrice();
                if (realmGet$slotPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.slotPriceColKey, rowIndex, realmGet$slotPrice, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.slotCapacityColKey, rowIndex, object.realmGet$slotCapacity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.slotAvailableCapacityColKey, rowIndex, object.realmGet$slotAvailableCapacity(), false);
                String realmGet$timeFrom = object.realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeFromColKey, rowIndex, realmGet$timeFrom, false);
                }
                String realmGet$timeTo = object.realmGet$timeTo();
                if (realmGet$timeTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
                }
                String realmGet$hourlySlotTime = object.realmGet$hourlySlotTime();
                if (realmGet$hourlySlotTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hourlySlotTimeColKey, rowIndex, realmGet$hourlySlotTime, false);
                }
                Boolean realmGet$isReserved = object.realmGet$isReserved();
                if (realmGet$isReserved != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isReservedColKey, rowIndex, realmGet$isReserved, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeInMinutesColKey, rowIndex, object.realmGet$timeInMinutes(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedTimeSlotColKey, rowIndex, object.realmGet$isRestrictedTimeSlot(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same slotId is reused and overwritten instead of
     * raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, SlotDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SlotDetail.class);
        long tableNativePtr = table.getNativePtr();
        SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(SlotDetail.class);
        long pkColumnKey = columnInfo.slotIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$slotId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // With no matching row a new one is created; otherwise rowIndex already points at the row
        // to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$slotName = object.realmGet$slotName();
        if (realmGet$slotName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotNameColKey, rowIndex, realmGet$slotName, false);
        } else {
            // Null is written explicitly so an update clears the old value; for example a stored
            // slotName "A" becomes null when object's slotName is null, where insert would leave
            // the column as it was.
            Table.nativeSetNull(tableNativePtr, columnInfo.slotNameColKey, rowIndex, false);
        }
        Double realmGet$slotPrice = object.realmGet$slotPrice();
        if (realmGet$slotPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.slotPriceColKey, rowIndex, realmGet$slotPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slotPriceColKey, rowIndex, false);
        }
        // Required columns are overwritten unconditionally with the object's primitive values.
        Table.nativeSetLong(tableNativePtr, columnInfo.slotCapacityColKey, rowIndex, object.realmGet$slotCapacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.slotAvailableCapacityColKey, rowIndex, object.realmGet$slotAvailableCapacity(), false);
        String realmGet$timeFrom = object.realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeFromColKey, rowIndex, realmGet$timeFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeFromColKey, rowIndex, false);
        }
        String realmGet$timeTo = object.realmGet$timeTo();
        if (realmGet$timeTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeToColKey, rowIndex, false);
        }
        String realmGet$hourlySlotTime = object.realmGet$hourlySlotTime();
        if (realmGet$hourlySlotTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hourlySlotTimeColKey, rowIndex, realmGet$hourlySlotTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hourlySlotTimeColKey, rowIndex, false);
        }
        Boolean realmGet$isReserved = object.realmGet$isReserved();
        if (realmGet$isReserved != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReservedColKey, rowIndex, realmGet$isReserved, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isReservedColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeInMinutesColKey, rowIndex, object.realmGet$timeInMinutes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedTimeSlotColKey, rowIndex, object.realmGet$isRestrictedTimeSlot(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object not yet cached either maps to its own managed row
     * or creates or overwrites the row for its slotId.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SlotDetail.class);
        long tableNativePtr = table.getNativePtr();
        SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(SlotDetail.class);
        long pkColumnKey = columnInfo.slotIdColKey;
        SlotDetail object = null;
        while (objects.hasNext()) {
            object = (SlotDetail) objects.next();
            // The cache check means a model appearing twice in the iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$slotId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created only when no row has this key; the writes below then
                    // replace every column, nulls included.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$slotName = object.realmGet$slotName();
                if (realmGet$slotName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotNameColKey, rowIndex, realmGet$slotName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slotNameColKey, rowIndex, false);
                }
                Double realmGet$slotPrice = object.realmGet$slotPrice();
                if (realmGet$slotPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.slotPriceColKey, rowIndex, realmGet$slotPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slotPriceColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.slotCapacityColKey, rowIndex, object.realmGet$slotCapacity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.slotAvailableCapacityColKey, rowIndex, object.realmGet$slotAvailableCapacity(), false);
                String realmGet$timeFrom = object.realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeFromColKey, rowIndex, realmGet$timeFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeFromColKey, rowIndex, false);
                }
                String realmGet$timeTo = object.realmGet$timeTo();
                if (realmGet$timeTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeToColKey, rowIndex, false);
                }
                String realmGet$hourlySlotTime = object.realmGet$hourlySlotTime();
                if (realmGet$hourlySlotTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hourlySlotTimeColKey, rowIndex, realmGet$hourlySlotTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hourlySlotTimeColKey, rowIndex, false);
                }
                Boolean realmGet$isReserved = object.realmGet$isReserved();
                if (realmGet$isReserved != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isReservedColKey, rowIndex, realmGet$isReserved, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isReservedColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeInMinutesColKey, rowIndex, object.realmGet$timeInMinutes(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedTimeSlotColKey, rowIndex, object.realmGet$isRestrictedTimeSlot(), false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // For example a slot with slotId "7" and no price prints as SlotDetail =
        // proxy[{slotId:7},{slotName:null},{slotPrice:null},...], ending in ].
        stringBuilder.append("SlotDetail = proxy[");
        stringBuilder.append("{slotId:");
        stringBuilder.append(realmGet$slotId() != null ? realmGet$slotId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotName:");
        stringBuilder.append(realmGet$slotName() != null ? realmGet$slotName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotPrice:");
        stringBuilder.append(realmGet$slotPrice() != null ? realmGet$slotPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotCapacity:");
        // Primitive getters cannot return null, so their values are appended without the null
        // check.
        stringBuilder.append(realmGet$slotCapacity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotAvailableCapacity:");
        stringBuilder.append(realmGet$slotAvailableCapacity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeFrom:");
        stringBuilder.append(realmGet$timeFrom() != null ? realmGet$timeFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeTo:");
        stringBuilder.append(realmGet$timeTo() != null ? realmGet$timeTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hourlySlotTime:");
        stringBuilder.append(realmGet$hourlySlotTime() != null ? realmGet$hourlySlotTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReserved:");
        stringBuilder.append(realmGet$isReserved() != null ? realmGet$isReserved() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeInMinutes:");
        stringBuilder.append(realmGet$timeInMinutes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRestrictedTimeSlot:");
        stringBuilder.append(realmGet$isRestrictedTimeSlot());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before each part, so the same three parts in a
        // different order hash differently.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by XOR-ing its high and low halves, so keys differing only in the
        // upper 32 bits still hash differently.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so an unmanaged SlotDetail is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy aSlotDetail = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm aSlotDetail$realm = aSlotDetail.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = aSlotDetail$realm.getPath();
        // Null-aware comparison: two null paths count as the same, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object of the same row compare unequal.
        if (realm.isFrozen() != aSlotDetail$realm.isFrozen()) return false;
        // Objects read at different versions differ even when they name the same row.
        if (!realm.sharedRealm.getVersionID().equals(aSlotDetail$realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String aSlotDetailTableName = aSlotDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(aSlotDetailTableName) : aSlotDetailTableName != null) return false;

        // The object key decides the final match once file, state, version and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aSlotDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

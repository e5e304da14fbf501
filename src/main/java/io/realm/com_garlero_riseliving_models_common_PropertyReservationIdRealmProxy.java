/*
 * Maps the PropertyReservationId model onto a Realm table of 21 columns keyed by a nullable string
 * primary key `id`. The schema description and column keys are resolved first; a proxy instance
 * then reads and writes its row through typed getters and setters backed by a shared ProxyState.
 * Static helpers move data in several ways: from JSON objects or streams, from unmanaged or
 * foreign objects (copy, copyOrUpdate), back out to unmanaged copies (createDetachedCopy), and by
 * bulk insertion through native table calls. Construction of any proxy depends on
 * BaseRealm.objectContext being set on the current thread just before `new` and cleared after,
 * which each creation path here follows.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.PropertyReservationId;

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
 * Managed view of one PropertyReservationId row: every overridden realmGet$/realmSet$ accessor
 * reads or writes the row through proxyState instead of touching fields of the model object.
 * Equality and hashing are by Realm path, table and object key, so two proxies pointing at the
 * same row compare equal regardless of field values.
 */
public class com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy extends PropertyReservationId
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
     * it describes the 21 persisted properties in the same order and with the same types that the
     * accessors below assume.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the thread's object context in
     * realm$injectObjectContext; every accessor indexes the row with one of these keys, so it must
     * be set before any getter or setter runs.
     */
    public PropertyReservationIdColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy; null until
     * realm$injectObjectContext runs, and that null is how injection detects it has not happened
     * yet.
     */
    public ProxyState<PropertyReservationId> proxyState;

    /**
     * Cache of the column key for each persisted property, looked up by name from the schema; a
     * Realm reuses one instance for all proxies of this type, and copies of it can be made mutable
     * or immutable through the copy methods.
     */
    public static final class PropertyReservationIdColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, each filled by addColumnDetails in the schema
         * constructor and carried over field by field in copy; a key added here must be added in
         * both places or the copy would leave it at 0.
         */
        public long idColKey;
        public long checkinTimeColKey;
        public long checkoutTimeColKey;
        public long isFulldayBookingColKey;
        public long bookingTypeColKey;
        public long statusColKey;
        public long propertyIdColKey;
        public long nameColKey;
        public long isCalendarColKey;
        public long openingTimeColKey;
        public long closingTimeColKey;
        public long maxTimeReservationTypeColKey;
        public long descriptionColKey;
        public long costPerHourColKey;
        public long additionalFlatPriceColKey;
        public long maxTimeAllowedColKey;
        public long vColKey;
        public long amenityImgColKey;
        public long createdColKey;
        public long isDeletedColKey;
        public long isBlockPendingReservationColKey;

        /**
         * Resolves all 21 column keys against the live schema of the "PropertyReservationId"
         * table; if a name were missing from that schema, the corresponding key would not resolve
         * and any accessor using it would fail.
         */
        public PropertyReservationIdColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument sizes the column map for exactly the 21 properties registered below and
            // in createExpectedObjectSchemaInfo; changing the property count means changing this
            // number too.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PropertyReservationId");
            // Each call registers the Java field name and the internal column name (identical for
            // every property here) and returns the key that the accessors later pass to the row.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.checkinTimeColKey = addColumnDetails("checkinTime", "checkinTime", objectSchemaInfo);
            this.checkoutTimeColKey = addColumnDetails("checkoutTime", "checkoutTime", objectSchemaInfo);
            this.isFulldayBookingColKey = addColumnDetails("isFulldayBooking", "isFulldayBooking", objectSchemaInfo);
            this.bookingTypeColKey = addColumnDetails("bookingType", "bookingType", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.isCalendarColKey = addColumnDetails("isCalendar", "isCalendar", objectSchemaInfo);
            this.openingTimeColKey = addColumnDetails("openingTime", "openingTime", objectSchemaInfo);
            this.closingTimeColKey = addColumnDetails("closingTime", "closingTime", objectSchemaInfo);
            this.maxTimeReservationTypeColKey = addColumnDetails("maxTimeReservationType", "maxTimeReservationType", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.costPerHourColKey = addColumnDetails("costPerHour", "costPerHour", objectSchemaInfo);
            this.additionalFlatPriceColKey = addColumnDetails("additionalFlatPrice", "additionalFlatPrice", objectSchemaInfo);
            this.maxTimeAllowedColKey = addColumnDetails("maxTimeAllowed", "maxTimeAllowed", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.amenityImgColKey = addColumnDetails("amenityImg", "amenityImg", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.isBlockPendingReservationColKey = addColumnDetails("isBlockPendingReservation", "isBlockPendingReservation", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class records mutability and copies its
         * own maps, then the typed keys are copied across so the clone indexes the same columns.
         */
        public PropertyReservationIdColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this line the clone's 21 typed key fields would stay at 0 even though the
            // base-class state was copied, so every accessor using the clone would address the
            // wrong column.
            copy(src, this);
        }

        /**
         * Returns a fresh instance of this concrete type so callers holding only a ColumnInfo
         * still get the typed key fields; the flag decides whether the copy may be changed
         * afterwards.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PropertyReservationIdColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in the destination with the source's key; both arguments are cast
         * to this type, so passing ColumnInfo for another model throws ClassCastException before
         * any field is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PropertyReservationIdColumnInfo src = (PropertyReservationIdColumnInfo) rawSrc;
            final PropertyReservationIdColumnInfo dst = (PropertyReservationIdColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.checkinTimeColKey = src.checkinTimeColKey;
            dst.checkoutTimeColKey = src.checkoutTimeColKey;
            dst.isFulldayBookingColKey = src.isFulldayBookingColKey;
            dst.bookingTypeColKey = src.bookingTypeColKey;
            dst.statusColKey = src.statusColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.isCalendarColKey = src.isCalendarColKey;
            dst.openingTimeColKey = src.openingTimeColKey;
            dst.closingTimeColKey = src.closingTimeColKey;
            dst.maxTimeReservationTypeColKey = src.maxTimeReservationTypeColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.costPerHourColKey = src.costPerHourColKey;
            dst.additionalFlatPriceColKey = src.additionalFlatPriceColKey;
            dst.maxTimeAllowedColKey = src.maxTimeAllowedColKey;
            dst.vColKey = src.vColKey;
            dst.amenityImgColKey = src.amenityImgColKey;
            dst.createdColKey = src.createdColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.isBlockPendingReservationColKey = src.isBlockPendingReservationColKey;
        }
    }

    /**
     * Called only after the thread's object context has been set, as every creation site in this
     * class does; the body dereferences proxyState directly, so it assumes
     * realm$injectObjectContext has already populated it.
     */
    public com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy() {
        // Ends the construction phase: before this line setters either ignore values or write them
        // as defaults, and the primary-key setter accepts silently; after it, setters write
        // normally and setting `id` throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the thread-local object context; the early return
     * makes a second call a no-op, so the first binding wins and cannot be replaced later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread slot filled by the caller (for example copy or copyOrUpdate)
        // right before constructing the proxy; reading it at any other time would pick up a stale
        // or empty context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PropertyReservationIdColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PropertyReservationId>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // Copies whether default values from construction should be stored; the JSON, copy and
        // update paths in this class pass false, so setter calls during construction leave the row
        // untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; checkIfValid first throws if the Realm is
     * closed or used from another thread, so a stale proxy fails here rather than reading freed
     * data.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Accepts a value only during construction and then discards it, because the key is written
     * when the row itself is created (createObjectInternal or OsObjectBuilder); any later call
     * ends in RealmException.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key can only be set while the object is being constructed.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // The validity check runs before the exception so that a closed or wrong-thread Realm
        // reports that problem instead of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, or null when the column holds null; all 20 non-key columns are
     * declared nullable in the schema, so null is a normal result here.
     */
    @Override
    public String realmGet$checkinTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checkinTimeColKey);
    }

    /**
     * Two paths: during construction the value is stored only when default values are accepted,
     * flagged as a default write through the Table; afterwards it is written directly to the row,
     * with null mapped to setNull.
     */
    @Override
    public void realmSet$checkinTime(String value) {
        // True only between injection and the constructor's setConstructionFinished call, which is
        // when any setter calls made while the model object is being built arrive.
        if (proxyState.isUnderConstruction()) {
            // With default values refused, as on every path in this class that binds to an
            // existing or freshly built row, the call is dropped so it cannot overwrite data
            // already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table by object key because the row is still being set up;
                // the trailing true marks the value as a default rather than an explicit change.
                row.getTable().setNull(columnInfo.checkinTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.checkinTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction every write first validates the Realm, so writing to a proxy from a
        // closed Realm throws instead of reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored as a real null, not an empty string, matching the nullable STRING
            // column declared for checkinTime.
            proxyState.getRow$realm().setNull(columnInfo.checkinTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.checkinTimeColKey, value);
        }
    }

    /**
     * Same read path as checkinTime: validity check, then the nullable string from its own column
     * key.
     */
    @Override
    public String realmGet$checkoutTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checkoutTimeColKey);
    }

    /**
     * Follows the checkinTime setter exactly, differing only in the column key it writes.
     */
    @Override
    public void realmSet$checkoutTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkoutTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.checkoutTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkoutTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.checkoutTimeColKey, value);
        }
    }

    /**
     * Boolean columns are nullable, so the wrapper type is returned; isNull is tested first
     * because getBoolean on a null cell has no null to return.
     */
    @Override
    public Boolean realmGet$isFulldayBooking() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isFulldayBookingColKey)) {
            return null;
        }
        // The primitive read is boxed back into Boolean; e.g. a stored true yields Boolean.TRUE
        // and a null cell yields null, never false.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFulldayBookingColKey);
    }

    /**
     * Same two-phase logic as the string setters; a non-null Boolean is unboxed into setBoolean,
     * while null goes to setNull so the three states true, false and null all survive.
     */
    @Override
    public void realmSet$isFulldayBooking(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFulldayBookingColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isFulldayBookingColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFulldayBookingColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isFulldayBookingColKey, value);
        }
    }

    /**
     * Nullable string read, as for the other text columns.
     */
    @Override
    public String realmGet$bookingType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookingTypeColKey);
    }

    /**
     * Same construction and write rules as the checkinTime setter, applied to the bookingType
     * column.
     */
    @Override
    public void realmSet$bookingType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bookingTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookingTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bookingTypeColKey, value);
        }
    }

    /**
     * Nullable Boolean read with the same null check as isFulldayBooking, so an unset status reads
     * as null, not false.
     */
    @Override
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    /**
     * Same rules as isFulldayBooking's setter for the status column.
     */
    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
        }
    }

    /**
     * Nullable string read of propertyId; no link to another table is involved, the value is plain
     * text.
     */
    @Override
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Same two-phase setter pattern, writing propertyId as text.
     */
    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
        }
    }

    /**
     * Nullable string read of the name column.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same two-phase setter pattern for name.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Nullable Boolean read; null, true and false are three distinct results.
     */
    @Override
    public Boolean realmGet$isCalendar() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isCalendarColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCalendarColKey);
    }

    /**
     * Same two-phase Boolean setter pattern for isCalendar.
     */
    @Override
    public void realmSet$isCalendar(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCalendarColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isCalendarColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCalendarColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isCalendarColKey, value);
        }
    }

    /**
     * Nullable string read; any time format is whatever text was stored, this proxy does not parse
     * it.
     */
    @Override
    public String realmGet$openingTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.openingTimeColKey);
    }

    /**
     * Same two-phase setter pattern for openingTime.
     */
    @Override
    public void realmSet$openingTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.openingTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.openingTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.openingTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.openingTimeColKey, value);
        }
    }

    /**
     * Nullable string read of closingTime, stored as text like openingTime.
     */
    @Override
    public String realmGet$closingTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.closingTimeColKey);
    }

    /**
     * Same two-phase setter pattern for closingTime.
     */
    @Override
    public void realmSet$closingTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.closingTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.closingTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.closingTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.closingTimeColKey, value);
        }
    }

    /**
     * Nullable string read of maxTimeReservationType.
     */
    @Override
    public String realmGet$maxTimeReservationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maxTimeReservationTypeColKey);
    }

    /**
     * Same two-phase setter pattern for maxTimeReservationType.
     */
    @Override
    public void realmSet$maxTimeReservationType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxTimeReservationTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.maxTimeReservationTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxTimeReservationTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.maxTimeReservationTypeColKey, value);
        }
    }

    /**
     * Nullable string read of description.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same two-phase setter pattern for description.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    /**
     * DOUBLE column read as nullable Double; isNull is checked first so a missing price is null
     * rather than 0.0.
     */
    @Override
    public Double realmGet$costPerHour() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.costPerHourColKey)) {
            return null;
        }
        // Boxes the primitive double; e.g. a stored 12.5 returns Double 12.5.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costPerHourColKey);
    }

    /**
     * A non-null Double is unboxed for setDouble; null clears the cell, so an unknown cost is kept
     * distinct from 0.0.
     */
    @Override
    public void realmSet$costPerHour(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costPerHourColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.costPerHourColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costPerHourColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.costPerHourColKey, value);
        }
    }

    /**
     * Same nullable Double read as costPerHour, for additionalFlatPrice.
     */
    @Override
    public Double realmGet$additionalFlatPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.additionalFlatPriceColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.additionalFlatPriceColKey);
    }

    /**
     * Same nullable Double setter as costPerHour.
     */
    @Override
    public void realmSet$additionalFlatPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additionalFlatPriceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.additionalFlatPriceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additionalFlatPriceColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.additionalFlatPriceColKey, value);
        }
    }

    /**
     * INTEGER columns hold 64-bit values but this getter exposes Integer, narrowing after the null
     * check.
     */
    @Override
    public Integer realmGet$maxTimeAllowed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxTimeAllowedColKey)) {
            return null;
        }
        // The cast keeps only the low 32 bits: a stored 4294967297 (2^32 + 1) would come back as
        // 1; values written through the Integer setter always fit, so they round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxTimeAllowedColKey);
    }

    /**
     * A non-null Integer is widened to long for the row's integer setters; null clears the cell so
     * an unset limit stays distinct from 0.
     */
    @Override
    public void realmSet$maxTimeAllowed(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxTimeAllowedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.maxTimeAllowedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxTimeAllowedColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.maxTimeAllowedColKey, value);
        }
    }

    /**
     * Same nullable Integer read and 32-bit narrowing as maxTimeAllowed, for the v column.
     */
    @Override
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    /**
     * Same widening Integer setter as maxTimeAllowed, writing the v column.
     */
    @Override
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
        }
    }

    /**
     * Nullable string read of amenityImg.
     */
    @Override
    public String realmGet$amenityImg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amenityImgColKey);
    }

    /**
     * Same two-phase setter pattern for amenityImg.
     */
    @Override
    public void realmSet$amenityImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amenityImgColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.amenityImgColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amenityImgColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.amenityImgColKey, value);
        }
    }

    /**
     * Nullable string read of created; it is stored as text, not as a Realm date type.
     */
    @Override
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    /**
     * Same two-phase setter pattern for created.
     */
    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
        }
    }

    /**
     * Nullable Boolean read of isDeleted; it is an ordinary column, deleting a row does not touch
     * it.
     */
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Same two-phase Boolean setter pattern for isDeleted.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
        }
    }

    /**
     * Nullable Boolean read of isBlockPendingReservation.
     */
    @Override
    public Boolean realmGet$isBlockPendingReservation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isBlockPendingReservationColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBlockPendingReservationColKey);
    }

    /**
     * Same two-phase Boolean setter pattern, the last of the 21 columns.
     */
    @Override
    public void realmSet$isBlockPendingReservation(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBlockPendingReservationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isBlockPendingReservationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBlockPendingReservationColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isBlockPendingReservationColKey, value);
        }
    }

    /**
     * Declares the schema this proxy expects: 21 persisted properties and no computed ones; names,
     * order of types and nullability here must agree with the column keys and accessors above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts size the builder for 21 persisted and 0 computed properties, matching the
        // additions that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PropertyReservationId", false, 21, 0);
        // The first boolean marks `id` as the primary key; the last one, required, is false, so
        // the key itself may be null, which is why lookups below branch to findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // Every remaining property is neither primary key, indexed nor required, so each may hold
        // null and queries on them run without an index.
        builder.addPersistedProperty("", "checkinTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "checkoutTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isFulldayBooking", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "bookingType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCalendar", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "openingTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "closingTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "maxTimeReservationType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "costPerHour", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "additionalFlatPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "maxTimeAllowed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "amenityImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isBlockPendingReservation", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Exposes the schema built at class load; every call returns the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key cache from a live schema; it must be called with a schema that contains
     * this table.
     */
    public static PropertyReservationIdColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PropertyReservationIdColumnInfo(schemaInfo);
    }

    /**
     * Name of the model as registered in the schema, the same string used to look up column
     * details and to build the schema.
     */
    public static String getSimpleClassName() {
        return "PropertyReservationId";
    }

    /**
     * Holds the internal table name as a constant, equal to the name returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PropertyReservationId";
    }

    /**
     * With update set, the row whose `id` equals the JSON's `id` is bound and patched; otherwise,
     * or when no row matches, a new row is created with that key. Only keys present in the JSON
     * are written, so absent keys keep their stored or default value.
     */
    @SuppressWarnings("cast")
    public static PropertyReservationId createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when creating objects here, so every setter call below applies.
        final List<String> excludeFields = Collections.<String> emptyList();
        PropertyReservationId obj = null;
        // When update is set, json.isNull("id") is true also for a missing key, so a JSON without
        // `id` searches for a row with a null key rather than failing at once.
        if (update) {
            Table table = realm.getTable(PropertyReservationId.class);
            long pkColumnKey = ((PropertyReservationIdColumnInfo) realm.getSchema().getColumnInfo(PropertyReservationId.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key maps to a search for the row whose key is null, which the nullable
            // primary key permits.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // NO_MATCH leaves obj null, which falls through to the creation branch below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the found row with default values refused, so setter
                    // calls during construction cannot overwrite the stored fields before the JSON
                    // values are applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PropertyReservationId.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy();
                } finally {
                    // Clears the thread-local context even if construction throws, so a later
                    // proxy on this thread cannot bind to this row by mistake.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no existing row matched; a new row needs an explicit
        // key, so its absence is an error here.
        if (obj == null) {
            // has() distinguishes a missing key, which throws below, from an explicit null, which
            // creates a row keyed by null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy) realm.createObjectInternal(PropertyReservationId.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy) realm.createObjectInternal(PropertyReservationId.class, json.getString("id"), excludeFields);
                }
            } else {
                // Thrown before any row is written, so a JSON without `id` leaves the Realm
                // unchanged.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each block applies one property only if its key is present: explicit null clears the
        // column, any other value is read with the typed getter; a value of the wrong type throws
        // JSONException after earlier fields were already written.
        if (json.has("checkinTime")) {
            if (json.isNull("checkinTime")) {
                obj.realmSet$checkinTime(null);
            } else {
                obj.realmSet$checkinTime((String) json.getString("checkinTime"));
            }
        }
        if (json.has("checkoutTime")) {
            if (json.isNull("checkoutTime")) {
                obj.realmSet$checkoutTime(null);
            } else {
                obj.realmSet$checkoutTime((String) json.getString("checkoutTime"));
            }
        }
        // Boolean properties use getBoolean, so a JSON value that cannot be read as a boolean
        // throws JSONException and stops the import at this field.
        if (json.has("isFulldayBooking")) {
            if (json.isNull("isFulldayBooking")) {
                obj.realmSet$isFulldayBooking(null);
            } else {
                obj.realmSet$isFulldayBooking((boolean) json.getBoolean("isFulldayBooking"));
            }
        }
        if (json.has("bookingType")) {
            if (json.isNull("bookingType")) {
                obj.realmSet$bookingType(null);
            } else {
                obj.realmSet$bookingType((String) json.getString("bookingType"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                obj.realmSet$propertyId(null);
            } else {
                obj.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("isCalendar")) {
            if (json.isNull("isCalendar")) {
                obj.realmSet$isCalendar(null);
            } else {
                obj.realmSet$isCalendar((boolean) json.getBoolean("isCalendar"));
            }
        }
        if (json.has("openingTime")) {
            if (json.isNull("openingTime")) {
                obj.realmSet$openingTime(null);
            } else {
                obj.realmSet$openingTime((String) json.getString("openingTime"));
            }
        }
        if (json.has("closingTime")) {
            if (json.isNull("closingTime")) {
                obj.realmSet$closingTime(null);
            } else {
                obj.realmSet$closingTime((String) json.getString("closingTime"));
            }
        }
        if (json.has("maxTimeReservationType")) {
            if (json.isNull("maxTimeReservationType")) {
                obj.realmSet$maxTimeReservationType(null);
            } else {
                obj.realmSet$maxTimeReservationType((String) json.getString("maxTimeReservationType"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        // Double properties go through getDouble, so a JSON integer such as 20 is stored as 20.0.
        if (json.has("costPerHour")) {
            if (json.isNull("costPerHour")) {
                obj.realmSet$costPerHour(null);
            } else {
                obj.realmSet$costPerHour((double) json.getDouble("costPerHour"));
            }
        }
        if (json.has("additionalFlatPrice")) {
            if (json.isNull("additionalFlatPrice")) {
                obj.realmSet$additionalFlatPrice(null);
            } else {
                obj.realmSet$additionalFlatPrice((double) json.getDouble("additionalFlatPrice"));
            }
        }
        // Integer properties go through getInt; a value that cannot be read as an int throws
        // JSONException.
        if (json.has("maxTimeAllowed")) {
            if (json.isNull("maxTimeAllowed")) {
                obj.realmSet$maxTimeAllowed(null);
            } else {
                obj.realmSet$maxTimeAllowed((int) json.getInt("maxTimeAllowed"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                obj.realmSet$v((int) json.getInt("v"));
            }
        }
        if (json.has("amenityImg")) {
            if (json.isNull("amenityImg")) {
                obj.realmSet$amenityImg(null);
            } else {
                obj.realmSet$amenityImg((String) json.getString("amenityImg"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                obj.realmSet$created(null);
            } else {
                obj.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("isBlockPendingReservation")) {
            if (json.isNull("isBlockPendingReservation")) {
                obj.realmSet$isBlockPendingReservation(null);
            } else {
                obj.realmSet$isBlockPendingReservation((boolean) json.getBoolean("isBlockPendingReservation"));
            }
        }
        // Returns the managed proxy, either bound to the existing row or to the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged PropertyReservationId, then upserts
     * it by primary key; unlike createOrUpdateUsingJsonObject this path always updates when the
     * key already exists.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PropertyReservationId createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Collects values on a plain object first, so nothing touches the Realm until the whole
        // JSON object has been read and checked.
        PropertyReservationId obj = new PropertyReservationId();
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; otherwise beginObject throws
        // and nothing is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking before reading lets an explicit JSON null be consumed and stored as
                // null; calling nextString on a null token would throw instead.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // The null token must be consumed so the reader advances to the next name;
                    // leaving it would make nextName fail on the following loop turn.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for both a null and a non-null key, so `"id": null` counts as present and
                // later upserts the row keyed by null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("checkinTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$checkinTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$checkinTime(null);
                }
            } else if (name.equals("checkoutTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$checkoutTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$checkoutTime(null);
                }
            } else if (name.equals("isFulldayBooking")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean throws IllegalStateException if the token is not a JSON boolean,
                    // for example the string "true".
                    obj.realmSet$isFulldayBooking((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isFulldayBooking(null);
                }
            } else if (name.equals("bookingType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bookingType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bookingType(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyId(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("isCalendar")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isCalendar((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isCalendar(null);
                }
            } else if (name.equals("openingTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$openingTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$openingTime(null);
                }
            } else if (name.equals("closingTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$closingTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$closingTime(null);
                }
            } else if (name.equals("maxTimeReservationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$maxTimeReservationType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$maxTimeReservationType(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("costPerHour")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble also accepts numeric strings and integers, so 20 or "20" both
                    // yield 20.0.
                    obj.realmSet$costPerHour((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$costPerHour(null);
                }
            } else if (name.equals("additionalFlatPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$additionalFlatPrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$additionalFlatPrice(null);
                }
            } else if (name.equals("maxTimeAllowed")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for values that are not whole numbers
                    // within int range, such as 1.5.
                    obj.realmSet$maxTimeAllowed((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$maxTimeAllowed(null);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$v(null);
                }
            } else if (name.equals("amenityImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$amenityImg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$amenityImg(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$created(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("isBlockPendingReservation")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isBlockPendingReservation((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isBlockPendingReservation(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays, so extra server fields do not break parsing.
                reader.skipValue();
            }
        }
        // Closes the object; the key check runs only after the full object is consumed, keeping
        // the reader in a consistent position even when it then throws.
        reader.endObject();
        // A JSON object with no `id` name at all is rejected here, after parsing but before
        // anything is written.
        if (!jsonHasPrimaryKey) {
            // Repeated names are not detected; a later occurrence simply overwrites the earlier
            // value on the unmanaged object.
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Hands the unmanaged object to the Realm, which upserts it by `id` and returns the
        // managed instance.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one: a live proxy of this Realm is returned as is;
     * otherwise, with update set and a matching `id` row, that row is overwritten with all 21
     * values; in every other case a new row is created via copy.
     */
    public static PropertyReservationId copyOrUpdate(Realm realm, PropertyReservationIdColumnInfo columnInfo, PropertyReservationId object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when they come from this Realm, so they are
        // treated like unmanaged input and copied by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects are confined to their thread; copying from another thread's
                // Realm is refused before any row is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy or
                // update is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results within one copy operation; a source seen before
        // returns its earlier result, so one object appearing twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PropertyReservationId) cachedRealmObject;
        }

        PropertyReservationId realmObject = null;
        // Starts as the caller's flag and drops to false when no row has this `id`, switching to
        // plain creation further down.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PropertyReservationId.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull because the primary key column is
            // nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds with default values refused so the new proxy's construction cannot
                    // alter the existing row before the update below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy();
                    // Cached before the update so that any repeated reference to the same source
                    // in this operation resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this key exists, so the object is inserted as new instead of
                // updated.
                canUpdate = false;
            }
        }

        // Update path: every column, including nulls, is written from the source, so a field left
        // null on the source clears the stored value.
        if (canUpdate) {
            Table table = realm.getTable(PropertyReservationId.class);
            // The import flags decide how the builder writes; Realm's ImportFlag includes an
            // option to skip values that are already equal.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.checkinTimeColKey, object.realmGet$checkinTime());
            builder.addString(columnInfo.checkoutTimeColKey, object.realmGet$checkoutTime());
            builder.addBoolean(columnInfo.isFulldayBookingColKey, object.realmGet$isFulldayBooking());
            builder.addString(columnInfo.bookingTypeColKey, object.realmGet$bookingType());
            builder.addBoolean(columnInfo.statusColKey, object.realmGet$status());
            builder.addString(columnInfo.propertyIdColKey, object.realmGet$propertyId());
            builder.addString(columnInfo.nameColKey, object.realmGet$name());
            builder.addBoolean(columnInfo.isCalendarColKey, object.realmGet$isCalendar());
            builder.addString(columnInfo.openingTimeColKey, object.realmGet$openingTime());
            builder.addString(columnInfo.closingTimeColKey, object.realmGet$closingTime());
            builder.addString(columnInfo.maxTimeReservationTypeColKey, object.realmGet$maxTimeReservationType());
            builder.addString(columnInfo.descriptionColKey, object.realmGet$description());
            builder.addDouble(columnInfo.costPerHourColKey, object.realmGet$costPerHour());
            builder.addDouble(columnInfo.additionalFlatPriceColKey, object.realmGet$additionalFlatPrice());
            builder.addInteger(columnInfo.maxTimeAllowedColKey, object.realmGet$maxTimeAllowed());
            builder.addInteger(columnInfo.vColKey, object.realmGet$v());
            builder.addString(columnInfo.amenityImgColKey, object.realmGet$amenityImg());
            builder.addString(columnInfo.createdColKey, object.realmGet$created());
            builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());
            builder.addBoolean(columnInfo.isBlockPendingReservationColKey, object.realmGet$isBlockPendingReservation());

            // Writes the collected values onto the existing row matched by the primary key; the
            // proxy created above already points at that row, so it is returned unchanged.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // Reached when update is false or no row matched the key.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the object's 21 values and returns a proxy for it; the cache
     * short-circuits repeats of the same source within one operation.
     */
    public static PropertyReservationId copy(Realm realm, PropertyReservationIdColumnInfo columnInfo, PropertyReservationId newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PropertyReservationId) cachedRealmObject;
        }

        Table table = realm.getTable(PropertyReservationId.class);
        // Values are gathered first and written in one step by createNewObject, so the new row
        // never exists half filled.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes in with the other values, which is why the `id` setter only needs
        // to accept the value silently during construction.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.checkinTimeColKey, newObject.realmGet$checkinTime());
        builder.addString(columnInfo.checkoutTimeColKey, newObject.realmGet$checkoutTime());
        builder.addBoolean(columnInfo.isFulldayBookingColKey, newObject.realmGet$isFulldayBooking());
        builder.addString(columnInfo.bookingTypeColKey, newObject.realmGet$bookingType());
        builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addBoolean(columnInfo.isCalendarColKey, newObject.realmGet$isCalendar());
        builder.addString(columnInfo.openingTimeColKey, newObject.realmGet$openingTime());
        builder.addString(columnInfo.closingTimeColKey, newObject.realmGet$closingTime());
        builder.addString(columnInfo.maxTimeReservationTypeColKey, newObject.realmGet$maxTimeReservationType());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addDouble(columnInfo.costPerHourColKey, newObject.realmGet$costPerHour());
        builder.addDouble(columnInfo.additionalFlatPriceColKey, newObject.realmGet$additionalFlatPrice());
        builder.addInteger(columnInfo.maxTimeAllowedColKey, newObject.realmGet$maxTimeAllowed());
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addString(columnInfo.amenityImgColKey, newObject.realmGet$amenityImg());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.isBlockPendingReservationColKey, newObject.realmGet$isBlockPendingReservation());

        // Creates the row with all gathered values and returns a handle used to bind the proxy.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info here is read from the schema rather than from the parameter; default values
        // are refused so construction cannot overwrite what the builder just wrote.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PropertyReservationId.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy();
        // Clears the thread-local context so it does not leak into the next proxy created on this
        // thread.
        objectContext.clear();
        // Recorded so a later reference to the same source object in this operation reuses this
        // proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Copies a managed object into a new unmanaged PropertyReservationId, or refreshes an earlier
     * copy from the cache; depth counts link levels from the starting object, and anything deeper
     * than maxDepth becomes null.
     */
    public static PropertyReservationId createDetachedCopy(PropertyReservationId realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // E.g. currentDepth 3 with maxDepth 2 returns null; a null input also returns null, so
        // callers need not check first.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PropertyReservationId unmanagedObject;
        // First visit: the new copy is cached with its depth before fields are filled, so repeated
        // visits to the same object find it.
        if (cachedObject == null) {
            unmanagedObject = new PropertyReservationId();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this one is requested at a shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was made at an equal or shallower depth, so it already carries
                // at least as much data and is returned unchanged.
                return (PropertyReservationId) cachedObject.object;
            }
            unmanagedObject = (PropertyReservationId) cachedObject.object;
            // E.g. cached at depth 2, now requested at depth 1: the depth is lowered to 1 and the
            // same copy is refilled below.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read through the managed getter, so every read validates the Realm and a
        // closed Realm throws midway through the copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$checkinTime(realmObject.realmGet$checkinTime());
        unmanagedObject.realmSet$checkoutTime(realmObject.realmGet$checkoutTime());
        unmanagedObject.realmSet$isFulldayBooking(realmObject.realmGet$isFulldayBooking());
        unmanagedObject.realmSet$bookingType(realmObject.realmGet$bookingType());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$isCalendar(realmObject.realmGet$isCalendar());
        unmanagedObject.realmSet$openingTime(realmObject.realmGet$openingTime());
        unmanagedObject.realmSet$closingTime(realmObject.realmGet$closingTime());
        unmanagedObject.realmSet$maxTimeReservationType(realmObject.realmGet$maxTimeReservationType());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$costPerHour(realmObject.realmGet$costPerHour());
        unmanagedObject.realmSet$additionalFlatPrice(realmObject.realmGet$additionalFlatPrice());
        unmanagedObject.realmSet$maxTimeAllowed(realmObject.realmGet$maxTimeAllowed());
        unmanagedObject.realmSet$v(realmObject.realmGet$v());
        unmanagedObject.realmSet$amenityImg(realmObject.realmGet$amenityImg());
        unmanagedObject.realmSet$created(realmObject.realmGet$created());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$isBlockPendingReservation(realmObject.realmGet$isBlockPendingReservation());
        return unmanagedObject;
    }

    /**
     * Lets code holding only the RealmObjectProxy interface reach this object's Realm and row, as
     * copyOrUpdate and insert do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * Realm file, at the same version and frozen state; field values are not compared.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain PropertyReservationId with identical values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy aPropertyReservationId = (com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPropertyReservationId.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares Realm file paths, treating two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are unequal, since they view different
        // snapshots.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes proxies read at different transaction versions unequal, even for
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPropertyReservationId.proxyState.getRow$realm().getTable().getName();
        // Same null-tolerant comparison for table names, guarding proxies from different tables
        // with coinciding keys.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are unique within a table, so after all the checks above equal keys mean the
        // same row.
        return proxyState.getRow$realm().getObjectKey() == aPropertyReservationId.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines Realm path, table name and object key, the fields equals also compares, so equal
     * proxies always hash alike; frozen state and version are left out, which equals still checks.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves: key 5 contributes 5, while key
        // 4294967296 (2^32) gives 4294967297 after the XOR and contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Builds text such as PropertyReservationId = proxy[{id:abc},{checkinTime:null},...], listing
     * all 21 properties in schema order.
     */
    @Override
    public String toString() {
        // Checked first so that reading a deleted or closed object yields a fixed string instead
        // of an exception from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PropertyReservationId = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        // Each getter runs twice, once for the null test and once for the value, with a validity
        // check each time; null values print as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("checkinTime");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$checkinTime() != null ? realmGet$checkinTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("checkoutTime");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$checkoutTime() != null ? realmGet$checkoutTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isFulldayBooking");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isFulldayBooking() != null ? realmGet$isFulldayBooking() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bookingType");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$bookingType() != null ? realmGet$bookingType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("propertyId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isCalendar");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isCalendar() != null ? realmGet$isCalendar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("openingTime");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$openingTime() != null ? realmGet$openingTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("closingTime");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$closingTime() != null ? realmGet$closingTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("maxTimeReservationType");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$maxTimeReservationType() != null ? realmGet$maxTimeReservationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("description");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("costPerHour");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$costPerHour() != null ? realmGet$costPerHour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("additionalFlatPrice");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$additionalFlatPrice() != null ? realmGet$additionalFlatPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("maxTimeAllowed");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$maxTimeAllowed() != null ? realmGet$maxTimeAllowed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("v");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("amenityImg");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$amenityImg() != null ? realmGet$amenityImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("created");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isDeleted");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isBlockPendingReservation");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isBlockPendingReservation() != null ? realmGet$isBlockPendingReservation() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the header; no comma follows the last property.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Writes one object as a new row by direct native calls without creating a proxy, returning
     * its object key; an existing row with the same `id` makes it throw instead of overwriting.
     */
    public static long insert(Realm realm, PropertyReservationId object, Map<RealmModel, Long> cache) {
        // A live managed object already in this Realm is not copied; its current row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table's native pointer is used by every write below, avoiding a Java row object per
        // column.
        Table table = realm.getTable(PropertyReservationId.class);
        long tableNativePtr = table.getNativePtr();
        PropertyReservationIdColumnInfo columnInfo = (PropertyReservationIdColumnInfo) realm.getSchema().getColumnInfo(PropertyReservationId.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // The nullable key again: a null `id` is searched for as a null cell.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; the row is created together with its key, so the key
        // column is never written separately.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws, so the lines below never run for a duplicate key and the existing row stays
            // untouched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written so callers can find the row key for this object.
        cache.put(object, rowIndex);
        // Null values are skipped rather than written, which is only correct because the row was
        // just created; insertOrUpdate writes nulls instead.
        String realmGet$checkinTime = object.realmGet$checkinTime();
        if (realmGet$checkinTime != null) {
            // The trailing false marks the write as an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.checkinTimeColKey, rowIndex, realmGet$checkinTime, false);
        }
        String realmGet$checkoutTime = object.realmGet$checkoutTime();
        if (realmGet$checkoutTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkoutTimeColKey, rowIndex, realmGet$checkoutTime, false);
        }
        Boolean realmGet$isFulldayBooking = object.realmGet$isFulldayBooking();
        if (realmGet$isFulldayBooking != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulldayBookingColKey, rowIndex, realmGet$isFulldayBooking, false);
        }
        String realmGet$bookingType = object.realmGet$bookingType();
        if (realmGet$bookingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingTypeColKey, rowIndex, realmGet$bookingType, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Boolean realmGet$isCalendar = object.realmGet$isCalendar();
        if (realmGet$isCalendar != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCalendarColKey, rowIndex, realmGet$isCalendar, false);
        }
        String realmGet$openingTime = object.realmGet$openingTime();
        if (realmGet$openingTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openingTimeColKey, rowIndex, realmGet$openingTime, false);
        }
        String realmGet$closingTime = object.realmGet$closingTime();
        if (realmGet$closingTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closingTimeColKey, rowIndex, realmGet$closingTime, false);
        }
        String realmGet$maxTimeReservationType = object.realmGet$maxTimeReservationType();
        if (realmGet$maxTimeReservationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxTimeReservationTypeColKey, rowIndex, realmGet$maxTimeReservationType, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        Double realmGet$costPerHour = object.realmGet$costPerHour();
        if (realmGet$costPerHour != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.costPerHourColKey, rowIndex, realmGet$costPerHour, false);
        }
        Double realmGet$additionalFlatPrice = object.realmGet$additionalFlatPrice();
        if (realmGet$additionalFlatPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.additionalFlatPriceColKey, rowIndex, realmGet$additionalFlatPrice, false);
        }
        Integer realmGet$maxTimeAllowed = object.realmGet$maxTimeAllowed();
        if (realmGet$maxTimeAllowed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeAllowedColKey, rowIndex, realmGet$maxTimeAllowed, false);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
        }
        String realmGet$amenityImg = object.realmGet$amenityImg();
        if (realmGet$amenityImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amenityImgColKey, rowIndex, realmGet$amenityImg, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }
        Boolean realmGet$isBlockPendingReservation = object.realmGet$isBlockPendingReservation();
        if (realmGet$isBlockPendingReservation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlockPendingReservationColKey, rowIndex, realmGet$isBlockPendingReservation, false);
        }
        // Returns the new row's object key, the same value placed in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table pointer and column info are fetched once, then each object is
     * written as in the single-object version, with the same duplicate-key failure.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PropertyReservationId.class);
        long tableNativePtr = table.getNativePtr();
        PropertyReservationIdColumnInfo columnInfo = (PropertyReservationIdColumnInfo) realm.getSchema().getColumnInfo(PropertyReservationId.class);
        long pkColumnKey = columnInfo.idColKey;
        PropertyReservationId object = null;
        while (objects.hasNext()) {
            object = (PropertyReservationId) objects.next();
            // An object already handled in this call, or listed twice in the iterator, is skipped,
            // so it is not rejected as a duplicate of itself.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live managed objects of this Realm are recorded with their existing key and not
            // copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Two distinct unmanaged objects with equal `id` values are not caught by the cache,
            // so the second one reaches the duplicate check below and throws.
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Throws on the first duplicate; objects written earlier in the loop stay written
                // within the current transaction.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the field writes, matching the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$checkinTime = object.realmGet$checkinTime();
            if (realmGet$checkinTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checkinTimeColKey, rowIndex, realmGet$checkinTime, false);
            }
            String realmGet$checkoutTime = object.realmGet$checkoutTime();
            if (realmGet$checkoutTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checkoutTimeColKey, rowIndex, realmGet$checkoutTime, false);
            }
            Boolean realmGet$isFulldayBooking = object.realmGet$isFulldayBooking();
            if (realmGet$isFulldayBooking != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulldayBookingColKey, rowIndex, realmGet$isFulldayBooking, false);
            }
            String realmGet$bookingType = object.realmGet$bookingType();
            if (realmGet$bookingType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookingTypeColKey, rowIndex, realmGet$bookingType, false);
            }
            Boolean realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            String realmGet$propertyId = object.realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            Boolean realmGet$isCalendar = object.realmGet$isCalendar();
            if (realmGet$isCalendar != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCalendarColKey, rowIndex, realmGet$isCalendar, false);
            }
            String realmGet$openingTime = object.realmGet$openingTime();
            if (realmGet$openingTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.openingTimeColKey, rowIndex, realmGet$openingTime, false);
            }
            String realmGet$closingTime = object.realmGet$closingTime();
            if (realmGet$closingTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closingTimeColKey, rowIndex, realmGet$closingTime, false);
            }
            String realmGet$maxTimeReservationType = object.realmGet$maxTimeReservationType();
            if (realmGet$maxTimeReservationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maxTimeReservationTypeColKey, rowIndex, realmGet$maxTimeReservationType, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            Double realmGet$costPerHour = object.realmGet$costPerHour();
            if (realmGet$costPerHour != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.costPerHourColKey, rowIndex, realmGet$costPerHour, false);
            }
            Double realmGet$additionalFlatPrice = object.realmGet$additionalFlatPrice();
            if (realmGet$additionalFlatPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.additionalFlatPriceColKey, rowIndex, realmGet$additionalFlatPrice, false);
            }
            Integer realmGet$maxTimeAllowed = object.realmGet$maxTimeAllowed();
            if (realmGet$maxTimeAllowed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeAllowedColKey, rowIndex, realmGet$maxTimeAllowed, false);
            }
            Integer realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
            }
            String realmGet$amenityImg = object.realmGet$amenityImg();
            if (realmGet$amenityImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amenityImgColKey, rowIndex, realmGet$amenityImg, false);
            }
            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
            }
            Boolean realmGet$isBlockPendingReservation = object.realmGet$isBlockPendingReservation();
            if (realmGet$isBlockPendingReservation != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlockPendingReservationColKey, rowIndex, realmGet$isBlockPendingReservation, false);
            }
        }
    }

    /**
     * Upsert by primary key without building a proxy: the row with this `id` is reused or created,
     * then every column is overwritten, null included, so the row ends up mirroring the object
     * exactly.
     */
    public static long insertOrUpdate(Realm realm, PropertyReservationId object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live managed object from this Realm needs no writing; its row key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PropertyReservationId.class);
        long tableNativePtr = table.getNativePtr();
        PropertyReservationIdColumnInfo columnInfo = (PropertyReservationIdColumnInfo) realm.getSchema().getColumnInfo(PropertyReservationId.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, an existing key is not an error; the matching row is reused and
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Recorded before writing fields, matching insert.
        cache.put(object, rowIndex);
        String realmGet$checkinTime = object.realmGet$checkinTime();
        if (realmGet$checkinTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkinTimeColKey, rowIndex, realmGet$checkinTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkinTimeColKey, rowIndex, false);
        }
        String realmGet$checkoutTime = object.realmGet$checkoutTime();
        if (realmGet$checkoutTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkoutTimeColKey, rowIndex, realmGet$checkoutTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkoutTimeColKey, rowIndex, false);
        }
        Boolean realmGet$isFulldayBooking = object.realmGet$isFulldayBooking();
        if (realmGet$isFulldayBooking != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulldayBookingColKey, rowIndex, realmGet$isFulldayBooking, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFulldayBookingColKey, rowIndex, false);
        }
        String realmGet$bookingType = object.realmGet$bookingType();
        if (realmGet$bookingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingTypeColKey, rowIndex, realmGet$bookingType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookingTypeColKey, rowIndex, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Boolean realmGet$isCalendar = object.realmGet$isCalendar();
        if (realmGet$isCalendar != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCalendarColKey, rowIndex, realmGet$isCalendar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCalendarColKey, rowIndex, false);
        }
        String realmGet$openingTime = object.realmGet$openingTime();
        if (realmGet$openingTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openingTimeColKey, rowIndex, realmGet$openingTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openingTimeColKey, rowIndex, false);
        }
        String realmGet$closingTime = object.realmGet$closingTime();
        if (realmGet$closingTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closingTimeColKey, rowIndex, realmGet$closingTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closingTimeColKey, rowIndex, false);
        }
        String realmGet$maxTimeReservationType = object.realmGet$maxTimeReservationType();
        if (realmGet$maxTimeReservationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxTimeReservationTypeColKey, rowIndex, realmGet$maxTimeReservationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxTimeReservationTypeColKey, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        Double realmGet$costPerHour = object.realmGet$costPerHour();
        if (realmGet$costPerHour != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.costPerHourColKey, rowIndex, realmGet$costPerHour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costPerHourColKey, rowIndex, false);
        }
        Double realmGet$additionalFlatPrice = object.realmGet$additionalFlatPrice();
        if (realmGet$additionalFlatPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.additionalFlatPriceColKey, rowIndex, realmGet$additionalFlatPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalFlatPriceColKey, rowIndex, false);
        }
        Integer realmGet$maxTimeAllowed = object.realmGet$maxTimeAllowed();
        if (realmGet$maxTimeAllowed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeAllowedColKey, rowIndex, realmGet$maxTimeAllowed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxTimeAllowedColKey, rowIndex, false);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
        }
        String realmGet$amenityImg = object.realmGet$amenityImg();
        if (realmGet$amenityImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amenityImgColKey, rowIndex, realmGet$amenityImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amenityImgColKey, rowIndex, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
        }
        Boolean realmGet$isBlockPendingReservation = object.realmGet$isBlockPendingReservation();
        if (realmGet$isBlockPendingReservation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlockPendingReservationColKey, rowIndex, realmGet$isBlockPendingReservation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBlockPendingReservationColKey, rowIndex, false);
        }
        // Returns the key of the row written, whether it was newly created or reused.
        return rowIndex;
    }

    /**
     * Bulk upsert: fetches the table pointer and column info once, then handles each object like
     * the single-object insertOrUpdate, including explicit null writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PropertyReservationId.class);
        long tableNativePtr = table.getNativePtr();
        PropertyReservationIdColumnInfo columnInfo = (PropertyReservationIdColumnInfo) realm.getSchema().getColumnInfo(PropertyReservationId.class);
        long pkColumnKey = columnInfo.idColKey;
        PropertyReservationId object = null;
        while (objects.hasNext()) {
            object = (PropertyReservationId) objects.next();
            // Objects already handled in this call are skipped, so a repeated object is written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Live managed objects of this Realm keep their row; only their key is cached.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Unmanaged objects sharing an `id` both pass through here and write to the same row
            // in turn, so the later one in the iterator determines the final values.
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A missing key creates a row with that key; a found key reuses the row instead of
            // throwing.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Every column is written for every object, null or not, so each row mirrors its
            // source object field for field.
            String realmGet$checkinTime = object.realmGet$checkinTime();
            if (realmGet$checkinTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checkinTimeColKey, rowIndex, realmGet$checkinTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checkinTimeColKey, rowIndex, false);
            }
            String realmGet$checkoutTime = object.realmGet$checkoutTime();
            if (realmGet$checkoutTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checkoutTimeColKey, rowIndex, realmGet$checkoutTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checkoutTimeColKey, rowIndex, false);
            }
            Boolean realmGet$isFulldayBooking = object.realmGet$isFulldayBooking();
            if (realmGet$isFulldayBooking != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulldayBookingColKey, rowIndex, realmGet$isFulldayBooking, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isFulldayBookingColKey, rowIndex, false);
            }
            String realmGet$bookingType = object.realmGet$bookingType();
            if (realmGet$bookingType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookingTypeColKey, rowIndex, realmGet$bookingType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bookingTypeColKey, rowIndex, false);
            }
            Boolean realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            String realmGet$propertyId = object.realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            Boolean realmGet$isCalendar = object.realmGet$isCalendar();
            if (realmGet$isCalendar != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCalendarColKey, rowIndex, realmGet$isCalendar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isCalendarColKey, rowIndex, false);
            }
            String realmGet$openingTime = object.realmGet$openingTime();
            if (realmGet$openingTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.openingTimeColKey, rowIndex, realmGet$openingTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.openingTimeColKey, rowIndex, false);
            }
            String realmGet$closingTime = object.realmGet$closingTime();
            if (realmGet$closingTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closingTimeColKey, rowIndex, realmGet$closingTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closingTimeColKey, rowIndex, false);
            }
            String realmGet$maxTimeReservationType = object.realmGet$maxTimeReservationType();
            if (realmGet$maxTimeReservationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maxTimeReservationTypeColKey, rowIndex, realmGet$maxTimeReservationType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxTimeReservationTypeColKey, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            Double realmGet$costPerHour = object.realmGet$costPerHour();
            if (realmGet$costPerHour != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.costPerHourColKey, rowIndex, realmGet$costPerHour, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costPerHourColKey, rowIndex, false);
            }
            Double realmGet$additionalFlatPrice = object.realmGet$additionalFlatPrice();
            if (realmGet$additionalFlatPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.additionalFlatPriceColKey, rowIndex, realmGet$additionalFlatPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.additionalFlatPriceColKey, rowIndex, false);
            }
            Integer realmGet$maxTimeAllowed = object.realmGet$maxTimeAllowed();
            if (realmGet$maxTimeAllowed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeAllowedColKey, rowIndex, realmGet$maxTimeAllowed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxTimeAllowedColKey, rowIndex, false);
            }
            Integer realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
            }
            String realmGet$amenityImg = object.realmGet$amenityImg();
            if (realmGet$amenityImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amenityImgColKey, rowIndex, realmGet$amenityImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amenityImgColKey, rowIndex, false);
            }
            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
            }
            Boolean realmGet$isBlockPendingReservation = object.realmGet$isBlockPendingReservation();
            if (realmGet$isBlockPendingReservation != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlockPendingReservationColKey, rowIndex, realmGet$isBlockPendingReservation, false);
            } else {
                // The last of the 20 non-key columns; after it the loop moves to the next object,
                // and the method returns nothing because row keys are reported only through the
                // cache.
                Table.nativeSetNull(tableNativePtr, columnInfo.isBlockPendingReservationColKey, rowIndex, false);
            }
        }
    }
}

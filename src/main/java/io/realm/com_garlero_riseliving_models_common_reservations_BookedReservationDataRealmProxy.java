/*
 * Binds the BookedReservationData model to a Realm table. The proxy subclass reads and writes each
 * of its twenty properties directly on a database row. Static helpers move objects into the
 * database from JSON, from unmanaged instances or in bulk, and back out again as detached copies.
 * Column keys are resolved once per schema into a BookedReservationDataColumnInfo and reach every
 * accessor through the columnInfo field, while proxyState carries the owning Realm, the row and
 * the construction flags. Each `new` of the proxy in this file is preceded by
 * BaseRealm.objectContext.set and followed by clear, because realm$injectObjectContext reads that
 * per-thread context. Links to Amenity and ReservationUnit are delegated to those classes' own
 * proxies, and a cache map shared across the recursion keeps an object reached twice from being
 * written twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.reservations.BookedReservationData;
import com.garlero.riseliving.models.resident.reservations.Amenity;
import com.garlero.riseliving.models.resident.reservations.ReservationUnit;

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
 * Managed view of one BookedReservationData row. It overrides every realmGet$/realmSet$ pair so
 * that reads and writes go to the row held in proxyState rather than to Java fields. Equality and
 * hashing are based on where the row lives, not on its values. An instance holds no property
 * values of its own, so two proxies for the same row in the same Realm version compare equal and
 * see each other's writes.
 */
public class com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy extends BookedReservationData
    implements RealmObjectProxy {

    /**
     * Maps each property name to the column key that the open Realm file assigned to it. Keys are
     * looked up by name when the schema is loaded rather than fixed in advance, so the column
     * order in the file does not matter. Every accessor reads its key from here on each call,
     * which keeps all proxies of one schema pointing at the same columns.
     */
    public static final class BookedReservationDataColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, filled by the schema constructor or by copy. A key is
         * only meaningful for the table of the schema it came from.
         */
        public long amenityColKey;
        public long idColKey;
        public long isBookedColKey;
        public long timefromColKey;
        public long timetoColKey;
        public long itemEstimatedTimeColKey;
        public long itemStartTimeColKey;
        public long unitColKey;
        public long amenityTypeColKey;
        public long showLoadingColKey;
        public long isHeaderColKey;
        public long isNoReservationColKey;
        public long isExpandedColKey;
        public long isUpcomingColKey;
        public long isHiddenColKey;
        public long headerTypeColKey;
        public long headerNameColKey;
        public long startDateTimestampColKey;
        public long emptyMessageColKey;
        public long isReserveAgainVisibleColKey;

        /**
         * Resolves all twenty keys from the object schema named "BookedReservationData". The 20
         * passed to super matches the number of addColumnDetails calls below. Adding a property to
         * the model needs a new field here, a new line in this constructor, a line in
         * copy(ColumnInfo, ColumnInfo) and a property in the static schema block, or accessors
         * will use key 0 for it.
         */
        public BookedReservationDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookedReservationData");
            this.amenityColKey = addColumnDetails("amenity", "amenity", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.isBookedColKey = addColumnDetails("isBooked", "isBooked", objectSchemaInfo);
            this.timefromColKey = addColumnDetails("timefrom", "timefrom", objectSchemaInfo);
            this.timetoColKey = addColumnDetails("timeto", "timeto", objectSchemaInfo);
            this.itemEstimatedTimeColKey = addColumnDetails("itemEstimatedTime", "itemEstimatedTime", objectSchemaInfo);
            this.itemStartTimeColKey = addColumnDetails("itemStartTime", "itemStartTime", objectSchemaInfo);
            this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.amenityTypeColKey = addColumnDetails("amenityType", "amenityType", objectSchemaInfo);
            this.showLoadingColKey = addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
            this.isHeaderColKey = addColumnDetails("isHeader", "isHeader", objectSchemaInfo);
            this.isNoReservationColKey = addColumnDetails("isNoReservation", "isNoReservation", objectSchemaInfo);
            this.isExpandedColKey = addColumnDetails("isExpanded", "isExpanded", objectSchemaInfo);
            this.isUpcomingColKey = addColumnDetails("isUpcoming", "isUpcoming", objectSchemaInfo);
            this.isHiddenColKey = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
            this.headerTypeColKey = addColumnDetails("headerType", "headerType", objectSchemaInfo);
            this.headerNameColKey = addColumnDetails("headerName", "headerName", objectSchemaInfo);
            this.startDateTimestampColKey = addColumnDetails("startDateTimestamp", "startDateTimestamp", objectSchemaInfo);
            this.emptyMessageColKey = addColumnDetails("emptyMessage", "emptyMessage", objectSchemaInfo);
            this.isReserveAgainVisibleColKey = addColumnDetails("isReserveAgainVisible", "isReserveAgainVisible", objectSchemaInfo);
        }

        /**
         * Clones another column info: super records the mutability flag, and copy then moves every
         * key across. src must be a BookedReservationDataColumnInfo, otherwise the casts inside
         * copy throw ClassCastException.
         */
        public BookedReservationDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance through the copy constructor, so callers get their own set of
         * keys with the requested mutability. Changes to the copy's keys do not affect this one.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BookedReservationDataColumnInfo(this, mutable);
        }

        /**
         * Transfers all twenty keys from src to dst. A key missing from this list would keep dst's
         * previous value, so the list must match the fields declared above exactly.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BookedReservationDataColumnInfo src = (BookedReservationDataColumnInfo) rawSrc;
            final BookedReservationDataColumnInfo dst = (BookedReservationDataColumnInfo) rawDst;
            dst.amenityColKey = src.amenityColKey;
            dst.idColKey = src.idColKey;
            dst.isBookedColKey = src.isBookedColKey;
            dst.timefromColKey = src.timefromColKey;
            dst.timetoColKey = src.timetoColKey;
            dst.itemEstimatedTimeColKey = src.itemEstimatedTimeColKey;
            dst.itemStartTimeColKey = src.itemStartTimeColKey;
            dst.unitColKey = src.unitColKey;
            dst.amenityTypeColKey = src.amenityTypeColKey;
            dst.showLoadingColKey = src.showLoadingColKey;
            dst.isHeaderColKey = src.isHeaderColKey;
            dst.isNoReservationColKey = src.isNoReservationColKey;
            dst.isExpandedColKey = src.isExpandedColKey;
            dst.isUpcomingColKey = src.isUpcomingColKey;
            dst.isHiddenColKey = src.isHiddenColKey;
            dst.headerTypeColKey = src.headerTypeColKey;
            dst.headerNameColKey = src.headerNameColKey;
            dst.startDateTimestampColKey = src.startDateTimestampColKey;
            dst.emptyMessageColKey = src.emptyMessageColKey;
            dst.isReserveAgainVisibleColKey = src.isReserveAgainVisibleColKey;
        }
    }

    /**
     * Schema the model expects the database to contain. It is built once when the class loads and
     * returned by getExpectedObjectSchemaInfo. Its property names, types and nullability must
     * agree with the accessors below, or reads and writes will target columns of the wrong shape.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 20 matches the number of properties added below. A property added to or removed from
        // this block needs the same count change here and in the ColumnInfo constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BookedReservationData", false, 20, 0);
        // Link columns name their target class, so the Amenity and ReservationUnit schemas must
        // exist in the same Realm for this link and the unit link to resolve.
        builder.addPersistedLinkProperty("", "amenity", RealmFieldType.OBJECT, "Amenity");
        // The three flags after the type are primary key, indexed and required. id is the primary
        // key but is not required, so null is a legal key value. That is why every lookup in this
        // file branches on findFirstNull when the id is null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // isBooked, amenityType and startDateTimestamp are optional integer columns, which matches
        // their Integer and Long getters returning null for an empty cell.
        builder.addPersistedProperty("", "isBooked", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "timefrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timeto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemEstimatedTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "unit", RealmFieldType.OBJECT, "ReservationUnit");
        builder.addPersistedProperty("", "amenityType", RealmFieldType.INTEGER, false, false, false);
        // Every boolean column is required, so it never holds null. Their getters return a
        // primitive, and both JSON readers reject a null value for them with
        // IllegalArgumentException.
        builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isHeader", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isNoReservation", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isExpanded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isUpcoming", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isHidden", RealmFieldType.BOOLEAN, false, false, true);
        // headerType, headerName and emptyMessage are required strings, unlike the four time
        // strings above. Their setters throw IllegalArgumentException on null instead of storing
        // it.
        builder.addPersistedProperty("", "headerType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "headerName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "startDateTimestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "emptyMessage", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isReserveAgainVisible", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for the schema this proxy was bound under, taken from the thread's object
     * context in realm$injectObjectContext. Every getter and setter uses them to address the right
     * columns.
     */
    public BookedReservationDataColumnInfo columnInfo;
    /**
     * Holds the proxy's Realm, row, accept-default flag and excluded field names. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it without a null check.
     */
    public ProxyState<com.garlero.riseliving.models.common.reservations.BookedReservationData> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState, so proxyState must already have been
     * set by realm$injectObjectContext before this body runs. Until that call, isUnderConstruction
     * is true and every setter takes its construction branch, which honours the accept-default
     * flag and excluded fields.
     */
    public com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and excluded fields from the
     * per-thread BaseRealm.objectContext into a new ProxyState. The early return means a proxy
     * that is already bound keeps its row on a second call. Because the context is per thread,
     * set, new and clear must all run on one thread with no other proxy created in between.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BookedReservationDataColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<com.garlero.riseliving.models.common.reservations.BookedReservationData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link cell is empty. Otherwise it resolves the stored object key
     * through the Realm into a managed Amenity, excluding no fields. checkIfValid runs first, so a
     * closed Realm or a call from the wrong thread fails before the row is touched.
     */
    @SuppressWarnings("cast")
    @Override
    public com.garlero.riseliving.models.resident.reservations.Amenity realmGet$amenity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.amenityColKey)) {
            return null;
        }
        return (com.garlero.riseliving.models.resident.reservations.Amenity) proxyState.getRealm$realm().get(com.garlero.riseliving.models.resident.reservations.Amenity.class, proxyState.getRow$realm().getLink(columnInfo.amenityColKey), Collections.<String>emptyList());
    }

    /**
     * Two paths. While the proxy is under construction, the write goes through the table with the
     * default flag set, and it is skipped entirely when defaults are not accepted or "amenity" is
     * in excludeFields. Afterwards it writes through the row directly. Only the construction path
     * copies an unmanaged Amenity into this Realm first. Both paths call checkValidObject before
     * linking, so the value must be a valid object managed by this Realm.
     */
    @Override
    public void realmSet$amenity(com.garlero.riseliving.models.resident.reservations.Amenity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("amenity")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.amenityColKey);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks this link as a default set while the object was being
                // created, as opposed to an explicit write.
                row.getTable().setLink(columnInfo.amenityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.amenityColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link stores only the target's object key, so the linked Amenity must already
                // have a row in this Realm.
                proxyState.getRow$realm().setLink(columnInfo.amenityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the primary key. It may return null, because the id column is not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes to id are dropped silently while the proxy is under construction, because the key was
     * already fixed when the row was created; createObjectInternal and createRowWithPrimaryKey
     * both receive it. After construction any call throws. checkIfValid runs first, so a closed
     * Realm reports that error instead.
     */
    @Override
    public void realmSet$id(String value) {
        // This is the primary key and shouldn't be changed.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Checks for null before reading, because getLong on an empty cell cannot express null. The
     * stored long is narrowed to int, so a value outside the int range wraps; for example,
     * 4294967297 reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$isBooked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isBookedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isBookedColKey);
    }

    /**
     * This is the pattern every optional scalar setter follows. During construction the value is
     * written through the table with the default flag, and it is dropped if defaults are not
     * accepted. Afterwards it is written through the row, after checkIfValid. A null Integer
     * becomes setNull instead of being unboxed, which would throw NullPointerException.
     */
    @Override
    public void realmSet$isBooked(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBookedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.isBookedColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isBookedColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.isBookedColKey, value);
            }
        }
    }

    /**
     * Returns the stored string as is, or null for an empty cell, because timefrom is optional.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timefrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timefromColKey);
    }

    /**
     * Null clears the cell, because the column is optional. No format is checked, so any string is
     * stored exactly as given.
     */
    @Override
    public void realmSet$timefrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timefromColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timefromColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timefromColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.timefromColKey, value);
            }
        }
    }

    /**
     * Separate optional string from timefrom. Nothing in this class compares or orders the two
     * values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeto() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timetoColKey);
    }

    /**
     * Same two-path write as realmSet$timefrom, using the timeto key.
     */
    @Override
    public void realmSet$timeto(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timetoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timetoColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timetoColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.timetoColKey, value);
            }
        }
    }

    /**
     * Optional string, stored and returned without parsing, so any format the caller chooses is
     * kept.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemEstimatedTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemEstimatedTimeColKey);
    }

    /**
     * Null becomes setNull and a string is stored unchanged, on both the construction path and the
     * direct path.
     */
    @Override
    public void realmSet$itemEstimatedTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemEstimatedTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemEstimatedTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemEstimatedTimeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.itemEstimatedTimeColKey, value);
            }
        }
    }

    /**
     * Optional string read like the other time fields; null means the cell was never set or was
     * cleared.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemStartTimeColKey);
    }

    /**
     * Follows the same construction and direct paths as the other optional strings, keyed by
     * itemStartTimeColKey.
     */
    @Override
    public void realmSet$itemStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemStartTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemStartTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemStartTimeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.itemStartTimeColKey, value);
            }
        }
    }

    /**
     * Same lookup as realmGet$amenity, applied to the ReservationUnit link column: null for an
     * empty link, otherwise a managed object resolved from the stored key.
     */
    @SuppressWarnings("cast")
    @Override
    public ReservationUnit realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.unitColKey)) {
            return null;
        }
        return (ReservationUnit) proxyState.getRealm$realm().get(ReservationUnit.class, proxyState.getRow$realm().getLink(columnInfo.unitColKey), Collections.<String>emptyList());
    }

    /**
     * The excluded-field name "unit" must match the name that createOrUpdateUsingJsonObject adds
     * to excludeFields. Otherwise a value the model assigns during construction would be linked,
     * possibly copying an unmanaged unit into the Realm, before the JSON value replaces it.
     */
    @Override
    public void realmSet$unit(ReservationUnit value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("unit")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.unitColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.unitColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.unitColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.unitColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable Integer read with the same null check and int narrowing as realmGet$isBooked.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$amenityType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amenityTypeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.amenityTypeColKey);
    }

    /**
     * Like realmSet$isBooked: null clears the cell, and a number is widened to long for storage,
     * e.g. 2 is stored as 2L.
     */
    @Override
    public void realmSet$amenityType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amenityTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.amenityTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.amenityTypeColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.amenityTypeColKey, value);
            }
        }
    }

    /**
     * No null check is needed, because the column is required and getBoolean always has a value to
     * return.
     */
    @Override
    public boolean realmGet$showLoading() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoadingColKey);
    }

    /**
     * The primitive parameter means there is no null branch. During construction the value is
     * written only if defaults are accepted. That flag is false when an existing row is wrapped
     * for update, so values the model assigns while it is being constructed leave the stored flag
     * untouched.
     */
    @Override
    public void realmSet$showLoading(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showLoadingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.showLoadingColKey,value);
        }
    }

    /**
     * Required boolean read directly from the row after the validity check.
     */
    @Override
    public boolean realmGet$isHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHeaderColKey);
    }

    /**
     * Same construction and direct paths as realmSet$showLoading, keyed by isHeaderColKey.
     */
    @Override
    public void realmSet$isHeader(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHeaderColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isHeaderColKey,value);
        }
    }

    /**
     * Required boolean; false for a row created without an explicit value, since the column cannot
     * be null.
     */
    @Override
    public boolean realmGet$isNoReservation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNoReservationColKey);
    }

    @Override
    public void realmSet$isNoReservation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNoReservationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isNoReservationColKey,value);
        }
    }

    /**
     * Required boolean read straight from the row.
     */
    @Override
    public boolean realmGet$isExpanded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExpandedColKey);
    }

    @Override
    public void realmSet$isExpanded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExpandedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isExpandedColKey,value);
        }
    }

    /**
     * Required boolean read straight from the row; it cannot be null.
     */
    @Override
    public boolean realmGet$isUpcoming() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUpcomingColKey);
    }

    @Override
    public void realmSet$isUpcoming(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUpcomingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isUpcomingColKey,value);
        }
    }

    /**
     * Required boolean read straight from the row.
     */
    @Override
    public boolean realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHiddenColKey);
    }

    @Override
    public void realmSet$isHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHiddenColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isHiddenColKey,value);
        }
    }

    /**
     * The column is required, so a valid row never yields null here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$headerType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerTypeColKey);
    }

    /**
     * Null throws in both paths. On the construction path the null check comes after the
     * accept-default check, so a null passed while defaults are rejected returns quietly instead
     * of throwing. Nothing is written before the check, so a rejected null leaves the old value in
     * place.
     */
    @Override
    public void realmSet$headerType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headerType' to null.");
            }
            row.getTable().setString(columnInfo.headerTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headerType' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.headerTypeColKey, value);
        }
    }

    /**
     * Required string, read like headerType; never null for a valid row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$headerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerNameColKey);
    }

    /**
     * Same null rule as realmSet$headerType: null is ignored while defaults are rejected during
     * construction, and otherwise throws before anything is written.
     */
    @Override
    public void realmSet$headerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headerName' to null.");
            }
            row.getTable().setString(columnInfo.headerNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headerName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.headerNameColKey, value);
        }
    }

    /**
     * Returns a boxed Long, or null for an empty cell. The cast keeps the full 64-bit value,
     * unlike the int-typed fields, which are narrowed.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$startDateTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateTimestampColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateTimestampColKey);
    }

    /**
     * Null clears the cell and any other value is stored as the full long, on both paths.
     */
    @Override
    public void realmSet$startDateTimestamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateTimestampColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.startDateTimestampColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startDateTimestampColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.startDateTimestampColKey, value);
            }
        }
    }

    /**
     * Required string despite its meaning: the column can hold an empty string but not null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$emptyMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emptyMessageColKey);
    }

    /**
     * Throws IllegalArgumentException on null outside the quiet construction case, so a caller
     * that wants no message must pass a string, for example "".
     */
    @Override
    public void realmSet$emptyMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emptyMessage' to null.");
            }
            row.getTable().setString(columnInfo.emptyMessageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emptyMessage' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.emptyMessageColKey, value);
        }
    }

    /**
     * Required boolean read straight from the row.
     */
    @Override
    public boolean realmGet$isReserveAgainVisible() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReserveAgainVisibleColKey);
    }

    @Override
    public void realmSet$isReserveAgainVisible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isReserveAgainVisibleColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isReserveAgainVisibleColKey,value);
        }
    }

    /**
     * Exposes the binding so other proxies and the static helpers here can read this object's
     * Realm and row key, for example when linking to it or checking whether it already lives in
     * the target Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the single schema instance built in the static block. Callers share this object, so
     * it should be treated as read-only.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info for an open schema. The schema must contain a class named
     * "BookedReservationData", because the constructor looks it up by that name.
     */
    public static BookedReservationDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BookedReservationDataColumnInfo(schemaInfo);
    }

    /**
     * Both this and INTERNAL_CLASS_NAME return the literal table name. It has to equal the name
     * given to the schema builder and to the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "BookedReservationData";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BookedReservationData";
    }

    /**
     * Imports one JSON object into a managed BookedReservationData; it needs an active write
     * transaction because it creates and mutates rows. With update set, it first looks for a row
     * whose id matches and wraps that row. Otherwise, or if nothing matches, it creates a row with
     * that id. Each key present in json is then written through the proxy setters. Absent keys
     * keep their current or default values, explicit nulls clear optional fields and throw for
     * required ones. Nested amenity and unit objects are imported recursively with the same update
     * flag.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.common.reservations.BookedReservationData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // If the model's own construction assigns amenity or unit while the proxy is under
        // construction, the setters skip names listed here. A link that the JSON will supply is
        // therefore not first written from a default. Keys that are missing from the JSON leave
        // such defaults in effect.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("amenity")) {
            excludeFields.add("amenity");
        }
        if (json.has("unit")) {
            excludeFields.add("unit");
        }
        com.garlero.riseliving.models.common.reservations.BookedReservationData obj = null;
        if (update) {
            // Table and column info come from the Realm's current schema, not from any proxy,
            // because no object exists yet to carry them.
            Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
            BookedReservationDataColumnInfo columnInfo = (BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key. So with
            // update set and no id in json, the search looks for the row whose id is null. A
            // missing id key is rejected below only if that search finds nothing.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // set binds the next proxy construction to the found row with acceptDefaultValue
                // false and no excluded fields, so the model's construction cannot overwrite
                // stored values. clear sits in finally so that a failure during construction does
                // not leave the row in the thread's context.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.BookedReservationData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Creation path, reached without update or when no row matched. createObjectInternal
        // receives the id, so the row exists with its key before any other field is set. For
        // example, {"id":"a1","isHeader":true} with update false creates row a1 and then sets only
        // isHeader.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit JSON null creates the row under the null key, which the optional id
            // column allows.
            if (json.isNull("id")) {
                obj = (io.realm.com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.common.reservations.BookedReservationData.class, null, excludeFields);
            } else {
                obj = (io.realm.com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.common.reservations.BookedReservationData.class, json.getString("id"), excludeFields);
            }
        }

        if (json.has("amenity")) {
            if (json.isNull("amenity")) {
                obj.realmSet$amenity(null);
            } else {
                // Recursion lets the Amenity proxy apply its own rules to the nested JSON, with
                // the same update flag. The managed result it returns is then linked, replacing
                // any previous amenity link on this row.
                com.garlero.riseliving.models.resident.reservations.Amenity amenityObj = io.realm.com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("amenity"), update);
                obj.realmSet$amenity(amenityObj);
            }
        }
        if (json.has("isBooked")) {
            if (json.isNull("isBooked")) {
                obj.realmSet$isBooked(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number. The
                // result is boxed into Integer for the nullable setter.
                obj.realmSet$isBooked((int) json.getInt("isBooked"));
            }
        }
        if (json.has("timefrom")) {
            if (json.isNull("timefrom")) {
                obj.realmSet$timefrom(null);
            } else {
                obj.realmSet$timefrom((String) json.getString("timefrom"));
            }
        }
        if (json.has("timeto")) {
            if (json.isNull("timeto")) {
                obj.realmSet$timeto(null);
            } else {
                obj.realmSet$timeto((String) json.getString("timeto"));
            }
        }
        if (json.has("itemEstimatedTime")) {
            if (json.isNull("itemEstimatedTime")) {
                obj.realmSet$itemEstimatedTime(null);
            } else {
                obj.realmSet$itemEstimatedTime((String) json.getString("itemEstimatedTime"));
            }
        }
        if (json.has("itemStartTime")) {
            if (json.isNull("itemStartTime")) {
                obj.realmSet$itemStartTime(null);
            } else {
                obj.realmSet$itemStartTime((String) json.getString("itemStartTime"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                obj.realmSet$unit(null);
            } else {
                ReservationUnit unitObj = io.realm.com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unit"), update);
                obj.realmSet$unit(unitObj);
            }
        }
        if (json.has("amenityType")) {
            if (json.isNull("amenityType")) {
                obj.realmSet$amenityType(null);
            } else {
                obj.realmSet$amenityType((int) json.getInt("amenityType"));
            }
        }
        // Null is rejected for every boolean column because they are required. By the time this
        // throws, keys handled earlier in this method have already been written to the row.
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            } else {
                obj.realmSet$showLoading((boolean) json.getBoolean("showLoading"));
            }
        }
        if (json.has("isHeader")) {
            if (json.isNull("isHeader")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
            } else {
                obj.realmSet$isHeader((boolean) json.getBoolean("isHeader"));
            }
        }
        if (json.has("isNoReservation")) {
            if (json.isNull("isNoReservation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNoReservation' to null.");
            } else {
                obj.realmSet$isNoReservation((boolean) json.getBoolean("isNoReservation"));
            }
        }
        if (json.has("isExpanded")) {
            if (json.isNull("isExpanded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExpanded' to null.");
            } else {
                obj.realmSet$isExpanded((boolean) json.getBoolean("isExpanded"));
            }
        }
        if (json.has("isUpcoming")) {
            if (json.isNull("isUpcoming")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUpcoming' to null.");
            } else {
                obj.realmSet$isUpcoming((boolean) json.getBoolean("isUpcoming"));
            }
        }
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
            } else {
                obj.realmSet$isHidden((boolean) json.getBoolean("isHidden"));
            }
        }
        // A JSON null is passed on to the setter, which throws IllegalArgumentException because
        // headerType is required. The boolean fields above throw directly instead.
        if (json.has("headerType")) {
            if (json.isNull("headerType")) {
                obj.realmSet$headerType(null);
            } else {
                obj.realmSet$headerType((String) json.getString("headerType"));
            }
        }
        if (json.has("headerName")) {
            if (json.isNull("headerName")) {
                obj.realmSet$headerName(null);
            } else {
                obj.realmSet$headerName((String) json.getString("headerName"));
            }
        }
        // getLong reads the full 64-bit value, so a large timestamp keeps all its digits, unlike
        // the int fields read with getInt.
        if (json.has("startDateTimestamp")) {
            if (json.isNull("startDateTimestamp")) {
                obj.realmSet$startDateTimestamp(null);
            } else {
                obj.realmSet$startDateTimestamp((long) json.getLong("startDateTimestamp"));
            }
        }
        // As with headerType, a JSON null reaches the setter and fails there because emptyMessage
        // is required.
        if (json.has("emptyMessage")) {
            if (json.isNull("emptyMessage")) {
                obj.realmSet$emptyMessage(null);
            } else {
                obj.realmSet$emptyMessage((String) json.getString("emptyMessage"));
            }
        }
        if (json.has("isReserveAgainVisible")) {
            if (json.isNull("isReserveAgainVisible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isReserveAgainVisible' to null.");
            } else {
                obj.realmSet$isReserveAgainVisible((boolean) json.getBoolean("isReserveAgainVisible"));
            }
        }
        // The result is always managed: either the wrapped existing row or the one that
        // createObjectInternal made.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged BookedReservationData, then hands it to
     * copyToRealmOrUpdate, so a row with the same id is overwritten rather than rejected. Keys are
     * handled in stream order and each value is consumed exactly once. Unknown keys are skipped,
     * and an id key must appear even if its value is null.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.garlero.riseliving.models.common.reservations.BookedReservationData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain model instance created with new, so the realmSet$ calls below use the
        // model's own setters and touch no row until the final copy.
        final com.garlero.riseliving.models.common.reservations.BookedReservationData obj = new com.garlero.riseliving.models.common.reservations.BookedReservationData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("amenity")) {
                // For a link, the reader is positioned at the nested object and the Amenity proxy
                // consumes all of it. A null token must be skipped explicitly, or the reader would
                // still be sitting on it when the next name is requested.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$amenity(null);
                } else {
                    com.garlero.riseliving.models.resident.reservations.Amenity amenityObj = io.realm.com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$amenity(amenityObj);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set even for an explicit null id, so {"id":null} passes the final check and is
                // stored under the null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("isBooked")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails when the token cannot be read as an int. The value is boxed
                    // for the nullable setter.
                    obj.realmSet$isBooked((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$isBooked(null);
                }
            } else if (name.equals("timefrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timefrom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timefrom(null);
                }
            } else if (name.equals("timeto")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeto((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timeto(null);
                }
            } else if (name.equals("itemEstimatedTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemEstimatedTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemEstimatedTime(null);
                }
            } else if (name.equals("itemStartTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemStartTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemStartTime(null);
                }
            } else if (name.equals("unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unit(null);
                } else {
                    ReservationUnit unitObj = io.realm.com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$unit(unitObj);
                }
            } else if (name.equals("amenityType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$amenityType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$amenityType(null);
                }
            } else if (name.equals("showLoading")) {
                // The null token is consumed before the exception, so the reader is positioned
                // just after this value when the caller receives the error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                } else {
                    obj.realmSet$showLoading((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isHeader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
                } else {
                    obj.realmSet$isHeader((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isNoReservation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNoReservation' to null.");
                } else {
                    obj.realmSet$isNoReservation((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isExpanded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExpanded' to null.");
                } else {
                    obj.realmSet$isExpanded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isUpcoming")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUpcoming' to null.");
                } else {
                    obj.realmSet$isUpcoming((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isHidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
                } else {
                    obj.realmSet$isHidden((boolean) reader.nextBoolean());
                }
            } else if (name.equals("headerType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$headerType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$headerType(null);
                }
            } else if (name.equals("headerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$headerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$headerName(null);
                }
            } else if (name.equals("startDateTimestamp")) {
                // nextLong keeps the full 64-bit timestamp.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startDateTimestamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$startDateTimestamp(null);
                }
            } else if (name.equals("emptyMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$emptyMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$emptyMessage(null);
                }
            } else if (name.equals("isReserveAgainVisible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isReserveAgainVisible' to null.");
                } else {
                    obj.realmSet$isReserveAgainVisible((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON fields do
                // not stop the import.
                reader.skipValue();
            }
        }
        // The primary-key check runs only after the whole object has been read, so a missing id is
        // reported after every other field has already been parsed.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Everything read so far lives only in the unmanaged obj. This call is the single point
        // where it enters the Realm, replacing any row that has the same id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed counterpart of object in this Realm. An object already managed by the same
     * Realm file is returned unchanged, and an object already handled in this run comes from
     * cache. With update set and an existing row with a matching id, that row is overwritten field
     * by field and linked objects are copied with update forced to true. Otherwise copy creates a
     * new row.
     */
    public static com.garlero.riseliving.models.common.reservations.BookedReservationData copyOrUpdate(Realm realm, BookedReservationDataColumnInfo columnInfo, com.garlero.riseliving.models.common.reservations.BookedReservationData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when they come from the same file, and go through
        // the copy logic below like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so an object from the same
                // file opened on another thread is rejected rather than returned as is.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed proxies already produced in this operation. A
        // hit means the object was reached earlier, for example through a link cycle, and the
        // earlier result is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.reservations.BookedReservationData) cachedRealmObject;
        }

        com.garlero.riseliving.models.common.reservations.BookedReservationData realmObject = null;
        // canUpdate starts as the caller's update flag and falls back to false when no row has
        // this id, which sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id searches for the row stored under the null key, consistent with the
            // optional primary key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy();
                    // The wrapped row is cached before its links are rewritten, so a linked object
                    // that points back here resolves to this proxy instead of recursing without
                    // end.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // Update path: all twenty columns, links included, are rewritten from object, so null
        // values in object clear what was stored.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            Amenity amenityObj = object.realmGet$amenity();
            if (amenityObj == null) {
                builder.addNull(columnInfo.amenityColKey);
            } else {
                Amenity cacheamenity = (Amenity) cache.get(amenityObj);
                if (cacheamenity != null) {
                    builder.addObject(columnInfo.amenityColKey, cacheamenity);
                } else {
                    // Nested copies on the update path always pass update true, whereas copy
                    // forwards the caller's flag.
                    builder.addObject(columnInfo.amenityColKey, com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.AmenityColumnInfo) realm.getSchema().getColumnInfo(Amenity.class), amenityObj, true, cache, flags));
                }
            }

            // id is written with the same value the row was found by, so the key itself stays the
            // same.
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addInteger(columnInfo.isBookedColKey, object.realmGet$isBooked());
            builder.addString(columnInfo.timefromColKey, object.realmGet$timefrom());
            builder.addString(columnInfo.timetoColKey, object.realmGet$timeto());
            builder.addString(columnInfo.itemEstimatedTimeColKey, object.realmGet$itemEstimatedTime());
            builder.addString(columnInfo.itemStartTimeColKey, object.realmGet$itemStartTime());
            ReservationUnit unitObj = object.realmGet$unit();
            if (unitObj == null) {
                builder.addNull(columnInfo.unitColKey);
            } else {
                ReservationUnit cacheunit = (ReservationUnit) cache.get(unitObj);
                if (cacheunit != null) {
                    builder.addObject(columnInfo.unitColKey, cacheunit);
                } else {
                    builder.addObject(columnInfo.unitColKey, com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.ReservationUnitColumnInfo) realm.getSchema().getColumnInfo(ReservationUnit.class), unitObj, true, cache, flags));
                }
            }

            builder.addInteger(columnInfo.amenityTypeColKey, object.realmGet$amenityType());
            builder.addBoolean(columnInfo.showLoadingColKey, object.realmGet$showLoading());
            builder.addBoolean(columnInfo.isHeaderColKey, object.realmGet$isHeader());
            builder.addBoolean(columnInfo.isNoReservationColKey, object.realmGet$isNoReservation());
            builder.addBoolean(columnInfo.isExpandedColKey, object.realmGet$isExpanded());
            builder.addBoolean(columnInfo.isUpcomingColKey, object.realmGet$isUpcoming());
            builder.addBoolean(columnInfo.isHiddenColKey, object.realmGet$isHidden());
            builder.addString(columnInfo.headerTypeColKey, object.realmGet$headerType());
            builder.addString(columnInfo.headerNameColKey, object.realmGet$headerName());
            builder.addInteger(columnInfo.startDateTimestampColKey, object.realmGet$startDateTimestamp());
            builder.addString(columnInfo.emptyMessageColKey, object.realmGet$emptyMessage());
            builder.addBoolean(columnInfo.isReserveAgainVisibleColKey, object.realmGet$isReserveAgainVisible());

            // Applies the collected values to the existing row with the same primary key. The
            // builder holds the values until this call.
            builder.updateExistingTopLevelObject();
        } else {
            // No matching row, or update was not requested, so a new row is created.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Creates a new row from an unmanaged object. Scalar columns are collected first and committed
     * in one createNewObject call. Links are set afterwards through the new proxy, so cycles can
     * be closed through cache. update is passed on to nested copies.
     */
    public static com.garlero.riseliving.models.common.reservations.BookedReservationData copy(Realm realm, BookedReservationDataColumnInfo columnInfo, com.garlero.riseliving.models.common.reservations.BookedReservationData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.reservations.BookedReservationData) cachedRealmObject;
        }

        Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.isBookedColKey, newObject.realmGet$isBooked());
        builder.addString(columnInfo.timefromColKey, newObject.realmGet$timefrom());
        builder.addString(columnInfo.timetoColKey, newObject.realmGet$timeto());
        builder.addString(columnInfo.itemEstimatedTimeColKey, newObject.realmGet$itemEstimatedTime());
        builder.addString(columnInfo.itemStartTimeColKey, newObject.realmGet$itemStartTime());
        builder.addInteger(columnInfo.amenityTypeColKey, newObject.realmGet$amenityType());
        builder.addBoolean(columnInfo.showLoadingColKey, newObject.realmGet$showLoading());
        builder.addBoolean(columnInfo.isHeaderColKey, newObject.realmGet$isHeader());
        builder.addBoolean(columnInfo.isNoReservationColKey, newObject.realmGet$isNoReservation());
        builder.addBoolean(columnInfo.isExpandedColKey, newObject.realmGet$isExpanded());
        builder.addBoolean(columnInfo.isUpcomingColKey, newObject.realmGet$isUpcoming());
        builder.addBoolean(columnInfo.isHiddenColKey, newObject.realmGet$isHidden());
        builder.addString(columnInfo.headerTypeColKey, newObject.realmGet$headerType());
        builder.addString(columnInfo.headerNameColKey, newObject.realmGet$headerName());
        builder.addInteger(columnInfo.startDateTimestampColKey, newObject.realmGet$startDateTimestamp());
        builder.addString(columnInfo.emptyMessageColKey, newObject.realmGet$emptyMessage());
        builder.addBoolean(columnInfo.isReserveAgainVisibleColKey, newObject.realmGet$isReserveAgainVisible());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // Binds the next proxy to the new row with defaults rejected, so the model's construction
        // leaves the values just written intact.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.BookedReservationData.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy();
        objectContext.clear();
        // Cached before the links below. If amenity or unit leads back to newObject, the recursive
        // copy finds this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Amenity amenityObj = newObject.realmGet$amenity();
        if (amenityObj == null) {
            realmObjectCopy.realmSet$amenity(null);
        } else {
            Amenity cacheamenity = (Amenity) cache.get(amenityObj);
            if (cacheamenity != null) {
                realmObjectCopy.realmSet$amenity(cacheamenity);
            } else {
                // The linked Amenity is resolved through its own proxy's copyOrUpdate, which
                // either reuses a matching row or creates one, and the managed result is linked
                // here.
                realmObjectCopy.realmSet$amenity(com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.AmenityColumnInfo) realm.getSchema().getColumnInfo(Amenity.class), amenityObj, update, cache, flags));
            }
        }

        ReservationUnit unitObj = newObject.realmGet$unit();
        if (unitObj == null) {
            realmObjectCopy.realmSet$unit(null);
        } else {
            ReservationUnit cacheunit = (ReservationUnit) cache.get(unitObj);
            if (cacheunit != null) {
                realmObjectCopy.realmSet$unit(cacheunit);
            } else {
                realmObjectCopy.realmSet$unit(com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.ReservationUnitColumnInfo) realm.getSchema().getColumnInfo(ReservationUnit.class), unitObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth levels.
     * Returns null when the depth limit is exceeded or the input is null, so links beyond the
     * limit come back as null. cache maps each managed object to its copy and to the shallowest
     * depth it was copied at.
     */
    public static com.garlero.riseliving.models.common.reservations.BookedReservationData createDetachedCopy(com.garlero.riseliving.models.common.reservations.BookedReservationData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 the top object is copied, but both links are requested at
        // depth 1 and therefore come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.common.reservations.BookedReservationData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.common.reservations.BookedReservationData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth than this one
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.models.common.reservations.BookedReservationData) cachedObject.object;
            }
            // Reached when this object was first copied deeper than now. The same copy is reused
            // but refilled from this shallower depth, so its links can reach further. For example,
            // copied first at depth 2 with maxDepth 2 (links null) and met again at depth 1, it is
            // refilled and its links are copied at depth 2.
            unmanagedObject = (com.garlero.riseliving.models.common.reservations.BookedReservationData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        Amenity amenityObj = realmObject.realmGet$amenity();
        // Links are copied one level deeper. At currentDepth 1 with maxDepth 1, for example, the
        // children get depth 2 and come back null.
        int childDepth = currentDepth + 1;
        unmanagedObject.realmSet$amenity(com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.createDetachedCopy(amenityObj, childDepth, maxDepth, cache));
        // These setters belong to the unmanaged model, so id is copied like any other field,
        // without the primary-key guard that the proxy's setter applies.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$isBooked(realmObject.realmGet$isBooked());
        unmanagedObject.realmSet$timefrom(realmObject.realmGet$timefrom());
        unmanagedObject.realmSet$timeto(realmObject.realmGet$timeto());
        unmanagedObject.realmSet$itemEstimatedTime(realmObject.realmGet$itemEstimatedTime());
        unmanagedObject.realmSet$itemStartTime(realmObject.realmGet$itemStartTime());
        unmanagedObject.realmSet$unit(com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.createDetachedCopy(realmObject.realmGet$unit(), childDepth, maxDepth, cache));
        unmanagedObject.realmSet$amenityType(realmObject.realmGet$amenityType());
        unmanagedObject.realmSet$showLoading(realmObject.realmGet$showLoading());
        unmanagedObject.realmSet$isHeader(realmObject.realmGet$isHeader());
        unmanagedObject.realmSet$isNoReservation(realmObject.realmGet$isNoReservation());
        unmanagedObject.realmSet$isExpanded(realmObject.realmGet$isExpanded());
        unmanagedObject.realmSet$isUpcoming(realmObject.realmGet$isUpcoming());
        unmanagedObject.realmSet$isHidden(realmObject.realmGet$isHidden());
        unmanagedObject.realmSet$headerType(realmObject.realmGet$headerType());
        unmanagedObject.realmSet$headerName(realmObject.realmGet$headerName());
        unmanagedObject.realmSet$startDateTimestamp(realmObject.realmGet$startDateTimestamp());
        unmanagedObject.realmSet$emptyMessage(realmObject.realmGet$emptyMessage());
        unmanagedObject.realmSet$isReserveAgainVisible(realmObject.realmGet$isReserveAgainVisible());
        return unmanagedObject;
    }

    /**
     * Adds one object as a new row by writing through native table calls rather than proxies, and
     * returns the row's object key. An object already managed by the same Realm just returns its
     * key. An existing row with the same id raises a duplicate-key error. Null optional values are
     * not written, so they keep the new row's initial value, while booleans are written every
     * time.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.common.reservations.BookedReservationData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
        long tableNativePtr = table.getNativePtr();
        BookedReservationDataColumnInfo columnInfo = (BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // createRowWithPrimaryKey stores the key at creation. A found row means the id is taken,
        // so throwDuplicatePrimaryKeyException is called instead of reusing that row.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded in cache before links are followed, so a linked object that refers back to this
        // one reuses this key instead of inserting again.
        cache.put(object, objKey);

        Amenity amenityObj = object.realmGet$amenity();
        if (amenityObj != null) {
            // A link reuses a key already in cache. Otherwise the Amenity proxy inserts the object
            // and returns its key, recursing further if that object has links of its own.
            Long cacheamenity = cache.get(amenityObj);
            if (cacheamenity == null) {
                cacheamenity = com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insert(realm, amenityObj, cache);
            }
            // The final false marks this as an explicit value rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.amenityColKey, objKey, cacheamenity, false);
        }
        // Read as Number so the Integer widens to long with longValue before storage; for example,
        // Integer 3 is stored as 3L.
        Number isBookedValue = object.realmGet$isBooked();
        if (isBookedValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isBookedColKey, objKey, isBookedValue.longValue(), false);
        }
        String timefromValue = object.realmGet$timefrom();
        if (timefromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timefromColKey, objKey, timefromValue, false);
        }
        String timetoValue = object.realmGet$timeto();
        if (timetoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timetoColKey, objKey, timetoValue, false);
        }
        String itemEstimatedTimeValue = object.realmGet$itemEstimatedTime();
        if (itemEstimatedTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemEstimatedTimeColKey, objKey, itemEstimatedTimeValue, false);
        }
        String itemStartTimeValue = object.realmGet$itemStartTime();
        if (itemStartTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemStartTimeColKey, objKey, itemStartTimeValue, false);
        }
        ReservationUnit unitObj = object.realmGet$unit();
        if (unitObj != null) {
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                cacheunit = com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insert(realm, unitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objKey, cacheunit, false);
        }
        Number amenityTypeValue = object.realmGet$amenityType();
        if (amenityTypeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amenityTypeColKey, objKey, amenityTypeValue.longValue(), false);
        }
        // Booleans are primitives with no null state, so each one is written on every insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, objKey, object.realmGet$isHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoReservationColKey, objKey, object.realmGet$isNoReservation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, objKey, object.realmGet$isExpanded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpcomingColKey, objKey, object.realmGet$isUpcoming(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, object.realmGet$isHidden(), false);
        String headerTypeValue = object.realmGet$headerType();
        if (headerTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, objKey, headerTypeValue, false);
        }
        String headerNameValue = object.realmGet$headerName();
        if (headerNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerNameColKey, objKey, headerNameValue, false);
        }
        Number startDateTimestampValue = object.realmGet$startDateTimestamp();
        if (startDateTimestampValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimestampColKey, objKey, startDateTimestampValue.longValue(), false);
        }
        String emptyMessageValue = object.realmGet$emptyMessage();
        if (emptyMessageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emptyMessageColKey, objKey, emptyMessageValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReserveAgainVisibleColKey, objKey, object.realmGet$isReserveAgainVisible(), false);
        return objKey;
    }

    /**
     * Bulk form of insert. The table pointer and column info are fetched once for all objects.
     * Objects already in cache are skipped, and managed objects of this Realm only record their
     * key. A duplicate id throws partway through, after earlier objects in the iterator have
     * already been added.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
        long tableNativePtr = table.getNativePtr();
        BookedReservationDataColumnInfo columnInfo = (BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            com.garlero.riseliving.models.common.reservations.BookedReservationData object = (com.garlero.riseliving.models.common.reservations.BookedReservationData) objects.next();
            // Skips objects already inserted in this run, including ones reached earlier through a
            // link, so a list that holds the same instance twice adds it only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded with its existing key, so later
                    // links to it resolve without creating a row.
                    cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);

            Amenity amenityObj = object.realmGet$amenity();
            if (amenityObj != null) {
                Long cacheamenity = cache.get(amenityObj);
                if (cacheamenity == null) {
                    cacheamenity = com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insert(realm, amenityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.amenityColKey, objKey, cacheamenity, false);
            }
            Number isBookedValue = object.realmGet$isBooked();
            if (isBookedValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isBookedColKey, objKey, isBookedValue.longValue(), false);
            }
            String timefromValue = object.realmGet$timefrom();
            if (timefromValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timefromColKey, objKey, timefromValue, false);
            }
            String timetoValue = object.realmGet$timeto();
            if (timetoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timetoColKey, objKey, timetoValue, false);
            }
            String itemEstimatedTimeValue = object.realmGet$itemEstimatedTime();
            if (itemEstimatedTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemEstimatedTimeColKey, objKey, itemEstimatedTimeValue, false);
            }
            String itemStartTimeValue = object.realmGet$itemStartTime();
            if (itemStartTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemStartTimeColKey, objKey, itemStartTimeValue, false);
            }
            ReservationUnit unitObj = object.realmGet$unit();
            if (unitObj != null) {
                Long cacheunit = cache.get(unitObj);
                if (cacheunit == null) {
                    cacheunit = com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insert(realm, unitObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objKey, cacheunit, false);
            }
            Number amenityTypeValue = object.realmGet$amenityType();
            if (amenityTypeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.amenityTypeColKey, objKey, amenityTypeValue.longValue(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, objKey, object.realmGet$isHeader(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoReservationColKey, objKey, object.realmGet$isNoReservation(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, objKey, object.realmGet$isExpanded(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpcomingColKey, objKey, object.realmGet$isUpcoming(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, object.realmGet$isHidden(), false);
            String headerTypeValue = object.realmGet$headerType();
            if (headerTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, objKey, headerTypeValue, false);
            }
            String headerNameValue = object.realmGet$headerName();
            if (headerNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerNameColKey, objKey, headerNameValue, false);
            }
            Number startDateTimestampValue = object.realmGet$startDateTimestamp();
            if (startDateTimestampValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimestampColKey, objKey, startDateTimestampValue.longValue(), false);
            }
            String emptyMessageValue = object.realmGet$emptyMessage();
            if (emptyMessageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emptyMessageColKey, objKey, emptyMessageValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReserveAgainVisibleColKey, objKey, object.realmGet$isReserveAgainVisible(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected, and every column is
     * written. Null optional values are stored as null and null links are nullified, because a
     * reused row may hold older values that would otherwise remain.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.common.reservations.BookedReservationData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
        long tableNativePtr = table.getNativePtr();
        BookedReservationDataColumnInfo columnInfo = (BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long foundKey;
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Creates a row only when the lookup missed. For example, id "a1" found at key 7 reuses
        // key 7, and every column of that row is overwritten below.
        long objKey = foundKey == Table.NO_MATCH ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        cache.put(object, objKey);

        Amenity amenityObj = object.realmGet$amenity();
        if (amenityObj != null) {
            Long cacheamenity = cache.get(amenityObj);
            if (cacheamenity == null) {
                cacheamenity = com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insertOrUpdate(realm, amenityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amenityColKey, objKey, cacheamenity, false);
        } else {
            // Clears the link explicitly, so an update with no amenity removes a link left by an
            // earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.amenityColKey, objKey);
        }
        Number isBookedValue = object.realmGet$isBooked();
        if (isBookedValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isBookedColKey, objKey, isBookedValue.longValue(), false);
        } else {
            // Explicit null write. Without it a reused row would keep its previous isBooked value.
            Table.nativeSetNull(tableNativePtr, columnInfo.isBookedColKey, objKey, false);
        }
        String timefromValue = object.realmGet$timefrom();
        if (timefromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timefromColKey, objKey, timefromValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timefromColKey, objKey, false);
        }
        String timetoValue = object.realmGet$timeto();
        if (timetoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timetoColKey, objKey, timetoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timetoColKey, objKey, false);
        }
        String itemEstimatedTimeValue = object.realmGet$itemEstimatedTime();
        if (itemEstimatedTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemEstimatedTimeColKey, objKey, itemEstimatedTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemEstimatedTimeColKey, objKey, false);
        }
        String itemStartTimeValue = object.realmGet$itemStartTime();
        if (itemStartTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemStartTimeColKey, objKey, itemStartTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemStartTimeColKey, objKey, false);
        }
        ReservationUnit unitObj = object.realmGet$unit();
        if (unitObj != null) {
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                cacheunit = com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insertOrUpdate(realm, unitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objKey, cacheunit, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, objKey);
        }
        Number amenityTypeValue = object.realmGet$amenityType();
        if (amenityTypeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amenityTypeColKey, objKey, amenityTypeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amenityTypeColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, objKey, object.realmGet$isHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoReservationColKey, objKey, object.realmGet$isNoReservation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, objKey, object.realmGet$isExpanded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpcomingColKey, objKey, object.realmGet$isUpcoming(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, object.realmGet$isHidden(), false);
        String headerTypeValue = object.realmGet$headerType();
        if (headerTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, objKey, headerTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerTypeColKey, objKey, false);
        }
        String headerNameValue = object.realmGet$headerName();
        if (headerNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerNameColKey, objKey, headerNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerNameColKey, objKey, false);
        }
        Number startDateTimestampValue = object.realmGet$startDateTimestamp();
        if (startDateTimestampValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimestampColKey, objKey, startDateTimestampValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimestampColKey, objKey, false);
        }
        String emptyMessageValue = object.realmGet$emptyMessage();
        if (emptyMessageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emptyMessageColKey, objKey, emptyMessageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emptyMessageColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReserveAgainVisibleColKey, objKey, object.realmGet$isReserveAgainVisible(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. The table and column info are resolved once, cached and
     * same-Realm managed objects are skipped, and every other object either reuses the row with
     * its id or gets a new one. Each column is then written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
        long tableNativePtr = table.getNativePtr();
        BookedReservationDataColumnInfo columnInfo = (BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            com.garlero.riseliving.models.common.reservations.BookedReservationData object = (com.garlero.riseliving.models.common.reservations.BookedReservationData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A missing row is created; a found row is reused and fully overwritten below, so
            // duplicates never throw here.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);

            Amenity amenityObj = object.realmGet$amenity();
            if (amenityObj != null) {
                Long cacheamenity = cache.get(amenityObj);
                if (cacheamenity == null) {
                    cacheamenity = com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insertOrUpdate(realm, amenityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.amenityColKey, objKey, cacheamenity, false);
            } else {
                // A null amenity clears any existing link on a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.amenityColKey, objKey);
            }
            Number isBookedValue = object.realmGet$isBooked();
            if (isBookedValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isBookedColKey, objKey, isBookedValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isBookedColKey, objKey, false);
            }
            String timefromValue = object.realmGet$timefrom();
            if (timefromValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timefromColKey, objKey, timefromValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timefromColKey, objKey, false);
            }
            String timetoValue = object.realmGet$timeto();
            if (timetoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timetoColKey, objKey, timetoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timetoColKey, objKey, false);
            }
            String itemEstimatedTimeValue = object.realmGet$itemEstimatedTime();
            if (itemEstimatedTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemEstimatedTimeColKey, objKey, itemEstimatedTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemEstimatedTimeColKey, objKey, false);
            }
            String itemStartTimeValue = object.realmGet$itemStartTime();
            if (itemStartTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemStartTimeColKey, objKey, itemStartTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemStartTimeColKey, objKey, false);
            }
            ReservationUnit unitObj = object.realmGet$unit();
            if (unitObj != null) {
                Long cacheunit = cache.get(unitObj);
                if (cacheunit == null) {
                    cacheunit = com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insertOrUpdate(realm, unitObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objKey, cacheunit, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, objKey);
            }
            Number amenityTypeValue = object.realmGet$amenityType();
            if (amenityTypeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.amenityTypeColKey, objKey, amenityTypeValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amenityTypeColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, objKey, object.realmGet$isHeader(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoReservationColKey, objKey, object.realmGet$isNoReservation(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, objKey, object.realmGet$isExpanded(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpcomingColKey, objKey, object.realmGet$isUpcoming(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, object.realmGet$isHidden(), false);
            String headerTypeValue = object.realmGet$headerType();
            if (headerTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, objKey, headerTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headerTypeColKey, objKey, false);
            }
            String headerNameValue = object.realmGet$headerName();
            if (headerNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerNameColKey, objKey, headerNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headerNameColKey, objKey, false);
            }
            Number startDateTimestampValue = object.realmGet$startDateTimestamp();
            if (startDateTimestampValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimestampColKey, objKey, startDateTimestampValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimestampColKey, objKey, false);
            }
            String emptyMessageValue = object.realmGet$emptyMessage();
            if (emptyMessageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emptyMessageColKey, objKey, emptyMessageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emptyMessageColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReserveAgainVisibleColKey, objKey, object.realmGet$isReserveAgainVisible(), false);
        }
    }

    /**
     * Returns "Invalid object" for a deleted row or a closed Realm instead of letting the getters
     * throw. Links are printed only as their class name or null, so printing never walks into
     * linked objects. A row with id a1 and no amenity starts with BookedReservationData =
     * proxy[{amenity:null},{id:a1}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BookedReservationData = proxy[");
        {
            stringBuilder.append("{amenity:");
            stringBuilder.append(realmGet$amenity() != null ? "Amenity" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isBooked:");
            stringBuilder.append(realmGet$isBooked() != null ? realmGet$isBooked() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{timefrom:");
            stringBuilder.append(realmGet$timefrom() != null ? realmGet$timefrom() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{timeto:");
            stringBuilder.append(realmGet$timeto() != null ? realmGet$timeto() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{itemEstimatedTime:");
            stringBuilder.append(realmGet$itemEstimatedTime() != null ? realmGet$itemEstimatedTime() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{itemStartTime:");
            stringBuilder.append(realmGet$itemStartTime() != null ? realmGet$itemStartTime() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{unit:");
            stringBuilder.append(realmGet$unit() != null ? "ReservationUnit" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{amenityType:");
            stringBuilder.append(realmGet$amenityType() != null ? realmGet$amenityType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{showLoading:");
            stringBuilder.append(realmGet$showLoading());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isHeader:");
            stringBuilder.append(realmGet$isHeader());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isNoReservation:");
            stringBuilder.append(realmGet$isNoReservation());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isExpanded:");
            stringBuilder.append(realmGet$isExpanded());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isUpcoming:");
            stringBuilder.append(realmGet$isUpcoming());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isHidden:");
            stringBuilder.append(realmGet$isHidden());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{headerType:");
            // headerType is required, so it is appended without a null check, unlike the optional
            // strings above.
            stringBuilder.append(realmGet$headerType());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{headerName:");
            stringBuilder.append(realmGet$headerName());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{startDateTimestamp:");
            stringBuilder.append(realmGet$startDateTimestamp() != null ? realmGet$startDateTimestamp() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{emptyMessage:");
            stringBuilder.append(realmGet$emptyMessage());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isReserveAgainVisible:");
            stringBuilder.append(realmGet$isReserveAgainVisible());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm file path, the table name and the object key using the 17/31 scheme, so
     * it identifies where a row lives, not what it contains. The hash stays the same while the
     * row's values change. The key is folded into 32 bits: key 5 contributes 5, while key
     * 4294967296 contributes 1.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ?  realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * Realm file, are both frozen or both live, and read the same version. Field values are never
     * compared, so two rows with identical fields are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged BookedReservationData never equals a proxy,
        // even when it holds the same data.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy aBookedReservationData = (com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy)o;

        final BaseRealm otherRealm = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy)o).proxyState.getRealm$realm();
        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Objects read at different versions of the file compare unequal, even for the same row
        // key.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aBookedReservationData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final test once the file, state, version and table all match.
        return proxyState.getRow$realm().getObjectKey() == aBookedReservationData.proxyState.getRow$realm().getObjectKey();
    }
}

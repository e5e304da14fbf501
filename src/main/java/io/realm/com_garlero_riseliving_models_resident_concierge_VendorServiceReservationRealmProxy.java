/*
 * Maps VendorServiceReservation objects onto rows of a Realm table: the realmGet$ and realmSet$
 * overrides read and write the proxy's row by column keys that VendorServiceReservationColumnInfo
 * resolves from the schema declared in createExpectedObjectSchemaInfo. A proxy is tied to its row
 * through the thread-local object context: the code here sets realm, row and column info,
 * constructs the proxy, then clears the context, and realm$injectObjectContext copies those values
 * into proxyState. Setters behave one way while the proxy is under construction, where they write
 * default values or skip excluded fields, and another way afterwards, where they check the realm
 * and write the row directly. The static methods move data into and out of the realm (JSON import,
 * copy and copyOrUpdate, native insert and insertOrUpdate, and createDetachedCopy), passing a
 * cache through recursive calls into the three linked types so repeated or cyclic references map
 * to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser;
import com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor;
import com.garlero.riseliving.models.resident.concierge.VendorService;
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

public class com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy extends VendorServiceReservation
        implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the 18 persisted properties, looked up by name in
     * the schema so the accessors can address columns by key instead of by name.
     * realm$injectObjectContext takes an instance from the object context and casts it to this
     * type, and copy() produces clones with identical keys.
     */
    public static final class VendorServiceReservationColumnInfo extends ColumnInfo {
        /**
         * Keys are only meaningful for the schema they were read from. When a property is added,
         * its key must be assigned both in the schema constructor and in copy(src, dst), or clones
         * would carry the default 0 for it.
         */
        public long idColKey;
        public long usersIdColKey;
        public long unitsIdColKey;
        public long propertyIdColKey;
        public long timeFromColKey;
        public long timeToColKey;
        public long costColKey;
        public long amountDueColKey;
        public long conciergeVendorIdColKey;
        public long conciergeServiceIdColKey;
        public long conciergeServiceColKey;
        public long statusColKey;
        public long vColKey;
        public long transactionIdColKey;
        public long createdDateColKey;
        public long conciergeServiceVendorColKey;
        public long conciergeServiceUserColKey;
        public long amountWithProcessingFeesColKey;

        /**
         * Resolves each key by looking the property up under the same name for both the Java field
         * and the stored column, in schema order. The 18 passed to super matches the 18
         * addColumnDetails calls below.
         */
        public VendorServiceReservationColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // Looks the table up by the same literal that ClassNameHelper.INTERNAL_CLASS_NAME and
            // the schema builder use, so the three strings must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VendorServiceReservation");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.usersIdColKey = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.unitsIdColKey = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.timeFromColKey = addColumnDetails("timeFrom", "timeFrom", objectSchemaInfo);
            this.timeToColKey = addColumnDetails("timeTo", "timeTo", objectSchemaInfo);
            this.costColKey = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.amountDueColKey = addColumnDetails("amountDue", "amountDue", objectSchemaInfo);
            this.conciergeVendorIdColKey = addColumnDetails("conciergeVendorId", "conciergeVendorId", objectSchemaInfo);
            this.conciergeServiceIdColKey = addColumnDetails("conciergeServiceId", "conciergeServiceId", objectSchemaInfo);
            this.conciergeServiceColKey = addColumnDetails("conciergeService", "conciergeService", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.transactionIdColKey = addColumnDetails("transactionId", "transactionId", objectSchemaInfo);
            this.createdDateColKey = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.conciergeServiceVendorColKey = addColumnDetails("conciergeServiceVendor", "conciergeServiceVendor", objectSchemaInfo);
            this.conciergeServiceUserColKey = addColumnDetails("conciergeServiceUser", "conciergeServiceUser", objectSchemaInfo);
            this.amountWithProcessingFeesColKey = addColumnDetails("amountWithProcessingFees", "amountWithProcessingFees", objectSchemaInfo);
        }

        /**
         * Clone constructor: the parent handles its own state and the requested mutability, then
         * copy(src, this) transfers the 18 key fields that only this subclass declares.
         */
        public VendorServiceReservationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance of this exact subclass, so a caller holding only the ColumnInfo
         * type still gets a copy that survives the cast in realm$injectObjectContext.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VendorServiceReservationColumnInfo(this, mutable);
        }

        /**
         * Field-by-field key transfer; both arguments must be VendorServiceReservationColumnInfo,
         * since the casts below throw ClassCastException for any other ColumnInfo subclass.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VendorServiceReservationColumnInfo src = (VendorServiceReservationColumnInfo) rawSrc;
            final VendorServiceReservationColumnInfo dst = (VendorServiceReservationColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.usersIdColKey = src.usersIdColKey;
            dst.unitsIdColKey = src.unitsIdColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.timeFromColKey = src.timeFromColKey;
            dst.timeToColKey = src.timeToColKey;
            dst.costColKey = src.costColKey;
            dst.amountDueColKey = src.amountDueColKey;
            dst.conciergeVendorIdColKey = src.conciergeVendorIdColKey;
            dst.conciergeServiceIdColKey = src.conciergeServiceIdColKey;
            dst.conciergeServiceColKey = src.conciergeServiceColKey;
            dst.statusColKey = src.statusColKey;
            dst.vColKey = src.vColKey;
            dst.transactionIdColKey = src.transactionIdColKey;
            dst.createdDateColKey = src.createdDateColKey;
            dst.conciergeServiceVendorColKey = src.conciergeServiceVendorColKey;
            dst.conciergeServiceUserColKey = src.conciergeServiceUserColKey;
            dst.amountWithProcessingFeesColKey = src.amountWithProcessingFeesColKey;
        }
    }

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and handed out unchanged by
     * getExpectedObjectSchemaInfo; it describes the table layout the accessors expect.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; the accessors dereference it to find their
     * column, so a proxy cannot read or write until that method has run.
     */
    public VendorServiceReservationColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag, excluded field names and construction state of
     * this proxy. It stays null until realm$injectObjectContext creates it, which is also how that
     * method recognises a repeated call.
     */
    public ProxyState<VendorServiceReservation> proxyState;
    /**
     * Lazily built wrapper around the row's string list: created on the first
     * realmGet$transactionId and then returned on every later call, so callers share one RealmList
     * instance.
     */
    public RealmList<java.lang.String> transactionIdRealmList;

    /**
     * Requires proxyState to be populated by realm$injectObjectContext before this body runs. Any
     * realmSet$ call made earlier, for example from the superclass constructor, takes the
     * under-construction branch; after this line the setters switch to their checked, direct
     * writes.
     */
    public com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded field names from the
     * thread-local object context into a new ProxyState. The code in this file calls
     * objectContext.set immediately before constructing a proxy and objectContext.clear right
     * after, so this must run while that context is still populated.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first binding; a later call, made after the context was
        // cleared or set for another row, would otherwise rebind this proxy to different data.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VendorServiceReservationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VendorServiceReservation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether realmSet$ calls made during construction reach
        // the row. The update lookups and the copy path in this file pass false, so binding a
        // proxy to an existing or freshly built row does not overwrite its columns.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names let the link and list setters skip construction-time defaults for
        // fields the caller is about to write itself, which createOrUpdateUsingJsonObject arranges
        // for JSON keys it has.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed by the row the proxy was bound to, so this setter never writes
     * anything.
     */
    @Override
    public void realmSet$id(java.lang.String value) {
        // During construction any default id is dropped silently, because the row already carries
        // the key it was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction the call always throws RealmException, even when value equals the
        // current id, so changing an id needs a new object rather than this setter.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usersIdColKey);
    }

    /**
     * Two-phase write used by the scalar setters in this class. Under construction, the write goes
     * through the table with the object key and a trailing true marking it as a default value, or
     * is dropped when defaults are refused. Afterwards it goes through the row after checkIfValid.
     * Null becomes a null cell in both phases because the column is nullable.
     */
    @Override
    public void realmSet$usersId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused the column keeps what the row already holds, for example the
            // values of the row found by an update lookup, and the caller's explicit setter call
            // afterwards performs the real write.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usersIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.usersIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usersIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usersIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$unitsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdColKey);
    }

    @Override
    public void realmSet$unitsId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitsIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitsIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitsIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitsIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    @Override
    public void realmSet$propertyId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$timeFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeFromColKey);
    }

    /**
     * Stored as free text; nothing here parses the time or relates it to timeTo, so whatever
     * format the caller passes is kept verbatim.
     */
    @Override
    public void realmSet$timeFrom(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeFromColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeFromColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeFromColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeFromColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$timeTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeToColKey);
    }

    @Override
    public void realmSet$timeTo(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeToColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeToColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeToColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeToColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.Double realmGet$cost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.costColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.costColKey);
    }

    /**
     * Same two-phase write as the string setters; the Double is only unboxed for setDouble after
     * the null branch, so a null value never reaches the unboxing.
     */
    @Override
    public void realmSet$cost(java.lang.Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.costColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.costColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.Double realmGet$amountDue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amountDueColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.amountDueColKey);
    }

    @Override
    public void realmSet$amountDue(java.lang.Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountDueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.amountDueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountDueColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.amountDueColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$conciergeVendorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conciergeVendorIdColKey);
    }

    @Override
    public void realmSet$conciergeVendorId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conciergeVendorIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.conciergeVendorIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conciergeVendorIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conciergeVendorIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$conciergeServiceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conciergeServiceIdColKey);
    }

    @Override
    public void realmSet$conciergeServiceId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conciergeServiceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.conciergeServiceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conciergeServiceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conciergeServiceIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.garlero.riseliving.models.resident.concierge.VendorService realmGet$conciergeService() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conciergeServiceColKey)) {
            return null;
        }
        return (com.garlero.riseliving.models.resident.concierge.VendorService) proxyState.getRealm$realm().get(com.garlero.riseliving.models.resident.concierge.VendorService.class, proxyState.getRow$realm().getLink(columnInfo.conciergeServiceColKey), Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it honours the default-value flag and the excluded field
     * list, and copies an unmanaged value into the realm with copyToRealmOrUpdate before linking,
     * so an unmanaged default can still be linked. Outside construction no copying happens: the
     * value must already be a proxy, because its object key is read through the RealmObjectProxy
     * cast.
     */
    @Override
    public void realmSet$conciergeService(com.garlero.riseliving.models.resident.concierge.VendorService value) {
        // The cast needs a typed Realm and runs before any branch, so it applies even when value
        // is null or defaults are refused.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller listed this field, as createOrUpdateUsingJsonObject does
            // whenever its JSON contains conciergeService, so a construction-time default is not
            // copied in only to be replaced moments later.
            if (proxyState.getExcludeFields$realm().contains("conciergeService")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conciergeServiceColKey);
                return;
            }
            // The value is validated by proxyState before its object key is read and written into
            // this row's link column.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.conciergeServiceColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null only clears the link; the previously linked VendorService row stays in its own
            // table.
            proxyState.getRow$realm().nullifyLink(columnInfo.conciergeServiceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.conciergeServiceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    /**
     * Same two-phase write as the other scalar setters; intValue() is only reached after the null
     * branch.
     */
    @Override
    public void realmSet$v(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.vColKey, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<java.lang.String> realmGet$transactionId() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (transactionIdRealmList != null) {
            return transactionIdRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.transactionIdColKey, RealmFieldType.STRING_LIST);
            transactionIdRealmList = new RealmList<java.lang.String>(proxyState.getRealm$realm(), osList, java.lang.String.class);
            return transactionIdRealmList;
        }

    }

    /**
     * Replaces the list contents rather than the list object. Unlike the scalar setters the
     * construction branch has no write of its own: when defaults are accepted and the field is not
     * excluded, it falls through to the normal path.
     */
    @Override
    public void realmSet$transactionId(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("transactionId")) {
                return;
            }
        }

        // Reached both after construction and for an accepted construction-time default, so
        // checkIfValid runs in both cases.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.transactionIdColKey, RealmFieldType.STRING_LIST);
        // Clearing first makes the call a full replacement: if the row holds ["a","b"] and value
        // is ["c"], the result is ["c"], not ["a","b","c"]. A null value therefore leaves an empty
        // list rather than a null one.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Null entries are kept as null elements, so a value of ["x", null] stores two elements.
        for (java.lang.String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateColKey);
    }

    @Override
    public void realmSet$createdDate(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor realmGet$conciergeServiceVendor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conciergeServiceVendorColKey)) {
            return null;
        }
        return (com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor) proxyState.getRealm$realm().get(com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor.class, proxyState.getRow$realm().getLink(columnInfo.conciergeServiceVendorColKey), Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$conciergeService for the ConciergeServiceVendor link, including the
     * excluded-field check under the name conciergeServiceVendor and the copy of an unmanaged
     * value during construction.
     */
    @Override
    public void realmSet$conciergeServiceVendor(com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conciergeServiceVendor")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conciergeServiceVendorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.conciergeServiceVendorColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.conciergeServiceVendorColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.conciergeServiceVendorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser realmGet$conciergeServiceUser() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conciergeServiceUserColKey)) {
            return null;
        }
        return (com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser) proxyState.getRealm$realm().get(com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser.class, proxyState.getRow$realm().getLink(columnInfo.conciergeServiceUserColKey), Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$conciergeService for the ConciergeServiceUser link, with the excluded-field
     * check under the name conciergeServiceUser.
     */
    @Override
    public void realmSet$conciergeServiceUser(com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conciergeServiceUser")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conciergeServiceUserColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.conciergeServiceUserColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.conciergeServiceUserColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.conciergeServiceUserColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$amountWithProcessingFees() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.amountWithProcessingFeesColKey);
    }

    /**
     * The primitive parameter rules out null, so neither phase has a null branch; both JSON
     * readers reject a null for this field before calling the setter.
     */
    @Override
    public void realmSet$amountWithProcessingFees(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.amountWithProcessingFeesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.amountWithProcessingFeesColKey, value);
    }

    /**
     * Declares the table the accessors expect: 18 persisted properties and no computed ones, which
     * is what the two counts passed to the builder state, listed in the same order as the
     * ColumnInfo keys.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VendorServiceReservation", false, 18, 0);
        // The flag after the type marks id as the primary key, and the last flag leaves it not
        // required, so a null id is a valid key; this is why every primary-key lookup below
        // searches with findFirstNull when the id is null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "usersId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unitsId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timeFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timeTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "amountDue", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "conciergeVendorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "conciergeServiceId", RealmFieldType.STRING, false, false, false);
        // Link properties name their target table; the three links here point at the
        // VendorService, ConciergeServiceVendor and ConciergeServiceUser tables, whose proxies
        // this class calls for copies, inserts and JSON imports.
        builder.addPersistedLinkProperty("", "conciergeService", RealmFieldType.OBJECT, "VendorService");
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        // transactionId is a list of strings rather than a link; the false leaves elements
        // nullable, matching the addNull calls wherever the list is written.
        builder.addPersistedValueListProperty("", "transactionId", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "createdDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "conciergeServiceVendor", RealmFieldType.OBJECT, "ConciergeServiceVendor");
        builder.addPersistedLinkProperty("", "conciergeServiceUser", RealmFieldType.OBJECT, "ConciergeServiceUser");
        // The only property whose last flag is true, making it required; this matches the
        // primitive double accessors and the IllegalArgumentException both JSON readers throw on
        // null.
        builder.addPersistedProperty("", "amountWithProcessingFees", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so repeated calls share one schema description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys from the given schema; each call yields a new ColumnInfo.
     */
    public static VendorServiceReservationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VendorServiceReservationColumnInfo(schemaInfo);
    }

    /**
     * Table name as stored in ClassNameHelper, the same literal used by the schema builder and the
     * ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true it first looks for a
     * row by the JSON id and binds a proxy to it; otherwise, or on no match, it creates a row
     * keyed by that id. Each property present in the JSON is then written through its setter,
     * recursing into the linked types' JSON import for nested objects. Keys absent from the JSON
     * are not written here.
     */
    @SuppressWarnings("cast")
    public static VendorServiceReservation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 matches the fields that may be excluded: the three links and the
        // transactionId list.
        final List<String> excludeFields = new ArrayList<String>(4);
        VendorServiceReservation obj = null;
        if (update) {
            Table table = realm.getTable(VendorServiceReservation.class);
            VendorServiceReservationColumnInfo columnInfo = (VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class);
            long pkColumnKey = columnInfo.idColKey;
            // colKey receives the object key of the matching row, or Table.NO_MATCH when none
            // matches.
            long colKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so JSON without an id
            // searches for a row whose id is null; if none exists, control reaches the creation
            // branch, which then throws for the missing id.
            if (json.isNull("id")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the found row with default values refused, so
                    // constructing it leaves stored columns as they are; clear() in finally
                    // empties the thread's context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(VendorServiceReservation.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Fields the JSON will supply are excluded before creation, so their construction-time
            // defaults are neither copied in nor written only to be replaced by the JSON values
            // below.
            if (json.has("conciergeService")) {
                excludeFields.add("conciergeService");
            }
            if (json.has("transactionId")) {
                excludeFields.add("transactionId");
            }
            if (json.has("conciergeServiceVendor")) {
                excludeFields.add("conciergeServiceVendor");
            }
            if (json.has("conciergeServiceUser")) {
                excludeFields.add("conciergeServiceUser");
            }
            // Creation needs the id key; a JSON null yields a null primary key, and a missing key
            // creates nothing and throws IllegalArgumentException.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObjectInternal(VendorServiceReservation.class, null, excludeFields);
                } else {
                    obj = realm.createObjectInternal(VendorServiceReservation.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Pattern for each scalar property: an absent key means no write, a JSON null clears the
        // column, otherwise the typed getter's value is stored. For example {"usersId":null}
        // stores null while {} leaves usersId unchanged on an updated row.
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                obj.realmSet$usersId(null);
            } else {
                obj.realmSet$usersId((java.lang.String) json.getString("usersId"));
            }
        }
        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                obj.realmSet$unitsId(null);
            } else {
                obj.realmSet$unitsId((java.lang.String) json.getString("unitsId"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                obj.realmSet$propertyId(null);
            } else {
                obj.realmSet$propertyId((java.lang.String) json.getString("propertyId"));
            }
        }
        if (json.has("timeFrom")) {
            if (json.isNull("timeFrom")) {
                obj.realmSet$timeFrom(null);
            } else {
                obj.realmSet$timeFrom((java.lang.String) json.getString("timeFrom"));
            }
        }
        if (json.has("timeTo")) {
            if (json.isNull("timeTo")) {
                obj.realmSet$timeTo(null);
            } else {
                obj.realmSet$timeTo((java.lang.String) json.getString("timeTo"));
            }
        }
        if (json.has("cost")) {
            if (json.isNull("cost")) {
                obj.realmSet$cost(null);
            } else {
                // getDouble accepts a number or a numeric string and throws JSONException
                // otherwise; the result is autoboxed for the Double setter.
                obj.realmSet$cost((double) json.getDouble("cost"));
            }
        }
        if (json.has("amountDue")) {
            if (json.isNull("amountDue")) {
                obj.realmSet$amountDue(null);
            } else {
                obj.realmSet$amountDue((double) json.getDouble("amountDue"));
            }
        }
        if (json.has("conciergeVendorId")) {
            if (json.isNull("conciergeVendorId")) {
                obj.realmSet$conciergeVendorId(null);
            } else {
                obj.realmSet$conciergeVendorId((java.lang.String) json.getString("conciergeVendorId"));
            }
        }
        if (json.has("conciergeServiceId")) {
            if (json.isNull("conciergeServiceId")) {
                obj.realmSet$conciergeServiceId(null);
            } else {
                obj.realmSet$conciergeServiceId((java.lang.String) json.getString("conciergeServiceId"));
            }
        }
        if (json.has("conciergeService")) {
            if (json.isNull("conciergeService")) {
                obj.realmSet$conciergeService(null);
            } else {
                // Nested JSON objects go to VendorService's own JSON import with the same update
                // flag, and whatever that returns is linked through the setter.
                com.garlero.riseliving.models.resident.concierge.VendorService conciergeServiceObj = com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("conciergeService"), update);
                obj.realmSet$conciergeService(conciergeServiceObj);
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((java.lang.String) json.getString("status"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                // getInt truncates a fractional JSON number toward zero, so 3.7 is stored as 3.
                obj.realmSet$v((int) json.getInt("v"));
            }
        }
        // The list is delegated to ProxyUtils together with the live list from
        // realmGet$transactionId, the JSON and the key name; it is called whether or not the key
        // is present, so any presence or null handling happens there.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$transactionId(), json, "transactionId", update);
        if (json.has("createdDate")) {
            if (json.isNull("createdDate")) {
                obj.realmSet$createdDate(null);
            } else {
                obj.realmSet$createdDate((java.lang.String) json.getString("createdDate"));
            }
        }
        if (json.has("conciergeServiceVendor")) {
            if (json.isNull("conciergeServiceVendor")) {
                obj.realmSet$conciergeServiceVendor(null);
            } else {
                com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor conciergeServiceVendorObj = com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("conciergeServiceVendor"), update);
                obj.realmSet$conciergeServiceVendor(conciergeServiceVendorObj);
            }
        }
        if (json.has("conciergeServiceUser")) {
            if (json.isNull("conciergeServiceUser")) {
                obj.realmSet$conciergeServiceUser(null);
            } else {
                com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser conciergeServiceUserObj = com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("conciergeServiceUser"), update);
                obj.realmSet$conciergeServiceUser(conciergeServiceUserObj);
            }
        }
        // Required column: an explicit JSON null is rejected with IllegalArgumentException, while
        // an absent key is simply not written. By the time this runs, the row, its scalar columns
        // and any nested objects have already been written.
        if (json.has("amountWithProcessingFees")) {
            if (json.isNull("amountWithProcessingFees")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amountWithProcessingFees' to null.");
            } else {
                obj.realmSet$amountWithProcessingFees((double) json.getDouble("amountWithProcessingFees"));
            }
        }
        // Returns the bound proxy or the newly created object; either way it is managed by realm.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged VendorServiceReservation, then copies it into the
     * realm with copyToRealmOrUpdate. Unlike the JSONObject variant there is no update flag and no
     * excluded field list: fields are set on a plain object and the final copy matches an existing
     * row by id.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static VendorServiceReservation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // objProxy is the same unmanaged instance, so the realmSet$ calls below run on the plain
        // object rather than on this class's row-backed overrides.
        VendorServiceReservation obj = new VendorServiceReservation();
        final VendorServiceReservation objProxy = obj;
        // beginObject and the endObject below bracket the loop, so the reader must sit at the
        // start of an object and is left just past its end.
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses the branch without consuming the token; a non-null token is then
                // read with the typed next method, which throws IllegalStateException when the
                // token type does not fit.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the next nextName call would
                    // meet that null instead of a property name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set even for a null id, so {"id":null} passes the primary-key check below and
                // reaches copyToRealmOrUpdate with a null key.
                foundPrimaryKey = true;
            } else if (name.equals("usersId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$usersId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$usersId(null);
                }
            } else if (name.equals("unitsId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitsId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitsId(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyId(null);
                }
            } else if (name.equals("timeFrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeFrom((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeFrom(null);
                }
            } else if (name.equals("timeTo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeTo((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeTo(null);
                }
            } else if (name.equals("cost")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cost((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cost(null);
                }
            } else if (name.equals("amountDue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amountDue((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amountDue(null);
                }
            } else if (name.equals("conciergeVendorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conciergeVendorId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conciergeVendorId(null);
                }
            } else if (name.equals("conciergeServiceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conciergeServiceId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conciergeServiceId(null);
                }
            } else if (name.equals("conciergeService")) {
                // A JSON null clears the link; the null token is consumed first so the reader
                // stays in step.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conciergeService(null);
                } else {
                    // The nested call consumes the whole nested object from the same reader,
                    // leaving it positioned at the next property of this object.
                    com.garlero.riseliving.models.resident.concierge.VendorService conciergeServiceObj = com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$conciergeService(conciergeServiceObj);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$v(null);
                }
            } else if (name.equals("transactionId")) {
                // No null branch here: ProxyUtils reads whatever value comes next for
                // transactionId, and its result replaces the field.
                objProxy.realmSet$transactionId(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("createdDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdDate(null);
                }
            } else if (name.equals("conciergeServiceVendor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conciergeServiceVendor(null);
                } else {
                    com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor conciergeServiceVendorObj = com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$conciergeServiceVendor(conciergeServiceVendorObj);
                }
            } else if (name.equals("conciergeServiceUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conciergeServiceUser(null);
                } else {
                    com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser conciergeServiceUserObj = com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$conciergeServiceUser(conciergeServiceUserObj);
                }
            } else if (name.equals("amountWithProcessingFees")) {
                // The null token is consumed before throwing, but the exception still aborts the
                // whole read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amountWithProcessingFees' to null.");
                } else {
                    objProxy.realmSet$amountWithProcessingFees((double) reader.nextDouble());
                }
            } else {
                // Unknown property names are skipped along with their entire value, so extra JSON
                // keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object was read, so a missing id is detected after any
        // nested objects have already been processed by their own readers.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The managed copy is returned, not obj; the unmanaged instance is left behind.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed counterpart of object in realm. A proxy already in a realm with the same
     * path on this thread is returned as is; otherwise the cache is consulted, then, with update
     * true, an existing row with the same id is overwritten; with update false or no matching row,
     * copy creates a new row. The cache maps source objects to managed proxies across the whole
     * recursive operation.
     */
    public static VendorServiceReservation copyOrUpdate(Realm realm, VendorServiceReservationColumnInfo columnInfo, VendorServiceReservation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects bypass this shortcut and always go through the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A proxy from a realm on another thread is rejected outright instead of being
                // read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so nothing is
                // copied and the cache is untouched; a proxy from another path falls through and
                // is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already handled earlier in the same operation, for
        // example reached twice through links, so its proxy is reused and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VendorServiceReservation) cachedRealmObject;
        }

        VendorServiceReservation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VendorServiceReservation.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            Object value = object.realmGet$id();
            // A null id is a valid key value, so the lookup searches for the row holding null
            // instead of skipping the search.
            if (value == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, (String) value);
            }
            if (colKey != Table.NO_MATCH) {
                try {
                    // Same set, construct, clear sequence as the JSON update path, with defaults
                    // refused so binding leaves the row as it is until the builder writes it.
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy();
                    // Cached before links are followed, so a linked object pointing back at this
                    // source resolves to this proxy instead of recursing without end.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No existing row: the method falls through to copy, which creates a new row with
                // this id.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Write all values of the given object onto the existing row
            Table table = realm.getTable(VendorServiceReservation.class);
            // OsObjectBuilder collects the column values and applies them when
            // updateExistingTopLevelObject runs; the caller's import flags travel with it.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.usersIdColKey, object.realmGet$usersId());
            builder.addString(columnInfo.unitsIdColKey, object.realmGet$unitsId());
            builder.addString(columnInfo.propertyIdColKey, object.realmGet$propertyId());
            builder.addString(columnInfo.timeFromColKey, object.realmGet$timeFrom());
            builder.addString(columnInfo.timeToColKey, object.realmGet$timeTo());
            builder.addDouble(columnInfo.costColKey, object.realmGet$cost());
            builder.addDouble(columnInfo.amountDueColKey, object.realmGet$amountDue());
            builder.addString(columnInfo.conciergeVendorIdColKey, object.realmGet$conciergeVendorId());
            builder.addString(columnInfo.conciergeServiceIdColKey, object.realmGet$conciergeServiceId());

            // Links are resolved before being added: a cached managed proxy is reused, otherwise
            // the target goes through its own copyOrUpdate with update true, the same mode this
            // branch is in.
            VendorService conciergeServiceObj = object.realmGet$conciergeService();
            if (conciergeServiceObj == null) {
                builder.addNull(columnInfo.conciergeServiceColKey);
            } else {
                com.garlero.riseliving.models.resident.concierge.VendorService cacheconciergeService = (com.garlero.riseliving.models.resident.concierge.VendorService) cache.get(conciergeServiceObj);
                if (cacheconciergeService != null) {
                    builder.addObject(columnInfo.conciergeServiceColKey, cacheconciergeService);
                } else {
                    builder.addObject(columnInfo.conciergeServiceColKey, com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.VendorServiceColumnInfo) realm.getSchema().getColumnInfo(VendorService.class), conciergeServiceObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.statusColKey, object.realmGet$status());
            builder.addInteger(columnInfo.vColKey, object.realmGet$v());
            builder.addStringList(columnInfo.transactionIdColKey, object.realmGet$transactionId());
            builder.addString(columnInfo.createdDateColKey, object.realmGet$createdDate());

            ConciergeServiceVendor conciergeServiceVendorObj = object.realmGet$conciergeServiceVendor();
            if (conciergeServiceVendorObj == null) {
                builder.addNull(columnInfo.conciergeServiceVendorColKey);
            } else {
                com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor cacheconciergeServiceVendor = (com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor) cache.get(conciergeServiceVendorObj);
                if (cacheconciergeServiceVendor != null) {
                    builder.addObject(columnInfo.conciergeServiceVendorColKey, cacheconciergeServiceVendor);
                } else {
                    builder.addObject(columnInfo.conciergeServiceVendorColKey, com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.ConciergeServiceVendorColumnInfo) realm.getSchema().getColumnInfo(ConciergeServiceVendor.class), conciergeServiceVendorObj, true, cache, flags));
                }
            }

            ConciergeServiceUser conciergeServiceUserObj = object.realmGet$conciergeServiceUser();
            if (conciergeServiceUserObj == null) {
                builder.addNull(columnInfo.conciergeServiceUserColKey);
            } else {
                com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser cacheconciergeServiceUser = (com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser) cache.get(conciergeServiceUserObj);
                if (cacheconciergeServiceUser != null) {
                    builder.addObject(columnInfo.conciergeServiceUserColKey, cacheconciergeServiceUser);
                } else {
                    builder.addObject(columnInfo.conciergeServiceUserColKey, com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.ConciergeServiceUserColumnInfo) realm.getSchema().getColumnInfo(ConciergeServiceUser.class), conciergeServiceUserObj, true, cache, flags));
                }
            }
            // Written unconditionally because the primitive cannot be null.
            builder.addDouble(columnInfo.amountWithProcessingFeesColKey, object.realmGet$amountWithProcessingFees());

            // Writes the collected values onto the row found by id; realmObject is already bound
            // to that row and is returned afterwards.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // Reached when update is false or no row has this id.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject in two stages: scalar columns and the string list go into
     * OsObjectBuilder, which creates the row; then a proxy is bound and cached, and only then are
     * the three links set through the proxy's setters. Link targets come from the cache or their
     * own copyOrUpdate with the caller's update flag.
     */
    public static VendorServiceReservation copy(Realm realm, VendorServiceReservationColumnInfo columnInfo, VendorServiceReservation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VendorServiceReservation) cachedRealmObject;
        }

        Table table = realm.getTable(VendorServiceReservation.class);
        // Link columns are not added here; they are set after the proxy exists in the cache, so a
        // target that links back to this object can find it there.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.usersIdColKey, newObject.realmGet$usersId());
        builder.addString(columnInfo.unitsIdColKey, newObject.realmGet$unitsId());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        builder.addString(columnInfo.timeFromColKey, newObject.realmGet$timeFrom());
        builder.addString(columnInfo.timeToColKey, newObject.realmGet$timeTo());
        builder.addDouble(columnInfo.costColKey, newObject.realmGet$cost());
        builder.addDouble(columnInfo.amountDueColKey, newObject.realmGet$amountDue());
        builder.addString(columnInfo.conciergeVendorIdColKey, newObject.realmGet$conciergeVendorId());
        builder.addString(columnInfo.conciergeServiceIdColKey, newObject.realmGet$conciergeServiceId());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addStringList(columnInfo.transactionIdColKey, newObject.realmGet$transactionId());
        builder.addString(columnInfo.createdDateColKey, newObject.realmGet$createdDate());
        builder.addDouble(columnInfo.amountWithProcessingFeesColKey, newObject.realmGet$amountWithProcessingFees());

        // Returns the new row that the proxy below will be bound to.
        UncheckedRow uncheckedRow = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy is constructed between set and clear, so its construction finishes inside this
        // window and the realmSet$ calls further down take the normal, checked path that writes
        // the row directly.
        objectContext.set(realm, uncheckedRow, realm.getSchema().getColumnInfo(VendorServiceReservation.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy();
        objectContext.clear();

        // Cached before the links are copied, so cycles through the linked types end at this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        VendorService conciergeServiceObj = newObject.realmGet$conciergeService();
        if (conciergeServiceObj == null) {
            realmObjectCopy.realmSet$conciergeService(null);
        } else {
            com.garlero.riseliving.models.resident.concierge.VendorService cacheconciergeService = (com.garlero.riseliving.models.resident.concierge.VendorService) cache.get(conciergeServiceObj);
            if (cacheconciergeService != null) {
                realmObjectCopy.realmSet$conciergeService(cacheconciergeService);
            } else {
                // The caller's update flag is passed on, so with update false a linked object is
                // copied as a new row rather than matched by its key, as this class's own
                // copyOrUpdate does.
                realmObjectCopy.realmSet$conciergeService(com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.VendorServiceColumnInfo) realm.getSchema().getColumnInfo(VendorService.class), conciergeServiceObj, update, cache, flags));
            }
        }

        ConciergeServiceVendor conciergeServiceVendorObj = newObject.realmGet$conciergeServiceVendor();
        if (conciergeServiceVendorObj == null) {
            realmObjectCopy.realmSet$conciergeServiceVendor(null);
        } else {
            com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor cacheconciergeServiceVendor = (com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor) cache.get(conciergeServiceVendorObj);
            if (cacheconciergeServiceVendor != null) {
                realmObjectCopy.realmSet$conciergeServiceVendor(cacheconciergeServiceVendor);
            } else {
                realmObjectCopy.realmSet$conciergeServiceVendor(com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.ConciergeServiceVendorColumnInfo) realm.getSchema().getColumnInfo(ConciergeServiceVendor.class), conciergeServiceVendorObj, update, cache, flags));
            }
        }

        ConciergeServiceUser conciergeServiceUserObj = newObject.realmGet$conciergeServiceUser();
        if (conciergeServiceUserObj == null) {
            realmObjectCopy.realmSet$conciergeServiceUser(null);
        } else {
            com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser cacheconciergeServiceUser = (com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser) cache.get(conciergeServiceUserObj);
            if (cacheconciergeServiceUser != null) {
                realmObjectCopy.realmSet$conciergeServiceUser(cacheconciergeServiceUser);
            } else {
                realmObjectCopy.realmSet$conciergeServiceUser(com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.ConciergeServiceUserColumnInfo) realm.getSchema().getColumnInfo(ConciergeServiceUser.class), conciergeServiceUserObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object straight into native table columns without building a proxy and returns its
     * object key. A managed object of the same realm path returns its existing key. Otherwise a
     * new row is created for the id, or throwDuplicatePrimaryKeyException is called when one
     * exists; then scalar columns are written, links are resolved through the cache or the linked
     * type's insert, and the list is filled.
     */
    public static long insert(Realm realm, VendorServiceReservation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VendorServiceReservation.class);
        // The native pointer lets the static Table.native setters write each column below by table
        // pointer, column key and row key.
        long tableNativePtr = table.getNativePtr();
        VendorServiceReservationColumnInfo columnInfo = (VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A row already holding this id is treated as a duplicate by insert, whereas
        // insertOrUpdate reuses that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so cycles and other references to the same object
        // within this insert map to this row key instead of being inserted again.
        cache.put(object, rowIndex);
        // Null values are not written at all, leaving those columns as the new row was created;
        // the trailing false marks these as ordinary writes rather than default values.
        String realmGet$usersId = object.realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
        }
        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        String realmGet$timeFrom = object.realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeFromColKey, rowIndex, realmGet$timeFrom, false);
        }
        String realmGet$timeTo = object.realmGet$timeTo();
        if (realmGet$timeTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
        }
        java.lang.Double realmGet$cost = object.realmGet$cost();
        if (realmGet$cost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, realmGet$cost, false);
        }
        java.lang.Double realmGet$amountDue = object.realmGet$amountDue();
        if (realmGet$amountDue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountDueColKey, rowIndex, realmGet$amountDue, false);
        }
        String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
        }
        String realmGet$conciergeServiceId = object.realmGet$conciergeServiceId();
        if (realmGet$conciergeServiceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeServiceIdColKey, rowIndex, realmGet$conciergeServiceId, false);
        }

        // A link target is inserted once per cache: a cached key is reused, otherwise
        // VendorService's insert creates its row and returns the key stored in the link.
        VendorService conciergeServiceObj = object.realmGet$conciergeService();
        if (conciergeServiceObj != null) {
            Long cachevendorService = cache.get(conciergeServiceObj);
            if (cachevendorService == null) {
                cachevendorService = com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insert(realm, conciergeServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceColKey, rowIndex, cachevendorService, false);
        }

        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        java.lang.Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
        }

        // The list is appended without clearing because the row was just created; a null list
        // leaves it empty, and null items become null elements.
        RealmList<java.lang.String> transactionIdList = object.realmGet$transactionId();
        if (transactionIdList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionIdColKey);
            for (java.lang.String transactionIdItem : transactionIdList) {
                if (transactionIdItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(transactionIdItem);
                }
            }
        }

        String realmGet$createdDate = object.realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        }

        ConciergeServiceVendor conciergeServiceVendorObj = object.realmGet$conciergeServiceVendor();
        if (conciergeServiceVendorObj != null) {
            Long cacheconciergeServiceVendor = cache.get(conciergeServiceVendorObj);
            if (cacheconciergeServiceVendor == null) {
                cacheconciergeServiceVendor = com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insert(realm, conciergeServiceVendorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceVendorColKey, rowIndex, cacheconciergeServiceVendor, false);
        }

        ConciergeServiceUser conciergeServiceUserObj = object.realmGet$conciergeServiceUser();
        if (conciergeServiceUserObj != null) {
            Long cacheconciergeServiceUser = cache.get(conciergeServiceUserObj);
            if (cacheconciergeServiceUser == null) {
                cacheconciergeServiceUser = com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insert(realm, conciergeServiceUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceUserColKey, rowIndex, cacheconciergeServiceUser, false);
        }
        // Required double, so it is written even when it is 0.0, unlike the nullable columns
        // above.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountWithProcessingFeesColKey, rowIndex, object.realmGet$amountWithProcessingFees(), false);
        return rowIndex;
    }

    /**
     * Bulk insert: table, pointer and column info are fetched once for the whole iterator. Objects
     * already in cache are skipped, whether inserted earlier in this loop or reached through
     * another object's link, so an object appearing twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VendorServiceReservation.class);
        long tableNativePtr = table.getNativePtr();
        VendorServiceReservationColumnInfo columnInfo = (VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class);
        long pkColumnKey = columnInfo.idColKey;
        VendorServiceReservation object = null;
        while (objects.hasNext()) {
            // Each element must be a VendorServiceReservation; any other model type throws
            // ClassCastException here.
            object = (VendorServiceReservation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of the same realm path are only recorded with their existing
                    // key; none of their columns are touched.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Two different unmanaged objects with the same id in one batch reach this
                    // branch for the second, because the first already created the row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$usersId = object.realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
                }
                String realmGet$unitsId = object.realmGet$unitsId();
                if (realmGet$unitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
                }
                String realmGet$propertyId = object.realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }
                String realmGet$timeFrom = object.realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeFromColKey, rowIndex, realmGet$timeFrom, false);
                }
                String realmGet$timeTo = object.realmGet$timeTo();
                if (realmGet$timeTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
                }
                java.lang.Double realmGet$cost = object.realmGet$cost();
                if (realmGet$cost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, realmGet$cost, false);
                }
                java.lang.Double realmGet$amountDue = object.realmGet$amountDue();
                if (realmGet$amountDue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.amountDueColKey, rowIndex, realmGet$amountDue, false);
                }
                String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
                if (realmGet$conciergeVendorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
                }
                String realmGet$conciergeServiceId = object.realmGet$conciergeServiceId();
                if (realmGet$conciergeServiceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeServiceIdColKey, rowIndex, realmGet$conciergeServiceId, false);
                }

                VendorService conciergeServiceObj = object.realmGet$conciergeService();
                if (conciergeServiceObj != null) {
                    Long cachevendorService = cache.get(conciergeServiceObj);
                    if (cachevendorService == null) {
                        cachevendorService = com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insert(realm, conciergeServiceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceColKey, rowIndex, cachevendorService, false);
                }

                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                java.lang.Integer realmGet$v = object.realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
                }

                RealmList<java.lang.String> transactionIdList = object.realmGet$transactionId();
                if (transactionIdList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionIdColKey);
                    for (java.lang.String transactionIdItem : transactionIdList) {
                        if (transactionIdItem == null) {
                            osList.addNull();
                        } else {
                            osList.addString(transactionIdItem);
                        }
                    }
                }

                String realmGet$createdDate = object.realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
                }

                ConciergeServiceVendor conciergeServiceVendorObj = object.realmGet$conciergeServiceVendor();
                if (conciergeServiceVendorObj != null) {
                    Long cacheconciergeServiceVendor = cache.get(conciergeServiceVendorObj);
                    if (cacheconciergeServiceVendor == null) {
                        cacheconciergeServiceVendor = com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insert(realm, conciergeServiceVendorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceVendorColKey, rowIndex, cacheconciergeServiceVendor, false);
                }

                ConciergeServiceUser conciergeServiceUserObj = object.realmGet$conciergeServiceUser();
                if (conciergeServiceUserObj != null) {
                    Long cacheconciergeServiceUser = cache.get(conciergeServiceUserObj);
                    if (cacheconciergeServiceUser == null) {
                        cacheconciergeServiceUser = com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insert(realm, conciergeServiceUserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceUserColKey, rowIndex, cacheconciergeServiceUser, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountWithProcessingFeesColKey, rowIndex, object.realmGet$amountWithProcessingFees(), false);
            }
        }
    }

    /**
     * Upsert form of insert: the row with this id is reused or created, then every non-key column
     * is written, including nulls, cleared links and a cleared list, so the row ends up matching
     * the object field for field.
     */
    public static long insertOrUpdate(Realm realm, VendorServiceReservation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VendorServiceReservation.class);
        long tableNativePtr = table.getNativePtr();
        VendorServiceReservationColumnInfo columnInfo = (VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No duplicate handling: finding a row is the update case.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$usersId = object.realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
        } else {
            // Nulls are written explicitly because the row may already hold an older value; insert
            // can skip them only because its row is new.
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, rowIndex, false);
        }
        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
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
        java.lang.Double realmGet$cost = object.realmGet$cost();
        if (realmGet$cost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, realmGet$cost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costColKey, rowIndex, false);
        }
        java.lang.Double realmGet$amountDue = object.realmGet$amountDue();
        if (realmGet$amountDue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountDueColKey, rowIndex, realmGet$amountDue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountDueColKey, rowIndex, false);
        }
        String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, false);
        }
        String realmGet$conciergeServiceId = object.realmGet$conciergeServiceId();
        if (realmGet$conciergeServiceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeServiceIdColKey, rowIndex, realmGet$conciergeServiceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conciergeServiceIdColKey, rowIndex, false);
        }

        VendorService conciergeServiceObj = object.realmGet$conciergeService();
        if (conciergeServiceObj != null) {
            Long cachevendorService = cache.get(conciergeServiceObj);
            if (cachevendorService == null) {
                cachevendorService = com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insertOrUpdate(realm, conciergeServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceColKey, rowIndex, cachevendorService, false);
        } else {
            // A null link is cleared on the row; the previously linked object itself is not
            // removed.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeServiceColKey, rowIndex);
        }

        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        java.lang.Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
        }

        // Cleared before refilling so the list is replaced, not appended: an existing ["a","b"]
        // with source ["c"] becomes ["c"]. A null source list leaves the stored list empty.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionIdColKey);
        osList.removeAll();
        RealmList<java.lang.String> transactionIdList = object.realmGet$transactionId();
        if (transactionIdList != null) {
            for (java.lang.String transactionIdItem : transactionIdList) {
                if (transactionIdItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(transactionIdItem);
                }
            }
        }

        String realmGet$createdDate = object.realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
        }

        ConciergeServiceVendor conciergeServiceVendorObj = object.realmGet$conciergeServiceVendor();
        if (conciergeServiceVendorObj != null) {
            Long cacheconciergeServiceVendor = cache.get(conciergeServiceVendorObj);
            if (cacheconciergeServiceVendor == null) {
                cacheconciergeServiceVendor = com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insertOrUpdate(realm, conciergeServiceVendorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceVendorColKey, rowIndex, cacheconciergeServiceVendor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeServiceVendorColKey, rowIndex);
        }

        ConciergeServiceUser conciergeServiceUserObj = object.realmGet$conciergeServiceUser();
        if (conciergeServiceUserObj != null) {
            Long cacheconciergeServiceUser = cache.get(conciergeServiceUserObj);
            if (cacheconciergeServiceUser == null) {
                cacheconciergeServiceUser = com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insertOrUpdate(realm, conciergeServiceUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceUserColKey, rowIndex, cacheconciergeServiceUser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeServiceUserColKey, rowIndex);
        }
        // Required double, written unconditionally like in insert.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountWithProcessingFeesColKey, rowIndex, object.realmGet$amountWithProcessingFees(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache skipping as the bulk insert; a different
     * object carrying an id already written in this batch finds that row and overwrites it, so the
     * later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VendorServiceReservation.class);
        long tableNativePtr = table.getNativePtr();
        VendorServiceReservationColumnInfo columnInfo = (VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class);
        long pkColumnKey = columnInfo.idColKey;
        VendorServiceReservation object = null;
        while (objects.hasNext()) {
            object = (VendorServiceReservation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same shortcut as the bulk insert: a managed object of this realm path only
                    // contributes its existing key to the cache.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$usersId = object.realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, rowIndex, false);
                }
                String realmGet$unitsId = object.realmGet$unitsId();
                if (realmGet$unitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, false);
                }
                String realmGet$propertyId = object.realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
                }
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
                java.lang.Double realmGet$cost = object.realmGet$cost();
                if (realmGet$cost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, realmGet$cost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.costColKey, rowIndex, false);
                }
                java.lang.Double realmGet$amountDue = object.realmGet$amountDue();
                if (realmGet$amountDue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.amountDueColKey, rowIndex, realmGet$amountDue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountDueColKey, rowIndex, false);
                }
                String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
                if (realmGet$conciergeVendorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, false);
                }
                String realmGet$conciergeServiceId = object.realmGet$conciergeServiceId();
                if (realmGet$conciergeServiceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeServiceIdColKey, rowIndex, realmGet$conciergeServiceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conciergeServiceIdColKey, rowIndex, false);
                }

                VendorService conciergeServiceObj = object.realmGet$conciergeService();
                if (conciergeServiceObj != null) {
                    Long cachevendorService = cache.get(conciergeServiceObj);
                    if (cachevendorService == null) {
                        cachevendorService = com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insertOrUpdate(realm, conciergeServiceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceColKey, rowIndex, cachevendorService, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeServiceColKey, rowIndex);
                }

                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                java.lang.Integer realmGet$v = object.realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
                }

                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionIdColKey);
                osList.removeAll();
                RealmList<java.lang.String> transactionIdList = object.realmGet$transactionId();
                if (transactionIdList != null) {
                    for (java.lang.String transactionIdItem: transactionIdList) {
                        if (transactionIdItem == null) {
                            osList.addNull();
                        } else {
                            osList.addString(transactionIdItem);
                        }
                    }
                }

                String realmGet$createdDate = object.realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
                }

                ConciergeServiceVendor conciergeServiceVendorObj = object.realmGet$conciergeServiceVendor();
                if (conciergeServiceVendorObj != null) {
                    Long cacheconciergeServiceVendor = cache.get(conciergeServiceVendorObj);
                    if (cacheconciergeServiceVendor == null) {
                        cacheconciergeServiceVendor = com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insertOrUpdate(realm, conciergeServiceVendorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceVendorColKey, rowIndex, cacheconciergeServiceVendor, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeServiceVendorColKey, rowIndex);
                }

                ConciergeServiceUser conciergeServiceUserObj = object.realmGet$conciergeServiceUser();
                if (conciergeServiceUserObj != null) {
                    Long cacheconciergeServiceUser = cache.get(conciergeServiceUserObj);
                    if (cacheconciergeServiceUser == null) {
                        cacheconciergeServiceUser = com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insertOrUpdate(realm, conciergeServiceUserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceUserColKey, rowIndex, cacheconciergeServiceUser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeServiceUserColKey, rowIndex);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountWithProcessingFeesColKey, rowIndex, object.realmGet$amountWithProcessingFees(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. currentDepth
     * counts link hops from the root, and a link reached beyond maxDepth becomes null: with
     * maxDepth 1, the root at depth 0 copies its links at depth 1, and their own links at depth 2
     * come back null. The cache maps each managed object to its copy and the shallowest depth it
     * was filled at.
     */
    public static VendorServiceReservation createDetachedCopy(VendorServiceReservation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returning null both ends recursion past maxDepth and passes a null link through
        // unchanged.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VendorServiceReservation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VendorServiceReservation();
            // Cached before its fields are filled, so a cycle leading back to this object returns
            // the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recompute
            if (currentDepth >= cachedObject.minDepth){
                // Already filled at this depth or a shallower one, so its link tree is at least as
                // deep as this visit would produce and it is returned as is.
                return (VendorServiceReservation)cachedObject.object;
            }
            unmanagedObject = (VendorServiceReservation) cachedObject.object;
            // First reached deeper, say at depth 2, and now at depth 1: the same instance is
            // refilled so its links gain one more level, and minDepth records the shallower depth.
            cachedObject.minDepth = currentDepth;
        }
        // Read from the proxy state, which assumes realmObject is a proxy; an unmanaged argument
        // would fail this cast.
        Realm objContextRealm = (io.realm.Realm) ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Reads go through the managed accessors, so realmObject must still be valid and usable on
        // this thread.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$usersId(realmObject.realmGet$usersId());
        unmanagedObject.realmSet$unitsId(realmObject.realmGet$unitsId());
        unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());
        unmanagedObject.realmSet$timeFrom(realmObject.realmGet$timeFrom());
        unmanagedObject.realmSet$timeTo(realmObject.realmGet$timeTo());
        unmanagedObject.realmSet$cost(realmObject.realmGet$cost());
        unmanagedObject.realmSet$amountDue(realmObject.realmGet$amountDue());
        unmanagedObject.realmSet$conciergeVendorId(realmObject.realmGet$conciergeVendorId());
        unmanagedObject.realmSet$conciergeServiceId(realmObject.realmGet$conciergeServiceId());

        // Deep copy of conciergeService
        unmanagedObject.realmSet$conciergeService(com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.createDetachedCopy(realmObject.realmGet$conciergeService(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$v(realmObject.realmGet$v());

        // A new standalone RealmList receives the managed elements, so later changes to the stored
        // list do not show up in the copy.
        unmanagedObject.realmSet$transactionId(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$transactionId().addAll(realmObject.realmGet$transactionId());
        unmanagedObject.realmSet$createdDate(realmObject.realmGet$createdDate());

        // Deep copy of conciergeServiceVendor
        unmanagedObject.realmSet$conciergeServiceVendor(com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.createDetachedCopy(realmObject.realmGet$conciergeServiceVendor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of conciergeServiceUser
        unmanagedObject.realmSet$conciergeServiceUser(com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.createDetachedCopy(realmObject.realmGet$conciergeServiceUser(), currentDepth + 1, maxDepth, cache));
        // Copied last like the other scalars; being a primitive it needs no null handling.
        unmanagedObject.realmSet$amountWithProcessingFees(realmObject.realmGet$amountWithProcessingFees());

        return unmanagedObject;
    }

    /**
     * Produces a one-line summary such as VendorServiceReservation =
     * proxy[{id:r1},{usersId:null},...]; scalars appear as stored, links show only their type
     * name, and the list shows only its size.
     */
    @Override
    public String toString() {
        // An invalid object, for example deleted or from a closed realm, returns fixed text
        // instead of reading columns that would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VendorServiceReservation = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId() != null ? realmGet$usersId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitsId:");
        stringBuilder.append(realmGet$unitsId() != null ? realmGet$unitsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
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
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost() != null ? realmGet$cost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountDue:");
        stringBuilder.append(realmGet$amountDue() != null ? realmGet$amountDue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeVendorId:");
        stringBuilder.append(realmGet$conciergeVendorId() != null ? realmGet$conciergeVendorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeServiceId:");
        stringBuilder.append(realmGet$conciergeServiceId() != null ? realmGet$conciergeServiceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeService:");
        // Only presence is shown for links, so printing does not descend into VendorService and
        // its own links.
        stringBuilder.append(realmGet$conciergeService() != null ? "VendorService" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionId:");
        // For three stored ids this appends RealmList<String>[3]; reading the size builds the
        // cached list wrapper if it did not exist yet.
        stringBuilder.append("RealmList<String>[").append(realmGet$transactionId().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeServiceVendor:");
        stringBuilder.append(realmGet$conciergeServiceVendor() != null ? "ConciergeServiceVendor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeServiceUser:");
        stringBuilder.append(realmGet$conciergeServiceUser() != null ? "ConciergeServiceUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountWithProcessingFees:");
        stringBuilder.append(realmGet$amountWithProcessingFees());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state; code in this file reads it from other proxies through the
     * RealmObjectProxy cast to get their realm and row, for example to link objects or detect
     * managed ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of realm path, table name and object key, the identity that equals also compares, so
     * proxies equal under equals produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // With a null path and table name the result is 31 * 31 * 17 = 16337 plus the folded key,
        // so key 0 hashes to 16337.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its halves: key 5 gives 5, while key
        // 4294967297, with 1 in each half, gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of
     * realms with the same path, frozen state and version; the same row seen at two different
     * versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged VendorServiceReservation never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy aVendorServiceReservation = (com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aVendorServiceReservation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version comparison through sharedRealm makes a frozen snapshot and a live realm at
        // another version differ even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVendorServiceReservation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last and decisive test once realm and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aVendorServiceReservation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal table name returned by getSimpleClassName; the schema builder and
     * ColumnInfo constructor use the same literal.
     */
    public static final class ClassNameHelper {

        public static final String INTERNAL_CLASS_NAME = "VendorServiceReservation";
    }
}

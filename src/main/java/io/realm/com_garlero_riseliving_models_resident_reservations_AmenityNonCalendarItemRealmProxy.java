/*
 * Maps the AmenityNonCalendarItem model onto a Realm table of 17 nullable columns keyed by a
 * string id. Once the object is managed, each field is read from and written to the underlying
 * row. A thread-local object context carries the Realm, the row and the column keys into each new
 * proxy: callers set it, construct the proxy, then clear it, and realm$injectObjectContext copies
 * it into proxyState. The static methods turn outside data into rows: JSON objects and streams,
 * unmanaged instances through copyOrUpdate and copy, and bulk insert or insertOrUpdate that write
 * columns through the native table pointer. createDetachedCopy goes the other way, and every
 * column key comes from AmenityNonCalendarItemColumnInfo, resolved by name against the schema that
 * createExpectedObjectSchemaInfo declares.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem;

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
 * Proxy class for {@link com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem}.
 */
@SuppressWarnings({"all", "warnings"})
public class com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy extends AmenityNonCalendarItem
        implements RealmObjectProxy {

    // Reads the primary key from the bound row on every call, with nothing cached, so a change
    // made through another proxy of the same row in this Realm is seen at once. checkIfValid comes
    // first, so a closed Realm or a call from another thread raises an error instead of touching
    // the row.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    // Accepts a key only while the proxy is being constructed, and even then ignores it. The
    // importers here set the key when the row is created, through createObjectInternal,
    // OsObjectBuilder or createRowWithPrimaryKey, and never through this setter on a managed
    // object.
    @Override
    public void realmSet$id(String value) {
        // During construction the row already holds the key it was created with, so the passed
        // value is dropped and the stored key cannot be overwritten by a default.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction every call ends in an exception, even when the value equals the
        // stored key. The validity check runs before the throw, so a closed Realm reports that
        // problem first.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed once set.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    // String columns need no isNull test: getString hands back null for a cleared cell, and this
    // getter returns it unchanged.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageColKey);
    }

    // Both write paths keep one rule: null clears the column and anything else stores the string.
    // During construction the write happens only when the context accepts default values, and it
    // goes through the Table with the trailing flag true, marking it as a default. After
    // construction the Realm is validated and the row is written directly. Every nullable setter
    // below follows this same shape with its own column key and value type.
    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value set during construction is discarded and the
            // row keeps what it was created with. copy, copyOrUpdate and
            // createOrUpdateUsingJsonObject all build proxies with defaults off, so for them this
            // always returns early.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This path skips checkIfValid; the row comes straight from the context that was
            // injected moments earlier.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageColKey, row.getObjectKey(), true);
                return;
            }
            // The object key addresses the row inside its table, since the write goes through the
            // Table rather than through the row object.
            row.getTable().setString(columnInfo.imageColKey, row.getObjectKey(), value, true);
        } else {
            // After construction each write first checks that the Realm is open and used from its
            // own thread; the row call then stores or clears the value.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.imageColKey, value);
        }
    }

    // Reads the description string. Like every getter here, it goes through proxyState, so it only
    // works once realm$injectObjectContext has bound this proxy to a row.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    // Follows the image setter. createOrUpdateUsingJsonObject calls it only when the JSON has a
    // description key, so an absent key leaves the stored text alone, while an explicit JSON null
    // clears it.
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Row access during construction uses the row handed over by the context, not a fresh
            // lookup by key.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    // toString prints this value, or the text null when it is null, so a stored name whose text is
    // null prints the same as a cleared one.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    // A null name during construction writes a null default rather than skipping, so the null
    // reaches the row whenever defaults are accepted.
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Clearing uses setNull rather than setString with null; each setter branches on null
            // before choosing the Table call.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    // Reads propertyId as stored text; nothing here checks its format or whether it refers to
    // another row.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    // Always writes, clearing the column on null. Contrast the bulk importers: insert skips a null
    // propertyId on a new row, while insertOrUpdate writes the null explicitly.
    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
        }
    }

    // Reads propertyReservationId from its own column key, resolved once in
    // AmenityNonCalendarItemColumnInfo, so no name lookup happens per call.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyReservationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.propertyReservationIdColKey);
    }

    // Same pattern as the image setter. Values arriving from a JsonReader stream reach the
    // unmanaged model instead, and land in this column only when copyToRealmOrUpdate runs.
    @Override
    public void realmSet$propertyReservationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyReservationIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyReservationIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.propertyReservationIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.propertyReservationIdColKey, value);
        }
    }

    // Reads usersId as a plain nullable string; the column is neither indexed nor required in the
    // declared schema.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usersIdColKey);
    }

    // Writes usersId. Once the proxy is constructed, a call on a closed Realm fails in
    // checkIfValid before anything is written.
    @Override
    public void realmSet$usersId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usersIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.usersIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.usersIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.usersIdColKey, value);
        }
    }

    // Reads maxTimeReservationType as free text. No link to maxTimeReservation is enforced, so
    // either column may be null independently of the other.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$maxTimeReservationType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.maxTimeReservationTypeColKey);
    }

    // Stores the type text unchanged; nothing here trims it or checks it against a list.
    @Override
    public void realmSet$maxTimeReservationType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxTimeReservationTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.maxTimeReservationTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.maxTimeReservationTypeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.maxTimeReservationTypeColKey, value);
        }
    }

    // The integer column is 64-bit in storage and exposed as a nullable Integer.
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$maxTimeReservation() {
        proxyState.getRealm$realm().checkIfValid();
        // The isNull test comes first, so a cleared column returns null rather than a number.
        if (proxyState.getRow$realm().isNull(columnInfo.maxTimeReservationColKey)) {
            return null;
        }
        // The (int) cast narrows the stored long. Values written through the setter start as int,
        // so they round-trip: 45 is stored as 45L and read back as 45.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxTimeReservationColKey);
    }

    // The Integer argument is unboxed and widened to long for setLong. The null test must come
    // first, because unboxing null would throw a NullPointerException.
    @Override
    public void realmSet$maxTimeReservation(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // This test keeps a null Integer away from setLong's long parameter.
            if (value == null) {
                row.getTable().setNull(columnInfo.maxTimeReservationColKey, row.getObjectKey(), true);
                return;
            }
            // The widening to long is implicit here: for example 90 becomes 90L with no change in
            // value.
            row.getTable().setLong(columnInfo.maxTimeReservationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.maxTimeReservationColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.maxTimeReservationColKey, value);
        }
    }

    // Same nullable integer read as maxTimeReservation, against vColKey; null when the column is
    // cleared.
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    // Follows the maxTimeReservation setter. JSON input reaches this field through getInt or
    // nextInt, so any value must already fit in an int.
    @Override
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.vColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
        }
    }

    // lastUpdated is held as plain text; nothing here parses it or checks it as a timestamp, so
    // any string is accepted and returned as stored.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastUpdatedColKey);
    }

    // Stores whatever text arrives, including an empty string, which stays distinct from a null
    // column.
    @Override
    public void realmSet$lastUpdated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdatedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastUpdatedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastUpdatedColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.lastUpdatedColKey, value);
        }
    }

    // Reads created as stored text. toString prints it between lastUpdated and isDeleted,
    // following schema order.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    // Writes created in the same two-path way. insertOrUpdate clears this column when the source
    // object's value is null.
    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
        }
    }

    // Returns one of three states: true, false, or null for a cleared column. The isNull test lets
    // callers tell a cleared value from false.
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check must precede getBoolean, or a cleared column could not be reported as
        // null.
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    // The Boolean is unboxed only after the null test; passing null straight to setBoolean would
    // throw a NullPointerException.
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks this write as a default made during construction, unlike the
            // direct row write below.
            row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
        }
    }

    // Reads isAvailable with the same three-state handling as isDeleted: null, true or false.
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAvailableColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isAvailableColKey);
    }

    // Writes isAvailable. JSON input accepts true, false or null, and getBoolean in the JSONObject
    // path also accepts those words as strings.
    @Override
    public void realmSet$isAvailable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAvailableColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isAvailableColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isAvailableColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.isAvailableColKey, value);
        }
    }

    // Reads status as a nullable Boolean against statusColKey.
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    // Writes status. A null argument clears the column rather than storing false.
    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
        }
    }

    // Reads disclaimerPdfPath as stored text; nothing here opens or checks the path.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$disclaimerPdfPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.disclaimerPdfPathColKey);
    }

    // Writes the path text unchanged, with null clearing the column.
    @Override
    public void realmSet$disclaimerPdfPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.disclaimerPdfPathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.disclaimerPdfPathColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.disclaimerPdfPathColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.disclaimerPdfPathColKey, value);
        }
    }

    // Reads disclaimer, the last column in schema order, and the last field toString prints.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$disclaimer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.disclaimerColKey);
    }

    // Last of the nullable setters; a null clears the disclaimer column on both the construction
    // and the live path.
    @Override
    public void realmSet$disclaimer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.disclaimerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.disclaimerColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.disclaimerColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.disclaimerColKey, value);
        }
    }

    // Built once when the class is initialised. Being static final, the same schema description is
    // returned by every getExpectedObjectSchemaInfo call.
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Column keys for this table, taken from the object context; every accessor indexes the row
    // with them.
    public AmenityNonCalendarItemColumnInfo columnInfo;
    // Holds the Realm, the row, the default-value flag and the excluded fields for this proxy. It
    // stays null until realm$injectObjectContext runs.
    public ProxyState<AmenityNonCalendarItem> proxyState;

    // The body only marks construction as finished, which moves every setter from the
    // default-value path to the direct row path. proxyState has no initializer, so it must already
    // have been filled by realm$injectObjectContext from a context set on this thread before new
    // was called.
    public com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the Realm and row stored in the thread-local context.
    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy. A second call finds proxyState set and returns, so a later
        // change to the context cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must be set on the constructing thread just before
        // new. copy, copyOrUpdate and createOrUpdateUsingJsonObject do exactly that and clear it
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires that the context was set with this class's column info; any other
        // ColumnInfo subtype fails here with a ClassCastException.
        this.columnInfo = (AmenityNonCalendarItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AmenityNonCalendarItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write defaults at all. The
        // importers here pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // Exposes the state so static code can reach the Realm and row of any proxy, as the same-Realm
    // checks in copyOrUpdate and insert do.
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Declares the table shape Realm compares against: 17 persisted properties and no computed
    // ones, matching the 17 keys in AmenityNonCalendarItemColumnInfo. The property order here is
    // the order used for column keys, JSON handling and toString.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmenityNonCalendarItem", false, 17, 0);
        // Only id passes true in the primary-key position. The final flag is false for every
        // property, so each column, id included, accepts null, which is why the importers look up
        // a null key with findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyReservationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "usersId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "maxTimeReservationType", RealmFieldType.STRING, false, false, false);
        // maxTimeReservation and v are declared INTEGER, Realm's 64-bit integer type, though the
        // model exposes them as Integer.
        builder.addPersistedProperty("", "maxTimeReservation", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lastUpdated", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        // The three booleans are nullable like the rest, which is why their getters return Boolean
        // and test isNull first.
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isAvailable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "disclaimerPdfPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "disclaimer", RealmFieldType.STRING, false, false, false);
        // build freezes the description; later changes must go through a new builder.
        return builder.build();
    }

    // Returns the shared instance built at class initialisation, not a fresh one.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Resolves the column keys against a real schema, which must contain the
    // AmenityNonCalendarItem class under that exact name.
    public static AmenityNonCalendarItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AmenityNonCalendarItemColumnInfo(schemaInfo);
    }

    // Returns the same name used for the table, in the schema builder and in ClassNameHelper; all
    // four must agree.
    public static String getSimpleClassName() {
        return "AmenityNonCalendarItem";
    }

    // Caches one long key per column so accessors avoid name lookups. The 17 keys are resolved
    // once from the schema and afterwards copied between instances rather than looked up again.
    public static final class AmenityNonCalendarItemColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. It also drives the findFirstString and findFirstNull
         * lookups in the importers.
         */
        public long idColKey;
        public long imageColKey;
        public long descriptionColKey;
        public long nameColKey;
        public long propertyIdColKey;
        public long propertyReservationIdColKey;
        public long usersIdColKey;
        public long maxTimeReservationTypeColKey;
        public long maxTimeReservationColKey;
        public long vColKey;
        public long lastUpdatedColKey;
        public long createdColKey;
        public long isDeletedColKey;
        public long isAvailableColKey;
        public long statusColKey;
        public long disclaimerPdfPathColKey;
        public long disclaimerColKey;

        /**
         * super(17) sizes the base class for 17 columns. Each addColumnDetails call pairs the Java
         * field name with the internal column name, identical here, and returns that column's key
         * from the schema.
         */
        public AmenityNonCalendarItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // The class is looked up by its internal name, which must match the name passed to the
            // builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AmenityNonCalendarItem");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.propertyReservationIdColKey = addColumnDetails("propertyReservationId", "propertyReservationId", objectSchemaInfo);
            this.usersIdColKey = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.maxTimeReservationTypeColKey = addColumnDetails("maxTimeReservationType", "maxTimeReservationType", objectSchemaInfo);
            this.maxTimeReservationColKey = addColumnDetails("maxTimeReservation", "maxTimeReservation", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.lastUpdatedColKey = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.isAvailableColKey = addColumnDetails("isAvailable", "isAvailable", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.disclaimerPdfPathColKey = addColumnDetails("disclaimerPdfPath", "disclaimerPdfPath", objectSchemaInfo);
            this.disclaimerColKey = addColumnDetails("disclaimer", "disclaimer", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes over the shared state and the mutable flag, then
         * copy fills in all 17 keys.
         */
        public AmenityNonCalendarItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys, mutable or not as requested.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AmenityNonCalendarItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this subclass, or the casts throw ClassCastException. Every key
         * is overwritten, so dst keeps none of its previous keys.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AmenityNonCalendarItemColumnInfo src = (AmenityNonCalendarItemColumnInfo) rawSrc;
            final AmenityNonCalendarItemColumnInfo dst = (AmenityNonCalendarItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.imageColKey = src.imageColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.nameColKey = src.nameColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.propertyReservationIdColKey = src.propertyReservationIdColKey;
            dst.usersIdColKey = src.usersIdColKey;
            dst.maxTimeReservationTypeColKey = src.maxTimeReservationTypeColKey;
            dst.maxTimeReservationColKey = src.maxTimeReservationColKey;
            dst.vColKey = src.vColKey;
            dst.lastUpdatedColKey = src.lastUpdatedColKey;
            dst.createdColKey = src.createdColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.isAvailableColKey = src.isAvailableColKey;
            dst.statusColKey = src.statusColKey;
            dst.disclaimerPdfPathColKey = src.disclaimerPdfPathColKey;
            dst.disclaimerColKey = src.disclaimerColKey;
        }
    }

    // Holds the internal table name as a constant, equal to the name returned by
    // getSimpleClassName.
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AmenityNonCalendarItem";
    }

    // Turns a JSON object into a managed row. With update true it first tries to reuse the row
    // whose id matches; otherwise, or when none matches, it creates a row keyed by the JSON id.
    // Only keys present in the JSON are then applied, so absent keys keep the row's values and
    // explicit nulls clear them. For example {"id":"a1","name":null} on an existing a1 row clears
    // name and leaves image as it was.
    public static AmenityNonCalendarItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new row is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        AmenityNonCalendarItem obj = null;
        if (update) {
            Table table = realm.getTable(AmenityNonCalendarItem.class);
            AmenityNonCalendarItemColumnInfo columnInfo = (AmenityNonCalendarItemColumnInfo) realm.getSchema().getColumnInfo(AmenityNonCalendarItem.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key. So with update
            // on and no id key, the lookup searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // getString would throw JSONException here only for a missing key, which the
                // isNull branch has already ruled out.
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A match is wrapped in a proxy through the thread-local context. The finally block
            // clears the context even if construction throws, so the next proxy built on this
            // thread does not pick up this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false turns defaults off, so setters reached during construction
                    // leave the existing row unchanged.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AmenityNonCalendarItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The id key must be present, though its
        // value may be null.
        if (obj == null) {
            // has is false for a missing key, unlike isNull, so a JSON without id fails here
            // whenever no row was reused.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // createObjectInternal creates the row with its key already set. That is why the
                // id setter ignores values during construction and no later step writes id.
                obj = (io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy) realm.createObjectInternal(AmenityNonCalendarItem.class, null, excludeFields);
            } else {
                obj = (io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy) realm.createObjectInternal(AmenityNonCalendarItem.class, json.getString("id"), excludeFields);
            }
        }

        // From here on each setter writes straight to the managed row, one JSON key at a time.
        final io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface objProxy = (io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) obj;
        // Each field gets three outcomes: key absent leaves the column alone, JSON null clears it,
        // and any other value is converted and stored.
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                objProxy.realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                objProxy.realmSet$propertyId(null);
            } else {
                objProxy.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("propertyReservationId")) {
            if (json.isNull("propertyReservationId")) {
                objProxy.realmSet$propertyReservationId(null);
            } else {
                objProxy.realmSet$propertyReservationId((String) json.getString("propertyReservationId"));
            }
        }
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                objProxy.realmSet$usersId(null);
            } else {
                objProxy.realmSet$usersId((String) json.getString("usersId"));
            }
        }
        if (json.has("maxTimeReservationType")) {
            if (json.isNull("maxTimeReservationType")) {
                objProxy.realmSet$maxTimeReservationType(null);
            } else {
                objProxy.realmSet$maxTimeReservationType((String) json.getString("maxTimeReservationType"));
            }
        }
        if (json.has("maxTimeReservation")) {
            if (json.isNull("maxTimeReservation")) {
                objProxy.realmSet$maxTimeReservation(null);
            } else {
                // getInt coerces as org.json allows, so a numeric string such as "30" or a double
                // such as 30.7 becomes 30; a value it cannot convert throws JSONException and
                // stops the import partway, after earlier fields were written.
                objProxy.realmSet$maxTimeReservation((int) json.getInt("maxTimeReservation"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                objProxy.realmSet$v(null);
            } else {
                objProxy.realmSet$v((int) json.getInt("v"));
            }
        }
        if (json.has("lastUpdated")) {
            if (json.isNull("lastUpdated")) {
                objProxy.realmSet$lastUpdated(null);
            } else {
                objProxy.realmSet$lastUpdated((String) json.getString("lastUpdated"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                objProxy.realmSet$created(null);
            } else {
                objProxy.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                objProxy.realmSet$isDeleted(null);
            } else {
                // getBoolean also accepts the strings "true" and "false", ignoring case; any other
                // value throws JSONException.
                objProxy.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("isAvailable")) {
            if (json.isNull("isAvailable")) {
                objProxy.realmSet$isAvailable(null);
            } else {
                objProxy.realmSet$isAvailable((boolean) json.getBoolean("isAvailable"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        if (json.has("disclaimerPdfPath")) {
            if (json.isNull("disclaimerPdfPath")) {
                objProxy.realmSet$disclaimerPdfPath(null);
            } else {
                objProxy.realmSet$disclaimerPdfPath((String) json.getString("disclaimerPdfPath"));
            }
        }
        if (json.has("disclaimer")) {
            if (json.isNull("disclaimer")) {
                objProxy.realmSet$disclaimer(null);
            } else {
                objProxy.realmSet$disclaimer((String) json.getString("disclaimer"));
            }
        }
        // Returns either the reused proxy or the newly created one; both are managed and bound to
        // a row.
        return obj;
    }

    // Reads one JSON object from the stream into a plain unmanaged instance, then hands it to
    // copyToRealmOrUpdate, so a row with the same id is overwritten and otherwise a new one is
    // created. Unlike the JSONObject path, every field is collected first and written in one step
    // at the end, so a stream that fails midway writes nothing.
    @TargetApi(11)
    public static AmenityNonCalendarItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether the id name appeared at all; a null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so nothing touches the Realm until
        // copyToRealmOrUpdate at the end.
        final AmenityNonCalendarItem obj = new AmenityNonCalendarItem();
        final io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface objProxy = (io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) obj;
        reader.beginObject();
        // A name that appears twice is read twice, and the later value wins, since each branch
        // simply calls the setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Each branch peeks first. A JSON null must be consumed with skipValue before the
                // field is set to null, or the reader would still sit on that token when nextName
                // runs.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set in both branches, so an explicit "id": null satisfies the presence check
                // below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyId(null);
                }
            } else if (name.equals("propertyReservationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyReservationId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyReservationId(null);
                }
            } else if (name.equals("usersId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$usersId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$usersId(null);
                }
            } else if (name.equals("maxTimeReservationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maxTimeReservationType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maxTimeReservationType(null);
                }
            } else if (name.equals("maxTimeReservation")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the token cannot be read as an
                    // int, for example 1.5 or a number beyond the int range.
                    objProxy.realmSet$maxTimeReservation((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maxTimeReservation(null);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$v(null);
                }
            } else if (name.equals("lastUpdated")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastUpdated((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastUpdated(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$created(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only a boolean token; a quoted "true" makes it throw
                    // IllegalStateException.
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDeleted(null);
                }
            } else if (name.equals("isAvailable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAvailable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isAvailable(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("disclaimerPdfPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$disclaimerPdfPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$disclaimerPdfPath(null);
                }
            } else if (name.equals("disclaimer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$disclaimer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$disclaimer(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // endObject must follow the loop so the reader sits past this object for whatever the
        // caller reads next.
        reader.endObject();
        // The check runs after the whole object is read, so an object without id is still fully
        // consumed before the exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Writes the collected values, inserting a row or overwriting the row with the same id,
        // and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Returns a managed object for the given instance in this Realm. That is the instance itself
    // if it already lives here, a cached result if this operation has seen it, the existing row
    // overwritten when update is on and its id matches, or otherwise a fresh row made by copy.
    public static AmenityNonCalendarItem copyOrUpdate(Realm realm, AmenityNonCalendarItemColumnInfo columnInfo, AmenityNonCalendarItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy owned by a Realm on another thread is refused outright. Frozen objects skip
        // this test because they can be read from any thread.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the same Realm file, so the object is already managed here and is
        // returned without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Fetched now because the update branch below needs it to build the proxy for a matched
        // row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source instances to results for one copy operation. A hit returns the
        // earlier result so one source never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AmenityNonCalendarItem) cachedRealmObject;
        }

        AmenityNonCalendarItem realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and is turned off when no row has this id, which sends the
        // call to copy.
        if (canUpdate) {
            Table table = realm.getTable(AmenityNonCalendarItem.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is matched against the row whose key is null, since the key column is
            // nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No match falls through to a plain copy below.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy();
                    // Caching happens before the fields are written, so the source is already
                    // mapped while the update runs.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrites the existing row with all values of the given object.
            io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface realmObjectSource = (io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object;
            Table table = realm.getTable(AmenityNonCalendarItem.class);
            // The flags go to the builder, which applies them when writing. All 17 columns are
            // added, so a null in the source clears the stored value.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // id is written back with the same value it was found by, so the key does not change.
            builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.imageColKey, realmObjectSource.realmGet$image());
            builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
            builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
            builder.addString(columnInfo.propertyReservationIdColKey, realmObjectSource.realmGet$propertyReservationId());
            builder.addString(columnInfo.usersIdColKey, realmObjectSource.realmGet$usersId());
            builder.addString(columnInfo.maxTimeReservationTypeColKey, realmObjectSource.realmGet$maxTimeReservationType());
            builder.addInteger(columnInfo.maxTimeReservationColKey, realmObjectSource.realmGet$maxTimeReservation());
            builder.addInteger(columnInfo.vColKey, realmObjectSource.realmGet$v());
            builder.addString(columnInfo.lastUpdatedColKey, realmObjectSource.realmGet$lastUpdated());
            builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
            builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
            builder.addBoolean(columnInfo.isAvailableColKey, realmObjectSource.realmGet$isAvailable());
            builder.addBoolean(columnInfo.statusColKey, realmObjectSource.realmGet$status());
            builder.addString(columnInfo.disclaimerPdfPathColKey, realmObjectSource.realmGet$disclaimerPdfPath());
            builder.addString(columnInfo.disclaimerColKey, realmObjectSource.realmGet$disclaimer());
            // Applies the added values to the row with this primary key. The proxy returned next
            // was bound to that row before the write.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // Reached when update is false or no row matched the id.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row holding every field of newObject and returns a proxy bound to it. Unlike
    // copyOrUpdate, it does not look for an existing row with the same id.
    public static AmenityNonCalendarItem copy(Realm realm, AmenityNonCalendarItemColumnInfo columnInfo, AmenityNonCalendarItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A direct call with a source that was already copied in this operation gets the earlier
        // proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AmenityNonCalendarItem) cachedRealmObject;
        }

        io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface realmObjectSource = (io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) newObject;

        // The builder collects all column values first and writes them together when the row is
        // created.
        Table table = realm.getTable(AmenityNonCalendarItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.imageColKey, realmObjectSource.realmGet$image());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
        builder.addString(columnInfo.propertyReservationIdColKey, realmObjectSource.realmGet$propertyReservationId());
        builder.addString(columnInfo.usersIdColKey, realmObjectSource.realmGet$usersId());
        builder.addString(columnInfo.maxTimeReservationTypeColKey, realmObjectSource.realmGet$maxTimeReservationType());
        builder.addInteger(columnInfo.maxTimeReservationColKey, realmObjectSource.realmGet$maxTimeReservation());
        builder.addInteger(columnInfo.vColKey, realmObjectSource.realmGet$v());
        builder.addString(columnInfo.lastUpdatedColKey, realmObjectSource.realmGet$lastUpdated());
        builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
        builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
        builder.addBoolean(columnInfo.isAvailableColKey, realmObjectSource.realmGet$isAvailable());
        builder.addBoolean(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.disclaimerPdfPathColKey, realmObjectSource.realmGet$disclaimerPdfPath());
        builder.addString(columnInfo.disclaimerColKey, realmObjectSource.realmGet$disclaimer());

        // The row exists only after createNewObject, and the values added above are written with
        // it in one step.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy constructor reads this context through realm$injectObjectContext, so it must
        // be set right before new. Defaults are off, so nothing set during construction overwrites
        // the new values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AmenityNonCalendarItem.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread does not pick up
        // this row.
        objectContext.clear();
        // Caching the result lets later lookups of the same source in this operation reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Writes the object as a new row without creating a proxy and returns its object key. The id
    // must not already be in the table: a match raises a duplicate-key exception before any field
    // is written. Null fields are skipped, leaving those columns as the new row was created.
    public static long insert(Realm realm, AmenityNonCalendarItem object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm is not copied; its own key is returned and the
        // cache is not updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AmenityNonCalendarItem.class);
        // The native pointer lets each column write go straight to the table without building a
        // row object.
        long tableNativePtr = table.getNativePtr();
        AmenityNonCalendarItemColumnInfo columnInfo = (AmenityNonCalendarItemColumnInfo) realm.getSchema().getColumnInfo(AmenityNonCalendarItem.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // Nullable key: a null id is searched with nativeFindFirstNull, so at most one row can
        // hold the null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created with its key set, so the field writes below never touch id.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws when the id already exists; a second insert of an object with id a1 fails
            // here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded with its row key before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$image = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            // The trailing false marks an ordinary write rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        }
        String realmGet$description = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$name = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$propertyId = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        String realmGet$propertyReservationId = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$propertyReservationId();
        if (realmGet$propertyReservationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyReservationIdColKey, rowIndex, realmGet$propertyReservationId, false);
        }
        String realmGet$usersId = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
        }
        String realmGet$maxTimeReservationType = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$maxTimeReservationType();
        if (realmGet$maxTimeReservationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxTimeReservationTypeColKey, rowIndex, realmGet$maxTimeReservationType, false);
        }
        Integer realmGet$maxTimeReservation = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$maxTimeReservation();
        if (realmGet$maxTimeReservation != null) {
            // Integer values are widened with longValue for the 64-bit column; a null value skips
            // the write.
            Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeReservationColKey, rowIndex, realmGet$maxTimeReservation.longValue(), false);
        }
        Integer realmGet$v = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
        }
        String realmGet$lastUpdated = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
        }
        String realmGet$created = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        Boolean realmGet$isDeleted = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            // The Boolean is unboxed only inside the null test, so a null source value never
            // reaches nativeSetBoolean.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }
        Boolean realmGet$isAvailable = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$isAvailable();
        if (realmGet$isAvailable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableColKey, rowIndex, realmGet$isAvailable, false);
        }
        Boolean realmGet$status = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$disclaimerPdfPath = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$disclaimerPdfPath();
        if (realmGet$disclaimerPdfPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disclaimerPdfPathColKey, rowIndex, realmGet$disclaimerPdfPath, false);
        }
        String realmGet$disclaimer = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$disclaimer();
        if (realmGet$disclaimer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disclaimerColKey, rowIndex, realmGet$disclaimer, false);
        }
        // The value returned is the key of the new row.
        return rowIndex;
    }

    // Bulk form of insert: the table, native pointer and column keys are fetched once for the
    // whole batch. Objects already in the cache are skipped, managed objects of this Realm are
    // recorded with their existing key, and each other object becomes a new row.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AmenityNonCalendarItem.class);
        long tableNativePtr = table.getNativePtr();
        AmenityNonCalendarItemColumnInfo columnInfo = (AmenityNonCalendarItemColumnInfo) realm.getSchema().getColumnInfo(AmenityNonCalendarItem.class);
        long pkColumnKey = columnInfo.idColKey;
        AmenityNonCalendarItem object = null;
        // Each object is cast to the model type, so an iterator holding any other model type fails
        // with ClassCastException.
        while (objects.hasNext()) {
            object = (AmenityNonCalendarItem) objects.next();
            // Skipping cached objects means an instance repeated in the iterator is written once.
            if(!cache.containsKey(object)) {
                // A managed object of this Realm is cached with its own key and not written again.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Duplicate ids inside one batch also fail here. If two distinct objects both
                    // have id a1, the first creates the row and the second finds it and throws
                    // after the first row has been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before its fields are written, so a later appearance of this instance
                // in the iterator is skipped.
                cache.put(object, rowIndex);
                String realmGet$image = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
                }
                String realmGet$description = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                String realmGet$name = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$propertyId = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }
                String realmGet$propertyReservationId = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$propertyReservationId();
                if (realmGet$propertyReservationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyReservationIdColKey, rowIndex, realmGet$propertyReservationId, false);
                }
                String realmGet$usersId = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
                }
                String realmGet$maxTimeReservationType = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$maxTimeReservationType();
                if (realmGet$maxTimeReservationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxTimeReservationTypeColKey, rowIndex, realmGet$maxTimeReservationType, false);
                }
                Integer realmGet$maxTimeReservation = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$maxTimeReservation();
                if (realmGet$maxTimeReservation != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeReservationColKey, rowIndex, realmGet$maxTimeReservation.longValue(), false);
                }
                Integer realmGet$v = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
                }
                String realmGet$lastUpdated = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
                }
                String realmGet$created = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                }
                Boolean realmGet$isDeleted = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                }
                Boolean realmGet$isAvailable = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$isAvailable();
                if (realmGet$isAvailable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableColKey, rowIndex, realmGet$isAvailable, false);
                }
                Boolean realmGet$status = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                String realmGet$disclaimerPdfPath = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$disclaimerPdfPath();
                if (realmGet$disclaimerPdfPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disclaimerPdfPathColKey, rowIndex, realmGet$disclaimerPdfPath, false);
                }
                String realmGet$disclaimer = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$disclaimer();
                if (realmGet$disclaimer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disclaimerColKey, rowIndex, realmGet$disclaimer, false);
                }
            }
        }
    }

    // Like insert, but a row with the same id is reused instead of rejected, and every field is
    // written, nulls included, so the row ends up matching the object. For example an object with
    // id a1 and a null name clears the stored name of row a1, where insert would have thrown.
    public static long insertOrUpdate(Realm realm, AmenityNonCalendarItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AmenityNonCalendarItem.class);
        long tableNativePtr = table.getNativePtr();
        AmenityNonCalendarItemColumnInfo columnInfo = (AmenityNonCalendarItemColumnInfo) realm.getSchema().getColumnInfo(AmenityNonCalendarItem.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        }
        // Only a missing id creates a row; an existing one is reused with no duplicate check.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached with the key of the reused or new row.
        cache.put(object, rowIndex);
        String realmGet$image = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        } else {
            // Writing null explicitly matters on a reused row; skipping it would keep the old
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
        }
        String realmGet$description = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$name = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$propertyId = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        String realmGet$propertyReservationId = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$propertyReservationId();
        if (realmGet$propertyReservationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyReservationIdColKey, rowIndex, realmGet$propertyReservationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyReservationIdColKey, rowIndex, false);
        }
        String realmGet$usersId = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, rowIndex, false);
        }
        String realmGet$maxTimeReservationType = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$maxTimeReservationType();
        if (realmGet$maxTimeReservationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxTimeReservationTypeColKey, rowIndex, realmGet$maxTimeReservationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxTimeReservationTypeColKey, rowIndex, false);
        }
        Integer realmGet$maxTimeReservation = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$maxTimeReservation();
        if (realmGet$maxTimeReservation != null) {
            // Integers are widened with longValue before the write; null clears the column as with
            // strings.
            Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeReservationColKey, rowIndex, realmGet$maxTimeReservation.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxTimeReservationColKey, rowIndex, false);
        }
        Integer realmGet$v = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
        }
        String realmGet$lastUpdated = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, false);
        }
        String realmGet$created = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }
        Boolean realmGet$isDeleted = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        } else {
            // Booleans also clear on null, so a reused row never keeps an old true or false the
            // object no longer has.
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
        }
        Boolean realmGet$isAvailable = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$isAvailable();
        if (realmGet$isAvailable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableColKey, rowIndex, realmGet$isAvailable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAvailableColKey, rowIndex, false);
        }
        Boolean realmGet$status = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$disclaimerPdfPath = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$disclaimerPdfPath();
        if (realmGet$disclaimerPdfPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disclaimerPdfPathColKey, rowIndex, realmGet$disclaimerPdfPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.disclaimerPdfPathColKey, rowIndex, false);
        }
        String realmGet$disclaimer = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$disclaimer();
        if (realmGet$disclaimer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disclaimerColKey, rowIndex, realmGet$disclaimer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.disclaimerColKey, rowIndex, false);
        }
        // Returns the key of the row written, old or new.
        return rowIndex;
    }

    // Bulk form of insertOrUpdate, with the lookups done once per batch. Two distinct objects
    // sharing an id both land on the same row, and the one later in the iterator wins because it
    // writes last.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AmenityNonCalendarItem.class);
        long tableNativePtr = table.getNativePtr();
        AmenityNonCalendarItemColumnInfo columnInfo = (AmenityNonCalendarItemColumnInfo) realm.getSchema().getColumnInfo(AmenityNonCalendarItem.class);
        long pkColumnKey = columnInfo.idColKey;
        AmenityNonCalendarItem object = null;
        while (objects.hasNext()) {
            object = (AmenityNonCalendarItem) objects.next();
            // Cached instances are skipped, so an instance repeated in the iterator is written
            // once.
            if(!cache.containsKey(object)) {
                // A managed object of this Realm is recorded with its own key and not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created only when no row has this id.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$image = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
                } else {
                    // As in the single-object form, nulls are written so a reused row drops stale
                    // values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
                }
                String realmGet$description = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                String realmGet$name = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$propertyId = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
                }
                String realmGet$propertyReservationId = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$propertyReservationId();
                if (realmGet$propertyReservationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyReservationIdColKey, rowIndex, realmGet$propertyReservationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyReservationIdColKey, rowIndex, false);
                }
                String realmGet$usersId = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, rowIndex, false);
                }
                String realmGet$maxTimeReservationType = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$maxTimeReservationType();
                if (realmGet$maxTimeReservationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxTimeReservationTypeColKey, rowIndex, realmGet$maxTimeReservationType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxTimeReservationTypeColKey, rowIndex, false);
                }
                Integer realmGet$maxTimeReservation = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$maxTimeReservation();
                if (realmGet$maxTimeReservation != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeReservationColKey, rowIndex, realmGet$maxTimeReservation.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxTimeReservationColKey, rowIndex, false);
                }
                Integer realmGet$v = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
                }
                String realmGet$lastUpdated = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, false);
                }
                String realmGet$created = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
                }
                Boolean realmGet$isDeleted = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
                }
                Boolean realmGet$isAvailable = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$isAvailable();
                if (realmGet$isAvailable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableColKey, rowIndex, realmGet$isAvailable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isAvailableColKey, rowIndex, false);
                }
                Boolean realmGet$status = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                String realmGet$disclaimerPdfPath = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$disclaimerPdfPath();
                if (realmGet$disclaimerPdfPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disclaimerPdfPathColKey, rowIndex, realmGet$disclaimerPdfPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.disclaimerPdfPathColKey, rowIndex, false);
                }
                String realmGet$disclaimer = ((io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) object).realmGet$disclaimer();
                if (realmGet$disclaimer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.disclaimerColKey, rowIndex, realmGet$disclaimer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.disclaimerColKey, rowIndex, false);
                }
            }
        }
    }

    // Copies a managed object into a plain unmanaged instance that is no longer tied to the Realm.
    // currentDepth and maxDepth bound the copy, and the cache maps each managed object to its copy
    // plus the lowest depth at which it was reached.
    public static AmenityNonCalendarItem createDetachedCopy(AmenityNonCalendarItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source yields null. With maxDepth 0, a call at depth 0
        // copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AmenityNonCalendarItem unmanagedObject;
        if (cachedObject == null) {
            // A first visit gets a new plain instance, cached with the depth at which it was
            // reached.
            unmanagedObject = new AmenityNonCalendarItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AmenityNonCalendarItem) cachedObject.object;
            }
            // For example, an object cached at depth 2 and reached again at depth 3 is returned as
            // it is; reached at depth 1, the same instance is refilled below and its minDepth
            // lowered to 1.
            unmanagedObject = (AmenityNonCalendarItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface unmanagedCopy = (io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) unmanagedObject;
        io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface realmSource = (io.realm.com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxyInterface) realmObject;
        // All 17 fields, id included, are copied by value through the managed getters, so each
        // read checks the Realm's validity.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$propertyReservationId(realmSource.realmGet$propertyReservationId());
        unmanagedCopy.realmSet$usersId(realmSource.realmGet$usersId());
        unmanagedCopy.realmSet$maxTimeReservationType(realmSource.realmGet$maxTimeReservationType());
        unmanagedCopy.realmSet$maxTimeReservation(realmSource.realmGet$maxTimeReservation());
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        unmanagedCopy.realmSet$lastUpdated(realmSource.realmGet$lastUpdated());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$isAvailable(realmSource.realmGet$isAvailable());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$disclaimerPdfPath(realmSource.realmGet$disclaimerPdfPath());
        unmanagedCopy.realmSet$disclaimer(realmSource.realmGet$disclaimer());

        // Returns the cached instance, either newly filled or refilled at a lower depth.
        return unmanagedObject;
    }

    // Builds a one-line dump such as AmenityNonCalendarItem = proxy[{id:a1},{image:null},...],
    // with fields in schema order, separated by commas, and nulls printed as the word null.
    @Override
    public String toString() {
        // A deleted object or a closed Realm yields the fixed text instead, so toString does not
        // throw on an invalid proxy.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The opening text names the internal class name, not the Java proxy type.
        StringBuilder stringBuilder = new StringBuilder("AmenityNonCalendarItem = proxy[");
        {
            stringBuilder.append("{id:");
            // Each getter runs twice, once for the null test and once for the value, so each field
            // costs two row reads.
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{image:");
            stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{description:");
            stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{propertyId:");
            stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{propertyReservationId:");
            stringBuilder.append(realmGet$propertyReservationId() != null ? realmGet$propertyReservationId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{usersId:");
            stringBuilder.append(realmGet$usersId() != null ? realmGet$usersId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{maxTimeReservationType:");
            stringBuilder.append(realmGet$maxTimeReservationType() != null ? realmGet$maxTimeReservationType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{maxTimeReservation:");
            stringBuilder.append(realmGet$maxTimeReservation() != null ? realmGet$maxTimeReservation() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{v:");
            stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastUpdated:");
            stringBuilder.append(realmGet$lastUpdated() != null ? realmGet$lastUpdated() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{created:");
            stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isDeleted:");
            stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isAvailable:");
            stringBuilder.append(realmGet$isAvailable() != null ? realmGet$isAvailable() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{status:");
            stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{disclaimerPdfPath:");
            stringBuilder.append(realmGet$disclaimerPdfPath() != null ? realmGet$disclaimerPdfPath() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{disclaimer:");
            stringBuilder.append(realmGet$disclaimer() != null ? realmGet$disclaimer() : "null");
            stringBuilder.append("}");
        }
        // Closes the bracket opened in the prefix; the fields inside carry no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Hashes the Realm path, the table name and the object key, the identity parts that equals
    // also compares, so equal proxies hash alike. Field values play no part, so editing a field
    // does not change the hash.
    @Override
    public int hashCode() {
        // Each line reads through proxyState with no validity check, so this needs a bound proxy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // The usual 17-and-31 fold: result = 31 * (31 * (31 * 17 + pathHash) + tableHash) +
        // keyHash, with 0 standing in for a null path or name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high and low 32 bits are XORed and then cast to int. Key 5 gives 5, while key
        // 4294967297, which is 2^32 + 1, gives (2^32 + 1) ^ 1 = 2^32, whose int cast is 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    // Two proxies are equal only when they refer to the same object key in the same table of the
    // same Realm file, are both frozen or both live, and are at the same Realm version. Field
    // values are never compared.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality rejects unmanaged model instances and every other type, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy otherItem = (com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-aware: two null paths match, while one null and one set do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object for the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match too, so two frozen snapshots of one row taken at different versions
        // are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherItem.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-aware, like the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one table, the object key is what separates one row from another.
        if (proxyState.getRow$realm().getObjectKey() != otherItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

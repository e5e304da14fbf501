/*
 * Maps the LaborRate model onto rows of the "LaborRate" Realm table. Managed instances read and
 * write each field directly on their row, while static helpers copy plain objects in, parse JSON
 * into rows, and copy managed rows back out as plain objects. The nested column-info class
 * resolves every field name to a column key once per schema, and all accessors and helpers address
 * columns through those keys. A proxy takes its realm, row and column keys from a per-thread
 * object context that callers fill immediately before construction and clear afterwards. The
 * nullable string id is the primary key, and lookups on it decide whether a row is created,
 * updated or rejected.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.LaborRate;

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
 * Extends LaborRate so that code written against the model receives this proxy for managed
 * objects. The 15 field accessor overrides replace field storage with reads and writes on the
 * current row. Implementing RealmObjectProxy exposes the proxyState that the static helpers
 * inspect to tell managed objects from unmanaged ones.
 */
public class com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy extends LaborRate
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field, looked up by name in the schema. Accessors and
     * helpers pass these keys to Row and Table instead of names, so they must be resolved before
     * any proxy reads or writes. A new field needs a key here, a line in the schema constructor, a
     * line in copy(ColumnInfo, ColumnInfo), and a higher count in super.
     */
    public static final class LaborRateColumnInfo extends ColumnInfo {
        public long idColKey;
        public long laborColKey;
        public long addedByColKey;
        public long propertyIdColKey;
        public long rateColKey;
        public long vColKey;
        public long createdColKey;
        public long isDeletedColKey;
        public long statusColKey;
        public long markupRateColKey;
        public long isMarkupRateColKey;
        public long taxColKey;
        public long isTaxableColKey;
        public long isBillableColKey;
        public long staffIdColKey;

        /**
         * Looks up the object schema named "LaborRate" and resolves all 15 keys from it. Each
         * addColumnDetails call passes the same string as field name and column name, so the
         * stored column names equal the Java field names. The 15 given to super matches the number
         * of lookups.
         */
        public LaborRateColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LaborRate");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.laborColKey = addColumnDetails("labor", "labor", objectSchemaInfo);
            this.addedByColKey = addColumnDetails("addedBy", "addedBy", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.rateColKey = addColumnDetails("rate", "rate", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.markupRateColKey = addColumnDetails("markupRate", "markupRate", objectSchemaInfo);
            this.isMarkupRateColKey = addColumnDetails("isMarkupRate", "isMarkupRate", objectSchemaInfo);
            this.taxColKey = addColumnDetails("tax", "tax", objectSchemaInfo);
            this.isTaxableColKey = addColumnDetails("isTaxable", "isTaxable", objectSchemaInfo);
            this.isBillableColKey = addColumnDetails("isBillable", "isBillable", objectSchemaInfo);
            this.staffIdColKey = addColumnDetails("staffId", "staffId", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: the base class takes the shared state and the
         * mutable flag, then copy() moves the 15 keys across. src must be a LaborRateColumnInfo,
         * or the cast inside copy throws ClassCastException.
         */
        public LaborRateColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent instance with the same keys and the requested mutability,
         * through the copy constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LaborRateColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key of dst with the one from src. Both arguments are cast first, so
         * column info for another class fails with ClassCastException before any key is moved.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LaborRateColumnInfo src = (LaborRateColumnInfo) rawSrc;
            final LaborRateColumnInfo dst = (LaborRateColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.laborColKey = src.laborColKey;
            dst.addedByColKey = src.addedByColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.rateColKey = src.rateColKey;
            dst.vColKey = src.vColKey;
            dst.createdColKey = src.createdColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.statusColKey = src.statusColKey;
            dst.markupRateColKey = src.markupRateColKey;
            dst.isMarkupRateColKey = src.isMarkupRateColKey;
            dst.taxColKey = src.taxColKey;
            dst.isTaxableColKey = src.isTaxableColKey;
            dst.isBillableColKey = src.isBillableColKey;
            dst.staffIdColKey = src.staffIdColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * all callers share one description of the expected table layout.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so a proxy created without a filled object context cannot be used.
     */
    public LaborRateColumnInfo columnInfo;
    public ProxyState<LaborRate> proxyState;

    /**
     * proxyState must already hold a value when this body runs, so realm$injectObjectContext has
     * to run during superclass construction, using a context the caller filled just before new.
     * This call ends the construction phase. After it, setters write straight to the row and
     * realmSet$id always throws.
     */
    public com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread context into this proxy: the realm, the row it stands for, the column
     * keys, whether field defaults may be written, and which fields are excluded. The early return
     * keeps the first binding if the method runs again, so a later context on the same thread
     * cannot rebind an existing proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LaborRateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LaborRate>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter first calls checkIfValid, which throws when the Realm is closed or is used
        // from a thread other than its own. It then reads the column from the row, so the result
        // always reflects the stored value rather than anything held in the proxy.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed when the row is created. While construction is still in progress
     * the call is ignored. After that, once the realm passes checkIfValid, any call throws
     * RealmException, even when the new value equals the stored id.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$labor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.laborColKey);
    }

    /**
     * During construction, the span between realm$injectObjectContext and setConstructionFinished,
     * a setter writes only if the context accepts default values. Otherwise the call is dropped,
     * so a field initializer cannot overwrite an existing row. Accepted values go through the
     * Table, and the trailing true marks them as default values.
     */
    @Override
    public void realmSet$labor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.laborColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.laborColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, null clears the column with setNull instead of storing text. Every
        // string column here accepts null, because the schema marks none of them as required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.laborColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.laborColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addedByColKey);
    }

    /**
     * Follows the same construction and null rules as realmSet$labor but targets the addedBy
     * column. The value is stored exactly as given, with no trimming or format check.
     */
    @Override
    public void realmSet$addedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addedByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addedByColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addedByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addedByColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    @Override
    public void realmSet$propertyId(String value) {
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
    public Float realmGet$rate() {
        proxyState.getRealm$realm().checkIfValid();
        // getFloat returns a primitive and cannot express null, so the column is tested first. A
        // stored null therefore comes back as null rather than 0.0f, and callers that unbox the
        // result must handle that case.
        if (proxyState.getRow$realm().isNull(columnInfo.rateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.rateColKey);
    }

    @Override
    public void realmSet$rate(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null test must come before setFloat, because unboxing a null Float throws
            // NullPointerException. The normal path below relies on the same order.
            if (value == null) {
                row.getTable().setNull(columnInfo.rateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.rateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rateColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.rateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        // The INTEGER column holds 64 bits but the field is an Integer, so the long is narrowed
        // with a cast. A stored value outside the int range wraps: for example, 4294967297 (2^32 +
        // 1) reads back as 1. Values written through realmSet$v always fit, since they come from
        // an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    @Override
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
            return;
        }
        // longValue widens the int without loss; for example, -5 is stored as -5L in the 64-bit
        // column.
        proxyState.getRow$realm().setLong(columnInfo.vColKey, value.longValue());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is returned as the stored string. The proxy neither parses it nor checks its
        // format, so any text, including an empty string, round-trips unchanged.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // The result has three states: true, false, or null when the column was never written or
        // was cleared. The isNull test before getBoolean keeps null distinct from false.
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // As with the other Boolean setters, setBoolean unboxes the value only after the null
            // branch has been ruled out. During construction the write is skipped unless default
            // values are accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$markupRate() {
        proxyState.getRealm$realm().checkIfValid();
        // No link between markupRate and isMarkupRate is enforced here. Each column is read and
        // written on its own, so one can be null while the other holds a value.
        if (proxyState.getRow$realm().isNull(columnInfo.markupRateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.markupRateColKey);
    }

    @Override
    public void realmSet$markupRate(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.markupRateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.markupRateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.markupRateColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.markupRateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isMarkupRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isMarkupRateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isMarkupRateColKey);
    }

    @Override
    public void realmSet$isMarkupRate(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMarkupRateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isMarkupRateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMarkupRateColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isMarkupRateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$tax() {
        proxyState.getRealm$realm().checkIfValid();
        // tax and isTaxable are likewise independent columns. Nothing in this class derives one
        // from the other or checks that they agree.
        if (proxyState.getRow$realm().isNull(columnInfo.taxColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.taxColKey);
    }

    @Override
    public void realmSet$tax(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.taxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.taxColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isTaxable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isTaxableColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isTaxableColKey);
    }

    @Override
    public void realmSet$isTaxable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTaxableColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isTaxableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTaxableColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isTaxableColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isBillable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isBillableColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isBillableColKey);
    }

    @Override
    public void realmSet$isBillable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBillableColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isBillableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBillableColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isBillableColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffIdColKey);
    }

    @Override
    public void realmSet$staffId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.staffIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.staffIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staffIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.staffIdColKey, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers and other Realm code reach this object's realm and row through
        // the RealmObjectProxy interface. copyOrUpdate, insert and insertOrUpdate use it to detect
        // objects already managed by the target realm.
        return proxyState;
    }

    // Arguments after the type: isPrimaryKey, isIndexed, isRequired.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the 15 persisted properties in the same order as the column-info keys, and the
        // 15 passed to the builder equals that count. Only id is flagged as primary key, and
        // nothing is indexed or required, so every column, id included, accepts null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LaborRate", false, 15, 0);
        // Marking id as primary key lets the id lookups in the JSON, copy and insert paths expect
        // at most one matching row, including at most one row whose id is null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "labor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rate", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "markupRate", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "isMarkupRate", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "tax", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "isTaxable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isBillable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "staffId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The schema passed in must contain the "LaborRate" object with all 15 columns, since the
     * constructor resolves each of them by name.
     */
    public static LaborRateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LaborRateColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LaborRate";
    }

    /**
     * This name must match the one used in createExpectedObjectSchemaInfo and in the column-info
     * constructor, since all three refer to the same table.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LaborRate";
    }

    /**
     * Applies a JSONObject to a managed LaborRate and returns it. With update set, an existing row
     * with the same id is reused; otherwise a new row is created, and id must be present as a key.
     * Only keys present in the JSON change columns, so a partial object updates just those fields.
     * JSON type mismatches surface as JSONException from the getters.
     */
    @SuppressWarnings("cast")
    public static LaborRate createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                          boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy obj = null;
        // JSONObject.isNull is true both for an explicit null and for a missing key. So with
        // update set, an object lacking id looks for the row whose id is null, and it reaches the
        // missing-key check below only when no such row exists.
        if (update) {
            Table table = realm.getTable(LaborRate.class);
            LaborRateColumnInfo columnInfo = (LaborRateColumnInfo) realm.getSchema().getColumnInfo(LaborRate.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            if (json.isNull("id")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A matching row is wrapped in a proxy with default values refused, so construction
            // leaves the stored columns untouched. The context is cleared in finally, so a failing
            // constructor does not leave it set for the next object created on this thread.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(LaborRate.class), false, Collections.<String> emptyList());
                    obj = new com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Without a usable existing row, id must appear as a key. Its value becomes the primary
        // key of the new row, which is why id is never passed to realmSet$id below, where it would
        // throw.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A null id is accepted because the schema does not require id.
                // createObjectInternal then creates the single row whose id is null.
                obj = (io.realm.com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy) realm.createObjectInternal(LaborRate.class, null, excludeFields);
            } else {
                obj = (io.realm.com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy) realm.createObjectInternal(LaborRate.class, json.getString("id"), excludeFields);
            }
        }

        // Each field follows one rule: an absent key leaves the column unchanged, an explicit null
        // clears it, and any other value is converted and written. For example,
        // {"id":"7","rate":2.5} with update against an existing row 7 changes only rate, to 2.5f,
        // and leaves labor and the rest as stored.
        if (json.has("labor")) {
            if (json.isNull("labor")) {
                obj.realmSet$labor(null);
            } else {
                obj.realmSet$labor((String) json.getString("labor"));
            }
        }
        if (json.has("addedBy")) {
            if (json.isNull("addedBy")) {
                obj.realmSet$addedBy(null);
            } else {
                obj.realmSet$addedBy((String) json.getString("addedBy"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                obj.realmSet$propertyId(null);
            } else {
                obj.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("rate")) {
            if (json.isNull("rate")) {
                obj.realmSet$rate(null);
            } else {
                // getDouble yields a double that is narrowed to float, so precision drops to about
                // seven significant digits. For example, 0.1 is stored as the float nearest to
                // 0.1, not the exact double.
                obj.realmSet$rate((float) json.getDouble("rate"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                obj.realmSet$v((int) json.getInt("v"));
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
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        if (json.has("markupRate")) {
            if (json.isNull("markupRate")) {
                obj.realmSet$markupRate(null);
            } else {
                obj.realmSet$markupRate((float) json.getDouble("markupRate"));
            }
        }
        if (json.has("isMarkupRate")) {
            if (json.isNull("isMarkupRate")) {
                obj.realmSet$isMarkupRate(null);
            } else {
                obj.realmSet$isMarkupRate((boolean) json.getBoolean("isMarkupRate"));
            }
        }
        if (json.has("tax")) {
            if (json.isNull("tax")) {
                obj.realmSet$tax(null);
            } else {
                obj.realmSet$tax((float) json.getDouble("tax"));
            }
        }
        if (json.has("isTaxable")) {
            if (json.isNull("isTaxable")) {
                obj.realmSet$isTaxable(null);
            } else {
                obj.realmSet$isTaxable((boolean) json.getBoolean("isTaxable"));
            }
        }
        if (json.has("isBillable")) {
            if (json.isNull("isBillable")) {
                obj.realmSet$isBillable(null);
            } else {
                obj.realmSet$isBillable((boolean) json.getBoolean("isBillable"));
            }
        }
        if (json.has("staffId")) {
            if (json.isNull("staffId")) {
                obj.realmSet$staffId(null);
            } else {
                obj.realmSet$staffId((String) json.getString("staffId"));
            }
        }
        // The returned object is the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged LaborRate, then passes it to
     * copyToRealmOrUpdate, which overwrites a row with the same id or creates a new one. Unlike
     * the JSONObject path, fields absent from the stream are not left untouched: they take
     * whatever a fresh LaborRate holds, because the update copies all 15 columns. JsonReader
     * exists only from API level 11, hence the annotation.
     */
    @TargetApi(11)
    public static LaborRate createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether the id key appeared at all, even with a null value. The check runs only
        // after endObject, so a missing id is reported after the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        final LaborRate obj = new LaborRate();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null token has to be consumed with skipValue, because nextString would
                // reject it. The field is then set to null explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    // Setting id works here because obj is a plain LaborRate, not this proxy, so
                    // the primary-key guard in this class's realmSet$id does not apply.
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("labor")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$labor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$labor(null);
                }
            } else if (name.equals("addedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$addedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$addedBy(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyId(null);
                }
            } else if (name.equals("rate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$rate(null);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$v(null);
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
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("markupRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$markupRate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$markupRate(null);
                }
            } else if (name.equals("isMarkupRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isMarkupRate((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isMarkupRate(null);
                }
            } else if (name.equals("tax")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tax((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$tax(null);
                }
            } else if (name.equals("isTaxable")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isTaxable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isTaxable(null);
                }
            } else if (name.equals("isBillable")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isBillable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isBillable(null);
                }
            } else if (name.equals("staffId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$staffId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$staffId(null);
                }
            } else {
                // Keys that match no field are skipped along with their whole value, nested
                // objects and arrays included, so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed LaborRate for the given object within one copy operation. Objects already
     * managed here are returned as they are, and objects copied earlier in the same operation come
     * from the cache. With update set, a row with the same id has all 15 columns overwritten;
     * otherwise copy creates a new row.
     */
    public static LaborRate copyOrUpdate(Realm realm, LaborRateColumnInfo columnInfo, LaborRate object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied by value like unmanaged ones. A live
        // proxy from another thread is rejected outright, and one already managed by a Realm at
        // the same file path is returned as is, since it is already stored there.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it during this operation, so an
        // object met twice yields the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LaborRate) cachedRealmObject;
        } else {
            LaborRate realmObject = null;
            boolean canUpdate = update;
            // With update set, the id lookup decides the path. A match wraps the existing row in a
            // proxy and caches it. No match turns canUpdate off, so the object falls through to
            // copy and a new row. A null id matches the row whose id is null, if one exists.
            if (canUpdate) {
                Table table = realm.getTable(LaborRate.class);
                long pkColumnKey = columnInfo.idColKey;
                String primaryKeyValue = object.realmGet$id();
                long colKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    colKey = table.findFirstNull(pkColumnKey);
                } else {
                    colKey = table.findFirstString(pkColumnKey, primaryKeyValue);
                }
                if (colKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy();
                        // Caching before the values are written means a second reference to the
                        // same source later in this operation gets this proxy back.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // Overwrite the existing object with the values of the given one.
                Table table = realm.getTable(LaborRate.class);
                // The builder collects all 15 values, nulls included, together with the caller's
                // import flags. updateExistingTopLevelObject then writes them onto the row found
                // by id, so every column of that row takes the source object's value.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idColKey, object.realmGet$id());
                builder.addString(columnInfo.laborColKey, object.realmGet$labor());
                builder.addString(columnInfo.addedByColKey, object.realmGet$addedBy());
                builder.addString(columnInfo.propertyIdColKey, object.realmGet$propertyId());
                builder.addFloat(columnInfo.rateColKey, object.realmGet$rate());
                builder.addInteger(columnInfo.vColKey, object.realmGet$v());
                builder.addString(columnInfo.createdColKey, object.realmGet$created());
                builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());
                builder.addBoolean(columnInfo.statusColKey, object.realmGet$status());
                builder.addFloat(columnInfo.markupRateColKey, object.realmGet$markupRate());
                builder.addBoolean(columnInfo.isMarkupRateColKey, object.realmGet$isMarkupRate());
                builder.addFloat(columnInfo.taxColKey, object.realmGet$tax());
                builder.addBoolean(columnInfo.isTaxableColKey, object.realmGet$isTaxable());
                builder.addBoolean(columnInfo.isBillableColKey, object.realmGet$isBillable());
                builder.addString(columnInfo.staffIdColKey, object.realmGet$staffId());
                builder.updateExistingTopLevelObject();
            } else {
                realmObject = copy(realm, columnInfo, object, update, cache, flags);
            }
            return realmObject;
        }
    }

    /**
     * Creates a new row from the source object's 15 values and returns a proxy bound to it, unless
     * the cache already holds a copy of this object. The new row's primary key comes from the id
     * value given to the builder. The proxy is cached before returning, so later references to the
     * same source reuse it.
     */
    public static LaborRate copy(Realm realm, LaborRateColumnInfo columnInfo, LaborRate newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LaborRate) cachedRealmObject;
        } else {
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LaborRate.class), flags);
            builder.addString(columnInfo.idColKey, newObject.realmGet$id());
            builder.addString(columnInfo.laborColKey, newObject.realmGet$labor());
            builder.addString(columnInfo.addedByColKey, newObject.realmGet$addedBy());
            builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
            builder.addFloat(columnInfo.rateColKey, newObject.realmGet$rate());
            builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
            builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
            builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
            builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
            builder.addFloat(columnInfo.markupRateColKey, newObject.realmGet$markupRate());
            builder.addBoolean(columnInfo.isMarkupRateColKey, newObject.realmGet$isMarkupRate());
            builder.addFloat(columnInfo.taxColKey, newObject.realmGet$tax());
            builder.addBoolean(columnInfo.isTaxableColKey, newObject.realmGet$isTaxable());
            builder.addBoolean(columnInfo.isBillableColKey, newObject.realmGet$isBillable());
            builder.addString(columnInfo.staffIdColKey, newObject.realmGet$staffId());

            // createNewObject inserts the row without looking up id first; copyOrUpdate does that
            // lookup beforehand when updates are wanted. The object context is set only for the
            // proxy constructor and cleared right after.
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(LaborRate.class), false, Collections.<String> emptyList());
            io.realm.com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy();
            objectContext.clear();
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes an object as a new row through native table calls, without creating a proxy, and
     * returns the row's object key. An object already managed by a Realm at this path is not
     * written again. An existing row with the same id, null included, makes
     * throwDuplicatePrimaryKeyException throw, so insert never updates.
     */
    public static long insert(Realm realm, LaborRate object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Returning the existing key lets callers treat already-managed objects like
                // inserted ones without writing them a second time.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LaborRate.class);
        // The native pointer and the column keys are fetched once and reused for every set call
        // below.
        long tableNativePtr = table.getNativePtr();
        LaborRateColumnInfo columnInfo = (LaborRateColumnInfo) realm.getSchema().getColumnInfo(LaborRate.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its id already set, so no separate
            // write of id follows.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so the caller's map links the object to
        // its row as soon as the row exists.
        cache.put(object, objKey);
        // Only non-null values are written: the row was just created and its columns accept null,
        // so a skipped field stays null. The false argument marks each write as a regular value
        // rather than a default.
        String realmGet$labor = object.realmGet$labor();
        if (realmGet$labor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, objKey, realmGet$labor, false);
        }
        String realmGet$addedBy = object.realmGet$addedBy();
        if (realmGet$addedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objKey, realmGet$addedBy, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
        }
        Float realmGet$rate = object.realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, objKey, realmGet$rate, false);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            // The Integer is unboxed and widened to long for the INTEGER column. The null test
            // above keeps a null from being unboxed.
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        Float realmGet$markupRate = object.realmGet$markupRate();
        if (realmGet$markupRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.markupRateColKey, objKey, realmGet$markupRate, false);
        }
        Boolean realmGet$isMarkupRate = object.realmGet$isMarkupRate();
        if (realmGet$isMarkupRate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, objKey, realmGet$isMarkupRate, false);
        }
        Float realmGet$tax = object.realmGet$tax();
        if (realmGet$tax != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, objKey, realmGet$tax, false);
        }
        Boolean realmGet$isTaxable = object.realmGet$isTaxable();
        if (realmGet$isTaxable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, objKey, realmGet$isTaxable, false);
        }
        Boolean realmGet$isBillable = object.realmGet$isBillable();
        if (realmGet$isBillable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, objKey, realmGet$isBillable, false);
        }
        String realmGet$staffId = object.realmGet$staffId();
        if (realmGet$staffId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert; the table, native pointer and column keys are resolved once for the
     * whole iterator. Objects already in the cache are skipped, so the same instance appearing
     * twice is written once. A distinct object whose id already has a row, from this batch or
     * earlier, throws the duplicate primary key exception. Every element is cast to LaborRate.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LaborRate.class);
        long tableNativePtr = table.getNativePtr();
        LaborRateColumnInfo columnInfo = (LaborRateColumnInfo) realm.getSchema().getColumnInfo(LaborRate.class);
        long pkColumnKey = columnInfo.idColKey;
        LaborRate object = null;
        while (objects.hasNext()) {
            object = (LaborRate) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy already managed by a Realm at this path is recorded with its own
                        // key and is not written again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long objKey = Table.NO_MATCH;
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
                String realmGet$labor = object.realmGet$labor();
                if (realmGet$labor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, objKey, realmGet$labor, false);
                }
                String realmGet$addedBy = object.realmGet$addedBy();
                if (realmGet$addedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objKey, realmGet$addedBy, false);
                }
                String realmGet$propertyId = object.realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
                }
                Float realmGet$rate = object.realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, objKey, realmGet$rate, false);
                }
                Integer realmGet$v = object.realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
                }
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
                }
                Boolean realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
                }
                Float realmGet$markupRate = object.realmGet$markupRate();
                if (realmGet$markupRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.markupRateColKey, objKey, realmGet$markupRate, false);
                }
                Boolean realmGet$isMarkupRate = object.realmGet$isMarkupRate();
                if (realmGet$isMarkupRate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, objKey, realmGet$isMarkupRate, false);
                }
                Float realmGet$tax = object.realmGet$tax();
                if (realmGet$tax != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, objKey, realmGet$tax, false);
                }
                Boolean realmGet$isTaxable = object.realmGet$isTaxable();
                if (realmGet$isTaxable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, objKey, realmGet$isTaxable, false);
                }
                Boolean realmGet$isBillable = object.realmGet$isBillable();
                if (realmGet$isBillable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, objKey, realmGet$isBillable, false);
                }
                String realmGet$staffId = object.realmGet$staffId();
                if (realmGet$staffId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row found by id is reused instead of rejected, and every column
     * is written, nulls included, so the row ends up matching the object. For example, if the
     * stored rate is 2.0 and the object's rate is null, the row's rate becomes null.
     */
    public static long insertOrUpdate(Realm realm, LaborRate object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LaborRate.class);
        long tableNativePtr = table.getNativePtr();
        LaborRateColumnInfo columnInfo = (LaborRateColumnInfo) realm.getSchema().getColumnInfo(LaborRate.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created only when no row has this id. Otherwise objKey keeps the found key
        // and the writes below overwrite that row.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$labor = object.realmGet$labor();
        if (realmGet$labor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, objKey, realmGet$labor, false);
        } else {
            // nativeSetNull clears the column, so a value left by an earlier write does not
            // survive when the object's field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.laborColKey, objKey, false);
        }
        String realmGet$addedBy = object.realmGet$addedBy();
        if (realmGet$addedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objKey, realmGet$addedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, objKey, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
        }
        Float realmGet$rate = object.realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, objKey, realmGet$rate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, objKey, false);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        Float realmGet$markupRate = object.realmGet$markupRate();
        if (realmGet$markupRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.markupRateColKey, objKey, realmGet$markupRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markupRateColKey, objKey, false);
        }
        Boolean realmGet$isMarkupRate = object.realmGet$isMarkupRate();
        if (realmGet$isMarkupRate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, objKey, realmGet$isMarkupRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMarkupRateColKey, objKey, false);
        }
        Float realmGet$tax = object.realmGet$tax();
        if (realmGet$tax != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, objKey, realmGet$tax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxColKey, objKey, false);
        }
        Boolean realmGet$isTaxable = object.realmGet$isTaxable();
        if (realmGet$isTaxable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, objKey, realmGet$isTaxable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTaxableColKey, objKey, false);
        }
        Boolean realmGet$isBillable = object.realmGet$isBillable();
        if (realmGet$isBillable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, objKey, realmGet$isBillable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBillableColKey, objKey, false);
        }
        String realmGet$staffId = object.realmGet$staffId();
        if (realmGet$staffId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staffIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, following the same per-object rules. Objects already in the
     * cache are skipped. Within one batch, a later distinct object with the same id as an earlier
     * one overwrites the row that the earlier one wrote.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LaborRate.class);
        long tableNativePtr = table.getNativePtr();
        LaborRateColumnInfo columnInfo = (LaborRateColumnInfo) realm.getSchema().getColumnInfo(LaborRate.class);
        long pkColumnKey = columnInfo.idColKey;
        LaborRate object = null;
        while (objects.hasNext()) {
            object = (LaborRate) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$labor = object.realmGet$labor();
                if (realmGet$labor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, objKey, realmGet$labor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.laborColKey, objKey, false);
                }
                String realmGet$addedBy = object.realmGet$addedBy();
                if (realmGet$addedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objKey, realmGet$addedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, objKey, false);
                }
                String realmGet$propertyId = object.realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
                }
                Float realmGet$rate = object.realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, objKey, realmGet$rate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, objKey, false);
                }
                Integer realmGet$v = object.realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
                }
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
                }
                Boolean realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
                }
                Float realmGet$markupRate = object.realmGet$markupRate();
                if (realmGet$markupRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.markupRateColKey, objKey, realmGet$markupRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.markupRateColKey, objKey, false);
                }
                Boolean realmGet$isMarkupRate = object.realmGet$isMarkupRate();
                if (realmGet$isMarkupRate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, objKey, realmGet$isMarkupRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isMarkupRateColKey, objKey, false);
                }
                Float realmGet$tax = object.realmGet$tax();
                if (realmGet$tax != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, objKey, realmGet$tax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxColKey, objKey, false);
                }
                Boolean realmGet$isTaxable = object.realmGet$isTaxable();
                if (realmGet$isTaxable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, objKey, realmGet$isTaxable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isTaxableColKey, objKey, false);
                }
                Boolean realmGet$isBillable = object.realmGet$isBillable();
                if (realmGet$isBillable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, objKey, realmGet$isBillable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isBillableColKey, objKey, false);
                }
                String realmGet$staffId = object.realmGet$staffId();
                if (realmGet$staffId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.staffIdColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed LaborRate into a plain unmanaged one, with a depth limit so it can be used
     * inside larger graph copies. The input must be a managed proxy, since its realm is read
     * through the RealmObjectProxy cast. The cache records each managed object with the smallest
     * depth at which it was copied, so repeated references share one unmanaged instance.
     */
    public static LaborRate createDetachedCopy(LaborRate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null object. For example, with maxDepth 0 a
        // call at depth 0 produces a copy and a call at depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LaborRate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LaborRate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LaborRate) cachedObject.object;
            }
            // Meeting the object at a shallower depth than before refills the same cached instance
            // and lowers minDepth, so references already handed out see the refreshed values. For
            // example, if it was cached at depth 3 and is now met at depth 1, the fields are
            // copied again and minDepth becomes 1.
            unmanagedObject = (LaborRate) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // id is set directly because unmanagedObject is a plain LaborRate, where this class's
        // primary-key guard does not apply. All 15 fields are read from the managed row and copied
        // by value.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$labor(realmObject.realmGet$labor());
        unmanagedObject.realmSet$addedBy(realmObject.realmGet$addedBy());
        unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());
        unmanagedObject.realmSet$rate(realmObject.realmGet$rate());
        unmanagedObject.realmSet$v(realmObject.realmGet$v());
        unmanagedObject.realmSet$created(realmObject.realmGet$created());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$markupRate(realmObject.realmGet$markupRate());
        unmanagedObject.realmSet$isMarkupRate(realmObject.realmGet$isMarkupRate());
        unmanagedObject.realmSet$tax(realmObject.realmGet$tax());
        unmanagedObject.realmSet$isTaxable(realmObject.realmGet$isTaxable());
        unmanagedObject.realmSet$isBillable(realmObject.realmGet$isBillable());
        unmanagedObject.realmSet$staffId(realmObject.realmGet$staffId());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one that was deleted or whose Realm is closed, prints as
        // "Invalid object" instead of letting the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field becomes {name:value}, with null printed as the word null; for example,
        // LaborRate = proxy[{id:7},{labor:null},{addedBy:null},...]. Each getter is called twice,
        // once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("LaborRate = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labor:");
        stringBuilder.append(realmGet$labor() != null ? realmGet$labor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedBy:");
        stringBuilder.append(realmGet$addedBy() != null ? realmGet$addedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate:");
        stringBuilder.append(realmGet$rate() != null ? realmGet$rate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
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
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markupRate:");
        stringBuilder.append(realmGet$markupRate() != null ? realmGet$markupRate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMarkupRate:");
        stringBuilder.append(realmGet$isMarkupRate() != null ? realmGet$isMarkupRate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax:");
        stringBuilder.append(realmGet$tax() != null ? realmGet$tax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTaxable:");
        stringBuilder.append(realmGet$isTaxable() != null ? realmGet$isTaxable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBillable:");
        stringBuilder.append(realmGet$isBillable() != null ? realmGet$isBillable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffId:");
        stringBuilder.append(realmGet$staffId() != null ? realmGet$staffId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the Realm file path, the table name and the row's object key with the usual 17
        // and 31 multipliers. These are parts that equals also compares, so equal proxies hash
        // alike. Field values play no part, so changing a field leaves the hash unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its high and low halves. For example,
        // key 4294967298 (2^32 + 2) gives 2 ^ 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal, so a plain unmanaged
        // LaborRate with identical values never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy aLaborRate = (com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy)o;

        BaseRealm otherRealm = aLaborRate.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Both objects must live in the same Realm file; a null path on both sides counts as a
        // match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen object and a live one never match, even on the same row. With the version check
        // below, two snapshots of the same row taken at different versions also differ.
        boolean frozen = thisRealm.isFrozen();
        boolean otherIsFrozen = otherRealm.isFrozen();
        if (frozen != otherIsFrozen) return false;

        boolean sharedRealm = thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID());
        if (!sharedRealm) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLaborRate.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is row identity: the same table name and the same object key. Field
        // values are never compared, so two rows with identical contents but different keys are
        // unequal.
        if (proxyState.getRow$realm().getObjectKey() != aLaborRate.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

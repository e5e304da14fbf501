/*
 * Maps the LaborList model onto a Realm table of 17 columns: a String primary key id, nullable
 * String, Float, Integer and Boolean columns, and two links, to PropertyData and UsersId.
 * LaborListColumnInfo resolves each column's key from the opened schema, and a proxy instance
 * binds to one row through proxyState, which realm$injectObjectContext fills from the thread's
 * object context, so every construction of this proxy here sets that context first and clears it
 * afterwards. The accessors read and write that row directly, with a separate write path while the
 * object is still under construction. The static methods create or update rows from a JSONObject
 * or a JsonReader, copy unmanaged objects in (copyOrUpdate, copy), write them through native table
 * calls (insert, insertOrUpdate, which use a cache so that shared linked objects are written
 * once), and build unmanaged detached copies up to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.property.PropertyData;
import com.garlero.riseliving.models.common.workorders.LaborList;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_garlero_riseliving_models_common_workorders_LaborListRealmProxy extends com.garlero.riseliving.models.common.workorders.LaborList
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the 17 persisted fields, looked up once per opened
     * schema so that accessors address columns by key rather than by name; every accessor and
     * static writer here reads its keys from an instance of this class.
     */
    public static final class LaborListColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column, which is also the column searched by every find-by-id
         * lookup in copyOrUpdate, createOrUpdateUsingJsonObject, insert and insertOrUpdate.
         */
        public long idColKey;
        public long laborColKey;
        public long addedByColKey;
        public long propertyIdColKey;
        public long rateColKey;
        public long vColKey;
        public long createdColKey;
        public long isDeletedColKey;
        public long statusColKey;
        public long markUpRateColKey;
        public long isMarkupRateColKey;
        public long taxColKey;
        public long isTaxableColKey;
        public long isBillableColKey;
        public long staffIdColKey;
        /**
         * The two link column keys: these columns point at rows of the PropertyData and UsersId
         * tables instead of holding values, and are written with setLink or nullifyLink.
         */
        public long propertyColKey;
        public long added_by_userColKey;

        /**
         * Resolves the keys from the schema's LaborList entry. The 17 passed to super must match
         * the number of addColumnDetails calls, and each call passes the same name as Java field
         * and as internal column, so renaming a column means changing both arguments together.
         */
        public LaborListColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("LaborList");
            this.idColKey = addColumnDetails("id", "id", info);
            this.laborColKey = addColumnDetails("labor", "labor", info);
            this.addedByColKey = addColumnDetails("addedBy", "addedBy", info);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", info);
            this.rateColKey = addColumnDetails("rate", "rate", info);
            this.vColKey = addColumnDetails("v", "v", info);
            this.createdColKey = addColumnDetails("created", "created", info);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", info);
            this.statusColKey = addColumnDetails("status", "status", info);
            this.markUpRateColKey = addColumnDetails("markUpRate", "markUpRate", info);
            this.isMarkupRateColKey = addColumnDetails("isMarkupRate", "isMarkupRate", info);
            this.taxColKey = addColumnDetails("tax", "tax", info);
            this.isTaxableColKey = addColumnDetails("isTaxable", "isTaxable", info);
            this.isBillableColKey = addColumnDetails("isBillable", "isBillable", info);
            this.staffIdColKey = addColumnDetails("staffId", "staffId", info);
            this.propertyColKey = addColumnDetails("property", "property", info);
            this.added_by_userColKey = addColumnDetails("added_by_user", "added_by_user", info);
        }

        /**
         * Clones an existing column info; the superclass constructor handles only its own state,
         * so copy(src, this) is what carries the 17 key fields across. The mutable flag is handed
         * to the superclass unchanged.
         */
        public LaborListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a mutable or immutable snapshot of these keys by running the copy constructor
         * above on this instance.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LaborListColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to LaborListColumnInfo, so any other ColumnInfo subclass throws
         * ClassCastException. A new column needs its own assignment here, or a copied info keeps
         * that key at the long default of 0.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LaborListColumnInfo src = (LaborListColumnInfo) rawSrc;
            final LaborListColumnInfo dst = (LaborListColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.laborColKey = src.laborColKey;
            dst.addedByColKey = src.addedByColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.rateColKey = src.rateColKey;
            dst.vColKey = src.vColKey;
            dst.createdColKey = src.createdColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.statusColKey = src.statusColKey;
            dst.markUpRateColKey = src.markUpRateColKey;
            dst.isMarkupRateColKey = src.isMarkupRateColKey;
            dst.taxColKey = src.taxColKey;
            dst.isTaxableColKey = src.isTaxableColKey;
            dst.isBillableColKey = src.isBillableColKey;
            dst.staffIdColKey = src.staffIdColKey;
            dst.propertyColKey = src.propertyColKey;
            dst.added_by_userColKey = src.added_by_userColKey;
        }
    }

    /**
     * Built once when the class loads; it describes the table layout the code expects, whereas
     * columnInfo holds the keys of a realm that is actually open.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and null until then; every accessor dereferences it,
     * so a proxy is usable only after the thread's object context has been populated for its
     * construction.
     */
    public LaborListColumnInfo columnInfo;
    /**
     * Carries this proxy's realm, row, accept-default flag and excluded field names; its
     * isUnderConstruction answer decides which branch each setter takes.
     */
    public ProxyState<LaborList> proxyState;

    public com_garlero_riseliving_models_common_workorders_LaborListRealmProxy() {
        // Marks construction done so that later setter calls take the normal write path, while
        // calls made before this line go through the under-construction branches. proxyState must
        // already be set here, which each new of this proxy in this file arranges by calling
        // objectContext.set just before it.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy once; the null check makes later calls
     * no-ops, so a proxy stays bound to the realm and row it was first given.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Filled by objectContext.set just before each new of this proxy in this file and cleared
        // right after, so the values read here belong to the construction in progress.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LaborListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LaborList>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag is false whenever this file wraps an existing or just-built row,
        // so construction-time setter calls then return early and the stored data is kept.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields whose construction-time values are to be skipped;
        // createOrUpdateUsingJsonObject passes such a list to createObjectInternal for links that
        // the JSON sets itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row on every call; nothing is cached in the Java
     * object, so the value follows the realm version this proxy sees.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Guards the read: the realm must still be open and be used from its own thread, otherwise
        // this throws before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Never writes. During construction the value is dropped because the row already got its key
     * when it was made, through createObjectInternal, the builder's addString or
     * createRowWithPrimaryKey; afterwards every call throws RealmException, even one passing the
     * current value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on a closed realm or a wrong thread that problem is reported
        // instead of the primary-key error.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * No isNull check is needed: getString returns null for a null cell, unlike the primitive
     * getters used by the numeric and boolean accessors.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$labor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.laborColKey);
    }

    /**
     * Two write paths. While under construction the value is written through the table with the
     * default flag true, and only when the context accepts defaults; after construction the row is
     * written directly, after checkIfValid. Null clears the column in both paths, which the schema
     * allows because labor is not required.
     */
    @Override
    public void realmSet$labor(String value) {
        if (proxyState.isUnderConstruction()) {
            // Wrapping an existing row passes acceptDefaultValue false, so this return keeps the
            // stored value instead of overwriting it with one set while the object was being
            // built.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, a flag the direct row
                // setters in the normal path below do not take.
                row.getTable().setNull(columnInfo.laborColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.laborColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.laborColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.laborColKey, value);
        }
    }

    /**
     * Same read as realmGet$labor, for the addedBy column; a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$addedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addedByColKey);
    }

    /**
     * Mirrors realmSet$labor for the addedBy column, including the silent return during
     * construction when defaults are not accepted.
     */
    @Override
    public void realmSet$addedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addedByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addedByColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addedByColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addedByColKey, value);
        }
    }

    /**
     * Reads the plain String column propertyId; it is stored apart from the property link, and
     * neither accessor in this class changes the other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Same two-path write as the other String setters; a null value makes the column null, not an
     * empty string.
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
     * The column is nullable, so the null check comes first: getFloat returns a primitive and
     * cannot report null, and the boxed Float return lets callers tell an absent rate from 0.0f.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$rate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rateColKey)) {
            return null;
        }
        // The primitive float is autoboxed into the Float return value.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.rateColKey);
    }

    /**
     * A non-null Float is unboxed for setFloat; null is routed to setNull instead, since unboxing
     * it for setFloat would throw NullPointerException.
     */
    @Override
    public void realmSet$rate(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.rateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rateColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.rateColKey, value);
        }
    }

    /**
     * Nullable read of the v column, which the schema stores as INTEGER; a null cell yields null
     * rather than 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        // The column holds a long and the cast keeps its low 32 bits, so a stored 4294967297 would
        // read back as 1; values written by this class come from an Integer and therefore always
        // fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    /**
     * The Integer is widened to long for setLong; null clears the column in both the construction
     * and the normal path.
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
     * Stored and returned as a plain String; no date parsing happens anywhere in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    /**
     * Same construction-time and normal write paths as the other String setters, applied to the
     * created column.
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
     * Three states: null when the cell is null, otherwise the stored boolean boxed, so callers
     * must check for null before unboxing.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Writes a Boolean to isDeleted; null is stored as null rather than false.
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
     * Same nullable Boolean read as realmGet$isDeleted, for the status column.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    /**
     * Same write rules as realmSet$isDeleted, for the status column.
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
     * Nullable float read, as in realmGet$rate; a null cell yields null, not 0.0f.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$markUpRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.markUpRateColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.markUpRateColKey);
    }

    /**
     * Float write for markUpRate with the same construction-time and null handling as
     * realmSet$rate.
     */
    @Override
    public void realmSet$markUpRate(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.markUpRateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.markUpRateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.markUpRateColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.markUpRateColKey, value);
        }
    }

    /**
     * Nullable Boolean read of isMarkupRate; this column is separate from markUpRate, and neither
     * accessor reads the other.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isMarkupRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isMarkupRateColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMarkupRateColKey);
    }

    /**
     * Boolean write for isMarkupRate; null clears the column instead of storing false.
     */
    @Override
    public void realmSet$isMarkupRate(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMarkupRateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isMarkupRateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMarkupRateColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isMarkupRateColKey, value);
        }
    }

    /**
     * Nullable float read of the tax column, following the rate pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$tax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.taxColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.taxColKey);
    }

    /**
     * Float write for tax; a null Float is routed to setNull so it is never unboxed.
     */
    @Override
    public void realmSet$tax(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.taxColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.taxColKey, value);
        }
    }

    /**
     * Nullable Boolean read of isTaxable; independent of the tax column.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isTaxable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isTaxableColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTaxableColKey);
    }

    /**
     * Boolean write for isTaxable with the usual construction-time check of acceptDefaultValue.
     */
    @Override
    public void realmSet$isTaxable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTaxableColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isTaxableColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTaxableColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isTaxableColKey, value);
        }
    }

    /**
     * Nullable Boolean read of isBillable.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isBillable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isBillableColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBillableColKey);
    }

    /**
     * Boolean write for isBillable; null clears the column.
     */
    @Override
    public void realmSet$isBillable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBillableColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isBillableColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBillableColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isBillableColKey, value);
        }
    }

    /**
     * Reads the String column staffId; a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffIdColKey);
    }

    /**
     * String write for staffId with the same two paths as the other String setters.
     */
    @Override
    public void realmSet$staffId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.staffIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.staffIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staffIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.staffIdColKey, value);
        }
    }

    /**
     * Follows the link column: an empty link gives null, otherwise realm.get wraps the linked
     * PropertyData row as a managed object of this same realm, with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public PropertyData realmGet$property() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.propertyColKey)) {
            return null;
        }
        return (PropertyData) proxyState.getRealm$realm().get(PropertyData.class, proxyState.getRow$realm().getLink(columnInfo.propertyColKey), Collections.<String>emptyList());
    }

    /**
     * Stores a link, which needs the row key of a managed object. During construction an unmanaged
     * value is first copied in with copyToRealmOrUpdate; after construction no copy is made, so
     * the caller must pass an object that checkValidObject accepts as it is.
     */
    @Override
    public void realmSet$property(PropertyData value) {
        // The cast to Realm is needed for copyToRealmOrUpdate below and runs on every call, before
        // either branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips links the caller sets later itself, such as links present in the JSON given to
            // createOrUpdateUsingJsonObject, so a construction-time value is not copied into the
            // realm only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("property")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The managed result replaces value so that its object key is available for the
                // link write below.
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.propertyColKey);
            } else {
                proxyState.checkValidObject(value);
                // Links by the value's object key with the default flag true, the same as the
                // construction-time scalar writes.
                row.getTable().setLink(columnInfo.propertyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing removes only the link; the PropertyData row itself stays in its own table.
            proxyState.getRow$realm().nullifyLink(columnInfo.propertyColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The stored value is the object key of the value's own row, so value has to belong to
        // this realm.
        proxyState.getRow$realm().setLink(columnInfo.propertyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same link read as realmGet$property, for the UsersId link.
     */
    @Override
    @SuppressWarnings("cast")
    public UsersId realmGet$added_by_user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.added_by_userColKey)) {
            return null;
        }
        return (UsersId) proxyState.getRealm$realm().get(UsersId.class, proxyState.getRow$realm().getLink(columnInfo.added_by_userColKey), Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$property, with added_by_user as the excluded name that is checked
     * during construction.
     */
    @Override
    public void realmSet$added_by_user(UsersId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("added_by_user")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.added_by_userColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.added_by_userColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.added_by_userColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.added_by_userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Builds a one-line dump by reading each field through its getter; for id a1 with every other
     * field null it gives LaborList = proxy[{id:a1},{labor:null},...,{added_by_user:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed realm returns early here, before any getter could throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LaborList = proxy[");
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
        stringBuilder.append("{markUpRate:");
        stringBuilder.append(realmGet$markUpRate() != null ? realmGet$markUpRate() : "null");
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
        stringBuilder.append(",");
        stringBuilder.append("{property:");
        // Links print only the type name, never the linked object's fields, so the output stays
        // flat even when a linked object refers back to this row.
        stringBuilder.append(realmGet$property() != null ? "PropertyData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{added_by_user:");
        stringBuilder.append(realmGet$added_by_user() != null ? "UsersId" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the static helpers, which read its realm and row to tell whether
     * an object is already managed and by which realm file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key with the 17/31 scheme. Version and frozen state
     * are left out, so two proxies that equals tells apart may still share a hash, while equal
     * proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 contributes 5, while key 4294967299 (2^32 + 3)
        // becomes 3 ^ 1 = 2 after the shift, xor and cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both proxies point at the same object key of the same table in the same
     * realm file, at the same version and frozen state; a proxy and an unmanaged LaborList are
     * never equal because their classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_workorders_LaborListRealmProxy aLaborList = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLaborList.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen objects are pinned to a version, so these two checks keep snapshots of one row
        // taken at different versions unequal.
        if (proxyState.getRealm$realm().isFrozen() != aLaborList.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aLaborList.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLaborList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLaborList.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Describes the expected table: 17 persisted properties, added in the same order as the column
     * keys in LaborListColumnInfo, with the count matching the super(17) call there.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LaborList", false, 17, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // Every other scalar column passes false for all three flags, so none is indexed or
        // required and each accepts null, which is why the getters return boxed types.
        builder.addPersistedProperty("", "labor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rate", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "markUpRate", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "isMarkupRate", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "tax", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "isTaxable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isBillable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "staffId", RealmFieldType.STRING, false, false, false);
        // Link properties name their target tables, PropertyData and UsersId, rather than a stored
        // value type.
        builder.addPersistedLinkProperty("", "property", RealmFieldType.OBJECT, "PropertyData");
        builder.addPersistedLinkProperty("", "added_by_user", RealmFieldType.OBJECT, "UsersId");
        return builder.build();
    }

    /**
     * Returns the single schema instance built at class load; repeated calls give the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info for the given opened schema; keys depend on that schema, so unlike
     * the expected schema they are not held in a static.
     */
    public static LaborListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LaborListColumnInfo(schemaInfo);
    }

    /**
     * Both this and ClassNameHelper give LaborList, the same name used for the schema lookup and
     * the schema builder above, so all of them must change together.
     */
    public static String getSimpleClassName() {
        return "LaborList";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LaborList";
    }

    /**
     * Applies a JSONObject to a managed LaborList. With update true it first looks for a row whose
     * id equals the JSON id and, if there is one, writes only the keys present in the JSON;
     * otherwise it creates a row with that id. Nested property and added_by_user objects go
     * through their own JSON method with the same update flag.
     */
    @SuppressWarnings("cast")
    public static LaborList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers both link fields; a link listed here is skipped by its setter during
        // construction because it is assigned again from the JSON further down.
        final java.util.List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("property")) {
            excludeFields.add("property");
        }
        if (json.has("added_by_user")) {
            excludeFields.add("added_by_user");
        }
        LaborList obj = null;
        if (update) {
            Table table = realm.getTable(LaborList.class);
            LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull in org.json is true both for an explicit null and for a missing key, so with
            // update true a JSON without id searches for a row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A match is wrapped with acceptDefaultValue false and no excluded fields, so
            // construction leaves the stored values alone; the finally block clears the thread
            // context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LaborList.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing id key throws here, while an
        // explicit JSON null creates the row with a null id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The new row gets its primary key at creation, because realmSet$id refuses to
                    // change it afterwards.
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy) realm.createObjectInternal(LaborList.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy) realm.createObjectInternal(LaborList.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here each key is applied only when present: a key holding null clears the column,
        // and an absent key leaves the column as it was, which on update keeps the stored value.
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
                // getDouble followed by a float cast: 2.5 is stored exactly, while a value such as
                // 0.1 that a float cannot hold exactly is stored as the nearest float.
                obj.realmSet$rate((float) json.getDouble("rate"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                // getInt also coerces a numeric string such as "7" to 7; a value that cannot be
                // read as a number throws JSONException.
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
                // getBoolean accepts JSON true and false and the strings "true" or "false" in any
                // letter case; anything else throws JSONException.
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
        if (json.has("markUpRate")) {
            if (json.isNull("markUpRate")) {
                obj.realmSet$markUpRate(null);
            } else {
                obj.realmSet$markUpRate((float) json.getDouble("markUpRate"));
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
        // A nested object is handed to PropertyData's own JSON method with the same update flag
        // and the managed result is linked; because property is in excludeFields, this is the only
        // write of the link for a newly created row.
        if (json.has("property")) {
            if (json.isNull("property")) {
                obj.realmSet$property(null);
            } else {
                PropertyData propertyObj = com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("property"), update);
                obj.realmSet$property(propertyObj);
            }
        }
        if (json.has("added_by_user")) {
            if (json.isNull("added_by_user")) {
                obj.realmSet$added_by_user(null);
            } else {
                // Same nested create-or-update for the UsersId link; an explicit null above clears
                // the link instead.
                UsersId added_by_userObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("added_by_user"), update);
                obj.realmSet$added_by_user(added_by_userObj);
            }
        }
        // The managed object: either the wrapped existing row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged LaborList and then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than rejected.
     * Keys this class does not know are skipped, and the LaborList row itself is written only at
     * the end.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static LaborList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain LaborList, not this proxy, so the realmSet$ calls below go to LaborList's own
        // setters rather than the row-writing ones in this class.
        LaborList obj = new LaborList();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells a JSON null, which has to be consumed with skipValue before the field
                // is set null, apart from a value read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for a null id as well, so only a missing id key triggers the exception after
                // the loop.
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
                    // nextDouble narrowed to float, the same conversion as in the JSONObject path.
                    obj.realmSet$rate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$rate(null);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the token cannot be read as an
                    // int, for example 2.5.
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
                    // nextBoolean needs a JSON true or false token; a quoted string here throws
                    // IllegalStateException.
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
            } else if (name.equals("markUpRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$markUpRate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$markUpRate(null);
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
            } else if (name.equals("property")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$property(null);
                } else {
                    // The nested call reads the whole nested object from the same reader, so this
                    // loop resumes at the next key of the outer object.
                    PropertyData propertyObj = com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$property(propertyObj);
                }
            } else if (name.equals("added_by_user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$added_by_user(null);
                } else {
                    UsersId added_by_userObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$added_by_user(added_by_userObj);
                }
            } else {
                // An unknown key's value is skipped whole, including nested objects or arrays, so
                // the loop stays aligned on names.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing id is reported once the object has been fully
        // consumed from the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Writes the unmanaged object and returns the managed instance; a row that already has
        // this id is updated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed LaborList for object. A live managed object of this realm file is returned
     * as it is; otherwise, with update true and a row with the same id present, that row is
     * overwritten with every field of object, and in every other case copy creates a new row.
     * cache maps source objects to their managed results for the whole operation.
     */
    public static LaborList copyOrUpdate(Realm realm, LaborListColumnInfo columnInfo, LaborList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are, even from this realm, so they always get
        // merged or copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object from a realm instance on another thread throws here, before anything
                // is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same realm file, so object already is a managed row here and
                // needs no copy; a managed object from another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Already handled earlier in this operation, for example through a link cycle, so the
        // earlier result is reused and the row is not written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LaborList) cachedRealmObject;
        }

        LaborList realmObject = null;
        // Set to false when no row has the id, which sends the call on to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LaborList.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The matched row is wrapped with acceptDefaultValue false so construction
                    // does not alter it, and cached before links are written so a cycle leading
                    // back to object resolves to this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(LaborList.class);
            // Every column is collected, nulls included, and updateExistingTopLevelObject applies
            // them to the row with the same primary key; flags is passed through to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.laborColKey, object.realmGet$labor());
            builder.addString(columnInfo.addedByColKey, object.realmGet$addedBy());
            builder.addString(columnInfo.propertyIdColKey, object.realmGet$propertyId());
            builder.addFloat(columnInfo.rateColKey, object.realmGet$rate());
            builder.addInteger(columnInfo.vColKey, object.realmGet$v());
            builder.addString(columnInfo.createdColKey, object.realmGet$created());
            builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());
            builder.addBoolean(columnInfo.statusColKey, object.realmGet$status());
            builder.addFloat(columnInfo.markUpRateColKey, object.realmGet$markUpRate());
            builder.addBoolean(columnInfo.isMarkupRateColKey, object.realmGet$isMarkupRate());
            builder.addFloat(columnInfo.taxColKey, object.realmGet$tax());
            builder.addBoolean(columnInfo.isTaxableColKey, object.realmGet$isTaxable());
            builder.addBoolean(columnInfo.isBillableColKey, object.realmGet$isBillable());
            builder.addString(columnInfo.staffIdColKey, object.realmGet$staffId());
            // Links are resolved before writing: a cached managed object is reused, otherwise the
            // linked object goes through its own copyOrUpdate with update true.
            PropertyData propertyObj = object.realmGet$property();
            if (propertyObj == null) {
                builder.addNull(columnInfo.propertyColKey);
            } else {
                PropertyData cachepropertyPropertyData = (PropertyData) cache.get(propertyObj);
                if (cachepropertyPropertyData != null) {
                    builder.addObject(columnInfo.propertyColKey, cachepropertyPropertyData);
                } else {
                    builder.addObject(columnInfo.propertyColKey, com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.PropertyDataColumnInfo) realm.getSchema().getColumnInfo(PropertyData.class), propertyObj, true, cache, flags));
                }
            }
            UsersId added_by_userObj = object.realmGet$added_by_user();
            if (added_by_userObj == null) {
                builder.addNull(columnInfo.added_by_userColKey);
            } else {
                UsersId cacheadded_by_userUsersId = (UsersId) cache.get(added_by_userObj);
                if (cacheadded_by_userUsersId != null) {
                    builder.addObject(columnInfo.added_by_userColKey, cacheadded_by_userUsersId);
                } else {
                    builder.addObject(columnInfo.added_by_userColKey, com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), added_by_userObj, true, cache, flags));
                }
            }

            // Applies the collected values; realmObject already wraps this row, so it sees the new
            // values without being rebuilt.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // Also taken when update is false, which always means a new row.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's scalar fields in one builder call, then sets the two
     * links through the new proxy. Results are recorded in cache so each source object is copied
     * once per operation, even when links form a cycle.
     */
    public static LaborList copy(Realm realm, LaborListColumnInfo columnInfo, LaborList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LaborList) cachedRealmObject;
        }

        Table table = realm.getTable(LaborList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.laborColKey, newObject.realmGet$labor());
        builder.addString(columnInfo.addedByColKey, newObject.realmGet$addedBy());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        builder.addFloat(columnInfo.rateColKey, newObject.realmGet$rate());
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addFloat(columnInfo.markUpRateColKey, newObject.realmGet$markUpRate());
        builder.addBoolean(columnInfo.isMarkupRateColKey, newObject.realmGet$isMarkupRate());
        builder.addFloat(columnInfo.taxColKey, newObject.realmGet$tax());
        builder.addBoolean(columnInfo.isTaxableColKey, newObject.realmGet$isTaxable());
        builder.addBoolean(columnInfo.isBillableColKey, newObject.realmGet$isBillable());
        builder.addString(columnInfo.staffIdColKey, newObject.realmGet$staffId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The context is populated only for the constructor call, so realm$injectObjectContext
        // binds the new proxy to the row just built, then cleared.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LaborList.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy();
        objectContext.clear();

        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        PropertyData propertyObj = newObject.realmGet$property();
        if (propertyObj == null) {
            // The proxy is fully constructed here, so these setters take the normal path and need
            // managed values, which the cache and copyOrUpdate both supply.
            realmObjectCopy.realmSet$property(null);
        } else {
            PropertyData cachepropertyPropertyData = (PropertyData) cache.get(propertyObj);
            if (cachepropertyPropertyData != null) {
                realmObjectCopy.realmSet$property(cachepropertyPropertyData);
            } else {
                // The caller's update flag is passed down here, so linked objects are updated only
                // when the top-level call asked for it.
                realmObjectCopy.realmSet$property(com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.PropertyDataColumnInfo) realm.getSchema().getColumnInfo(PropertyData.class), propertyObj, update, cache, flags));
            }
        }
        UsersId added_by_userObj = newObject.realmGet$added_by_user();
        if (added_by_userObj == null) {
            realmObjectCopy.realmSet$added_by_user(null);
        } else {
            UsersId cacheadded_by_userUsersId = (UsersId) cache.get(added_by_userObj);
            if (cacheadded_by_userUsersId != null) {
                realmObjectCopy.realmSet$added_by_user(cacheadded_by_userUsersId);
            } else {
                realmObjectCopy.realmSet$added_by_user(com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), added_by_userObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls, without creating a proxy, and returns
     * the row's key. A live managed object of this realm file returns its own key, and an id that
     * already has a row throws; null fields are not written.
     */
    public static long insert(Realm realm, LaborList object, Map<RealmModel,Long> cache) {
        // A managed object of the same file is not copied: its existing key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LaborList.class);
        // The native pointer is fetched once and reused for every native set call below.
        long tableNativePtr = table.getNativePtr();
        LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An id without a row gets a new row created with that key; a null id is allowed and
        // creates the row keyed by null.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same id makes insert fail; insertOrUpdate is the variant
            // that reuses it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written, so a linked object that refers back here finds this
        // key instead of inserting a second row.
        cache.put(object, rowIndex);
        // Null values are skipped, so those columns keep whatever the new row was created with.
        String realmGet$labor = object.realmGet$labor();
        if (realmGet$labor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, rowIndex, realmGet$labor, false);
        }
        String realmGet$addedBy = object.realmGet$addedBy();
        if (realmGet$addedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        Float realmGet$rate = object.realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, rowIndex, realmGet$rate, false);
        }
        // Held as Number so that longValue can widen the Integer for nativeSetLong.
        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Float realmGet$markUpRate = object.realmGet$markUpRate();
        if (realmGet$markUpRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.markUpRateColKey, rowIndex, realmGet$markUpRate, false);
        }
        Boolean realmGet$isMarkupRate = object.realmGet$isMarkupRate();
        if (realmGet$isMarkupRate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, rowIndex, realmGet$isMarkupRate, false);
        }
        Float realmGet$tax = object.realmGet$tax();
        if (realmGet$tax != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, rowIndex, realmGet$tax, false);
        }
        Boolean realmGet$isTaxable = object.realmGet$isTaxable();
        if (realmGet$isTaxable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, rowIndex, realmGet$isTaxable, false);
        }
        Boolean realmGet$isBillable = object.realmGet$isBillable();
        if (realmGet$isBillable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, rowIndex, realmGet$isBillable, false);
        }
        String realmGet$staffId = object.realmGet$staffId();
        if (realmGet$staffId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, rowIndex, realmGet$staffId, false);
        }

        // A linked object with no key in the cache is inserted first, and its row key is stored in
        // the link column; a null link writes nothing.
        PropertyData propertyObj = object.realmGet$property();
        if (propertyObj != null) {
            Long cacheproperty = cache.get(propertyObj);
            if (cacheproperty == null) {
                cacheproperty = com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insert(realm, propertyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.propertyColKey, rowIndex, cacheproperty, false);
        }

        UsersId added_by_userObj = object.realmGet$added_by_user();
        if (added_by_userObj != null) {
            Long cacheadded_by_user = cache.get(added_by_userObj);
            if (cacheadded_by_user == null) {
                cacheadded_by_user = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, added_by_userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.added_by_userColKey, rowIndex, cacheadded_by_user, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its pointer and the column info are fetched once for the
     * whole iterator. Each element is cast to LaborList, so any other model type throws
     * ClassCastException. Objects already in cache are skipped, so an object listed twice is
     * written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LaborList.class);
        long tableNativePtr = table.getNativePtr();
        LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
        long pkColumnKey = columnInfo.idColKey;
        LaborList object = null;
        while (objects.hasNext()) {
            object = (LaborList) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this realm file is only recorded with its key and skipped,
                // as in the single-object insert.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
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
                    // As in the single insert, a duplicate id throws and stops the loop at this
                    // element.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$labor = object.realmGet$labor();
                if (realmGet$labor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, rowIndex, realmGet$labor, false);
                }
                String realmGet$addedBy = object.realmGet$addedBy();
                if (realmGet$addedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
                }
                String realmGet$propertyId = object.realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }
                Float realmGet$rate = object.realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, rowIndex, realmGet$rate, false);
                }
                Number realmGet$v = object.realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
                }
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                }
                Boolean realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                Float realmGet$markUpRate = object.realmGet$markUpRate();
                if (realmGet$markUpRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.markUpRateColKey, rowIndex, realmGet$markUpRate, false);
                }
                Boolean realmGet$isMarkupRate = object.realmGet$isMarkupRate();
                if (realmGet$isMarkupRate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, rowIndex, realmGet$isMarkupRate, false);
                }
                Float realmGet$tax = object.realmGet$tax();
                if (realmGet$tax != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, rowIndex, realmGet$tax, false);
                }
                Boolean realmGet$isTaxable = object.realmGet$isTaxable();
                if (realmGet$isTaxable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, rowIndex, realmGet$isTaxable, false);
                }
                Boolean realmGet$isBillable = object.realmGet$isBillable();
                if (realmGet$isBillable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, rowIndex, realmGet$isBillable, false);
                }
                String realmGet$staffId = object.realmGet$staffId();
                if (realmGet$staffId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, rowIndex, realmGet$staffId, false);
                }

                // Link handling repeats the single insert and shares the cache across the batch,
                // so a PropertyData linked from many elements is inserted once.
                PropertyData propertyObj = object.realmGet$property();
                if (propertyObj != null) {
                    Long cacheproperty = cache.get(propertyObj);
                    if (cacheproperty == null) {
                        cacheproperty = com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insert(realm, propertyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.propertyColKey, rowIndex, cacheproperty, false);
                }

                UsersId added_by_userObj = object.realmGet$added_by_user();
                if (added_by_userObj != null) {
                    Long cacheadded_by_user = cache.get(added_by_userObj);
                    if (cacheadded_by_user == null) {
                        cacheadded_by_user = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, added_by_userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.added_by_userColKey, rowIndex, cacheadded_by_user, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column is written,
     * null values clearing columns and null links being removed, so the row ends up matching
     * object.
     */
    public static long insertOrUpdate(Realm realm, LaborList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LaborList.class);
        long tableNativePtr = table.getNativePtr();
        LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check: a found row is simply overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$labor = object.realmGet$labor();
        if (realmGet$labor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, rowIndex, realmGet$labor, false);
        } else {
            // The explicit null clears any value left from before, which insert never has to do
            // because its rows are new.
            Table.nativeSetNull(tableNativePtr, columnInfo.laborColKey, rowIndex, false);
        }
        String realmGet$addedBy = object.realmGet$addedBy();
        if (realmGet$addedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, rowIndex, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        Float realmGet$rate = object.realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, rowIndex, realmGet$rate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, rowIndex, false);
        }
        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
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
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Float realmGet$markUpRate = object.realmGet$markUpRate();
        if (realmGet$markUpRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.markUpRateColKey, rowIndex, realmGet$markUpRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markUpRateColKey, rowIndex, false);
        }
        Boolean realmGet$isMarkupRate = object.realmGet$isMarkupRate();
        if (realmGet$isMarkupRate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, rowIndex, realmGet$isMarkupRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMarkupRateColKey, rowIndex, false);
        }
        Float realmGet$tax = object.realmGet$tax();
        if (realmGet$tax != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, rowIndex, realmGet$tax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxColKey, rowIndex, false);
        }
        Boolean realmGet$isTaxable = object.realmGet$isTaxable();
        if (realmGet$isTaxable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, rowIndex, realmGet$isTaxable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTaxableColKey, rowIndex, false);
        }
        Boolean realmGet$isBillable = object.realmGet$isBillable();
        if (realmGet$isBillable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, rowIndex, realmGet$isBillable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBillableColKey, rowIndex, false);
        }
        String realmGet$staffId = object.realmGet$staffId();
        if (realmGet$staffId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, rowIndex, realmGet$staffId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staffIdColKey, rowIndex, false);
        }

        PropertyData propertyObj = object.realmGet$property();
        if (propertyObj != null) {
            Long cacheproperty = cache.get(propertyObj);
            if (cacheproperty == null) {
                // Linked objects are upserted as well, so a PropertyData that already has a row is
                // updated rather than inserted again.
                cacheproperty = com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insertOrUpdate(realm, propertyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.propertyColKey, rowIndex, cacheproperty, false);
        } else {
            // An empty link is actively cleared, so a previously linked row is no longer
            // referenced; that row itself is kept.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.propertyColKey, rowIndex);
        }

        UsersId added_by_userObj = object.realmGet$added_by_user();
        if (added_by_userObj != null) {
            Long cacheadded_by_user = cache.get(added_by_userObj);
            if (cacheadded_by_user == null) {
                cacheadded_by_user = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, added_by_userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.added_by_userColKey, rowIndex, cacheadded_by_user, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.added_by_userColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: elements already in cache are skipped, and every other element
     * follows the same upsert rules as the single call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LaborList.class);
        long tableNativePtr = table.getNativePtr();
        LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
        long pkColumnKey = columnInfo.idColKey;
        LaborList object = null;
        while (objects.hasNext()) {
            object = (LaborList) objects.next();
            if(!cache.containsKey(object)) {
                // Same-file managed elements keep their row and only have their key recorded.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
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
                // Missing rows are created, found rows are overwritten in place, and no duplicate
                // error is raised.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$labor = object.realmGet$labor();
                if (realmGet$labor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, rowIndex, realmGet$labor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.laborColKey, rowIndex, false);
                }
                String realmGet$addedBy = object.realmGet$addedBy();
                if (realmGet$addedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, rowIndex, false);
                }
                String realmGet$propertyId = object.realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
                }
                Float realmGet$rate = object.realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, rowIndex, realmGet$rate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, rowIndex, false);
                }
                Number realmGet$v = object.realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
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
                Boolean realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                Float realmGet$markUpRate = object.realmGet$markUpRate();
                if (realmGet$markUpRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.markUpRateColKey, rowIndex, realmGet$markUpRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.markUpRateColKey, rowIndex, false);
                }
                Boolean realmGet$isMarkupRate = object.realmGet$isMarkupRate();
                if (realmGet$isMarkupRate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, rowIndex, realmGet$isMarkupRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isMarkupRateColKey, rowIndex, false);
                }
                Float realmGet$tax = object.realmGet$tax();
                if (realmGet$tax != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, rowIndex, realmGet$tax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxColKey, rowIndex, false);
                }
                Boolean realmGet$isTaxable = object.realmGet$isTaxable();
                if (realmGet$isTaxable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, rowIndex, realmGet$isTaxable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isTaxableColKey, rowIndex, false);
                }
                Boolean realmGet$isBillable = object.realmGet$isBillable();
                if (realmGet$isBillable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, rowIndex, realmGet$isBillable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isBillableColKey, rowIndex, false);
                }
                String realmGet$staffId = object.realmGet$staffId();
                if (realmGet$staffId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, rowIndex, realmGet$staffId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.staffIdColKey, rowIndex, false);
                }

                // Nested objects share the batch cache and are upserted at most once per call.
                PropertyData propertyObj = object.realmGet$property();
                if (propertyObj != null) {
                    Long cacheproperty = cache.get(propertyObj);
                    if (cacheproperty == null) {
                        cacheproperty = com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insertOrUpdate(realm, propertyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.propertyColKey, rowIndex, cacheproperty, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.propertyColKey, rowIndex);
                }

                UsersId added_by_userObj = object.realmGet$added_by_user();
                if (added_by_userObj != null) {
                    Long cacheadded_by_user = cache.get(added_by_userObj);
                    if (cacheadded_by_user == null) {
                        cacheadded_by_user = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, added_by_userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.added_by_userColKey, rowIndex, cacheadded_by_user, false);
                } else {
                    // Clears the UsersId link when the element has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.added_by_userColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged LaborList from realmObject's current values, following links up to
     * maxDepth, where currentDepth counts link hops from the first object. With maxDepth 0 the
     * copy has every scalar field, but property and added_by_user are null, because their nested
     * calls run at depth 1 and return null.
     */
    public static LaborList createDetachedCopy(LaborList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed object to its unmanaged copy and the smallest depth it was
        // copied at, so shared or cyclic links map to one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LaborList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LaborList();
            // Cached before filling, so a link cycle back to this object finds the copy instead of
            // recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 2 or 3 is
                // reused as it is; met again at depth 1, it is refilled so that its own links can
                // go one level deeper.
                return (LaborList)cachedObject.object;
            }
            unmanagedObject = (LaborList)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // id is set through LaborList's setter on an unmanaged object, so the primary-key rule in
        // this proxy's realmSet$id does not apply.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$labor(realmObject.realmGet$labor());
        unmanagedObject.realmSet$addedBy(realmObject.realmGet$addedBy());
        unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());
        unmanagedObject.realmSet$rate(realmObject.realmGet$rate());
        unmanagedObject.realmSet$v(realmObject.realmGet$v());
        unmanagedObject.realmSet$created(realmObject.realmGet$created());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$markUpRate(realmObject.realmGet$markUpRate());
        unmanagedObject.realmSet$isMarkupRate(realmObject.realmGet$isMarkupRate());
        unmanagedObject.realmSet$tax(realmObject.realmGet$tax());
        unmanagedObject.realmSet$isTaxable(realmObject.realmGet$isTaxable());
        unmanagedObject.realmSet$isBillable(realmObject.realmGet$isBillable());
        unmanagedObject.realmSet$staffId(realmObject.realmGet$staffId());

        // Deep copy of property
        unmanagedObject.realmSet$property(com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.createDetachedCopy(realmObject.realmGet$property(), currentDepth + 1, maxDepth, cache));

        // Deep copy of added_by_user
        unmanagedObject.realmSet$added_by_user(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmObject.realmGet$added_by_user(), currentDepth + 1, maxDepth, cache));

        // By here both links hold deep copies made at currentDepth + 1 with the shared cache, or
        // null when the link was empty or that depth passed maxDepth.
        return unmanagedObject;
    }
}

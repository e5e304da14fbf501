/*
 * Maps the PaymentsPropertySettings model onto a Realm table with 17 nullable columns keyed by a
 * String id, so that reads and writes on a managed instance go straight to a database row rather
 * than to Java fields. A static schema description and a per-file table of column keys (the nested
 * ColumnInfo) are built first, and every accessor finds its column through those keys. A proxy
 * only works after realm$injectObjectContext has copied the Realm, the row and the column keys out
 * of the thread-local object context, so callers must set that context, construct the proxy, and
 * then clear it. Plain objects enter the database through copy and copyOrUpdate (which return
 * proxies), through insert and insertOrUpdate (which write rows directly and return object keys),
 * or through the two JSON readers. createDetachedCopy turns a row back into a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings;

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
 * Subclass of the model whose overridden realmGet$ and realmSet$ methods read and write the bound
 * row instead of inherited fields, so one instance stands for exactly one row of one Realm at one
 * snapshot.
 */
public class com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy extends PaymentsPropertySettings
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 17 properties as resolved against one opened schema. The
     * accessors and writers index rows with these keys rather than with names. A copy carries
     * every key unchanged.
     */
    public static final class PaymentsPropertySettingsColumnInfo extends ColumnInfo {
        /**
         * Each key is a number that the schema assigns at runtime, not a field position, so it is
         * meaningful only for the schema that produced it.
         */
        public long idColKey;
        public long propertyIdColKey;
        public long vColKey;
        public long propertyFeeTypeColKey;
        public long propertyFeePercentageColKey;
        public long adminCommissionRateTypeColKey;
        public long adminCommissionRateAmountColKey;
        public long propertyFeeAmountColKey;
        public long adminCommissionRatePercentageColKey;
        public long propertyStripeAccountIdColKey;
        public long isDeletedColKey;
        public long statusColKey;
        public long propertyFeeLastModifiedColKey;
        public long lastModifiedColKey;
        public long createdColKey;
        public long gatewayFeeBearerColKey;
        public long propertyApplyFeeColKey;

        /**
         * Finds the class entry in the schema once, then resolves each property name against that
         * entry. The class must already exist in schemaInfo under the same name that the schema
         * builder below registers.
         */
        public PaymentsPropertySettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 is the number of columns registered below. It has to change together with the key
            // fields, the copy method and the count given to the schema builder.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentsPropertySettings");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.propertyFeeTypeColKey = addColumnDetails("propertyFeeType", "propertyFeeType", objectSchemaInfo);
            this.propertyFeePercentageColKey = addColumnDetails("propertyFeePercentage", "propertyFeePercentage", objectSchemaInfo);
            this.adminCommissionRateTypeColKey = addColumnDetails("adminCommissionRateType", "adminCommissionRateType", objectSchemaInfo);
            this.adminCommissionRateAmountColKey = addColumnDetails("adminCommissionRateAmount", "adminCommissionRateAmount", objectSchemaInfo);
            this.propertyFeeAmountColKey = addColumnDetails("propertyFeeAmount", "propertyFeeAmount", objectSchemaInfo);
            this.adminCommissionRatePercentageColKey = addColumnDetails("adminCommissionRatePercentage", "adminCommissionRatePercentage", objectSchemaInfo);
            this.propertyStripeAccountIdColKey = addColumnDetails("propertyStripeAccountId", "propertyStripeAccountId", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.propertyFeeLastModifiedColKey = addColumnDetails("propertyFeeLastModified", "propertyFeeLastModified", objectSchemaInfo);
            this.lastModifiedColKey = addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.gatewayFeeBearerColKey = addColumnDetails("gatewayFeeBearer", "gatewayFeeBearer", objectSchemaInfo);
            this.propertyApplyFeeColKey = addColumnDetails("propertyApplyFee", "propertyApplyFee", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the requested mutability. The superclass cannot know the key
         * fields declared in this subclass, so copy(src, this) fills them afterwards.
         */
        public PaymentsPropertySettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same 17 keys, for callers that need a separate set of
         * keys with different mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PaymentsPropertySettingsColumnInfo(this, mutable);
        }

        /**
         * Copies every key from rawSrc to rawDst. Both arguments must be this subclass, or the
         * casts throw ClassCastException. A key field added to the class but left out here would
         * keep its previous value in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentsPropertySettingsColumnInfo src = (PaymentsPropertySettingsColumnInfo) rawSrc;
            final PaymentsPropertySettingsColumnInfo dst = (PaymentsPropertySettingsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.vColKey = src.vColKey;
            dst.propertyFeeTypeColKey = src.propertyFeeTypeColKey;
            dst.propertyFeePercentageColKey = src.propertyFeePercentageColKey;
            dst.adminCommissionRateTypeColKey = src.adminCommissionRateTypeColKey;
            dst.adminCommissionRateAmountColKey = src.adminCommissionRateAmountColKey;
            dst.propertyFeeAmountColKey = src.propertyFeeAmountColKey;
            dst.adminCommissionRatePercentageColKey = src.adminCommissionRatePercentageColKey;
            dst.propertyStripeAccountIdColKey = src.propertyStripeAccountIdColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.statusColKey = src.statusColKey;
            dst.propertyFeeLastModifiedColKey = src.propertyFeeLastModifiedColKey;
            dst.lastModifiedColKey = src.lastModifiedColKey;
            dst.createdColKey = src.createdColKey;
            dst.gatewayFeeBearerColKey = src.gatewayFeeBearerColKey;
            dst.propertyApplyFeeColKey = src.propertyApplyFeeColKey;
        }
    }

    /**
     * Keeps the table-level class name as a constant. It matches the literal passed to the schema
     * builder and to the column-info lookup.
     */
    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PaymentsPropertySettings";
    }

    /**
     * The schema this class expects the Realm file to have. It is built once when the class loads
     * and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The class is declared as not embedded, and the builder is sized for the 17 persisted
        // properties added below and for no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PaymentsPropertySettings", false, 17, 0);
        // Only id carries the primary-key flag. Its required flag is false, so a null id is a
        // legal key, and lookups elsewhere use findFirstNull for it.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // The remaining 16 properties are neither indexed nor required. INTEGER columns are read
        // back through getLong and narrowed to Integer by the accessors.
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "propertyFeeType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyFeePercentage", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "adminCommissionRateType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "adminCommissionRateAmount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "propertyFeeAmount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "adminCommissionRatePercentage", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "propertyStripeAccountId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "propertyFeeLastModified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastModified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gatewayFeeBearer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyApplyFee", RealmFieldType.BOOLEAN, false, false, false);
        // The schema is fixed from here on. Adding or removing a property means changing this
        // block, ColumnInfo and every copy and insert method together.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Returns the same name used for the table in the schema.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Column keys used by this proxy's accessors. They are set only by realm$injectObjectContext,
     * from the thread-local context.
     */
    public PaymentsPropertySettingsColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, whether defaults are accepted and the
     * excluded fields. It is null until realm$injectObjectContext runs, and every accessor
     * dereferences it.
     */
    public ProxyState<PaymentsPropertySettings> proxyState;

    /**
     * The constructor takes no row. The Realm, the row and the column keys come from the
     * thread-local object context, so each creator in this class calls objectContext.set before
     * new and clear after.
     */
    public com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy() {
        // From this point the setters take their managed path instead of the default-value path.
        // proxyState must already have been filled by realm$injectObjectContext when this line
        // runs, or it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to whatever the current thread's object context holds: column info, Realm,
     * row, the accept-default flag and the excluded field names.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance. A second call keeps the first binding, even if the
        // context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // The context is only meaningful between a caller's set and clear. Read outside that
        // window, it would not describe this proxy's row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context to carry this class's column info. Each creator in this class
        // passes either its columnInfo argument or the schema's entry for
        // PaymentsPropertySettings.
        this.columnInfo = (PaymentsPropertySettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PaymentsPropertySettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. A null cell comes back as null, which is
     * possible because the id column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws when the Realm is closed or is used from the wrong thread, so no
        // accessor reads through a dead Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The id of a stored row cannot change. During construction the call is ignored, because the
     * key was already set when the row was created. After construction it always throws
     * RealmException, even when the new value equals the current one.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The Realm check runs first, so on a closed or wrong-thread Realm that error surfaces
        // instead of the RealmException.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'id' cannot be changed after object was created.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string as it is, or null when the cell is null. Nothing maps null to an
     * empty string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Has two write paths. While the proxy is under construction the value counts as a default: it
     * is dropped unless the context accepted defaults, and is otherwise written through the table
     * with a trailing true flag. After construction the Realm is checked and the row is written
     * directly.
     */
    @Override
    public void realmSet$propertyId(String value) {
        // isUnderConstruction is true only until the constructor's setConstructionFinished call.
        // Any setter invoked while the object is being built lands in this branch.
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate, copy and createOrUpdateUsingJsonObject all set acceptDefaultValue to
            // false, so for them any value set during construction never reaches the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written as a real null cell rather than skipped, so a default of null
                // overrides whatever the row held.
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true is the only difference from the managed write below. It tags this
            // as a construction-time default rather than an ordinary assignment.
            row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction every write goes through the checked Realm, unlike the branch above,
        // which writes through the table without that check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clears the cell. Because the column is nullable, no type-specific placeholder is
            // needed.
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
    }

    /**
     * Returns null for a null cell, otherwise the stored long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is tested first because getLong has no null to return, and a null cell must not
        // read back as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        // The column stores 64 bits, and the cast keeps the low 32. Every value written through
        // the Integer setter therefore reads back exactly; for example, -5 stored as -5L reads
        // back as -5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    /**
     * Same write rules as realmSet$propertyId. A non-null Integer is unboxed and widened to long
     * before it is stored.
     */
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
            // The null branch just above is what keeps the unboxing of value here from throwing
            // NullPointerException.
            row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
            return;
        }
        // The Integer unboxes and widens to long; for example, 42 is stored as 42L.
        proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
    }

    /**
     * Returns the stored text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyFeeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyFeeTypeColKey);
    }

    /**
     * Follows the shared setter rules: a default is written only if the context accepts it, and
     * after construction the Realm is checked and the row is written directly.
     */
    @Override
    public void realmSet$propertyFeeType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyFeeTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyFeeTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyFeeTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyFeeTypeColKey, value);
    }

    /**
     * Nullable integer read with the same null test and int narrowing as realmGet$v.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$propertyFeePercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.propertyFeePercentageColKey)) {
            return null;
        }
        // Narrows the 64-bit cell to int; values written by the Integer setter always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.propertyFeePercentageColKey);
    }

    /**
     * Null clears the column; any other value is unboxed and stored as a long. Defaults follow the
     * construction rules of realmSet$propertyId.
     */
    @Override
    public void realmSet$propertyFeePercentage(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyFeePercentageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.propertyFeePercentageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyFeePercentageColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.propertyFeePercentageColKey, value);
    }

    /**
     * Returns the stored text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$adminCommissionRateType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adminCommissionRateTypeColKey);
    }

    /**
     * A null value clears the column. The value is not checked in any way, so any string, empty
     * included, is stored as given.
     */
    @Override
    public void realmSet$adminCommissionRateType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminCommissionRateTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.adminCommissionRateTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminCommissionRateTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adminCommissionRateTypeColKey, value);
    }

    /**
     * Nullable integer with the same null test and narrowing as the other Integer getters.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$adminCommissionRateAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.adminCommissionRateAmountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.adminCommissionRateAmountColKey);
    }

    /**
     * Integer write with the unbox-after-null-check pattern. During construction it obeys the
     * accept-default flag.
     */
    @Override
    public void realmSet$adminCommissionRateAmount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminCommissionRateAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.adminCommissionRateAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminCommissionRateAmountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.adminCommissionRateAmountColKey, value);
    }

    /**
     * Returns null for a null cell, otherwise the stored long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$propertyFeeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.propertyFeeAmountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.propertyFeeAmountColKey);
    }

    /**
     * Stores the whole Integer value with no range or sign check, so negatives and zero are kept
     * as they are.
     */
    @Override
    public void realmSet$propertyFeeAmount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyFeeAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.propertyFeeAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyFeeAmountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.propertyFeeAmountColKey, value);
    }

    /**
     * Nullable integer read through isNull and then getLong.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$adminCommissionRatePercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.adminCommissionRatePercentageColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.adminCommissionRatePercentageColKey);
    }

    /**
     * Same two-path rule as the other Integer setters: a table write flagged as a default during
     * construction, and a checked row write afterwards.
     */
    @Override
    public void realmSet$adminCommissionRatePercentage(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminCommissionRatePercentageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.adminCommissionRatePercentageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminCommissionRatePercentageColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.adminCommissionRatePercentageColKey, value);
    }

    /**
     * Returns the stored text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyStripeAccountId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyStripeAccountIdColKey);
    }

    /**
     * Stores the string as it is, and null clears the column. Defaults during construction follow
     * the accept-default flag.
     */
    @Override
    public void realmSet$propertyStripeAccountId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyStripeAccountIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyStripeAccountIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyStripeAccountIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyStripeAccountIdColKey, value);
    }

    /**
     * Returns a three-state Boolean: null when the cell is null, otherwise the stored flag.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        // getBoolean is only reached for a non-null cell, so the boxed result is always true or
        // false here.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Boolean write. null clears the column, and a non-null value is unboxed only after the null
     * test.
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
                return;
            }
            // Unboxing at this point is safe because the null case returned above.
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

    /**
     * Three-state Boolean read with the same isNull check as realmGet$isDeleted.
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
     * Null clears the column, true and false are stored as they are, and defaults obey the
     * construction rules.
     */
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

    /**
     * Stored as plain text. The getter performs no parsing or format check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyFeeLastModified() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyFeeLastModifiedColKey);
    }

    /**
     * Any string is accepted and null clears it. Nothing here validates a date or time format.
     */
    @Override
    public void realmSet$propertyFeeLastModified(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyFeeLastModifiedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyFeeLastModifiedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyFeeLastModifiedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyFeeLastModifiedColKey, value);
    }

    /**
     * Returns the stored text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModified() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastModifiedColKey);
    }

    /**
     * Writes text or null with the shared construction and managed rules.
     */
    @Override
    public void realmSet$lastModified(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastModifiedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastModifiedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastModifiedColKey, value);
    }

    /**
     * Plain nullable text column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    /**
     * Writes text or null. No check ties it to lastModified or to any other column.
     */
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

    /**
     * Returns the stored text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gatewayFeeBearer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gatewayFeeBearerColKey);
    }

    /**
     * Stores any string or null. The value is not restricted to a fixed set of words.
     */
    @Override
    public void realmSet$gatewayFeeBearer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayFeeBearerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gatewayFeeBearerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayFeeBearerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatewayFeeBearerColKey, value);
    }

    /**
     * Three-state Boolean: a null cell reads as null rather than as false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$propertyApplyFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.propertyApplyFeeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.propertyApplyFeeColKey);
    }

    /**
     * Boolean write following the shared rules; null clears the column.
     */
    @Override
    public void realmSet$propertyApplyFee(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyApplyFeeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.propertyApplyFeeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyApplyFeeColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.propertyApplyFeeColKey, value);
    }

    /**
     * Returns a managed object for the given one, choosing among four results. If the object is
     * already stored in this Realm file, it is returned as it is. If this import already handled
     * it, the cached proxy comes back. If update is set and a row with the same id exists, a proxy
     * over that row is returned with its columns overwritten. Otherwise a new row is inserted by
     * copy. The cache maps each source to its managed result across one import.
     */
    public static PaymentsPropertySettings copyOrUpdate(Realm realm, PaymentsPropertySettingsColumnInfo columnInfo, PaymentsPropertySettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and go on to be copied. Only a live managed
        // object is checked for its thread and its file.
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Live Realm objects stay on their own thread, so a source from another thread's Realm
            // is rejected before any of its fields is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object is already stored here, so nothing is copied. A
            // live object from a different file falls through and is copied by value.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The thread-local context is fetched here but is filled only if an existing row is found
        // below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this import maps to its earlier result, so it is
        // neither inserted nor updated a second time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaymentsPropertySettings) cachedRealmObject;
        }

        PaymentsPropertySettings realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row carries the id, so the
        // method falls back to inserting a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PaymentsPropertySettings.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long objKey;
            // A null id is a legal key in this nullable primary-key column, so its row is found
            // with findFirstNull instead of a string match.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // Example: with update true and an object whose id is "a1", if no row holds "a1" the
            // lookup gives NO_MATCH and the object is inserted by copy.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the found row and this class's column info at the
                    // moment the constructor runs, because construction reads them through
                    // realm$injectObjectContext. The false flag makes any construction-time setter
                    // call a no-op.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy();
                    // The proxy is cached before its columns are written, so any later reference
                    // to the same source in this import resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps the row out of the shared context even when
                    // construction throws, so the next proxy built on this thread cannot bind to
                    // it.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Write every field of the unmanaged object onto the existing row.
            Table table = realm.getTable(PaymentsPropertySettings.class);
            // The caller's flags go to the builder, and each field, null or not, is handed over as
            // it is, id included.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.propertyIdColKey, object.realmGet$propertyId());
            builder.addInteger(columnInfo.vColKey, object.realmGet$v());
            builder.addString(columnInfo.propertyFeeTypeColKey, object.realmGet$propertyFeeType());
            builder.addInteger(columnInfo.propertyFeePercentageColKey, object.realmGet$propertyFeePercentage());
            builder.addString(columnInfo.adminCommissionRateTypeColKey, object.realmGet$adminCommissionRateType());
            builder.addInteger(columnInfo.adminCommissionRateAmountColKey, object.realmGet$adminCommissionRateAmount());
            builder.addInteger(columnInfo.propertyFeeAmountColKey, object.realmGet$propertyFeeAmount());
            builder.addInteger(columnInfo.adminCommissionRatePercentageColKey, object.realmGet$adminCommissionRatePercentage());
            builder.addString(columnInfo.propertyStripeAccountIdColKey, object.realmGet$propertyStripeAccountId());
            builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());
            builder.addBoolean(columnInfo.statusColKey, object.realmGet$status());
            builder.addString(columnInfo.propertyFeeLastModifiedColKey, object.realmGet$propertyFeeLastModified());
            builder.addString(columnInfo.lastModifiedColKey, object.realmGet$lastModified());
            builder.addString(columnInfo.createdColKey, object.realmGet$created());
            builder.addString(columnInfo.gatewayFeeBearerColKey, object.realmGet$gatewayFeeBearer());
            builder.addBoolean(columnInfo.propertyApplyFeeColKey, object.realmGet$propertyApplyFee());
            // Writes the queued values into the already existing row rather than creating one.
            // realmObject already wraps that row, so the proxy it returns shows the new values.
            builder.updateExistingTopLevelObject();
        } else {
            // copy consults the same cache, so a source that is already stored is not inserted
            // twice.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }

        // Either the proxy over the updated row or the new copy; a null result is never produced
        // on this path.
        return realmObject;
    }

    /**
     * Inserts newObject as a new row and returns a proxy over it, unless the cache already maps
     * newObject to a proxy.
     */
    public static PaymentsPropertySettings copy(Realm realm, PaymentsPropertySettingsColumnInfo columnInfo, PaymentsPropertySettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PaymentsPropertySettings) cachedRealmObject;
        }

        // All 17 values are read through the source's realmGet$ methods, so a managed object from
        // another file is copied by value, just like a plain one.
        Table table = realm.getTable(PaymentsPropertySettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addString(columnInfo.propertyFeeTypeColKey, newObject.realmGet$propertyFeeType());
        builder.addInteger(columnInfo.propertyFeePercentageColKey, newObject.realmGet$propertyFeePercentage());
        builder.addString(columnInfo.adminCommissionRateTypeColKey, newObject.realmGet$adminCommissionRateType());
        builder.addInteger(columnInfo.adminCommissionRateAmountColKey, newObject.realmGet$adminCommissionRateAmount());
        builder.addInteger(columnInfo.propertyFeeAmountColKey, newObject.realmGet$propertyFeeAmount());
        builder.addInteger(columnInfo.adminCommissionRatePercentageColKey, newObject.realmGet$adminCommissionRatePercentage());
        builder.addString(columnInfo.propertyStripeAccountIdColKey, newObject.realmGet$propertyStripeAccountId());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.propertyFeeLastModifiedColKey, newObject.realmGet$propertyFeeLastModified());
        builder.addString(columnInfo.lastModifiedColKey, newObject.realmGet$lastModified());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
        builder.addString(columnInfo.gatewayFeeBearerColKey, newObject.realmGet$gatewayFeeBearer());
        builder.addBoolean(columnInfo.propertyApplyFeeColKey, newObject.realmGet$propertyApplyFee());

        // createNewObject creates the row with every queued value, and the id becomes the row's
        // primary key at creation.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Unlike the update path in copyOrUpdate, the new proxy is bound to the column info looked
        // up from the Realm's schema here. The columnInfo argument only supplied the keys for the
        // builder above.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PaymentsPropertySettings.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy managedCopy = new com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy();
        // Cleared right after construction so that this row does not leak into later proxy
        // constructions on the thread.
        objectContext.clear();
        // Records the source-to-proxy mapping for the rest of the import.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object as a brand-new row without creating a proxy, and returns the row's object
     * key. If a row with the same id already exists it throws through
     * throwDuplicatePrimaryKeyException. It also records the object with its key in cache.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, PaymentsPropertySettings object, Map<RealmModel, Long> cache) {
        // A live object already stored in this file needs no write, so its existing key is
        // returned at once.
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PaymentsPropertySettings.class);
        // The native table pointer and the schema's column keys feed the static native setters
        // below, which write without building Row objects.
        long tableNativePtr = table.getNativePtr();
        PaymentsPropertySettingsColumnInfo columnInfo = (PaymentsPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PaymentsPropertySettings.class);
        long columnIndex = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        // Null ids are matched with nativeFindFirstNull, so inserting a second object whose id is
        // null also counts as a duplicate.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, columnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, columnIndex, primaryKeyValue);
        }
        long rowIndex = objKey;
        // Example: inserting id "p7" into a table without "p7" creates a row whose key is set at
        // creation. If "p7" already exists, the else branch throws before any column is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnIndex, primaryKeyValue);
        } else {
            // Only a missing id leads on to the column writes; a found id always ends in this
            // exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the columns are written, mapping the object to its new row.
        cache.put(object, rowIndex);
        // On a fresh row a null field is skipped rather than written, so that column keeps the
        // value the row was created with. The trailing false marks each write as an ordinary
        // value, in contrast to the true used by the setters during construction.
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
        }
        String realmGet$propertyFeeType = object.realmGet$propertyFeeType();
        if (realmGet$propertyFeeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeTypeColKey, rowIndex, realmGet$propertyFeeType, false);
        }
        Integer realmGet$propertyFeePercentage = object.realmGet$propertyFeePercentage();
        if (realmGet$propertyFeePercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeePercentageColKey, rowIndex, realmGet$propertyFeePercentage, false);
        }
        String realmGet$adminCommissionRateType = object.realmGet$adminCommissionRateType();
        if (realmGet$adminCommissionRateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminCommissionRateTypeColKey, rowIndex, realmGet$adminCommissionRateType, false);
        }
        Integer realmGet$adminCommissionRateAmount = object.realmGet$adminCommissionRateAmount();
        if (realmGet$adminCommissionRateAmount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRateAmountColKey, rowIndex, realmGet$adminCommissionRateAmount, false);
        }
        Integer realmGet$propertyFeeAmount = object.realmGet$propertyFeeAmount();
        if (realmGet$propertyFeeAmount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeeAmountColKey, rowIndex, realmGet$propertyFeeAmount, false);
        }
        Integer realmGet$adminCommissionRatePercentage = object.realmGet$adminCommissionRatePercentage();
        if (realmGet$adminCommissionRatePercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRatePercentageColKey, rowIndex, realmGet$adminCommissionRatePercentage, false);
        }
        String realmGet$propertyStripeAccountId = object.realmGet$propertyStripeAccountId();
        if (realmGet$propertyStripeAccountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyStripeAccountIdColKey, rowIndex, realmGet$propertyStripeAccountId, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$propertyFeeLastModified = object.realmGet$propertyFeeLastModified();
        if (realmGet$propertyFeeLastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeLastModifiedColKey, rowIndex, realmGet$propertyFeeLastModified, false);
        }
        String realmGet$lastModified = object.realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        String realmGet$gatewayFeeBearer = object.realmGet$gatewayFeeBearer();
        if (realmGet$gatewayFeeBearer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayFeeBearerColKey, rowIndex, realmGet$gatewayFeeBearer, false);
        }
        Boolean realmGet$propertyApplyFee = object.realmGet$propertyApplyFee();
        if (realmGet$propertyApplyFee != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.propertyApplyFeeColKey, rowIndex, realmGet$propertyApplyFee, false);
        }
        // Named rowIndex, but it holds the object key from the lookup or from creation, the same
        // kind of value the early return gives.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, the native pointer and the column keys are looked up once,
     * and then each object from the iterator is written as a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The iterator may only yield PaymentsPropertySettings instances, because the cast inside
        // the loop would throw for any other model.
        Table table = realm.getTable(PaymentsPropertySettings.class);
        long tableNativePtr = table.getNativePtr();
        PaymentsPropertySettingsColumnInfo columnInfo = (PaymentsPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PaymentsPropertySettings.class);
        long columnIndex = columnInfo.idColKey;
        while (objects.hasNext()) {
            PaymentsPropertySettings object = (PaymentsPropertySettings) objects.next();
            // Objects already in cache are skipped, so the same instance passed twice, or handled
            // earlier in the import, is written once.
            if (!cache.containsKey(object)) {
                // A live object from this file is only recorded with its key and is never
                // rewritten.
                if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex;
                String realmGet$id = object.realmGet$id();
                long objKey;
                if (realmGet$id == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, columnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, columnIndex, realmGet$id);
                }
                rowIndex = objKey;
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnIndex, realmGet$id);
                } else {
                    // A different instance with an existing id still throws here, which ends the
                    // loop with the earlier objects already written.
                    Table.throwDuplicatePrimaryKeyException(realmGet$id);
                }
                // Caching each new key lets later objects in the batch that are the same instance
                // be skipped.
                cache.put(object, rowIndex);
                String realmGet$propertyId = object.realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }
                Integer realmGet$v = object.realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
                }
                String realmGet$propertyFeeType = object.realmGet$propertyFeeType();
                if (realmGet$propertyFeeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeTypeColKey, rowIndex, realmGet$propertyFeeType, false);
                }
                Integer realmGet$propertyFeePercentage = object.realmGet$propertyFeePercentage();
                if (realmGet$propertyFeePercentage != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeePercentageColKey, rowIndex, realmGet$propertyFeePercentage, false);
                }
                String realmGet$adminCommissionRateType = object.realmGet$adminCommissionRateType();
                if (realmGet$adminCommissionRateType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminCommissionRateTypeColKey, rowIndex, realmGet$adminCommissionRateType, false);
                }
                Integer realmGet$adminCommissionRateAmount = object.realmGet$adminCommissionRateAmount();
                if (realmGet$adminCommissionRateAmount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRateAmountColKey, rowIndex, realmGet$adminCommissionRateAmount, false);
                }
                Integer realmGet$propertyFeeAmount = object.realmGet$propertyFeeAmount();
                if (realmGet$propertyFeeAmount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeeAmountColKey, rowIndex, realmGet$propertyFeeAmount, false);
                }
                Integer realmGet$adminCommissionRatePercentage = object.realmGet$adminCommissionRatePercentage();
                if (realmGet$adminCommissionRatePercentage != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRatePercentageColKey, rowIndex, realmGet$adminCommissionRatePercentage, false);
                }
                String realmGet$propertyStripeAccountId = object.realmGet$propertyStripeAccountId();
                if (realmGet$propertyStripeAccountId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyStripeAccountIdColKey, rowIndex, realmGet$propertyStripeAccountId, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                }
                Boolean realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                String realmGet$propertyFeeLastModified = object.realmGet$propertyFeeLastModified();
                if (realmGet$propertyFeeLastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeLastModifiedColKey, rowIndex, realmGet$propertyFeeLastModified, false);
                }
                String realmGet$lastModified = object.realmGet$lastModified();
                if (realmGet$lastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
                }
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                }
                String realmGet$gatewayFeeBearer = object.realmGet$gatewayFeeBearer();
                if (realmGet$gatewayFeeBearer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayFeeBearerColKey, rowIndex, realmGet$gatewayFeeBearer, false);
                }
                Boolean realmGet$propertyApplyFee = object.realmGet$propertyApplyFee();
                if (realmGet$propertyApplyFee != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.propertyApplyFeeColKey, rowIndex, realmGet$propertyApplyFee, false);
                }
            }
        }
    }

    /**
     * Upsert by id. It writes the object into the row with the same id, creating that row only
     * when none exists, and returns the row's object key. Unlike insert, an existing id is not an
     * error, and every non-key column is written.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, PaymentsPropertySettings object, Map<RealmModel, Long> cache) {
        // A live object from this file is already stored, so its key is returned without touching
        // the row.
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PaymentsPropertySettings.class);
        long tableNativePtr = table.getNativePtr();
        PaymentsPropertySettingsColumnInfo columnInfo = (PaymentsPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PaymentsPropertySettings.class);
        long columnIndex = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        // Null ids are looked up with nativeFindFirstNull, so every object with a null id upserts
        // into one shared row.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, columnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, columnIndex, primaryKeyValue);
        }
        long rowIndex = objKey;
        // There is no else branch: a found row is reused as it is, because its id already equals
        // the object's.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnIndex, primaryKeyValue);
        }
        // The object is mapped to the found or new key before its columns are written.
        cache.put(object, rowIndex);
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        else {
            // Nulls are written explicitly here, unlike in insert, because the row may already
            // exist. For example, a stored propertyId "x" becomes null when the object's
            // propertyId is null, instead of keeping "x".
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
        }
        else {
            // An existing number in v is cleared when the object's v is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
        }
        String realmGet$propertyFeeType = object.realmGet$propertyFeeType();
        if (realmGet$propertyFeeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeTypeColKey, rowIndex, realmGet$propertyFeeType, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeTypeColKey, rowIndex, false);
        }
        Integer realmGet$propertyFeePercentage = object.realmGet$propertyFeePercentage();
        if (realmGet$propertyFeePercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeePercentageColKey, rowIndex, realmGet$propertyFeePercentage, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeePercentageColKey, rowIndex, false);
        }
        String realmGet$adminCommissionRateType = object.realmGet$adminCommissionRateType();
        if (realmGet$adminCommissionRateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminCommissionRateTypeColKey, rowIndex, realmGet$adminCommissionRateType, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminCommissionRateTypeColKey, rowIndex, false);
        }
        Integer realmGet$adminCommissionRateAmount = object.realmGet$adminCommissionRateAmount();
        if (realmGet$adminCommissionRateAmount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRateAmountColKey, rowIndex, realmGet$adminCommissionRateAmount, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminCommissionRateAmountColKey, rowIndex, false);
        }
        Integer realmGet$propertyFeeAmount = object.realmGet$propertyFeeAmount();
        if (realmGet$propertyFeeAmount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeeAmountColKey, rowIndex, realmGet$propertyFeeAmount, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeAmountColKey, rowIndex, false);
        }
        Integer realmGet$adminCommissionRatePercentage = object.realmGet$adminCommissionRatePercentage();
        if (realmGet$adminCommissionRatePercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRatePercentageColKey, rowIndex, realmGet$adminCommissionRatePercentage, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminCommissionRatePercentageColKey, rowIndex, false);
        }
        String realmGet$propertyStripeAccountId = object.realmGet$propertyStripeAccountId();
        if (realmGet$propertyStripeAccountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyStripeAccountIdColKey, rowIndex, realmGet$propertyStripeAccountId, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyStripeAccountIdColKey, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$propertyFeeLastModified = object.realmGet$propertyFeeLastModified();
        if (realmGet$propertyFeeLastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeLastModifiedColKey, rowIndex, realmGet$propertyFeeLastModified, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeLastModifiedColKey, rowIndex, false);
        }
        String realmGet$lastModified = object.realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }
        String realmGet$gatewayFeeBearer = object.realmGet$gatewayFeeBearer();
        if (realmGet$gatewayFeeBearer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayFeeBearerColKey, rowIndex, realmGet$gatewayFeeBearer, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayFeeBearerColKey, rowIndex, false);
        }
        Boolean realmGet$propertyApplyFee = object.realmGet$propertyApplyFee();
        if (realmGet$propertyApplyFee != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.propertyApplyFeeColKey, rowIndex, realmGet$propertyApplyFee, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyApplyFeeColKey, rowIndex, false);
        }
        // Returns the same key whether the row was found or created.
        return rowIndex;
    }

    /**
     * Batch upsert that applies the rules of the single insertOrUpdate to each object, with the
     * table and the column keys looked up once for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PaymentsPropertySettings.class);
        long tableNativePtr = table.getNativePtr();
        PaymentsPropertySettingsColumnInfo columnInfo = (PaymentsPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PaymentsPropertySettings.class);
        long columnIndex = columnInfo.idColKey;
        while (objects.hasNext()) {
            PaymentsPropertySettings object = (PaymentsPropertySettings) objects.next();
            // Objects already in cache, including any recorded earlier in the import, are not
            // written again.
            if (!cache.containsKey(object)) {
                // A live object from this file is recorded with its own key and its row stays
                // untouched.
                if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex;
                String realmGet$id = object.realmGet$id();
                long objKey;
                if (realmGet$id == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, columnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, columnIndex, realmGet$id);
                }
                rowIndex = objKey;
                if (rowIndex == Table.NO_MATCH) {
                    // A row is created only for ids not yet stored. An id seen in an earlier
                    // object of this batch is found here and overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnIndex, realmGet$id);
                }
                cache.put(object, rowIndex);
                String realmGet$propertyId = object.realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }
                else {
                    // As in the single upsert, nulls overwrite whatever the existing row held.
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
                }
                Integer realmGet$v = object.realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
                }
                String realmGet$propertyFeeType = object.realmGet$propertyFeeType();
                if (realmGet$propertyFeeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeTypeColKey, rowIndex, realmGet$propertyFeeType, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeTypeColKey, rowIndex, false);
                }
                Integer realmGet$propertyFeePercentage = object.realmGet$propertyFeePercentage();
                if (realmGet$propertyFeePercentage != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeePercentageColKey, rowIndex, realmGet$propertyFeePercentage, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeePercentageColKey, rowIndex, false);
                }
                String realmGet$adminCommissionRateType = object.realmGet$adminCommissionRateType();
                if (realmGet$adminCommissionRateType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminCommissionRateTypeColKey, rowIndex, realmGet$adminCommissionRateType, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminCommissionRateTypeColKey, rowIndex, false);
                }
                Integer realmGet$adminCommissionRateAmount = object.realmGet$adminCommissionRateAmount();
                if (realmGet$adminCommissionRateAmount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRateAmountColKey, rowIndex, realmGet$adminCommissionRateAmount, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminCommissionRateAmountColKey, rowIndex, false);
                }
                Integer realmGet$propertyFeeAmount = object.realmGet$propertyFeeAmount();
                if (realmGet$propertyFeeAmount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeeAmountColKey, rowIndex, realmGet$propertyFeeAmount, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeAmountColKey, rowIndex, false);
                }
                Integer realmGet$adminCommissionRatePercentage = object.realmGet$adminCommissionRatePercentage();
                if (realmGet$adminCommissionRatePercentage != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRatePercentageColKey, rowIndex, realmGet$adminCommissionRatePercentage, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminCommissionRatePercentageColKey, rowIndex, false);
                }
                String realmGet$propertyStripeAccountId = object.realmGet$propertyStripeAccountId();
                if (realmGet$propertyStripeAccountId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyStripeAccountIdColKey, rowIndex, realmGet$propertyStripeAccountId, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyStripeAccountIdColKey, rowIndex, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
                }
                Boolean realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                String realmGet$propertyFeeLastModified = object.realmGet$propertyFeeLastModified();
                if (realmGet$propertyFeeLastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeLastModifiedColKey, rowIndex, realmGet$propertyFeeLastModified, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeLastModifiedColKey, rowIndex, false);
                }
                String realmGet$lastModified = object.realmGet$lastModified();
                if (realmGet$lastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, false);
                }
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
                }
                String realmGet$gatewayFeeBearer = object.realmGet$gatewayFeeBearer();
                if (realmGet$gatewayFeeBearer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayFeeBearerColKey, rowIndex, realmGet$gatewayFeeBearer, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gatewayFeeBearerColKey, rowIndex, false);
                }
                Boolean realmGet$propertyApplyFee = object.realmGet$propertyApplyFee();
                if (realmGet$propertyApplyFee != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.propertyApplyFeeColKey, rowIndex, realmGet$propertyApplyFee, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyApplyFeeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain PaymentsPropertySettings whose values no longer track
     * the database. The cache maps each source to its copy and to the shallowest depth at which it
     * was filled.
     */
    public static PaymentsPropertySettings createDetachedCopy(PaymentsPropertySettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: currentDepth 2 with maxDepth 1 returns null, and so does a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PaymentsPropertySettings unmanagedObject;
        // The cache entry is stored before any field is copied, so a repeated request for the same
        // source during this copy finds this instance instead of making a second one.
        if (cachedObject == null) {
            unmanagedObject = new PaymentsPropertySettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or at a shallower one is reused unchanged. For
            // example, a cached minDepth of 1 and a currentDepth of 2 return it at once.
            if (currentDepth >= cachedObject.minDepth) {
                @SuppressWarnings("unchecked")
                PaymentsPropertySettings unmanagedCopy = (PaymentsPropertySettings) cachedObject.object;
                return unmanagedCopy;
            }
            // The source is reached more shallowly than before (say the cached minDepth is 3 and
            // the current depth is 1). The same instance is refilled below, and its minDepth is
            // lowered so that later requests at depth 1 or deeper reuse it.
            unmanagedObject = (PaymentsPropertySettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PaymentsPropertySettings unmanagedCopy = unmanagedObject;
        PaymentsPropertySettings realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        // The proxy getters read the row, and the plain object's own setters store the values, so
        // later changes to the row do not reach the copy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        unmanagedCopy.realmSet$propertyFeeType(realmSource.realmGet$propertyFeeType());
        unmanagedCopy.realmSet$propertyFeePercentage(realmSource.realmGet$propertyFeePercentage());
        unmanagedCopy.realmSet$adminCommissionRateType(realmSource.realmGet$adminCommissionRateType());
        unmanagedCopy.realmSet$adminCommissionRateAmount(realmSource.realmGet$adminCommissionRateAmount());
        unmanagedCopy.realmSet$propertyFeeAmount(realmSource.realmGet$propertyFeeAmount());
        unmanagedCopy.realmSet$adminCommissionRatePercentage(realmSource.realmGet$adminCommissionRatePercentage());
        unmanagedCopy.realmSet$propertyStripeAccountId(realmSource.realmGet$propertyStripeAccountId());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$propertyFeeLastModified(realmSource.realmGet$propertyFeeLastModified());
        unmanagedCopy.realmSet$lastModified(realmSource.realmGet$lastModified());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$gatewayFeeBearer(realmSource.realmGet$gatewayFeeBearer());
        unmanagedCopy.realmSet$propertyApplyFee(realmSource.realmGet$propertyApplyFee());

        // unmanagedCopy and unmanagedObject are the same instance, so the filled copy is returned.
        return unmanagedObject;
    }

    /**
     * Builds a one-line dump of all 17 columns in schema order, for example
     * "PaymentsPropertySettings = proxy[{id:a1},{propertyId:null},...]". Each getter runs twice
     * per field, once for the null test and once for the value.
     */
    @Override
    public String toString() {
        // An invalid proxy returns fixed text before any getter could throw on the dead row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentsPropertySettings = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyFeeType:");
        stringBuilder.append(realmGet$propertyFeeType() != null ? realmGet$propertyFeeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyFeePercentage:");
        stringBuilder.append(realmGet$propertyFeePercentage() != null ? realmGet$propertyFeePercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminCommissionRateType:");
        stringBuilder.append(realmGet$adminCommissionRateType() != null ? realmGet$adminCommissionRateType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminCommissionRateAmount:");
        stringBuilder.append(realmGet$adminCommissionRateAmount() != null ? realmGet$adminCommissionRateAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyFeeAmount:");
        stringBuilder.append(realmGet$propertyFeeAmount() != null ? realmGet$propertyFeeAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminCommissionRatePercentage:");
        stringBuilder.append(realmGet$adminCommissionRatePercentage() != null ? realmGet$adminCommissionRatePercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyStripeAccountId:");
        stringBuilder.append(realmGet$propertyStripeAccountId() != null ? realmGet$propertyStripeAccountId() : "null");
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
        stringBuilder.append("{propertyFeeLastModified:");
        stringBuilder.append(realmGet$propertyFeeLastModified() != null ? realmGet$propertyFeeLastModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        stringBuilder.append(realmGet$lastModified() != null ? realmGet$lastModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayFeeBearer:");
        stringBuilder.append(realmGet$gatewayFeeBearer() != null ? realmGet$gatewayFeeBearer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyApplyFee:");
        stringBuilder.append(realmGet$propertyApplyFee() != null ? realmGet$propertyApplyFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers their view of which Realm and row a proxy belongs to; copyOrUpdate,
     * insert and insertOrUpdate all read it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they name the same row of the same table in the same Realm
     * file, seen at the same snapshot version and with the same frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain PaymentsPropertySettings never equals a proxy, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy aPaymentsPropertySettings = (com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy)o;

        BaseRealm otherRealm = aPaymentsPropertySettings.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();

        // A file path may be null, and two null paths count as equal.
        String path = otherRealm.getPath();
        String otherPath = thisRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen and a live view of one row are unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row read at different snapshot versions of the shared Realm compare
        // unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // The table name guards against two different classes that happen to have equal object
        // keys.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaymentsPropertySettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPaymentsPropertySettings.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes the file path, the table name and the object key, leaving out the version and the
     * frozen state. Proxies that equals accepts therefore share a hash, while the same row at
     * different versions may collide.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds in each part as 31*result+part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its halves. For example, key 5 gives 5, and
        // key 4294967297 gives 4294967297 ^ 1 = 4294967296, whose int value is 0, the same as key
        // 0. Collisions like this are allowed, because equals makes the final decision.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns the schema built in the static block, which the file's schema is expected to match.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given opened schema.
     */
    public static PaymentsPropertySettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentsPropertySettingsColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update set, an existing row with
     * the JSON id is reused; otherwise a new row is created with that id. Only keys present in the
     * JSON are written: an absent key leaves the column as it was, and a JSON null sets the column
     * to null.
     */
    @SuppressWarnings("cast")
    public static PaymentsPropertySettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means that no field of the new object is exempted when the row is
        // created.
        final List<String> excludeFields = Collections.emptyList();
        PaymentsPropertySettings obj = null;
        // With update off, the lookup is skipped, so a JSON id that already exists goes on to row
        // creation below.
        if (update) {
            Table table = realm.getTable(PaymentsPropertySettings.class);
            PaymentsPropertySettingsColumnInfo columnInfo = (PaymentsPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PaymentsPropertySettings.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when "id" is absent. So with update set, a JSON object without
            // an id looks for the row whose id is null and updates it if one exists.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // The proxy is built over the found row with defaults refused, and the context is
            // cleared in finally, as in copyOrUpdate.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PaymentsPropertySettings.class), false, Collections.<String> emptyList());
                    obj = new com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched, and a new row must be created. An id key
        // is required for that.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates the row with a null primary key. The id is passed to
                    // createObjectInternal so that the key is set at creation, because realmSet$id
                    // would throw afterwards.
                    obj = (com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy) realm.createObjectInternal(PaymentsPropertySettings.class, null, excludeFields);
                } else {
                    // getString coerces a non-string id, so a JSON number 12 becomes the key "12".
                    obj = (com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy) realm.createObjectInternal(PaymentsPropertySettings.class, json.getString("id"), excludeFields);
                }
            } else {
                // The exception is thrown before any row is created, so a JSON object without an
                // id leaves the Realm unchanged.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Every property follows the same three cases: an absent key is skipped, a null value sets
        // null, and any other value is read and written through the managed setter.
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                obj.realmSet$propertyId(null);
            } else {
                // getString coerces non-string values, for example 42 to "42", so a mistyped field
                // is stored as text rather than rejected.
                obj.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                // getInt accepts a JSON number or a numeric string and drops any fraction, so 12.7
                // becomes 12. Non-numeric text throws JSONException, and the fields set before it
                // have already been written.
                obj.realmSet$v((int) json.getInt("v"));
            }
        }
        if (json.has("propertyFeeType")) {
            if (json.isNull("propertyFeeType")) {
                obj.realmSet$propertyFeeType(null);
            } else {
                obj.realmSet$propertyFeeType((String) json.getString("propertyFeeType"));
            }
        }
        if (json.has("propertyFeePercentage")) {
            if (json.isNull("propertyFeePercentage")) {
                obj.realmSet$propertyFeePercentage(null);
            } else {
                obj.realmSet$propertyFeePercentage((int) json.getInt("propertyFeePercentage"));
            }
        }
        if (json.has("adminCommissionRateType")) {
            if (json.isNull("adminCommissionRateType")) {
                obj.realmSet$adminCommissionRateType(null);
            } else {
                obj.realmSet$adminCommissionRateType((String) json.getString("adminCommissionRateType"));
            }
        }
        if (json.has("adminCommissionRateAmount")) {
            if (json.isNull("adminCommissionRateAmount")) {
                obj.realmSet$adminCommissionRateAmount(null);
            } else {
                obj.realmSet$adminCommissionRateAmount((int) json.getInt("adminCommissionRateAmount"));
            }
        }
        if (json.has("propertyFeeAmount")) {
            if (json.isNull("propertyFeeAmount")) {
                obj.realmSet$propertyFeeAmount(null);
            } else {
                obj.realmSet$propertyFeeAmount((int) json.getInt("propertyFeeAmount"));
            }
        }
        if (json.has("adminCommissionRatePercentage")) {
            if (json.isNull("adminCommissionRatePercentage")) {
                obj.realmSet$adminCommissionRatePercentage(null);
            } else {
                obj.realmSet$adminCommissionRatePercentage((int) json.getInt("adminCommissionRatePercentage"));
            }
        }
        if (json.has("propertyStripeAccountId")) {
            if (json.isNull("propertyStripeAccountId")) {
                obj.realmSet$propertyStripeAccountId(null);
            } else {
                obj.realmSet$propertyStripeAccountId((String) json.getString("propertyStripeAccountId"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                // getBoolean accepts true, false or the strings "true" and "false" in any case,
                // and throws JSONException for anything else.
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
        if (json.has("propertyFeeLastModified")) {
            if (json.isNull("propertyFeeLastModified")) {
                obj.realmSet$propertyFeeLastModified(null);
            } else {
                obj.realmSet$propertyFeeLastModified((String) json.getString("propertyFeeLastModified"));
            }
        }
        if (json.has("lastModified")) {
            if (json.isNull("lastModified")) {
                obj.realmSet$lastModified(null);
            } else {
                obj.realmSet$lastModified((String) json.getString("lastModified"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                obj.realmSet$created(null);
            } else {
                obj.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("gatewayFeeBearer")) {
            if (json.isNull("gatewayFeeBearer")) {
                obj.realmSet$gatewayFeeBearer(null);
            } else {
                obj.realmSet$gatewayFeeBearer((String) json.getString("gatewayFeeBearer"));
            }
        }
        if (json.has("propertyApplyFee")) {
            if (json.isNull("propertyApplyFee")) {
                obj.realmSet$propertyApplyFee(null);
            } else {
                obj.realmSet$propertyApplyFee((boolean) json.getBoolean("propertyApplyFee"));
            }
        }
        // obj is always a managed proxy here, either over the matched row or over the newly
        // created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new plain PaymentsPropertySettings, then stores
     * it with copyToRealmOrUpdate, so a row with the same id is overwritten rather than rejected.
     * Unlike the JSONObject reader, fields missing from the stream are not kept from an existing
     * row; they take whatever the fresh object holds.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static PaymentsPropertySettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged while it is being filled, so these setters change only its
        // fields and touch no database until the final copy.
        final PaymentsPropertySettings obj = new PaymentsPropertySettings();
        String name;
        // Tracks whether the "id" key is present, not whether it has a non-null value: {"id":null}
        // counts as present.
        boolean jsonHasPrimaryKey = false;
        // The stream must be positioned at the start of an object, otherwise beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            name = reader.nextName();
            if (name.equals("id")) {
                // peek tells a JSON null from a value. A null token still has to be consumed with
                // skipValue, or the next nextName call would fail on it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set in both branches, so an explicit null id also satisfies the check after the
                // loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyId(null);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the token cannot be read as an int, which stops parsing
                    // part way through the object.
                    obj.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$v(null);
                }
            } else if (name.equals("propertyFeeType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyFeeType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyFeeType(null);
                }
            } else if (name.equals("propertyFeePercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyFeePercentage((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyFeePercentage(null);
                }
            } else if (name.equals("adminCommissionRateType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$adminCommissionRateType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$adminCommissionRateType(null);
                }
            } else if (name.equals("adminCommissionRateAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$adminCommissionRateAmount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$adminCommissionRateAmount(null);
                }
            } else if (name.equals("propertyFeeAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyFeeAmount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyFeeAmount(null);
                }
            } else if (name.equals("adminCommissionRatePercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$adminCommissionRatePercentage((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$adminCommissionRatePercentage(null);
                }
            } else if (name.equals("propertyStripeAccountId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyStripeAccountId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyStripeAccountId(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean requires a JSON true or false token.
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
            } else if (name.equals("propertyFeeLastModified")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyFeeLastModified((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyFeeLastModified(null);
                }
            } else if (name.equals("lastModified")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastModified((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastModified(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$created(null);
                }
            } else if (name.equals("gatewayFeeBearer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$gatewayFeeBearer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$gatewayFeeBearer(null);
                }
            } else if (name.equals("propertyApplyFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyApplyFee((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyApplyFee(null);
                }
            } else {
                // Unknown keys are consumed and ignored, including nested objects and arrays, so
                // extra fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so the reader has already passed
        // endObject when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Upserts by id and returns the managed result. An object with a null id goes to the
        // single row whose id is null.
        return realm.copyToRealmOrUpdate(obj);
    }
}

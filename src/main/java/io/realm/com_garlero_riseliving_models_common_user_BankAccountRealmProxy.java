/*
 * Binds the BankAccount model to a Realm database table: the proxy subclass routes each field read
 * and write to a stored row, and static helpers build, copy and serialise rows.
 * BankAccountColumnInfo resolves the fourteen column keys once per schema, and every accessor and
 * helper finds its column through those keys rather than by name. Managed objects come into being
 * in copy, which fills an OsObjectBuilder, creates the row, then constructs a proxy while a
 * thread-local object context holds the realm, row and column info; realm$injectObjectContext
 * reads that context, so it must be set before construction and cleared after. The JSON readers,
 * insert, insertOrUpdate and createDetachedCopy move data between rows, unmanaged BankAccount
 * instances and JSON.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.BankAccount;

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
 * Extends BankAccount so code holding a plain BankAccount reference reads and writes the bound row
 * without knowing it. Every realmGet$ and realmSet$ override needs columnInfo and proxyState to be
 * set first. Every getter calls checkIfValid before touching the row, so a read through a closed
 * realm or from the wrong thread fails at that check rather than returning a stale Java field.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_user_BankAccountRealmProxy extends BankAccount
    implements RealmObjectProxy {

    /**
     * Maps each persisted property to the column key that the opened file actually uses. Keys are
     * looked up by name at runtime, so a key belongs to one schema and should never be hard-coded
     * or reused against another file.
     */
    public static final class BankAccountColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, fourteen in all. If a property is added or removed, the
         * count passed to super, the addColumnDetails calls, the copy method and the schema
         * builder all have to change together.
         */
        public long currencyColKey;
        public long statusColKey;
        public long bankNameColKey;
        public long routingNumberColKey;
        public long accountLastFourNumberColKey;
        public long stripeBankIdColKey;
        public long idColKey;
        public long isDeletedColKey;
        public long isDefaultSourceColKey;
        public long applyCustomPlaidBankVerificationFeeColKey;
        public long plaidBankVerificationFeeAmountColKey;
        public long isPlaidBankVerificationFeePaidColKey;
        public long processingFeeBearerForPlaidVerificationColKey;
        public long gatewayNameColKey;

        /**
         * Resolves every key from the BankAccount object schema. The name passed to
         * getObjectSchemaInfo must equal the class name in createExpectedObjectSchemaInfo and
         * ClassNameHelper, or the lookup cannot find the table.
         */
        public BankAccountColumnInfo(OsSchemaInfo schemaInfo) {
            // Fourteen matches the number of addColumnDetails calls below.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BankAccount");
            // addColumnDetails takes the Java field name and the internal column name, which are
            // identical for every property here, and returns the key that the accessors later pass
            // to Row and Table calls.
            this.currencyColKey = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.bankNameColKey = addColumnDetails("bankName", "bankName", objectSchemaInfo);
            this.routingNumberColKey = addColumnDetails("routingNumber", "routingNumber", objectSchemaInfo);
            this.accountLastFourNumberColKey = addColumnDetails("accountLastFourNumber", "accountLastFourNumber", objectSchemaInfo);
            this.stripeBankIdColKey = addColumnDetails("stripeBankId", "stripeBankId", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.isDefaultSourceColKey = addColumnDetails("isDefaultSource", "isDefaultSource", objectSchemaInfo);
            this.applyCustomPlaidBankVerificationFeeColKey = addColumnDetails("applyCustomPlaidBankVerificationFee", "applyCustomPlaidBankVerificationFee", objectSchemaInfo);
            this.plaidBankVerificationFeeAmountColKey = addColumnDetails("plaidBankVerificationFeeAmount", "plaidBankVerificationFeeAmount", objectSchemaInfo);
            this.isPlaidBankVerificationFeePaidColKey = addColumnDetails("isPlaidBankVerificationFeePaid", "isPlaidBankVerificationFeePaid", objectSchemaInfo);
            this.processingFeeBearerForPlaidVerificationColKey = addColumnDetails("processingFeeBearerForPlaidVerification", "processingFeeBearerForPlaidVerification", objectSchemaInfo);
            this.gatewayNameColKey = addColumnDetails("gatewayName", "gatewayName", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another instance: the base constructor takes the shared details and
         * the mutable flag, then copy transfers the fourteen keys one by one.
         */
        public BankAccountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same keys, mutable or not as requested, so the
         * original is never shared through this call.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BankAccountColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be BankAccountColumnInfo or the casts throw
         * ClassCastException. A key field that is missing from this list would keep its default
         * value in every copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BankAccountColumnInfo src = (BankAccountColumnInfo) rawSrc;
            final BankAccountColumnInfo dst = (BankAccountColumnInfo) rawDst;
            dst.currencyColKey = src.currencyColKey;
            dst.statusColKey = src.statusColKey;
            dst.bankNameColKey = src.bankNameColKey;
            dst.routingNumberColKey = src.routingNumberColKey;
            dst.accountLastFourNumberColKey = src.accountLastFourNumberColKey;
            dst.stripeBankIdColKey = src.stripeBankIdColKey;
            dst.idColKey = src.idColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.isDefaultSourceColKey = src.isDefaultSourceColKey;
            dst.applyCustomPlaidBankVerificationFeeColKey = src.applyCustomPlaidBankVerificationFeeColKey;
            dst.plaidBankVerificationFeeAmountColKey = src.plaidBankVerificationFeeAmountColKey;
            dst.isPlaidBankVerificationFeePaidColKey = src.isPlaidBankVerificationFeePaidColKey;
            dst.processingFeeBearerForPlaidVerificationColKey = src.processingFeeBearerForPlaidVerificationColKey;
            dst.gatewayNameColKey = src.gatewayNameColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers. It describes the table layout
     * this proxy expects the BankAccount table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context. Every accessor reads its
     * column key from here, so it must describe the same schema as the bound row.
     */
    public BankAccountColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance. It stays
     * null until realm$injectObjectContext runs, and the accessors dereference it without any
     * check.
     */
    public ProxyState<BankAccount> proxyState;

    /**
     * Only marks construction as finished. proxyState is dereferenced at once, so the object
     * context must already be injected; copy sets the thread-local context just before calling
     * this. Setter calls made before this point, while the object is still being built, take the
     * under-construction branch of each setter.
     */
    public com_garlero_riseliving_models_common_user_BankAccountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the instance to the realm, row and column info stored in BaseRealm.objectContext for
     * the current thread. The null check makes it idempotent: a second call keeps the first
     * binding even if the context has changed in the meantime.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so injection only sees what was set on the constructing
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BankAccountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BankAccount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // copy passes false for this flag, so writes attempted while the proxy is still being
        // built are dropped instead of overwriting the values the builder stored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm, then reads straight from the row. The column is nullable, so an unset
     * cell comes back as a Java null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast is a no-op on the String that getString already returns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyColKey);
    }

    /**
     * Two paths. While under construction the value is either discarded, when default values are
     * not accepted, or written through the Table with the default flag set. Afterwards the realm
     * is validated and the value goes through the Row. A null argument clears the cell instead of
     * storing a string.
     */
    @Override
    public void realmSet$currency(String value) {
        // True only until the constructor reaches setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as copy sets it, the value is ignored and the row
            // keeps what the builder wrote.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an explicit
                // one.
                row.getTable().setNull(columnInfo.currencyColKey, row.getObjectKey(), true);
                return;
            }
            // The row's object key addresses the cell, because the Row accessors are not used
            // until construction ends.
            row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction every write validates the realm first. Like any change to a managed
        // object, the Row write needs an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyColKey);
            return;
        }
        // Non-null strings are stored as they are, with no trimming or length check in this
        // setter.
        proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
    }

    /**
     * Reads the status column the same way as currency; null means the cell is unset.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Follows the currency setter exactly: dropped or written as a default during construction,
     * validated and written through the Row after, with null clearing the cell.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Nullable string read; a closed realm fails in checkIfValid before the row is touched.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$bankName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bankNameColKey);
    }

    /**
     * Same two-phase write pattern for the bankName column.
     */
    @Override
    public void realmSet$bankName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bankNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bankNameColKey, value);
    }

    /**
     * Returns the stored string unchanged; no formatting is applied on read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$routingNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.routingNumberColKey);
    }

    /**
     * Same two-phase write pattern; no format or length check is made on the value.
     */
    @Override
    public void realmSet$routingNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routingNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.routingNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.routingNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.routingNumberColKey, value);
    }

    /**
     * Nullable string read from its own column key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$accountLastFourNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountLastFourNumberColKey);
    }

    /**
     * Same two-phase write pattern, with null clearing the cell.
     */
    @Override
    public void realmSet$accountLastFourNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountLastFourNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountLastFourNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountLastFourNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountLastFourNumberColKey, value);
    }

    /**
     * Nullable string column, read like the others.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$stripeBankId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stripeBankIdColKey);
    }

    /**
     * Same two-phase write pattern for this string column.
     */
    @Override
    public void realmSet$stripeBankId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stripeBankIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stripeBankIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stripeBankIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stripeBankIdColKey, value);
    }

    /**
     * Reads id as an ordinary nullable string. The schema marks it neither primary key nor
     * indexed, so id plays no part in how rows are found or matched anywhere in this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * id is written like any other string column, with no uniqueness check in this setter.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    /**
     * Boolean columns are nullable, so the getter tests isNull first and returns null for an unset
     * cell rather than a primitive value.
     */
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        // The primitive from getBoolean is boxed to match the Boolean return type.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Same two-phase pattern using setBoolean. The Boolean is unboxed only after the null test, so
     * a null argument clears the cell and never throws NullPointerException here.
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
                return;
            }
            // The boxed value is unboxed to a primitive for the Table call.
            row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
            return;
        }
        // Reached only with a non-null value, so unboxing is safe at this point.
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
    }

    /**
     * Nullable Boolean read with the same isNull guard as isDeleted.
     */
    @Override
    public Boolean realmGet$isDefaultSource() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDefaultSourceColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDefaultSourceColKey);
    }

    /**
     * Same nullable Boolean write pattern as the isDeleted setter.
     */
    @Override
    public void realmSet$isDefaultSource(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDefaultSourceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDefaultSourceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDefaultSourceColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDefaultSourceColKey, value);
    }

    /**
     * Nullable Boolean read; unset reads as null, not false.
     */
    @Override
    public Boolean realmGet$applyCustomPlaidBankVerificationFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.applyCustomPlaidBankVerificationFeeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.applyCustomPlaidBankVerificationFeeColKey);
    }

    /**
     * Same nullable Boolean write pattern.
     */
    @Override
    public void realmSet$applyCustomPlaidBankVerificationFee(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.applyCustomPlaidBankVerificationFeeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.applyCustomPlaidBankVerificationFeeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.applyCustomPlaidBankVerificationFeeColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.applyCustomPlaidBankVerificationFeeColKey, value);
    }

    /**
     * Returns a primitive double with no null test: this is the only column the schema declares
     * required, so its cell cannot hold null.
     */
    @Override
    public double realmGet$plaidBankVerificationFeeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.plaidBankVerificationFeeAmountColKey);
    }

    /**
     * Takes a primitive, so there is no null branch. The under-construction path still honours
     * acceptDefaultValue, and the JSON readers throw before reaching here when the input holds
     * null for this field.
     */
    @Override
    public void realmSet$plaidBankVerificationFeeAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Written with the default flag set, as with the other columns during construction.
            row.getTable().setDouble(columnInfo.plaidBankVerificationFeeAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Validated, then written through the Row; every double value, including zero, is stored
        // as given.
        proxyState.getRow$realm().setDouble(columnInfo.plaidBankVerificationFeeAmountColKey, value);
    }

    /**
     * Nullable Boolean read with the isNull guard.
     */
    @Override
    public Boolean realmGet$isPlaidBankVerificationFeePaid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPlaidBankVerificationFeePaidColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPlaidBankVerificationFeePaidColKey);
    }

    /**
     * Same nullable Boolean write pattern as the other Boolean columns.
     */
    @Override
    public void realmSet$isPlaidBankVerificationFeePaid(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPlaidBankVerificationFeePaidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isPlaidBankVerificationFeePaidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPlaidBankVerificationFeePaidColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isPlaidBankVerificationFeePaidColKey, value);
    }

    /**
     * Nullable string read through its column key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$processingFeeBearerForPlaidVerification() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.processingFeeBearerForPlaidVerificationColKey);
    }

    /**
     * Same two-phase string write pattern.
     */
    @Override
    public void realmSet$processingFeeBearerForPlaidVerification(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.processingFeeBearerForPlaidVerificationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.processingFeeBearerForPlaidVerificationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.processingFeeBearerForPlaidVerificationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.processingFeeBearerForPlaidVerificationColKey, value);
    }

    /**
     * Last of the fourteen accessors; a nullable string read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$gatewayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gatewayNameColKey);
    }

    /**
     * Same two-phase string write pattern.
     */
    @Override
    public void realmSet$gatewayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gatewayNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatewayNameColKey, value);
    }

    /**
     * Describes the table this proxy expects: named BankAccount, not embedded, with fourteen
     * persisted and no computed properties. Each addPersistedProperty call gives the type followed
     * by the primary-key, indexed and required flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BankAccount", false, 14, 0);
        builder.addPersistedProperty("", "currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bankName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "routingNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accountLastFourNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "stripeBankId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDefaultSource", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "applyCustomPlaidBankVerificationFee", RealmFieldType.BOOLEAN, false, false, false);
        // The only property with required set to true. That is why its getter returns a primitive
        // double and why both JSON readers throw on null for it.
        builder.addPersistedProperty("", "plaidBankVerificationFeeAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "isPlaidBankVerificationFeePaid", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "processingFeeBearerForPlaidVerification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gatewayName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves all fourteen keys anew from the schema it is given.
     */
    public static BankAccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BankAccountColumnInfo(schemaInfo);
    }

    /**
     * Must match the table name in the schema builder and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "BankAccount";
    }

    /**
     * Exposes the same table name as a compile-time constant; it has to stay equal to
     * getSimpleClassName and to the schema name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BankAccount";
    }

    /**
     * Creates a managed object first, then copies each key the JSON actually has. Absent keys
     * leave whatever the new row already holds, and explicit JSON nulls clear the cell. For
     * example, {"status":"active","bankName":null} sets status, clears bankName and leaves the
     * other twelve columns untouched. It needs an open write transaction, since it adds a row at
     * once.
     */
    @SuppressWarnings("cast")
    public static BankAccount createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row exists from here on, so a later exception leaves a partly filled row in the open
        // transaction unless the caller cancels it.
        BankAccount obj = realm.createObjectInternal(BankAccount.class, excludeFields);
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                obj.realmSet$currency(null);
            } else {
                // getString throws JSONException if the key's value cannot be read as a string.
                obj.realmSet$currency((String) json.getString("currency"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("bankName")) {
            if (json.isNull("bankName")) {
                obj.realmSet$bankName(null);
            } else {
                obj.realmSet$bankName((String) json.getString("bankName"));
            }
        }
        if (json.has("routingNumber")) {
            if (json.isNull("routingNumber")) {
                obj.realmSet$routingNumber(null);
            } else {
                obj.realmSet$routingNumber((String) json.getString("routingNumber"));
            }
        }
        if (json.has("accountLastFourNumber")) {
            if (json.isNull("accountLastFourNumber")) {
                obj.realmSet$accountLastFourNumber(null);
            } else {
                obj.realmSet$accountLastFourNumber((String) json.getString("accountLastFourNumber"));
            }
        }
        if (json.has("stripeBankId")) {
            if (json.isNull("stripeBankId")) {
                obj.realmSet$stripeBankId(null);
            } else {
                obj.realmSet$stripeBankId((String) json.getString("stripeBankId"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // id is copied like any other optional key; nothing checks it against rows already
                // in the table.
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                // getBoolean returns a primitive that is boxed for the Boolean setter; a value
                // that cannot be read as a boolean throws JSONException.
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("isDefaultSource")) {
            if (json.isNull("isDefaultSource")) {
                obj.realmSet$isDefaultSource(null);
            } else {
                obj.realmSet$isDefaultSource((boolean) json.getBoolean("isDefaultSource"));
            }
        }
        if (json.has("applyCustomPlaidBankVerificationFee")) {
            if (json.isNull("applyCustomPlaidBankVerificationFee")) {
                obj.realmSet$applyCustomPlaidBankVerificationFee(null);
            } else {
                obj.realmSet$applyCustomPlaidBankVerificationFee((boolean) json.getBoolean("applyCustomPlaidBankVerificationFee"));
            }
        }
        // The required double column is the one field where JSON null is an error: it throws
        // IllegalArgumentException instead of clearing the cell.
        if (json.has("plaidBankVerificationFeeAmount")) {
            if (json.isNull("plaidBankVerificationFeeAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plaidBankVerificationFeeAmount' to null.");
            } else {
                // getDouble throws JSONException if the value cannot be read as a number.
                obj.realmSet$plaidBankVerificationFeeAmount((double) json.getDouble("plaidBankVerificationFeeAmount"));
            }
        }
        if (json.has("isPlaidBankVerificationFeePaid")) {
            if (json.isNull("isPlaidBankVerificationFeePaid")) {
                obj.realmSet$isPlaidBankVerificationFeePaid(null);
            } else {
                obj.realmSet$isPlaidBankVerificationFeePaid((boolean) json.getBoolean("isPlaidBankVerificationFeePaid"));
            }
        }
        if (json.has("processingFeeBearerForPlaidVerification")) {
            if (json.isNull("processingFeeBearerForPlaidVerification")) {
                obj.realmSet$processingFeeBearerForPlaidVerification(null);
            } else {
                obj.realmSet$processingFeeBearerForPlaidVerification((String) json.getString("processingFeeBearerForPlaidVerification"));
            }
        }
        if (json.has("gatewayName")) {
            if (json.isNull("gatewayName")) {
                obj.realmSet$gatewayName(null);
            } else {
                obj.realmSet$gatewayName((String) json.getString("gatewayName"));
            }
        }
        // Returns the managed proxy, already bound to the new row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged BankAccount, then copies it into the
     * realm in one step. Unlike the JSONObject variant, no row exists until every field has been
     * read. Keys not listed are skipped, and if a key repeats, the last value wins because each
     * setter overwrites the previous one.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BankAccount createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model instance, not yet attached to any realm.
        BankAccount obj = new BankAccount();
        // Fails unless the next token begins an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("currency")) {
                // peek chooses the branch without consuming anything. For a null token, skipValue
                // consumes it so the reader stays lined up on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$currency((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$currency(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("bankName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bankName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bankName(null);
                }
            } else if (name.equals("routingNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$routingNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$routingNumber(null);
                }
            } else if (name.equals("accountLastFourNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accountLastFourNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accountLastFourNumber(null);
                }
            } else if (name.equals("stripeBankId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$stripeBankId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$stripeBankId(null);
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
                    // nextBoolean throws if the token is not a boolean; the primitive is boxed for
                    // the setter.
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("isDefaultSource")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDefaultSource((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDefaultSource(null);
                }
            } else if (name.equals("applyCustomPlaidBankVerificationFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$applyCustomPlaidBankVerificationFee((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$applyCustomPlaidBankVerificationFee(null);
                }
            } else if (name.equals("plaidBankVerificationFeeAmount")) {
                // On null the token is consumed and then IllegalArgumentException is thrown, so
                // nothing has been copied into the realm yet.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$plaidBankVerificationFeeAmount((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plaidBankVerificationFeeAmount' to null.");
                }
            } else if (name.equals("isPlaidBankVerificationFeePaid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isPlaidBankVerificationFeePaid((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isPlaidBankVerificationFeePaid(null);
                }
            } else if (name.equals("processingFeeBearerForPlaidVerification")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$processingFeeBearerForPlaidVerification((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$processingFeeBearerForPlaidVerification(null);
                }
            } else if (name.equals("gatewayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$gatewayName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$gatewayName(null);
                }
            } else {
                // Unknown names are skipped whole, nested objects and arrays included, which keeps
                // the reader on the next name.
                reader.skipValue();
            }
        }
        // endObject needs every member to be consumed, and the skip branches make sure of that.
        reader.endObject();
        // copyToRealm creates the managed row from the filled instance and returns its proxy; it
        // needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Decides whether a source object must be copied. A live managed object from the same file
     * comes back unchanged, and one from another thread is rejected. Frozen objects and objects
     * from another file fall through, and the cache then returns the proxy already made for a
     * source seen earlier in the same pass.
     */
    public static BankAccount copyOrUpdate(Realm realm, BankAccountColumnInfo columnInfo, BankAccount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Threads are compared before paths, so a cross-thread object fails even when it
                // belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives in this realm, so no
                // new row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object reached twice in one copy pass yields the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BankAccount) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all fourteen values of newObject and returns a proxy bound to it.
     * Values are gathered in an OsObjectBuilder first, so the row is created with its data in one
     * step. The proxy is then constructed while the thread-local context points at that row.
     */
    public static BankAccount copy(Realm realm, BankAccountColumnInfo columnInfo, BankAccount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BankAccount) cachedRealmObject;
        }

        // The import flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BankAccount.class), flags);
        builder.addString(columnInfo.currencyColKey, newObject.realmGet$currency());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.bankNameColKey, newObject.realmGet$bankName());
        builder.addString(columnInfo.routingNumberColKey, newObject.realmGet$routingNumber());
        builder.addString(columnInfo.accountLastFourNumberColKey, newObject.realmGet$accountLastFourNumber());
        builder.addString(columnInfo.stripeBankIdColKey, newObject.realmGet$stripeBankId());
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.isDefaultSourceColKey, newObject.realmGet$isDefaultSource());
        builder.addBoolean(columnInfo.applyCustomPlaidBankVerificationFeeColKey, newObject.realmGet$applyCustomPlaidBankVerificationFee());
        // The getter yields a primitive, so this required column is always written with a number.
        builder.addDouble(columnInfo.plaidBankVerificationFeeAmountColKey, newObject.realmGet$plaidBankVerificationFeeAmount());
        builder.addBoolean(columnInfo.isPlaidBankVerificationFeePaidColKey, newObject.realmGet$isPlaidBankVerificationFeePaid());
        builder.addString(columnInfo.processingFeeBearerForPlaidVerificationColKey, newObject.realmGet$processingFeeBearerForPlaidVerification());
        builder.addString(columnInfo.gatewayNameColKey, newObject.realmGet$gatewayName());

        // The row is inserted here; nothing earlier has touched the table.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so any setter run during construction is ignored and the
        // builder's values stay in place. The column info comes from the realm's schema, not from
        // the columnInfo parameter.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BankAccount.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_common_user_BankAccountRealmProxy resultRealmObject = new com_garlero_riseliving_models_common_user_BankAccountRealmProxy();
        // Cleared straight after construction so a later proxy on this thread cannot bind to this
        // row by mistake.
        objectContext.clear();
        // Cached under the source object so a repeat of that source in the same pass returns this
        // proxy.
        cache.put(newObject, resultRealmObject);
        return resultRealmObject;
    }

    /**
     * Builds an unmanaged BankAccount holding the managed object's current values. Input that is
     * null or beyond maxDepth gives null. The cache records the shallowest depth at which each
     * object was copied: an object first copied at depth 2 and met again at depth 1 is refilled
     * and its minDepth set to 1, while meeting it again at depth 3 returns the cached copy as is.
     */
    public static BankAccount createDetachedCopy(BankAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0 the top-level call at depth 0 still copies; any deeper call returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BankAccount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BankAccount();
            // Stored before the fields are filled, so a repeated visit finds the entry instead of
            // building a second instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the cached instance is
                // returned.
                return (BankAccount) cachedObject.object;
            }
            unmanagedObject = (BankAccount) cachedObject.object;
            // Lowers the recorded depth and goes on to refill the same instance, so callers that
            // already hold it see the fresh values.
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a managed proxy; a plain BankAccount throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through a proxy getter, so the realm must stay valid and on this
        // thread for every call.
        unmanagedObject.realmSet$currency(realmObject.realmGet$currency());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$bankName(realmObject.realmGet$bankName());
        unmanagedObject.realmSet$routingNumber(realmObject.realmGet$routingNumber());
        unmanagedObject.realmSet$accountLastFourNumber(realmObject.realmGet$accountLastFourNumber());
        unmanagedObject.realmSet$stripeBankId(realmObject.realmGet$stripeBankId());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$isDefaultSource(realmObject.realmGet$isDefaultSource());
        unmanagedObject.realmSet$applyCustomPlaidBankVerificationFee(realmObject.realmGet$applyCustomPlaidBankVerificationFee());
        // The double is copied as a primitive; every other column can carry null across.
        unmanagedObject.realmSet$plaidBankVerificationFeeAmount(realmObject.realmGet$plaidBankVerificationFeeAmount());
        unmanagedObject.realmSet$isPlaidBankVerificationFeePaid(realmObject.realmGet$isPlaidBankVerificationFeePaid());
        unmanagedObject.realmSet$processingFeeBearerForPlaidVerification(realmObject.realmGet$processingFeeBearerForPlaidVerification());
        unmanagedObject.realmSet$gatewayName(realmObject.realmGet$gatewayName());

        return unmanagedObject;
    }

    // Null values are left unset on the new row.
    public static long insert(Realm realm, BankAccount object, Map<RealmModel,Long> cache) {
        // A live managed object already in this file is not copied; its existing object key is
        // returned. Frozen objects always become a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column info are looked up once and reused for every column
        // write below.
        Table table = realm.getTable(BankAccount.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountColumnInfo columnInfo = (BankAccountColumnInfo) realm.getSchema().getColumnInfo(BankAccount.class);
        // Creates an empty row. The schema has no primary key, so there is nothing to look up an
        // existing row by.
        long objKey = OsObject.createRow(table);
        // Recorded before the columns are written, so the caller's cache maps the source object to
        // its row key.
        cache.put(object, objKey);
        String currency = object.realmGet$currency();
        if (currency != null) {
            // The final false marks an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currency, false);
        }
        String status = object.realmGet$status();
        if (status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, status, false);
        }
        String bankName = object.realmGet$bankName();
        if (bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, bankName, false);
        }
        String routingNumber = object.realmGet$routingNumber();
        if (routingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routingNumberColKey, objKey, routingNumber, false);
        }
        String accountLastFourNumber = object.realmGet$accountLastFourNumber();
        if (accountLastFourNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountLastFourNumberColKey, objKey, accountLastFourNumber, false);
        }
        String stripeBankId = object.realmGet$stripeBankId();
        if (stripeBankId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stripeBankIdColKey, objKey, stripeBankId, false);
        }
        String id = object.realmGet$id();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, id, false);
        }
        Boolean isDeleted = object.realmGet$isDeleted();
        if (isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, isDeleted, false);
        }
        Boolean isDefaultSource = object.realmGet$isDefaultSource();
        if (isDefaultSource != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultSourceColKey, objKey, isDefaultSource, false);
        }
        Boolean applyCustomPlaidBankVerificationFee = object.realmGet$applyCustomPlaidBankVerificationFee();
        if (applyCustomPlaidBankVerificationFee != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.applyCustomPlaidBankVerificationFeeColKey, objKey, applyCustomPlaidBankVerificationFee, false);
        }
        // Written unconditionally because the getter yields a primitive and the column is
        // required.
        Table.nativeSetDouble(tableNativePtr, columnInfo.plaidBankVerificationFeeAmountColKey, objKey, object.realmGet$plaidBankVerificationFeeAmount(), false);
        Boolean isPlaidBankVerificationFeePaid = object.realmGet$isPlaidBankVerificationFeePaid();
        if (isPlaidBankVerificationFeePaid != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlaidBankVerificationFeePaidColKey, objKey, isPlaidBankVerificationFeePaid, false);
        }
        String processingFeeBearerForPlaidVerification = object.realmGet$processingFeeBearerForPlaidVerification();
        if (processingFeeBearerForPlaidVerification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.processingFeeBearerForPlaidVerificationColKey, objKey, processingFeeBearerForPlaidVerification, false);
        }
        String gatewayName = object.realmGet$gatewayName();
        if (gatewayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, objKey, gatewayName, false);
        }
        // Key of the row just created.
        return objKey;
    }

    /**
     * Batch form of insert: table and column info are fetched once. For each object, it skips ones
     * already in the cache, maps live same-file managed objects to their existing keys, and
     * otherwise creates a row and writes the non-null values. An iterator that yields the same
     * unmanaged instance twice produces one row, because the second visit finds it in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BankAccount.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountColumnInfo columnInfo = (BankAccountColumnInfo) realm.getSchema().getColumnInfo(BankAccount.class);
        while (objects.hasNext()) {
            BankAccount object = (BankAccount) objects.next();
            // Objects cached earlier, in this loop or by an earlier call sharing the map, are not
            // written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Cached rather than returned, because the loop goes on to the next object.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // The row and its cache entry are created together before the column writes, as in the
            // single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String currency = object.realmGet$currency();
            if (currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currency, false);
            }
            String status = object.realmGet$status();
            if (status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, status, false);
            }
            String bankName = object.realmGet$bankName();
            if (bankName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, bankName, false);
            }
            String routingNumber = object.realmGet$routingNumber();
            if (routingNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routingNumberColKey, objKey, routingNumber, false);
            }
            String accountLastFourNumber = object.realmGet$accountLastFourNumber();
            if (accountLastFourNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountLastFourNumberColKey, objKey, accountLastFourNumber, false);
            }
            String stripeBankId = object.realmGet$stripeBankId();
            if (stripeBankId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stripeBankIdColKey, objKey, stripeBankId, false);
            }
            String id = object.realmGet$id();
            if (id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, id, false);
            }
            Boolean isDeleted = object.realmGet$isDeleted();
            if (isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, isDeleted, false);
            }
            Boolean isDefaultSource = object.realmGet$isDefaultSource();
            if (isDefaultSource != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultSourceColKey, objKey, isDefaultSource, false);
            }
            Boolean applyCustomPlaidBankVerificationFee = object.realmGet$applyCustomPlaidBankVerificationFee();
            if (applyCustomPlaidBankVerificationFee != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.applyCustomPlaidBankVerificationFeeColKey, objKey, applyCustomPlaidBankVerificationFee, false);
            }
            // Always written, as in the single-object insert, because the column is required.
            Table.nativeSetDouble(tableNativePtr, columnInfo.plaidBankVerificationFeeAmountColKey, objKey, object.realmGet$plaidBankVerificationFeeAmount(), false);
            Boolean isPlaidBankVerificationFeePaid = object.realmGet$isPlaidBankVerificationFeePaid();
            if (isPlaidBankVerificationFeePaid != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlaidBankVerificationFeePaidColKey, objKey, isPlaidBankVerificationFeePaid, false);
            }
            String processingFeeBearerForPlaidVerification = object.realmGet$processingFeeBearerForPlaidVerification();
            if (processingFeeBearerForPlaidVerification != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.processingFeeBearerForPlaidVerificationColKey, objKey, processingFeeBearerForPlaidVerification, false);
            }
            String gatewayName = object.realmGet$gatewayName();
            if (gatewayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, objKey, gatewayName, false);
            }
        }
    }

    // Null values are written as nulls on the new row.
    public static long insertOrUpdate(Realm realm, BankAccount object, Map<RealmModel,Long> cache) {
        // Same early return as insert: a live managed object from this file yields its key with
        // nothing written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BankAccount.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountColumnInfo columnInfo = (BankAccountColumnInfo) realm.getSchema().getColumnInfo(BankAccount.class);
        // Always creates a new row. The schema has no primary key, so no existing row is looked
        // up, and repeated calls with different unmanaged instances add separate rows.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String currency = object.realmGet$currency();
        if (currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currency, false);
        } else {
            // Explicit null write, so the cell ends up null whatever default the new row started
            // with.
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, objKey, false);
        }
        String status = object.realmGet$status();
        if (status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        String bankName = object.realmGet$bankName();
        if (bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, bankName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankNameColKey, objKey, false);
        }
        String routingNumber = object.realmGet$routingNumber();
        if (routingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routingNumberColKey, objKey, routingNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routingNumberColKey, objKey, false);
        }
        String accountLastFourNumber = object.realmGet$accountLastFourNumber();
        if (accountLastFourNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountLastFourNumberColKey, objKey, accountLastFourNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountLastFourNumberColKey, objKey, false);
        }
        String stripeBankId = object.realmGet$stripeBankId();
        if (stripeBankId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stripeBankIdColKey, objKey, stripeBankId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stripeBankIdColKey, objKey, false);
        }
        String id = object.realmGet$id();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Boolean isDeleted = object.realmGet$isDeleted();
        if (isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
        }
        Boolean isDefaultSource = object.realmGet$isDefaultSource();
        if (isDefaultSource != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultSourceColKey, objKey, isDefaultSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultSourceColKey, objKey, false);
        }
        Boolean applyCustomPlaidBankVerificationFee = object.realmGet$applyCustomPlaidBankVerificationFee();
        if (applyCustomPlaidBankVerificationFee != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.applyCustomPlaidBankVerificationFeeColKey, objKey, applyCustomPlaidBankVerificationFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applyCustomPlaidBankVerificationFeeColKey, objKey, false);
        }
        // No null branch for the required double column; the primitive is always written.
        Table.nativeSetDouble(tableNativePtr, columnInfo.plaidBankVerificationFeeAmountColKey, objKey, object.realmGet$plaidBankVerificationFeeAmount(), false);
        Boolean isPlaidBankVerificationFeePaid = object.realmGet$isPlaidBankVerificationFeePaid();
        if (isPlaidBankVerificationFeePaid != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlaidBankVerificationFeePaidColKey, objKey, isPlaidBankVerificationFeePaid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPlaidBankVerificationFeePaidColKey, objKey, false);
        }
        String processingFeeBearerForPlaidVerification = object.realmGet$processingFeeBearerForPlaidVerification();
        if (processingFeeBearerForPlaidVerification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.processingFeeBearerForPlaidVerificationColKey, objKey, processingFeeBearerForPlaidVerification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.processingFeeBearerForPlaidVerificationColKey, objKey, false);
        }
        String gatewayName = object.realmGet$gatewayName();
        if (gatewayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, objKey, gatewayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayNameColKey, objKey, false);
        }
        // Key of the row just created.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The loop matches the batch insert, except that every nullable
     * column is written either as a value or as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BankAccount.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountColumnInfo columnInfo = (BankAccountColumnInfo) realm.getSchema().getColumnInfo(BankAccount.class);
        while (objects.hasNext()) {
            BankAccount object = (BankAccount) objects.next();
            // A cache hit skips the object entirely, so its row is not rewritten even if the
            // object changed since it was cached.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row for each object not cached, for the same reason as in the single-object
            // form.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String currency = object.realmGet$currency();
            if (currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, objKey, false);
            }
            String status = object.realmGet$status();
            if (status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
            String bankName = object.realmGet$bankName();
            if (bankName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, bankName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bankNameColKey, objKey, false);
            }
            String routingNumber = object.realmGet$routingNumber();
            if (routingNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routingNumberColKey, objKey, routingNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.routingNumberColKey, objKey, false);
            }
            String accountLastFourNumber = object.realmGet$accountLastFourNumber();
            if (accountLastFourNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountLastFourNumberColKey, objKey, accountLastFourNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountLastFourNumberColKey, objKey, false);
            }
            String stripeBankId = object.realmGet$stripeBankId();
            if (stripeBankId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stripeBankIdColKey, objKey, stripeBankId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stripeBankIdColKey, objKey, false);
            }
            String id = object.realmGet$id();
            if (id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Boolean isDeleted = object.realmGet$isDeleted();
            if (isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
            }
            Boolean isDefaultSource = object.realmGet$isDefaultSource();
            if (isDefaultSource != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultSourceColKey, objKey, isDefaultSource, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultSourceColKey, objKey, false);
            }
            Boolean applyCustomPlaidBankVerificationFee = object.realmGet$applyCustomPlaidBankVerificationFee();
            if (applyCustomPlaidBankVerificationFee != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.applyCustomPlaidBankVerificationFeeColKey, objKey, applyCustomPlaidBankVerificationFee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.applyCustomPlaidBankVerificationFeeColKey, objKey, false);
            }
            // The required double is written as given, with no null branch.
            Table.nativeSetDouble(tableNativePtr, columnInfo.plaidBankVerificationFeeAmountColKey, objKey, object.realmGet$plaidBankVerificationFeeAmount(), false);
            Boolean isPlaidBankVerificationFeePaid = object.realmGet$isPlaidBankVerificationFeePaid();
            if (isPlaidBankVerificationFeePaid != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlaidBankVerificationFeePaidColKey, objKey, isPlaidBankVerificationFeePaid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPlaidBankVerificationFeePaidColKey, objKey, false);
            }
            String processingFeeBearerForPlaidVerification = object.realmGet$processingFeeBearerForPlaidVerification();
            if (processingFeeBearerForPlaidVerification != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.processingFeeBearerForPlaidVerificationColKey, objKey, processingFeeBearerForPlaidVerification, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.processingFeeBearerForPlaidVerificationColKey, objKey, false);
            }
            String gatewayName = object.realmGet$gatewayName();
            if (gatewayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, objKey, gatewayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gatewayNameColKey, objKey, false);
            }
        }
    }

    /**
     * Prints every column in declaration order as {name:value} pairs inside "BankAccount =
     * proxy[...]", with the text null for unset cells. A row with currency USD and nothing else
     * set starts "BankAccount = proxy[{currency:USD},{status:null},". Each nullable value is read
     * twice, once for the null test and once to append.
     */
    @Override
    public String toString() {
        // An object that is no longer valid, such as one whose realm is closed or whose row is
        // deleted, gives a fixed string instead of reaching the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BankAccount = proxy[");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankName:");
        stringBuilder.append(realmGet$bankName() != null ? realmGet$bankName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routingNumber:");
        stringBuilder.append(realmGet$routingNumber() != null ? realmGet$routingNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountLastFourNumber:");
        stringBuilder.append(realmGet$accountLastFourNumber() != null ? realmGet$accountLastFourNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stripeBankId:");
        stringBuilder.append(realmGet$stripeBankId() != null ? realmGet$stripeBankId() : "null");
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
        stringBuilder.append("{isDefaultSource:");
        stringBuilder.append(realmGet$isDefaultSource() != null ? realmGet$isDefaultSource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applyCustomPlaidBankVerificationFee:");
        stringBuilder.append(realmGet$applyCustomPlaidBankVerificationFee() != null ? realmGet$applyCustomPlaidBankVerificationFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plaidBankVerificationFeeAmount:");
        // Appended directly because the required double column cannot be null.
        stringBuilder.append(realmGet$plaidBankVerificationFeeAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPlaidBankVerificationFeePaid:");
        stringBuilder.append(realmGet$isPlaidBankVerificationFeePaid() != null ? realmGet$isPlaidBankVerificationFeePaid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{processingFeeBearerForPlaidVerification:");
        stringBuilder.append(realmGet$processingFeeBearerForPlaidVerification() != null ? realmGet$processingFeeBearerForPlaidVerification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayName:");
        stringBuilder.append(realmGet$gatewayName() != null ? realmGet$gatewayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets shared Realm code reach this instance's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its contents: file path, table name and object key,
     * combined with the usual multiplier of 31 starting from 17. Editing a field therefore leaves
     * the hash unchanged.
     */
    @Override
    public int hashCode() {
        // Dereferences proxyState and its realm directly, so an instance that was never bound
        // throws NullPointerException here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key as high word XOR low word. Key 5 contributes 5, while key
        // 4294967297 (high word 1, low word 1) contributes 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same file, both are frozen or both are live, and both realms are at the same version. A live
     * proxy and a frozen snapshot of the same row are therefore unequal. hashCode uses a subset of
     * these values, so equal objects always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain BankAccount holding the same values never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_user_BankAccountRealmProxy aBankAccount = (com_garlero_riseliving_models_common_user_BankAccountRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBankAccount.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares paths in a null-tolerant way: two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Realms at different versions make the proxies unequal even when path, table and key all
        // match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBankAccount.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-tolerant way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within its table, so this is the final test.
        if (proxyState.getRow$realm().getObjectKey() != aBankAccount.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

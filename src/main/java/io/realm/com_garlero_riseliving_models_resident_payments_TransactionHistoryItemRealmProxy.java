/*
 * Keeps a TransactionHistoryItem stored as one row of a Realm database table, with each
 * realmGet$/realmSet$ accessor reading or writing one of 36 columns. Accessors find their columns
 * through the keys in a TransactionHistoryItemColumnInfo, and they check the owning Realm first. A
 * ProxyState ties each proxy to its Realm, row, default-value policy and excluded fields;
 * realm$injectObjectContext fills it from the thread's BaseRealm.objectContext. Static helpers
 * bring data in: JSON objects and JSON streams become new rows, copy and copyOrUpdate turn an
 * unmanaged object graph into managed proxies, and insert/insertOrUpdate write rows through native
 * table calls while a cache maps each source object to its row key. createDetachedCopy goes the
 * other way and builds unmanaged copies down to a depth limit, while equals and hashCode identify
 * a proxy by Realm path, table and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem;
import com.garlero.riseliving.models.resident.payments.TransactionStatusData;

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
 * Subclasses the model so that a managed object can be handed out wherever a
 * TransactionHistoryItem is expected. Every accessor override goes to the underlying row instead
 * of to Java fields.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy extends com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
 implements io.realm.internal.RealmObjectProxy {

    /**
     * Holds the native column key of each persisted property, resolved once from the schema by
     * name, so accessors address columns by a long key instead of looking up a name on every call.
     * Adding a property needs three matching edits: a field here, a line in the schema constructor
     * and a line in copy(ColumnInfo, ColumnInfo). Without all three, the new key is either never
     * resolved or is lost when the info is copied.
     */
    public static final class TransactionHistoryItemColumnInfo extends ColumnInfo {
        /**
         * Key of the id string column. Like every key here, it is valid only for the schema it was
         * resolved from.
         */
        public long idColKey;
        public long propertyIdColKey;
        public long unitsIdColKey;
        /**
         * Key of the usersId column. This column is separate from userIdColKey further down, and
         * the two are read and written independently.
         */
        public long usersIdColKey;
        public long gatewayNameColKey;
        public long totalPaidAmountColKey;
        public long chargeAmountColKey;
        public long lateFeeAmountColKey;
        public long adminFeeAmountColKey;
        public long propertyFeeAmountColKey;
        /**
         * Key of the gatewayFeeAmount column. This column is separate from gatewayFeeColKey, so a
         * value in one does not appear in the other.
         */
        public long gatewayFeeAmountColKey;
        public long notesColKey;
        public long gatewayTransactionIdColKey;
        public long currencyColKey;
        public long sourceTypeColKey;
        public long sourceIdColKey;
        public long statementDescriptorColKey;
        public long transactionStatusColKey;
        /**
         * Key of the integer column that realmGet$v reads as an Integer. Storage holds a long, and
         * the getter narrows it to int.
         */
        public long vColKey;
        public long isDeletedColKey;
        public long lastUpdatedColKey;
        public long createdColKey;
        public long gatewayErrorColKey;
        public long transactionNoColKey;
        public long conciergeVendorIdColKey;
        public long userIdColKey;
        public long orderIdColKey;
        public long amountWithoutFeesColKey;
        public long salesTaxColKey;
        public long riseFeeColKey;
        public long gatewayFeeColKey;
        public long processingFeesColKey;
        public long gatewayApplicationFeeIdColKey;
        /**
         * Key of the updated string column. It is distinct from lastUpdatedColKey, and no code
         * here keeps the two in step.
         */
        public long updatedColKey;
        public long isRefundColKey;
        /**
         * Key of the only link column in this class. It holds a reference to a
         * TransactionStatusData row rather than a value, so it is read with isNullLink and getLink
         * instead of the scalar getters.
         */
        public long transactionStatusDataColKey;

        /**
         * Resolves every key from the object schema registered for this model; super(36) sizes the
         * base class for the 36 columns added here. Each addColumnDetails call passes the same
         * string as the Java name and the internal name, and those strings must match the property
         * names declared in createExpectedObjectSchemaInfo.
         */
        public TransactionHistoryItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(36);
            // This lookup name must equal the class name given to OsObjectSchemaInfo.Builder,
            // getSimpleClassName and ClassNameHelper, or the schema lookup will not find this
            // model.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransactionHistoryItem");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.unitsIdColKey = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.usersIdColKey = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.gatewayNameColKey = addColumnDetails("gatewayName", "gatewayName", objectSchemaInfo);
            this.totalPaidAmountColKey = addColumnDetails("totalPaidAmount", "totalPaidAmount", objectSchemaInfo);
            this.chargeAmountColKey = addColumnDetails("chargeAmount", "chargeAmount", objectSchemaInfo);
            this.lateFeeAmountColKey = addColumnDetails("lateFeeAmount", "lateFeeAmount", objectSchemaInfo);
            this.adminFeeAmountColKey = addColumnDetails("adminFeeAmount", "adminFeeAmount", objectSchemaInfo);
            this.propertyFeeAmountColKey = addColumnDetails("propertyFeeAmount", "propertyFeeAmount", objectSchemaInfo);
            this.gatewayFeeAmountColKey = addColumnDetails("gatewayFeeAmount", "gatewayFeeAmount", objectSchemaInfo);
            this.notesColKey = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.gatewayTransactionIdColKey = addColumnDetails("gatewayTransactionId", "gatewayTransactionId", objectSchemaInfo);
            this.currencyColKey = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.sourceTypeColKey = addColumnDetails("sourceType", "sourceType", objectSchemaInfo);
            this.sourceIdColKey = addColumnDetails("sourceId", "sourceId", objectSchemaInfo);
            this.statementDescriptorColKey = addColumnDetails("statementDescriptor", "statementDescriptor", objectSchemaInfo);
            this.transactionStatusColKey = addColumnDetails("transactionStatus", "transactionStatus", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.lastUpdatedColKey = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.gatewayErrorColKey = addColumnDetails("gatewayError", "gatewayError", objectSchemaInfo);
            this.transactionNoColKey = addColumnDetails("transactionNo", "transactionNo", objectSchemaInfo);
            this.conciergeVendorIdColKey = addColumnDetails("conciergeVendorId", "conciergeVendorId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.orderIdColKey = addColumnDetails("orderId", "orderId", objectSchemaInfo);
            this.amountWithoutFeesColKey = addColumnDetails("amountWithoutFees", "amountWithoutFees", objectSchemaInfo);
            this.salesTaxColKey = addColumnDetails("salesTax", "salesTax", objectSchemaInfo);
            this.riseFeeColKey = addColumnDetails("riseFee", "riseFee", objectSchemaInfo);
            this.gatewayFeeColKey = addColumnDetails("gatewayFee", "gatewayFee", objectSchemaInfo);
            this.processingFeesColKey = addColumnDetails("processingFees", "processingFees", objectSchemaInfo);
            this.gatewayApplicationFeeIdColKey = addColumnDetails("gatewayApplicationFeeId", "gatewayApplicationFeeId", objectSchemaInfo);
            this.updatedColKey = addColumnDetails("updated", "updated", objectSchemaInfo);
            this.isRefundColKey = addColumnDetails("isRefund", "isRefund", objectSchemaInfo);
            this.transactionStatusDataColKey = addColumnDetails("transactionStatusData", "transactionStatusData", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability. super copies the
         * base state, and copy(src, this) then transfers the 36 keys. src must be a
         * TransactionHistoryItemColumnInfo, because the cast inside copy throws ClassCastException
         * for any other type.
         */
        public TransactionHistoryItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance with the caller's chosen mutability and leaves this one
         * unchanged. The copy constructor above does the work.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TransactionHistoryItemColumnInfo(this, mutable);
        }

        /**
         * Transfers all 36 keys field by field. Both arguments are cast, so column info from
         * another model class throws ClassCastException. This list must stay in step with the
         * field declarations: a key left out here keeps its initial value of 0 in the destination.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TransactionHistoryItemColumnInfo src = (TransactionHistoryItemColumnInfo) rawSrc;
            final TransactionHistoryItemColumnInfo dst = (TransactionHistoryItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.unitsIdColKey = src.unitsIdColKey;
            dst.usersIdColKey = src.usersIdColKey;
            dst.gatewayNameColKey = src.gatewayNameColKey;
            dst.totalPaidAmountColKey = src.totalPaidAmountColKey;
            dst.chargeAmountColKey = src.chargeAmountColKey;
            dst.lateFeeAmountColKey = src.lateFeeAmountColKey;
            dst.adminFeeAmountColKey = src.adminFeeAmountColKey;
            dst.propertyFeeAmountColKey = src.propertyFeeAmountColKey;
            dst.gatewayFeeAmountColKey = src.gatewayFeeAmountColKey;
            dst.notesColKey = src.notesColKey;
            dst.gatewayTransactionIdColKey = src.gatewayTransactionIdColKey;
            dst.currencyColKey = src.currencyColKey;
            dst.sourceTypeColKey = src.sourceTypeColKey;
            dst.sourceIdColKey = src.sourceIdColKey;
            dst.statementDescriptorColKey = src.statementDescriptorColKey;
            dst.transactionStatusColKey = src.transactionStatusColKey;
            dst.vColKey = src.vColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.lastUpdatedColKey = src.lastUpdatedColKey;
            dst.createdColKey = src.createdColKey;
            dst.gatewayErrorColKey = src.gatewayErrorColKey;
            dst.transactionNoColKey = src.transactionNoColKey;
            dst.conciergeVendorIdColKey = src.conciergeVendorIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.orderIdColKey = src.orderIdColKey;
            dst.amountWithoutFeesColKey = src.amountWithoutFeesColKey;
            dst.salesTaxColKey = src.salesTaxColKey;
            dst.riseFeeColKey = src.riseFeeColKey;
            dst.gatewayFeeColKey = src.gatewayFeeColKey;
            dst.processingFeesColKey = src.processingFeesColKey;
            dst.gatewayApplicationFeeIdColKey = src.gatewayApplicationFeeIdColKey;
            dst.updatedColKey = src.updatedColKey;
            dst.isRefundColKey = src.isRefundColKey;
            dst.transactionStatusDataColKey = src.transactionStatusDataColKey;
        }
    }

    /**
     * Built once at class initialisation and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt on each request.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext. Every accessor reads its key from here, so this field must be set
     * before any accessor runs.
     */
    public TransactionHistoryItemColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, row, default-value flag and excluded fields. It stays null
     * until realm$injectObjectContext runs, and that method treats the null as its signal to
     * initialise.
     */
    public ProxyState<com.garlero.riseliving.models.resident.payments.TransactionHistoryItem> proxyState;

    /**
     * Ends the construction phase: until setConstructionFinished runs, isUnderConstruction sends
     * setters down the default-value branch. This line dereferences proxyState, so
     * realm$injectObjectContext must have run earlier in construction; otherwise a
     * NullPointerException is thrown here.
     */
    public com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy exactly once; the early return when
     * proxyState is already set makes repeat calls harmless. The context must be filled
     * beforehand, as copy does with objectContext.set, because the realm, row, column info and
     * both flags all come from it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this model's column info. Column info of
        // another model would throw ClassCastException here.
        this.columnInfo = (TransactionHistoryItemColumnInfo) context.getColumnInfo();
        // A new ProxyState is made for this proxy alone, so two proxies of the same row never
        // share one.
        this.proxyState = new ProxyState<com.garlero.riseliving.models.resident.payments.TransactionHistoryItem>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // Kept for the setters: when it is false, values assigned while the object is under
        // construction are dropped instead of being written as defaults.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Kept for realmSet$transactionStatusData, which skips the link during construction when
        // the link's name is in this list.
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id string column of the bound row; a null cell is returned as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Calls checkIfValid on the owning Realm before the row is read, so a read fails at this
        // call instead of reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        // A null string cell comes back directly as null, so no isNull check is needed here,
        // unlike in the Float, Integer and Boolean getters.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes the id column along one of two paths. During construction it writes through the table
     * with the default flag set; otherwise it writes through the row after the Realm is checked.
     */
    @Override
    public void realmSet$id(String value) {
        // True only until the constructor calls setConstructionFinished, so this branch handles
        // assignments made while the proxy is still being built.
        if (proxyState.isUnderConstruction()) {
            // When the context forbids defaults, as copy arranges by passing false,
            // construction-time assignments are discarded. This keeps them from overwriting values
            // the builder has already written to the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes go through the table by object key, and the trailing true
            // on each write marks the value as a default.
            final Row row = proxyState.getRow$realm();
            // Null is stored as a column null, not an empty string, so an absent id and an empty
            // id stay distinct.
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path: the Realm is checked first, then the value goes straight to this row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing through the row stores a column null; a later realmGet$id then returns
            // null.
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    /**
     * Reads propertyId in the same way as realmGet$id; the result is null when the column holds
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Same two-path write as realmSet$id, aimed at propertyIdColKey. Null clears the column on
     * either path.
     */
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

    /**
     * Reads the unitsId string column after the Realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdColKey);
    }

    /**
     * Writes unitsId. Construction-time writes are dropped unless defaults are accepted, and later
     * writes need a valid Realm.
     */
    @Override
    public void realmSet$unitsId(String value) {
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

    /**
     * Reads usersId; this value is stored separately from userId, which has its own accessors
     * further down.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usersIdColKey);
    }

    /**
     * Writes usersId only; userId is not touched, so callers that want the two to match must set
     * both.
     */
    @Override
    public void realmSet$usersId(String value) {
        if (proxyState.isUnderConstruction()) {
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

    /**
     * Reads the gatewayName string column; no trimming or conversion is applied.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gatewayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gatewayNameColKey);
    }

    /**
     * Writes gatewayName. A null value becomes a column null, and any other string is stored
     * exactly as given.
     */
    @Override
    public void realmSet$gatewayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns the totalPaidAmount float column as a boxed Float, or null when the cell is null.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$totalPaidAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first because getFloat returns a primitive that cannot express null. A
        // null cell therefore reads as null, and a stored 12.5 reads as Float 12.5.
        if (proxyState.getRow$realm().isNull(columnInfo.totalPaidAmountColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.totalPaidAmountColKey);
    }

    /**
     * Writes totalPaidAmount. A null value is routed to setNull before any unboxing happens.
     */
    @Override
    public void realmSet$totalPaidAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null test must come before setFloat, because passing a null Float to a float
            // parameter would throw NullPointerException on unboxing.
            if (value == null) {
                row.getTable().setNull(columnInfo.totalPaidAmountColKey, row.getObjectKey(), true);
                return;
            }
            // The Float is unboxed here for the table write and marked as a default value.
            row.getTable().setFloat(columnInfo.totalPaidAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalPaidAmountColKey);
            return;
        }
        // Normal-path write; the boxed value is unboxed to float for the row.
        proxyState.getRow$realm().setFloat(columnInfo.totalPaidAmountColKey, value);
    }

    /**
     * Returns chargeAmount, or null for a null cell; a stored 0 comes back as 0.0, not null.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$chargeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.chargeAmountColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.chargeAmountColKey);
    }

    /**
     * Writes chargeAmount with the same null-before-unboxing order as the other Float setters.
     */
    @Override
    public void realmSet$chargeAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chargeAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.chargeAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chargeAmountColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.chargeAmountColKey, value);
    }

    /**
     * Reads lateFeeAmount, keeping null and 0.0 distinct through the isNull check.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$lateFeeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lateFeeAmountColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.lateFeeAmountColKey);
    }

    /**
     * Writes lateFeeAmount. Setting null clears the cell instead of storing 0.
     */
    @Override
    public void realmSet$lateFeeAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lateFeeAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.lateFeeAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lateFeeAmountColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.lateFeeAmountColKey, value);
    }

    /**
     * Reads adminFeeAmount through the same null-aware float path.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$adminFeeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.adminFeeAmountColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.adminFeeAmountColKey);
    }

    /**
     * Writes adminFeeAmount; a construction-time assignment is ignored when defaults are not
     * accepted.
     */
    @Override
    public void realmSet$adminFeeAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminFeeAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.adminFeeAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminFeeAmountColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.adminFeeAmountColKey, value);
    }

    /**
     * Reads propertyFeeAmount and returns null for a null cell.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$propertyFeeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.propertyFeeAmountColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.propertyFeeAmountColKey);
    }

    /**
     * Writes propertyFeeAmount, unboxing only after the null branch has been ruled out.
     */
    @Override
    public void realmSet$propertyFeeAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyFeeAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.propertyFeeAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyFeeAmountColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.propertyFeeAmountColKey, value);
    }

    /**
     * Reads gatewayFeeAmount; this column is independent of gatewayFee.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$gatewayFeeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gatewayFeeAmountColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.gatewayFeeAmountColKey);
    }

    /**
     * Writes gatewayFeeAmount only; gatewayFee keeps whatever value it already had.
     */
    @Override
    public void realmSet$gatewayFeeAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayFeeAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.gatewayFeeAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayFeeAmountColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.gatewayFeeAmountColKey, value);
    }

    /**
     * Reads the notes string column; length and content are not checked here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notesColKey);
    }

    /**
     * Writes notes. An empty string is stored as an empty string, and null is stored as a column
     * null.
     */
    @Override
    public void realmSet$notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.notesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notesColKey, value);
    }

    /**
     * Reads gatewayTransactionId as stored, with no parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gatewayTransactionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gatewayTransactionIdColKey);
    }

    /**
     * Writes gatewayTransactionId on the construction or normal path, depending on
     * isUnderConstruction.
     */
    @Override
    public void realmSet$gatewayTransactionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayTransactionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gatewayTransactionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayTransactionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatewayTransactionIdColKey, value);
    }

    /**
     * Reads currency as a free-form string; no code here checks it against any list of codes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyColKey);
    }

    /**
     * Writes currency exactly as passed; case and format are not normalised.
     */
    @Override
    public void realmSet$currency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
    }

    /**
     * Reads the sourceType string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sourceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceTypeColKey);
    }

    /**
     * Writes sourceType; the same default-value rules as realmSet$id apply during construction.
     */
    @Override
    public void realmSet$sourceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sourceTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceTypeColKey, value);
    }

    /**
     * Reads the sourceId string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sourceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceIdColKey);
    }

    /**
     * Writes sourceId; null becomes a column null on both paths.
     */
    @Override
    public void realmSet$sourceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sourceIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceIdColKey, value);
    }

    /**
     * Reads statementDescriptor as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$statementDescriptor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statementDescriptorColKey);
    }

    /**
     * Writes statementDescriptor without length checks; any string the column accepts is stored.
     */
    @Override
    public void realmSet$statementDescriptor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statementDescriptorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statementDescriptorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statementDescriptorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statementDescriptorColKey, value);
    }

    /**
     * Reads transactionStatus as a plain string. It is separate from the transactionStatusData
     * link, and neither is derived from the other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$transactionStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionStatusColKey);
    }

    /**
     * Writes the transactionStatus string only; the transactionStatusData link is left unchanged.
     */
    @Override
    public void realmSet$transactionStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transactionStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transactionStatusColKey, value);
    }

    /**
     * Returns the v integer column as an Integer, or null for a null cell.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        // The isNull check is what lets this getter return null; getLong alone would always
        // produce a number.
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        // The stored long is narrowed to int, which keeps its low 32 bits. A value written through
        // these Integer setters always fits, so 7 reads back as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    /**
     * Writes v. The Integer is widened to long for storage, and null clears the cell.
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
            // Construction-time write: the Integer is unboxed and widened to long, so 7 is stored
            // as 7L, marked as a default.
            row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
            return;
        }
        // Normal-path write of the widened value; the null branch above prevents a
        // NullPointerException during unboxing.
        proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
    }

    /**
     * Returns isDeleted as a Boolean with three states: true, false, or null for an unset cell.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check, a null cell could not be told apart from a stored false.
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        // Reads the stored primitive boolean, which is then boxed for the return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Writes isDeleted; the row itself is not removed, because this only sets a column value.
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
            // Unboxes the Boolean for the construction-time write, which happens only after the
            // null case has returned.
            row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
            return;
        }
        // Normal-path boolean write; null was handled just above.
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
    }

    /**
     * Reads lastUpdated as a string; no date parsing is done, so the text comes back exactly as
     * stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastUpdatedColKey);
    }

    /**
     * Writes lastUpdated as given; values are not checked to be timestamps, and updated is not
     * touched.
     */
    @Override
    public void realmSet$lastUpdated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdatedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastUpdatedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdatedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastUpdatedColKey, value);
    }

    /**
     * Reads created as a plain string with no date conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    /**
     * Writes created as given; nothing here prevents it from being changed after the first write.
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
     * Reads gatewayError; null and empty string remain distinct.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gatewayError() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gatewayErrorColKey);
    }

    /**
     * Writes gatewayError; passing null clears any earlier error text in the column.
     */
    @Override
    public void realmSet$gatewayError(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayErrorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gatewayErrorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayErrorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatewayErrorColKey, value);
    }

    /**
     * Reads transactionNo as a string, so any leading zeros survive.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$transactionNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionNoColKey);
    }

    /**
     * Writes transactionNo; no uniqueness check is made across rows.
     */
    @Override
    public void realmSet$transactionNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transactionNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transactionNoColKey, value);
    }

    /**
     * Reads the conciergeVendorId string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$conciergeVendorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conciergeVendorIdColKey);
    }

    /**
     * Writes conciergeVendorId through the shared two-path pattern.
     */
    @Override
    public void realmSet$conciergeVendorId(String value) {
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

    /**
     * Reads userId, which is independent of the usersId column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Writes userId only; usersId is not updated to match.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    /**
     * Reads the orderId string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$orderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderIdColKey);
    }

    /**
     * Writes orderId; null becomes a column null.
     */
    @Override
    public void realmSet$orderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderIdColKey, value);
    }

    /**
     * Returns amountWithoutFees, or null for a null cell. Nothing here derives it from the fee
     * columns, so it holds only what was stored.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$amountWithoutFees() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amountWithoutFeesColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.amountWithoutFeesColKey);
    }

    /**
     * Writes amountWithoutFees directly; the other amount columns are not recalculated.
     */
    @Override
    public void realmSet$amountWithoutFees(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountWithoutFeesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.amountWithoutFeesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountWithoutFeesColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.amountWithoutFeesColKey, value);
    }

    /**
     * Reads salesTax through the null-aware float path.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$salesTax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.salesTaxColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.salesTaxColKey);
    }

    /**
     * Writes salesTax, unboxing only once null has been ruled out.
     */
    @Override
    public void realmSet$salesTax(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.salesTaxColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.salesTaxColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.salesTaxColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.salesTaxColKey, value);
    }

    /**
     * Reads riseFee and returns null for a null cell.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$riseFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.riseFeeColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.riseFeeColKey);
    }

    /**
     * Writes riseFee under the same construction-time default rules as the other setters.
     */
    @Override
    public void realmSet$riseFee(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.riseFeeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.riseFeeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.riseFeeColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.riseFeeColKey, value);
    }

    /**
     * Reads gatewayFee, which is a different column from gatewayFeeAmount.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$gatewayFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gatewayFeeColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.gatewayFeeColKey);
    }

    /**
     * Writes gatewayFee only; gatewayFeeAmount is left as it is.
     */
    @Override
    public void realmSet$gatewayFee(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayFeeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.gatewayFeeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayFeeColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.gatewayFeeColKey, value);
    }

    /**
     * Reads processingFees as a stored value; no sum of the other fee columns is computed.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$processingFees() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.processingFeesColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.processingFeesColKey);
    }

    /**
     * Writes processingFees directly; no other column changes.
     */
    @Override
    public void realmSet$processingFees(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.processingFeesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.processingFeesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.processingFeesColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.processingFeesColKey, value);
    }

    /**
     * Reads the gatewayApplicationFeeId string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gatewayApplicationFeeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gatewayApplicationFeeIdColKey);
    }

    /**
     * Writes gatewayApplicationFeeId through the shared two-path pattern.
     */
    @Override
    public void realmSet$gatewayApplicationFeeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayApplicationFeeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gatewayApplicationFeeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayApplicationFeeIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatewayApplicationFeeIdColKey, value);
    }

    /**
     * Reads the updated string column, which is separate from lastUpdated.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$updated() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedColKey);
    }

    /**
     * Writes updated only; lastUpdated keeps its own value.
     */
    @Override
    public void realmSet$updated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedColKey, value);
    }

    /**
     * Returns isRefund as true, false, or null for an unset cell.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isRefund() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is reported as null instead of being folded into false.
        if (proxyState.getRow$realm().isNull(columnInfo.isRefundColKey)) {
            return null;
        }
        // Reads the primitive boolean, which is boxed on return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRefundColKey);
    }

    /**
     * Writes isRefund; no amount columns are changed when this flag is set.
     */
    @Override
    public void realmSet$isRefund(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isRefundColKey, row.getObjectKey(), true);
                return;
            }
            // Construction-time write of the unboxed flag, marked as a default.
            row.getTable().setBoolean(columnInfo.isRefundColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isRefundColKey);
            return;
        }
        // Normal-path write of the unboxed flag.
        proxyState.getRow$realm().setBoolean(columnInfo.isRefundColKey, value);
    }

    /**
     * Returns the linked TransactionStatusData as a managed object, or null when the link is
     * empty.
     */
    @Override
    @SuppressWarnings("cast")
    public com.garlero.riseliving.models.resident.payments.TransactionStatusData realmGet$transactionStatusData() {
        // The Realm is checked before the link cell or the target table is read.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null without touching the target table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.transactionStatusDataColKey)) {
            return null;
        }
        // Turns the linked row into a TransactionStatusData through the Realm, using the object
        // key stored in the link and excluding no fields.
        return (com.garlero.riseliving.models.resident.payments.TransactionStatusData) proxyState.getRealm$realm().get(com.garlero.riseliving.models.resident.payments.TransactionStatusData.class, proxyState.getRow$realm().getLink(columnInfo.transactionStatusDataColKey), Collections.<String>emptyList());
    }

    /**
     * Points the link at value, or clears it. During construction an unmanaged target is copied
     * into the Realm first; afterwards value must already be managed.
     */
    @Override
    public void realmSet$transactionStatusData(com.garlero.riseliving.models.resident.payments.TransactionStatusData value) {
        // The cast to Realm is needed for copyToRealm below, and it runs on both paths, so a proxy
        // bound to any other BaseRealm subtype fails here with ClassCastException.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link named in the exclude list, which createOrUpdateUsingJsonObject sets up when
            // its JSON carries this key, is skipped during construction. The JSON value is
            // assigned afterwards instead.
            if (proxyState.getExcludeFields$realm().contains("transactionStatusData")) {
                return;
            }
            // During construction an unmanaged target is first copied into this Realm, because a
            // link can only point at a stored row. An already managed value is used as it is.
            if (value != null && !io.realm.RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink clears only the reference; the previously linked row itself stays in
                // its table.
                row.nullifyLink(columnInfo.transactionStatusDataColKey);
                return;
            }
            // checkValidObject is called before the cast below, which needs a RealmObjectProxy to
            // read the target's row key.
            proxyState.checkValidObject(value);
            // Stores the target's object key with the default flag set, matching the other
            // construction-time writes.
            row.getTable().setLink(columnInfo.transactionStatusDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Outside construction no copy is made. The value must already be a managed object that
        // checkValidObject accepts, or the call fails instead of copying it in.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.transactionStatusDataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the target row's object key is written, so later edits to that
        // TransactionStatusData are seen through this link without another set.
        proxyState.getRow$realm().setLink(columnInfo.transactionStatusDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this proxy expects: a class named TransactionHistoryItem with 36
     * persisted properties and 0 computed ones, in the same order as the column info fields. Every
     * scalar property is added with its primary-key, indexed and required flags all false. That is
     * why each getter and insert path deals with null values.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 36 and 0 must match the number of addPersisted calls below and the computed
        // properties, which here are none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransactionHistoryItem", false, 36, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unitsId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "usersId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gatewayName", RealmFieldType.STRING, false, false, false);
        // Amounts are declared FLOAT, which fits the Float accessors and the float narrowing in
        // the JSON readers.
        builder.addPersistedProperty("", "totalPaidAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "chargeAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "lateFeeAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "adminFeeAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "propertyFeeAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "gatewayFeeAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gatewayTransactionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sourceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sourceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "statementDescriptor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "transactionStatus", RealmFieldType.STRING, false, false, false);
        // v is declared INTEGER, a 64-bit column in storage, even though the accessors expose it
        // as a 32-bit Integer.
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        // The two flags, isDeleted and isRefund, are nullable BOOLEAN columns; the getters rely on
        // this to return a three-state Boolean.
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "lastUpdated", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gatewayError", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "transactionNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "conciergeVendorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "amountWithoutFees", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "salesTax", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "riseFee", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "gatewayFee", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "processingFees", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "gatewayApplicationFeeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updated", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isRefund", RealmFieldType.BOOLEAN, false, false, false);
        // The only link property names TransactionStatusData as its target class; that class's
        // schema must be registered too for the link to resolve.
        builder.addPersistedLinkProperty("", "transactionStatusData", RealmFieldType.OBJECT, "TransactionStatusData");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, so callers receive the same
     * object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys from the supplied schema instead of reusing a cached instance, so
     * each schema gets keys of its own.
     */
    public static TransactionHistoryItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransactionHistoryItemColumnInfo(schemaInfo);
    }

    /**
     * The model name used for the table; it must equal INTERNAL_CLASS_NAME and the names used in
     * the schema builder and column info.
     */
    public static String getSimpleClassName() {
        return "TransactionHistoryItem";
    }

    /**
     * Exposes the same internal table name as a constant.
     */
    public static final class  ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TransactionHistoryItem";
    }

    /**
     * Creates one new managed TransactionHistoryItem from a JSONObject, then copies each key
     * present in the JSON through the proxy setters. A missing key leaves that column as creation
     * left it, while an explicit JSON null writes null. The update flag is only passed on to the
     * nested TransactionStatusData call, and a fresh row is always created for this object. A
     * value that cannot be converted, such as the string abc for totalPaidAmount, throws
     * JSONException after the row already exists.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.resident.payments.TransactionHistoryItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 1 fits the single link field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON supplies the link, the link is excluded from construction-time defaults,
        // so only the JSON value ends up in it.
        if (json.has("transactionStatusData")) {
            excludeFields.add("transactionStatusData");
        }

        // The object is created and managed before any field is copied, so every setter below
        // takes the normal path and writes straight to the row.
        final com.garlero.riseliving.models.resident.payments.TransactionHistoryItem obj = realm.createObjectInternal(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class, excludeFields);

        // Cast to the accessor interface so that the realmSet$ methods can be called by name on
        // the created object.
        final com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) obj;
        // has is checked before isNull, so a missing key is skipped instead of being written as
        // null.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getString turns non-string JSON values into their text form, so a numeric id
                // such as 42 is stored as the string 42.
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        // Same has/isNull/getString sequence as id; a JSON null clears propertyId.
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                objProxy.realmSet$propertyId(null);
            } else {
                objProxy.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                objProxy.realmSet$unitsId(null);
            } else {
                objProxy.realmSet$unitsId((String) json.getString("unitsId"));
            }
        }
        // usersId and userId are read from two different JSON keys and never fill each other.
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                objProxy.realmSet$usersId(null);
            } else {
                objProxy.realmSet$usersId((String) json.getString("usersId"));
            }
        }
        if (json.has("gatewayName")) {
            if (json.isNull("gatewayName")) {
                objProxy.realmSet$gatewayName(null);
            } else {
                objProxy.realmSet$gatewayName((String) json.getString("gatewayName"));
            }
        }
        // A key with a JSON null clears the amount; a missing key leaves it unchanged.
        if (json.has("totalPaidAmount")) {
            if (json.isNull("totalPaidAmount")) {
                objProxy.realmSet$totalPaidAmount(null);
            } else {
                // getDouble yields a double that is narrowed to float, so 1234.5678901 is stored
                // as about 1234.5679. Precision beyond about seven significant digits is lost.
                objProxy.realmSet$totalPaidAmount((float) json.getDouble("totalPaidAmount"));
            }
        }
        if (json.has("chargeAmount")) {
            if (json.isNull("chargeAmount")) {
                objProxy.realmSet$chargeAmount(null);
            } else {
                // Same narrowing as totalPaidAmount; 0.1 is stored as the nearest float, about
                // 0.100000001.
                objProxy.realmSet$chargeAmount((float) json.getDouble("chargeAmount"));
            }
        }
        if (json.has("lateFeeAmount")) {
            if (json.isNull("lateFeeAmount")) {
                objProxy.realmSet$lateFeeAmount(null);
            } else {
                // getDouble also accepts a numeric string such as 5.25 and converts it before the
                // float cast.
                objProxy.realmSet$lateFeeAmount((float) json.getDouble("lateFeeAmount"));
            }
        }
        if (json.has("adminFeeAmount")) {
            if (json.isNull("adminFeeAmount")) {
                objProxy.realmSet$adminFeeAmount(null);
            } else {
                // A non-numeric value here throws JSONException and ends the whole import at this
                // field.
                objProxy.realmSet$adminFeeAmount((float) json.getDouble("adminFeeAmount"));
            }
        }
        if (json.has("propertyFeeAmount")) {
            if (json.isNull("propertyFeeAmount")) {
                objProxy.realmSet$propertyFeeAmount(null);
            } else {
                // Stored as a float after narrowing, like the other amounts.
                objProxy.realmSet$propertyFeeAmount((float) json.getDouble("propertyFeeAmount"));
            }
        }
        if (json.has("gatewayFeeAmount")) {
            if (json.isNull("gatewayFeeAmount")) {
                objProxy.realmSet$gatewayFeeAmount(null);
            } else {
                // Fills gatewayFeeAmount only; the gatewayFee key is handled separately further
                // down.
                objProxy.realmSet$gatewayFeeAmount((float) json.getDouble("gatewayFeeAmount"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                objProxy.realmSet$notes(null);
            } else {
                // notes is copied as text, and any non-string JSON value is turned into its string
                // form.
                objProxy.realmSet$notes((String) json.getString("notes"));
            }
        }
        if (json.has("gatewayTransactionId")) {
            if (json.isNull("gatewayTransactionId")) {
                objProxy.realmSet$gatewayTransactionId(null);
            } else {
                objProxy.realmSet$gatewayTransactionId((String) json.getString("gatewayTransactionId"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                objProxy.realmSet$currency(null);
            } else {
                // currency is stored as whatever string the JSON holds.
                objProxy.realmSet$currency((String) json.getString("currency"));
            }
        }
        if (json.has("sourceType")) {
            if (json.isNull("sourceType")) {
                objProxy.realmSet$sourceType(null);
            } else {
                objProxy.realmSet$sourceType((String) json.getString("sourceType"));
            }
        }
        if (json.has("sourceId")) {
            if (json.isNull("sourceId")) {
                objProxy.realmSet$sourceId(null);
            } else {
                objProxy.realmSet$sourceId((String) json.getString("sourceId"));
            }
        }
        if (json.has("statementDescriptor")) {
            if (json.isNull("statementDescriptor")) {
                objProxy.realmSet$statementDescriptor(null);
            } else {
                objProxy.realmSet$statementDescriptor((String) json.getString("statementDescriptor"));
            }
        }
        if (json.has("transactionStatus")) {
            if (json.isNull("transactionStatus")) {
                objProxy.realmSet$transactionStatus(null);
            } else {
                // transactionStatus fills the string column only; the transactionStatusData key is
                // processed last and on its own.
                objProxy.realmSet$transactionStatus((String) json.getString("transactionStatus"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                objProxy.realmSet$v(null);
            } else {
                // getInt coerces numbers to int, so a JSON value of 3.9 becomes 3. The setter then
                // stores the result as a long.
                objProxy.realmSet$v((int) json.getInt("v"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                objProxy.realmSet$isDeleted(null);
            } else {
                // getBoolean needs a value it can read as a boolean and throws JSONException for
                // anything else.
                objProxy.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("lastUpdated")) {
            if (json.isNull("lastUpdated")) {
                objProxy.realmSet$lastUpdated(null);
            } else {
                // lastUpdated is stored as raw text; no date parsing happens here.
                objProxy.realmSet$lastUpdated((String) json.getString("lastUpdated"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                objProxy.realmSet$created(null);
            } else {
                // created is kept as text in the same way as lastUpdated.
                objProxy.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("gatewayError")) {
            if (json.isNull("gatewayError")) {
                objProxy.realmSet$gatewayError(null);
            } else {
                objProxy.realmSet$gatewayError((String) json.getString("gatewayError"));
            }
        }
        if (json.has("transactionNo")) {
            if (json.isNull("transactionNo")) {
                objProxy.realmSet$transactionNo(null);
            } else {
                objProxy.realmSet$transactionNo((String) json.getString("transactionNo"));
            }
        }
        if (json.has("conciergeVendorId")) {
            if (json.isNull("conciergeVendorId")) {
                objProxy.realmSet$conciergeVendorId(null);
            } else {
                objProxy.realmSet$conciergeVendorId((String) json.getString("conciergeVendorId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                // Fills userId only; usersId was set earlier from its own key.
                objProxy.realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                objProxy.realmSet$orderId(null);
            } else {
                objProxy.realmSet$orderId((String) json.getString("orderId"));
            }
        }
        if (json.has("amountWithoutFees")) {
            if (json.isNull("amountWithoutFees")) {
                objProxy.realmSet$amountWithoutFees(null);
            } else {
                // Narrowed from double to float like the other amounts; it is not derived from the
                // fee values.
                objProxy.realmSet$amountWithoutFees((float) json.getDouble("amountWithoutFees"));
            }
        }
        if (json.has("salesTax")) {
            if (json.isNull("salesTax")) {
                objProxy.realmSet$salesTax(null);
            } else {
                // salesTax is narrowed to float, so 7.125 is kept exactly, while 0.07 becomes the
                // nearest float.
                objProxy.realmSet$salesTax((float) json.getDouble("salesTax"));
            }
        }
        if (json.has("riseFee")) {
            if (json.isNull("riseFee")) {
                objProxy.realmSet$riseFee(null);
            } else {
                objProxy.realmSet$riseFee((float) json.getDouble("riseFee"));
            }
        }
        if (json.has("gatewayFee")) {
            if (json.isNull("gatewayFee")) {
                objProxy.realmSet$gatewayFee(null);
            } else {
                // Fills gatewayFee only, separate from gatewayFeeAmount.
                objProxy.realmSet$gatewayFee((float) json.getDouble("gatewayFee"));
            }
        }
        if (json.has("processingFees")) {
            if (json.isNull("processingFees")) {
                objProxy.realmSet$processingFees(null);
            } else {
                objProxy.realmSet$processingFees((float) json.getDouble("processingFees"));
            }
        }
        if (json.has("gatewayApplicationFeeId")) {
            if (json.isNull("gatewayApplicationFeeId")) {
                objProxy.realmSet$gatewayApplicationFeeId(null);
            } else {
                objProxy.realmSet$gatewayApplicationFeeId((String) json.getString("gatewayApplicationFeeId"));
            }
        }
        if (json.has("updated")) {
            if (json.isNull("updated")) {
                objProxy.realmSet$updated(null);
            } else {
                // updated is stored independently of lastUpdated.
                objProxy.realmSet$updated((String) json.getString("updated"));
            }
        }
        if (json.has("isRefund")) {
            if (json.isNull("isRefund")) {
                objProxy.realmSet$isRefund(null);
            } else {
                // isRefund follows the same getBoolean conversion as isDeleted.
                objProxy.realmSet$isRefund((boolean) json.getBoolean("isRefund"));
            }
        }
        // Handled after all scalars, so the link is set only on a row whose fields are already
        // written.
        if (json.has("transactionStatusData")) {
            if (json.isNull("transactionStatusData")) {
                // An explicit JSON null clears the link on this row; no linked object is created.
                objProxy.realmSet$transactionStatusData(null);
            } else {
                // Passes the nested object to TransactionStatusData's own JSON factory with the
                // same realm and update flag. The result must be a managed object of this Realm,
                // or the setter's validity check below rejects it.
                com.garlero.riseliving.models.resident.payments.TransactionStatusData transactionStatusDataObj = com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("transactionStatusData"), update);
                objProxy.realmSet$transactionStatusData(transactionStatusDataObj);
            }
        }
        // Returns the managed proxy, not an unmanaged model instance.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged TransactionHistoryItem, then copies
     * the whole object into the Realm with copyToRealm. Malformed input therefore fails with
     * IOException before this object's row exists, unlike the JSONObject variant.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.resident.payments.TransactionHistoryItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance: the setters called on it below run the model's own
        // implementations, not the row-writing overrides in this proxy.
        final com.garlero.riseliving.models.resident.payments.TransactionHistoryItem obj = new com.garlero.riseliving.models.resident.payments.TransactionHistoryItem();
        final com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) obj;
        // Consumes the opening brace, so the reader must be positioned at a JSON object.
        reader.beginObject();
        // Fields may arrive in any order. A key that appears twice is applied twice, and the later
        // value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses between reading a string and consuming a JSON null, because
                // nextString would fail on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on before the field is
                    // set to null.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyId(null);
                }
            } else if (name.equals("unitsId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitsId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitsId(null);
                }
            } else if (name.equals("usersId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // usersId is matched by its own exact name and never fills userId.
                    objProxy.realmSet$usersId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$usersId(null);
                }
            } else if (name.equals("gatewayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gatewayName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gatewayName(null);
                }
            } else if (name.equals("totalPaidAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble reads a number, or a numeric string, as a double, which is
                    // narrowed to float. For example, 19.99 is kept as the float nearest 19.99.
                    objProxy.realmSet$totalPaidAmount((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalPaidAmount(null);
                }
            } else if (name.equals("chargeAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same double-to-float narrowing as totalPaidAmount.
                    objProxy.realmSet$chargeAmount((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chargeAmount(null);
                }
            } else if (name.equals("lateFeeAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A value that is neither a number nor a numeric string makes nextDouble throw
                    // and stops parsing here.
                    objProxy.realmSet$lateFeeAmount((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lateFeeAmount(null);
                }
            } else if (name.equals("adminFeeAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adminFeeAmount((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$adminFeeAmount(null);
                }
            } else if (name.equals("propertyFeeAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyFeeAmount((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyFeeAmount(null);
                }
            } else if (name.equals("gatewayFeeAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gatewayFeeAmount((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gatewayFeeAmount(null);
                }
            } else if (name.equals("notes")) {
                if (reader.peek() != JsonToken.NULL) {
                    // notes must be a string or number token, since nextString does not accept an
                    // object or an array.
                    objProxy.realmSet$notes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$notes(null);
                }
            } else if (name.equals("gatewayTransactionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gatewayTransactionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gatewayTransactionId(null);
                }
            } else if (name.equals("currency")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$currency((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$currency(null);
                }
            } else if (name.equals("sourceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sourceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sourceType(null);
                }
            } else if (name.equals("sourceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sourceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sourceId(null);
                }
            } else if (name.equals("statementDescriptor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$statementDescriptor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$statementDescriptor(null);
                }
            } else if (name.equals("transactionStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    // transactionStatus fills the string column only; the nested
                    // transactionStatusData object is parsed in its own branch.
                    objProxy.realmSet$transactionStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$transactionStatus(null);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a number it cannot represent
                    // exactly as an int, such as 3.5. The JSONObject path truncates such a value
                    // instead.
                    objProxy.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$v(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean needs a JSON true or false token.
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDeleted(null);
                }
            } else if (name.equals("lastUpdated")) {
                if (reader.peek() != JsonToken.NULL) {
                    // lastUpdated is kept as raw text with no date handling.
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
            } else if (name.equals("gatewayError")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gatewayError((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gatewayError(null);
                }
            } else if (name.equals("transactionNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$transactionNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$transactionNo(null);
                }
            } else if (name.equals("conciergeVendorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conciergeVendorId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conciergeVendorId(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
            } else if (name.equals("orderId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$orderId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$orderId(null);
                }
            } else if (name.equals("amountWithoutFees")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The amount is narrowed to float before it is stored on the unmanaged object.
                    objProxy.realmSet$amountWithoutFees((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amountWithoutFees(null);
                }
            } else if (name.equals("salesTax")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$salesTax((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$salesTax(null);
                }
            } else if (name.equals("riseFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$riseFee((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$riseFee(null);
                }
            } else if (name.equals("gatewayFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gatewayFee((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gatewayFee(null);
                }
            } else if (name.equals("processingFees")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$processingFees((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$processingFees(null);
                }
            } else if (name.equals("gatewayApplicationFeeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gatewayApplicationFeeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gatewayApplicationFeeId(null);
                }
            } else if (name.equals("updated")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updated((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updated(null);
                }
            } else if (name.equals("isRefund")) {
                if (reader.peek() != JsonToken.NULL) {
                    // isRefund needs a JSON true or false token, just like isDeleted.
                    objProxy.realmSet$isRefund((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isRefund(null);
                }
            } else if (name.equals("transactionStatusData")) {
                // The null test is the other way round from the scalar fields but has the same
                // effect: a null token is consumed and the link is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$transactionStatusData(null);
                } else {
                    // The nested factory must consume the whole nested object so that this loop
                    // resumes at the next name. Its result is only held in the unmanaged object
                    // until copyToRealm below.
                    com.garlero.riseliving.models.resident.payments.TransactionStatusData transactionStatusDataObj = com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$transactionStatusData(transactionStatusDataObj);
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON fields do
                // not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace and leaves the reader just past this object.
        reader.endObject();
        // Copies the unmanaged object graph into the Realm and returns the managed proxy; the
        // local obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed equivalent of object in realm, reusing what already exists. An object
     * already stored in a Realm file at the same path is returned unchanged, and an object already
     * copied in this operation comes from cache. Anything else goes to copy, and update and flags
     * are passed along unchanged.
     */
    public static com.garlero.riseliving.models.resident.payments.TransactionHistoryItem copyOrUpdate(Realm realm, TransactionHistoryItemColumnInfo columnInfo, com.garlero.riseliving.models.resident.payments.TransactionHistoryItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check, so a frozen proxy is always copied into a new row
        // instead of being returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Copying a managed object that belongs to another thread's Realm instance is
                // refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // The same file path means the object is already stored where it is wanted, so no
                // row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy operation the cache maps each source object to its managed copy, so an
        // object reached twice ends up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.resident.payments.TransactionHistoryItem) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every scalar of newObject and wraps it in a new proxy. It then
     * resolves the link, calling TransactionStatusData's copyOrUpdate for targets not yet in
     * cache. All reads go through realmGet$ on newObject, so it may be unmanaged or managed
     * elsewhere.
     */
    public static com.garlero.riseliving.models.resident.payments.TransactionHistoryItem copy(Realm realm, TransactionHistoryItemColumnInfo columnInfo, com.garlero.riseliving.models.resident.payments.TransactionHistoryItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.resident.payments.TransactionHistoryItem) cachedRealmObject;
        }

        // The table is looked up in the target realm, so the new row always lands there, whatever
        // the source object's Realm.
        Table table = realm.getTable(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class);
        // The 35 scalar values are gathered first so the row is created in one createNewObject
        // call. The link is left out because it needs the target's row key, which may not exist
        // yet.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // addString receives the value as read, and a null id is passed through unchanged.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        builder.addString(columnInfo.unitsIdColKey, newObject.realmGet$unitsId());
        builder.addString(columnInfo.usersIdColKey, newObject.realmGet$usersId());
        builder.addString(columnInfo.gatewayNameColKey, newObject.realmGet$gatewayName());
        // addFloat takes the boxed Float, so a null amount reaches the builder as null instead of
        // being unboxed.
        builder.addFloat(columnInfo.totalPaidAmountColKey, newObject.realmGet$totalPaidAmount());
        builder.addFloat(columnInfo.chargeAmountColKey, newObject.realmGet$chargeAmount());
        builder.addFloat(columnInfo.lateFeeAmountColKey, newObject.realmGet$lateFeeAmount());
        builder.addFloat(columnInfo.adminFeeAmountColKey, newObject.realmGet$adminFeeAmount());
        builder.addFloat(columnInfo.propertyFeeAmountColKey, newObject.realmGet$propertyFeeAmount());
        builder.addFloat(columnInfo.gatewayFeeAmountColKey, newObject.realmGet$gatewayFeeAmount());
        builder.addString(columnInfo.notesColKey, newObject.realmGet$notes());
        builder.addString(columnInfo.gatewayTransactionIdColKey, newObject.realmGet$gatewayTransactionId());
        builder.addString(columnInfo.currencyColKey, newObject.realmGet$currency());
        builder.addString(columnInfo.sourceTypeColKey, newObject.realmGet$sourceType());
        builder.addString(columnInfo.sourceIdColKey, newObject.realmGet$sourceId());
        builder.addString(columnInfo.statementDescriptorColKey, newObject.realmGet$statementDescriptor());
        builder.addString(columnInfo.transactionStatusColKey, newObject.realmGet$transactionStatus());
        // v goes in through addInteger with its boxed Integer, so null survives here as well.
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        // addBoolean takes the boxed Boolean, which keeps an unset isDeleted as null.
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.lastUpdatedColKey, newObject.realmGet$lastUpdated());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
        builder.addString(columnInfo.gatewayErrorColKey, newObject.realmGet$gatewayError());
        builder.addString(columnInfo.transactionNoColKey, newObject.realmGet$transactionNo());
        builder.addString(columnInfo.conciergeVendorIdColKey, newObject.realmGet$conciergeVendorId());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addString(columnInfo.orderIdColKey, newObject.realmGet$orderId());
        builder.addFloat(columnInfo.amountWithoutFeesColKey, newObject.realmGet$amountWithoutFees());
        builder.addFloat(columnInfo.salesTaxColKey, newObject.realmGet$salesTax());
        builder.addFloat(columnInfo.riseFeeColKey, newObject.realmGet$riseFee());
        builder.addFloat(columnInfo.gatewayFeeColKey, newObject.realmGet$gatewayFee());
        builder.addFloat(columnInfo.processingFeesColKey, newObject.realmGet$processingFees());
        builder.addString(columnInfo.gatewayApplicationFeeIdColKey, newObject.realmGet$gatewayApplicationFeeId());
        builder.addString(columnInfo.updatedColKey, newObject.realmGet$updated());
        builder.addBoolean(columnInfo.isRefundColKey, newObject.realmGet$isRefund());

        // The row now exists with every scalar column set, before any proxy is built for it.
        UncheckedRow row = builder.createNewObject();

        // The new proxy picks up realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false turns construction-time assignments in the setters into no-ops,
        // so the values just written by the builder are not overwritten while the proxy is built.
        // No fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class), false, Collections.<String>emptyList());
        // Construction picks up this realm, row and column info from the context set just above.
        com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy managedCopy = new com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy();
        // Cleared straight after construction so that no later construction on this thread reuses
        // this row.
        objectContext.clear();
        // Registered before the link is resolved, so a cycle leading back to newObject finds
        // managedCopy in cache instead of copying it again.
        cache.put(newObject, managedCopy);

        // The link is read from the source object, which may be unmanaged, so the target may be
        // unmanaged too.
        com.garlero.riseliving.models.resident.payments.TransactionStatusData transactionStatusDataObj = newObject.realmGet$transactionStatusData();
        // Construction has finished by this point, so clearing the link goes through the normal
        // setter path.
        if (transactionStatusDataObj == null) {
            managedCopy.realmSet$transactionStatusData(null);
        } else {
            // Cache hit: the target was already copied in this operation, and its existing managed
            // copy is linked.
            com.garlero.riseliving.models.resident.payments.TransactionStatusData cachetransactionStatusData = (com.garlero.riseliving.models.resident.payments.TransactionStatusData) cache.get(transactionStatusDataObj);
            if (cachetransactionStatusData != null) {
                managedCopy.realmSet$transactionStatusData(cachetransactionStatusData);
            } else {
                // Otherwise the target is copied or reused through its own copyOrUpdate with this
                // Realm's column info, sharing update, cache and flags. The managed result is then
                // linked by its key.
                managedCopy.realmSet$transactionStatusData(com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.TransactionStatusDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.TransactionStatusData.class), transactionStatusDataObj, update, cache, flags));
            }
        }
        // Returns the managed proxy for the new row; the source object is left as it was.
        return managedCopy;
    }

    /**
     * Writes object as a new row through native table calls, builds no proxy and returns the new
     * row's object key. Null scalars are skipped, so those columns keep the fresh row's initial
     * state, and the link is written only when present. A managed object already in a Realm file
     * at the same path is not written again, and its existing key is returned.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.resident.payments.TransactionHistoryItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            // The same path means the object is already stored, so its key is returned and cache
            // is left untouched.
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class);
        // The native pointer is fetched once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        TransactionHistoryItemColumnInfo columnInfo = (TransactionHistoryItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class);
        // A new empty row is created on every call; nothing here looks for an existing row with
        // the same id.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields and link are written, so a link that leads back to
        // this object reuses this row instead of inserting another.
        cache.put(object, objKey);
        String idValue = object.realmGet$id();
        if (idValue != null) {
            // The final false on each nativeSet call marks the write as a normal value, not a
            // default.
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        }
        String propertyIdValue = object.realmGet$propertyId();
        if (propertyIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, propertyIdValue, false);
        }
        String unitsIdValue = object.realmGet$unitsId();
        if (unitsIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, unitsIdValue, false);
        }
        String usersIdValue = object.realmGet$usersId();
        if (usersIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, objKey, usersIdValue, false);
        }
        String gatewayNameValue = object.realmGet$gatewayName();
        if (gatewayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, objKey, gatewayNameValue, false);
        }
        // A null amount is skipped and not written, unlike in insertOrUpdate, which writes an
        // explicit null.
        Float totalPaidAmountValue = object.realmGet$totalPaidAmount();
        if (totalPaidAmountValue != null) {
            // The Float is unboxed for the native call; the null test above makes that safe.
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalPaidAmountColKey, objKey, totalPaidAmountValue, false);
        }
        Float chargeAmountValue = object.realmGet$chargeAmount();
        if (chargeAmountValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.chargeAmountColKey, objKey, chargeAmountValue, false);
        }
        Float lateFeeAmountValue = object.realmGet$lateFeeAmount();
        if (lateFeeAmountValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.lateFeeAmountColKey, objKey, lateFeeAmountValue, false);
        }
        Float adminFeeAmountValue = object.realmGet$adminFeeAmount();
        if (adminFeeAmountValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.adminFeeAmountColKey, objKey, adminFeeAmountValue, false);
        }
        Float propertyFeeAmountValue = object.realmGet$propertyFeeAmount();
        if (propertyFeeAmountValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.propertyFeeAmountColKey, objKey, propertyFeeAmountValue, false);
        }
        Float gatewayFeeAmountValue = object.realmGet$gatewayFeeAmount();
        if (gatewayFeeAmountValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeAmountColKey, objKey, gatewayFeeAmountValue, false);
        }
        String notesValue = object.realmGet$notes();
        if (notesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, notesValue, false);
        }
        String gatewayTransactionIdValue = object.realmGet$gatewayTransactionId();
        if (gatewayTransactionIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayTransactionIdColKey, objKey, gatewayTransactionIdValue, false);
        }
        String currencyValue = object.realmGet$currency();
        if (currencyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currencyValue, false);
        }
        String sourceTypeValue = object.realmGet$sourceType();
        if (sourceTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceTypeColKey, objKey, sourceTypeValue, false);
        }
        String sourceIdValue = object.realmGet$sourceId();
        if (sourceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIdColKey, objKey, sourceIdValue, false);
        }
        String statementDescriptorValue = object.realmGet$statementDescriptor();
        if (statementDescriptorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statementDescriptorColKey, objKey, statementDescriptorValue, false);
        }
        String transactionStatusValue = object.realmGet$transactionStatus();
        if (transactionStatusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionStatusColKey, objKey, transactionStatusValue, false);
        }
        Number vValue = object.realmGet$v();
        if (vValue != null) {
            // The Integer is widened through longValue, so v = 42 is stored as 42L.
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, vValue.longValue(), false);
        }
        Boolean isDeletedValue = object.realmGet$isDeleted();
        if (isDeletedValue != null) {
            // The Boolean is unboxed to a primitive for the native call after the null check.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, isDeletedValue, false);
        }
        String lastUpdatedValue = object.realmGet$lastUpdated();
        if (lastUpdatedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, objKey, lastUpdatedValue, false);
        }
        String createdValue = object.realmGet$created();
        if (createdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, createdValue, false);
        }
        String gatewayErrorValue = object.realmGet$gatewayError();
        if (gatewayErrorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayErrorColKey, objKey, gatewayErrorValue, false);
        }
        String transactionNoValue = object.realmGet$transactionNo();
        if (transactionNoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionNoColKey, objKey, transactionNoValue, false);
        }
        String conciergeVendorIdValue = object.realmGet$conciergeVendorId();
        if (conciergeVendorIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, objKey, conciergeVendorIdValue, false);
        }
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        }
        String orderIdValue = object.realmGet$orderId();
        if (orderIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdColKey, objKey, orderIdValue, false);
        }
        Float amountWithoutFeesValue = object.realmGet$amountWithoutFees();
        if (amountWithoutFeesValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountWithoutFeesColKey, objKey, amountWithoutFeesValue, false);
        }
        Float salesTaxValue = object.realmGet$salesTax();
        if (salesTaxValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.salesTaxColKey, objKey, salesTaxValue, false);
        }
        Float riseFeeValue = object.realmGet$riseFee();
        if (riseFeeValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.riseFeeColKey, objKey, riseFeeValue, false);
        }
        Float gatewayFeeValue = object.realmGet$gatewayFee();
        if (gatewayFeeValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeColKey, objKey, gatewayFeeValue, false);
        }
        Float processingFeesValue = object.realmGet$processingFees();
        if (processingFeesValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.processingFeesColKey, objKey, processingFeesValue, false);
        }
        String gatewayApplicationFeeIdValue = object.realmGet$gatewayApplicationFeeId();
        if (gatewayApplicationFeeIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayApplicationFeeIdColKey, objKey, gatewayApplicationFeeIdValue, false);
        }
        String updatedValue = object.realmGet$updated();
        if (updatedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedColKey, objKey, updatedValue, false);
        }
        Boolean isRefundValue = object.realmGet$isRefund();
        if (isRefundValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRefundColKey, objKey, isRefundValue, false);
        }

        // The link is handled after every scalar, once this row's columns are in place.
        com.garlero.riseliving.models.resident.payments.TransactionStatusData transactionStatusDataObj = object.realmGet$transactionStatusData();
        if (transactionStatusDataObj != null) {
            // A target already inserted in this batch is linked by its cached key instead of being
            // inserted twice.
            Long cachetransactionStatusData = cache.get(transactionStatusDataObj);
            if (cachetransactionStatusData == null) {
                // Otherwise the target is inserted first and its new key is used; the nested
                // insert receives the same cache.
                cachetransactionStatusData = com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insert(realm, transactionStatusDataObj, cache);
            }
            // The link is written last, once the target's key is known.
            Table.nativeSetLink(tableNativePtr, columnInfo.transactionStatusDataColKey, objKey, cachetransactionStatusData, false);
        }
        // Callers can use this key to link other rows to this one.
        return objKey;
    }

    /**
     * Inserts every object from the iterator with the same field logic as the single-object
     * insert, but fetches the table, native pointer and column info once for the whole batch. Each
     * element is cast to TransactionHistoryItem, so an element of another model throws
     * ClassCastException in the middle of the batch, after earlier rows are already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class);
        long tableNativePtr = table.getNativePtr();
        TransactionHistoryItemColumnInfo columnInfo = (TransactionHistoryItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class);
        com.garlero.riseliving.models.resident.payments.TransactionHistoryItem object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.resident.payments.TransactionHistoryItem) objects.next();
            // An object already in cache is skipped, whether it was inserted earlier in the batch
            // or reached through another object's link. Duplicates in the iterator therefore
            // become one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                // Objects already stored in this Realm file are recorded with their existing key
                // and not rewritten, so later links to them resolve without a new row.
                if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Unlike the single-object insert, nothing is returned; the keys are reachable only
            // through cache.
            long objKey = OsObject.createRow(table);
            // Cached before the fields are set, so a link from a later object, or back to this
            // one, finds this row.
            cache.put(object, objKey);
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
            }
            String propertyIdValue = object.realmGet$propertyId();
            if (propertyIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, propertyIdValue, false);
            }
            String unitsIdValue = object.realmGet$unitsId();
            if (unitsIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, unitsIdValue, false);
            }
            String usersIdValue = object.realmGet$usersId();
            if (usersIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, objKey, usersIdValue, false);
            }
            String gatewayNameValue = object.realmGet$gatewayName();
            if (gatewayNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, objKey, gatewayNameValue, false);
            }
            Float totalPaidAmountValue = object.realmGet$totalPaidAmount();
            if (totalPaidAmountValue != null) {
                // A null amount is skipped, as in the single-object insert.
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalPaidAmountColKey, objKey, totalPaidAmountValue, false);
            }
            Float chargeAmountValue = object.realmGet$chargeAmount();
            if (chargeAmountValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.chargeAmountColKey, objKey, chargeAmountValue, false);
            }
            Float lateFeeAmountValue = object.realmGet$lateFeeAmount();
            if (lateFeeAmountValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.lateFeeAmountColKey, objKey, lateFeeAmountValue, false);
            }
            Float adminFeeAmountValue = object.realmGet$adminFeeAmount();
            if (adminFeeAmountValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.adminFeeAmountColKey, objKey, adminFeeAmountValue, false);
            }
            Float propertyFeeAmountValue = object.realmGet$propertyFeeAmount();
            if (propertyFeeAmountValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.propertyFeeAmountColKey, objKey, propertyFeeAmountValue, false);
            }
            Float gatewayFeeAmountValue = object.realmGet$gatewayFeeAmount();
            if (gatewayFeeAmountValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeAmountColKey, objKey, gatewayFeeAmountValue, false);
            }
            String notesValue = object.realmGet$notes();
            if (notesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, notesValue, false);
            }
            String gatewayTransactionIdValue = object.realmGet$gatewayTransactionId();
            if (gatewayTransactionIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayTransactionIdColKey, objKey, gatewayTransactionIdValue, false);
            }
            String currencyValue = object.realmGet$currency();
            if (currencyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currencyValue, false);
            }
            String sourceTypeValue = object.realmGet$sourceType();
            if (sourceTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceTypeColKey, objKey, sourceTypeValue, false);
            }
            String sourceIdValue = object.realmGet$sourceId();
            if (sourceIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceIdColKey, objKey, sourceIdValue, false);
            }
            String statementDescriptorValue = object.realmGet$statementDescriptor();
            if (statementDescriptorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statementDescriptorColKey, objKey, statementDescriptorValue, false);
            }
            String transactionStatusValue = object.realmGet$transactionStatus();
            if (transactionStatusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionStatusColKey, objKey, transactionStatusValue, false);
            }
            Number vValue = object.realmGet$v();
            if (vValue != null) {
                // v is widened to long with longValue before the native write.
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, vValue.longValue(), false);
            }
            Boolean isDeletedValue = object.realmGet$isDeleted();
            if (isDeletedValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, isDeletedValue, false);
            }
            String lastUpdatedValue = object.realmGet$lastUpdated();
            if (lastUpdatedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, objKey, lastUpdatedValue, false);
            }
            String createdValue = object.realmGet$created();
            if (createdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, createdValue, false);
            }
            String gatewayErrorValue = object.realmGet$gatewayError();
            if (gatewayErrorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayErrorColKey, objKey, gatewayErrorValue, false);
            }
            String transactionNoValue = object.realmGet$transactionNo();
            if (transactionNoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionNoColKey, objKey, transactionNoValue, false);
            }
            String conciergeVendorIdValue = object.realmGet$conciergeVendorId();
            if (conciergeVendorIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, objKey, conciergeVendorIdValue, false);
            }
            String userIdValue = object.realmGet$userId();
            if (userIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
            }
            String orderIdValue = object.realmGet$orderId();
            if (orderIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIdColKey, objKey, orderIdValue, false);
            }
            Float amountWithoutFeesValue = object.realmGet$amountWithoutFees();
            if (amountWithoutFeesValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountWithoutFeesColKey, objKey, amountWithoutFeesValue, false);
            }
            Float salesTaxValue = object.realmGet$salesTax();
            if (salesTaxValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.salesTaxColKey, objKey, salesTaxValue, false);
            }
            Float riseFeeValue = object.realmGet$riseFee();
            if (riseFeeValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.riseFeeColKey, objKey, riseFeeValue, false);
            }
            Float gatewayFeeValue = object.realmGet$gatewayFee();
            if (gatewayFeeValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeColKey, objKey, gatewayFeeValue, false);
            }
            Float processingFeesValue = object.realmGet$processingFees();
            if (processingFeesValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.processingFeesColKey, objKey, processingFeesValue, false);
            }
            String gatewayApplicationFeeIdValue = object.realmGet$gatewayApplicationFeeId();
            if (gatewayApplicationFeeIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayApplicationFeeIdColKey, objKey, gatewayApplicationFeeIdValue, false);
            }
            String updatedValue = object.realmGet$updated();
            if (updatedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedColKey, objKey, updatedValue, false);
            }
            Boolean isRefundValue = object.realmGet$isRefund();
            if (isRefundValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRefundColKey, objKey, isRefundValue, false);
            }

            // Each object's link is resolved within the same iteration, right after that object's
            // scalars.
            com.garlero.riseliving.models.resident.payments.TransactionStatusData transactionStatusDataObj = object.realmGet$transactionStatusData();
            if (transactionStatusDataObj != null) {
                Long cachetransactionStatusData = cache.get(transactionStatusDataObj);
                if (cachetransactionStatusData == null) {
                    // A target not yet cached is inserted through its own single-object insert,
                    // which shares this cache.
                    cachetransactionStatusData = com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insert(realm, transactionStatusDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.transactionStatusDataColKey, objKey, cachetransactionStatusData, false);
            }
        }
    }

    /**
     * Same flow as insert, except that every column is written explicitly: a null scalar gets
     * nativeSetNull and an absent link gets nativeNullifyLink. The row is still created with
     * OsObject.createRow on every call, and only the shared cache stops a second row being made
     * for the same source object.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.resident.payments.TransactionHistoryItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            // An object already stored in this Realm file is left as it is and its existing key is
            // returned.
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class);
        long tableNativePtr = table.getNativePtr();
        TransactionHistoryItemColumnInfo columnInfo = (TransactionHistoryItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class);
        // A fresh row per call, as in insert; no existing row is looked up by any column.
        long objKey = OsObject.createRow(table);
        // Cached before the fields are written, so links back to this object resolve to this row.
        cache.put(object, objKey);
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        } else {
            // Nulls are written explicitly here, where insert would skip them.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String propertyIdValue = object.realmGet$propertyId();
        if (propertyIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, propertyIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
        }
        String unitsIdValue = object.realmGet$unitsId();
        if (unitsIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, unitsIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, objKey, false);
        }
        String usersIdValue = object.realmGet$usersId();
        if (usersIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, objKey, usersIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, objKey, false);
        }
        String gatewayNameValue = object.realmGet$gatewayName();
        if (gatewayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, objKey, gatewayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayNameColKey, objKey, false);
        }
        Float totalPaidAmountValue = object.realmGet$totalPaidAmount();
        if (totalPaidAmountValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalPaidAmountColKey, objKey, totalPaidAmountValue, false);
        } else {
            // A null amount becomes an explicit column null.
            Table.nativeSetNull(tableNativePtr, columnInfo.totalPaidAmountColKey, objKey, false);
        }
        Float chargeAmountValue = object.realmGet$chargeAmount();
        if (chargeAmountValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.chargeAmountColKey, objKey, chargeAmountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chargeAmountColKey, objKey, false);
        }
        Float lateFeeAmountValue = object.realmGet$lateFeeAmount();
        if (lateFeeAmountValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.lateFeeAmountColKey, objKey, lateFeeAmountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lateFeeAmountColKey, objKey, false);
        }
        Float adminFeeAmountValue = object.realmGet$adminFeeAmount();
        if (adminFeeAmountValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.adminFeeAmountColKey, objKey, adminFeeAmountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminFeeAmountColKey, objKey, false);
        }
        Float propertyFeeAmountValue = object.realmGet$propertyFeeAmount();
        if (propertyFeeAmountValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.propertyFeeAmountColKey, objKey, propertyFeeAmountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeAmountColKey, objKey, false);
        }
        Float gatewayFeeAmountValue = object.realmGet$gatewayFeeAmount();
        if (gatewayFeeAmountValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeAmountColKey, objKey, gatewayFeeAmountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayFeeAmountColKey, objKey, false);
        }
        String notesValue = object.realmGet$notes();
        if (notesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, notesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, objKey, false);
        }
        String gatewayTransactionIdValue = object.realmGet$gatewayTransactionId();
        if (gatewayTransactionIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayTransactionIdColKey, objKey, gatewayTransactionIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayTransactionIdColKey, objKey, false);
        }
        String currencyValue = object.realmGet$currency();
        if (currencyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currencyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, objKey, false);
        }
        String sourceTypeValue = object.realmGet$sourceType();
        if (sourceTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceTypeColKey, objKey, sourceTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceTypeColKey, objKey, false);
        }
        String sourceIdValue = object.realmGet$sourceId();
        if (sourceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIdColKey, objKey, sourceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIdColKey, objKey, false);
        }
        String statementDescriptorValue = object.realmGet$statementDescriptor();
        if (statementDescriptorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statementDescriptorColKey, objKey, statementDescriptorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statementDescriptorColKey, objKey, false);
        }
        String transactionStatusValue = object.realmGet$transactionStatus();
        if (transactionStatusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionStatusColKey, objKey, transactionStatusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionStatusColKey, objKey, false);
        }
        Number vValue = object.realmGet$v();
        if (vValue != null) {
            // v is widened to long, and a null v is written as an explicit null in the else branch
            // below.
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, vValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
        }
        Boolean isDeletedValue = object.realmGet$isDeleted();
        if (isDeletedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, isDeletedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
        }
        String lastUpdatedValue = object.realmGet$lastUpdated();
        if (lastUpdatedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, objKey, lastUpdatedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, objKey, false);
        }
        String createdValue = object.realmGet$created();
        if (createdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, createdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
        }
        String gatewayErrorValue = object.realmGet$gatewayError();
        if (gatewayErrorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayErrorColKey, objKey, gatewayErrorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayErrorColKey, objKey, false);
        }
        String transactionNoValue = object.realmGet$transactionNo();
        if (transactionNoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionNoColKey, objKey, transactionNoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionNoColKey, objKey, false);
        }
        String conciergeVendorIdValue = object.realmGet$conciergeVendorId();
        if (conciergeVendorIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, objKey, conciergeVendorIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdColKey, objKey, false);
        }
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        String orderIdValue = object.realmGet$orderId();
        if (orderIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdColKey, objKey, orderIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIdColKey, objKey, false);
        }
        Float amountWithoutFeesValue = object.realmGet$amountWithoutFees();
        if (amountWithoutFeesValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountWithoutFeesColKey, objKey, amountWithoutFeesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountWithoutFeesColKey, objKey, false);
        }
        Float salesTaxValue = object.realmGet$salesTax();
        if (salesTaxValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.salesTaxColKey, objKey, salesTaxValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesTaxColKey, objKey, false);
        }
        Float riseFeeValue = object.realmGet$riseFee();
        if (riseFeeValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.riseFeeColKey, objKey, riseFeeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.riseFeeColKey, objKey, false);
        }
        Float gatewayFeeValue = object.realmGet$gatewayFee();
        if (gatewayFeeValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeColKey, objKey, gatewayFeeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayFeeColKey, objKey, false);
        }
        Float processingFeesValue = object.realmGet$processingFees();
        if (processingFeesValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.processingFeesColKey, objKey, processingFeesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.processingFeesColKey, objKey, false);
        }
        String gatewayApplicationFeeIdValue = object.realmGet$gatewayApplicationFeeId();
        if (gatewayApplicationFeeIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayApplicationFeeIdColKey, objKey, gatewayApplicationFeeIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayApplicationFeeIdColKey, objKey, false);
        }
        String updatedValue = object.realmGet$updated();
        if (updatedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedColKey, objKey, updatedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedColKey, objKey, false);
        }
        Boolean isRefundValue = object.realmGet$isRefund();
        if (isRefundValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRefundColKey, objKey, isRefundValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRefundColKey, objKey, false);
        }

        com.garlero.riseliving.models.resident.payments.TransactionStatusData transactionStatusDataObj = object.realmGet$transactionStatusData();
        if (transactionStatusDataObj != null) {
            Long cachetransactionStatusData = cache.get(transactionStatusDataObj);
            if (cachetransactionStatusData == null) {
                // Nested targets go through insertOrUpdate rather than insert, which matches the
                // mode of this call.
                cachetransactionStatusData = com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insertOrUpdate(realm, transactionStatusDataObj, cache);
            }
            // The link is set only after the target's key is known.
            Table.nativeSetLink(tableNativePtr, columnInfo.transactionStatusDataColKey, objKey, cachetransactionStatusData, false);
        } else {
            // A missing link is cleared explicitly, in the same way as the nativeSetNull calls for
            // scalars.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.transactionStatusDataColKey, objKey);
        }
        // Returns the key of the newly created row.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the table, pointer and column info are fetched once, and then
     * every element gets the explicit-null writes of the single-object version. Every element must
     * be a TransactionHistoryItem, or the cast throws partway through.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class);
        long tableNativePtr = table.getNativePtr();
        TransactionHistoryItemColumnInfo columnInfo = (TransactionHistoryItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class);
        com.garlero.riseliving.models.resident.payments.TransactionHistoryItem object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.resident.payments.TransactionHistoryItem) objects.next();
            // Elements already in cache are skipped, so an object listed twice produces one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                // An object already in this Realm file is recorded with its current key and not
                // rewritten.
                if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining element gets a new row whose key is cached before its fields are
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
            } else {
                // A null id is written as an explicit null, not skipped.
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String propertyIdValue = object.realmGet$propertyId();
            if (propertyIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, propertyIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
            }
            String unitsIdValue = object.realmGet$unitsId();
            if (unitsIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, unitsIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, objKey, false);
            }
            String usersIdValue = object.realmGet$usersId();
            if (usersIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, objKey, usersIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, objKey, false);
            }
            String gatewayNameValue = object.realmGet$gatewayName();
            if (gatewayNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, objKey, gatewayNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gatewayNameColKey, objKey, false);
            }
            Float totalPaidAmountValue = object.realmGet$totalPaidAmount();
            if (totalPaidAmountValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalPaidAmountColKey, objKey, totalPaidAmountValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalPaidAmountColKey, objKey, false);
            }
            Float chargeAmountValue = object.realmGet$chargeAmount();
            if (chargeAmountValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.chargeAmountColKey, objKey, chargeAmountValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chargeAmountColKey, objKey, false);
            }
            Float lateFeeAmountValue = object.realmGet$lateFeeAmount();
            if (lateFeeAmountValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.lateFeeAmountColKey, objKey, lateFeeAmountValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lateFeeAmountColKey, objKey, false);
            }
            Float adminFeeAmountValue = object.realmGet$adminFeeAmount();
            if (adminFeeAmountValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.adminFeeAmountColKey, objKey, adminFeeAmountValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.adminFeeAmountColKey, objKey, false);
            }
            Float propertyFeeAmountValue = object.realmGet$propertyFeeAmount();
            if (propertyFeeAmountValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.propertyFeeAmountColKey, objKey, propertyFeeAmountValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeAmountColKey, objKey, false);
            }
            Float gatewayFeeAmountValue = object.realmGet$gatewayFeeAmount();
            if (gatewayFeeAmountValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeAmountColKey, objKey, gatewayFeeAmountValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gatewayFeeAmountColKey, objKey, false);
            }
            String notesValue = object.realmGet$notes();
            if (notesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, notesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, objKey, false);
            }
            String gatewayTransactionIdValue = object.realmGet$gatewayTransactionId();
            if (gatewayTransactionIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayTransactionIdColKey, objKey, gatewayTransactionIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gatewayTransactionIdColKey, objKey, false);
            }
            String currencyValue = object.realmGet$currency();
            if (currencyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currencyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, objKey, false);
            }
            String sourceTypeValue = object.realmGet$sourceType();
            if (sourceTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceTypeColKey, objKey, sourceTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceTypeColKey, objKey, false);
            }
            String sourceIdValue = object.realmGet$sourceId();
            if (sourceIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceIdColKey, objKey, sourceIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceIdColKey, objKey, false);
            }
            String statementDescriptorValue = object.realmGet$statementDescriptor();
            if (statementDescriptorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statementDescriptorColKey, objKey, statementDescriptorValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statementDescriptorColKey, objKey, false);
            }
            String transactionStatusValue = object.realmGet$transactionStatus();
            if (transactionStatusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionStatusColKey, objKey, transactionStatusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transactionStatusColKey, objKey, false);
            }
            Number vValue = object.realmGet$v();
            if (vValue != null) {
                // v is widened to long before the write.
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, vValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
            }
            Boolean isDeletedValue = object.realmGet$isDeleted();
            if (isDeletedValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, isDeletedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
            }
            String lastUpdatedValue = object.realmGet$lastUpdated();
            if (lastUpdatedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, objKey, lastUpdatedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, objKey, false);
            }
            String createdValue = object.realmGet$created();
            if (createdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, createdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
            }
            String gatewayErrorValue = object.realmGet$gatewayError();
            if (gatewayErrorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayErrorColKey, objKey, gatewayErrorValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gatewayErrorColKey, objKey, false);
            }
            String transactionNoValue = object.realmGet$transactionNo();
            if (transactionNoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionNoColKey, objKey, transactionNoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transactionNoColKey, objKey, false);
            }
            String conciergeVendorIdValue = object.realmGet$conciergeVendorId();
            if (conciergeVendorIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, objKey, conciergeVendorIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdColKey, objKey, false);
            }
            String userIdValue = object.realmGet$userId();
            if (userIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
            }
            String orderIdValue = object.realmGet$orderId();
            if (orderIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIdColKey, objKey, orderIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderIdColKey, objKey, false);
            }
            Float amountWithoutFeesValue = object.realmGet$amountWithoutFees();
            if (amountWithoutFeesValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountWithoutFeesColKey, objKey, amountWithoutFeesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountWithoutFeesColKey, objKey, false);
            }
            Float salesTaxValue = object.realmGet$salesTax();
            if (salesTaxValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.salesTaxColKey, objKey, salesTaxValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salesTaxColKey, objKey, false);
            }
            Float riseFeeValue = object.realmGet$riseFee();
            if (riseFeeValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.riseFeeColKey, objKey, riseFeeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.riseFeeColKey, objKey, false);
            }
            Float gatewayFeeValue = object.realmGet$gatewayFee();
            if (gatewayFeeValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeColKey, objKey, gatewayFeeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gatewayFeeColKey, objKey, false);
            }
            Float processingFeesValue = object.realmGet$processingFees();
            if (processingFeesValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.processingFeesColKey, objKey, processingFeesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.processingFeesColKey, objKey, false);
            }
            String gatewayApplicationFeeIdValue = object.realmGet$gatewayApplicationFeeId();
            if (gatewayApplicationFeeIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayApplicationFeeIdColKey, objKey, gatewayApplicationFeeIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gatewayApplicationFeeIdColKey, objKey, false);
            }
            String updatedValue = object.realmGet$updated();
            if (updatedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedColKey, objKey, updatedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedColKey, objKey, false);
            }
            Boolean isRefundValue = object.realmGet$isRefund();
            if (isRefundValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRefundColKey, objKey, isRefundValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isRefundColKey, objKey, false);
            }

            com.garlero.riseliving.models.resident.payments.TransactionStatusData transactionStatusDataObj = object.realmGet$transactionStatusData();
            if (transactionStatusDataObj != null) {
                Long cachetransactionStatusData = cache.get(transactionStatusDataObj);
                if (cachetransactionStatusData == null) {
                    // The nested target goes through insertOrUpdate with the shared cache, so a
                    // target shared by several elements becomes one row.
                    cachetransactionStatusData = com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insertOrUpdate(realm, transactionStatusDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.transactionStatusDataColKey, objKey, cachetransactionStatusData, false);
            } else {
                // Elements with no link get an explicitly cleared link column.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.transactionStatusDataColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged TransactionHistoryItem holding the current values of a managed one,
     * following the link one level deeper per step up to maxDepth. The cache maps each managed
     * object to its unmanaged copy and the shallowest depth at which it was copied, so shared or
     * cyclic references map to a single copy. Values are read through the realmGet$ accessors, so
     * the managed object's Realm must be usable on this thread.
     */
    public static com.garlero.riseliving.models.resident.payments.TransactionHistoryItem createDetachedCopy(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for null input, the result is null; for example, currentDepth 2
        // with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so two paths reaching the same row share one
        // entry.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.resident.payments.TransactionHistoryItem unmanagedObject;
        if (cachedObject == null) {
            // Reachable - this was found for the first time.
            unmanagedObject = new com.garlero.riseliving.models.resident.payments.TransactionHistoryItem();
            // A new entry put into the cache
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Visited before at a greater depth: record the lower depth and set the fields again.
            if (currentDepth < cachedObject.minDepth) {
                // Reusing the same unmanaged instance keeps references from earlier copies
                // pointing at it, while the lower depth recorded below lets its link be followed
                // further this time.
                unmanagedObject = (com.garlero.riseliving.models.resident.payments.TransactionHistoryItem) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            } else {
                // The object has been visited with lower depth value. Don't do anything.
                // It's already in the cache and all its fields have been set.
                return (com.garlero.riseliving.models.resident.payments.TransactionHistoryItem) cachedObject.object;
            }
        }
        // The cast assumes realmObject is a managed proxy; an unmanaged model object would throw
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These setters run on a plain model instance, so they hold values on that object and
        // write to no Realm.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());
        unmanagedObject.realmSet$unitsId(realmObject.realmGet$unitsId());
        unmanagedObject.realmSet$usersId(realmObject.realmGet$usersId());
        unmanagedObject.realmSet$gatewayName(realmObject.realmGet$gatewayName());
        // Boxed values are passed through as they are, so a null amount stays null in the copy.
        unmanagedObject.realmSet$totalPaidAmount(realmObject.realmGet$totalPaidAmount());
        unmanagedObject.realmSet$chargeAmount(realmObject.realmGet$chargeAmount());
        unmanagedObject.realmSet$lateFeeAmount(realmObject.realmGet$lateFeeAmount());
        unmanagedObject.realmSet$adminFeeAmount(realmObject.realmGet$adminFeeAmount());
        unmanagedObject.realmSet$propertyFeeAmount(realmObject.realmGet$propertyFeeAmount());
        unmanagedObject.realmSet$gatewayFeeAmount(realmObject.realmGet$gatewayFeeAmount());
        unmanagedObject.realmSet$notes(realmObject.realmGet$notes());
        unmanagedObject.realmSet$gatewayTransactionId(realmObject.realmGet$gatewayTransactionId());
        unmanagedObject.realmSet$currency(realmObject.realmGet$currency());
        unmanagedObject.realmSet$sourceType(realmObject.realmGet$sourceType());
        unmanagedObject.realmSet$sourceId(realmObject.realmGet$sourceId());
        unmanagedObject.realmSet$statementDescriptor(realmObject.realmGet$statementDescriptor());
        unmanagedObject.realmSet$transactionStatus(realmObject.realmGet$transactionStatus());
        unmanagedObject.realmSet$v(realmObject.realmGet$v());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$lastUpdated(realmObject.realmGet$lastUpdated());
        unmanagedObject.realmSet$created(realmObject.realmGet$created());
        unmanagedObject.realmSet$gatewayError(realmObject.realmGet$gatewayError());
        unmanagedObject.realmSet$transactionNo(realmObject.realmGet$transactionNo());
        unmanagedObject.realmSet$conciergeVendorId(realmObject.realmGet$conciergeVendorId());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$orderId(realmObject.realmGet$orderId());
        unmanagedObject.realmSet$amountWithoutFees(realmObject.realmGet$amountWithoutFees());
        unmanagedObject.realmSet$salesTax(realmObject.realmGet$salesTax());
        unmanagedObject.realmSet$riseFee(realmObject.realmGet$riseFee());
        unmanagedObject.realmSet$gatewayFee(realmObject.realmGet$gatewayFee());
        unmanagedObject.realmSet$processingFees(realmObject.realmGet$processingFees());
        unmanagedObject.realmSet$gatewayApplicationFeeId(realmObject.realmGet$gatewayApplicationFeeId());
        unmanagedObject.realmSet$updated(realmObject.realmGet$updated());
        unmanagedObject.realmSet$isRefund(realmObject.realmGet$isRefund());

        // Deep copy of transactionStatusData
        unmanagedObject.realmSet$transactionStatusData(com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.createDetachedCopy(realmObject.realmGet$transactionStatusData(), currentDepth + 1, maxDepth, cache));

        // Returns the same instance whether it was just created or refreshed at a lower depth.
        return unmanagedObject;
    }

    /**
     * Renders every column as {name:value}, separated by commas, inside TransactionHistoryItem =
     * proxy[...]. Nulls print as null, and the link prints only its target type name, so nested
     * data is never expanded. Each non-null getter runs twice, once for the test and once for the
     * value.
     */
    @Override
    public String toString() {
        // A deleted or closed object prints Invalid object instead, so no getter below runs
        // against an unusable row.
        if (!io.realm.RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, an object with id abc and every other field null starts as
        // TransactionHistoryItem = proxy[{id:abc},{propertyId:null},
        StringBuilder stringBuilder = new StringBuilder("TransactionHistoryItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitsId:");
        stringBuilder.append(realmGet$unitsId() != null ? realmGet$unitsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId() != null ? realmGet$usersId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayName:");
        stringBuilder.append(realmGet$gatewayName() != null ? realmGet$gatewayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPaidAmount:");
        // The conditional mixes Float and String, so the value is appended as an Object and prints
        // through Float.toString; a stored 25 shows as 25.0.
        stringBuilder.append(realmGet$totalPaidAmount() != null ? realmGet$totalPaidAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chargeAmount:");
        stringBuilder.append(realmGet$chargeAmount() != null ? realmGet$chargeAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lateFeeAmount:");
        stringBuilder.append(realmGet$lateFeeAmount() != null ? realmGet$lateFeeAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminFeeAmount:");
        stringBuilder.append(realmGet$adminFeeAmount() != null ? realmGet$adminFeeAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyFeeAmount:");
        stringBuilder.append(realmGet$propertyFeeAmount() != null ? realmGet$propertyFeeAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayFeeAmount:");
        stringBuilder.append(realmGet$gatewayFeeAmount() != null ? realmGet$gatewayFeeAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayTransactionId:");
        stringBuilder.append(realmGet$gatewayTransactionId() != null ? realmGet$gatewayTransactionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceType:");
        stringBuilder.append(realmGet$sourceType() != null ? realmGet$sourceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceId:");
        stringBuilder.append(realmGet$sourceId() != null ? realmGet$sourceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statementDescriptor:");
        stringBuilder.append(realmGet$statementDescriptor() != null ? realmGet$statementDescriptor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionStatus:");
        stringBuilder.append(realmGet$transactionStatus() != null ? realmGet$transactionStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        // v prints as plain integer text, for example 3.
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        // Booleans print as true or false, and an unset flag prints null.
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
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
        stringBuilder.append("{gatewayError:");
        stringBuilder.append(realmGet$gatewayError() != null ? realmGet$gatewayError() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionNo:");
        stringBuilder.append(realmGet$transactionNo() != null ? realmGet$transactionNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeVendorId:");
        stringBuilder.append(realmGet$conciergeVendorId() != null ? realmGet$conciergeVendorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId() != null ? realmGet$orderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountWithoutFees:");
        stringBuilder.append(realmGet$amountWithoutFees() != null ? realmGet$amountWithoutFees() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesTax:");
        stringBuilder.append(realmGet$salesTax() != null ? realmGet$salesTax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{riseFee:");
        stringBuilder.append(realmGet$riseFee() != null ? realmGet$riseFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayFee:");
        stringBuilder.append(realmGet$gatewayFee() != null ? realmGet$gatewayFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{processingFees:");
        stringBuilder.append(realmGet$processingFees() != null ? realmGet$processingFees() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayApplicationFeeId:");
        stringBuilder.append(realmGet$gatewayApplicationFeeId() != null ? realmGet$gatewayApplicationFeeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated:");
        stringBuilder.append(realmGet$updated() != null ? realmGet$updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRefund:");
        stringBuilder.append(realmGet$isRefund() != null ? realmGet$isRefund() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionStatusData:");
        // Only the type name is printed for a set link, which also avoids walking into the linked
        // object's own fields.
        stringBuilder.append(realmGet$transactionStatusData() != null ? "TransactionStatusData" : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last entry with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's ProxyState so static helpers can read another proxy's Realm and row, as
     * copyOrUpdate and insert do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row, not its field values: the Realm file path, the table
     * name and the object key, combined with the usual 17 and 31 scheme. Two proxies for the same
     * row hash alike even when obtained separately, and editing columns does not change the hash.
     */
    @Override
    public int hashCode() {
        // Dereferences proxyState, so hashing is only meaningful on a managed proxy that has a
        // Realm and row.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // With path hash p, table hash t and key 5, the result is ((17*31 + p)*31 + t)*31 + 5 in
        // int arithmetic, which may wrap around.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its two halves: key 5 contributes 5, and
        // key 4294967296 (1 << 32) contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file, seen in the same frozen state and at the same version. Field values are never
     * compared, so two rows with identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain model instance or a different proxy class is
        // rejected.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy aTransactionHistoryItem = (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy)o;

        BaseRealm otherRealm = aTransactionHistoryItem.proxyState.getRealm$realm();
        BaseRealm realm =  this.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: rows in different files differ even if their keys coincide.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen snapshot never equals a live object of the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The versions must match as well, so two instances of the same file read at different
        // versions are unequal; hashCode ignores version, and equal objects still hash alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTransactionHistoryItem.proxyState.getRow$realm().getTable().getName();
        // Object keys are only unique within a table, hence the table name check before the key
        // comparison.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final identity test: the same object key in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aTransactionHistoryItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

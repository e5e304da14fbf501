/*
 * Binds the SavedCard model to a Realm table. The nested column-key holder maps each of the 14
 * properties to a column, and the proxy's getters and setters read and write the bound row through
 * proxyState. A proxy gets its Realm, row and column keys from the thread-local
 * BaseRealm.objectContext, which the static factories set just before constructing one and clear
 * right after. Static methods bring data in from a JSONObject, from a JsonReader, by copying an
 * unmanaged SavedCard (copy, copyOrUpdate), or by writing straight to the native table (insert,
 * insertOrUpdate); createDetachedCopy brings data back out into plain objects. The string id is
 * the primary key, and the single link, billingInfo, is handed to the BillingInfo proxy along with
 * the same identity cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.SavedCard;
import com.garlero.riseliving.models.common.user.BillingInfo;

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
 * Managed view of one SavedCard row. Every accessor is overridden so that reads and writes go to
 * the database row instead of the superclass fields, and the static helpers below create, import
 * and export rows of the SavedCard table.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_SavedCardRealmProxy extends SavedCard
    implements RealmObjectProxy {

    /**
     * Holds one column key per property, resolved from the live schema by name, so accessors can
     * address columns by key instead of looking names up on every call. A single instance is
     * shared by all proxies of a Realm, which reach it through context.getColumnInfo().
     */
    public static final class SavedCardColumnInfo extends ColumnInfo {
        /**
         * These key fields start at 0 and get real values only from the schema constructor or from
         * copy; every accessor indexes the row with them.
         */
        public long idColKey;
        public long cardHolderNameColKey;
        public long typeColKey;
        public long expMonthColKey;
        public long expYearColKey;
        public long lastFourColKey;
        public long stripeCardIdColKey;
        public long isDeletedColKey;
        public long billingInfoColKey;
        public long isDefaultSourceColKey;
        public long adyenCardIdColKey;
        public long gatewayNameColKey;
        public long fundingTypeColKey;
        public long isSelectedColKey;

        /**
         * Resolves every column key from the "SavedCard" object schema. The 14 passed to super
         * matches the number of addColumnDetails calls below, one per persisted property.
         */
        public SavedCardColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SavedCard");
            // addColumnDetails records the property-to-column mapping in the base class and
            // returns the column key; here the Java field name and the stored column name are the
            // same string.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.cardHolderNameColKey = addColumnDetails("cardHolderName", "cardHolderName", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.expMonthColKey = addColumnDetails("expMonth", "expMonth", objectSchemaInfo);
            this.expYearColKey = addColumnDetails("expYear", "expYear", objectSchemaInfo);
            this.lastFourColKey = addColumnDetails("lastFour", "lastFour", objectSchemaInfo);
            this.stripeCardIdColKey = addColumnDetails("stripeCardId", "stripeCardId", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.billingInfoColKey = addColumnDetails("billingInfo", "billingInfo", objectSchemaInfo);
            this.isDefaultSourceColKey = addColumnDetails("isDefaultSource", "isDefaultSource", objectSchemaInfo);
            this.adyenCardIdColKey = addColumnDetails("adyenCardId", "adyenCardId", objectSchemaInfo);
            this.gatewayNameColKey = addColumnDetails("gatewayName", "gatewayName", objectSchemaInfo);
            this.fundingTypeColKey = addColumnDetails("fundingType", "fundingType", objectSchemaInfo);
            this.isSelectedColKey = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes over the shared mapping
         * state and the mutable flag, then copy(src, this) transfers the 14 typed key fields,
         * which the base class does not know about.
         */
        public SavedCardColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder with the same keys. The mutableColumns flag goes to the base class
         * unchanged.
         */
        @Override
        public final ColumnInfo copy(boolean mutableColumns) {
            return new SavedCardColumnInfo(this, mutableColumns);
        }

        /**
         * Both arguments must really be SavedCardColumnInfo, or the casts throw
         * ClassCastException. A column key left out of this list would stay at 0 in every copy and
         * make the accessors address the wrong column.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SavedCardColumnInfo src = (SavedCardColumnInfo) rawSrc;
            final SavedCardColumnInfo dst = (SavedCardColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.cardHolderNameColKey = src.cardHolderNameColKey;
            dst.typeColKey = src.typeColKey;
            dst.expMonthColKey = src.expMonthColKey;
            dst.expYearColKey = src.expYearColKey;
            dst.lastFourColKey = src.lastFourColKey;
            dst.stripeCardIdColKey = src.stripeCardIdColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.billingInfoColKey = src.billingInfoColKey;
            dst.isDefaultSourceColKey = src.isDefaultSourceColKey;
            dst.adyenCardIdColKey = src.adyenCardIdColKey;
            dst.gatewayNameColKey = src.gatewayNameColKey;
            dst.fundingTypeColKey = src.fundingTypeColKey;
            dst.isSelectedColKey = src.isSelectedColKey;
        }
    }

    /**
     * Built once when the class loads, then returned by getExpectedObjectSchemaInfo; it describes
     * the schema this proxy expects the stored table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Accessors read column keys from it, so it must be set
     * before any getter or setter runs.
     */
    public SavedCardColumnInfo columnInfo;
    /**
     * Carries the Realm, the bound row, the default-value flag and the excluded fields for this
     * proxy. A non-null value also tells realm$injectObjectContext that injection has already
     * happened.
     */
    public ProxyState<SavedCard> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must have filled it before
     * this line runs. Marking construction finished switches the setters from their
     * under-construction branch to the normal write path.
     */
    public com_garlero_riseliving_models_common_SavedCardRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * thread-local context into a fresh ProxyState. It has no effect if proxyState is already set,
     * so a second call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads whatever a factory stored in the thread-local context just before calling new. If
        // nothing was set for this thread, the proxy ends up without a usable row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SavedCardColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SavedCard>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The Realm is checked before the row is read. Because the id column is nullable, the result
     * may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * During construction this always returns quietly, so a default id set in the model's
     * constructor never reaches the row, whose key was fixed when it was created. After
     * construction the call always throws, even when the new value equals the current one.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before throwing, so a call on a closed or invalid Realm reports that
        // problem instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * String getters read the column directly. A null column comes back as null, because every
     * string column except id is declared non-required in the schema below.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardHolderName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardHolderNameColKey);
    }

    /**
     * Shows the setter pattern used by the other scalar properties. While the object is under
     * construction, values assigned by the model's own constructor are written only when the
     * creator accepts defaults; otherwise they are dropped. Once construction is finished, the
     * value goes to the row after the validity check.
     */
    @Override
    public void realmSet$cardHolderName(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, such as when the proxy is bound to an existing row in
            // copyOrUpdate or createOrUpdateUsingJsonObject, an early return keeps constructor
            // defaults from overwriting stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The under-construction branch writes through the row's table by object key and
            // passes a trailing true flag, while the finished branch further down uses the row's
            // own setters.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardHolderNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardHolderNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Writes after construction go through the bound row. A null value takes the setNull
        // branch instead of setString, so the column is cleared rather than given an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardHolderNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cardHolderNameColKey, value);
        }
    }

    /**
     * Same pattern as cardHolderName: a validity check, then a direct string read of the type
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Same construction and default rules as realmSet$cardHolderName, applied to the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * expMonth is stored as a nullable string, not a number, so this returns whatever text was
     * stored, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$expMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expMonthColKey);
    }

    /**
     * Same construction and default rules as realmSet$cardHolderName, applied to the expMonth
     * column.
     */
    @Override
    public void realmSet$expMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expMonthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expMonthColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expMonthColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expMonthColKey, value);
        }
    }

    /**
     * expYear is also a nullable string column and is returned unconverted.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$expYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expYearColKey);
    }

    /**
     * Same construction and default rules as realmSet$cardHolderName, applied to the expYear
     * column.
     */
    @Override
    public void realmSet$expYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expYearColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expYearColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expYearColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expYearColKey, value);
        }
    }

    /**
     * lastFour is a nullable string column read as is; nothing here checks its length or content.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastFour() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastFourColKey);
    }

    /**
     * Same construction and default rules as realmSet$cardHolderName, applied to the lastFour
     * column.
     */
    @Override
    public void realmSet$lastFour(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastFourColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastFourColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastFourColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastFourColKey, value);
        }
    }

    /**
     * Same pattern as the other string getters, applied to the stripeCardId column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$stripeCardId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stripeCardIdColKey);
    }

    /**
     * Same construction and default rules as realmSet$cardHolderName, applied to the stripeCardId
     * column.
     */
    @Override
    public void realmSet$stripeCardId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stripeCardIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.stripeCardIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stripeCardIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stripeCardIdColKey, value);
        }
    }

    /**
     * The isNull check comes first because the column is nullable: a null cell returns null, and
     * getBoolean, which yields a primitive, is read only when a value is present.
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
     * Boolean setters follow the string pattern. A non-null Boolean is unboxed when passed to
     * setBoolean, and null clears the cell.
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
     * An empty link returns null. Otherwise the linked row's key is resolved through the Realm
     * into a managed BillingInfo, with an empty excluded-field list, so each call creates a new
     * proxy object for the same row.
     */
    @Override
    @SuppressWarnings("cast")
    public BillingInfo realmGet$billingInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.billingInfoColKey)) {
            return null;
        }
        return (BillingInfo) proxyState.getRealm$realm().get(BillingInfo.class, proxyState.getRow$realm().getLink(columnInfo.billingInfoColKey), Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it honours both the default-value flag and the
     * excluded-field list, and it copies an unmanaged BillingInfo into the Realm so that there is
     * a row key to link to.
     */
    @Override
    public void realmSet$billingInfo(BillingInfo value) {
        // The cast to Realm is needed for copyToRealm, so this accessor expects the proxy to
        // belong to a Realm instance and not some other kind of BaseRealm.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "billingInfo" to the excluded list when the JSON
            // has that key, so the constructor default is skipped here and the JSON value is set
            // explicitly afterwards.
            if (proxyState.getExcludeFields$realm().contains("billingInfo")) {
                return;
            }
            // An unmanaged value has no row, so it is copied in first and value is then replaced
            // by the managed copy before its key is read.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.billingInfoColKey);
            } else {
                // checkValidObject has to accept the value before it is cast to RealmObjectProxy
                // and its row key is read for setLink.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.billingInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Unlike the construction path, an unmanaged value is not copied here; it goes straight to
        // checkValidObject. A null value removes the link and returns before that check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.billingInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.billingInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable boolean read in the same way as isDeleted: null when the cell is null, otherwise
     * the stored flag.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDefaultSource() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDefaultSourceColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDefaultSourceColKey);
    }

    /**
     * Same construction and default rules as realmSet$isDeleted, applied to the isDefaultSource
     * column.
     */
    @Override
    public void realmSet$isDefaultSource(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDefaultSourceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDefaultSourceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDefaultSourceColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDefaultSourceColKey, value);
        }
    }

    /**
     * Same pattern as the other string getters, applied to the adyenCardId column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$adyenCardId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adyenCardIdColKey);
    }

    /**
     * Same construction and default rules as realmSet$cardHolderName, applied to the adyenCardId
     * column.
     */
    @Override
    public void realmSet$adyenCardId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adyenCardIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.adyenCardIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adyenCardIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.adyenCardIdColKey, value);
        }
    }

    /**
     * Same pattern as the other string getters, applied to the gatewayName column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gatewayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gatewayNameColKey);
    }

    /**
     * Same construction and default rules as realmSet$cardHolderName, applied to the gatewayName
     * column.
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
            } else {
                row.getTable().setString(columnInfo.gatewayNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gatewayNameColKey, value);
        }
    }

    /**
     * Same pattern as the other string getters, applied to the fundingType column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fundingType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fundingTypeColKey);
    }

    /**
     * Same construction and default rules as realmSet$cardHolderName, applied to the fundingType
     * column.
     */
    @Override
    public void realmSet$fundingType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fundingTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fundingTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fundingTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fundingTypeColKey, value);
        }
    }

    /**
     * Nullable boolean read in the same way as isDeleted, applied to the isSelected column.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSelectedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectedColKey);
    }

    /**
     * Same construction and default rules as realmSet$isDeleted, applied to the isSelected column.
     */
    @Override
    public void realmSet$isSelected(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSelectedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isSelectedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSelectedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isSelectedColKey, value);
        }
    }

    /**
     * Exposes the proxy state so that static helpers and other proxies can reach this object's
     * Realm and row; the link setters use it to get the object key of a linked BillingInfo.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Property flags: isPrimaryKey, isIndexed, isRequired
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 passed here matches the 14 properties added below, one of which is the single
        // link.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SavedCard", false, 14, 0);
        // Under the flag order noted above, id is the primary key, has no separate index flag and
        // is not required, so a null primary key is allowed; the lookups elsewhere handle this
        // with findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "cardHolderName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expYear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastFour", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "stripeCardId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        // Link properties carry no flags; the target is named by its internal class name
        // "BillingInfo", and getter and setter treat the link as nullable.
        builder.addPersistedLinkProperty("", "billingInfo", RealmFieldType.OBJECT, "BillingInfo");
        builder.addPersistedProperty("", "isDefaultSource", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "adyenCardId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gatewayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fundingType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSelected", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new holder by resolving all 14 column keys against the given schema.
     */
    public static SavedCardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SavedCardColumnInfo(schemaInfo);
    }

    /**
     * Returns the stored class name, the same string as the schema name and INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "SavedCard";
    }

    /**
     * Exposes the stored table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SavedCard";
    }

    /**
     * Imports one JSON object. With update set, it first tries to bind to the row whose id
     * matches; otherwise it creates a new row keyed by the JSON id. It then applies only the keys
     * that are present, so absent keys leave existing or default values alone, while explicit
     * nulls clear them. Example: {"id":"a1","type":null} with update on an existing row "a1"
     * clears type and leaves every other column as it was.
     */
    @SuppressWarnings("cast")
    public static SavedCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Filled only when a new row is created, and passed to createObjectInternal so the proxy
        // skips the listed fields while under construction.
        final List<String> excludeFields = new ArrayList<String>(1);
        SavedCard obj = null;
        // Update mode looks for an existing row first. A found row is bound to a proxy directly,
        // so the id is never rewritten and the primary-key setter's exception is not reached.
        if (update) {
            Table table = realm.getTable(SavedCard.class);
            final SavedCardColumnInfo columnInfo = (SavedCardColumnInfo) realm.getSchema().getColumnInfo(SavedCard.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so with update set a JSON
            // object with no id looks up the row whose id is null; that path does not reach the
            // missing-key exception below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // acceptDefaultValue is passed as false, so constructor defaults are ignored and the
            // stored values of the existing row are kept.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SavedCard.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_SavedCardRealmProxy();
                } finally {
                    // Clearing in finally makes sure the thread-local context cannot leak into a
                    // later construction, even if building the proxy throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no matching row was found; a new row is created with the
        // JSON id as its primary key.
        if (obj == null) {
            // If billingInfo will be set from the JSON, the default link is skipped during
            // construction, so no BillingInfo row is created from a constructor default only to be
            // replaced right away.
            if (json.has("billingInfo")) {
                excludeFields.add("billingInfo");
            }
            // A present but null id creates the row whose primary key is null; an absent id
            // throws, because a row cannot be created without a key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_common_SavedCardRealmProxy) realm.createObjectInternal(SavedCard.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_SavedCardRealmProxy) realm.createObjectInternal(SavedCard.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on every setter runs on a finished managed proxy, so each write goes straight
        // to the row; callers presumably need to be inside a write transaction.
        final SavedCard objProxy = obj;
        if (json.has("cardHolderName")) {
            if (json.isNull("cardHolderName")) {
                objProxy.realmSet$cardHolderName(null);
            } else {
                objProxy.realmSet$cardHolderName((String) json.getString("cardHolderName"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("expMonth")) {
            if (json.isNull("expMonth")) {
                objProxy.realmSet$expMonth(null);
            } else {
                objProxy.realmSet$expMonth((String) json.getString("expMonth"));
            }
        }
        if (json.has("expYear")) {
            if (json.isNull("expYear")) {
                objProxy.realmSet$expYear(null);
            } else {
                objProxy.realmSet$expYear((String) json.getString("expYear"));
            }
        }
        if (json.has("lastFour")) {
            if (json.isNull("lastFour")) {
                objProxy.realmSet$lastFour(null);
            } else {
                objProxy.realmSet$lastFour((String) json.getString("lastFour"));
            }
        }
        if (json.has("stripeCardId")) {
            if (json.isNull("stripeCardId")) {
                objProxy.realmSet$stripeCardId(null);
            } else {
                objProxy.realmSet$stripeCardId((String) json.getString("stripeCardId"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                objProxy.realmSet$isDeleted(null);
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean, and
                // the exception reaches the caller with the row already created.
                objProxy.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        // A nested object is imported recursively with the same update flag, and the resulting
        // managed BillingInfo is linked. A JSON null removes the link.
        if (json.has("billingInfo")) {
            if (json.isNull("billingInfo")) {
                objProxy.realmSet$billingInfo(null);
            } else {
                BillingInfo billingInfoObj = com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("billingInfo"), update);
                objProxy.realmSet$billingInfo(billingInfoObj);
            }
        }
        if (json.has("isDefaultSource")) {
            if (json.isNull("isDefaultSource")) {
                objProxy.realmSet$isDefaultSource(null);
            } else {
                objProxy.realmSet$isDefaultSource((boolean) json.getBoolean("isDefaultSource"));
            }
        }
        if (json.has("adyenCardId")) {
            if (json.isNull("adyenCardId")) {
                objProxy.realmSet$adyenCardId(null);
            } else {
                objProxy.realmSet$adyenCardId((String) json.getString("adyenCardId"));
            }
        }
        if (json.has("gatewayName")) {
            if (json.isNull("gatewayName")) {
                objProxy.realmSet$gatewayName(null);
            } else {
                objProxy.realmSet$gatewayName((String) json.getString("gatewayName"));
            }
        }
        if (json.has("fundingType")) {
            if (json.isNull("fundingType")) {
                objProxy.realmSet$fundingType(null);
            } else {
                objProxy.realmSet$fundingType((String) json.getString("fundingType"));
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                objProxy.realmSet$isSelected(null);
            } else {
                objProxy.realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        // Returns the managed proxy, either bound to an existing row or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged SavedCard and then stores it with
     * copyToRealmOrUpdate. Because the object is complete before storing, the result overwrites
     * every column of a row with the same id, not just the keys that were present.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SavedCard createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain SavedCard, so the setters below are the model's own field setters, not
        // this proxy's, and realmSet$id does not throw here.
        final SavedCard obj = new SavedCard();
        final SavedCard objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each branch checks for a JSON null with peek first: skipValue consumes the null
            // token and the field is set to null, otherwise the typed next call reads the value.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // The flag is set even for an explicit null id, so {"id":null} passes the check
                // below and maps to the row whose key is null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("cardHolderName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cardHolderName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cardHolderName(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("expMonth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expMonth(null);
                }
            } else if (name.equals("expYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expYear(null);
                }
            } else if (name.equals("lastFour")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastFour((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastFour(null);
                }
            } else if (name.equals("stripeCardId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stripeCardId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stripeCardId(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDeleted(null);
                }
            } else if (name.equals("billingInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested reader call consumes the whole BillingInfo object and returns
                    // what that proxy's stream import produced, which is then assigned to the
                    // unmanaged card.
                    BillingInfo billingInfoObj = com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$billingInfo(billingInfoObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$billingInfo(null);
                }
            } else if (name.equals("isDefaultSource")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDefaultSource((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDefaultSource(null);
                }
            } else if (name.equals("adyenCardId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adyenCardId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$adyenCardId(null);
                }
            } else if (name.equals("gatewayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gatewayName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gatewayName(null);
                }
            } else if (name.equals("fundingType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fundingType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fundingType(null);
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSelected((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isSelected(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects and arrays, so extra
                // server fields do not break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so a missing id still consumes
        // the input before the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Always uses the update variant, so an existing row with the same id is overwritten and
        // not rejected as a duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed SavedCard for object. A live object already in this Realm comes back
     * unchanged; a cached copy is reused. With update set and a row with the same id present, that
     * row is overwritten field by field; in every other case copy creates a new row.
     */
    public static SavedCard copyOrUpdate(Realm realm, SavedCardColumnInfo columnInfo, SavedCard object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are treated like unmanaged ones, so their data is
        // copied into this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A managed object from a Realm on another thread is rejected before its fields are
            // read.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Comparing the Realm file path treats an object from the same file as already stored
            // and returns it without copying.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them during this operation, so an
        // object reached twice, for example through a cycle of links, yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SavedCard) cachedRealmObject;
        }

        SavedCard realmObject = null;
        // canUpdate starts as the update flag and falls back to false when no matching row exists,
        // which sends the object to copy below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SavedCard.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$id();
            // A null id is looked up with findFirstNull, matching the nullable primary key
            // declared in the schema.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue is false so that binding the proxy does not write
                    // constructor defaults into the row that is about to be overwritten.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_SavedCardRealmProxy();
                    // Caching before the fields are written lets a link cycle leading back to this
                    // object resolve to the same proxy instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // Every column is rewritten from the source object, nulls included; on the update path no
        // field is left out.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(SavedCard.class);
            // OsObjectBuilder collects the values and writes them in one call at
            // updateExistingTopLevelObject; the flags are passed through unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The id is written as well; it equals the stored key because the row was found by
            // that value.
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.cardHolderNameColKey, object.realmGet$cardHolderName());
            builder.addString(columnInfo.typeColKey, object.realmGet$type());
            builder.addString(columnInfo.expMonthColKey, object.realmGet$expMonth());
            builder.addString(columnInfo.expYearColKey, object.realmGet$expYear());
            builder.addString(columnInfo.lastFourColKey, object.realmGet$lastFour());
            builder.addString(columnInfo.stripeCardIdColKey, object.realmGet$stripeCardId());
            builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());

            BillingInfo billingInfoObj = object.realmGet$billingInfo();
            if (billingInfoObj == null) {
                builder.addNull(columnInfo.billingInfoColKey);
            } else {
                // A BillingInfo already copied during this operation is reused from the cache;
                // otherwise it is copied or updated through its own proxy with update forced to
                // true.
                BillingInfo cachebillingInfo = (BillingInfo) cache.get(billingInfoObj);
                if (cachebillingInfo != null) {
                    builder.addObject(columnInfo.billingInfoColKey, cachebillingInfo);
                } else {
                    builder.addObject(columnInfo.billingInfoColKey, com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.BillingInfoColumnInfo) realm.getSchema().getColumnInfo(BillingInfo.class), billingInfoObj, true, cache, flags));
                }
            }

            builder.addBoolean(columnInfo.isDefaultSourceColKey, object.realmGet$isDefaultSource());
            builder.addString(columnInfo.adyenCardIdColKey, object.realmGet$adyenCardId());
            builder.addString(columnInfo.gatewayNameColKey, object.realmGet$gatewayName());
            builder.addString(columnInfo.fundingTypeColKey, object.realmGet$fundingType());
            builder.addBoolean(columnInfo.isSelectedColKey, object.realmGet$isSelected());

            // Applies the collected values to the row matched by the builder's primary key, which
            // is the row the proxy was bound to above.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // The copy path still receives the original update flag, which it passes on to the
            // BillingInfo copy.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject: scalars first, then the proxy is built and cached, then
     * the link is set. Creating a row whose id already exists is left to createNewObject; nothing
     * here checks for it.
     */
    public static SavedCard copy(Realm realm, SavedCardColumnInfo columnInfo, SavedCard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SavedCard) cachedRealmObject;
        }

        // The source may be any SavedCard, managed or unmanaged; it is read only through its
        // realmGet accessors.
        SavedCard realmObjectSource = newObject;

        Table table = realm.getTable(SavedCard.class);
        // The id is added to the builder together with the other scalars, so it is set when the
        // row is created and the proxy's primary-key setter is never called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.cardHolderNameColKey, realmObjectSource.realmGet$cardHolderName());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.expMonthColKey, realmObjectSource.realmGet$expMonth());
        builder.addString(columnInfo.expYearColKey, realmObjectSource.realmGet$expYear());
        builder.addString(columnInfo.lastFourColKey, realmObjectSource.realmGet$lastFour());
        builder.addString(columnInfo.stripeCardIdColKey, realmObjectSource.realmGet$stripeCardId());
        builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
        builder.addBoolean(columnInfo.isDefaultSourceColKey, realmObjectSource.realmGet$isDefaultSource());
        builder.addString(columnInfo.adyenCardIdColKey, realmObjectSource.realmGet$adyenCardId());
        builder.addString(columnInfo.gatewayNameColKey, realmObjectSource.realmGet$gatewayName());
        builder.addString(columnInfo.fundingTypeColKey, realmObjectSource.realmGet$fundingType());
        builder.addBoolean(columnInfo.isSelectedColKey, realmObjectSource.realmGet$isSelected());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The proxy below picks up this row through realm$injectObjectContext, so the context must
        // be set immediately before new; defaults are not accepted, which keeps constructor values
        // out of the fresh row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SavedCard.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_SavedCardRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_SavedCardRealmProxy();
        // Cleared right after construction so that no later proxy on this thread binds to this row
        // by mistake.
        objectContext.clear();
        // Cached under the source object before the link is followed, which lets a cycle through
        // BillingInfo find this proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        BillingInfo billingInfoObj = realmObjectSource.realmGet$billingInfo();
        // The link is set through the managed proxy's setter, which now takes the finished path:
        // null removes the link, and a value must pass checkValidObject.
        if (billingInfoObj == null) {
            realmObjectCopy.realmSet$billingInfo(null);
        } else {
            BillingInfo cachebillingInfo = (BillingInfo) cache.get(billingInfoObj);
            if (cachebillingInfo != null) {
                realmObjectCopy.realmSet$billingInfo(cachebillingInfo);
            } else {
                // Unlike copyOrUpdate, the caller's update flag is passed through, so a plain copy
                // also copies BillingInfo without update.
                realmObjectCopy.realmSet$billingInfo(com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.BillingInfoColumnInfo) realm.getSchema().getColumnInfo(BillingInfo.class), billingInfoObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy, already in the cache.
        return realmObjectCopy;
    }

    /**
     * Writes one object directly to the native table and returns its object key, without building
     * a proxy. Example: an unmanaged card with id "a1" and only type set, when "a1" is not
     * present, gets a new row in which only id and type are written; any existing id raises the
     * duplicate-key exception.
     */
    public static long insert(Realm realm, SavedCard object, Map<RealmModel,Long> cache) {
        // A live object from the same Realm file is already stored, so its key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SavedCard.class);
        // The raw table pointer is read once and used by every native setter below.
        long tableNativePtr = table.getNativePtr();
        SavedCardColumnInfo columnInfo = (SavedCardColumnInfo) realm.getSchema().getColumnInfo(SavedCard.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is matched with nativeFindFirstNull, so at most one row can have a null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing key is an error in insert; the exception is raised before any field is
            // written, so the stored row stays unchanged.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the new key before following the link lets a BillingInfo that refers back to
        // this object reuse the row instead of inserting it again.
        cache.put(object, rowIndex);
        // Null values are skipped and not written, so those columns keep whatever the fresh row
        // started with.
        String realmGet$cardHolderName = object.realmGet$cardHolderName();
        if (realmGet$cardHolderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardHolderNameColKey, rowIndex, realmGet$cardHolderName, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$expMonth = object.realmGet$expMonth();
        if (realmGet$expMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expMonthColKey, rowIndex, realmGet$expMonth, false);
        }
        String realmGet$expYear = object.realmGet$expYear();
        if (realmGet$expYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expYearColKey, rowIndex, realmGet$expYear, false);
        }
        String realmGet$lastFour = object.realmGet$lastFour();
        if (realmGet$lastFour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastFourColKey, rowIndex, realmGet$lastFour, false);
        }
        String realmGet$stripeCardId = object.realmGet$stripeCardId();
        if (realmGet$stripeCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stripeCardIdColKey, rowIndex, realmGet$stripeCardId, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }

        // The cache is shared with the BillingInfo insert, so a BillingInfo referenced by several
        // cards is inserted once and then linked by its cached key.
        BillingInfo billingInfoObj = object.realmGet$billingInfo();
        if (billingInfoObj != null) {
            Long cacheBillingInfo = cache.get(billingInfoObj);
            if (cacheBillingInfo == null) {
                cacheBillingInfo = com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.insert(realm, billingInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billingInfoColKey, rowIndex, cacheBillingInfo, false);
        }
        Boolean realmGet$isDefaultSource = object.realmGet$isDefaultSource();
        if (realmGet$isDefaultSource != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultSourceColKey, rowIndex, realmGet$isDefaultSource, false);
        }
        String realmGet$adyenCardId = object.realmGet$adyenCardId();
        if (realmGet$adyenCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adyenCardIdColKey, rowIndex, realmGet$adyenCardId, false);
        }
        String realmGet$gatewayName = object.realmGet$gatewayName();
        if (realmGet$gatewayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, rowIndex, realmGet$gatewayName, false);
        }
        String realmGet$fundingType = object.realmGet$fundingType();
        if (realmGet$fundingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fundingTypeColKey, rowIndex, realmGet$fundingType, false);
        }
        Boolean realmGet$isSelected = object.realmGet$isSelected();
        if (realmGet$isSelected != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, realmGet$isSelected, false);
        }
        // The returned key is also what callers store in their caches when they link to this card.
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, column info and primary-key column are resolved once for the
     * whole iterator, then each element follows the single-object rules.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SavedCard.class);
        long tableNativePtr = table.getNativePtr();
        SavedCardColumnInfo columnInfo = (SavedCardColumnInfo) realm.getSchema().getColumnInfo(SavedCard.class);
        long pkColumnKey = columnInfo.idColKey;
        SavedCard object = null;
        while (objects.hasNext()) {
            object = (SavedCard) objects.next();
            // Objects already handled in this batch, or reached earlier through a link, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Already-stored objects from the same file are not written, but their keys are cached
            // so later links can use them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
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
                // One duplicate id aborts the loop with an exception, and rows written for earlier
                // elements remain.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$cardHolderName = object.realmGet$cardHolderName();
            if (realmGet$cardHolderName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardHolderNameColKey, rowIndex, realmGet$cardHolderName, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            String realmGet$expMonth = object.realmGet$expMonth();
            if (realmGet$expMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expMonthColKey, rowIndex, realmGet$expMonth, false);
            }
            String realmGet$expYear = object.realmGet$expYear();
            if (realmGet$expYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expYearColKey, rowIndex, realmGet$expYear, false);
            }
            String realmGet$lastFour = object.realmGet$lastFour();
            if (realmGet$lastFour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastFourColKey, rowIndex, realmGet$lastFour, false);
            }
            String realmGet$stripeCardId = object.realmGet$stripeCardId();
            if (realmGet$stripeCardId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stripeCardIdColKey, rowIndex, realmGet$stripeCardId, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
            }

            BillingInfo billingInfoObj = object.realmGet$billingInfo();
            if (billingInfoObj != null) {
                Long cacheBillingInfo = cache.get(billingInfoObj);
                if (cacheBillingInfo == null) {
                    cacheBillingInfo = com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.insert(realm, billingInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.billingInfoColKey, rowIndex, cacheBillingInfo, false);
            }
            Boolean realmGet$isDefaultSource = object.realmGet$isDefaultSource();
            if (realmGet$isDefaultSource != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultSourceColKey, rowIndex, realmGet$isDefaultSource, false);
            }
            String realmGet$adyenCardId = object.realmGet$adyenCardId();
            if (realmGet$adyenCardId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adyenCardIdColKey, rowIndex, realmGet$adyenCardId, false);
            }
            String realmGet$gatewayName = object.realmGet$gatewayName();
            if (realmGet$gatewayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, rowIndex, realmGet$gatewayName, false);
            }
            String realmGet$fundingType = object.realmGet$fundingType();
            if (realmGet$fundingType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fundingTypeColKey, rowIndex, realmGet$fundingType, false);
            }
            Boolean realmGet$isSelected = object.realmGet$isSelected();
            if (realmGet$isSelected != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, realmGet$isSelected, false);
            }
        }
    }

    /**
     * Like insert, but a matching id updates the row in place instead of throwing. Null values are
     * written as nulls, so the row ends up matching the object exactly, not merged with its old
     * contents.
     */
    public static long insertOrUpdate(Realm realm, SavedCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SavedCard.class);
        long tableNativePtr = table.getNativePtr();
        SavedCardColumnInfo columnInfo = (SavedCardColumnInfo) realm.getSchema().getColumnInfo(SavedCard.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An existing row is reused as found, with no duplicate check, and every column is then
        // rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$cardHolderName = object.realmGet$cardHolderName();
        if (realmGet$cardHolderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardHolderNameColKey, rowIndex, realmGet$cardHolderName, false);
        } else {
            // Clearing the column explicitly matters here: without it, a field set to null on the
            // object would keep the stored value of the reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.cardHolderNameColKey, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$expMonth = object.realmGet$expMonth();
        if (realmGet$expMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expMonthColKey, rowIndex, realmGet$expMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expMonthColKey, rowIndex, false);
        }
        String realmGet$expYear = object.realmGet$expYear();
        if (realmGet$expYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expYearColKey, rowIndex, realmGet$expYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expYearColKey, rowIndex, false);
        }
        String realmGet$lastFour = object.realmGet$lastFour();
        if (realmGet$lastFour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastFourColKey, rowIndex, realmGet$lastFour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastFourColKey, rowIndex, false);
        }
        String realmGet$stripeCardId = object.realmGet$stripeCardId();
        if (realmGet$stripeCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stripeCardIdColKey, rowIndex, realmGet$stripeCardId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stripeCardIdColKey, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
        }

        BillingInfo billingInfoObj = object.realmGet$billingInfo();
        if (billingInfoObj != null) {
            Long cacheBillingInfo = cache.get(billingInfoObj);
            if (cacheBillingInfo == null) {
                // The nested call uses insertOrUpdate as well, so a linked BillingInfo with an
                // existing key is updated instead of raising a duplicate error.
                cacheBillingInfo = com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.insertOrUpdate(realm, billingInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billingInfoColKey, rowIndex, cacheBillingInfo, false);
        } else {
            // A null link is removed explicitly, for the same reason the scalar columns are set to
            // null above.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.billingInfoColKey, rowIndex);
        }
        Boolean realmGet$isDefaultSource = object.realmGet$isDefaultSource();
        if (realmGet$isDefaultSource != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultSourceColKey, rowIndex, realmGet$isDefaultSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultSourceColKey, rowIndex, false);
        }
        String realmGet$adyenCardId = object.realmGet$adyenCardId();
        if (realmGet$adyenCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adyenCardIdColKey, rowIndex, realmGet$adyenCardId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adyenCardIdColKey, rowIndex, false);
        }
        String realmGet$gatewayName = object.realmGet$gatewayName();
        if (realmGet$gatewayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, rowIndex, realmGet$gatewayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayNameColKey, rowIndex, false);
        }
        String realmGet$fundingType = object.realmGet$fundingType();
        if (realmGet$fundingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fundingTypeColKey, rowIndex, realmGet$fundingType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fundingTypeColKey, rowIndex, false);
        }
        Boolean realmGet$isSelected = object.realmGet$isSelected();
        if (realmGet$isSelected != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, realmGet$isSelected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping rules as the batch insert and the same
     * null-clearing writes as the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SavedCard.class);
        long tableNativePtr = table.getNativePtr();
        SavedCardColumnInfo columnInfo = (SavedCardColumnInfo) realm.getSchema().getColumnInfo(SavedCard.class);
        long pkColumnKey = columnInfo.idColKey;
        SavedCard object = null;
        while (objects.hasNext()) {
            object = (SavedCard) objects.next();
            // Objects already in the cache were written earlier in this call, so they are not
            // rewritten.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // Only missing ids get a new row; an existing row is overwritten column by column
                // below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$cardHolderName = object.realmGet$cardHolderName();
            if (realmGet$cardHolderName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardHolderNameColKey, rowIndex, realmGet$cardHolderName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardHolderNameColKey, rowIndex, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            String realmGet$expMonth = object.realmGet$expMonth();
            if (realmGet$expMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expMonthColKey, rowIndex, realmGet$expMonth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expMonthColKey, rowIndex, false);
            }
            String realmGet$expYear = object.realmGet$expYear();
            if (realmGet$expYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expYearColKey, rowIndex, realmGet$expYear, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expYearColKey, rowIndex, false);
            }
            String realmGet$lastFour = object.realmGet$lastFour();
            if (realmGet$lastFour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastFourColKey, rowIndex, realmGet$lastFour, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastFourColKey, rowIndex, false);
            }
            String realmGet$stripeCardId = object.realmGet$stripeCardId();
            if (realmGet$stripeCardId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stripeCardIdColKey, rowIndex, realmGet$stripeCardId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stripeCardIdColKey, rowIndex, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
            }

            BillingInfo billingInfoObj = object.realmGet$billingInfo();
            if (billingInfoObj != null) {
                Long cacheBillingInfo = cache.get(billingInfoObj);
                if (cacheBillingInfo == null) {
                    cacheBillingInfo = com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.insertOrUpdate(realm, billingInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.billingInfoColKey, rowIndex, cacheBillingInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.billingInfoColKey, rowIndex);
            }
            Boolean realmGet$isDefaultSource = object.realmGet$isDefaultSource();
            if (realmGet$isDefaultSource != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultSourceColKey, rowIndex, realmGet$isDefaultSource, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultSourceColKey, rowIndex, false);
            }
            String realmGet$adyenCardId = object.realmGet$adyenCardId();
            if (realmGet$adyenCardId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adyenCardIdColKey, rowIndex, realmGet$adyenCardId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.adyenCardIdColKey, rowIndex, false);
            }
            String realmGet$gatewayName = object.realmGet$gatewayName();
            if (realmGet$gatewayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, rowIndex, realmGet$gatewayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gatewayNameColKey, rowIndex, false);
            }
            String realmGet$fundingType = object.realmGet$fundingType();
            if (realmGet$fundingType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fundingTypeColKey, rowIndex, realmGet$fundingType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fundingTypeColKey, rowIndex, false);
            }
            Boolean realmGet$isSelected = object.realmGet$isSelected();
            if (realmGet$isSelected != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, realmGet$isSelected, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed card into a plain SavedCard, following the link up to maxDepth levels.
     * Example: with maxDepth 0 the card is copied at depth 0, the BillingInfo call gets depth 1,
     * which is greater than 0, and returns null, so the copy has no billingInfo.
     */
    public static SavedCard createDetachedCopy(SavedCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also returns null, which is how a missing BillingInfo link becomes null in
        // the detached copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records for each source object the unmanaged copy and the smallest depth at
        // which it has been filled, so shared or cyclic references map to one copy.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        SavedCard unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SavedCard();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // An object already filled at the same or a smaller depth had at least as much depth
            // left then, so the existing copy is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (SavedCard) cachedObject.object;
            }
            unmanagedObject = (SavedCard) cachedObject.object;
            // Reached at a smaller depth than before: the same instance is filled again and its
            // minDepth lowered, so its link can go one level further. Example: first seen at depth
            // 2, now at depth 1, minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        SavedCard unmanagedCopy = unmanagedObject;
        SavedCard realmSource = realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$cardHolderName(realmSource.realmGet$cardHolderName());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$expMonth(realmSource.realmGet$expMonth());
        unmanagedCopy.realmSet$expYear(realmSource.realmGet$expYear());
        unmanagedCopy.realmSet$lastFour(realmSource.realmGet$lastFour());
        unmanagedCopy.realmSet$stripeCardId(realmSource.realmGet$stripeCardId());
        // Because the nested BillingInfo copy that follows gets currentDepth + 1, each link
        // followed uses one level of the maxDepth budget.
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());

        // Deep copy of billingInfo
        unmanagedCopy.realmSet$billingInfo(com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.createDetachedCopy(realmSource.realmGet$billingInfo(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$isDefaultSource(realmSource.realmGet$isDefaultSource());
        unmanagedCopy.realmSet$adyenCardId(realmSource.realmGet$adyenCardId());
        unmanagedCopy.realmSet$gatewayName(realmSource.realmGet$gatewayName());
        unmanagedCopy.realmSet$fundingType(realmSource.realmGet$fundingType());
        unmanagedCopy.realmSet$isSelected(realmSource.realmGet$isSelected());

        // Returns the instance stored in the cache, so a later visit at a greater depth gets the
        // same object.
        return unmanagedObject;
    }

    /**
     * Lists every property in declaration order, each in braces. Null values print as the text
     * "null", and the link prints only the word BillingInfo, not its contents.
     */
    @Override
    public String toString() {
        // An invalid object, such as a deleted row or a closed Realm, is reported before any
        // getter runs, because the getters would fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SavedCard = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardHolderName:");
        stringBuilder.append(realmGet$cardHolderName() != null ? realmGet$cardHolderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expMonth:");
        stringBuilder.append(realmGet$expMonth() != null ? realmGet$expMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expYear:");
        stringBuilder.append(realmGet$expYear() != null ? realmGet$expYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastFour:");
        stringBuilder.append(realmGet$lastFour() != null ? realmGet$lastFour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stripeCardId:");
        stringBuilder.append(realmGet$stripeCardId() != null ? realmGet$stripeCardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingInfo:");
        // The linked object's fields are not printed, so printing a card never follows its link.
        stringBuilder.append(realmGet$billingInfo() != null ? "BillingInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefaultSource:");
        stringBuilder.append(realmGet$isDefaultSource() != null ? realmGet$isDefaultSource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adyenCardId:");
        stringBuilder.append(realmGet$adyenCardId() != null ? realmGet$adyenCardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayName:");
        stringBuilder.append(realmGet$gatewayName() != null ? realmGet$gatewayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fundingType:");
        stringBuilder.append(realmGet$fundingType() != null ? realmGet$fundingType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected() != null ? realmGet$isSelected() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the object key in the usual 31-multiplier
     * scheme, starting from 17.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5, while key 4294967297 gives
        // (int)(4294967297 ^ 1) = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the class, Realm path, frozen state, Realm version,
     * table name and object key. Field values are never compared, so an unmanaged card is never
     * equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_common_SavedCardRealmProxy aSavedCard = (com_garlero_riseliving_models_common_SavedCardRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSavedCard.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are not equal, even when their data matches.
        if (proxyState.getRealm$realm().isFrozen() != aSavedCard.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // Proxies from different versions of the same file are not equal. hashCode leaves the
        // version out, which still keeps equal objects at equal hash codes.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aSavedCard.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSavedCard.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides the final step, since path and table already match at this point.
        if (proxyState.getRow$realm().getObjectKey() != aSavedCard.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

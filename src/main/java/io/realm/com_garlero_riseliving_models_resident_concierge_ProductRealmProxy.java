/*
 * Maps the Product model onto a Realm database row. Each realmGet$ or realmSet$ accessor reads or
 * writes one column of the row held in proxyState, addressing it through column keys resolved once
 * into ProductColumnInfo. Static helpers move data the other way: the JSON importers,
 * copy/copyOrUpdate and insert/insertOrUpdate turn JSON or unmanaged objects into rows, recursing
 * into the Vendor and ConciergeMedia proxy classes for links and sharing an identity cache so an
 * object reached twice is written once. createDetachedCopy turns a row back into a plain Product.
 * Callers set the thread's object context just before `new` and clear it right after, because the
 * constructor needs proxyState already injected.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.ConciergeMedia;
import com.garlero.riseliving.models.resident.concierge.Product;
import com.garlero.riseliving.models.resident.concierge.Vendor;

import io.realm.exceptions.RealmException;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_concierge_ProductRealmProxy extends Product
    implements RealmObjectProxy {

    /**
     * Fills columnInfo and proxyState from the per-thread RealmObjectContext. The static helpers
     * below set that context immediately before constructing a proxy and clear it immediately
     * after. The early return keeps a second call from rebinding an already initialised proxy to
     * another row. This must run before the constructor body, which calls setConstructionFinished
     * on proxyState.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with Product column info. Every objectContext.set
        // call in this file passes Product's column info.
        this.columnInfo = (ProductColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Product>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called while the object is still under
        // construction write anything at all. Every context set in this file passes false, so such
        // calls on those proxies are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields that setters must skip while under construction. JSON
        // import fills these itself after creating the row.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the column key of each of the 18 persisted Product properties, looked up by name from
     * the live schema. Every accessor and static writer addresses columns through these keys,
     * never by name. A new persisted field therefore needs a key field here, an addColumnDetails
     * line and a line in copy(src, dst); otherwise its key stays 0 and would address the wrong
     * column.
     */
    public static final class ProductColumnInfo extends ColumnInfo {
        public long idColKey;
        public long nameColKey;
        public long descriptionColKey;
        public long linkColKey;
        public long originalPriceColKey;
        public long offerPriceColKey;
        public long conciergeVendorIdColKey;
        public long conciergeVendorColKey;
        public long vColKey;
        public long isFixedSalesTaxColKey;
        public long availableForAllPropertiesColKey;
        public long isDeletedColKey;
        public long mediaColKey;
        public long propertiesColKey;
        public long quantityColKey;
        public long priceColKey;
        public long isDisabledColKey;
        public long showLoadingColKey;

        public ProductColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 sizes the superclass column map for the 18 addColumnDetails calls that follow.
            super(18);
            // Each addColumnDetails call maps the Java field name to the internal column name
            // (identical for every field here), records it in the superclass map and returns the
            // column key. The key is only valid for the schema it was read from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Product");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
            this.originalPriceColKey = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
            this.offerPriceColKey = addColumnDetails("offerPrice", "offerPrice", objectSchemaInfo);
            this.conciergeVendorIdColKey = addColumnDetails("conciergeVendorId", "conciergeVendorId", objectSchemaInfo);
            this.conciergeVendorColKey = addColumnDetails("conciergeVendor", "conciergeVendor", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.isFixedSalesTaxColKey = addColumnDetails("isFixedSalesTax", "isFixedSalesTax", objectSchemaInfo);
            this.availableForAllPropertiesColKey = addColumnDetails("availableForAllProperties", "availableForAllProperties", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.mediaColKey = addColumnDetails("media", "media", objectSchemaInfo);
            this.propertiesColKey = addColumnDetails("properties", "properties", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.isDisabledColKey = addColumnDetails("isDisabled", "isDisabled", objectSchemaInfo);
            this.showLoadingColKey = addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The superclass copies its own state together with
         * the mutable flag, then copy(src, this) transfers every key field.
         */
        public ProductColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProductColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductColumnInfo src = (ProductColumnInfo) rawSrc;
            final ProductColumnInfo dst = (ProductColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.linkColKey = src.linkColKey;
            dst.originalPriceColKey = src.originalPriceColKey;
            dst.offerPriceColKey = src.offerPriceColKey;
            dst.conciergeVendorIdColKey = src.conciergeVendorIdColKey;
            dst.conciergeVendorColKey = src.conciergeVendorColKey;
            dst.vColKey = src.vColKey;
            dst.isFixedSalesTaxColKey = src.isFixedSalesTaxColKey;
            dst.availableForAllPropertiesColKey = src.availableForAllPropertiesColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.mediaColKey = src.mediaColKey;
            dst.propertiesColKey = src.propertiesColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.priceColKey = src.priceColKey;
            dst.isDisabledColKey = src.isDisabledColKey;
            dst.showLoadingColKey = src.showLoadingColKey;
        }
    }

    /**
     * Product schema this proxy expects, built once when the class loads and exposed through
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Builder for class "Product", sized for 18 persisted and 0 computed properties. In each
        // addPersistedProperty call the three trailing flags are primary key, indexed and
        // required. Only id is the primary key, and only showLoading is required, matching its
        // primitive boolean accessor. Every other scalar accessor uses a nullable boxed type.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Product", false, 18, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "originalPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "offerPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "conciergeVendorId", RealmFieldType.STRING, false, false, false);
        // conciergeVendor is a single link to a Vendor row; media is an ordered list of links to
        // ConciergeMedia rows.
        builder.addPersistedLinkProperty("", "conciergeVendor", RealmFieldType.OBJECT, "Vendor");
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isFixedSalesTax", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "availableForAllProperties", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "ConciergeMedia");
        // properties is a list of strings. The false marks elements as not required, which is why
        // the writers below can store null entries with addNull.
        builder.addPersistedValueListProperty("", "properties", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "price", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "isDisabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Set only by realm$injectObjectContext and null before that. Every accessor dereferences it,
     * so none may run on a proxy that was never injected.
     */
    public ProductColumnInfo columnInfo;
    /**
     * Bundles the Realm, the row and the construction flags shared by all accessors. The equals
     * and hashCode methods also identify the object through it.
     */
    public ProxyState<Product> proxyState;
    /**
     * Wrapper over the row's media link list, built on the first realmGet$media and then reused,
     * so repeated calls return the same RealmList instance. It is never reset, so it stays bound
     * to this proxy's row.
     */
    public RealmList<ConciergeMedia> mediaRealmList;
    /**
     * Cached wrapper for the properties string list. It follows the same lazy, never-reset rule as
     * mediaRealmList.
     */
    public RealmList<String> propertiesRealmList;

    /**
     * Ends the under-construction phase. From here on, every setter checks Realm validity and
     * writes straight into the row instead of taking the default-value path. If proxyState was not
     * injected first, this line throws NullPointerException.
     */
    public com_garlero_riseliving_models_resident_concierge_ProductRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws when this proxy's Realm instance can no longer be used from here,
        // for example after it has been closed. Every getter and setter outside construction
        // starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        // getString returns null for a null cell, so no separate isNull test is needed for string
        // columns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed when the row is created, by createObjectInternal, OsObjectBuilder
     * or createRowWithPrimaryKey. While under construction the argument is therefore ignored.
     * After construction, every call throws RealmException, even when the value equals the current
     * key.
     */
    public void realmSet$id(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Setter pattern shared by the nullable scalar setters below. While under construction it
     * writes only if acceptDefaultValue is true, and it goes through the Table with the trailing
     * true, which marks the write as a default value. After construction it checks validity and
     * writes through the row. In both paths a null argument becomes setNull rather than a stored
     * empty value.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A row in the under-construction state is reached through its table and object
                // key because the default-value flag exists only on the Table call.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-returning string read as realmGet$name, against the description column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same two-path write as realmSet$name. Only the column key differs.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkColKey);
    }

    /**
     * Same two-path write as realmSet$name, against the link column.
     */
    public void realmSet$link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkColKey, value);
    }

    @SuppressWarnings("cast")
    public Double realmGet$originalPrice() {
        // Numeric getters must test isNull first, because getDouble returns a primitive and would
        // report a null cell as 0.0. Returning null keeps "unset" apart from a real zero price.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.originalPriceColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.originalPriceColKey);
    }

    /**
     * Unboxes with doubleValue() on the under-construction path and relies on auto-unboxing on the
     * normal path. In both paths null is routed to setNull before any unboxing can throw.
     */
    public void realmSet$originalPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalPriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.originalPriceColKey, row.getObjectKey(), value.doubleValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalPriceColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.originalPriceColKey, value);
    }

    @SuppressWarnings("cast")
    public Double realmGet$offerPrice() {
        // Same nullable double read as originalPrice, for the offerPrice column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.offerPriceColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.offerPriceColKey);
    }

    /**
     * Same nullable double write as realmSet$originalPrice, for the offerPrice column.
     */
    public void realmSet$offerPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerPriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.offerPriceColKey, row.getObjectKey(), value.doubleValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerPriceColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.offerPriceColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$conciergeVendorId() {
        // Reads the plain string column conciergeVendorId. Nothing in this class ties it to the
        // conciergeVendor link below; each is stored and updated independently.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conciergeVendorIdColKey);
    }

    /**
     * Same two-path string write as realmSet$name.
     */
    public void realmSet$conciergeVendorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public Vendor realmGet$conciergeVendor() {
        // An empty link is tested with isNullLink, not isNull, because link columns hold an object
        // key rather than a value.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conciergeVendorColKey)) {
            return null;
        }
        // Builds a managed Vendor for the linked object key, with no excluded fields. Callers get
        // a live view of the Vendor row, not a copy.
        return proxyState.getRealm$realm().get(Vendor.class, proxyState.getRow$realm().getLink(columnInfo.conciergeVendorColKey), Collections.<String>emptyList());
    }

    /**
     * Writes the single Vendor link. Setting null clears the link but leaves the Vendor row in the
     * table. The Realm cast runs before any branch, so the proxy must belong to a Realm, not a
     * DynamicRealm, on both paths.
     */
    public void realmSet$conciergeVendor(Vendor value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are left for the JSON importer to fill, so a setter
            // call during construction does nothing for them.
            if (proxyState.getExcludeFields$realm().contains("conciergeVendor")) {
                return;
            }
            // Only the under-construction path copies an unmanaged Vendor into the Realm first,
            // inserting or updating it by its own key. The normal path below does no copying, so
            // it requires a managed Vendor.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conciergeVendorColKey);
                return;
            }
            // checkValidObject rejects objects that are not valid managed objects of this proxy's
            // Realm. Only after that may the value be cast to RealmObjectProxy to read its object
            // key.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.conciergeVendorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.conciergeVendorColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores the Vendor's object key in the link column. The Vendor proxy's own row supplies
        // the key.
        proxyState.getRow$realm().setLink(columnInfo.conciergeVendorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable integer column read as a 64-bit long and narrowed to int. Setters here only
        // ever store Integer values, so the narrowing keeps those values exactly.
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    /**
     * Same two-path write, widening the Integer to long with longValue() before storing.
     */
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
            row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.vColKey, value.longValue());
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isFixedSalesTax() {
        // Boolean columns are nullable too, so isNull is checked before getBoolean, which would
        // otherwise report null as false.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isFixedSalesTaxColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFixedSalesTaxColKey);
    }

    /**
     * Same two-path write for a nullable Boolean; booleanValue() is taken only after the null
     * check.
     */
    public void realmSet$isFixedSalesTax(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFixedSalesTaxColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isFixedSalesTaxColKey, row.getObjectKey(), value.booleanValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFixedSalesTaxColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isFixedSalesTaxColKey, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$availableForAllProperties() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.availableForAllPropertiesColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.availableForAllPropertiesColKey);
    }

    /**
     * Same nullable Boolean write as realmSet$isFixedSalesTax, for availableForAllProperties.
     */
    public void realmSet$availableForAllProperties(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableForAllPropertiesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.availableForAllPropertiesColKey, row.getObjectKey(), value.booleanValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableForAllPropertiesColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.availableForAllPropertiesColKey, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Same nullable Boolean write as the other flag setters. Setting isDeleted to true does not
     * remove the row; it only stores the flag.
     */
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
            row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value.booleanValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<ConciergeMedia> realmGet$media() {
        // After the first call the cached wrapper is returned. It wraps the row's live OsList, so
        // it reflects later writes made through realmSet$media.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaRealmList != null) {
            return mediaRealmList;
        } else {
            // getModelList returns the native list of object keys stored in the media column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColKey);
            mediaRealmList = new RealmList<ConciergeMedia>(proxyState.getRealm$realm(), osList, ConciergeMedia.class);
            return mediaRealmList;
        }
    }

    /**
     * Replaces the whole media link list. A null value empties it and an empty list also empties
     * it. Under construction, an unmanaged list is first rebuilt with each unmanaged item copied
     * into the Realm. Null items and already managed items are kept as they are. Unlike the scalar
     * setters, this path does not return after the conversion but falls through to the shared
     * write below.
     */
    public void realmSet$media(RealmList<ConciergeMedia> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            // A managed list is used as is. Its items already belong to a Realm, and
            // checkValidObject below still confirms that Realm is this proxy's.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ConciergeMedia> original = value;
                value = new RealmList<ConciergeMedia>();
                for (ConciergeMedia item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Outside construction nothing is copied, so every item must already be a managed object
        // of this Realm or checkValidObject throws.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColKey);
        int objects = (value == null) ? 0 : value.size();
        // Same-size fast path: each slot is overwritten in place with setRow. Example: 3 links
        // stored and 3 given means slots 0 to 2 are replaced. 3 stored and 2 given fails the size
        // test, so the else branch clears the list and appends both.
        if (value != null && objects == osList.size()) {
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            // removeAll runs before the null test, so passing null leaves the media list empty
            // rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$properties() {
        // Same lazy caching as realmGet$media, but over a value list of strings read with the
        // STRING_LIST type.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (propertiesRealmList != null) {
            return propertiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.propertiesColKey, RealmFieldType.STRING_LIST);
            propertiesRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
            return propertiesRealmList;
        }
    }

    /**
     * Replaces the whole properties list. The existing list is always cleared first, then each
     * element is appended, with null elements stored as null entries. Passing null leaves the list
     * empty. Unlike media, there is no same-size shortcut, because strings are values, not links.
     */
    public void realmSet$properties(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded during construction so the JSON importer can fill the list itself.
            if (proxyState.getExcludeFields$realm().contains("properties")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.propertiesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value){
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$quantity() {
        // Same nullable-integer read as realmGet$v, against the quantity column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantityColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColKey);
    }

    /**
     * Same nullable Integer write as realmSet$v, for the quantity column.
     */
    public void realmSet$quantity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.quantityColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantityColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.quantityColKey, value.longValue());
    }

    @SuppressWarnings("cast")
    public Float realmGet$price() {
        // price is a FLOAT column, so it keeps about 7 significant decimal digits, fewer than the
        // DOUBLE price columns above.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priceColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.priceColKey);
    }

    /**
     * Same two-path write for a nullable Float; floatValue() is taken only after the null check.
     */
    public void realmSet$price(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.priceColKey, row.getObjectKey(), value.floatValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.priceColKey, value);
    }

    /**
     * Same nullable Boolean read and write pattern as the other flags.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isDisabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDisabledColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDisabledColKey);
    }

    public void realmSet$isDisabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDisabledColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDisabledColKey, row.getObjectKey(), value.booleanValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDisabledColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDisabledColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$showLoading() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoadingColKey);
    }

    /**
     * Primitive argument, so there is no null branch. The under-construction path still honours
     * acceptDefaultValue.
     */
    public void realmSet$showLoading(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showLoadingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showLoadingColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema built in the static initializer; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; each call creates a new
     * ProductColumnInfo.
     */
    public static ProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductColumnInfo(schemaInfo);
    }

    /**
     * Model class name as used in the schema; it matches INTERNAL_CLASS_NAME and the name passed
     * to the schema builder.
     */
    public static String getSimpleClassName() {
        return "Product";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Product";
    }

    /**
     * With update true, first looks for an existing row whose id equals the JSON id and wraps it.
     * Otherwise, or when no row matches, it creates a new row keyed by that id. Then every key
     * present in the JSON is applied. An absent key leaves the column untouched, JSON null clears
     * nullable fields, and null for showLoading throws. Link and list values are imported
     * recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Product createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for the three link and list fields that can be excluded: conciergeVendor, media and
        // properties.
        final ArrayList<String> excludeFields = new ArrayList<String>(3);
        com_garlero_riseliving_models_resident_concierge_ProductRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Product.class);
            long pkColumnKey = ((ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class)).idColKey;
            long objKey;
            // org.json's isNull is also true for a missing key. With update true and no "id" at
            // all, the lookup therefore searches for a row whose key is null, and the missing-key
            // error below is raised only if none exists.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                // The context is set only around the constructor and cleared in finally, so a
                // failure while constructing cannot leave a stale row in the thread's context for
                // the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(Product.class), false, Collections.<String>emptyList());
                    obj = new com_garlero_riseliving_models_resident_concierge_ProductRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row with this id exists.
        if (obj == null) {
            // Excluding the link and list fields present in the JSON makes setters called during
            // construction skip them. They are filled from the JSON further down.
            if (json.has("conciergeVendor")) {
                excludeFields.add("conciergeVendor");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("properties")) {
                excludeFields.add("properties");
            }
            // A new row needs its primary key at creation, so a JSON object without "id" cannot be
            // inserted. An explicit JSON null id is allowed and creates a row with a null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (com_garlero_riseliving_models_resident_concierge_ProductRealmProxy) realm.createObjectInternal(Product.class, null, excludeFields);
            } else {
                obj = (com_garlero_riseliving_models_resident_concierge_ProductRealmProxy) realm.createObjectInternal(Product.class, json.getString("id"), excludeFields);
            }
        }
        // From here on obj has finished construction, so every realmSet$ call takes the
        // validity-checked path and writes straight into the row.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description(json.getString("description"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                obj.realmSet$link(null);
            } else {
                obj.realmSet$link(json.getString("link"));
            }
        }
        if (json.has("originalPrice")) {
            if (json.isNull("originalPrice")) {
                obj.realmSet$originalPrice(null);
            } else {
                // getDouble throws JSONException when the value cannot be read as a number.
                obj.realmSet$originalPrice(json.getDouble("originalPrice"));
            }
        }
        if (json.has("offerPrice")) {
            if (json.isNull("offerPrice")) {
                obj.realmSet$offerPrice(null);
            } else {
                obj.realmSet$offerPrice(json.getDouble("offerPrice"));
            }
        }
        if (json.has("conciergeVendorId")) {
            if (json.isNull("conciergeVendorId")) {
                obj.realmSet$conciergeVendorId(null);
            } else {
                obj.realmSet$conciergeVendorId(json.getString("conciergeVendorId"));
            }
        }
        if (json.has("conciergeVendor")) {
            if (json.isNull("conciergeVendor")) {
                obj.realmSet$conciergeVendor(null);
            } else {
                // The nested Vendor is created or updated with the same update flag. It is then
                // linked, so it must come back managed for the post-construction setter to accept
                // it.
                obj.realmSet$conciergeVendor(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("conciergeVendor"), update));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                obj.realmSet$v(json.getInt("v"));
            }
        }
        if (json.has("isFixedSalesTax")) {
            if (json.isNull("isFixedSalesTax")) {
                obj.realmSet$isFixedSalesTax(null);
            } else {
                obj.realmSet$isFixedSalesTax(json.getBoolean("isFixedSalesTax"));
            }
        }
        if (json.has("availableForAllProperties")) {
            if (json.isNull("availableForAllProperties")) {
                obj.realmSet$availableForAllProperties(null);
            } else {
                obj.realmSet$availableForAllProperties(json.getBoolean("availableForAllProperties"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted(json.getBoolean("isDeleted"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // The existing links are cleared first, so the JSON array replaces the list: an
                // empty array leaves it empty. Each element must be a JSON object, or
                // getJSONObject throws JSONException.
                obj.realmGet$media().clear();
                JSONArray array = json.getJSONArray("media");
                for (int i = 0; i < array.length(); i++) {
                    // Each media item is created or updated on its own before being appended, so
                    // any errors from earlier items have already been written when a later item
                    // fails.
                    ConciergeMedia item = com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$media().add(item);
                }
            }
        }
        // Unlike the other keys there is no has() test here. ProxyUtils receives the key name and
        // the update flag and reads the "properties" entry itself.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$properties(), json, "properties", update);
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                obj.realmSet$quantity(null);
            } else {
                obj.realmSet$quantity(json.getInt("quantity"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                obj.realmSet$price(null);
            } else {
                // The JSON number is read as a double and narrowed to the FLOAT column. For
                // example, 0.1 is stored as the nearest float, about 0.10000000149.
                obj.realmSet$price((float) json.getDouble("price"));
            }
        }
        if (json.has("isDisabled")) {
            if (json.isNull("isDisabled")) {
                obj.realmSet$isDisabled(null);
            } else {
                obj.realmSet$isDisabled(json.getBoolean("isDisabled"));
            }
        }
        // showLoading is required, so null is refused. Columns written earlier in this method are
        // already in the row when the exception is thrown.
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            }
            obj.realmSet$showLoading(json.getBoolean("showLoading"));
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged Product and only then copies it into the
     * Realm with copyToRealmOrUpdate. A row with the same id is therefore updated and any other id
     * creates a row. Keys it does not know are skipped. A key that appears twice is applied twice,
     * so the later value wins.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Product createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracked because the id may appear anywhere in the object; it can only be checked after
        // the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        // obj is an unmanaged Product, so the realmSet$ calls below go to its own field setters,
        // not to the row-writing setters of this proxy.
        final Product obj = new Product();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader stays aligned on the next
                    // name.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("link")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$link(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$link(null);
                }
            } else if (name.equals("originalPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$originalPrice(reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$originalPrice(null);
                }
            } else if (name.equals("offerPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$offerPrice(reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$offerPrice(null);
                }
            } else if (name.equals("conciergeVendorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$conciergeVendorId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$conciergeVendorId(null);
                }
            } else if (name.equals("conciergeVendor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$conciergeVendor(null);
                } else {
                    // The nested Vendor is read from the same reader, which consumes the whole
                    // nested object before the loop continues with the next name.
                    obj.realmSet$conciergeVendor(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$v(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$v(null);
                }
            } else if (name.equals("isFixedSalesTax")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isFixedSalesTax(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isFixedSalesTax(null);
                }
            } else if (name.equals("availableForAllProperties")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$availableForAllProperties(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$availableForAllProperties(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // A fresh list is attached first and then filled through the getter, so the
                    // items end up in the list stored on obj.
                    obj.realmSet$media(new RealmList<ConciergeMedia>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ConciergeMedia item = com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$media().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("properties")) {
                // ProxyUtils consumes the value itself, including its array brackets, so there is
                // no null peek here as there is for the other keys.
                obj.realmSet$properties(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("quantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$quantity(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$quantity(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same double-to-float narrowing as the JSON-object importer.
                    obj.realmSet$price((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$price(null);
                }
            } else if (name.equals("isDisabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDisabled(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDisabled(null);
                }
            } else if (name.equals("showLoading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but parsing stops at this
                    // exception.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                }
                obj.realmSet$showLoading(reader.nextBoolean());
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so the
                // reader stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject. Every key has been read by then but nothing has been
        // written to the Realm yet.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed Product for object. An object already managed by this same Realm file, and
     * not frozen, is returned unchanged. Managed by another thread's Realm throws. With update
     * true and a row already holding the same id, that row is overwritten from object. In every
     * other case a new row is created through copy. The cache maps source objects to their managed
     * copies, so shared or cyclic references are written once.
     */
    public static Product copyOrUpdate(Realm realm, ProductColumnInfo columnInfo, Product object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects, and objects whose Realm has a different path, skip this block and are
        // copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object seen earlier in this same copy operation returns its earlier managed
        // copy. This also stops reference cycles from recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Product) cachedRealmObject;
        }

        com_garlero_riseliving_models_resident_concierge_ProductRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Product.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long objKey;
            // A null id looks up the row whose key is null, so null is treated as one ordinary key
            // value.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_garlero_riseliving_models_resident_concierge_ProductRealmProxy();
                    // The wrapper is cached before any links are written, so a Vendor or
                    // ConciergeMedia that leads back to this Product resolves to this row instead
                    // of copying it again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (!canUpdate) {
            return copy(realm, columnInfo, object, update, cache, flags);
        }

        Table table = realm.getTable(Product.class);
        // OsObjectBuilder collects every value by column key and writes them together in
        // updateExistingTopLevelObject. Each of the 18 columns is set, including nulls, so fields
        // missing on object overwrite old data.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, object.realmGet$id());
        builder.addString(columnInfo.nameColKey, object.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, object.realmGet$description());
        builder.addString(columnInfo.linkColKey, object.realmGet$link());
        builder.addDouble(columnInfo.originalPriceColKey, object.realmGet$originalPrice());
        builder.addDouble(columnInfo.offerPriceColKey, object.realmGet$offerPrice());
        builder.addString(columnInfo.conciergeVendorIdColKey, object.realmGet$conciergeVendorId());

        // A null vendor clears the link. Otherwise a cached managed copy is reused, and failing
        // that the Vendor is copied or updated with update forced to true.
        Vendor conciergeVendorObj = object.realmGet$conciergeVendor();
        if (conciergeVendorObj == null) {
            builder.addNull(columnInfo.conciergeVendorColKey);
        } else {
            Vendor cacheconciergeVendor = (Vendor) cache.get(conciergeVendorObj);
            if (cacheconciergeVendor != null) {
                builder.addObject(columnInfo.conciergeVendorColKey, cacheconciergeVendor);
            } else {
                builder.addObject(columnInfo.conciergeVendorColKey, com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.VendorColumnInfo) realm.getSchema().getColumnInfo(Vendor.class), conciergeVendorObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.vColKey, object.realmGet$v());
        builder.addBoolean(columnInfo.isFixedSalesTaxColKey, object.realmGet$isFixedSalesTax());
        builder.addBoolean(columnInfo.availableForAllPropertiesColKey, object.realmGet$availableForAllProperties());
        builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());

        // Each media item is resolved the same way as the vendor, preserving order. A null list
        // writes an empty list, which removes the existing links.
        RealmList<ConciergeMedia> mediaList = object.realmGet$media();
        if (mediaList != null) {
            RealmList<ConciergeMedia> mediaManagedCopy = new RealmList<ConciergeMedia>();
            for (int i = 0; i < mediaList.size(); i++) {
                ConciergeMedia mediaItem = mediaList.get(i);
                ConciergeMedia cachemedia = (ConciergeMedia) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaManagedCopy.add(cachemedia);
                } else {
                    mediaManagedCopy.add(com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.ConciergeMediaColumnInfo) realm.getSchema().getColumnInfo(ConciergeMedia.class), mediaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediaColKey, mediaManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mediaColKey, new RealmList<ConciergeMedia>());
        }

        builder.addStringList(columnInfo.propertiesColKey, object.realmGet$properties());
        builder.addInteger(columnInfo.quantityColKey, object.realmGet$quantity());
        builder.addFloat(columnInfo.priceColKey, object.realmGet$price());
        builder.addBoolean(columnInfo.isDisabledColKey, object.realmGet$isDisabled());
        builder.addBoolean(columnInfo.showLoadingColKey, object.realmGet$showLoading());
        // Applies the collected values to the row matched by the primary key. The method then
        // returns the wrapper created above, not object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row for newObject. All scalar and string-list columns go through
     * OsObjectBuilder in one step. The managed proxy is then constructed and cached. Only after
     * that are the vendor link and media links set through the proxy's own setters. Linked objects
     * are copied recursively with the caller's update flag.
     */
    public static Product copy(Realm realm, ProductColumnInfo columnInfo, Product newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same cache shortcut as in copyOrUpdate, needed because copy is also called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Product) cachedRealmObject;
        }

        Table table = realm.getTable(Product.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.linkColKey, newObject.realmGet$link());
        builder.addDouble(columnInfo.originalPriceColKey, newObject.realmGet$originalPrice());
        builder.addDouble(columnInfo.offerPriceColKey, newObject.realmGet$offerPrice());
        builder.addString(columnInfo.conciergeVendorIdColKey, newObject.realmGet$conciergeVendorId());
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addBoolean(columnInfo.isFixedSalesTaxColKey, newObject.realmGet$isFixedSalesTax());
        builder.addBoolean(columnInfo.availableForAllPropertiesColKey, newObject.realmGet$availableForAllProperties());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addStringList(columnInfo.propertiesColKey, newObject.realmGet$properties());
        builder.addInteger(columnInfo.quantityColKey, newObject.realmGet$quantity());
        builder.addFloat(columnInfo.priceColKey, newObject.realmGet$price());
        builder.addBoolean(columnInfo.isDisabledColKey, newObject.realmGet$isDisabled());
        builder.addBoolean(columnInfo.showLoadingColKey, newObject.realmGet$showLoading());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Product.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_resident_concierge_ProductRealmProxy managedCopy = new com_garlero_riseliving_models_resident_concierge_ProductRealmProxy();
        // The context is cleared as soon as the constructor has injected it, so no later proxy
        // picks up this row.
        objectContext.clear();
        cache.put(newObject, managedCopy);

        Vendor conciergeVendorObj = newObject.realmGet$conciergeVendor();
        if (conciergeVendorObj == null) {
            // managedCopy has finished construction, so this and the media writes below take the
            // validity-checked setter paths.
            managedCopy.realmSet$conciergeVendor(null);
        } else {
            Vendor cacheconciergeVendor = (Vendor) cache.get(conciergeVendorObj);
            if (cacheconciergeVendor != null) {
                managedCopy.realmSet$conciergeVendor(cacheconciergeVendor);
            } else {
                managedCopy.realmSet$conciergeVendor(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.VendorColumnInfo) realm.getSchema().getColumnInfo(Vendor.class), conciergeVendorObj, update, cache, flags));
            }
        }

        RealmList<ConciergeMedia> mediaUnmanagedList = newObject.realmGet$media();
        if (mediaUnmanagedList != null) {
            RealmList<ConciergeMedia> mediaManagedList = managedCopy.realmGet$media();
            // The list on the fresh row is cleared before filling, so it ends up holding exactly
            // the source items in order. A null source list is left as the row created it.
            mediaManagedList.clear();
            for (int i = 0; i < mediaUnmanagedList.size(); i++) {
                ConciergeMedia mediaUnmanagedItem = mediaUnmanagedList.get(i);
                ConciergeMedia cachemedia = (ConciergeMedia) cache.get(mediaUnmanagedItem);
                if (cachemedia != null) {
                    mediaManagedList.add(cachemedia);
                } else {
                    mediaManagedList.add(com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.ConciergeMediaColumnInfo) realm.getSchema().getColumnInfo(ConciergeMedia.class), mediaUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes object into a new row through native Table calls without building proxies, and
     * returns its object key. An object already managed by this Realm just returns its key. A row
     * that already has the same id makes throwDuplicatePrimaryKeyException throw. Linked Vendor
     * and ConciergeMedia objects are inserted recursively, and the cache maps each visited object
     * to its row key.
     */
    public static long insert(Realm realm, Product object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Product.class);
        long tableNativePtr = table.getNativePtr();
        ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
        long primaryKeyColumnKey = columnInfo.idColKey;
        String primaryKeyValue_String = object.realmGet$id();
        // Despite its name, this variable holds the object key returned by the lookup or by row
        // creation, and it is what callers receive.
        long rowIndex;
        if (primaryKeyValue_String == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue_String);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue_String);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue_String);
        }
        // Cached before links are written, so a cycle back to this Product reuses this key instead
        // of inserting a second row.
        cache.put(object, rowIndex);
        // Only non-null values are written. A fresh row already holds null in every nullable
        // column, so skipping null values gives the same result. The trailing false marks each
        // write as a real value, not a default.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
        }
        Double realmGet$originalPrice = object.realmGet$originalPrice();
        if (realmGet$originalPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColKey, rowIndex, realmGet$originalPrice, false);
        }
        Double realmGet$offerPrice = object.realmGet$offerPrice();
        if (realmGet$offerPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.offerPriceColKey, rowIndex, realmGet$offerPrice, false);
        }
        String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
        }

        Vendor realmGet$conciergeVendor = object.realmGet$conciergeVendor();
        if (realmGet$conciergeVendor != null) {
            // A Vendor already inserted in this batch is linked by its cached key; otherwise it is
            // inserted now and its key used.
            Long cacheuConciergeVendor = cache.get(realmGet$conciergeVendor);
            if (cacheuConciergeVendor == null) {
                cacheuConciergeVendor = com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insert(realm, realmGet$conciergeVendor, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeVendorColKey, rowIndex, cacheuConciergeVendor, false);
        }
        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
        }
        Boolean realmGet$isFixedSalesTax = object.realmGet$isFixedSalesTax();
        if (realmGet$isFixedSalesTax != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFixedSalesTaxColKey, rowIndex, realmGet$isFixedSalesTax, false);
        }
        Boolean realmGet$availableForAllProperties = object.realmGet$availableForAllProperties();
        if (realmGet$availableForAllProperties != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.availableForAllPropertiesColKey, rowIndex, realmGet$availableForAllProperties, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }

        RealmList<ConciergeMedia> realmGet$media = object.realmGet$media();
        if (realmGet$media != null) {
            // The media list of the new row starts empty, so items are simply appended in order.
            OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
            for (ConciergeMedia mediaItem : realmGet$media) {
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.insert(realm, mediaItem, cache);
                }
                mediaOsList.addRow(cacheItemIndexmedia);
            }
        }

        RealmList<String> realmGet$properties = object.realmGet$properties();
        if (realmGet$properties != null) {
            OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesColKey);
            for (String propertiesItem : realmGet$properties) {
                if (propertiesItem == null) {
                    propertiesOsList.addNull();
                } else {
                    propertiesOsList.addString(propertiesItem);
                }
            }
        }
        Number realmGet$quantity = object.realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, rowIndex, realmGet$quantity.longValue(), false);
        }
        Float realmGet$price = object.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
        }
        Boolean realmGet$isDisabled = object.realmGet$isDisabled();
        if (realmGet$isDisabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisabledColKey, rowIndex, realmGet$isDisabled, false);
        }
        // showLoading is primitive and required, so it is written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for the
     * whole iterator. An object already in the cache is skipped, so the same instance listed twice
     * is written once. The iterator must yield only Product objects, because each element is cast
     * without a check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Product.class);
        long tableNativePtr = table.getNativePtr();
        ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
        long primaryKeyColumnKey = columnInfo.idColKey;
        Product object = null;
        while (objects.hasNext()) {
            object = (Product) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are not rewritten; their existing key is recorded so
            // later links can point at them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue_String = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue_String == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue_String);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue_String);
            } else {
                // Same duplicate-key rule as single insert. Once one object throws, no later
                // object in the iterator is written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue_String);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            String realmGet$link = object.realmGet$link();
            if (realmGet$link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
            }
            Double realmGet$originalPrice = object.realmGet$originalPrice();
            if (realmGet$originalPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColKey, rowIndex, realmGet$originalPrice, false);
            }
            Double realmGet$offerPrice = object.realmGet$offerPrice();
            if (realmGet$offerPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.offerPriceColKey, rowIndex, realmGet$offerPrice, false);
            }
            String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
            if (realmGet$conciergeVendorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
            }

            Vendor realmGet$conciergeVendor = object.realmGet$conciergeVendor();
            if (realmGet$conciergeVendor != null) {
                Long cacheuConciergeVendor = cache.get(realmGet$conciergeVendor);
                if (cacheuConciergeVendor == null) {
                    cacheuConciergeVendor = com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insert(realm, realmGet$conciergeVendor, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.conciergeVendorColKey, rowIndex, cacheuConciergeVendor, false);
            }
            Number realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
            }
            Boolean realmGet$isFixedSalesTax = object.realmGet$isFixedSalesTax();
            if (realmGet$isFixedSalesTax != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFixedSalesTaxColKey, rowIndex, realmGet$isFixedSalesTax, false);
            }
            Boolean realmGet$availableForAllProperties = object.realmGet$availableForAllProperties();
            if (realmGet$availableForAllProperties != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.availableForAllPropertiesColKey, rowIndex, realmGet$availableForAllProperties, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
            }

            RealmList<ConciergeMedia> realmGet$media = object.realmGet$media();
            if (realmGet$media != null) {
                OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
                for (ConciergeMedia mediaItem : realmGet$media) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.insert(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndexmedia);
                }
            }

            RealmList<String> realmGet$properties = object.realmGet$properties();
            if (realmGet$properties != null) {
                OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesColKey);
                for (String propertiesItem : realmGet$properties) {
                    if (propertiesItem == null) {
                        propertiesOsList.addNull();
                    } else {
                        propertiesOsList.addString(propertiesItem);
                    }
                }
            }
            Number realmGet$quantity = object.realmGet$quantity();
            if (realmGet$quantity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, rowIndex, realmGet$quantity.longValue(), false);
            }
            Float realmGet$price = object.realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
            }
            Boolean realmGet$isDisabled = object.realmGet$isDisabled();
            if (realmGet$isDisabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisabledColKey, rowIndex, realmGet$isDisabled, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected, and every column is
     * written. Null values set the column to null and a null vendor clears the link, so an update
     * leaves no stale data from the previous row. Linked objects are written with insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Product object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Product.class);
        long tableNativePtr = table.getNativePtr();
        ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
        long primaryKeyColumnKey = columnInfo.idColKey;
        String primaryKeyValue_String = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue_String == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue_String);
        }
        // A missing row is created. An existing row keeps its object key, so links from other rows
        // to it stay valid.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue_String);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Explicit null is needed here, unlike in insert, because the row may be an existing
            // one holding an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, rowIndex, false);
        }
        Double realmGet$originalPrice = object.realmGet$originalPrice();
        if (realmGet$originalPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColKey, rowIndex, realmGet$originalPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalPriceColKey, rowIndex, false);
        }
        Double realmGet$offerPrice = object.realmGet$offerPrice();
        if (realmGet$offerPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.offerPriceColKey, rowIndex, realmGet$offerPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerPriceColKey, rowIndex, false);
        }
        String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, false);
        }

        Vendor realmGet$conciergeVendor = object.realmGet$conciergeVendor();
        if (realmGet$conciergeVendor != null) {
            Long cacheConciergeVendor = cache.get(realmGet$conciergeVendor);
            if (cacheConciergeVendor == null) {
                cacheConciergeVendor = com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insertOrUpdate(realm, realmGet$conciergeVendor, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeVendorColKey, rowIndex, cacheConciergeVendor, false);
        } else {
            // Clears the stored link but leaves the previously linked Vendor row in the table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeVendorColKey, rowIndex);
        }
        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
        }
        Boolean realmGet$isFixedSalesTax = object.realmGet$isFixedSalesTax();
        if (realmGet$isFixedSalesTax != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFixedSalesTaxColKey, rowIndex, realmGet$isFixedSalesTax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFixedSalesTaxColKey, rowIndex, false);
        }
        Boolean realmGet$availableForAllProperties = object.realmGet$availableForAllProperties();
        if (realmGet$availableForAllProperties != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.availableForAllPropertiesColKey, rowIndex, realmGet$availableForAllProperties, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableForAllPropertiesColKey, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
        }

        OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
        RealmList<ConciergeMedia> realmGet$media = object.realmGet$media();
        // Same-size fast path as in realmSet$media: links are overwritten slot by slot. Otherwise
        // the list is cleared and rebuilt, and a null source list ends up empty.
        if (realmGet$media != null && realmGet$media.size() == mediaOsList.size()) {
            Long cacheItemIndexmedia;
            int objectsCount = realmGet$media.size();
            for (int i = 0; i < objectsCount; i++) {
                ConciergeMedia mediaItem = realmGet$media.get(i);
                cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                }
                mediaOsList.setRow(i, cacheItemIndexmedia);
            }
        } else {
            mediaOsList.removeAll();
            if (realmGet$media != null) {
                for (ConciergeMedia mediaItem : realmGet$media) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndexmedia);
                }
            }
        }

        OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesColKey);
        // The string list is always cleared and rebuilt, so its final contents equal the source
        // list exactly. A null source list leaves it empty.
        propertiesOsList.removeAll();
        RealmList<String> realmGet$properties = object.realmGet$properties();
        if (realmGet$properties != null) {
            for (String item : realmGet$properties) {
                if (item == null) {
                    propertiesOsList.addNull();
                } else {
                    propertiesOsList.addString(item);
                }
            }
        }
        Number realmGet$quantity = object.realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, rowIndex, realmGet$quantity.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityColKey, rowIndex, false);
        }
        Float realmGet$price = object.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
        }
        Boolean realmGet$isDisabled = object.realmGet$isDisabled();
        if (realmGet$isDisabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisabledColKey, rowIndex, realmGet$isDisabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDisabledColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object steps. Objects already in the cache
     * are skipped, and managed objects of this Realm only have their keys recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Product.class);
        long tableNativePtr = table.getNativePtr();
        ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
        long primaryKeyColumnKey = columnInfo.idColKey;
        Product object = null;
        while (objects.hasNext()) {
            object = (Product) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue_String = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue_String == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue_String);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue_String);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            String realmGet$link = object.realmGet$link();
            if (realmGet$link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, rowIndex, false);
            }
            Double realmGet$originalPrice = object.realmGet$originalPrice();
            if (realmGet$originalPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColKey, rowIndex, realmGet$originalPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalPriceColKey, rowIndex, false);
            }
            Double realmGet$offerPrice = object.realmGet$offerPrice();
            if (realmGet$offerPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.offerPriceColKey, rowIndex, realmGet$offerPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerPriceColKey, rowIndex, false);
            }
            String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
            if (realmGet$conciergeVendorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, false);
            }

            Vendor realmGet$conciergeVendor = object.realmGet$conciergeVendor();
            if (realmGet$conciergeVendor != null) {
                Long cacheConciergeVendor = cache.get(realmGet$conciergeVendor);
                if (cacheConciergeVendor == null) {
                    cacheConciergeVendor = com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insertOrUpdate(realm, realmGet$conciergeVendor, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.conciergeVendorColKey, rowIndex, cacheConciergeVendor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeVendorColKey, rowIndex);
            }
            Number realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
            }
            Boolean realmGet$isFixedSalesTax = object.realmGet$isFixedSalesTax();
            if (realmGet$isFixedSalesTax != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFixedSalesTaxColKey, rowIndex, realmGet$isFixedSalesTax, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isFixedSalesTaxColKey, rowIndex, false);
            }
            Boolean realmGet$availableForAllProperties = object.realmGet$availableForAllProperties();
            if (realmGet$availableForAllProperties != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.availableForAllPropertiesColKey, rowIndex, realmGet$availableForAllProperties, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.availableForAllPropertiesColKey, rowIndex, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
            }

            OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
            RealmList<ConciergeMedia> realmGet$media = object.realmGet$media();
            if (realmGet$media != null && realmGet$media.size() == mediaOsList.size()) {
                Long cacheItemIndexmedia;
                int objectsCount = realmGet$media.size();
                for (int i = 0; i < objectsCount; i++) {
                    ConciergeMedia mediaItem = realmGet$media.get(i);
                    cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.setRow(i, cacheItemIndexmedia);
                }
            } else {
                mediaOsList.removeAll();
                if (realmGet$media != null) {
                    for (ConciergeMedia mediaItem : realmGet$media) {
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                        }
                        mediaOsList.addRow(cacheItemIndexmedia);
                    }
                }
            }

            OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesColKey);
            propertiesOsList.removeAll();
            RealmList<String> realmGet$properties = object.realmGet$properties();
            if (realmGet$properties != null) {
                for (String item : realmGet$properties) {
                    if (item == null) {
                        propertiesOsList.addNull();
                    } else {
                        propertiesOsList.addString(item);
                    }
                }
            }
            Number realmGet$quantity = object.realmGet$quantity();
            if (realmGet$quantity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, rowIndex, realmGet$quantity.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantityColKey, rowIndex, false);
            }
            Float realmGet$price = object.realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
            }
            Boolean realmGet$isDisabled = object.realmGet$isDisabled();
            if (realmGet$isDisabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisabledColKey, rowIndex, realmGet$isDisabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDisabledColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
        }
    }

    /**
     * Builds an unmanaged Product from a managed one, following links to at most maxDepth levels.
     * Returns null when currentDepth exceeds maxDepth or the input is null. The cache maps each
     * managed object to its unmanaged copy and to the shallowest depth at which it was copied, so
     * shared objects are copied once and cycles terminate.
     */
    public static Product createDetachedCopy(Product realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Product unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Product();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at this depth or shallower is already at least as complete, so it
            // is reused. A copy first made deeper is refilled here with the smaller depth. Example
            // with maxDepth 2: first reached at depth 2, media was left null. Reached again at
            // depth 1, the same instance is overwritten and now receives its media list.
            if (currentDepth >= cachedObject.minDepth){
                return (Product) cachedObject.object;
            }
            unmanagedObject = (Product) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain Product, so its own setters run here. The primary-key rule of
        // this proxy's realmSet$id does not apply.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$link(realmObject.realmGet$link());
        unmanagedObject.realmSet$originalPrice(realmObject.realmGet$originalPrice());
        unmanagedObject.realmSet$offerPrice(realmObject.realmGet$offerPrice());
        unmanagedObject.realmSet$conciergeVendorId(realmObject.realmGet$conciergeVendorId());

        // Deep copy of conciergeVendor
        unmanagedObject.realmSet$conciergeVendor(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.createDetachedCopy(realmObject.realmGet$conciergeVendor(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$v(realmObject.realmGet$v());
        unmanagedObject.realmSet$isFixedSalesTax(realmObject.realmGet$isFixedSalesTax());
        unmanagedObject.realmSet$availableForAllProperties(realmObject.realmGet$availableForAllProperties());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());

        // Deep copy of media
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$media(null);
        } else {
            RealmList<ConciergeMedia> managedmediaList = realmObject.realmGet$media();
            RealmList<ConciergeMedia> unmanagedmediaList = new RealmList<ConciergeMedia>();
            unmanagedObject.realmSet$media(unmanagedmediaList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaList.size();
            for (int i = 0; i < size; i++) {
                ConciergeMedia item = com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.createDetachedCopy(managedmediaList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaList.add(item);
            }
        }

        // Strings are values, not links, so the properties list is copied in full at every depth,
        // including maxDepth.
        unmanagedObject.realmSet$properties(new RealmList<String>());
        unmanagedObject.realmGet$properties().addAll(realmObject.realmGet$properties());
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$isDisabled(realmObject.realmGet$isDisabled());
        unmanagedObject.realmSet$showLoading(realmObject.realmGet$showLoading());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed Realm gives "Invalid object" instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Product = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalPrice:");
        stringBuilder.append(realmGet$originalPrice() != null ? realmGet$originalPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerPrice:");
        stringBuilder.append(realmGet$offerPrice() != null ? realmGet$offerPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeVendorId:");
        stringBuilder.append(realmGet$conciergeVendorId() != null ? realmGet$conciergeVendorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeVendor:");
        // Links are shown only as their type name, and lists below only by size, e.g.
        // "{media:RealmList<ConciergeMedia>[2]}". Linked objects are never expanded.
        stringBuilder.append(realmGet$conciergeVendor() != null ? "Vendor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFixedSalesTax:");
        stringBuilder.append(realmGet$isFixedSalesTax() != null ? realmGet$isFixedSalesTax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableForAllProperties:");
        stringBuilder.append(realmGet$availableForAllProperties() != null ? realmGet$availableForAllProperties() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append("RealmList<ConciergeMedia>[").append(realmGet$media().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{properties:");
        stringBuilder.append("RealmList<String>[").append(realmGet$properties().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDisabled:");
        stringBuilder.append(realmGet$isDisabled() != null ? realmGet$isDisabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showLoading:");
        stringBuilder.append(realmGet$showLoading());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and object key, all of which equals also
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. Example: key
        // 0x100000002 has high half 1 and low half 2, giving 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class can be equal, so an unmanaged Product never equals a managed
        // one, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_concierge_ProductRealmProxy aProduct = (com_garlero_riseliving_models_resident_concierge_ProductRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProduct.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are never equal. Neither are two proxies read
        // at different versions, which the version-ID comparison below checks.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProduct.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long rowIndex = proxyState.getRow$realm().getObjectKey();
        long otherRowIndex = aProduct.proxyState.getRow$realm().getObjectKey();
        // Same Realm file, frozen state, version and table, so the object key alone now decides
        // whether both proxies point at one row.
        return rowIndex == otherRowIndex;
    }
}

/*
 * Binds OrderHistoryItem to a row of the OrderHistoryItem table. Each overridden
 * realmGet$/realmSet$ accessor reads or writes one column through a ProxyState, whose Realm and
 * row come from the thread-local BaseRealm.objectContext when the proxy is built. Static members
 * describe the expected schema, import JSON from a JSONObject or a JsonReader, copy unmanaged
 * graphs into a Realm, write graphs through native table calls, and make depth-limited unmanaged
 * copies. Links and lists are handled by the matching static methods of the sibling proxy classes,
 * which share one cache, so an object reached twice is written once. Proxies are built only while
 * objectContext is set, and it is cleared right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.OrderHistoryItem;
import com.garlero.riseliving.models.resident.concierge.ProductInCart;
import com.garlero.riseliving.models.resident.concierge.Vendor;
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation;
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem;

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

/**
 * Subclass of OrderHistoryItem that replaces every field accessor, so code holding an
 * OrderHistoryItem reference works on the stored row. Through the RealmObjectProxy interface, the
 * rest of the library reaches the ProxyState by calling realmGet$proxyState.
 */
public class com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy extends OrderHistoryItem
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the nine OrderHistoryItem properties for one schema.
     * Accessors and static writers index rows with these keys instead of looking up columns by
     * name on each call.
     */
    public static final class OrderHistoryItemColumnInfo extends ColumnInfo {
        public long idColKey;
        public long conciergeVendorIdColKey;
        public long reservationIdColKey;
        public long userIdColKey;
        public long isCompletedColKey;
        public long conciergeVendorColKey;
        public long transactionsColKey;
        public long productsColKey;
        public long reservationColKey;

        /**
         * Resolves each key from the OrderHistoryItem entry of the given schema. Both name
         * arguments are the same because the Java field names and the stored column names match
         * here.
         */
        public OrderHistoryItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up must equal the number of addColumnDetails calls below. A new
            // persisted field needs both to change together.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderHistoryItem");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.conciergeVendorIdColKey = addColumnDetails("conciergeVendorId", "conciergeVendorId", objectSchemaInfo);
            this.reservationIdColKey = addColumnDetails("reservationId", "reservationId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.isCompletedColKey = addColumnDetails("isCompleted", "isCompleted", objectSchemaInfo);
            this.conciergeVendorColKey = addColumnDetails("conciergeVendor", "conciergeVendor", objectSchemaInfo);
            this.transactionsColKey = addColumnDetails("transactions", "transactions", objectSchemaInfo);
            this.productsColKey = addColumnDetails("products", "products", objectSchemaInfo);
            this.reservationColKey = addColumnDetails("reservation", "reservation", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The mutable flag is handed to ColumnInfo, and then copy(src,
         * this) fills in the nine keys.
         */
        public OrderHistoryItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OrderHistoryItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be OrderHistoryItemColumnInfo instances, or the casts throw
         * ClassCastException. Every key field must be listed here, or the destination keeps its
         * previous value for any column that is left out.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderHistoryItemColumnInfo src = (OrderHistoryItemColumnInfo) rawSrc;
            final OrderHistoryItemColumnInfo dst = (OrderHistoryItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.conciergeVendorIdColKey = src.conciergeVendorIdColKey;
            dst.reservationIdColKey = src.reservationIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.isCompletedColKey = src.isCompletedColKey;
            dst.conciergeVendorColKey = src.conciergeVendorColKey;
            dst.transactionsColKey = src.transactionsColKey;
            dst.productsColKey = src.productsColKey;
            dst.reservationColKey = src.reservationColKey;
        }
    }

    /**
     * The schema this proxy expects the stored OrderHistoryItem table to have. It is built once in
     * the static block and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Nine persisted properties and no computed ones, matching the nine column keys of
        // OrderHistoryItemColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrderHistoryItem", false, 9, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // id is the only primary key. None of the string and boolean properties is indexed or
        // required, so each column accepts null; this is why isCompleted is handled as a nullable
        // Boolean. The key itself is not required either, which is why the lookups below handle a
        // null id with findFirstNull.
        builder.addPersistedProperty("", "conciergeVendorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reservationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCompleted", RealmFieldType.BOOLEAN, false, false, false);
        // conciergeVendor and reservation each point to a single row in the Vendor and
        // VendorServiceReservation tables. transactions and products are ordered lists of rows in
        // their target tables.
        builder.addPersistedLinkProperty("", "conciergeVendor", RealmFieldType.OBJECT, "Vendor");
        builder.addPersistedLinkProperty("", "transactions", RealmFieldType.LIST, "TransactionHistoryItem");
        builder.addPersistedLinkProperty("", "products", RealmFieldType.LIST, "ProductInCart");
        builder.addPersistedLinkProperty("", "reservation", RealmFieldType.OBJECT, "VendorServiceReservation");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for the Realm this proxy belongs to, set by realm$injectObjectContext from the
     * object context.
     */
    public OrderHistoryItemColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the flags used during construction, and every accessor goes
     * through it. It stays null until realm$injectObjectContext runs.
     */
    public ProxyState<OrderHistoryItem> proxyState;
    /**
     * Wrapper around the stored transactions list, created lazily and reused by later
     * realmGet$transactions calls on this proxy. productsRealmList below works the same way for
     * products.
     */
    public RealmList<TransactionHistoryItem> transactionsRealmList;
    public RealmList<ProductInCart> productsRealmList;

    /**
     * Marks construction as done. After this, setters write normally instead of treating values as
     * defaults. proxyState must already be set when this body runs, and only
     * realm$injectObjectContext assigns it; otherwise this line throws NullPointerException.
     */
    public com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names out of the
     * thread-local object context. The caller sets that context just before constructing the
     * proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists. A second injection therefore keeps the first
        // context instead of rebinding the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderHistoryItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderHistoryItem>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each string getter first checks that the Realm instance is still usable, then reads the
     * column by its key. A stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$conciergeVendorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conciergeVendorIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reservationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reservationIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Returns a Boolean rather than a boolean because the column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because getBoolean returns a primitive. This way a null cell yields null
        // instead of a primitive value.
        if (proxyState.getRow$realm().isNull(columnInfo.isCompletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCompletedColKey);
    }

    /**
     * Returns null when the link is empty. Otherwise it asks the Realm for a Vendor object over
     * the linked row key. Nothing is cached here, so each call fetches again, unlike the list
     * getters.
     */
    @Override
    @SuppressWarnings("cast")
    public Vendor realmGet$conciergeVendor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conciergeVendorColKey)) {
            return null;
        }
        return (Vendor) proxyState.getRealm$realm().get(Vendor.class, proxyState.getRow$realm().getLink(columnInfo.conciergeVendorColKey), Collections.<String>emptyList());
    }

    /**
     * Builds the list wrapper over the stored link list on the first call and returns that same
     * instance afterwards. Changes made through it go to the row's list.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<TransactionHistoryItem> realmGet$transactions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (transactionsRealmList != null) {
            return transactionsRealmList;
        } else {
            // getModelList opens the row's link list for this column, and the RealmList is built
            // over it for this Realm and element class.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.transactionsColKey);
            transactionsRealmList = new RealmList<TransactionHistoryItem>(proxyState.getRealm$realm(), osList, TransactionHistoryItem.class);
            return transactionsRealmList;
        }
    }

    /**
     * Uses the same lazy caching as realmGet$transactions, for the products link list.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ProductInCart> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productsRealmList != null) {
            return productsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
            productsRealmList = new RealmList<ProductInCart>(proxyState.getRealm$realm(), osList, ProductInCart.class);
            return productsRealmList;
        }
    }

    /**
     * Works like realmGet$conciergeVendor, for the reservation link: null for an empty link,
     * otherwise an object for the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public VendorServiceReservation realmGet$reservation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reservationColKey)) {
            return null;
        }
        return (VendorServiceReservation) proxyState.getRealm$realm().get(VendorServiceReservation.class, proxyState.getRow$realm().getLink(columnInfo.reservationColKey), Collections.<String>emptyList());
    }

    /**
     * The primary key can only be given when the row is created. During construction every call is
     * ignored. After construction every call throws RealmException, even one that passes the
     * current value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        // Validity is checked before the throw, so a closed Realm reports that error instead of
        // the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * String setters take one of two paths. Under construction, a value is written only if
     * defaults are accepted, and then with the default flag; when the context refuses defaults,
     * the call is dropped. After construction, the Realm is checked and the value or null is
     * written to the row directly.
     */
    @Override
    public void realmSet$conciergeVendorId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The copy and JSON paths in this class set acceptDefaultValue to false when they
            // build proxies for existing rows. Values assigned while the model object initialises
            // therefore leave the row's data untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the row's object key. The trailing true marks this
                // write as a default value.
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
     * Same two-path handling as realmSet$conciergeVendorId, for the reservationId column.
     */
    @Override
    public void realmSet$reservationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reservationIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reservationIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reservationIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reservationIdColKey, value);
    }

    /**
     * Same two-path handling as realmSet$conciergeVendorId, for the userId column.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Same pattern as the string setters. null goes to setNull, because setBoolean takes the
     * Boolean unboxed to a primitive.
     */
    @Override
    public void realmSet$isCompleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCompletedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isCompletedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCompletedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isCompletedColKey, value);
    }

    /**
     * Stores a link to a Vendor row. Under construction, the call is dropped unless defaults are
     * accepted and conciergeVendor is not excluded. An unmanaged Vendor is first copied in with
     * copyToRealmOrUpdate, so a row with the same key can be updated. After construction, the
     * value is used as given and must pass checkValidObject.
     */
    @Override
    public void realmSet$conciergeVendor(Vendor value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts each link field present in the JSON into this
            // list. A value set while the model initialises is skipped here, and the JSON value is
            // written afterwards.
            if (proxyState.getExcludeFields$realm().contains("conciergeVendor")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conciergeVendorColKey);
                return;
            }
            // checkValidObject rejects an object that cannot be linked from this Realm before the
            // linked row's key is read and stored.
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
        proxyState.getRow$realm().setLink(columnInfo.conciergeVendorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Replaces the whole transactions link list with the given items, in order. Under
     * construction, the default and excluded-field checks apply as for single links, and an
     * unmanaged list is rebuilt with each unmanaged item copied in. Unlike the single-link
     * setters, both paths then fall through to the common write below.
     */
    @Override
    public void realmSet$transactions(RealmList<TransactionHistoryItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("transactions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TransactionHistoryItem> original = value;
                value = new RealmList<TransactionHistoryItem>();
                for (TransactionHistoryItem item : original) {
                    // Null entries and already managed items are kept as they are. Only unmanaged
                    // items go through copyToRealm and become new rows.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.transactionsColKey);
        int objects = 0;
        // With equal sizes, the existing slots are overwritten in place. For example, a stored
        // list of three and a new list of three give setRow at indices 0, 1 and 2, with no
        // removal. Each item must pass checkValidObject before its object key is read.
        if (value != null && value.size() == modelList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = value.size();
            TransactionHistoryItem linkedObject;
            while (objects < objectCount) {
                linkedObject = value.get(objects);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(objects, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                objects = objects + 1;
            }
        } else {
            // When the sizes differ or the value is null, the stored list is emptied first, so
            // null leaves an empty list. For example, with three stored entries and a new list of
            // two, all three are removed and two are appended.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            TransactionHistoryItem linkedObject;
            while (objects < objectCount) {
                linkedObject = value.get(objects);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                objects = objects + 1;
            }
        }
    }

    /**
     * Same replacement logic as realmSet$transactions, for the products list and ProductInCart
     * items.
     */
    @Override
    public void realmSet$products(RealmList<ProductInCart> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProductInCart> original = value;
                value = new RealmList<ProductInCart>();
                for (ProductInCart item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
        int objects = 0;
        if (value != null && value.size() == modelList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = value.size();
            ProductInCart linkedObject;
            while (objects < objectCount) {
                linkedObject = value.get(objects);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(objects, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                objects = objects + 1;
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            ProductInCart linkedObject;
            while (objects < objectCount) {
                linkedObject = value.get(objects);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                objects = objects + 1;
            }
        }
    }

    /**
     * Same logic as realmSet$conciergeVendor, for the reservation link. During construction, an
     * unmanaged VendorServiceReservation is copied in with copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$reservation(VendorServiceReservation value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reservation")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.reservationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.reservationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reservationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.reservationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the single schema instance built in the static block.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the nine column keys from the given schema into a new column info object.
     */
    public static OrderHistoryItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderHistoryItemColumnInfo(schemaInfo);
    }

    /**
     * The same class name that the schema builder and the column info lookup use for this table.
     */
    public static String getSimpleClassName() {
        return "OrderHistoryItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderHistoryItem";
    }

    /**
     * Imports one JSON object. With update true, it first looks for a row whose id matches the
     * JSON id and reuses it. Otherwise, or when no row matches, it creates a new object with the
     * JSON id as its primary key. Each key present is then written, absent keys keep the stored
     * value, and nested objects are imported recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static OrderHistoryItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of link fields the JSON will set itself. They are passed to createObjectInternal
        // so the new object's proxy skips default values for them.
        final ArrayList<String> excludeFields = new ArrayList<>(4);
        com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(OrderHistoryItem.class);
            OrderHistoryItemColumnInfo columnInfo = (OrderHistoryItemColumnInfo) realm.getSchema().getColumnInfo(OrderHistoryItem.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. With
            // update true and no id key, a row with a null primary key can therefore be found and
            // reused.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                // The proxy constructor reads its realm and row from this thread-local context, so
                // the context is set just before construction. It is cleared in finally even if
                // construction throws, so no stale row is left for the next proxy on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(OrderHistoryItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Without an id key,
        // IllegalArgumentException is thrown. An explicit null id creates the object with a null
        // primary key.
        if (obj == null) {
            if (json.has("conciergeVendor")) {
                excludeFields.add("conciergeVendor");
            }
            if (json.has("transactions")) {
                excludeFields.add("transactions");
            }
            if (json.has("products")) {
                excludeFields.add("products");
            }
            if (json.has("reservation")) {
                excludeFields.add("reservation");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy) realm.createObjectInternal(OrderHistoryItem.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy) realm.createObjectInternal(OrderHistoryItem.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here, each field is written only when its key is present. obj may be a proxy over
        // an existing row, so absent keys keep their stored values.
        if (json.has("conciergeVendorId")) {
            if (json.isNull("conciergeVendorId")) {
                obj.realmSet$conciergeVendorId(null);
            } else {
                obj.realmSet$conciergeVendorId((String) json.getString("conciergeVendorId"));
            }
        }
        if (json.has("reservationId")) {
            if (json.isNull("reservationId")) {
                obj.realmSet$reservationId(null);
            } else {
                obj.realmSet$reservationId((String) json.getString("reservationId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                obj.realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("isCompleted")) {
            if (json.isNull("isCompleted")) {
                obj.realmSet$isCompleted(null);
            } else {
                obj.realmSet$isCompleted((boolean) json.getBoolean("isCompleted"));
            }
        }
        if (json.has("conciergeVendor")) {
            if (json.isNull("conciergeVendor")) {
                obj.realmSet$conciergeVendor(null);
            } else {
                // The nested Vendor is imported first, with the same update flag, and the object
                // it returns is linked.
                Vendor conciergeVendorObj = com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("conciergeVendor"), update);
                obj.realmSet$conciergeVendor(conciergeVendorObj);
            }
        }
        // A JSON array replaces the list: the list is cleared, then each element is imported and
        // appended in array order. An empty array leaves the list empty. A JSON null goes through
        // realmSet$transactions(null), which empties it too.
        if (json.has("transactions")) {
            if (json.isNull("transactions")) {
                obj.realmSet$transactions(null);
            } else {
                obj.realmGet$transactions().clear();
                JSONArray array = json.getJSONArray("transactions");
                for (int i = 0; i < array.length(); i++) {
                    TransactionHistoryItem item = com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$transactions().add(item);
                }
            }
        }
        // Same replacement for products, importing each element through the ProductInCart
        // importer.
        if (json.has("products")) {
            if (json.isNull("products")) {
                obj.realmSet$products(null);
            } else {
                obj.realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    ProductInCart item = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$products().add(item);
                }
            }
        }
        if (json.has("reservation")) {
            if (json.isNull("reservation")) {
                obj.realmSet$reservation(null);
            } else {
                VendorServiceReservation reservationObj = com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reservation"), update);
                obj.realmSet$reservation(reservationObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged OrderHistoryItem, then copies it in
     * with copyToRealmOrUpdate, so a row with the same id is updated. Unlike the JSONObject
     * importer, fields missing from the stream are not left as stored. Whatever the unmanaged
     * object holds for them is written too.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static OrderHistoryItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final OrderHistoryItem obj = new OrderHistoryItem();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For every field, a JSON null token is consumed with skipValue before null is
                // stored. Without that, the reader would still be on that token when nextName is
                // called.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for a null id too. Only a missing id key is rejected, and only after the
                // whole object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("conciergeVendorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$conciergeVendorId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$conciergeVendorId(null);
                }
            } else if (name.equals("reservationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$reservationId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$reservationId(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userId(null);
                }
            } else if (name.equals("isCompleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isCompleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isCompleted(null);
                }
            } else if (name.equals("conciergeVendor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$conciergeVendor(null);
                } else {
                    // The nested stream call consumes the whole Vendor object from the reader and
                    // returns it to be linked.
                    Vendor conciergeVendorObj = com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$conciergeVendor(conciergeVendorObj);
                }
            } else if (name.equals("transactions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$transactions(null);
                } else {
                    // A fresh list is attached before the array is read, and each element read
                    // from the stream is appended to it in order.
                    obj.realmSet$transactions(new RealmList<TransactionHistoryItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TransactionHistoryItem item = com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$transactions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$products(null);
                } else {
                    obj.realmSet$products(new RealmList<ProductInCart>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductInCart item = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$products().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("reservation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$reservation(null);
                } else {
                    VendorServiceReservation reservationObj = com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$reservation(reservationObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not, so
                // extra JSON keys are accepted.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The copy writes the whole object graph, including the nested objects read above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed OrderHistoryItem for the given object. An object already managed by this
     * same Realm file comes back unchanged. With update true and an existing row with the same id,
     * that row is overwritten with every field of the object, including nulls and empty lists;
     * otherwise copy creates a new row. The cache maps source objects to their managed results
     * across the whole graph.
     */
    public static OrderHistoryItem copyOrUpdate(Realm realm, OrderHistoryItemColumnInfo columnInfo, OrderHistoryItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are treated like unmanaged ones. A live proxy owned
        // by a Realm on another thread is rejected.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a different Realm file falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in this graph returns its managed result. This saves
        // work and ends the recursion for cyclic links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderHistoryItem) cachedRealmObject;
        }

        OrderHistoryItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OrderHistoryItem.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row has this id, so the object is created through copy instead.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is cached before any links are followed. A
                    // nested object that links back to this one then resolves to it instead of
                    // starting another update.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with all values of the given object
            Table table = realm.getTable(OrderHistoryItem.class);
            // Writes all nine columns in one builder. id is included, with the same value the row
            // was found by.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.conciergeVendorIdColKey, object.realmGet$conciergeVendorId());
            builder.addString(columnInfo.reservationIdColKey, object.realmGet$reservationId());
            builder.addString(columnInfo.userIdColKey, object.realmGet$userId());
            builder.addBoolean(columnInfo.isCompletedColKey, object.realmGet$isCompleted());

            Vendor conciergeVendorObj = object.realmGet$conciergeVendor();
            if (conciergeVendorObj == null) {
                // A null link is written as null, which clears any link the row had.
                builder.addNull(columnInfo.conciergeVendorColKey);
            } else {
                Vendor cachedconciergeVendor = (Vendor) cache.get(conciergeVendorObj);
                if (cachedconciergeVendor != null) {
                    builder.addObject(columnInfo.conciergeVendorColKey, cachedconciergeVendor);
                } else {
                    // Nested objects are copied or updated with update true, since this branch
                    // runs only in update mode.
                    builder.addObject(columnInfo.conciergeVendorColKey, com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.VendorColumnInfo) realm.getSchema().getColumnInfo(Vendor.class), conciergeVendorObj, true, cache, flags));
                }
            }

            RealmList<TransactionHistoryItem> transactionsUnmanagedList = object.realmGet$transactions();
            if (transactionsUnmanagedList != null) {
                RealmList<TransactionHistoryItem> transactionsManagedCopy = new RealmList<TransactionHistoryItem>();
                for (int i = 0; i < transactionsUnmanagedList.size(); i++) {
                    TransactionHistoryItem transactionsItem = transactionsUnmanagedList.get(i);
                    TransactionHistoryItem cachetransactions = (TransactionHistoryItem) cache.get(transactionsItem);
                    if (cachetransactions != null) {
                        transactionsManagedCopy.add(cachetransactions);
                    } else {
                        transactionsManagedCopy.add(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.TransactionHistoryItemColumnInfo) realm.getSchema().getColumnInfo(TransactionHistoryItem.class), transactionsItem, true, cache, flags));
                    }
                }
                // The list is assembled in memory first and then written as a whole by the
                // builder.
                builder.addObjectList(columnInfo.transactionsColKey, transactionsManagedCopy);
            } else {
                // A null list is written as an empty one, so the row's old entries are removed.
                builder.addObjectList(columnInfo.transactionsColKey, new RealmList<TransactionHistoryItem>());
            }

            RealmList<ProductInCart> productsUnmanagedList = object.realmGet$products();
            if (productsUnmanagedList != null) {
                RealmList<ProductInCart> productsManagedCopy = new RealmList<ProductInCart>();
                for (int i = 0; i < productsUnmanagedList.size(); i++) {
                    ProductInCart productsItem = productsUnmanagedList.get(i);
                    ProductInCart cacheproducts = (ProductInCart) cache.get(productsItem);
                    if (cacheproducts != null) {
                        productsManagedCopy.add(cacheproducts);
                    } else {
                        productsManagedCopy.add(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.ProductInCartColumnInfo) realm.getSchema().getColumnInfo(ProductInCart.class), productsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.productsColKey, productsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.productsColKey, new RealmList<ProductInCart>());
            }

            VendorServiceReservation reservationObj = object.realmGet$reservation();
            if (reservationObj == null) {
                builder.addNull(columnInfo.reservationColKey);
            } else {
                VendorServiceReservation cachedreservation = (VendorServiceReservation) cache.get(reservationObj);
                if (cachedreservation != null) {
                    builder.addObject(columnInfo.reservationColKey, cachedreservation);
                } else {
                    builder.addObject(columnInfo.reservationColKey, com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class), reservationObj, true, cache, flags));
                }
            }

            // Applies all collected values to the row found above. realmObject is the proxy for
            // that row.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged object. The five scalar columns go into the builder and
     * the row is created. Links and lists are then set through the new proxy, so nested objects
     * can be copied recursively. The update flag is passed on to the nested copyOrUpdate calls.
     */
    public static OrderHistoryItem copy(Realm realm, OrderHistoryItemColumnInfo columnInfo, OrderHistoryItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderHistoryItem) cachedRealmObject;
        }

        Table table = realm.getTable(OrderHistoryItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.conciergeVendorIdColKey, newObject.realmGet$conciergeVendorId());
        builder.addString(columnInfo.reservationIdColKey, newObject.realmGet$reservationId());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addBoolean(columnInfo.isCompletedColKey, newObject.realmGet$isCompleted());

        // The new object is cached before its links are copied
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set only around the proxy constructor, so the proxy binds to the new row,
        // and it is cleared straight after.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrderHistoryItem.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy managedCopy = new com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy();
        objectContext.clear();
        cache.put(newObject, managedCopy);

        // The proxy has finished construction, so realmSet$conciergeVendor takes the normal path
        // and needs a managed Vendor. The cached or freshly copied result is therefore passed in,
        // never the unmanaged source.
        Vendor conciergeVendorObj = newObject.realmGet$conciergeVendor();
        if (conciergeVendorObj == null) {
            managedCopy.realmSet$conciergeVendor(null);
        } else {
            Vendor cacheconciergeVendor = (Vendor) cache.get(conciergeVendorObj);
            if (cacheconciergeVendor != null) {
                managedCopy.realmSet$conciergeVendor(cacheconciergeVendor);
            } else {
                managedCopy.realmSet$conciergeVendor(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.VendorColumnInfo) realm.getSchema().getColumnInfo(Vendor.class), conciergeVendorObj, update, cache, flags));
            }
        }

        RealmList<TransactionHistoryItem> transactionsUnmanagedList = newObject.realmGet$transactions();
        // The managed list is cleared and refilled in source order. A null source list leaves the
        // new row's list untouched.
        if (transactionsUnmanagedList != null) {
            RealmList<TransactionHistoryItem> transactionsManagedList = managedCopy.realmGet$transactions();
            transactionsManagedList.clear();
            for (int i = 0; i < transactionsUnmanagedList.size(); i++) {
                TransactionHistoryItem transactionsUnmanagedItem = transactionsUnmanagedList.get(i);
                TransactionHistoryItem cachetransactions = (TransactionHistoryItem) cache.get(transactionsUnmanagedItem);
                if (cachetransactions != null) {
                    transactionsManagedList.add(cachetransactions);
                } else {
                    transactionsManagedList.add(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.TransactionHistoryItemColumnInfo) realm.getSchema().getColumnInfo(TransactionHistoryItem.class), transactionsUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<ProductInCart> productsUnmanagedList = newObject.realmGet$products();
        if (productsUnmanagedList != null) {
            RealmList<ProductInCart> productsManagedList = managedCopy.realmGet$products();
            productsManagedList.clear();
            for (int i = 0; i < productsUnmanagedList.size(); i++) {
                ProductInCart productsUnmanagedItem = productsUnmanagedList.get(i);
                ProductInCart cacheproducts = (ProductInCart) cache.get(productsUnmanagedItem);
                if (cacheproducts != null) {
                    productsManagedList.add(cacheproducts);
                } else {
                    productsManagedList.add(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.ProductInCartColumnInfo) realm.getSchema().getColumnInfo(ProductInCart.class), productsUnmanagedItem, update, cache, flags));
                }
            }
        }

        VendorServiceReservation reservationObj = newObject.realmGet$reservation();
        if (reservationObj == null) {
            managedCopy.realmSet$reservation(null);
        } else {
            VendorServiceReservation cachereservation = (VendorServiceReservation) cache.get(reservationObj);
            if (cachereservation != null) {
                managedCopy.realmSet$reservation(cachereservation);
            } else {
                managedCopy.realmSet$reservation(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class), reservationObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object through native table calls and returns its row's object key. If a row with
     * the same id exists, throwDuplicatePrimaryKeyException is called instead of overwriting it.
     * Null scalar values are not written, so those columns keep what the new row was created with.
     * Linked objects are inserted recursively unless the cache already has their key.
     */
    public static long insert(Realm realm, OrderHistoryItem object, Map<RealmModel,Long> cache) {
        // A live object already managed by this Realm file needs no write, so its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrderHistoryItem.class);
        long tableNativePtr = table.getNativePtr();
        OrderHistoryItemColumnInfo columnInfo = (OrderHistoryItemColumnInfo) realm.getSchema().getColumnInfo(OrderHistoryItem.class);
        long pkColumnKey = columnInfo.idColKey;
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
        // Cached before links are followed, so a cycle back to this object reuses objKey instead
        // of inserting it again.
        cache.put(object, objKey);
        String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, objKey, realmGet$conciergeVendorId, false);
        }
        String realmGet$reservationId = object.realmGet$reservationId();
        if (realmGet$reservationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationIdColKey, objKey, realmGet$reservationId, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
        }
        Boolean realmGet$isCompleted = object.realmGet$isCompleted();
        if (realmGet$isCompleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, realmGet$isCompleted, false);
        }

        Vendor conciergeVendorObj = object.realmGet$conciergeVendor();
        if (conciergeVendorObj != null) {
            Long cacheconciergeVendor = cache.get(conciergeVendorObj);
            if (cacheconciergeVendor == null) {
                cacheconciergeVendor = com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insert(realm, conciergeVendorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeVendorColKey, objKey, cacheconciergeVendor, false);
        }

        RealmList<TransactionHistoryItem> transactionsList = object.realmGet$transactions();
        if (transactionsList != null) {
            // Items are only appended, in source order, each by the key from the cache or from a
            // recursive insert.
            OsList transactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.transactionsColKey);
            for (TransactionHistoryItem transactionsItem : transactionsList) {
                Long cacheItemIndextransactions = cache.get(transactionsItem);
                if (cacheItemIndextransactions == null) {
                    cacheItemIndextransactions = com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insert(realm, transactionsItem, cache);
                }
                transactionsOsList.addRow(cacheItemIndextransactions);
            }
        }

        RealmList<ProductInCart> productsList = object.realmGet$products();
        if (productsList != null) {
            OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsColKey);
            for (ProductInCart productsItem : productsList) {
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, productsItem, cache);
                }
                productsOsList.addRow(cacheItemIndexproducts);
            }
        }

        VendorServiceReservation reservationObj = object.realmGet$reservation();
        if (reservationObj != null) {
            Long cachereservation = cache.get(reservationObj);
            if (cachereservation == null) {
                cachereservation = com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insert(realm, reservationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reservationColKey, objKey, cachereservation, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert that reuses one table handle and one column info for the whole batch.
     * Each object goes through the steps of the single insert, with two differences: objects
     * already in the cache are skipped, and managed objects of this Realm are recorded with their
     * existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrderHistoryItem.class);
        long tableNativePtr = table.getNativePtr();
        OrderHistoryItemColumnInfo columnInfo = (OrderHistoryItemColumnInfo) realm.getSchema().getColumnInfo(OrderHistoryItem.class);
        long pkColumnKey = columnInfo.idColKey;
        OrderHistoryItem object = null;
        while (objects.hasNext()) {
            object = (OrderHistoryItem) objects.next();
            // An object already written earlier in this batch, for example as part of another
            // object's graph, is not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the existing key lets later links to this object in the batch resolve
                // without another write.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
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
            String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
            if (realmGet$conciergeVendorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, objKey, realmGet$conciergeVendorId, false);
            }
            String realmGet$reservationId = object.realmGet$reservationId();
            if (realmGet$reservationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationIdColKey, objKey, realmGet$reservationId, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
            }
            Boolean realmGet$isCompleted = object.realmGet$isCompleted();
            if (realmGet$isCompleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, realmGet$isCompleted, false);
            }

            Vendor conciergeVendorObj = object.realmGet$conciergeVendor();
            if (conciergeVendorObj != null) {
                Long cacheconciergeVendor = cache.get(conciergeVendorObj);
                if (cacheconciergeVendor == null) {
                    cacheconciergeVendor = com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insert(realm, conciergeVendorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.conciergeVendorColKey, objKey, cacheconciergeVendor, false);
            }

            RealmList<TransactionHistoryItem> transactionsList = object.realmGet$transactions();
            if (transactionsList != null) {
                OsList transactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.transactionsColKey);
                for (TransactionHistoryItem transactionsItem : transactionsList) {
                    Long cacheItemIndextransactions = cache.get(transactionsItem);
                    if (cacheItemIndextransactions == null) {
                        cacheItemIndextransactions = com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insert(realm, transactionsItem, cache);
                    }
                    transactionsOsList.addRow(cacheItemIndextransactions);
                }
            }

            RealmList<ProductInCart> productsList = object.realmGet$products();
            if (productsList != null) {
                OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsColKey);
                for (ProductInCart productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, productsItem, cache);
                    }
                    productsOsList.addRow(cacheItemIndexproducts);
                }
            }

            VendorServiceReservation reservationObj = object.realmGet$reservation();
            if (reservationObj != null) {
                Long cachereservation = cache.get(reservationObj);
                if (cachereservation == null) {
                    cachereservation = com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insert(realm, reservationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.reservationColKey, objKey, cachereservation, false);
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same id is reused and overwritten instead of
     * raising a duplicate error. The row may hold older data, so null fields are written as nulls,
     * null links are cleared rather than skipped, and lists are replaced with the given contents.
     */
    public static long insertOrUpdate(Realm realm, OrderHistoryItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrderHistoryItem.class);
        long tableNativePtr = table.getNativePtr();
        OrderHistoryItemColumnInfo columnInfo = (OrderHistoryItemColumnInfo) realm.getSchema().getColumnInfo(OrderHistoryItem.class);
        long pkColumnKey = columnInfo.idColKey;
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
        // Nulls are written explicitly here, unlike in insert, because a reused row may still hold
        // older values.
        String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, objKey, realmGet$conciergeVendorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdColKey, objKey, false);
        }
        String realmGet$reservationId = object.realmGet$reservationId();
        if (realmGet$reservationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationIdColKey, objKey, realmGet$reservationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reservationIdColKey, objKey, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        Boolean realmGet$isCompleted = object.realmGet$isCompleted();
        if (realmGet$isCompleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, realmGet$isCompleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCompletedColKey, objKey, false);
        }

        Vendor conciergeVendorObj = object.realmGet$conciergeVendor();
        if (conciergeVendorObj != null) {
            Long cacheconciergeVendor = cache.get(conciergeVendorObj);
            if (cacheconciergeVendor == null) {
                cacheconciergeVendor = com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insertOrUpdate(realm, conciergeVendorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeVendorColKey, objKey, cacheconciergeVendor, false);
        } else {
            // A null link is cleared explicitly, since the reused row may still point to another
            // Vendor.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeVendorColKey, objKey);
        }

        // The list is opened before the source is read so the sizes can be compared. With equal
        // sizes, the slots are overwritten in place; for example, 2 stored and 2 given means
        // setRow at 0 and 1. Otherwise the list is emptied and refilled, and a null source leaves
        // it empty.
        OsList transactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.transactionsColKey);
        RealmList<TransactionHistoryItem> transactionsList = object.realmGet$transactions();
        if (transactionsList != null && transactionsList.size() == transactionsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = transactionsList.size();
            for (int i = 0; i < objects; i++) {
                TransactionHistoryItem transactionsItem = transactionsList.get(i);
                Long cacheItemIndextransactions = cache.get(transactionsItem);
                if (cacheItemIndextransactions == null) {
                    cacheItemIndextransactions = com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insertOrUpdate(realm, transactionsItem, cache);
                }
                transactionsOsList.setRow(i, cacheItemIndextransactions);
            }
        } else {
            transactionsOsList.removeAll();
            if (transactionsList != null) {
                for (TransactionHistoryItem transactionsItem : transactionsList) {
                    Long cacheItemIndextransactions = cache.get(transactionsItem);
                    if (cacheItemIndextransactions == null) {
                        cacheItemIndextransactions = com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insertOrUpdate(realm, transactionsItem, cache);
                    }
                    transactionsOsList.addRow(cacheItemIndextransactions);
                }
            }
        }

        OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsColKey);
        RealmList<ProductInCart> productsList = object.realmGet$products();
        if (productsList != null && productsList.size() == productsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = productsList.size();
            for (int i = 0; i < objects; i++) {
                ProductInCart productsItem = productsList.get(i);
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, productsItem, cache);
                }
                productsOsList.setRow(i, cacheItemIndexproducts);
            }
        } else {
            productsOsList.removeAll();
            if (productsList != null) {
                for (ProductInCart productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    productsOsList.addRow(cacheItemIndexproducts);
                }
            }
        }

        VendorServiceReservation reservationObj = object.realmGet$reservation();
        if (reservationObj != null) {
            Long cachereservation = cache.get(reservationObj);
            if (cachereservation == null) {
                cachereservation = com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insertOrUpdate(realm, reservationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reservationColKey, objKey, cachereservation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reservationColKey, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the bulk
     * insert. Each remaining object is written or overwritten as in the single-object method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrderHistoryItem.class);
        long tableNativePtr = table.getNativePtr();
        OrderHistoryItemColumnInfo columnInfo = (OrderHistoryItemColumnInfo) realm.getSchema().getColumnInfo(OrderHistoryItem.class);
        long pkColumnKey = columnInfo.idColKey;
        OrderHistoryItem object = null;
        while (objects.hasNext()) {
            object = (OrderHistoryItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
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
            String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
            if (realmGet$conciergeVendorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, objKey, realmGet$conciergeVendorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdColKey, objKey, false);
            }
            String realmGet$reservationId = object.realmGet$reservationId();
            if (realmGet$reservationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reservationIdColKey, objKey, realmGet$reservationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reservationIdColKey, objKey, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
            }
            Boolean realmGet$isCompleted = object.realmGet$isCompleted();
            if (realmGet$isCompleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, realmGet$isCompleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isCompletedColKey, objKey, false);
            }

            Vendor conciergeVendorObj = object.realmGet$conciergeVendor();
            if (conciergeVendorObj != null) {
                Long cacheconciergeVendor = cache.get(conciergeVendorObj);
                if (cacheconciergeVendor == null) {
                    cacheconciergeVendor = com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insertOrUpdate(realm, conciergeVendorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.conciergeVendorColKey, objKey, cacheconciergeVendor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeVendorColKey, objKey);
            }

            OsList transactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.transactionsColKey);
            RealmList<TransactionHistoryItem> transactionsList = object.realmGet$transactions();
            if (transactionsList != null && transactionsList.size() == transactionsOsList.size()) {
                // Lists of equal length are updated element by element.
                int objectCount = transactionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TransactionHistoryItem transactionsItem = transactionsList.get(i);
                    Long cacheItemIndextransactions = cache.get(transactionsItem);
                    if (cacheItemIndextransactions == null) {
                        cacheItemIndextransactions = com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insertOrUpdate(realm, transactionsItem, cache);
                    }
                    transactionsOsList.setRow(i, cacheItemIndextransactions);
                }
            } else {
                transactionsOsList.removeAll();
                if (transactionsList != null) {
                    for (TransactionHistoryItem transactionsItem : transactionsList) {
                        Long cacheItemIndextransactions = cache.get(transactionsItem);
                        if (cacheItemIndextransactions == null) {
                            cacheItemIndextransactions = com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insertOrUpdate(realm, transactionsItem, cache);
                        }
                        transactionsOsList.addRow(cacheItemIndextransactions);
                    }
                }
            }

            OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsColKey);
            RealmList<ProductInCart> productsList = object.realmGet$products();
            if (productsList != null && productsList.size() == productsOsList.size()) {
                // Lists of equal length are updated element by element.
                int objectCount = productsList.size();
                for (int i = 0; i < objectCount; i++) {
                    ProductInCart productsItem = productsList.get(i);
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    productsOsList.setRow(i, cacheItemIndexproducts);
                }
            } else {
                productsOsList.removeAll();
                if (productsList != null) {
                    for (ProductInCart productsItem : productsList) {
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, productsItem, cache);
                        }
                        productsOsList.addRow(cacheItemIndexproducts);
                    }
                }
            }

            VendorServiceReservation reservationObj = object.realmGet$reservation();
            if (reservationObj != null) {
                Long cachereservation = cache.get(reservationObj);
                if (cachereservation == null) {
                    cachereservation = com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insertOrUpdate(realm, reservationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.reservationColKey, objKey, cachereservation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.reservationColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed OrderHistoryItem, following links up to maxDepth
     * levels. The cache maps each managed object to its copy and the smallest depth it was copied
     * at, so shared and cyclic references reuse one copy. At depth maxDepth, scalars are still
     * copied, both lists become null, and link copies are requested one level beyond the limit.
     */
    public static OrderHistoryItem createDetachedCopy(OrderHistoryItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, there is nothing to copy, and the caller
        // stores the null that is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrderHistoryItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrderHistoryItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrderHistoryItem) cachedObject.object;
            }
            unmanagedObject = (OrderHistoryItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$conciergeVendorId(realmObject.realmGet$conciergeVendorId());
        unmanagedObject.realmSet$reservationId(realmObject.realmGet$reservationId());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$isCompleted(realmObject.realmGet$isCompleted());
        // Deep copy of conciergeVendor
        unmanagedObject.realmSet$conciergeVendor(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.createDetachedCopy(realmObject.realmGet$conciergeVendor(), currentDepth + 1, maxDepth, cache));
        // Deep copy of transactions
        if (currentDepth == maxDepth) {
            // At the depth limit, the lists are set to null rather than to an empty list.
            unmanagedObject.realmSet$transactions(null);
        } else {
            RealmList<TransactionHistoryItem> managedtransactionsList = realmObject.realmGet$transactions();
            RealmList<TransactionHistoryItem> unmanagedtransactionsList = new RealmList<TransactionHistoryItem>();
            // The new list is attached first and then filled with items copied one level deeper,
            // in stored order.
            unmanagedObject.realmSet$transactions(unmanagedtransactionsList);
            int nextDepth = currentDepth + 1;
            int size = managedtransactionsList.size();
            for (int i = 0; i < size; i++) {
                TransactionHistoryItem item = com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.createDetachedCopy(managedtransactionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtransactionsList.add(item);
            }
        }
        // Deep copy of products
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$products(null);
        } else {
            RealmList<ProductInCart> managedproductsList = realmObject.realmGet$products();
            RealmList<ProductInCart> unmanagedproductsList = new RealmList<ProductInCart>();
            unmanagedObject.realmSet$products(unmanagedproductsList);
            int nextDepth = currentDepth + 1;
            int size = managedproductsList.size();
            for (int i = 0; i < size; i++) {
                ProductInCart item = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createDetachedCopy(managedproductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductsList.add(item);
            }
        }
        // Deep copy of reservation
        unmanagedObject.realmSet$reservation(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.createDetachedCopy(realmObject.realmGet$reservation(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Describes a valid proxy field by field. Nulls print as null, links print only their class
     * name and lists only their size, so the text never walks the graph. For example:
     * OrderHistoryItem =
     * proxy[{id:a1},{conciergeVendorId:null},...,{transactions:RealmList<TransactionHistoryItem>[2]},...].
     * An invalid object gives Invalid object instead.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder2 = new StringBuilder("");
        StringBuilder stringBuilder = builder2.append("OrderHistoryItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeVendorId:");
        stringBuilder.append(realmGet$conciergeVendorId() != null ? realmGet$conciergeVendorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservationId:");
        stringBuilder.append(realmGet$reservationId() != null ? realmGet$reservationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompleted:");
        stringBuilder.append(realmGet$isCompleted() != null ? realmGet$isCompleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeVendor:");
        stringBuilder.append(realmGet$conciergeVendor() != null ? "Vendor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactions:");
        stringBuilder.append("RealmList<TransactionHistoryItem>[").append(realmGet$transactions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<ProductInCart>[").append(realmGet$products().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservation:");
        stringBuilder.append(realmGet$reservation() != null ? "VendorServiceReservation" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return builder2.toString();
    }

    /**
     * Lets library code reach this proxy's Realm and row through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the row's object key, all of which equals
     * also compares, so equal proxies hash alike. The 64-bit key is folded to an int by xoring its
     * two halves: key 5 gives 5, and key 2^32 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this exact class and point to the same object key in
     * the same table of the same Realm file, with the same frozen state and version. Two proxies
     * for one row read at different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy aOrderHistoryItem = (com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrderHistoryItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderHistoryItem.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOrderHistoryItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

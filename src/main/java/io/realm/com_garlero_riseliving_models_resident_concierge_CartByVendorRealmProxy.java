/*
 * Makes a CartByVendor a managed object whose two fields live in a database table row: the string
 * primary key userId_conciergeVendorId and a list of links to ProductInCart rows. The getters and
 * setters reach that row through proxyState, which realm$injectObjectContext fills from the
 * thread's RealmObjectContext, so each creation site here sets that context, builds the proxy,
 * then clears it. The static helpers describe the table schema and move data in and out: JSON
 * import, copying plain objects in, raw inserts, and detached copies. For list elements they hand
 * off to the ProductInCart proxy's matching helper, and identity-keyed caches make sure each
 * source object is written only once per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.CartByVendor;
import com.garlero.riseliving.models.resident.concierge.ProductInCart;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy extends CartByVendor
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the CartByVendor table, looked up by column name in the live
     * schema. Keys are per file, so they are never hard-coded.
     */
    public static final class CartByVendorColumnInfo extends ColumnInfo {
        public long userId_conciergeVendorIdColKey;
        public long productListColKey;

        public CartByVendorColumnInfo(OsSchemaInfo schemaInfo) {
            // Two columns are tracked, matching the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CartByVendor");
            this.userId_conciergeVendorIdColKey = addColumnDetails("userId_conciergeVendorId", "userId_conciergeVendorId", objectSchemaInfo);
            this.productListColKey = addColumnDetails("productList", "productList", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info. It is used by copy(boolean) to get a mutable
         * or immutable snapshot of the same keys.
         */
        public CartByVendorColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CartByVendorColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CartByVendorColumnInfo src = (CartByVendorColumnInfo) rawSrc;
            final CartByVendorColumnInfo dst = (CartByVendorColumnInfo) rawDst;
            dst.userId_conciergeVendorIdColKey = src.userId_conciergeVendorIdColKey;
            dst.productListColKey = src.productListColKey;
        }
    }

    /**
     * The schema this class expects. It is built once at class load and returned by
     * getExpectedObjectSchemaInfo, so it can be checked against the schema stored on disk.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row behind this proxy; set in realm$injectObjectContext.
     */
    public CartByVendorColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, its row and its construction flags. It stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<CartByVendor> proxyState;
    /**
     * Caches the list wrapper returned by realmGet$productList, so repeated reads share one
     * RealmList over the same native list.
     */
    public RealmList<ProductInCart> productListRealmList;

    /**
     * proxyState must already be non-null here, or this line throws NullPointerException. Marking
     * construction as finished turns the setters from default-value mode (which may ignore values)
     * into direct writes to the row.
     */
    public com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy. A second call keeps the first context instead of
        // overwriting it with whatever the thread holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the creation sites fill just before constructing the
        // proxy. If nothing was set first, the realm and row read here are not this object's.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CartByVendorColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CartByVendor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userId_conciergeVendorId() {
        // Throws if the Realm is closed or used from the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userId_conciergeVendorIdColKey);
    }

    @Override
    public void realmSet$userId_conciergeVendorId(String value) {
        // While the object is being created, the primary key has already been written by the
        // creating call, so a field-initializer value is ignored here.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After creation, the key column is fixed: any set, even to the same value, raises
        // RealmException.
        throw new io.realm.exceptions.RealmException(
                "Primary key field 'userId_conciergeVendorId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ProductInCart> realmGet$productList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productListRealmList != null) {
            return productListRealmList;
        } else {
            // The native list is looked up by column key on this row and wrapped so that element
            // access goes through the Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productListColKey);
            productListRealmList = new RealmList<ProductInCart>(proxyState.getRealm$realm(), osList, ProductInCart.class);
            return productListRealmList;
        }
    }

    @Override
    public void realmSet$productList(RealmList<ProductInCart> value) {
        // Construction-time path. The value comes from a field initializer and is only applied if
        // the context accepts defaults and has not excluded this field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Callers such as createOrUpdateUsingJsonObject exclude productList when the JSON will
            // set it, so the model's default list does not get written first.
            if (proxyState.getExcludeFields$realm().contains("productList")) {
                return;
            }

            // A plain, unmanaged list cannot be linked directly. Each unmanaged element is copied
            // into the Realm first, while null and already-managed elements are kept as they are,
            // preserving order.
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
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.productListColKey);
        // When the lengths match, each slot is overwritten in place. For example, old 3 links and
        // new 3 items give three setRow calls, with no remove and no re-add.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise the list is cleared and rebuilt. A null value leaves the list empty
            // instead of removing the column, so old 3 links and new 2 items end with exactly 2
            // links.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments: internal name "CartByVendor", not embedded, 2 persisted properties and 0
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CartByVendor", false, 2, 0);
        // The string column is declared as the primary key. Lookups elsewhere in this class treat
        // a null key as a valid value, using findFirstNull.
        builder.addPersistedProperty("", "userId_conciergeVendorId", RealmFieldType.STRING, true, false, false);
        // A list of links whose target table is ProductInCart.
        builder.addPersistedLinkProperty("", "productList", RealmFieldType.LIST, "ProductInCart");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CartByVendorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CartByVendorColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CartByVendor";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CartByVendor";
    }

    /**
     * Builds or updates a managed CartByVendor from a JSONObject. With update set, an existing row
     * with the same key is reused; otherwise a new row is created, which requires the key to be
     * present. Only a productList key that is present changes the list: null clears it, and an
     * array replaces its contents.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.resident.concierge.CartByVendor createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds field names whose default value must not be written during creation, because the
        // JSON supplies them.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.garlero.riseliving.models.resident.concierge.CartByVendor obj = null;
        if (update) {
            Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.CartByVendor.class);
            long pkColumnKey = ((CartByVendorColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.CartByVendor.class)).userId_conciergeVendorIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so JSON without the key looks
            // up the row whose key is null instead of failing here.
            if (json.isNull("userId_conciergeVendorId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("userId_conciergeVendorId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy for the found row is built through the thread context. The finally
                // block clears the context even if construction throws, so a later proxy cannot
                // pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.CartByVendor.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is off or no row matched. The key must be in the JSON; a JSON
            // null creates a row whose key is null.
            if (json.has("productList")) {
                excludeFields.add("productList");
            }
            if (json.has("userId_conciergeVendorId")) {
                if (json.isNull("userId_conciergeVendorId")) {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.resident.concierge.CartByVendor.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.resident.concierge.CartByVendor.class, json.getString("userId_conciergeVendorId"), excludeFields);
                }
            } else {
                // Without the key there is no way to create a row, so the import stops before any
                // write.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId_conciergeVendorId'.");
            }
        }

        final CartByVendor objProxy = (CartByVendor) obj;
        if (json.has("productList")) {
            // An explicit JSON null clears the list through the setter, which empties it instead
            // of removing it.
            if (json.isNull("productList")) {
                objProxy.realmSet$productList(null);
            } else {
                // The list is emptied first, so the array replaces the contents rather than
                // extending them. Each element is created or updated by the ProductInCart helper
                // with the same update flag.
                objProxy.realmGet$productList().clear();
                JSONArray array = json.getJSONArray("productList");
                for (int i = 0; i < array.length(); i++) {
                    ProductInCart item = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$productList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged CartByVendor, then stores it with
     * copyToRealmOrUpdate. As a result, an existing row with the same key is updated rather than
     * rejected. Unknown names are skipped, and a missing key field throws only after the whole
     * object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.garlero.riseliving.models.resident.concierge.CartByVendor createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.garlero.riseliving.models.resident.concierge.CartByVendor obj = new com.garlero.riseliving.models.resident.concierge.CartByVendor();
        final CartByVendor objProxy = (CartByVendor) obj;
        reader.beginObject();
        boolean hasUserId_conciergeVendorId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId_conciergeVendorId")) {
                // A JSON null is consumed with skipValue so the reader moves past it, then
                // recorded as a null key. It still counts as having the key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId_conciergeVendorId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId_conciergeVendorId(null);
                }
                hasUserId_conciergeVendorId = true;
            } else if (name.equals("productList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productList(null);
                } else {
                    // A fresh list is set first so that elements streamed from the array are
                    // appended to it in order.
                    objProxy.realmSet$productList(new RealmList<ProductInCart>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductInCart item = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$productList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised members are skipped whole, including nested objects and arrays, so
                // extra fields in the JSON do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject so that the reader is left past the object even when the
        // key is missing.
        if (!hasUserId_conciergeVendorId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId_conciergeVendorId'.");
        }
        // Nothing is written to the Realm until this call; the object built above stays unmanaged
        // until then.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed CartByVendor for the given object. An object already managed by a Realm at
     * the same path is returned as is. Otherwise, with update set and a row matching the key, that
     * row is overwritten; in every other case a new row is created through copy.
     */
    public static CartByVendor copyOrUpdate(Realm realm, CartByVendorColumnInfo columnInfo, CartByVendor object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects from a Realm on another thread are rejected before anything is looked up or
            // written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object already lives here, so no copy is made.
            // Frozen objects skip this branch and are copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one top-level copy. A
        // repeated or cyclic reference therefore resolves to the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CartByVendor) cachedRealmObject;
        }

        com.garlero.riseliving.models.resident.concierge.CartByVendor realmObject = null;
        boolean canUpdate = update;
        // Looks for an existing row by key. If none exists, update is switched off so that the
        // object is created by copy instead.
        if (canUpdate) {
            Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.CartByVendor.class);
            long pkColumnKey = columnInfo.userId_conciergeVendorIdColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$userId_conciergeVendorId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row holds this key, so there is nothing to update.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.CartByVendor.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All columns are collected in the builder and applied together by
            // updateExistingTopLevelObject below. The key is written with the same value it
            // already has.
            builder.addString(columnInfo.userId_conciergeVendorIdColKey, object.realmGet$userId_conciergeVendorId());
            // Lists are rebuilt from references to managed objects
            RealmList<ProductInCart> productListList = object.realmGet$productList();
            if (productListList != null) {
                RealmList<ProductInCart> productListManagedCopy = new RealmList<ProductInCart>();
                for (int i = 0; i < productListList.size(); i++) {
                    ProductInCart productListItem = productListList.get(i);
                    ProductInCart cacheproductList = (ProductInCart) cache.get(productListItem);
                    if (cacheproductList != null) {
                        productListManagedCopy.add(cacheproductList);
                    } else {
                        productListManagedCopy.add(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.ProductInCartColumnInfo) realm.getSchema().getColumnInfo(ProductInCart.class), productListItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.productListColKey, productListManagedCopy);
            } else {
                // A null source list is written as an empty list, which clears the links on the
                // existing row.
                builder.addObjectList(columnInfo.productListColKey, new RealmList<ProductInCart>());
            }
            // The proxy for this row was created and cached above, so it reflects the update once
            // it is applied.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // Creates a new row and proxy for the object.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and returns its proxy. The key is written when the object is
     * created; the list is filled afterwards from cached or newly copied ProductInCart objects.
     */
    public static com.garlero.riseliving.models.resident.concierge.CartByVendor copy(Realm realm, CartByVendorColumnInfo columnInfo, CartByVendor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CartByVendor) cachedRealmObject;
        }

        Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.CartByVendor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.userId_conciergeVendorIdColKey, newObject.realmGet$userId_conciergeVendorId());
        // The row is created with its primary key in one step. If the key already exists, it fails
        // here, before any list is touched.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy is built from the thread context holding the new row, and the context is
        // cleared right after.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.CartByVendor.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy realmObject = new io.realm.com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy();
        objectContext.clear();
        // The proxy is cached before the list is filled. A ProductInCart whose own copy leads back
        // to this source object then gets this proxy, instead of starting another copy.
        cache.put(newObject, realmObject);

        // Finally add all fields that are not Primary Keys.
        {
            RealmList<ProductInCart> productListList = ((CartByVendor) newObject).realmGet$productList();
            if (productListList != null) {
                RealmList<ProductInCart> productListRealmList = realmObject.realmGet$productList();
                // The new row's list is cleared before the source items are added in order.
                productListRealmList.clear();
                for (int i = 0; i < productListList.size(); i++) {
                    ProductInCart productListItem = productListList.get(i);
                    ProductInCart cacheproductList = (ProductInCart) cache.get(productListItem);
                    if (cacheproductList != null) {
                        productListRealmList.add(cacheproductList);
                    } else {
                        // Items not yet copied are handed to ProductInCart's copyOrUpdate with
                        // this call's update flag and shared cache.
                        productListRealmList.add(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.ProductInCartColumnInfo) realm.getSchema().getColumnInfo(ProductInCart.class), productListItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes one object straight into the table and returns its object key. It does not update: an
     * existing row with the same key raises a duplicate-key exception. List items are inserted
     * recursively unless this call has already handled them.
     */
    public static long insert(Realm realm, CartByVendor object, Map<RealmModel,Long> cache) {
        // A live object already in this Realm's file is not inserted again; its own object key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.CartByVendor.class);
        long tableNativePtr = table.getNativePtr();
        CartByVendorColumnInfo columnInfo = (CartByVendorColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.CartByVendor.class);
        long pkColumnKey = columnInfo.userId_conciergeVendorIdColKey;
        String primaryKeyValue = object.realmGet$userId_conciergeVendorId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // The key is free, so a row is created holding just the key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this key already exists, so insertion is refused.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache is filled before the list is handled, so any later lookup of this same object
        // in this call gets the row instead of inserting again.
        cache.put(object, rowIndex);
        RealmList<ProductInCart> productListList = ((CartByVendor) object).realmGet$productList();
        if (productListList != null) {
            // Links are appended to the row's native list. A null source list leaves the list as
            // created.
            OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
            for (ProductInCart productListItem : productListList) {
                // Items already handled in this call reuse their cached key; any other item is
                // inserted through ProductInCart's insert.
                Long cacheItemIndexproductList = cache.get(productListItem);
                if (cacheItemIndexproductList == null) {
                    cacheItemIndexproductList = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, productListItem, cache);
                }
                productListOsList.addRow(cacheItemIndexproductList);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, column info and key column are fetched once for every object the
     * iterator yields. Each object goes through the same lookup and duplicate check, and the same
     * list append, as the single form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.CartByVendor.class);
        long tableNativePtr = table.getNativePtr();
        CartByVendorColumnInfo columnInfo = (CartByVendorColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.CartByVendor.class);
        long pkColumnKey = columnInfo.userId_conciergeVendorIdColKey;
        CartByVendor object = null;
        while (objects.hasNext()) {
            object = (CartByVendor) objects.next();
            // Objects already handled in this call, as list items of an earlier object or repeats
            // in the iterator, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // Live objects from this Realm's file are recorded with their own key and not written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$userId_conciergeVendorId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<ProductInCart> productListList = ((CartByVendor) object).realmGet$productList();
            if (productListList != null) {
                OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
                for (ProductInCart productListItem : productListList) {
                    Long cacheItemIndexproductList = cache.get(productListItem);
                    if (cacheItemIndexproductList == null) {
                        cacheItemIndexproductList = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, productListItem, cache);
                    }
                    productListOsList.addRow(cacheItemIndexproductList);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and its list overwritten
     * instead of raising an error. Returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, CartByVendor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.CartByVendor.class);
        long tableNativePtr = table.getNativePtr();
        CartByVendorColumnInfo columnInfo = (CartByVendorColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.CartByVendor.class);
        long pkColumnKey = columnInfo.userId_conciergeVendorIdColKey;
        String primaryKeyValue = object.realmGet$userId_conciergeVendorId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // The row is created only when no row holds the key; an existing row is kept.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The list is opened before the source list is read, so its current length can decide
        // between overwriting in place and rebuilding.
        OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
        RealmList<ProductInCart> productListList = ((CartByVendor) object).realmGet$productList();
        // Equal lengths overwrite slot by slot. For example, 2 stored links and 2 new items give
        // setRow on indexes 0 and 1.
        if (productListList != null && productListList.size() == productListOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = productListList.size();
            for (int i = 0; i < objects; i++) {
                ProductInCart productListItem = productListList.get(i);
                Long cacheItemIndexproductList = cache.get(productListItem);
                if (cacheItemIndexproductList == null) {
                    cacheItemIndexproductList = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, productListItem, cache);
                }
                productListOsList.setRow(i, cacheItemIndexproductList);
            }
        } else {
            // Different lengths, or a null source, clear the list first. A null source therefore
            // leaves the list empty; otherwise it is refilled in order.
            productListOsList.removeAll();
            if (productListList != null) {
                for (ProductInCart productListItem : productListList) {
                    Long cacheItemIndexproductList = cache.get(productListItem);
                    if (cacheItemIndexproductList == null) {
                        cacheItemIndexproductList = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, productListItem, cache);
                    }
                    productListOsList.addRow(cacheItemIndexproductList);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Table and column info are fetched once for all objects yielded
     * by the iterator. It skips objects already in the cache and live objects of this Realm, then
     * reuses or creates a row by key and rewrites each list as the single form does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.CartByVendor.class);
        long tableNativePtr = table.getNativePtr();
        CartByVendorColumnInfo columnInfo = (CartByVendorColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.CartByVendor.class);
        long pkColumnKey = columnInfo.userId_conciergeVendorIdColKey;
        CartByVendor object = null;
        while (objects.hasNext()) {
            object = (CartByVendor) objects.next();
            // Objects handled earlier in this call, including as list items of a previous object,
            // are not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$userId_conciergeVendorId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
            RealmList<ProductInCart> productListList = ((CartByVendor) object).realmGet$productList();
            // Same rule as the single form: equal lengths overwrite in place, anything else clears
            // the list and appends.
            if (productListList != null && productListList.size() == productListOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = productListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ProductInCart productListItem = productListList.get(i);
                    Long productListItemIndex3 = cache.get(productListItem);
                    if (productListItemIndex3 == null) {
                        productListItemIndex3 = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, productListItem, cache);
                    }
                    productListOsList.setRow(i, productListItemIndex3);
                }
            } else {
                productListOsList.removeAll();
                if (productListList != null) {
                    for (ProductInCart productListItem : productListList) {
                        Long productListItemIndex = cache.get(productListItem);
                        if (productListItemIndex == null) {
                            productListItemIndex = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, productListItem, cache);
                        }
                        productListOsList.addRow(productListItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that can be used after the Realm closes. Copying stops at maxDepth,
     * and the cache records the shallowest depth at which each source object was copied.
     */
    public static com.garlero.riseliving.models.resident.concierge.CartByVendor createDetachedCopy(CartByVendor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null object, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.resident.concierge.CartByVendor unmanagedObject;
        // First visit: a new unmanaged object is cached with the current depth before its fields
        // are filled, so cycles back to it return this same instance.
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.resident.concierge.CartByVendor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.models.resident.concierge.CartByVendor) cachedObject.object;
            }
            // The object was seen before, but deeper. Its fields are filled again from this
            // shallower depth, so more of its links fit under maxDepth, and its recorded depth is
            // lowered.
            unmanagedObject = (com.garlero.riseliving.models.resident.concierge.CartByVendor) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        CartByVendor unmanagedCopy = (CartByVendor) unmanagedObject;
        CartByVendor realmSource = (CartByVendor) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of userId_conciergeVendorId
        unmanagedCopy.realmSet$userId_conciergeVendorId(realmSource.realmGet$userId_conciergeVendorId());

        // Deep copy of productList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is not followed and is left null. For example,
            // currentDepth 0 with maxDepth 0 gives a copy with only the key.
            unmanagedCopy.realmSet$productList(null);
        } else {
            RealmList<ProductInCart> managedproductListList = realmSource.realmGet$productList();
            RealmList<ProductInCart> unmanagedproductListList = new RealmList<ProductInCart>();
            unmanagedCopy.realmSet$productList(unmanagedproductListList);
            // List items are copied one level deeper. With maxDepth 1 called at depth 0, each
            // ProductInCart is copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedproductListList.size();
            for (int i = 0; i < size; i++) {
                ProductInCart item = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createDetachedCopy(managedproductListList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductListList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives a fixed text instead of throwing on a field
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Shows the key and only the list length. For example, key abc with 3 items gives
        // CartByVendor =
        // proxy[{userId_conciergeVendorId:abc},{productList:RealmList<ProductInCart>[3]}].
        StringBuilder stringBuilder = new StringBuilder("CartByVendor = proxy[");
        stringBuilder.append("{userId_conciergeVendorId:");
        stringBuilder.append(realmGet$userId_conciergeVendorId() != null ? realmGet$userId_conciergeVendorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productList:");
        stringBuilder.append("RealmList<ProductInCart>[").append(realmGet$productList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from the file path, table name and object key, the same values equals
     * compares, so equal proxies hash alike. Field values are not used, so a change to the list
     * does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int. Key 5 gives 5, and key 4294967297 (2^32 + 1) gives
        // 1 ^ 1 in the low word, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file,
     * with the same frozen state and Realm version. Field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy aCartByVendor = (com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCartByVendor.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row are not equal, nor are two views at different
        // Realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCartByVendor.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last check is the row itself: the same table with a different object key means a
        // different object.
        if (proxyState.getRow$realm().getObjectKey() != aCartByVendor.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

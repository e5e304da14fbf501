/*
 * Backs the UpdateProductResponse model with a Realm table row that has a nullable integer count
 * column and a results list of links to ProductInCart rows. The instance accessors read and write
 * that row through proxyState and the column keys in UpdateProductResponseColumnInfo. They work
 * only after realm$injectObjectContext has filled those fields from the thread's object context.
 * The static helpers move data into the Realm: JSON objects and streams become managed objects,
 * copy and copyOrUpdate turn unmanaged objects into proxies, and insert and insertOrUpdate write
 * rows by object key. The copy and insert helpers share a cache keyed by source object, so a
 * ProductInCart reached twice in one pass is written once, while createDetachedCopy builds
 * unmanaged copies back out to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.ProductInCart;
import com.garlero.riseliving.models.resident.concierge.UpdateProductResponse;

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
 * Subclass of the model whose overridden accessors go to the database row instead of Java fields;
 * columnInfo and proxyState stay null until realm$injectObjectContext runs, and resultsRealmList
 * holds the list wrapper after its first read.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy extends UpdateProductResponse
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the two persisted properties, looked up by property name in
     * the schema, so the accessors can address cells without looking up names on each call.
     */
    public static final class UpdateProductResponseColumnInfo extends ColumnInfo {
        public long countColKey;
        public long resultsColKey;

        public UpdateProductResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered just below; a new persisted property needs its
            // own key field, a registration here and a line in copy.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UpdateProductResponse");
            this.countColKey = addColumnDetails("count", "count", objectSchemaInfo);
            this.resultsColKey = addColumnDetails("results", "results", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the mutable flag goes to the base class, then the keys are copied
         * field by field from src.
         */
        public UpdateProductResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UpdateProductResponseColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UpdateProductResponseColumnInfo src = (UpdateProductResponseColumnInfo) rawSrc;
            final UpdateProductResponseColumnInfo dst = (UpdateProductResponseColumnInfo) rawDst;
            dst.countColKey = src.countColKey;
            dst.resultsColKey = src.resultsColKey;
        }
    }

    /**
     * The schema this proxy expects for the UpdateProductResponse class, built once when the class
     * loads and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 2 and 0 size the builder for two persisted properties and no computed ones, matching
        // the two add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UpdateProductResponse", false, 2, 0);
        // count is an INTEGER that is neither primary key, indexed nor required, so it may hold
        // null, which is why the getter and setters handle null.
        builder.addPersistedProperty("", "count", RealmFieldType.INTEGER, false, false, false);
        // Each results element is the object key of a row in the ProductInCart table, not a copy
        // of its fields.
        builder.addPersistedLinkProperty("", "results", RealmFieldType.LIST, "ProductInCart");
        expectedObjectSchemaInfo = builder.build();
    }

    public UpdateProductResponseColumnInfo columnInfo;
    public ProxyState<UpdateProductResponse> proxyState;
    /**
     * Built on the first realmGet$results call and returned by later calls, so callers keep the
     * same RealmList instance for this proxy.
     */
    public RealmList<ProductInCart> resultsRealmList;

    public com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy() {
        // After this, isUnderConstruction is false, so the setters write straight to the row and
        // skip the branch that applies default values.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UpdateProductResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UpdateProductResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Integer realmGet$count() {
        // checkIfValid stops a read through a closed Realm or from a thread that does not own it.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.countColKey)) {
            return null;
        }
        // The cell holds a long; the cast narrows it to the int the model exposes.
        return (int) proxyState.getRow$realm().getLong(columnInfo.countColKey);
    }

    @Override
    public void realmSet$count(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than an explicit
                // one.
                row.getTable().setNull(columnInfo.countColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.countColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.countColKey, value);
        }
    }

    @Override
    public RealmList<ProductInCart> realmGet$results() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (resultsRealmList != null) {
            return resultsRealmList;
        } else {
            // getModelList gives the native link list for this row's results column; the RealmList
            // wraps it, so adding to or removing from the returned list changes the stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resultsColKey);
            resultsRealmList = new RealmList<ProductInCart>(proxyState.getRealm$realm(), osList, ProductInCart.class);
            return resultsRealmList;
        }
    }

    @Override
    public void realmSet$results(RealmList<ProductInCart> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("results")) {
                return;
            }
            // Only during construction are unmanaged items copied into the Realm first; null or
            // already-managed items are kept as given, and an already-managed input list is used
            // unchanged.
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
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.resultsColKey);
        int objects = (value == null) ? 0 : value.size();
        // Example: with 3 stored links and a 3-item value, slot i is overwritten with the key of
        // value[i]; with a 2-item value the list is emptied and the 2 keys are appended; with null
        // it is emptied only.
        if (value != null && objects == modelList.size()) {
            // For lists of equal lengths we are able to just update the list.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject checks each item before its key is stored; the cast that
                // follows expects a managed proxy.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, clear the list and populate it with the input collection.
            modelList.removeAll();
            // A null value therefore leaves the stored list empty.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("all")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column keys for this class from the given schema; the key values come from the
     * schema, not from this class.
     */
    public static UpdateProductResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UpdateProductResponseColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UpdateProductResponse";
    }

    /**
     * Same class name as getSimpleClassName, exposed as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UpdateProductResponse";
    }

    @SuppressWarnings("cast")
    public static UpdateProductResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // results is excluded when present so creation leaves the list alone and it is filled only
        // from the array below.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("results")) {
            excludeFields.add("results");
        }
        UpdateProductResponse obj = realm.createObjectInternal(UpdateProductResponse.class, excludeFields);
        if (json.has("count")) {
            if (json.isNull("count")) {
                obj.realmSet$count(null);
            } else {
                // getInt throws JSONException when the value is not a number that converts to an
                // int.
                obj.realmSet$count((int) json.getInt("count"));
            }
        }
        if (json.has("results")) {
            if (json.isNull("results")) {
                obj.realmSet$results(null);
            } else {
                // Clearing first makes the stored list match the JSON array exactly and in order;
                // each element is created or updated through the ProductInCart proxy.
                obj.realmGet$results().clear();
                JSONArray array = json.getJSONArray("results");
                for (int i = 0; i < array.length(); i++) {
                    ProductInCart item = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$results().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UpdateProductResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        UpdateProductResponse obj = new UpdateProductResponse();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$count(null);
                } else {
                    // nextInt fails if the token is not a number that fits in an int.
                    obj.realmSet$count((int) reader.nextInt());
                }
            } else if (name.equals("results")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$results(null);
                } else {
                    // A fresh list is set first so the loop below can append to it through
                    // realmGet$results.
                    obj.realmSet$results(new RealmList<ProductInCart>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductInCart item = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$results().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy made by copyToRealm, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * A live proxy of a Realm at the same path on the same thread is returned unchanged, and one
     * from another thread throws; frozen objects and proxies of other Realms fall through and are
     * copied. Before copying, the copy already made for this object in the current pass is
     * returned if cache has one.
     */
    public static UpdateProductResponse copyOrUpdate(Realm realm, UpdateProductResponseColumnInfo columnInfo, UpdateProductResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (UpdateProductResponse) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding count, wraps it in a new proxy, then links results. The thread's
     * object context is set only around the constructor so the new proxy can take this row and
     * column info from it, and it is cleared right after so later objects do not pick it up.
     */
    public static UpdateProductResponse copy(Realm realm, UpdateProductResponseColumnInfo columnInfo, UpdateProductResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UpdateProductResponse) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(UpdateProductResponse.class), flags);
        builder.addInteger(columnInfo.countColKey, newObject.realmGet$count());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UpdateProductResponse.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy();
        objectContext.clear();
        // Once registered here, a nested copy that reaches newObject again gets this proxy instead
        // of a second row.
        cache.put(newObject, realmObjectCopy);
        RealmList<ProductInCart> resultsList = newObject.realmGet$results();
        if (resultsList != null) {
            RealmList<ProductInCart> resultsRealmList = realmObjectCopy.realmGet$results();
            resultsRealmList.clear();
            for (int i = 0; i < resultsList.size(); i++) {
                ProductInCart resultsItem = resultsList.get(i);
                // Items already copied in this pass are linked again rather than copied, so two
                // entries holding the same unmanaged item end up linking the same row.
                ProductInCart cacheresultsItem = (ProductInCart) cache.get(resultsItem);
                if (cacheresultsItem != null) {
                    resultsRealmList.add(cacheresultsItem);
                } else {
                    resultsRealmList.add(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.ProductInCartColumnInfo) realm.getSchema().getColumnInfo(ProductInCart.class), resultsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building a proxy and returns its object key. For a live
     * proxy of a Realm at the same path nothing is written and its existing key is returned. count
     * is set only when non-null, and each results item is looked up in cache first, so an item
     * already written in this call is linked instead of inserted again.
     */
    public static long insert(Realm realm, UpdateProductResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UpdateProductResponse.class);
        long tableNativePtr = table.getNativePtr();
        UpdateProductResponseColumnInfo columnInfo = (UpdateProductResponseColumnInfo) realm.getSchema().getColumnInfo(UpdateProductResponse.class);
        long objKey = OsObject.createRow(table);
        // Cached before results is walked, so any nested insert that reaches this object again
        // reuses objKey.
        cache.put(object, objKey);
        Integer realmGetterresultByKey = object.realmGet$count();
        if (realmGetterresultByKey != null) {
            // The final false marks this as an explicit value rather than a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, objKey, realmGetterresultByKey, false);
        }

        RealmList<ProductInCart> resultsList = object.realmGet$results();
        if (resultsList != null) {
            OsList resultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsColKey);
            for (ProductInCart resultsItem : resultsList) {
                Long cacheItemIndexresults = cache.get(resultsItem);
                if (cacheItemIndexresults == null) {
                    cacheItemIndexresults = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, resultsItem, cache);
                }
                resultsOsList.addRow(cacheItemIndexresults);
            }
        }

        return objKey;
    }

    /**
     * Does the single-object insert work for each object the iterator yields, reusing one table
     * and column lookup. Objects already in cache are skipped, and a live proxy of a Realm at the
     * same path only has its existing key recorded. Each element must be an UpdateProductResponse
     * or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UpdateProductResponse.class);
        long tableNativePtr = table.getNativePtr();
        UpdateProductResponseColumnInfo columnInfo = (UpdateProductResponseColumnInfo) realm.getSchema().getColumnInfo(UpdateProductResponse.class);
        UpdateProductResponse object = null;
        while (objects.hasNext()) {
            object = (UpdateProductResponse) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Integer realmGetterresultByKey = object.realmGet$count();
                if (realmGetterresultByKey != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, objKey, realmGetterresultByKey, false);
                }

                RealmList<ProductInCart> resultsList = object.realmGet$results();
                if (resultsList != null) {
                    OsList resultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsColKey);
                    for (ProductInCart resultsItem : resultsList) {
                        Long cacheItemIndexresults = cache.get(resultsItem);
                        if (cacheItemIndexresults == null) {
                            cacheItemIndexresults = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, resultsItem, cache);
                        }
                        resultsOsList.addRow(cacheItemIndexresults);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a null count is written as an explicit null, results items go through the
     * ProductInCart insertOrUpdate, and the list is written with the same equal-length rule as
     * realmSet$results.
     */
    public static long insertOrUpdate(Realm realm, UpdateProductResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UpdateProductResponse.class);
        long tableNativePtr = table.getNativePtr();
        UpdateProductResponseColumnInfo columnInfo = (UpdateProductResponseColumnInfo) realm.getSchema().getColumnInfo(UpdateProductResponse.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGetterresultByKey = object.realmGet$count();
        if (realmGetterresultByKey != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, objKey, realmGetterresultByKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countColKey, objKey, false);
        }

        // A row just created has an empty list, so the equal-length branch below is taken here
        // only when resultsList is empty as well.
        OsList resultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsColKey);
        RealmList<ProductInCart> resultsList = object.realmGet$results();
        if (resultsList != null && resultsList.size() == resultsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = resultsList.size();
            for (int i = 0; i < objects; i++) {
                ProductInCart resultsItem = resultsList.get(i);
                Long cacheItemIndexresults = cache.get(resultsItem);
                if (cacheItemIndexresults == null) {
                    cacheItemIndexresults = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, resultsItem, cache);
                }
                resultsOsList.setRow(i, cacheItemIndexresults);
            }
        } else {
            resultsOsList.removeAll();
            if (resultsList != null) {
                for (ProductInCart resultsItem : resultsList) {
                    Long cacheItemIndexresults = cache.get(resultsItem);
                    if (cacheItemIndexresults == null) {
                        cacheItemIndexresults = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, resultsItem, cache);
                    }
                    resultsOsList.addRow(cacheItemIndexresults);
                }
            }
        }

        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object from the iterator, skipping
     * objects already in cache and only recording the existing key for live proxies of a Realm at
     * the same path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UpdateProductResponse.class);
        long tableNativePtr = table.getNativePtr();
        UpdateProductResponseColumnInfo columnInfo = (UpdateProductResponseColumnInfo) realm.getSchema().getColumnInfo(UpdateProductResponse.class);
        UpdateProductResponse object = null;
        while (objects.hasNext()) {
            object = (UpdateProductResponse) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Integer realmGetterresultByKey = object.realmGet$count();
                if (realmGetterresultByKey != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, objKey, realmGetterresultByKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countColKey, objKey, false);
                }

                OsList resultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsColKey);
                RealmList<ProductInCart> resultsList = object.realmGet$results();
                if (resultsList != null && resultsList.size() == resultsOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsCount = resultsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ProductInCart resultsItem = resultsList.get(i);
                        Long cacheItemIndexresults = cache.get(resultsItem);
                        if (cacheItemIndexresults == null) {
                            cacheItemIndexresults = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, resultsItem, cache);
                        }
                        resultsOsList.setRow(i, cacheItemIndexresults);
                    }
                } else {
                    resultsOsList.removeAll();
                    if (resultsList != null) {
                        for (ProductInCart resultsItem : resultsList) {
                            Long cacheItemIndexresults = cache.get(resultsItem);
                            if (cacheItemIndexresults == null) {
                                cacheItemIndexresults = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, resultsItem, cache);
                            }
                            resultsOsList.addRow(cacheItemIndexresults);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its
     * unmanaged copy and the shallowest depth at which it was reached. Example: with maxDepth 1,
     * the top object at depth 0 gets its count and a results list of ProductInCart copies made at
     * depth 1, and those copies do not follow links any further.
     */
    public static UpdateProductResponse createDetachedCopy(UpdateProductResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UpdateProductResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UpdateProductResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UpdateProductResponse)cachedObject.object;
            }
            unmanagedObject = (UpdateProductResponse)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        if (currentDepth == maxDepth) {
            // At the depth limit the copy gets no list at all, not an empty one.
            unmanagedObject.realmSet$results(null);
        } else {
            RealmList<ProductInCart> managedresultsList = realmObject.realmGet$results();
            RealmList<ProductInCart> unmanagedresultsList = new RealmList<ProductInCart>();
            unmanagedObject.realmSet$results(unmanagedresultsList);
            int nextDepth = currentDepth + 1;
            // realmObject is expected to be managed, as the cast above requires, so its list is
            // read from the database.
            int size = managedresultsList.size();
            for (int i = 0; i < size; i++) {
                ProductInCart item = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createDetachedCopy(managedresultsList.get(i), nextDepth, maxDepth, cache);
                unmanagedresultsList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives "Invalid object"; otherwise count (or null) is
        // shown, with only the size of results, not its items.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UpdateProductResponse = proxy[");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count() != null ? realmGet$count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{results:");
        stringBuilder.append("RealmList<ProductInCart>[").append(realmGet$results().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy aUpdateProductResponse = (com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUpdateProductResponse.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different Realm versions counts as two different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUpdateProductResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUpdateProductResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

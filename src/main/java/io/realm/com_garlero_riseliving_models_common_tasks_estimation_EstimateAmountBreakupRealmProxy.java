/*
 * Maps the EstimateAmountBreakup model onto a Realm table whose only two columns are nullable
 * object links, material and labor, both pointing at EstimateLaborMaterialTotal rows. The static
 * methods copy objects into a realm, build them from JSON, make detached copies and bulk-insert
 * them, and each one recurses into the linked type's proxy for both links. An identity map is
 * passed through every recursive call, so an object reached twice becomes one row or one copy, and
 * cycles end. Instances are managed views: realm$injectObjectContext binds one to a realm, row and
 * column info, and the getters and setters then read and write the two links on that row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.tasks.estimation.EstimateAmountBreakup;
import com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal;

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

public class com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy extends EstimateAmountBreakup implements RealmObjectProxy {
    /**
     * Schema this proxy expects to find in the realm: a class with two persisted link properties
     * and no computed ones. It is built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this object's table. realm$injectObjectContext sets it, and the getters and
     * setters read it. It stays null on an instance that has not been bound.
     */
    public EstimateAmountBreakupColumnInfo columnInfo;
    /**
     * Links this instance to its realm and row. Every getter, setter, equals and hashCode
     * dereferences it, so the instance is unusable until realm$injectObjectContext has set it.
     */
    public ProxyState<EstimateAmountBreakup> proxyState;

    static {
        // The arguments 2 and 0 size the persisted and computed property lists to match the two
        // link properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EstimateAmountBreakup", false, 2, 0);
        // Both links are OBJECT columns that target the EstimateLaborMaterialTotal class, so that
        // class must be in the same schema.
        builder.addPersistedLinkProperty("", "material", RealmFieldType.OBJECT, "EstimateLaborMaterialTotal");
        builder.addPersistedLinkProperty("", "labor", RealmFieldType.OBJECT, "EstimateLaborMaterialTotal");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds the native column keys of the two link columns. They are resolved by property name
     * from the realm's actual schema, not from expectedObjectSchemaInfo.
     */
    public static final class EstimateAmountBreakupColumnInfo extends ColumnInfo {
        public long laborColKey;
        public long materialColKey;

        public EstimateAmountBreakupColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Reserves room for exactly the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("EstimateAmountBreakup");
            // addColumnDetails looks the column up by name in the realm's schema for this class
            // and returns its key. The key is then cached here so the row accessors never search
            // by name.
            this.materialColKey = addColumnDetails("material", "material", objectSchemaInfo);
            this.laborColKey = addColumnDetails("labor", "labor", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). It passes the flag through to ColumnInfo and
         * then duplicates both keys through copy(src, dst).
         */
        public EstimateAmountBreakupColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean z) {
            return new EstimateAmountBreakupColumnInfo(this, z);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments are cast without a check, so either one being another ColumnInfo
            // subclass throws ClassCastException.
            EstimateAmountBreakupColumnInfo estimateAmountBreakupColumnInfo = (EstimateAmountBreakupColumnInfo) columnInfo;
            EstimateAmountBreakupColumnInfo estimateAmountBreakupColumnInfo2 = (EstimateAmountBreakupColumnInfo) columnInfo2;
            estimateAmountBreakupColumnInfo2.materialColKey = estimateAmountBreakupColumnInfo.materialColKey;
            estimateAmountBreakupColumnInfo2.laborColKey = estimateAmountBreakupColumnInfo.laborColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EstimateAmountBreakup";
    }

    /**
     * proxyState must already be set when this line runs, so the thread's object context has to be
     * filled before a proxy is constructed, as copy does. Marking construction finished moves the
     * setters from their under-construction branch to the direct-write branch.
     */
    public com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row for an object that is not yet in this realm and returns the proxy
     * bound to it. Each link is then handled in one of three ways: it is cleared when null,
     * pointed at a proxy already made in this pass when the map holds one, or filled by copying
     * the linked object through its own proxy's copyOrUpdate with the same map and flags.
     */
    public static EstimateAmountBreakup copy(Realm realm, EstimateAmountBreakupColumnInfo estimateAmountBreakupColumnInfo, EstimateAmountBreakup estimateAmountBreakup, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // The object was already copied earlier in this pass, so the same proxy is reused instead
        // of creating a second row.
        RealmObjectProxy realmObjectProxy = map.get(estimateAmountBreakup);
        if (realmObjectProxy != null) {
            return (EstimateAmountBreakup) realmObjectProxy;
        }
        Table table = realm.getTable(EstimateAmountBreakup.class);
        // The import flags are passed to the builder, and the row is created with no column values
        // set.
        UncheckedRow uncheckedRow = new OsObjectBuilder(table, set).createNewObject();
        // The proxy constructor reads its realm, row and column info from the thread's object context
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Default values are turned off and no fields are excluded. The constructor on the next
        // line reads these settings through realm$injectObjectContext.
        realmObjectContext.set(realm, uncheckedRow, realm.getSchema().getColumnInfo(EstimateAmountBreakup.class), false, Collections.emptyList());
        com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy estimateAmountBreakup2 = new com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy();
        // Clearing the context keeps its realm and row from being picked up by the next proxy
        // built on this thread.
        realmObjectContext.clear();
        // Registering the new proxy before the links are copied lets a link that leads back to
        // this object find this proxy instead of recursing without end.
        map.put(estimateAmountBreakup, estimateAmountBreakup2);
        EstimateAmountBreakup estimateAmountBreakup3 = estimateAmountBreakup;
        EstimateAmountBreakup estimateAmountBreakup4 = estimateAmountBreakup2;
        EstimateLaborMaterialTotal realmGet$material = estimateAmountBreakup3.realmGet$material();
        if (realmGet$material == null) {
            // By now construction has finished, so this setter takes the direct-write branch and
            // clears the link on the new row.
            estimateAmountBreakup4.realmSet$material(null);
        } else {
            // A linked object copied earlier in this same pass maps to its proxy, so two links to
            // one object end up as two links to one row.
            EstimateLaborMaterialTotal estimateLaborMaterialTotal = (EstimateLaborMaterialTotal) map.get(realmGet$material);
            if (estimateLaborMaterialTotal != null) {
                estimateAmountBreakup4.realmSet$material(estimateLaborMaterialTotal);
            } else {
                // The object has not been copied yet, so the linked type's copyOrUpdate decides
                // whether to reuse it as it is or copy it, sharing this map.
                estimateAmountBreakup4.realmSet$material(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.EstimateLaborMaterialTotalColumnInfo) realm.getSchema().getColumnInfo(EstimateLaborMaterialTotal.class), realmGet$material, z, map, set));
            }
        }
        EstimateAmountBreakup estimateAmountBreakup5 = estimateAmountBreakup2;
        // Same three-way handling as material, this time for the labor link.
        EstimateLaborMaterialTotal realmGet$labor = estimateAmountBreakup3.realmGet$labor();
        if (realmGet$labor == null) {
            estimateAmountBreakup5.realmSet$labor(null);
        } else {
            EstimateLaborMaterialTotal estimateLaborMaterialTotal2 = (EstimateLaborMaterialTotal) map.get(realmGet$labor);
            if (estimateLaborMaterialTotal2 != null) {
                estimateAmountBreakup5.realmSet$labor(estimateLaborMaterialTotal2);
            } else {
                estimateAmountBreakup5.realmSet$labor(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.EstimateLaborMaterialTotalColumnInfo) realm.getSchema().getColumnInfo(EstimateLaborMaterialTotal.class), realmGet$labor, z, map, set));
            }
        }
        return estimateAmountBreakup2;
    }

    /**
     * Returns the input unchanged when it is a live proxy of a realm with the same path. It throws
     * when the input belongs to a realm on another thread. In every other case it falls back to
     * the map and then to copy. With no primary key column, there is no existing row to look up,
     * so no update path exists and the flag is simply passed on.
     */
    public static EstimateAmountBreakup copyOrUpdate(Realm realm, EstimateAmountBreakupColumnInfo estimateAmountBreakupColumnInfo, EstimateAmountBreakup estimateAmountBreakup, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Frozen proxies skip this block, so they are always copied as new rows, even when they
        // come from the same realm file.
        if ((estimateAmountBreakup instanceof RealmObjectProxy) && !RealmObject.isFrozen(estimateAmountBreakup)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) estimateAmountBreakup;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when its realm has the same path.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object from a realm at a different path falls through and gets copied into
                // this realm.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return estimateAmountBreakup;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy2 = map.get(estimateAmountBreakup);
        return realmObjectProxy2 != null ? (EstimateAmountBreakup) realmObjectProxy2 : copy(realm, estimateAmountBreakupColumnInfo, estimateAmountBreakup, z, map, set);
    }

    public static EstimateAmountBreakupColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new EstimateAmountBreakupColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy down to maxDepth i2, where i is the current depth. Links past the
     * limit become null. For example, with i2 = 1 the root is at depth 0 and its linked objects at
     * depth 1 are copied, but their own links are asked for at depth 2 and come back null.
     */
    public static EstimateAmountBreakup createDetachedCopy(EstimateAmountBreakup estimateAmountBreakup, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        EstimateAmountBreakup estimateAmountBreakup2;
        // A null source also returns null here, which is how a null link is copied as null.
        if (i > i2 || estimateAmountBreakup == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(estimateAmountBreakup);
        // This is the first time the object has been seen, so the new copy is recorded at the
        // current depth before its links are filled, which stops cycles.
        if (cacheData == null) {
            estimateAmountBreakup2 = new EstimateAmountBreakup();
            map.put(estimateAmountBreakup, new RealmObjectProxy.CacheData<>(i, estimateAmountBreakup2));
        } else if (i >= cacheData.minDepth) {
            return (EstimateAmountBreakup) cacheData.object;
        } else {
            EstimateAmountBreakup estimateAmountBreakup3 = (EstimateAmountBreakup) cacheData.object;
            // The object was reached again at a shallower depth, which leaves more depth budget
            // below it. Lowering minDepth and falling through refills its links from this depth.
            // For example, an object first cached at depth 2 and reached again at depth 1 has its
            // links redone at depth 2 instead of 3.
            cacheData.minDepth = i;
            estimateAmountBreakup2 = estimateAmountBreakup3;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) estimateAmountBreakup).realmGet$proxyState().getRealm$realm();
        EstimateAmountBreakup estimateAmountBreakup4 = estimateAmountBreakup2;
        EstimateAmountBreakup estimateAmountBreakup5 = estimateAmountBreakup;
        // Each linked object is copied one level deeper, and the same cache map is shared so
        // repeated objects resolve to one copy.
        estimateAmountBreakup4.realmSet$material(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.createDetachedCopy(estimateAmountBreakup5.realmGet$material(), i + 1, i2, map));
        estimateAmountBreakup4.realmSet$labor(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.createDetachedCopy(estimateAmountBreakup5.realmGet$labor(), i + 1, i2, map));
        return estimateAmountBreakup2;
    }

    /**
     * Creates a managed object from a JSONObject. Keys that are absent leave their link as
     * created, an explicit JSON null clears the link, and a nested object is parsed by the linked
     * type's proxy with the same update flag.
     */
    public static EstimateAmountBreakup createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean z) throws JSONException {
        // Collects the names of the keys present in the JSON. They become the exclude list, and
        // while an object is under construction its setters ignore any field in that list, so
        // JSON-supplied fields are not given values during construction.
        ArrayList arrayList = new ArrayList(2);
        if (jSONObject.has("material")) {
            arrayList.add("material");
        }
        if (jSONObject.has("labor")) {
            arrayList.add("labor");
        }
        // Passing true accepts default values for the fields not in the list. Once this call
        // returns, construction is finished and the setters below write straight to the row.
        EstimateAmountBreakup estimateAmountBreakup = (EstimateAmountBreakup) realm.createObjectInternal(EstimateAmountBreakup.class, true, arrayList);
        EstimateAmountBreakup estimateAmountBreakup2 = estimateAmountBreakup;
        if (jSONObject.has("material")) {
            // has() is true for a key mapped to JSON null, so isNull is needed to tell clearing
            // the link apart from parsing a nested object.
            if (jSONObject.isNull("material")) {
                estimateAmountBreakup.realmSet$material(null);
            } else {
                estimateAmountBreakup.realmSet$material(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("material"), z));
            }
        }
        if (jSONObject.has("labor")) {
            if (jSONObject.isNull("labor")) {
                estimateAmountBreakup2.realmSet$labor(null);
            } else {
                estimateAmountBreakup2.realmSet$labor(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("labor"), z));
            }
        }
        return estimateAmountBreakup;
    }

    @TargetApi(11)
    public static EstimateAmountBreakup createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        EstimateAmountBreakup estimateAmountBreakup = new EstimateAmountBreakup();
        EstimateAmountBreakup estimateAmountBreakup2 = estimateAmountBreakup;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("material")) {
                // A null token still has to be consumed with skipValue, or the reader would be
                // left pointing at it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    estimateAmountBreakup.realmSet$material(null);
                } else {
                    // The nested proxy reads the whole nested object from the same reader, so the
                    // stream is positioned at the next key when it returns.
                    estimateAmountBreakup.realmSet$material(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("labor")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    estimateAmountBreakup2.realmSet$labor(null);
                } else {
                    estimateAmountBreakup2.realmSet$labor(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else {
                // Values of unrecognized keys are skipped whole, including any nested arrays or
                // objects.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The object stays unmanaged until this point, and the caller receives the managed copy
        // that copyToRealm returns.
        return (EstimateAmountBreakup) realm.copyToRealm(estimateAmountBreakup);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Writes one object straight to the table and returns its row key. If the object is already
     * managed by a realm at this path, its existing key is returned and nothing is written. Null
     * links are left unset on the new row.
     */
    public static long insert(Realm realm, EstimateAmountBreakup estimateAmountBreakup, Map<RealmModel, Long> map) {
        if ((estimateAmountBreakup instanceof RealmObjectProxy) && !RealmObject.isFrozen(estimateAmountBreakup)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) estimateAmountBreakup;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EstimateAmountBreakup.class);
        long nativePtr = table.getNativePtr();
        EstimateAmountBreakupColumnInfo estimateAmountBreakupColumnInfo = (EstimateAmountBreakupColumnInfo) realm.getSchema().getColumnInfo(EstimateAmountBreakup.class);
        Long valueOf = Long.valueOf(OsObject.createRow(table));
        // The key is recorded before the links are written, so a link cycle back to this object
        // finds the key instead of inserting again.
        map.put(estimateAmountBreakup, valueOf);
        EstimateAmountBreakup estimateAmountBreakup2 = estimateAmountBreakup;
        EstimateLaborMaterialTotal realmGet$material = estimateAmountBreakup2.realmGet$material();
        if (realmGet$material != null) {
            // A linked object already inserted in this batch reuses its key, so shared links point
            // at a single row.
            Long l = map.get(realmGet$material);
            if (l == null) {
                l = Long.valueOf(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insert(realm, realmGet$material, map));
            }
            // Arguments are the table pointer, the link column, the source row key and the target
            // row key.
            Table.nativeSetLink(nativePtr, estimateAmountBreakupColumnInfo.materialColKey, valueOf.longValue(), l.longValue(), false);
        }
        EstimateAmountBreakup estimateAmountBreakup3 = estimateAmountBreakup2;
        EstimateLaborMaterialTotal realmGet$labor = estimateAmountBreakup3.realmGet$labor();
        if (realmGet$labor != null) {
            Long l2 = map.get(realmGet$labor);
            if (l2 == null) {
                l2 = Long.valueOf(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insert(realm, realmGet$labor, map));
            }
            Table.nativeSetLink(nativePtr, estimateAmountBreakupColumnInfo.laborColKey, valueOf.longValue(), l2.longValue(), false);
        }
        return valueOf.longValue();
    }

    /**
     * Same as insert, except that null links are cleared explicitly and linked objects go through
     * insertOrUpdate. Without a primary key, any object not already managed here still gets a new
     * row.
     */
    public static long insertOrUpdate(Realm realm, EstimateAmountBreakup estimateAmountBreakup, Map<RealmModel, Long> map) {
        if ((estimateAmountBreakup instanceof RealmObjectProxy) && !RealmObject.isFrozen(estimateAmountBreakup)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) estimateAmountBreakup;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EstimateAmountBreakup.class);
        long nativePtr = table.getNativePtr();
        EstimateAmountBreakupColumnInfo estimateAmountBreakupColumnInfo = (EstimateAmountBreakupColumnInfo) realm.getSchema().getColumnInfo(EstimateAmountBreakup.class);
        Long valueOf = Long.valueOf(OsObject.createRow(table));
        map.put(estimateAmountBreakup, valueOf);
        EstimateAmountBreakup estimateAmountBreakup2 = estimateAmountBreakup;
        EstimateLaborMaterialTotal realmGet$material = estimateAmountBreakup2.realmGet$material();
        if (realmGet$material != null) {
            Long l = map.get(realmGet$material);
            if (l == null) {
                l = Long.valueOf(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insertOrUpdate(realm, realmGet$material, map));
            }
            Table.nativeSetLink(nativePtr, estimateAmountBreakupColumnInfo.materialColKey, valueOf.longValue(), l.longValue(), false);
        } else {
            // A null link is written as an explicit null instead of being left as the row's
            // initial value.
            Table.nativeNullifyLink(nativePtr, estimateAmountBreakupColumnInfo.materialColKey, valueOf.longValue());
        }
        EstimateAmountBreakup estimateAmountBreakup3 = estimateAmountBreakup2;
        EstimateLaborMaterialTotal realmGet$labor = estimateAmountBreakup3.realmGet$labor();
        if (realmGet$labor != null) {
            Long l2 = map.get(realmGet$labor);
            if (l2 == null) {
                l2 = Long.valueOf(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insertOrUpdate(realm, realmGet$labor, map));
            }
            Table.nativeSetLink(nativePtr, estimateAmountBreakupColumnInfo.laborColKey, valueOf.longValue(), l2.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, estimateAmountBreakupColumnInfo.laborColKey, valueOf.longValue());
        }
        return valueOf.longValue();
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once before the
     * loop instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it2, Map<RealmModel, Long> map) {
        Table table = realm.getTable(EstimateAmountBreakup.class);
        long nativePtr = table.getNativePtr();
        EstimateAmountBreakupColumnInfo estimateAmountBreakupColumnInfo = (EstimateAmountBreakupColumnInfo) realm.getSchema().getColumnInfo(EstimateAmountBreakup.class);
        while (it2.hasNext()) {
            EstimateAmountBreakup estimateAmountBreakup = (EstimateAmountBreakup) it2.next();
            // An object already in the map, from this batch or from an earlier linked insert, is
            // skipped, so an object listed twice gets one row.
            if (!map.containsKey(estimateAmountBreakup)) {
                if ((estimateAmountBreakup instanceof RealmObjectProxy) && !RealmObject.isFrozen(estimateAmountBreakup)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) estimateAmountBreakup;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(estimateAmountBreakup, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        // The object is already managed here, so its key is recorded for later
                        // links and it is not written again.
                        continue;
                    }
                }
                // Each remaining object gets a new row, and its key goes into the map before its
                // links are written, as in the single-object insert.
                long createRow = OsObject.createRow(table);
                map.put(estimateAmountBreakup, Long.valueOf(createRow));
                EstimateAmountBreakup estimateAmountBreakup2 = estimateAmountBreakup;
                EstimateLaborMaterialTotal realmGet$material = estimateAmountBreakup2.realmGet$material();
                if (realmGet$material != null) {
                    Long l = map.get(realmGet$material);
                    if (l == null) {
                        l = Long.valueOf(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insert(realm, realmGet$material, map));
                    }
                    Table.nativeSetLink(nativePtr, estimateAmountBreakupColumnInfo.materialColKey, createRow, l.longValue(), false);
                }
                EstimateLaborMaterialTotal realmGet$labor = estimateAmountBreakup2.realmGet$labor();
                if (realmGet$labor != null) {
                    Long l2 = map.get(realmGet$labor);
                    if (l2 == null) {
                        l2 = Long.valueOf(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insert(realm, realmGet$labor, map));
                    }
                    Table.nativeSetLink(nativePtr, estimateAmountBreakupColumnInfo.laborColKey, createRow, l2.longValue(), false);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate: like the bulk insert, except that null links are cleared
     * explicitly and linked objects are passed to insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it2, Map<RealmModel, Long> map) {
        Table table = realm.getTable(EstimateAmountBreakup.class);
        long nativePtr = table.getNativePtr();
        EstimateAmountBreakupColumnInfo estimateAmountBreakupColumnInfo = (EstimateAmountBreakupColumnInfo) realm.getSchema().getColumnInfo(EstimateAmountBreakup.class);
        while (it2.hasNext()) {
            EstimateAmountBreakup estimateAmountBreakup = (EstimateAmountBreakup) it2.next();
            if (!map.containsKey(estimateAmountBreakup)) {
                if ((estimateAmountBreakup instanceof RealmObjectProxy) && !RealmObject.isFrozen(estimateAmountBreakup)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) estimateAmountBreakup;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(estimateAmountBreakup, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(estimateAmountBreakup, Long.valueOf(createRow));
                EstimateAmountBreakup estimateAmountBreakup2 = estimateAmountBreakup;
                EstimateLaborMaterialTotal realmGet$material = estimateAmountBreakup2.realmGet$material();
                if (realmGet$material != null) {
                    Long l = map.get(realmGet$material);
                    if (l == null) {
                        l = Long.valueOf(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insertOrUpdate(realm, realmGet$material, map));
                    }
                    Table.nativeSetLink(nativePtr, estimateAmountBreakupColumnInfo.materialColKey, createRow, l.longValue(), false);
                } else {
                    // The row is new, and this still writes null explicitly, matching the
                    // single-object insertOrUpdate.
                    Table.nativeNullifyLink(nativePtr, estimateAmountBreakupColumnInfo.materialColKey, createRow);
                }
                EstimateLaborMaterialTotal realmGet$labor = estimateAmountBreakup2.realmGet$labor();
                if (realmGet$labor != null) {
                    Long l2 = map.get(realmGet$labor);
                    if (l2 == null) {
                        l2 = Long.valueOf(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insertOrUpdate(realm, realmGet$labor, map));
                    }
                    Table.nativeSetLink(nativePtr, estimateAmountBreakupColumnInfo.laborColKey, createRow, l2.longValue(), false);
                } else {
                    Table.nativeNullifyLink(nativePtr, estimateAmountBreakupColumnInfo.laborColKey, createRow);
                }
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy com_garlero_riseliving_models_common_tasks_estimation_estimateamountbreakuprealmproxy = (com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy) obj;
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        BaseRealm realm$realm2 = com_garlero_riseliving_models_common_tasks_estimation_estimateamountbreakuprealmproxy.proxyState.getRealm$realm();
        String path = realm$realm.getPath();
        String path2 = realm$realm2.getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // A live proxy and a frozen one, or two frozen proxies from different versions, are
        // unequal even when they point at the same row.
        if (realm$realm.isFrozen() != realm$realm2.isFrozen() || !realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String tableName2 = com_garlero_riseliving_models_common_tasks_estimation_estimateamountbreakuprealmproxy.proxyState.getRow$realm().getTable().getName();
        // When both table names are null they count as matching, and the object keys decide.
        if (tableName == null ? tableName2 == null : tableName.equals(tableName2)) {
            return this.proxyState.getRow$realm().getObjectKey() == com_garlero_riseliving_models_common_tasks_estimation_estimateamountbreakuprealmproxy.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // Uses the usual 31-multiplier scheme, starting from 527, which is 17 times 31. The 64-bit
        // key is folded into an int as in Long.hashCode. For example, key 5 folds to 5 ^ 0 = 5, so
        // the result is ((527 + h(path)) * 31 + h(table)) * 31 + 5.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // An already bound proxy returns at once, so later calls cannot rebind it to another row.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // This cast requires the context to hold column info for this class. Context prepared for
        // another type fails here.
        this.columnInfo = (EstimateAmountBreakupColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override // com.garlero.riseliving.models.common.tasks.estimation.EstimateAmountBreakup
    public EstimateLaborMaterialTotal realmGet$labor() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.laborColKey)) {
            return null;
        }
        // The empty list means no fields are excluded on the returned proxy.
        return (EstimateLaborMaterialTotal) this.proxyState.getRealm$realm().get(EstimateLaborMaterialTotal.class, this.proxyState.getRow$realm().getLink(this.columnInfo.laborColKey), Collections.emptyList());
    }

    @Override // com.garlero.riseliving.models.common.tasks.estimation.EstimateAmountBreakup
    public EstimateLaborMaterialTotal realmGet$material() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.materialColKey)) {
            return null;
        }
        return (EstimateLaborMaterialTotal) this.proxyState.getRealm$realm().get(EstimateLaborMaterialTotal.class, this.proxyState.getRow$realm().getLink(this.columnInfo.materialColKey), Collections.emptyList());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.garlero.riseliving.models.common.tasks.estimation.EstimateAmountBreakup
    public void realmSet$labor(EstimateLaborMaterialTotal estimateLaborMaterialTotal) {
        // The realm is needed only for copyToRealm in the construction branch.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("labor")) {
                return;
            }
            if (estimateLaborMaterialTotal != null && !RealmObject.isManaged(estimateLaborMaterialTotal)) {
                // The link is set to the managed copy, and the caller's own object stays
                // unmanaged.
                estimateLaborMaterialTotal = realm.copyToRealm(estimateLaborMaterialTotal);
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (estimateLaborMaterialTotal == null) {
                row$realm.nullifyLink(this.columnInfo.laborColKey);
                return;
            }
            this.proxyState.checkValidObject(estimateLaborMaterialTotal);
            // The link is set through the table by row key, because the object is not yet fully
            // built.
            row$realm.getTable().setLink(this.columnInfo.laborColKey, row$realm.getObjectKey(), ((RealmObjectProxy) estimateLaborMaterialTotal).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (estimateLaborMaterialTotal == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.laborColKey);
            return;
        }
        this.proxyState.checkValidObject(estimateLaborMaterialTotal);
        // The link stores the target's row key, so the value must be a proxy whose row belongs to
        // this realm.
        this.proxyState.getRow$realm().setLink(this.columnInfo.laborColKey, ((RealmObjectProxy) estimateLaborMaterialTotal).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override // com.garlero.riseliving.models.common.tasks.estimation.EstimateAmountBreakup
    public void realmSet$material(EstimateLaborMaterialTotal estimateLaborMaterialTotal) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("material")) {
                return;
            }
            if (estimateLaborMaterialTotal != null && !RealmObject.isManaged(estimateLaborMaterialTotal)) {
                // As with labor, an unmanaged value is copied in and the new row's key is linked,
                // not the caller's object.
                estimateLaborMaterialTotal = realm.copyToRealm(estimateLaborMaterialTotal);
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (estimateLaborMaterialTotal == null) {
                row$realm.nullifyLink(this.columnInfo.materialColKey);
                return;
            }
            this.proxyState.checkValidObject(estimateLaborMaterialTotal);
            // The link is set by row key through the table, because construction is not finished
            // yet.
            row$realm.getTable().setLink(this.columnInfo.materialColKey, row$realm.getObjectKey(), ((RealmObjectProxy) estimateLaborMaterialTotal).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (estimateLaborMaterialTotal == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.materialColKey);
            return;
        }
        this.proxyState.checkValidObject(estimateLaborMaterialTotal);
        // The value has to be a managed proxy in this realm, because its row key is read through
        // the cast.
        this.proxyState.getRow$realm().setLink(this.columnInfo.materialColKey, ((RealmObjectProxy) estimateLaborMaterialTotal).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("EstimateAmountBreakup = proxy[");
        sb.append("{material:");
        sb.append(realmGet$material() != null ? "EstimateLaborMaterialTotal" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{labor:");
        sb.append(realmGet$labor() != null ? "EstimateLaborMaterialTotal" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}

/*
 * Maps the Material model onto a Realm table named "Material" that has a nullable string primary
 * key "id", two object links (to AddedBy and Materials) and fourteen scalar columns. Static
 * methods move data into the table along four routes: copy/copyOrUpdate build a row through
 * OsObjectBuilder; insert/insertOrUpdate write straight through native Table calls;
 * createOrUpdateUsingJsonObject and createUsingJsonStream parse JSON. createDetachedCopy moves
 * data back out into plain objects. Each instance is a proxy bound to one row, and its
 * realmGet$/realmSet$ overrides read and write that row using column keys held in
 * MaterialColumnInfo. Code that creates a proxy must first fill the thread-local
 * BaseRealm.objectContext, then construct the proxy, then clear the context. A map passed through
 * the copy and insert calls lets shared or cyclic links be written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.AddedBy;
import com.garlero.riseliving.models.common.workorders.Material;
import com.garlero.riseliving.models.common.workorders.category.Materials;

import io.realm.exceptions.RealmException;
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

/**
 * Extends Material so that a managed row can be returned wherever a Material is expected; each
 * persisted field is reached through an overridden accessor instead of the Java field.
 */
public class com_garlero_riseliving_models_common_workorders_MaterialRealmProxy extends Material implements RealmObjectProxy {
    /**
     * Schema that this class declares for the "Material" table, built once when the class loads
     * and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the bound row, taken from the object context in realm$injectObjectContext;
     * every accessor indexes the row with these keys.
     */
    public MaterialColumnInfo columnInfo;
    /**
     * Per-instance binding state: realm, row, construction flag, default-value flag and excluded
     * fields; every accessor goes through it.
     */
    public ProxyState<Material> proxyState;

    static {
        // The 17 is the capacity for persisted properties and equals the seventeen properties
        // added below; no computed properties are declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Material", false, 17, 0);
        // "id" is the only property added with the primary-key flag set, and it is not marked
        // required, so a null id is a legal key; the lookups below therefore search with
        // findFirstNull when the id is null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "addedBy", RealmFieldType.STRING, false, false, false);
        // Link properties name their target by internal class name, so "AddedBy" and "Materials"
        // must match the class names those tables are registered under.
        builder.addPersistedLinkProperty("", "addedByUser", RealmFieldType.OBJECT, "AddedBy");
        builder.addPersistedProperty("", "materialId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "material", RealmFieldType.OBJECT, "Materials");
        // A single FLOAT type local is reused by every float column declared below.
        RealmFieldType realmFieldType = RealmFieldType.FLOAT;
        builder.addPersistedProperty("", "quantity", realmFieldType, false, false, false);
        // The last flag marks a column as required (non-null). It is true for markupTaxPercentage,
        // basicTaxPercentage, totalCost, unitCost, isExceptionRate and position, which the model
        // reads as primitives. It is false for quantity, isBillable and the three amounts, which
        // are boxed. The JSON parsers keep the same split: they reject null only for the required
        // columns.
        builder.addPersistedProperty("", "markupTaxPercentage", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "basicTaxPercentage", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "isBillable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "totalCost", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "unitCost", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "basicTaxAmount", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "markupTaxAmount", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "materialCost", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "isExceptionRate", RealmFieldType.BOOLEAN, false, false, true);
        // An INTEGER column holds 64 bits, and realmGet$position narrows the stored value to int.
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys are looked up by name in the live schema, not fixed in code, so every accessor
     * and every native write depends on this object having been built for the current schema.
     */
    public static final class MaterialColumnInfo extends ColumnInfo {
        public long addedByColKey;
        public long addedByUserColKey;
        public long basicTaxAmountColKey;
        public long basicTaxPercentageColKey;
        public long createdColKey;
        public long idColKey;
        public long isBillableColKey;
        public long isExceptionRateColKey;
        public long markupTaxAmountColKey;
        public long markupTaxPercentageColKey;
        public long materialColKey;
        public long materialCostColKey;
        public long materialIdColKey;
        public long positionColKey;
        public long quantityColKey;
        public long totalCostColKey;
        public long unitCostColKey;

        public MaterialColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Capacity 17 matches the seventeen addColumnDetails calls below.
            super(17);
            // Looks up the same internal name that ClassNameHelper and the schema builder use.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Material");
            // Each call registers the field under its Java name and its column name, then returns
            // the column key that is stored in the matching field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.addedByColKey = addColumnDetails("addedBy", "addedBy", objectSchemaInfo);
            this.addedByUserColKey = addColumnDetails("addedByUser", "addedByUser", objectSchemaInfo);
            this.materialIdColKey = addColumnDetails("materialId", "materialId", objectSchemaInfo);
            this.materialColKey = addColumnDetails("material", "material", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.markupTaxPercentageColKey = addColumnDetails("markupTaxPercentage", "markupTaxPercentage", objectSchemaInfo);
            this.basicTaxPercentageColKey = addColumnDetails("basicTaxPercentage", "basicTaxPercentage", objectSchemaInfo);
            this.isBillableColKey = addColumnDetails("isBillable", "isBillable", objectSchemaInfo);
            this.totalCostColKey = addColumnDetails("totalCost", "totalCost", objectSchemaInfo);
            this.unitCostColKey = addColumnDetails("unitCost", "unitCost", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.basicTaxAmountColKey = addColumnDetails("basicTaxAmount", "basicTaxAmount", objectSchemaInfo);
            this.markupTaxAmountColKey = addColumnDetails("markupTaxAmount", "markupTaxAmount", objectSchemaInfo);
            this.materialCostColKey = addColumnDetails("materialCost", "materialCost", objectSchemaInfo);
            this.isExceptionRateColKey = addColumnDetails("isExceptionRate", "isExceptionRate", objectSchemaInfo);
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); super copies the base-class data, and the line
         * below copies the seventeen keys.
         */
        public MaterialColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutable) {
            return new MaterialColumnInfo(this, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            MaterialColumnInfo src = (MaterialColumnInfo) rawSrc;
            MaterialColumnInfo dst = (MaterialColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.addedByColKey = src.addedByColKey;
            dst.addedByUserColKey = src.addedByUserColKey;
            dst.materialIdColKey = src.materialIdColKey;
            dst.materialColKey = src.materialColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.markupTaxPercentageColKey = src.markupTaxPercentageColKey;
            dst.basicTaxPercentageColKey = src.basicTaxPercentageColKey;
            dst.isBillableColKey = src.isBillableColKey;
            dst.totalCostColKey = src.totalCostColKey;
            dst.unitCostColKey = src.unitCostColKey;
            dst.createdColKey = src.createdColKey;
            dst.basicTaxAmountColKey = src.basicTaxAmountColKey;
            dst.markupTaxAmountColKey = src.markupTaxAmountColKey;
            dst.materialCostColKey = src.materialCostColKey;
            dst.isExceptionRateColKey = src.isExceptionRateColKey;
            dst.positionColKey = src.positionColKey;
        }
    }

    /**
     * INTERNAL_CLASS_NAME equals the name used for the schema, for the column-info lookup and in
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Material";
    }

    /**
     * The body dereferences proxyState, so proxyState must already have been set while the
     * superclass constructor ran, since that is the only code that runs before this body. These
     * fields have no initializers, so a value set during super() is not reset.
     * setConstructionFinished switches the setters from default-value mode to direct row writes.
     */
    public com_garlero_riseliving_models_common_workorders_MaterialRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row from an object that is not yet in this Realm. It writes all scalar
     * columns in one createNewObject call, binds a proxy to the new row through the object
     * context, and only then fills the two links, recursing into the related classes with the same
     * map and the same update flag. It returns the existing proxy if the input was already copied
     * during this call tree.
     */
    public static Material copy(Realm realm, MaterialColumnInfo materialColumnInfo, Material material, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // The map is shared across the whole copy, so an object met a second time through another
        // link maps to the row made the first time instead of a duplicate.
        RealmObjectProxy realmObjectProxy = map.get(material);
        if (realmObjectProxy != null) {
            return (Material) realmObjectProxy;
        }
        Table table = realm.getTable(Material.class);
        // The builder collects column/value pairs and applies the ImportFlag set when the row is
        // created or updated.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(materialColumnInfo.idColKey, material.realmGet$id());
        osObjectBuilder.addString(materialColumnInfo.addedByColKey, material.realmGet$addedBy());
        osObjectBuilder.addString(materialColumnInfo.materialIdColKey, material.realmGet$materialId());
        // Nullable getters return a Float that may be null, while the primitive ones are boxed
        // with Float.valueOf, so both kinds go through the same addFloat overload.
        osObjectBuilder.addFloat(materialColumnInfo.quantityColKey, material.realmGet$quantity());
        osObjectBuilder.addFloat(materialColumnInfo.markupTaxPercentageColKey, Float.valueOf(material.realmGet$markupTaxPercentage()));
        osObjectBuilder.addFloat(materialColumnInfo.basicTaxPercentageColKey, Float.valueOf(material.realmGet$basicTaxPercentage()));
        osObjectBuilder.addBoolean(materialColumnInfo.isBillableColKey, material.realmGet$isBillable());
        osObjectBuilder.addFloat(materialColumnInfo.totalCostColKey, Float.valueOf(material.realmGet$totalCost()));
        osObjectBuilder.addFloat(materialColumnInfo.unitCostColKey, Float.valueOf(material.realmGet$unitCost()));
        osObjectBuilder.addString(materialColumnInfo.createdColKey, material.realmGet$created());
        osObjectBuilder.addFloat(materialColumnInfo.basicTaxAmountColKey, material.realmGet$basicTaxAmount());
        osObjectBuilder.addFloat(materialColumnInfo.markupTaxAmountColKey, material.realmGet$markupTaxAmount());
        osObjectBuilder.addFloat(materialColumnInfo.materialCostColKey, material.realmGet$materialCost());
        osObjectBuilder.addBoolean(materialColumnInfo.isExceptionRateColKey, Boolean.valueOf(material.realmGet$isExceptionRate()));
        osObjectBuilder.addInteger(materialColumnInfo.positionColKey, Integer.valueOf(material.realmGet$position()));
        // Inserts the row with every collected scalar, the primary key included, and returns the
        // raw row for binding.
        UncheckedRow row = osObjectBuilder.createNewObject();
        // The context is filled immediately before the constructor runs, because
        // realm$injectObjectContext reads the realm, row and column info from it during
        // construction.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Passes false for accepting default values, so setters called during construction do not
        // write; the values were already supplied by the builder.
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(Material.class), false, Collections.emptyList());
        com_garlero_riseliving_models_common_workorders_MaterialRealmProxy newProxy = new com_garlero_riseliving_models_common_workorders_MaterialRealmProxy();
        // Cleared right after construction so that a later proxy built on this thread cannot pick
        // up this row by mistake.
        realmObjectContext.clear();
        // Registered before the links are copied, so a link chain that leads back to this material
        // resolves to newProxy instead of recursing without end.
        map.put(material, newProxy);
        // Links are set after the row exists because setLink needs a row key for the target. A
        // null link clears the column, an already-copied target is reused from the map, and
        // anything else is copied or updated through the related proxy class.
        AddedBy addedByUser = material.realmGet$addedByUser();
        if (addedByUser == null) {
            newProxy.realmSet$addedByUser(null);
        } else {
            AddedBy cachedAddedBy = (AddedBy) map.get(addedByUser);
            if (cachedAddedBy != null) {
                newProxy.realmSet$addedByUser(cachedAddedBy);
            } else {
                // Forwards the caller's update flag, so a linked AddedBy with a matching primary
                // key is updated in place when update is true.
                newProxy.realmSet$addedByUser(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.AddedByColumnInfo) realm.getSchema().getColumnInfo(AddedBy.class), addedByUser, update, map, set));
            }
        }
        Materials materials = material.realmGet$material();
        if (materials == null) {
            newProxy.realmSet$material(null);
        } else {
            Materials cachedMaterials = (Materials) map.get(materials);
            if (cachedMaterials != null) {
                newProxy.realmSet$material(cachedMaterials);
            } else {
                // Same handling as the addedByUser link, applied to the material link through the
                // Materials proxy class.
                newProxy.realmSet$material(com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.MaterialsColumnInfo) realm.getSchema().getColumnInfo(Materials.class), materials, update, map, set));
            }
        }
        return newProxy;
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate. An object already managed by this Realm
     * file on this thread is returned as is. With update true, a row whose id matches is
     * overwritten and returned as a proxy bound to it. Otherwise the object is handed to copy,
     * which creates a new row. Example: with update true and id "m1" absent, the lookup returns
     * -1, update turns false, and copy inserts a new row with id "m1".
     */
    public static Material copyOrUpdate(Realm realm, MaterialColumnInfo materialColumnInfo, Material material, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Frozen objects skip this check and are always copied, even when they come from the same
        // file.
        if ((material instanceof RealmObjectProxy) && !RealmObject.isFrozen(material)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) material;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm sourceRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A live object from another thread's Realm cannot be read here, so the copy is
                // refused with IllegalArgumentException before any field is touched.
                if (sourceRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already stored here, so nothing is
                // written.
                if (sourceRealm.getPath().equals(realm.getPath())) {
                    return material;
                }
            }
        }
        // Fetched before the cache check so the update branch below can bind the found row without
        // fetching it again.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = map.get(material);
        if (cachedProxy != null) {
            return (Material) cachedProxy;
        }
        Material existingObject = null;
        // Finds the existing row by primary key; a null id is matched against the row whose id is
        // null.
        if (update) {
            Table table = realm.getTable(Material.class);
            long pkColumnKey = materialColumnInfo.idColKey;
            String id = material.realmGet$id();
            long findFirstNull = id == null ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, id);
            if (findFirstNull != -1) {
                // If binding or construction throws, the catch clears the context before
                // rethrowing, so the thread-local does not keep a stale row.
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), materialColumnInfo, false, Collections.emptyList());
                    com_garlero_riseliving_models_common_workorders_MaterialRealmProxy proxy = new com_garlero_riseliving_models_common_workorders_MaterialRealmProxy();
                    // Mapped before any field is written, so links that point back to this object
                    // during the overwrite reuse this proxy.
                    map.put(material, proxy);
                    realmObjectContext.clear();
                    existingObject = proxy;
                } catch (Throwable e) {
                    realmObjectContext.clear();
                    throw e;
                }
            } else {
                // No row matched, so the code falls through to create one with copy.
                update = false;
            }
        }
        if (update) {
            // Overwrite the existing row with the values of the given object
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(Material.class), set);
            osObjectBuilder.addString(materialColumnInfo.idColKey, material.realmGet$id());
            osObjectBuilder.addString(materialColumnInfo.addedByColKey, material.realmGet$addedBy());
            AddedBy addedByUser = material.realmGet$addedByUser();
            if (addedByUser == null) {
                // addNull is needed so that a link cleared on the input also clears the link on
                // the existing row; leaving the column out would keep the old target.
                osObjectBuilder.addNull(materialColumnInfo.addedByUserColKey);
            } else {
                AddedBy cachedAddedBy = (AddedBy) map.get(addedByUser);
                if (cachedAddedBy != null) {
                    osObjectBuilder.addObject(materialColumnInfo.addedByUserColKey, cachedAddedBy);
                } else {
                    // Passes true explicitly, so the nested object is upserted by its own primary
                    // key.
                    osObjectBuilder.addObject(materialColumnInfo.addedByUserColKey, com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.AddedByColumnInfo) realm.getSchema().getColumnInfo(AddedBy.class), addedByUser, true, map, set));
                }
            }
            osObjectBuilder.addString(materialColumnInfo.materialIdColKey, material.realmGet$materialId());
            Materials materials = material.realmGet$material();
            if (materials == null) {
                osObjectBuilder.addNull(materialColumnInfo.materialColKey);
            } else {
                Materials cachedMaterials = (Materials) map.get(materials);
                if (cachedMaterials != null) {
                    osObjectBuilder.addObject(materialColumnInfo.materialColKey, cachedMaterials);
                } else {
                    osObjectBuilder.addObject(materialColumnInfo.materialColKey, com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.MaterialsColumnInfo) realm.getSchema().getColumnInfo(Materials.class), materials, true, map, set));
                }
            }
            osObjectBuilder.addFloat(materialColumnInfo.quantityColKey, material.realmGet$quantity());
            osObjectBuilder.addFloat(materialColumnInfo.markupTaxPercentageColKey, Float.valueOf(material.realmGet$markupTaxPercentage()));
            osObjectBuilder.addFloat(materialColumnInfo.basicTaxPercentageColKey, Float.valueOf(material.realmGet$basicTaxPercentage()));
            osObjectBuilder.addBoolean(materialColumnInfo.isBillableColKey, material.realmGet$isBillable());
            osObjectBuilder.addFloat(materialColumnInfo.totalCostColKey, Float.valueOf(material.realmGet$totalCost()));
            osObjectBuilder.addFloat(materialColumnInfo.unitCostColKey, Float.valueOf(material.realmGet$unitCost()));
            osObjectBuilder.addString(materialColumnInfo.createdColKey, material.realmGet$created());
            osObjectBuilder.addFloat(materialColumnInfo.basicTaxAmountColKey, material.realmGet$basicTaxAmount());
            osObjectBuilder.addFloat(materialColumnInfo.markupTaxAmountColKey, material.realmGet$markupTaxAmount());
            osObjectBuilder.addFloat(materialColumnInfo.materialCostColKey, material.realmGet$materialCost());
            osObjectBuilder.addBoolean(materialColumnInfo.isExceptionRateColKey, Boolean.valueOf(material.realmGet$isExceptionRate()));
            osObjectBuilder.addInteger(materialColumnInfo.positionColKey, Integer.valueOf(material.realmGet$position()));
            // Applies the collected values to the existing row with the same primary key.
            osObjectBuilder.updateExistingTopLevelObject();
            // Returns the proxy built earlier in this call for the found row, not the input
            // object.
            return existingObject;
        }
        // Reached with update false, either as passed by the caller or because no row had the id.
        return copy(realm, materialColumnInfo, material, update, map, set);
    }

    /**
     * Called once per schema to resolve column keys; the result is what injectObjectContext later
     * reads from the context.
     */
    public static MaterialColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new MaterialColumnInfo(osSchemaInfo);
    }

    /**
     * Copies a managed object into plain, unmanaged objects down to maxDepth links. Example with
     * maxDepth 1: the material is copied at depth 0, its addedByUser and material at depth 1, and
     * links of those at depth 2 fall over the limit. The map records the shallowest depth at which
     * each object was copied, so shared objects become a single detached instance.
     */
    public static Material createDetachedCopy(Material material, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Material detached;
        // Depth beyond the limit or a null input gives null, so links past maxDepth come out as
        // null on the detached copy.
        if (currentDepth > maxDepth || material == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(material);
        // First visit: allocate the detached object and record it with the current depth before
        // any recursion, so cycles back to it find the entry.
        if (cacheData == null) {
            detached = new Material();
            map.put(material, new RealmObjectProxy.CacheData<>(currentDepth, detached));
        } else if (currentDepth >= cacheData.minDepth) {
            return (Material) cacheData.object;
        } else {
            // Seen before only at a greater depth; the same detached object is refilled from this
            // shallower point so that links cut off before can now be filled.
            detached = (Material) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) material).realmGet$proxyState().getRealm$realm();
        detached.realmSet$id(material.realmGet$id());
        detached.realmSet$addedBy(material.realmGet$addedBy());
        // Recurses into the AddedBy proxy class with depth + 1 and the same map, so depth limits
        // and sharing apply across classes.
        detached.realmSet$addedByUser(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.createDetachedCopy(material.realmGet$addedByUser(), currentDepth + 1, maxDepth, map));
        detached.realmSet$materialId(material.realmGet$materialId());
        // Same recursion for the material link through the Materials proxy class.
        detached.realmSet$material(com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.createDetachedCopy(material.realmGet$material(), currentDepth + 1, maxDepth, map));
        // Scalars are copied as read from the row; nullable columns keep their null.
        detached.realmSet$quantity(material.realmGet$quantity());
        detached.realmSet$markupTaxPercentage(material.realmGet$markupTaxPercentage());
        detached.realmSet$basicTaxPercentage(material.realmGet$basicTaxPercentage());
        detached.realmSet$isBillable(material.realmGet$isBillable());
        detached.realmSet$totalCost(material.realmGet$totalCost());
        detached.realmSet$unitCost(material.realmGet$unitCost());
        detached.realmSet$created(material.realmGet$created());
        detached.realmSet$basicTaxAmount(material.realmGet$basicTaxAmount());
        detached.realmSet$markupTaxAmount(material.realmGet$markupTaxAmount());
        detached.realmSet$materialCost(material.realmGet$materialCost());
        detached.realmSet$isExceptionRate(material.realmGet$isExceptionRate());
        detached.realmSet$position(material.realmGet$position());
        return detached;
    }

    /**
     * Builds or updates a managed row from an org.json object. With update true it first binds a
     * proxy to the row whose id matches. Otherwise it creates a row with the id from the JSON and
     * then applies each field that is present. Keys that are absent leave the column as it is
     * (when updating) or at its creation default.
     */
    public static Material createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Link fields that appear in the JSON are listed here so that the link setters skip them
        // while the row is being created; they are set from the JSON further down.
        ArrayList excludeFields = new ArrayList(2);
        com_garlero_riseliving_models_common_workorders_MaterialRealmProxy proxy = null;
        if (update) {
            Table table = realm.getTable(Material.class);
            long pkColumnKey = ((MaterialColumnInfo) realm.getSchema().getColumnInfo(Material.class)).idColKey;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so with update
            // true and no "id" key this searches for the row with a null id, and if one exists it
            // is updated without the missing-key error below.
            long findFirstNull = json.isNull("id") ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, json.getString("id"));
            if (findFirstNull != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row; the finally block clears the context whether or not
                    // construction succeeds.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), realm.getSchema().getColumnInfo(Material.class), false, Collections.emptyList());
                    proxy = new com_garlero_riseliving_models_common_workorders_MaterialRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (proxy == null) {
            // excludeFields is only filled on the create path, because an existing row being
            // updated is not under construction and its setters write directly.
            if (json.has("addedByUser")) {
                excludeFields.add("addedByUser");
            }
            if (json.has("material")) {
                excludeFields.add("material");
            }
            // A new row needs its primary key at creation time, so the key must be present; a null
            // value creates the row with a null id.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    proxy = (com_garlero_riseliving_models_common_workorders_MaterialRealmProxy) realm.createObjectInternal(Material.class, null, excludeFields);
                } else {
                    proxy = (com_garlero_riseliving_models_common_workorders_MaterialRealmProxy) realm.createObjectInternal(Material.class, json.getString("id"), excludeFields);
                }
            } else {
                // No id key on the create path is refused before anything is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each block runs only when the key is present; an explicit JSON null clears a nullable
        // column.
        if (json.has("addedBy")) {
            if (json.isNull("addedBy")) {
                proxy.realmSet$addedBy(null);
            } else {
                proxy.realmSet$addedBy(json.getString("addedBy"));
            }
        }
        if (json.has("addedByUser")) {
            if (json.isNull("addedByUser")) {
                proxy.realmSet$addedByUser(null);
            } else {
                // The nested JSON object is created or updated through the AddedBy proxy class
                // with the same update flag, and the returned managed object is linked.
                proxy.realmSet$addedByUser(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("addedByUser"), update));
            }
        }
        if (json.has("materialId")) {
            if (json.isNull("materialId")) {
                proxy.realmSet$materialId(null);
            } else {
                proxy.realmSet$materialId(json.getString("materialId"));
            }
        }
        if (json.has("material")) {
            if (json.isNull("material")) {
                proxy.realmSet$material(null);
            } else {
                // Same nested handling for the material link through the Materials proxy class.
                proxy.realmSet$material(com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("material"), update));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                proxy.realmSet$quantity(null);
            } else {
                // JSON numbers are read as double and narrowed to float, so precision beyond float
                // is lost; for example 0.1 is stored as the float nearest to 0.1.
                proxy.realmSet$quantity(Float.valueOf((float) json.getDouble("quantity")));
            }
        }
        if (json.has("markupTaxPercentage")) {
            if (json.isNull("markupTaxPercentage")) {
                // Required columns reject an explicit null. Fields are applied in order, so by the
                // time this throws, the row and the fields before it have already been written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'markupTaxPercentage' to null.");
            }
            proxy.realmSet$markupTaxPercentage((float) json.getDouble("markupTaxPercentage"));
        }
        if (json.has("basicTaxPercentage")) {
            if (json.isNull("basicTaxPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'basicTaxPercentage' to null.");
            }
            proxy.realmSet$basicTaxPercentage((float) json.getDouble("basicTaxPercentage"));
        }
        if (json.has("isBillable")) {
            if (json.isNull("isBillable")) {
                proxy.realmSet$isBillable(null);
            } else {
                // isBillable is nullable, so it is stored boxed; a JSON null clears it instead of
                // throwing.
                proxy.realmSet$isBillable(Boolean.valueOf(json.getBoolean("isBillable")));
            }
        }
        if (json.has("totalCost")) {
            if (json.isNull("totalCost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCost' to null.");
            }
            proxy.realmSet$totalCost((float) json.getDouble("totalCost"));
        }
        if (json.has("unitCost")) {
            if (json.isNull("unitCost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitCost' to null.");
            }
            proxy.realmSet$unitCost((float) json.getDouble("unitCost"));
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                proxy.realmSet$created(null);
            } else {
                proxy.realmSet$created(json.getString("created"));
            }
        }
        if (json.has("basicTaxAmount")) {
            if (json.isNull("basicTaxAmount")) {
                proxy.realmSet$basicTaxAmount(null);
            } else {
                proxy.realmSet$basicTaxAmount(Float.valueOf((float) json.getDouble("basicTaxAmount")));
            }
        }
        if (json.has("markupTaxAmount")) {
            if (json.isNull("markupTaxAmount")) {
                proxy.realmSet$markupTaxAmount(null);
            } else {
                proxy.realmSet$markupTaxAmount(Float.valueOf((float) json.getDouble("markupTaxAmount")));
            }
        }
        if (json.has("materialCost")) {
            if (json.isNull("materialCost")) {
                proxy.realmSet$materialCost(null);
            } else {
                proxy.realmSet$materialCost(Float.valueOf((float) json.getDouble("materialCost")));
            }
        }
        if (json.has("isExceptionRate")) {
            if (json.isNull("isExceptionRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExceptionRate' to null.");
            }
            // isExceptionRate is required, so it is passed as a primitive and a null value was
            // already rejected above.
            proxy.realmSet$isExceptionRate(json.getBoolean("isExceptionRate"));
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            // getInt reads the number as int, matching the int accessor over the 64-bit column.
            proxy.realmSet$position(json.getInt("position"));
        }
        // Returns the managed proxy, either the one bound to the existing row or the newly created
        // one.
        return proxy;
    }

    /**
     * Streams one JSON object into a plain Material, then stores it with copyToRealmOrUpdate.
     * Unlike the JSONObject variant, this path always upserts by id. Unknown keys are skipped.
     * Links are parsed recursively by the related proxy classes and attached as their results.
     */
    @TargetApi(11)
    public static Material createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        // Fields are collected on an unmanaged object first, so the order of keys in the stream
        // does not matter and the primary key can arrive anywhere in it.
        Material material = new Material();
        jsonReader.beginObject();
        // Set by an "id" key even when its value is null, because a null id is a legal key.
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                // peek decides the branch without consuming; a null token is consumed with
                // skipValue so the reader moves on to the next name.
                if (jsonReader.peek() != JsonToken.NULL) {
                    material.realmSet$id(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    material.realmSet$id(null);
                }
                hasPrimaryKey = true;
            } else if (nextName.equals("addedBy")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    material.realmSet$addedBy(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    material.realmSet$addedBy(null);
                }
            } else if (nextName.equals("addedByUser")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    material.realmSet$addedByUser(null);
                } else {
                    // The nested object is read by the AddedBy proxy class from the same reader,
                    // which leaves the reader positioned after that object.
                    material.realmSet$addedByUser(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("materialId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    material.realmSet$materialId(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    material.realmSet$materialId(null);
                }
            } else if (nextName.equals("material")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    material.realmSet$material(null);
                } else {
                    material.realmSet$material(com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("quantity")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    // nextDouble narrowed to float, as in the JSONObject path.
                    material.realmSet$quantity(Float.valueOf((float) jsonReader.nextDouble()));
                } else {
                    jsonReader.skipValue();
                    material.realmSet$quantity(null);
                }
            } else if (nextName.equals("markupTaxPercentage")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    // The null is consumed before throwing, so the reader is left past the value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'markupTaxPercentage' to null.");
                }
                material.realmSet$markupTaxPercentage((float) jsonReader.nextDouble());
            } else if (nextName.equals("basicTaxPercentage")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'basicTaxPercentage' to null.");
                }
                material.realmSet$basicTaxPercentage((float) jsonReader.nextDouble());
            } else if (nextName.equals("isBillable")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    material.realmSet$isBillable(Boolean.valueOf(jsonReader.nextBoolean()));
                } else {
                    jsonReader.skipValue();
                    material.realmSet$isBillable(null);
                }
            } else if (nextName.equals("totalCost")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCost' to null.");
                }
                material.realmSet$totalCost((float) jsonReader.nextDouble());
            } else if (nextName.equals("unitCost")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unitCost' to null.");
                }
                material.realmSet$unitCost((float) jsonReader.nextDouble());
            } else if (nextName.equals("created")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    material.realmSet$created(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    material.realmSet$created(null);
                }
            } else if (nextName.equals("basicTaxAmount")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    material.realmSet$basicTaxAmount(Float.valueOf((float) jsonReader.nextDouble()));
                } else {
                    jsonReader.skipValue();
                    material.realmSet$basicTaxAmount(null);
                }
            } else if (nextName.equals("markupTaxAmount")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    material.realmSet$markupTaxAmount(Float.valueOf((float) jsonReader.nextDouble()));
                } else {
                    jsonReader.skipValue();
                    material.realmSet$markupTaxAmount(null);
                }
            } else if (nextName.equals("materialCost")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    material.realmSet$materialCost(Float.valueOf((float) jsonReader.nextDouble()));
                } else {
                    jsonReader.skipValue();
                    material.realmSet$materialCost(null);
                }
            } else if (nextName.equals("isExceptionRate")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExceptionRate' to null.");
                }
                material.realmSet$isExceptionRate(jsonReader.nextBoolean());
            } else if (!nextName.equals("position")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                material.realmSet$position(jsonReader.nextInt());
            }
        }
        // Consumes the closing brace; it is reached only after every member has been read or
        // skipped.
        jsonReader.endObject();
        if (hasPrimaryKey) {
            // Inserts the object, or overwrites the row with the same id, together with its linked
            // objects.
            return realm.copyToRealmOrUpdate(material);
        }
        // Thrown after the whole object has been read, when no "id" key was seen.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    /**
     * Used when the schema is assembled; it returns the schema built in the static block.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "Material";
    }

    /**
     * Writes one object through direct native calls and returns its row key. A new row is created
     * with the primary key; nullable fields that are null are skipped because the new row's
     * columns start empty. Links are written through the related classes' insert unless already in
     * the map. The trailing false on each native write marks an explicit value, unlike the true
     * that the setters pass during construction.
     */
    public static long insert(Realm realm, Material material, Map<RealmModel, Long> map) {
        if ((material instanceof RealmObjectProxy) && !RealmObject.isFrozen(material)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) material;
            // An object already managed by this Realm file is not written again; its existing row
            // key is returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Material.class);
        long nativePtr = table.getNativePtr();
        MaterialColumnInfo materialColumnInfo = (MaterialColumnInfo) realm.getSchema().getColumnInfo(Material.class);
        long pkColumnKey = materialColumnInfo.idColKey;
        String id = material.realmGet$id();
        // Searches for the id; -1 means no row has it yet.
        long nativeFindFirstNull = id == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, id);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
        } else {
            // An id that already exists is passed to throwDuplicatePrimaryKeyException instead of
            // the existing row being reused.
            Table.throwDuplicatePrimaryKeyException(id);
        }
        long objKey = nativeFindFirstNull;
        // Mapped before the links are written, so a link chain that returns to this material
        // reuses its key instead of inserting it twice.
        map.put(material, Long.valueOf(objKey));
        String addedBy = material.realmGet$addedBy();
        if (addedBy != null) {
            Table.nativeSetString(nativePtr, materialColumnInfo.addedByColKey, objKey, addedBy, false);
        }
        AddedBy addedByUser = material.realmGet$addedByUser();
        if (addedByUser != null) {
            // The map lookup goes first, so a target already inserted in this batch is linked by
            // its key rather than inserted again.
            Long addedByUserKey = map.get(addedByUser);
            if (addedByUserKey == null) {
                addedByUserKey = Long.valueOf(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insert(realm, addedByUser, map));
            }
            Table.nativeSetLink(nativePtr, materialColumnInfo.addedByUserColKey, objKey, addedByUserKey.longValue(), false);
        }
        String materialId = material.realmGet$materialId();
        if (materialId != null) {
            Table.nativeSetString(nativePtr, materialColumnInfo.materialIdColKey, objKey, materialId, false);
        }
        Materials materials = material.realmGet$material();
        if (materials != null) {
            Long materialKey = map.get(materials);
            if (materialKey == null) {
                materialKey = Long.valueOf(com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.insert(realm, materials, map));
            }
            Table.nativeSetLink(nativePtr, materialColumnInfo.materialColKey, objKey, materialKey.longValue(), false);
        }
        Float quantity = material.realmGet$quantity();
        if (quantity != null) {
            Table.nativeSetFloat(nativePtr, materialColumnInfo.quantityColKey, objKey, quantity.floatValue(), false);
        }
        // Required primitive columns are written every time, with no null check, since their
        // getters cannot return null.
        Table.nativeSetFloat(nativePtr, materialColumnInfo.markupTaxPercentageColKey, objKey, material.realmGet$markupTaxPercentage(), false);
        Table.nativeSetFloat(nativePtr, materialColumnInfo.basicTaxPercentageColKey, objKey, material.realmGet$basicTaxPercentage(), false);
        Boolean isBillable = material.realmGet$isBillable();
        if (isBillable != null) {
            Table.nativeSetBoolean(nativePtr, materialColumnInfo.isBillableColKey, objKey, isBillable.booleanValue(), false);
        }
        Table.nativeSetFloat(nativePtr, materialColumnInfo.totalCostColKey, objKey, material.realmGet$totalCost(), false);
        Table.nativeSetFloat(nativePtr, materialColumnInfo.unitCostColKey, objKey, material.realmGet$unitCost(), false);
        String created = material.realmGet$created();
        if (created != null) {
            Table.nativeSetString(nativePtr, materialColumnInfo.createdColKey, objKey, created, false);
        }
        Float basicTaxAmount = material.realmGet$basicTaxAmount();
        if (basicTaxAmount != null) {
            Table.nativeSetFloat(nativePtr, materialColumnInfo.basicTaxAmountColKey, objKey, basicTaxAmount.floatValue(), false);
        }
        Float markupTaxAmount = material.realmGet$markupTaxAmount();
        if (markupTaxAmount != null) {
            Table.nativeSetFloat(nativePtr, materialColumnInfo.markupTaxAmountColKey, objKey, markupTaxAmount.floatValue(), false);
        }
        Float materialCost = material.realmGet$materialCost();
        if (materialCost != null) {
            Table.nativeSetFloat(nativePtr, materialColumnInfo.materialCostColKey, objKey, materialCost.floatValue(), false);
        }
        Table.nativeSetBoolean(nativePtr, materialColumnInfo.isExceptionRateColKey, objKey, material.realmGet$isExceptionRate(), false);
        // The int position is widened to long for the 64-bit column.
        Table.nativeSetLong(nativePtr, materialColumnInfo.positionColKey, objKey, material.realmGet$position(), false);
        return objKey;
    }

    /**
     * Same as insert, except that a row whose id matches is reused and overwritten. Because the
     * row may hold older values, each nullable column and link is explicitly cleared when the new
     * value is null, instead of being skipped as insert does.
     */
    public static long insertOrUpdate(Realm realm, Material material, Map<RealmModel, Long> map) {
        long objKey;
        if ((material instanceof RealmObjectProxy) && !RealmObject.isFrozen(material)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) material;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Material.class);
        long nativePtr = table.getNativePtr();
        MaterialColumnInfo materialColumnInfo = (MaterialColumnInfo) realm.getSchema().getColumnInfo(Material.class);
        long pkColumnKey = materialColumnInfo.idColKey;
        String id = material.realmGet$id();
        long nativeFindFirstNull = id == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, id);
        if (nativeFindFirstNull == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
        } else {
            // An existing row is taken over rather than rejected; this is the only difference from
            // insert in primary-key handling.
            objKey = nativeFindFirstNull;
        }
        map.put(material, Long.valueOf(objKey));
        String addedBy = material.realmGet$addedBy();
        if (addedBy != null) {
            Table.nativeSetString(nativePtr, materialColumnInfo.addedByColKey, objKey, addedBy, false);
        } else {
            // Explicit null write so that an older value in a reused row does not survive.
            Table.nativeSetNull(nativePtr, materialColumnInfo.addedByColKey, objKey, false);
        }
        AddedBy addedByUser = material.realmGet$addedByUser();
        if (addedByUser != null) {
            Long addedByUserKey = map.get(addedByUser);
            if (addedByUserKey == null) {
                // Nested objects are upserted too, so linked AddedBy rows with matching ids are
                // updated as well.
                addedByUserKey = Long.valueOf(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insertOrUpdate(realm, addedByUser, map));
            }
            Table.nativeSetLink(nativePtr, materialColumnInfo.addedByUserColKey, objKey, addedByUserKey.longValue(), false);
        } else {
            // A null link on the input removes any link the existing row had.
            Table.nativeNullifyLink(nativePtr, materialColumnInfo.addedByUserColKey, objKey);
        }
        String materialId = material.realmGet$materialId();
        if (materialId != null) {
            Table.nativeSetString(nativePtr, materialColumnInfo.materialIdColKey, objKey, materialId, false);
        } else {
            Table.nativeSetNull(nativePtr, materialColumnInfo.materialIdColKey, objKey, false);
        }
        Materials materials = material.realmGet$material();
        if (materials != null) {
            Long materialKey = map.get(materials);
            if (materialKey == null) {
                materialKey = Long.valueOf(com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.insertOrUpdate(realm, materials, map));
            }
            Table.nativeSetLink(nativePtr, materialColumnInfo.materialColKey, objKey, materialKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, materialColumnInfo.materialColKey, objKey);
        }
        Float quantity = material.realmGet$quantity();
        if (quantity != null) {
            Table.nativeSetFloat(nativePtr, materialColumnInfo.quantityColKey, objKey, quantity.floatValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, materialColumnInfo.quantityColKey, objKey, false);
        }
        Table.nativeSetFloat(nativePtr, materialColumnInfo.markupTaxPercentageColKey, objKey, material.realmGet$markupTaxPercentage(), false);
        Table.nativeSetFloat(nativePtr, materialColumnInfo.basicTaxPercentageColKey, objKey, material.realmGet$basicTaxPercentage(), false);
        Boolean isBillable = material.realmGet$isBillable();
        if (isBillable != null) {
            Table.nativeSetBoolean(nativePtr, materialColumnInfo.isBillableColKey, objKey, isBillable.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, materialColumnInfo.isBillableColKey, objKey, false);
        }
        Table.nativeSetFloat(nativePtr, materialColumnInfo.totalCostColKey, objKey, material.realmGet$totalCost(), false);
        Table.nativeSetFloat(nativePtr, materialColumnInfo.unitCostColKey, objKey, material.realmGet$unitCost(), false);
        String created = material.realmGet$created();
        if (created != null) {
            Table.nativeSetString(nativePtr, materialColumnInfo.createdColKey, objKey, created, false);
        } else {
            Table.nativeSetNull(nativePtr, materialColumnInfo.createdColKey, objKey, false);
        }
        Float basicTaxAmount = material.realmGet$basicTaxAmount();
        if (basicTaxAmount != null) {
            Table.nativeSetFloat(nativePtr, materialColumnInfo.basicTaxAmountColKey, objKey, basicTaxAmount.floatValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, materialColumnInfo.basicTaxAmountColKey, objKey, false);
        }
        Float markupTaxAmount = material.realmGet$markupTaxAmount();
        if (markupTaxAmount != null) {
            Table.nativeSetFloat(nativePtr, materialColumnInfo.markupTaxAmountColKey, objKey, markupTaxAmount.floatValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, materialColumnInfo.markupTaxAmountColKey, objKey, false);
        }
        Float materialCost = material.realmGet$materialCost();
        if (materialCost != null) {
            Table.nativeSetFloat(nativePtr, materialColumnInfo.materialCostColKey, objKey, materialCost.floatValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, materialColumnInfo.materialCostColKey, objKey, false);
        }
        Table.nativeSetBoolean(nativePtr, materialColumnInfo.isExceptionRateColKey, objKey, material.realmGet$isExceptionRate(), false);
        Table.nativeSetLong(nativePtr, materialColumnInfo.positionColKey, objKey, material.realmGet$position(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once, and then
     * each element is written the same way as the single insert. Elements already in the map,
     * whether repeats in the iterator or objects reached earlier through links, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long objKey;
        Table table = realm.getTable(Material.class);
        long nativePtr = table.getNativePtr();
        MaterialColumnInfo materialColumnInfo = (MaterialColumnInfo) realm.getSchema().getColumnInfo(Material.class);
        long pkColumnKey = materialColumnInfo.idColKey;
        while (it.hasNext()) {
            Material material = (Material) it.next();
            // Without this check an object appearing twice in the iterator would be inserted twice
            // and hit the duplicate-key path.
            if (!map.containsKey(material)) {
                if ((material instanceof RealmObjectProxy) && !RealmObject.isFrozen(material)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) material;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects from this file are only recorded with their existing
                        // key, so later links to them resolve without a write.
                        map.put(material, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String id = material.realmGet$id();
                long nativeFindFirstNull = id == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, id);
                if (nativeFindFirstNull == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
                } else {
                    objKey = nativeFindFirstNull;
                    // As in the single insert, an id that already exists goes to
                    // throwDuplicatePrimaryKeyException.
                    Table.throwDuplicatePrimaryKeyException(id);
                }
                map.put(material, Long.valueOf(objKey));
                String addedBy = material.realmGet$addedBy();
                if (addedBy != null) {
                    Table.nativeSetString(nativePtr, materialColumnInfo.addedByColKey, objKey, addedBy, false);
                }
                AddedBy addedByUser = material.realmGet$addedByUser();
                if (addedByUser != null) {
                    Long addedByUserKey = map.get(addedByUser);
                    if (addedByUserKey == null) {
                        addedByUserKey = Long.valueOf(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insert(realm, addedByUser, map));
                    }
                    Table.nativeSetLink(nativePtr, materialColumnInfo.addedByUserColKey, objKey, addedByUserKey.longValue(), false);
                }
                String materialId = material.realmGet$materialId();
                if (materialId != null) {
                    Table.nativeSetString(nativePtr, materialColumnInfo.materialIdColKey, objKey, materialId, false);
                }
                Materials materials = material.realmGet$material();
                if (materials != null) {
                    Long materialKey = map.get(materials);
                    if (materialKey == null) {
                        materialKey = Long.valueOf(com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.insert(realm, materials, map));
                    }
                    Table.nativeSetLink(nativePtr, materialColumnInfo.materialColKey, objKey, materialKey.longValue(), false);
                }
                Float quantity = material.realmGet$quantity();
                if (quantity != null) {
                    Table.nativeSetFloat(nativePtr, materialColumnInfo.quantityColKey, objKey, quantity.floatValue(), false);
                }
                Table.nativeSetFloat(nativePtr, materialColumnInfo.markupTaxPercentageColKey, objKey, material.realmGet$markupTaxPercentage(), false);
                Table.nativeSetFloat(nativePtr, materialColumnInfo.basicTaxPercentageColKey, objKey, material.realmGet$basicTaxPercentage(), false);
                Boolean isBillable = material.realmGet$isBillable();
                if (isBillable != null) {
                    Table.nativeSetBoolean(nativePtr, materialColumnInfo.isBillableColKey, objKey, isBillable.booleanValue(), false);
                }
                Table.nativeSetFloat(nativePtr, materialColumnInfo.totalCostColKey, objKey, material.realmGet$totalCost(), false);
                Table.nativeSetFloat(nativePtr, materialColumnInfo.unitCostColKey, objKey, material.realmGet$unitCost(), false);
                String created = material.realmGet$created();
                if (created != null) {
                    Table.nativeSetString(nativePtr, materialColumnInfo.createdColKey, objKey, created, false);
                }
                Float basicTaxAmount = material.realmGet$basicTaxAmount();
                if (basicTaxAmount != null) {
                    Table.nativeSetFloat(nativePtr, materialColumnInfo.basicTaxAmountColKey, objKey, basicTaxAmount.floatValue(), false);
                }
                Float markupTaxAmount = material.realmGet$markupTaxAmount();
                if (markupTaxAmount != null) {
                    Table.nativeSetFloat(nativePtr, materialColumnInfo.markupTaxAmountColKey, objKey, markupTaxAmount.floatValue(), false);
                }
                Float materialCost = material.realmGet$materialCost();
                if (materialCost != null) {
                    Table.nativeSetFloat(nativePtr, materialColumnInfo.materialCostColKey, objKey, materialCost.floatValue(), false);
                }
                Table.nativeSetBoolean(nativePtr, materialColumnInfo.isExceptionRateColKey, objKey, material.realmGet$isExceptionRate(), false);
                Table.nativeSetLong(nativePtr, materialColumnInfo.positionColKey, objKey, material.realmGet$position(), false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: rows whose id matches are reused, and every nullable column
     * and link is explicitly set or cleared, so no value from the reused row survives unless it is
     * written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long objKey;
        Table table = realm.getTable(Material.class);
        long nativePtr = table.getNativePtr();
        MaterialColumnInfo materialColumnInfo = (MaterialColumnInfo) realm.getSchema().getColumnInfo(Material.class);
        long pkColumnKey = materialColumnInfo.idColKey;
        while (it.hasNext()) {
            Material material = (Material) it.next();
            if (!map.containsKey(material)) {
                if ((material instanceof RealmObjectProxy) && !RealmObject.isFrozen(material)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) material;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(material, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String id = material.realmGet$id();
                long nativeFindFirstNull = id == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, id);
                if (nativeFindFirstNull == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
                } else {
                    // Existing row reused; the field writes below overwrite it.
                    objKey = nativeFindFirstNull;
                }
                map.put(material, Long.valueOf(objKey));
                String addedBy = material.realmGet$addedBy();
                if (addedBy != null) {
                    Table.nativeSetString(nativePtr, materialColumnInfo.addedByColKey, objKey, addedBy, false);
                } else {
                    Table.nativeSetNull(nativePtr, materialColumnInfo.addedByColKey, objKey, false);
                }
                AddedBy addedByUser = material.realmGet$addedByUser();
                if (addedByUser != null) {
                    Long addedByUserKey = map.get(addedByUser);
                    if (addedByUserKey == null) {
                        addedByUserKey = Long.valueOf(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insertOrUpdate(realm, addedByUser, map));
                    }
                    Table.nativeSetLink(nativePtr, materialColumnInfo.addedByUserColKey, objKey, addedByUserKey.longValue(), false);
                } else {
                    // Clears a link left on a reused row when the input has none.
                    Table.nativeNullifyLink(nativePtr, materialColumnInfo.addedByUserColKey, objKey);
                }
                String materialId = material.realmGet$materialId();
                if (materialId != null) {
                    Table.nativeSetString(nativePtr, materialColumnInfo.materialIdColKey, objKey, materialId, false);
                } else {
                    Table.nativeSetNull(nativePtr, materialColumnInfo.materialIdColKey, objKey, false);
                }
                Materials materials = material.realmGet$material();
                if (materials != null) {
                    Long materialKey = map.get(materials);
                    if (materialKey == null) {
                        materialKey = Long.valueOf(com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.insertOrUpdate(realm, materials, map));
                    }
                    Table.nativeSetLink(nativePtr, materialColumnInfo.materialColKey, objKey, materialKey.longValue(), false);
                } else {
                    Table.nativeNullifyLink(nativePtr, materialColumnInfo.materialColKey, objKey);
                }
                Float quantity = material.realmGet$quantity();
                if (quantity != null) {
                    Table.nativeSetFloat(nativePtr, materialColumnInfo.quantityColKey, objKey, quantity.floatValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, materialColumnInfo.quantityColKey, objKey, false);
                }
                Table.nativeSetFloat(nativePtr, materialColumnInfo.markupTaxPercentageColKey, objKey, material.realmGet$markupTaxPercentage(), false);
                Table.nativeSetFloat(nativePtr, materialColumnInfo.basicTaxPercentageColKey, objKey, material.realmGet$basicTaxPercentage(), false);
                Boolean isBillable = material.realmGet$isBillable();
                if (isBillable != null) {
                    Table.nativeSetBoolean(nativePtr, materialColumnInfo.isBillableColKey, objKey, isBillable.booleanValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, materialColumnInfo.isBillableColKey, objKey, false);
                }
                Table.nativeSetFloat(nativePtr, materialColumnInfo.totalCostColKey, objKey, material.realmGet$totalCost(), false);
                Table.nativeSetFloat(nativePtr, materialColumnInfo.unitCostColKey, objKey, material.realmGet$unitCost(), false);
                String created = material.realmGet$created();
                if (created != null) {
                    Table.nativeSetString(nativePtr, materialColumnInfo.createdColKey, objKey, created, false);
                } else {
                    Table.nativeSetNull(nativePtr, materialColumnInfo.createdColKey, objKey, false);
                }
                Float basicTaxAmount = material.realmGet$basicTaxAmount();
                if (basicTaxAmount != null) {
                    Table.nativeSetFloat(nativePtr, materialColumnInfo.basicTaxAmountColKey, objKey, basicTaxAmount.floatValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, materialColumnInfo.basicTaxAmountColKey, objKey, false);
                }
                Float markupTaxAmount = material.realmGet$markupTaxAmount();
                if (markupTaxAmount != null) {
                    Table.nativeSetFloat(nativePtr, materialColumnInfo.markupTaxAmountColKey, objKey, markupTaxAmount.floatValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, materialColumnInfo.markupTaxAmountColKey, objKey, false);
                }
                Float materialCost = material.realmGet$materialCost();
                if (materialCost != null) {
                    Table.nativeSetFloat(nativePtr, materialColumnInfo.materialCostColKey, objKey, materialCost.floatValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, materialColumnInfo.materialCostColKey, objKey, false);
                }
                Table.nativeSetBoolean(nativePtr, materialColumnInfo.isExceptionRateColKey, objKey, material.realmGet$isExceptionRate(), false);
                Table.nativeSetLong(nativePtr, materialColumnInfo.positionColKey, objKey, material.realmGet$position(), false);
            }
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The context's column info is cast to this class's type, so the caller must have supplied
        // the column info for Material.
        this.columnInfo = (MaterialColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<Material> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.realm);
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        // Copies the default-value flag and the excluded fields, which decide how the setters
        // behave while construction is still in progress.
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Two proxies are equal only when they are bound to the same row of the same table in the same
     * Realm file at the same version and with the same frozen state. Two proxies for one row read
     * at different versions are therefore unequal. Plain Material objects never equal a proxy,
     * because the classes differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_common_workorders_MaterialRealmProxy other = (com_garlero_riseliving_models_common_workorders_MaterialRealmProxy) obj;
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison; two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Version and frozen state are part of identity, so a frozen snapshot never equals a live
        // proxy for the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen() || !thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        // When both table names are null, or both are equal, the object keys decide the result.
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    /**
     * Combines the path, table name and object key, the same parts equals compares, so equal
     * proxies get equal hashes; version and frozen state are left out, which equals allows.
     */
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // Example: a null path, a null table name and object key 5 give ((0 + 527) * 31 + 0) * 31
        // + 5 = 506447 + 5 = 506452; the key is folded to an int by XOR of its high and low 32
        // bits.
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public String realmGet$addedBy() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.addedByColKey);
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public AddedBy realmGet$addedByUser() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.addedByUserColKey)) {
            return null;
        }
        return (AddedBy) this.proxyState.getRealm$realm().get(AddedBy.class, this.proxyState.getRow$realm().getLink(this.columnInfo.addedByUserColKey), Collections.emptyList());
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public Float realmGet$basicTaxAmount() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.basicTaxAmountColKey)) {
            return null;
        }
        return Float.valueOf(this.proxyState.getRow$realm().getFloat(this.columnInfo.basicTaxAmountColKey));
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public float realmGet$basicTaxPercentage() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getFloat(this.columnInfo.basicTaxPercentageColKey);
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public String realmGet$created() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.createdColKey);
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public Boolean realmGet$isBillable() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isBillableColKey)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.isBillableColKey));
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public boolean realmGet$isExceptionRate() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isExceptionRateColKey);
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public Float realmGet$markupTaxAmount() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.markupTaxAmountColKey)) {
            return null;
        }
        return Float.valueOf(this.proxyState.getRow$realm().getFloat(this.columnInfo.markupTaxAmountColKey));
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public float realmGet$markupTaxPercentage() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getFloat(this.columnInfo.markupTaxPercentageColKey);
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public Materials realmGet$material() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.materialColKey)) {
            return null;
        }
        return (Materials) this.proxyState.getRealm$realm().get(Materials.class, this.proxyState.getRow$realm().getLink(this.columnInfo.materialColKey), Collections.emptyList());
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public Float realmGet$materialCost() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.materialCostColKey)) {
            return null;
        }
        return Float.valueOf(this.proxyState.getRow$realm().getFloat(this.columnInfo.materialCostColKey));
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public String realmGet$materialId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.materialIdColKey);
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public int realmGet$position() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.positionColKey);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public Float realmGet$quantity() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.quantityColKey)) {
            return null;
        }
        return Float.valueOf(this.proxyState.getRow$realm().getFloat(this.columnInfo.quantityColKey));
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public float realmGet$totalCost() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getFloat(this.columnInfo.totalCostColKey);
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public float realmGet$unitCost() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getFloat(this.columnInfo.unitCostColKey);
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$addedBy(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.addedByColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.addedByColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.addedByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.addedByColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$addedByUser(AddedBy addedBy) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (addedBy == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.addedByUserColKey);
                return;
            }
            // The value goes to checkValidObject before its row key is read; this mode has no
            // automatic copy, and the cast on the next line needs a managed object.
            this.proxyState.checkValidObject(addedBy);
            this.proxyState.getRow$realm().setLink(this.columnInfo.addedByUserColKey, ((RealmObjectProxy) addedBy).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Excluded during JSON creation so that the link set from the JSON is not replaced by
            // one assigned while the row is being built.
            if (this.proxyState.getExcludeFields$realm().contains("addedByUser")) {
                return;
            }
            if (addedBy != null && !RealmObject.isManaged(addedBy)) {
                // During construction a plain target is stored or upserted by primary key, so the
                // link can point to a row.
                addedBy = realm.copyToRealmOrUpdate(addedBy);
            }
            Row row = this.proxyState.getRow$realm();
            if (addedBy == null) {
                row.nullifyLink(this.columnInfo.addedByUserColKey);
                return;
            }
            this.proxyState.checkValidObject(addedBy);
            // The trailing true marks the link as a default value written during construction.
            row.getTable().setLink(this.columnInfo.addedByUserColKey, row.getObjectKey(), ((RealmObjectProxy) addedBy).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$basicTaxAmount(Float f) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (f == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.basicTaxAmountColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.basicTaxAmountColKey, f.floatValue());
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (f == null) {
                row.getTable().setNull(this.columnInfo.basicTaxAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.basicTaxAmountColKey, row.getObjectKey(), f.floatValue(), true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$basicTaxPercentage(float f) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setFloat(this.columnInfo.basicTaxPercentageColKey, f);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setFloat(this.columnInfo.basicTaxPercentageColKey, row.getObjectKey(), f, true);
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$created(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.createdColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.createdColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.createdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$id(String str) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$isBillable(Boolean bool) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (bool == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isBillableColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isBillableColKey, bool.booleanValue());
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (bool == null) {
                row.getTable().setNull(this.columnInfo.isBillableColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.isBillableColKey, row.getObjectKey(), bool.booleanValue(), true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$isExceptionRate(boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isExceptionRateColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isExceptionRateColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$markupTaxAmount(Float f) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (f == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.markupTaxAmountColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.markupTaxAmountColKey, f.floatValue());
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (f == null) {
                row.getTable().setNull(this.columnInfo.markupTaxAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.markupTaxAmountColKey, row.getObjectKey(), f.floatValue(), true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$markupTaxPercentage(float f) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setFloat(this.columnInfo.markupTaxPercentageColKey, f);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setFloat(this.columnInfo.markupTaxPercentageColKey, row.getObjectKey(), f, true);
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$material(Materials materials) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (materials == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.materialColKey);
                return;
            }
            this.proxyState.checkValidObject(materials);
            this.proxyState.getRow$realm().setLink(this.columnInfo.materialColKey, ((RealmObjectProxy) materials).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            if (this.proxyState.getExcludeFields$realm().contains("material")) {
                return;
            }
            if (materials != null && !RealmObject.isManaged(materials)) {
                materials = realm.copyToRealmOrUpdate(materials);
            }
            Row row = this.proxyState.getRow$realm();
            if (materials == null) {
                row.nullifyLink(this.columnInfo.materialColKey);
                return;
            }
            this.proxyState.checkValidObject(materials);
            row.getTable().setLink(this.columnInfo.materialColKey, row.getObjectKey(), ((RealmObjectProxy) materials).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$materialCost(Float f) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (f == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.materialCostColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.materialCostColKey, f.floatValue());
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (f == null) {
                row.getTable().setNull(this.columnInfo.materialCostColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.materialCostColKey, row.getObjectKey(), f.floatValue(), true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$materialId(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.materialIdColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.materialIdColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.materialIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.materialIdColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$position(int i) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.positionColKey, i);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.positionColKey, row.getObjectKey(), i, true);
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$quantity(Float f) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (f == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.quantityColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.quantityColKey, f.floatValue());
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (f == null) {
                row.getTable().setNull(this.columnInfo.quantityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.quantityColKey, row.getObjectKey(), f.floatValue(), true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$totalCost(float f) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setFloat(this.columnInfo.totalCostColKey, f);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setFloat(this.columnInfo.totalCostColKey, row.getObjectKey(), f, true);
        }
    }

    @Override // com.garlero.riseliving.models.common.workorders.Material, io.realm.com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface
    public void realmSet$unitCost(float f) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setFloat(this.columnInfo.unitCostColKey, f);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setFloat(this.columnInfo.unitCostColKey, row.getObjectKey(), f, true);
        }
    }

    /**
     * Builds a one-line dump of every field, for example "Material =
     * proxy[{id:m1},{addedBy:null},...]". Links are shown only as their type name or "null", so
     * printing never walks into linked objects or cycles.
     */
    public String toString() {
        // A deleted object or one from a closed Realm yields a fixed text, since calling the
        // getters would fail their validity checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Material = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedBy:");
        stringBuilder.append(realmGet$addedBy() != null ? realmGet$addedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedByUser:");
        // Only whether the link is set is shown, as the name "AddedBy", never the linked object's
        // fields.
        stringBuilder.append(realmGet$addedByUser() != null ? "AddedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialId:");
        stringBuilder.append(realmGet$materialId() != null ? realmGet$materialId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{material:");
        stringBuilder.append(realmGet$material() != null ? "Materials" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markupTaxPercentage:");
        // Required columns are appended directly; they cannot be null.
        stringBuilder.append(realmGet$markupTaxPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basicTaxPercentage:");
        stringBuilder.append(realmGet$basicTaxPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBillable:");
        stringBuilder.append(realmGet$isBillable() != null ? realmGet$isBillable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCost:");
        stringBuilder.append(realmGet$totalCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitCost:");
        stringBuilder.append(realmGet$unitCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basicTaxAmount:");
        stringBuilder.append(realmGet$basicTaxAmount() != null ? realmGet$basicTaxAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markupTaxAmount:");
        stringBuilder.append(realmGet$markupTaxAmount() != null ? realmGet$markupTaxAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialCost:");
        stringBuilder.append(realmGet$materialCost() != null ? realmGet$materialCost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExceptionRate:");
        stringBuilder.append(realmGet$isExceptionRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        // The closing bracket ends the list opened by "proxy[".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

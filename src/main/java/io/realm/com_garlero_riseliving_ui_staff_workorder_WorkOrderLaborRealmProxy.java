/*
 * Backs the WorkOrderLabor model with a Realm table row holding three nullable double columns:
 * totalCost, totalTax and totalMarkup. WorkOrderLaborColumnInfo resolves the column keys once per
 * schema. realm$injectObjectContext fills each managed instance's proxyState from the thread's
 * object context before any accessor runs. Static helpers bring data in through JSON parsing,
 * through copy and copyOrUpdate (which build a row and wrap it in a proxy), and through insert and
 * insertOrUpdate (which write native columns and return object keys). createDetachedCopy copies
 * data back out to a plain WorkOrderLabor, and equals and hashCode compare the realm path, table
 * name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.ui.staff.workorder.WorkOrderLabor;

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

public class com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy extends WorkOrderLabor
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the three properties, looked up by name in the live schema, so
     * accessors must read keys from these fields rather than assume fixed positions.
     */
    public static final class WorkOrderLaborColumnInfo extends ColumnInfo {
        public long totalCostColKey;
        public long totalTaxColKey;
        public long totalMarkupColKey;

        public WorkOrderLaborColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed to super is the column count and matches the three addColumnDetails
            // calls below, so adding a property means raising it.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkOrderLabor");
            this.totalCostColKey = this.addColumnDetails("totalCost", "totalCost", objectSchemaInfo);
            this.totalTaxColKey = this.addColumnDetails("totalTax", "totalTax", objectSchemaInfo);
            this.totalMarkupColKey = this.addColumnDetails("totalMarkup", "totalMarkup", objectSchemaInfo);
        }

        /**
         * Copy constructor: super records the mutability, then copy moves the three keys across,
         * since the base class does not know these fields.
         */
        public WorkOrderLaborColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new WorkOrderLaborColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkOrderLaborColumnInfo src = (WorkOrderLaborColumnInfo) rawSrc;
            final WorkOrderLaborColumnInfo dst = (WorkOrderLaborColumnInfo) rawDst;
            dst.totalCostColKey = src.totalCostColKey;
            dst.totalTaxColKey = src.totalTaxColKey;
            dst.totalMarkupColKey = src.totalMarkupColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo,
     * describing the table shape this proxy reads and writes.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares class "WorkOrderLabor", not embedded, with 3 persisted and 0 computed
        // properties, which must match the property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkOrderLabor", false, 3, 0);
        // The three false flags mark the column as not a primary key, not indexed and not
        // required, so it accepts null, which is why every accessor uses Double rather than
        // double.
        builder.addPersistedProperty("", "totalCost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "totalTax", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "totalMarkup", RealmFieldType.DOUBLE, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    public WorkOrderLaborColumnInfo columnInfo;
    public ProxyState<WorkOrderLabor> proxyState;

    public com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy() {
        // Ends the under-construction phase in which setters write through the table with the
        // default flag, and relies on proxyState having already been injected.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection run once, so a later call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and is set by copy just before it constructs the proxy; it
        // supplies the realm, row, column info, default-value flag and excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkOrderLaborColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WorkOrderLabor>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$totalCost() {
        // checkIfValid runs before the row is touched, so reads on an unusable realm fail at this
        // point instead of inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because getDouble returns a primitive and cannot report an
        // empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.totalCostColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalCostColKey);
    }

    @Override
    public void realmSet$totalCost(Double value) {
        // While the proxy is still being constructed, values go through the table with the default
        // flag set to true instead of through the normal row setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // With defaults rejected, any setter call made during construction returns without
                // writing, so it cannot overwrite values already stored in the row.
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalCostColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.totalCostColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, writes go through the row's own setters once the realm passes its
        // validity check; a null value clears the cell instead of storing a number.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalCostColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalCostColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$totalTax() {
        // Same read pattern as totalCost: realm check, then null test, then the double value.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalTaxColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalTaxColKey);
    }

    @Override
    public void realmSet$totalTax(Double value) {
        // Same construction and default-value handling as realmSet$totalCost, applied to the tax
        // column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalTaxColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.totalTaxColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalTaxColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalTaxColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$totalMarkup() {
        // Same read pattern as totalCost, for the markup column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalMarkupColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalMarkupColKey);
    }

    @Override
    public void realmSet$totalMarkup(Double value) {
        // Same construction and default-value handling as realmSet$totalCost, applied to the
        // markup column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalMarkupColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.totalMarkupColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalMarkupColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalMarkupColKey, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static WorkOrderLaborColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkOrderLaborColumnInfo(schemaInfo);
    }

    /**
     * "WorkOrderLabor" is the same name used by the schema builder and the column-info lookup, and
     * all three must agree for the table to be found.
     */
    public static String getSimpleClassName() {
        return "WorkOrderLabor";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkOrderLabor";
    }

    @SuppressWarnings("cast")
    public static WorkOrderLabor createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // createObjectInternal makes a managed row at once, so this call needs an open write
        // transaction on realm.
        WorkOrderLabor obj = realm.createObjectInternal(WorkOrderLabor.class, excludeFields);
        // Absent keys leave the column at its new-row value, while keys present with null store
        // null; for example {"totalCost":12.5,"totalTax":null} sets cost 12.5 and tax null and
        // leaves markup as it was.
        if (json.has("totalCost")) {
            if (json.isNull("totalCost")) {
                obj.realmSet$totalCost(null);
            } else {
                // org.json getDouble also accepts numeric strings, so "12.5" stores 12.5, while a
                // non-numeric value throws JSONException partway through filling the row.
                obj.realmSet$totalCost((double) json.getDouble("totalCost"));
            }
        }
        if (json.has("totalTax")) {
            if (json.isNull("totalTax")) {
                obj.realmSet$totalTax(null);
            } else {
                obj.realmSet$totalTax((double) json.getDouble("totalTax"));
            }
        }
        if (json.has("totalMarkup")) {
            if (json.isNull("totalMarkup")) {
                obj.realmSet$totalMarkup(null);
            } else {
                obj.realmSet$totalMarkup((double) json.getDouble("totalMarkup"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static WorkOrderLabor createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into an unmanaged object and copies it into the realm only at the end, so a parse
        // error thrown midway never reaches copyToRealm.
        WorkOrderLabor obj = new WorkOrderLabor();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalCost")) {
                // A NULL token must still be consumed with skipValue, or the next nextName call
                // would find an unread value and fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$totalCost(null);
                } else {
                    obj.realmSet$totalCost((double) reader.nextDouble());
                }
            } else if (name.equals("totalTax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$totalTax(null);
                } else {
                    obj.realmSet$totalTax((double) reader.nextDouble());
                }
            } else if (name.equals("totalMarkup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$totalMarkup(null);
                } else {
                    obj.realmSet$totalMarkup((double) reader.nextDouble());
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed proxy produced by copyToRealm, not the local obj.
        return realm.copyToRealm(obj);
    }

    public static WorkOrderLabor copyOrUpdate(Realm realm, WorkOrderLaborColumnInfo columnInfo, WorkOrderLabor object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live managed object takes this branch; frozen and unmanaged objects always fall
        // through to the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check throws before the path test, so even an object from the same file
            // is rejected when its realm belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies created earlier in the same operation, so a
        // source met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkOrderLabor) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the row from the source's three getters through OsObjectBuilder, then wraps the new
     * row in a fresh proxy.
     */
    public static WorkOrderLabor copy(Realm realm, WorkOrderLaborColumnInfo columnInfo, WorkOrderLabor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkOrderLabor) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Table table = realm.getTable(WorkOrderLabor.class);
        // The import flags are forwarded to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.totalCostColKey, newObject.realmGet$totalCost());
        builder.addDouble(columnInfo.totalTaxColKey, newObject.realmGet$totalTax());
        builder.addDouble(columnInfo.totalMarkupColKey, newObject.realmGet$totalMarkup());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed to allow cyclic references back to this object.
        UncheckedRow row = builder.createNewObject();
        // The context is loaded with the new row and acceptDefault false, so setter calls during
        // proxy construction return without writing over the values just built; clearing it right
        // after keeps later constructions on this thread from picking it up.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkOrderLabor.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy realmObjectCopy = new com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy();
        objectContext.clear();
        // Caching after creation lets copyOrUpdate and copy return this proxy if the same source
        // comes up again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object with direct native table calls and creates no proxy, returning the object
     * key of the row.
     */
    public static long insert(Realm realm, WorkOrderLabor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed by this realm file yields its existing key, and no new row
            // is made.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WorkOrderLabor.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderLaborColumnInfo columnInfo = (WorkOrderLaborColumnInfo) realm.getSchema().getColumnInfo(WorkOrderLabor.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the columns are filled, so the cache already maps the object to
        // this row when its fields are written.
        cache.put(object, objKey);
        Double realmGet$totalCost = object.realmGet$totalCost();
        // Null values are skipped, leaving the column at the new row's initial value.
        if (realmGet$totalCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, objKey, realmGet$totalCost, false);
        }
        Double realmGet$totalTax = object.realmGet$totalTax();
        if (realmGet$totalTax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxColKey, objKey, realmGet$totalTax, false);
        }
        Double realmGet$totalMarkup = object.realmGet$totalMarkup();
        if (realmGet$totalMarkup != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalMarkupColKey, objKey, realmGet$totalMarkup, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: cache.containsKey skips objects already handled, so an iterator of [a,
     * b, a] with both unmanaged creates two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkOrderLabor.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderLaborColumnInfo columnInfo = (WorkOrderLaborColumnInfo) realm.getSchema().getColumnInfo(WorkOrderLabor.class);
        WorkOrderLabor object = null;
        while (objects.hasNext()) {
            object = (WorkOrderLabor) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm are recorded with their existing key, and
                    // continue skips row creation.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Double realmGet$totalCost = object.realmGet$totalCost();
                if (realmGet$totalCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, objKey, realmGet$totalCost, false);
                }
                Double realmGet$totalTax = object.realmGet$totalTax();
                if (realmGet$totalTax != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxColKey, objKey, realmGet$totalTax, false);
                }
                Double realmGet$totalMarkup = object.realmGet$totalMarkup();
                if (realmGet$totalMarkup != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalMarkupColKey, objKey, realmGet$totalMarkup, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a null field is written as an explicit null; an unmanaged object
     * always gets a fresh row from createRow, with no lookup of an earlier one.
     */
    public static long insertOrUpdate(Realm realm, WorkOrderLabor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WorkOrderLabor.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderLaborColumnInfo columnInfo = (WorkOrderLaborColumnInfo) realm.getSchema().getColumnInfo(WorkOrderLabor.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Double realmGet$totalCost = object.realmGet$totalCost();
        if (realmGet$totalCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, objKey, realmGet$totalCost, false);
        } else {
            // The explicit null makes the stored value match the object's null field.
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCostColKey, objKey, false);
        }
        Double realmGet$totalTax = object.realmGet$totalTax();
        if (realmGet$totalTax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxColKey, objKey, realmGet$totalTax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalTaxColKey, objKey, false);
        }
        Double realmGet$totalMarkup = object.realmGet$totalMarkup();
        if (realmGet$totalMarkup != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalMarkupColKey, objKey, realmGet$totalMarkup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalMarkupColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkOrderLabor.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderLaborColumnInfo columnInfo = (WorkOrderLaborColumnInfo) realm.getSchema().getColumnInfo(WorkOrderLabor.class);
        WorkOrderLabor object = null;
        while (objects.hasNext()) {
            object = (WorkOrderLabor) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Double realmGet$totalCost = object.realmGet$totalCost();
                if (realmGet$totalCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, objKey, realmGet$totalCost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalCostColKey, objKey, false);
                }
                Double realmGet$totalTax = object.realmGet$totalTax();
                if (realmGet$totalTax != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxColKey, objKey, realmGet$totalTax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalTaxColKey, objKey, false);
                }
                Double realmGet$totalMarkup = object.realmGet$totalMarkup();
                if (realmGet$totalMarkup != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalMarkupColKey, objKey, realmGet$totalMarkup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalMarkupColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain WorkOrderLabor, honouring a depth limit and reusing
     * copies already made in this pass.
     */
    public static WorkOrderLabor createDetachedCopy(WorkOrderLabor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the limit the result is null, for example currentDepth 1 with maxDepth 0, and a
        // null input also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry records the shallowest depth at which the object was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkOrderLabor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkOrderLabor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WorkOrderLabor)cachedObject.object;
            }
            unmanagedObject = (WorkOrderLabor)cachedObject.object;
            // A copy first made at depth 2 and now met at depth 1 has its minDepth lowered to 1
            // and its fields refilled below, so later visits at depth 1 or deeper reuse it.
            cachedObject.minDepth = currentDepth;
        }
        // The cast assumes realmObject is a proxy, so an unmanaged WorkOrderLabor here throws
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the proxy getters, so each read passes the realm validity check
        // first.
        unmanagedObject.realmSet$totalCost(realmObject.realmGet$totalCost());
        unmanagedObject.realmSet$totalTax(realmObject.realmGet$totalTax());
        unmanagedObject.realmSet$totalMarkup(realmObject.realmGet$totalMarkup());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed realm gives a fixed text, and the row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkOrderLabor = proxy[");
        stringBuilder.append("{totalCost:");
        // Output looks like WorkOrderLabor =
        // proxy[{totalCost:12.5},{totalTax:null},{totalMarkup:0.0}].
        stringBuilder.append(realmGet$totalCost() != null ? realmGet$totalCost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalTax:");
        stringBuilder.append(realmGet$totalTax() != null ? realmGet$totalTax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalMarkup:");
        stringBuilder.append(realmGet$totalMarkup() != null ? realmGet$totalMarkup() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and object key, all three of which equals also
        // compares, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves, the same folding
        // Long.hashCode uses.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an unmanaged WorkOrderLabor never equals a proxy even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy aWorkOrderLabor = (com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy)o;

        BaseRealm otherRealm = aWorkOrderLabor.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmName = otherRealm.getPath();
        String realmName = thisRealm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        // A frozen and a live proxy of the same row are unequal, as are proxies held at different
        // realm versions.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkOrderLabor.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, as the realm paths are above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long tableKey = proxyState.getRow$realm().getObjectKey();
        long otherTableKey = aWorkOrderLabor.proxyState.getRow$realm().getObjectKey();
        // Once realm, state, version and table all match, equality comes down to the row's object
        // key.
        return tableKey == otherTableKey;
    }
}

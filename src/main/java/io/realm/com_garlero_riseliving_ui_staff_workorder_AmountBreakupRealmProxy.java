/*
 * Binds the AmountBreakup model to a Realm table whose rows hold two object links, labor and
 * material, and four nullable doubles: salesTax, subtotal, total and markupCost. The expected
 * schema and AmountBreakupColumnInfo name these columns. The column keys resolved from the live
 * schema drive every getter and setter, which read or write the proxy's row once
 * realm$injectObjectContext has filled proxyState from the thread-local BaseRealm.objectContext.
 * Static helpers move whole object graphs in and out: copy and copyOrUpdate build managed proxies,
 * insert and insertOrUpdate write rows by object key, createDetachedCopy builds unmanaged copies
 * to a depth limit, and two JSON readers fill objects. Each graph walker passes one cache, keyed
 * by source object, on to the WorkOrderLabor and WorkOrderMaterial proxies, so a shared or cyclic
 * link maps to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.ui.staff.workorder.AmountBreakup;
import com.garlero.riseliving.ui.staff.workorder.WorkOrderLabor;
import com.garlero.riseliving.ui.staff.workorder.WorkOrderMaterial;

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
 * Managed view of one AmountBreakup row: every realmGet$ and realmSet$ override goes to the row
 * held in proxyState instead of to fields of the superclass, so values are read from and written
 * to the database directly.
 */
public class com_garlero_riseliving_ui_staff_workorder_AmountBreakupRealmProxy extends AmountBreakup
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the AmountBreakup table with two links aimed at the WorkOrderLabor and
     * WorkOrderMaterial tables and four double columns; AmountBreakupColumnInfo looks up the same
     * property names later to get their column keys.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmountBreakup", false, 6, 0);
        builder.addPersistedLinkProperty("", "labor", RealmFieldType.OBJECT, "WorkOrderLabor");
        builder.addPersistedLinkProperty("", "material", RealmFieldType.OBJECT, "WorkOrderMaterial");
        builder.addPersistedProperty("", "salesTax", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "subtotal", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "total", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "markupCost", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Column keys for this class in the Realm that owns the row; taken from the object context at
     * injection, and read by every accessor to address a column.
     */
    public AmountBreakupColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the default-value flag and the excluded
     * fields; it stays null until realm$injectObjectContext runs.
     */
    public ProxyState<AmountBreakup> proxyState;

    /**
     * proxyState has to be set by realm$injectObjectContext before this line, or the call throws a
     * NullPointerException; once it runs the proxy leaves its construction phase, so later setters
     * take the managed branch.
     */
    public com_garlero_riseliving_ui_staff_workorder_AmountBreakupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields out of the
     * thread-local object context that copy() and other creators fill just before building a
     * proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early when already injected, so a second call never swaps the row or the column
        // info of a live proxy.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AmountBreakupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AmountBreakup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives back null for an empty link; otherwise it resolves the stored object key to a managed
     * WorkOrderLabor in the same realm, excluding no fields.
     */
    @Override
    @SuppressWarnings("cast")
    public WorkOrderLabor realmGet$labor() {
        // Fails fast when the realm is closed or on another thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.laborColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WorkOrderLabor.class, proxyState.getRow$realm().getLink(columnInfo.laborColKey), Collections.<String>emptyList());
    }

    /**
     * A null column comes back as null, not 0.0, so an unset markupCost stays apart from a stored
     * zero; a stored value is boxed from the row's double.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$markupCost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.markupCostColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.markupCostColKey);
    }

    /**
     * Same pattern as realmGet$labor, applied to the material link and the WorkOrderMaterial
     * table.
     */
    @Override
    @SuppressWarnings("cast")
    public WorkOrderMaterial realmGet$material() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.materialColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WorkOrderMaterial.class, proxyState.getRow$realm().getLink(columnInfo.materialColKey), Collections.<String>emptyList());
    }

    /**
     * Lets the static helpers and other proxies reach this object's realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Null for an empty column, otherwise the stored double boxed; for example a row holding 7.25
     * yields Double 7.25.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$salesTax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.salesTaxColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.salesTaxColKey);
    }

    /**
     * Same null-or-boxed-double read as the other numeric getters, using subtotalColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$subtotal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.subtotalColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.subtotalColKey);
    }

    /**
     * Same null-or-boxed-double read, using totalColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalColKey);
    }

    /**
     * Two paths. While the proxy is still under construction the write is applied only when
     * default values are accepted and "labor" is not in the excluded fields. A value that is not
     * yet managed is first copied into the realm, and then linked by its object key. After
     * construction the realm is checked, null clears the link, and any other value is checked and
     * linked by its key.
     */
    @Override
    public void realmSet$labor(WorkOrderLabor value) {
        // The cast assumes this proxy lives in a Realm instance; copyToRealm below needs that
        // type.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Returning here drops values assigned during construction when the creating context
            // turned default values off.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON creation puts "labor" in the excluded fields when the input carries it, so a
            // default assigned during construction is skipped instead of being written and then
            // replaced.
            if (proxyState.getExcludeFields$realm().contains("labor")) {
                return;
            }
            // Only while constructing is an unmanaged WorkOrderLabor copied in; a link can only
            // store the object key of a row that already exists.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.laborColKey);
            } else {
                proxyState.checkValidObject(value);

                // Writes through the table with the object key of this row, the variant used
                // during construction in place of the row's own setLink.
                row.getTable().setLink(columnInfo.laborColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.laborColKey);
                return;
            }
            // The value must pass checkValidObject before its row's object key is read for the
            // link.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.laborColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable double setter. During construction the value is written only when default values
     * are accepted, and unlike the link setters no excluded-field check is made. After
     * construction the realm is checked first, then null clears the column and any other value is
     * stored.
     */
    @Override
    public void realmSet$markupCost(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null becomes a column null, not 0.0, so realmGet$markupCost returns null again
                // afterwards.
                row.getTable().setNull(columnInfo.markupCostColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.markupCostColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.markupCostColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.markupCostColKey, value);
            }
        }
    }

    /**
     * Mirrors realmSet$labor for the material link: during construction it honours the
     * default-value flag and the "material" exclusion and copies an unmanaged value in; afterwards
     * it checks the realm and links or clears.
     */
    @Override
    public void realmSet$material(WorkOrderMaterial value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("material")) {
                return;
            }
            // An unmanaged WorkOrderMaterial has no row yet, so copyToRealm creates one before its
            // object key can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.materialColKey);
            } else {
                proxyState.checkValidObject(value);

                row.getTable().setLink(columnInfo.materialColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // The managed path checks the realm first, so a closed or wrong-thread realm fails
            // before the link changes.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.materialColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.materialColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same two-path nullable double write as realmSet$markupCost, aimed at salesTax.
     */
    @Override
    public void realmSet$salesTax(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.salesTaxColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.salesTaxColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.salesTaxColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.salesTaxColKey, value);
            }
        }
    }

    /**
     * Same two-path nullable double write, aimed at subtotal.
     */
    @Override
    public void realmSet$subtotal(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtotalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.subtotalColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subtotalColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.subtotalColKey, value);
            }
        }
    }

    /**
     * Same two-path nullable double write, aimed at total.
     */
    @Override
    public void realmSet$total(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.totalColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.totalColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.totalColKey, value);
            }
        }
    }

    /**
     * Links are printed only by type name or "null", so printing never walks into the linked
     * objects; doubles go in through StringBuilder.append. With no links, salesTax 1.5 and the
     * other numbers null, the result is "AmountBreakup =
     * proxy[{labor:null},{material:null},{salesTax:1.5},{subtotal:null},{total:null},{markupCost:null}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below calls checkIfValid and would throw on a deleted
        // row or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AmountBreakup = proxy[");
        {
            stringBuilder.append("{labor:");
            stringBuilder.append(realmGet$labor() != null ? "WorkOrderLabor" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{material:");
            stringBuilder.append(realmGet$material() != null ? "WorkOrderMaterial" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{salesTax:");
            stringBuilder.append(realmGet$salesTax() != null ? realmGet$salesTax() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{subtotal:");
            stringBuilder.append(realmGet$subtotal() != null ? realmGet$subtotal() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{total:");
            stringBuilder.append(realmGet$total() != null ? realmGet$total() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{markupCost:");
            stringBuilder.append(realmGet$markupCost() != null ? realmGet$markupCost() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes identity, not content: realm path, table name and object key, so two proxies for the
     * same row hash equally whatever their values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its halves. Key 5 gives 5 ^ 0 = 5; key
        // 4294967297 (high half 1, low half 1) gives 1 ^ 1 = 0 in the low bits, so its int part is
        // 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Equal only for proxies of this exact class over the same realm path, with the same frozen
     * state, the same version and the same table and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_ui_staff_workorder_AmountBreakupRealmProxy aAmountBreakup = (com_garlero_riseliving_ui_staff_workorder_AmountBreakupRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAmountBreakup.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row count as different objects, even at the same
        // path.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the realm are unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAmountBreakup.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAmountBreakup.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Hands out the schema built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema; the result is what the accessors and static
     * helpers index with.
     */
    public static AmountBreakupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AmountBreakupColumnInfo(schemaInfo);
    }

    /**
     * Caches the six column keys of AmountBreakup so accessors avoid looking columns up by name on
     * every access.
     */
    public static final class AmountBreakupColumnInfo extends ColumnInfo {
        public long laborColKey;
        public long materialColKey;
        public long salesTaxColKey;
        public long subtotalColKey;
        public long totalColKey;
        public long markupCostColKey;

        /**
         * Looks up the "AmountBreakup" object schema and records each property's column key by
         * name; six columns are registered.
         */
        public AmountBreakupColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AmountBreakup");
            this.laborColKey = addColumnDetails("labor", "labor", objectSchemaInfo);
            this.materialColKey = addColumnDetails("material", "material", objectSchemaInfo);
            this.salesTaxColKey = addColumnDetails("salesTax", "salesTax", objectSchemaInfo);
            this.subtotalColKey = addColumnDetails("subtotal", "subtotal", objectSchemaInfo);
            this.totalColKey = addColumnDetails("total", "total", objectSchemaInfo);
            this.markupCostColKey = addColumnDetails("markupCost", "markupCost", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state with the given mutability, then
         * copy() takes over the six keys.
         */
        public AmountBreakupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AmountBreakupColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to AmountBreakupColumnInfo, so passing any other ColumnInfo
         * subtype throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AmountBreakupColumnInfo src = (AmountBreakupColumnInfo) rawSrc;
            final AmountBreakupColumnInfo dst = (AmountBreakupColumnInfo) rawDst;
            dst.laborColKey = src.laborColKey;
            dst.materialColKey = src.materialColKey;
            dst.salesTaxColKey = src.salesTaxColKey;
            dst.subtotalColKey = src.subtotalColKey;
            dst.totalColKey = src.totalColKey;
            dst.markupCostColKey = src.markupCostColKey;
        }
    }

    /**
     * Holds the table name this proxy uses, the same string given to the schema builder and to
     * getObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AmountBreakup";
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Returns the object unchanged when it is an unfrozen proxy already in a Realm at the same
     * path. A proxy from a Realm on another thread is rejected with IllegalArgumentException.
     * Otherwise a copy already in the cache is returned, and failing that copy() builds a new row.
     */
    public static AmountBreakup copyOrUpdate(Realm realm, AmountBreakupColumnInfo columnInfo, AmountBreakup object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path comparison, so a proxy from another thread is refused even
            // when it points at the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AmountBreakup) cachedRealmObject;
        }
        // Anything unmanaged, frozen, or from a different path gets a fresh copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the four doubles into a new row in one builder pass, then wraps the row in a proxy,
     * caches it, and only then resolves the two links. The update flag is used only when it is
     * passed on to the linked classes' copyOrUpdate.
     */
    public static AmountBreakup copy(Realm realm, AmountBreakupColumnInfo columnInfo, AmountBreakup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AmountBreakup) cachedRealmObject;
        }

        Table table = realm.getTable(AmountBreakup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // addDouble takes the boxed getter result, so a null source field is handed to the builder
        // as null, not 0.0.
        builder.addDouble(columnInfo.salesTaxColKey, newObject.realmGet$salesTax());
        builder.addDouble(columnInfo.subtotalColKey, newObject.realmGet$subtotal());
        builder.addDouble(columnInfo.totalColKey, newObject.realmGet$total());
        builder.addDouble(columnInfo.markupCostColKey, newObject.realmGet$markupCost());

        // The new object is cached before its links are copied, so cyclic references resolve to it
        UncheckedRow row = builder.createNewObject();
        // realm$injectObjectContext reads realm, row, column info and flags from this thread-local
        // context, so it is filled just before the proxy is constructed and cleared right after;
        // otherwise a later construction on this thread could pick up this row. Default values are
        // off here.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AmountBreakup.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_ui_staff_workorder_AmountBreakupRealmProxy realmObjectCopy = new com_garlero_riseliving_ui_staff_workorder_AmountBreakupRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        // By now the proxy's construction is finished, so the link setters below take the managed
        // branch.
        WorkOrderLabor laborObj = newObject.realmGet$labor();
        if (laborObj == null) {
            realmObjectCopy.realmSet$labor(null);
        } else {
            // A linked object already copied during this walk is reused, so two AmountBreakups
            // sharing a labor object link to one row.
            WorkOrderLabor cachelabor = (WorkOrderLabor) cache.get(laborObj);
            if (cachelabor != null) {
                realmObjectCopy.realmSet$labor(cachelabor);
            } else {
                // A labor object not seen yet is copied, or returned as is when already managed
                // here, by the WorkOrderLabor proxy using the same cache and flags.
                realmObjectCopy.realmSet$labor(com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy.WorkOrderLaborColumnInfo) realm.getSchema().getColumnInfo(WorkOrderLabor.class), laborObj, update, cache, flags));
            }
        }

        WorkOrderMaterial materialObj = newObject.realmGet$material();
        if (materialObj == null) {
            realmObjectCopy.realmSet$material(null);
        } else {
            // Same cache-first lookup for material, so a shared or cyclic material resolves to one
            // row.
            WorkOrderMaterial cachematerial = (WorkOrderMaterial) cache.get(materialObj);
            if (cachematerial != null) {
                realmObjectCopy.realmSet$material(cachematerial);
            } else {
                realmObjectCopy.realmSet$material(com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy.WorkOrderMaterialColumnInfo) realm.getSchema().getColumnInfo(WorkOrderMaterial.class), materialObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table without building a proxy. An unfrozen proxy already
     * in this realm path just returns its object key. Otherwise a new row is created and cached
     * before links are followed, so a cycle back to this object finds its key instead of
     * recursing.
     */
    public static long insert(Realm realm, AmountBreakup object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AmountBreakup.class);
        long tableNativePtr = table.getNativePtr();
        AmountBreakupColumnInfo columnInfo = (AmountBreakupColumnInfo) realm.getSchema().getColumnInfo(AmountBreakup.class);
        // The row is created empty and then filled column by column through the table pointer.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        WorkOrderLabor laborObj = object.realmGet$labor();
        if (laborObj != null) {
            // The cache maps objects to object keys; a miss inserts the linked object recursively
            // and uses the key it returns.
            Long cachelabor = cache.get(laborObj);
            if (cachelabor == null) {
                cachelabor = com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy.insert(realm, laborObj, cache);
            }
            // The link is stored as the target's object key in this row.
            Table.nativeSetLink(tableNativePtr, columnInfo.laborColKey, objKey, cachelabor, false);
        }
        WorkOrderMaterial materialObj = object.realmGet$material();
        if (materialObj != null) {
            Long cachematerial = cache.get(materialObj);
            if (cachematerial == null) {
                cachematerial = com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy.insert(realm, materialObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.materialColKey, objKey, cachematerial, false);
        }

        // Null doubles are skipped instead of written, so those columns keep whatever the new row
        // starts with; insertOrUpdate writes explicit nulls instead.
        Double salesTax = object.realmGet$salesTax();
        if (salesTax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.salesTaxColKey, objKey, salesTax, false);
        }
        Double subtotal = object.realmGet$subtotal();
        if (subtotal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.subtotalColKey, objKey, subtotal, false);
        }
        Double total = object.realmGet$total();
        if (total != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalColKey, objKey, total, false);
        }
        Double markupCost = object.realmGet$markupCost();
        if (markupCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.markupCostColKey, objKey, markupCost, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert over objects that must all be AmountBreakup, since each is cast. The
     * table, pointer and column info are fetched once for the whole batch. An object already in
     * the cache, including a duplicate earlier in the same iterator, is skipped, so each source
     * object gets at most one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AmountBreakup.class);
        long tableNativePtr = table.getNativePtr();
        AmountBreakupColumnInfo columnInfo = (AmountBreakupColumnInfo) realm.getSchema().getColumnInfo(AmountBreakup.class);
        AmountBreakup object = null;
        while (objects.hasNext()) {
            object = (AmountBreakup) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed in this realm get no new row; their existing key is
                // recorded so later links to them resolve without a second insert.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here the steps match the single-object insert: cache first, then links,
                // then the non-null doubles.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                WorkOrderLabor laborObj = object.realmGet$labor();
                if (laborObj != null) {
                    Long cachelabor = cache.get(laborObj);
                    if (cachelabor == null) {
                        cachelabor = com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy.insert(realm, laborObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.laborColKey, objKey, cachelabor, false);
                }
                WorkOrderMaterial materialObj = object.realmGet$material();
                if (materialObj != null) {
                    Long cachematerial = cache.get(materialObj);
                    if (cachematerial == null) {
                        cachematerial = com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy.insert(realm, materialObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.materialColKey, objKey, cachematerial, false);
                }

                Double salesTax = object.realmGet$salesTax();
                if (salesTax != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.salesTaxColKey, objKey, salesTax, false);
                }
                Double subtotal = object.realmGet$subtotal();
                if (subtotal != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.subtotalColKey, objKey, subtotal, false);
                }
                Double total = object.realmGet$total();
                if (total != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalColKey, objKey, total, false);
                }
                Double markupCost = object.realmGet$markupCost();
                if (markupCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.markupCostColKey, objKey, markupCost, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written: missing links are nullified and null doubles
     * stored as nulls. It still creates a fresh row with OsObject.createRow, so each unmanaged
     * object gets a new row, and linked objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, AmountBreakup object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AmountBreakup.class);
        long tableNativePtr = table.getNativePtr();
        AmountBreakupColumnInfo columnInfo = (AmountBreakupColumnInfo) realm.getSchema().getColumnInfo(AmountBreakup.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        WorkOrderLabor laborObj = object.realmGet$labor();
        if (laborObj != null) {
            Long cachelabor = cache.get(laborObj);
            if (cachelabor == null) {
                cachelabor = com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy.insertOrUpdate(realm, laborObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.laborColKey, objKey, cachelabor, false);
        } else {
            // Written explicitly so a missing labor link reads back as null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.laborColKey, objKey);
        }
        WorkOrderMaterial materialObj = object.realmGet$material();
        if (materialObj != null) {
            Long cachematerial = cache.get(materialObj);
            if (cachematerial == null) {
                cachematerial = com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy.insertOrUpdate(realm, materialObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.materialColKey, objKey, cachematerial, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.materialColKey, objKey);
        }

        Double salesTax = object.realmGet$salesTax();
        if (salesTax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.salesTaxColKey, objKey, salesTax, false);
        } else {
            // An explicit null, so realmGet$salesTax returns null rather than whatever the row
            // began with.
            Table.nativeSetNull(tableNativePtr, columnInfo.salesTaxColKey, objKey, false);
        }
        Double subtotal = object.realmGet$subtotal();
        if (subtotal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.subtotalColKey, objKey, subtotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtotalColKey, objKey, false);
        }
        Double total = object.realmGet$total();
        if (total != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalColKey, objKey, total, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalColKey, objKey, false);
        }
        Double markupCost = object.realmGet$markupCost();
        if (markupCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.markupCostColKey, objKey, markupCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markupCostColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are passed over and managed same-path objects only record their key. Each new row has every
     * link and double written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AmountBreakup.class);
        long tableNativePtr = table.getNativePtr();
        AmountBreakupColumnInfo columnInfo = (AmountBreakupColumnInfo) realm.getSchema().getColumnInfo(AmountBreakup.class);
        AmountBreakup object = null;
        while (objects.hasNext()) {
            object = (AmountBreakup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // The cache entry is made before any link is followed, for the same cycle reason
                // as in insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                WorkOrderLabor laborObj = object.realmGet$labor();
                if (laborObj != null) {
                    Long cachelabor = cache.get(laborObj);
                    if (cachelabor == null) {
                        cachelabor = com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy.insertOrUpdate(realm, laborObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.laborColKey, objKey, cachelabor, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.laborColKey, objKey);
                }
                WorkOrderMaterial materialObj = object.realmGet$material();
                if (materialObj != null) {
                    Long cachematerial = cache.get(materialObj);
                    if (cachematerial == null) {
                        cachematerial = com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy.insertOrUpdate(realm, materialObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.materialColKey, objKey, cachematerial, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.materialColKey, objKey);
                }

                Double salesTax = object.realmGet$salesTax();
                if (salesTax != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.salesTaxColKey, objKey, salesTax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.salesTaxColKey, objKey, false);
                }
                Double subtotal = object.realmGet$subtotal();
                if (subtotal != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.subtotalColKey, objKey, subtotal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtotalColKey, objKey, false);
                }
                Double total = object.realmGet$total();
                if (total != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalColKey, objKey, total, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalColKey, objKey, false);
                }
                Double markupCost = object.realmGet$markupCost();
                if (markupCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.markupCostColKey, objKey, markupCost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.markupCostColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, following links up to maxDepth. Past maxDepth, or for a null
     * input, the result is null, so links beyond the limit come back as null. The cache records
     * for each source object its copy and the shallowest depth at which it has been filled.
     */
    public static AmountBreakup createDetachedCopy(AmountBreakup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AmountBreakup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AmountBreakup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or shallower is reused as is. If it was first
            // reached deeper, it is refilled from here so its links get more depth. Example: with
            // maxDepth 1, an object met first at depth 1 has null links, since they would sit at
            // depth 2. Met again at depth 0, 0 < 1, so its links are copied at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (AmountBreakup)cachedObject.object;
            }
            unmanagedObject = (AmountBreakup)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of labor
        unmanagedObject.realmSet$labor(com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy.createDetachedCopy(realmObject.realmGet$labor(), currentDepth + 1, maxDepth, cache));
        // Deep copy of material
        unmanagedObject.realmSet$material(com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy.createDetachedCopy(realmObject.realmGet$material(), currentDepth + 1, maxDepth, cache));
        // Doubles are copied as boxed values, so nulls stay null on the unmanaged copy.
        unmanagedObject.realmSet$salesTax(realmObject.realmGet$salesTax());
        unmanagedObject.realmSet$subtotal(realmObject.realmGet$subtotal());
        unmanagedObject.realmSet$total(realmObject.realmGet$total());
        unmanagedObject.realmSet$markupCost(realmObject.realmGet$markupCost());

        return unmanagedObject;
    }

    /**
     * Creates a managed AmountBreakup, then applies only the keys present in the JSON. A missing
     * key leaves the field as created, and a JSON null sets null. Nested objects go to the linked
     * classes' JSON readers with the same update flag.
     */
    public static AmountBreakup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link keys present in the input are excluded from the defaults applied at creation, so
        // the construction-time link setters skip them and the JSON values written below are the
        // only ones stored; capacity 2 covers the two links.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("labor")) {
            excludeFields.add("labor");
        }
        if (json.has("material")) {
            excludeFields.add("material");
        }
        AmountBreakup obj = realm.createObjectInternal(AmountBreakup.class, true, excludeFields);

        // The object returned by createObjectInternal is already managed, so these setters write
        // straight to its row.
        if (json.has("labor")) {
            if (json.isNull("labor")) {
                obj.realmSet$labor(null);
            } else {
                WorkOrderLabor laborObj = com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("labor"), update);
                obj.realmSet$labor(laborObj);
            }
        }
        if (json.has("material")) {
            if (json.isNull("material")) {
                obj.realmSet$material(null);
            } else {
                WorkOrderMaterial materialObj = com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("material"), update);
                obj.realmSet$material(materialObj);
            }
        }
        if (json.has("salesTax")) {
            if (json.isNull("salesTax")) {
                obj.realmSet$salesTax(null);
            } else {
                // getDouble reads the number from the JSON; a key whose value cannot be read as a
                // double throws JSONException.
                obj.realmSet$salesTax((double) json.getDouble("salesTax"));
            }
        }
        if (json.has("subtotal")) {
            if (json.isNull("subtotal")) {
                obj.realmSet$subtotal(null);
            } else {
                obj.realmSet$subtotal((double) json.getDouble("subtotal"));
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                obj.realmSet$total(null);
            } else {
                obj.realmSet$total((double) json.getDouble("total"));
            }
        }
        if (json.has("markupCost")) {
            if (json.isNull("markupCost")) {
                obj.realmSet$markupCost(null);
            } else {
                obj.realmSet$markupCost((double) json.getDouble("markupCost"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged AmountBreakup, then copies the
     * finished graph into the realm at once. Keys may come in any order, unknown keys are skipped,
     * and a repeated key overwrites the earlier value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AmountBreakup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final AmountBreakup obj = new AmountBreakup();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("labor")) {
                // A null must be consumed with skipValue, or the reader would stay on the null
                // token and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$labor(null);
                } else {
                    // The nested reader consumes the whole nested object, leaving the stream at
                    // the next key of this object.
                    WorkOrderLabor laborObj = com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$labor(laborObj);
                }
            } else if (name.equals("material")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$material(null);
                } else {
                    WorkOrderMaterial materialObj = com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$material(materialObj);
                }
            } else if (name.equals("salesTax")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$salesTax((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$salesTax(null);
                }
            } else if (name.equals("subtotal")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subtotal((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$subtotal(null);
                }
            } else if (name.equals("total")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$total((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$total(null);
                }
            } else if (name.equals("markupCost")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$markupCost((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$markupCost(null);
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects and arrays included,
                // so parsing continues at the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the unmanaged object and its links into the realm and returns the
        // managed proxy; the local obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }
}

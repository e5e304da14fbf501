/*
 * Maps the Materials model onto a Realm table of nine columns, keyed by a nullable string primary
 * key id. A managed instance reads and writes its own row through proxyState, using column keys
 * looked up once into MaterialsColumnInfo. Static helpers build the expected schema and create or
 * update rows from a JSONObject or a JsonReader. They also copy unmanaged objects in (copy,
 * copyOrUpdate), write rows directly through native table calls (insert, insertOrUpdate) and copy
 * managed objects back out (createDetachedCopy). Every path that wraps a row in a proxy sets the
 * thread-local BaseRealm.objectContext just before the constructor and clears it right after, and
 * the cache maps passed in stop one source object from being written twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.category.Materials;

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

@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy extends Materials
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each Materials property, resolved once by name against the
     * schema so the accessors can address cells without a lookup per call; there is one key field
     * per persisted property.
     */
    public static final class MaterialsColumnInfo extends ColumnInfo {
        public long idColKey;
        public long nameColKey;
        public long materialCategoryIdColKey;
        public long unitCostColKey;
        public long markupRateColKey;
        public long isMarkupRateColKey;
        public long taxColKey;
        public long isTaxableColKey;
        public long notesColKey;

        /**
         * Finds the "Materials" object schema and records each property's column key under its
         * name. The count of 9 passed to super matches the nine addColumnDetails calls that
         * follow.
         */
        public MaterialsColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Materials");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.materialCategoryIdColKey = addColumnDetails("materialCategoryId", "materialCategoryId", objectSchemaInfo);
            this.unitCostColKey = addColumnDetails("unitCost", "unitCost", objectSchemaInfo);
            this.markupRateColKey = addColumnDetails("markupRate", "markupRate", objectSchemaInfo);
            this.isMarkupRateColKey = addColumnDetails("isMarkupRate", "isMarkupRate", objectSchemaInfo);
            this.taxColKey = addColumnDetails("tax", "tax", objectSchemaInfo);
            this.isTaxableColKey = addColumnDetails("isTaxable", "isTaxable", objectSchemaInfo);
            this.notesColKey = addColumnDetails("notes", "notes", objectSchemaInfo);
        }

        /**
         * The base constructor copies src with the requested mutability, then copy(src, this)
         * carries over the nine keys this subclass adds.
         */
        public MaterialsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MaterialsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MaterialsColumnInfo src = (MaterialsColumnInfo) rawSrc;
            final MaterialsColumnInfo dst = (MaterialsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.materialCategoryIdColKey = src.materialCategoryIdColKey;
            dst.unitCostColKey = src.unitCostColKey;
            dst.markupRateColKey = src.markupRateColKey;
            dst.isMarkupRateColKey = src.isMarkupRateColKey;
            dst.taxColKey = src.taxColKey;
            dst.isTaxableColKey = src.isTaxableColKey;
            dst.notesColKey = src.notesColKey;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor and setter indexes the row through it.
     */
    public MaterialsColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, its row and the construction flags; it is null until
     * realm$injectObjectContext has run.
     */
    public ProxyState<Materials> proxyState;

    /**
     * The body only marks construction as finished. proxyState must already be non-null when it
     * runs, having been filled from the thread's object context by realm$injectObjectContext, or
     * this line throws NullPointerException. Until this call the setters take their
     * under-construction branch.
     */
    public com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MaterialsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Materials>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid runs before every read, so a read on a closed or otherwise invalid Realm
        // fails here instead of reaching the native row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$materialCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        // materialCategoryId is a plain nullable string column read the same way as name; a null
        // cell comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.materialCategoryIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$unitCost() {
        proxyState.getRealm$realm().checkIfValid();
        // unitCost is required in the schema, so it is read straight into a primitive float with
        // no null check.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.unitCostColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$markupRate() {
        proxyState.getRealm$realm().checkIfValid();
        // markupRate is nullable: a null cell is reported as null before getFloat is called, since
        // getFloat cannot represent a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.markupRateColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.markupRateColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isMarkupRate() {
        proxyState.getRealm$realm().checkIfValid();
        // isMarkupRate is a nullable Boolean, so the null test comes first and only a non-null
        // cell is read with getBoolean and boxed.
        if (proxyState.getRow$realm().isNull(columnInfo.isMarkupRateColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMarkupRateColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$tax() {
        proxyState.getRealm$realm().checkIfValid();
        // tax, like unitCost, is required and comes back as a primitive float without a null
        // check.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.taxColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isTaxable() {
        proxyState.getRealm$realm().checkIfValid();
        // isTaxable follows the same null-first rule as isMarkupRate.
        if (proxyState.getRow$realm().isNull(columnInfo.isTaxableColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTaxableColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notesColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the call is ignored, because id was already fixed when the row was
        // created with its primary key. After construction any call, even with the current value,
        // checks the Realm and then throws RealmException, so id can only be set when a row is
        // created.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$name(String value) {
        // While under construction the value is written only when acceptDefaultValue is set, which
        // lets the model's field initialisers land in a new row. The final true argument flags the
        // write as a default value, and when the flag is off the call is dropped so initialisers
        // do not overwrite values supplied by the caller.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once constructed, the row is written directly. A null value clears the cell with
        // setNull, which the nullable name column allows.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public void realmSet$materialCategoryId(String value) {
        // Same construction gate and null handling as realmSet$name, applied to the
        // materialCategoryId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.materialCategoryIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.materialCategoryIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.materialCategoryIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.materialCategoryIdColKey, value);
    }

    @Override
    public void realmSet$unitCost(float value) {
        // unitCost is a primitive float, so there is no null branch; the construction gate still
        // applies.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.unitCostColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.unitCostColKey, value);
    }

    @Override
    public void realmSet$markupRate(Float value) {
        // markupRate accepts null, which clears the cell in both the construction branch and the
        // normal branch; a non-null Float is unboxed into setFloat.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.markupRateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.markupRateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.markupRateColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.markupRateColKey, value);
    }

    @Override
    public void realmSet$isMarkupRate(Boolean value) {
        // Boolean setter with the same gate; null clears the cell and a non-null value is unboxed
        // into setBoolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMarkupRateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isMarkupRateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMarkupRateColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isMarkupRateColKey, value);
    }

    @Override
    public void realmSet$tax(float value) {
        // Same shape as realmSet$unitCost for the required tax column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.taxColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.taxColKey, value);
    }

    @Override
    public void realmSet$isTaxable(Boolean value) {
        // Same shape as realmSet$isMarkupRate for the nullable isTaxable column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTaxableColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isTaxableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTaxableColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isTaxableColKey, value);
    }

    @Override
    public void realmSet$notes(String value) {
        // Same shape as realmSet$name for the nullable notes column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row binding to library code such as copyOrUpdate and insert, which test
        // whether an object is already managed by the target Realm.
        return proxyState;
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo as the table
     * layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder expects 9 persisted properties and 0 computed ones, matching the nine
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Materials", false, 9, 0);
        // The first boolean marks id as the primary key. The last boolean marks a column required:
        // only unitCost and tax set it, which matches their primitive float accessors, and every
        // other column, id included, accepts null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "materialCategoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unitCost", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "markupRate", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "isMarkupRate", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "tax", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "isTaxable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "notes", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the nine column keys against the given schema through the MaterialsColumnInfo
     * schema constructor.
     */
    public static MaterialsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MaterialsColumnInfo(schemaInfo);
    }

    /**
     * Class name used for the Materials table, the same text as the schema name above.
     */
    public static String getSimpleClassName() {
        return "Materials";
    }

    /**
     * Holds the internal table name as a constant, equal to the value returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Materials";
    }

    @SuppressWarnings("cast")
    public static Materials createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Materials obj = null;
        if (update) {
            Table table = realm.getTable(Materials.class);
            MaterialsColumnInfo columnInfo = (MaterialsColumnInfo) realm.getSchema().getColumnInfo(Materials.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so when id is absent an update
            // looks for a row whose id is null; only when none matches does the missing key throw
            // further down.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the constructor so realm$injectObjectContext
                // binds this row, and finally clears it even if construction throws, so no later
                // proxy picks it up.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the model's field initialisers from
                    // overwriting the values already stored in the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Materials.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has is checked before isNull here, so a missing id throws while an explicit null id
            // creates a row keyed by null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // createObjectInternal creates the row with its primary key already set, which
                    // is why id is never passed through the setter afterwards.
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy) realm.createObjectInternal(Materials.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy) realm.createObjectInternal(Materials.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("materialCategoryId")) {
            if (json.isNull("materialCategoryId")) {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$materialCategoryId(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$materialCategoryId((String) json.getString("materialCategoryId"));
            }
        }
        // The value is read as a double and narrowed to float; for example 12.345678901 is stored
        // as the nearest float, about 12.345679.
        if (json.has("unitCost")) {
            if (json.isNull("unitCost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitCost' to null.");
            } else {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$unitCost((float) json.getDouble("unitCost"));
            }
        }
        // Unlike unitCost, markupRate accepts an explicit null, which clears the column.
        if (json.has("markupRate")) {
            if (json.isNull("markupRate")) {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$markupRate(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$markupRate((float) json.getDouble("markupRate"));
            }
        }
        // getBoolean follows the org.json rules for booleans, so a value it cannot read as a
        // boolean throws JSONException.
        if (json.has("isMarkupRate")) {
            if (json.isNull("isMarkupRate")) {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$isMarkupRate(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$isMarkupRate((boolean) json.getBoolean("isMarkupRate"));
            }
        }
        // Same non-null rule as unitCost: null throws and a number is narrowed from double to
        // float.
        if (json.has("tax")) {
            if (json.isNull("tax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tax' to null.");
            } else {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$tax((float) json.getDouble("tax"));
            }
        }
        if (json.has("isTaxable")) {
            if (json.isNull("isTaxable")) {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$isTaxable(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$isTaxable((boolean) json.getBoolean("isTaxable"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$notes(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$notes((String) json.getString("notes"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Materials createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object starts unattached, so the setters here, id included, just fill fields for the
        // copy at the end.
        Materials obj = new Materials();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Each value is checked with peek first, because nextString, nextDouble and
                // nextBoolean cannot consume a JSON null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // The null token is consumed with skipValue before the field is set to null;
                    // otherwise the reader would still sit on it when nextName is called.
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for a null id too, so an explicit null id passes the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("materialCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$materialCategoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$materialCategoryId(null);
                }
            } else if (name.equals("unitCost")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$unitCost((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    // skipValue runs before the throw, but the reader is left partway through the
                    // object, so it should not be read further after this exception.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unitCost' to null.");
                }
            } else if (name.equals("markupRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$markupRate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$markupRate(null);
                }
            } else if (name.equals("isMarkupRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$isMarkupRate((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$isMarkupRate(null);
                }
            } else if (name.equals("tax")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$tax((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tax' to null.");
                }
            } else if (name.equals("isTaxable")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$isTaxable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$isTaxable(null);
                }
            } else if (name.equals("notes")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$notes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) obj).realmSet$notes(null);
                }
            } else {
                // Names with no matching column are consumed whole, nested objects and arrays
                // included, so the loop stays on the next property name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed result of copyToRealmOrUpdate, not obj, which stays unattached.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed instance for object, reusing one where it can. A live proxy already in
     * this Realm's file is returned as is, while one owned by another thread throws; frozen
     * objects skip this shortcut and are copied. The cache is checked next. With update set, a row
     * with the same id has all nine columns overwritten from object and its new proxy is returned;
     * otherwise copy creates a new row.
     */
    public static Materials copyOrUpdate(Realm realm, MaterialsColumnInfo columnInfo, Materials object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // still fails when it belongs to an instance on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a Realm in a different file falls through and is copied here by
                // value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds source objects already handled in the current operation, so a repeated
        // source resolves to the same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Materials) cachedRealmObject;
        }

        Materials realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Materials.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is looked up with findFirstNull, since the primary key column accepts
            // null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy();
                    // Cached inside the try, before the overwrite, so the same source resolves to
                    // this proxy for the rest of the operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(Materials.class);
            // The builder collects every column, id included, and writes them to the found row in
            // one updateExistingTopLevelObject call; flags go to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$id());
            builder.addString(columnInfo.nameColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$name());
            builder.addString(columnInfo.materialCategoryIdColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$materialCategoryId());
            builder.addFloat(columnInfo.unitCostColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$unitCost());
            builder.addFloat(columnInfo.markupRateColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$markupRate());
            builder.addBoolean(columnInfo.isMarkupRateColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$isMarkupRate());
            builder.addFloat(columnInfo.taxColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$tax());
            builder.addBoolean(columnInfo.isTaxableColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$isTaxable());
            builder.addString(columnInfo.notesColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$notes());
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's nine values with OsObjectBuilder, then wraps it in a
     * proxy by setting the thread-local object context around the constructor. If newObject has
     * already been handled in this operation, the cached proxy is returned and no row is written.
     */
    public static Materials copy(Realm realm, MaterialsColumnInfo columnInfo, Materials newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Materials) cachedRealmObject;
        }

        Table table = realm.getTable(Materials.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.materialCategoryIdColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) newObject).realmGet$materialCategoryId());
        builder.addFloat(columnInfo.unitCostColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) newObject).realmGet$unitCost());
        builder.addFloat(columnInfo.markupRateColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) newObject).realmGet$markupRate());
        builder.addBoolean(columnInfo.isMarkupRateColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) newObject).realmGet$isMarkupRate());
        builder.addFloat(columnInfo.taxColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) newObject).realmGet$tax());
        builder.addBoolean(columnInfo.isTaxableColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) newObject).realmGet$isTaxable());
        builder.addString(columnInfo.notesColKey, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) newObject).realmGet$notes());

        // createNewObject inserts one row from the values added above and returns it as an
        // UncheckedRow for the proxy to bind.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor and cleared right after so
        // realm$injectObjectContext binds this new row and no later proxy reuses it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Materials.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy();
        objectContext.clear();
        // Keyed by the source object, so a later copyOrUpdate or copy of the same source in this
        // operation returns this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls without building a proxy, and returns
     * the row's object key. A live proxy of the same file just returns its own key. An id already
     * present, null included, is rejected, so insert never updates a row. Null nullable fields are
     * skipped, leaving the new row's cell at its column default, while unitCost and tax are
     * written in every case.
     */
    public static long insert(Realm realm, Materials object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Materials.class);
        // The raw native pointer lets the field writes below go straight to the table without a
        // proxy.
        long tableNativePtr = table.getNativePtr();
        MaterialsColumnInfo columnInfo = (MaterialsColumnInfo) realm.getSchema().getColumnInfo(Materials.class);
        long pkColumnKey = columnInfo.idColKey;
        String value = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey sets id while creating the row, so id is not written again
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            // Reached only when the id already exists in the table, which insert treats as an
            // error.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Records the row key for object; the iterator form reads this to skip an instance it
        // meets again.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            // The final false means the write is not flagged as a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$materialCategoryId = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$materialCategoryId();
        if (realmGet$materialCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialCategoryIdColKey, rowIndex, realmGet$materialCategoryId, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.unitCostColKey, rowIndex, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$unitCost(), false);
        Float realmGet$markupRate = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$markupRate();
        if (realmGet$markupRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.markupRateColKey, rowIndex, realmGet$markupRate, false);
        }
        Boolean realmGet$isMarkupRate = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$isMarkupRate();
        if (realmGet$isMarkupRate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, rowIndex, realmGet$isMarkupRate, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, rowIndex, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$tax(), false);
        Boolean realmGet$isTaxable = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$isTaxable();
        if (realmGet$isTaxable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, rowIndex, realmGet$isTaxable, false);
        }
        String realmGet$notes = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert to each element, with the table, native pointer and column
     * info looked up once for the whole batch. Instances already in cache are skipped, so the same
     * instance listed twice is written once. A live proxy of the same file is recorded by its key
     * and skipped. Two different objects with the same id throw on the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Materials.class);
        long tableNativePtr = table.getNativePtr();
        MaterialsColumnInfo columnInfo = (MaterialsColumnInfo) realm.getSchema().getColumnInfo(Materials.class);
        long pkColumnKey = columnInfo.idColKey;
        Materials object = null;
        while (objects.hasNext()) {
            object = (Materials) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String value = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            } else {
                Table.throwDuplicatePrimaryKeyException(value);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$materialCategoryId = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$materialCategoryId();
            if (realmGet$materialCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.materialCategoryIdColKey, rowIndex, realmGet$materialCategoryId, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitCostColKey, rowIndex, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$unitCost(), false);
            Float realmGet$markupRate = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$markupRate();
            if (realmGet$markupRate != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.markupRateColKey, rowIndex, realmGet$markupRate, false);
            }
            Boolean realmGet$isMarkupRate = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$isMarkupRate();
            if (realmGet$isMarkupRate != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, rowIndex, realmGet$isMarkupRate, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, rowIndex, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$tax(), false);
            Boolean realmGet$isTaxable = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$isTaxable();
            if (realmGet$isTaxable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, rowIndex, realmGet$isTaxable, false);
            }
            String realmGet$notes = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused instead of rejected, and
     * every column is written. A null field is stored with nativeSetNull, so a value left in the
     * reused row from before does not survive. Returns the object key of the row written.
     */
    public static long insertOrUpdate(Realm realm, Materials object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Materials.class);
        long tableNativePtr = table.getNativePtr();
        MaterialsColumnInfo columnInfo = (MaterialsColumnInfo) realm.getSchema().getColumnInfo(Materials.class);
        long pkColumnKey = columnInfo.idColKey;
        String value = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Reached only for an id that is not yet in the table; for an existing id the row
            // found above is overwritten in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // The explicit null matters when the row already existed and held an older name;
            // insert skips this because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$materialCategoryId = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$materialCategoryId();
        if (realmGet$materialCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.materialCategoryIdColKey, rowIndex, realmGet$materialCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.materialCategoryIdColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.unitCostColKey, rowIndex, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$unitCost(), false);
        Float realmGet$markupRate = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$markupRate();
        if (realmGet$markupRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.markupRateColKey, rowIndex, realmGet$markupRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markupRateColKey, rowIndex, false);
        }
        Boolean realmGet$isMarkupRate = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$isMarkupRate();
        if (realmGet$isMarkupRate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, rowIndex, realmGet$isMarkupRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMarkupRateColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, rowIndex, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$tax(), false);
        Boolean realmGet$isTaxable = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$isTaxable();
        if (realmGet$isTaxable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, rowIndex, realmGet$isTaxable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTaxableColKey, rowIndex, false);
        }
        String realmGet$notes = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate to each element, sharing one table lookup.
     * Instances already in cache and live proxies of the same file are skipped, and a repeated id
     * overwrites the row written earlier in the batch instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Materials.class);
        long tableNativePtr = table.getNativePtr();
        MaterialsColumnInfo columnInfo = (MaterialsColumnInfo) realm.getSchema().getColumnInfo(Materials.class);
        long pkColumnKey = columnInfo.idColKey;
        Materials object = null;
        while (objects.hasNext()) {
            object = (Materials) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String value = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$materialCategoryId = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$materialCategoryId();
            if (realmGet$materialCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.materialCategoryIdColKey, rowIndex, realmGet$materialCategoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.materialCategoryIdColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.unitCostColKey, rowIndex, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$unitCost(), false);
            Float realmGet$markupRate = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$markupRate();
            if (realmGet$markupRate != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.markupRateColKey, rowIndex, realmGet$markupRate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.markupRateColKey, rowIndex, false);
            }
            Boolean realmGet$isMarkupRate = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$isMarkupRate();
            if (realmGet$isMarkupRate != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, rowIndex, realmGet$isMarkupRate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isMarkupRateColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, rowIndex, ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$tax(), false);
            Boolean realmGet$isTaxable = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$isTaxable();
            if (realmGet$isTaxable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, rowIndex, realmGet$isTaxable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isTaxableColKey, rowIndex, false);
            }
            String realmGet$notes = ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) object).realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unattached Materials holding realmObject's current values. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, a call at depth 1
     * returns null. The cache keeps the shallowest depth each source was copied at: a later visit
     * at that depth or deeper reuses the copy, while a shallower one refills it and lowers
     * minDepth.
     */
    public static Materials createDetachedCopy(Materials realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Materials unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Materials();
            // The copy is cached before its fields are filled, so a visit to the same source from
            // inside this call finds it instead of starting another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // With minDepth 2 and currentDepth 3, for example, the existing copy is returned
                // untouched.
                return (Materials) cachedObject.object;
            }
            unmanagedObject = (Materials) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm proxyState = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) unmanagedObject).realmSet$id(((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) realmObject).realmGet$id());
        ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) unmanagedObject).realmSet$name(((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) realmObject).realmGet$name());
        ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) unmanagedObject).realmSet$materialCategoryId(((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) realmObject).realmGet$materialCategoryId());
        ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) unmanagedObject).realmSet$unitCost(((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) realmObject).realmGet$unitCost());
        ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) unmanagedObject).realmSet$markupRate(((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) realmObject).realmGet$markupRate());
        ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) unmanagedObject).realmSet$isMarkupRate(((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) realmObject).realmGet$isMarkupRate());
        ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) unmanagedObject).realmSet$tax(((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) realmObject).realmGet$tax());
        ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) unmanagedObject).realmSet$isTaxable(((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) realmObject).realmGet$isTaxable());
        ((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) unmanagedObject).realmSet$notes(((com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface) realmObject).realmGet$notes());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Materials = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialCategoryId:");
        stringBuilder.append(realmGet$materialCategoryId() != null ? realmGet$materialCategoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitCost:");
        stringBuilder.append(realmGet$unitCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markupRate:");
        stringBuilder.append(realmGet$markupRate() != null ? realmGet$markupRate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMarkupRate:");
        stringBuilder.append(realmGet$isMarkupRate() != null ? realmGet$isMarkupRate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax:");
        stringBuilder.append(realmGet$tax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTaxable:");
        stringBuilder.append(realmGet$isTaxable() != null ? realmGet$isTaxable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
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

        com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy otherObj = (com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = otherObj.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of one row are not equal, even with the same path and key.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Instances at different versions compare unequal, so the same row read before and after a
        // commit gives two unequal proxies.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherObj.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after the checks that make a key meaningful only within
        // one table of one Realm version.
        if (proxyState.getRow$realm().getObjectKey() != otherObj.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

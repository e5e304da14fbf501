/*
 * Maps the UnitModel type onto a row of the "UnitModel" Realm table. Instance getters and setters
 * read and write that row through column keys kept in UnitModelColumnInfo. Before they work, a
 * proxy must be bound to its realm, row and column info through the thread-local object context,
 * which callers set just before constructing a proxy and clear right after. Static helpers turn
 * JSON objects, JSON streams and unmanaged objects into managed rows, write rows directly with
 * native table calls, and build detached unmanaged copies. Nested VisitorFloorInfo and
 * VisitorSuiteInfo values go to their own proxy classes, which share one identity cache per
 * operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.VisitorFloorInfo;
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo;
import com.garlero.riseliving.models.staff.UnitModel;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each accessor override first calls checkIfValid on the owning realm, which throws when the realm
 * is closed or used from another thread, and then works on the bound row. id is the primary key.
 * The two lists and the single link hold row keys of the VisitorFloorInfo and VisitorSuiteInfo
 * tables.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_staff_UnitModelRealmProxy extends UnitModel
        implements RealmObjectProxy{

    /**
     * Holds the native column key of each of the nine persisted properties of the "UnitModel"
     * table. The proxy indexes every row read and write by these keys. The copy methods let the
     * realm duplicate or refresh the mapping without looking the names up in the schema again.
     */
    public static final class UnitModelColumnInfo extends ColumnInfo {
        /**
         * Each key is looked up by property name when the info is built from a schema, and changes
         * only when copy overwrites it.
         */
        public long idColKey;
        public long unitNumberColKey;
        public long propertyIdColKey;
        public long statusColKey;
        public long visitorFloorListColKey;
        public long visitorDefaultFloorColKey;
        public long visitorSuitesListColKey;
        public long isUnitEnableColKey;
        public long isSelectedColKey;

        /**
         * super(9) sizes the base info for nine columns, which matches the nine addColumnDetails
         * calls below and the nine properties declared in createExpectedObjectSchemaInfo. Each
         * property is registered with the same Java name and internal column name. A tenth
         * property would need the count raised as well.
         */
        public UnitModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitModel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.unitNumberColKey = addColumnDetails("unitNumber", "unitNumber", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.visitorFloorListColKey = addColumnDetails("visitorFloorList", "visitorFloorList", objectSchemaInfo);
            this.visitorDefaultFloorColKey = addColumnDetails("visitorDefaultFloor", "visitorDefaultFloor", objectSchemaInfo);
            this.visitorSuitesListColKey = addColumnDetails("visitorSuitesList", "visitorSuitesList", objectSchemaInfo);
            this.isUnitEnableColKey = addColumnDetails("isUnitEnable", "isUnitEnable", objectSchemaInfo);
            this.isSelectedColKey = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
        }

        /**
         * The base constructor copies only the shared state, so the copy(src, this) call is what
         * fills the nine subclass keys. Without it every key would stay 0 and all reads would
         * target the wrong column.
         */
        public UnitModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UnitModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UnitModelColumnInfo src = (UnitModelColumnInfo) rawSrc;
            final UnitModelColumnInfo dst = (UnitModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.unitNumberColKey = src.unitNumberColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.statusColKey = src.statusColKey;
            dst.visitorFloorListColKey = src.visitorFloorListColKey;
            dst.visitorDefaultFloorColKey = src.visitorDefaultFloorColKey;
            dst.visitorSuitesListColKey = src.visitorSuitesListColKey;
            dst.isUnitEnableColKey = src.isUnitEnableColKey;
            dst.isSelectedColKey = src.isSelectedColKey;
        }
    }

    /**
     * Built once when the class loads. It describes the table shape that the realm schema is
     * checked against and built from.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext. Both columnInfo and proxyState are null until then, and
     * every accessor dereferences them.
     */
    public UnitModelColumnInfo columnInfo;
    public ProxyState<UnitModel> proxyState;
    /**
     * Lazily created wrappers around the native lists. Once a getter fills one, later calls return
     * the same object, because nothing resets these fields.
     */
    public RealmList<VisitorFloorInfo> visitorFloorListRealmList;
    public RealmList<VisitorSuiteInfo> visitorSuitesListRealmList;

    /**
     * Ends the construction phase in proxyState. Setters called before this point take their
     * construction branch (default values, exclude list), and setters called afterwards write
     * through the valid-realm path.
     */
    public com_garlero_riseliving_models_staff_UnitModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UnitModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UnitModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException(
            "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitNumberColKey);
    }

    @Override
    public void realmSet$unitNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitNumberColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<VisitorFloorInfo> realmGet$visitorFloorList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (visitorFloorListRealmList != null) {
            return visitorFloorListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitorFloorListColKey);
            visitorFloorListRealmList = new RealmList<VisitorFloorInfo>(proxyState.getRealm$realm(), osList, VisitorFloorInfo.class);
            return visitorFloorListRealmList;
        }
    }

    @Override
    public void realmSet$visitorFloorList(RealmList<VisitorFloorInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this name on the exclude list when its JSON
            // carries the field, so the JSON value is the only one stored.
            if (proxyState.getExcludeFields$realm().contains("visitorFloorList")) {
                return;
            }
            // An unmanaged list is rebuilt so that every element is managed before its row key is
            // read. Null items and already-managed items are kept as they are, and any other item
            // is copied in with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VisitorFloorInfo> original = value;
                value = new RealmList<VisitorFloorInfo>();
                for (VisitorFloorInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.visitorFloorListColKey);
        // A null value counts as zero items. If the stored list is also empty, the equal-length
        // branch does nothing. Otherwise removeAll empties it and the null check returns.
        int objects = (value != null) ? value.size() : 0;
        // For lists of equal lengths, set each element directly
        if (objects == modelList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Checks the element before the cast to RealmObjectProxy, which an unmanaged
                // element could not pass, so its row key can be read.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, remove all and re-add
            modelList.removeAll();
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
    @SuppressWarnings("cast")
    public VisitorFloorInfo realmGet$visitorDefaultFloor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visitorDefaultFloorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VisitorFloorInfo.class, proxyState.getRow$realm().getLink(columnInfo.visitorDefaultFloorColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$visitorDefaultFloor(VisitorFloorInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON import will set this link itself, as in the list setters.
            if (proxyState.getExcludeFields$realm().contains("visitorDefaultFloor")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.visitorDefaultFloorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.visitorDefaultFloorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.visitorDefaultFloorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.visitorDefaultFloorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<VisitorSuiteInfo> realmGet$visitorSuitesList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (visitorSuitesListRealmList != null) {
            return visitorSuitesListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitorSuitesListColKey);
            visitorSuitesListRealmList = new RealmList<VisitorSuiteInfo>(proxyState.getRealm$realm(), osList, VisitorSuiteInfo.class);
            return visitorSuitesListRealmList;
        }
    }

    @Override
    public void realmSet$visitorSuitesList(RealmList<VisitorSuiteInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visitorSuitesList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VisitorSuiteInfo> original = value;
                value = new RealmList<VisitorSuiteInfo>();
                for (VisitorSuiteInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.visitorSuitesListColKey);
        int objects = (value != null) ? value.size() : 0;
        // For lists of equal lengths, set each element directly
        if (objects == modelList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, remove all and re-add
            modelList.removeAll();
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
    @SuppressWarnings("cast")
    public Boolean realmGet$isUnitEnable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isUnitEnableColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUnitEnableColKey);
    }

    @Override
    public void realmSet$isUnitEnable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isUnitEnableColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isUnitEnableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isUnitEnableColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isUnitEnableColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectedColKey);
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSelectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectedColKey, value);
    }

    /**
     * The builder is opened for the "UnitModel" class with room for nine persisted and zero
     * computed properties. Every property below adds to that count, so adding one means raising
     * the nine here and in UnitModelColumnInfo. id is the primary key and nullable, and isSelected
     * is the only required column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UnitModel", false, 9, 0);
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "unitNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        // Link properties name the target table instead of flags. The two LIST entries hold many
        // row keys and the OBJECT entry holds one.
        builder.addPersistedLinkProperty("", "visitorFloorList", RealmFieldType.LIST, "VisitorFloorInfo");
        builder.addPersistedLinkProperty("", "visitorDefaultFloor", RealmFieldType.OBJECT, "VisitorFloorInfo");
        builder.addPersistedLinkProperty("", "visitorSuitesList", RealmFieldType.LIST, "VisitorSuiteInfo");
        builder.addPersistedProperty("", "isUnitEnable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers get the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the nine column keys against the given schema. The schema must contain a
     * "UnitModel" object schema, because that name is looked up directly.
     */
    public static UnitModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UnitModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UnitModel";
    }

    /**
     * Holds the internal table name, the same string used by the schema builder and the column
     * lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UnitModel";
    }

    /**
     * Either updates the row whose id matches the JSON or creates a new one, then applies only the
     * keys present in the JSON. Absent keys leave the row's values as they were, and an explicit
     * JSON null stores null, except for isSelected. Nested objects and arrays are created or
     * updated recursively with the same update flag. A missing id key throws only when no existing
     * row was found.
     */
    @SuppressWarnings("cast")
    public static UnitModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity is three because only the three link fields can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        UnitModel obj = null;
        if (update) {
            Table table = realm.getTable(UnitModel.class);
            UnitModelColumnInfo columnInfo = (UnitModelColumnInfo) realm.getSchema().getColumnInfo(UnitModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key, so with update on and no "id" key
            // the lookup searches for a row with a null key. If one exists it is updated; if not,
            // the code falls through and throws at the missing-key check below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set without default values and with an empty exclude list, so
                    // the proxy binds to the existing row and its construction-time setters write
                    // nothing. The finally block clears the context even if the constructor
                    // throws, so no later proxy on this thread picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UnitModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are excluded at creation, so construction-time
            // setter calls leave them alone and the values applied below are what end up stored.
            if (json.has("visitorFloorList")) {
                excludeFields.add("visitorFloorList");
            }
            if (json.has("visitorDefaultFloor")) {
                excludeFields.add("visitorDefaultFloor");
            }
            if (json.has("visitorSuitesList")) {
                excludeFields.add("visitorSuitesList");
            }
            // A JSON null id creates an object with a null primary key. Creation fails in the
            // realm if that key value already exists.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy) realm.createObjectInternal(UnitModel.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy) realm.createObjectInternal(UnitModel.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("unitNumber")) {
            if (json.isNull("unitNumber")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$unitNumber(null);
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$unitNumber((String) json.getString("unitNumber"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$propertyId(null);
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        // A non-null array replaces the contents. The list is cleared first and then each element,
        // created or updated through the VisitorFloorInfo proxy, is appended in array order. An
        // empty array leaves the list empty.
        if (json.has("visitorFloorList")) {
            if (json.isNull("visitorFloorList")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorFloorList(null);
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmGet$visitorFloorList().clear();
                JSONArray array = json.getJSONArray("visitorFloorList");
                for (int i = 0; i < array.length(); i++) {
                    VisitorFloorInfo item = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmGet$visitorFloorList().add(item);
                }
            }
        }
        // The nested JSON object is created or updated through the VisitorFloorInfo proxy and then
        // linked. A JSON null clears the link.
        if (json.has("visitorDefaultFloor")) {
            if (json.isNull("visitorDefaultFloor")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorDefaultFloor(null);
            } else {
                VisitorFloorInfo visitorDefaultFloorObj = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visitorDefaultFloor"), update);
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorDefaultFloor(visitorDefaultFloorObj);
            }
        }
        // Same replace-by-clear-and-append rule as visitorFloorList, with elements built by the
        // VisitorSuiteInfo proxy.
        if (json.has("visitorSuitesList")) {
            if (json.isNull("visitorSuitesList")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorSuitesList(null);
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmGet$visitorSuitesList().clear();
                JSONArray array = json.getJSONArray("visitorSuitesList");
                for (int i = 0; i < array.length(); i++) {
                    VisitorSuiteInfo item = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmGet$visitorSuitesList().add(item);
                }
            }
        }
        if (json.has("isUnitEnable")) {
            if (json.isNull("isUnitEnable")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$isUnitEnable(null);
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$isUnitEnable((boolean) json.getBoolean("isUnitEnable"));
            }
        }
        // isSelected is required, so an explicit null throws. By that point every earlier field in
        // this method has already been written to obj.
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged UnitModel and only then hands it to
     * copyToRealmOrUpdate. Stream input therefore always behaves as an update by primary key: an
     * existing row with the same id is overwritten, and otherwise a new row is created. Names the
     * switch does not know are skipped, so extra JSON fields are ignored.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static UnitModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        UnitModel obj = new UnitModel();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The token is peeked first because nextString would throw on a JSON null. A null
                // is consumed with skipValue and passed on as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set even when the id was JSON null, so {"id":null} passes the key check below
                // and maps to the null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("unitNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$unitNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$unitNumber(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$propertyId(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$status(null);
                }
            } else if (name.equals("visitorFloorList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorFloorList(null);
                } else {
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorFloorList(new RealmList<VisitorFloorInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VisitorFloorInfo item = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmGet$visitorFloorList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("visitorDefaultFloor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorDefaultFloor(null);
                } else {
                    // The nested object is parsed from the same reader, which leaves the reader
                    // positioned after it for the next name.
                    VisitorFloorInfo visitorDefaultFloorObj = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorDefaultFloor(visitorDefaultFloorObj);
                }
            } else if (name.equals("visitorSuitesList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorSuitesList(null);
                } else {
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorSuitesList(new RealmList<VisitorSuiteInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VisitorSuiteInfo item = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmGet$visitorSuitesList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isUnitEnable")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$isUnitEnable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$isUnitEnable(null);
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$isSelected((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the method aborts anyway and
                    // nothing is saved to the realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the entire object is read, so a stream without an id is parsed
        // fully before it is rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Existing rows with the same id are overwritten, otherwise a new row is created. The
        // returned object is the managed one, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed UnitModel for object. An object already managed by a realm at the same
     * path is returned as is, and one held by a realm on another thread throws; frozen objects
     * skip both checks. When update is on and a row with the same id exists, that row is
     * overwritten. Otherwise the work is delegated to copy.
     */
    public static UnitModel copyOrUpdate(Realm realm, UnitModelColumnInfo columnInfo, UnitModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed proxies and is shared by every nested
        // call of one operation. An object reached twice, or through a cycle, therefore yields the
        // same row instead of a second copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UnitModel) cachedRealmObject;
        }
        UnitModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UnitModel.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // When no row has this id, canUpdate turns false and the object is created by copy
            // instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy();
                    // The new proxy is cached before any nested object is converted, so a nested
                    // reference back to this object resolves to the existing proxy and the
                    // recursion ends.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Populate the existing object's fields with values from the given object.
            Table table = realm.getTable(UnitModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$id());
            builder.addString(columnInfo.unitNumberColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$unitNumber());
            builder.addString(columnInfo.propertyIdColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$propertyId());
            builder.addBoolean(columnInfo.statusColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$status());

            // The source list is converted into a list of managed elements, either found in the
            // cache or copied with update forced to true. A null source list is written as an
            // empty list, so null and empty both clear the stored list.
            RealmList<VisitorFloorInfo> visitorFloorListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorFloorList();
            if (visitorFloorListList != null) {
                RealmList<VisitorFloorInfo> visitorFloorListManagedCopy = new RealmList<VisitorFloorInfo>();
                for (int i = 0; i < visitorFloorListList.size(); i++) {
                    VisitorFloorInfo visitorFloorListItem = visitorFloorListList.get(i);
                    VisitorFloorInfo cachevisitorFloorList = (VisitorFloorInfo) cache.get(visitorFloorListItem);
                    if (cachevisitorFloorList != null) {
                        visitorFloorListManagedCopy.add(cachevisitorFloorList);
                    } else {
                        visitorFloorListManagedCopy.add(com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class), visitorFloorListItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.visitorFloorListColKey, visitorFloorListManagedCopy);
            } else {
                builder.addObjectList(columnInfo.visitorFloorListColKey, new RealmList<VisitorFloorInfo>());
            }

            VisitorFloorInfo visitorDefaultFloorObj = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorDefaultFloor();
            // A null source link is written as null, which clears any link the existing row had.
            if (visitorDefaultFloorObj == null) {
                builder.addNull(columnInfo.visitorDefaultFloorColKey);
            } else {
                VisitorFloorInfo cachevisitorDefaultFloor = (VisitorFloorInfo) cache.get(visitorDefaultFloorObj);
                if (cachevisitorDefaultFloor != null) {
                    builder.addObject(columnInfo.visitorDefaultFloorColKey, cachevisitorDefaultFloor);
                } else {
                    builder.addObject(columnInfo.visitorDefaultFloorColKey, com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class), visitorDefaultFloorObj, true, cache, flags));
                }
            }

            RealmList<VisitorSuiteInfo> visitorSuitesListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorSuitesList();
            if (visitorSuitesListList != null) {
                RealmList<VisitorSuiteInfo> visitorSuitesListManagedCopy = new RealmList<VisitorSuiteInfo>();
                for (int i = 0; i < visitorSuitesListList.size(); i++) {
                    VisitorSuiteInfo visitorSuitesListItem = visitorSuitesListList.get(i);
                    VisitorSuiteInfo cachevisitorSuitesList = (VisitorSuiteInfo) cache.get(visitorSuitesListItem);
                    if (cachevisitorSuitesList != null) {
                        visitorSuitesListManagedCopy.add(cachevisitorSuitesList);
                    } else {
                        visitorSuitesListManagedCopy.add(com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.VisitorSuiteInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorSuiteInfo.class), visitorSuitesListItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.visitorSuitesListColKey, visitorSuitesListManagedCopy);
            } else {
                builder.addObjectList(columnInfo.visitorSuitesListColKey, new RealmList<VisitorSuiteInfo>());
            }

            builder.addBoolean(columnInfo.isUnitEnableColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isUnitEnable());
            builder.addBoolean(columnInfo.isSelectedColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isSelected());

            // Writes every collected value, including the unchanged id, into the existing row that
            // matches the id. Passing the flags to the builder lets import options govern how the
            // values are set.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject, without looking for an existing key. Scalar columns go in
     * through the builder, then the row is created and wrapped in a proxy, and only afterwards are
     * links and lists filled through the proxy's own setters. A cache hit returns the earlier
     * copy, and no second row is made.
     */
    public static UnitModel copy(Realm realm, UnitModelColumnInfo columnInfo, UnitModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UnitModel) cachedRealmObject;
        }

        // Create the native object and populate the fields with values from the given object.
        Table table = realm.getTable(UnitModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.unitNumberColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$unitNumber());
        builder.addString(columnInfo.propertyIdColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$propertyId());
        builder.addBoolean(columnInfo.statusColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$status());
        builder.addBoolean(columnInfo.isUnitEnableColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$isUnitEnable());
        builder.addBoolean(columnInfo.isSelectedColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$isSelected());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the new row so that the proxy constructor binds to it. Default
        // values are refused, so construction writes nothing over the builder's values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UnitModel.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<VisitorFloorInfo> visitorFloorListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$visitorFloorList();
        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and each element is added from the cache or converted with the caller's update flag.
        if (visitorFloorListList != null) {
            RealmList<VisitorFloorInfo> visitorFloorListRealmList = realmObjectCopy.realmGet$visitorFloorList();
            visitorFloorListRealmList.clear();
            for (int i = 0; i < visitorFloorListList.size(); i++) {
                VisitorFloorInfo visitorFloorListItem = visitorFloorListList.get(i);
                VisitorFloorInfo cachevisitorFloorList = (VisitorFloorInfo) cache.get(visitorFloorListItem);
                if (cachevisitorFloorList != null) {
                    visitorFloorListRealmList.add(cachevisitorFloorList);
                } else {
                    visitorFloorListRealmList.add(com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class), visitorFloorListItem, update, cache, flags));
                }
            }
        }

        // Links go through realmSet$visitorDefaultFloor on the finished proxy, which takes its
        // normal path: a null clears the link and a managed value is validated and linked.
        VisitorFloorInfo visitorDefaultFloorObj = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$visitorDefaultFloor();
        if (visitorDefaultFloorObj == null) {
            realmObjectCopy.realmSet$visitorDefaultFloor(null);
        } else {
            VisitorFloorInfo cachevisitorDefaultFloor = (VisitorFloorInfo) cache.get(visitorDefaultFloorObj);
            if (cachevisitorDefaultFloor != null) {
                realmObjectCopy.realmSet$visitorDefaultFloor(cachevisitorDefaultFloor);
            } else {
                realmObjectCopy.realmSet$visitorDefaultFloor(com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class), visitorDefaultFloorObj, update, cache, flags));
            }
        }

        // Same cache-or-convert rule as the floor list, using the VisitorSuiteInfo proxy.
        RealmList<VisitorSuiteInfo> visitorSuitesListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$visitorSuitesList();
        if (visitorSuitesListList != null) {
            RealmList<VisitorSuiteInfo> visitorSuitesListRealmList = realmObjectCopy.realmGet$visitorSuitesList();
            visitorSuitesListRealmList.clear();
            for (int i = 0; i < visitorSuitesListList.size(); i++) {
                VisitorSuiteInfo visitorSuitesListItem = visitorSuitesListList.get(i);
                VisitorSuiteInfo cachevisitorSuitesList = (VisitorSuiteInfo) cache.get(visitorSuitesListItem);
                if (cachevisitorSuitesList != null) {
                    visitorSuitesListRealmList.add(cachevisitorSuitesList);
                } else {
                    visitorSuitesListRealmList.add(com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.VisitorSuiteInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorSuiteInfo.class), visitorSuitesListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight into a new native row and returns its key, without creating a proxy.
     * An object already managed by a realm at the same path returns its own key and nothing is
     * written. An existing row with the same id makes throwDuplicatePrimaryKeyException throw.
     * Null fields are skipped, so those columns keep what the new row was created with.
     */
    public static long insert(Realm realm, UnitModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UnitModel.class);
        long tableNativePtr = table.getNativePtr();
        UnitModelColumnInfo columnInfo = (UnitModelColumnInfo) realm.getSchema().getColumnInfo(UnitModel.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$id();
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
        // The key is cached before nested objects are inserted, so a nested reference back to this
        // object reuses the key instead of recursing again.
        cache.put(object, rowIndex);
        String realmGet$unitNumber = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$unitNumber();
        if (realmGet$unitNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }

        // Each element is resolved through the cache or inserted recursively, and its key is
        // appended, so list order matches the source. A null list leaves the stored list
        // untouched.
        RealmList<VisitorFloorInfo> visitorFloorListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorFloorList();
        if (visitorFloorListList != null) {
            OsList visitorFloorListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitorFloorListColKey);
            for (VisitorFloorInfo visitorFloorListItem : visitorFloorListList) {
                Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                if (cacheItemIndexvisitorFloorList == null) {
                    cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insert(realm, visitorFloorListItem, cache);
                }
                visitorFloorListOsList.addRow(cacheItemIndexvisitorFloorList);
            }
        }

        VisitorFloorInfo visitorDefaultFloorObj = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorDefaultFloor();
        if (visitorDefaultFloorObj != null) {
            Long cachevisitorDefaultFloor = cache.get(visitorDefaultFloorObj);
            if (cachevisitorDefaultFloor == null) {
                cachevisitorDefaultFloor = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insert(realm, visitorDefaultFloorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, rowIndex, cachevisitorDefaultFloor, false);
        }

        RealmList<VisitorSuiteInfo> visitorSuitesListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorSuitesList();
        if (visitorSuitesListList != null) {
            OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitorSuitesListColKey);
            for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                if (cacheItemIndexvisitorSuitesList == null) {
                    cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insert(realm, visitorSuitesListItem, cache);
                }
                visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
            }
        }

        Boolean realmGet$isUnitEnable = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isUnitEnable();
        if (realmGet$isUnitEnable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnitEnableColKey, rowIndex, realmGet$isUnitEnable, false);
        }
        // isSelected is primitive, so it is always written. The false argument stores it as a real
        // value rather than a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once, then runs the single-object insert
     * logic for each element. Objects already in the cache are skipped, and same-path managed
     * objects just record their key. A duplicate id throws partway through, after earlier objects
     * in the iterator have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UnitModel.class);
        long tableNativePtr = table.getNativePtr();
        UnitModelColumnInfo columnInfo = (UnitModelColumnInfo) realm.getSchema().getColumnInfo(UnitModel.class);
        long pkColumnKey = columnInfo.idColKey;
        UnitModel object = null;
        while (objects.hasNext()) {
            object = (UnitModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$id();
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
            String realmGet$unitNumber = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$unitNumber();
            if (realmGet$unitNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
            }
            String realmGet$propertyId = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
            }
            Boolean realmGet$status = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }

            RealmList<VisitorFloorInfo> visitorFloorListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorFloorList();
            if (visitorFloorListList != null) {
                OsList visitorFloorListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitorFloorListColKey);
                for (VisitorFloorInfo visitorFloorListItem : visitorFloorListList) {
                    Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                    if (cacheItemIndexvisitorFloorList == null) {
                        cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insert(realm, visitorFloorListItem, cache);
                    }
                    visitorFloorListOsList.addRow(cacheItemIndexvisitorFloorList);
                }
            }

            VisitorFloorInfo visitorDefaultFloorObj = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorDefaultFloor();
            if (visitorDefaultFloorObj != null) {
                Long cachevisitorDefaultFloor = cache.get(visitorDefaultFloorObj);
                if (cachevisitorDefaultFloor == null) {
                    cachevisitorDefaultFloor = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insert(realm, visitorDefaultFloorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, rowIndex, cachevisitorDefaultFloor, false);
            }

            RealmList<VisitorSuiteInfo> visitorSuitesListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorSuitesList();
            if (visitorSuitesListList != null) {
                OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitorSuitesListColKey);
                for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                    Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                    if (cacheItemIndexvisitorSuitesList == null) {
                        cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insert(realm, visitorSuitesListItem, cache);
                    }
                    visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
                }
            }

            Boolean realmGet$isUnitEnable = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isUnitEnable();
            if (realmGet$isUnitEnable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnitEnableColKey, rowIndex, realmGet$isUnitEnable, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isSelected(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and nulls
     * are written explicitly. As a result every column ends up matching object, even where the old
     * row had a value. The return value is the key of the row written.
     */
    public static long insertOrUpdate(Realm realm, UnitModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UnitModel.class);
        long tableNativePtr = table.getNativePtr();
        UnitModelColumnInfo columnInfo = (UnitModelColumnInfo) realm.getSchema().getColumnInfo(UnitModel.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$id();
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
        String realmGet$unitNumber = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$unitNumber();
        if (realmGet$unitNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }

        // Sizes are compared with the stored list. Equal sizes overwrite each position with
        // setRow. Otherwise, or when the source is null, removeAll runs and the source elements,
        // if any, are appended. Example: stored 2, source 3 means clear and add 3; source null
        // means clear only.
        OsList visitorFloorListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitorFloorListColKey);
        RealmList<VisitorFloorInfo> visitorFloorListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorFloorList();
        if (visitorFloorListList != null && visitorFloorListList.size() == visitorFloorListOsList.size()) {
            // Table and OsList are in sync, just update the existing rows
            int objects = visitorFloorListList.size();
            for (int i = 0; i < objects; i++) {
                VisitorFloorInfo visitorFloorListItem = visitorFloorListList.get(i);
                Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                if (cacheItemIndexvisitorFloorList == null) {
                    cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorFloorListItem, cache);
                }
                visitorFloorListOsList.setRow(i, cacheItemIndexvisitorFloorList);
            }
        } else {
            visitorFloorListOsList.removeAll();
            if (visitorFloorListList != null) {
                for (VisitorFloorInfo visitorFloorListItem : visitorFloorListList) {
                    Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                    if (cacheItemIndexvisitorFloorList == null) {
                        cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorFloorListItem, cache);
                    }
                    visitorFloorListOsList.addRow(cacheItemIndexvisitorFloorList);
                }
            }
        }

        VisitorFloorInfo visitorDefaultFloorObj = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorDefaultFloor();
        if (visitorDefaultFloorObj != null) {
            Long cachevisitorDefaultFloor = cache.get(visitorDefaultFloorObj);
            if (cachevisitorDefaultFloor == null) {
                cachevisitorDefaultFloor = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorDefaultFloorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, rowIndex, cachevisitorDefaultFloor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, rowIndex);
        }

        OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitorSuitesListColKey);
        RealmList<VisitorSuiteInfo> visitorSuitesListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorSuitesList();
        if (visitorSuitesListList != null && visitorSuitesListList.size() == visitorSuitesListOsList.size()) {
            // Table and OsList are in sync, just update the existing rows
            int objects = visitorSuitesListList.size();
            for (int i = 0; i < objects; i++) {
                VisitorSuiteInfo visitorSuitesListItem = visitorSuitesListList.get(i);
                Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                if (cacheItemIndexvisitorSuitesList == null) {
                    cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                }
                visitorSuitesListOsList.setRow(i, cacheItemIndexvisitorSuitesList);
            }
        } else {
            visitorSuitesListOsList.removeAll();
            if (visitorSuitesListList != null) {
                for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                    Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                    if (cacheItemIndexvisitorSuitesList == null) {
                        cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                    }
                    visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
                }
            }
        }

        Boolean realmGet$isUnitEnable = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isUnitEnable();
        if (realmGet$isUnitEnable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnitEnableColKey, rowIndex, realmGet$isUnitEnable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isUnitEnableColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object rules and the same cache skips as the
     * batch insert. The loop counter is named objectsc because objects is already the iterator
     * parameter, and Java forbids redeclaring a parameter as a local.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UnitModel.class);
        long tableNativePtr = table.getNativePtr();
        UnitModelColumnInfo columnInfo = (UnitModelColumnInfo) realm.getSchema().getColumnInfo(UnitModel.class);
        long pkColumnKey = columnInfo.idColKey;
        UnitModel object = null;
        while (objects.hasNext()) {
            object = (UnitModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$id();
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
            String realmGet$unitNumber = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$unitNumber();
            if (realmGet$unitNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, false);
            }
            String realmGet$propertyId = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
            }
            Boolean realmGet$status = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }

            OsList visitorFloorListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitorFloorListColKey);
            RealmList<VisitorFloorInfo> visitorFloorListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorFloorList();
            if (visitorFloorListList != null && visitorFloorListList.size() == visitorFloorListOsList.size()) {
                // Table and OsList are in sync, just update the existing rows
                int objectsc = visitorFloorListList.size();
                for (int i = 0; i < objectsc; i++) {
                    VisitorFloorInfo visitorFloorListItem = visitorFloorListList.get(i);
                    Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                    if (cacheItemIndexvisitorFloorList == null) {
                        cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorFloorListItem, cache);
                    }
                    visitorFloorListOsList.setRow(i, cacheItemIndexvisitorFloorList);
                }
            } else {
                visitorFloorListOsList.removeAll();
                if (visitorFloorListList != null) {
                    for (VisitorFloorInfo visitorFloorListItem : visitorFloorListList) {
                        Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                        if (cacheItemIndexvisitorFloorList == null) {
                            cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorFloorListItem, cache);
                        }
                        visitorFloorListOsList.addRow(cacheItemIndexvisitorFloorList);
                    }
                }
            }

            VisitorFloorInfo visitorDefaultFloorObj = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorDefaultFloor();
            if (visitorDefaultFloorObj != null) {
                Long cachevisitorDefaultFloor = cache.get(visitorDefaultFloorObj);
                if (cachevisitorDefaultFloor == null) {
                    cachevisitorDefaultFloor = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorDefaultFloorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, rowIndex, cachevisitorDefaultFloor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, rowIndex);
            }

            OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitorSuitesListColKey);
            RealmList<VisitorSuiteInfo> visitorSuitesListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorSuitesList();
            if (visitorSuitesListList != null && visitorSuitesListList.size() == visitorSuitesListOsList.size()) {
                // Table and OsList are in sync, just update the existing rows
                int objectsc = visitorSuitesListList.size();
                for (int i = 0; i < objectsc; i++) {
                    VisitorSuiteInfo visitorSuitesListItem = visitorSuitesListList.get(i);
                    Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                    if (cacheItemIndexvisitorSuitesList == null) {
                        cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                    }
                    visitorSuitesListOsList.setRow(i, cacheItemIndexvisitorSuitesList);
                }
            } else {
                visitorSuitesListOsList.removeAll();
                if (visitorSuitesListList != null) {
                    for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                        Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                        if (cacheItemIndexvisitorSuitesList == null) {
                            cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                        }
                        visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
                    }
                }
            }

            Boolean realmGet$isUnitEnable = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isUnitEnable();
            if (realmGet$isUnitEnable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnitEnableColKey, rowIndex, realmGet$isUnitEnable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isUnitEnableColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isSelected(), false);
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. The cache maps each managed
     * source to its copy and the shallowest depth it was copied at. A repeat visit at the same or
     * a deeper level reuses that copy. A shallower visit reuses the same object but refills it,
     * because it now has more depth to follow. Null input, or a depth past maxDepth, returns null.
     */
    public static UnitModel createDetachedCopy(UnitModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UnitModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UnitModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                return (UnitModel) cachedObject.object;
            }
            unmanagedObject = (UnitModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface realmSource = (com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$unitNumber(realmSource.realmGet$unitNumber());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Lists are left out once the maximum depth is reached
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$visitorFloorList(null);
        } else {
            RealmList<VisitorFloorInfo> managedvisitorFloorListList = realmSource.realmGet$visitorFloorList();
            RealmList<VisitorFloorInfo> unmanagedvisitorFloorListList = new RealmList<VisitorFloorInfo>();
            unmanagedCopy.realmSet$visitorFloorList(unmanagedvisitorFloorListList);
            int nextDepth = currentDepth + 1;
            int size = managedvisitorFloorListList.size();
            for (int i = 0; i < size; i++) {
                VisitorFloorInfo item = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createDetachedCopy(managedvisitorFloorListList.get(i), nextDepth, maxDepth, cache);
                unmanagedvisitorFloorListList.add(item);
            }
        }

        // Called with currentDepth + 1, so at currentDepth == maxDepth the child call exceeds
        // maxDepth and the link is copied as null.
        unmanagedCopy.realmSet$visitorDefaultFloor(com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createDetachedCopy(realmSource.realmGet$visitorDefaultFloor(), currentDepth + 1, maxDepth, cache));

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$visitorSuitesList(null);
        } else {
            RealmList<VisitorSuiteInfo> managedvisitorSuitesListList = realmSource.realmGet$visitorSuitesList();
            RealmList<VisitorSuiteInfo> unmanagedvisitorSuitesListList = new RealmList<VisitorSuiteInfo>();
            unmanagedCopy.realmSet$visitorSuitesList(unmanagedvisitorSuitesListList);
            int nextDepth = currentDepth + 1;
            int size = managedvisitorSuitesListList.size();
            for (int i = 0; i < size; i++) {
                VisitorSuiteInfo item = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.createDetachedCopy(managedvisitorSuitesListList.get(i), nextDepth, maxDepth, cache);
                unmanagedvisitorSuitesListList.add(item);
            }
        }
        unmanagedCopy.realmSet$isUnitEnable(realmSource.realmGet$isUnitEnable());
        unmanagedCopy.realmSet$isSelected(realmSource.realmGet$isSelected());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding state that the static helpers read to get the realm and the row key.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_staff_UnitModelRealmProxy aUnitModel = (com_garlero_riseliving_models_staff_UnitModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUnitModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUnitModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return (proxyState.getRow$realm().getObjectKey() == aUnitModel.proxyState.getRow$realm().getObjectKey());
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnitModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitNumber:");
        stringBuilder.append(realmGet$unitNumber() != null ? realmGet$unitNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitorFloorList:");
        stringBuilder.append("RealmList<VisitorFloorInfo>[").append(realmGet$visitorFloorList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitorDefaultFloor:");
        stringBuilder.append(realmGet$visitorDefaultFloor() != null ? "VisitorFloorInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitorSuitesList:");
        stringBuilder.append("RealmList<VisitorSuiteInfo>[").append(realmGet$visitorSuitesList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUnitEnable:");
        stringBuilder.append(realmGet$isUnitEnable() != null ? realmGet$isUnitEnable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

/*
 * Maps the WOStaffUserContact model onto a Realm table. The nested column-info class resolves the
 * eight column keys, and the proxy subclass overrides each realmGet$/realmSet$ accessor so it
 * reads and writes the bound row. A proxy can be used only after realm$injectObjectContext has
 * taken the realm, row, column info and construction flags from the thread-local
 * BaseRealm.objectContext, so each creation path here sets that context, constructs the proxy and
 * then clears it. Static entry points turn outside data into rows (JSON objects and streams, copy
 * and copyOrUpdate, and insert and insertOrUpdate, which return object keys), and
 * createDetachedCopy goes the other way. The string id column is the primary key, and an identity
 * cache shared across nested calls maps each source object to one row, so repeated or cyclic
 * references to AssociatedProperty items resolve once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.WOStaffUserContact;
import com.garlero.riseliving.models.common.user.AssociatedProperty;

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
 * Subclass used wherever a WOStaffUserContact is managed. Its accessors touch the database row.
 * Instances made with new WOStaffUserContact(), as in createUsingJsonStream and
 * createDetachedCopy, are unmanaged, and the static methods below turn them into rows.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy extends WOStaffUserContact
    implements RealmObjectProxy {

    /**
     * Holds the table column key of every persisted field, resolved once against the realm's
     * schema, so accessors and static helpers address columns by key and never look a column up by
     * name per call.
     */
    public static final class WOStaffUserContactColumnInfo extends ColumnInfo {
        public long idColKey;
        public long firstnameColKey;
        public long lastnameColKey;
        public long isDeletedColKey;
        public long statusColKey;
        public long associatedPropertiesColKey;
        public long isSelectedColKey;
        public long viewTypeColKey;

        public WOStaffUserContactColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of eight matches the eight addColumnDetails calls below and the eight
            // properties declared in createExpectedObjectSchemaInfo. Adding a persisted field
            // means updating all three places together.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WOStaffUserContact");
            // Each call finds the column in the object schema by its internal name and records it
            // under the Java field name. Both names are the same for every field of this model.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.firstnameColKey = addColumnDetails("firstname", "firstname", objectSchemaInfo);
            this.lastnameColKey = addColumnDetails("lastname", "lastname", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.associatedPropertiesColKey = addColumnDetails("associatedProperties", "associatedProperties", objectSchemaInfo);
            this.isSelectedColKey = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
            this.viewTypeColKey = addColumnDetails("viewType", "viewType", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor takes the mutability flag,
         * and copy(src, this) then moves every column key across.
         */
        public WOStaffUserContactColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a separate ColumnInfo carrying the same keys, with the requested mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new WOStaffUserContactColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info of another model fails
         * with ClassCastException. Keys are copied one by one, so a new column must be added here
         * as well.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WOStaffUserContactColumnInfo src = (WOStaffUserContactColumnInfo) rawSrc;
            final WOStaffUserContactColumnInfo dst = (WOStaffUserContactColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.firstnameColKey = src.firstnameColKey;
            dst.lastnameColKey = src.lastnameColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.statusColKey = src.statusColKey;
            dst.associatedPropertiesColKey = src.associatedPropertiesColKey;
            dst.isSelectedColKey = src.isSelectedColKey;
            dst.viewTypeColKey = src.viewTypeColKey;
        }
    }

    /**
     * Built once when the class is initialised. Every caller of getExpectedObjectSchemaInfo shares
     * it as the description of the table shape this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy is bound to. realm$injectObjectContext sets it together
     * with proxyState.
     */
    public WOStaffUserContactColumnInfo columnInfo;
    /**
     * Holds the realm, the backing row and the construction flags. Every accessor dereferences it,
     * so it must be set before any getter or setter runs.
     */
    public ProxyState<WOStaffUserContact> proxyState;
    /**
     * Wrapper around the row's link list, created on first read and reused afterwards, so repeated
     * reads return the same RealmList instance.
     */
    public RealmList<AssociatedProperty> associatedPropertiesRealmList;

    /**
     * proxyState is dereferenced here without a null check, so it must already be injected when
     * the constructor body starts. That is possible only if realm$injectObjectContext runs during
     * superclass construction, which needs BaseRealm.objectContext set beforehand, as each
     * creation path below does. Marking construction finished switches every setter from its
     * initial-value branch to validated row writes.
     */
    public com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the row held in the thread-local object context. The early return keeps
     * the first binding, so extra calls do nothing.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context belongs to the current thread and holds the row only between the caller's
        // objectContext.set and clear, so the proxy has to be constructed inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WOStaffUserContactColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WOStaffUserContact>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list are kept so that setters called during
        // construction know whether to write initial field values and which list fields to skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws when this realm instance can no longer be used, so the row is never read
     * through a closed or invalid realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. The creation paths pass id straight to row
     * creation, so this setter tolerates calls only while the proxy is under construction and
     * throws on every later call.
     */
    @Override
    public void realmSet$id(String value) {
        // Ignored during construction because the row already holds the key it was created with.
        // An initial assignment to id therefore has no effect on a managed row.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$firstname() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.firstnameColKey);
    }

    /**
     * Has two paths. During construction the value goes straight to the table using the row's
     * object key. Otherwise the realm is validated and the row is written. In both paths null maps
     * to setNull, which the optional column allows.
     */
    @Override
    public void realmSet$firstname(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When default values are not accepted, the initial assignment is dropped, so it
                // cannot overwrite values that were supplied when the row was created.
                return;
            }
            // Writes through the table by object key, passing true as the trailing flag that marks
            // the write as a default value.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstnameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstnameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal writes validate the realm first. The row write itself also needs an open write
        // transaction from the caller.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstnameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstnameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastname() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.lastnameColKey);
    }

    /**
     * Same two-path pattern as realmSet$firstname, applied to the lastname column. null clears the
     * cell in both paths.
     */
    @Override
    public void realmSet$lastname(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastnameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastnameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastnameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastnameColKey, value);
        }
    }

    /**
     * Checks for null first and returns null rather than false, because the primitive getBoolean
     * cannot express an empty cell. The isDeleted column is optional in the schema.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Follows realmSet$firstname for a nullable boolean: null clears the cell, and Boolean.TRUE or
     * FALSE is unboxed into setBoolean.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
        }
    }

    /**
     * Same null check as realmGet$isDeleted, so an unset status reads as null, not false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    /**
     * Nullable boolean setter with the same construction and validation branches as
     * realmSet$isDeleted.
     */
    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
        }
    }

    /**
     * Returns a managed RealmList over the row's link list. It is built from the OsList on first
     * access and cached in associatedPropertiesRealmList. Later reads return that same object even
     * if the links have been rewritten since, because it wraps the stored list itself.
     */
    @Override
    public RealmList<AssociatedProperty> realmGet$associatedProperties() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (associatedPropertiesRealmList != null) {
            return associatedPropertiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.associatedPropertiesColKey);
            associatedPropertiesRealmList = new RealmList<AssociatedProperty>(proxyState.getRealm$realm(), osList, AssociatedProperty.class);
            return associatedPropertiesRealmList;
        }
    }

    /**
     * Replaces the stored links with the given list. During construction, unmanaged items are
     * first copied into the realm so that every element has a row key to link to.
     */
    @Override
    public void realmSet$associatedProperties(RealmList<AssociatedProperty> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A list field in the exclude list is left as it was created.
            // createOrUpdateUsingJsonObject adds this field when its JSON carries the list, so the
            // JSON content is applied later and no initial value is written first.
            if (proxyState.getExcludeFields$realm().contains("associatedProperties")) {
                return;
            }
            // Only an unmanaged list is rebuilt. null items and already managed items are kept as
            // they are, and every other item is replaced by the managed copy returned from
            // copyToRealm. The cast requires the bound realm to be a Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AssociatedProperty> original = value;
                value = new RealmList<AssociatedProperty>();
                for (AssociatedProperty item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch falls through to here, so both paths end with the same link
        // rewrite.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.associatedPropertiesColKey);
        // Lists of equal length are overwritten element by element
        if (value != null && value.size() == modelList.size()) {
            // Example: three items over three stored links give setRow(0), setRow(1) and
            // setRow(2). Three items over two links take the else branch, which empties the list
            // and then adds three rows.
            int i = 0;
            for (AssociatedProperty linkedObject : value) {
                // Each item must be a managed proxy of this realm. Its object key is read through
                // RealmObjectProxy, so an unmanaged model instance could not supply one.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value empties the stored list and returns, so setting null clears all links
            // instead of leaving them.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (AssociatedProperty linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * isSelected is a required column, so there is no null check and the primitive is returned
     * directly.
     */
    @Override
    public boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectedColKey);
    }

    /**
     * Primitive setter with no null branch. During construction the value goes through the table,
     * like the other fields, unless defaults are rejected.
     */
    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSelectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectedColKey, value);
    }

    /**
     * The column stores a 64-bit integer. The cast narrows it to int and keeps only the low 32
     * bits of a larger stored value.
     */
    @Override
    public int realmGet$viewType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.viewTypeColKey);
    }

    /**
     * The int widens to long on write, so any value written through this setter reads back
     * unchanged from realmGet$viewType.
     */
    @Override
    public void realmSet$viewType(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.viewTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.viewTypeColKey, value);
    }

    /**
     * Declares the expected table shape. id is flagged as the primary key, and isSelected and
     * viewType are flagged as required, which matches their primitive accessors. The list column
     * links to the AssociatedProperty table. The count of 8 passed to the builder equals the
     * number of properties added below.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WOStaffUserContact", false, 8, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "firstname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("", "associatedProperties", RealmFieldType.LIST, "AssociatedProperty");
        builder.addPersistedProperty("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "viewType", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation and never rebuilds it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the key map from a realm's schema. The result is what realm$injectObjectContext later
     * casts to WOStaffUserContactColumnInfo.
     */
    public static WOStaffUserContactColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WOStaffUserContactColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, the same name used in createExpectedObjectSchemaInfo and in
     * the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "WOStaffUserContact";
    }

    /**
     * Exposes the same internal table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WOStaffUserContact";
    }

    /**
     * Creates or updates one row from a JSONObject. With update true, an existing row with the
     * same id is reused. Otherwise a new row is created with the id as its primary key. After
     * that, only keys present in the JSON are written, so absent keys keep the row's current or
     * initial values.
     */
    @SuppressWarnings("cast")
    public static WOStaffUserContact createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        WOStaffUserContact obj = null;
        if (update) {
            Table table = realm.getTable(WOStaffUserContact.class);
            WOStaffUserContactColumnInfo columnInfo = (WOStaffUserContactColumnInfo) realm.getSchema().getColumnInfo(WOStaffUserContact.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey;
            // org.json's isNull is also true when the key is missing, so a JSON object without id
            // looks for a row whose id is null.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // -1 means no row matched. obj then stays null and the creation branch below runs.
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound with an empty exclude list. clear runs in finally, so the
                    // thread-local context never outlives this block, even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(WOStaffUserContact.class), false, Collections.<String> emptyList());
                    obj = new com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list at creation keeps its initial value from being written. The JSON
            // array is applied further down.
            if (json.has("associatedProperties")) {
                excludeFields.add("associatedProperties");
            }
            // A missing id is rejected. An explicit null id creates a row whose primary key is
            // null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy) realm.createObjectInternal(WOStaffUserContact.class, null, excludeFields);
                } else {
                    obj = (com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy) realm.createObjectInternal(WOStaffUserContact.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each optional field is written only when its key exists. A JSON null becomes a null
        // cell.
        if (json.has("firstname")) {
            if (json.isNull("firstname")) {
                obj.realmSet$firstname(null);
            } else {
                obj.realmSet$firstname((String) json.getString("firstname"));
            }
        }
        if (json.has("lastname")) {
            if (json.isNull("lastname")) {
                obj.realmSet$lastname(null);
            } else {
                obj.realmSet$lastname((String) json.getString("lastname"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        // A JSON null clears the links. An array first clears the current list, then each element
        // is created or updated by the AssociatedProperty proxy with the same update flag and
        // appended in array order. An empty array therefore leaves the list empty.
        if (json.has("associatedProperties")) {
            if (json.isNull("associatedProperties")) {
                obj.realmSet$associatedProperties(null);
            } else {
                obj.realmGet$associatedProperties().clear();
                JSONArray array = json.getJSONArray("associatedProperties");
                for (int i = 0; i < array.length(); i++) {
                    AssociatedProperty item = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$associatedProperties().add(item);
                }
            }
        }
        // Required columns reject an explicit JSON null with IllegalArgumentException, while a
        // missing key leaves the stored value alone.
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                obj.realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        if (json.has("viewType")) {
            if (json.isNull("viewType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewType' to null.");
            } else {
                // getInt converts any numeric JSON value, truncating toward zero, so 2.7 is stored
                // as 2.
                obj.realmSet$viewType((int) json.getInt("viewType"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged WOStaffUserContact, then hands it to
     * copyToRealmOrUpdate, so a row with the same id is overwritten. Unlike the JSONObject
     * variant, nothing is written to the realm until the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WOStaffUserContact createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        WOStaffUserContact obj = new WOStaffUserContact();
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token must be consumed with skipValue before the next name is read.
                // Without it the reader would still sit on the null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((String) reader.nextString());
                }
                // Set for a null id too, so only a missing id key fails the check after the loop.
                hasPrimaryKey = true;
            } else if (name.equals("firstname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$firstname(null);
                } else {
                    obj.realmSet$firstname((String) reader.nextString());
                }
            } else if (name.equals("lastname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastname(null);
                } else {
                    obj.realmSet$lastname((String) reader.nextString());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                } else {
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$status(null);
                } else {
                    obj.realmSet$status((boolean) reader.nextBoolean());
                }
            } else if (name.equals("associatedProperties")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$associatedProperties(null);
                } else {
                    // A fresh unmanaged list is installed first. Each element parsed by
                    // AssociatedProperty's stream reader is then appended to it through the
                    // getter, in array order.
                    obj.realmSet$associatedProperties(new RealmList<AssociatedProperty>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AssociatedProperty item = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$associatedProperties().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Rejects null for a required field after the token has been consumed.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    obj.realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("viewType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'viewType' to null.");
                } else {
                    obj.realmSet$viewType((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so id may appear anywhere among the
        // keys.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one. A live object of this realm is returned
     * unchanged. With update true and a row of the same id, that row is overwritten through an
     * OsObjectBuilder. Otherwise copy creates a new row.
     */
    public static WOStaffUserContact copyOrUpdate(Realm realm, WOStaffUserContactColumnInfo columnInfo, WOStaffUserContact object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The shortcut applies only to objects that are managed and not frozen. Frozen objects
        // skip it and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is refused whatever its path.
                // One from a realm with another path falls through and is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed results of this operation, so an object met
        // twice, or reached through a cycle, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WOStaffUserContact) cachedRealmObject;
        }

        WOStaffUserContact realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WOStaffUserContact.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long objKey;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row has this id, so the method falls back to copy, which creates a row. update is
            // passed on so nested items may still be updated.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy();
                    // Cached before the fields are written, so nested items that refer back to
                    // this object get the existing proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (!canUpdate) {
            return copy(realm, columnInfo, object, update, cache, flags);
        }

        // Overwrite the existing object with the values of the given one
        Table table = realm.getTable(WOStaffUserContact.class);
        // The builder collects a value for every column and writes them all to the existing row in
        // the single updateExistingTopLevelObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, object.realmGet$id());
        builder.addString(columnInfo.firstnameColKey, object.realmGet$firstname());
        builder.addString(columnInfo.lastnameColKey, object.realmGet$lastname());
        builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusColKey, object.realmGet$status());
        // Each list item is looked up in the cache first, and otherwise copied or updated with
        // update forced to true. A null list is written as an empty one, which removes every
        // existing link.
        RealmList<AssociatedProperty> associatedPropertiesList = object.realmGet$associatedProperties();
        if (associatedPropertiesList != null) {
            RealmList<AssociatedProperty> associatedPropertiesManagedList = new RealmList<AssociatedProperty>();
            for (int i = 0; i < associatedPropertiesList.size(); i++) {
                AssociatedProperty associatedPropertiesItem = associatedPropertiesList.get(i);
                AssociatedProperty cacheassociatedProperties = (AssociatedProperty) cache.get(associatedPropertiesItem);
                if (cacheassociatedProperties != null) {
                    associatedPropertiesManagedList.add(cacheassociatedProperties);
                } else {
                    associatedPropertiesManagedList.add(com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.AssociatedPropertyColumnInfo) realm.getSchema().getColumnInfo(AssociatedProperty.class), associatedPropertiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.associatedPropertiesColKey, associatedPropertiesManagedList);
        } else {
            builder.addObjectList(columnInfo.associatedPropertiesColKey, new RealmList<AssociatedProperty>());
        }
        builder.addBoolean(columnInfo.isSelectedColKey, object.realmGet$isSelected());
        builder.addInteger(columnInfo.viewTypeColKey, object.realmGet$viewType());
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound to the updated row, not the argument.
        return realmObject;
    }

    /**
     * Creates a new row from an unmanaged object. The builder writes the scalar fields when it
     * creates the row. Links are added afterwards through the new proxy, so the row exists and is
     * cached before any nested item can point back at it.
     */
    public static WOStaffUserContact copy(Realm realm, WOStaffUserContactColumnInfo columnInfo, WOStaffUserContact newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WOStaffUserContact) cachedRealmObject;
        }

        Table table = realm.getTable(WOStaffUserContact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.firstnameColKey, newObject.realmGet$firstname());
        builder.addString(columnInfo.lastnameColKey, newObject.realmGet$lastname());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addBoolean(columnInfo.isSelectedColKey, newObject.realmGet$isSelected());
        builder.addInteger(columnInfo.viewTypeColKey, newObject.realmGet$viewType());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WOStaffUserContact.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy();
        // Caching here, before the list loop, means a cycle through the list items resolves to
        // realmObjectCopy rather than recursing.
        cache.put(newObject, realmObjectCopy);
        objectContext.clear();

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<AssociatedProperty> associatedPropertiesList = newObject.realmGet$associatedProperties();
        if (associatedPropertiesList != null) {
            RealmList<AssociatedProperty> associatedPropertiesManagedList = realmObjectCopy.realmGet$associatedProperties();
            // Cleared before filling, so the result holds exactly the source items in order. A
            // null source list leaves the new row's list as it was created.
            associatedPropertiesManagedList.clear();
            for (int i = 0; i < associatedPropertiesList.size(); i++) {
                AssociatedProperty associatedPropertiesItem = associatedPropertiesList.get(i);
                AssociatedProperty cacheassociatedProperties = (AssociatedProperty) cache.get(associatedPropertiesItem);
                if (cacheassociatedProperties != null) {
                    associatedPropertiesManagedList.add(cacheassociatedProperties);
                } else {
                    // Uncached items go through AssociatedProperty's copyOrUpdate with the
                    // caller's update flag and the shared cache.
                    associatedPropertiesManagedList.add(com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.AssociatedPropertyColumnInfo) realm.getSchema().getColumnInfo(AssociatedProperty.class), associatedPropertiesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without creating a proxy and returns its object key. A managed object of
     * the same realm path returns its existing key. Otherwise a row is created for its id, and an
     * existing row with that id raises the duplicate primary key exception.
     */
    public static long insert(Realm realm, WOStaffUserContact object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WOStaffUserContact.class);
        long tableNativePtr = table.getNativePtr();
        WOStaffUserContactColumnInfo columnInfo = (WOStaffUserContactColumnInfo) realm.getSchema().getColumnInfo(WOStaffUserContact.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // -1 from the find calls means no row has this id yet.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written, so an item that leads back to this object reuses
        // objKey and is not inserted again.
        cache.put(object, objKey);
        // null strings and Booleans are skipped rather than written, so those cells of the new row
        // keep their value from row creation.
        String realmGet$firstname = object.realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
        }
        String realmGet$lastname = object.realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }

        // The new row's list starts empty, so items are simply appended in order. Each item is
        // looked up in the cache and inserted recursively only when missing.
        RealmList<AssociatedProperty> realmGet$associatedProperties = object.realmGet$associatedProperties();
        if (realmGet$associatedProperties != null) {
            OsList associatedPropertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.associatedPropertiesColKey);
            for (AssociatedProperty associatedPropertiesItem : realmGet$associatedProperties) {
                Long cacheItemIndexassociatedProperties = cache.get(associatedPropertiesItem);
                if (cacheItemIndexassociatedProperties == null) {
                    cacheItemIndexassociatedProperties = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insert(realm, associatedPropertiesItem, cache);
                }
                associatedPropertiesOsList.addRow(cacheItemIndexassociatedProperties);
            }
        }

        // Required columns are written every time from the primitive getters.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, object.realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeColKey, objKey, object.realmGet$viewType(), false);
        return objKey;
    }

    /**
     * Inserts many objects with the same steps as the single-object insert, but resolves the
     * table, column info and key column once for the whole batch. An object already in the cache
     * is skipped, and a duplicate id raises the same exception as a single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WOStaffUserContact.class);
        long tableNativePtr = table.getNativePtr();
        WOStaffUserContactColumnInfo columnInfo = (WOStaffUserContactColumnInfo) realm.getSchema().getColumnInfo(WOStaffUserContact.class);
        long pkColumnKey = columnInfo.idColKey;
        WOStaffUserContact object = null;
        while (objects.hasNext()) {
            object = (WOStaffUserContact) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is not rewritten. Its key is recorded so
                        // later links to it resolve.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$firstname = object.realmGet$firstname();
                if (realmGet$firstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
                }
                String realmGet$lastname = object.realmGet$lastname();
                if (realmGet$lastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
                }
                Boolean realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
                }

                RealmList<AssociatedProperty> realmGet$associatedProperties = object.realmGet$associatedProperties();
                if (realmGet$associatedProperties != null) {
                    OsList associatedPropertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.associatedPropertiesColKey);
                    for (AssociatedProperty associatedPropertiesItem : realmGet$associatedProperties) {
                        Long cacheItemIndexassociatedProperties = cache.get(associatedPropertiesItem);
                        if (cacheItemIndexassociatedProperties == null) {
                            cacheItemIndexassociatedProperties = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insert(realm, associatedPropertiesItem, cache);
                        }
                        associatedPropertiesOsList.addRow(cacheItemIndexassociatedProperties);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, object.realmGet$isSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeColKey, objKey, object.realmGet$viewType(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused rather than rejected, and every
     * column is written, so null values overwrite stored ones.
     */
    public static long insertOrUpdate(Realm realm, WOStaffUserContact object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WOStaffUserContact.class);
        long tableNativePtr = table.getNativePtr();
        WOStaffUserContactColumnInfo columnInfo = (WOStaffUserContactColumnInfo) realm.getSchema().getColumnInfo(WOStaffUserContact.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only an unknown id creates a row. A found key is updated in place.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$firstname = object.realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
        } else {
            // Writing null explicitly clears whatever value the existing row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, objKey, false);
        }
        String realmGet$lastname = object.realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, objKey, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }

        // Equal lengths overwrite links position by position. Otherwise the list is emptied and
        // rebuilt, and a null source leaves it empty. For example, two items over two stored links
        // give setRow(0) and setRow(1), while two items over three links give removeAll and then
        // two addRow calls.
        OsList associatedPropertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.associatedPropertiesColKey);
        RealmList<AssociatedProperty> realmGet$associatedProperties = object.realmGet$associatedProperties();
        if (realmGet$associatedProperties != null && realmGet$associatedProperties.size() == associatedPropertiesOsList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = realmGet$associatedProperties.size();
            for (int i = 0; i < objects; i++) {
                AssociatedProperty associatedPropertiesItem = realmGet$associatedProperties.get(i);
                Long cacheItemIndexassociatedProperties = cache.get(associatedPropertiesItem);
                if (cacheItemIndexassociatedProperties == null) {
                    // Items not yet in the cache are upserted through AssociatedProperty's
                    // insertOrUpdate and linked by the key it returns.
                    cacheItemIndexassociatedProperties = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insertOrUpdate(realm, associatedPropertiesItem, cache);
                }
                associatedPropertiesOsList.setRow(i, cacheItemIndexassociatedProperties);
            }
        } else {
            associatedPropertiesOsList.removeAll();
            if (realmGet$associatedProperties != null) {
                for (AssociatedProperty associatedPropertiesItem : realmGet$associatedProperties) {
                    Long cacheItemIndexassociatedProperties = cache.get(associatedPropertiesItem);
                    if (cacheItemIndexassociatedProperties == null) {
                        cacheItemIndexassociatedProperties = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insertOrUpdate(realm, associatedPropertiesItem, cache);
                    }
                    associatedPropertiesOsList.addRow(cacheItemIndexassociatedProperties);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, object.realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeColKey, objKey, object.realmGet$viewType(), false);
        return objKey;
    }

    /**
     * Upserts many objects with the same steps as the single-object insertOrUpdate, resolving
     * table and column info once. Objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WOStaffUserContact.class);
        long tableNativePtr = table.getNativePtr();
        WOStaffUserContactColumnInfo columnInfo = (WOStaffUserContactColumnInfo) realm.getSchema().getColumnInfo(WOStaffUserContact.class);
        long pkColumnKey = columnInfo.idColKey;
        WOStaffUserContact object = null;
        while (objects.hasNext()) {
            object = (WOStaffUserContact) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is left untouched. Only its key is cached
                        // for later links.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$firstname = object.realmGet$firstname();
                if (realmGet$firstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, objKey, false);
                }
                String realmGet$lastname = object.realmGet$lastname();
                if (realmGet$lastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, objKey, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
                }
                Boolean realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
                }

                OsList associatedPropertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.associatedPropertiesColKey);
                RealmList<AssociatedProperty> realmGet$associatedProperties = object.realmGet$associatedProperties();
                if (realmGet$associatedProperties != null && realmGet$associatedProperties.size() == associatedPropertiesOsList.size()) {
                    // Lists of equal length are overwritten element by element
                    int objectCount = realmGet$associatedProperties.size();
                    for (int i = 0; i < objectCount; i++) {
                        AssociatedProperty associatedPropertiesItem = realmGet$associatedProperties.get(i);
                        Long cacheItemIndexassociatedProperties = cache.get(associatedPropertiesItem);
                        if (cacheItemIndexassociatedProperties == null) {
                            cacheItemIndexassociatedProperties = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insertOrUpdate(realm, associatedPropertiesItem, cache);
                        }
                        associatedPropertiesOsList.setRow(i, cacheItemIndexassociatedProperties);
                    }
                } else {
                    // Length mismatch or a null source: every link is removed first, and items are
                    // re-added only when a list was given.
                    associatedPropertiesOsList.removeAll();
                    if (realmGet$associatedProperties != null) {
                        for (AssociatedProperty associatedPropertiesItem : realmGet$associatedProperties) {
                            Long cacheItemIndexassociatedProperties = cache.get(associatedPropertiesItem);
                            if (cacheItemIndexassociatedProperties == null) {
                                cacheItemIndexassociatedProperties = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insertOrUpdate(realm, associatedPropertiesItem, cache);
                            }
                            associatedPropertiesOsList.addRow(cacheItemIndexassociatedProperties);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, object.realmGet$isSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeColKey, objKey, object.realmGet$viewType(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Returns null
     * for a null input or once currentDepth exceeds maxDepth. The cache shared across the
     * recursion keeps one copy per source object.
     */
    public static WOStaffUserContact createDetachedCopy(WOStaffUserContact realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WOStaffUserContact unmanagedObject;
        // First visit: a new unmanaged object is registered with its depth before any field is
        // copied, so cycles hit the cache.
        if (cachedObject == null) {
            unmanagedObject = new WOStaffUserContact();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (WOStaffUserContact) cachedObject.object;
            }
            // Reached again at a shallower depth, so the existing copy is refilled from here and
            // its links reach further. Example with maxDepth 2: an object first met at depth 2 had
            // its list set to null; met again at depth 1, it is refilled and its items are copied
            // at depth 2.
            unmanagedObject = (WOStaffUserContact) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$firstname(realmObject.realmGet$firstname());
        unmanagedObject.realmSet$lastname(realmObject.realmGet$lastname());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        // At the depth limit the list is set to null rather than copied. With maxDepth 0 the top
        // object's list is null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$associatedProperties(null);
        } else {
            RealmList<AssociatedProperty> managedassociatedPropertiesList = realmObject.realmGet$associatedProperties();
            RealmList<AssociatedProperty> unmanagedassociatedPropertiesList = new RealmList<AssociatedProperty>();
            // The unmanaged list is attached before it is filled. Each item is copied one level
            // deeper with the same cache, so an item reached twice is copied once.
            unmanagedObject.realmSet$associatedProperties(unmanagedassociatedPropertiesList);
            int nextDepth = currentDepth + 1;
            int size = managedassociatedPropertiesList.size();
            for (int i = 0; i < size; i++) {
                AssociatedProperty item = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.createDetachedCopy(managedassociatedPropertiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedassociatedPropertiesList.add(item);
            }
        }
        // The primitive fields are copied regardless of depth.
        unmanagedObject.realmSet$isSelected(realmObject.realmGet$isSelected());
        unmanagedObject.realmSet$viewType(realmObject.realmGet$viewType());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" when the row is deleted or the realm is closed, before any
        // getter could throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as WOStaffUserContact =
        // proxy[{id:x},{firstname:null},...,{associatedProperties:RealmList<AssociatedProperty>[2]},{isSelected:false},{viewType:0}].
        // The list contributes only its size.
        StringBuilder stringBuilder = new StringBuilder("WOStaffUserContact = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstname:");
        stringBuilder.append(realmGet$firstname() != null ? realmGet$firstname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastname:");
        stringBuilder.append(realmGet$lastname() != null ? realmGet$lastname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedProperties:");
        stringBuilder.append("RealmList<AssociatedProperty>[").append(realmGet$associatedProperties().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewType:");
        stringBuilder.append(realmGet$viewType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState so static helpers and the list setter can reach this object's realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, so two proxies on the same row hash alike.
     * The key is folded from 64 to 32 bits: for example, 0x100000002 gives 2 xor 1 = 3.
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
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. A live proxy and a frozen proxy of the same row are therefore
     * never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy aWOStaffUserContact = (com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWOStaffUserContact.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the version of each shared realm, so proxies of the same row pinned to
        // different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWOStaffUserContact.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aWOStaffUserContact.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

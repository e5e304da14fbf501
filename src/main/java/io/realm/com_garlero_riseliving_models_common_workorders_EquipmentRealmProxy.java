/*
 * Maps the Equipment model onto one Realm table row. Each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys resolved once into
 * EquipmentColumnInfo. Static methods bring data into the table from a JSONObject, a streaming
 * JsonReader, or an unmanaged Equipment through copyOrUpdate, copy, insert and insertOrUpdate.
 * createDetachedCopy turns a managed row back into a plain object. Wherever this file calls new on
 * the proxy, it first fills the thread-local BaseRealm.objectContext and clears it afterwards, and
 * notes are handed to the EquipmentNote proxy with the same cache so repeated notes are reused.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.Equipment;
import com.garlero.riseliving.models.common.workorders.EquipmentNote;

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
 * Managed view of one Equipment row. It subclasses Equipment so callers keep the model type, while
 * every field accessor goes to the database row instead of Java fields. Identity for equals and
 * hashCode comes from realm path, table name and object key, not from field values.
 */
public class com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy extends Equipment
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the fourteen Equipment properties, so accessors
     * index the row by a long key instead of looking up a name on every call. The size passed to
     * super(14) matches the number of addColumnDetails calls. copy must copy every key field, or a
     * copied ColumnInfo would carry stale keys.
     */
    public static final class EquipmentColumnInfo extends ColumnInfo {
        public long idColKey;
        public long nameColKey;
        public long addedByColKey;
        public long propertyIdColKey;
        public long equipmentCategoryIdColKey;
        public long unitsIdColKey;
        public long notesColKey;
        public long isDeletedColKey;
        public long vColKey;
        public long isCriticalColKey;
        public long floorColKey;
        public long identificationColKey;
        public long specificationColKey;
        public long statusColKey;

        /**
         * Resolves each key by property name from the live schema of the 'Equipment' class. The
         * Java name and the internal name are passed identically, so renaming a property means
         * changing both arguments together.
         */
        public EquipmentColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Equipment");
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.addedByColKey = this.addColumnDetails("addedBy", "addedBy", objectSchemaInfo);
            this.propertyIdColKey = this.addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.equipmentCategoryIdColKey = this.addColumnDetails("equipmentCategoryId", "equipmentCategoryId", objectSchemaInfo);
            this.unitsIdColKey = this.addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.notesColKey = this.addColumnDetails("notes", "notes", objectSchemaInfo);
            this.isDeletedColKey = this.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.vColKey = this.addColumnDetails("v", "v", objectSchemaInfo);
            this.isCriticalColKey = this.addColumnDetails("isCritical", "isCritical", objectSchemaInfo);
            this.floorColKey = this.addColumnDetails("floor", "floor", objectSchemaInfo);
            this.identificationColKey = this.addColumnDetails("identification", "identification", objectSchemaInfo);
            this.specificationColKey = this.addColumnDetails("specification", "specification", objectSchemaInfo);
            this.statusColKey = this.addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info. The base constructor handles the mutable flag,
         * then copy fills this class's own key fields, which the base class does not know about.
         */
        public EquipmentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new EquipmentColumnInfo(this, mutable);
        }

        /**
         * Both sides are cast to EquipmentColumnInfo, so passing the ColumnInfo of another model
         * fails with ClassCastException rather than copying the wrong keys.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EquipmentColumnInfo src = (EquipmentColumnInfo) rawSrc;
            final EquipmentColumnInfo dst = (EquipmentColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.addedByColKey = src.addedByColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.equipmentCategoryIdColKey = src.equipmentCategoryIdColKey;
            dst.unitsIdColKey = src.unitsIdColKey;
            dst.notesColKey = src.notesColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.vColKey = src.vColKey;
            dst.isCriticalColKey = src.isCriticalColKey;
            dst.floorColKey = src.floorColKey;
            dst.identificationColKey = src.identificationColKey;
            dst.specificationColKey = src.specificationColKey;
            dst.statusColKey = src.statusColKey;
        }
    }

    /**
     * Schema this proxy expects the 'Equipment' table to have. It is built once at class load by
     * createExpectedObjectSchemaInfo, and getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, taken from the object context in
     * realm$injectObjectContext; every accessor below reads its key from here.
     */
    public EquipmentColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * its being set is what turns later calls of that method into no-ops.
     */
    public ProxyState<Equipment> proxyState;
    /**
     * Lazily built wrapper around the row's notes link list, kept so that repeated realmGet$notes
     * calls return the same RealmList instead of a new one each time.
     */
    public RealmList<EquipmentNote> notesRealmList;

    /**
     * The body dereferences proxyState, so the object context must already be injected when it
     * runs. Each new call on this proxy in this file sets BaseRealm.objectContext first and clears
     * it after.
     */
    public com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded field names from the
     * thread-local object context into this proxy. It returns at once if proxyState is already
     * set, so a second call cannot rebind the proxy to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must fill it on the same thread immediately
        // before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EquipmentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Equipment>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag and the exclude list matter only while the proxy is under
        // construction, where the setters below consult them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column as a string. checkIfValid runs before the row is touched, as it
     * does at the start of every accessor here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key cannot be reassigned on a managed object. During construction the call is
     * silently dropped. Afterwards the realm is validated and RealmException is thrown for any
     * value, even one equal to the current id.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Nullable string read; a null column comes back as Java null, which toString prints as the
     * text null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Setter pattern shared by the nullable scalar fields below. While the proxy is under
     * construction, a value reaches the row only if the context accepts default values, and it is
     * then written through the Table by object key. Once construction has finished, the realm is
     * validated and the Row's own setter is used. A null value clears the column with setNull
     * rather than storing a value.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // A call made during construction is dropped when the context rejects default values,
            // so the row keeps whatever the creating code already wrote.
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

        // Outside construction, writes go straight to the row; this works only when the realm is
        // in a write transaction, and checkIfValid catches a closed realm first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads the addedBy column; null when the column was never set or was cleared.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$addedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addedByColKey);
    }

    /**
     * Same construction-time and null rules as realmSet$name, applied to the addedBy column.
     */
    @Override
    public void realmSet$addedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.addedByColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.addedByColKey, row.getObjectKey(), value, true);
                return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addedByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addedByColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Same rules as realmSet$name. A null coming from JSON input clears propertyId rather than
     * leaving the old value in place.
     */
    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$equipmentCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.equipmentCategoryIdColKey);
    }

    /**
     * Same rules as realmSet$name, applied to equipmentCategoryId.
     */
    @Override
    public void realmSet$equipmentCategoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.equipmentCategoryIdColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.equipmentCategoryIdColKey, row.getObjectKey(), value, true);
                return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.equipmentCategoryIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.equipmentCategoryIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$unitsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdColKey);
    }

    /**
     * Same rules as realmSet$name, applied to unitsId.
     */
    @Override
    public void realmSet$unitsId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.unitsIdColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.unitsIdColKey, row.getObjectKey(), value, true);
                return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitsIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitsIdColKey, value);
    }

    /**
     * Returns the cached notesRealmList when present. Otherwise it wraps the row's link list in a
     * RealmList bound to this realm and caches that. The wrapper sits over the row's OsList, so
     * writes made later through realmSet$notes are visible through the cached instance.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<EquipmentNote> realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (notesRealmList != null) {
            return notesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.notesColKey);
            notesRealmList = new RealmList<EquipmentNote>(proxyState.getRealm$realm(), osList, EquipmentNote.class);
            return notesRealmList;
        }
    }

    /**
     * Replaces the row's notes links with the given list. During construction it runs only if
     * defaults are accepted and 'notes' is not excluded. Unmanaged notes are first copied into the
     * realm so that every element has a row key. The keys are then written either slot by slot or
     * by clearing and re-adding.
     */
    @Override
    public void realmSet$notes(RealmList<EquipmentNote> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts 'notes' on the exclude list when the JSON carries
            // that key, so the JSON array, not a construction-time list, decides the links.
            if (proxyState.getExcludeFields$realm().contains("notes")) {
                return;
            }
            // An unmanaged list is rebuilt into a new RealmList, so the caller's own list is left
            // as it was; a managed list is used directly.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EquipmentNote> original = value;
                value = new RealmList<EquipmentNote>();
                for (EquipmentNote item : original) {
                    // Null items and managed notes are kept as they are. Each unmanaged note is
                    // copied with copyToRealmOrUpdate, and the managed result is stored in its
                    // place.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.notesColKey);
        // A null list counts as zero items. If the stored list is also empty, it takes the
        // equal-length branch and writes nothing. If the stored list has links, they are cleared
        // and the method returns.
        int objects = (value == null) ? 0 : value.size();
        // Example: 3 stored links and a new list of 3 notes rewrites slots 0 to 2 with setRow. A
        // new list of 2 notes against 3 stored links clears all 3 and appends 2 with addRow.
        if (objects == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            for (int i = 0; i < objects; i = i + 1) {
                EquipmentNote linkedObject = (EquipmentNote) value.get(i);
                // Each note is checked with checkValidObject before its row's object key is read,
                // since the link stores only that key.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, the easiest and slowest way is to clear the list and add the elements one by one.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i = i + 1) {
                EquipmentNote linkedObject = (EquipmentNote) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Null is tested first because getBoolean returns a primitive and cannot report an empty
     * column. The boxed Boolean carries three states: true, false and unset.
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
     * Null clears isDeleted rather than storing false, so readers keep the three-state
     * distinction.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
                return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
    }

    /**
     * The value is stored as a Realm INTEGER, read back as a long and narrowed to int. Values
     * written through realmSet$v come from an Integer, so they fit in int on the way back.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    /**
     * Same rules as the string setters, except the Integer is unboxed into setLong. Null clears
     * the column instead of storing 0.
     */
    @Override
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value, true);
                return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
    }

    /**
     * Three-state read like isDeleted: null is tested first, then the primitive boolean is boxed.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isCritical() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isCriticalColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCriticalColKey);
    }

    /**
     * Same rules as realmSet$isDeleted, applied to isCritical.
     */
    @Override
    public void realmSet$isCritical(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.isCriticalColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setBoolean(columnInfo.isCriticalColKey, row.getObjectKey(), value, true);
                return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCriticalColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isCriticalColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$floor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.floorColKey);
    }

    /**
     * Same rules as realmSet$name, applied to floor, which is stored as a string.
     */
    @Override
    public void realmSet$floor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.floorColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.floorColKey, row.getObjectKey(), value, true);
                return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.floorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.floorColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$identification() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identificationColKey);
    }

    /**
     * Same rules as realmSet$name, applied to identification.
     */
    @Override
    public void realmSet$identification(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.identificationColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.identificationColKey, row.getObjectKey(), value, true);
                return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identificationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.identificationColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$specification() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.specificationColKey);
    }

    /**
     * Same rules as realmSet$name, applied to specification.
     */
    @Override
    public void realmSet$specification(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.specificationColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.specificationColKey, row.getObjectKey(), value, true);
                return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.specificationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.specificationColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Same rules as realmSet$name, applied to status; any string is accepted and no value set is
     * enforced.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
                return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    /**
     * Builds a one-line description such as Equipment = proxy[{id:...},{name:...},...]. An invalid
     * object returns 'Invalid object' before any accessor runs, because each accessor would call
     * checkIfValid on the realm.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Equipment = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedBy:");
        stringBuilder.append(realmGet$addedBy() != null ? realmGet$addedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipmentCategoryId:");
        stringBuilder.append(realmGet$equipmentCategoryId() != null ? realmGet$equipmentCategoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitsId:");
        stringBuilder.append(realmGet$unitsId() != null ? realmGet$unitsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        // Notes are shown only as an element count, for example RealmList<EquipmentNote>[2].
        // Reading them here also builds and caches notesRealmList if it was not built yet.
        stringBuilder.append("RealmList<EquipmentNote>[").append(realmGet$notes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCritical:");
        stringBuilder.append(realmGet$isCritical() != null ? realmGet$isCritical() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{floor:");
        stringBuilder.append(realmGet$floor() != null ? realmGet$floor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identification:");
        stringBuilder.append(realmGet$identification() != null ? realmGet$identification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specification:");
        stringBuilder.append(realmGet$specification() != null ? realmGet$specification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState so the static helpers and other proxies can reach this object's realm and
     * row through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines realm file path, table name and object key with the usual 17/31 scheme.
     * Field values take no part, so the hash stays the same while fields change. The realm version
     * is left out; equals checks it in addition, so equal objects still share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, and the int cast keeps only the low bits, 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are of this exact class and point to the same object
     * key in the same table of the same realm path, with the same frozen state and the same
     * shared-realm version. An unmanaged Equipment fails the getClass test, so it is not equal to
     * any proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy aEquipment = (com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy)o;

        BaseRealm otherRealm = aEquipment.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();

        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // A frozen and a live view of the same row, or two views at different versions, compare as
        // different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEquipment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long objectKey = proxyState.getRow$realm().getObjectKey();
        long otherObjectKey = aEquipment.proxyState.getRow$realm().getObjectKey();
        if (objectKey != otherObjectKey) {
            return false;
        }

        return true;
    }

    // Arguments after the type: primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 14 persisted properties and 0 computed ones under the internal class name,
        // matching the 14 keys in EquipmentColumnInfo. Only id is marked as primary key, and no
        // property is marked required, which fits the setters' null handling.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 14, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "equipmentCategoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unitsId", RealmFieldType.STRING, false, false, false);
        // notes is a LIST of links to the EquipmentNote class, so the rows it points to live in
        // that table and are written by that model's proxy.
        builder.addPersistedLinkProperty("", "notes", RealmFieldType.LIST, "EquipmentNote");
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isCritical", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "floor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "identification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "specification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info for the given schema. Keys are resolved by name, so the result
     * depends on the schema passed in, not on expectedObjectSchemaInfo.
     */
    public static EquipmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EquipmentColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal class name that the schema builder and the column info use.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Applies a JSONObject to a managed Equipment. With update set, an existing row whose id
     * matches the JSON id is reused. Otherwise a new row is created with the JSON id, and a JSON
     * object lacking 'id' is rejected. Then each key present is written: a JSON null clears the
     * field, and an absent key leaves it untouched.
     */
    @SuppressWarnings("cast")
    public static Equipment createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Holds at most one name, 'notes', which is passed to createObjectInternal so construction
        // does not set that list.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        Equipment obj = null;
        if (update) {
            Table table = realm.getTable(Equipment.class);
            EquipmentColumnInfo columnInfo = (EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex;
            // org.json isNull is true for an explicit null and also for a missing key. A JSON
            // object without 'id' therefore searches for a row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A result of -1 means no match. obj then stays null and a new object is created
            // below, even though update was requested.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy for the found row is built under a temporary context that rejects
                    // defaults and excludes no fields. The finally block clears the context even
                    // if construction throws, so the next proxy built on this thread does not pick
                    // up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Equipment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding 'notes' keeps createObjectInternal from writing a notes list, since the
            // JSON array is applied further down.
            if (json.has("notes")) {
                excludeFields.add("notes");
            }
            // This check uses has, not isNull. A missing id throws, while an explicit null id
            // creates a row whose primary key is null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy) realm.createObjectInternal(Equipment.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy) realm.createObjectInternal(Equipment.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each optional field follows three cases: key absent leaves the field alone, JSON null
        // clears it, and any other value is read with the matching org.json getter. getString also
        // coerces non-string values to their text, so a JSON number is stored as a string.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("addedBy")) {
            if (json.isNull("addedBy")) {
                obj.realmSet$addedBy(null);
            } else {
                obj.realmSet$addedBy((String) json.getString("addedBy"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                obj.realmSet$propertyId(null);
            } else {
                obj.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("equipmentCategoryId")) {
            if (json.isNull("equipmentCategoryId")) {
                obj.realmSet$equipmentCategoryId(null);
            } else {
                obj.realmSet$equipmentCategoryId((String) json.getString("equipmentCategoryId"));
            }
        }
        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                obj.realmSet$unitsId(null);
            } else {
                obj.realmSet$unitsId((String) json.getString("unitsId"));
            }
        }
        // A non-null notes array replaces the whole list. Current links are cleared, then each
        // element is created or updated through the EquipmentNote proxy with the same update flag
        // and appended in array order.
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                obj.realmSet$notes(null);
            } else {
                // Clearing removes only the links from this Equipment; the EquipmentNote rows they
                // pointed to stay in their own table.
                obj.realmGet$notes().clear();
                JSONArray array = json.getJSONArray("notes");
                for (int i = 0; i < array.length(); i++) {
                    EquipmentNote item = com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$notes().add(item);
                }
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                // org.json getBoolean also accepts the strings "true" and "false", so either JSON
                // form sets the flag.
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                // org.json getInt coerces numeric strings and truncates fractions, so "5" and 5.9
                // both store 5.
                obj.realmSet$v((int) json.getInt("v"));
            }
        }
        if (json.has("isCritical")) {
            if (json.isNull("isCritical")) {
                obj.realmSet$isCritical(null);
            } else {
                obj.realmSet$isCritical((boolean) json.getBoolean("isCritical"));
            }
        }
        if (json.has("floor")) {
            if (json.isNull("floor")) {
                obj.realmSet$floor(null);
            } else {
                obj.realmSet$floor((String) json.getString("floor"));
            }
        }
        if (json.has("identification")) {
            if (json.isNull("identification")) {
                obj.realmSet$identification(null);
            } else {
                obj.realmSet$identification((String) json.getString("identification"));
            }
        }
        if (json.has("specification")) {
            if (json.isNull("specification")) {
                obj.realmSet$specification(null);
            } else {
                obj.realmSet$specification((String) json.getString("specification"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((String) json.getString("status"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Equipment, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is overwritten. Keys may come in
     * any order and unknown keys are skipped. A missing 'id' is reported only after the whole
     * object has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Equipment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Equipment obj = new Equipment();
        // Records that an 'id' key appeared at all, even with a null value, because a null id is
        // still accepted as a primary key value.
        boolean hasJsonPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses between reading a value and skipping a JSON null. skipValue
                // consumes the null token so the reader stays in step for the next key.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                hasJsonPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("addedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$addedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$addedBy(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyId(null);
                }
            } else if (name.equals("equipmentCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$equipmentCategoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$equipmentCategoryId(null);
                }
            } else if (name.equals("unitsId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitsId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitsId(null);
                }
            } else if (name.equals("notes")) {
                // A null notes value sets the list to null. Otherwise a new unmanaged list is
                // attached and each array element is read by the EquipmentNote proxy's stream
                // reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$notes(null);
                } else {
                    obj.realmSet$notes(new RealmList<EquipmentNote>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The note is read from the current reader position, so after it returns
                        // the reader sits at the next array element or at the array's end.
                        EquipmentNote item = com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$notes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$v(null);
                }
            } else if (name.equals("isCritical")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isCritical((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isCritical(null);
                }
            } else if (name.equals("floor")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$floor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$floor(null);
                }
            } else if (name.equals("identification")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$identification((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$identification(null);
                }
            } else if (name.equals("specification")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$specification((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$specification(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasJsonPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The realm is not touched until the whole object has been read; copyToRealmOrUpdate then
        // writes it together with its notes.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed Equipment for the given object. A live proxy from a realm at the same path
     * is returned unchanged, and one from another thread is rejected. Otherwise, if update is set
     * and a row with the same id exists, that row is overwritten through OsObjectBuilder; if not,
     * copy creates a new row. The cache maps each source object to its managed result.
     */
    public static Equipment copyOrUpdate(Realm realm, EquipmentColumnInfo columnInfo, Equipment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are copied like unmanaged ones, even when they come
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm, so no copy is made
                // and the cache is neither read nor written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already handled earlier in the same operation, for
        // example when the same Equipment appears twice, so it is not written again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Equipment) cachedRealmObject;
        }

        Equipment realmObject = null;
        // canUpdate starts as update and is switched off when no row matches the id, which sends
        // the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Equipment.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long objKey;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row has that id, so the object falls through to copy, which creates one.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy();
                    // The managed proxy is cached before the builder runs, so any later lookup of
                    // the same source object in this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with all values of the given object.
            Table table = realm.getTable(Equipment.class);
            // The builder collects every column, null values included, and writes them together in
            // updateExistingTopLevelObject. Fields the source leaves null therefore replace stored
            // values.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.nameColKey, object.realmGet$name());
            builder.addString(columnInfo.addedByColKey, object.realmGet$addedBy());
            builder.addString(columnInfo.propertyIdColKey, object.realmGet$propertyId());
            builder.addString(columnInfo.equipmentCategoryIdColKey, object.realmGet$equipmentCategoryId());
            builder.addString(columnInfo.unitsIdColKey, object.realmGet$unitsId());

            // Each note is resolved to a managed object before the list goes to the builder: a
            // cached result is reused, otherwise EquipmentNote copyOrUpdate is called with update
            // forced to true. A null source list is written as an empty list, which removes all
            // existing links.
            RealmList<EquipmentNote> notesList = object.realmGet$notes();
            if (notesList != null) {
                RealmList<EquipmentNote> notesManagedCopy = new RealmList<EquipmentNote>();
                for (int i = 0; i < notesList.size(); i++) {
                    EquipmentNote notesItem = notesList.get(i);
                    EquipmentNote cachenotes = (EquipmentNote) cache.get(notesItem);
                    if (cachenotes != null) {
                        notesManagedCopy.add(cachenotes);
                    } else {
                        notesManagedCopy.add(com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.EquipmentNoteColumnInfo) realm.getSchema().getColumnInfo(EquipmentNote.class), notesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.notesColKey, notesManagedCopy);
            } else {
                builder.addObjectList(columnInfo.notesColKey, new RealmList<EquipmentNote>());
            }

            builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());
            builder.addInteger(columnInfo.vColKey, object.realmGet$v());
            builder.addBoolean(columnInfo.isCriticalColKey, object.realmGet$isCritical());
            builder.addString(columnInfo.floorColKey, object.realmGet$floor());
            builder.addString(columnInfo.identificationColKey, object.realmGet$identification());
            builder.addString(columnInfo.specificationColKey, object.realmGet$specification());
            builder.addString(columnInfo.statusColKey, object.realmGet$status());

            // The row is matched by primary key and overwritten. realmObject already points at
            // that row, so it is returned without another lookup.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // Reached when update was off or no row matched; copy handles creating the new row.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged object. All scalar columns go into one createNewObject
     * call, then a proxy is built on the new row and cached, and the notes links are added through
     * that proxy. Each note is taken from the cache or from EquipmentNote copyOrUpdate, which
     * receives the caller's update flag.
     */
    public static Equipment copy(Realm realm, EquipmentColumnInfo columnInfo, Equipment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Equipment) cachedRealmObject;
        }

        Table table = realm.getTable(Equipment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.addedByColKey, newObject.realmGet$addedBy());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        builder.addString(columnInfo.equipmentCategoryIdColKey, newObject.realmGet$equipmentCategoryId());
        builder.addString(columnInfo.unitsIdColKey, newObject.realmGet$unitsId());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addBoolean(columnInfo.isCriticalColKey, newObject.realmGet$isCritical());
        builder.addString(columnInfo.floorColKey, newObject.realmGet$floor());
        builder.addString(columnInfo.identificationColKey, newObject.realmGet$identification());
        builder.addString(columnInfo.specificationColKey, newObject.realmGet$specification());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        // The id and all scalars are written here. Notes are linked afterwards, because linking
        // goes through the managed list of this new row.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Equipment.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy();
        // Cleared right after construction so the context does not carry over into the note copies
        // below, which build their own proxies.
        objectContext.clear();
        // Cached before the notes are copied, so a note graph that reaches this same source object
        // again resolves to this proxy.
        cache.put(newObject, realmObjectCopy);

        RealmList<EquipmentNote> notesList = newObject.realmGet$notes();
        if (notesList != null) {
            RealmList<EquipmentNote> notesRealmList = realmObjectCopy.realmGet$notes();
            // Filling starts from an empty list, so the links follow the source order one for one.
            notesRealmList.clear();
            for (int i = 0; i < notesList.size(); i++) {
                EquipmentNote notesItem = notesList.get(i);
                EquipmentNote cachenotes = (EquipmentNote) cache.get(notesItem);
                if (cachenotes != null) {
                    notesRealmList.add(cachenotes);
                } else {
                    notesRealmList.add(com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.EquipmentNoteColumnInfo) realm.getSchema().getColumnInfo(EquipmentNote.class), notesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls, without building proxies, and returns
     * its object key. A live managed object from this realm path is returned as its existing key.
     * A new row is created for the id. If a row with that id already exists, a duplicate primary
     * key exception is raised instead of writing. Null fields are simply not written.
     */
    public static long insert(Realm realm, Equipment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Equipment.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentColumnInfo columnInfo = (EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex;
        // The id is kept as Object because createRowWithPrimaryKey and
        // throwDuplicatePrimaryKeyException both take it untyped; the cast to String is needed
        // only for the search.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before notes are inserted, so a note graph that reaches this object
        // again reuses this row.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$addedBy = object.realmGet$addedBy();
        if (realmGet$addedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
        }

        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }

        String realmGet$equipmentCategoryId = object.realmGet$equipmentCategoryId();
        if (realmGet$equipmentCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.equipmentCategoryIdColKey, rowIndex, realmGet$equipmentCategoryId, false);
        }

        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
        }

        // Each note is linked by object key. A cached note reuses its key; otherwise EquipmentNote
        // insert creates it and records it in the same cache. A null list leaves the link list as
        // it is.
        RealmList<EquipmentNote> notesList = object.realmGet$notes();
        if (notesList != null) {
            // The OsList is opened on the freshly created row, so addRow appends links starting at
            // position 0.
            OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.notesColKey);
            for (EquipmentNote notesItem : notesList) {
                Long cacheItemIndexnotes = cache.get(notesItem);
                if (cacheItemIndexnotes == null) {
                    cacheItemIndexnotes = com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.insert(realm, notesItem, cache);
                }
                notesOsList.addRow(cacheItemIndexnotes);
            }
        }

        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
        }
        Boolean realmGet$isCritical = object.realmGet$isCritical();
        if (realmGet$isCritical != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalColKey, rowIndex, realmGet$isCritical, false);
        }
        String realmGet$floor = object.realmGet$floor();
        if (realmGet$floor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.floorColKey, rowIndex, realmGet$floor, false);
        }

        String realmGet$identification = object.realmGet$identification();
        if (realmGet$identification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identificationColKey, rowIndex, realmGet$identification, false);
        }

        String realmGet$specification = object.realmGet$specification();
        if (realmGet$specification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specificationColKey, rowIndex, realmGet$specification, false);
        }

        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator, with table, column info and primary key column looked
     * up once. Objects already in the cache are skipped, so a repeated object is written once. A
     * live object of this realm only has its key cached. Every other object follows the single
     * insert's steps, including the duplicate primary key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Equipment.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentColumnInfo columnInfo = (EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class);
        long pkColumnKey = columnInfo.idColKey;
        Equipment object = null;
        while (objects.hasNext()) {
            // The cast expects the iterator to yield Equipment; another model type throws
            // ClassCastException here.
            object = (Equipment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$addedBy = object.realmGet$addedBy();
                if (realmGet$addedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
                }

                String realmGet$propertyId = object.realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }

                String realmGet$equipmentCategoryId = object.realmGet$equipmentCategoryId();
                if (realmGet$equipmentCategoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.equipmentCategoryIdColKey, rowIndex, realmGet$equipmentCategoryId, false);
                }

                String realmGet$unitsId = object.realmGet$unitsId();
                if (realmGet$unitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
                }

                RealmList<EquipmentNote> notesList = object.realmGet$notes();
                if (notesList != null) {
                    OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.notesColKey);
                    for (EquipmentNote notesItem : notesList) {
                        Long cacheItemIndexnotes = cache.get(notesItem);
                        if (cacheItemIndexnotes == null) {
                            cacheItemIndexnotes = com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.insert(realm, notesItem, cache);
                        }
                        notesOsList.addRow(cacheItemIndexnotes);
                    }
                }

                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                }
                Integer realmGet$v = object.realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
                }
                Boolean realmGet$isCritical = object.realmGet$isCritical();
                if (realmGet$isCritical != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalColKey, rowIndex, realmGet$isCritical, false);
                }
                String realmGet$floor = object.realmGet$floor();
                if (realmGet$floor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.floorColKey, rowIndex, realmGet$floor, false);
                }

                String realmGet$identification = object.realmGet$identification();
                if (realmGet$identification != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identificationColKey, rowIndex, realmGet$identification, false);
                }

                String realmGet$specification = object.realmGet$specification();
                if (realmGet$specification != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specificationColKey, rowIndex, realmGet$specification, false);
                }

                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }

            }
        }
    }

    /**
     * Upserts one object through native calls. It finds the row by id or creates it, then writes
     * every field, storing null where the source has null so old values do not survive. There is
     * no duplicate check, because a matching row is the one to update.
     */
    public static long insertOrUpdate(Realm realm, Equipment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Equipment.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentColumnInfo columnInfo = (EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Example: with a row whose id is "A" present, an object with id "A" reuses that row's
        // key, while id "B" creates a new row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$addedBy = object.realmGet$addedBy();
        if (realmGet$addedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, rowIndex, false);
        }

        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }

        String realmGet$equipmentCategoryId = object.realmGet$equipmentCategoryId();
        if (realmGet$equipmentCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.equipmentCategoryIdColKey, rowIndex, realmGet$equipmentCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.equipmentCategoryIdColKey, rowIndex, false);
        }

        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, false);
        }

        // Note links are reconciled against the row's current list, which may already hold links
        // when the row existed before this call.
        OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.notesColKey);
        RealmList<EquipmentNote> notesList = object.realmGet$notes();
        // When sizes match, each slot is overwritten in place with setRow. Otherwise the list is
        // emptied and rebuilt, and a null source list leaves it empty.
        if (notesList != null && notesList.size() == notesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            int objects = notesList.size();
            for (int i = 0; i < objects; i++) {
                EquipmentNote notesItem = notesList.get(i);
                Long cacheItemIndexnotes = cache.get(notesItem);
                if (cacheItemIndexnotes == null) {
                    // Notes go through EquipmentNote insertOrUpdate, so they follow the same
                    // upsert rules instead of the duplicate check of insert.
                    cacheItemIndexnotes = com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.insertOrUpdate(realm, notesItem, cache);
                }
                notesOsList.setRow(i, cacheItemIndexnotes);
            }
        } else {
            // Otherwise, the easiest and slowest way is to clear the list and add the elements one by one.
            notesOsList.removeAll();
            if (notesList != null) {
                for (EquipmentNote notesItem : notesList) {
                    Long cacheItemIndexnotes = cache.get(notesItem);
                    if (cacheItemIndexnotes == null) {
                        cacheItemIndexnotes = com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.insertOrUpdate(realm, notesItem, cache);
                    }
                    notesOsList.addRow(cacheItemIndexnotes);
                }
            }
        }

        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
        }
        Boolean realmGet$isCritical = object.realmGet$isCritical();
        if (realmGet$isCritical != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalColKey, rowIndex, realmGet$isCritical, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCriticalColKey, rowIndex, false);
        }
        String realmGet$floor = object.realmGet$floor();
        if (realmGet$floor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.floorColKey, rowIndex, realmGet$floor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.floorColKey, rowIndex, false);
        }

        String realmGet$identification = object.realmGet$identification();
        if (realmGet$identification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identificationColKey, rowIndex, realmGet$identification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identificationColKey, rowIndex, false);
        }

        String realmGet$specification = object.realmGet$specification();
        if (realmGet$specification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specificationColKey, rowIndex, realmGet$specification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specificationColKey, rowIndex, false);
        }

        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. It shares one table lookup across all objects, skips
     * objects already cached, only records the key for live objects of this realm, and upserts
     * every other object field by field as the single-object version does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Equipment.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentColumnInfo columnInfo = (EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class);
        long pkColumnKey = columnInfo.idColKey;
        Equipment object = null;
        while (objects.hasNext()) {
            object = (Equipment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$addedBy = object.realmGet$addedBy();
                if (realmGet$addedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, rowIndex, false);
                }

                String realmGet$propertyId = object.realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
                }

                String realmGet$equipmentCategoryId = object.realmGet$equipmentCategoryId();
                if (realmGet$equipmentCategoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.equipmentCategoryIdColKey, rowIndex, realmGet$equipmentCategoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.equipmentCategoryIdColKey, rowIndex, false);
                }

                String realmGet$unitsId = object.realmGet$unitsId();
                if (realmGet$unitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, false);
                }

                OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.notesColKey);
                RealmList<EquipmentNote> notesList = object.realmGet$notes();
                // Same choice between an in-place rewrite for equal sizes and clear-and-append
                // otherwise, as in the single-object insertOrUpdate.
                if (notesList != null && notesList.size() == notesOsList.size()) {
                    int objectsize = notesList.size();
                    for (int i = 0; i < objectsize; i++) {
                        EquipmentNote notesItem = notesList.get(i);
                        Long cacheItemIndexnotes = cache.get(notesItem);
                        if (cacheItemIndexnotes == null) {
                            cacheItemIndexnotes = com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.insertOrUpdate(realm, notesItem, cache);
                        }
                        notesOsList.setRow(i, cacheItemIndexnotes);
                    }
                } else {
                    notesOsList.removeAll();
                    if (notesList != null) {
                        for (EquipmentNote notesItem : notesList) {
                            Long cacheItemIndexnotes = cache.get(notesItem);
                            if (cacheItemIndexnotes == null) {
                                cacheItemIndexnotes = com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.insertOrUpdate(realm, notesItem, cache);
                            }
                            notesOsList.addRow(cacheItemIndexnotes);
                        }
                    }
                }

                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
                }
                Integer realmGet$v = object.realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
                }
                Boolean realmGet$isCritical = object.realmGet$isCritical();
                if (realmGet$isCritical != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalColKey, rowIndex, realmGet$isCritical, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isCriticalColKey, rowIndex, false);
                }
                String realmGet$floor = object.realmGet$floor();
                if (realmGet$floor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.floorColKey, rowIndex, realmGet$floor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.floorColKey, rowIndex, false);
                }

                String realmGet$identification = object.realmGet$identification();
                if (realmGet$identification != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identificationColKey, rowIndex, realmGet$identification, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identificationColKey, rowIndex, false);
                }

                String realmGet$specification = object.realmGet$specification();
                if (realmGet$specification != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specificationColKey, rowIndex, realmGet$specification, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.specificationColKey, rowIndex, false);
                }

                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }

            }
        }
    }

    /**
     * Copies a managed Equipment into a new unmanaged one, following notes down to maxDepth
     * levels. The object passed in is at currentDepth; when currentDepth equals maxDepth, notes
     * are set to null instead of being copied. Example: with currentDepth 0 and maxDepth 1, this
     * object and its notes are copied, and the notes are created at depth 1, so their own links
     * are cut off.
     */
    public static Equipment createDetachedCopy(Equipment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past the limit, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the lowest depth at which it was
        // copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Equipment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Equipment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already reaches at least as deep, so it
            // is reused as is. When this visit is shallower, the same unmanaged object is refilled
            // at the new depth. For example, an object first met at depth 2 and now met at depth 1
            // gains one more level of notes.
            if (currentDepth >= cachedObject.minDepth) {
                return (Equipment) cachedObject.object;
            }
            unmanagedObject = (Equipment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$addedBy(realmObject.realmGet$addedBy());
        unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());
        unmanagedObject.realmSet$equipmentCategoryId(realmObject.realmGet$equipmentCategoryId());
        unmanagedObject.realmSet$unitsId(realmObject.realmGet$unitsId());

        // Deep copy of notes
        if (currentDepth == maxDepth) {
            // At the depth limit notes are set to null, not to an empty list, so code reading the
            // copy sees null for a list that was not followed.
            unmanagedObject.realmSet$notes(null);
        } else {
            RealmList<EquipmentNote> managednotesList = realmObject.realmGet$notes();
            RealmList<EquipmentNote> unmanagednotesList = new RealmList<EquipmentNote>();
            // The new list is attached before it is filled. Each note is copied at currentDepth +
            // 1 with the shared cache, so a note reached along several paths becomes one shared
            // unmanaged object.
            unmanagedObject.realmSet$notes(unmanagednotesList);
            int nextDepth = currentDepth + 1;
            int size = managednotesList.size();
            for (int i = 0; i < size; i++) {
                EquipmentNote item = com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.createDetachedCopy(managednotesList.get(i), nextDepth, maxDepth, cache);
                unmanagednotesList.add(item);
            }
        }

        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$v(realmObject.realmGet$v());
        unmanagedObject.realmSet$isCritical(realmObject.realmGet$isCritical());
        unmanagedObject.realmSet$floor(realmObject.realmGet$floor());
        unmanagedObject.realmSet$identification(realmObject.realmGet$identification());
        unmanagedObject.realmSet$specification(realmObject.realmGet$specification());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        return unmanagedObject;
    }

    /**
     * Holds the internal class name 'Equipment', which the schema builder and getSimpleClassName
     * both use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Equipment";
    }

}

/*
 * Backs the UserContact model with a Realm table row: each realmGet$ or realmSet$ accessor reads
 * or writes one column of the row held in proxyState, using the column keys kept in
 * UserContactColumnInfo. The static methods bring data into the table by several routes: JSON
 * objects, JSON streams, copyOrUpdate or copy for whole object graphs, and insert or
 * insertOrUpdate, which write natively and return the row's object key. Nested ResidentUnitModel,
 * ResidentRoleId, StaffRolesId and AssociatedProperty values are passed to the matching proxy
 * classes, and a per-call cache keyed by the source object stops one object being written twice.
 * Before a proxy is constructed, callers set BaseRealm.objectContext for the thread,
 * realm$injectObjectContext reads it, and callers clear it afterwards; createDetachedCopy turns
 * managed rows back into plain objects down to a chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.ResidentRoleId;
import com.garlero.riseliving.models.common.ResidentUnitModel;
import com.garlero.riseliving.models.common.StaffRolesId;
import com.garlero.riseliving.models.common.UserContact;
import com.garlero.riseliving.models.common.user.AssociatedProperty;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Subclass of UserContact whose state lives in a table row instead of Java fields. Every
 * overridden accessor goes through proxyState (realm and row) and columnInfo (column keys), so an
 * instance is usable only once both have been injected from the thread's object context.
 */
public class com_garlero_riseliving_models_common_UserContactRealmProxy extends UserContact
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, looked up by name in the open schema. The
     * getters and setters pass these keys to the row instead of looking columns up by name on
     * every access.
     */
    public static final class UserContactColumnInfo extends ColumnInfo {
        public long idColKey;
        public long availableForGroupChatColKey;
        public long availableForChatColKey;
        public long unitsIdColKey;
        public long unitColKey;
        public long firstnameColKey;
        public long lastnameColKey;
        public long phoneNoColKey;
        public long userTypeIdColKey;
        public long residentRoleColKey;
        public long profileImgColKey;
        public long staffRoleColKey;
        public long emailColKey;
        public long isDeletedColKey;
        public long statusColKey;
        public long propertyIdColKey;
        public long associatedPropertiesColKey;
        public long isSelectedColKey;
        public long viewTypeColKey;
        public long showLoadingColKey;

        public UserContactColumnInfo(OsSchemaInfo schemaInfo) {
            // The 20 given to the base class matches the 20 addColumnDetails calls below and the
            // 20 properties declared in createExpectedObjectSchemaInfo; adding or removing a
            // property means changing all three together.
            super(20);
            // Looks up the schema entry by the internal name "UserContact", the same string
            // returned by getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME and passed to
            // the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserContact");
            // Each call passes the Java field name and the stored property name, identical for all
            // 20 here, and returns the key that the accessors of that property use.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.availableForGroupChatColKey = addColumnDetails("availableForGroupChat", "availableForGroupChat", objectSchemaInfo);
            this.availableForChatColKey = addColumnDetails("availableForChat", "availableForChat", objectSchemaInfo);
            this.unitsIdColKey = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.firstnameColKey = addColumnDetails("firstname", "firstname", objectSchemaInfo);
            this.lastnameColKey = addColumnDetails("lastname", "lastname", objectSchemaInfo);
            this.phoneNoColKey = addColumnDetails("phoneNo", "phoneNo", objectSchemaInfo);
            this.userTypeIdColKey = addColumnDetails("userTypeId", "userTypeId", objectSchemaInfo);
            this.residentRoleColKey = addColumnDetails("residentRole", "residentRole", objectSchemaInfo);
            this.profileImgColKey = addColumnDetails("profileImg", "profileImg", objectSchemaInfo);
            this.staffRoleColKey = addColumnDetails("staffRole", "staffRole", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.associatedPropertiesColKey = addColumnDetails("associatedProperties", "associatedProperties", objectSchemaInfo);
            this.isSelectedColKey = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
            this.viewTypeColKey = addColumnDetails("viewType", "viewType", objectSchemaInfo);
            this.showLoadingColKey = addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the shared state and the mutability flag, then
         * copy(src, this) fills in the 20 keys, which would otherwise stay 0.
         */
        public UserContactColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance carrying the same keys, mutable or not as asked, through
            // the copy constructor above.
            return new UserContactColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserContactColumnInfo src = (UserContactColumnInfo) rawSrc;
            final UserContactColumnInfo dst = (UserContactColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.availableForGroupChatColKey = src.availableForGroupChatColKey;
            dst.availableForChatColKey = src.availableForChatColKey;
            dst.unitsIdColKey = src.unitsIdColKey;
            dst.unitColKey = src.unitColKey;
            dst.firstnameColKey = src.firstnameColKey;
            dst.lastnameColKey = src.lastnameColKey;
            dst.phoneNoColKey = src.phoneNoColKey;
            dst.userTypeIdColKey = src.userTypeIdColKey;
            dst.residentRoleColKey = src.residentRoleColKey;
            dst.profileImgColKey = src.profileImgColKey;
            dst.staffRoleColKey = src.staffRoleColKey;
            dst.emailColKey = src.emailColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.statusColKey = src.statusColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.associatedPropertiesColKey = src.associatedPropertiesColKey;
            dst.isSelectedColKey = src.isSelectedColKey;
            dst.viewTypeColKey = src.viewTypeColKey;
            dst.showLoadingColKey = src.showLoadingColKey;
        }
    }

    /**
     * Built once when the class is loaded, from createExpectedObjectSchemaInfo, and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; null until then.
     */
    public UserContactColumnInfo columnInfo;
    /**
     * Holds the owning realm, the row, and the construction flags (acceptDefaultValue,
     * excludeFields). It is null until realm$injectObjectContext runs, and that method uses the
     * null check to inject only once.
     */
    public ProxyState<UserContact> proxyState;
    /**
     * Cached wrapper around the row's associatedProperties list, built on first use by
     * realmGet$associatedProperties and reused by later calls on the same proxy.
     */
    public RealmList<AssociatedProperty> associatedPropertiesRealmList;

    /**
     * Callers set BaseRealm.objectContext before calling this constructor and clear it afterwards;
     * see copyOrUpdate, copy and createOrUpdateUsingJsonObject. Marking construction finished
     * switches every setter from its under-construction branch to its managed-write branch.
     */
    public com_garlero_riseliving_models_common_UserContactRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the already-injected realm, row and column info in place, because
        // proxyState is already set.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context carries what the caller passed to objectContext.set: the realm,
        // the row, the column info, whether default values may be written, and which fields to
        // exclude.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info; the callers in
        // this class pass either the columnInfo argument or
        // realm.getSchema().getColumnInfo(UserContact.class).
        this.columnInfo = (UserContactColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserContact>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags matter only while the object is under construction; the setters check
        // them to decide whether a write made during construction reaches the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Each getter first checks that the owning realm is still usable, then reads straight from
        // the row, so the value reflects the row's current contents and not a field cached in the
        // proxy.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // While under construction the call does nothing; after construction any call, even with
        // the current value, ends in the exception below.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created, so nothing is written here.
        } else {
            // Primary key cannot be changed after object was created.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$availableForGroupChat() {
        // id is not a required property, so the stored string can be null and is returned as null.
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean returns a primitive, so a null cell is detected first and reported as null,
        // not as false.
        if (proxyState.getRow$realm().isNull(columnInfo.availableForGroupChatColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.availableForGroupChatColKey);
    }

    @Override
    public void realmSet$availableForGroupChat(Boolean value) {
        // Under-construction branch: writes go through the table with the row's object key instead
        // of the row accessor, and the trailing true flag is passed, which the managed branch
        // below does not do.
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as copyOrUpdate and
            // createOrUpdateUsingJsonObject do for rows that already exist, writes made during
            // construction are dropped, so the stored value survives.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null Boolean is stored as a null cell; any other value is unboxed and stored as a
            // boolean.
            if (value == null) {
                row.getTable().setNull(columnInfo.availableForGroupChatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.availableForGroupChatColKey, row.getObjectKey(), (boolean) value, true);
            }
            return;
        }
        // Managed branch: checks the realm is usable, then writes through the row, so the Realm's
        // usual rules for writes apply here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableForGroupChatColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.availableForGroupChatColKey, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$availableForChat() {
        // Same nullable-Boolean read as availableForGroupChat: a null cell gives null, otherwise
        // the stored boolean is boxed.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.availableForChatColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.availableForChatColKey);
    }

    @Override
    public void realmSet$availableForChat(Boolean value) {
        // Same two-branch write as availableForGroupChat, on the availableForChat column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableForChatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.availableForChatColKey, row.getObjectKey(), (boolean) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableForChatColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.availableForChatColKey, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$unitsId() {
        // Reads the nullable unitsId string column; a null cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdColKey);
    }

    @Override
    public void realmSet$unitsId(String value) {
        // Under construction the write is skipped unless default values are accepted; otherwise
        // null clears the cell and any string, empty or not, is stored as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitsIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.unitsIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitsIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unitsIdColKey, value);
        }
    }

    @Override
    public ResidentUnitModel realmGet$unit() {
        // A null link gives null; otherwise the linked row key is turned into a ResidentUnitModel
        // of the same realm, with no excluded fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.unitColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ResidentUnitModel.class, proxyState.getRow$realm().getLink(columnInfo.unitColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$unit(ResidentUnitModel value) {
        // The cast assumes the proxy belongs to a Realm instance; the same realm is used below to
        // copy in an unmanaged value.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "unit" in the exclude list when its JSON has that
            // key, so the link is not set during construction and is written afterwards from the
            // JSON.
            if (proxyState.getExcludeFields$realm().contains("unit")) {
               return;
            }
            // An unmanaged ResidentUnitModel has no row to point to, so it is first inserted or
            // updated in this realm and the managed result is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate((ResidentUnitModel) value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.unitColKey);
            } else {
                // The value is checked before its proxy state is read to get the target row's
                // object key.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.unitColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // In the managed branch an unmanaged value is not copied in; it goes straight to
        // checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.unitColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.unitColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$firstname() {
        // Reads the nullable firstname column; null is returned as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstnameColKey);
    }

    @Override
    public void realmSet$firstname(String value) {
        // Same default-aware write as the other string setters: skipped while under construction
        // unless defaults are accepted, null clears the cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstnameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstnameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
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
        // Reads the nullable lastname column as a string.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastnameColKey);
    }

    @Override
    public void realmSet$lastname(String value) {
        // Writes lastname; null becomes a null cell in both branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$phoneNo() {
        // Reads the nullable phoneNo column; the stored text is returned as stored, with no
        // formatting.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneNoColKey);
    }

    @Override
    public void realmSet$phoneNo(String value) {
        // Writes phoneNo under the same construction and null rules as firstname.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneNoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneNoColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userTypeId() {
        // userTypeId is a nullable string column, read as it was stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTypeIdColKey);
    }

    @Override
    public void realmSet$userTypeId(String value) {
        // Writes userTypeId; while under construction with acceptDefaultValue false the value is
        // dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTypeIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userTypeIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userTypeIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userTypeIdColKey, value);
        }
    }

    @Override
    public ResidentRoleId realmGet$residentRole() {
        // Resolves the residentRole link the same way realmGet$unit does: null for an empty link,
        // otherwise a ResidentRoleId of this realm.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.residentRoleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ResidentRoleId.class, proxyState.getRow$realm().getLink(columnInfo.residentRoleColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$residentRole(ResidentRoleId value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // Same under-construction rules as realmSet$unit: defaults must be accepted,
        // "residentRole" must not be excluded, and an unmanaged value is copied in first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("residentRole")) {
               return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate((ResidentRoleId) value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.residentRoleColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.residentRoleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Managed branch: null empties the link; otherwise the value is validated and its row key
        // stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.residentRoleColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.residentRoleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$profileImg() {
        // Reads the nullable profileImg string column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileImgColKey);
    }

    @Override
    public void realmSet$profileImg(String value) {
        // Writes profileImg; null clears the cell in both branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileImgColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileImgColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileImgColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profileImgColKey, value);
        }
    }

    @Override
    public StaffRolesId realmGet$staffRole() {
        // Resolves the staffRole link; a null link gives null, otherwise a StaffRolesId of the
        // same realm.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.staffRoleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(StaffRolesId.class, proxyState.getRow$realm().getLink(columnInfo.staffRoleColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$staffRole(StaffRolesId value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // Under construction the link is written only if defaults are accepted and "staffRole" is
        // not excluded; an unmanaged value is first inserted or updated.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("staffRole")) {
               return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate((StaffRolesId) value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.staffRoleColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.staffRoleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Managed branch: null empties the link, any other value is validated and linked by its
        // row key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.staffRoleColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.staffRoleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$email() {
        // Reads the nullable email string column; nothing checks or normalises the text.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    @Override
    public void realmSet$email(String value) {
        // Writes email with the same branch and null handling as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isDeleted() {
        // isDeleted is a nullable boolean, so a null cell is returned as null instead of false.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        // Writes isDeleted; a null Boolean becomes a null cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), (boolean) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$status() {
        // status is read with the same null-then-boolean logic as isDeleted.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(Boolean value) {
        // Writes status; under construction with acceptDefaultValue false the value is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), (boolean) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$propertyId() {
        // Reads the nullable propertyId string column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    @Override
    public void realmSet$propertyId(String value) {
        // Writes propertyId; null clears the cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
        }
    }

    @Override
    public RealmList<AssociatedProperty> realmGet$associatedProperties() {
        // Returns the same RealmList instance on every call for this proxy; the list is live over
        // the row, so later changes to the stored list show through it.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (associatedPropertiesRealmList != null) {
            return associatedPropertiesRealmList;
        } else {
            // Builds the wrapper only on the first call, from the row's list column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.associatedPropertiesColKey);
            associatedPropertiesRealmList = new RealmList<AssociatedProperty>(proxyState.getRealm$realm(), osList, AssociatedProperty.class);
            return associatedPropertiesRealmList;
        }
    }

    @Override
    public void realmSet$associatedProperties(RealmList<AssociatedProperty> value) {
        // Unlike the other setters, this under-construction branch does not return after preparing
        // the list, so control falls through to the row write below in both states.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // With "associatedProperties" excluded, as createOrUpdateUsingJsonObject does when its
            // JSON carries that key, nothing is written during construction.
            if (proxyState.getExcludeFields$realm().contains("associatedProperties")) {
               return;
            }
            // An unmanaged list is rebuilt so that every item is managed: null and already-managed
            // items are kept as they are, and each other item is added with copyToRealm, not
            // copyToRealmOrUpdate.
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

        // From here the list column of the row is rewritten from value, whether the object is
        // under construction or not.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.associatedPropertiesColKey);

        // When the sizes match the existing links are overwritten in place by index: a stored list
        // of 3 and a value of 3 gives setRow(0), setRow(1), setRow(2) with no removals.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AssociatedProperty linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise the stored list is emptied first; for example a stored list of 3 and a
            // value of 5 gives removeAll and then 5 addRow calls. A null value leaves the stored
            // list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AssociatedProperty linkedObject = value.get(i);
                // Each item is checked before its row key is read, so every item must be valid for
                // this realm.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isSelected() {
        // isSelected is a required property, so the cell is never null and the boolean is returned
        // without a null check.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectedColKey);
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        // A primitive boolean has no null case, so both branches just write the value.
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

    @SuppressWarnings("cast")
    @Override
    public int realmGet$viewType() {
        proxyState.getRealm$realm().checkIfValid();
        // viewType is stored in an INTEGER column and narrowed to int when read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.viewTypeColKey);
    }

    @Override
    public void realmSet$viewType(int value) {
        // Writes viewType as a long; under construction it is dropped unless defaults are
        // accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.viewTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.viewTypeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$showLoading() {
        proxyState.getRealm$realm().checkIfValid();
        // showLoading is required, so it is read as a plain boolean.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoadingColKey);
    }

    @Override
    public void realmSet$showLoading(boolean value) {
        // Writes showLoading; the only special case is the under-construction check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showLoadingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showLoadingColKey, value);
    }

    /**
     * Describes the table this proxy expects: the class name "UserContact", 20 persisted
     * properties and 0 computed ones, in the same order as the column keys.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserContact", false, 20, 0);

        // id is the primary key and is not required, so a null key is allowed; that is why every
        // lookup in this class has a findFirstNull branch.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "availableForGroupChat", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "availableForChat", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "unitsId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link properties name their target class by its internal name and carry no nullability
        // flags.
        builder.addPersistedLinkProperty("", "unit", RealmFieldType.OBJECT, "ResidentUnitModel");
        builder.addPersistedProperty("", "firstname", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "lastname", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "phoneNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "userTypeId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("", "residentRole", RealmFieldType.OBJECT, "ResidentRoleId");
        builder.addPersistedProperty("", "profileImg", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("", "staffRole", RealmFieldType.OBJECT, "StaffRolesId");
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // A LIST link: an ordered list of AssociatedProperty rows, handled through OsList by the
        // setters and the insert methods.
        builder.addPersistedLinkProperty("", "associatedProperties", RealmFieldType.LIST, "AssociatedProperty");
        // The only three REQUIRED properties, isSelected, viewType and showLoading, match the
        // primitive accessors and the JSON branches that reject null.
        builder.addPersistedProperty("", "isSelected", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "viewType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);

        return builder.build();
    }

    /**
     * Returns the schema built once at class load; every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for the given schema; the keys depend on that schema, so they are
     * built per schema and not kept in a static field.
     */
    public static UserContactColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserContactColumnInfo(schemaInfo);
    }

    /**
     * The same internal class name used by the column lookup and the schema builder.
     */
    public static String getSimpleClassName() {
        return "UserContact";
    }

    /**
     * Exposes the internal table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserContact";
    }

    @SuppressWarnings("cast")
    public static UserContact createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Collects the link and list fields present in the JSON, at most four, so that
        // construction leaves them alone and they are written afterwards from the JSON.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("unit")) {
            excludeFields.add("unit");
        }
        if (json.has("residentRole")) {
            excludeFields.add("residentRole");
        }
        if (json.has("staffRole")) {
            excludeFields.add("staffRole");
        }
        if (json.has("associatedProperties")) {
            excludeFields.add("associatedProperties");
        }
        UserContact obj = null;
        // With update true, an existing row with the same id is reused instead of creating a new
        // one.
        if (update) {
            Table table = realm.getTable(UserContact.class);
            final UserContactColumnInfo columnInfo = (UserContactColumnInfo) realm.getSchema().getColumnInfo(UserContact.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey;
            // org.json reports an absent key as null too, so JSON without "id" searches for a row
            // whose key is null.
            if (json.isNull("id")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // The local is named colKey but holds the found row's object key, or -1 if no row
            // matches.
            if (colKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the existing row's values from being
                    // overwritten while the proxy is built; the exclude list is empty here.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(UserContact.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_UserContactRealmProxy();
                } finally {
                    // Clearing in finally stops a stale context from being seen by the next proxy
                    // constructed on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // No row was found, or update was false: a new row is created, which needs an "id" entry
        // in the JSON.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id creates the row with a null primary key; a non-null id is read
                // with getString.
                obj = (io.realm.com_garlero_riseliving_models_common_UserContactRealmProxy) realm.createObjectInternal(UserContact.class, null, excludeFields);
            } else {
                obj = (io.realm.com_garlero_riseliving_models_common_UserContactRealmProxy) realm.createObjectInternal(UserContact.class, json.getString("id"), excludeFields);
            }
        }
        // Only keys present in the JSON are applied; absent keys leave the value as it was, the
        // existing value when updating or the new row's value otherwise.
        if (json.has("availableForGroupChat")) {
            if (json.isNull("availableForGroupChat")) {
                obj.realmSet$availableForGroupChat(null);
            } else {
                // getBoolean accepts a JSON boolean or the strings "true" and "false" and throws
                // JSONException for anything else.
                obj.realmSet$availableForGroupChat((boolean)json.getBoolean("availableForGroupChat"));
            }
        }
        if (json.has("availableForChat")) {
            if (json.isNull("availableForChat")) {
                obj.realmSet$availableForChat(null);
            } else {
                obj.realmSet$availableForChat((boolean)json.getBoolean("availableForChat"));
            }
        }
        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                obj.realmSet$unitsId(null);
            } else {
                obj.realmSet$unitsId((String)json.getString("unitsId"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                obj.realmSet$unit(null);
            } else {
                // The nested object goes through the ResidentUnitModel proxy with the same update
                // flag, and the managed result is linked through the managed setter.
                ResidentUnitModel unitObj = com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unit"), update);
                obj.realmSet$unit(unitObj);
            }
        }
        if (json.has("firstname")) {
            if (json.isNull("firstname")) {
                obj.realmSet$firstname(null);
            } else {
                obj.realmSet$firstname((String)json.getString("firstname"));
            }
        }
        if (json.has("lastname")) {
            if (json.isNull("lastname")) {
                obj.realmSet$lastname(null);
            } else {
                obj.realmSet$lastname((String)json.getString("lastname"));
            }
        }
        if (json.has("phoneNo")) {
            if (json.isNull("phoneNo")) {
                obj.realmSet$phoneNo(null);
            } else {
                obj.realmSet$phoneNo((String)json.getString("phoneNo"));
            }
        }
        if (json.has("userTypeId")) {
            if (json.isNull("userTypeId")) {
                obj.realmSet$userTypeId(null);
            } else {
                obj.realmSet$userTypeId((String)json.getString("userTypeId"));
            }
        }
        if (json.has("residentRole")) {
            if (json.isNull("residentRole")) {
                obj.realmSet$residentRole(null);
            } else {
                // The nested residentRole object is created or updated recursively with the same
                // update flag before being linked.
                ResidentRoleId residentRoleObj = com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("residentRole"), update);
                obj.realmSet$residentRole(residentRoleObj);
            }
        }
        if (json.has("profileImg")) {
            if (json.isNull("profileImg")) {
                obj.realmSet$profileImg(null);
            } else {
                obj.realmSet$profileImg((String)json.getString("profileImg"));
            }
        }
        if (json.has("staffRole")) {
            if (json.isNull("staffRole")) {
                obj.realmSet$staffRole(null);
            } else {
                // The nested staffRole object is created or updated recursively, then linked.
                StaffRolesId staffRoleObj = com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("staffRole"), update);
                obj.realmSet$staffRole(staffRoleObj);
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email((String)json.getString("email"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted((boolean)json.getBoolean("isDeleted"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((boolean)json.getBoolean("status"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                obj.realmSet$propertyId(null);
            } else {
                obj.realmSet$propertyId((String)json.getString("propertyId"));
            }
        }
        if (json.has("associatedProperties")) {
            if (json.isNull("associatedProperties")) {
                obj.realmSet$associatedProperties(null);
            } else {
                // The list is cleared first so it ends up holding exactly the JSON array's items
                // in array order; an empty array leaves it empty. Each item is created or updated
                // before it is added.
                obj.realmGet$associatedProperties().clear();
                JSONArray array = json.getJSONArray("associatedProperties");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    AssociatedProperty associatedPropertyObj = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$associatedProperties().add(associatedPropertyObj);
                }
            }
        }
        // isSelected is required, so an explicit JSON null throws, while an absent key leaves the
        // value unchanged.
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                obj.realmSet$isSelected((boolean)json.getBoolean("isSelected"));
            }
        }
        if (json.has("viewType")) {
            if (json.isNull("viewType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewType' to null.");
            } else {
                // getInt converts numeric JSON values, and numeric strings, to int, and throws
                // JSONException when it cannot.
                obj.realmSet$viewType((int)json.getInt("viewType"));
            }
        }
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                // showLoading follows the same rule as isSelected: a present null throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            } else {
                obj.realmSet$showLoading((boolean)json.getBoolean("showLoading"));
            }
        }
        // The result is managed: either a proxy over the existing row or the newly created object.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserContact createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into a plain, unmanaged UserContact first, and only the finished
        // object is copied into the realm at the end.
        UserContact obj = new UserContact();
        // Tracks whether "id" appeared at all; since the key can come anywhere in the object, it
        // can only be checked after the whole object is read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking first lets a JSON null be consumed with skipValue instead of a typed
                // read that would fail on it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String)reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // An explicit null id still counts as having the primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("availableForGroupChat")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$availableForGroupChat((boolean)reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$availableForGroupChat(null);
                }
            } else if (name.equals("availableForChat")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$availableForChat((boolean)reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$availableForChat(null);
                }
            } else if (name.equals("unitsId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitsId((String)reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitsId(null);
                }
            } else if (name.equals("unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unit(null);
                } else {
                    // The nested reader consumes the whole nested object from the same stream,
                    // leaving the reader at the next name of this object.
                    ResidentUnitModel unitObj = com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$unit(unitObj);
                }
            } else if (name.equals("firstname")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$firstname((String)reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$firstname(null);
                }
            } else if (name.equals("lastname")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastname((String)reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastname(null);
                }
            } else if (name.equals("phoneNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$phoneNo((String)reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$phoneNo(null);
                }
            } else if (name.equals("userTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userTypeId((String)reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userTypeId(null);
                }
            } else if (name.equals("residentRole")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$residentRole(null);
                } else {
                    ResidentRoleId residentRoleObj = com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$residentRole(residentRoleObj);
                }
            } else if (name.equals("profileImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$profileImg((String)reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$profileImg(null);
                }
            } else if (name.equals("staffRole")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$staffRole(null);
                } else {
                    StaffRolesId staffRoleObj = com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$staffRole(staffRoleObj);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$email((String)reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$email(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted((boolean)reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((boolean)reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyId((String)reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyId(null);
                }
            } else if (name.equals("associatedProperties")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$associatedProperties(null);
                } else {
                    // A fresh list is set first so the items read from the array are added to it
                    // in stream order.
                    obj.realmSet$associatedProperties(new RealmList<AssociatedProperty>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AssociatedProperty item = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$associatedProperties().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isSelected")) {
                // The null token is consumed before the exception, so the reader has already moved
                // past the value when the error is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    obj.realmSet$isSelected((boolean)reader.nextBoolean());
                }
            } else if (name.equals("viewType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'viewType' to null.");
                } else {
                    obj.realmSet$viewType((int)reader.nextInt());
                }
            } else if (name.equals("showLoading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                } else {
                    obj.realmSet$showLoading((boolean)reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped along with their values, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing "id" is detected only here, after endObject, so every other field has already
        // been read into the unmanaged object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate updates the row with the same id if one exists and creates it
        // otherwise, and returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Brings an object graph into the realm. It returns the object unchanged when it already
     * belongs to this realm's file, reuses cached copies, updates the row with the same id when
     * update is true and a row exists, and otherwise creates a new row through copy.
     */
    public static UserContact copyOrUpdate(Realm realm, UserContactColumnInfo columnInfo, UserContact object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are left out of the shortcut, so they are copied even when they come from
        // the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from a realm on another thread is rejected instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole call, so an object
        // reached twice in the graph, or through a cycle, gets one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserContact) cachedRealmObject;
        }

        UserContact realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserContact.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey;
            Object value_id = object.realmGet$id();
            if (value_id == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, (String) value_id);
            }
            // No row with this id: fall through to copy, which creates one.
            if (colKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_UserContactRealmProxy();
                    // The proxy is cached before any field is written, so nested objects that
                    // point back to this one resolve to it instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Update path: every property is collected into one builder and written onto the existing
        // row in one step.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.getTable(UserContact.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addBoolean(columnInfo.availableForGroupChatColKey, object.realmGet$availableForGroupChat());
            builder.addBoolean(columnInfo.availableForChatColKey, object.realmGet$availableForChat());
            builder.addString(columnInfo.unitsIdColKey, object.realmGet$unitsId());

            ResidentUnitModel unitObj = object.realmGet$unit();
            if (unitObj == null) {
                builder.addNull(columnInfo.unitColKey);
            } else {
                ResidentUnitModel cacheunit = (ResidentUnitModel) cache.get(unitObj);
                if (cacheunit != null) {
                    builder.addObject(columnInfo.unitColKey, cacheunit);
                } else {
                    // Nested copies on this path are always made with update true, whatever the
                    // caller passed.
                    builder.addObject(columnInfo.unitColKey, com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.ResidentUnitModelColumnInfo) realm.getSchema().getColumnInfo(ResidentUnitModel.class), unitObj, true, cache, flags));
                }
            }

            builder.addString(columnInfo.firstnameColKey, object.realmGet$firstname());
            builder.addString(columnInfo.lastnameColKey, object.realmGet$lastname());
            builder.addString(columnInfo.phoneNoColKey, object.realmGet$phoneNo());
            builder.addString(columnInfo.userTypeIdColKey, object.realmGet$userTypeId());

            ResidentRoleId residentRoleObj = object.realmGet$residentRole();
            if (residentRoleObj == null) {
                builder.addNull(columnInfo.residentRoleColKey);
            } else {
                ResidentRoleId cacheresidentRole = (ResidentRoleId) cache.get(residentRoleObj);
                if (cacheresidentRole != null) {
                    builder.addObject(columnInfo.residentRoleColKey, cacheresidentRole);
                } else {
                    builder.addObject(columnInfo.residentRoleColKey, com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.ResidentRoleIdColumnInfo) realm.getSchema().getColumnInfo(ResidentRoleId.class), residentRoleObj, true, cache, flags));
                }
            }

            builder.addString(columnInfo.profileImgColKey, object.realmGet$profileImg());

            StaffRolesId staffRoleObj = object.realmGet$staffRole();
            if (staffRoleObj == null) {
                builder.addNull(columnInfo.staffRoleColKey);
            } else {
                StaffRolesId cachestaffRole = (StaffRolesId) cache.get(staffRoleObj);
                if (cachestaffRole != null) {
                    builder.addObject(columnInfo.staffRoleColKey, cachestaffRole);
                } else {
                    builder.addObject(columnInfo.staffRoleColKey, com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.StaffRolesIdColumnInfo) realm.getSchema().getColumnInfo(StaffRolesId.class), staffRoleObj, true, cache, flags));
                }
            }

            builder.addString(columnInfo.emailColKey, object.realmGet$email());
            builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());
            builder.addBoolean(columnInfo.statusColKey, object.realmGet$status());
            builder.addString(columnInfo.propertyIdColKey, object.realmGet$propertyId());

            RealmList<AssociatedProperty> associatedPropertiesUnmanagedList = object.realmGet$associatedProperties();
            // An unmanaged source list is copied item by item, reusing cached items; a null list
            // is written as an empty list.
            if (associatedPropertiesUnmanagedList != null) {
                RealmList<AssociatedProperty> associatedPropertiesManagedCopy = new RealmList<AssociatedProperty>();
                for (int i = 0; i < associatedPropertiesUnmanagedList.size(); i++) {
                    AssociatedProperty associatedPropertiesItem = associatedPropertiesUnmanagedList.get(i);
                    AssociatedProperty cacheassociatedProperties = (AssociatedProperty) cache.get(associatedPropertiesItem);
                    if (cacheassociatedProperties != null) {
                        associatedPropertiesManagedCopy.add(cacheassociatedProperties);
                    } else {
                        associatedPropertiesManagedCopy.add(com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.AssociatedPropertyColumnInfo) realm.getSchema().getColumnInfo(AssociatedProperty.class), associatedPropertiesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.associatedPropertiesColKey, associatedPropertiesManagedCopy);
            } else {
                builder.addObjectList(columnInfo.associatedPropertiesColKey, new RealmList<AssociatedProperty>());
            }

            builder.addBoolean(columnInfo.isSelectedColKey, object.realmGet$isSelected());
            builder.addInteger(columnInfo.viewTypeColKey, object.realmGet$viewType());
            builder.addBoolean(columnInfo.showLoadingColKey, object.realmGet$showLoading());
            // Writes every collected value, the list included, onto the existing row with this id;
            // the proxy created above then reads the new values.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject: scalar fields go through a builder, the row is wrapped in a
     * proxy, and links and lists are set afterwards through the managed setters.
     */
    public static UserContact copy(Realm realm, UserContactColumnInfo columnInfo, UserContact newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserContact) cachedRealmObject;
        }

        Table table = realm.getTable(UserContact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only non-link properties are added here; the links need the new row to exist and are set
        // below.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addBoolean(columnInfo.availableForGroupChatColKey, newObject.realmGet$availableForGroupChat());
        builder.addBoolean(columnInfo.availableForChatColKey, newObject.realmGet$availableForChat());
        builder.addString(columnInfo.unitsIdColKey, newObject.realmGet$unitsId());
        builder.addString(columnInfo.firstnameColKey, newObject.realmGet$firstname());
        builder.addString(columnInfo.lastnameColKey, newObject.realmGet$lastname());
        builder.addString(columnInfo.phoneNoColKey, newObject.realmGet$phoneNo());
        builder.addString(columnInfo.userTypeIdColKey, newObject.realmGet$userTypeId());
        builder.addString(columnInfo.profileImgColKey, newObject.realmGet$profileImg());
        builder.addString(columnInfo.emailColKey, newObject.realmGet$email());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        builder.addBoolean(columnInfo.isSelectedColKey, newObject.realmGet$isSelected());
        builder.addInteger(columnInfo.viewTypeColKey, newObject.realmGet$viewType());
        builder.addBoolean(columnInfo.showLoadingColKey, newObject.realmGet$showLoading());

        // Creates the row holding the primary key and the scalar values from the builder.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Same context rules as elsewhere: the new row, this class's column info, defaults off and
        // no excluded fields, and the context is cleared right after the constructor.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserContact.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_UserContactRealmProxy realmObject = new com_garlero_riseliving_models_common_UserContactRealmProxy();
        objectContext.clear();
        // Cached before the links are processed, so a link graph that leads back to newObject
        // reuses this proxy.
        cache.put(newObject, realmObject);

        ResidentUnitModel unitObj = newObject.realmGet$unit();
        if (unitObj == null) {
            // The proxy's construction is finished, so realmSet$unit takes its managed branch:
            // null clears the link, anything else must already be a valid managed object.
            realmObject.realmSet$unit(null);
        } else {
            ResidentUnitModel cacheunit = (ResidentUnitModel) cache.get(unitObj);
            if (cacheunit != null) {
                realmObject.realmSet$unit(cacheunit);
            } else {
                // An uncached linked object is copied or updated according to the caller's update
                // flag, sharing the same cache and flags.
                realmObject.realmSet$unit(com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.ResidentUnitModelColumnInfo) realm.getSchema().getColumnInfo(ResidentUnitModel.class), unitObj, update, cache, flags));
            }
        }

        ResidentRoleId residentRoleObj = newObject.realmGet$residentRole();
        if (residentRoleObj == null) {
            realmObject.realmSet$residentRole(null);
        } else {
            ResidentRoleId cacheresidentRole = (ResidentRoleId) cache.get(residentRoleObj);
            if (cacheresidentRole != null) {
                realmObject.realmSet$residentRole(cacheresidentRole);
            } else {
                realmObject.realmSet$residentRole(com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.ResidentRoleIdColumnInfo) realm.getSchema().getColumnInfo(ResidentRoleId.class), residentRoleObj, update, cache, flags));
            }
        }

        StaffRolesId staffRoleObj = newObject.realmGet$staffRole();
        if (staffRoleObj == null) {
            realmObject.realmSet$staffRole(null);
        } else {
            StaffRolesId cachestaffRole = (StaffRolesId) cache.get(staffRoleObj);
            if (cachestaffRole != null) {
                realmObject.realmSet$staffRole(cachestaffRole);
            } else {
                realmObject.realmSet$staffRole(com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.StaffRolesIdColumnInfo) realm.getSchema().getColumnInfo(StaffRolesId.class), staffRoleObj, update, cache, flags));
            }
        }

        RealmList<AssociatedProperty> associatedPropertiesList = newObject.realmGet$associatedProperties();
        if (associatedPropertiesList != null) {
            RealmList<AssociatedProperty> associatedPropertiesRealmList = realmObject.realmGet$associatedProperties();
            // The new row's list is cleared before the items are added, so it ends up with exactly
            // the source items in their order.
            associatedPropertiesRealmList.clear();
            for (int i = 0; i < associatedPropertiesList.size(); i++) {
                AssociatedProperty associatedPropertiesItem = associatedPropertiesList.get(i);
                AssociatedProperty cacheassociatedProperties = (AssociatedProperty) cache.get(associatedPropertiesItem);
                if (cacheassociatedProperties != null) {
                    associatedPropertiesRealmList.add(cacheassociatedProperties);
                } else {
                    associatedPropertiesRealmList.add(com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.AssociatedPropertyColumnInfo) realm.getSchema().getColumnInfo(AssociatedProperty.class), associatedPropertiesItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row's object
     * key. It fails on an existing id and writes nothing for null fields.
     */
    public static long insert(Realm realm, UserContact object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserContact.class);
        // The native table pointer is read once and reused for every native write below.
        long tableNativePtr = table.getNativePtr();
        UserContactColumnInfo columnInfo = (UserContactColumnInfo) realm.getSchema().getColumnInfo(UserContact.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A new row is created for a new id; an existing id, null included, throws a duplicate
        // primary key exception instead of overwriting.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached with its key before its links are followed, so a link back to it
        // reuses this row instead of inserting again.
        cache.put(object, rowIndex);
        // Null values are skipped, leaving those cells as the new row has them; insertOrUpdate
        // writes explicit nulls instead.
        Boolean realmGet$availableForGroupChat = object.realmGet$availableForGroupChat();
        if (realmGet$availableForGroupChat != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.availableForGroupChatColKey, rowIndex, realmGet$availableForGroupChat, false);
        }
        Boolean realmGet$availableForChat = object.realmGet$availableForChat();
        if (realmGet$availableForChat != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.availableForChatColKey, rowIndex, realmGet$availableForChat, false);
        }
        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
        }

        ResidentUnitModel unitObj = object.realmGet$unit();
        if (unitObj != null) {
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                // A linked object not yet in the cache is inserted first, which also caches it,
                // and then its key is stored as the link.
                cacheunit = com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.insert(realm, unitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
        }

        String realmGet$firstname = object.realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
        }
        String realmGet$lastname = object.realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
        }
        String realmGet$phoneNo = object.realmGet$phoneNo();
        if (realmGet$phoneNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, realmGet$phoneNo, false);
        }
        String realmGet$userTypeId = object.realmGet$userTypeId();
        if (realmGet$userTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeIdColKey, rowIndex, realmGet$userTypeId, false);
        }

        ResidentRoleId residentRoleObj = object.realmGet$residentRole();
        if (residentRoleObj != null) {
            Long cacheresidentRole = cache.get(residentRoleObj);
            if (cacheresidentRole == null) {
                cacheresidentRole = com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.insert(realm, residentRoleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.residentRoleColKey, rowIndex, cacheresidentRole, false);
        }

        String realmGet$profileImg = object.realmGet$profileImg();
        if (realmGet$profileImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
        }

        StaffRolesId staffRoleObj = object.realmGet$staffRole();
        if (staffRoleObj != null) {
            Long cachestaffRole = cache.get(staffRoleObj);
            if (cachestaffRole == null) {
                cachestaffRole = com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.insert(realm, staffRoleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.staffRoleColKey, rowIndex, cachestaffRole, false);
        }

        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }

        RealmList<AssociatedProperty> associatedPropertiesList = object.realmGet$associatedProperties();
        if (associatedPropertiesList != null) {
            // Opens the new row's list column and appends one row key per source item, inserting
            // uncached items first.
            OsList associatedPropertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.associatedPropertiesColKey);
            for (AssociatedProperty associatedPropertiesItem : associatedPropertiesList) {
                Long cacheItemIndexassociatedProperties = cache.get(associatedPropertiesItem);
                if (cacheItemIndexassociatedProperties == null) {
                    cacheItemIndexassociatedProperties = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insert(realm, associatedPropertiesItem, cache);
                }
                associatedPropertiesOsList.addRow(cacheItemIndexassociatedProperties);
            }
        }

        // The three required primitives have no null case and are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, object.realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeColKey, rowIndex, object.realmGet$viewType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column keys are read once for the whole
     * iterator, and each UserContact not yet in the cache is written as in the single-object
     * version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserContact.class);
        long tableNativePtr = table.getNativePtr();
        UserContactColumnInfo columnInfo = (UserContactColumnInfo) realm.getSchema().getColumnInfo(UserContact.class);
        long pkColumnKey = columnInfo.idColKey;
        UserContact object = null;
        while (objects.hasNext()) {
            object = (UserContact) objects.next();
            // Objects already in the cache, from earlier in the batch or reached as links, are
            // skipped.
            if(!cache.containsKey(object)) {
                // Objects already managed by a realm at this path are only recorded in the cache
                // with their existing key and not rewritten.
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
                    // As in the single insert, a matching id throws instead of overwriting.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean realmGet$availableForGroupChat = object.realmGet$availableForGroupChat();
                if (realmGet$availableForGroupChat != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.availableForGroupChatColKey, rowIndex, realmGet$availableForGroupChat, false);
                }
                Boolean realmGet$availableForChat = object.realmGet$availableForChat();
                if (realmGet$availableForChat != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.availableForChatColKey, rowIndex, realmGet$availableForChat, false);
                }
                String realmGet$unitsId = object.realmGet$unitsId();
                if (realmGet$unitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
                }

                ResidentUnitModel unitObj = object.realmGet$unit();
                if (unitObj != null) {
                    Long cacheunit = cache.get(unitObj);
                    if (cacheunit == null) {
                        cacheunit = com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.insert(realm, unitObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
                }

                String realmGet$firstname = object.realmGet$firstname();
                if (realmGet$firstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
                }
                String realmGet$lastname = object.realmGet$lastname();
                if (realmGet$lastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
                }
                String realmGet$phoneNo = object.realmGet$phoneNo();
                if (realmGet$phoneNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, realmGet$phoneNo, false);
                }
                String realmGet$userTypeId = object.realmGet$userTypeId();
                if (realmGet$userTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeIdColKey, rowIndex, realmGet$userTypeId, false);
                }

                ResidentRoleId residentRoleObj = object.realmGet$residentRole();
                if (residentRoleObj != null) {
                    Long cacheresidentRole = cache.get(residentRoleObj);
                    if (cacheresidentRole == null) {
                        cacheresidentRole = com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.insert(realm, residentRoleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.residentRoleColKey, rowIndex, cacheresidentRole, false);
                }

                String realmGet$profileImg = object.realmGet$profileImg();
                if (realmGet$profileImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
                }

                StaffRolesId staffRoleObj = object.realmGet$staffRole();
                if (staffRoleObj != null) {
                    Long cachestaffRole = cache.get(staffRoleObj);
                    if (cachestaffRole == null) {
                        cachestaffRole = com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.insert(realm, staffRoleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.staffRoleColKey, rowIndex, cachestaffRole, false);
                }

                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                }
                Boolean realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                String realmGet$propertyId = object.realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }

                RealmList<AssociatedProperty> associatedPropertiesList = object.realmGet$associatedProperties();
                if (associatedPropertiesList != null) {
                    OsList associatedPropertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.associatedPropertiesColKey);
                    for (AssociatedProperty associatedPropertiesItem : associatedPropertiesList) {
                        Long cacheItemIndexassociatedProperties = cache.get(associatedPropertiesItem);
                        if (cacheItemIndexassociatedProperties == null) {
                            // List items not yet cached are inserted and cached on the way.
                            cacheItemIndexassociatedProperties = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insert(realm, associatedPropertiesItem, cache);
                        }
                        associatedPropertiesOsList.addRow(cacheItemIndexassociatedProperties);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, object.realmGet$isSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeColKey, rowIndex, object.realmGet$viewType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is overwritten instead of raising an error, and null
     * values are written as nulls, so every column ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, UserContact object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserContact.class);
        long tableNativePtr = table.getNativePtr();
        UserContactColumnInfo columnInfo = (UserContactColumnInfo) realm.getSchema().getColumnInfo(UserContact.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A missing id creates the row; a found one is reused, with no duplicate check.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean realmGet$availableForGroupChat = object.realmGet$availableForGroupChat();
        if (realmGet$availableForGroupChat != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.availableForGroupChatColKey, rowIndex, realmGet$availableForGroupChat, false);
        } else {
            // The row may already hold a value, so null is written explicitly instead of being
            // skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.availableForGroupChatColKey, rowIndex, false);
        }
        Boolean realmGet$availableForChat = object.realmGet$availableForChat();
        if (realmGet$availableForChat != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.availableForChatColKey, rowIndex, realmGet$availableForChat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableForChatColKey, rowIndex, false);
        }
        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, false);
        }

        ResidentUnitModel unitObj = object.realmGet$unit();
        if (unitObj != null) {
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                cacheunit = com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.insertOrUpdate(realm, unitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
        } else {
            // A null link is cleared, so a row that had a unit loses it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, rowIndex);
        }

        String realmGet$firstname = object.realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, rowIndex, false);
        }
        String realmGet$lastname = object.realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, rowIndex, false);
        }
        String realmGet$phoneNo = object.realmGet$phoneNo();
        if (realmGet$phoneNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, realmGet$phoneNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, false);
        }
        String realmGet$userTypeId = object.realmGet$userTypeId();
        if (realmGet$userTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeIdColKey, rowIndex, realmGet$userTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTypeIdColKey, rowIndex, false);
        }

        ResidentRoleId residentRoleObj = object.realmGet$residentRole();
        if (residentRoleObj != null) {
            Long cacheresidentRole = cache.get(residentRoleObj);
            if (cacheresidentRole == null) {
                cacheresidentRole = com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.insertOrUpdate(realm, residentRoleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.residentRoleColKey, rowIndex, cacheresidentRole, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.residentRoleColKey, rowIndex);
        }

        String realmGet$profileImg = object.realmGet$profileImg();
        if (realmGet$profileImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, rowIndex, false);
        }

        StaffRolesId staffRoleObj = object.realmGet$staffRole();
        if (staffRoleObj != null) {
            Long cachestaffRole = cache.get(staffRoleObj);
            if (cachestaffRole == null) {
                cachestaffRole = com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.insertOrUpdate(realm, staffRoleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.staffRoleColKey, rowIndex, cachestaffRole, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.staffRoleColKey, rowIndex);
        }

        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }

        // The row's list column is opened before the size comparison, so the stored length is
        // known.
        OsList associatedPropertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.associatedPropertiesColKey);
        RealmList<AssociatedProperty> associatedPropertiesList = object.realmGet$associatedProperties();
        // Equal lengths overwrite the links in place by index; for example, 2 stored and 2 given
        // gives two setRow calls and no removals.
        if (associatedPropertiesList != null && associatedPropertiesList.size() == associatedPropertiesOsList.size()) {
            int objectsCount = associatedPropertiesList.size();
            for (int i = 0; i < objectsCount; i++) {
                AssociatedProperty associatedPropertiesItem = associatedPropertiesList.get(i);
                Long cacheItemIndexassociatedProperties = cache.get(associatedPropertiesItem);
                if (cacheItemIndexassociatedProperties == null) {
                    cacheItemIndexassociatedProperties = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insertOrUpdate(realm, associatedPropertiesItem, cache);
                }
                associatedPropertiesOsList.setRow(i, cacheItemIndexassociatedProperties);
            }
        } else {
            // Different lengths, or a null source list, empty the stored list first; a null source
            // list leaves it empty.
            associatedPropertiesOsList.removeAll();
            if (associatedPropertiesList != null) {
                for (AssociatedProperty associatedPropertiesItem : associatedPropertiesList) {
                    Long cacheItemIndexassociatedProperties = cache.get(associatedPropertiesItem);
                    if (cacheItemIndexassociatedProperties == null) {
                        cacheItemIndexassociatedProperties = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insertOrUpdate(realm, associatedPropertiesItem, cache);
                    }
                    associatedPropertiesOsList.addRow(cacheItemIndexassociatedProperties);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, object.realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeColKey, rowIndex, object.realmGet$viewType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: uncached objects from the iterator are upserted by id one
     * after another, sharing the table lookups and the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserContact.class);
        long tableNativePtr = table.getNativePtr();
        UserContactColumnInfo columnInfo = (UserContactColumnInfo) realm.getSchema().getColumnInfo(UserContact.class);
        long pkColumnKey = columnInfo.idColKey;
        UserContact object = null;
        while (objects.hasNext()) {
            object = (UserContact) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // Only a missing id creates a row; otherwise the found row is rewritten column
                    // by column below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean realmGet$availableForGroupChat = object.realmGet$availableForGroupChat();
                if (realmGet$availableForGroupChat != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.availableForGroupChatColKey, rowIndex, realmGet$availableForGroupChat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.availableForGroupChatColKey, rowIndex, false);
                }
                Boolean realmGet$availableForChat = object.realmGet$availableForChat();
                if (realmGet$availableForChat != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.availableForChatColKey, rowIndex, realmGet$availableForChat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.availableForChatColKey, rowIndex, false);
                }
                String realmGet$unitsId = object.realmGet$unitsId();
                if (realmGet$unitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, false);
                }

                ResidentUnitModel unitObj = object.realmGet$unit();
                if (unitObj != null) {
                    Long cacheunit = cache.get(unitObj);
                    if (cacheunit == null) {
                        cacheunit = com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.insertOrUpdate(realm, unitObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, rowIndex);
                }

                String realmGet$firstname = object.realmGet$firstname();
                if (realmGet$firstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, rowIndex, false);
                }
                String realmGet$lastname = object.realmGet$lastname();
                if (realmGet$lastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, rowIndex, false);
                }
                String realmGet$phoneNo = object.realmGet$phoneNo();
                if (realmGet$phoneNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, realmGet$phoneNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, false);
                }
                String realmGet$userTypeId = object.realmGet$userTypeId();
                if (realmGet$userTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeIdColKey, rowIndex, realmGet$userTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTypeIdColKey, rowIndex, false);
                }

                ResidentRoleId residentRoleObj = object.realmGet$residentRole();
                if (residentRoleObj != null) {
                    Long cacheresidentRole = cache.get(residentRoleObj);
                    if (cacheresidentRole == null) {
                        cacheresidentRole = com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.insertOrUpdate(realm, residentRoleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.residentRoleColKey, rowIndex, cacheresidentRole, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.residentRoleColKey, rowIndex);
                }

                String realmGet$profileImg = object.realmGet$profileImg();
                if (realmGet$profileImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, rowIndex, false);
                }

                StaffRolesId staffRoleObj = object.realmGet$staffRole();
                if (staffRoleObj != null) {
                    Long cachestaffRole = cache.get(staffRoleObj);
                    if (cachestaffRole == null) {
                        cachestaffRole = com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.insertOrUpdate(realm, staffRoleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.staffRoleColKey, rowIndex, cachestaffRole, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.staffRoleColKey, rowIndex);
                }

                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
                }
                Boolean realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                String realmGet$propertyId = object.realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
                }

                OsList associatedPropertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.associatedPropertiesColKey);
                RealmList<AssociatedProperty> associatedPropertiesList = object.realmGet$associatedProperties();
                // Same list rule as the single upsert: equal sizes are overwritten by index,
                // anything else is cleared and refilled.
                if (associatedPropertiesList != null && associatedPropertiesList.size() == associatedPropertiesOsList.size()) {
                    int objectsCount = associatedPropertiesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        AssociatedProperty associatedPropertiesItem = associatedPropertiesList.get(i);
                        Long cacheItemIndexassociatedProperties = cache.get(associatedPropertiesItem);
                        if (cacheItemIndexassociatedProperties == null) {
                            cacheItemIndexassociatedProperties = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insertOrUpdate(realm, associatedPropertiesItem, cache);
                        }
                        associatedPropertiesOsList.setRow(i, cacheItemIndexassociatedProperties);
                    }
                } else {
                    associatedPropertiesOsList.removeAll();
                    if (associatedPropertiesList != null) {
                        for (AssociatedProperty associatedPropertiesItem : associatedPropertiesList) {
                            Long cacheItemIndexassociatedProperties = cache.get(associatedPropertiesItem);
                            if (cacheItemIndexassociatedProperties == null) {
                                cacheItemIndexassociatedProperties = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insertOrUpdate(realm, associatedPropertiesItem, cache);
                            }
                            associatedPropertiesOsList.addRow(cacheItemIndexassociatedProperties);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, object.realmGet$isSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeColKey, rowIndex, object.realmGet$viewType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain UserContact, following links up to maxDepth. Depths
     * above the limit, and null input, give null, and the cache makes an object shared across the
     * graph come out as one copy.
     */
    public static UserContact createDetachedCopy(UserContact realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserContact unmanagedObject;
        // The first visit creates the unmanaged copy and records the depth at which it was made.
        if (cachedObject == null) {
            unmanagedObject = new UserContact();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused. If it is now
            // reached at a shallower depth, its copy is filled again so it can reach further; for
            // example, first at depth 2 with maxDepth 3, then at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserContact) cachedObject.object;
            }
            unmanagedObject = (UserContact) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast assumes realmObject is a managed proxy; the local realm is not used by the code
        // that follows.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        UserContact proxyUnmanagedObject = unmanagedObject;
        UserContact proxyRealmObject = realmObject;
        proxyUnmanagedObject.realmSet$id(proxyRealmObject.realmGet$id());
        proxyUnmanagedObject.realmSet$availableForGroupChat(proxyRealmObject.realmGet$availableForGroupChat());
        proxyUnmanagedObject.realmSet$availableForChat(proxyRealmObject.realmGet$availableForChat());
        proxyUnmanagedObject.realmSet$unitsId(proxyRealmObject.realmGet$unitsId());

        // Deep copy of unit
        proxyUnmanagedObject.realmSet$unit(io.realm.com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.createDetachedCopy(proxyRealmObject.realmGet$unit(), currentDepth + 1, maxDepth, cache));

        proxyUnmanagedObject.realmSet$firstname(proxyRealmObject.realmGet$firstname());
        proxyUnmanagedObject.realmSet$lastname(proxyRealmObject.realmGet$lastname());
        proxyUnmanagedObject.realmSet$phoneNo(proxyRealmObject.realmGet$phoneNo());
        proxyUnmanagedObject.realmSet$userTypeId(proxyRealmObject.realmGet$userTypeId());

        // Deep copy of residentRole
        proxyUnmanagedObject.realmSet$residentRole(io.realm.com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.createDetachedCopy(proxyRealmObject.realmGet$residentRole(), currentDepth + 1, maxDepth, cache));
        proxyUnmanagedObject.realmSet$profileImg(proxyRealmObject.realmGet$profileImg());

        // Deep copy of staffRole
        proxyUnmanagedObject.realmSet$staffRole(io.realm.com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.createDetachedCopy(proxyRealmObject.realmGet$staffRole(), currentDepth + 1, maxDepth, cache));
        proxyUnmanagedObject.realmSet$email(proxyRealmObject.realmGet$email());
        proxyUnmanagedObject.realmSet$isDeleted(proxyRealmObject.realmGet$isDeleted());
        proxyUnmanagedObject.realmSet$status(proxyRealmObject.realmGet$status());
        proxyUnmanagedObject.realmSet$propertyId(proxyRealmObject.realmGet$propertyId());

        // Deep copy of associatedProperties
        if (currentDepth == maxDepth) {
            proxyUnmanagedObject.realmSet$associatedProperties(null);
        } else {
            RealmList<AssociatedProperty> managedassociatedPropertiesList = proxyRealmObject.realmGet$associatedProperties();
            RealmList<AssociatedProperty> unmanagedassociatedPropertiesList = new RealmList<AssociatedProperty>();
            proxyUnmanagedObject.realmSet$associatedProperties(unmanagedassociatedPropertiesList);
            int nextDepth = currentDepth + 1;
            // Each item is copied at the next depth, in the managed list's order.
            int size = managedassociatedPropertiesList.size();
            for (int i = 0; i < size; i++) {
                AssociatedProperty item = com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.createDetachedCopy(managedassociatedPropertiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedassociatedPropertiesList.add(item);
            }
        }

        proxyUnmanagedObject.realmSet$isSelected(proxyRealmObject.realmGet$isSelected());
        proxyUnmanagedObject.realmSet$viewType(proxyRealmObject.realmGet$viewType());
        proxyUnmanagedObject.realmSet$showLoading(proxyRealmObject.realmGet$showLoading());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, for example one whose row has been deleted, prints "Invalid object"
        // and skips all getters, which would otherwise throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserContact = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableForGroupChat:");
        stringBuilder.append(realmGet$availableForGroupChat() != null ? realmGet$availableForGroupChat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableForChat:");
        stringBuilder.append(realmGet$availableForChat() != null ? realmGet$availableForChat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitsId:");
        stringBuilder.append(realmGet$unitsId() != null ? realmGet$unitsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        // Linked objects show only their class name, or "null", so printing does not walk into
        // other objects.
        stringBuilder.append(realmGet$unit() != null ? "ResidentUnitModel" : "null");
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
        stringBuilder.append("{phoneNo:");
        stringBuilder.append(realmGet$phoneNo() != null ? realmGet$phoneNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userTypeId:");
        stringBuilder.append(realmGet$userTypeId() != null ? realmGet$userTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentRole:");
        stringBuilder.append(realmGet$residentRole() != null ? "ResidentRoleId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileImg:");
        stringBuilder.append(realmGet$profileImg() != null ? realmGet$profileImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffRole:");
        stringBuilder.append(realmGet$staffRole() != null ? "StaffRolesId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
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
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedProperties:");
        // The list shows only its size, for example RealmList<AssociatedProperty>[3].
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
        stringBuilder.append(",");
        stringBuilder.append("{showLoading:");
        stringBuilder.append(realmGet$showLoading());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the injected state; it is null until realm$injectObjectContext has run.
        return proxyState;
    }

}

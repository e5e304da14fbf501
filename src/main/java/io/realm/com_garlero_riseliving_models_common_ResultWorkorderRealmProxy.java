/*
 * Maps the ResultWorkorder model onto one row of a Realm table. Its accessors read and write that
 * row through proxyState, using column keys held in ResultWorkorderColumnInfo. Static helpers
 * cover each way an object enters or leaves the database: JSON object and stream import, copy and
 * copyOrUpdate from unmanaged object graphs, the direct native-column writes of insert and
 * insertOrUpdate, and createDetachedCopy for unmanaged snapshots. Linked UnitsId, UsersId,
 * ServiceId, ToUsersId and Service values go to the matching static methods of their own proxy
 * classes. A cache map is passed through that recursion, so an object reached twice in one call is
 * handled once. Each proxy instance takes its realm and row from the thread-local
 * BaseRealm.objectContext, which callers set just before constructing the proxy and clear
 * afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.ResultWorkorder;
import com.garlero.riseliving.models.common.Service;
import com.garlero.riseliving.models.common.ServiceId;
import com.garlero.riseliving.models.common.ToUsersId;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UsersId;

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
 * Subclass of ResultWorkorder whose overridden realmGet$ and realmSet$ accessors send every field
 * to the database row held in proxyState instead of to Java fields. hashCode and equals are based
 * on the realm path, the table name and the object key, not on field values.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_ResultWorkorderRealmProxy extends ResultWorkorder
        implements RealmObjectProxy {

    /**
     * Holds, for each of the eleven persisted properties, the column key that the schema passed in
     * assigned to it. The keys are found by property name, so the accessors never rely on fixed
     * column positions.
     */
    public static final class ResultWorkorderColumnInfo extends ColumnInfo {
        public long idColKey;
        public long isOpenWorkordersColKey;
        public long createdColKey;
        public long messageColKey;
        public long servicesCategoryIdColKey;
        public long unitsIdColKey;
        public long usersIdColKey;
        public long serviceIdColKey;
        public long toUsersIdColKey;
        public long countColKey;
        public long serviceColKey;

        public ResultWorkorderColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 given to the superclass equals the number of addColumnDetails calls below. A
            // property added to the model needs one more call here and a larger count.
            super(11);
            // The name looked up here must equal the strings returned by getSimpleClassName and
            // ClassNameHelper.INTERNAL_CLASS_NAME and the one used in
            // createExpectedObjectSchemaInfo, or the keys would be read from the wrong object
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ResultWorkorder");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.isOpenWorkordersColKey = addColumnDetails("isOpenWorkorders", "isOpenWorkorders", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.servicesCategoryIdColKey = addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
            this.unitsIdColKey = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.usersIdColKey = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.serviceIdColKey = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
            this.toUsersIdColKey = addColumnDetails("toUsersId", "toUsersId", objectSchemaInfo);
            this.countColKey = addColumnDetails("count", "count", objectSchemaInfo);
            this.serviceColKey = addColumnDetails("service", "service", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The mutable flag goes to the superclass,
         * then copy(src, this) moves all eleven keys across.
         */
        public ResultWorkorderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ResultWorkorderColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ResultWorkorderColumnInfo src = (ResultWorkorderColumnInfo) rawSrc;
            final ResultWorkorderColumnInfo dst = (ResultWorkorderColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.isOpenWorkordersColKey = src.isOpenWorkordersColKey;
            dst.createdColKey = src.createdColKey;
            dst.messageColKey = src.messageColKey;
            dst.servicesCategoryIdColKey = src.servicesCategoryIdColKey;
            dst.unitsIdColKey = src.unitsIdColKey;
            dst.usersIdColKey = src.usersIdColKey;
            dst.serviceIdColKey = src.serviceIdColKey;
            dst.toUsersIdColKey = src.toUsersIdColKey;
            dst.countColKey = src.countColKey;
            dst.serviceColKey = src.serviceColKey;
        }
    }

    /**
     * Column keys of the Realm this proxy is bound to. They are set once, in
     * realm$injectObjectContext, from the object context.
     */
    public ResultWorkorderColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded-field list of this instance. It is null until
     * realm$injectObjectContext runs, and every accessor, hashCode and equals dereference it.
     */
    public ProxyState<com.garlero.riseliving.models.common.ResultWorkorder> proxyState;
    /**
     * Wrapper around this row's list column, built on the first realmGet$toUsersId call and reused
     * after that; it stays null until then.
     */
    public RealmList<com.garlero.riseliving.models.common.ToUsersId> toUsersIdRealmList;
    /**
     * Built once when the class is initialised from createExpectedObjectSchemaInfo; it describes
     * the properties, types and flags this proxy expects the stored schema to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public com_garlero_riseliving_models_common_ResultWorkorderRealmProxy() {
        // proxyState must already be non-null here or this line throws NullPointerException.
        // realm$injectObjectContext assigns it from the thread-local context that copyOrUpdate,
        // copy and createOrUpdateUsingJsonObject fill just before calling this constructor.
        // Marking construction as finished is the state each setter's isUnderConstruction check
        // tells apart.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so state injected earlier is never replaced by whatever
        // context happens to be current on this thread later.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context. The caller must have called objectContext.set first; the
        // values copied from it are what let one no-argument constructor bind to any row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ResultWorkorderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.common.ResultWorkorder>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid runs before every row access in this class, so an unusable Realm is
        // rejected before the native read takes place.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // While the proxy is being built, the id passed in is ignored. The key is already fixed by
        // the creating call, either the id given to createObjectInternal or the builder's
        // addString on idColKey.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws once the validity check passes, even when value
        // equals the stored id, so the primary key is read-only on a managed object.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isOpenWorkorders() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOpenWorkordersColKey);
    }

    @Override
    public void realmSet$isOpenWorkorders(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // Writes through the row's Table, addressing the row by its object key, instead of
            // calling the Row setter used in the normal branch below.
            row.getTable().setBoolean(columnInfo.isOpenWorkordersColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal path for an object that is already built: the boolean is written straight to the
        // row.
        proxyState.getRow$realm().setBoolean(columnInfo.isOpenWorkordersColKey, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // created is a required column, so null is rejected with IllegalArgumentException both
            // while building and afterwards. An empty string is not null and is stored as given.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
            }
            row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // createOrUpdateUsingJsonObject relies on this throw: a JSON null for "created"
            // reaches this setter and fails here.
            throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // Same required-column rule as created; null fails in both branches and nothing is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A JSON null for "message" passed in by the importers ends here with
            // IllegalArgumentException.
            throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$servicesCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicesCategoryIdColKey);
    }

    @Override
    public void realmSet$servicesCategoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // servicesCategoryId follows the same required-string rule as created and message.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'servicesCategoryId' to null.");
            }
            row.getTable().setString(columnInfo.servicesCategoryIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is refused after construction as well, so this column can never hold null
            // through this setter.
            throw new IllegalArgumentException("Trying to set non-nullable field 'servicesCategoryId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.servicesCategoryIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.garlero.riseliving.models.common.UnitsId realmGet$unitsId() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null instead of asking the Realm for an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.unitsIdColKey)) {
            return null;
        }
        // Otherwise the link's object key is turned into a managed UnitsId through Realm.get, with
        // an empty excluded-field list.
        return (com.garlero.riseliving.models.common.UnitsId) proxyState.getRealm$realm().get(com.garlero.riseliving.models.common.UnitsId.class, proxyState.getRow$realm().getLink(columnInfo.unitsIdColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$unitsId(com.garlero.riseliving.models.common.UnitsId value) {
        // The cast to Realm is needed only for the copyToRealmOrUpdate call in the construction
        // branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Fields listed as excluded by the creator are left untouched here.
            // createOrUpdateUsingJsonObject adds every link key present in the JSON, and sets the
            // link itself after construction.
            if (proxyState.getExcludeFields$realm().contains("unitsId")) {
                return;
            }
            // An unmanaged UnitsId is first copied into this Realm with copyToRealmOrUpdate,
            // because a link can only point at a stored row. Managed values are used as they are.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.unitsIdColKey);
            } else {
                // The value is checked before its row's object key is read and stored as the link
                // target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.unitsIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the link instead of being rejected; only the link in this row is
        // cleared.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.unitsIdColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Unlike the construction branch, an unmanaged value is not copied here, so it has to be
        // managed already to pass checkValidObject above.
        proxyState.getRow$realm().setLink(columnInfo.unitsIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public com.garlero.riseliving.models.common.UsersId realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-link check as realmGet$unitsId, on the usersId column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.usersIdColKey)) {
            return null;
        }
        return (com.garlero.riseliving.models.common.UsersId) proxyState.getRealm$realm().get(com.garlero.riseliving.models.common.UsersId.class, proxyState.getRow$realm().getLink(columnInfo.usersIdColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$usersId(com.garlero.riseliving.models.common.UsersId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Same exclusion and copy rules as realmSet$unitsId, keyed on the name "usersId".
            if (proxyState.getExcludeFields$realm().contains("usersId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.usersIdColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.usersIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the usersId link; any other value must be a managed object that passes
        // checkValidObject.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.usersIdColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.usersIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public com.garlero.riseliving.models.common.ServiceId realmGet$serviceId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-link check, on the serviceId column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.serviceIdColKey)) {
            return null;
        }
        return (com.garlero.riseliving.models.common.ServiceId) proxyState.getRealm$realm().get(com.garlero.riseliving.models.common.ServiceId.class, proxyState.getRow$realm().getLink(columnInfo.serviceIdColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$serviceId(com.garlero.riseliving.models.common.ServiceId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Same exclusion and copy rules as realmSet$unitsId, keyed on "serviceId".
            if (proxyState.getExcludeFields$realm().contains("serviceId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.serviceIdColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.serviceIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link; outside construction an unmanaged ServiceId is not copied and must
        // already be managed.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.serviceIdColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.serviceIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.garlero.riseliving.models.common.ToUsersId> realmGet$toUsersId() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (toUsersIdRealmList != null) {
            return toUsersIdRealmList;
        } else {
            // The OsList is looked up by this proxy's list column key, so it always belongs to
            // this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.toUsersIdColKey);
            toUsersIdRealmList = new RealmList<com.garlero.riseliving.models.common.ToUsersId>(proxyState.getRealm$realm(), osList, com.garlero.riseliving.models.common.ToUsersId.class);
            return toUsersIdRealmList;
        }
    }

    @Override
    public void realmSet$toUsersId(RealmList<com.garlero.riseliving.models.common.ToUsersId> value) {
        // Unlike the other setters, this construction branch has no return after preparing value;
        // it falls through to the write path below with the prepared list.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("toUsersId")) {
                return;
            }
            // An unmanaged list is rebuilt: null and managed items are kept as they are, and each
            // unmanaged item is replaced by the result of copyToRealmOrUpdate, so the write path
            // below gets items that refer to rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.garlero.riseliving.models.common.ToUsersId> original = value;
                value = new RealmList<com.garlero.riseliving.models.common.ToUsersId>();
                for (com.garlero.riseliving.models.common.ToUsersId item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The persisted list column of this row. It is rewritten below from value, element by
        // element.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.toUsersIdColKey);
        // Same size: replace the elements in place
        if (value != null && value.size() == osList.size()) {
            // For example, 3 stored links and a new list of 3 give setRow at positions 0, 1 and 2,
            // and the list's length never changes.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.garlero.riseliving.models.common.ToUsersId linkedObject = value.get(i);
                // Each element is checked before its object key is read. Outside construction
                // unmanaged items are not copied, so they must already be managed.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null, so the column is emptied first. For example, 2 stored
            // and 3 new give removeAll and then three addRow calls; null gives removeAll and the
            // return, leaving an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.garlero.riseliving.models.common.ToUsersId linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$count() {
        proxyState.getRealm$realm().checkIfValid();
        // count is the only column marked not required (see createExpectedObjectSchemaInfo), so a
        // stored null comes back as null, not 0.
        if (proxyState.getRow$realm().isNull(columnInfo.countColKey)) {
            return null;
        }
        // The stored long is narrowed to int, which keeps only the low 32 bits. A stored
        // 4294967297 would read back as 1, while every value written by realmSet$count fits in an
        // int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.countColKey);
    }

    @Override
    public void realmSet$count(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored as a real null, which realmGet$count tells apart from 0.
                row.getTable().setNull(columnInfo.countColKey, row.getObjectKey(), true);
                return;
            }
            // The Integer is widened to long for storage; realmGet$count narrows it back.
            row.getTable().setLong(columnInfo.countColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.countColKey, value.longValue());
    }

    @Override
    @SuppressWarnings("cast")
    public com.garlero.riseliving.models.common.Service realmGet$service() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-link check as the other single links, on the service column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.serviceColKey)) {
            return null;
        }
        return (com.garlero.riseliving.models.common.Service) proxyState.getRealm$realm().get(com.garlero.riseliving.models.common.Service.class, proxyState.getRow$realm().getLink(columnInfo.serviceColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$service(com.garlero.riseliving.models.common.Service value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Same exclusion check as the other link setters, keyed on "service".
            if (proxyState.getExcludeFields$realm().contains("service")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Here an unmanaged Service is added with copyToRealm, not copyToRealmOrUpdate, so
                // it is inserted as a new object instead of being merged into an existing row.
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.serviceColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.serviceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the service link; a non-null value must pass checkValidObject before its
        // object key is stored.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.serviceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.serviceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the eleven persisted properties in declaration order; the 11 given to the builder
     * equals the number of addPersisted calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property flags: isPrimaryKey, isIndexed, isRequired
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ResultWorkorder", false, 11, 0);
        // id is the only property flagged as the primary key. It, the other three string columns
        // and isOpenWorkorders are required; count, flagged false, may hold null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "isOpenWorkorders", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "servicesCategoryId", RealmFieldType.STRING, false, false, true);
        // Link properties name their target by its schema class name. toUsersId is a LIST of
        // ToUsersId; unitsId, usersId, serviceId and service are single OBJECT links.
        builder.addPersistedLinkProperty("", "unitsId", RealmFieldType.OBJECT, "UnitsId");
        builder.addPersistedLinkProperty("", "usersId", RealmFieldType.OBJECT, "UsersId");
        builder.addPersistedLinkProperty("", "serviceId", RealmFieldType.OBJECT, "ServiceId");
        builder.addPersistedLinkProperty("", "toUsersId", RealmFieldType.LIST, "ToUsersId");
        builder.addPersistedProperty("", "count", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "service", RealmFieldType.OBJECT, "Service");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class initialisation; no schema object is made per call.
        return expectedObjectSchemaInfo;
    }

    public static ResultWorkorderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The column keys come from the schema passed in, not from constants, so each open Realm
        // gets keys read from its own schema.
        return new ResultWorkorderColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // This string and INTERNAL_CLASS_NAME must match the name used when building the schema
        // and the column info.
        return "ResultWorkorder";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ResultWorkorder";
    }

    /**
     * Creates a managed ResultWorkorder from a JSONObject, or with update set rewrites the row
     * that already has the JSON's id. Linked objects are created or updated recursively through
     * their own proxies with the same flag.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.common.ResultWorkorder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The initial capacity of 5 matches the five link keys that can be added below.
        final List<String> excludeFields = new ArrayList<String>(5);
        com.garlero.riseliving.models.common.ResultWorkorder obj = null;
        // With update, a row whose id equals the JSON "id" is reused instead of a new one being
        // created.
        if (update) {
            Table table = realm.getTable(com.garlero.riseliving.models.common.ResultWorkorder.class);
            ResultWorkorderColumnInfo columnInfo = (ResultWorkorderColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResultWorkorder.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id leaves rowIndex at NO_MATCH, so null keys are never looked up here
            // and fall through to the creation branch.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a new proxy to the found row, with default values refused and no
                    // fields excluded. The finally block clears the thread-local context even if
                    // construction throws, so the next proxy built on this thread cannot pick up
                    // this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResultWorkorder.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_ResultWorkorderRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // Each link key present in the JSON is excluded so that construction leaves it alone;
            // the same link is set from the JSON further down.
            if (json.has("unitsId")) {
                excludeFields.add("unitsId");
            }
            if (json.has("usersId")) {
                excludeFields.add("usersId");
            }
            if (json.has("serviceId")) {
                excludeFields.add("serviceId");
            }
            if (json.has("toUsersId")) {
                excludeFields.add("toUsersId");
            }
            if (json.has("service")) {
                excludeFields.add("service");
            }
            // The "id" key must be present. An explicit JSON null creates an object with a null
            // primary key; a missing key throws IllegalArgumentException before anything is
            // created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_common_ResultWorkorderRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.common.ResultWorkorder.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_ResultWorkorderRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.common.ResultWorkorder.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Only keys present in the JSON are written, so on update any absent key keeps its stored
        // value.
        if (json.has("isOpenWorkorders")) {
            if (json.isNull("isOpenWorkorders")) {
                // A JSON null for this boolean throws instead of writing false.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOpenWorkorders' to null.");
            } else {
                obj.realmSet$isOpenWorkorders((boolean) json.getBoolean("isOpenWorkorders"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                // A JSON null is handed to the setter, which throws because created is required.
                // message and servicesCategoryId below behave the same way.
                obj.realmSet$created(null);
            } else {
                obj.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("servicesCategoryId")) {
            if (json.isNull("servicesCategoryId")) {
                obj.realmSet$servicesCategoryId(null);
            } else {
                obj.realmSet$servicesCategoryId((String) json.getString("servicesCategoryId"));
            }
        }
        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                obj.realmSet$unitsId(null);
            } else {
                // The nested object is created or updated through its own proxy with the same
                // update flag and then linked; the setter runs after construction, so it takes the
                // normal branch.
                com.garlero.riseliving.models.common.UnitsId unitsIdObj = com_garlero_riseliving_models_common_UnitsIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unitsId"), update);
                obj.realmSet$unitsId(unitsIdObj);
            }
        }
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                obj.realmSet$usersId(null);
            } else {
                com.garlero.riseliving.models.common.UsersId usersIdObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("usersId"), update);
                obj.realmSet$usersId(usersIdObj);
            }
        }
        if (json.has("serviceId")) {
            if (json.isNull("serviceId")) {
                obj.realmSet$serviceId(null);
            } else {
                com.garlero.riseliving.models.common.ServiceId serviceIdObj = com_garlero_riseliving_models_common_ServiceIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("serviceId"), update);
                obj.realmSet$serviceId(serviceIdObj);
            }
        }
        if (json.has("toUsersId")) {
            if (json.isNull("toUsersId")) {
                obj.realmSet$toUsersId(null);
            } else {
                // The stored list is cleared first, so the JSON array replaces the list contents
                // instead of adding to them; an empty array leaves the list empty.
                obj.realmGet$toUsersId().clear();
                JSONArray array = json.getJSONArray("toUsersId");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, since getJSONObject throws
                    // JSONException for anything else; the elements are appended in array order.
                    com.garlero.riseliving.models.common.ToUsersId item = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$toUsersId().add(item);
                }
            }
        }
        if (json.has("count")) {
            if (json.isNull("count")) {
                // Unlike the other scalars, count accepts a JSON null and stores null.
                obj.realmSet$count(null);
            } else {
                obj.realmSet$count((int) json.getInt("count"));
            }
        }
        if (json.has("service")) {
            if (json.isNull("service")) {
                obj.realmSet$service(null);
            } else {
                // The Service link is built the same way as the other single links, through the
                // Service proxy's own JSON method.
                com.garlero.riseliving.models.common.Service serviceObj = com_garlero_riseliving_models_common_ServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("service"), update);
                obj.realmSet$service(serviceObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.garlero.riseliving.models.common.ResultWorkorder createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Records whether the "id" name appeared at all, even with a null value, for the check
        // after the loop.
        boolean jsonHasPrimaryKey = false;
        // A plain unmanaged instance, so the setter calls below go to the model class's own
        // accessors, not this proxy's. Nothing touches the database until copyToRealmOrUpdate at
        // the end.
        com.garlero.riseliving.models.common.ResultWorkorder obj = new com.garlero.riseliving.models.common.ResultWorkorder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The token is peeked first so a JSON null is consumed with skipValue;
                // JsonReader.nextString on a null token would throw.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("isOpenWorkorders")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOpenWorkorders' to null.");
                }
                obj.realmSet$isOpenWorkorders((boolean) reader.nextBoolean());
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$created(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$message(null);
                }
            } else if (name.equals("servicesCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$servicesCategoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$servicesCategoryId(null);
                }
            } else if (name.equals("unitsId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unitsId(null);
                } else {
                    // The nested call reads the whole nested object from the same reader and
                    // leaves it at the next name of this object, so the loop continues in step.
                    com.garlero.riseliving.models.common.UnitsId unitsIdObj = com_garlero_riseliving_models_common_UnitsIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$unitsId(unitsIdObj);
                }
            } else if (name.equals("usersId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$usersId(null);
                } else {
                    com.garlero.riseliving.models.common.UsersId usersIdObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$usersId(usersIdObj);
                }
            } else if (name.equals("serviceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$serviceId(null);
                } else {
                    com.garlero.riseliving.models.common.ServiceId serviceIdObj = com_garlero_riseliving_models_common_ServiceIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$serviceId(serviceIdObj);
                }
            } else if (name.equals("toUsersId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$toUsersId(null);
                } else {
                    // A new empty RealmList is set before the array is read; each element read is
                    // then added to the list returned by realmGet$toUsersId.
                    obj.realmSet$toUsersId(new RealmList<com.garlero.riseliving.models.common.ToUsersId>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.garlero.riseliving.models.common.ToUsersId item = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$toUsersId().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("count")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt is used for count, and a JSON null sets null instead of throwing.
                    obj.realmSet$count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$count(null);
                }
            } else if (name.equals("service")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$service(null);
                } else {
                    com.garlero.riseliving.models.common.Service serviceObj = com_garlero_riseliving_models_common_ServiceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$service(serviceObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON keys do
                // not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object has been fully read; a missing id throws even though every
        // other field was parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The whole unmanaged graph is written in one call, and an existing row with the same id
        // is updated instead of duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed ResultWorkorder for object. It either returns object itself, reuses a
     * cached result, overwrites the existing row with the same id when update is set, or delegates
     * to copy to create a new row.
     */
    public static com.garlero.riseliving.models.common.ResultWorkorder copyOrUpdate(Realm realm, ResultWorkorderColumnInfo columnInfo, com.garlero.riseliving.models.common.ResultWorkorder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // An object managed by a Realm on another thread is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a Realm at the same path, so it is returned unchanged and
                // nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its result for one top-level call, so an object
        // reached through several links is processed once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.ResultWorkorder) cachedRealmObject;
        }

        com.garlero.riseliving.models.common.ResultWorkorder realmObject = null;
        boolean canUpdate = update;
        // With update, the existing row is found by id. No match turns canUpdate off, and the
        // object is created through copy instead.
        if (canUpdate) {
            Table table = realm.getTable(com.garlero.riseliving.models.common.ResultWorkorder.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_ResultWorkorderRealmProxy();
                    // The proxy is cached before any linked object is processed, so a chain of
                    // links that leads back to this source resolves to this proxy instead of
                    // recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (!canUpdate) {
            // copy receives the caller's original update flag, so nested objects are still merged
            // when that was requested.
            return copy(realm, columnInfo, object, update, cache, flags);
        }

        // Overwrite the existing row with the values of the given object
        Table table = realm.getTable(com.garlero.riseliving.models.common.ResultWorkorder.class);
        // Collects every column value first; nothing reaches the row until
        // updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, object.realmGet$id());
        builder.addBoolean(columnInfo.isOpenWorkordersColKey, object.realmGet$isOpenWorkorders());
        builder.addString(columnInfo.createdColKey, object.realmGet$created());
        builder.addString(columnInfo.messageColKey, object.realmGet$message());
        builder.addString(columnInfo.servicesCategoryIdColKey, object.realmGet$servicesCategoryId());

        com.garlero.riseliving.models.common.UnitsId unitsIdObj = object.realmGet$unitsId();
        if (unitsIdObj == null) {
            // A null link is recorded as null, which clears any link the existing row had.
            builder.addNull(columnInfo.unitsIdColKey);
        } else {
            com.garlero.riseliving.models.common.UnitsId cacheunitsId = (com.garlero.riseliving.models.common.UnitsId) cache.get(unitsIdObj);
            if (cacheunitsId != null) {
                builder.addObject(columnInfo.unitsIdColKey, cacheunitsId);
            } else {
                // Nested objects are passed to copyOrUpdate with update forced to true here,
                // whereas copy passes on its own flag.
                builder.addObject(columnInfo.unitsIdColKey, com_garlero_riseliving_models_common_UnitsIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class), unitsIdObj, true, cache, flags));
            }
        }

        com.garlero.riseliving.models.common.UsersId usersIdObj = object.realmGet$usersId();
        if (usersIdObj == null) {
            builder.addNull(columnInfo.usersIdColKey);
        } else {
            com.garlero.riseliving.models.common.UsersId cacheusersId = (com.garlero.riseliving.models.common.UsersId) cache.get(usersIdObj);
            if (cacheusersId != null) {
                builder.addObject(columnInfo.usersIdColKey, cacheusersId);
            } else {
                builder.addObject(columnInfo.usersIdColKey, com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UsersId.class), usersIdObj, true, cache, flags));
            }
        }

        com.garlero.riseliving.models.common.ServiceId serviceIdObj = object.realmGet$serviceId();
        if (serviceIdObj == null) {
            builder.addNull(columnInfo.serviceIdColKey);
        } else {
            com.garlero.riseliving.models.common.ServiceId cacheserviceId = (com.garlero.riseliving.models.common.ServiceId) cache.get(serviceIdObj);
            if (cacheserviceId != null) {
                builder.addObject(columnInfo.serviceIdColKey, cacheserviceId);
            } else {
                builder.addObject(columnInfo.serviceIdColKey, com_garlero_riseliving_models_common_ServiceIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ServiceIdRealmProxy.ServiceIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ServiceId.class), serviceIdObj, true, cache, flags));
            }
        }

        RealmList<com.garlero.riseliving.models.common.ToUsersId> toUsersIdList = object.realmGet$toUsersId();
        // A null source list falls to the else branch and writes an empty list, so the stored list
        // is cleared rather than kept.
        if (toUsersIdList != null) {
            RealmList<com.garlero.riseliving.models.common.ToUsersId> toUsersIdManagedCopy = new RealmList<com.garlero.riseliving.models.common.ToUsersId>();
            for (int i = 0; i < toUsersIdList.size(); i++) {
                com.garlero.riseliving.models.common.ToUsersId toUsersIdItem = toUsersIdList.get(i);
                com.garlero.riseliving.models.common.ToUsersId cachetoUsersId = (com.garlero.riseliving.models.common.ToUsersId) cache.get(toUsersIdItem);
                if (cachetoUsersId != null) {
                    toUsersIdManagedCopy.add(cachetoUsersId);
                } else {
                    toUsersIdManagedCopy.add(com_garlero_riseliving_models_common_ToUsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ToUsersIdRealmProxy.ToUsersIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ToUsersId.class), toUsersIdItem, true, cache, flags));
                }
            }
            // The replacement list keeps the source order; each element comes from the cache or
            // from a recursive copyOrUpdate.
            builder.addObjectList(columnInfo.toUsersIdColKey, toUsersIdManagedCopy);
        } else {
            builder.addObjectList(columnInfo.toUsersIdColKey, new RealmList<com.garlero.riseliving.models.common.ToUsersId>());
        }

        // count is passed as it is, so a null Integer is written as null.
        builder.addInteger(columnInfo.countColKey, object.realmGet$count());

        com.garlero.riseliving.models.common.Service serviceObj = object.realmGet$service();
        if (serviceObj == null) {
            builder.addNull(columnInfo.serviceColKey);
        } else {
            com.garlero.riseliving.models.common.Service cacheservice = (com.garlero.riseliving.models.common.Service) cache.get(serviceObj);
            if (cacheservice != null) {
                builder.addObject(columnInfo.serviceColKey, cacheservice);
            } else {
                builder.addObject(columnInfo.serviceColKey, com_garlero_riseliving_models_common_ServiceRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ServiceRealmProxy.ServiceColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.Service.class), serviceObj, true, cache, flags));
            }
        }

        // Only now are the collected values written onto the existing row; until this call the row
        // still holds its old values.
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound to the existing row that was built above.
        return realmObject;
    }

    /**
     * Always creates a new row for newObject, unless the cache already has a result for it. Plain
     * columns are written at creation and links are set afterwards through the new proxy's
     * setters.
     */
    public static com.garlero.riseliving.models.common.ResultWorkorder copy(Realm realm, ResultWorkorderColumnInfo columnInfo, com.garlero.riseliving.models.common.ResultWorkorder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.ResultWorkorder) cachedRealmObject;
        }

        com.garlero.riseliving.models.common.ResultWorkorder realmObjectSource = newObject;

        // Plain fields first; links are set after the row exists
        Table table = realm.getTable(com.garlero.riseliving.models.common.ResultWorkorder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes into the builder with the other plain columns, so the new row is created
        // with its primary key already set.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.isOpenWorkordersColKey, realmObjectSource.realmGet$isOpenWorkorders());
        builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.servicesCategoryIdColKey, realmObjectSource.realmGet$servicesCategoryId());
        builder.addInteger(columnInfo.countColKey, realmObjectSource.realmGet$count());

        // The new row holds only the six plain columns at this point; every link is filled in
        // below.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set just for the constructor and cleared right after it, so the setter
        // calls below take their normal, post-construction branch and write directly to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResultWorkorder.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_common_ResultWorkorderRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_ResultWorkorderRealmProxy();
        objectContext.clear();
        // Cached before the links are copied, so a cycle back to newObject ends at this proxy.
        cache.put(newObject, realmObjectCopy);

        com.garlero.riseliving.models.common.UnitsId unitsIdObj = realmObjectSource.realmGet$unitsId();
        if (unitsIdObj == null) {
            realmObjectCopy.realmSet$unitsId(null);
        } else {
            com.garlero.riseliving.models.common.UnitsId cacheunitsId = (com.garlero.riseliving.models.common.UnitsId) cache.get(unitsIdObj);
            if (cacheunitsId != null) {
                realmObjectCopy.realmSet$unitsId(cacheunitsId);
            } else {
                // Nested objects go through their own copyOrUpdate with the caller's update flag
                // and the shared cache.
                realmObjectCopy.realmSet$unitsId(com_garlero_riseliving_models_common_UnitsIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class), unitsIdObj, update, cache, flags));
            }
        }

        com.garlero.riseliving.models.common.UsersId usersIdObj = realmObjectSource.realmGet$usersId();
        if (usersIdObj == null) {
            realmObjectCopy.realmSet$usersId(null);
        } else {
            com.garlero.riseliving.models.common.UsersId cacheusersId = (com.garlero.riseliving.models.common.UsersId) cache.get(usersIdObj);
            if (cacheusersId != null) {
                realmObjectCopy.realmSet$usersId(cacheusersId);
            } else {
                realmObjectCopy.realmSet$usersId(com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UsersId.class), usersIdObj, update, cache, flags));
            }
        }

        com.garlero.riseliving.models.common.ServiceId serviceIdObj = realmObjectSource.realmGet$serviceId();
        if (serviceIdObj == null) {
            realmObjectCopy.realmSet$serviceId(null);
        } else {
            com.garlero.riseliving.models.common.ServiceId cacheserviceId = (com.garlero.riseliving.models.common.ServiceId) cache.get(serviceIdObj);
            if (cacheserviceId != null) {
                realmObjectCopy.realmSet$serviceId(cacheserviceId);
            } else {
                realmObjectCopy.realmSet$serviceId(com_garlero_riseliving_models_common_ServiceIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ServiceIdRealmProxy.ServiceIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ServiceId.class), serviceIdObj, update, cache, flags));
            }
        }

        RealmList<com.garlero.riseliving.models.common.ToUsersId> toUsersIdList = realmObjectSource.realmGet$toUsersId();
        if (toUsersIdList != null) {
            // Uses the managed list of the new row, clears it, then adds the elements in source
            // order. A null source list skips this block and leaves the list as creation made it.
            RealmList<com.garlero.riseliving.models.common.ToUsersId> toUsersIdRealmList = realmObjectCopy.realmGet$toUsersId();
            toUsersIdRealmList.clear();
            for (int i = 0; i < toUsersIdList.size(); i++) {
                com.garlero.riseliving.models.common.ToUsersId toUsersIdItem = toUsersIdList.get(i);
                com.garlero.riseliving.models.common.ToUsersId cachetoUsersId = (com.garlero.riseliving.models.common.ToUsersId) cache.get(toUsersIdItem);
                if (cachetoUsersId != null) {
                    toUsersIdRealmList.add(cachetoUsersId);
                } else {
                    toUsersIdRealmList.add(com_garlero_riseliving_models_common_ToUsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ToUsersIdRealmProxy.ToUsersIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ToUsersId.class), toUsersIdItem, update, cache, flags));
                }
            }
        }

        com.garlero.riseliving.models.common.Service serviceObj = realmObjectSource.realmGet$service();
        if (serviceObj == null) {
            realmObjectCopy.realmSet$service(null);
        } else {
            com.garlero.riseliving.models.common.Service cacheservice = (com.garlero.riseliving.models.common.Service) cache.get(serviceObj);
            if (cacheservice != null) {
                realmObjectCopy.realmSet$service(cacheservice);
            } else {
                // Service is copied like the other single links; only realmSet$service's own
                // construction branch uses copyToRealm.
                realmObjectCopy.realmSet$service(com_garlero_riseliving_models_common_ServiceRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ServiceRealmProxy.ServiceColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.Service.class), serviceObj, update, cache, flags));
            }
        }

        // The result is managed and already stored in the cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object directly into native columns without building a proxy and returns the row's
     * object key. Linked objects are inserted recursively with the same cache; an id that already
     * exists makes it throw instead of overwriting.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.common.ResultWorkorder object, Map<RealmModel, Long> cache) {
        // A managed, unfrozen object from a Realm at the same path is not written again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.ResultWorkorder.class);
        long tableNativePtr = table.getNativePtr();
        ResultWorkorderColumnInfo columnInfo = (ResultWorkorderColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResultWorkorder.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so a row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Another row already has this id, so insert throws instead of writing.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before linked objects are inserted, so a link back to this object reuses this
        // key.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersColKey, rowIndex, object.realmGet$isOpenWorkorders(), false);
        String realmGet$created = object.realmGet$created();
        // Null strings are skipped, so the column keeps whatever value it got when the row was
        // created.
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }
        String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
        }

        com.garlero.riseliving.models.common.UnitsId unitsIdObj = object.realmGet$unitsId();
        if (unitsIdObj != null) {
            // A linked object already inserted during this call reuses its cached key; otherwise
            // it is inserted recursively and the returned key is linked.
            Long cacheunitsId = cache.get(unitsIdObj);
            if (cacheunitsId == null) {
                cacheunitsId = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, unitsIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, cacheunitsId, false);
        }

        com.garlero.riseliving.models.common.UsersId usersIdObj = object.realmGet$usersId();
        if (usersIdObj != null) {
            Long cacheusersId = cache.get(usersIdObj);
            if (cacheusersId == null) {
                cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, usersIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
        }

        com.garlero.riseliving.models.common.ServiceId serviceIdObj = object.realmGet$serviceId();
        if (serviceIdObj != null) {
            Long cacheserviceId = cache.get(serviceIdObj);
            if (cacheserviceId == null) {
                cacheserviceId = com_garlero_riseliving_models_common_ServiceIdRealmProxy.insert(realm, serviceIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, cacheserviceId, false);
        }

        RealmList<com.garlero.riseliving.models.common.ToUsersId> toUsersIdList = object.realmGet$toUsersId();
        if (toUsersIdList != null) {
            // The list column of the new row is filled in source order; a null source list leaves
            // it as created.
            OsList toUsersIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toUsersIdColKey);
            for (com.garlero.riseliving.models.common.ToUsersId toUsersIdItem : toUsersIdList) {
                Long cacheItemIndetoUsersId = cache.get(toUsersIdItem);
                if (cacheItemIndetoUsersId == null) {
                    cacheItemIndetoUsersId = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insert(realm, toUsersIdItem, cache);
                }
                toUsersIdOsList.addRow(cacheItemIndetoUsersId);
            }
        }

        Number realmGet$count = object.realmGet$count();
        // A null count is skipped, leaving the column as created.
        if (realmGet$count != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, realmGet$count.longValue(), false);
        }

        com.garlero.riseliving.models.common.Service serviceObj = object.realmGet$service();
        if (serviceObj != null) {
            Long cacheservice = cache.get(serviceObj);
            if (cacheservice == null) {
                cacheservice = com_garlero_riseliving_models_common_ServiceRealmProxy.insert(realm, serviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.serviceColKey, rowIndex, cacheservice, false);
        }
        // The same key has already been stored in the cache under object.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once and reused
     * for every element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.ResultWorkorder.class);
        long tableNativePtr = table.getNativePtr();
        ResultWorkorderColumnInfo columnInfo = (ResultWorkorderColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResultWorkorder.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.models.common.ResultWorkorder object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.ResultWorkorder) objects.next();
            // Objects already in the cache are skipped, such as one inserted earlier as another
            // element's link or listed twice. Two distinct objects with the same id still reach
            // the duplicate check and throw.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed, unfrozen object from the same path only records its existing
                        // key and is not written.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Same duplicate rule as the single-object insert: an existing id throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before this element's links are inserted, so later elements that link to
                // it reuse the key.
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersColKey, rowIndex, object.realmGet$isOpenWorkorders(), false);
                String realmGet$created = object.realmGet$created();
                // Null strings are skipped here too, as in the single-object insert.
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
                }
                String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
                if (realmGet$servicesCategoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
                }

                com.garlero.riseliving.models.common.UnitsId unitsIdObj = object.realmGet$unitsId();
                if (unitsIdObj != null) {
                    // Linked objects shared by several elements are inserted once; for example,
                    // two workorders with the same UsersId instance insert it for the first and
                    // reuse its key for the second.
                    Long cacheunitsId = cache.get(unitsIdObj);
                    if (cacheunitsId == null) {
                        cacheunitsId = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, unitsIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, cacheunitsId, false);
                }

                com.garlero.riseliving.models.common.UsersId usersIdObj = object.realmGet$usersId();
                if (usersIdObj != null) {
                    Long cacheusersId = cache.get(usersIdObj);
                    if (cacheusersId == null) {
                        cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, usersIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
                }

                com.garlero.riseliving.models.common.ServiceId serviceIdObj = object.realmGet$serviceId();
                if (serviceIdObj != null) {
                    Long cacheserviceId = cache.get(serviceIdObj);
                    if (cacheserviceId == null) {
                        cacheserviceId = com_garlero_riseliving_models_common_ServiceIdRealmProxy.insert(realm, serviceIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, cacheserviceId, false);
                }

                RealmList<com.garlero.riseliving.models.common.ToUsersId> toUsersIdList = object.realmGet$toUsersId();
                if (toUsersIdList != null) {
                    // Items are appended to the new row's list in source order, through the cache
                    // or a recursive insert.
                    OsList toUsersIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toUsersIdColKey);
                    for (com.garlero.riseliving.models.common.ToUsersId toUsersIdItem : toUsersIdList) {
                        Long cacheItemIndetoUsersId = cache.get(toUsersIdItem);
                        if (cacheItemIndetoUsersId == null) {
                            cacheItemIndetoUsersId = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insert(realm, toUsersIdItem, cache);
                        }
                        toUsersIdOsList.addRow(cacheItemIndetoUsersId);
                    }
                }

                Number realmGet$count = object.realmGet$count();
                // A null count is not written.
                if (realmGet$count != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, realmGet$count.longValue(), false);
                }

                com.garlero.riseliving.models.common.Service serviceObj = object.realmGet$service();
                if (serviceObj != null) {
                    Long cacheservice = cache.get(serviceObj);
                    if (cacheservice == null) {
                        cacheservice = com_garlero_riseliving_models_common_ServiceRealmProxy.insert(realm, serviceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.serviceColKey, rowIndex, cacheservice, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of throwing. Every
     * column is written, including nulls, so nothing from an earlier write survives.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.common.ResultWorkorder object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.ResultWorkorder.class);
        long tableNativePtr = table.getNativePtr();
        ResultWorkorderColumnInfo columnInfo = (ResultWorkorderColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResultWorkorder.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when no row has this id; otherwise the values below are written
        // over the found row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersColKey, rowIndex, object.realmGet$isOpenWorkorders(), false);
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            // Nulls are written explicitly here, unlike insert, so an older string in the row is
            // cleared instead of kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }
        String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
        }

        com.garlero.riseliving.models.common.UnitsId unitsIdObj = object.realmGet$unitsId();
        if (unitsIdObj != null) {
            Long cacheunitsId = cache.get(unitsIdObj);
            if (cacheunitsId == null) {
                // Linked objects are merged through their own insertOrUpdate, not insert, so
                // nested rows with existing keys are overwritten too.
                cacheunitsId = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, unitsIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, cacheunitsId, false);
        } else {
            // A null link is cleared on the row, dropping any link an earlier write left.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitsIdColKey, rowIndex);
        }

        com.garlero.riseliving.models.common.UsersId usersIdObj = object.realmGet$usersId();
        if (usersIdObj != null) {
            Long cacheusersId = cache.get(usersIdObj);
            if (cacheusersId == null) {
                cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, usersIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex);
        }

        com.garlero.riseliving.models.common.ServiceId serviceIdObj = object.realmGet$serviceId();
        if (serviceIdObj != null) {
            Long cacheserviceId = cache.get(serviceIdObj);
            if (cacheserviceId == null) {
                cacheserviceId = com_garlero_riseliving_models_common_ServiceIdRealmProxy.insertOrUpdate(realm, serviceIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, cacheserviceId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceIdColKey, rowIndex);
        }

        // The row's list column, which may already hold links from an earlier write of the same
        // id.
        OsList toUsersIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toUsersIdColKey);
        RealmList<com.garlero.riseliving.models.common.ToUsersId> toUsersIdList = object.realmGet$toUsersId();
        if (toUsersIdList != null && toUsersIdList.size() == toUsersIdOsList.size()) {
            // Same size: replace the elements in place
            int objects = toUsersIdList.size();
            // Equal sizes: each position is overwritten in place. For example, 2 stored and 2 new
            // give setRow at positions 0 and 1.
            for (int i = 0; i < objects; i++) {
                com.garlero.riseliving.models.common.ToUsersId toUsersIdItem = toUsersIdList.get(i);
                Long cacheItemIndetoUsersId = cache.get(toUsersIdItem);
                if (cacheItemIndetoUsersId == null) {
                    cacheItemIndetoUsersId = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insertOrUpdate(realm, toUsersIdItem, cache);
                }
                toUsersIdOsList.setRow(i, cacheItemIndetoUsersId);
            }
        } else {
            // Sizes differ or the source list is null, so the list is emptied first. For example,
            // 3 stored and 1 new give removeAll and one addRow; null leaves it empty.
            toUsersIdOsList.removeAll();
            if (toUsersIdList != null) {
                for (com.garlero.riseliving.models.common.ToUsersId toUsersIdItem : toUsersIdList) {
                    Long cacheItemIndetoUsersId = cache.get(toUsersIdItem);
                    if (cacheItemIndetoUsersId == null) {
                        cacheItemIndetoUsersId = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insertOrUpdate(realm, toUsersIdItem, cache);
                    }
                    toUsersIdOsList.addRow(cacheItemIndetoUsersId);
                }
            }
        }

        Number realmGet$count = object.realmGet$count();
        if (realmGet$count != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, realmGet$count.longValue(), false);
        } else {
            // A null count is written as null, clearing an earlier value.
            Table.nativeSetNull(tableNativePtr, columnInfo.countColKey, rowIndex, false);
        }

        com.garlero.riseliving.models.common.Service serviceObj = object.realmGet$service();
        if (serviceObj != null) {
            Long cacheservice = cache.get(serviceObj);
            if (cacheservice == null) {
                cacheservice = com_garlero_riseliving_models_common_ServiceRealmProxy.insertOrUpdate(realm, serviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.serviceColKey, rowIndex, cacheservice, false);
        } else {
            // A null service clears the link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It shares one cache for all elements and overwrites rows whose
     * id already exists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.ResultWorkorder.class);
        long tableNativePtr = table.getNativePtr();
        ResultWorkorderColumnInfo columnInfo = (ResultWorkorderColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResultWorkorder.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.models.common.ResultWorkorder object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.ResultWorkorder) objects.next();
            // Already cached objects are skipped, so an object listed twice, or already written as
            // a link, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed, unfrozen object from the same path only records its key.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Creates a row only for an unseen id; a repeated id from a distinct object
                    // overwrites the row written earlier in this loop.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersColKey, rowIndex, object.realmGet$isOpenWorkorders(), false);
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                } else {
                    // Null strings are written as nulls, as in the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
                }
                String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
                if (realmGet$servicesCategoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
                }

                com.garlero.riseliving.models.common.UnitsId unitsIdObj = object.realmGet$unitsId();
                if (unitsIdObj != null) {
                    Long cacheunitsId = cache.get(unitsIdObj);
                    if (cacheunitsId == null) {
                        cacheunitsId = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, unitsIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, cacheunitsId, false);
                } else {
                    // A null link clears the stored link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.unitsIdColKey, rowIndex);
                }

                com.garlero.riseliving.models.common.UsersId usersIdObj = object.realmGet$usersId();
                if (usersIdObj != null) {
                    Long cacheusersId = cache.get(usersIdObj);
                    if (cacheusersId == null) {
                        cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, usersIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex);
                }

                com.garlero.riseliving.models.common.ServiceId serviceIdObj = object.realmGet$serviceId();
                if (serviceIdObj != null) {
                    Long cacheserviceId = cache.get(serviceIdObj);
                    if (cacheserviceId == null) {
                        cacheserviceId = com_garlero_riseliving_models_common_ServiceIdRealmProxy.insertOrUpdate(realm, serviceIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, cacheserviceId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceIdColKey, rowIndex);
                }

                OsList toUsersIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toUsersIdColKey);
                RealmList<com.garlero.riseliving.models.common.ToUsersId> toUsersIdList = object.realmGet$toUsersId();
                // Same in-place versus rebuild rule as the single-object insertOrUpdate, decided
                // by comparing sizes.
                if (toUsersIdList != null && toUsersIdList.size() == toUsersIdOsList.size()) {
                    int objectsCount = toUsersIdList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.garlero.riseliving.models.common.ToUsersId toUsersIdItem = toUsersIdList.get(i);
                        Long cacheItemIndetoUsersId = cache.get(toUsersIdItem);
                        if (cacheItemIndetoUsersId == null) {
                            cacheItemIndetoUsersId = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insertOrUpdate(realm, toUsersIdItem, cache);
                        }
                        toUsersIdOsList.setRow(i, cacheItemIndetoUsersId);
                    }
                } else {
                    // Emptied before appending; a null source list leaves the stored list empty.
                    toUsersIdOsList.removeAll();
                    if (toUsersIdList != null) {
                        for (com.garlero.riseliving.models.common.ToUsersId toUsersIdItem : toUsersIdList) {
                            Long cacheItemIndetoUsersId = cache.get(toUsersIdItem);
                            if (cacheItemIndetoUsersId == null) {
                                cacheItemIndetoUsersId = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insertOrUpdate(realm, toUsersIdItem, cache);
                            }
                            toUsersIdOsList.addRow(cacheItemIndetoUsersId);
                        }
                    }
                }

                Number realmGet$count = object.realmGet$count();
                if (realmGet$count != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, realmGet$count.longValue(), false);
                } else {
                    // A null count is written as null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.countColKey, rowIndex, false);
                }

                com.garlero.riseliving.models.common.Service serviceObj = object.realmGet$service();
                if (serviceObj != null) {
                    Long cacheservice = cache.get(serviceObj);
                    if (cacheservice == null) {
                        cacheservice = com_garlero_riseliving_models_common_ServiceRealmProxy.insertOrUpdate(realm, serviceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.serviceColKey, rowIndex, cacheservice, false);
                } else {
                    // A null service clears the link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels. The
     * cache keeps one copy per source object, so shared objects and cycles are copied once.
     */
    public static com.garlero.riseliving.models.common.ResultWorkorder createDetachedCopy(com.garlero.riseliving.models.common.ResultWorkorder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or with a null source, the result is null; this is how link chains are
        // cut off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.common.ResultWorkorder unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.common.ResultWorkorder();
            // Records the depth at which each object was first copied, so a later visit can tell
            // whether its links were followed far enough.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 and reached again at depth 1,
                // with maxDepth 2, is refilled, so its links can now be copied one level deeper; a
                // visit at depth 2 or deeper returns the cached copy.
                return (com.garlero.riseliving.models.common.ResultWorkorder)cachedObject.object;
            }
            unmanagedObject = (com.garlero.riseliving.models.common.ResultWorkorder) cachedObject.object;
            // The stored depth is lowered so later visits compare against the shallowest depth
            // seen.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com.garlero.riseliving.models.common.ResultWorkorder unmanagedCopy = unmanagedObject;
        com.garlero.riseliving.models.common.ResultWorkorder realmSource = realmObject;
        // Plain values are copied directly; the unmanaged copy's setters are the model class's
        // own.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isOpenWorkorders(realmSource.realmGet$isOpenWorkorders());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$servicesCategoryId(realmSource.realmGet$servicesCategoryId());

        // Deep copy of unitsId
        unmanagedCopy.realmSet$unitsId(com_garlero_riseliving_models_common_UnitsIdRealmProxy.createDetachedCopy(realmSource.realmGet$unitsId(), currentDepth + 1, maxDepth, cache));

        // Deep copy of usersId
        unmanagedCopy.realmSet$usersId(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmSource.realmGet$usersId(), currentDepth + 1, maxDepth, cache));

        // Deep copy of serviceId
        unmanagedCopy.realmSet$serviceId(com_garlero_riseliving_models_common_ServiceIdRealmProxy.createDetachedCopy(realmSource.realmGet$serviceId(), currentDepth + 1, maxDepth, cache));

        // Deep copy of toUsersId
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null, not to an empty list. For example, with
            // maxDepth 0 the top-level copy has a null list and null single links.
            unmanagedCopy.realmSet$toUsersId(null);
        } else {
            RealmList<com.garlero.riseliving.models.common.ToUsersId> managedtoUsersIdList = realmSource.realmGet$toUsersId();
            RealmList<com.garlero.riseliving.models.common.ToUsersId> unmanagedtoUsersIdList = new RealmList<com.garlero.riseliving.models.common.ToUsersId>();
            unmanagedCopy.realmSet$toUsersId(unmanagedtoUsersIdList);
            // In this branch currentDepth is below maxDepth, so nextDepth never exceeds maxDepth
            // and no list element is nulled by the depth check.
            int nextDepth = currentDepth + 1;
            int size = managedtoUsersIdList.size();
            for (int i = 0; i < size; i++) {
                // Elements keep their source order and share the cache with the rest of the copy.
                com.garlero.riseliving.models.common.ToUsersId item = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.createDetachedCopy(managedtoUsersIdList.get(i), nextDepth, maxDepth, cache);
                unmanagedtoUsersIdList.add(item);
            }
        }

        // A null count is copied as null.
        unmanagedCopy.realmSet$count(realmSource.realmGet$count());

        // Deep copy of service
        unmanagedCopy.realmSet$service(com_garlero_riseliving_models_common_ServiceRealmProxy.createDetachedCopy(realmSource.realmGet$service(), currentDepth + 1, maxDepth, cache));

        // Returns the same object that is stored in the cache entry, so later visits get this
        // instance.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // For an object that is no longer valid, fixed text is returned without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ResultWorkorder = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOpenWorkorders:");
        stringBuilder.append(realmGet$isOpenWorkorders());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicesCategoryId:");
        stringBuilder.append(realmGet$servicesCategoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitsId:");
        // Links are shown only as their type name or "null", so printing never follows links into
        // other objects.
        stringBuilder.append(realmGet$unitsId() != null ? "UnitsId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId() != null ? "UsersId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceId:");
        stringBuilder.append(realmGet$serviceId() != null ? "ServiceId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toUsersId:");
        // The list is shown as its size only, for example "RealmList<ToUsersId>[3]".
        stringBuilder.append("RealmList<ToUsersId>[").append(realmGet$toUsersId().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        // A null count prints as "null"; otherwise its int value is printed.
        stringBuilder.append(realmGet$count() != null ? realmGet$count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{service:");
        stringBuilder.append(realmGet$service() != null ? "Service" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies read this to get this row's object key when they link to it, as the
        // setters in this class do with their values.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, table name and object key. equals compares these too, so
        // equal proxies always get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high 32 bits of the key are folded into the low ones. For example, key 0x100000002
        // gives 0x100000002 ^ 0x1 = 0x100000003, whose int value is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this proxy class, so a plain unmanaged ResultWorkorder is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_ResultWorkorderRealmProxy aResultWorkorder = (com_garlero_riseliving_models_common_ResultWorkorderRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aResultWorkorder.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Proxies from Realms at different paths are never equal, even with the same object key.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies whose Realms are at different versions are not equal, even when they point at
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aResultWorkorder.proxyState.getRow$realm().getTable().getName();
        // The rows must belong to tables with the same name.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the object keys must match; with everything above also equal, both proxies
        // address the same row at the same version.
        if (proxyState.getRow$realm().getObjectKey() != aResultWorkorder.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

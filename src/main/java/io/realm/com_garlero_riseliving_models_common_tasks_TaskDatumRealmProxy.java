/*
 * Maps the TaskDatum model onto a Realm table of 26 columns: every realmGet$/realmSet$ override
 * reads or writes the proxy's current row through proxyState, using column keys held in
 * TaskDatumColumnInfo. Static helpers bring data in from a JSONObject or a JsonReader, copy
 * unmanaged object graphs into a Realm (copyOrUpdate, copy), or write rows straight to native
 * tables by object key (insert, insertOrUpdate), while createDetachedCopy builds unmanaged copies
 * up to a depth limit. The copy, insert and detach helpers pass one cache map through their
 * recursive calls to the AssignedTo, AssignedBy, Closure, Estimation and Image proxies, so an
 * object met twice is handled once. The constructor dereferences proxyState, so
 * realm$injectObjectContext must have filled it from the per-thread RealmObjectContext first; copy
 * sets that context just before constructing a proxy and clears it right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.tasks.Closure;
import com.garlero.riseliving.models.common.tasks.TaskDatum;
import com.garlero.riseliving.models.common.tasks.estimation.Estimation;
import com.garlero.riseliving.models.common.user.AssignedBy;
import com.garlero.riseliving.models.common.user.AssignedTo;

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
 * Managed form of TaskDatum: each accessor override reads or writes the Realm row held in
 * proxyState rather than anything stored in the TaskDatum part of the object.
 */
public class com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy extends TaskDatum
    implements RealmObjectProxy{

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * lists the 26 properties, with their types and required flags, that the accessors below
     * assume exist.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext; every accessor passes one of its keys to the row, so it must be
     * set before any realmGet$ or realmSet$ call.
     */
    public TaskDatumColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the owning realm, the row,
     * the under-construction flag, whether construction-time writes are accepted, and the names of
     * fields to skip during construction.
     */
    public ProxyState<TaskDatum> proxyState;
    /**
     * Lazily built wrapper around the row's closure list, created on the first realmGet$closure
     * and returned on every later call, so callers of one proxy share one RealmList instance.
     */
    public RealmList<Closure> closureRealmList;
    /**
     * Same lazy cache as closureRealmList, for the estimation list column.
     */
    public RealmList<Estimation> estimationRealmList;
    /**
     * Same lazy cache as closureRealmList, for the images list column.
     */
    public RealmList<Image> imagesRealmList;

    /**
     * Resolves each TaskDatum property name to the column key the accessors use; one instance is
     * built from a schema, and copies can be made mutable or not through the base ColumnInfo.
     */
    public static final class TaskDatumColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field holds one column key and is read on every matching accessor call; a
         * field added here must also be assigned in the schema constructor and copied in
         * copy(ColumnInfo, ColumnInfo), or copies keep the field's default instead of the real
         * key.
         */
        public long idColKey;
        public long assignedToColKey;
        public long unitsIdColKey;
        public long propertyIdColKey;
        public long assignedByColKey;
        public long titleColKey;
        public long serviceIdColKey;
        public long descriptionColKey;
        public long priorityColKey;
        public long taskTypeColKey;
        public long privateNoteColKey;
        public long finishBeforeColKey;
        public long vColKey;
        public long taskCompleteDateColKey;
        public long taskCloseDateColKey;
        public long isDeletedColKey;
        public long taskStatusColKey;
        public long isClosedColKey;
        public long isCompletedColKey;
        public long statusColKey;
        public long lastModifiedColKey;
        public long createdColKey;
        public long closureColKey;
        public long estimationAcceptedColKey;
        public long estimationColKey;
        public long imagesColKey;

        /**
         * Reads the keys from the live schema: super(26) sizes the base for 26 columns, matching
         * the 26 addColumnDetails calls that follow and the 26 properties declared in
         * createExpectedObjectSchemaInfo.
         */
        public TaskDatumColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            // The lookup name must equal the internal class name used by ClassNameHelper and
            // createExpectedObjectSchemaInfo, since all three refer to the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskDatum");
            // The Java field name and the stored column name are the same for every property here,
            // so each call passes the name twice; the returned key is what realmGet$id and
            // realmSet$id use.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.assignedToColKey = addColumnDetails("assignedTo", "assignedTo", objectSchemaInfo);
            this.unitsIdColKey = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.assignedByColKey = addColumnDetails("assignedBy", "assignedBy", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.serviceIdColKey = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.priorityColKey = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.taskTypeColKey = addColumnDetails("taskType", "taskType", objectSchemaInfo);
            this.privateNoteColKey = addColumnDetails("privateNote", "privateNote", objectSchemaInfo);
            this.finishBeforeColKey = addColumnDetails("finishBefore", "finishBefore", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.taskCompleteDateColKey = addColumnDetails("taskCompleteDate", "taskCompleteDate", objectSchemaInfo);
            this.taskCloseDateColKey = addColumnDetails("taskCloseDate", "taskCloseDate", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.taskStatusColKey = addColumnDetails("taskStatus", "taskStatus", objectSchemaInfo);
            this.isClosedColKey = addColumnDetails("isClosed", "isClosed", objectSchemaInfo);
            this.isCompletedColKey = addColumnDetails("isCompleted", "isCompleted", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.lastModifiedColKey = addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.closureColKey = addColumnDetails("closure", "closure", objectSchemaInfo);
            this.estimationAcceptedColKey = addColumnDetails("estimationAccepted", "estimationAccepted", objectSchemaInfo);
            this.estimationColKey = addColumnDetails("estimation", "estimation", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor receives the source and the
         * mutability flag, then copy(src, this) moves the 26 keys across.
         */
        public TaskDatumColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info with the same keys, flagged mutable or not as asked; the
         * source is left untouched.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TaskDatumColumnInfo(this, mutable);
        }

        /**
         * Field-by-field key copy; both arguments are cast first, so passing a ColumnInfo of
         * another model fails with ClassCastException before any key is written.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaskDatumColumnInfo src = (TaskDatumColumnInfo) rawSrc;
            final TaskDatumColumnInfo dst = (TaskDatumColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.assignedToColKey = src.assignedToColKey;
            dst.unitsIdColKey = src.unitsIdColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.assignedByColKey = src.assignedByColKey;
            dst.titleColKey = src.titleColKey;
            dst.serviceIdColKey = src.serviceIdColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.priorityColKey = src.priorityColKey;
            dst.taskTypeColKey = src.taskTypeColKey;
            dst.privateNoteColKey = src.privateNoteColKey;
            dst.finishBeforeColKey = src.finishBeforeColKey;
            dst.vColKey = src.vColKey;
            dst.taskCompleteDateColKey = src.taskCompleteDateColKey;
            dst.taskCloseDateColKey = src.taskCloseDateColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.taskStatusColKey = src.taskStatusColKey;
            dst.isClosedColKey = src.isClosedColKey;
            dst.isCompletedColKey = src.isCompletedColKey;
            dst.statusColKey = src.statusColKey;
            dst.lastModifiedColKey = src.lastModifiedColKey;
            dst.createdColKey = src.createdColKey;
            dst.closureColKey = src.closureColKey;
            dst.estimationAcceptedColKey = src.estimationAcceptedColKey;
            dst.estimationColKey = src.estimationColKey;
            dst.imagesColKey = src.imagesColKey;
        }
    }

    /**
     * Holds the table's internal name; it equals the name used in the schema lookups and returned
     * by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TaskDatum";
    }

    /**
     * setConstructionFinished ends the under-construction state, so only assignments made while
     * the TaskDatum superclass is still being constructed take the construction branch of each
     * setter; proxyState must already be non-null here, which realm$injectObjectContext provides.
     */
    public com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info and construction options from the per-thread
     * BaseRealm.objectContext into a new ProxyState; the caller must have set that context on the
     * current thread first, as copy does before constructing a proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot rebind the proxy to
        // whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry this model's TaskDatumColumnInfo; copy supplies
        // it via realm.getSchema().getColumnInfo(TaskDatum.class).
        this.columnInfo = (TaskDatumColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<TaskDatum>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, every setter's construction branch returns without writing, which copy
        // relies on to keep the values it has already written to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by the link and list setters during construction;
        // createOrUpdateUsingJsonObject passes such a list to createObjectInternal for the link
        // keys present in its JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so a closed realm or a call from another thread
     * throws here rather than reading from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes the required id column; null is rejected in both branches, matching the required flag
     * given to id in createExpectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$id(String value) {
        // Construction branch: writes go through the table with the default-value flag set, and
        // are dropped entirely when acceptDefaultValue is false, before even the null check.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The final true marks this as a default-value write, unlike the plain row write used
            // after construction.
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the realm is validated first, so the null check and the write only
        // run against a usable realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    /**
     * An empty link gives null; otherwise realm.get wraps the linked object key as an AssignedTo
     * of the same realm, with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public AssignedTo realmGet$assignedTo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assignedToColKey)) {
            return null;
        }
        return (AssignedTo) proxyState.getRealm$realm().get(AssignedTo.class, proxyState.getRow$realm().getLink(columnInfo.assignedToColKey), Collections.<String>emptyList());
    }

    /**
     * Sets or clears the assignedTo link by object key; only the construction branch copies an
     * unmanaged value into the realm, so outside construction the value must already be a valid
     * managed object of this realm for checkValidObject to accept it.
     */
    @Override
    public void realmSet$assignedTo(AssignedTo value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Unmanaged links are copied into the Realm first.
            if (!proxyState.getExcludeFields$realm().contains("assignedTo")) {
                // A plain AssignedTo has no row, so it is copied with copyToRealm and the managed
                // copy's key is what gets linked; an already managed value is linked as is.
                if (value != null && !RealmObject.isManaged(value)) {
                    Realm realm = (Realm) proxyState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.assignedToColKey);
                    return;
                }
                // Rejects an object that is not a valid managed object of this realm before its
                // object key is read through the RealmObjectProxy cast below.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.assignedToColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                return;
            }

            // assignedTo is listed in excludeFields, so the construction-time value is ignored and
            // the code that excluded it sets the link afterwards.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link with nullifyLink rather than failing, because link columns carry no
        // required flag in the schema.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.assignedToColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.assignedToColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads unitsId from the row after the realm check; the column is declared required, like id.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdColKey);
    }

    /**
     * Same two-branch write as realmSet$id for the required unitsId column: null throws
     * IllegalArgumentException, and a dropped construction-time value leaves the row unchanged.
     */
    @Override
    public void realmSet$unitsId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitsId' to null.");
            }
            row.getTable().setString(columnInfo.unitsIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'unitsId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.unitsIdColKey, value);
    }

    /**
     * Reads the required propertyId column after validating the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Required string setter for propertyId; during construction a value is written with the
     * default flag only when acceptDefaultValue is true, and otherwise discarded without error,
     * null included.
     */
    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'propertyId' to null.");
            }
            row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'propertyId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
    }

    /**
     * Returns null for an empty link, else materializes the linked AssignedBy through realm.get
     * with an empty excluded-field list.
     */
    @Override
    @SuppressWarnings("cast")
    public AssignedBy realmGet$assignedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assignedByColKey)) {
            return null;
        }
        return (AssignedBy) proxyState.getRealm$realm().get(AssignedBy.class, proxyState.getRow$realm().getLink(columnInfo.assignedByColKey), Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$assignedTo for the assignedBy link: unmanaged values are copied into the
     * realm only during construction and only when assignedBy is not excluded; whenever the setter
     * writes at all, null clears the link.
     */
    @Override
    public void realmSet$assignedBy(AssignedBy value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Unmanaged links are copied into the Realm first.
            if (!proxyState.getExcludeFields$realm().contains("assignedBy")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    Realm realm = (Realm) proxyState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.assignedByColKey);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.assignedByColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                return;
            }

            // Skipped because assignedBy is excluded for this construction.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.assignedByColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.assignedByColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the required title column after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * title is required: null throws in both branches, except during construction with
     * acceptDefaultValue false, where the call returns before any check.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * Reads the required serviceId column after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceIdColKey);
    }

    /**
     * Required string setter for serviceId, with the same construction and null rules as
     * realmSet$title.
     */
    @Override
    public void realmSet$serviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceId' to null.");
            }
            row.getTable().setString(columnInfo.serviceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serviceId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serviceIdColKey, value);
    }

    /**
     * Reads the required description column after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Required string setter for description; after construction the realm is validated before the
     * null check, so a closed realm throws its own error first, even for a null value.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * Integer columns are stored as long; isNull is checked first so an empty cell maps to a null
     * Integer, and the (int) cast keeps the low 32 bits, so a stored 4294967298 would come back as
     * 2.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$priority() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priorityColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.priorityColKey);
    }

    /**
     * priority is optional, so null is stored with setNull rather than rejected; the construction
     * branch does the same through the table with the default flag.
     */
    @Override
    public void realmSet$priority(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priorityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.priorityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priorityColKey);
            return;
        }
        // The Integer is unboxed and widened to long for storage, so every int value, negatives
        // included, reads back unchanged through realmGet$priority.
        proxyState.getRow$realm().setLong(columnInfo.priorityColKey, (long) value);
    }

    /**
     * Nullable integer read for taskType, using the same isNull check and int narrowing as
     * realmGet$priority.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$taskType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.taskTypeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.taskTypeColKey);
    }

    /**
     * Optional integer setter: null becomes setNull, any other value is widened to long; taskType
     * is not required in the schema.
     */
    @Override
    public void realmSet$taskType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taskTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.taskTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taskTypeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.taskTypeColKey, (long) value);
    }

    /**
     * privateNote is the only optional string column; getString yields null for a null cell, so no
     * separate isNull check is needed here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$privateNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privateNoteColKey);
    }

    /**
     * Unlike the other string setters, null is accepted and stored with setNull, matching the
     * false required flag for privateNote.
     */
    @Override
    public void realmSet$privateNote(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privateNoteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.privateNoteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privateNoteColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.privateNoteColKey, value);
    }

    /**
     * Reads the required finishBefore string exactly as stored; no date parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$finishBefore() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.finishBeforeColKey);
    }

    /**
     * Required string setter for finishBefore; null is refused, and a construction-time value is
     * written only with acceptDefaultValue true.
     */
    @Override
    public void realmSet$finishBefore(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'finishBefore' to null.");
            }
            row.getTable().setString(columnInfo.finishBeforeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'finishBefore' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.finishBeforeColKey, value);
    }

    /**
     * Reads the optional integer column v; a null cell yields null and any stored value is
     * narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    /**
     * Optional integer setter for v: null is stored as null, anything else widened to long.
     */
    @Override
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        proxyState.getRow$realm().setLong(columnInfo.vColKey, (long) value);
    }

    /**
     * Reads the required taskCompleteDate string as stored, without any parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$taskCompleteDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taskCompleteDateColKey);
    }

    /**
     * Required string setter for taskCompleteDate with the same null and construction rules as
     * realmSet$finishBefore.
     */
    @Override
    public void realmSet$taskCompleteDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taskCompleteDate' to null.");
            }
            row.getTable().setString(columnInfo.taskCompleteDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'taskCompleteDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.taskCompleteDateColKey, value);
    }

    /**
     * Reads the required taskCloseDate string as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$taskCloseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taskCloseDateColKey);
    }

    /**
     * Required string setter for taskCloseDate; null throws IllegalArgumentException once the
     * setter reaches its null check.
     */
    @Override
    public void realmSet$taskCloseDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taskCloseDate' to null.");
            }
            row.getTable().setString(columnInfo.taskCloseDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'taskCloseDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.taskCloseDateColKey, value);
    }

    /**
     * Boolean columns here are optional, so isNull is checked first and an empty cell returns null
     * instead of false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Optional Boolean setter: null becomes setNull, true or false are written with setBoolean
     * after unboxing.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, (boolean) value);
    }

    /**
     * Reads the optional integer taskStatus with the same null handling and int narrowing as
     * realmGet$priority.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$taskStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.taskStatusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.taskStatusColKey);
    }

    /**
     * Optional integer setter for taskStatus; null clears the cell instead of throwing.
     */
    @Override
    public void realmSet$taskStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taskStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.taskStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taskStatusColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.taskStatusColKey, (long) value);
    }

    /**
     * Optional Boolean read for isClosed; three results are possible: null, true or false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isClosed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isClosedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClosedColKey);
    }

    /**
     * Optional Boolean setter for isClosed with the same null handling as realmSet$isDeleted.
     */
    @Override
    public void realmSet$isClosed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isClosedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isClosedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isClosedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isClosedColKey, (boolean) value);
    }

    /**
     * Optional Boolean read for isCompleted, null when the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isCompletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCompletedColKey);
    }

    /**
     * Optional Boolean setter for isCompleted; a null value clears the cell.
     */
    @Override
    public void realmSet$isCompleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCompletedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isCompletedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCompletedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isCompletedColKey, (boolean) value);
    }

    /**
     * Optional Boolean read for status; this column is BOOLEAN while taskStatus is INTEGER, so the
     * two hold different kinds of value.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    /**
     * Optional Boolean setter for status, stored with setBoolean or setNull.
     */
    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
        proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, (boolean) value);
    }

    /**
     * Reads the required lastModified string as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModified() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastModifiedColKey);
    }

    /**
     * Required string setter for lastModified; null throws IllegalArgumentException.
     */
    @Override
    public void realmSet$lastModified(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModified' to null.");
            }
            row.getTable().setString(columnInfo.lastModifiedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastModified' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lastModifiedColKey, value);
    }

    /**
     * Reads the required created string as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    /**
     * Required string setter for created, with the same rules as the other required strings.
     */
    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
            }
            row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
    }

    /**
     * The first call wraps the row's OsList in a RealmList and stores it in closureRealmList;
     * later calls return that same object, and the realm is still validated on each call even when
     * the cached list is returned.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Closure> realmGet$closure() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (closureRealmList != null) {
            return closureRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.closureColKey);
            closureRealmList = new RealmList<Closure>(proxyState.getRealm$realm(), osList, Closure.class);
            return closureRealmList;
        }
    }

    /**
     * Replaces the contents of the closure list column. During construction, unless closure is
     * excluded or defaults are refused, an unmanaged list is first rebuilt with each unmanaged
     * element copied into the realm; both paths then share the write code below.
     */
    @Override
    public void realmSet$closure(RealmList<Closure> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("closure")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first.
            if (value != null && !value.isManaged()) {
                // In an unmanaged list, null items and already managed items are kept unchanged
                // while the rest go through copyToRealm, preserving the original order; a managed
                // list skips this rebuild.
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Closure> original = value;
                value = new RealmList<Closure>();
                for (Closure item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and by a construction-time call that was not cut short
        // above, since the construction branch has no return of its own at its end.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.closureColKey);
        // Lists of equal length are overwritten element by element instead of being cleared.
        if (value != null && value.size() == osList.size()) {
            // With 3 stored links and 3 new items, setRow replaces positions 0, 1 and 2 in place;
            // with 3 stored and 2 new, the else branch empties the list and adds the 2 keys.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this realm, because only its
                // row's object key is stored in the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Empties the list first, so a null value leaves the column as an empty list rather
            // than failing.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the optional integer estimationAccepted with int narrowing; null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$estimationAccepted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.estimationAcceptedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.estimationAcceptedColKey);
    }

    /**
     * Optional integer setter for estimationAccepted: null clears the cell, any int is widened and
     * stored.
     */
    @Override
    public void realmSet$estimationAccepted(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estimationAcceptedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.estimationAcceptedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estimationAcceptedColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.estimationAcceptedColKey, (long) value);
    }

    /**
     * Lazily wraps the estimation list column and reuses the wrapper on later calls, like
     * realmGet$closure.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Estimation> realmGet$estimation() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (estimationRealmList != null) {
            return estimationRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.estimationColKey);
            estimationRealmList = new RealmList<Estimation>(proxyState.getRealm$realm(), osList, Estimation.class);
            return estimationRealmList;
        }
    }

    /**
     * Same list replacement as realmSet$closure for estimation, skipped during construction when
     * estimation is excluded.
     */
    @Override
    public void realmSet$estimation(RealmList<Estimation> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("estimation")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first.
            if (value != null && !value.isManaged()) {
                // The loop rebuilds the list so that copyToRealm results replace unmanaged items
                // while managed and null items pass through in place.
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Estimation> original = value;
                value = new RealmList<Estimation>();
                for (Estimation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.estimationColKey);
        // Lists of equal length are overwritten element by element instead of being cleared.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes overwrite position by position with setRow; unequal sizes clear and
            // append, so after either path the stored order matches value.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value ends here with an empty estimation list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the images list column; the same RealmList is returned on every later call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Image> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            imagesRealmList = new RealmList<Image>(proxyState.getRealm$realm(), osList, Image.class);
            return imagesRealmList;
        }
    }

    /**
     * Same list replacement as realmSet$closure for images; an images entry in excludeFields makes
     * construction-time calls return without writing.
     */
    @Override
    public void realmSet$images(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // Lists of equal length are overwritten element by element instead of being cleared.
        if (value != null && value.size() == osList.size()) {
            // For example, stored [a, b] and new [c, d] gives two setRow calls leaving [c, d]; new
            // [c] instead takes the else branch with removeAll and one addRow.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Empties the images list; a null value returns right after this with an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the 26 persisted properties in accessor order; the count passed to the builder
     * matches the number of add calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TaskDatum", false, 26, 0);
        // The last flag marks the column required; it lines up with the setters, where properties
        // declared with true reject null and those declared with false accept it.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        // A single link to the AssignedTo table; links carry no required flag, which is why
        // realmSet$assignedTo clears rather than throws on null.
        builder.addPersistedLinkProperty("", "assignedTo", RealmFieldType.OBJECT, "AssignedTo");
        builder.addPersistedProperty("", "unitsId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "assignedBy", RealmFieldType.OBJECT, "AssignedBy");
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "serviceId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "priority", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "taskType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "privateNote", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "finishBefore", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "taskCompleteDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "taskCloseDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "taskStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isClosed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isCompleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "lastModified", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, true);
        // LIST links to Closure rows; the estimation and images lists below are declared the same
        // way for their own tables.
        builder.addPersistedLinkProperty("", "closure", RealmFieldType.LIST, "Closure");
        builder.addPersistedProperty("", "estimationAccepted", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "estimation", RealmFieldType.LIST, "Estimation");
        builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "Image");
        return builder.build();
    }

    /**
     * Returns the schema built once in the static initializer, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column keys for the given schema, which must contain the TaskDatum object schema
     * that the constructor looks up.
     */
    public static TaskDatumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskDatumColumnInfo(schemaInfo);
    }

    /**
     * Same name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "TaskDatum";
    }

    /**
     * Creates a managed TaskDatum in realm and sets only the keys present in json; absent keys
     * keep whatever the new row has. Nested objects and list items are built through their own
     * proxies with the same update flag and then linked. An explicit null for a required string
     * reaches its setter and throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static TaskDatum createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                          boolean update)
        throws JSONException {
        // Capacity 5 because exactly five properties are links or lists; each one present in json
        // is excluded so that construction does not set it before the JSON value is applied below.
        final ArrayList<String> excludeFields = new ArrayList<String>(5);
        if (json.has("assignedTo")) {
            excludeFields.add("assignedTo");
        }
        if (json.has("assignedBy")) {
            excludeFields.add("assignedBy");
        }
        if (json.has("closure")) {
            excludeFields.add("closure");
        }
        if (json.has("estimation")) {
            excludeFields.add("estimation");
        }
        if (json.has("images")) {
            excludeFields.add("images");
        }
        // Creates the row and its proxy with those exclusions; the object is fully constructed on
        // return, so every setter call below takes the validated row-write branch.
        TaskDatum obj = (TaskDatum) realm.createObjectInternal(TaskDatum.class, excludeFields);

        final TaskDatum objProxy = obj;
        // has() separates a missing key, which leaves id untouched, from an explicit JSON null,
        // which reaches realmSet$id(null) and throws.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        // Like the scalars, assignedTo is only touched when the key is present; a JSON null clears
        // the link.
        if (json.has("assignedTo")) {
            if (json.isNull("assignedTo")) {
                objProxy.realmSet$assignedTo(null);
            } else {
                // The nested object is created or updated through the AssignedTo proxy first, then
                // the link is set to it.
                AssignedTo assignedToObj = com_garlero_riseliving_models_common_user_AssignedToRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("assignedTo"), update);
                objProxy.realmSet$assignedTo(assignedToObj);
            }
        }
        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                objProxy.realmSet$unitsId(null);
            } else {
                objProxy.realmSet$unitsId((String) json.getString("unitsId"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                objProxy.realmSet$propertyId(null);
            } else {
                objProxy.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("assignedBy")) {
            if (json.isNull("assignedBy")) {
                objProxy.realmSet$assignedBy(null);
            } else {
                AssignedBy assignedByObj = com_garlero_riseliving_models_common_user_AssignedByRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("assignedBy"), update);
                objProxy.realmSet$assignedBy(assignedByObj);
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("serviceId")) {
            if (json.isNull("serviceId")) {
                objProxy.realmSet$serviceId(null);
            } else {
                objProxy.realmSet$serviceId((String) json.getString("serviceId"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        // priority is optional, so an explicit JSON null clears it instead of throwing.
        if (json.has("priority")) {
            if (json.isNull("priority")) {
                objProxy.realmSet$priority(null);
            } else {
                // getInt accepts a JSON number or numeric string and drops any fraction, so 3.7 is
                // stored as 3; other value types throw JSONException.
                objProxy.realmSet$priority((int) json.getInt("priority"));
            }
        }
        if (json.has("taskType")) {
            if (json.isNull("taskType")) {
                objProxy.realmSet$taskType(null);
            } else {
                objProxy.realmSet$taskType((int) json.getInt("taskType"));
            }
        }
        if (json.has("privateNote")) {
            if (json.isNull("privateNote")) {
                objProxy.realmSet$privateNote(null);
            } else {
                objProxy.realmSet$privateNote((String) json.getString("privateNote"));
            }
        }
        if (json.has("finishBefore")) {
            if (json.isNull("finishBefore")) {
                objProxy.realmSet$finishBefore(null);
            } else {
                objProxy.realmSet$finishBefore((String) json.getString("finishBefore"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                objProxy.realmSet$v(null);
            } else {
                objProxy.realmSet$v((int) json.getInt("v"));
            }
        }
        if (json.has("taskCompleteDate")) {
            if (json.isNull("taskCompleteDate")) {
                objProxy.realmSet$taskCompleteDate(null);
            } else {
                objProxy.realmSet$taskCompleteDate((String) json.getString("taskCompleteDate"));
            }
        }
        if (json.has("taskCloseDate")) {
            if (json.isNull("taskCloseDate")) {
                objProxy.realmSet$taskCloseDate(null);
            } else {
                objProxy.realmSet$taskCloseDate((String) json.getString("taskCloseDate"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                objProxy.realmSet$isDeleted(null);
            } else {
                // getBoolean accepts true or false, or the strings "true" and "false" in any
                // letter case; other values throw JSONException.
                objProxy.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("taskStatus")) {
            if (json.isNull("taskStatus")) {
                objProxy.realmSet$taskStatus(null);
            } else {
                objProxy.realmSet$taskStatus((int) json.getInt("taskStatus"));
            }
        }
        if (json.has("isClosed")) {
            if (json.isNull("isClosed")) {
                objProxy.realmSet$isClosed(null);
            } else {
                objProxy.realmSet$isClosed((boolean) json.getBoolean("isClosed"));
            }
        }
        if (json.has("isCompleted")) {
            if (json.isNull("isCompleted")) {
                objProxy.realmSet$isCompleted(null);
            } else {
                objProxy.realmSet$isCompleted((boolean) json.getBoolean("isCompleted"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        if (json.has("lastModified")) {
            if (json.isNull("lastModified")) {
                objProxy.realmSet$lastModified(null);
            } else {
                objProxy.realmSet$lastModified((String) json.getString("lastModified"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                objProxy.realmSet$created(null);
            } else {
                objProxy.realmSet$created((String) json.getString("created"));
            }
        }
        // closure was excluded at creation, so its contents come only from this block.
        if (json.has("closure")) {
            if (json.isNull("closure")) {
                objProxy.realmSet$closure(null);
            } else {
                // Clears the existing items first so the list ends up holding exactly the array's
                // items, in array order.
                objProxy.realmGet$closure().clear();
                JSONArray array = json.getJSONArray("closure");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // otherwise.
                    Closure item = com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) array.getJSONObject(i), update);
                    // realmGet$closure returns the cached RealmList after the first call, so
                    // repeated calls in the loop append to one list.
                    objProxy.realmGet$closure().add(item);
                }
            }
        }
        if (json.has("estimationAccepted")) {
            if (json.isNull("estimationAccepted")) {
                objProxy.realmSet$estimationAccepted(null);
            } else {
                objProxy.realmSet$estimationAccepted((int) json.getInt("estimationAccepted"));
            }
        }
        if (json.has("estimation")) {
            if (json.isNull("estimation")) {
                objProxy.realmSet$estimation(null);
            } else {
                // Same clear-then-append as closure, for the estimation array.
                objProxy.realmGet$estimation().clear();
                JSONArray array = json.getJSONArray("estimation");
                for (int i = 0; i < array.length(); i++) {
                    Estimation item = com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) array.getJSONObject(i), update);
                    objProxy.realmGet$estimation().add(item);
                }
            }
        }
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                // Same clear-then-append as closure, for the images array; an empty array leaves
                // an empty list.
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) array.getJSONObject(i), update);
                    objProxy.realmGet$images().add(item);
                }
            }
        }
        // obj is the object returned by createObjectInternal, already managed by realm.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged TaskDatum and copies it into
     * realm at the end; keys not handled below are skipped together with their whole value, and
     * properties are applied in the order the stream presents them.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TaskDatum createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are gathered on an unmanaged object, so no TaskDatum row exists until copyToRealm
        // at the end.
        final TaskDatum obj = new TaskDatum();
        // The reader must be positioned at an object start; beginObject throws
        // IllegalStateException otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek lets a JSON null be consumed with skipValue and passed on as a null id,
                // since nextString would throw IllegalStateException on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("assignedTo")) {
                // For links the null test is the other way round from the scalars: null is
                // consumed and clears the link, anything else is parsed as a nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$assignedTo(null);
                } else {
                    // The nested object is read from the same reader by the AssignedTo proxy and
                    // assigned to the unmanaged TaskDatum.
                    AssignedTo assignedToObj = com_garlero_riseliving_models_common_user_AssignedToRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$assignedTo(assignedToObj);
                }
            } else if (name.equals("unitsId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitsId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitsId(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyId(null);
                }
            } else if (name.equals("assignedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$assignedBy(null);
                } else {
                    AssignedBy assignedByObj = com_garlero_riseliving_models_common_user_AssignedByRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$assignedBy(assignedByObj);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("serviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceId(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("priority")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt is stricter than JSONObject.getInt: a value such as 3.7 throws
                    // NumberFormatException instead of being truncated.
                    obj.realmSet$priority((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$priority(null);
                }
            } else if (name.equals("taskType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$taskType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$taskType(null);
                }
            } else if (name.equals("privateNote")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$privateNote((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$privateNote(null);
                }
            } else if (name.equals("finishBefore")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$finishBefore((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$finishBefore(null);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$v(null);
                }
            } else if (name.equals("taskCompleteDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$taskCompleteDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$taskCompleteDate(null);
                }
            } else if (name.equals("taskCloseDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$taskCloseDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$taskCloseDate(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean requires a JSON boolean token; a quoted "true" makes it throw
                    // IllegalStateException.
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("taskStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$taskStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$taskStatus(null);
                }
            } else if (name.equals("isClosed")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isClosed((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isClosed(null);
                }
            } else if (name.equals("isCompleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isCompleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isCompleted(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("lastModified")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastModified((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastModified(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$created(null);
                }
            } else if (name.equals("closure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$closure(null);
                } else {
                    // A fresh RealmList is assigned first so the items read below have a list to
                    // be appended to.
                    obj.realmSet$closure(new RealmList<Closure>());
                    // beginArray requires an array here; a single object under closure throws
                    // IllegalStateException.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Closure item = com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$closure().add(item);
                    }
                    // endArray consumes the closing bracket so the outer loop can continue with
                    // the next name.
                    reader.endArray();
                }
            } else if (name.equals("estimationAccepted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$estimationAccepted((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$estimationAccepted(null);
                }
            } else if (name.equals("estimation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$estimation(null);
                } else {
                    obj.realmSet$estimation(new RealmList<Estimation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Estimation item = com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$estimation().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$images(null);
                } else {
                    obj.realmSet$images(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names have their value skipped whole, nested objects and arrays
                // included, so the reader stays aligned.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object.
        reader.endObject();
        // copyToRealm writes the unmanaged object and its links into realm and returns the managed
        // copy; this is the only write of the TaskDatum row itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is already a live managed object of a realm with the same
     * path, throws when it belongs to a realm on another thread, returns the earlier copy when
     * cache has one, and otherwise copies it; frozen objects always skip the first check.
     */
    public static TaskDatum copyOrUpdate(Realm realm, TaskDatumColumnInfo columnInfo, TaskDatum object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with no realm falls through to the cache lookup and copy.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects cannot move between threads, so a thread mismatch throws before the
                // paths are compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same file, so the object is already stored where it would be
                // copied to.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation, so that
        // managed copy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskDatum) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row: scalar values go in through OsObjectBuilder, then the proxy is built
     * and cached, and only then are links and lists filled, each from the cache or by a recursive
     * copyOrUpdate with the child's column info.
     */
    public static TaskDatum copy(Realm realm, TaskDatumColumnInfo columnInfo, TaskDatum newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats copyOrUpdate's cache check, so a direct call on an object already copied in this
        // operation returns the earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskDatum) cachedRealmObject;
        }

        TaskDatum realmObjectSource = newObject;

        Table table = realm.getTable(TaskDatum.class);
        // The builder collects the non-link values below and writes them together when
        // createNewObject runs; flags are passed through from the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Each value is read through the source's getter, so the source may be unmanaged or a
        // proxy of another realm.
        builder.addString(columnInfo.unitsIdColKey, realmObjectSource.realmGet$unitsId());
        builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.serviceIdColKey, realmObjectSource.realmGet$serviceId());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addInteger(columnInfo.priorityColKey, realmObjectSource.realmGet$priority());
        builder.addInteger(columnInfo.taskTypeColKey, realmObjectSource.realmGet$taskType());
        builder.addString(columnInfo.privateNoteColKey, realmObjectSource.realmGet$privateNote());
        builder.addString(columnInfo.finishBeforeColKey, realmObjectSource.realmGet$finishBefore());
        builder.addInteger(columnInfo.vColKey, realmObjectSource.realmGet$v());
        builder.addString(columnInfo.taskCompleteDateColKey, realmObjectSource.realmGet$taskCompleteDate());
        builder.addString(columnInfo.taskCloseDateColKey, realmObjectSource.realmGet$taskCloseDate());
        builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
        builder.addInteger(columnInfo.taskStatusColKey, realmObjectSource.realmGet$taskStatus());
        builder.addBoolean(columnInfo.isClosedColKey, realmObjectSource.realmGet$isClosed());
        builder.addBoolean(columnInfo.isCompletedColKey, realmObjectSource.realmGet$isCompleted());
        builder.addBoolean(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.lastModifiedColKey, realmObjectSource.realmGet$lastModified());
        builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
        builder.addInteger(columnInfo.estimationAcceptedColKey, realmObjectSource.realmGet$estimationAccepted());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        // The proxy constructor takes its realm and row from this per-thread context, so the
        // context is set immediately before construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false makes every setter's construction branch return early, so the
        // values the builder just wrote are not overwritten; no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TaskDatum.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy managedCopy = new com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy();
        // Cleared straight after construction, so a later proxy built on this thread cannot pick
        // up this row.
        objectContext.clear();
        // Registered before links are followed: if a nested object links back to newObject, its
        // copy finds managedCopy here instead of recursing without end.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        AssignedTo assignedToObj = realmObjectSource.realmGet$assignedTo();
        // A null source link clears the new row's link; realmSet$assignedTo runs after
        // construction, so it writes through the validated row path.
        if (assignedToObj == null) {
            managedCopy.realmSet$assignedTo(null);
        } else {
            // Reuses a copy made earlier in this operation, so two references to one AssignedTo
            // become two links to one row.
            AssignedTo cachedassignedTo = (AssignedTo) cache.get(assignedToObj);
            if (cachedassignedTo != null) {
                managedCopy.realmSet$assignedTo(cachedassignedTo);
            } else {
                // Otherwise the AssignedTo is copied recursively with the same update flag, cache
                // and flags, using AssignedTo's own column info.
                managedCopy.realmSet$assignedTo(com_garlero_riseliving_models_common_user_AssignedToRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_AssignedToRealmProxy.AssignedToColumnInfo) realm.getSchema().getColumnInfo(AssignedTo.class), assignedToObj, update, cache, flags));
            }
        }

        AssignedBy assignedByObj = realmObjectSource.realmGet$assignedBy();
        if (assignedByObj == null) {
            managedCopy.realmSet$assignedBy(null);
        } else {
            AssignedBy cachedassignedBy = (AssignedBy) cache.get(assignedByObj);
            if (cachedassignedBy != null) {
                managedCopy.realmSet$assignedBy(cachedassignedBy);
            } else {
                managedCopy.realmSet$assignedBy(com_garlero_riseliving_models_common_user_AssignedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_AssignedByRealmProxy.AssignedByColumnInfo) realm.getSchema().getColumnInfo(AssignedBy.class), assignedByObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched; otherwise each item is resolved
        // through the cache or copied, keeping the source order.
        RealmList<Closure> closureList = realmObjectSource.realmGet$closure();
        if (closureList != null) {
            RealmList<Closure> closureManagedCopy = managedCopy.realmGet$closure();
            // The list is emptied before appending, so the result holds only the source's items.
            closureManagedCopy.clear();
            for (int i = 0; i < closureList.size(); i++) {
                Closure closureItem = closureList.get(i);
                Closure cacheclosure = (Closure) cache.get(closureItem);
                if (cacheclosure != null) {
                    closureManagedCopy.add(cacheclosure);
                } else {
                    closureManagedCopy.add(com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.ClosureColumnInfo) realm.getSchema().getColumnInfo(Closure.class), closureItem, update, cache, flags));
                }
            }
        }

        // Same per-item resolution as the closure list, for estimation.
        RealmList<Estimation> estimationList = realmObjectSource.realmGet$estimation();
        if (estimationList != null) {
            RealmList<Estimation> estimationManagedCopy = managedCopy.realmGet$estimation();
            estimationManagedCopy.clear();
            for (int i = 0; i < estimationList.size(); i++) {
                Estimation estimationItem = estimationList.get(i);
                Estimation cacheestimation = (Estimation) cache.get(estimationItem);
                if (cacheestimation != null) {
                    estimationManagedCopy.add(cacheestimation);
                } else {
                    estimationManagedCopy.add(com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy.EstimationColumnInfo) realm.getSchema().getColumnInfo(Estimation.class), estimationItem, update, cache, flags));
                }
            }
        }

        // Same per-item resolution as the closure list, for images.
        RealmList<Image> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            RealmList<Image> imagesManagedCopy = managedCopy.realmGet$images();
            imagesManagedCopy.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                Image imagesItem = imagesList.get(i);
                Image cacheimages = (Image) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    imagesManagedCopy.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, update, cache, flags));
                }
            }
        }

        // managedCopy is also the value cache now maps newObject to.
        return managedCopy;
    }

    /**
     * Writes object into a new row by native setters and returns that row's object key; an object
     * already managed by a realm with the same path is not written and its existing key is
     * returned. Null values are skipped, so those columns keep what the new row starts with.
     */
    public static long insert(Realm realm, TaskDatum object, Map<RealmModel, Long> cache) {
        // A frozen object skips this check and is always written into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate there is no thread comparison here; only a matching path returns
            // early.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table and column info are fetched on every call; the iterator form fetches them once
        // outside its loop.
        Table table = realm.getTable(TaskDatum.class);
        // The native setters below take this raw table pointer together with a column key and the
        // object key.
        long tableNativePtr = table.getNativePtr();
        TaskDatumColumnInfo columnInfo = (TaskDatumColumnInfo) realm.getSchema().getColumnInfo(TaskDatum.class);
        // Creates an empty row and returns its object key, which every later setter call targets.
        long objKey = OsObject.createRow(table);
        // Cached before any link is followed, so a nested object pointing back here gets objKey
        // from the cache instead of inserting this object again.
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            // The trailing false is the default-value flag, off here, whereas the
            // construction-time setters pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }

        AssignedTo assignedToObj = object.realmGet$assignedTo();
        if (assignedToObj != null) {
            // A linked AssignedTo already inserted in this operation reuses its key; otherwise it
            // is inserted recursively and the returned key is linked.
            Long cacheassignedTo = cache.get(assignedToObj);
            if (cacheassignedTo == null) {
                cacheassignedTo = com_garlero_riseliving_models_common_user_AssignedToRealmProxy.insert(realm, assignedToObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignedToColKey, objKey, cacheassignedTo, false);
        }

        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
        }

        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
        }

        AssignedBy assignedByObj = object.realmGet$assignedBy();
        if (assignedByObj != null) {
            Long cacheassignedBy = cache.get(assignedByObj);
            if (cacheassignedBy == null) {
                cacheassignedBy = com_garlero_riseliving_models_common_user_AssignedByRealmProxy.insert(realm, assignedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignedByColKey, objKey, cacheassignedBy, false);
        }

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }

        String realmGet$serviceId = object.realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, realmGet$serviceId, false);
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }

        Integer realmGet$priority = object.realmGet$priority();
        // The Integer is unboxed and widened to long for nativeSetLong.
        if (realmGet$priority != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
        }

        Integer realmGet$taskType = object.realmGet$taskType();
        if (realmGet$taskType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taskTypeColKey, objKey, realmGet$taskType, false);
        }

        String realmGet$privateNote = object.realmGet$privateNote();
        if (realmGet$privateNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateNoteColKey, objKey, realmGet$privateNote, false);
        }

        String realmGet$finishBefore = object.realmGet$finishBefore();
        if (realmGet$finishBefore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finishBeforeColKey, objKey, realmGet$finishBefore, false);
        }

        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
        }

        String realmGet$taskCompleteDate = object.realmGet$taskCompleteDate();
        if (realmGet$taskCompleteDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskCompleteDateColKey, objKey, realmGet$taskCompleteDate, false);
        }

        String realmGet$taskCloseDate = object.realmGet$taskCloseDate();
        if (realmGet$taskCloseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskCloseDateColKey, objKey, realmGet$taskCloseDate, false);
        }

        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            // Only a non-null Boolean is written; a null leaves isDeleted as the new row has it.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        }

        Integer realmGet$taskStatus = object.realmGet$taskStatus();
        if (realmGet$taskStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taskStatusColKey, objKey, realmGet$taskStatus, false);
        }

        Boolean realmGet$isClosed = object.realmGet$isClosed();
        if (realmGet$isClosed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objKey, realmGet$isClosed, false);
        }

        Boolean realmGet$isCompleted = object.realmGet$isCompleted();
        if (realmGet$isCompleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, realmGet$isCompleted, false);
        }

        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }

        String realmGet$lastModified = object.realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, objKey, realmGet$lastModified, false);
        }

        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        }

        RealmList<Closure> closureList = object.realmGet$closure();
        if (closureList != null) {
            // Appends one key per source item in order; with a list [c, c] the Closure is inserted
            // once, its key is cached, and the list holds that key twice.
            OsList closureOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.closureColKey);
            for (Closure closureItem : closureList) {
                Long cacheItemIndexclosure = cache.get(closureItem);
                if (cacheItemIndexclosure == null) {
                    cacheItemIndexclosure = com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.insert(realm, closureItem, cache);
                }
                // addRow appends to the list of the row created above, so order follows the source
                // iteration.
                closureOsList.addRow(cacheItemIndexclosure);
            }
        }

        Integer realmGet$estimationAccepted = object.realmGet$estimationAccepted();
        if (realmGet$estimationAccepted != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.estimationAcceptedColKey, objKey, realmGet$estimationAccepted, false);
        }

        RealmList<Estimation> estimationList = object.realmGet$estimation();
        if (estimationList != null) {
            // Same cached insert-and-append as the closure list, for estimation items.
            OsList estimationOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.estimationColKey);
            for (Estimation estimationItem : estimationList) {
                Long cacheItemIndexestimation = cache.get(estimationItem);
                if (cacheItemIndexestimation == null) {
                    cacheItemIndexestimation = com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy.insert(realm, estimationItem, cache);
                }
                estimationOsList.addRow(cacheItemIndexestimation);
            }
        }

        RealmList<Image> imagesList = object.realmGet$images();
        if (imagesList != null) {
            // Same cached insert-and-append as the closure list, for images.
            OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
            for (Image imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }

        // The key returned is also what cache now maps object to.
        return objKey;
    }

    /**
     * Bulk form of insert: the table, pointer and column info are looked up once, then each object
     * is handled inline with the same rules as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TaskDatum.class);
        long tableNativePtr = table.getNativePtr();
        TaskDatumColumnInfo columnInfo = (TaskDatumColumnInfo) realm.getSchema().getColumnInfo(TaskDatum.class);
        TaskDatum object = null;
        while (objects.hasNext()) {
            object = (TaskDatum) objects.next();
            // An object already in the cache was written earlier in this call or a nested one, so
            // an iterator that yields it twice still gives one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object of a realm with the same path is only recorded with its
            // existing key, so later links to it from other objects resolve without a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets its own new row; the key is cached before its links are
            // followed.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }

            AssignedTo assignedToObj = object.realmGet$assignedTo();
            if (assignedToObj != null) {
                // Linked AssignedTo objects are resolved through the shared cache, so one shared
                // across several iterated objects is inserted once.
                Long cacheassignedTo = cache.get(assignedToObj);
                if (cacheassignedTo == null) {
                    cacheassignedTo = com_garlero_riseliving_models_common_user_AssignedToRealmProxy.insert(realm, assignedToObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.assignedToColKey, objKey, cacheassignedTo, false);
            }

            String realmGet$unitsId = object.realmGet$unitsId();
            if (realmGet$unitsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
            }

            String realmGet$propertyId = object.realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
            }

            AssignedBy assignedByObj = object.realmGet$assignedBy();
            if (assignedByObj != null) {
                Long cacheassignedBy = cache.get(assignedByObj);
                if (cacheassignedBy == null) {
                    cacheassignedBy = com_garlero_riseliving_models_common_user_AssignedByRealmProxy.insert(realm, assignedByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.assignedByColKey, objKey, cacheassignedBy, false);
            }

            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }

            String realmGet$serviceId = object.realmGet$serviceId();
            if (realmGet$serviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, realmGet$serviceId, false);
            }

            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            }

            Integer realmGet$priority = object.realmGet$priority();
            if (realmGet$priority != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
            }

            Integer realmGet$taskType = object.realmGet$taskType();
            if (realmGet$taskType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.taskTypeColKey, objKey, realmGet$taskType, false);
            }

            String realmGet$privateNote = object.realmGet$privateNote();
            if (realmGet$privateNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privateNoteColKey, objKey, realmGet$privateNote, false);
            }

            String realmGet$finishBefore = object.realmGet$finishBefore();
            if (realmGet$finishBefore != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.finishBeforeColKey, objKey, realmGet$finishBefore, false);
            }

            Integer realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
            }

            String realmGet$taskCompleteDate = object.realmGet$taskCompleteDate();
            if (realmGet$taskCompleteDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskCompleteDateColKey, objKey, realmGet$taskCompleteDate, false);
            }

            String realmGet$taskCloseDate = object.realmGet$taskCloseDate();
            if (realmGet$taskCloseDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskCloseDateColKey, objKey, realmGet$taskCloseDate, false);
            }

            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
            }

            Integer realmGet$taskStatus = object.realmGet$taskStatus();
            if (realmGet$taskStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.taskStatusColKey, objKey, realmGet$taskStatus, false);
            }

            Boolean realmGet$isClosed = object.realmGet$isClosed();
            if (realmGet$isClosed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objKey, realmGet$isClosed, false);
            }

            Boolean realmGet$isCompleted = object.realmGet$isCompleted();
            if (realmGet$isCompleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, realmGet$isCompleted, false);
            }

            Boolean realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }

            String realmGet$lastModified = object.realmGet$lastModified();
            if (realmGet$lastModified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, objKey, realmGet$lastModified, false);
            }

            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
            }

            RealmList<Closure> closureList = object.realmGet$closure();
            if (closureList != null) {
                // Same ordered append as in the single-object insert.
                OsList closureOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.closureColKey);
                for (Closure closureItem : closureList) {
                    Long cacheItemIndexclosure = cache.get(closureItem);
                    if (cacheItemIndexclosure == null) {
                        cacheItemIndexclosure = com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.insert(realm, closureItem, cache);
                    }
                    closureOsList.addRow(cacheItemIndexclosure);
                }
            }

            Integer realmGet$estimationAccepted = object.realmGet$estimationAccepted();
            if (realmGet$estimationAccepted != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.estimationAcceptedColKey, objKey, realmGet$estimationAccepted, false);
            }

            RealmList<Estimation> estimationList = object.realmGet$estimation();
            if (estimationList != null) {
                OsList estimationOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.estimationColKey);
                for (Estimation estimationItem : estimationList) {
                    Long cacheItemIndexestimation = cache.get(estimationItem);
                    if (cacheItemIndexestimation == null) {
                        cacheItemIndexestimation = com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy.insert(realm, estimationItem, cache);
                    }
                    estimationOsList.addRow(cacheItemIndexestimation);
                }
            }

            RealmList<Image> imagesList = object.realmGet$images();
            if (imagesList != null) {
                OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }

        }
    }

    /**
     * Like insert, but every column is written: null values are stored with nativeSetNull or
     * nativeNullifyLink, and lists are overwritten to match the source. Linked objects go through
     * the children's insertOrUpdate instead of insert.
     */
    public static long insertOrUpdate(Realm realm, TaskDatum object, Map<RealmModel, Long> cache) {
        // Frozen objects skip this check and are written as new rows, as in insert.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by a realm with the same path is not written again; its
            // key is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaskDatum.class);
        long tableNativePtr = table.getNativePtr();
        TaskDatumColumnInfo columnInfo = (TaskDatumColumnInfo) realm.getSchema().getColumnInfo(TaskDatum.class);
        // A fresh row is created and cached before any link is followed, as in insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }

        AssignedTo assignedToObj = object.realmGet$assignedTo();
        if (assignedToObj != null) {
            Long cacheassignedTo = cache.get(assignedToObj);
            if (cacheassignedTo == null) {
                cacheassignedTo = com_garlero_riseliving_models_common_user_AssignedToRealmProxy.insertOrUpdate(realm, assignedToObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignedToColKey, objKey, cacheassignedTo, false);
        } else {
            // A null link is cleared explicitly, unlike insert, which leaves the column alone.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assignedToColKey, objKey);
        }

        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, objKey, false);
        }

        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
        }

        AssignedBy assignedByObj = object.realmGet$assignedBy();
        if (assignedByObj != null) {
            Long cacheassignedBy = cache.get(assignedByObj);
            if (cacheassignedBy == null) {
                cacheassignedBy = com_garlero_riseliving_models_common_user_AssignedByRealmProxy.insertOrUpdate(realm, assignedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignedByColKey, objKey, cacheassignedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assignedByColKey, objKey);
        }

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }

        String realmGet$serviceId = object.realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, realmGet$serviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, objKey, false);
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }

        Integer realmGet$priority = object.realmGet$priority();
        if (realmGet$priority != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
        } else {
            // A null Integer is stored as a null cell rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.priorityColKey, objKey, false);
        }

        Integer realmGet$taskType = object.realmGet$taskType();
        if (realmGet$taskType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taskTypeColKey, objKey, realmGet$taskType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskTypeColKey, objKey, false);
        }

        String realmGet$privateNote = object.realmGet$privateNote();
        if (realmGet$privateNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateNoteColKey, objKey, realmGet$privateNote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privateNoteColKey, objKey, false);
        }

        String realmGet$finishBefore = object.realmGet$finishBefore();
        if (realmGet$finishBefore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finishBeforeColKey, objKey, realmGet$finishBefore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finishBeforeColKey, objKey, false);
        }

        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
        }

        String realmGet$taskCompleteDate = object.realmGet$taskCompleteDate();
        if (realmGet$taskCompleteDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskCompleteDateColKey, objKey, realmGet$taskCompleteDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskCompleteDateColKey, objKey, false);
        }

        String realmGet$taskCloseDate = object.realmGet$taskCloseDate();
        if (realmGet$taskCloseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskCloseDateColKey, objKey, realmGet$taskCloseDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskCloseDateColKey, objKey, false);
        }

        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
        }

        Integer realmGet$taskStatus = object.realmGet$taskStatus();
        if (realmGet$taskStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taskStatusColKey, objKey, realmGet$taskStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskStatusColKey, objKey, false);
        }

        Boolean realmGet$isClosed = object.realmGet$isClosed();
        if (realmGet$isClosed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objKey, realmGet$isClosed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isClosedColKey, objKey, false);
        }

        Boolean realmGet$isCompleted = object.realmGet$isCompleted();
        if (realmGet$isCompleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, realmGet$isCompleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCompletedColKey, objKey, false);
        }

        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }

        String realmGet$lastModified = object.realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, objKey, realmGet$lastModified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, objKey, false);
        }

        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
        }

        // The list is opened before reading the source so its current length can be compared with
        // the source length.
        OsList closureOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.closureColKey);
        RealmList<Closure> closureList = object.realmGet$closure();
        if (closureList != null && closureList.size() == closureOsList.size()) {
            // Lists of equal length are overwritten element by element instead of being cleared.
            int objects = closureList.size();
            // For example, source length 2 and stored length 2: positions 0 and 1 are replaced
            // with setRow.
            for (int i = 0; i < objects; i++) {
                Closure closureItem = closureList.get(i);
                Long cacheItemIndexclosure = cache.get(closureItem);
                if (cacheItemIndexclosure == null) {
                    cacheItemIndexclosure = com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.insertOrUpdate(realm, closureItem, cache);
                }
                closureOsList.setRow(i, cacheItemIndexclosure);
            }
        } else {
            // Lengths differ or the source list is null: the stored list is emptied, then refilled
            // in source order when there is a source.
            closureOsList.removeAll();
            if (closureList != null) {
                for (Closure closureItem : closureList) {
                    Long cacheItemIndexclosure = cache.get(closureItem);
                    if (cacheItemIndexclosure == null) {
                        cacheItemIndexclosure = com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.insertOrUpdate(realm, closureItem, cache);
                    }
                    closureOsList.addRow(cacheItemIndexclosure);
                }
            }
        }

        Integer realmGet$estimationAccepted = object.realmGet$estimationAccepted();
        if (realmGet$estimationAccepted != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.estimationAcceptedColKey, objKey, realmGet$estimationAccepted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estimationAcceptedColKey, objKey, false);
        }

        // Same overwrite-or-rebuild list handling as closure, for estimation.
        OsList estimationOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.estimationColKey);
        RealmList<Estimation> estimationList = object.realmGet$estimation();
        if (estimationList != null && estimationList.size() == estimationOsList.size()) {
            // Lists of equal length are overwritten element by element instead of being cleared.
            int objects = estimationList.size();
            for (int i = 0; i < objects; i++) {
                Estimation estimationItem = estimationList.get(i);
                Long cacheItemIndexestimation = cache.get(estimationItem);
                if (cacheItemIndexestimation == null) {
                    cacheItemIndexestimation = com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy.insertOrUpdate(realm, estimationItem, cache);
                }
                estimationOsList.setRow(i, cacheItemIndexestimation);
            }
        } else {
            estimationOsList.removeAll();
            if (estimationList != null) {
                for (Estimation estimationItem : estimationList) {
                    Long cacheItemIndexestimation = cache.get(estimationItem);
                    if (cacheItemIndexestimation == null) {
                        cacheItemIndexestimation = com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy.insertOrUpdate(realm, estimationItem, cache);
                    }
                    estimationOsList.addRow(cacheItemIndexestimation);
                }
            }
        }

        // Same overwrite-or-rebuild list handling as closure, for images.
        OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
        RealmList<Image> imagesList = object.realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // Lists of equal length are overwritten element by element instead of being cleared.
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }

        // Returns the key of the row written above.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: one table and column-info lookup, then per object the cache and
     * same-path checks followed by the same full write, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TaskDatum.class);
        long tableNativePtr = table.getNativePtr();
        TaskDatumColumnInfo columnInfo = (TaskDatumColumnInfo) realm.getSchema().getColumnInfo(TaskDatum.class);
        TaskDatum object = null;
        while (objects.hasNext()) {
            object = (TaskDatum) objects.next();
            // Objects already cached are skipped, so each appears once however often the iterator
            // yields it.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object of a realm with this path just has its key recorded for later
            // links.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The row is created and cached before this object's own links are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }

            AssignedTo assignedToObj = object.realmGet$assignedTo();
            if (assignedToObj != null) {
                Long cacheassignedTo = cache.get(assignedToObj);
                if (cacheassignedTo == null) {
                    cacheassignedTo = com_garlero_riseliving_models_common_user_AssignedToRealmProxy.insertOrUpdate(realm, assignedToObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.assignedToColKey, objKey, cacheassignedTo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.assignedToColKey, objKey);
            }

            String realmGet$unitsId = object.realmGet$unitsId();
            if (realmGet$unitsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, objKey, false);
            }

            String realmGet$propertyId = object.realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
            }

            AssignedBy assignedByObj = object.realmGet$assignedBy();
            if (assignedByObj != null) {
                Long cacheassignedBy = cache.get(assignedByObj);
                if (cacheassignedBy == null) {
                    cacheassignedBy = com_garlero_riseliving_models_common_user_AssignedByRealmProxy.insertOrUpdate(realm, assignedByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.assignedByColKey, objKey, cacheassignedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.assignedByColKey, objKey);
            }

            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }

            String realmGet$serviceId = object.realmGet$serviceId();
            if (realmGet$serviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, realmGet$serviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, objKey, false);
            }

            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }

            Integer realmGet$priority = object.realmGet$priority();
            if (realmGet$priority != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priorityColKey, objKey, false);
            }

            Integer realmGet$taskType = object.realmGet$taskType();
            if (realmGet$taskType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.taskTypeColKey, objKey, realmGet$taskType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskTypeColKey, objKey, false);
            }

            String realmGet$privateNote = object.realmGet$privateNote();
            if (realmGet$privateNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privateNoteColKey, objKey, realmGet$privateNote, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.privateNoteColKey, objKey, false);
            }

            String realmGet$finishBefore = object.realmGet$finishBefore();
            if (realmGet$finishBefore != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.finishBeforeColKey, objKey, realmGet$finishBefore, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.finishBeforeColKey, objKey, false);
            }

            Integer realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
            }

            String realmGet$taskCompleteDate = object.realmGet$taskCompleteDate();
            if (realmGet$taskCompleteDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskCompleteDateColKey, objKey, realmGet$taskCompleteDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskCompleteDateColKey, objKey, false);
            }

            String realmGet$taskCloseDate = object.realmGet$taskCloseDate();
            if (realmGet$taskCloseDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskCloseDateColKey, objKey, realmGet$taskCloseDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskCloseDateColKey, objKey, false);
            }

            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
            }

            Integer realmGet$taskStatus = object.realmGet$taskStatus();
            if (realmGet$taskStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.taskStatusColKey, objKey, realmGet$taskStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskStatusColKey, objKey, false);
            }

            Boolean realmGet$isClosed = object.realmGet$isClosed();
            if (realmGet$isClosed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objKey, realmGet$isClosed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isClosedColKey, objKey, false);
            }

            Boolean realmGet$isCompleted = object.realmGet$isCompleted();
            if (realmGet$isCompleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, realmGet$isCompleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isCompletedColKey, objKey, false);
            }

            Boolean realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }

            String realmGet$lastModified = object.realmGet$lastModified();
            if (realmGet$lastModified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, objKey, realmGet$lastModified, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, objKey, false);
            }

            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
            }

            // The stored length is read from this object's list and compared with the source
            // length, choosing setRow in place or removeAll and append.
            OsList closureOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.closureColKey);
            RealmList<Closure> closureList = object.realmGet$closure();
            if (closureList != null && closureList.size() == closureOsList.size()) {
                // Lists of equal length are overwritten element by element instead of being cleared.
                int objectCount = closureList.size();
                for (int i = 0; i < objectCount; i++) {
                    Closure closureItem = closureList.get(i);
                    Long cacheItemIndexclosure = cache.get(closureItem);
                    if (cacheItemIndexclosure == null) {
                        cacheItemIndexclosure = com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.insertOrUpdate(realm, closureItem, cache);
                    }
                    closureOsList.setRow(i, cacheItemIndexclosure);
                }
            } else {
                closureOsList.removeAll();
                if (closureList != null) {
                    for (Closure closureItem : closureList) {
                        Long cacheItemIndexclosure = cache.get(closureItem);
                        if (cacheItemIndexclosure == null) {
                            cacheItemIndexclosure = com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.insertOrUpdate(realm, closureItem, cache);
                        }
                        closureOsList.addRow(cacheItemIndexclosure);
                    }
                }
            }

            Integer realmGet$estimationAccepted = object.realmGet$estimationAccepted();
            if (realmGet$estimationAccepted != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.estimationAcceptedColKey, objKey, realmGet$estimationAccepted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.estimationAcceptedColKey, objKey, false);
            }

            OsList estimationOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.estimationColKey);
            RealmList<Estimation> estimationList = object.realmGet$estimation();
            if (estimationList != null && estimationList.size() == estimationOsList.size()) {
                // Lists of equal length are overwritten element by element instead of being cleared.
                int objectCount = estimationList.size();
                for (int i = 0; i < objectCount; i++) {
                    Estimation estimationItem = estimationList.get(i);
                    Long cacheItemIndexestimation = cache.get(estimationItem);
                    if (cacheItemIndexestimation == null) {
                        cacheItemIndexestimation = com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy.insertOrUpdate(realm, estimationItem, cache);
                    }
                    estimationOsList.setRow(i, cacheItemIndexestimation);
                }
            } else {
                estimationOsList.removeAll();
                if (estimationList != null) {
                    for (Estimation estimationItem : estimationList) {
                        Long cacheItemIndexestimation = cache.get(estimationItem);
                        if (cacheItemIndexestimation == null) {
                            cacheItemIndexestimation = com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy.insertOrUpdate(realm, estimationItem, cache);
                        }
                        estimationOsList.addRow(cacheItemIndexestimation);
                    }
                }
            }

            OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
            RealmList<Image> imagesList = object.realmGet$images();
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                // Lists of equal length are overwritten element by element instead of being cleared.
                int objectCount = imagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Image imagesItem = imagesList.get(i);
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.setRow(i, cacheItemIndeximages);
                }
            } else {
                imagesOsList.removeAll();
                if (imagesList != null) {
                    for (Image imagesItem : imagesList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged TaskDatum from a managed one, following links and lists one level deeper
     * per step and stopping at maxDepth; plain values are copied at every depth. The cache maps
     * each managed source to its copy and the shallowest depth it was reached at.
     */
    public static TaskDatum createDetachedCopy(TaskDatum realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or with no source, the result is null, which is how links one level
        // beyond the limit end up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this managed object was already detached in this call tree, together
        // with the depth its copy was filled from.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskDatum unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached earlier at the same or a shallower depth, so that copy already has at
                // least as many levels filled and is returned as is.
                return (TaskDatum) cachedObject.object;
            } else {
                // Reached before only at a deeper level, where fewer levels were filled; the same
                // object is refilled from this depth and minDepth is lowered.
                unmanagedObject = (TaskDatum) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: the new copy is cached before its links are followed, so a link back to
            // realmSource resolves to this copy.
            unmanagedObject = new TaskDatum();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        TaskDatum unmanagedCopy = unmanagedObject;
        TaskDatum realmSource = realmObject;
        // Plain values are copied directly through the unmanaged object's setters.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Links get currentDepth + 1; for example with maxDepth 1, a TaskDatum at depth 1 passes
        // depth 2 here and gets a null assignedTo.
        unmanagedCopy.realmSet$assignedTo(com_garlero_riseliving_models_common_user_AssignedToRealmProxy.createDetachedCopy(realmSource.realmGet$assignedTo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$unitsId(realmSource.realmGet$unitsId());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$assignedBy(com_garlero_riseliving_models_common_user_AssignedByRealmProxy.createDetachedCopy(realmSource.realmGet$assignedBy(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$serviceId(realmSource.realmGet$serviceId());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());
        unmanagedCopy.realmSet$taskType(realmSource.realmGet$taskType());
        unmanagedCopy.realmSet$privateNote(realmSource.realmGet$privateNote());
        unmanagedCopy.realmSet$finishBefore(realmSource.realmGet$finishBefore());
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        unmanagedCopy.realmSet$taskCompleteDate(realmSource.realmGet$taskCompleteDate());
        unmanagedCopy.realmSet$taskCloseDate(realmSource.realmGet$taskCloseDate());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$taskStatus(realmSource.realmGet$taskStatus());
        unmanagedCopy.realmSet$isClosed(realmSource.realmGet$isClosed());
        unmanagedCopy.realmSet$isCompleted(realmSource.realmGet$isCompleted());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$lastModified(realmSource.realmGet$lastModified());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());

        // At the depth limit the lists are set to null rather than left empty; for example with
        // maxDepth 0 the top copy has closure, estimation and images all null.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$closure(null);
        } else {
            RealmList<Closure> managedclosureList = realmSource.realmGet$closure();
            RealmList<Closure> unmanagedclosureList = new RealmList<Closure>();
            unmanagedCopy.realmSet$closure(unmanagedclosureList);
            int nextDepth = currentDepth + 1;
            // Every item is detached at nextDepth and added in order; the new list was assigned to
            // the copy before filling, so the copy holds the filled list.
            int size = managedclosureList.size();
            for (int i = 0; i < size; i++) {
                Closure item = com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.createDetachedCopy(managedclosureList.get(i), nextDepth, maxDepth, cache);
                unmanagedclosureList.add(item);
            }
        }
        unmanagedCopy.realmSet$estimationAccepted(realmSource.realmGet$estimationAccepted());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$estimation(null);
        } else {
            RealmList<Estimation> managedestimationList = realmSource.realmGet$estimation();
            RealmList<Estimation> unmanagedestimationList = new RealmList<Estimation>();
            unmanagedCopy.realmSet$estimation(unmanagedestimationList);
            int nextDepth = currentDepth + 1;
            int size = managedestimationList.size();
            for (int i = 0; i < size; i++) {
                Estimation item = com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy.createDetachedCopy(managedestimationList.get(i), nextDepth, maxDepth, cache);
                unmanagedestimationList.add(item);
            }
        }

        // Same depth rule for images as for closure and estimation.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<Image> managedimagesList = realmSource.realmGet$images();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // unmanagedObject and unmanagedCopy refer to the same object.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or closed realm; otherwise lists each property
     * in schema order, showing links only by type name or null and lists only by size, such as
     * "{closure:RealmList<Closure>[2]}".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskDatum = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedTo:");
        stringBuilder.append(realmGet$assignedTo() != null ? "AssignedTo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitsId:");
        stringBuilder.append(realmGet$unitsId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedBy:");
        stringBuilder.append(realmGet$assignedBy() != null ? "AssignedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceId:");
        stringBuilder.append(realmGet$serviceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        // Nullable numbers, booleans and privateNote print "null" when empty; the required strings
        // are appended directly.
        stringBuilder.append(realmGet$priority() != null ? realmGet$priority() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskType:");
        stringBuilder.append(realmGet$taskType() != null ? realmGet$taskType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privateNote:");
        stringBuilder.append(realmGet$privateNote() != null ? realmGet$privateNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finishBefore:");
        stringBuilder.append(realmGet$finishBefore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskCompleteDate:");
        stringBuilder.append(realmGet$taskCompleteDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskCloseDate:");
        stringBuilder.append(realmGet$taskCloseDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskStatus:");
        stringBuilder.append(realmGet$taskStatus() != null ? realmGet$taskStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClosed:");
        stringBuilder.append(realmGet$isClosed() != null ? realmGet$isClosed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompleted:");
        stringBuilder.append(realmGet$isCompleted() != null ? realmGet$isCompleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        stringBuilder.append(realmGet$lastModified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closure:");
        stringBuilder.append("RealmList<Closure>[").append(realmGet$closure().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimationAccepted:");
        stringBuilder.append(realmGet$estimationAccepted() != null ? realmGet$estimationAccepted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimation:");
        stringBuilder.append("RealmList<Estimation>[").append(realmGet$estimation().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to the static helpers such as copyOrUpdate and insert, which read its
     * realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, three of the values equals compares, so
     * equal proxies hash alike; realm version and frozen state are not mixed in.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while a key with high bits set has
        // them XORed into the low half before the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key; two proxies for one row read at different versions compare
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain TaskDatum is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy aTaskDatum = (com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTaskDatum.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps a proxy from an older snapshot from matching one of the same
        // row at a newer version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTaskDatum.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm and table match, the object key decides equality.
        return proxyState.getRow$realm().getObjectKey() == aTaskDatum.proxyState.getRow$realm().getObjectKey();
    }
}
